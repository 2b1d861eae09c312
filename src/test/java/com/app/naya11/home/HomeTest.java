package com.app.naya11.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.naya11.AppTest;
import com.app.naya11.HomeActivity;
import com.app.naya11.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.TreeSet;
import java.util.function.Supplier;

/** The home tabs inside HomeActivity, opened as the splash opens it on a logged-in device. */
public abstract class HomeTest extends AppTest {
    static final String BASE = "fantasy.example/admin/cricuv/user/", REST = "fantasy.example/admin/myrest/user/";
    protected HomeActivity home;

    /** HomeActivity started with no extras, switched to the tab of the menu item; that tab's fragment. */
    protected Fragment open(int menuItem) throws Exception {
        logIn();
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        if (menuItem != R.id.menu_fixtures) {
            ((BottomNavigationView) home.findViewById(R.id.bottom_menu)).setSelectedItemId(menuItem);
        }
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T v(int id) {
        return (T) home.findViewById(id);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The next activity started from home as "Class key=value ..." (its extras in key order), or "action data"; null if none. */
    protected String started() {
        Intent intent = nextStarted(home);
        if (intent == null) {
            return null;
        }
        if (intent.getComponent() == null) {
            return intent.getAction() + " " + intent.getDataString();
        }
        StringBuilder out = new StringBuilder(intent.getComponent().getClassName().replaceAll(".*\\.", ""));
        if (intent.getExtras() != null) {
            for (String key : new TreeSet<>(intent.getExtras().keySet())) {
                out.append(' ').append(key).append('=').append(intent.getExtras().get(key));
            }
        }
        return out.toString();
    }

    /** Installs an app with a launcher activity. */
    protected static void installApp(String packageName) {
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
    }

    /** Waits until the text of actual is expected (10 s at most), then checks it. */
    protected static void eventually(String expected, Supplier<Object> actual) {
        waitFor(() -> expected.equals(String.valueOf(actual.get())));
        assertEquals(expected, String.valueOf(actual.get()));
    }

    /** The showing dialog that holds the view, or null. */
    protected static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Runs the main looper for about the given time. */
    protected static void pause(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
        }
    }
}
