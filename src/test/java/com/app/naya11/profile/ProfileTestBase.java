package com.app.naya11.profile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.AppTest;


import java.time.Duration;

/** Helpers of the profile, earnings, videos, FAQ and notification tests. */
abstract class ProfileTestBase extends AppTest {

    static final String BASE = "fantasy.example/admin/cricuv/user/";
    static final String MYREST = "fantasy.example/admin/myrest/user/";

    /** Lets pending frames run (the screens here have no endless timers), so lists lay out their rows. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The texts shown in row pos of the list. */
    static String row(RecyclerView list, int pos) {
        return texts(rowView(list, pos));
    }

    static View rowView(RecyclerView list, int pos) {
        settle();
        return list.getLayoutManager().findViewByPosition(pos);
    }

    /** How many requests reached path. */
    static long count(String path) {
        return server.calls.stream().filter(c -> c.path.equals(path)).count();
    }

    /** A pull to refresh, as the gesture would end. */}
