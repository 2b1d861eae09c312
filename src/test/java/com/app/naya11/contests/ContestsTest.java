/*
 * Gives the contest screen tests a logged-in user and resets the screen's static fields. It opens
 * ContestListActivity either directly, with the extras and statics a home match row sets, or by
 * tapping home's first fixture. After every action the helpers settle the main looper, so replies
 * land before tests read views, dialogs, toasts, started screens or per-endpoint call counts.
 * Cards and rows are found by walking the view tree and reading each card's description line, so
 * lookups follow on-screen order.
 */
package com.app.naya11.contests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.naya11.AppTest;
import com.app.naya11.ContestListActivity;
import com.app.naya11.HomeActivity;
import com.app.naya11.JoinContestActivity;
import com.app.naya11.R;
import com.app.naya11.home_tabs_fragment.FragmentFixtures;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The contest screen opened as a FragmentFixtures match row opens it, on a logged-in device, against the stand-in server. */
@Config(qualifiers = "w400dp-h800dp")
public abstract class ContestsTest extends AppTest {

    /**
     * Prefix of every endpoint path: calls() and sent() match a request only when its full path is
     * this prefix plus the endpoint name.
     */
    static final String U = "fantasy.example/admin/cricuv/user/";
    ActivityController<ContestListActivity> controller;
    ContestListActivity screen;

    @Before
    public void device() throws Exception {
        logIn();
        // the screen's statics outlive an instance; a fresh process starts with these
        ContestListActivity.from_where = null;
        ContestListActivity.ContestId = null;
        ContestListActivity.EntryFee = null;
        ContestListActivity.ContestBonusPercent = null;
        ContestListActivity.JoinMyTeamId = null;
        ContestListActivity.MyTeamEditorSave = null;
        ContestListActivity.MyContestCode = "";
        ContestListActivity.isMVPContest = "0";
        ContestListActivity.total_entry = "";
        ContestListActivity.virtual_plan = "";
        ContestListActivity.is_group = null;
        // JoinContestActivity keeps its own contest code static, so it is reset alongside the
        // screen's.
        JoinContestActivity.MyContestCode = "";
    }

    /** Changes one field of the logged-in user. */
    static void user(String field, String value) throws Exception {
        // The user record is one JSON string under "users" in the "User" preferences. The "{}"
        // default lets a field be set even when nothing is stored yet.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("User", Context.MODE_PRIVATE);
        // put replaces any earlier value of the field, and an empty string is stored as it is, not
        // removed.
        JSONObject user = new JSONObject(prefs.getString("users", "{}")).put(field, value);
        // commit writes synchronously, so the very next tap already reads the changed field.
        prefs.edit().putString("users", user.toString()).commit();
    }

