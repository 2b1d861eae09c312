/*
 * Tests the result screen of a joined contest. open() writes the match and contest into
 * MyJoinedResultContestListActivity's static fields, then starts the screen with the contest flags
 * as extras and waits for its three startup requests. normal() and mvp() build the two main
 * fixtures, and mvp() also waits for the MVP leaderboard request. Tests then read header texts,
 * leaderboard rows, dialogs, toasts and started intents. The Before hook clears the static compare
 * flag and the download shadow, because tests change both and a leftover value would alter the
 * next test.
 */
package com.app.naya11.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.MVPLeaderBoardActivity;
import com.app.naya11.R;
import com.app.naya11.my_tab_fragment.TeamComparison;
import com.app.naya11.my_tab_fragment.result.MyJoinedResultContestListActivity;
import com.app.naya11.my_tab_fragment.result.MyResultContestDetailsActivity;
import com.app.naya11.my_tab_fragment.result.PlayerStats;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.Map;

/**
 * The result screen of a joined contest, started as the joined-result list starts it: the match and
 * contest in MyJoinedResultContestListActivity's statics, the contest flags as extras. Contests:
 * R901 normal, R902 expert layout before the match starts, R904 MVP.
 */
public class MyResultContestDetailsTest extends ResultsTestBase {

    /**
     * Endpoint of the paged leaderboard. Every open() waits for its first page.
     */
    static final String LEADERBOARD = BASE + "joined_contest_page";
    /**
     * Endpoint fetched when a team is opened on the ground view. Its absence after a tap shows
     * that the tap opened no team.
     */
    static final String TEAM = BASE + "my_joined_team_list";

    @Before
    public void freshProcess() {
        // compareTwoTeams switches the flag on through the screen and checks it afterwards, so
        // each test starts with it off.
        MyResultContestDetailsActivity.ll_compare_enable = false;
        // Clears the enqueued downloads, so the request counts in the PDF tests start at zero.
        ShadowDownloadManager.reset();
    }

    /** contest id, contest_name, virtual_plan, total_entry, min_join_team_data. */
    static MyResultContestDetailsActivity open(String contest, String name, String plan, String total, String min) throws Exception {
        // These statics must be set before open(), because setup() runs the screen's creation,
        // which reads them right away.
        MyJoinedResultContestListActivity.ContestId = contest;
        MyJoinedResultContestListActivity.Matchid = "M77";
        MyJoinedResultContestListActivity.IntenTeamsName = "IND vs AUS";
        MyJoinedResultContestListActivity.IntentTime = "0";
        MyJoinedResultContestListActivity.IntentTeamOneName = "IND";
        MyJoinedResultContestListActivity.IntentTeamTwoName = "AUS";
        MyJoinedResultContestListActivity.teamImage1 = "";
        MyJoinedResultContestListActivity.teamImage2 = "";
        MyJoinedResultContestListActivity.LeagugeName = "World Cup";
        // Extras go as key/value pairs: total entries, virtual plan, minimum joined teams and
        // contest name.
        MyResultContestDetailsActivity a = open(MyResultContestDetailsActivity.class,
                "total_entry", total, "virtual_plan", plan, "min_join_team_data", min, "contest_name", name);
        // Waits for the three startup requests, so lastParams and the bound views are ready for
        // the test.
        requested(BASE + "teams_pdf");
        requested(BASE + "winning_info");
        requested(LEADERBOARD);
        return a;
    }

    static MyResultContestDetailsActivity normal() throws Exception {
        // Plan 1 with 25 entries against a minimum of 20, the case in which the winnings toggle is
        // shown.
        return open("R901", "1", "1", "25", "20");
    }

    static RecyclerView list(MyResultContestDetailsActivity a) {
        // The leaderboard list shared by the normal, expert and MVP layouts.
        return a.findViewById(R.id.Rv_MyResultLeaderboard);
    }

    static String rows(MyResultContestDetailsActivity a) {
        // Settles through row() before reading the texts of the whole list, so newly bound rows
        // are included.
        row(list(a), 0);
        return texts(list(a));
    }

