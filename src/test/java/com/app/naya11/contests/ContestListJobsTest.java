/*
 * Robolectric tests drive the contest list screen of a match: each opens it through inherited
 * helpers, taps views, and checks what it shows, the request bodies the server records, the
 * intents it starts, its dialogs and the static fields of ContestListActivity. The @Config shadow
 * replaces Geocoder so a reverse lookup returns one address with a fixed admin area, but only
 * while its static flag is set; this lets the location test reach the blocking alert. Three static
 * helpers find the newest shown dialog holding a view, take the shared text out of a chooser
 * intent, and join dialog texts with bars. Many assertions read static fields right after the tap
 * that sets them, because later taps overwrite those fields.
 */
package com.app.naya11.contests;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.naya11.AddCashActivity;
import com.app.naya11.ContestListActivity;
import com.app.naya11.CreateTeamActivity;
import com.app.naya11.JoinContestActivity;
import com.app.naya11.PaymentConfirmationActivity;
import com.app.naya11.R;
import com.app.naya11.my_account.WithdrawAmountActivity;
import com.app.naya11.my_tab_fragment.fixture.MyFixtureContestDetailsActivity;
import com.app.naya11.my_tab_fragment.fixture.MyJoinedFixtureContestListActivity;
import com.app.naya11.provider.ProviderViewProfile;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** One test per job of the contest screen, each through the screen as a match row opens it. */
@Config(shadows = ContestListJobsTest.AssamGeocoder.class)
public class ContestListJobsTest extends ContestsTest {

    /** The device's geocoder: every fix lies in Assam once a test says so, none before. */
    @Implements(Geocoder.class)
    public static class AssamGeocoder {
        /**
         * Static, so it is shared by every test in the JVM. The location test sets it only inside
         * a try and clears it in a finally, so every other test gets an empty lookup.
         */
        static boolean inAssam;

        /**
         * Replaces getFromLocation for every Geocoder the screen creates under this config. It
         * ignores latitude, longitude and max, so the result depends only on the flag.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // A new Address is built on every call even when the flag is off. In that case an
            // empty list is returned and the address is discarded.
            Address address = new Address(Locale.ENGLISH);
            address.setAdminArea("Assam");
            // Both branches return immutable lists, so the screen gets either exactly one address
            // or none.
            return inAssam ? Collections.singletonList(address) : Collections.emptyList();
        }
    }

    /** The latest dialog shown that holds this view. */
    static Dialog dialogWith(int id) {
        // Scanning from the end returns the last matching entry. So when a sheet with the same
        // layout replaces an earlier one, as in the standard toggle test, the newer dialog is the
        // one returned.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        // Failing here with an AssertionError reports the missing dialog directly, instead of a
        // later NullPointerException in the caller.
        throw new AssertionError("no dialog with that view");
    }

    /**
     * Checks that the intent is a chooser, then unwraps the inner intent from EXTRA_INTENT and
     * returns its EXTRA_TEXT. A chooser with no inner intent fails with a NullPointerException.
     */
    static String shared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * The bar is added only once the builder holds text. Ids giving "₹ 900" and "x" yield "₹
     * 900|x". If the first text is empty, the builder stays empty and the second value gets no
     * leading bar.
     */
    static String texts(Dialog dialog, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            // Reading through the decor view searches the whole dialog window, not only one
            // content container.
            out.append(out.length() > 0 ? "|" : "").append(text(dialog.getWindow().getDecorView(), id));
        }
        return out.toString();
    }

    @Test
    public void contestsGroupedByCategoryRefreshOnPull() throws Exception {
        // The match is opened as from home. The last new_contest_list request must carry match
        // 7701, type All and user 101.
        openFromHome();
        Map<String, String> body = server.lastParams(U + "new_contest_list");
        // Joining the fields into one string lets a single assertion show every mismatched field
        // at once.
        assertEquals("7701|All|101", body.get("match_id") + "|" + body.get("type") + "|" + body.get("user_id"));
        List<String> titles = new ArrayList<>();
        // Each linear_card in the recycler is a category header, read as its title plus its count.
        for (View category : all(view(R.id.Rv_ContestList), R.id.linear_card)) {
            titles.add(text(category, R.id.tv_LiveContestName) + ":" + text(category, R.id.tvCount));
        }
        assertEquals(asList("Mega Contest:2", "Head to Head:1", "MVP Contest:1", "Practice:1", "Expert Contest:1"), titles);
        // The five header counts 2+1+1+1+1 add up to the six cards, and the card order follows the
        // headers: Mega and Group under Mega Contest, then one card under each of the rest.
        assertEquals(asList("Mega", "Group", "H2H", "MVP", "Practice", "Expert"), cards());
        assertTrue(view(R.id.tv_upload).getVisibility() == View.VISIBLE);

        // The request count is taken before the pull, so the next check proves that exactly one
        // reload was sent.
        int before = calls("new_contest_list");
        pull();
        assertEquals(before + 1, calls("new_contest_list"));
        // The spinner must be cleared once the reload's response is handled.
        assertFalse(((SwipeRefreshLayout) view(R.id.swipeRefreshLayout)).isRefreshing());
        // Still six cards after the reload. A reload that appended to the list instead of
        // replacing it would show twelve.
        assertEquals(6, cards().size());
    }

