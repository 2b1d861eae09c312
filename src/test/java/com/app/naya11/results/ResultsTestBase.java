package com.app.naya11.results;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Helpers of the result, team comparison and leaderboard tests. */
abstract class ResultsTestBase extends AppTest {

    static final String BASE = "fantasy.example/admin/cricuv/user/";
    static final String MYREST = "fantasy.example/admin/myrest/user/";

    static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        logIn();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs what is due on the main looper, frames included, so lists lay out their rows. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view, then waits for the request it sends to path; that request's parameters. */
    static Map<String, String> tap(View view, String path) {
        server.calls.clear();
        view.performClick();
        return requested(path);
    }

    static void tap(View view) {
        view.performClick();
        settle();
    }

    static View row(RecyclerView list, int pos) {
        settle();
        return list.getLayoutManager().findViewByPosition(pos);
    }

    /** The content of the latest dialog shown. */
    static View dialog() {
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** A pull to refresh, as the gesture would end. */}
