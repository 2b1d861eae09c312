/*
 * Exercises the profile tab against canned server replies. openProfile opens the tab and waits
 * until four text views have text; each test then reads views, the parameters the tab sent, toasts
 * and started activities. Tests that need a different reply set it with server.reply before
 * opening, because the tab asks for its data on open. The photo tests pass permission results and
 * activity results back into the activity by hand. savedUser edits the stored user JSON in place
 * to flip flags without a new login.
 */
package com.app.naya11.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.app.naya11.Config;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.gamethone.session.SessionManagerGamethone;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

public class ProfileTest extends HomeTest {
    /**
     * Endpoint paths built on the two bases from HomeTest; they key both the canned replies and
     * the recorded requests.
     */
    static final String ACCOUNT = BASE + "my_account", EARNING = BASE + "user_profile_earning", ALERTS = REST + "responsible_gaming_alert";
    /**
     * The two %s slots are the winning amount and pan_status, so the withdraw tests can vary the
     * balance and the KYC state; for example format(ACCOUNT_REPLY, "199.5", "2") gives winnings
     * 199.5 with pan_status 2.
     */
    static final String ACCOUNT_REPLY = "{\"credit_amount\":\"700.5\",\"winning_amount\":\"%s\",\"bonous_amount\":\"100\",\"aadhar_status\":\"2\","
            + "\"pan_status\":\"%s\",\"email_verify_status\":\"1\",\"unutilised_bonous_amount\":\"40\",\"loyalty_points_amount\":\"12\"}";

    Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The profile tab once its four replies (account, earnings, history, banner) have come. */
    void openProfile() throws Exception {
        open(R.id.menu_profile);
        // Each view is polled until it has text, so a reply that never arrives fails here rather
        // than as a confusing mismatch in a later assertion.
        for (int id : new int[]{R.id.tv_ProfileWinning, R.id.tv_contest, R.id.tv_Wins, R.id.tv_loss}) {
            assertTrue(waitFor(() -> ((TextView) v(id)).length() > 0));
        }
    }

