/*
 * Drives the profile form that a paid join opens. form sets the device's automatic-time setting,
 * builds the activity on a logged-in device, and waits for the country field (and, with automatic
 * time on, the state field) to get a click listener, which marks the form as ready. pick taps a
 * field and clicks an item in the list of the dialog it opens; save taps the update button. The
 * tests cover the loaded values, the blocking note under manual time, country and state handling,
 * the date picker's limit, the order of save checks, and the saved request and stored user.
 */
package com.app.naya11.contestmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.app.naya11.EditProfileContestActivity;
import com.app.naya11.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Map;

/** EditProfileContestActivity as a paid join opens it; the stand-in profile: India, no state, no date of birth. */
public class EditProfileContestActivityTest extends ContestMoreTest {

    static EditProfileContestActivity form(int autoTime) throws Exception {
        logIn();
        Context app = RuntimeEnvironment.getApplication();
        // AUTO_TIME is written before the build because it is read on setup; manualTimeBlocks
        // shows that 0 brings the incorrect-date note and skips the profile load.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, autoTime);
        EditProfileContestActivity a = Robolectric.buildActivity(EditProfileContestActivity.class,
                new Intent(app, EditProfileContestActivity.class)).setup().get();
        // With autoTime 0 the state field never gets a listener, so only the country field is
        // awaited.
        waitFor(() -> field(a, R.id.et_EditCountry).hasOnClickListeners()
                && (autoTime == 0 || field(a, R.id.et_EditState).hasOnClickListeners()));
        return a;
    }

    static EditText field(EditProfileContestActivity a, int id) {
        return a.findViewById(id);
    }

    /** Picks item i of the searchable list the field opens. */
    static void pick(EditProfileContestActivity a, int id, int i) {
        tap(field(a, id));
        // performItemClick with a null view fires the list's item click listener for position i,
        // as tapping that row would.
        findList(dialog().getWindow().getDecorView()).performItemClick(null, i, i);
    }

    /**
     * Depth-first search that returns the first ListView under v, or null if there is none.
     */
    public static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    static void save(EditProfileContestActivity a) {
        tap(a.findViewById(R.id.tv_EditUpdateProfile));
    }

    @Test
    public void loadsTheProfile() throws Exception {
        EditProfileContestActivity a = form(1);
        // The user id 101 comes from the logged-in preferences that logIn applied.
        assertEquals("101", server.lastParams(U + "view_profile").get("user_id"));
        assertEquals("PERSONAL DETAILS", text(a.getWindow().getDecorView(), R.id.tv_HeaderName));
        assertEquals("India", field(a, R.id.et_EditCountry).getText().toString());
        assertEquals("Pune", field(a, R.id.et_EditCity).getText().toString());
        assertEquals("", field(a, R.id.et_EditDob).getText().toString());
        assertTrue(shown(a.getWindow().getDecorView(), R.id.input_editState));
        // The name is filled in even though its field is not shown.
        assertFalse(shown(a.getWindow().getDecorView(), R.id.et_EditName));
        assertEquals("Asha Verma", field(a, R.id.et_EditName).getText().toString());
    }

