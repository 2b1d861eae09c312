/*
 * Drives the team comparison screen with fixed team ids. The tests check the parameters it sends
 * to compr_tms and the two team headers and notes it fills from the reply. They check the first
 * row of each of its six player lists, and that closing clears compare mode. A failing request is
 * expected to leave the lists empty.
 */
package com.app.naya11.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.R;
import com.app.naya11.my_tab_fragment.TeamComparison;
import com.app.naya11.my_tab_fragment.result.MyResultContestDetailsActivity;

import org.junit.Test;

import java.util.Map;

/** TeamComparison as the result screen's compare mode starts it (team1, team2, match_id). */
public class TeamComparisonTest extends ResultsTestBase {

    /**
     * The second team and the match are fixed, so a test varies only the first team it compares.
     */
    static TeamComparison open(String team1) throws Exception {
        return open(TeamComparison.class, "team1", team1, "team2", "T22", "match_id", "M77");
    }

    /**
     * Each expected row string holds one shown value per line, with a newline after each.
     */
    static String rowOf(TeamComparison a, int list) {
        View row = row(a.findViewById(list), 0);
        return texts(row);
    }

    @Test
    public void sideBySide() throws Exception {
        TeamComparison a = open("T11");
        Map<String, String> sent = requested(BASE + "compr_tms");
        assertEquals("101|M77|T11|T22", sent.get("user_id") + "|" + sent.get("match_id") + "|" + sent.get("team1") + "|" + sent.get("team2"));
        View screen = a.getWindow().getDecorView();
        assertEquals("Asha Verma|Team 1|512.5|Ravi Das|Team 2|498|Asha leads by 14.5 points", text(screen, R.id.tv_InfoTeam1Name) + "|"
                + text(screen, R.id.tv_team1_name) + "|" + text(screen, R.id.tv_team1_points) + "|" + text(screen, R.id.tv_InfoTeam2Name) + "|"
                + text(screen, R.id.tv_team2_name) + "|" + text(screen, R.id.tv_team2_points) + "|" + text(screen, R.id.tv_note));
        assertEquals("V Kohli\nIND\n120\nC\n", rowOf(a, R.id.Rv_MyTeam1List));
        assertEquals("S Smith\nAUS\n44\n", rowOf(a, R.id.Rv_MyTeam2List));
        // The same player is in both teams with different captain roles, and the points look to be
        // base times multiplier: 40.0 X 1.5 gives 60 and 40.0 X 2 gives 80.
        assertEquals("J Bumrah\nIND\n60\nVC\n40.0 X 1.5\n", rowOf(a, R.id.Rv_DCTeam1List));
        assertEquals("J Bumrah\nIND\n80\nC\n40.0 X 2\n", rowOf(a, R.id.Rv_DCTeam2List));
        assertEquals("K Rahul\nIND\n88\n", rowOf(a, R.id.Rv_commonTeam1List));
        assertEquals("K Rahul\nIND\n88\n", rowOf(a, R.id.Rv_commonTeam2List));
        assertEquals("Players only one team has|Same players, other captains", text(screen, R.id.tv_differnetnotes) + "|" + text(screen, R.id.tv_DCnotes));
        // Only the common-players note is hidden, though both common lists have a row.
        assertFalse(shown(a.findViewById(R.id.tv_commonnotes)));
    }

    @Test
    public void closeEndsCompareMode() throws Exception {
        // Set before opening, so only the close tap can clear this static flag of the result
        // screen.
        MyResultContestDetailsActivity.ll_compare_enable = true;
        TeamComparison a = open("T11");
        tap(a.findViewById(R.id.tv_DClose));
        assertFalse(MyResultContestDetailsActivity.ll_compare_enable);
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedComparisonOnlyToasts() throws Exception {
        TeamComparison a = open("BAD");
        requested(BASE + "compr_tms");
        // The toast is also the failure message, so a failed check shows what toast was seen.
        assertTrue(latestToast(), latestToast() != null && !latestToast().isEmpty());
        // A failed comparison leaves the first list with no rows.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.Rv_MyTeam1List)).getChildCount());
    }
}
