/*
 * Checks the contest screen's refusals and failure paths. Each test opens the screen for a fixed
 * match id, changes one stored user field at a time, and taps cards, rows and buttons. It then
 * reads what the screen shows, which toast or dialog appeared, which screen was started next and
 * how many requests reached an endpoint. Every tap goes through the shared click helpers, which
 * settle before anything is read.
 */
package com.app.naya11.contests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.app.naya11.AddCashActivity;
import com.app.naya11.ContestListActivity;
import com.app.naya11.EditProfileActivity;
import com.app.naya11.EditProfileContestActivity;
import com.app.naya11.HomeActivity;
import com.app.naya11.JoinContestActivity;
import com.app.naya11.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules and error paths the contest screen's jobs rest on. */
public class ContestRulesTest extends ContestsTest {

    /**
     * Reads the tv_UpdateNote line from the dialog's whole window, which is where the screen's own
     * dialogs put their message text.
     */
    static String message(Dialog dialog) {
        return text(dialog.getWindow().getDecorView(), R.id.tv_UpdateNote);
    }

    @Test
    public void contestListFailureShowsNoDataInsteadOfList() {
        // For match 599 the contest list load does not succeed, so the empty-state text takes the
        // list's place.
        open("599", "1");
        assertEquals(View.VISIBLE, view(R.id.tv_NoDataAvailable).getVisibility());
        assertEquals(View.GONE, view(R.id.Rv_ContestList).getVisibility());
    }

    @Test
    public void liveMatchEndsCountdownAndGoesHome() {
        open("502", "1");
        // The timer line and the toast differ only by the trailing "!", so each is checked on its
        // own.
        assertEquals("Match Time Out", text(R.id.tv_ContestTimer));
        assertEquals("Match Time Out!", latestToast());
        // Home is expected to start right after the countdown runs out, with no tap.
        started(screen, HomeActivity.class);
    }

    @Test
    public void paidJoinNeedsProfileAllowedStateAdultAndFreeSpots() throws Exception {
        open("501", "1");
        // Each step below changes one user field and keeps the others from the step before, so the
        // order matters. A blank date of birth is checked first and sends the user to the contest
        // profile editor.
        user("dob", "");
        click(card("Mega"), R.id.tv_JoinContest);
        started(screen, EditProfileContestActivity.class);

        user("dob", "15-08-1990");
        // With a birth date set, a state in the blocked list brings a dialog naming those states,
        // and its OK button opens the general profile editor.
        user("state", "Assam");
        click(card("Mega"), R.id.tv_JoinContest);
        Dialog state = dialog();
        assertTrue(message(state), message(state).contains("account is from [Assam, असम, Odisha, ओडिशा],"));
        state.findViewById(R.id.btnOk).performClick();
        started(screen, EditProfileActivity.class);

        user("state", "Delhi");
        // 01-01-2015 puts the user under 18, so the age dialog shows and no screen is started.
        user("dob", "01-01-2015");
        click(card("Mega"), R.id.tv_JoinContest);
        assertEquals("Age should be 18 years and above", message(dialog()));
        assertEquals(null, next(screen));

        // The birth date is restored so that the Practice card is refused only for being full.
        user("dob", "15-08-1990");
        click(card("Practice"), R.id.tv_JoinContest);
        assertEquals("Contest Full", latestToast());

        // With country Nepal and no state, the state rule does not block, and the paid join opens
        // the join screen.
        user("country", "Nepal");
        user("state", "");
        click(card("Mega"), R.id.tv_JoinContest);
        started(screen, JoinContestActivity.class);
    }

    @Test
    public void freeJoinSendsNoGroupExtrasAndNamesTheCategory() {
        open("501", "1");
        click(card("Expert"), R.id.tv_JoinContest);
        Intent join = started(screen, JoinContestActivity.class);
        // A free card sends EntryFee "0", an empty ContestCode and no is_group extra, so the
        // joined string reads "0" + "|" + "" + "|" + null = "0||null".
        assertEquals("0||null", join.getStringExtra("EntryFee") + "|" + join.getStringExtra("ContestCode") + "|" + join.getStringExtra("is_group"));
        // The tap also leaves the category name, contest id 5015 and free flag "0" in the screen's
        // statics.
        assertEquals("Expert|5015|0", ContestListActivity.contestName + "|" + ContestListActivity.ContestId + "|" + ContestListActivity.isFreeContest);
    }

    @Test
    public void joinedRowRefusesFullContest() {
        open("501", "1");
        click(R.id.rlMyContests);
        // The second joined row (index 1) is for a full contest, so its join button only toasts
        // and starts nothing.
        click(rows().get(1), R.id.tvJoin);
        assertEquals("Contest Full", latestToast());
        assertEquals(null, next(screen));
    }

    @Test
    public void cloneRefusedAtTeamLimit() {
        open("503", "1");
        click(R.id.rlteams);
        // Clone on the first team row of match 503 is refused with the 20-team limit toast, and no
        // team editor opens.
        click(rows().get(0), R.id.LL_MyTeamClone);
        assertEquals("You can only create maximum 20 Teams", latestToast());
        assertEquals(null, next(screen));
    }

