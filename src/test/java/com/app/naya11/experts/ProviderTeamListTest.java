/*
 * Drives ProviderTeamList under Robolectric against the scripted server, mostly reached the way
 * the app reaches it. fromProfile opens ProviderViewProfile for profile 201, optionally switches
 * its tab, taps the first match row and opens the activity that tap started, using that intent.
 * Tests then check cricket and football team rows, follow and unfollow, cloning that requires
 * following, the statistics and preview sheets of history teams, joining, sharing and the
 * shared-link path. The last two tests set up their data first: one opens the screen directly
 * after scripting a failing reply, and one scripts a 21-team list before the profile path.
 */
package com.app.naya11.experts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.app.naya11.ContestListActivity;
import com.app.naya11.R;
import com.app.naya11.provider.ProviderTeamList;
import com.app.naya11.provider.ProviderViewProfile;

import org.junit.Test;

/** ProviderTeamList as a match row of Ravi Expert's profile opens it, or as a shared /expertTeams link does (through the splash). */
public class ProviderTeamListTest extends ExpertsBase {
    /**
     * Cricket and football paths of the same team-list call; the football one sits under the F
     * prefix.
     */
    static final String TEAMS = B + "providers_team_list", FB_TEAMS = F + "providers_team_list";

    /**
     * Set by fromProfile or by the tests that open the screen directly.
     */
    ProviderTeamList screen;

    /** Ravi Expert's profile, the given tab or sport chosen (0 for none), its first match row tapped; the team list it opened. */
    ProviderTeamList fromProfile(int tab) throws Exception {
        ProviderViewProfile profile = open(ProviderViewProfile.class, new Intent(app(), ProviderViewProfile.class).putExtra("profile_id", "201"));
        // Waits for the profile reply before tapping tabs or rows that depend on it.
        requested(B + "view_provider");
        // With tab 0 the profile's default match list is used; the football tab loads its matches
        // from a separate call.
        if (tab != 0) {
            click(profile, tab);
            requested(tab == R.id.rlFootball ? B + "providers_football_match" : B + "providers_match");
        }
        // Each profile tab used here lists exactly one match.
        click(row(profile, R.id.rvProviderMatch, 1, 0));
        // Dropping the profile's recorded calls makes sent and requested see only what the team
        // list screen itself sends.
        server.calls.clear();
        // next opens the class named by the started intent, so the cast only holds because a match
        // row starts ProviderTeamList.
        return screen = next(profile);
    }

    View team(int n, int i) {
        return row(screen, R.id.Rv_MyTeamList, n, i);
    }

    @Test
    public void providerHeader() throws Exception {
        fromProfile(0);
        // The team list screen requests the profile again on its own, so the call appears after
        // the clear in fromProfile.
        assertEquals("{profile_id=201, user_id=101}", sent(B + "view_provider"));
        assertEquals("Expert team List|Ravi Expert|Follow|IND vs AUS|IND vs AUS", String.join("|", text(screen, R.id.tv_HeaderName),
                text(screen, R.id.tvProviderName), text(screen, R.id.tvFollow), text(screen, R.id.tv_MyTeamsMatchName), text(screen, R.id.tvLeagueName)));
        assertTrue(glided(screen.findViewById(R.id.ImProvider)).contains("model=https://fantasy.example/admin/uploads/user/ravi.png"));
    }

