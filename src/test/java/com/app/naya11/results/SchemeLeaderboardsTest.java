/*
 * Tests the leaderboard screens that the banner taps open, plus the referral reward detail. Each
 * fixture opens its screen with the extras the banner sends and waits for its startup requests
 * before any check. assertBreakup checks the prize breakup dialog that tv_xtra opens, and three
 * screens share it. The locale test sets a comma-decimal default and restores it in finally.
 */
package com.app.naya11.results;

import static com.app.naya11.contestmore.EditProfileContestActivityTest.findList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.R;
import com.app.naya11.UserProfileActivity;
import com.app.naya11.leaderboard.FreeContestSchemeLeaderBoard;
import com.app.naya11.leaderboard.GlobalReferRewardDetail;
import com.app.naya11.leaderboard.MonthlyChallenge;
import com.app.naya11.leaderboard.TeamSkillLeaderBoardList;

import org.junit.Test;

import java.util.Locale;
import java.util.Map;

/**
 * The leaderboard screens AllLeaderboardBanner opens (free-contest scheme, team skill, monthly
 * challenge, with the extras of its banner taps) and the referral reward detail (extras id, user_id).
 */
public class SchemeLeaderboardsTest extends ResultsTestBase {

    /**
     * Both endpoints sit under the affiliation path rather than BASE.
     */
    static final String AFFILIATION = "fantasy.example/admin/cricuv/affiliation/get_referral_leaderboard_details";
    static final String LEAGUES = "fantasy.example/admin/cricuv/affiliation/get_leaderboard_leagues";

    /**
     * Settles through row() and joins the texts of the row at that position.
     */
    static String shownRow(RecyclerView list, int pos) {
        return texts(row(list, pos));
    }

    static FreeContestSchemeLeaderBoard freeContest() throws Exception {
        // The extras mirror the free contest banner's. Passing no id leaves the scheme request to
        // take its id from the league picked on opening.
        FreeContestSchemeLeaderBoard a = open(FreeContestSchemeLeaderBoard.class, "title", "Free Contest Kings", "end_date", "2026-06-30",
                "banner", "", "terms", "Join free contests");
        // Waits in order for the offers, the leagues and then the scheme ranking, which needs a
        // league first.
        requested(BASE + "get_offers");
        requested(LEAGUES);
        requested(BASE + "get_free_contest_scheme");
        return a;
    }

    @Test
    public void freeContestRanking() throws Exception {
        FreeContestSchemeLeaderBoard a = freeContest();
        Map<String, String> sent = server.lastParams(BASE + "get_free_contest_scheme");
        // The id 41 comes from the first league, not from the extras.
        assertEquals("101|41", sent.get("user_id") + "|" + sent.get("id"));
        assertEquals("Free Contest Scheme LeaderBoard", text(a.getWindow().getDecorView(), R.id.tv_HeaderName));
        RecyclerView list = a.findViewById(R.id.RV_GlobalRankList);
        assertTrue(shownRow(list, 0), shownRow(list, 0).startsWith("Nikhil\n#1\n12.0 Scheme Applied\n"));
        View own = row(list, 1);
        // Row 1 is the user's own, shown with a rounded count and the highlight colour.
        assertTrue(texts(own), texts(own).startsWith("Asha Verma\n#2\n3.14 Count\n"));
        assertEquals(a.getColor(R.color.dark_them_blue), ((ColorDrawable) own.findViewById(R.id.RL_TransMain).getBackground()).getColor());
        tap(row(list, 0).findViewById(R.id.imProfilePic));
        Intent profile = nextStarted(a);
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("505", profile.getStringExtra("profile_id"));
    }

    @Test
    public void freeContestBannersShowAndOpenTheirLink() throws Exception {
        // The reply is set before opening, so the offers request made on opening gets one banner
        // with a link.
        server.reply(BASE + "get_offers", 200, "{\"message\":\"Offers\",\"data\":[{\"banner_image\":\"offer1.png\",\"link\":\"https://offers.example/1\"}]}");
        FreeContestSchemeLeaderBoard a = freeContest();
        assertTrue(shown(a.findViewById(R.id.rLSlider)));
        tap(((ViewGroup) a.findViewById(R.id.VP_Slider)).getChildAt(0).findViewById(R.id.im_banner));
        Intent link = nextStarted(a);
        // Tapping the banner starts an ACTION_VIEW intent whose data is the link from the reply.
        assertEquals("android.intent.action.VIEW https://offers.example/1", link.getAction() + " " + link.getDataString());
    }

    static void assertBreakup() {
        // The breakup dialog lists the ranks with no toggle. It is the same reply for all three
        // screens that call this.
        View sheet = dialog();
        assertEquals("Rank: 1\n₹ 1000\n\nRank: 2-10\n₹ 100\n\n", texts(sheet.findViewById(R.id.LL_WinningBreackupList)));
        assertFalse(shown(sheet.findViewById(R.id.toggle)));
    }

