package com.app.naya11.provider;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by ProviderViewProfile.
 */
public class ProviderFollowerList extends AppCompatActivity {
}
