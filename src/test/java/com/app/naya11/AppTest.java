package com.app.naya11;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.RuntimeEnvironment;

import com.android.volley.RequestQueue;
import com.app.naya11.R;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.class_helper.VolleyApiCalling;
import com.app.naya11.start.DeviceState;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Base of the app's tests: the stand-in server on 127.0.0.1 and a logged-in device. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;
    /** The app's requests not yet answered (reply handled) in this test. */
    protected static AtomicInteger inFlight;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new StubServer(0, new File("stubs/server/data"));
        }
        server.reset();
        System.setProperty(VolleyApiCalling.SERVER_PROPERTY, server.url());
        // The progress dialog a former test left showing is gone with its window.
        java.lang.reflect.Field progress = Validations.class.getDeclaredField("progress");
        progress.setAccessible(true);
        progress.set(null, null);
        // A queue for this test's application: the former test's requests deliver nothing.
        AtomicInteger count = inFlight = new AtomicInteger();
        VolleyApiCalling.getRequestQueue(RuntimeEnvironment.getApplication()).addRequestEventListener((request, event) -> count.addAndGet(
                event == RequestQueue.RequestEvent.REQUEST_QUEUED ? 1 : event == RequestQueue.RequestEvent.REQUEST_FINISHED ? -1 : 0));
    }

    /** The preferences of a device that has logged in. */
    protected static void logIn() throws Exception {
        DeviceState.apply(RuntimeEnvironment.getApplication(), new File("stubs/device/logged-in.json"));
    }

    /** Opens the screen on a logged-in device with String extras (name, value, ...). */
    protected static <T extends Activity> T open(Class<T> screen, String... extras) throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (10 s at most); false if it never did. */
    protected static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 10000);
    }

    private static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Waits until the server has had a request to path (host/a/b) and every reply still due (this one's and any other) is
     * handled; its parameters, or null.
     */
    protected static Map<String, String> requested(String path) {
        boolean seen = waitFor(() -> server.lastParams(path) != null);
        waitFor(() -> inFlight.get() == 0);
        for (int i = 0; i < 5; i++) {
            waitFor(() -> false, 50);
        }
        return seen ? server.lastParams(path) : null;
    }

    /** The next activity the given one started. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of the TextView with this id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** The model Glide was asked to load into the view. */
    protected static String glided(View view) {
        return String.valueOf(view.getTag(R.id.glide_custom_view_target_tag));
    }

    /** Pull to refresh: runs the layout's refresh listener, as the user's swipe fires it. */
    protected static void pull(SwipeRefreshLayout layout) throws Exception {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** All texts shown under the view, joined by newlines. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Fails unless each view has a height and no two of them cover each other on screen. */
    protected static void apart(View... views) {
        Rect[] boxes = new Rect[views.length];
        for (int i = 0; i < views.length; i++) {
            int[] at = new int[2];
            views[i].getLocationInWindow(at);
            boxes[i] = new Rect(at[0], at[1], at[0] + views[i].getWidth(), at[1] + views[i].getHeight());
            org.junit.Assert.assertTrue(views[i] + " has no height", views[i].getHeight() > 0);
            for (int j = 0; j < i; j++) {
                org.junit.Assert.assertFalse(views[i] + " covers " + views[j], Rect.intersects(boxes[i], boxes[j]));
            }
        }
    }
}
