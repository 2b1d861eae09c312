/*
 * Tests the expert profile screen, opened either from a shared /provider/ link through the splash
 * or directly with a profile_id extra. The tests cover the view_provider request, the header and
 * stage badges, and the match list with its cricket/football and fixture/history tabs. They also
 * cover follow, the owner's status toggle, the statistics and leagues sheets, the expert request,
 * sharing, and navigation. The logged-in user is 101, so profile 201 belongs to someone else and
 * 101 is the user's own; which one is open decides what the header shows and where the same
 * buttons lead.
 */
package com.app.naya11.experts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.app.naya11.R;
import com.app.naya11.SplashScreen;
import com.app.naya11.football.FootballContestListActivity;
import com.app.naya11.provider.ProviderViewProfile;

import org.junit.Test;

import java.time.Duration;

/** ProviderViewProfile as a shared /provider/ link opens it (through the splash), or with the profile_id its other openers pass. */
public class ProviderViewProfileTest extends ExpertsBase {
    /**
     * Path of the profile request; profile waits on it, so a test starts only after the screen has
     * asked for its data.
     */
    static final String PROFILE = B + "view_provider";

    ProviderViewProfile screen;

    /** The splash opened by the link; the screen it starts. */
    static <T extends android.app.Activity> T fromLink(String link) throws Exception {
        // Granted before the splash is created, so the splash already has the notification
        // permission when it starts.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SplashScreen splash = open(SplashScreen.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // Runs five seconds of main-looper time in one step, letting any delayed step of the
        // splash run before next reads the activity it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Returns the activity the splash started, cast to whatever screen type the caller assigns
        // it to.
        return next(splash);
    }

    /** The profile of the given user, loaded. */
    ProviderViewProfile profile(String id) {
        screen = open(ProviderViewProfile.class, new Intent(app(), ProviderViewProfile.class).putExtra("profile_id", id));
        // Waits for the view_provider call, so the caller's assertions run against a screen that
        // has asked for its profile.
        requested(PROFILE);
        return screen;
    }

    View match(int i) {
        // Row i of the match list, filled by whichever sport and tab was chosen last.
        return row(screen, R.id.rvProviderMatch, 1, i);
    }

    @Test
    public void profileWithStageBadges() throws Exception {
        // The link's pid=201 reaches the request as profile_id, with the logged-in user 101 added.
        screen = fromLink("https://provider-site.example/provider/?pid=201");
        assertEquals("{profile_id=201, user_id=101}", sent(PROFILE));
        assertEquals("Expert Profile|Ravi Expert|Picks for every match|120|2|IND vs AUS\nLast Created Team \nTue, 15 Dec 2026 07:30 PM|Player Profile|Follow",
                String.join("|", text(screen, R.id.tv_HeaderName), text(screen, R.id.tvProviderName), text(screen, R.id.tvBio),
                        text(screen, R.id.tvFollower), text(screen, R.id.tvLeagueCount), text(screen, R.id.tvLastActive),
                        text(screen, R.id.tvEdit), text(screen, R.id.tvFollow)));
        // For a visitor, Follow is VISIBLE (0), the status toggle and billing date are GONE (8)
        // and earnings are INVISIBLE (4).
        assertEquals("0|8|8|4", shown(screen, R.id.tvFollow) + "|" + shown(screen, R.id.tvOnOff) + "|" + shown(screen, R.id.tvBillingCycle)
                + "|" + shown(screen, R.id.llEarning));
        assertTrue(glided(screen.findViewById(R.id.ImProvider)).contains("model=https://fantasy.example/admin/uploads/user/ravi.png"));
        // Stage badges load drawable ids rather than URLs: stage 3 shows gold_active and stage 6
        // shows stone. The trailing comma stops the check from matching a longer id that starts
        // with the same digits.
        assertTrue(glided(screen.findViewById(R.id.ImStage3)).contains("model=" + R.drawable.gold_active + ","));
        assertTrue(glided(screen.findViewById(R.id.ImStage6)).contains("model=" + R.drawable.stone + ","));
    }

