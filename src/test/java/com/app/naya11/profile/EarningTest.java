/*
 * Checks the earnings screens against the test server: the daily list requested on open, the
 * monthly tab reached by a tap, and the single-month screen opened with month and year extras.
 * Each test opens a screen, reads the parameters of the request it made, then compares the first
 * list row, whose texts row() joins with a newline after each. The last test opens that
 * single-month screen without extras, with a failing reply set up first.
 */
package com.app.naya11.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.app.naya11.R;
import com.app.naya11.my_account.MyEarningActivity;
import com.app.naya11.my_account.MyMonthlyDailyIncome;

import org.junit.Test;

import java.util.Map;

/** MyEarningActivity (daily and monthly tabs) and MyMonthlyDailyIncome. */
public class EarningTest extends ProfileTestBase {

    /**
     * Row 0 of the earnings list. Both tabs and the single-month screen use the same list id, so
     * this one helper serves all three.
     */
    static String firstRow(Activity a) {
        return row(a.findViewById(R.id.rvProviderEarning), 0);
    }

    @Test
    public void dailyEarnings() throws Exception {
        MyEarningActivity a = open(MyEarningActivity.class);
        assertEquals("101", requested(BASE + "user_extra_daily_earning").get("user_id"));
        assertEquals("My Earnings / GAMETHON", ((TextView) a.findViewById(R.id.tv_HeaderName)).getText().toString());
        // date, daily scheme, affiliate, add-amount scheme, referral, leaderboard
        assertEquals("Thu, 02 May 2024\n250.0\n1.5 k\n-\n1.2 L\n2.0 Cr\n", firstRow(a));
    }

    @Test
    public void monthlyEarningsOpenTheMonth() throws Exception {
        MyEarningActivity a = open(MyEarningActivity.class);
        requested(BASE + "user_extra_daily_earning");
        // rlMVP switches to the monthly tab. The tap sends a request to the monthly path and
        // changes the first column header to Month.
        a.findViewById(R.id.rlMVP).performClick();
        assertEquals("101", requested(BASE + "user_extra_monthly_earning").get("user_id"));
        assertEquals("Month", ((TextView) a.findViewById(R.id.tvDailyEarning)).getText().toString());
        assertTrue(shown(a.findViewById(R.id.viewMVP)));
        assertEquals("MAY 2024\n900.0\n3.0 k\n50.0\n-\n1.0 L\n", firstRow(a));
        // Tapping the MAY 2024 row opens the single-month screen with month 5 and year 2024 as
        // string extras. These are the same values dailyEarningsOfOneMonth passes in when it opens
        // that screen directly.
        rowView(a.findViewById(R.id.rvProviderEarning), 0).performClick();
        Intent next = nextStarted(a);
        assertEquals(MyMonthlyDailyIncome.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("month"));
        assertEquals("2024", next.getStringExtra("year"));
    }

    @Test
    public void dailyEarningsOfOneMonth() throws Exception {
        MyMonthlyDailyIncome a = open(MyMonthlyDailyIncome.class, "month", "5", "year", "2024");
        Map<String, String> sent = requested(BASE + "user_extra_monthly_daily_earning");
        assertEquals("101", sent.get("user_id"));
        assertEquals("5", sent.get("month"));
        assertEquals("2024", sent.get("year"));
        assertEquals("Your Monthly Daily Earning", ((TextView) a.findViewById(R.id.tv_HeaderName)).getText().toString());
        assertFalse(shown(a.findViewById(R.id.rlMVP)));
        assertEquals("Wed, 01 May 2024\n-\n700.0\n2.5 k\n-\n100.0\n", firstRow(a));
    }

    /** Without extras the request carries no month or year; a failed reply swaps the list for the no-data text. */
    @Test
    public void monthWithoutExtrasAndFailedReply() throws Exception {
        server.reply(BASE + "user_extra_monthly_daily_earning", 500, "{\"message\":\"down\"}");
        MyMonthlyDailyIncome a = open(MyMonthlyDailyIncome.class);
        Map<String, String> sent = requested(BASE + "user_extra_monthly_daily_earning");
        // Neither key is present in the sent parameters, not even with an empty value.
        assertFalse(sent.containsKey("month") || sent.containsKey("year"));
        assertTrue(shown(a.findViewById(R.id.tv_NoDataAvailable)));
        assertFalse(shown(a.findViewById(R.id.rvProviderEarning)));
    }
}
