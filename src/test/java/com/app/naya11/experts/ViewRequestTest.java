/*
 * Tests the ViewRequest screen in each mode ExpertTeams opens it in. A match card's teams button
 * lists expert teams, its request button lists requests with a countdown, and My requests lists
 * the user's own requests as match cards. Every test starts at ExpertTeams and taps through, so
 * the intent extras are the ones ExpertTeams builds. On team rows the tests cover follow, clone,
 * join and name taps; on the screen they cover sending a request or, for an expert, creating
 * teams, and a match whose entry is over.
 */
package com.app.naya11.experts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.app.naya11.ContestListActivity;
import com.app.naya11.R;
import com.app.naya11.expert_teams.ExpertTeams;
import com.app.naya11.expert_teams.ViewRequest;

import org.junit.Test;
import org.robolectric.Shadows;


/** ViewRequest as ExpertTeams opens it: a match card's buttons and "My requests". */
public class ViewRequestTest extends ExpertsBase {
    /**
     * TEAMS loads a match's expert teams, and REQUEST sends the user's request for teams.
     */
    static final String TEAMS = B + "providers_match_team_list", REQUEST = B + "exp_team_rqst";

    ViewRequest screen;

    /** ExpertTeams' match card i (0: India v Australia, 1: entry over), its button tapped; the ViewRequest it opened. */
    ViewRequest from(int card, int button) throws Exception {
        ExpertTeams expertTeams = open(ExpertTeams.class);
        // My requests sits on ExpertTeams itself rather than on a card, so it is looked up on the
        // activity; any other button is looked up inside match card number card.
        click(button == R.id.tv_my_request ? expertTeams.findViewById(button) : row(expertTeams, R.id.rl_matches, 2, card).findViewById(button));
        // Keeps the started activity in screen for team and for the checks.
        return screen = next(expertTeams);
    }

    View team(int i) {
        return row(screen, R.id.rl_request, 2, i);
    }

    @Test
    public void expertTeamsOfTheMatch() throws Exception {
        from(0, R.id.ll_teams);
        // Teams of match 5001 are asked for with status Fixture.
        assertEquals("{match_id=5001, status=Fixture, user_id=101}", sent(TEAMS));
        assertEquals("Expert Teams / Gamethon|India|Australia|Premier League", text(screen, R.id.headerTitle) + "|"
                + text(screen, R.id.tv_TeamOneName) + "|" + text(screen, R.id.tv_TeamTwoName) + "|" + text(screen, R.id.contest_type));
        // In teams mode the request button is GONE.
        assertEquals(View.GONE, shown(screen, R.id.request_teams));
        View first = team(0), second = team(1);
        // The first team shows its name with a number, captain, vice-captain, player counts by
        // role, Following for expert 201 and a clone price of ₹5.
        assertEquals("Ravi Expert 1|V Kohli|R Sharma|1|4|2|4|Following|Clone Team\n @ ₹5", String.join("|", text(first, R.id.tv_MyTeamName),
                text(first, R.id.tv_MyTeamCaptain), text(first, R.id.tv_MyTeamViceCaptain), text(first, R.id.tv_MyWKCount),
                text(first, R.id.tv_MyBATCount), text(first, R.id.tv_MyARCount), text(first, R.id.tv_MyBOWLCount),
                text(first, R.id.tv_follow), text(first, R.id.tvClone)));
        // Row 0 hides its preview and row 1 hides its clone button, so a row can offer fewer
        // actions than the layout holds.
        assertEquals(View.INVISIBLE, shown(first, R.id.LL_MyTeamPreview));
        assertEquals("Sara Picks 2|Follow", text(second, R.id.tv_MyTeamName) + "|" + text(second, R.id.tv_follow));
        assertEquals(View.INVISIBLE, shown(second, R.id.LL_MyTeamClone));
    }

