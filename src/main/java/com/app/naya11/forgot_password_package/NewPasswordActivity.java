package com.app.naya11.forgot_password_package;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by ProfileFragment to change the password (extras UserId, IntentActivity).
 */
public class NewPasswordActivity extends AppCompatActivity {
}