    @Test
    public void cricketTeams() throws Exception {
        fromProfile(0);
        assertEquals("{match_id=5001, provider_id=201, user_id=101}", sent(TEAMS));
        View first = team(2, 0);
        // The first row shows the expert name, upper-cased, with the team number, and the clone
        // price in the button text.
        assertEquals("Expert :-RAVI EXPERT  (1)|V Kohli|J Bumrah|Clone Team\n @ ₹5", text(first, R.id.tv_MyTeamName) + "|"
                + text(first, R.id.tv_MyTeamCaptain) + "|" + text(first, R.id.tv_MyTeamViceCaptain) + "|" + text(first, R.id.tvClone));
        // Raw visibility values: 4 is INVISIBLE and 0 is VISIBLE, so preview and edit are hidden
        // and clone is shown.
        assertEquals("4|4|0", shown(first, R.id.LL_MyTeamPreview) + "|" + shown(first, R.id.LL_MyTeamEdit) + "|" + shown(first, R.id.LL_MyTeamClone));
        // The second team's clone button is hidden while its space is kept.
        assertEquals(View.INVISIBLE, shown(team(2, 1), R.id.LL_MyTeamClone));
    }

    @Test
    public void footballTeamsAndTheirClone() throws Exception {
        fromProfile(R.id.rlFootball);
        // Football matches use letter-prefixed ids such as U901.
        assertEquals("{match_id=U901, provider_id=201, user_id=101}", sent(FB_TEAMS));
        View first = team(1, 0);
        // The football row reuses the cricket role slots, relabelled GK, DEF, MID and ST.
        assertEquals("Provider :-RAVI EXPERT  (1)|GK 1|DEF 4|MID 4|ST 2", text(first, R.id.tv_MyTeamName) + "|"
                + text(first, R.id.tvTextWK) + " " + text(first, R.id.tv_MyWKCount) + "|" + text(first, R.id.tvTextBAT) + " "
                + text(first, R.id.tv_MyBATCount) + "|" + text(first, R.id.tvTextAR) + " " + text(first, R.id.tv_MyARCount) + "|"
                + text(first, R.id.tvTextBOWL) + " " + text(first, R.id.tv_MyBOWLCount));
        // The follow state comes from the profile reply, so the test waits for it before following
        // and cloning.
        requested(B + "view_provider");
        click(screen, R.id.tvFollow);
        click(first.findViewById(R.id.LL_MyTeamClone));
        // A football clone sends no is_mvp field, unlike the cricket clone below.
        assertEquals("{clone_id=U8811, designationid=0, matchid=U901, my_team=1, my_team_id=U8811, provider_id=201, provider_name=Ravi Expert,"
                + " user_id=101}", sent(F + "clone_team"));
        assertEquals("Football team cloned", latestToast());
    }

    @Test
    public void followFlipsAtOnce() throws Exception {
        fromProfile(0);
        requested(B + "view_provider");
        click(screen, R.id.tvFollow);
        // The label changes right after the tap, before any reply is checked.
        assertEquals("Following", text(screen, R.id.tvFollow));
        assertEquals("{child_id=101, parent_id=201, user_id=101}", sent(B + "follow_user"));
        click(screen, R.id.tvFollow);
        assertEquals("Follow", text(screen, R.id.tvFollow));
        assertEquals("201", requested(B + "unfollow_user").get("parent_id"));
        // Following and unfollowing leave the two team rows in place.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.Rv_MyTeamList)).getAdapter().getItemCount());
    }

    @Test
    public void cloneNeedsFollowing() throws Exception {
        fromProfile(0);
        requested(B + "view_provider");
        // Cloning before following only toasts; the later clone is preceded by a clear so sent
        // reads that clone alone.
        click(team(2, 0).findViewById(R.id.LL_MyTeamClone));
        assertEquals("Please follow first", latestToast());
        click(screen, R.id.tvFollow);
        server.calls.clear();
        click(team(2, 0).findViewById(R.id.LL_MyTeamClone));
        assertEquals("{clone_id=7711, designationid=0, is_mvp=0, matchid=5001, my_team=1, my_team_id=7711, provider_id=201,"
                + " provider_name=Ravi Expert, user_id=101}", sent(B + "clone_team"));
        assertEquals("Team cloned to your teams", latestToast());
        // After a clone the team list is requested again for the same provider.
        assertEquals("201", requested(TEAMS).get("provider_id"));
    }

