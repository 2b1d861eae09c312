/*
 * Drives the ExpertTeams screen under Robolectric, opened with no extras, against the scripted
 * server of the base class. It checks the requests the screen sends, the rows it binds and the
 * activities it starts. Each test reaches the screen through match(i), which opens the activity at
 * most once per test and waits for the two-row match list to settle. Some tests then read static
 * fields that a tap writes on ContestListActivity and ExpertTeams. The base class resets
 * ContestListActivity.IntentMatchId before each test. asProvider rewrites the stored user as an
 * expert, so calling it before or after opening decides whether the rows or only later taps see
 * the change.
 */
package com.app.naya11.experts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.app.naya11.ContestListActivity;
import com.app.naya11.R;
import com.app.naya11.expert_teams.ExpertTeams;

import org.junit.Test;

import java.util.Map;

/** ExpertTeams as the notification rows open it (no extras). */
public class ExpertTeamsTest extends ExpertsBase {
    /**
     * Full request paths built on the B prefix; requested(path) returns the parameters of the
     * latest call to that path.
     */
    static final String FIXTURES = B + "match_record", REQUEST = B + "exp_team_rqst";

    /**
     * Stays null until match first runs. JUnit builds a new instance for each test, so no screen
     * carries over between tests.
     */
    ExpertTeams screen;

    /** The screen with its first match list (India v Australia, England v Pakistan) laid out; row i. */
    View match(int i) {
        // The first call opens the activity; later calls only look up another row of the same
        // list.
        if (screen == null) {
            screen = open(ExpertTeams.class);
        }
        // row waits until no request is in flight and the list holds exactly 2 rows, then lays the
        // list out tall enough that row i has a view.
        return row(screen, R.id.rl_matches, 2, i);
    }

    @Test
    public void bannerShowsExtraWinAndLossReturn() {
        match(0);
        Map<String, String> sent = requested(M + "xtra_home_banner");
        // Copying into a TreeMap sorts the keys, so the string compare does not depend on map
        // order.
        assertEquals("{league_id=0, status=Fixture, team_id=0, user_id=101}", new java.util.TreeMap<>(sent).toString());
        assertEquals("₹ 150|₹ 40", text(screen, R.id.tv_win) + "|" + text(screen, R.id.tv_loss));
        assertTrue(glided(screen.findViewById(R.id.perfect)).contains("model=https://fantasy.example/img/extra.png"));
    }

    @Test
    public void leagueTapLoadsItsMatches() {
        match(0);
        assertEquals("Premier League", text(row(screen, R.id.rl_league, 2, 0), R.id.tv_FriendName));
        // The second league row carries id 12, which the screen sends as both league_id and
        // team_id. The reply then leaves a single match row.
        click(row(screen, R.id.rl_league, 2, 1));
        Map<String, String> sent = requested(M + "league_matches_teapp");
        assertEquals("12|12", sent.get("league_id") + "|" + sent.get("team_id"));
        assertEquals("Delhi", text(row(screen, R.id.rl_matches, 1, 0), R.id.tv_TeamOneName));
    }

    @Test
    public void teamTapLoadsItsMatches() {
        match(0);
        assertEquals("Chennai", text(row(screen, R.id.rl_teams, 2, 1), R.id.tv_FriendName));
        // The first team row sends id 31 in both fields, while the second row, checked above, is
        // named Chennai.
        click(row(screen, R.id.rl_teams, 2, 0));
        Map<String, String> sent = requested(M + "teams_matches_teapp");
        assertEquals("31|31", sent.get("league_id") + "|" + sent.get("team_id"));
        assertEquals("Punjab", text(row(screen, R.id.rl_matches, 1, 0), R.id.tv_TeamTwoName));
    }

