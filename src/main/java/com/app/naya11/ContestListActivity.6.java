package com.app.naya11;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContestListActivity extends AppCompatActivity implements ResponseManager {

    Context context;
    ContestListActivity activity;

    RecyclerView Rv_ContestList;

    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    SessionManager sessionManager;
    SwipeRefreshLayout swipeRefreshLayout;

    public static String IntentMatchId, JoinMyTeamId, ContestId, EntryFee, is_group, from_where;
    public static String isFreeContest = "0", isMVPContest = "0";
    String Click = "1";

    double FinaltoPayAmount;
    TextView tv_NoDataAvailable, btn_quick_join;
    BottomSheetDialog dialog;
    JSONArray tempArray;
    Dialog dialogAlert;
    boolean isQuickJoin = false;
    public static String contest_refer_uid;
    String Is_expert = "0";
    private SharedPreferences stateInvalidPreferences;


    @Override
    public void onError(Context context, String requestType, String message) {


        Log.d("TAG", "onError: " + requestType);
        Log.d("TAG", "onError: " + message);

        // Only the contest list and unlisted request types change the UI on error
        if (requestType.equals(Constants.CONTESTLISTTYPE)) {
            swipeRefreshLayout.setRefreshing(false);
            tv_NoDataAvailable.setVisibility(View.VISIBLE);
            Rv_ContestList.setVisibility(View.GONE);
        } else if (requestType.equals(Constants.MYJOINCONTESTLISTTYPE)) {
        } else if (requestType.equals(Config.PASTWINNER)) {
        } else if (requestType.equals(Constants.HOMEBANNERTYPE)) {
        } else if (requestType.equals(Constants.COUNTTYPEMYCONTEST)) {
        } else if (requestType.equals(Constants.COUNTTYPEMVP)) {
        } else if (requestType.equals(Constants.COUNTTYPEMYTEAMS)) {
        } else if (requestType.equals(Constants.COUNTTYPEEXPERT)) {
        } else {
            // For unlisted request types the refresh spinner is stopped only when Click is not
            // "1".
            if (!Click.equals("1")) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }

    }

    private void callJoinContest(boolean isAlertShow) {
        try {
            apiRequestManager.callAPI(Config.JOINCONTEST, createRequestJsonJoin(), context, activity, Constants.JOINCONTESTTYPE, isAlertShow, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callMyAccountDetails(boolean isAlertShow) {
        try {

            apiRequestManager.callAPI(Config.MYACCOUNT, createRequestJsonWin(), context, activity, Constants.MYACCOUNTTYPE, isAlertShow, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    JSONObject createRequestJsonJoin() {
        Log.d("TAG", "createRequestJsonJoin: "+Is_expert);
        Log.d("TAG", "createRequestJsonJoin: "+isMVPContest);
        JSONObject joinContest = new JSONObject();
        try {

            joinContest.put("user_id", sessionManager.getUser(context).getUser_id());
            joinContest.put("match_id", IntentMatchId);
            joinContest.put("my_team_id", JoinMyTeamId);
            joinContest.put("contest_id", ContestId);

            // String concatenation of the double always gives a decimal form, e.g. 49 becomes
            // "49.0".
            joinContest.put("contest_amount", "" + FinaltoPayAmount);
            joinContest.put("contest_refer_uid", contest_refer_uid);
            if (isFreeContest.equals("1")) {
                joinContest.put("entry_fees", EntryFee);
            } else {
                joinContest.put("entry_fees", EntryFee);
            }
            joinContest.put("is_group", is_group);

            // A non-empty contest code marks the join as private; MyContestCode must not be null
            // or this throws.
            if (JoinContestActivity.MyContestCode.equals("")) {
                joinContest.put("private", "0");
            } else {
                joinContest.put("private", "1");
            }
            // is_group must be non-null here, or this line throws NullPointerException.
            if (is_group.equals("1")) {
                joinContest.put("group_title", is_group);
            }
            if (isFreeContest.equals("1")) {
                joinContest.put("is_free_contest", "1");
            } else {
                joinContest.put("is_free_contest", "0");
            }
            // MVP contests always send is_expert "0", whatever Is_expert holds.
            if (isMVPContest.equals("1")) {
                joinContest.put("is_expert", "0");
            } else {
                joinContest.put("is_expert", Is_expert);
            }
            joinContest.put("is_mvp", isMVPContest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joinContest;
    }

    @Override
    public void onBackPressed() {
        // In quick-join mode Back only leaves that mode: it restores the button colours, clears
        // the filtered list and reloads the default contests.
        if (isQuickJoin) {
            isQuickJoin = false;
            btn_quick_join.setTextColor(getApplicationContext().getResources().getColor(R.color.blck));
            btn_quick_join.setBackgroundTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorPrimary)));
            tempArray = null;
            callContestDefault();
        } else {
            // With no recorded origin, Back opens HomeActivity on top instead of closing this
            // screen.
            if (from_where == null) {
                Intent intent = new Intent(activity, HomeActivity.class);
                startActivity(intent);
            } else {
                from_where = null;
                super.onBackPressed();
            }
        }
        // from_where is static, so it is cleared on every Back to keep a stale origin from leaking
        // into the next instance.
        from_where = null;
    }

    public void DialogStateValidtor() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_profile_alert);
        Button btnSubmit = dialog.findViewById(R.id.btnOk);
        TextView email = dialog.findViewById(R.id.tvEmailUs);
        TextView tv_UpdateNote = dialog.findViewById(R.id.tv_UpdateNote);
        tv_UpdateNote.setText("Please Update State, State is not valid");
        email.setVisibility(View.GONE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Returning true consumes every key; only Back has an effect, and it dismisses the
                // dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return true;
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EditProfileActivity.class);
                startActivity(intent);

                dialog.dismiss();
            }
        });
    }
    public void Dialog() {
        String message = stateInvalidPreferences.getString("stateinvalid", null);
        dialogAlert = new Dialog(activity);
        dialogAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAlert.setContentView(R.layout.dailog_profile_alert);
        Button btnSubmit = dialogAlert.findViewById(R.id.btnOk);
        TextView email = dialogAlert.findViewById(R.id.tvEmailUs);
        TextView tv_UpdateNote = dialogAlert.findViewById(R.id.tv_UpdateNote);
        // If no "stateinvalid" value is stored, the text shows "null" in place of the state list.
        tv_UpdateNote.setText("Sorry, if your current residence and/or bank \n    account is from " + message + ","
                + "you \n cannot participate in the cash contest on \nNaya11");
        dialogAlert.setCanceledOnTouchOutside(false);
        dialogAlert.show();
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditProfileActivity.class);
                startActivity(intent);
                dialogAlert.dismiss();
            }
        });
    }
    private void checkGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("GPS is not enabled");
            builder.setMessage("Please enable GPS to continue");
            builder.setPositiveButton("Enable GPS", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                    startActivity(intent);
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Validations.showToast(context, "GPS is required to continue. Exiting app.");
                    // Cancelling closes this activity, not the whole task.
                    finish();

                }
            });
            // Not cancelable, so the user must pick a button; "Enable GPS" opens settings but
            // nothing re-checks GPS on return.
            builder.setCancelable(false);
            builder.show();



        } else {
            // Call your location fetch method
            locationFetch();
        }
    }

    private void locationFetch() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);


        Log.d("TAG", "locationFetch: " + locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
        // checkGPS shows its dialog while GPS is off and calls back here only once GPS is on, so
        // the two methods do not recurse into each other.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(this, "Location services are disabled. Please allow permission.", Toast.LENGTH_SHORT).show();
            checkGPS();
        } else {
            Log.d("TAG", "onLocationChanged: in request block");
            // The state check runs only on API 30 and above; on older devices this branch does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                Log.d("TAG", "onLocationChanged: in request block" + locationManager.isLocationEnabled());

                // Uses the last cached network fix, not a fresh GPS reading; when no fix is cached
                // the method ends silently without checking the state.
                Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                Log.d("TAG", "onLocationChanged: in request block" + lastKnownLocation);

                if (lastKnownLocation != null) {
                    double latitude = lastKnownLocation.getLatitude();
                    double longitude = lastKnownLocation.getLongitude();


                    // Locale.ENGLISH keeps the returned state name in English so it can be
                    // compared with the stored list.
                    Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.ENGLISH);
                    List<Address> addresses = null;

                    try {
                        // May throw IOException when no geocoding backend is reachable; that case
                        // is only logged and no dialog is shown.
                        addresses = geocoder.getFromLocation(latitude, longitude, 1); // 1 result
                        if (addresses == null || addresses.isEmpty()) {
                            return;
                        }
                        Address address = addresses.get(0);
                        String stateName = address.getAdminArea();// Get the state name

                        // "stateinvalid" must already be stored here; a null value makes the
                        // replace calls below throw, and that exception is not caught.
                        String message = stateInvalidPreferences.getString("stateinvalid", null);
                        Log.d("TAG", "onLocationChanged: in request block " + message);
                        Log.d("TAG", "onLocationChanged: in request block " + stateName);
                        // The stored value is a list rendered as "[a, b, c]"
                        message = message.replace("[", "");
                        message = message.replace("]", "");
                        // Example: "[A, B]" becomes "A, B", which splits to "A" and " B"; the trim
                        // in the comparison removes the leading space.
                        String[] stateArray = message.split(",");
                        for (String state : stateArray) {
                            Log.d("TAG", "onLocationChanged: " + state);
                            Log.d("TAG", "onLocationChanged: " + state.equals(stateName));
                            // Match is exact and case-sensitive after trimming, so the stored
                            // names must be spelled exactly as the geocoder reports the admin area
                            // in English.
                            if (state.trim().equals(stateName)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setMessage("Sorry, Your current location is from " + stateName + " , you cannot use the app.");
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Toast.makeText(context, "You are exiting from the app", Toast.LENGTH_SHORT).show();
                                        // Send the user to the home screen
                                        Intent intent = new Intent(Intent.ACTION_MAIN);


                                        intent.addCategory(Intent.CATEGORY_HOME);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                        // Sends the app to the background through the home screen;
                                        // this activity is not finished.
                                        startActivity(intent);
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.setCancelable(false);
                                alertDialog.show();

                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 34 must match the request code used when location permission was asked for. An empty
        // grantResults (an interrupted request) is treated as a denial.
        if (requestCode == 34) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed with location fetching
                locationFetch();
            } else {
                // Permission denied, handle the case
                Toast.makeText(this, "Location permission denied. Exiting app.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }



    public void DialogAge(){
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_profile_alert);
        Button btnSubmit = dialog.findViewById(R.id.btnOk);
        TextView email = dialog.findViewById(R.id.tvEmailUs);
        TextView tv_UpdateNote = dialog.findViewById(R.id.tv_UpdateNote);
        tv_UpdateNote.setText("Age should be 18 years and above");
        email.setVisibility(View.GONE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return true;
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EditProfileActivity.class);
                startActivity(intent);

                dialog.dismiss();
            }
        });
    }


    /**
     * Formats a count in Indian units. Examples: 25000000 gives "2.5 Cr", 150000 gives "1.5 L",
     * 12345 gives "12,345", 0 gives "-". Negative values fall through to the last branch
     * unchanged.
     */
    public String numDifferentiation(int value) {

        DecimalFormat precision = new DecimalFormat("0.##");
        double absValue = Math.abs(value);

        if (value >= 10000000) {

            // %.1f and %,d use the default locale, so separators can differ by device.
            return String.format("%.1f Cr", value / 10000000.0);

        } else if (value >= 99999) {

            return String.format("%.1f L", value / 100000.0);

        } else if (value >= 1000) {

            return String.format("%,d", value);

        } else if (value == 0) {

            return "-";

        } else {

            return String.valueOf(value);

        }
    }
    /**
     * Throws NumberFormatException for non-numeric input. Examples: "0" gives "-", "750" gives "₹
     * 750", "2500" gives "₹ 2.5K", "250000" gives "₹ 2.5L", "25000000" gives "₹ 2.5CR".
     */
    public String convertNumber(String number) {
        double num = Double.parseDouble(number);

        if (num == 0) {

            return String.format("-");

        } else if (num < 1000) {
            return String.format("₹ %.0f", num);
        } else if (num < 100000) {
            return String.format("₹ %.1fK", num / 1000);
        } else if (num < 10000000) {
            return String.format("₹ %.1fL", num / 100000);
        } else {
            return String.format("₹ %.1fCR", num / 10000000);
        }
    }
    private void showTooltipPopup(View anchorView) {
        LayoutInflater inflater = getLayoutInflater();
        View popupView = inflater.inflate(R.layout.tooltip_layout, null);

        PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Set the popup position
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Example: a 2000 px tall screen with a 100 px anchor gives 1884, so the popup is shifted
        // 1884 px upward from its normal drop-down position below the anchor.
        int popupHeight = displayMetrics.heightPixels - anchorView.getHeight() - 16; // 16px margin from bottom

        popupWindow.showAsDropDown(anchorView, 0, -popupHeight);
    }

}
