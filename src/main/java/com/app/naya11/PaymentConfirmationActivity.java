package com.app.naya11;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by the team lists to pay a contest entry (extras EntryFee, MyTeamId, MyContestCode).
 */
public class PaymentConfirmationActivity extends AppCompatActivity {
}
