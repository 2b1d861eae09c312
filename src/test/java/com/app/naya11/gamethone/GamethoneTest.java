/*
 * Tests the games tab of HomeActivity for a logged-in user. It covers the tournament match list,
 * the playing-now strip, the practice toggle and reload buttons, and the prize-pool bottom sheet
 * with its full and current breakdowns. gamesTab stores a token in Config.PURCHASE_CODE, builds
 * the activity, picks the tab and waits for both match replies, so every test starts from a list
 * of three matches. Rows are read after measuring and laying out each RecyclerView by hand, so
 * that a view holder exists for each position.
 */
package com.app.naya11.gamethone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.AppTest;
import com.app.naya11.HomeActivity;
import com.app.naya11.R;
import com.app.naya11.gamethone.common.Config;
import com.app.naya11.gamethone.views.BottomSheetPricePool;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;
import java.util.TimeZone;

/** The games tab of HomeActivity (GameTournamentFragment) and its prize sheet, against the stand-in. */
public class GamethoneTest extends AppTest {

    /**
     * Match lists and playing-now come from one host and prize breakdowns from another; tests find
     * calls by these full paths.
     */
    static final String MATCHES = "fantasy-league.example/api/get_tourn_match_live", PLAYING = "fantasy-league.example/api/get_people_playing_match_ongoing",
            PRIZES = "fantasy-app.example/api/get_match_prizes", CURRENT = "fantasy-app.example/api/get_match_prizes_current";

    ActivityController<HomeActivity> games;
    HomeActivity home;