    @Test
    public void resultStatistics() throws Exception {
        // From the history tab the row buttons change meaning: the clone slot opens statistics and
        // the edit slot opens winners.
        fromProfile(R.id.rlHistory);
        View first = team(2, 0);
        assertEquals("Statics|Winners", text(first, R.id.tvClone) + "|" + text(first, R.id.tvEdit));
        // Both are VISIBLE here, unlike the upcoming-match rows where they are INVISIBLE.
        assertEquals("0|0", shown(first, R.id.LL_MyTeamPreview) + "|" + shown(first, R.id.LL_MyTeamEdit));
        click(first.findViewById(R.id.LL_MyTeamClone));
        assertEquals("{match_id=4901, provider_id=201, user_id=101}", sent(B + "provider_match_statistics"));
        // statistics also asserts that the sheet's role row is hidden.
        assertEquals("Ravi Expert|NA|3|15|9|1200", statistics());
    }

    @Test
    public void resultTeamPreview() throws Exception {
        fromProfile(R.id.rlHistory);
        click(team(2, 0).findViewById(R.id.LL_MyTeamPreview));
        assertEquals("{designationid=0, matchid=4901, my_team=1, my_team_id=7711, user_id=101}", sent(B + "team_list"));
        View sheet = sheet();
        // The first child of each role group in the preview sheet is one player view.
        View keeper = ((ViewGroup) sheet.findViewById(R.id.flexGroundWk)).getChildAt(0);
        View batter = ((ViewGroup) sheet.findViewById(R.id.flexGroundBAT)).getChildAt(0);
        assertEquals("(1)|R Pant|9 Cr|VC|V Kohli| C ", String.join("|", text(sheet, R.id.tvTeamName), text(keeper, R.id.tv_GroundPlayerName),
                text(keeper, R.id.tv_GroundPlayerCredit), text(keeper, R.id.tv_CorVC), text(batter, R.id.tv_GroundPlayerName), text(batter, R.id.tv_CorVC)));
        // The reply places a single bowler in the bowling group.
        assertEquals(1, ((ViewGroup) sheet.findViewById(R.id.flexGroundBOWL)).getChildCount());
    }

    @Test
    public void winnersOfAResultTeam() throws Exception {
        fromProfile(R.id.rlHistory);
        click(team(2, 0).findViewById(R.id.LL_MyTeamEdit));
        assertEquals("ProviderTeamResultList match_id=5001 provider_id=201", started(screen));
    }

    @Test
    public void joinWithAnExpertTeam() throws Exception {
        fromProfile(0);
        click(team(2, 0).findViewById(R.id.tv_JoinContestTeam));
        // Joining starts payment with an empty contest code and also stores the team id in a
        // static.
        assertEquals("PaymentConfirmationActivity EntryFee=49 MyContestCode= MyTeamId=7711", started(screen));
        assertEquals("7711", ContestListActivity.JoinMyTeamId);
    }

    @Test
    public void shareSendsTheTeamsLink() throws Exception {
        fromProfile(0);
        requested(B + "view_provider");
        click(screen, R.id.tvShare);
        // Sharing starts a chooser whose EXTRA_INTENT holds the actual send intent with the text.
        Intent send = nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The expert-teams link is URL-encoded inside the outer link, so its own encoded space
        // appears encoded twice.
        assertTrue(text, text.contains("Ravi Expert's team for Match ( IND vs AUS ) Sun, 20 Dec 07:30 PM\n") && text.contains(
                "https://links.example/?link=https%3A%2F%2Ffantasy-app.example%2FexpertTeams%3Fpid%3D201%26mid%3D5001%26tn%3DIND%2520vs%2520AUS"));
    }

    @Test
    public void teamNameOpensTheExpertProfile() throws Exception {
        fromProfile(0);
        click(team(2, 0).findViewById(R.id.tv_MyTeamName));
        assertEquals("ProviderViewProfile profile_id=201", started(screen));
    }