    @Test
    public void prizeBreakup() throws Exception {
        FreeContestSchemeLeaderBoard a = freeContest();
        // The free contest screen sends only the user with the xtra breakup request.
        assertEquals("101", tap(a.findViewById(R.id.tv_xtra), MYREST + "xtra_lead_win_info").get("user_id"));
        assertBreakup();
    }

    /** The first league is picked on opening; picking another loads its ranking. */
    @Test
    public void leaguePicker() throws Exception {
        FreeContestSchemeLeaderBoard a = freeContest();
        assertEquals("101", server.lastParams(LEAGUES).get("user_id"));
        // The picker is an EditText showing the picked league's name. Tapping it opens a list
        // dialog.
        EditText picker = a.findViewById(R.id.spinner1);
        assertEquals("June Free League", picker.getText().toString());
        tap(picker);
        ListView leagues = findList(dialog());
        assertEquals(2, leagues.getCount());
        // Cleared so requested() returns the scheme request caused by the click, not the one sent
        // on opening.
        server.calls.clear();
        leagues.performItemClick(null, 1, 1);
        Map<String, String> sent = requested(BASE + "get_free_contest_scheme");
        // The picked league's id is sent both as id and as leaderboard_id.
        assertEquals("42|42", sent.get("id") + "|" + sent.get("leaderboard_id"));
        assertEquals("July Free League", picker.getText().toString());

        // No leagues in the reply: the picker says so.
        server.reply(LEAGUES, 200, "{\"data\":[]}");
        // A fresh screen is opened, because the empty reply only applies to league requests made
        // after it was set.
        tap(freeContest().findViewById(R.id.spinner1));
        assertEquals("Data is Not available", latestToast());
    }

    static TeamSkillLeaderBoardList teamSkill() throws Exception {
        // The extras match the team skill banner. The same value serves as league_id and id.
        TeamSkillLeaderBoardList a = open(TeamSkillLeaderBoardList.class, "league_id", "31", "id", "31", "end_date", "2026-06-30",
                "banner", "", "title", "Team Skill June", "terms", "Top skilled teams win");
        requested(BASE + "get_offers");
        requested(BASE + "latest_team_skill_winner");
        return a;
    }

    @Test
    public void teamSkillWinners() throws Exception {
        TeamSkillLeaderBoardList a = teamSkill();
        Map<String, String> sent = server.lastParams(BASE + "latest_team_skill_winner");
        // The id extra is sent both as id and as leaderboard_id.
        assertEquals("101|31|31", sent.get("user_id") + "|" + sent.get("id") + "|" + sent.get("leaderboard_id"));
        // Offers on this screen use the LEADERBOARD_LEAGUES type.
        assertEquals("LEADERBOARD_LEAGUES", server.lastParams(BASE + "get_offers").get("type"));
        RecyclerView list = a.findViewById(R.id.RV_GlobalRankList);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Nikhil\n#1\nScheme Amount: 1500\nTeam Skill 5\n", shownRow(list, 0).replace("\n\n", "\n"));
        assertTrue(shownRow(list, 1), shownRow(list, 1).startsWith("Asha Verma\n#2\nScheme Amount: 900\n"));
        assertEquals("Latest Winners", text(a.getWindow().getDecorView(), R.id.tv_HeaderName));
    }

    @Test
    public void teamSkillPrizeBreakup() throws Exception {
        TeamSkillLeaderBoardList a = teamSkill();
        // Here the breakup request carries the leaderboard id from the extras.
        assertEquals("31", tap(a.findViewById(R.id.tv_xtra), MYREST + "xtra_lead_win_info").get("leaderboard_id"));
        assertBreakup();
    }

    @Test
    public void teamSkillTerms() throws Exception {
        TeamSkillLeaderBoardList a = teamSkill();
        tap(a.findViewById(R.id.tv_terms));
        // The terms dialog shows the terms extra unchanged.
        assertEquals("Top skilled teams win", text(dialog(), R.id.tv_terms));
    }

    @Test
    public void failedTeamSkillListShowsNoData() throws Exception {
        // The id here is one whose replies fail, as the toast and the no-data view below show.
        TeamSkillLeaderBoardList a = open(TeamSkillLeaderBoardList.class, "id", "500", "terms", "");
        requested(BASE + "latest_team_skill_winner");
        requested(BASE + "get_offers");
        assertTrue(latestToast() != null);
        assertTrue(shown(a.findViewById(R.id.tv_NoDataAvailable)));
        assertFalse(shown(a.findViewById(R.id.RV_GlobalRankList)));
    }

    static GlobalReferRewardDetail referDetail(String id) throws Exception {
        // The user_id extra names the referred user; the tests read it back as refer_user_id.
        GlobalReferRewardDetail a = open(GlobalReferRewardDetail.class, "id", id, "user_id", "707");
        requested(AFFILIATION);
        return a;
    }