    @Test
    public void flatListSortsByEachColumnBothWays() {
        // With the second argument "6" the filter bar is visible and cards appear in one flat
        // list, not under category headers.
        open("501", "6");
        assertEquals(View.VISIBLE, view(R.id.llFilterType).getVisibility());
        assertEquals(asList("MVP", "Mega", "Practice", "Group", "Expert", "H2H"), cards());
        click(R.id.tvPrize);
        // The first Prize tap gives one order and the second gives exactly its reverse
        // (MVP…Practice, then Practice…MVP), so this pair checks both directions.
        assertEquals(asList("MVP", "Mega", "Group", "H2H", "Expert", "Practice"), cards());
        click(R.id.tvPrize);
        assertEquals(asList("Practice", "Expert", "H2H", "Group", "Mega", "MVP"), cards());
        click(R.id.tvEntry);
        assertEquals(asList("Group", "Mega", "H2H", "MVP", "Practice", "Expert"), cards());
        click(R.id.tvTotalSlot);
        assertEquals(asList("MVP", "Group", "Mega", "Practice", "Expert", "H2H"), cards());
        click(R.id.tvPopular);
        assertEquals(asList("Practice", "H2H", "Expert", "Mega", "MVP", "Group"), cards());
        click(R.id.tvFillingFast);
        // The first Filling Fast tap gives the same order the list opened with, and the second tap
        // gives a different one. Both directions of this column are pinned this way.
        assertEquals(asList("MVP", "Mega", "Practice", "Group", "Expert", "H2H"), cards());
        click(R.id.tvFillingFast);
        assertEquals(asList("MVP", "H2H", "Expert", "Group", "Practice", "Mega"), cards());
    }

    @Test
    public void jumpSheetListsCategoriesAndClosesOnPick() {
        // Second argument "1" opens the grouped list, which most tests below use.
        open("501", "1");
        // The sheet lists one row per category in LL_GroundWK, in the same order as the list
        // headers.
        click(R.id.tv_MyTeam);
        Dialog sheet = dialogWith(R.id.LL_GroundWK);
        ViewGroup categories = sheet.findViewById(R.id.LL_GroundWK);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < categories.getChildCount(); i++) {
            names.add(text(categories.getChildAt(i), R.id.tvContetsName));
        }
        assertEquals(asList("Mega Contest", "Head to Head", "MVP Contest", "Practice", "Expert Contest"), names);
        // Child 3 is the Practice row. Picking any category should close the sheet.
        categories.getChildAt(3).performClick();
        // Lets posted work run, so the dismissal has taken effect before isShowing is read.
        settle();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void headerAndCountdown() {
        open("501", "1");
        assertEquals("501", server.lastParams(U + "get_match_time").get("match_id"));
        assertEquals("CONTESTS|Test Series|IND|AUS", text(R.id.tv_HeaderName) + "|" + text(R.id.tvLeagueName) + "|"
                + text(R.id.tv_TeamOneName) + "|" + text(R.id.tv_TeamTwoName));
        // The first field must be 00 and the second 00 or 01, while the last two take any digits.
        // The actual text is passed as the failure message so a mismatch shows what was rendered.
        assertTrue(text(R.id.tv_ContestTimer), text(R.id.tv_ContestTimer).matches("00:0[01]:\\d\\d:\\d\\d"));
    }

    @Test
    public void xtraBannerShowsExtraWinAndLossReturn() {
        open("501", "1");
        // This request is matched by its full path instead of U plus a name, because its path does
        // not share U's prefix.
        assertEquals("501", server.lastParams("fantasy.example/admin/myrest/user/xtra_home_banner").get("match_id"));
        assertEquals("₹ 120|₹ 30", text(R.id.tv_win) + "|" + text(R.id.tv_loss));
    }

    @Test
    public void offersSliderWithOneDotPerOffer() {
        open("501", "1");
        // Offers are requested with type CONTEST. The pager and the dot row both hold two entries,
        // so there is one dot per offer page.
        assertEquals("CONTEST", server.lastParams(U + "get_offers").get("type"));
        assertEquals(2, ((ViewPager) view(R.id.VP_Slider)).getAdapter().getCount());
        assertEquals(2, ((ViewGroup) view(R.id.SliderDots)).getChildCount());
    }

