package com.app.naya11.my_account;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by ProfileFragment.
 */
public class MyTransactionActivity extends AppCompatActivity {
}
