/*
 * Checks the profile screen that signed-in user 101 sees for user 202. It covers the header, the
 * head-to-head comparison, the recent and common match lists, following and unfollowing, and the
 * taps that open the provider profile and the team comparison. The screen requests
 * user_profile_earning, user_profile_comp_earning, profile_mymatch_record and
 * profile_com_mymatch_record on open, and each test checks one request's parameters and the views
 * that reply fills. Replies set with server.reply before opening reach the failure,
 * already-followed, non-provider and empty-list cases. Opening with the signed-in user's own id
 * covers the own-profile layout.
 */
package com.app.naya11.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.R;
import com.app.naya11.UserProfileActivity;
import com.app.naya11.my_tab_fragment.TeamComparison;
import com.app.naya11.provider.ProviderViewProfile;

import org.junit.Test;

import java.util.Map;

/** UserProfileActivity opened for another user (profile_id 202) by the signed-in user 101. */
public class UserProfileTest extends ProfileTestBase {

    /**
     * Opens the screen for profile 202, which differs from signed-in user 101, so the follow
     * button and the common matches apply.
     */
    static UserProfileActivity profile() throws Exception {
        return open(UserProfileActivity.class, "profile_id", "202");
    }

    static String text(UserProfileActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void header() throws Exception {
        UserProfileActivity a = profile();
        Map<String, String> sent = requested(BASE + "user_profile_earning");
        assertEquals("101", sent.get("user_id"));
        assertEquals("202", sent.get("profile_id"));
        assertEquals("Ravi Kumar", text(a, R.id.tv_ProfileUserName));
        // tvEmail shows the same name as the user-name view, not an address.
        assertEquals("Ravi Kumar", text(a, R.id.tvEmail));
        assertEquals("12", text(a, R.id.tv_ProfileFollowers));
        assertEquals("4", text(a, R.id.tv_ProfileFollowing));
    }

    @Test
    public void headToHead() throws Exception {
        UserProfileActivity a = profile();
        assertEquals("202", requested(BASE + "user_profile_comp_earning").get("profile_id"));
        // The bar's progress is 40, the same number as the You: 40 label. For the other label only
        // the trailing : 55 is checked.
        assertEquals(40, ((ProgressBar) a.findViewById(R.id.winning_percentage_bar)).getProgress());
        assertEquals("You: 40", text(a, R.id.tv_user1_value));
        assertTrue(text(a, R.id.tv_user2_value).endsWith(": 55"));
        assertEquals("15", text(a, R.id.tv_yourJoinedContest));
        assertEquals("8", text(a, R.id.tv_your_JoinedMatches));
        assertEquals("31", text(a, R.id.tv_JoinedContest));
        assertEquals("20", text(a, R.id.tv_JoinedMatches));
        assertEquals("Follow", text(a, R.id.tv_follow));
    }

    @Test
    public void recentMatches() throws Exception {
        UserProfileActivity a = profile();
        assertEquals("Result", requested(BASE + "profile_mymatch_record").get("status"));
        String row = row(a.findViewById(R.id.rvProviderMatch), 0);
        // The row is checked with contains, so other texts in the row do not affect the result.
        // The start time appears as weekday, date and 12-hour time.
        assertTrue(row, row.contains("Mumbai\nVS\nChennai") && row.contains("T20 League") && row.contains("312"));
        assertTrue(row, row.contains("Wed, 10 Apr 2024 07:30 PM"));
        assertFalse(shown(a.findViewById(R.id.tv_NoDataAvailable)));
    }

    @Test
    public void matchesInCommon() throws Exception {
        UserProfileActivity a = profile();
        assertEquals("202", requested(BASE + "profile_com_mymatch_record").get("profile_id"));
        assertTrue(shown(a.findViewById(R.id.rl_common)));
        String row = row(a.findViewById(R.id.rvCommonMatch), 0);
        // These fragments include the surrounding spaces and newlines, so a change in the row's
        // spacing makes this check fail.
        assertTrue(row, row.contains("Delhi\nVS\nKolkata") && row.contains("280 \n") && row.contains("301\n You "));
    }

    @Test
    public void followThenUnfollow() throws Exception {
        UserProfileActivity a = profile();
        requested(BASE + "user_profile_comp_earning");
        requested(BASE + "user_profile_earning");
        // Follow sends the viewed profile as parent_id and the signed-in user as child_id, and
        // switches the label to Unfollow. It also requests user_profile_earning again, bringing
        // that path to two requests.
        a.findViewById(R.id.tv_follow).performClick();
        Map<String, String> sent = requested(BASE + "follow_profile");
        assertEquals("202", sent.get("parent_id"));
        assertEquals("101", sent.get("child_id"));
        assertEquals("Unfollow", text(a, R.id.tv_follow));
        assertTrue(waitFor(() -> count(BASE + "user_profile_earning") == 2));
        // A second tap on the same button now unfollows: it sends profile 202 to unfollow_profile
        // and restores the Follow label.
        a.findViewById(R.id.tv_follow).performClick();
        assertEquals("202", requested(BASE + "unfollow_profile").get("parent_id"));
        assertEquals("Follow", text(a, R.id.tv_follow));
    }

    @Test
    public void followWithoutTheComparisonReply() throws Exception {
        // The comparison reply is where follow_status comes from, as
        // followedNonExpertWithoutMatches shows. Here that reply fails, yet the tap must still
        // send follow_profile for 202.
        server.reply(BASE + "user_profile_comp_earning", 500, "{\"message\":\"Try later\"}");
        UserProfileActivity a = profile();
        requested(BASE + "user_profile_comp_earning");
        a.findViewById(R.id.tv_follow).performClick();
        assertEquals("202", requested(BASE + "follow_profile").get("parent_id"));
    }

    @Test
    public void expertProfile() throws Exception {
        UserProfileActivity a = profile();
        requested(BASE + "user_profile_comp_earning");
        // With no reply overridden, tv_expert is visible, and tapping it opens ProviderViewProfile
        // for the same profile id.
        View expert = a.findViewById(R.id.tv_expert);
        assertTrue(shown(expert));
        expert.performClick();
        Intent next = nextStarted(a);
        assertEquals(ProviderViewProfile.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("profile_id"));
    }

    @Test
    public void teamComparisonFromCommonMatch() throws Exception {
        UserProfileActivity a = profile();
        requested(BASE + "profile_com_mymatch_record");
        // Tapping common match 0 passes team ids T9 and T7 and match id M55 to TeamComparison.
        rowView(a.findViewById(R.id.rvCommonMatch), 0).performClick();
        Intent next = nextStarted(a);
        assertEquals(TeamComparison.class.getName(), next.getComponent().getClassName());
        assertEquals("T9", next.getStringExtra("team1"));
        assertEquals("T7", next.getStringExtra("team2"));
        assertEquals("M55", next.getStringExtra("match_id"));
    }

    /** The second common match lacks the profile's team skill: no comparison opens. */
    @Test
    public void comparisonNeedsBothSkills() throws Exception {
        UserProfileActivity a = profile();
        requested(BASE + "profile_com_mymatch_record");
        RecyclerView common = a.findViewById(R.id.rvCommonMatch);
        rowView(common, 1).performClick();
        // A null from nextStarted shows that the tap started no screen.
        assertNull(nextStarted(a));
    }

    @Test
    public void ownProfileHidesFollowAndCommonMatches() throws Exception {
        // Opened with the signed-in id 101, the follow button is INVISIBLE, so it keeps its space,
        // while the common block is GONE.
        UserProfileActivity a = open(UserProfileActivity.class, "profile_id", "101");
        requested(BASE + "profile_com_mymatch_record");
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_follow).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_common).getVisibility());
    }

    /** Followed already, no expert: the label says Unfollow, a tap unfollows, no expert link; no recent matches. */
    @Test
    public void followedNonExpertWithoutMatches() throws Exception {
        // Every comparison number is 0 except followers, with follow_status 1 and both is_provider
        // flags 0. So the label starts as Unfollow, tv_user2_value stays empty and tv_expert is
        // hidden.
        server.reply(BASE + "user_profile_comp_earning", 200, "{\"follow_status\":\"1\",\"user_percentage\":\"0\","
                + "\"user_is_provider\":\"0\",\"user_match\":\"0\",\"user_contest\":\"0\",\"profile_percentage\":\"0\","
                + "\"profile_is_provider\":\"0\",\"profile_match\":\"0\",\"profile_contest\":\"0\",\"followers\":\"1\",\"following\":\"0\"}");
        // An empty data array for recent matches swaps that list for the no-data text.
        server.reply(BASE + "profile_mymatch_record", 200, "{\"data\":[]}");
        UserProfileActivity a = profile();
        requested(BASE + "user_profile_comp_earning");
        requested(BASE + "profile_mymatch_record");
        assertEquals("Unfollow", text(a, R.id.tv_follow));
        assertEquals("", text(a, R.id.tv_user2_value));
        assertFalse(shown(a.findViewById(R.id.tv_expert)));
        assertTrue(shown(a.findViewById(R.id.tv_NoDataAvailable)));
        assertFalse(shown(a.findViewById(R.id.rvProviderMatch)));
        a.findViewById(R.id.tv_follow).performClick();
        assertEquals("202", requested(BASE + "unfollow_profile").get("parent_id"));
        assertEquals("Follow", text(a, R.id.tv_follow));
    }
}
