package com.app.naya11;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.naya11.fragment_bottom_menu.ProfileFragment;
import com.app.naya11.fragment_bottom_menu.RummyFragment;
import com.app.naya11.fragment_bottom_menu.XtraFragment;
import com.app.naya11.gamethone.fragment.GameTournamentFragment;
import com.app.naya11.home_tabs_fragment.FragmentFixtures;
import com.facebook.FacebookSdk;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Hosts the home fragments: a container and a bottom menu that switches between them. Its statics
 * are read by screens that may open without it.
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
        // XtraFragment takes its context from the Facebook SDK, and ProfileFragment's logout uses
        // it: the SDK is started here (app id and client token come from the manifest).
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_home);
        BottomNavigationView bottomMenu = findViewById(R.id.bottom_menu);
        bottomMenu.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                showTab(item.getItemId());
                return true;
            }
        });
        // The fixtures tab opens first; after a re-creation the fragment manager restores the tab.
        if (savedInstanceState == null) {
            showTab(R.id.menu_fixtures);
        }
    }

    void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.menu_xtra) {
            fragment = new XtraFragment();
        } else if (itemId == R.id.menu_games) {
            fragment = new GameTournamentFragment();
        } else if (itemId == R.id.menu_rummy) {
            fragment = new RummyFragment();
        } else if (itemId == R.id.menu_profile) {
            fragment = new ProfileFragment();
        } else {
            fragment = new FragmentFixtures();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * ProfileFragment asks for its permissions on this activity (ActivityCompat) but handles the
     * answer itself, so the answer is handed on to the fragment on show. Activity results need no
     * hand-over: the fragments start their activities for result themselves.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