    @Test
    public void headerAndLeaderboardPages() throws Exception {
        MyResultContestDetailsActivity a = normal();
        Map<String, String> sent = server.lastParams(LEADERBOARD);
        assertEquals("R901|101|M77|1", sent.get("contest_id") + "|" + sent.get("user_id") + "|" + sent.get("match_id") + "|" + sent.get("page"));
        assertEquals("₹ 49|₹ 1234.57|10|25 Teams|Joined with 2 Teams", tv(a, R.id.tv_EntryFees) + "|"
                + tv(a, R.id.tv_TotalPrice) + "|" + tv(a, R.id.tv_WinnersCount) + "|"
                + tv(a, R.id.tv_TotalJoinedTeamCount) + "|" + tv(a, R.id.tv_JoinedWithTeam));
        assertEquals("Score 180/5|Over 19.4|IND won by 5 runs|Completed|World Cup", tv(a, R.id.tvTeamOneScore) + "|" + tv(a, R.id.tvTeamTwoOver)
                + "|" + tv(a, R.id.tvMatchResult) + "|" + tv(a, R.id.tvContestTimer) + "|" + tv(a, R.id.tvLeagueName));
        View own = row(list(a), 0);
        // Row 0 is the user's own team, painted in the highlight colour checked on the next line.
        assertEquals("Asha Verma(T1) 512.5\n1\n512.5 Points\n₹ 100.00\n", texts(own));
        assertEquals(a.getColor(R.color.dark_them_blue), ((ColorDrawable) own.findViewById(R.id.RL_LeaderboardMain).getBackground()).getColor());
        assertTrue(shown(own.findViewById(R.id.xtra_img)) && shown(own.findViewById(R.id.team_skill_badge)) && shown(own.findViewById(R.id.good_job)));
        View other = row(list(a), 1);
        // The other player's row has no amount yet, so it shows the fallback text instead.
        assertEquals("Winning Amount Not distribute yet", text(other, R.id.tv_LeaderboardPlayerWinningAmount));
        assertTrue(shown(other.findViewById(R.id.providers_img)));

        View loadMore = a.findViewById(R.id.tvLoadMore);
        assertTrue(shown(loadMore));
        // Load more sends page 2; the rows from page 1 stay above the new ones.
        assertEquals("2", tap(loadMore, LEADERBOARD).get("page"));
        // the next page is added below the rows already shown
        assertTrue(rows(a), rows(a).startsWith("Asha Verma(T1) 512.5\n") && rows(a).contains("\nMeera Iyer(T1) 470\n3\n"));
        assertFalse(shown(loadMore));

        // performClick on a Switch toggles it, so the tap both checks it and sends the network
        // request.
        Map<String, String> network = tap(a.findViewById(R.id.network_switch), BASE + "joined_netw_contest_page");
        assertTrue(((Switch) a.findViewById(R.id.network_switch)).isChecked());
        assertEquals("2", network.get("page"));
        // Rows from the normal list are gone, so the network reply replaces the list rather than
        // appending to it.
        assertTrue(rows(a), rows(a).startsWith("Kabir Rao(T1) 530\n") && !rows(a).contains("Asha"));
    }

