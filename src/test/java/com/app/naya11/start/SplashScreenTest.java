/*
 * Starts the app through the manifest, either as the launcher does or from a web link with extras,
 * and checks the splash screen. The tests cover the start-up offers banner that replaces the video
 * and the notification channel. They cover the notification-permission flow, routing by login
 * state and link path, and starts from a game notification. Time is run on by idling the paused
 * main looper, so delayed starts happen without real waiting. The stub server's reply for a path
 * can be overridden within a test and is recorded for checking.
 */
package com.app.naya11.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.naya11.AppTest;
import com.app.naya11.Constants;
import com.app.naya11.ContestDetail;
import com.app.naya11.HomeActivity;
import com.app.naya11.MainActivity;
import com.app.naya11.R;
import com.app.naya11.SplashScreen;
import com.app.naya11.football.FootBallContestDetail;
import com.app.naya11.gamethone.activity.WebgameplayActivity;
import com.app.naya11.gamethone.common.Config;
import com.app.naya11.gamethone.session.SessionManagerGamethone;
import com.app.naya11.provider.ProviderTeamList;
import com.app.naya11.provider.ProviderViewProfile;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/** SplashScreen as the manifest starts it: start-up banner, notification permission, routing, notification start. */
public class SplashScreenTest extends AppTest {

    /**
     * The form the stub server records a path in: host and path, with no scheme.
     */
    private static final String OFFERS = "fantasy.example/admin/cricuv/user/get_offers";

    /** Notifications allowed: the splash asks for nothing (the permission test takes it back). */
    @Before
    public void allowNotifications() {
        // Runs before each test, so each starts with the permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Starts the activity the manifest names for the launcher, or for the link; extras as name, value pairs. */
    static Activity launch(String link, String... extras) throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // A null link gives the package's launcher intent, and any other gives a browsable VIEW
        // intent like a tapped web link, so the manifest's intent filters choose the activity.
        Intent intent = link == null ? pm.getLaunchIntentForPackage("com.app.naya11")
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity gives null when no filter matches, and the chained call then throws, so
        // an unmatched link fails the test here.
        intent.setClassName("com.app.naya11", pm.resolveActivity(intent, 0).activityInfo.name);
        // Extras come as name, value pairs, so an odd count throws on the missing value.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // Builds whatever class resolved rather than SplashScreen itself, so routing through the
        // manifest is tested too; setup runs create, start and resume.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the splash's clock on by ms. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the splash time pass and gives the activity it started (asserting its class). */
    static Intent routed(Activity splash, Class<?> target) {
        // One full splash wait, after which the splash is expected to have started exactly its
        // next screen.
        idle(Constants.SPLASH_TIME_OUT);
        Intent next = nextStarted(splash);
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void startupBannerReplacesTheVideoAndTheChannelExists() throws Exception {
        Activity splash = launch(null);
        assertEquals(SplashScreen.class, splash.getClass());
        // The offers request is sent at start-up with the startup type.
        assertEquals("GAMETHON_APP_STARTUP", requested(OFFERS).get("type"));
        // Three seconds of looper time let the reply be handled before visibility is checked.
        idle(3000);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.logo).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.videoView).getVisibility());
        assertNotNull(splash.getSystemService(NotificationManager.class).getNotificationChannel(splash.getString(R.string.start_notification_channel_id)));