    @Test
    public void matchesTabListsFixturesWithCountdownTossAndLineups() {
        View first = match(0), second = match(1);
        // The pattern fixes the first two countdown fields but lets the last two move, since the
        // clock can tick while the test runs.
        assertTrue(text(first, R.id.tv_TimeRemained).matches("01:01:0\\d:\\d\\d"));
        assertEquals("Premier League    T20|India|Australia|Sun, 20 Dec 2026 07:30 PM|6|3|2", String.join("|",
                text(first, R.id.contest_type), text(first, R.id.tv_TeamOneName), text(first, R.id.tv_TeamTwoName),
                text(first, R.id.match_date_time), text(first, R.id.teams_count),
                text(first, R.id.request_count), text(first, R.id.youtube_count)));
        assertEquals(View.VISIBLE, shown(first, R.id.tossTeam2));
        assertEquals(View.GONE, shown(first, R.id.tossTeam1));
        assertEquals(View.GONE, shown(first, R.id.tv_Line_Status));
        // The second fixture has closed its entry, so its countdown shows text instead and it
        // names the requesting user.
        assertEquals("Entry Over!|Request By:- Rohit|Request teams", text(second, R.id.tv_TimeRemained) + "|"
                + text(second, R.id.tv_askedBy) + "|" + text(second, R.id.tv_request_teams));
        assertEquals(View.VISIBLE, shown(second, R.id.tv_Line_Status));
        assertEquals(View.GONE, shown(second, R.id.ll_youtube));
        // Clearing the recorded calls makes requested(FIXTURES) see only the request from this tab
        // tap and not the one from the first load.
        server.calls.clear();
        click(screen, R.id.tv_matches);
        assertEquals("0", requested(FIXTURES).get("league_id"));
    }

    @Test
    public void requestsTabListsRequestedMatches() {
        match(0);
        click(screen, R.id.tv_request);
        // Called only for its check that the list request was made; its parameters are not used.
        requested(M + "exp_team_rqst_all_list");
        View only = row(screen, R.id.rl_matches, 1, 0);
        assertEquals("Hyderabad|Request By:- Neha", text(only, R.id.tv_TeamOneName) + "|" + text(only, R.id.tv_askedBy));
    }

    @Test
    public void contestButtonOpensTheMatchContestsUnlessEntryIsOver() {
        click(match(1).findViewById(R.id.ll_go_contest));
        assertEquals("Entry Over", latestToast());
        // started returns null when nothing was launched, so the closed match only toasts.
        assertNull(started(screen));
        click(match(0).findViewById(R.id.ll_go_contest));
        // Extras are listed in key order by started; TeamsName is sent as an empty string.
        assertEquals("ContestListActivity MatchId=5001 TeamMatchDateTime=2026-12-20 19:30:00 TeamsName= TeamsOneName=IND TeamsTwoName=AUS"
                + " Time=90061 category_wise=1 eleven_out=0 leagueName=Premier League teamImage1=https://fantasy.example/img/a.png"
                + " teamImage2=https://fantasy.example/img/b.png", started(screen));
        // The tap also copies the Time extra into the static timer.
        assertEquals(90061, ExpertTeams.timer);
        assertEquals("90061|IND|AUS|32|bowling|31|32", String.join("|", ContestListActivity.IntentTime, ContestListActivity.IntentTeamOneName,
                ContestListActivity.IntentTeamTwoName, ContestListActivity.IntentTossWinnerTeam, ContestListActivity.IntentTossElected,
                ContestListActivity.IntentTeamOneId, ContestListActivity.IntentTeamTwoId));
    }

    @Test
    public void requestsButtonOpensThisMatchRequests() {
        click(match(0).findViewById(R.id.ll_request));
        // Peeking leaves the intent queued, so started below still reads the same launch.
        assertEquals(90061, nextStartedPeek().getIntExtra("Time", 0));
        assertEquals("ViewRequest Activity=ExpertTeams MatchId=5001 TeamMatchDateTime=2026-12-20 19:30:00 TeamsName= TeamsOneName=IND"
                + " TeamsTwoName=AUS Time=90061 category_wise=1 date=2026-12-20 19:30:00 eleven_out=0 from_where=fixture league=Premier League"
                + " leagueName=Premier League match_id=5001 team1_img=https://fantasy.example/img/a.png team1_name=India"
                + " team2_img=https://fantasy.example/img/b.png team2_name=Australia teamImage1=https://fantasy.example/img/a.png"
                + " teamImage2=https://fantasy.example/img/b.png type=request", started(screen));
        // The tap resets the editor flag to "New" and the MVP flag to 0 along with the match id.
        assertEquals("5001|New|0", ContestListActivity.IntentMatchId + "|" + ContestListActivity.MyTeamEditorSave + "|" + ContestListActivity.isMVPContest);
    }