    @Test
    public void quickJoinWithShortBalanceOffersAddCash() throws Exception {
        // User 103's balance is below the Group card's fee.
        user("user_id", "103");
        open("501", "1");
        click(R.id.btn_quick_join);
        // Sets the team id that a team pick leaves behind. Pause and resume then rerun the
        // screen's resume path, which sends cont_shw_tmid.
        ContestListActivity.JoinMyTeamId = "T1";
        controller.pause().resume();
        sent("cont_shw_tmid");
        settle();
        // Discards whatever the quick join tap started, so later next calls see only new screens.
        next(screen);
        click(card("Group"), R.id.tv_JoinContest);
        // The first tap waits on the my_account reply. The second tap, with that reply handled,
        // meets the low-balance dialog.
        sent("my_account");
        click(card("Group"), R.id.tv_JoinContest);
        AlertDialog low = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Not enough balance in your account to join contest.", shadowOf(low).getMessage().toString());
        low.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent add = started(screen, AddCashActivity.class);
        assertEquals("PaymentConfirmationActivity", add.getStringExtra("Activity"));
        // The Group card's 100 entry fee is passed to the add-cash screen, and no join request is
        // ever made.
        assertEquals(100.0, add.getDoubleExtra("EntryFee", 0), 0);
        assertEquals(0, calls("join_contest"));
    }

    @Test
    public void backLeavesQuickJoinFirstThenGoesHomeWithoutOrigin() {
        open("501", "1");
        click(R.id.btn_quick_join);
        ContestListActivity.JoinMyTeamId = "T1";
        controller.pause().resume();
        sent("cont_shw_tmid");
        settle();
        // In quick-join mode the list is narrowed, so the MVP card is hidden.
        assertFalse(cards().contains("MVP"));
        next(screen);
        // The first back only leaves quick-join mode: the full list returns, H2H's join button
        // shows again and nothing is started.
        screen.onBackPressed();
        settle();
        assertTrue(cards().contains("MVP"));
        assertEquals(View.VISIBLE, card("H2H").findViewById(R.id.tv_JoinContest).getVisibility());
        assertEquals(null, next(screen));
        // With from_where reset to null in device(), the second back opens home and the screen is
        // not finishing.
        screen.onBackPressed();
        started(screen, HomeActivity.class);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void expertTabNeedsFollowsAndIsForUsersOnly() throws Exception {
        open("503", "1");
        click(R.id.rlProviderTeam);
        // For this user the expert tab shows the follow prompt where the list would be.
        assertEquals("Please follow experts to play with their team.", text(R.id.tv_NoDataAvailable));
        assertEquals(View.GONE, view(R.id.Rv_ContestList).getVisibility());
        user("is_provider", "1");
        // The load count is taken before the tap, so the check below shows that a provider's tap
        // sends no new list request.
        int loads = calls("my_following_provider_team_list");
        click(R.id.rlProviderTeam);
        assertEquals("This is only for users", latestToast());
        assertEquals(loads, calls("my_following_provider_team_list"));
    }

    @Test
    public void withdrawNeedsKycAndMinimumWinnings() throws Exception {
        // User 102 is refused for KYC and user 103 for too little winnings. Each open builds a
        // fresh screen, so the wallet dialog is made for the switched user.
        user("user_id", "102");
        open("501", "1");
        click(R.id.wallet_layout);
        ContestListJobsTest.dialogWith(R.id.tv_withdraw).findViewById(R.id.tv_withdraw).performClick();
        assertEquals("Update your KYC document for withdraw amount.", latestToast());
        user("user_id", "103");
        open("501", "1");
        click(R.id.wallet_layout);
        ContestListJobsTest.dialogWith(R.id.tv_withdraw).findViewById(R.id.tv_withdraw).performClick();
        assertEquals("Not Enough Amount for Withdraw Request.", latestToast());
        assertEquals(null, next(screen));
    }

    @Test
    public void mvpBreakupNamesJackpotAndBumperWithoutToggle() {
        open("501", "1");
        click(R.id.rlMyContests);
        click(rows().get(1), R.id.tv_WinnersCount);
        Dialog sheet = ContestListJobsTest.dialogWith(R.id.LL_WinningBreackupList);
        ViewGroup ranks = sheet.findViewById(R.id.LL_WinningBreackupList);
        // Ranks are read from the first three children of the breakup list: the two special prizes
        // carry names, and the plain ranks start at "Rank: 1".
        assertEquals("Jackpot|Bumper|Rank: 1", text(ranks.getChildAt(0), R.id.tv_Rank) + "|" + text(ranks.getChildAt(1), R.id.tv_Rank)
                + "|" + text(ranks.getChildAt(2), R.id.tv_Rank));
        // Visibility codes are Android constants, 8 being View.GONE and 0 View.VISIBLE, so the
        // toggle and total are hidden and the MVP image shows.
        assertEquals("8|8|0", sheet.findViewById(R.id.toggle).getVisibility() + "|" + sheet.findViewById(R.id.tv_DTotalWinning).getVisibility()
                + "|" + sheet.findViewById(R.id.mvp_img).getVisibility());
    }

    @Test
    public void locationNeedsGpsAndPermission() {
        open("501", "1");
        // Permission is granted but GPS is off, so the grant handler must ask for GPS instead of
        // going on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) screen.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // The result is delivered by hand with request code 34 and a granted result for fine
        // location.
        screen.onRequestPermissionsResult(34, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        AlertDialog gps = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enable GPS to continue", shadowOf(gps).getMessage().toString());
        // The positive button opens the system location settings, and the negative one then closes
        // the screen.
        gps.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next(screen).getAction());
        gps.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(screen.isFinishing());

        // Denying the permission before reopening does not close the screen by itself; only a
        // denied result does, with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        open("501", "1");
        assertFalse(screen.isFinishing());
        screen.onRequestPermissionsResult(34, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Location permission denied. Exiting app.", latestToast());
        assertTrue(screen.isFinishing());
    }
}