    /** Opens the screen with a row's extras and statics (FragmentFixtures row tap), extra pairs added; waits for its contests. */
    ContestListActivity open(String match, String categoryWise, String... extra) {
        FragmentFixtures.timer = 3600;
        Intent row = new Intent(RuntimeEnvironment.getApplication(), ContestListActivity.class)
                .putExtra("MatchId", match).putExtra("Time", "3600").putExtra("TeamsName", "19:30 PM")
                .putExtra("TeamsOneName", "IND").putExtra("TeamsTwoName", "AUS")
                .putExtra("TeamMatchDateTime", "2026-12-20 19:30:00").putExtra("eleven_out", "0")
                .putExtra("teamImage1", "ind.png").putExtra("teamImage2", "aus.png")
                .putExtra("leagueName", "Test Series").putExtra("category_wise", categoryWise);
        // extra holds key/value pairs, so open("501", "1", "k", "v") adds k=v. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < extra.length; i += 2) {
            row.putExtra(extra[i], extra[i + 1]);
        }
        ContestListActivity.IntentTime = "3600";
        ContestListActivity.IntenTeamsName = "19:30 PM";
        ContestListActivity.IntentTeamOneName = "IND";
        ContestListActivity.IntentTeamTwoName = "AUS";
        ContestListActivity.teamImage1 = "ind.png";
        ContestListActivity.teamImage2 = "aus.png";
        ContestListActivity.leagueName = "Test Series";
        // setup drives the activity through create, start and resume, so its first requests are
        // already sent when it returns.
        controller = Robolectric.buildActivity(ContestListActivity.class, row).setup();
        screen = controller.get();
        // Waits on the states request and then settles, so tests start from a screen whose first
        // replies have been handled.
        requested(U + "states");
        settle();
        return screen;
    }

    /** Opens the screen from the start: home's first fixture row tapped (its extras and statics). */
    ContestListActivity openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        RecyclerView fixtures = home.findViewById(R.id.Rv_HomeFixtures);
        assertTrue(waitFor(() -> fixtures.getAdapter() != null && fixtures.getAdapter().getItemCount() > 0));
        // The list is measured and laid out by hand at 1080 by 4000 pixels. A RecyclerView only
        // makes view holders during layout, so without this findViewHolderForAdapterPosition(0)
        // returns null.
        fixtures.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        fixtures.layout(0, 0, 1080, 4000);
        fixtures.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The intent home started is used as is, so the screen gets exactly the extras the row tap
        // put in.
        controller = Robolectric.buildActivity(ContestListActivity.class, started(home, ContestListActivity.class)).setup();
        screen = controller.get();
        requested(U + "states");
        settle();
        return screen;
    }

    /** Lets replies land and the lists lay out. */
    static void settle() {
        // Six rounds each spin the main looper for 30 ms of real time, since the condition never
        // holds, then move the looper clock by 20 ms. Replies get about 180 ms to arrive, and
        // delayed posts get 120 ms of clock.
        for (int i = 0; i < 6; i++) {
            waitFor(() -> false, 30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Spins the main looper until the condition holds or ms of wall time pass. When ms is zero or
     * less it returns false at once without idling.
     */
    private static boolean waitFor(java.util.function.BooleanSupplier c, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (c.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Parameters of the request to the endpoint (name under the base URL) once its reply is handled. */
    static Map<String, String> sent(String endpoint) {
        // Settles after the request so its reply handler has run before the caller reads the
        // screen.
        Map<String, String> params = requested(U + endpoint);
        settle();
        return params;
    }

    /**
     * Counts every recorded call whose path equals the full URL exactly, giving 0 when the
     * endpoint was never hit. Tests compare counts before and after an action to see whether it
     * sent a request.
     */
    static int calls(String endpoint) {
        int n = 0;
        for (stubserver.StubServer.Call call : server.calls) {
            n += call.path.equals(U + endpoint) ? 1 : 0;
        }
        return n;
    }

    <T extends View> T view(int id) {
        return screen.findViewById(id);
    }

    String text(int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static boolean shown(View root, int id) {
        // Throws NullPointerException when root has no view with this id.
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    void click(int id) {
        // Settles after each click, so any request it sends and the reply's UI changes are done
        // before the caller looks.
        screen.findViewById(id).performClick();
        settle();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /** Every view under root with this id. */
    static List<View> all(View root, int id) {
        // Walks depth-first, parent before children, so the result follows on-screen child order;
        // root itself counts when its id matches.
        List<View> out = new ArrayList<>();
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** The list's rows, in order. */
    List<View> rows() {
        RecyclerView list = view(R.id.Rv_ContestList);
        List<View> out = new ArrayList<>();
        // RecyclerView children are only the rows laid out now, not every adapter item, and the
        // fixed w400dp-h800dp screen size decides how many fit.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** Contest cards in screen order, named by their description line (the category or the expert note). */
    List<String> cards() {
        List<String> out = new ArrayList<>();
        for (View card : all(view(R.id.Rv_ContestList), R.id.contestList_LL)) {
            // The description sits under the same parent as contestList_LL, so that parent is
            // treated as the card.
            out.add(text((View) card.getParent(), R.id.tvContestDescription).trim());
        }
        return out;
    }

    /** The contest card whose description line is this. */
    View card(String name) {
        for (View card : all(view(R.id.Rv_ContestList), R.id.contestList_LL)) {
            if (text((View) card.getParent(), R.id.tvContestDescription).trim().equals(name)) {
                return (View) card.getParent();
            }
        }
        // The error lists every card name found, to show what was on screen instead.
        throw new AssertionError("no card " + name + " in " + cards());
    }

    static Dialog dialog() {
        // Robolectric's latest shown dialog, whichever screen showed it.
        return ShadowDialog.getLatestDialog();
    }

    /** Pull to refresh, as the user's swipe fires it. */
    void pull() throws Exception {
        pull((SwipeRefreshLayout) view(R.id.swipeRefreshLayout));
        settle();
    }

    /** The next screen started from this one, past the location permission prompts. */
    static Intent next(Activity from) {
        Intent next = nextStarted(from);
        // requestPermissions starts an intent with this action, so permission prompts are skipped
        // until a real screen start or null.
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = nextStarted(from);
        }
        return next;
    }

    /** The next screen started from this one, checked to be of this class. */
    static Intent started(Activity from, Class<?> target) {
        // Consumes one started intent, so a following next() sees the one after.
        Intent next = next(from);
        assertTrue("nothing started", next != null);
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }
}
