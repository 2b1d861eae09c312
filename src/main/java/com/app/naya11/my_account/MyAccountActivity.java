package com.app.naya11.my_account;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Account screen started by FragmentFixtures and ProfileFragment (optional extra Activity).
 */
public class MyAccountActivity extends AppCompatActivity {
}
