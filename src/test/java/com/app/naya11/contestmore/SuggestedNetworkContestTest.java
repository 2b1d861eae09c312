/*
 * Checks SuggestedNetworkContest against match 7701's data from the stub server, opened as either
 * suggested or network. Each test opens the screen with ContestMoreTest.open, then reads category
 * rows and contest cards from its nested lists, taps controls, and checks the next started intent,
 * toasts, note dialogs and the ContestListActivity and MyJoinedFixtureContestListActivity statics
 * set on the way. Matches 7702 and 7703 cover a live match with failed lists and an empty list.
 * SearchContestActivity, opened the same way, must show the same contests.
 */
package com.app.naya11.contestmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.naya11.ContestListActivity;
import com.app.naya11.CreateTeamActivity;
import com.app.naya11.EditProfileActivity;
import com.app.naya11.EditProfileContestActivity;
import com.app.naya11.HomeActivity;
import com.app.naya11.JoinContestActivity;
import com.app.naya11.R;
import com.app.naya11.SearchContestActivity;
import com.app.naya11.SessionManager;
import com.app.naya11.SuggestedNetworkContest;
import com.app.naya11.bean.UserDetails;
import com.app.naya11.my_tab_fragment.fixture.MyFixtureContestDetailsActivity;
import com.app.naya11.my_tab_fragment.fixture.MyFixtureGroupContestLeaderboard;
import com.app.naya11.my_tab_fragment.fixture.MyJoinedFixtureContestListActivity;

import org.junit.Test;

import java.util.Map;

/** SuggestedNetworkContest; categories of match 7701: Mega [private, group], MVP, Practice, Monthly, Expert. */
public class SuggestedNetworkContestTest extends ContestMoreTest {