    @Test
    public void referredUserRewards() throws Exception {
        GlobalReferRewardDetail a = referDetail("21");
        Map<String, String> sent = server.lastParams(AFFILIATION);
        // The referred user goes as refer_user_id, the id doubles as leaderboard_id, and no
        // user_id parameter is sent.
        assertEquals("707|21|21|false", sent.get("refer_user_id") + "|" + sent.get("id") + "|" + sent.get("leaderboard_id") + "|" + sent.containsKey("user_id"));
        assertEquals("Refer  Reward Detail|Total ₹ 30.3", text(a.getWindow().getDecorView(), R.id.tv_HeaderName) + "|"
                + text(a.getWindow().getDecorView(), R.id.tvCenterTitle1));
        RecyclerView list = a.findViewById(R.id.RV_GlobalRankList);
        assertEquals("1\nTue, 02 Jun 2026  06:30 PM\nIND vs AUS\nMega Contest\n ₹ 10.1\n", shownRow(list, 0));
        assertEquals("2\nWed, 03 Jun 2026  09:05 AM\nMCI vs ARS\nFootball Mega\n ₹ 20.2\n", shownRow(list, 1));
    }

    @Test
    public void roundedAmountsUnderACommaDecimalLocale() throws Exception {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            RecyclerView list = freeContest().findViewById(R.id.RV_GlobalRankList);
            assertTrue(texts(row(list, 1)), texts(row(list, 1)).startsWith("Asha Verma\n#2\n3.14 Count\n"));
            assertEquals("Total ₹ 30.3", text(referDetail("21").getWindow().getDecorView(), R.id.tvCenterTitle1));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void referPrizeBreakup() throws Exception {
        GlobalReferRewardDetail a = referDetail("21");
        Map<String, String> sent = tap(a.findViewById(R.id.tv_xtra), MYREST + "xtra_lead_win_info");
        assertEquals("707|21", sent.get("refer_user_id") + "|" + sent.get("leaderboard_id"));
        assertBreakup();
    }

    @Test
    public void referDetailWithoutRowsOrWithAFailureShowsNoData() throws Exception {
        // Id "0" yields no rows and id "500" a failure. Both show the no-data view, and the
        // failure also shows a toast.
        GlobalReferRewardDetail empty = referDetail("0");
        assertTrue(shown(empty.findViewById(R.id.tv_NoDataAvailable)));
        assertFalse(shown(empty.findViewById(R.id.RV_GlobalRankList)));
        GlobalReferRewardDetail failed = referDetail("500");
        assertTrue(shown(failed.findViewById(R.id.tv_NoDataAvailable)));
        assertTrue(latestToast() != null);
    }

    static MonthlyChallenge challenge() throws Exception {
        // Opened with no extras, as the banner screen starts it. It waits for the challenge and
        // then the user's achievement.
        MonthlyChallenge a = open(MonthlyChallenge.class);
        requested(MYREST + "monthly_challenge");
        requested(MYREST + "monthly_challenge_user_achievement");
        return a;
    }

    @Test
    public void challengeInfo() throws Exception {
        MonthlyChallenge a = challenge();
        // From this screen the challenge request uses LEADERBOARD_LEAGUES, whereas the banner
        // screen sends BANNER.
        assertEquals("101|LEADERBOARD_LEAGUES", server.lastParams(MYREST + "monthly_challenge").get("user_id") + "|"
                + server.lastParams(MYREST + "monthly_challenge").get("type"));
        View screen = a.getWindow().getDecorView();
        assertEquals("Monthly Challenge|June Challenge|Play 20 paid contests this month", text(screen, R.id.tv_HeaderName) + "|"
                + text(screen, R.id.tvCenterTitle) + "|" + text(screen, R.id.text_terms));
    }

    @Test
    public void achievementToDate() throws Exception {
        MonthlyChallenge a = challenge();
        assertEquals("LEADERBOARD_LEAGUES", server.lastParams(MYREST + "monthly_challenge_user_achievement").get("type"));
        assertEquals("₹ 250", text(a.getWindow().getDecorView(), R.id.tv_achievement));
    }

    @Test
    public void winningInfoDialog() throws Exception {
        MonthlyChallenge a = challenge();
        Map<String, String> sent = tap(a.findViewById(R.id.tv_winningInfo), MYREST + "monthly_challenge_win_info");
        // The win info request asks for leaderboard 1 for the user.
        assertEquals("101|1", sent.get("user_id") + "|" + sent.get("leaderboard_id"));
        View info = dialog();
        assertEquals("Monthly Challenge winning info", text(info, R.id.tv_terms));
        RecyclerView ranks = info.findViewById(R.id.RV_GlobalRankList);
        assertEquals("Rank: 1\n₹ 10000\n", shownRow(ranks, 0).replace("\n\n", "\n"));
        // The dialog's list holds two ranks, though only the first is read.
        assertEquals(2, ranks.getAdapter().getItemCount());
    }

    @Test
    public void challengeTerms() throws Exception {
        MonthlyChallenge a = challenge();
        tap(a.findViewById(R.id.tv_terms));
        // The terms dialog repeats the challenge terms shown on the screen.
        assertEquals("Play 20 paid contests this month", text(dialog(), R.id.tv_terms));
    }
}
