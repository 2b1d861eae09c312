/*
 * Exercises the rummy tab. openRummy waits for the wallet figure, and transfer walks the transfer
 * dialog: it gathers its EditTexts depth-first, fills the first three, snapshots the form text and
 * presses the positive button. server.calls is cleared just before submitting, so
 * requested(TRANSFER) finds the request made by that submit rather than an earlier one. Tests
 * check the parameters sent, the wallet refresh after a transfer, toasts on failure, the banner
 * and the outbound links.
 */
package com.app.naya11.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.naya11.Config;
import com.app.naya11.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RummyTest extends HomeTest {
    static final String ACCOUNT = BASE + "my_account", BANNER = REST + "rummy_banner", TRANSFER = REST + "trnsf_amount_rummy";
    static final String RUMMY_APP = "com.gamegards.gamethonrummy";

    /** The rummy tab once its wallet has come. */
    void openRummy() throws Exception {
        open(R.id.menu_rummy);
        assertTrue(waitFor(() -> ((TextView) v(R.id.wallet_balance)).getText().length() > 0));
    }

    /**
     * Depth-first in child order, so inputs come out in layout order; transfer relies on the first
     * three being mobile, winning amount and deposit amount.
     */
    static void fields(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Text of the filled transfer dialog, kept as the assertion message when the form check fails.
     */
    String form;

    /** Fills the transfer dialog (mobile, winning amount, deposit amount), submits it; the request sent. */
    Map<String, String> transfer(String... values) {
        click(v(R.id.tv_transfer));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> inputs = new ArrayList<>();
        fields(dialog.getWindow().getDecorView(), inputs);
        for (int i = 0; i < 3; i++) {
            inputs.get(i).setText(values[i]);
        }
        form = texts(dialog.getWindow().getDecorView());
        server.calls.clear();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        return requested(TRANSFER);
    }

    /**
     * Values are joined in the order of keys; a missing key shows as "null" because String.join
     * prints null elements that way.
     */
    String sent(Map<String, String> request, String... keys) {
        List<String> values = new ArrayList<>();
        for (String key : keys) {
            values.add(request.get(key));
        }
        return String.join("|", values);
    }

    @Test
    public void walletShowsTotal() throws Exception {
        openRummy();
        // standard is sent as 0, alongside the user id in both id fields.
        assertEquals("101|101|0", sent(server.lastParams(ACCOUNT), "user_id", "profile_id", "standard"));
        assertEquals("₹ 1250.5", ((TextView) v(R.id.wallet_balance)).getText().toString());
    }

    @Test
    public void failedAccountIsToastedAndAskedOnce() throws Exception {
        server.reply(ACCOUNT, 500, "{\"message\":\"Account unavailable\"}");
        open(R.id.menu_rummy);
        requested(ACCOUNT);
        pause(1000);
        assertEquals("Account unavailable", latestToast());
        // After a 500 reply and a second of idling, the account has been asked for exactly once,
        // so a failure is not retried.
        assertEquals(1, server.calls.stream().filter(call -> call.path.equals(ACCOUNT)).count());
    }

    @Test
    public void rummyBannerIsShown() throws Exception {
        open(R.id.menu_rummy);
        assertEquals("RUMMY|101", sent(requested(BANNER), "type", "user_id"));
        // The banner is loaded from Config.BANNERIMAGE followed by the file name in the reply.
        assertTrue(waitFor(() -> glided(v(R.id.img_banner)).contains("model=" + Config.BANNERIMAGE + "rummy.png")));
    }

    @Test
    public void noBannerWithoutTransferFlag() throws Exception {
        // This reply carries only the image under key "0", with no transfer flag, so no banner
        // load is expected.
        server.reply(BANNER, 200, "{\"0\":{\"banner_image\":\"rummy.png\"}}");
        open(R.id.menu_rummy);
        requested(BANNER);
        assertFalse(glided(v(R.id.img_banner)).contains("rummy.png"));
    }

    @Test
    public void transferSendsBalancesToRummyAndRefreshesWallet() throws Exception {
        openRummy();
        Map<String, String> request = transfer("9876500000", "100", "0");
        // The dialog shows the balances from the account reply, with the winning amount printed as
        // 450.0, followed by the entered 100.
        assertTrue(form, form.contains("Current Winning Balance:- 450.0\n100\nCurrent Deposited Balance:- 700.5\n"));
        // A winning amount of 100 sends winning_type 1 with that amount; a deposit of "0" sends
        // credit_type 0 and credit_amount 0.
        assertEquals("101|9876500000|0|0|1|100", sent(request, "user_id", "rummy_mobile", "credit_type", "credit_amount", "winning_type", "winning_amount"));
        assertEquals("101", requested(ACCOUNT).get("user_id"));
        assertEquals("Amount transferred to rummy", latestToast());
    }

    @Test
    public void amountTypeIsZeroOnlyForTextZeroAndFailureIsToasted() throws Exception {
        server.reply(TRANSFER, 500, "{\"message\":\"Transfer failed\"}");
        openRummy();
        Map<String, String> request = transfer("9876500000", "0", "");
        // Only the exact text "0" gives type 0: the empty deposit field gives credit_type 1 with
        // an empty credit_amount.
        assertEquals("1||0|0", sent(request, "credit_type", "credit_amount", "winning_type", "winning_amount"));
        // The wallet is fetched again even though the transfer failed.
        assertEquals("101", requested(ACCOUNT).get("user_id"));
        assertEquals("Transfer failed", latestToast());
    }

    @Test
    public void rummyOpensTheAppOrElseItsSite() throws Exception {
        openRummy();
        click(v(R.id.go_rummy));
        assertEquals(Intent.ACTION_VIEW + " https://www.card-game.example", started());
        installApp(RUMMY_APP);
        click(v(R.id.go_rummy));
        // Without the package the button opens the site; once the package is installed, the
        // started intent targets it.
        assertEquals(RUMMY_APP, nextStarted(home).getComponent().getPackageName());
    }

    @Test
    public void faqOpensRummyFaqPage() throws Exception {
        openRummy();
        click(v(R.id.faq_tv));
        assertEquals("WebviewAcitivity Heading=Rummy FAQ's URL=" + Config.rummyFAQ, started());
    }
}