    @Test
    public void matchesBySportAndTab() throws Exception {
        profile("201");
        // The screen opens on cricket fixtures, so the first match request goes to providers_match
        // with status Fixture.
        assertEquals("{provider_id=201, status=Fixture, user_id=101}", sent(B + "providers_match"));
        assertEquals("IND vs AUS|Fixture|View Teams|Sun, 20 Dec 2026 07:30 PM|India", text(match(0), R.id.tv_TeamsName) + "|"
                + text(match(0), R.id.tv_TimeRemained) + "|" + text(match(0), R.id.tv_JoinedContestCount) + "|"
                + text(match(0), R.id.match_date_time) + "|" + text(match(0), R.id.tv_TeamOneName));
        // The history tab asks again with status Result; waitFor is needed because the list
        // changes only once that reply arrives.
        click(screen, R.id.rlHistory);
        assertEquals("Result", requested(B + "providers_match").get("status"));
        assertTrue(waitFor(() -> text(match(0), R.id.tv_TeamsName).equals("ENG vs PAK")));
        assertEquals("Result", text(match(0), R.id.tv_TimeRemained));
        // The team tab underline turns INVISIBLE (4) and the history underline VISIBLE (0).
        assertEquals("4|0", shown(screen, R.id.viewTeam) + "|" + shown(screen, R.id.viewHistory));
        click(screen, R.id.rlFootball);
        // Football uses its own endpoint, and the status goes back to Fixture.
        assertEquals("{provider_id=201, status=Fixture, user_id=101}", sent(B + "providers_football_match"));
        assertTrue(waitFor(() -> text(match(0), R.id.tv_TeamsName).equals("ARS vs CHE")));
        assertEquals("Mon, 21 Dec 2026 08:00 PM", text(match(0), R.id.match_date_time));
        assertEquals("4|0|0|4", shown(screen, R.id.viewCricket) + "|" + shown(screen, R.id.viewFootball) + "|"
                + shown(screen, R.id.viewTeam) + "|" + shown(screen, R.id.viewHistory));
        click(match(0));
        // On football, a match tap starts the team list with Click=2 and the expert's id, name and
        // image, and also writes the match id and teams into static fields of
        // FootballContestListActivity.
        assertEquals("ProviderTeamList Click=2 MatchId=U901 ProviderId=201 ProviderImage=ravi.png ProviderName=Ravi Expert TeamsName=ARS vs CHE"
                + " Time=0 eleven_out= is_follow=0 is_tab_type=0", started(screen));
        assertEquals("U901|ARS vs CHE", FootballContestListActivity.IntentMatchId + "|" + FootballContestListActivity.IntenTeamsName);
        click(screen, R.id.rlCricket);
        // Going back to cricket swaps the sport underlines again: cricket VISIBLE, football
        // INVISIBLE.
        assertEquals("0|4", shown(screen, R.id.viewCricket) + "|" + shown(screen, R.id.viewFootball));
    }

    @Test
    public void followThenReloadsTheProfile() {
        profile("201");
        // Clearing the calls lets requested see the profile reload that follows a follow, not the
        // first load.
        server.calls.clear();
        click(screen, R.id.tvFollow);
        // Follow sends the viewer as child_id and the profile's owner as parent_id.
        assertEquals("{child_id=101, parent_id=201, user_id=101}", sent(B + "follow_user"));
        assertEquals("201", requested(PROFILE).get("profile_id"));
    }

    @Test
    public void ownerSwitchesExpertStatus() {
        profile("101");
        // On one's own profile (101) the header shows the status toggle, an Edit Profile label and
        // the billing end date in place of Follow.
        assertEquals("Active|Edit Profile|Valid till :-2027-02-01", text(screen, R.id.tvOnOff) + "|" + text(screen, R.id.tvEdit) + "|"
                + text(screen, R.id.tvBillingCycle));
        assertEquals("8|4|0", shown(screen, R.id.tvFollow) + "|" + shown(screen, R.id.tvLastActive) + "|" + shown(screen, R.id.llEarning));
        server.calls.clear();
        click(screen, R.id.tvOnOff);
        // The toggle sends stone_stage=1 for this active expert and then reloads the profile.
        assertEquals("{stone_stage=1, user_id=101}", sent(B + "stone_stages"));
        assertEquals("101", requested(PROFILE).get("profile_id"));

        // No profile reply yet (here a failed one): the toggle sends nothing.
        server.reply(PROFILE, 500, "{}");
        profile("101");
        server.calls.clear();
        click(screen, R.id.tvOnOff);
        // No call was made after the clear, so lastParams has nothing for stone_stages.
        assertNull(server.lastParams(B + "stone_stages"));
    }

