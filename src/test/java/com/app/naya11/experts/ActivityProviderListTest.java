/*
 * Opens the expert list the way the team list's browse link does and checks it. The tests cover
 * its load, order and row badges, the search and one-sport filters, follow and unfollow, team
 * requests, statistics, profile and help links, and a failed load. expert opens the screen on
 * first use and then hands back one laid-out row. Every test starts by asking for a row, and the
 * list request goes out then.
 */
package com.app.naya11.experts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.ActivityProviderList;
import com.app.naya11.R;

import org.junit.Test;

/** ActivityProviderList as ExpertTeams' "Browse experts" opens it. */
public class ActivityProviderListTest extends ExpertsBase {
    /**
     * The full list path is used both to await the list request and to give it a failing reply.
     */
    static final String EXPERTS = B + "providers_list";

    ActivityProviderList screen;

    /** Row i of the list of n experts. */
    View expert(int n, int i) {
        // The screen is opened once per test, on the first row asked for; later calls reuse it.
        if (screen == null) {
            screen = open(ActivityProviderList.class, new Intent(app(), ActivityProviderList.class).putExtra("Activity", "MyTeamListActivity"));
        }
        return row(screen, R.id.Rv_MyFixtures, n, i);
    }

    String names() {
        RecyclerView list = screen.findViewById(R.id.Rv_MyFixtures);
        StringBuilder out = new StringBuilder();
        // Each name is followed by ";", so three experts give "A;B;C;" and an empty list gives "".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.append(text(expert(list.getAdapter().getItemCount(), i), R.id.tvProviderName)).append(';');
        }
        return out.toString();
    }

    @Test
    public void expertsWithoutOneselfNewestFirst() {
        expert(3, 0);
        // The list request carries only user_id 101, and the user's own entry is not among the
        // three names.
        assertEquals("{user_id=101}", sent(EXPERTS));
        assertEquals("Experts loaded", latestToast());
        assertEquals("Sara Picks;Ravi Expert;Old Timer;", names());
        View newest = expert(3, 0), following = expert(3, 1);
        // Sara Picks, the newest, is not followed, so it shows a Silver badge and "Follow". Ravi
        // Expert is followed and shows Gold and "Following".
        assertEquals("Silver|Follow|0|0", text(newest, R.id.tvBadge) + "|" + text(newest, R.id.tvFollow) + "|"
                + shown(newest, R.id.imProviderTeam) + "|" + shown(newest, R.id.banner_provider));
        assertEquals("Gold|Following|4|8", text(following, R.id.tvBadge) + "|" + text(following, R.id.tvFollow) + "|"
                + shown(following, R.id.imProviderTeam) + "|" + shown(following, R.id.banner_provider));
        // The Gold row's first stage icon is checked for the gold_active drawable.
        assertTrue(glided(following.findViewById(R.id.ImStage1)).contains("model=" + R.drawable.gold_active + ","));
        assertTrue(glided(newest.findViewById(R.id.im_PlayerImage)).contains("model=https://fantasy.example/admin/uploads/user/sara.png"));
    }

    @Test
    public void searchAndSportFilter() {
        expert(3, 0);
        ((EditText) screen.findViewById(R.id.et_search)).setText("GOLD");
        assertTrue(waitFor(() -> names().equals("Ravi Expert;")));
        ((EditText) screen.findViewById(R.id.et_search)).setText("");
        assertTrue(waitFor(() -> names().equals("Sara Picks;Ravi Expert;Old Timer;")));
        click(screen, R.id.cricketCheck);
        assertTrue(waitFor(() -> names().equals("Ravi Expert;")));
        // Ticking football after cricket switches sports: only Sara Picks shows and cricket is
        // unticked, so one sport box is on at a time.
        click(screen, R.id.footballCheck);
        assertTrue(waitFor(() -> names().equals("Sara Picks;")));
        assertEquals("false|true", ((android.widget.CheckBox) screen.findViewById(R.id.cricketCheck)).isChecked() + "|"
                + ((android.widget.CheckBox) screen.findViewById(R.id.footballCheck)).isChecked());
        // Unticking the only ticked box restores the unfiltered list.
        click(screen, R.id.footballCheck);
        assertTrue(waitFor(() -> names().equals("Sara Picks;Ravi Expert;Old Timer;")));
    }

    @Test
    public void followButtonUnfollowsAndReloads() {
        click(expert(3, 1).findViewById(R.id.tvFollow));
        // Row 1 is already followed, so its button unfollows, sending the user as child and expert
        // 201 as parent.
        assertEquals("{child_id=101, parent_id=201, user_id=101}", sent(B + "unfollow_user"));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("You have unfollowed this expert"));
        // Calls are cleared, so the checks below see only requests made after this point.
        server.calls.clear();
        click(expert(3, 0).findViewById(R.id.tvFollow));
        assertEquals("202", requested(B + "follow_user").get("parent_id"));
        // After a follow, the list is requested again for the same user.
        assertEquals("101", requested(EXPERTS).get("user_id"));
    }

    @Test
    public void requestTeamsFromAnExpert() {
        click(expert(3, 0).findViewById(R.id.tvRequestTeam));
        assertEquals("{provider_id=202, user_id=101}", sent(M + "exp_team_sp_rqst"));
        assertEquals("Request sent to the expert", latestToast());
    }

    @Test
    public void badgeOpensStatistics() {
        click(expert(3, 0).findViewById(R.id.tvBadge));
        assertEquals("{provider_id=202, user_id=101}", sent(B + "provider_statistics"));
        assertEquals("Sara Picks|5400|1|80|NA|700", statistics());
    }

    @Test
    public void rowOpensTheProfile() {
        click(expert(3, 0));
        assertEquals("ProviderViewProfile profile_id=202", started(screen));
    }

    @Test
    public void howToVideoInTheAppOrElseOnTheWeb() {
        expert(3, 0);
        click(screen, R.id.llYoutube);
        // With activity checks off, the app link starts even though nothing handles it.
        assertEquals("android.intent.action.VIEW com.google.android.youtube:/kocp3JL_DSQ", started(screen));
        // Once unresolvable intents fail, only the web link has a handler, so the second tap falls
        // back to it.
        shadowOf(app()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "web.browser";
        browser.activityInfo.name = "web.browser.Main";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/kocp3JL_DSQ")), browser);
        click(screen, R.id.llYoutube);
        assertEquals("android.intent.action.VIEW https://youtu.be/kocp3JL_DSQ", started(screen));
    }

    @Test
    public void commissionPage() {
        expert(3, 0);
        click(screen, R.id.llProviderCommission);
        assertEquals("WebviewAcitivity Heading=Expert Commission - Paid only if you win URL=https://www.fantasy.example/provider_badges.php",
                started(screen));
    }

    @Test
    public void failedListShowsNoData() {
        // The failing reply is set before opening so the first load gets it, and its message
        // becomes the toast.
        server.reply(EXPERTS, 500, "{\"message\":\"Experts unavailable\"}");
        screen = open(ActivityProviderList.class);
        requested(EXPERTS);
        assertEquals("Experts unavailable", latestToast());
        assertEquals("0|8", shown(screen, R.id.tv_NoDataAvailable) + "|" + shown(screen, R.id.Rv_MyFixtures));
        // the sport boxes still tick and untick with no list
        click(screen, R.id.cricketCheck);
        click(screen, R.id.cricketCheck);
        assertFalse(((android.widget.CheckBox) screen.findViewById(R.id.cricketCheck)).isChecked());
    }
}