    @Test
    public void tabCounts() {
        open("501", "1");
        // The first four labels put the count on a new line with spaces inside the parentheses,
        // and the last two keep it on one line. The expected string depends on that exact spacing.
        assertEquals("My Contests\n( 2 )|My Teams\n( 1 )|MVP Teams\n( 1 )|Expert Teams\n( 1 )|Suggested ( 3 )|Network ( 2 )",
                text(R.id.tvHeadMyContest) + "|" + text(R.id.tvHeadteams) + "|" + text(R.id.tvHeadMVP) + "|"
                        + text(R.id.tvHeadProviderTeam) + "|" + text(R.id.btn_suggested) + "|" + text(R.id.btn_network));
    }

    @Test
    public void myContestsTab() {
        open("501", "1");
        // Switching to My Contests requests the joined contests for match 501 and fills the rows
        // with them.
        click(R.id.rlMyContests);
        assertEquals("501", server.lastParams(U + "my_join_contest_list").get("match_id"));
        List<View> joined = rows();
        assertEquals(2, joined.size());
        View first = joined.get(0);
        assertEquals("Mega Joined|Joined with 2 Team|₹ 1200|20 Spots Left|100 Teams|₹ 49|Asha|PV123",
                text(first, R.id.tv_LiveContestName) + "|" + text(first, R.id.tv_MyJoinedTeamCount) + "|" + text(first, R.id.tv_TotalPrice)
                        + "|" + text(first, R.id.tv_TeamLeftCount) + "|" + text(first, R.id.tv_TotalTeamCount) + "|" + text(first, R.id.tv_EntryFees)
                        + "|" + text(first, R.id.tv_creator_name) + "|" + text(first, R.id.tv_contest_code));
        // The second joined row hides its total-winning block, while the first row shows all its
        // fields.
        assertEquals(View.GONE, joined.get(1).findViewById(R.id.llTotalWinning).getVisibility());
        // The quick join button is hidden while this tab is shown.
        assertEquals(View.GONE, view(R.id.btn_quick_join).getVisibility());
    }

    @Test
    public void joinedRowSharesShowsWinningsOpensAndJoinsAgain() {
        open("501", "1");
        click(R.id.rlMyContests);
        View row = rows().get(0);

        // The share text must contain the link host and contest 5021, and end with the contest
        // code line.
        click(row, R.id.tvInvite);
        String text = shared(next(screen));
        assertTrue(text, text.contains("contestapp-link.example") && text.contains("5021") && text.endsWith("Contest Code:- PV123"));

        // Tapping the winner count requests the breakup for contest 5021 and shows it in a sheet.
        click(row, R.id.tv_WinnersCount);
        assertEquals("5021", server.lastParams(U + "winning_info").get("contest_id"));
        assertTrue(dialogWith(R.id.LL_WinningBreackupList).isShowing());

        row.performClick();
        Intent details = started(screen, MyFixtureContestDetailsActivity.class);
        // Every extra is read as a string, so the details screen gets "80", "1", "50", "1200" and
        // "501" as text.
        assertEquals("80|1|50|1200|501", details.getStringExtra("total_entry") + "|" + details.getStringExtra("virtual_plan") + "|"
                + details.getStringExtra("min_join_team_data") + "|" + details.getStringExtra("prize_pool") + "|" + details.getStringExtra("match_id"));
        // Opening the details also leaves the contest id in a static field of the joined-list
        // screen.
        assertEquals("5021", MyJoinedFixtureContestListActivity.ContestId);

        click(row, R.id.tvJoin);
        Intent join = started(screen, JoinContestActivity.class);
        // The empty middle field shows that ContestCode is sent as an empty string. A missing
        // extra would come back null and join as "null".
        assertEquals("49||0", join.getStringExtra("EntryFee") + "|" + join.getStringExtra("ContestCode") + "|" + join.getStringExtra("is_group"));
        assertEquals("5021|0|Save", ContestListActivity.ContestId + "|" + ContestListActivity.isFreeContest + "|" + ContestListActivity.MyTeamEditorSave);
    }