    @Test
    public void headerAndCountdown() throws Exception {
        SuggestedNetworkContest a = open("suggested");
        assertEquals("Suggested Contests", text(a.getWindow().getDecorView(), R.id.tv_HeaderName));
        assertEquals("T20 League", text(a.getWindow().getDecorView(), R.id.tvLeagueName));
        assertEquals("Lions", text(a.getWindow().getDecorView(), R.id.tv_TeamOneName));
        assertEquals("Tigers", text(a.getWindow().getDecorView(), R.id.tv_TeamTwoName));
        // The countdown comes from get_match_time for this match id.
        assertEquals("7701", requested(U + "get_match_time").get("match_id"));
        // The timer text is polled, not read once, because it may not be set right away; the
        // pattern accepts four two-digit fields where the second is 00 or 01.
        assertTrue(waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_ContestTimer).matches("00:0[01]:\\d\\d:\\d\\d")));
    }

    @Test
    public void suggestedContestsByCategoryAndPullToRefresh() throws Exception {
        SuggestedNetworkContest a = open("suggested");
        // open already made two calls; lastParams returns the body of the latest one.
        Map<String, String> body = server.lastParams(U + "suggest_contest_list");
        assertEquals("7701", body.get("match_id"));
        assertEquals("All", body.get("type"));
        assertEquals("101", body.get("user_id"));
        // Only non-empty arrays become categories, in the reply's order.
        assertEquals(5, list(a).getAdapter().getItemCount());
        // tvCount shows the number of contests in the category: two for Mega, its private and
        // group contests.
        assertEquals("Mega Contest", text(row(a, 0), R.id.tv_LiveContestName));
        assertEquals("2", text(row(a, 0), R.id.tvCount));
        assertEquals("Expert Contest", text(row(a, 4), R.id.tv_LiveContestName));

        SwipeRefreshLayout swipe = a.findViewById(R.id.swipeRefreshLayout);
        // pull runs the listener directly, without a swipe gesture, so refreshing is turned on by
        // hand; the wait then shows the reply turns it off.
        swipe.setRefreshing(true);
        pull(swipe);
        // open made two list calls, so the refresh is the third.
        assertTrue(waitFor(() -> calls(U + "suggest_contest_list") == 3 && !swipe.isRefreshing()));
    }

    @Test
    public void networkContests() throws Exception {
        SuggestedNetworkContest a = open("network");
        assertEquals("Network Contests", text(a.getWindow().getDecorView(), R.id.tv_HeaderName));
        assertEquals("7701", server.lastParams(U + "netw_contest_list").get("match_id"));
        // Network mode never asks for the suggested list.
        assertEquals(0, calls(U + "suggest_contest_list"));
        assertEquals("Friends Contest", text(row(a, 0), R.id.tv_LiveContestName));
    }

    @Test
    public void pastMvpWinnerOnMvpCards() throws Exception {
        SuggestedNetworkContest a = open("suggested");
        // The MVP winner's details come from mvp_past_winner for this match.
        assertEquals("7701", requested(U + "mvp_past_winner").get("match_id"));
        // Row 1 is the MVP category, and card 0 is its first contest.
        View mvp = card(a, 1, 0);
        assertEquals("Meera", text(mvp, R.id.mvp_winner_name));
        assertTrue(shown(mvp, R.id.past_tv));
        assertTrue(shown(mvp, R.id.img_winner));
        assertTrue(shown(mvp, R.id.mvp_banner));
    }

    @Test
    public void contestCards() throws Exception {
        SuggestedNetworkContest a = open("suggested");
        String mega = texts(card(a, 0, 0));
        // texts joins only visible TextViews, so each string listed must actually be shown on the
        // card.
        for (String s : new String[]{"Ravi", "RV7701", "Contest filled 2 times", "Guaranteed", "₹ 2.5 L", "₹49", "30 Spots Left",
                "100 Teams", "45%", "Joined with : 2/6 teams", "₹20", "₹40", "512", "Kiran"}) {
            assertTrue(s + " in " + mega, mega.contains(s));
        }
        // The two leading spaces are part of the text set on the description.
        assertEquals("  30 Spots Left", text(card(a, 0, 0), R.id.tv_LiveContestDesc));
        assertTrue(shown(card(a, 0, 0), R.id.imContestBonusMsg));
        assertTrue(shown(card(a, 0, 0), R.id.imMimJoinAlert));
        String group = texts(card(a, 0, 1));
        for (String s : new String[]{"Flexible", "Join by Invite Code", "0 Spots Left", "10 Group", "30%"}) {
            assertTrue(s + " in " + group, group.contains(s));
        }
        assertTrue(shown(card(a, 0, 1), R.id.imFixRank));
        String mvp = texts(card(a, 1, 0));
        // Prize amounts are shown in lakhs (₹ 5.0 L, ₹ 1.5 L), along with how many more
        // participants are needed.
        assertTrue(mvp, mvp.contains("₹ 5.0 L") && mvp.contains("₹ 1.5 L") && mvp.contains("Need 10 more participant"));
        tap(card(a, 1, 0).findViewById(R.id.freeContest));
        // Tapping freeContest shows a popup window instead of starting an activity.
        assertTrue(org.robolectric.Shadows.shadowOf(a.getApplication()).getLatestPopupWindow().isShowing());
        String practice = texts(card(a, 2, 0));
        assertTrue(practice, practice.contains("Free") && practice.contains("Practice Contest") && practice.contains("Glory awaits!"));
        assertTrue(texts(card(a, 3, 0)).contains("Monthly Free Contest"));
        String expert = texts(card(a, 4, 0));
        assertTrue(expert, expert.contains("Team by an expert") && expert.contains("Copy the expert"));
    }

    @Test
    public void cardOpensDetailsOrGroupLeaderboard() throws Exception {
        SuggestedNetworkContest a = open("suggested");
        // contestList_LL is the card's clickable body.
        tap(card(a, 0, 0).findViewById(R.id.contestList_LL));
        Intent details = nextStarted(a);
        assertEquals(MyFixtureContestDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Extras are strings: prize_pool carries 250000 while the card shows ₹ 2.5 L.
        assertEquals("70", details.getStringExtra("total_entry"));
        assertEquals("0", details.getStringExtra("virtual_plan"));
        assertEquals("50", details.getStringExtra("min_join_team_data"));
        assertEquals("250000", details.getStringExtra("prize_pool"));
        assertEquals("7701", details.getStringExtra("match_id"));
        // Opening details also sets these MyJoinedFixtureContestListActivity statics for this
        // contest and match.
        assertEquals("501", MyJoinedFixtureContestListActivity.ContestId);
        assertEquals("7701", MyJoinedFixtureContestListActivity.IntentMatchId);
        assertEquals("Lions vs Tigers", MyJoinedFixtureContestListActivity.IntenTeamsName);
        assertEquals("Tigers", MyJoinedFixtureContestListActivity.IntentTeamTwoName);

        tap(card(a, 0, 1).findViewById(R.id.contestList_LL));
        // A group contest card opens the group leaderboard and sets ContestId to 502.
        assertEquals(MyFixtureGroupContestLeaderboard.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals("502", MyJoinedFixtureContestListActivity.ContestId);
    }

    @Test
    public void monthlyPlayCountToast() throws Exception {
        SuggestedNetworkContest a = open("suggested");
        tap(card(a, 0, 0).findViewById(R.id.lLTotalMonthly));
        // The toast text ends with a space.
        assertEquals("You played this contest 1 times ", latestToast());
    }

    @Test
    public void paidJoinAfterChecks() throws Exception {
        SuggestedNetworkContest a = open("suggested");
        tap(card(a, 0, 0).findViewById(R.id.tv_JoinContest));
        Intent join = nextStarted(a);
        assertEquals(JoinContestActivity.class.getName(), join.getComponent().getClassName());
        // A paid join starts with CLEAR_TOP|SINGLE_TOP; the free entry below starts with no flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, join.getFlags());
        assertEquals("49", join.getStringExtra("EntryFee"));
        assertEquals("", join.getStringExtra("ContestCode"));
        assertEquals("0", join.getStringExtra("is_group"));
        // type is a boolean extra here, unlike the string type extra that opens this screen.
        assertTrue(join.getBooleanExtra("type", false));
        assertEquals("501", ContestListActivity.ContestId);
        assertEquals("49", ContestListActivity.EntryFee);
        assertEquals("0", ContestListActivity.isFreeContest);
        assertEquals("Mega Contest", ContestListActivity.contestName);
        assertEquals("10", ContestListActivity.ContestBonusPercent);
        assertEquals("6", ContestListActivity.maxTeamCount);
        assertEquals("0", ContestListActivity.isMVPContest);
        assertEquals("Save", ContestListActivity.MyTeamEditorSave);
        // No join_contest call is made; the screen only sets the statics and starts
        // JoinContestActivity.
        assertEquals(0, calls(U + "join_contest"));
    }

    /** The joins' other branches: group by invite, monthly free, free entry, full contest. */
    @Test
    public void joinBranches() throws Exception {
        SuggestedNetworkContest a = open("suggested");
        tap(card(a, 0, 1).findViewById(R.id.tv_JoinContest));
        // The group card's join passes its group size (10, as in "10 Group") as Join_group and
        // sets isInviteJoin.
        assertEquals("10", nextStarted(a).getStringExtra("Join_group"));
        assertEquals("1", ContestListActivity.isInviteJoin);

        // The monthly free card still passes its 49 fee but sets isFreeContest to 1 and resets
        // isInviteJoin from the group join.
        tap(card(a, 3, 0).findViewById(R.id.tv_JoinContest));
        assertEquals("49", nextStarted(a).getStringExtra("EntryFee"));
        assertEquals("1", ContestListActivity.isFreeContest);
        assertEquals("0", ContestListActivity.isInviteJoin);

        tap(card(a, 1, 0).findViewById(R.id.tv_JoinContest));
        // Consumes this start so that the next nextStarted sees the practice card's start.
        nextStarted(a);
        assertEquals("1", ContestListActivity.isMVPContest);

        // The practice (free entry) card starts JoinContestActivity with no flags and no is_group
        // extra, and resets isMVPContest from the MVP tap.
        tap(card(a, 2, 0).findViewById(R.id.tv_JoinContest));
        Intent free = nextStarted(a);
        assertEquals(JoinContestActivity.class.getName(), free.getComponent().getClassName());
        assertEquals(0, free.getFlags());
        assertFalse(free.hasExtra("is_group"));
        assertEquals("Practice", ContestListActivity.contestName);
        assertEquals("0", ContestListActivity.isMVPContest);

        // The first contest in the network list is full: it shows a toast and starts nothing.
        SuggestedNetworkContest n = open("network");
        tap(card(n, 0, 0).findViewById(R.id.tv_JoinContest));
        assertEquals("Contest Full", latestToast());
        assertNull(nextStarted(n));
    }

    /** A paid join first checks the saved profile: completeness, allowed state, age 18+. */
    @Test
    public void eligibilityChecks() throws Exception {
        SuggestedNetworkContest a = open("suggested");
        // The same join view is tapped for each profile; only the saved user changes between taps.
        View join = card(a, 0, 0).findViewById(R.id.tv_JoinContest);
        Context app = a.getApplicationContext();
        SessionManager session = new SessionManager();
        UserDetails user = session.getUser(app);
        // Each profile lacks one of country, state or dob, and each sends the user to
        // EditProfileContestActivity.
        String[][] profiles = {{"", "Delhi", "15-08-1990"}, {"India", "", "15-08-1990"}, {"India", "Delhi", ""}};
        for (String[] p : profiles) {
            user.setCountry(p[0]);
            user.setState(p[1]);
            user.setDob(p[2]);
            session.setUser(app, user);
            tap(join);
            assertEquals(EditProfileContestActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        }

        // Marks "[Goa]" as not allowed, so a Goa profile gets the note, and its OK button goes to
        // EditProfileActivity.
        app.getSharedPreferences("stateListInvalid", Context.MODE_PRIVATE).edit().putString("stateinvalid", "[Goa]").commit();
        user.setCountry("India");
        user.setState("Goa");
        user.setDob("15-08-1990");
        session.setUser(app, user);
        tap(join);
        assertTrue(note().contains("account is from [Goa],"));
        tap(noteDialog.findViewById(R.id.btnOk));
        assertEquals(EditProfileActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        user.setState("Delhi");
        // 10L keeps the product in long: 10 × 365 × 86400000 = 315,360,000,000, past int's range.
        // That is about ten years back, well under 18.
        user.setDob(new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date(System.currentTimeMillis() - 10L * 365 * 86400000)));
        session.setUser(app, user);
        tap(join);
        assertEquals("Age should be 18 years and above", note());
        tap(noteDialog.findViewById(R.id.btnOk));
        assertEquals(EditProfileActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // Outside India an empty state passes every check, and the join goes through.
        user.setCountry("Nepal");
        user.setState("");
        user.setDob("15-08-1990");
        session.setUser(app, user);
        tap(join);
        assertEquals(JoinContestActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void newMvpTeam() throws Exception {
        SuggestedNetworkContest a = open("suggested");
        // Reset first so the assert shows that the MVP card tap sets it to 1.
        ContestListActivity.isMVPContest = "0";
        // mvp_bottom_card on an MVP card starts team creation, with MyTeamEditorSave set to New.
        tap(card(a, 1, 0).findViewById(R.id.mvp_bottom_card));
        Intent create = nextStarted(a);
        assertEquals(CreateTeamActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("ContestListActivity", create.getStringExtra("Activity"));
        assertEquals("New", ContestListActivity.MyTeamEditorSave);
        assertEquals("1", ContestListActivity.isMVPContest);
    }

    @Test
    public void shareInviteLink() throws Exception {
        SuggestedNetworkContest a = open("suggested");
        tap(card(a, 0, 0).findViewById(R.id.tvInvite));
        // The chooser may not start right away, so it is awaited with waitFor before being read.
        assertTrue(waitFor(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null));
        Intent chooser = nextStarted(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The share text is URI-decoded before checking, so encoded characters in the link do not
        // break the match.
        String msg = android.net.Uri.decode(send.getStringExtra(Intent.EXTRA_TEXT));
        // The link carries contest 501, match 7701, both team names and the logged-in user id 101.
        assertTrue(msg, msg.contains("contest?cid=501&mid=7701&tn=LionsvsTigers&t1=Lions&t2=Tigers&uid=101"));
        assertTrue(msg, msg.contains("Contest Code:- RV7701"));
    }

    /** A live match ends the countdown at once; a failed list (suggested or network) shows the no-data text; an empty one too. */
    @Test
    public void liveMatchFailedAndEmptyLists() throws Exception {
        // Match 7702 is live: the screen shows the time-out toast and starts HomeActivity.
        SuggestedNetworkContest live = open(SuggestedNetworkContest.class, "suggested", "7702");
        assertTrue(waitFor(() -> "Match Time Out!".equals(latestToast())));
        assertEquals(HomeActivity.class.getName(), nextStarted(live).getComponent().getClassName());
        // Both list types fail for 7702: the no-data text is shown, the list is hidden, and
        // refreshing is off.
        for (SuggestedNetworkContest a : new SuggestedNetworkContest[]{live, open(SuggestedNetworkContest.class, "network", "7702")}) {
            assertTrue(shown(a.getWindow().getDecorView(), R.id.tv_NoDataAvailable));
            assertFalse(shown(a.getWindow().getDecorView(), R.id.Rv_ContestList));
            assertFalse(((SwipeRefreshLayout) a.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        }
        // 7703's list is empty: the no-data text is shown, but unlike the failed case the list
        // stays visible.
        SuggestedNetworkContest empty = open(SuggestedNetworkContest.class, "suggested", "7703");
        assertTrue(shown(empty.getWindow().getDecorView(), R.id.tv_NoDataAvailable));
        assertTrue(shown(empty.getWindow().getDecorView(), R.id.Rv_ContestList));
    }

    /** The second copy of the screen lists the same contests. */
    @Test
    public void searchCopyListsTheSameContests() throws Exception {
        // open is generic, so SearchContestActivity gets the same extras, statics and waits.
        SearchContestActivity a = open(SearchContestActivity.class, "suggested", "7701");
        assertEquals(5, list(a).getAdapter().getItemCount());
        assertTrue(texts(card(a, 0, 0)).contains("RV7701"));
        assertEquals("  30 Spots Left", text(card(a, 0, 0), R.id.tv_LiveContestDesc));
    }
}
