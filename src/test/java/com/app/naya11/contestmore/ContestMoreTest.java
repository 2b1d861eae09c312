/*
 * Shared helpers for the suggested/network contest tests and the contest profile form test. open
 * sets the statics and extras that ContestListActivity would set, builds the screen, and waits
 * until the list path has had two calls and either an adapter or the no-data text is up. Other
 * helpers lay lists out at a fixed size, fetch category rows and contest cards by adapter
 * position, click views and drain the main looper, and find the latest note dialog, which is kept
 * in noteDialog for later taps.
 */
package com.app.naya11.contestmore;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.AppTest;
import com.app.naya11.ContestListActivity;
import com.app.naya11.R;
import com.app.naya11.SuggestedNetworkContest;
import com.app.naya11.home_tabs_fragment.FragmentFixtures;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the suggested/network contest and contest profile tests (match 7701 of the stand-in server). */
@Config(qualifiers = "w400dp-h4000dp")
public abstract class ContestMoreTest extends AppTest {

    /**
     * Path prefix in the form StubServer records calls (host and path, no scheme); tests append
     * the endpoint name.
     */
    static final String U = "fantasy.example/admin/cricuv/user/";

    /** The screen as ContestListActivity's suggested/network button opens it (its extras and statics), its list shown. */
    static <A extends AppCompatActivity> A open(Class<A> screen, String type, String matchId) throws Exception {
        logIn();
        // These statics are set before the build, as ContestListActivity would have left them, so
        // the screen sees the same values as its extras.
        ContestListActivity.leagueName = "T20 League";
        ContestListActivity.IntentTeamOneName = "Lions";
        ContestListActivity.IntentTeamTwoName = "Tigers";
        ContestListActivity.teamImage1 = "l.png";
        ContestListActivity.teamImage2 = "t.png";
        FragmentFixtures.timer = 120;
        Intent in = new Intent(RuntimeEnvironment.getApplication(), screen);
        in.putExtra("TeamsName", "Lions vs Tigers");
        // Time carries the timer value set just above, so the extra and the static agree.
        in.putExtra("Time", FragmentFixtures.timer);
        in.putExtra("MatchId", matchId);
        in.putExtra("eleven_out", "0");
        in.putExtra("TeamsOneName", "Lions");
        in.putExtra("TeamsTwoName", "Tigers");
        in.putExtra("TeamMatchDateTime", "2026-12-20 19:30:00");
        in.putExtra("teamImage1", "l.png");
        in.putExtra("teamImage2", "t.png");
        in.putExtra("leagueName", "T20 League");
        in.putExtra("type", type);
        A a = Robolectric.buildActivity(screen, in).setup().get();
        // The type "network" selects netw_contest_list; any other type selects
        // suggest_contest_list.
        String list = U + (type.equals("network") ? "netw_contest_list" : "suggest_contest_list");
        // Waits for exactly two calls to the list path, plus either an adapter on the list or the
        // no-data text shown; the second part also covers empty and failed lists, where no adapter
        // appears.
        waitFor(() -> calls(list) == 2 && (((RecyclerView) a.findViewById(R.id.Rv_ContestList)).getAdapter() != null
                || a.findViewById(R.id.tv_NoDataAvailable).getVisibility() == View.VISIBLE));
        // requested then waits for every reply still in flight to be handled and idles a little
        // more, so later assertions see a settled screen; its result is not needed.
        requested(list);
        return a;
    }

    /**
     * Opens the screen for match 7701, the match most tests use.
     */
    static SuggestedNetworkContest open(String type) throws Exception {
        return open(SuggestedNetworkContest.class, type, "7701");
    }

    /**
     * Counts every recorded call to the exact path, including calls from earlier opens in the same
     * test, since server.reset runs only before each test.
     */
    static long calls(String path) {
        return server.calls.stream().filter(c -> c.path.equals(path)).count();
    }

    /** The contest list, laid out. */
    static RecyclerView list(Activity a) {
        RecyclerView rv = a.findViewById(R.id.Rv_ContestList);
        layout(rv);
        return rv;
    }

    static void layout(View v) {
        // Measures 1000 px wide and at most 20000 px high, so the RecyclerView binds every holder
        // that fits; findViewHolderForAdapterPosition returns null for positions that were not
        // laid out.
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1000, v.getMeasuredHeight());
    }

    /** Category row i of the list. */
    static View row(Activity a, int i) {
        // The list is laid out again on each call, so holders reflect data changes that came after
        // the previous layout.
        RecyclerView.ViewHolder h = list(a).findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, h);
        return h.itemView;
    }

    /** Contest card j of category row i. */
    static View card(Activity a, int i, int j) {
        // Each row holds its own horizontal RecyclerView of cards, which needs its own layout pass
        // before it has holders.
        RecyclerView inner = row(a, i).findViewById(R.id.horizontal_recylerview);
        layout(inner);
        RecyclerView.ViewHolder h = inner.findViewHolderForAdapterPosition(j);
        assertNotNull("card " + i + "/" + j, h);
        return h.itemView;
    }

    /**
     * Checks the visibility of a child found by id; this adds to AppTest.shown(View) and does not
     * replace it.
     */
    static boolean shown(View v, int id) {
        return v.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Clicks the view and runs what it posted. */
    static void tap(View v) {
        v.performClick();
        // Runs the tasks the click posted to the main looper, such as shown dialogs or started
        // intents, before the test asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static Dialog dialog() {
        // Idles first so a dialog shown from a posted task counts as the latest.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The note of the latest alert dialog shown (the progress dialog may have come after it). */
    static String note() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from newest to oldest and takes the first dialog that is still showing and has a
        // tv_UpdateNote view, skipping a newer progress dialog; returns null if there is none.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View note = shown.get(i).findViewById(R.id.tv_UpdateNote);
            if (note != null && shown.get(i).isShowing()) {
                noteDialog = shown.get(i);
                return ((TextView) note).getText().toString();
            }
        }
        return null;
    }

    /**
     * Set only by note() when it finds a dialog; tests use it right after note() to tap OK or to
     * dismiss.
     */
    static Dialog noteDialog;
}
