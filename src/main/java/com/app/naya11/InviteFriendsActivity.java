package com.app.naya11;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by ProfileFragment.
 */
public class InviteFriendsActivity extends AppCompatActivity {
}