    @Test
    public void myTeamsTab() {
        open("501", "1");
        click(R.id.rlteams);
        // Both fields are read from the same last my_team_list_temp request.
        assertEquals("501|101", server.lastParams(U + "my_team_list_temp").get("match_id") + "|" + server.lastParams(U + "my_team_list_temp").get("user_id"));
        List<View> teams = rows();
        assertEquals(1, teams.size());
        View team = teams.get(0);
        // The role counts 1+4+2+4 add up to the eleven players of the team.
        assertEquals("1|Kohli|Smith|1|4|2|4", text(team, R.id.tv_MyTeamName) + "|" + text(team, R.id.tv_MyTeamCaptain) + "|"
                + text(team, R.id.tv_MyTeamViceCaptain) + "|" + text(team, R.id.tv_MyWKCount) + "|" + text(team, R.id.tv_MyBATCount)
                + "|" + text(team, R.id.tv_MyARCount) + "|" + text(team, R.id.tv_MyBOWLCount));
    }

    @Test
    public void teamPreviewOnGround() {
        open("501", "1");
        click(R.id.rlteams);
        // The preview requests team_list for team T1 with my_team 1 and designation 0, then draws
        // the team on a ground dialog.
        click(rows().get(0), R.id.LL_MyTeamPreview);
        Map<String, String> body = server.lastParams(U + "team_list");
        assertEquals("501|T1|1|0", body.get("matchid") + "|" + body.get("my_team_id") + "|" + body.get("my_team") + "|" + body.get("designationid"));
        Dialog ground = dialogWith(R.id.flexGroundBAT);
        assertEquals("(1)|IND|AUS", texts(ground, R.id.tvTeamName, R.id.team1, R.id.team2));
        ViewGroup bat = ground.findViewById(R.id.flexGroundBAT);
        assertEquals(2, bat.getChildCount());
        // The captain mark carries a space on each side, and the credit ends in " Cr". The second
        // batter carries VC.
        assertEquals("Kohli| C |9 Cr", text(bat.getChildAt(0), R.id.tv_GroundPlayerName) + "|" + text(bat.getChildAt(0), R.id.tv_CorVC)
                + "|" + text(bat.getChildAt(0), R.id.tv_GroundPlayerCredit));
        assertEquals("Smith|VC", text(bat.getChildAt(1), R.id.tv_GroundPlayerName) + "|" + text(bat.getChildAt(1), R.id.tv_CorVC));
        // Wicket keeper, all-rounder and bowler rows each hold one player. With the two batters,
        // five players are drawn.
        assertEquals(1, ((ViewGroup) ground.findViewById(R.id.flexGroundWk)).getChildCount());
        assertEquals(1, ((ViewGroup) ground.findViewById(R.id.flexGroundAR)).getChildCount());
        assertEquals(1, ((ViewGroup) ground.findViewById(R.id.flexGroundBOWL)).getChildCount());
    }

    @Test
    public void mvpTeamsTab() {
        open("501", "1");
        click(R.id.rlMVP);
        List<View> teams = rows();
        assertEquals(1, teams.size());
        View team = teams.get(0);
        assertEquals("1|Bumrah|Head|Jadeja|Starc", text(team, R.id.tv_MyTeamName) + "|" + text(team, R.id.tv_MyTeamCaptain) + "|"
                + text(team, R.id.tv_MyTeamViceCaptain) + "|" + text(team, R.id.tv_MyTeamAR) + "|" + text(team, R.id.tv_MyTeamBOW));
        apart(team.findViewById(R.id.im_profilePicAR), team.findViewById(R.id.tv_MyTeamAR), team.findViewById(R.id.tv_AR));
        apart(team.findViewById(R.id.im_profilepicBOW), team.findViewById(R.id.tv_MyTeamBOW), team.findViewById(R.id.tv_BOW));
        // Cloning from the MVP tab starts team creation and leaves team M1, mode Clone and the MVP
        // flag 1 in the static fields.
        click(team, R.id.LL_MyTeamClone);
        started(screen, CreateTeamActivity.class);
        assertEquals("M1|Clone|1", ContestListActivity.JoinMyTeamId + "|" + ContestListActivity.MyTeamEditorSave + "|" + ContestListActivity.isMVPContest);
    }

    @Test
    public void expertTeamsTab() {
        open("501", "1");
        click(R.id.rlProviderTeam);
        assertEquals("501", server.lastParams(U + "my_following_provider_team_list").get("match_id"));
        View team = rows().get(0);
        // The clone label breaks the line before the price.
        assertEquals("Guru 3|Clone Team\n @ ₹25", text(team, R.id.tv_MyTeamName) + "|" + text(team, R.id.tvClone));
        // INVISIBLE hides the preview but keeps its space in the row.
        assertEquals(View.INVISIBLE, team.findViewById(R.id.LL_MyTeamPreview).getVisibility());
        // Tapping an expert's team name opens that expert's profile, id 77.
        click(team, R.id.tv_MyTeamName);
        assertEquals("77", started(screen, ProviderViewProfile.class).getStringExtra("profile_id"));
    }