    /** HomeActivity of a logged-in user, switched to its games tab, once the matches have come. */
    void gamesTab() throws Exception {
        logIn();
        // The token set here comes back as access_key on the match and prize requests.
        Config.PURCHASE_CODE = "gm-token-7";
        games = Robolectric.buildActivity(HomeActivity.class).setup();
        home = games.get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_menu)).setSelectedItemId(R.id.menu_games);
        // Runs pending main-looper work so the tab switch takes effect before the wait below.
        settle();
        // the tab asks for its matches twice (on create and on resume): both replies are handled before a test goes on
        assertTrue(waitFor(() -> inFlight.get() == 0 && list(R.id.recyclerView).getAdapter() != null
                && list(R.id.recyclerView).getAdapter().getItemCount() == 3));
    }

    static void settle() {
        // Advances main-looper time by 100 ms, so posted work and short delays run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    RecyclerView list(int id) {
        return home.findViewById(id);
    }

    /** The texts of each row of the list, laid out; rows joined by " / ". */
    static String rows(RecyclerView list) {
        // Measures at 1080 px wide with up to 40000 px of height, so every row is bound; without
        // layout, findViewHolderForAdapterPosition would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row's texts are trimmed and their newlines turned into spaces, so a row reads
            // as one line and rows are split only by " / ".
            out.append(i > 0 ? " / " : "").append(texts(list.findViewHolderForAdapterPosition(i).itemView).trim().replace('\n', ' '));
        }
        return out.toString();
    }

    /** Taps the view and waits for the request it sends to path. */
    static Map<String, String> tap(View view, String path) {
        // Clearing first makes requested return this tap's call, not an earlier one to the same
        // path.
        server.calls.clear();
        view.performClick();
        return requested(path);
    }

    String titles() {
        // Called only for its layout, so holders exist for the first three positions.
        rows(list(R.id.recyclerView));
        StringBuilder out = new StringBuilder();
        // Reads exactly three rows, the list size gamesTab waits for.
        for (int i = 0; i < 3; i++) {
            out.append(((TextView) list(R.id.recyclerView).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_Title)).getText()).append('|');
        }
        return out.toString();
    }

    boolean shown(int id) {
        return home.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps match row i: its prize sheet, once the full breakdown has come. */
    BottomSheetPricePool sheet(int i) {
        rows(list(R.id.recyclerView));
        // Row i carries match id 41 + i, so row 0 is 41, row 1 is 42 and row 2 is 43.
        assertEquals(String.valueOf(41 + i), tap(list(R.id.recyclerView).findViewHolderForAdapterPosition(i).itemView, PRIZES).get("match_id"));
        // Lets the breakdown reply reach the sheet before it is looked up by its tag.
        settle();
        return (BottomSheetPricePool) home.getSupportFragmentManager().findFragmentByTag("BottomSheetPricePool");
    }

    @Test
    public void listsTheTournamentMatches() throws Exception {
        gamesTab();
        Map<String, String> asked = server.lastParams(MATCHES);
        // The timezone parameter is the device's default zone id, so the expectation follows
        // whatever zone the test runs in.
        assertEquals("gm-token-7|101|" + TimeZone.getDefault().getID(), String.join("|", asked.get("access_key"), asked.get("user_id"), asked.get("timezone")));
        assertEquals("Evening Cup 2026-12-20 18:00 Entry ₹ 50 Prize Pool ₹ 1000 12/50 joined / Free Practice 2026-12-20 18:00 Entry ₹ 0 Prize Pool ₹ 0 3/20 joined"
                + " / Quick Duel 2026-12-20 18:00 Entry ₹ 10 Prize Pool ₹ 18 1/2 joined", rows(list(R.id.recyclerView)));
        assertTrue(shown(R.id.recyclerView) && !shown(R.id.noOnGoingLL));
    }

    @Test
    public void noMatchesFailureOrNetwork() throws Exception {
        gamesTab();
        // An empty array shows the no-ongoing panel; forget drops the set reply, so the next tap
        // gets the usual list back; a 500 shows the panel again.
        server.reply(MATCHES, 200, "[]");
        tap(home.findViewById(R.id.battlematches), MATCHES);
        assertTrue(shown(R.id.noOnGoingLL) && !shown(R.id.recyclerView));
        server.forget(MATCHES);
        tap(home.findViewById(R.id.battlematches), MATCHES);
        assertTrue(shown(R.id.recyclerView) && !shown(R.id.noOnGoingLL));
        server.reply(MATCHES, 500, "{}");
        tap(home.findViewById(R.id.battlematches), MATCHES);
        assertTrue(shown(R.id.noOnGoingLL) && !shown(R.id.recyclerView));

        // No network: the toast; the playing-now strip is still asked for.
        server.forget(MATCHES);
        server.calls.clear();
        // With no active network, switching tabs away and back reloads the tab.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ((BottomNavigationView) home.findViewById(R.id.bottom_menu)).setSelectedItemId(R.id.menu_fixtures);
        ((BottomNavigationView) home.findViewById(R.id.bottom_menu)).setSelectedItemId(R.id.menu_games);
        settle();
        assertEquals("2", requested(PLAYING).get("gametype"));
        assertEquals("No internet connection", latestToast());
        // No match request goes out at all, only the playing-now one.
        assertNull(server.lastParams(MATCHES));
    }

    @Test
    public void showsWhoIsPlayingNow() throws Exception {
        gamesTab();
        Map<String, String> asked = requested(PLAYING);
        assertEquals("101|2", asked.get("user_id") + "|" + asked.get("gametype"));
        assertTrue(waitFor(() -> list(R.id.playingnowList).getAdapter() != null));
        // Each row lists the game, its prize, the high score and the user's score, which can be 0.
        assertEquals("Ludo Blitz ₹ 1000 High Score 980 Your Score 640 / Snake Run ₹ 500 High Score 1220 Your Score 0", rows(list(R.id.playingnowList)));
    }

    @Test
    public void practiceToggleSortsByEntryFeeThenReloads() throws Exception {
        gamesTab();
        TextView practice = home.findViewById(R.id.tv_practice);
        // The first tap flips the label to All Games and sorts the loaded rows by entry fee,
        // ascending: 0, 10, 50.
        practice.performClick();
        assertEquals("All Games", practice.getText().toString());
        assertEquals("Free Practice|Quick Duel|Evening Cup|", titles());
        // A second tap sends a new match request, sets the label back and restores the order of
        // the reply.
        assertEquals("101", tap(practice, MATCHES).get("user_id"));
        assertEquals("Practice Games", practice.getText().toString());
        assertEquals("Evening Cup|Free Practice|Quick Duel|", titles());
    }

    @Test
    public void battleAndTournamentButtonsReload() throws Exception {
        gamesTab();
        assertEquals("101", tap(home.findViewById(R.id.battlematches), MATCHES).get("user_id"));
        assertEquals("101", tap(home.findViewById(R.id.tournamentmatches), MATCHES).get("user_id"));
        // Neither reload changes the list size, since both replies hold the same three matches.
        assertEquals(3, list(R.id.recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void fullPrizeBreakdown() throws Exception {
        gamesTab();
        BottomSheetPricePool sheet = sheet(0);
        // The prize request carries the user and the token as well as match_id.
        assertEquals("101|gm-token-7", server.lastParams(PRIZES).get("user_id") + "|" + server.lastParams(PRIZES).get("access_key"));
        View view = sheet.getView();
        assertEquals("1000", ((TextView) view.findViewById(R.id.tv_DTotalWinning)).getText().toString());
        assertEquals("#1 ₹ 500 50 0 / #2-5 ₹ 100 50 0 / #6-10 ₹ 20 50 5", rows(view.findViewById(R.id.recyclerViewPrize)));

        // An empty breakdown: the toast.
        server.reply(PRIZES, 200, "[]");
        // Dismissing first means the next sheet call finds the new sheet by its tag, not the old
        // one.
        sheet.dismiss();
        sheet(0);
        assertEquals("No Data Found", latestToast());
    }

    @Test
    public void prizeSheetComesBackAfterRotation() throws Exception {
        gamesTab();
        sheet(0);
        server.calls.clear();
        // recreate rebuilds the activity; the restored sheet asks for match 41's prizes again and
        // shows its toggle.
        home = games.recreate().get();
        assertEquals("41", requested(PRIZES).get("match_id"));
        View view = ((BottomSheetPricePool) home.getSupportFragmentManager().findFragmentByTag("BottomSheetPricePool")).getView();
        assertEquals("1000", ((TextView) view.findViewById(R.id.tv_DTotalWinning)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.toggle).getVisibility());
    }

    @Test
    public void currentBreakdownAndWhenItsToggleShows() throws Exception {
        gamesTab();
        View view = sheet(0).getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.toggle).getVisibility());
        assertEquals("41", tap(view.findViewById(R.id.offer), CURRENT).get("match_id"));
        // offer switches to the current breakdown, which totals ₹ 150 against the full pool of
        // 1000.
        assertEquals("₹ 150", ((TextView) view.findViewById(R.id.tv_DTotalWinning)).getText().toString());
        assertEquals("#1 ₹ 150 12 0 / #2 ₹ 60 12 0", rows(view.findViewById(R.id.recyclerViewPrize)));
        // search goes back to the full breakdown with the same rows as before.
        assertEquals("41", tap(view.findViewById(R.id.search), PRIZES).get("match_id"));
        assertEquals("#1 ₹ 500 50 0 / #2-5 ₹ 100 50 0 / #6-10 ₹ 20 50 5", rows(view.findViewById(R.id.recyclerViewPrize)));

        // Pool type 0 (practice), or fewer joined than the minimum: no toggle.
        for (int row : new int[]{1, 2}) {
            ((BottomSheetPricePool) home.getSupportFragmentManager().findFragmentByTag("BottomSheetPricePool")).dismiss();
            // Lets the dismissal finish, so the tag is free before the next row's sheet opens.
            settle();
            assertEquals(View.GONE, sheet(row).getView().findViewById(R.id.toggle).getVisibility());
        }
    }
}
