/*
 * Opens the private contest form through the contest screen's create button and checks it. The
 * tests cover its header and countdown, the prize breakup request and its ranks, the create
 * request with the return to My Contests, and each field check that stops a request. fill writes
 * every field at once, and press taps a bottom button, settles and returns the latest toast, so
 * each check reads one message.
 */
package com.app.naya11.contests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.ContestListActivity;
import com.app.naya11.R;
import com.app.naya11.create_contest.CreateContestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/** The private contest form, opened from the contest screen's create button, and its checks. */
public class CreateContestTest extends ContestsTest {

    CreateContestActivity form;

    CreateContestActivity openForm() {
        open("501", "1");
        click(R.id.btn_create);
        // The create button passes match 501 and type "suggested" to the form.
        Intent create = started(screen, CreateContestActivity.class);
        assertEquals("501|suggested", create.getStringExtra("MatchId") + "|" + create.getStringExtra("type"));
        // The form is built from the exact intent the screen started.
        form = Robolectric.buildActivity(CreateContestActivity.class, create).setup().get();
        settle();
        return form;
    }

    /**
     * The name is always "Friends". A null teams turns the multiple-teams switch off with an empty
     * count, while "" turns it on and leaves the count empty, which the checks treat as missing.
     */
    void fill(String fee, String spots, String winners, String teams) {
        ((EditText) form.findViewById(R.id.et_ContestName)).setText("Friends");
        ((EditText) form.findViewById(R.id.et_WinningAmount)).setText(fee);
        ((EditText) form.findViewById(R.id.et_ContestSize)).setText(spots);
        ((EditText) form.findViewById(R.id.et_winnersCount)).setText(winners);
        ((Switch) form.findViewById(R.id.switch_multiple)).setChecked(teams != null);
        ((EditText) form.findViewById(R.id.et_teamCount)).setText(teams == null ? "" : teams);
    }

    String press(int button) {
        form.findViewById(button).performClick();
        settle();
        return latestToast();
    }

    @Test
    public void headerAndCountdown() {
        openForm();
        View page = form.getWindow().getDecorView();
        assertEquals("Make Your Own Contest|Test Series|IND|AUS", text(page, R.id.tv_HeaderName) + "|" + text(page, R.id.tvLeagueName)
                + "|" + text(page, R.id.tv_TeamOneName) + "|" + text(page, R.id.tv_TeamTwoName));
        assertEquals("501", server.lastParams(U + "get_match_time").get("match_id"));
        // The second field may read 00 or 01, so the check holds on either side of the countdown's
        // first tick near one hour.
        assertTrue(text(page, R.id.tv_ContestTimer).matches("00:0[01]:\\d\\d:\\d\\d"));
    }

    @Test
    public void prizeBreakupPreview() {
        openForm();
        fill("10", "10", "2", null);
        press(R.id.RL_BottomshowInfo);
        Map<String, String> body = sent("update_pvt_initial_ranks");
        // With fee 10, 10 spots and 2 winners, the preview sends is_private 1 and partner_id 0 for
        // match 501 from user 101.
        assertEquals("101|10|2|1|0|501", body.get("user_id") + "|" + body.get("spots") + "|" + body.get("winners") + "|"
                + body.get("is_private") + "|" + body.get("partner_id") + "|" + body.get("match_id"));
        // The entry is parsed as a number, so "10" and "10.0" both pass.
        assertEquals(10.0, Double.parseDouble(body.get("entry")), 0);
        View page = form.getWindow().getDecorView();
        assertEquals("₹ 20", text(page, R.id.tv_yourEarning));
        RecyclerView ranks = form.findViewById(R.id.Rv_RankList);
        // There is one row per winner, so 2 winners give two rank rows.
        assertEquals(2, ranks.getChildCount());
        assertEquals("Rank 2|₹80", text(ranks.getChildAt(1), R.id.tv_Rank) + "|" + text(ranks.getChildAt(1), R.id.tv_Price));
    }

    @Test
    public void createPrivateContestBackToMyContests() {
        openForm();
        fill("10", "10", "2", "3");
        press(R.id.RL_BottomCreateMyContest);
        Map<String, String> body = sent("partapp_contest_crt");
        assertEquals("Friends|3|10|501", body.get("contest_name") + "|" + body.get("multi_teams") + "|" + body.get("spots") + "|" + body.get("match_id"));
        assertTrue(form.isFinishing());
        // Creating leaves from_where as "create_contest"; on resume the contest screen reloads
        // joined contests and shows My Contests.
        assertEquals("create_contest", ContestListActivity.from_where);
        int loads = calls("my_join_contest_list");
        controller.pause().resume();
        sent("my_join_contest_list");
        // The count is taken before the resume, so the check proves the resume sent a fresh load.
        assertTrue(calls("my_join_contest_list") > loads);
        assertEquals(View.VISIBLE, view(R.id.viewMyContest).getVisibility());
        assertEquals(2, rows().size());
    }

    @Test
    public void formChecksEachFieldBeforeSending() {
        openForm();
        // Each fill leaves exactly one field bad. The presses alternate between preview and create
        // to show both buttons run the same checks.
        fill("", "10", "2", null);
        assertEquals("Enter Entry fees", press(R.id.RL_BottomshowInfo));
        fill("10", "", "2", null);
        assertEquals("Enter Total spot", press(R.id.RL_BottomCreateMyContest));
        fill("10", "10", "", null);
        assertEquals("Enter Winners", press(R.id.RL_BottomshowInfo));
        fill("0", "10", "2", null);
        assertEquals("Entry fees Should be greater than 0", press(R.id.RL_BottomCreateMyContest));
        // 10001 is one over the 10,000 spot limit.
        fill("10", "10001", "2", null);
        assertEquals("Total spot Size Must be between 2 to 10,000", press(R.id.RL_BottomshowInfo));
        // 11 winners against 10 spots.
        fill("10", "10", "11", null);
        assertEquals("Winners Must not be more than total spots selected", press(R.id.RL_BottomCreateMyContest));
        fill("10", "10", "2", "");
        assertEquals("Enter Multiple team count", press(R.id.RL_BottomshowInfo));
        fill("10", "10", "2", "21");
        assertEquals("Multiple team count must be between 2 to 20", press(R.id.RL_BottomCreateMyContest));
        // 12345678901 is larger than Integer.MAX_VALUE (2147483647) and gets the whole-number
        // message, not a fee rule.
        fill("12345678901", "10", "2", null);
        assertEquals("Enter valid whole numbers", press(R.id.RL_BottomshowInfo));
        // None of the rejected inputs sent a preview or create request.
        assertEquals(0, calls("update_pvt_initial_ranks") + calls("partapp_contest_crt"));
    }
}
