/*
 * Opens the home activity on the fixtures tab and checks that HomeActivity's static activity and
 * context fields point at that same instance. It then drives the bottom menu through every other
 * tab and back to fixtures, recording the fragment class held in the container after each switch.
 */
package com.app.naya11.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.app.naya11.HomeActivity;
import com.app.naya11.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

public class HostTest extends HomeTest {

    @Test
    public void bottomMenuSwitchesTheTabsAndStaticsPointAtHome() throws Exception {
        StringBuilder tabs = new StringBuilder(open(R.id.menu_fixtures).getClass().getSimpleName());
        assertSame(home, HomeActivity.activity);
        assertSame(home, HomeActivity.context);
        for (int item : new int[]{R.id.menu_xtra, R.id.menu_games, R.id.menu_rummy, R.id.menu_profile, R.id.menu_fixtures}) {
            ((BottomNavigationView) v(R.id.bottom_menu)).setSelectedItemId(item);
            // Idling lets the fragment transaction commit; without it the container would still
            // hold the previous tab's fragment.
            idle();
            tabs.append(' ').append(home.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName());
        }
        assertEquals("FragmentFixtures XtraFragment GameTournamentFragment RummyFragment ProfileFragment FragmentFixtures", tabs.toString());
    }
}
