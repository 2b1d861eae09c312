/*
 * Drives the FAQ link list and the notification list through load, pull-to-refresh and row taps.
 * It checks the parameters each request carries and what the list then shows. Refreshes are
 * detected by counting requests to a path with count, while waitFor polls until the new request or
 * view state appears. A notification tap marks the item read on one path, reloads the list on
 * another and opens a screen chosen by the item; the last test sets failing replies on both paths.
 */
package com.app.naya11.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.FaqList;
import com.app.naya11.NotificationActivity;
import com.app.naya11.R;
import com.app.naya11.UserProfileActivity;
import com.app.naya11.VideosCategory;
import com.app.naya11.WebviewAcitivity;
import com.app.naya11.my_account.MyEarningActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** FaqList and NotificationActivity, started by the host with no extras. */
public class FaqNotificationTest extends ProfileTestBase {

    @Test
    public void faqLinksRefreshAndOpen() throws Exception {
        FaqList a = open(FaqList.class);
        Map<String, String> sent = requested(MYREST + "faq_links");
        // type and user_id are joined into one string so that a single assertion checks both.
        assertEquals("Contest 101", sent.get("type") + " " + sent.get("user_id"));
        RecyclerView list = a.findViewById(R.id.RV_MyTransactions);
        assertEquals("How to join a contest\nhttps://fantasy.example/faq/join\n", row(list, 0));
        assertEquals("Withdrawals\nhttps://fantasy.example/faq/withdraw\n", row(list, 1));
        // The request count is taken before the pull so that the wait below can tell the refresh
        // request apart from the one made on open.
        long before = count(MYREST + "faq_links");
        pull(a.findViewById(R.id.swipeRefreshLayout));
        assertTrue(waitFor(() -> count(MYREST + "faq_links") == before + 1));
        requested(MYREST + "faq_links");
        assertEquals(2, list.getAdapter().getItemCount());
        // Only the URL text of row 1 is tapped. The started intent is read from the application
        // rather than the activity, and the flag check below confirms it starts as a new task
        // carrying that row's heading and URL.
        rowView(list, 1).findViewById(R.id.link_url).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebviewAcitivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Withdrawals", next.getStringExtra("Heading"));
        assertEquals("https://fantasy.example/faq/withdraw", next.getStringExtra("URL"));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** A reply without links shows the no-data text; a later refresh that brings links shows them again. */
    @Test
    public void faqWithoutLinksThenRefresh() throws Exception {
        server.reply(MYREST + "faq_links", 200, "{\"data\":[]}");
        FaqList a = open(FaqList.class);
        requested(MYREST + "faq_links");
        assertTrue(shown(a.findViewById(R.id.tv_NoDataAvailable)));
        // After forget, the refresh no longer gets the empty reply set above. The test expects the
        // list to come back with an adapter and the no-data text to be hidden.
        server.forget(MYREST + "faq_links");
        pull(a.findViewById(R.id.swipeRefreshLayout));
        assertTrue(waitFor(() -> ((RecyclerView) a.findViewById(R.id.RV_MyTransactions)).getAdapter() != null));
        assertFalse(shown(a.findViewById(R.id.tv_NoDataAvailable)));
        assertTrue(shown(a.findViewById(R.id.RV_MyTransactions)));
    }

    static RecyclerView notifications(NotificationActivity a) {
        return a.findViewById(R.id.RV_Notification);
    }

    @Test
    public void notificationsAndRefresh() throws Exception {
        NotificationActivity a = open(NotificationActivity.class);
        Map<String, String> sent = requested(BASE + "notification");
        assertEquals("0 101", sent.get("noti_id") + " " + sent.get("user_id"));
        String unread = row(notifications(a), 0);
        // Row 0 is unread. Its age is matched only as digits followed by years, so the check does
        // not depend on today's date, and its title is drawn in colorPrimary.
        assertTrue(unread, unread.matches("New prediction video\nWatch the picks\n\\d+ years\n"));
        assertEquals(a.getResources().getColor(R.color.colorPrimary),
                ((TextView) rowView(notifications(a), 0).findViewById(R.id.tv_NotificationTitle)).getCurrentTextColor());
        assertTrue(row(notifications(a), 1).startsWith("New follower\nMega Contest\nRs 1 lakh pool\nRavi follows you\n"));
        pull(a.findViewById(R.id.swipeRefreshLayout));
        // Two requests to the list path are expected: the one made on open and the one made by the
        // pull.
        assertTrue(waitFor(() -> count(BASE + "notification") == 2));
    }

    @Test
    public void markReadAndOpenByType() throws Exception {
        NotificationActivity a = open(NotificationActivity.class);
        requested(BASE + "notification");
        rowView(notifications(a), 0).findViewById(R.id.RL_TransMain).performClick();
        Intent next = nextStarted(a);
        assertEquals(VideosCategory.class.getName(), next.getComponent().getClassName());
        assertEquals("M77", next.getStringExtra("match_id"));
        // Tapping row 0 sends its noti_id, 31, to the mark-read path. The list is then requested
        // again with noti_id 31 instead of the 0 sent on open.
        assertEquals("31", requested(MYREST + "notification_viewed").get("noti_id"));
        assertTrue(waitFor(() -> count(BASE + "notification") == 2));
        assertEquals("31", requested(BASE + "notification").get("noti_id"));
        rowView(notifications(a), 1).findViewById(R.id.RL_TransMain).performClick();
        next = nextStarted(a);
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("profile_id"));
        // Row 2 opens MyEarningActivity; no extra is checked for it.
        rowView(notifications(a), 2).findViewById(R.id.RL_TransMain).performClick();
        assertEquals(MyEarningActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    /** A failed mark-read keeps the list; a failed list shows the no-data text. */
    @Test
    public void failedMarkKeepsListFailedListShowsNoData() throws Exception {
        server.reply(MYREST + "notification_viewed", 500, "{\"message\":\"down\"}");
        NotificationActivity a = open(NotificationActivity.class);
        requested(BASE + "notification");
        // Row 2 is tapped while the mark-read path is set to fail, and the list must stay visible.
        // Only the later failing list reply swaps the list for the no-data text.
        rowView(notifications(a), 2).findViewById(R.id.RL_TransMain).performClick();
        requested(MYREST + "notification_viewed");
        assertTrue(shown(notifications(a)));
        assertFalse(shown(a.findViewById(R.id.tv_NoDataAvailable)));
        server.reply(BASE + "notification", 500, "{\"message\":\"down\"}");
        pull(a.findViewById(R.id.swipeRefreshLayout));
        assertTrue(waitFor(() -> shown(a.findViewById(R.id.tv_NoDataAvailable))));
        assertFalse(shown(notifications(a)));
    }
}