    @Test
    public void sharedLinkOpensTheTeamsAndBackGoesHome() throws Exception {
        // The rows bind the expert's name, which only the profile reply brings, so that reply is handled first.
        server.delay(TEAMS, 500);
        // fromLink opens the app through the splash with this link and returns the team list it
        // leads to.
        screen = ProviderViewProfileTest.fromLink("https://fantasy-app.example/expertTeams?pid=201&mid=5001&tn=IND%20vs%20AUS"
                + "&match_time=2026-12-20%2019:30:00&img1=https://fantasy.example/img/a.png&img2=https://fantasy.example/img/b.png");
        assertEquals("{match_id=5001, provider_id=201, user_id=101}", sent(TEAMS));
        assertEquals("IND | AUS", text(screen, R.id.tv_TeamOneName) + "|" + text(screen, R.id.tv_TeamTwoName));
        assertTrue(glided(screen.findViewById(R.id.imTeamOne)).contains("model=https://fantasy.example/img/a.png"));
        requested(B + "view_provider");
        // Coming from a link the user does not follow the expert, so cloning is refused.
        click(team(2, 0).findViewById(R.id.LL_MyTeamClone));
        assertEquals("Please follow first", latestToast());
        // Back from a link-opened screen starts HomeActivity.
        screen.onBackPressed();
        assertEquals("HomeActivity", started(screen));
    }

    @Test
    public void ownListHidesFollowAndCloneAndAFailedListShowsNoData() throws Exception {
        // The direct open carries no match extra, so this static, which device() reset to null, is
        // set first.
        ContestListActivity.IntentMatchId = "5001";
        server.reply(TEAMS, 500, "{\"message\":\"down\"}");
        // ProviderId equals the logged-in user 101, which makes the list the user's own.
        screen = open(ProviderTeamList.class, new Intent(app(), ProviderTeamList.class).putExtra("ProviderId", "101").putExtra("Click", "1")
                .putExtra("is_tab_type", "0").putExtra("ProviderName", "Asha Verma"));
        requested(TEAMS);
        // 8 is GONE, so the follow button is removed from the user's own list.
        assertEquals("My Team List|8", text(screen, R.id.tv_HeaderName) + "|" + shown(screen, R.id.tvFollow));
        // After the 500 reply the no-data view is VISIBLE (0) and the list is GONE (8).
        assertEquals("0|8", shown(screen, R.id.tv_NoDataAvailable) + "|" + shown(screen, R.id.Rv_MyTeamList));
        // forget drops the scripted error so the refresh gets the normal reply. The refreshing
        // flag is cleared so that pulling starts a new refresh.
        server.forget(TEAMS);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) screen.findViewById(R.id.swipeRefreshLayout)).setRefreshing(false);
        pull(screen);
        // Own teams also hide the clone button.
        assertEquals(View.INVISIBLE, shown(team(2, 0), R.id.LL_MyTeamClone));
    }

    @Test
    public void moreThanTwentyTeamsFadeAndDisableCloning() throws Exception {
        // Builds 21 teams whose ids and team numbers run 1 to 21, all owned by provider 201.
        StringBuilder teams = new StringBuilder("{\"data\":[");
        for (int i = 1; i <= 21; i++) {
            teams.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"team_number\":\"").append(i).append("\",\"user_id\":\"201\"}");
        }
        // Scripted before fromProfile so the screen's first list request gets these 21 rows.
        server.reply(TEAMS, 200, teams.append("]}").toString());
        fromProfile(0);
        View first = team(21, 0);
        // Past twenty teams the clone slot fades to alpha 0.04 and is disabled, and so is the
        // create-team button.
        assertEquals("0.04|false|false", first.findViewById(R.id.LL_MyTeamClone).getAlpha() + "|" + first.findViewById(R.id.LL_MyTeamClone).isEnabled()
                + "|" + screen.findViewById(R.id.tv_MyCreateTeam).isEnabled());
    }
}