    @Test
    public void statisticsSheet() {
        profile("201");
        click(screen, R.id.tvStatics);
        assertEquals("{provider_id=201, user_id=101}", sent(B + "provider_statistics"));
        assertEquals("Ravi Expert|700|1|80|NA|5400", statistics());
    }

    @Test
    public void requestTeamsFromThisExpert() {
        profile("201");
        click(screen, R.id.tv_expert_request);
        // The expert request goes to a path under M, not B, with the profile's expert as
        // provider_id.
        assertEquals("{provider_id=201, user_id=101}", sent(M + "exp_team_sp_rqst"));
        assertEquals("Request sent to the expert", latestToast());
    }

    @Test
    public void leaguesSheet() {
        profile("201");
        click(screen, R.id.llLeague);
        ViewGroup rows = sheet().findViewById(R.id.LL_GroundWK);
        // The sheet gets one row for each league in the reply, and its radio button is GONE, so
        // rows cannot be picked.
        assertEquals(2, rows.getChildCount());
        assertEquals("Premier League|Asia Cup", text(rows.getChildAt(0), R.id.tvContetsName) + "|" + text(rows.getChildAt(1), R.id.tvContetsName));
        assertEquals(View.GONE, shown(rows.getChildAt(0), R.id.RB_1));
    }

    @Test
    public void shareSendsTheProfileLink() {
        profile("201");
        click(screen, R.id.llShare);
        // Share starts a chooser, and the intent that actually sends the text is its EXTRA_INTENT.
        Intent send = nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The profile link is URL-encoded into the link parameter of the share host, with the
        // app's package as apn; this is the same /provider/?pid= form that fromLink opens.
        assertTrue(text, text.contains("Follow my profile Ravi Expert and") && text.endsWith("https://share-links.example/"
                + "?link=https%3A%2F%2Fprovider-site.example%2Fprovider%2F%3Fpid%3D201&apn=com.app.naya11"));
    }

    @Test
    public void navigationForVisitorAndOwner() {
        profile("201");
        click(screen, R.id.tvEdit);
        assertEquals("UserProfileActivity profile_id=201", started(screen));
        click(screen, R.id.tv_Videos);
        assertEquals("VideosCategory provider_id=201", started(screen));
        click(screen, R.id.llEarning);
        assertEquals("ProviderEarning provider_id=201", started(screen));
        click(screen, R.id.llFollower);
        // For a visitor the follower count opens nothing; only the owner gets the follower list.
        assertNull(started(screen));
        profile("101");
        click(screen, R.id.tvEdit);
        // For the owner, the same edit button opens profile editing instead of the public user
        // profile.
        assertEquals("ProviderProfileActivity Activity=EditProfile profile_id=101", started(screen));
        click(screen, R.id.llFollower);
        assertEquals("ProviderFollowerList", started(screen));
        click(screen, R.id.im_back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noMatchesShowNoDataAndAFailedExpertRequestIsToasted() {
        // An empty data array from providers_match shows the no-data label and hides the list.
        server.reply(B + "providers_match", 200, "{\"data\":[]}");
        profile("201");
        assertEquals("0|8", shown(screen, R.id.tv_NoDataAvailable) + "|" + shown(screen, R.id.rvProviderMatch));
        server.reply(M + "exp_team_sp_rqst", 500, "{\"message\":\"Expert is not taking requests\"}");
        click(screen, R.id.tv_expert_request);
        requested(M + "exp_team_sp_rqst");
        // A failed expert request toasts the message field of the error body.
        assertEquals("Expert is not taking requests", latestToast());
    }
}