    @Test
    public void followButtonUnfollowsOrFollowsAndReloads() throws Exception {
        from(0, R.id.ll_teams);
        // A followed expert's button unfollows and an unfollowed one follows; both send the viewer
        // as child and the expert as parent.
        click(team(0).findViewById(R.id.tv_follow));
        assertEquals("{child_id=101, parent_id=201, user_id=101}", sent(B + "unfollow_user"));
        server.calls.clear();
        click(team(1).findViewById(R.id.tv_follow));
        assertEquals("{child_id=101, parent_id=202, user_id=101}", sent(B + "follow_user"));
        // After a follow the team list of the same match is loaded again.
        assertEquals("5001", requested(TEAMS).get("match_id"));
    }

    @Test
    public void cloneCopiesTheTeamAndReloads() throws Exception {
        from(0, R.id.ll_teams);
        server.calls.clear();
        click(team(0).findViewById(R.id.LL_MyTeamClone));
        // Clone sends the team id 7701 as both clone_id and my_team_id, with the expert's id and
        // name and zero designationid and is_mvp.
        assertEquals("{clone_id=7701, designationid=0, is_mvp=0, matchid=5001, my_team=1, my_team_id=7701, provider_id=201,"
                + " provider_name=Ravi Expert, user_id=101}", sent(B + "clone_team"));
        assertEquals("Expert team cloned", latestToast());
        // A successful clone toasts and then reloads the team list.
        assertEquals("5001", requested(TEAMS).get("match_id"));
    }

    @Test
    public void teamNameOpensTheExpertProfile() throws Exception {
        from(0, R.id.ll_teams);
        click(team(0).findViewById(R.id.tv_MyTeamName));
        assertEquals("ProviderViewProfile profile_id=201", started(screen));
    }

    @Test
    public void joinOpensThePaymentWithoutAContest() throws Exception {
        from(0, R.id.ll_teams);
        click(team(0).findViewById(R.id.tv_JoinContestTeam));
        // Join goes straight to payment with an empty MyContestCode, since no contest has been
        // chosen.
        assertEquals("PaymentConfirmationActivity MyContestCode=", started(screen));
    }

    @Test
    public void myRequestsListsOwnRequestsAsMatchCards() throws Exception {
        from(0, R.id.tv_my_request);
        // My requests asks for all of the user's requests with status Fixture and no match_id.
        assertEquals("{status=Fixture, user_id=101}", sent(M + "my_exp_team_rqst_all_list"));
        assertEquals("My Request/ Gamethon", text(screen, R.id.headerTitle));
        // The match details header is GONE because this list covers many matches.
        assertEquals(View.GONE, shown(screen, R.id.match_details));
        View first = team(0), second = team(1);
        assertEquals("Gujarat|Request To:- Ravi Expert|Request teams", text(first, R.id.tv_TeamOneName) + "|"
                + text(first, R.id.tv_askedBy) + "|" + text(first, R.id.tv_request_teams));
        assertEquals("Request By:- Asha Verma", text(second, R.id.tv_askedBy));
        // The second card is a request made by another user; it hides the request count and shows
        // the line status.
        assertEquals(View.GONE, shown(second, R.id.request_count));
        assertEquals(View.VISIBLE, shown(second, R.id.tv_Line_Status));
        click(first.findViewById(R.id.ll_request));
        // Time is read from the intent directly: 7200 seconds are left for that match.
        assertEquals(7200, Shadows.shadowOf(screen).peekNextStartedActivity().getIntExtra("Time", 0));
        // Opening a card starts ViewRequest again, in request mode for match 5401, carrying its
        // date, teams, images and league.
        assertEquals("ViewRequest TeamMatchDateTime=2026-12-20 19:30:00 TeamsName= TeamsOneName=GUJ TeamsTwoName=LKN Time=7200 category_wise=1"
                + " date=2026-12-20 19:30:00 eleven_out=0 from_where=fixture league=Premier League leagueName=Premier League match_id=5401"
                + " team1_img=https://fantasy.example/img/a.png team1_name=Gujarat team2_img=https://fantasy.example/img/b.png team2_name=Lucknow"
                + " teamImage1=https://fantasy.example/img/a.png teamImage2=https://fantasy.example/img/b.png type=request", started(screen));
    }

