/*
 * Lets a signed-in user set date of birth, country and, for India, a state, then sends them to the
 * server and updates the locally stored user. onCreate finds the views, opens the preference
 * stores, and either blocks the screen with a device-time dialog or asks for the stored profile;
 * the country list is requested in both cases. Every network reply comes back through getResult,
 * which branches on the response type string: list replies build searchable pickers, the profile
 * reply fills the form, and the save reply rewrites both session stores and closes the screen. The
 * update button runs a fixed chain of checks and sends the save request only when all of them
 * pass. The fields country_id, state and gender are shared between the pickers, the profile reply
 * and the save request.
 */
package com.app.naya11;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanCountryList;
import com.app.naya11.bean.BeanStateList;
import com.app.naya11.bean.UserDetails;
import com.app.naya11.gamethone.session.SessionManagerGamethone;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself as the ResponseManager to every APIRequestManager call, so requests and replies
 * are matched only by the type constant given with each call.
 */
public class EditProfileContestActivity extends AppCompatActivity implements ResponseManager {

    /**
     * initViews hides every field here except DOB, city, state and country, but the hidden ones
     * are still filled by the profile reply and read back when the local user record is rebuilt
     * after a save.
     */
    EditText et_EditName, et_EditEmail, et_EditMobile, et_EditCountry, et_EditAddress, et_EditDob,
            et_EditState, et_EditCity, et_EditPincode, et_EditBankName, et_EditAccountNumber, et_EditBankIFSC, et_EditFavouriteTeam;
    /**
     * The two gender views act as a toggle: the chosen one gets the dark background and the other
     * gets the white one.
     */
    TextView tv_EditMale, tv_EditFeMale, tv_EditUpdateProfile,tv_HeaderName;
    ImageView im_back;
    /**
     * The stored user in this manager supplies the user_id sent with both the profile request and
     * the save request.
     */
    SessionManager sessionManager;
    /**
     * This second session store is rewritten after a successful save, reusing the password it
     * already holds.
     */
    SessionManagerGamethone session;
    /**
     * Holds "male" or "female", set by the toggles or by the profile reply; the save request does
     * not send it.
     */
    String gender;
    /**
     * country_id is what the save request sends as "country" and is assigned only in the country
     * picker callback; country holds the profile's country name, or the picked id when India is
     * chosen; state_id and state are set by the state picker.
     */
    String country,country_id,state_id, state;
    Context context;
    EditProfileContestActivity activity;
    /**
     * These are parallel lists: index i in each list describes the same country (or state), so a
     * picker position can be turned into an id with get(position).
     */
    ArrayList<String> NameList, CountryNameList,stateId, StateNameList, IdNameList, IsoNameList, Iso3List, PhonecodeList, flagList;
    /**
     * Both dialogs are built only when their list reply arrives, and the click listeners that open
     * them are attached in that same step.
     */
    SpinnerDialog spinnerDialogCountry, spinnerDialogState;

    /**
     * Raw values copied from the view-profile reply before they are pushed into the fields.
     */
    String name, mobile, email, image, teamName, favriteTeam, dob, address, city, pincode, ifsc,
            bankname, bankaccount;

    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    private SharedPreferences loginPreferences;
    private SharedPreferences.Editor loginPrefsEditor;
    private Boolean saveLogin;
    TextInputLayout input_editState;

    private SharedPreferences statePreferences;
    private SharedPreferences.Editor statePrefsEditor;

