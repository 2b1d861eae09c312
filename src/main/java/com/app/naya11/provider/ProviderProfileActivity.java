package com.app.naya11.provider;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by ProviderViewProfile and ProfileFragment (extras profile_id, Activity).
 */
public class ProviderProfileActivity extends AppCompatActivity {
}