    /** Without automatic time the profile is not loaded and the only way on is the home screen. */
    @Test
    public void manualTimeBlocks() throws Exception {
        EditProfileContestActivity a = form(0);
        // note() also keeps the dialog in noteDialog, so its OK button can be tapped below.
        assertTrue(note().startsWith("Your Phone's date is incorrect."));
        assertEquals(0, calls(U + "view_profile"));
        tap(noteDialog.findViewById(R.id.btnOk));
        Intent home = nextStarted(a);
        // OK leads to the launcher: an ACTION_MAIN intent with CATEGORY_HOME.
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    /** Picking a country; outside India the state is hidden and sent empty, with the country's id. */
    @Test
    public void picksACountry() throws Exception {
        EditProfileContestActivity a = form(1);
        // In the server's country list, item 1 is Nepal and item 0 is India.
        pick(a, R.id.et_EditCountry, 1);
        assertEquals("Nepal", field(a, R.id.et_EditCountry).getText().toString());
        assertEquals(View.GONE, field(a, R.id.et_EditState).getVisibility());
        // A date is typed in so the save passes the date check and reaches state_age.
        field(a, R.id.et_EditDob).setText("15-08-1990");
        save(a);
        // Outside India the state is sent as an empty string and the country as the picked
        // country's id, here 2.
        Map<String, String> body = requested(U + "state_age");
        assertEquals("", body.get("state"));
        assertEquals("2", body.get("country"));

        // A second form starts fresh; counting get_state calls before the pick leaves out the ones
        // made while loading.
        EditProfileContestActivity b = form(1);
        long states = calls(U + "get_state");
        pick(b, R.id.et_EditCountry, 0);
        assertEquals(View.VISIBLE, field(b, R.id.et_EditState).getVisibility());
        // Picking India shows the state field again and makes exactly one more get_state call.
        assertTrue(waitFor(() -> calls(U + "get_state") == states + 1));
    }

    @Test
    public void picksAState() throws Exception {
        EditProfileContestActivity a = form(1);
        pick(a, R.id.et_EditState, 0);
        assertEquals("Delhi", field(a, R.id.et_EditState).getText().toString());
    }

    @Test
    public void picksADateOfBirthAtLeast18YearsBack() throws Exception {
        EditProfileContestActivity a = form(1);
        tap(field(a, R.id.et_EditDob));
        // The date field opens a DatePickerDialog; dialog() idles first so that picker is the
        // latest dialog.
        DatePickerDialog picker = (DatePickerDialog) dialog();
        Calendar latest = Calendar.getInstance();
        latest.setTimeInMillis(picker.getDatePicker().getMaxDate());
        // The latest date the picker allows lies in the year 18 years back; only the year is
        // checked, not the day.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 18, latest.get(Calendar.YEAR));
        // Months are zero-based here: 0 is January, so 5 January 2000 shows as 05-01-2000.
        picker.updateDate(2000, 0, 5);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("05-01-2000", field(a, R.id.et_EditDob).getText().toString());
    }

    /** Save checks in order: a state for India, a date of birth, an allowed state, age 18+; none of them sends. */
    @Test
    public void saveChecks() throws Exception {
        EditProfileContestActivity a = form(1);
        // Marks the string "[Goa]" under stateinvalid, so the state check below rejects it and the
        // note quotes it.
        a.getSharedPreferences("stateListInvalid", Context.MODE_PRIVATE).edit().putString("stateinvalid", "[Goa]").commit();
        save(a);
        assertEquals("Please Select State", latestToast());
        // With a state now picked and no date yet, the next save stops at the date check.
        pick(a, R.id.et_EditState, 1);
        save(a);
        assertEquals("Please Select Date", latestToast());
        field(a, R.id.et_EditDob).setText("15-08-1990");
        save(a);
        // With the date set, the save reaches the state check and shows the invalid-state note.
        assertTrue(note().contains("account is from [Goa],"));
        noteDialog.dismiss();
        // Item 0 (Delhi, per picksAState) passes the state check, leaving only the age check.
        pick(a, R.id.et_EditState, 0);
        Calendar young = Calendar.getInstance();
        // Exactly 17 years back is under 18, so the age check fails.
        young.add(Calendar.YEAR, -17);
        field(a, R.id.et_EditDob).setText(new java.text.SimpleDateFormat("dd-MM-yyyy").format(young.getTime()));
        save(a);
        assertEquals("Age should be 18 years and above", note());
        // None of the failed checks sent a request.
        assertEquals(0, calls(U + "state_age"));
    }

    @Test
    public void savesAndUpdatesTheSavedUser() throws Exception {
        EditProfileContestActivity a = form(1);
        pick(a, R.id.et_EditState, 0);
        field(a, R.id.et_EditDob).setText("05-01-2000");
        save(a);
        // India is the loaded country, so no country key is sent, unlike in picksACountry.
        Map<String, String> body = requested(U + "state_age");
        assertEquals("101", body.get("user_id"));
        assertEquals("05-01-2000", body.get("dob"));
        assertEquals("Delhi", body.get("state"));
        assertFalse(body.containsKey("country"));
        assertEquals("Details updated", latestToast());
        // A successful save closes the form.
        assertTrue(a.isFinishing());
        // The stored user keeps the loaded fields (country, city, name, token, verify) and takes
        // on the new state and dob.
        JSONObject user = new JSONObject(a.getSharedPreferences("User", Context.MODE_PRIVATE).getString("users", ""));
        assertEquals("Delhi", user.getString("state"));
        assertEquals("05-01-2000", user.getString("dob"));
        assertEquals("India", user.getString("country"));
        assertEquals("Pune", user.getString("city"));
        assertEquals("Asha Verma", user.getString("name"));
        assertEquals("token-101", user.getString("token"));
        assertEquals("1", user.getString("verify"));
        assertTrue(a.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE).getBoolean("saveLogin", false));
    }
}