    @Test
    public void requestsOfTheMatchWithCountdown() throws Exception {
        from(0, R.id.ll_request);
        assertEquals("{match_id=5001, status=Fixture, user_id=101}", sent(M + "exp_team_rqst_list"));
        assertEquals("Requests for Expert Team / Gamethon", text(screen, R.id.headerTitle));
        // 90061 s is 86400 + 3600 + 60 + 1, so 01:01:01:01; the pattern allows a minute of 0 or 1
        // and any seconds, which covers the time the test takes.
        assertTrue(text(screen, R.id.tv_TimeRemained).matches("01:01:0\\d:\\d\\d"));
        View first = team(0);
        assertEquals("Karan|Fri, 18 Dec 2026 10:15 AM", text(first, R.id.tv_FriendName) + "|" + text(first, R.id.tv_datetime));
        assertTrue(glided(first.findViewById(R.id.img)).contains("model=https://fantasy.example/admin/uploads/user/karan.png"));
        // A request with no date leaves the date label empty.
        assertEquals("Meera|", text(team(1), R.id.tv_FriendName) + "|" + text(team(1), R.id.tv_datetime));
        click(first.findViewById(R.id.RL_TransMain));
        assertEquals("UserProfileActivity profile_id=301", started(screen));
    }

    @Test
    public void userRequestsTeamsForTheMatch() throws Exception {
        from(0, R.id.ll_request);
        // A plain user sees Request teams; after asProvider the same button reads Create teams.
        assertEquals("Request teams", text(screen, R.id.request_teams));
        click(screen, R.id.request_teams);
        assertEquals("{match_id=5001, status=Fixture, user_id=101}", sent(REQUEST));
        assertEquals("Your request has been sent to the experts", latestToast());
    }

    @Test
    public void expertCreatesTeamsForTheMatch() throws Exception {
        asProvider();
        from(0, R.id.ll_request);
        assertEquals("Create teams", text(screen, R.id.request_teams));
        click(screen, R.id.request_teams);
        // Creation starts CreateTeamActivity with Activity=ExpertTeams and the card's match data,
        // including Time=90061.
        assertEquals("CreateTeamActivity Activity=ExpertTeams MatchId=5001 TeamMatchDateTime=2026-12-20 19:30:00 TeamsName= TeamsOneName=IND"
                + " TeamsTwoName=AUS Time=90061 category_wise=1 eleven_out=0 from_where=fixture leagueName=Premier League"
                + " teamImage1=https://fantasy.example/img/a.png teamImage2=https://fantasy.example/img/b.png", started(screen));
        // The same tap also fills ContestListActivity's static fields with the time, match, team
        // names, league and an MVP flag of 0; the empty field is the teams name.
        assertEquals("90061|5001||India|Australia|Premier League|0", String.join("|", ContestListActivity.IntentTime,
                ContestListActivity.IntentMatchId, ContestListActivity.IntenTeamsName, ContestListActivity.IntentTeamOneName,
                ContestListActivity.IntentTeamTwoName, ContestListActivity.leagueName, ContestListActivity.isMVPContest));
    }

    @Test
    public void closedMatchShowsEntryOverAndAFailedRequestIsToasted() throws Exception {
        from(1, R.id.ll_request);
        // Card 1 is match 5002, whose entry is over; the countdown reads Entry Over!, yet the
        // request button still sends a request.
        assertEquals("Entry Over!", text(screen, R.id.tv_TimeRemained));
        server.reply(REQUEST, 500, "{\"message\":\"Requests are closed\"}");
        click(screen, R.id.request_teams);
        assertEquals("5002", requested(REQUEST).get("match_id"));
        assertEquals("Requests are closed", latestToast());
        click(screen, R.id.back_btn);
        assertTrue(screen.isFinishing());
    }
}