        // No banner in the reply: the video keeps playing.
        server.reply(OFFERS, 200, "{\"data\":[]}");
        // A fresh launch, this time answered by the empty reply set just above.
        splash = launch(null);
        requested(OFFERS);
        idle(3000);
        assertEquals(View.GONE, splash.findViewById(R.id.logo).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.videoView).getVisibility());
    }

    @Test
    public void notificationPermissionIsAskedThenExplainedThenLeftToSettings() throws Exception {
        String[] perm = {Manifest.permission.POST_NOTIFICATIONS};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // Denied before launch, so the splash must ask on start.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(perm);
        Activity splash = launch(null);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(perm[0], asked.requestedPermissions[0]);

        // A denial: the rationale dialog; OK asks again, Cancel shows the toast.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(perm[0], true);
        // Fed straight to the activity with the request code it used, as the system would report a
        // denial.
        splash.onRequestPermissionsResult(asked.requestCode, perm, denied);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // OK asked again, so the latest request is a new one.
        assertNotSame(asked, shadowOf(splash).getLastRequestedPermission());
        splash.onRequestPermissionsResult(asked.requestCode, perm, denied);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals("Necessary Permissions required for this app", latestToast());

        // "Don't ask again": the app's settings screen, and the splash closes.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(perm[0], false);
        // With no rationale to show, this denial sends the user to settings instead of a dialog.
        splash.onRequestPermissionsResult(asked.requestCode, perm, denied);
        Intent settings = nextStarted(splash);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.app.naya11", settings.getDataString());
        assertTrue(splash.isFinishing());

        // Granted before the start: nothing is asked.
        allowNotifications();
        // A new launch with the permission granted records no request.
        assertNull(shadowOf(launch(null)).getLastRequestedPermission());
    }

    @Test
    public void routesByLoginAndLinkPath() throws Exception {
        // Logged out, links still reach MainActivity, and without invitedby the referral extra is
        // an empty string, not absent.
        assertEquals("", routed(launch(null), MainActivity.class).getStringExtra("ReffralCode"));
        assertEquals("R7", routed(launch("https://fantasy.example/download?invitedby=R7"), MainActivity.class).getStringExtra("ReffralCode"));

        // From here on the session is logged in, so the link path picks the screen.
        logIn();
        // A plain launch carries no extras.
        assertNull(routed(launch(null), HomeActivity.class).getExtras());
        // Query keys map to extras: cid to ContestId, mid to MatchId, tn to TeamsName, t1 and t2
        // to the team names, uid to contest_refer_uid, and eleven_out comes out as 0.
        Bundle contest = routed(launch("https://contests.example/contest?cid=5&mid=9&tn=INDvsAUS&t1=IND&t2=AUS&uid=u1"), ContestDetail.class).getExtras();
        assertEquals("5|9|INDvsAUS|IND|AUS|0|u1", String.join("|", contest.getString("ContestId"), contest.getString("MatchId"), contest.getString("TeamsName"),
                contest.getString("TeamsOneName"), contest.getString("TeamsTwoName"), contest.getString("eleven_out"), contest.getString("contest_refer_uid")));
        Bundle experts = routed(launch("https://fantasy.example/expertTeams?mid=9&tn=INDvsAUS&pid=P3&match_time=1800&img1=a.png&img2=b.png"), ProviderTeamList.class).getExtras();
        assertEquals("INDvsAUS|9|P3|1800|a.png|b.png", String.join("|", experts.getString("teamName"), experts.getString("MatchId"), experts.getString("ProviderId"),
                experts.getString("match_time"), experts.getString("img1"), experts.getString("img2")));
        // The one boolean extra, alongside the strings taken from the query.
        assertTrue(experts.getBoolean("link"));
        // The football path uses the same query keys but expects no TeamsName.
        Bundle football = routed(launch("https://fantasy.example/contestfootball?cid=6&mid=10&tn=RMAvsFCB&t1=RMA&t2=FCB"), FootBallContestDetail.class).getExtras();
        assertEquals("6|10|RMA|FCB|0", String.join("|", football.getString("ContestId"), football.getString("MatchId"),
                football.getString("TeamsOneName"), football.getString("TeamsTwoName"), football.getString("eleven_out")));
        // A link on another host routes by its provider path, with pid carried as profile_id.
        assertEquals("P3", routed(launch("https://provider-site.example/provider/?pid=P3"), ProviderViewProfile.class).getStringExtra("profile_id"));
        // Download paths with or without a trailing slash, and an unknown path, all end at home
        // when logged in.
        for (String path : new String[]{"/download", "/download/", "/naya11-app-download", "/other"}) {
            routed(launch("https://fantasy.example" + path), HomeActivity.class);
        }
    }

    @Test
    public void notificationStartOpensTheJoinedGame() throws Exception {
        logIn();
        // Cleared so the check below proves this start set the token.
        Config.PURCHASE_CODE = null;
        // Extras as a game notification carries them: Activity names the target, with the match
        // and game ids.
        Activity splash = launch(null, "Activity", "Game", "match_id", "88", "game_id", "12");
        idle(Constants.SPLASH_TIME_OUT);
        // The app-info request goes out first, for logged-in user 101.
        assertEquals("101", requested("fantasyapp.example/api/get_app_info").get("user_id"));
        Map<String, String> play = requested("fantasyapp.example/api/get_game_play");
        // The same token is sent as access_key and, below, is stored in Config.PURCHASE_CODE.
        assertEquals("gm-token-7|101|12|88", String.join("|", play.get("access_key"), play.get("user_id"), play.get("game_id"), play.get("match_id")));
        assertEquals("gm-token-7", Config.PURCHASE_CODE);
        Intent started = nextStarted(splash);
        assertEquals(WebgameplayActivity.class.getName(), started.getComponent().getClassName());
        Bundle game = started.getExtras();
        // match_url and url carry the same address, and the rest come from the game-play reply.
        assertEquals("https://games.example/play/ludo|88|U-5521|Battle|12|Ludo Blitz|ludo.png|https://games.example/play/ludo|2",
                String.join("|", game.getString("match_url"), game.getString("match_id"), game.getString("unique_id"), game.getString("matchformat"),
                        game.getString("gameid"), game.getString("game"), game.getString("banner"), game.getString("url"), game.getString("gameType")));
    }

    @Test
    public void notificationStartWithoutJoinedGameAppInfoOrNetwork() throws Exception {
        logIn();
        // Not joined: home.
        Activity splash = launch(null, "Activity", "Game", "match_id", "89", "game_id", "99");
        idle(Constants.SPLASH_TIME_OUT);
        requested("fantasyapp.example/api/get_game_play");
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        // get_app_info without success: the toast, no game asked for, no screen.
        new SessionManagerGamethone(splash).createLoginSession("102", "", "Ravi", "", "Ravi", "pw", "r@mail.example", "91", "9000000000");
        // Cleared so the null checks below see only this launch's requests.
        server.calls.clear();
        splash = launch(null, "Activity", "Game", "match_id", "88", "game_id", "12");
        idle(Constants.SPLASH_TIME_OUT);
        requested("fantasyapp.example/api/get_app_info");
        assertEquals("Please Restart App", latestToast());
        // Without app info, no game request is sent and no screen starts.
        assertNull(server.lastParams("fantasyapp.example/api/get_game_play"));
        assertNull(nextStarted(splash));

        // get_app_info fails: home.
        server.reply("fantasyapp.example/api/get_app_info", 500, "{}");
        // The 500 reply set above holds until reset or forget, so this launch gets it.
        splash = launch(null, "Activity", "Game", "match_id", "88", "game_id", "12");
        idle(Constants.SPLASH_TIME_OUT);
        requested("fantasyapp.example/api/get_app_info");
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        // No network: the toast, nothing asked.
        server.calls.clear();
        // Removing the active network makes the splash's connection check fail.
        shadowOf(splash.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        splash = launch(null, "Activity", "Game", "match_id", "88", "game_id", "12");
        idle(Constants.SPLASH_TIME_OUT);
        assertEquals("No internet connection", latestToast());
        // Nothing reached app info since the clear, so the network check comes before any request.
        assertNull(server.lastParams("fantasyapp.example/api/get_app_info"));
        assertNull(nextStarted(splash));
    }
}
