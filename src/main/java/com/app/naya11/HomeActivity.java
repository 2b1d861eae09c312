package com.app.naya11;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Hosts the home fragments. Its statics are read by screens that may open without it.
 */
public class HomeActivity extends AppCompatActivity {

    public static SessionManager sessionManager = new SessionManager();
    public static Activity activity;
    public static Context context;
    public static GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
    }
}