    @Test
    public void winningsBreakdownAndToggle() throws Exception {
        MyResultContestDetailsActivity a = normal();
        tap(a.findViewById(R.id.rlHeadWinning));
        View winnings = a.findViewById(R.id.llWinningMain);
        assertEquals("₹ 1234.57", tv(a, R.id.tv_DTotalWinning));
        assertTrue(texts(winnings), texts(winnings).contains("Rank: 1\n₹ 500\n₹ 50\nRank: 2-5\n₹ 100\n₹ 10\n"));
        assertTrue(shown(a.findViewById(R.id.toggle)) && shown(a.findViewById(R.id.llTeamSkill)));
        assertEquals("₹ 80|₹ 120", tv(a, R.id.tv_teamskill4) + "|" + tv(a, R.id.tv_teamskill5));
        // The loss-return note shows the amount from the reply inside fixed text.
        assertEquals("Xtra members only :- Loss Return ₹ 25 /-  if winning less than Entry Fees", tv(a, R.id.tv_xtra_note));

        assertEquals("1", tap(a.findViewById(R.id.offer), BASE + "winning_info").get("standard"));
        assertEquals("₹ 950", tv(a, R.id.tv_DTotalWinning));
        assertEquals("₹ 40|₹ 60", tv(a, R.id.tv_teamskill4) + "|" + tv(a, R.id.tv_teamskill5));
        assertEquals("0", tap(a.findViewById(R.id.search), BASE + "winning_info").get("standard"));
        assertEquals("₹ 1234.57", tv(a, R.id.tv_DTotalWinning));
    }

    @Test
    public void teamPdfDownload() throws Exception {
        MyResultContestDetailsActivity a = normal();
        assertTrue(shown(a.findViewById(R.id.ll_pdf)));
        tap(a.findViewById(R.id.ll_pdf));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals("https://fantasy.example/admin/uploads/pdf/teams_R901.pdf", request.getUri().toString());
        assertEquals("teams_R901.pdf", request.getDestination().getLastPathSegment());
        assertEquals("Pdf Download", request.getTitle().toString());
    }

    @Test
    public void teamOnGround() throws Exception {
        MyResultContestDetailsActivity a = normal();
        Map<String, String> sent = tap(row(list(a), 0), TEAM);
        assertEquals("T11|M77|101", sent.get("team_id") + "|" + sent.get("match_id") + "|" + sent.get("user_id"));
        View ground = dialog();
        assertEquals("Asha Verma  (T1)|313.5|IND|AUS", text(ground, R.id.tvTeamName) + "|" + text(ground, R.id.tvPoints) + "|"
                + text(ground, R.id.team1) + "|" + text(ground, R.id.team2));
        ViewGroup wk = ground.findViewById(R.id.flexGroundWk);
        ViewGroup bat = ground.findViewById(R.id.flexGroundBAT);
        assertEquals("K Rahul\n88 Pt\nVC\n", texts(wk));
        assertTrue(shown(wk.findViewById(R.id.im_perfectTeam)));
        // Only one batter is in this team, so the batting group holds a single card.
        assertEquals(1, bat.getChildCount());
        assertEquals("V Kohli\n120 Pt\n C \n", texts(bat));
        assertTrue(shown(ground.findViewById(R.id.team_skill_img)));

        tap(wk.findViewById(R.id.rl_card));
        Intent card = nextStarted(a);
        assertEquals(PlayerStats.class.getName(), card.getComponent().getClassName());
        assertEquals("WK|M77|P1|1", card.getStringExtra("designation") + "|" + card.getStringExtra("match_id") + "|"
                + card.getStringExtra("player_id") + "|" + card.getStringExtra("isPerfect"));
    }

    @Test
    public void compareTwoTeams() throws Exception {
        MyResultContestDetailsActivity a = normal();
        tap(a.findViewById(R.id.ll_compare));
        assertEquals("Now tap on a team to start Comparing", latestToast());
        View first = row(list(a), 0);
        tap(first);
        assertEquals(a.getColor(R.color.orange_A200), ((ColorDrawable) first.getBackground()).getColor());
        assertNull(nextStarted(a));
        tap(row(list(a), 1));
        Intent compare = nextStarted(a);
        assertEquals(TeamComparison.class.getName(), compare.getComponent().getClassName());
        assertEquals("T11|T22|M77", compare.getStringExtra("team1") + "|" + compare.getStringExtra("team2") + "|" + compare.getStringExtra("match_id"));
        assertFalse(MyResultContestDetailsActivity.ll_compare_enable);
        assertNull(server.lastParams(TEAM));
    }