    /**
     * Read only by Dialog, which puts its "stateinvalid" string into the residence warning.
     */
    private SharedPreferences stateInvalidPreferences;
    private SharedPreferences.Editor stateInvalidPrefsEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile_contest);
        activity = EditProfileContestActivity.this;
        context = EditProfileContestActivity.this;
        // Must run before the listeners below are attached, because they dereference the view
        // fields it assigns.
        initViews();

        sessionManager = new SessionManager();
        session = new SessionManagerGamethone(getApplicationContext());

        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);

        // loginPrefs receives the "saveLogin" flag after a successful save.
        loginPreferences = getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        loginPrefsEditor = loginPreferences.edit();

        statePreferences = context.getSharedPreferences("stateList", Context.MODE_PRIVATE);
        statePrefsEditor = statePreferences.edit();

        stateInvalidPreferences = getSharedPreferences("stateListInvalid", Context.MODE_PRIVATE);
        stateInvalidPrefsEditor = stateInvalidPreferences.edit();

        // Keeps the keyboard closed on entry; DOB, country and state are all filled through
        // dialogs rather than typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // When automatic time is off, the profile is never loaded and DialogTime sends the user to
        // the home screen; the date picker's age limit is worked out from the device clock.
        if (!Validations.isTimeAutomatic(context)) {
            DialogTime();
        } else {
            callViewProfile(true);
        }

        // Requested on both branches above, so the country picker is still built while the time
        // dialog is showing.
        callCountry(true);

        et_EditDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Year, month and day are read before the 18-year shift, so the picker opens on
                // today while c, after the shift, becomes the latest selectable date.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                c.add(Calendar.YEAR, -18);
                DatePickerDialog mDatePicker = new DatePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, new mdateListner(), mYear, mMonth, mDay);
                // Any day later than exactly 18 years before today is disabled in the picker.
                mDatePicker.getDatePicker().setMaxDate(c.getTimeInMillis());
                // A transparent window background leaves only the Holo dialog body visible.
                mDatePicker.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                mDatePicker.show();
            }
        });

        // Selecting a gender only changes the field and backgrounds; nothing is sent until the
        // profile is saved.
        tv_EditMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = "male";
                tv_EditMale.setBackgroundResource(R.drawable.dark_rectangle);
                tv_EditFeMale.setBackgroundResource(R.drawable.white_rectangle);
            }
        });

        tv_EditFeMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = "female";
                tv_EditFeMale.setBackgroundResource(R.drawable.dark_rectangle);
                tv_EditMale.setBackgroundResource(R.drawable.white_rectangle);
            }
        });

        tv_EditUpdateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and the first failing one stops the chain; the state is
                // required only when the country text is exactly "India", so for example "Nepal"
                // with an empty state passes this check.
                if (et_EditState.getText().toString().equals("") && et_EditCountry.getText().toString().equals("India")){
                    Validations.showToast(context, "Please Select State");
                }else if (et_EditDob.getText().toString().equals("")){
                    Validations.showToast(context, "Please Select Date");
                }else if (et_EditCountry.getText().toString().equals("India") && !Validations.StateValidatore(et_EditState.getText().toString(), context)){
                    Dialog();
                }else if (Validations.getAgeValidate(et_EditDob.getText().toString()) <= 17){
                    DialogAge();
                }else {
                    callEditProfile(true);
                }
            }
        });
    }

    /**
     * GET request for countries; the reply is handled by the countryListType branch of getResult,
     * and a JSONException is only printed.
     */
    private void callCountry(boolean isShowProgress) {
        try {
            apiRequestManager.callGet(Config.countryList, context, activity, Constants.countryListType, isShowProgress, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after India is picked or after the profile reply; each reply rebuilds the state lists
     * and dialog from scratch.
     */
    private void callState(boolean isShowProgress) {
        try {
            apiRequestManager.callGet(Config.stateList, context, activity, Constants.stateListType, isShowProgress, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initViews() {

        et_EditName = (EditText) findViewById(R.id.et_EditName);
        et_EditEmail = (EditText) findViewById(R.id.et_EditEmail);
        et_EditMobile = (EditText) findViewById(R.id.et_EditMobile);
        et_EditDob = (EditText) findViewById(R.id.et_EditDob);
        et_EditAddress = (EditText) findViewById(R.id.et_EditAddress);
        et_EditCity = (EditText) findViewById(R.id.et_EditCity);
        et_EditPincode = (EditText) findViewById(R.id.et_EditPincode);
        et_EditState = (EditText) findViewById(R.id.et_EditState);
        et_EditCountry = (EditText) findViewById(R.id.et_EditCountry);
        et_EditBankName = (EditText) findViewById(R.id.et_EditBankName);
        et_EditAccountNumber = (EditText) findViewById(R.id.et_EditAccountNumber);
        et_EditBankIFSC = (EditText) findViewById(R.id.et_EditBankIFSC);
        tv_EditMale = (TextView) findViewById(R.id.tv_EditMale);
        tv_EditFeMale = (TextView) findViewById(R.id.tv_EditFeMale);
        et_EditFavouriteTeam = (EditText) findViewById(R.id.et_EditFavouriteTeam);
        tv_EditUpdateProfile = (TextView) findViewById(R.id.tv_EditUpdateProfile);
        input_editState = findViewById(R.id.input_editState);
        // Runs after the lookups above so both fields exist when focus is requested.
        et_EditDob.requestFocus(et_EditDob.getText().length());
        et_EditState.requestFocus(et_EditState.getText().length());

        im_back = (ImageView) findViewById(R.id.im_back);
        tv_HeaderName = (TextView) findViewById(R.id.tv_HeaderName);
        // The header view is shared layout, so its title is set in code for this screen.
        tv_HeaderName.setText("PERSONAL DETAILS");
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The hidden fields stay in the layout so their text can still be set and read; the user
        // just cannot see or edit them here.
        et_EditName.setVisibility(View.GONE);
        et_EditEmail.setVisibility(View.GONE);
        et_EditMobile.setVisibility(View.GONE);
        et_EditAddress.setVisibility(View.GONE);
        et_EditPincode.setVisibility(View.GONE);
        et_EditBankName.setVisibility(View.GONE);
        et_EditAccountNumber.setVisibility(View.GONE);
        et_EditBankIFSC.setVisibility(View.GONE);
        tv_EditMale.setVisibility(View.GONE);
        tv_EditFeMale.setVisibility(View.GONE);
        et_EditFavouriteTeam.setVisibility(View.GONE);
        tv_EditMale.setVisibility(View.GONE);
    }

    /**
     * Posts {"user_id": ...}; the reply falls into the final else branch of getResult.
     */
    private void callViewProfile(boolean isShowProgress) {
        try {
            apiRequestManager.callAPI(Config.VIEWPROFILE, createRequestJson(), context, activity, Constants.VIEWPROFILETYPE, isShowProgress, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the put fails, the exception is printed and the body is returned without a user_id.
     */
    JSONObject createRequestJson() {

        JSONObject body = new JSONObject();

        try {
            body.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    /**
     * Sends the save request; its reply is recognised in getResult by STATEAGETYPE.
     */
    private void callEditProfile(boolean isShowProgress) {
        try {
            apiRequestManager.callAPI(Config.STATEAGE, createEditProfileJson(), context, activity, Constants.STATEAGETYPE, isShowProgress, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds {user_id, dob as dd-MM-yyyy text, state, country}; the state is sent only for
     * "India", for example "Nepal" gives state "", and country carries the picked id, not the
     * display name.
     */
    JSONObject createEditProfileJson() {

        JSONObject body = new JSONObject();

        try {
            body.put("user_id", sessionManager.getUser(context).getUser_id());
            body.put("dob", et_EditDob.getText().toString());
            if (et_EditCountry.getText().toString().equals("India")){
                body.put("state", et_EditState.getText().toString());
            }else {
                body.put("state", "");
            }
            body.put("country",country_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    @Override
    public void getResult(Context context, String respone_type, String message, JSONObject response) {
        //callback from APIRequestManager

        if (respone_type.equals(Constants.STATEAGETYPE)) {
            // Save succeeded: show the server message, then set the saveLogin flag and commit it
            // straight away.
            Validations.showToast(EditProfileContestActivity.this.context, message);
            loginPrefsEditor.putBoolean("saveLogin", true);
            loginPrefsEditor.commit();
            // The new record mixes identity fields copied from the stored user (email, type,
            // referral code, image, token) with profile fields read from the form, including the
            // hidden ones the profile reply filled.
            UserDetails userDetails = new UserDetails();
            userDetails.setUser_id(sessionManager.getUser(EditProfileContestActivity.this.context).getUser_id());
            userDetails.setName(et_EditName.getText().toString());
            userDetails.setMobile(et_EditMobile.getText().toString());
            userDetails.setEmail(sessionManager.getUser(EditProfileContestActivity.this.context).getEmail());
            userDetails.setType(sessionManager.getUser(EditProfileContestActivity.this.context).getType());
            userDetails.setReferral_code(sessionManager.getUser(EditProfileContestActivity.this.context).getReferral_code());
            userDetails.setImage(sessionManager.getUser(EditProfileContestActivity.this.context).getImage());
            userDetails.setAddress(et_EditAddress.getText().toString());
            userDetails.setCity(et_EditCity.getText().toString());
            userDetails.setPincode(et_EditPincode.getText().toString());
            userDetails.setState(et_EditState.getText().toString());
            userDetails.setDob(et_EditDob.getText().toString());
            userDetails.setCountry(et_EditCountry.getText().toString());
            // Verify is set to "1" on every successful save.
            userDetails.setVerify("1");
            userDetails.setToken(sessionManager.getUser(EditProfileContestActivity.this.context).getToken());
            userDetails.setUserLoggedIn(true);
            // Replaces the stored user with this new object, so later screens read the updated
            // DOB, state and country.
            sessionManager.setUser(EditProfileContestActivity.this.context, userDetails);

            // The second session is filled with the name in two slots, an empty string, the
            // password already in that session, and a fixed "91".
            session.createLoginSession(userDetails.getUser_id(), userDetails.getImage(), userDetails.getName(), "", userDetails.getName(),
                    session.getUserDetails().get("password"), userDetails.getEmail(), "91", userDetails.getMobile());

            // Closes the screen after both stores have been written.
            onBackPressed();
            finish();
        } else if (respone_type.equals(Constants.countryListType)) {
            // The list reply hides the progress shown by callGet before parsing; all seven lists
            // are recreated, so a repeated reply replaces the old entries.
            Validations.hideProgress();
            try {
                CountryNameList = new ArrayList<>();
                IdNameList = new ArrayList<>();
                IsoNameList = new ArrayList<>();
                NameList = new ArrayList<>();
                Iso3List = new ArrayList<>();
                PhonecodeList = new ArrayList<>();
                flagList = new ArrayList<>();

                JSONArray jsonArray = response.getJSONArray("data");
                // Gson turns the "data" array into beans; a missing "data" key throws and is
                // caught below, leaving the country picker unbuilt.
                List<BeanCountryList> result = new Gson().fromJson(jsonArray.toString(),
                        new TypeToken<List<BeanCountryList>>(){}.getType());
                for (int i = 0; i < result.size(); i++) {
                    // Each element is serialised and parsed again, giving a fresh BeanCountryList
                    // before its values are split into the parallel lists.
                    String json = new Gson().toJson(result.get(i));
                    BeanCountryList beanCountryList = new Gson().fromJson(json, BeanCountryList.class);

                    // The picker shows the nicename values; for example, picking the third entry
                    // gives position 2, and IdNameList.get(2) is that country's id.
                    CountryNameList.add(beanCountryList.getNicename());
                    IdNameList.add(beanCountryList.getId());
                    IsoNameList.add(beanCountryList.getIso());
                    NameList.add(beanCountryList.getName());
                    Iso3List.add(beanCountryList.getIso3());
                    PhonecodeList.add(beanCountryList.getPhonecode());
                    flagList.add(beanCountryList.getFlag());

                }
                // The SpinnerDialog offers search over CountryNameList, uses the given animation
                // style and has a "Close" label.
                spinnerDialogCountry = new SpinnerDialog(EditProfileContestActivity.this, CountryNameList, "Select or Search Country Name", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation
                spinnerDialogCountry.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {

                        // Every pick sets the country text and country_id; India also shows the
                        // state layout and loads states, while any other country hides only the
                        // state text field.
                        et_EditCountry.setText("" + item);
                        country_id = IdNameList.get(position);
                        if (item.equals("India")){
                            country = IdNameList.get(position);
                            input_editState.setVisibility(View.VISIBLE);
                            et_EditState.setVisibility(View.VISIBLE);
                            callState(true);
                        }else {
                            et_EditState.setVisibility(View.GONE);
                        }
                    }
                });


                // Attached only once the list exists; the empty check stops an empty picker from
                // opening when the reply had no entries.
                findViewById(R.id.et_EditCountry).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        if (!CountryNameList.isEmpty()) {
                            spinnerDialogCountry.showSpinerDialog();
                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (respone_type.equals(Constants.stateListType)) {
            // Same flow as the country branch, but only names and ids are kept, in the parallel
            // lists StateNameList and stateId.
            Validations.hideProgress();
            try {

                StateNameList = new ArrayList<>();
                stateId = new ArrayList<>();

                JSONArray jsonArray = response.getJSONArray("data");
                List<BeanStateList> result = new Gson().fromJson(jsonArray.toString(),
                        new TypeToken<List<BeanStateList>>(){}.getType());

                // Each state bean is round-tripped through Gson the same way as the countries
                // before its name and id are stored.
                for (int i = 0; i < result.size(); i++) {
                    String json = new Gson().toJson(result.get(i));
                    BeanStateList beanCountryList = new Gson().fromJson(json, BeanStateList.class);
                    StateNameList.add(beanCountryList.getName());
                    stateId.add(beanCountryList.getId());
                }
                spinnerDialogState = new SpinnerDialog(EditProfileContestActivity.this, StateNameList, "Select or Search State Name", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation
                spinnerDialogState.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        // A pick sets the visible state text plus state_id and state at the same
                        // index.
                        et_EditState.setText("" + item);
                        state_id = stateId.get(position);
                        state = StateNameList.get(position);
                    }
                });


                findViewById(R.id.et_EditState).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // The state picker opens whenever any country text is present; whether
                        // that country is India is not checked here.
                        if (!et_EditCountry.getText().toString().isEmpty()) {
                            spinnerDialogState.showSpinerDialog();
                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            // Every response type not matched above is treated as the view-profile reply; org.json
            // getString throws on a missing key, so fields after the first missing one are left
            // unset.
            try {

                name = response.getString("name");
                mobile = response.getString("mobile");
                email = response.getString("email");
                image = response.getString("image");
                teamName = response.getString("teamName");
                favriteTeam = response.getString("favriteTeam");
                dob = response.getString("dob");
                gender = response.getString("gender");
                address = response.getString("address");
                city = response.getString("city");
                pincode = response.getString("pincode");
                state = response.getString("state");
                country = response.getString("country");
                ifsc = response.getString("ifsc_code");
                bankaccount = response.getString("acc_no");
                bankname = response.getString("bank_name");


                // With no saved state, the state layout is hidden unless the country is "India",
                // which shows it and loads states; with a saved state, the state is shown and the
                // state list is loaded whatever the country.
                if (state.equals("")){
                    input_editState.setVisibility(View.GONE);
                    if (country.equals("India")){
                        input_editState.setVisibility(View.VISIBLE);
                        et_EditState.setVisibility(View.VISIBLE);
                        callState(true);
                    }
                    et_EditCountry.setText(country);
                }else {
                    et_EditState.setText(state);
                    et_EditCountry.setText(country);
                    callState(true);
                }

                // An empty server name leaves the field untouched instead of clearing it.
                if (!name.equals("")) {
                    et_EditName.setText(name);
                }
                et_EditEmail.setText(email);
                et_EditMobile.setText(mobile);
                et_EditFavouriteTeam.setText(favriteTeam);
                et_EditDob.setText(dob);

                et_EditAddress.setText(address);
                et_EditCity.setText(city);
                et_EditPincode.setText(pincode);

                et_EditAccountNumber.setText(bankaccount);
                et_EditBankIFSC.setText(ifsc);
                et_EditBankName.setText(bankname);
                // Any gender value other than "male" or "female" leaves both buttons on their
                // layout backgrounds.
                if (gender.equals("male")) {
                    tv_EditMale.setBackgroundResource(R.drawable.dark_rectangle);
                    tv_EditFeMale.setBackgroundResource(R.drawable.white_rectangle);
                } else if (gender.equals("female")) {
                    tv_EditFeMale.setBackgroundResource(R.drawable.dark_rectangle);
                    tv_EditMale.setBackgroundResource(R.drawable.white_rectangle);
                }

                // Email and mobile are locked once the server has a value for them.
                if (!email.equals("")){
                    et_EditEmail.setEnabled(false);
                    et_EditEmail.setFocusable(false);
                }
                if (!mobile.equals("")){
                    et_EditMobile.setEnabled(false);
                    et_EditMobile.setFocusable(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Context context, String respone_type, String message) {

    }

    /**
     * Turns the picked day into dd-MM-yyyy text for the DOB field.
     */
    class mdateListner implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Date date = new Date(year, month + 1, day);
            final Calendar userAge = Calendar.getInstance();
            userAge.add(Calendar.YEAR, -18);
            // Resetting to the epoch clears the millisecond field that set() does not touch, so
            // the date ends up at exact midnight.
            userAge.setTimeInMillis(0);
            // DatePicker months are zero-based, like Calendar.set, so no offset is needed; day 5
            // with month index 2 formats to text that starts with "05-03-".
            userAge.set(year, month, day, 0, 0, 0);
            Date currentDate = userAge.getTime();
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            String dd = dateFormat.format(currentDate);
            SimpleDateFormat simpledateformat = new SimpleDateFormat("EEEE");
            java.util.Date date1 = new Date(year, month, day - 1);
            // This text is what the save request sends and what the age check parses.
            et_EditDob.setText(dd);
        }
    }

    /**
     * Warns that the picked state is not allowed, putting the stored "stateinvalid" string into
     * the message.
     */
    public void Dialog() {
        String stateinvalid = stateInvalidPreferences.getString("stateinvalid", null);
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_profile_alert);
        Button dialogButton = (Button) dialog.findViewById(R.id.btnOk);
        TextView tvEmailUs = (TextView) dialog.findViewById(R.id.tvEmailUs);
        TextView tv_UpdateNote = (TextView) dialog.findViewById(R.id.tv_UpdateNote);
        tv_UpdateNote.setText("Sorry, if your current residence and/or bank \n    account is from "+stateinvalid+"," +
                "you \n cannot participate in the cash contest on \nNaya11");
        // Only the OK button closes this dialog; a touch outside does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvEmailUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Blocks use of the screen while automatic time is off: there is no way to dismiss it, and
     * both OK and back launch the home screen.
     */
    public void DialogTime() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_profile_alert);
        Button dialogButton = (Button) dialog.findViewById(R.id.btnOk);
        TextView tvEmailUs = (TextView) dialog.findViewById(R.id.tvEmailUs);
        TextView tv_UpdateNote = (TextView) dialog.findViewById(R.id.tv_UpdateNote);
        tv_UpdateNote.setText("Your Phone's date is incorrect. Please correct your phone's date from setting and restart App");
        tvEmailUs.setVisibility(View.GONE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Returning true for every key consumes them all, so back never reaches the
                // dialog's default dismiss.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(startMain);
                }
                return true;
            }
        });
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);

            }
        });

        tvEmailUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Age warning opened by the update button; OK or back dismisses it, and the user stays on the
     * form to pick another date.
     */
    public void DialogAge() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_profile_alert);
        Button dialogButton = (Button) dialog.findViewById(R.id.btnOk);
        TextView tvEmailUs = (TextView) dialog.findViewById(R.id.tvEmailUs);
        TextView tv_UpdateNote = (TextView) dialog.findViewById(R.id.tv_UpdateNote);
        tv_UpdateNote.setText("Age should be 18 years and above");
        tvEmailUs.setVisibility(View.GONE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                // Keys other than back are consumed too, so the dialog ignores them.
                return true;
            }
        });
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        tvEmailUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Shows the "State is not valid" notice in the same alert layout; OK or back dismisses it, and
     * all other keys are consumed.
     */
    public void DialogStateValidtor() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_profile_alert);
        Button dialogButton = (Button) dialog.findViewById(R.id.btnOk);
        TextView tvEmailUs = (TextView) dialog.findViewById(R.id.tvEmailUs);
        TextView tv_UpdateNote = (TextView) dialog.findViewById(R.id.tv_UpdateNote);
        tv_UpdateNote.setText("Please Update State, State is not valid");
        tvEmailUs.setVisibility(View.GONE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return true;
            }
        });
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        tvEmailUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
