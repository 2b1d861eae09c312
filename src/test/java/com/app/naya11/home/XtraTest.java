/*
 * Exercises the Xtra tab's subscription cards. cards() opens the tab, checks the card request and
 * waits for two card views; in the canned reply the first card is subscribed and the second is
 * not. Tests read each card's texts and visibilities, draw the plan-selection foreground into a
 * bitmap to check its shape, and check which requests subscribing sends. Native graphics mode
 * makes that drawing produce real pixels.
 */
package com.app.naya11.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.naya11.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Map;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class XtraTest extends HomeTest {
    static final String CARDS = REST + "xsubcribe", JOIN = REST + "join_xsubcribe";

    /** The Xtra tab with its subscription cards. */
    LinearLayout cards() throws Exception {
        open(R.id.menu_xtra);
        assertEquals("101", requested(CARDS).get("user_id"));
        LinearLayout cards = v(R.id.lnrlastView);
        assertTrue(waitFor(() -> cards.getChildCount() == 2));
        return cards;
    }

    /**
     * The view is looked up inside one card, since every card repeats the same ids.
     */
    static int seen(View card, int id) {
        return card.findViewById(id).getVisibility();
    }

    @Test
    public void subscriptionCardsShowPlansAndState() throws Exception {
        LinearLayout cards = cards();
        View gold = cards.getChildAt(0), silver = cards.getChildAt(1);
        assertEquals("Subscribed|₹ 99|30 Days|₹ 999|365 Days|50|25", String.join("|", text(gold, R.id.txt_join),
                text(gold, R.id.mnthly_amt), text(gold, R.id.mnthly_valid), text(gold, R.id.yearly_amt), text(gold, R.id.yearly_valid),
                text(gold, R.id.txt_lost), text(gold, R.id.txt_win)));
        // The expiry is parsed and printed with Date.toString in the default time zone, the form
        // the card shows.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2030-12-31 23:59:59").toString(), text(gold, R.id.txt_start_time));
        assertEquals(View.VISIBLE, seen(gold, R.id.img_tick));
        assertEquals(View.VISIBLE, seen(gold, R.id.ll_expire));
        assertEquals(View.GONE, seen(gold, R.id.subscribe_btn));
        // a "null" loss return or win shows 0, not the card before's values
        assertEquals("₹ 49|₹ 499|0|0", String.join("|", text(silver, R.id.mnthly_amt), text(silver, R.id.yearly_amt),
                text(silver, R.id.txt_lost), text(silver, R.id.txt_win)));
        assertEquals(View.VISIBLE, seen(silver, R.id.subscribe_btn));
        assertEquals(View.GONE, seen(silver, R.id.ll_subscribed));
    }

    @Test
    public void buyingMonthlySubscriptionJoinsAndReloadsCards() throws Exception {
        View silver = cards().getChildAt(1);
        click(silver.findViewById(R.id.monthly_subs));
        // the chosen plan is marked by an edge that leaves its price readable
        Drawable edge = silver.findViewById(R.id.monthly_subs).getForeground();
        Bitmap drawn = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        edge.setBounds(0, 0, 100, 60);
        edge.draw(new Canvas(drawn));
        // At 100x60 the centre pixel is fully transparent and the top-edge pixel opaque, so the
        // mark is a border and the price under it stays visible.
        assertEquals("0|255", Color.alpha(drawn.getPixel(50, 30)) + "|" + Color.alpha(drawn.getPixel(50, 0)));
        // Cleared so that requested(CARDS) below finds the reload caused by subscribing, not the
        // first load.
        server.calls.clear();
        click(silver.findViewById(R.id.subscribe_btn));
        Map<String, String> join = requested(JOIN);
        // Choosing monthly sends mode monthly, along with standard 0 and the card's tournament_id.
        assertEquals("101|0|monthly|12", String.join("|", join.get("user_id"), join.get("standard"), join.get("mode"), join.get("tournament_id")));
        assertEquals("101", requested(CARDS).get("user_id"));
    }

    @Test
    public void planIsAnnualUnlessMonthlyChosenAndSubscribedCardOnlyReloads() throws Exception {
        LinearLayout cards = cards();
        click(cards.getChildAt(1).findViewById(R.id.subscribe_btn));
        // Subscribing without tapping a plan first sends annual.
        assertEquals("annual", requested(JOIN).get("mode"));
        server.calls.clear();
        click(cards.getChildAt(0).findViewById(R.id.subscribe_btn));
        requested(CARDS);
        // The subscribed card's button only reloads the cards and sends no join request.
        assertNull(server.lastParams(JOIN));
    }

    @Test
    public void xtraBannerIsShown() throws Exception {
        open(R.id.menu_xtra);
        assertEquals("101", requested(REST + "xtra_home_banner").get("user_id"));
        assertTrue(waitFor(() -> glided(v(R.id.img_xtra)).contains("model=xtra-banner.png")));
    }

    @Test
    public void infoOpensTheXtraPage() throws Exception {
        open(R.id.menu_xtra);
        assertEquals("Xtra Subscription", ((TextView) v(R.id.txtheader)).getText().toString());
        click(v(R.id.imgInfo));
        Intent page = shadowOf(home).peekNextStartedActivity();
        // peekNextStartedActivity reads the intent without taking it off the queue, so started()
        // below still sees the same intent.
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("WebviewAcitivity Heading=Tournament URL=https://fantasy.example/xtra-subscription", started());
    }
}
