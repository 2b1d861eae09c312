/*
 * Tests the fixtures tab of the home screen. It checks the match_record request and the rows it
 * draws: teams, date, countdown, toss, prizes, tags and tooltips. It also checks the xtra banner
 * strip and its subscription offer dialog, and what a tap on a row or on its banner starts. The
 * tab asks for fixtures on create and again on resume, so row waits for both calls and then for
 * the adapter to stay unchanged for half a second before reading any row.
 */
package com.app.naya11.home;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.ContestListActivity;
import com.app.naya11.R;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.home_tabs_fragment.FragmentFixtures;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class FixturesTest extends HomeTest {
    /**
     * Fixtures live under BASE and the banner under REST; tests look up calls by these paths.
     */
    static final String FIXTURES = BASE + "match_record", BANNER = REST + "xtra_home_banner";

    /**
     * Set once the adapter has settled, so later row calls in the same test skip the wait.
     */
    private boolean listed;

    /** Row i of the home list, laid out; the first call waits for both fixtures replies (create and resume) to settle. */
    View row(int i) {
        RecyclerView list = v(R.id.Rv_HomeFixtures);
        if (!listed) {
            // Both fixtures calls must have been made before waiting for the list, or the second
            // reply could replace the adapter after a row was read.
            assertTrue(waitFor(() -> server.calls.stream().filter(call -> call.path.equals(FIXTURES)).count() == 2));
            // Single-element arrays let the lambda record the last adapter seen and when it
            // changed.
            Object[] last = {null};
            long[] since = {0};
            // Succeeds only once the same non-null adapter has stayed for more than 500 ms; a
            // reply that swaps the adapter resets the clock.
            listed = waitFor(() -> {
                if (list.getAdapter() != last[0]) {
                    last[0] = list.getAdapter();
                    since[0] = System.currentTimeMillis();
                }
                return last[0] != null && System.currentTimeMillis() - since[0] > 500;
            });
            assertTrue(listed);
        }
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        assertTrue(waitFor(() -> {
            // Laid out 40000 px tall so the row is bound; retried because a new adapter may still
            // be binding.
            list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(40000, EXACTLY));
            list.layout(0, 0, 1080, 40000);
            holder[0] = list.findViewHolderForAdapterPosition(i);
            return holder[0] != null;
        }));
        // Runs work posted during layout before the row is returned to the test.
        idle();
        return holder[0].itemView;
    }

    /** Seconds left shown by a countdown label "dd:hh:mm:ss". */
    static long left(String label) {
        long seconds = 0;
        for (String part : label.split(":")) {
            seconds = seconds * 60 + Long.parseLong(part);
        }
        return seconds;
    }

    boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void upcomingMatchesAreListed() throws Exception {
        open(R.id.menu_fixtures);
        Map<String, String> sent = requested(FIXTURES);
        assertEquals("Fixture", sent.get("status"));
        assertEquals("101", sent.get("user_id"));
        assertEquals("India|Australia", text(row(0), R.id.tv_TeamOneName) + "|" + text(row(0), R.id.tv_TeamTwoName));
        assertEquals("South Africa|West Indies", text(row(4), R.id.tv_TeamOneName) + "|" + text(row(4), R.id.tv_TeamTwoName));
        assertEquals(View.GONE, v(R.id.tv_NoDataAvailable).getVisibility());
    }

    @Test
    public void failedListShowsNoData() throws Exception {
        server.reply(FIXTURES, 500, "{\"message\":\"down\"}");
        // Both the fixtures and the banner fail, so nothing else fills the screen.
        server.reply(BANNER, 500, "{\"message\":\"down\"}");
        open(R.id.menu_fixtures);
        // eventually retries until the built string equals the expected one; each part names its
        // condition, so a failure says which one is off.
        eventually("no data shown, list hidden", () -> (v(R.id.tv_NoDataAvailable).getVisibility() == View.VISIBLE ? "no data shown" : "-")
                + (v(R.id.Rv_HomeFixtures).getVisibility() == View.GONE ? ", list hidden" : ""));
    }

    @Test
    public void xtraStripShowsLossReturnAndWin() throws Exception {
        open(R.id.menu_fixtures);
        assertEquals("Fixture", requested(BANNER).get("status"));
        // Loss return and extra win come from the banner reply.
        eventually("₹ 75|₹ 150", () -> ((TextView) v(R.id.tv_loss)).getText() + "|" + ((TextView) v(R.id.tv_win)).getText());
        assertTrue(glided(v(R.id.perfect)).contains("model=xtra-banner.png"));
        // Without an expired subscription no offer dialog opens.
        assertNull(dialogWith(R.id.im_CloseIcon));
    }

    @Test
    public void expiredSubscriptionOffersItAndNullLossShowsZero() throws Exception {
        // This reply gives loss_return as the string null and subscripion_expired as 1.
        server.reply(BANNER, 200, "{\"data\":[{\"subscripion_banner_show\":\"offer.png\",\"extra_win\":\"150\",\"loss_return\":\"null\",\"subscripion_expired\":\"1\"}]}");
        open(R.id.menu_fixtures);
        // A null loss shows ₹ 0, and with the subscription expired the win label also reads ₹ 0
        // despite extra_win of 150.
        eventually("₹ 0|₹ 0", () -> ((TextView) v(R.id.tv_loss)).getText() + "|" + ((TextView) v(R.id.tv_win)).getText());
        Dialog offer = dialogWith(R.id.im_CloseIcon);
        // The dialog shows the raw fields, null and 150, one per line.
        assertEquals("null\n150\n", texts(offer.getWindow().getDecorView()));
        assertTrue(glided(offer.findViewById(R.id.perfect)).contains("model=offer.png"));
        // The close icon dismisses the offer dialog.
        click(offer.findViewById(R.id.im_CloseIcon));
        assertFalse(offer.isShowing());
    }

    @Test
    public void matchRowOpensItsContests() throws Exception {
        open(R.id.menu_fixtures);
        click(row(0));
        // The row tap starts the contest list with the match data and category_wise=1; Time=259200
        // is 3 days.
        assertEquals("ContestListActivity MatchId=7701 TeamMatchDateTime=2030-05-01 15:30:00 TeamsName=03:30 PM TeamsOneName=IND"
                + " TeamsTwoName=AUS Time=259200 category_wise=1 eleven_out=1 leagueName=Summer Cup teamImage1=ind.png teamImage2=aus.png", started());
        // The tap also stores the row's Time in FragmentFixtures.timer.
        assertEquals(259200, FragmentFixtures.timer);
        // It fills ContestListActivity's static fields too, including toss winner 101, the bowling
        // choice and both team ids.
        assertEquals("259200|03:30 PM|IND|AUS|ind.png|aus.png|Summer Cup|101|bowling|101|102", String.join("|",
                ContestListActivity.IntentTime, ContestListActivity.IntenTeamsName, ContestListActivity.IntentTeamOneName,
                ContestListActivity.IntentTeamTwoName, ContestListActivity.teamImage1, ContestListActivity.teamImage2,
                ContestListActivity.leagueName, ContestListActivity.IntentTossWinnerTeam, ContestListActivity.IntentTossElected,
                ContestListActivity.IntentTeamOneId, ContestListActivity.IntentTeamTwoId));
    }

    @Test
    public void entryOverRowOpensNothing() throws Exception {
        open(R.id.menu_fixtures);
        View closed = row(3);
        // Row 3 has no time left, so its label reads Entry Over! and a tap only toasts, starting
        // nothing.
        assertEquals("Entry Over!", text(closed, R.id.tv_TimeRemained));
        click(closed);
        assertEquals("Entry Over", latestToast());
        assertNull(nextStarted(home));
    }

    @Test
    public void eachRowsBannerOpensItsScreen() throws Exception {
        open(R.id.menu_fixtures);
        // Each row's banner type opens a different screen; row 3's opens none.
        String[] opened = new String[5];
        for (int i = 0; i < 5; i++) {
            click(row(i).findViewById(R.id.banner));
            opened[i] = started();
        }
        assertEquals("MonthlyChallenge", opened[0]);
        assertEquals("AllLeaderboardBanner Activity=Home", opened[1]);
        // the MVP banner opens its match's contests, without category_wise
        assertEquals("ContestListActivity MatchId=7703 TeamMatchDateTime=2030-05-03 15:30:00 TeamsName=03:30 PM TeamsOneName=PAK"
                + " TeamsTwoName=SL Time=3600 eleven_out=0 leagueName=Summer Cup teamImage1=pak.png teamImage2=sl.png", opened[2]);
        assertNull(opened[3]);
        assertEquals("MyAccountActivity Activity=Home", opened[4]);
    }

    @Test
    public void rowShowsDateCountdownTossPrizesTagAndTooltips() throws Exception {
        open(R.id.menu_fixtures);
        View first = row(0);
        // The VS label uses the app's own formatter on the match start, so the check follows
        // whatever format that gives.
        assertEquals(Validations.formateddate("2030-05-01 15:30:00"), text(first, R.id.tv_TeamsVS));
        assertEquals("Wed, 01 May 2030|03:30 PM|Summer Cup  T20|₹ 500|₹ 300|₹ 100", String.join("|", text(first, R.id.match_date_time),
                text(first, R.id.tv_TeamsName), text(first, R.id.contest_type), text(first, R.id.mvpPrize1), text(first, R.id.mvpPrize2),
                text(first, R.id.mvpPrize3)));
        // countdowns "dd:hh:mm:ss" from 259200 s and 90061 s
        assertTrue(text(first, R.id.tv_TimeRemained), 259200 - left(text(first, R.id.tv_TimeRemained)) < 5);
        assertTrue(text(row(4), R.id.tv_TimeRemained), 90061 - left(text(row(4), R.id.tv_TimeRemained)) < 5);
        assertTrue(text(row(4), R.id.tv_TimeRemained).startsWith("01:01:01:"));
        // toss won by team one, which chose to bowl; by team two of row 1, which chose to bat
        assertTrue(shown(first, R.id.tossTeam1) && !shown(first, R.id.tossTeam2));
        // getCreatedFromResId tells which drawable a toss icon holds: bowler for row 0's team one
        // and batsman for row 1's team two.
        assertEquals(R.drawable.bowler, shadowOf(((ImageView) first.findViewById(R.id.tossElectTeam1)).getDrawable()).getCreatedFromResId());
        assertTrue(shown(row(1), R.id.tossTeam2) && !shown(row(1), R.id.tossTeam1));
        assertEquals(R.drawable.batsman, shadowOf(((ImageView) row(1).findViewById(R.id.tossElectTeam2)).getDrawable()).getCreatedFromResId());
        // flags, lineup, expert team, contest icons and tag on row 0 only
        assertTrue(glided(first.findViewById(R.id.im_Team1)).contains("model=ind.png"));
        // Each of these views is VISIBLE on row 0 and not on row 2.
        for (int id : new int[]{R.id.tv_Line_Status, R.id.imProviderTeam, R.id.contestImg_LL, R.id.leaderboard, R.id.freeContest, R.id.teamSkill, R.id.joinTeam, R.id.bannerGIF}) {
            assertTrue(shown(first, id) && !shown(row(2), id));
        }
        // The plain VS text is hidden on row 0.
        assertFalse(shown(first, R.id.tvTeamsVS));
        click(first.findViewById(R.id.freeContest));
        // Tapping the free-contest icon opens a tooltip popup, read from the application's latest
        // popup window.
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(tip.getContentView()).contains("If you join with 20 teams, it is counted 20 times"));
    }
}
