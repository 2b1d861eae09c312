package com.app.naya11.my_account;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by ContestListActivity and ProfileFragment (extra AvailableBalance: a double from the first,
 * a String from the second).
 */
public class WithdrawAmountActivity extends AppCompatActivity {
}
