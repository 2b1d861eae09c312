package com.app.naya11;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Deposit screen started by ContestListActivity and ProfileFragment (extras Activity, EntryFee as double).
 */
public class AddCashActivity extends AppCompatActivity {
}
