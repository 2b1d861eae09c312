package com.app.naya11;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Login screen started by SplashScreen, ProfileFragment and UserProfileActivity (extra ReffralCode).
 */
public class MainActivity extends AppCompatActivity {
}