    @Test
    public void cloneFollowedExpertsTeam() {
        open("501", "1");
        click(R.id.rlProviderTeam);
        // Loads are counted before the clone, so the last check proves that the list was fetched
        // again after it.
        int loads = calls("my_following_provider_team_list");
        click(rows().get(0), R.id.LL_MyTeamClone);
        // The clone request sends X1 both as clone_id and as my_team_id, along with expert 77's id
        // and name and is_mvp 0.
        Map<String, String> body = sent("clone_team");
        assertEquals("501|X1|77|Guru|0|X1", body.get("matchid") + "|" + body.get("clone_id") + "|" + body.get("provider_id") + "|"
                + body.get("provider_name") + "|" + body.get("is_mvp") + "|" + body.get("my_team_id"));
        assertEquals("Team cloned", latestToast());
        // Only requires at least one more load, so extra reloads do not fail the test.
        assertTrue(calls("my_following_provider_team_list") > loads);
    }

    @Test
    public void createCloneOrEditTeam() {
        open("501", "1");
        // Creating from the grouped screen sends Activity "MyTeamListActivity" and sets source
        // my_teams, mode New and MVP flag 0.
        click(R.id.tv_CreateTeam);
        Intent create = started(screen, CreateTeamActivity.class);
        assertEquals("MyTeamListActivity", create.getStringExtra("Activity"));
        assertEquals("my_teams|New|0", ContestListActivity.from_where + "|" + ContestListActivity.MyTeamEditorSave + "|" + ContestListActivity.isMVPContest);

        // Pausing and resuming the screen and then settling leaves one team row listed, which the
        // clone and edit taps below need.
        controller.pause().resume();
        settle();
        assertEquals(1, rows().size());
        click(rows().get(0), R.id.LL_MyTeamClone);
        started(screen, CreateTeamActivity.class);
        assertEquals("T1|Clone", ContestListActivity.JoinMyTeamId + "|" + ContestListActivity.MyTeamEditorSave);
        click(rows().get(0), R.id.LL_MyTeamEdit);
        started(screen, CreateTeamActivity.class);
        assertEquals("T1|Edit", ContestListActivity.JoinMyTeamId + "|" + ContestListActivity.MyTeamEditorSave);

        // The MVP create button follows the same path but sets source mvp_teams and MVP flag 1.
        click(R.id.tv_MVPTeam);
        started(screen, CreateTeamActivity.class);
        assertEquals("mvp_teams|New|1", ContestListActivity.from_where + "|" + ContestListActivity.MyTeamEditorSave + "|" + ContestListActivity.isMVPContest);
    }

    @Test
    public void joinFromRowAfterChecks() {
        open("501", "1");
        click(card("Mega"), R.id.tv_JoinContest);
        Intent join = started(screen, JoinContestActivity.class);
        assertEquals("49||0|0|0", join.getStringExtra("EntryFee") + "|" + join.getStringExtra("ContestCode") + "|"
                + join.getStringExtra("is_group") + "|" + join.getStringExtra("group_count") + "|" + join.getStringExtra("Join_group"));
        // These statics carry the picked contest into the next screens: id 5011, bonus 10 percent,
        // fee 49, a maximum of 6 teams, and name Mega.
        assertEquals("Save|5011|10|1|49|0|0|6|Mega|0", ContestListActivity.MyTeamEditorSave + "|" + ContestListActivity.ContestId + "|"
                + ContestListActivity.ContestBonusPercent + "|" + ContestListActivity.multipleTeam + "|" + ContestListActivity.EntryFee + "|"
                + ContestListActivity.isFreeContest + "|" + ContestListActivity.isInviteJoin + "|" + ContestListActivity.maxTeamCount + "|"
                + ContestListActivity.contestName + "|" + ContestListActivity.isMVPContest);

        // The contest picked above is still held in the static fields. So the team row's join goes
        // straight to payment confirmation with fee 49, team T1 and an empty contest code.
        click(R.id.rlteams);
        click(rows().get(0), R.id.tv_JoinContestTeam);
        Intent pay = started(screen, PaymentConfirmationActivity.class);
        assertEquals("49|T1|", pay.getStringExtra("EntryFee") + "|" + pay.getStringExtra("MyTeamId") + "|" + pay.getStringExtra("MyContestCode"));
    }

