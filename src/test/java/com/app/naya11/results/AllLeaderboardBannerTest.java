/*
 * Drives the leaderboard banner screen through Robolectric. Each test opens it with the "Activity"
 * extra saying where it came from, then waits for its three startup requests. The tests then read
 * banners out of lists nested inside the category rows and check the intents that taps start. The
 * teams and MVP tabs switch the banners between the active and ended offers endpoints. A pull to
 * refresh reloads whichever tab is selected. The back path depends on the extra the screen was
 * opened with.
 */
package com.app.naya11.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.HomeActivity;
import com.app.naya11.R;
import com.app.naya11.UserProfileActivity;
import com.app.naya11.leaderboard.AllLeaderboardBanner;
import com.app.naya11.leaderboard.FreeContestSchemeLeaderBoard;
import com.app.naya11.leaderboard.GlobalReferRewardList;
import com.app.naya11.leaderboard.MonthlyChallenge;
import com.app.naya11.leaderboard.SpecialRankRewardActivity;
import com.app.naya11.leaderboard.TeamSkillLeaderBoardList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Map;

/**
 * AllLeaderboardBanner as the home fixtures banner ("Activity" Home) and the profile ("ProfileFragent")
 * open it. Frames do not move the test clock here: the winners strip re-posts its scroll every 25 ms,
 * so once time moves, every frame makes the next one due and the main looper never idles.
 */
public class AllLeaderboardBannerTest extends ResultsTestBase {

    @Before
    public void framesTakeNoTime() {
        // Runs before every open() below, so the first settle() already sees frames that take no
        // time.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
    }

    static AllLeaderboardBanner open(String from) throws Exception {
        // The extras are passed as key/value pairs, so the screen reads `from` under the key
        // "Activity".
        AllLeaderboardBanner a = open(AllLeaderboardBanner.class, "Activity", from);
        // Waits for each startup request in turn, so tests can read server.lastParams for these
        // paths straight away.
        requested(BASE + "latest_winner");
        requested(MYREST + "monthly_challenge");
        requested(BASE + "winning_offers");
        return a;
    }

    /** The banners of category row pos. */
    static RecyclerView category(AllLeaderboardBanner a, int pos) {
        // Each row of the outer rvBanner list holds its own horizontal list. row() settles the
        // looper first, and it yields null for a row that was not laid out.
        return row(a.findViewById(R.id.rvBanner), pos).findViewById(R.id.horizontal_recylerview);
    }

    static Intent tapBanner(AllLeaderboardBanner a, int categoryPos) {
        // Taps the first banner of the given category and returns the intent that the tap started.
        tap(row(category(a, categoryPos), 0));
        return nextStarted(a);
    }

    @Test
    public void categoriesTabsAndRefresh() throws Exception {
        AllLeaderboardBanner a = open("Home");
        assertEquals("All Leaderboard", text(a.getWindow().getDecorView(), R.id.tv_HeaderName));
        Map<String, String> sent = server.lastParams(BASE + "winning_offers");
        assertEquals("101|BANNER", sent.get("user_id") + "|" + sent.get("type"));
        RecyclerView categories = a.findViewById(R.id.rvBanner);
        // Settles layout first, so the adapter count and nested rows below are read after the
        // reply is bound.
        row(categories, 0);
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals("Team Skill Stars\n", texts(row(category(a, 0), 0)));
        assertEquals("Free Contest Kings\n", texts(row(category(a, 1), 0)));

        Map<String, String> ended = tap(a.findViewById(R.id.rlMVP), BASE + "winning_offers_ended");
        assertEquals("BANNER", ended.get("type"));
        assertEquals(1, categories.getAdapter().getItemCount());
        assertEquals("IPL Special\n", texts(row(category(a, 0), 0)));
        assertTrue(shown(a.findViewById(R.id.viewMVP)) && !shown(a.findViewById(R.id.viewTeam)));

        // Cleared so the null check below proves the refresh did not also hit the active offers
        // endpoint.
        server.calls.clear();
        pull(a.findViewById(R.id.swipeRefreshLayout));
        assertEquals("BANNER", requested(BASE + "winning_offers_ended").get("type"));
        assertNull(server.lastParams(BASE + "winning_offers"));
        tap(a.findViewById(R.id.rlTeams));
        requested(BASE + "winning_offers");
        assertEquals(3, categories.getAdapter().getItemCount());
    }

    @Test
    public void tapOpensTheCategoryScreen() throws Exception {
        AllLeaderboardBanner a = open("Home");
        Intent skill = tapBanner(a, 0);
        assertEquals(TeamSkillLeaderBoardList.class.getName(), skill.getComponent().getClassName());
        assertEquals("31|31|2026-06-30|Team Skill June|Top skilled teams win", skill.getStringExtra("league_id") + "|" + skill.getStringExtra("id") + "|"
                + skill.getStringExtra("end_date") + "|" + skill.getStringExtra("title") + "|" + skill.getStringExtra("terms"));
        Intent free = tapBanner(a, 1);
        assertEquals(FreeContestSchemeLeaderBoard.class.getName(), free.getComponent().getClassName());
        assertEquals("Free Contest Kings", free.getStringExtra("title"));
        Intent refer = tapBanner(a, 2);
        assertEquals(GlobalReferRewardList.class.getName(), refer.getComponent().getClassName());
        assertEquals("21|Referral June", refer.getStringExtra("id") + "|" + refer.getStringExtra("title"));

        // The tap with a path waits for the ended request, so the banner read next comes from the
        // new reply.
        tap(a.findViewById(R.id.rlMVP), BASE + "winning_offers_ended");
        Intent special = tapBanner(a, 0);
        assertEquals(SpecialRankRewardActivity.class.getName(), special.getComponent().getClassName());
        assertEquals("41|IPL Special 2026", special.getStringExtra("id") + "|" + special.getStringExtra("title"));
    }

    @Test
    public void latestWinnersStrip() throws Exception {
        AllLeaderboardBanner a = open("ProfileFragent");
        RecyclerView strip = a.findViewById(R.id.rlLatest);
        assertTrue(shown(strip));
        View first = row(strip, 0);
        // The replace collapses doubled line breaks, so the check ignores empty text fields
        // between the shown ones.
        assertEquals("Nikhil\n>>>\n₹ 5000\n", texts(first).replace("\n\n", "\n"));
        tap(first);
        Intent profile = nextStarted(a);
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("505", profile.getStringExtra("profile_id"));
    }

    @Test
    public void monthlyChallengeBanner() throws Exception {
        AllLeaderboardBanner a = open("Home");
        assertEquals("101|BANNER", server.lastParams(MYREST + "monthly_challenge").get("user_id") + "|" + server.lastParams(MYREST + "monthly_challenge").get("type"));
        tap(a.findViewById(R.id.banner_monthly_challenge));
        Intent challenge = nextStarted(a);
        assertEquals(MonthlyChallenge.class.getName(), challenge.getComponent().getClassName());
        assertNull(challenge.getExtras());
    }

    @Test
    public void backGoesHomeOnlyWhenOpenedFromHome() throws Exception {
        AllLeaderboardBanner home = open("Home");
        tap(home.findViewById(R.id.im_back));
        assertEquals(HomeActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());

        AllLeaderboardBanner profile = open("ProfileFragent");
        profile.onBackPressed();
        assertNull(nextStarted(profile));
        assertTrue(profile.isFinishing());
    }
}