    @Test
    public void teamsButtonOpensThisMatchExpertTeams() {
        click(match(0).findViewById(R.id.ll_teams));
        assertEquals(90061, nextStartedPeek().getIntExtra("Time", 0));
        String opened = started(screen);
        // The full string is passed as the assertion message so a mismatch shows every extra.
        assertTrue(opened, opened.startsWith("ViewRequest TeamMatchDateTime=2026-12-20 19:30:00 TeamsName= TeamsOneName=IND"));
        assertTrue(opened, opened.endsWith(" team2_name=Australia teamImage1=https://fantasy.example/img/a.png"
                + " teamImage2=https://fantasy.example/img/b.png type=teams"));
    }

    @Test
    public void userRequestsTeamsForTheMatch() {
        click(match(0).findViewById(R.id.ll_rquest_teams));
        assertEquals("5001", requested(REQUEST).get("match_id"));
        assertEquals("Your request has been sent to the experts", latestToast());
    }

    @Test
    public void expertCreatesATeamForTheMatch() {
        // Called before the rows bind, so they show the expert layout: a create button and no team
        // views or count.
        asProvider();
        View first = match(0);
        assertEquals("Create\n teams", text(first, R.id.tv_request_teams));
        assertEquals(View.GONE, shown(first, R.id.tv_view_teams));
        assertEquals(View.GONE, shown(first, R.id.teams_count));
        click(first.findViewById(R.id.ll_rquest_teams));
        assertEquals("CreateTeamActivity Activity=ExpertTeams MatchId=5001 TeamMatchDateTime=2026-12-20 19:30:00 TeamsName= TeamsOneName=IND"
                + " TeamsTwoName=AUS Time=90061 category_wise=1 eleven_out=0 from_where=fixture leagueName=Premier League"
                + " teamImage1=https://fantasy.example/img/a.png teamImage2=https://fantasy.example/img/b.png", started(screen));
        // Creating a team sets the same editor statics as the request button does.
        assertEquals("New|5001", ContestListActivity.MyTeamEditorSave + "|" + ContestListActivity.IntentMatchId);
    }

    @Test
    public void videosButtonOpensThePredictionVideos() {
        click(match(0).findViewById(R.id.ll_youtube));
        assertEquals("VideosCategory match_id=5001", started(screen));
    }

    @Test
    public void myRequestsOpensTheOwnRequests() {
        match(0);
        click(screen, R.id.tv_my_request);
        assertEquals("ViewRequest type=my_request", started(screen));
    }

    @Test
    public void browseExpertsIsForUsersOnly() {
        match(0);
        // As a plain user the tap opens the expert list; after asProvider the same tap only
        // toasts.
        click(screen, R.id.tv_browseExpert);
        assertEquals("ActivityProviderList Activity=MyTeamListActivity", started(screen));
        asProvider();
        click(screen, R.id.tv_browseExpert);
        assertEquals("This is for only for user", latestToast());
        assertNull(started(screen));
    }

    @Test
    public void backGoesHomeAndAFailedRequestIsToasted() {
        // Scripts a 500 reply whose message field the screen is expected to show as a toast.
        server.reply(REQUEST, 500, "{\"message\":\"Requests are closed\"}");
        click(match(0).findViewById(R.id.ll_rquest_teams));
        // Waits for the request, so the toast is read only after the failure has been handled.
        requested(REQUEST);
        assertEquals("Requests are closed", latestToast());
        click(screen, R.id.back_btn);
        assertEquals("HomeActivity", started(screen));
        // Going home also finishes this screen rather than leaving it on the back stack.
        assertTrue(screen.isFinishing());
    }

    /**
     * Reads the queued launch without removing it, unlike started.
     */
    android.content.Intent nextStartedPeek() {
        return org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity();
    }
}