    static MyResultContestDetailsActivity mvp() throws Exception {
        // Contest R904 with plan 2 and 12 entries. The MVP layout also waits for the per-contest
        // leaderboard request.
        MyResultContestDetailsActivity a = open("R904", "4", "2", "12", "10");
        requested(BASE + "leaderboard_by_contest");
        return a;
    }

    @Test
    public void mvpCountersAndMyTeams() throws Exception {
        MyResultContestDetailsActivity a = mvp();
        assertTrue(shown(a.findViewById(R.id.llMVPTeams)) && shown(a.findViewById(R.id.rlMyTeam)));
        assertFalse(shown(a.findViewById(R.id.tvLoadMore)) || shown(a.findViewById(R.id.ll_compare)) || shown(a.findViewById(R.id.ll_mynetwork)));
        View counters = row(list(a), 0);
        assertEquals("5|0|0|2|1", text(counters, R.id.tvMVP0Count) + "|" + text(counters, R.id.tvMVP1Count) + "|"
                + text(counters, R.id.tvMVP2Count) + "|" + text(counters, R.id.tvMVP3Count) + "|" + text(counters, R.id.tvMVP4Count));
        assertEquals(5, list(a).getAdapter().getItemCount());
        // The list reports five items, but its whole text equals the counter row's, so only that
        // row contributes text.
        assertEquals(texts(counters), texts(list(a)));

        tap(counters.findViewById(R.id.rlMVP4));
        Intent jackpot = nextStarted(a);
        assertEquals(MVPLeaderBoardActivity.class.getName(), jackpot.getComponent().getClassName());
        // The extras carry the MVP level, the contest id and the amount for that level, here 250
        // for level 4.
        assertEquals("4|R904|250", jackpot.getStringExtra("mvp_match") + "|" + jackpot.getStringExtra("contest_id") + "|" + jackpot.getStringExtra("mvpAmount"));
        tap(counters.findViewById(R.id.rlMVP3));
        assertEquals("150", nextStarted(a).getStringExtra("mvpAmount"));
        tap(counters.findViewById(R.id.rlMVP1));
        assertNull(nextStarted(a));

        tap(a.findViewById(R.id.rlMyTeam));
        View teams = dialog();
        // The close button's text is removed, so only the team entries are compared.
        assertEquals("Asha Verma\nTeam 1\nBumper\nTeam 2\n0 Match\n", texts(teams).replace("Close\n", ""));
    }

    @Test
    public void contestMvpTeam() throws Exception {
        MyResultContestDetailsActivity a = mvp();
        Map<String, String> sent = tap(a.findViewById(R.id.rlMVPPlayer), BASE + "mvp_contest_player");
        assertEquals("R904|101|M77", sent.get("contestid") + "|" + sent.get("user_id") + "|" + sent.get("match_id"));
        View ground = dialog();
        assertEquals("MVP Team", text(ground, R.id.tvTeamName));
        assertEquals("K Rahul\n88 Pt\n ✔ \n", texts(ground.findViewById(R.id.flexGroundWk)));
        assertEquals("V Kohli\n120 Pt\n\nR Pant\n40 Pt\n\n", texts(ground.findViewById(R.id.flexGroundBAT)));
        assertEquals("H Pandya\n45.5 Pt\n ✔ \n", texts(ground.findViewById(R.id.flexGroundAR)));
        assertEquals("J Bumrah\n60 Pt\n\n", texts(ground.findViewById(R.id.flexGroundBOWL)));
    }

    @Test
    public void myTeamAgainstMvpTeam() throws Exception {
        MyResultContestDetailsActivity a = mvp();
        tap(a.findViewById(R.id.rlMyTeam));
        ViewGroup teams = dialog().findViewById(R.id.LL_SeriesPerformanceList);
        Map<String, String> sent = tap(teams.getChildAt(0), BASE + "leaderboard_contest_player");
        assertEquals("R904|T41|M77", sent.get("contestid") + "|" + sent.get("teamid") + "|" + sent.get("match_id"));
        View ground = dialog();
        assertEquals("Asha Verma", text(ground, R.id.tvTeamName));
        assertEquals("K Rahul\n\n ✔ \n", texts(ground.findViewById(R.id.flexGroundWk)));
        assertEquals("S Iyer\n\n\n", texts(ground.findViewById(R.id.flexGroundBAT)));
    }