    @Test
    public void quickJoinPicksTeamThenJoinsOnSecondTap() {
        open("501", "1");
        click(R.id.btn_quick_join);
        // Quick join first opens the join screen in picking mode to choose a team.
        Intent pick = started(screen, JoinContestActivity.class);
        assertTrue(pick.getBooleanExtra("quick_join", false));
        // The test sets the static team id to T1 itself, and the resume then makes the screen send
        // cont_shw_tmid for T1.
        ContestListActivity.JoinMyTeamId = "T1";
        controller.pause().resume();
        assertEquals("T1", sent("cont_shw_tmid").get("team_id"));
        settle();
        // After the response the MVP card is gone and the H2H join button is hidden. The list is
        // now limited to contests that team can still join.
        assertEquals(asList("Mega", "Group", "H2H", "Practice", "Expert"), cards());
        assertEquals(View.GONE, card("H2H").findViewById(R.id.tv_JoinContest).getVisibility());

        // The first tap only turns the button into a confirmation showing the fee, and it requests
        // my_account. The second tap sends the join.
        click(card("Mega"), R.id.tv_JoinContest);
        assertEquals("Confirmed ₹49", text(card("Mega"), R.id.tv_JoinContest));
        sent("my_account");
        click(card("Mega"), R.id.tv_JoinContest);
        Map<String, String> body = sent("join_contest");
        // contest_amount 44.1 is 49 less 10 percent (4.9), the bonus percent this contest showed
        // in joinFromRowAfterChecks.
        assertEquals("101|501|T1|5011|44.1|49|0|0|0|0|0", body.get("user_id") + "|" + body.get("match_id") + "|" + body.get("my_team_id") + "|"
                + body.get("contest_id") + "|" + body.get("contest_amount") + "|" + body.get("entry_fees") + "|" + body.get("is_group") + "|"
                + body.get("private") + "|" + body.get("is_free_contest") + "|" + body.get("is_expert") + "|" + body.get("is_mvp"));
        // Once the join is sent, that card's join button is hidden.
        assertEquals(View.GONE, card("Mega").findViewById(R.id.tv_JoinContest).getVisibility());
    }

    @Test
    public void balanceAndTeamLimitFromMyAccount() {
        open("503", "1");
        Map<String, String> body = server.lastParams(U + "my_account");
        // my_account is asked for with the same id as user and profile, and standard 0.
        assertEquals("101|101|0", body.get("user_id") + "|" + body.get("profile_id") + "|" + body.get("standard"));
        assertEquals("₹ 1250.5", text(R.id.wallet_balance));
        // the team count asked for on opening already holds the limit
        click(R.id.tv_CreateTeam);
        assertEquals("You can only create maximum 20 Teams", latestToast());
        // No activity is started when the limit blocks creation.
        assertEquals(null, next(screen));
        click(R.id.rlteams);
        // Eleven team rows are shown while the message names 20, so the rows on screen do not
        // decide whether creation is blocked.
        assertEquals(11, rows().size());
        click(R.id.tv_CreateTeam);
        assertEquals("You can only create maximum 20 Teams", latestToast());
        assertEquals(null, next(screen));
    }

