package com.app.naya11.provider;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by ProviderViewProfile and ProfileFragment (extra provider_id).
 */
public class ProviderEarning extends AppCompatActivity {
}
