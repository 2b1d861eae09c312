package com.app.naya11.my_account;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by NotificationActivity, FragmentFixtures and ProfileFragment.
 */
public class UserIncomeActivity extends AppCompatActivity {
}