    @Test
    public void winningsBreakupWithStandardToggle() {
        open("501", "1");
        click(R.id.rlMyContests);
        click(rows().get(0), R.id.tv_WinnersCount);
        Map<String, String> body = server.lastParams(U + "winning_info");
        // The first breakup request uses standard 0.
        assertEquals("5021|101|101|0", body.get("contest_id") + "|" + body.get("user_id") + "|" + body.get("profile_id") + "|" + body.get("standard"));
        Dialog sheet = dialogWith(R.id.LL_WinningBreackupList);
        assertEquals("₹ 1200|Note: Top 10 win", texts(sheet, R.id.tv_DTotalWinning, R.id.tv_DBottomNote));
        ViewGroup ranks = sheet.findViewById(R.id.LL_WinningBreackupList);
        assertEquals("Rank: 1|₹ 500", text(ranks.getChildAt(0), R.id.tv_Rank) + "|" + text(ranks.getChildAt(0), R.id.tv_Price));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.toggle).getVisibility());

        // Tapping offer asks again with standard 1 and shows a new sheet with a total of 900.
        // Tapping search asks with 0 and brings back 1200.
        sheet.findViewById(R.id.offer).performClick();
        assertEquals("1", sent("winning_info").get("standard"));
        Dialog expected = dialogWith(R.id.LL_WinningBreackupList);
        // The old sheet is dismissed rather than updated in place.
        assertFalse(sheet.isShowing());
        assertEquals("₹ 900", texts(expected, R.id.tv_DTotalWinning));
        expected.findViewById(R.id.search).performClick();
        assertEquals("0", sent("winning_info").get("standard"));
        assertEquals("₹ 1200", texts(dialogWith(R.id.LL_WinningBreackupList), R.id.tv_DTotalWinning));
    }

    @Test
    public void shareContestDirectlyOrThroughAffiliatePopup() throws Exception {
        open("501", "1");
        click(card("Mega"), R.id.tvInvite);
        String text = shared(next(screen));
        // For user 101 the fields are joined with no separators. The link carries the contest id
        // URL-encoded, cid%3D5011, where %3D is an equals sign.
        assertTrue(text, text.startsWith("Entry Fees: 49Max Prize Pool: 100000Rank 1 Prize : 5000Category  : Mega")
                && text.contains("fantasy-contest.example") && text.contains("cid%3D5011"));

        // User 102 gets a banner dialog first, and no chooser opens until the banner image is
        // tapped.
        user("user_id", "102");
        open("501", "1");
        click(card("Mega"), R.id.tvInvite);
        Dialog banner = dialogWith(R.id.imageView);
        assertEquals(null, next(screen));
        banner.findViewById(R.id.imageView).performClick();
        settle();
        assertFalse(banner.isShowing());
        text = shared(next(screen));
        // This share text uses a different layout, with line breaks and rupee signs, and a
        // different link host.
        assertTrue(text, text.startsWith("Entry Fees: ₹49\nMax Prize Pool: ₹100000\nMega\n") && text.contains("share.page.example"));
    }

    @Test
    public void walletPopupDepositAndWithdraw() {
        open("501", "1");
        click(R.id.wallet_layout);
        assertEquals("101", server.lastParams(U + "user_profile_earning").get("profile_id"));
        Dialog wallet = dialogWith(R.id.tv_withdraw);
        // Amounts are shown with K, L and CR suffixes, and an empty affiliate amount is shown as
        // "-".
        assertEquals("₹ 700.5|₹ 450.0|₹ 100.0|₹ 1.5K|-|₹ 750|₹ 2.5L|₹ 3.5CR|₹ 120", texts(wallet, R.id.tv_ProfileDeposited, R.id.tv_ProfileWinning,
                R.id.tv_ProfileBonus, R.id.tv_contest, R.id.tv_affiliate, R.id.tv_daily, R.id.tv_addAmount, R.id.tv_referral, R.id.tv_leaderboard));
        wallet.findViewById(R.id.tv_deposit).performClick();
        started(screen, AddCashActivity.class);
        wallet.findViewById(R.id.tv_withdraw).performClick();
        // The withdraw screen gets the winning balance, 450.0, the same amount shown as winnings;
        // the delta of 0 requires an exact match.
        assertEquals(450.0, started(screen, WithdrawAmountActivity.class).getDoubleExtra("AvailableBalance", 0), 0);
    }

    @Test
    public void contestSchemePopupWhenOpenedWithContest() {
        // Passing a contest_id extra on open triggers aftr_contest_joined_id for the user and
        // shows the scheme popup.
        open("501", "1", "contest_id", "5011");
        assertEquals("101", server.lastParams(U + "aftr_contest_joined_id").get("user_id"));
        Dialog scheme = dialogWith(R.id.close_btn);
        assertEquals("Daily cashback|Rs. 500|Rs. 200|Rs. 300|Free entry|5 times|3 times|2 times", texts(scheme, R.id.note_cashback,
                R.id.investment_tv, R.id.tv_actual_cashback, R.id.tv_remain_cashback, R.id.note_contest, R.id.play_contest, R.id.actual_contest,
                R.id.remaining_contest));
        apart(scheme.findViewById(R.id.note_cashback), scheme.findViewById(R.id.investment_tv), scheme.findViewById(R.id.tv_actual_cashback),
                scheme.findViewById(R.id.tv_remain_cashback), scheme.findViewById(R.id.note_contest), scheme.findViewById(R.id.play_contest),
                scheme.findViewById(R.id.actual_contest), scheme.findViewById(R.id.remaining_contest));
        // 0 is View.VISIBLE and 8 is View.GONE, so only the cashback and free-contest blocks are
        // shown.
        assertEquals("0|8|0|8", scheme.findViewById(R.id.rl_cashback).getVisibility() + "|" + scheme.findViewById(R.id.rl_teamskill).getVisibility()
                + "|" + scheme.findViewById(R.id.rl_freeContest).getVisibility() + "|" + scheme.findViewById(R.id.rl_leaderboard).getVisibility());
        scheme.findViewById(R.id.close_btn).performClick();
        assertFalse(scheme.isShowing());
    }

    @Test
    public void pastMvpWinnerOnMvpRows() {
        open("501", "1");
        assertEquals("501", server.lastParams(U + "mvp_past_winner").get("match_id"));
        View mvp = card("MVP");
        // The past winner's name and the MVP jackpot and bumper amounts are shown in lakhs with an
        // "L" suffix.
        assertEquals("Ravi|₹ 25.0 L|₹ 1.5 L", text(mvp, R.id.mvp_winner_name) + "|" + text(mvp, R.id.tv_jackpot) + "|" + text(mvp, R.id.tv_bumper));
        assertTrue(shown(mvp, R.id.past_tv) && shown(mvp, R.id.img_winner));
    }

    @Test
    public void stateRestrictionFromLocation() {
        open("501", "1");
        // Opening the screen asks for fine location first.
        assertTrue(shadowOf(screen).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION));
        LocationManager locations = (LocationManager) screen.getSystemService(android.content.Context.LOCATION_SERVICE);
        // GPS is enabled and a network fix is set as the last known location. The shadow geocoder
        // ignores its coordinates.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(26.14);
        fix.setLongitude(91.73);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        AssamGeocoder.inAssam = true;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        try {
            // The permission result is delivered by calling the callback directly, with the code
            // passed as shown and a granted result.
            screen.onRequestPermissionsResult(34, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
            settle();
        } finally {
            AssamGeocoder.inAssam = false;
        }
        // The blocking alert's positive button must send the user to the home screen, an intent
        // with ACTION_MAIN and CATEGORY_HOME.
        android.app.AlertDialog blocked = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sorry, Your current location is from Assam , you cannot use the app.", shadowOf(blocked).getMessage().toString());
        blocked.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent home = next(screen);
        assertTrue(Intent.ACTION_MAIN.equals(home.getAction()) && home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void rowInfo() {
        open("501", "1");
        View mega = card("Mega");
        // The description keeps two leading spaces.
        assertEquals("  40 Spots Left", text(mega, R.id.tv_LiveContestDesc));
        // Mega shows 40 of 100 spots left. Its "1/6 teams" matches the 6-team maximum read in
        // joinFromRowAfterChecks, and the prize pool is shown as "₹ 1.0 L".
        assertEquals("Guaranteed|40 Spots Left|100 Teams|40%|Joined with : 1/6 teams|6|Contest filled 2 times|₹49|₹ 1.0 L|₹300",
                text(mega, R.id.guaranteed_tv) + "|" + text(mega, R.id.tv_TeamLeftCount) + "|" + text(mega, R.id.tv_TotalTeamCount) + "|"
                        + text(mega, R.id.winteams) + "|" + text(mega, R.id.tvTotalJoinDay) + "|" + text(mega, R.id.tv_EntryFees) + "|"
                        + text(mega, R.id.tvNoOFFilled) + "|" + text(mega, R.id.tv_JoinContest) + "|" + text(mega, R.id.tv_TotalPrice) + "|"
                        + text(mega, R.id.tv_teamskill4));
        // Mega shows the bonus and minimum-join icons but hides the minimum-join text, which H2H
        // shows instead.
        assertTrue(shown(mega, R.id.imContestBonusMsg) && shown(mega, R.id.imMimJoinAlert) && !shown(mega, R.id.tvMimJoinAlert));
        View h2h = card("H2H");
        assertEquals("Flexible|Need 3 more participant|Monthly Free Contest|Free|30%", text(h2h, R.id.guaranteed_tv) + "|"
                + text(h2h, R.id.tvMimJoinAlert) + "|" + text(h2h, R.id.tvPrizePool) + "|" + text(h2h, R.id.tv_JoinContest) + "|" + text(h2h, R.id.winteams));
        assertFalse(shown(h2h, R.id.tvNoOFFilled) || shown(h2h, R.id.tvTotalJoinDay) || shown(h2h, R.id.imContestBonusMsg));
        View group = card("Group");
        // The full group card offers joining by invite code and shows 0 spots left plus its full
        // marker.
        assertEquals("Join by Invite Code|0 Spots Left|5 Group|40%", text(group, R.id.tv_JoinContest) + "|" + text(group, R.id.tv_TeamLeftCount)
                + "|" + text(group, R.id.tv_TotalTeamCount) + "|" + text(group, R.id.winteams));
        assertTrue(shown(group, R.id.imFixRank) && shown(group, R.id.tvGroupSlotFull));
        View practice = card("Practice");
        assertEquals("Practice Contest|Free|Glory awaits!", text(practice, R.id.tvPrizePool) + "|" + text(practice, R.id.tv_JoinContest)
                + "|" + text(practice, R.id.max_team));
        View expert = card("Expert");
        assertEquals("Play with the expert", text(expert, R.id.tvHint));
        // The expert card shows its own block and hides the total prize.
        assertTrue(shown(expert, R.id.rlExpertContest) && !shown(expert, R.id.tv_TotalPrice));
        // Tapping the monthly block shows the play count in a toast, and the expected message
        // keeps its trailing space.
        click(mega, R.id.lLTotalMonthly);
        assertEquals("You played this contest 1 times ", latestToast());
    }
}