    @Test
    public void tabsAndBack() throws Exception {
        MyResultContestDetailsActivity a = normal();
        assertEquals("Cricket Result Joined Contest Leaderboard", tv(a, R.id.tv_HeaderName));
        View winnings = a.findViewById(R.id.llWinningMain), leaderboard = a.findViewById(R.id.llLeaderboardMain);
        assertTrue(shown(leaderboard) && !shown(winnings));
        tap(a.findViewById(R.id.rlHeadWinning));
        assertTrue(shown(winnings) && !shown(leaderboard) && shown(a.findViewById(R.id.viewWinning)));
        tap(a.findViewById(R.id.rlLeaderboard));
        assertTrue(shown(leaderboard) && !shown(winnings) && shown(a.findViewById(R.id.viewLeaderBoard)));
        tap(a.findViewById(R.id.im_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void winningsToggleNeedsPlanOneOrThreeAndEnoughEntries() throws Exception {
        MyResultContestDetailsActivity few = open("R901", "1", "3", "10", "20");
        assertFalse(shown(few.findViewById(R.id.toggle)));
        assertTrue(texts(few.findViewById(R.id.LL_WinningBreackupList)).startsWith("Rank: 1\n"));
        MyResultContestDetailsActivity plan0 = open("R901", "1", "0", "25", "20");
        assertFalse(shown(plan0.findViewById(R.id.toggle)));
        assertEquals("₹ 40|₹ 60", tv(plan0, R.id.tv_teamskill4) + "|" + tv(plan0, R.id.tv_teamskill5));
        MyResultContestDetailsActivity plan4 = open("R901", "1", "4", "25", "20");
        assertFalse(shown(plan4.findViewById(R.id.tv_DTotalWinning)) || shown(plan4.findViewById(R.id.llTeamSkill)));
        MyResultContestDetailsActivity unknownEntries = open("R901", "1", "1", "", "20");
        assertEquals(0, ((ViewGroup) unknownEntries.findViewById(R.id.LL_WinningBreackupList)).getChildCount());
    }

    @Test
    public void expertLayoutAndWhoseTeamOpensBeforeTheStart() throws Exception {
        MyResultContestDetailsActivity a = open("R902", "1", "1", "25", "20");
        assertEquals("Rank|4|Expert Dev|600|24 Teams", tv(a, R.id.tvCenterTitle) + "|" + tv(a, R.id.tvRank) + "|" + tv(a, R.id.tv_TeamName) + "|"
                + tv(a, R.id.tv_WinnersCountPoint) + "|" + tv(a, R.id.tv_TotalJoinedTeamCount));
        assertFalse(shown(a.findViewById(R.id.rlHeadWinning)) || shown(row(list(a), 0)));

        // Before the match starts, the expert panel only shows a toast.
        tap(a.findViewById(R.id.rlExpertContest));
        assertEquals("Please Wait! Match has not started yet.", latestToast());
        // Row 2's tap sends no team request, while row 1 opens team T11, so only that row's team
        // can be opened before the start.
        tap(row(list(a), 2));
        assertNull(server.lastParams(TEAM));
        assertEquals("T11", tap(row(list(a), 1), TEAM).get("team_id"));
    }

    @Test
    public void pdfOnlyAfterTheDeadline() throws Exception {
        MyResultContestDetailsActivity a = open("R902", "1", "1", "25", "20");
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ll_pdf).getVisibility());
        tap(a.findViewById(R.id.ll_pdf));
        assertEquals("Hang On! You will be able to download teams after the deadline.", latestToast());
        assertEquals(0, shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    static String tv(MyResultContestDetailsActivity a, int id) {
        // Reads from the decor view, so ids anywhere in the window, header included, are found.
        return text(a.getWindow().getDecorView(), id);
    }
}
