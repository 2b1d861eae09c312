/*
 * Runs as a single Robolectric test on a 360x640 dp screen with native graphics, so views lay out
 * and draw as they would on a device. A listener on the app's VolleyApiCalling queue counts
 * outstanding requests. The loop in start() steps the main looper in 20 ms slices until the screen
 * has settled.
 */
package com.app.naya11.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.app.naya11.apicallingpackage.class_helper.VolleyApiCalling;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/**
 * Starts the app as a device does: the stand-in server runs, the saved state is put in place, the
 * manifest's launcher activity (or the one a link opens) starts, the splash runs its course with
 * the clock moving at real pace, each activity it starts is followed until its requests have their
 * replies (30 s at most), and where it lands is shown:
 * the activity, the texts on its screen, a PNG of its window (target/start/screen.png).
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.state=FILE]
 * [-Dstart.link=URL] [-Dstart.extras=k=v,k=v] [-Dstart.data=DIR]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    /** After the last activity started, how long the clock runs at least (the splash waits 4 s). */
    private static final long SETTLE_MS = 6000;
    /** The longest the app is followed after the last activity started. */
    private static final long LIMIT_MS = 30000;

    @Test
    public void start() throws Exception {
        // The server reads its data from the directory named in -Dstart.data, by default
        // stubs/server/data under the working directory.
        StubServer server = new StubServer(0, new File(System.getProperty("start.data", "stubs/server/data")));
        // Set before any activity is launched, so the URL is already in place when app code first
        // runs.
        System.setProperty(VolleyApiCalling.SERVER_PROPERTY, server.url());
        Application app = RuntimeEnvironment.getApplication();
        String state = System.getProperty("start.state", "");
        if (!state.isEmpty()) {
            DeviceState.apply(app, new File(state));
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String link = System.getProperty("start.link", "");
        if (!link.isEmpty()) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(view, 0);
            // A link that an activity of this package accepts as a browsable VIEW goes straight to
            // that activity. Otherwise the launcher intent starts as usual, carrying the link as
            // its data.
            intent = info != null ? view.setClassName(app, info.activityInfo.name) : intent.setData(Uri.parse(link));
        }
        // Each pair splits at its first '=', so "ContestId=5,url=a=b" gives ContestId "5" and url
        // "a=b". Pairs with no '=' or an empty key are skipped, and every value is a String.
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            if (pair.indexOf('=') > 0) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }

        // Requests the app's queue holds (the HTTP layer's and the gamethone ones) until their reply is handled.
        AtomicInteger pending = new AtomicInteger();
        // Added before the first launch, so requests sent from the splash's onCreate are counted
        // too.
        VolleyApiCalling.getRequestQueue(app).addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                pending.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                pending.decrementAndGet();
            }
        });

        System.out.println("Start: " + intent);
        Activity activity = launch(intent);
        long since = 0;
        int waiting = -1;
        long quietFrom = System.currentTimeMillis();
        long last = System.currentTimeMillis();
        while (since < LIMIT_MS) {
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            // Runs posted and delayed main-thread work for exactly the real time since the last
            // step, e.g. a 4 s splash delay fires after about 4 s of wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            since += now - last;
            last = now;
            // Each call takes one started intent off the current activity, so at most one is
            // handled per 20 ms step and any others wait for later steps.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    System.out.println("Started: " + next);
                    // The new activity becomes the one followed, and since restarts at 0, so both
                    // the settle time and the 30 s limit count from this launch.
                    activity = launch(next);
                    since = 0;
                } else if (String.valueOf(next.getAction()).endsWith(".REQUEST_PERMISSIONS")) {
                    // A permission request is only logged. No answer is given, and the current
                    // activity stays the one followed.
                    System.out.println("Asked for: " + Arrays.toString(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
                } else {
                    System.out.println("Left the app: " + next);
                }
            }
            if (pending.get() != waiting) {
                waiting = pending.get();
                quietFrom = now;
            }
            // Stops only when 6 s have passed since the last launch, no request is outstanding,
            // and the count has been unchanged for over 0.5 s. If requests keep coming, the loop
            // runs until the limit.
            if (since >= SETTLE_MS && waiting == 0 && now - quietFrom > 500) {
                break;
            }
        }
        for (StubServer.Call call : server.calls) {
            System.out.println("Request: " + call.path + " " + call.params);
        }

        System.out.println("Landing activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Texts on screen:\n" + texts);
        // Only the most recent dialog is checked, and only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            StringBuilder dialogTexts = new StringBuilder();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("Dialog:\n" + dialogTexts);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Latest toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The bitmap takes the decor view's laid-out size, which the w360dp-h640dp qualifier sets.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/screen.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component. setup() takes the activity through create, start, resume
        // and visible before it is returned.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, buttons and edit fields included. Empty ones are left out,
        // and each text goes on its own indented line in tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
