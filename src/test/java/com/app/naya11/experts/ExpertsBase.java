package com.app.naya11.experts;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.naya11.AppTest;
import com.app.naya11.ContestListActivity;
import com.app.naya11.R;
import com.app.naya11.football.FootballContestListActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.TreeMap;
import java.util.TreeSet;

/** The expert and provider screens on a logged-in device (user 101), opened as their openers open them. */
public abstract class ExpertsBase extends AppTest {
    static final String B = "fantasy.example/admin/cricuv/user/", M = "fantasy.example/admin/myrest/user/",
            F = "fantasy.example/admin/football/api/";

    @Before
    public void device() throws Exception {
        logIn();
        ContestListActivity.IntentMatchId = null;
        FootballContestListActivity.IntentMatchId = null;
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The logged-in user becomes an expert (is_provider "1"). */
    static void asProvider() {
        String user = app().getSharedPreferences("User", 0).getString("users", "");
        app().getSharedPreferences("User", 0).edit().putString("users", user.replace("\"is_provider\":\"0\"", "\"is_provider\":\"1\"")).commit();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app(), type));
    }

    /** Opens the activity that from started last, with that intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = nextStarted(from);
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Row i of the list once every reply is handled and it holds n rows, laid out tall enough for all of them. A layout of
     * the window at its own size (after a late reply or image) keeps only the rows that fit, so it lays out again till row i is there.
     */
    static View row(Activity activity, int list, int n, int i) {
        RecyclerView rv = activity.findViewById(list);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        assertTrue(waitFor(() -> {
            if (inFlight.get() > 0 || rv.getAdapter() == null || rv.getAdapter().getItemCount() != n) {
                return false;
            }
            rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(40000, EXACTLY));
            rv.layout(0, 0, 1080, 40000);
            idle();
            return inFlight.get() == 0 && (holder[0] = rv.findViewHolderForAdapterPosition(i)) != null;
        }));
        return holder[0].itemView;
    }

    /** The parameters of the latest request to path, in key order. */
    static String sent(String path) {
        return new TreeMap<>(requested(path)).toString();
    }

    /** Pulls the screen's list down to refresh it. */
    static void pull(Activity activity) throws Exception {
        pull((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefreshLayout));
        idle();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static int shown(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    static int shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    /** The model Glide was asked to load into the view. */
    /** The latest dialog's views (a bottom sheet's content). */
    static View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** The statistics sheet shown last, as name|bats|bowls|nationality|dob|earning; its role row is hidden. */
    static String statistics() {
        View sheet = sheet();
        assertEquals(View.GONE, shown(sheet, R.id.llRole1));
        return String.join("|", text(sheet, R.id.tv_InfoPlayerName), text(sheet, R.id.tv_Bats), text(sheet, R.id.tv_Bowls),
                text(sheet, R.id.tv_Nationality), text(sheet, R.id.tv_PlayerDob), text(sheet, R.id.tvEarning));
    }

    /** The next activity started from the given one as "Class key=value ..." (extras in key order); null if none. */
    static String started(Activity from) {
        Intent intent = nextStarted(from);
        if (intent == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(intent.getComponent() == null ? intent.getAction() + " " + intent.getDataString()
                : intent.getComponent().getClassName().replaceAll(".*\\.", ""));
        if (intent.getExtras() != null) {
            for (String key : new TreeSet<>(intent.getExtras().keySet())) {
                out.append(' ').append(key).append('=').append(intent.getExtras().get(key));
            }
        }
        return out.toString();
    }
}