    String text(int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            // No separator goes before the first text, so text(a, b) reads like "₹ 75|₹ 150".
            out.append(out.length() == 0 ? "" : "|").append(((TextView) v(id)).getText());
        }
        return out.toString();
    }

    /** The saved user with one field changed, as a login would have stored it. */
    void savedUser(String from, String to) {
        SharedPreferences users = app().getSharedPreferences("User", Context.MODE_PRIVATE);
        // The stored JSON is rewritten by plain string replacement, so from must match the stored
        // text exactly, quotes included; if it doesn't, nothing changes. commit writes
        // synchronously, so the next click already sees the new value.
        users.edit().putString("users", users.getString("users", "").replace(from, to)).commit();
    }

    @Test
    public void balancesAreShown() throws Exception {
        openProfile();
        Map<String, String> sent = server.lastParams(ACCOUNT);
        // The account request carries the logged-in user's id as both user_id and profile_id.
        assertEquals("101|101", sent.get("user_id") + "|" + sent.get("profile_id"));
        // Amounts keep the text of the reply behind a rupee prefix (700.5 stays 700.5); the
        // unutilised bonus and loyalty points have no prefix.
        assertEquals("Asha Verma|asha@mail.example|₹ 700.5|₹ 450|₹ 100|40|12", text(R.id.tv_ProfileUserName, R.id.tvEmail,
                R.id.tv_ProfileDeposited, R.id.tv_ProfileWinning, R.id.tv_ProfileBonus, R.id.tv_unutilised, R.id.tv_loyalty));
    }

    @Test
    public void earningsInIndianUnitsAndBecomeExpertForNonProvider() throws Exception {
        openProfile();
        assertEquals("101", server.lastParams(EARNING).get("profile_id"));
        // Earnings are rendered in Indian units with K, L and CR suffixes, and affiliate earning
        // shows a dash.
        assertEquals("₹ 1.5K|-|₹ 750|₹ 2.5L|₹ 3.5CR|₹ 120", text(R.id.tv_contest, R.id.tv_affiliate, R.id.tv_daily, R.id.tv_addAmount,
                R.id.tv_referral, R.id.tv_leaderboard));
        // When the user is not a provider, the become-expert row shows, the expert profile link is
        // INVISIBLE (it keeps its space), and the expert earning row and the sale row are GONE.
        assertEquals(View.VISIBLE, v(R.id.rl_becomeExpert).getVisibility());
        assertEquals(View.INVISIBLE, v(R.id.tv_expert_profile).getVisibility());
        assertEquals(View.GONE, v(R.id.RL_ExpertEarning).getVisibility());
        assertEquals(View.GONE, v(R.id.sale).getVisibility());
    }

    @Test
    public void providerSeesExpertProfileAndTeamSale() throws Exception {
        // The earnings reply is overridden before opening, since the tab fetches on open; every
        // earning is zero, so only is_provider and team_sale matter here.
        server.reply(EARNING, 200, "{\"data\":[{\"contest_winning\":\"0\",\"affiliate_earning\":\"0\",\"daily_scheme\":\"0\",\"add_amount_scheme\":\"0\","
                + "\"referral_earning\":\"0\",\"leaderboard_earning\":\"0\",\"is_provider\":\"1\",\"team_sale\":\"2500\"}]}");
        openProfile();
        // team_sale goes through the same compact format: 2500 / 1000 = 2.5, shown as ₹ 2.5K.
        assertEquals("₹ 2.5K", text(R.id.tv_teamSale));
        assertEquals(View.VISIBLE, v(R.id.sale).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.tv_expert_profile).getVisibility());
        assertEquals(View.GONE, v(R.id.rl_becomeExpert).getVisibility());
    }

    @Test
    public void playHistoryIsShown() throws Exception {
        openProfile();
        // The history request is keyed by user_id alone, unlike the account request.
        assertEquals("101", server.lastParams(BASE + "playing_history").get("user_id"));
        assertEquals("18|9|3|4", text(R.id.tv_JoinedContest, R.id.tv_JoinedMatches, R.id.tv_JoinedSeries, R.id.tv_Wins));
    }

    @Test
    public void xtraSliderPagesEveryThreeSecondsWithLossAndWin() throws Exception {
        openProfile();
        assertEquals("₹ 75|₹ 150", text(R.id.tv_loss, R.id.tv_win));
        ViewPager2 slider = v(R.id.viewPager);
        assertEquals(2, slider.getAdapter().getItemCount());
        // idleFor advances the looper's clock by 3 s and fires the auto-scroll once, moving page 0
        // to page 1. The next 3 s wrap from the last page back to 0, because there are only two
        // items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, slider.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, slider.getCurrentItem());
    }

    @Test
    public void responsibleGamingAlertsAreReadAndSet() throws Exception {
        openProfile();
        // The tap fetches the current alert settings first, and the dialog is filled from that
        // reply with 60, 500 and 1000.
        click(v(R.id.RL_set_alert));
        assertEquals("101", requested(ALERTS).get("user_id"));
        assertTrue(waitFor(() -> dialogWith(R.id.amount_input) != null));
        Dialog alerts = dialogWith(R.id.amount_input);
        EditText time = alerts.findViewById(R.id.amount_input), loss = alerts.findViewById(R.id.loss_et), deposit = alerts.findViewById(R.id.deposit_et);
        assertEquals("60|500|1000", time.getText() + "|" + loss.getText() + "|" + deposit.getText());
        time.setText("30");
        loss.setText("200");
        deposit.setText("800");
        // The write_to_us button submits the three edited fields; the request must carry the new
        // values 30, 200 and 800, and the dialog must close.
        click(alerts.findViewById(R.id.write_to_us));
        Map<String, String> sent = requested(REST + "responsible_gaming");
        assertEquals("101|30|200|800", String.join("|", sent.get("user_id"), sent.get("time_break"), sent.get("loss_alert"), sent.get("deposit_alert")));
        assertFalse(alerts.isShowing());
        // The toast follows the reply, so it is polled rather than read once.
        eventually("Alert set successfully", () -> latestToast());
    }

    /** Taps the photo, answers the permission request with the given result; the image source chooser if it opened. */
    AlertDialog choosePhoto(int grant) {
        click(v(R.id.im_profilepic));
        // Robolectric records the runtime permission request instead of showing a prompt, so the
        // test answers it by calling onRequestPermissionsResult with the same request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
        int[] grants = new int[asked.requestedPermissions.length];
        // Every requested permission gets the same result, so a single grant or denial decides the
        // outcome.
        Arrays.fill(grants, grant);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, grants);
        idle();
        // On a grant, the latest dialog is the image source chooser; the tests use item 0 for the
        // camera and item 1 for the gallery. On a denial no chooser is expected, so null is
        // returned.
        return grant == PackageManager.PERMISSION_GRANTED ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    @Test
    public void cameraPhotoIsUploadedAndSaved() throws Exception {
        openProfile();
        shadowOf(choosePhoto(PackageManager.PERMISSION_GRANTED).getListView()).performItemClick(0);
        // The camera is started for a result; receiveResult feeds back an 8x8 bitmap in the "data"
        // extra, as a thumbnail capture would.
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        Map<String, String> sent = requested(BASE + "update_user_profile_image");
        assertEquals("101", sent.get("user_id"));
        // The bitmap is encoded into profile_image, so only that the parameter is non-empty is
        // checked.
        assertFalse(sent.get("profile_image").isEmpty());
        // The save into the stored user follows the upload reply, so the image name is polled.
        eventually("avatar-101.jpg", () -> new SessionManager().getUser(app()).getImage());
        // A successful upload also marks the login as saved and writes the user into the second
        // session store under id and username.
        assertTrue(app().getSharedPreferences("loginPrefs", Context.MODE_PRIVATE).getBoolean("saveLogin", false));
        Map<String, String> gamethone = new SessionManagerGamethone(app()).getUserDetails();
        assertEquals("101|Asha Verma", gamethone.get("id") + "|" + gamethone.get("username"));
        assertEquals(View.VISIBLE, v(R.id.im_profilepic).getVisibility());
        click(v(R.id.tv_ProviderBtn));
        // While the stored user has is_provider 0, the provider button opens the apply form.
        assertEquals("ProviderProfileActivity Activity=ApplyProfile profile_id=101", started());
    }

    @Test
    public void galleryPhotoIsUploadedAndDenialIsToasted() throws Exception {
        openProfile();
        choosePhoto(PackageManager.PERMISSION_DENIED);
        // A denial shows this toast and opens no chooser; the test then asks again and grants.
        assertEquals("Permission denied. Please grant permission to choose an image.", latestToast());
        shadowOf(choosePhoto(PackageManager.PERMISSION_GRANTED).getListView()).performItemClick(1);
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        // The gallery pick is wrapped in a chooser; the GET_CONTENT intent itself is the chooser's
        // EXTRA_INTENT.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", pick.getAction() + " " + pick.getType());
        Uri photo = Uri.parse("content://media/photo/1");
        // The shadow content resolver serves 64 zero bytes for the picked URI, so the fragment has
        // image data to read and upload.
        shadowOf(app().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[64]));
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        assertFalse(requested(BASE + "update_user_profile_image").get("profile_image").isEmpty());
    }

    @Test
    public void withdrawOpensWithWinnings() throws Exception {
        openProfile();
        click(v(R.id.tv_withdraw));
        // AvailableBalance carries the winning amount, 450 with the default reply, and not the
        // deposited amount.
        assertEquals("WithdrawAmountActivity AvailableBalance=450", started());
    }

    @Test
    public void withdrawNeedsKycAndTheMinimum() throws Exception {
        // pan_status 1 with winnings of 450 means enough money but no KYC, so the KYC toast is
        // shown.
        server.reply(ACCOUNT, 200, String.format(ACCOUNT_REPLY, "450", "1"));
        openProfile();
        click(v(R.id.tv_withdraw));
        assertEquals("Update your KYC document for withdraw amount.", latestToast());
        // pan_status 2 passes the KYC check, but 199.5 is rejected as too little, while 450 was
        // accepted above.
        server.reply(ACCOUNT, 200, String.format(ACCOUNT_REPLY, "199.5", "2"));
        openProfile();
        click(v(R.id.tv_withdraw));
        assertEquals("Not Enough Amount for Withdraw Request.", latestToast());
        // nextStarted takes queued intents off the queue, so null here means neither tap started
        // anything.
        assertNull(nextStarted(home));
    }

    @Test
    public void logoutClearsSavedLoginAndOpensLogin() throws Exception {
        openProfile();
        click(v(R.id.tv_ProfileLogout));
        // The login screen gets an empty ReffralCode extra.
        assertEquals("MainActivity ReffralCode=", started());
        // Logout removes the saveLogin key entirely rather than setting it to false.
        assertFalse(app().getSharedPreferences("loginPrefs", Context.MODE_PRIVATE).contains("saveLogin"));
        assertFalse(new SessionManager().getUser(app()).isUserLoggedIn());
    }

    @Test
    public void linksOpenTheirScreens() throws Exception {
        openProfile();
        StringBuilder opened = new StringBuilder();
        // Each click is followed by started(), which takes one intent off the queue, so each line
        // of the result belongs to the click that made it; a click that starts nothing adds
        // "null".
        for (int id : new int[]{R.id.tv_ProfileChangePassword, R.id.tv_ProfileAccount, R.id.tv_ProfileAddBalance, R.id.tv_deposit, R.id.tv_ProfileView,
                R.id.tv_ProviderBtn, R.id.tv_InviteFriends, R.id.rlInviteFriends, R.id.tv_MyFriendsList, R.id.rlGlobalRanking,
                R.id.tv_GlobalRankingReward, R.id.tv_GlobalReferReward, R.id.llProviderCommission, R.id.rlExtraEarning, R.id.RL_transaction,
                R.id.RL_ledger, R.id.RL_ExpertEarning, R.id.tv_expert_profile, R.id.rl_becomeExpert, R.id.llTelegram, R.id.llYoutube}) {
            click(v(id));
            opened.append(started()).append('\n');
        }
        // Some ids open the same screen, such as the two invite entries and the two add-cash
        // entries. The last two ids start ACTION_VIEW intents with no component, shown as action
        // and data.
        assertEquals("NewPasswordActivity IntentActivity=ChangePassword UserId=101\nMyAccountActivity\nAddCashActivity\nAddCashActivity\n"
                + "EditProfileActivity\nProviderProfileActivity Activity=ApplyProfile profile_id=101\nInviteFriendsActivity\nInviteFriendsActivity\n"
                + "InvitedFriendListActivity\nAllLeaderboardBanner Activity=ProfileFragent\nSpecialRankRewardActivity\nGlobalReferRewardList\n"
                + "WebviewAcitivity Heading=Provider Commission - Paid only if you win URL=" + Config.provider_commission + "\nMyEarningActivity\n"
                + "MyTransactionActivity\nUserIncomeActivity\nProviderEarning provider_id=101\nProviderViewProfile profile_id=101\n"
                + "ProviderProfileActivity Activity=ApplyProfile profile_id=101\n"
                + "android.intent.action.VIEW https://telegram.me/example_team_channel\n"
                + "android.intent.action.VIEW com.google.android.youtube:/channel/EXAMPLEVID0\n", opened.toString());
    }

    @Test
    public void expertButtonFollowsProviderStateAndTelegramPrefersItsApp() throws Exception {
        openProfile();
        // Flipping is_provider in the stored user changes the button's target without reopening
        // the tab, so the stored user is read at click time.
        savedUser("\"is_provider\":\"0\"", "\"is_provider\":\"1\"");
        click(v(R.id.tv_ProviderBtn));
        assertEquals("ProviderViewProfile profile_id=101", started());
        savedUser("\"is_provider_request_given\":\"0\"", "\"is_provider_request_given\":\"1\"");
        click(v(R.id.tv_ProviderBtn));
        // With is_provider and is_provider_request_given both 1, the button starts nothing.
        assertNull(started());
        installApp("org.thunderdog.challegram");
        click(v(R.id.llTelegram));
        // Once that package is installed, the channel link uses the t.me host instead of
        // telegram.me.
        assertEquals("android.intent.action.VIEW https://t.me/example_team_channel", started());
    }
}
