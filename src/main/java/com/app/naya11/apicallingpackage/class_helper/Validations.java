/*
 * Static helpers shared across screens. They check the network and auto-time settings, run one
 * shared progress dialog, show toasts and snackbars, drive countdown text timers, and match email,
 * password, mobile and PAN formats. They also compute age from a birth date, test states against
 * block and allow lists, and label or reformat dates. The only shared state is the static progress
 * dialog, which showProgress creates and hideProgress dismisses, plus the preference fields set by
 * StateValidatore.
 */
package com.app.naya11.apicallingpackage.class_helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.naya11.HomeActivity;
import com.app.naya11.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Validations {

    /**
     * Package-private constructor; every helper shown is static except getDayNumberSuffix.
     */
    Validations() {}

    /**Check internet connection*/
    public static boolean isNetworkAvailable(Context context) {
        // Any exception, such as one from a null context, yields false.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * At most one dialog is tracked; a new one is created only when none is currently showing.
     */
    static ProgressDialog progress;

    public static void showProgress (Context mContext){
        try {
            if(mContext == null) return;
            if (progress != null && progress.isShowing()) {
                return;
            }
            // Null title and message, with the custom layout and transparent window replacing the
            // default dialog look; any exception while showing is printed and ignored.
            progress = ProgressDialog.show(mContext, null, null);
            progress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            progress.setContentView(R.layout.progress_loading);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public static void hideProgress() {
        Log.d("TAG", "hideProgress: "+progress);
        // nothing to hide if no dialog was ever shown
        if (progress == null) {
            return;
        }
        Log.d("TAG", "hideProgress: "+progress.isShowing());
        Log.d("TAG", "hideProgress: "+progress.getWindow());
        Log.d("TAG", "hideProgress: "+progress.getContext());
        Log.d("TAG", "hideProgress: "+progress.getCurrentFocus());
        // Outside the finishing case the reference is kept after dismiss; showProgress then sees
        // isShowing() false and creates a fresh dialog.
        if (progress != null && progress.isShowing()) {
            // If the dialog's activity is finishing, the dialog is still dismissed before returning.
            if (progress.getContext() instanceof Activity) {
                if (((Activity) progress.getContext()).isFinishing()) {
                    try {
                        progress.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    progress = null;
                    return;
                }
            }
            progress.dismiss();
        }
    }
    /******************************************************
     * pattern for email
     ****************************************************/
    public static boolean isValidEmail(String target) {

        if (target.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Toast message
     * @param context Context of the Activity
     * @param msg   Message to show
     */
    public static void showToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // getView() can be null for plain text toasts on newer Android versions, hence the guard
        // before styling.
        if (toast.getView() != null) {
            toast.getView().setBackgroundResource(android.R.color.white);
        }
        toast.show();
    }

    public static void showSnack(RelativeLayout relativeLayout, String msg) {
        Snackbar.make(relativeLayout, msg, Snackbar.LENGTH_LONG).show();
    }
    public static void countdowntimer(String time, TextView tv) {
        //set Timer
        try {
            // time is a whole number of seconds; a non-numeric string throws
            // NumberFormatException, which is caught, so no timer starts. Multiplying by 1000L
            // keeps the arithmetic in long.
            long millisLeft = Integer.parseInt(time) * 1000L;
            // Ticks every 1000 ms until zero, then onFinish replaces the countdown text.
            new CountDownTimer(millisLeft, 1000) {
                @Override
                public void onTick(long l) {
                    // Each field is the total in its unit minus the part already counted in the
                    // next larger unit. For 90061000 ms that gives days 1, hours 25-24=1, minutes
                    // 1501-1500=1 and seconds 90061-90060=1, shown as "01:01:01:01".
                    long days = TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours(l));
                    long hours = (TimeUnit.MILLISECONDS.toHours(l)) - (TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l)));
                    long minutes = (TimeUnit.MILLISECONDS.toMinutes(l)) - (TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)));
                    long seconds = (TimeUnit.MILLISECONDS.toSeconds(l)) - (TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));
                    tv.setText(String.format("%1$02d", days) + ":" + String.format("%1$02d", hours) + ":" + String.format("%1$02d", minutes) + ":" + String.format("%1$02d", seconds));
                }

                @Override
                public void onFinish() {
                    tv.setText("Entry Over!");
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same countdown and formatting as countdowntimer, but on finish it also toasts and starts
     * HomeActivity through the given context.
     */
    public static void countdowntimerHome(String time, TextView tv, Context context) {
        //set Timer
        try {
            long millisLeft = Integer.parseInt(time) * 1000L;
            new CountDownTimer(millisLeft, 1000) {
                @Override
                public void onTick(long l) {
                    long days = TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours(l));
                    long hours = (TimeUnit.MILLISECONDS.toHours(l)) - (TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l)));
                    long minutes = (TimeUnit.MILLISECONDS.toMinutes(l)) - (TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)));
                    long seconds = (TimeUnit.MILLISECONDS.toSeconds(l)) - (TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));
                    tv.setText(String.format("%1$02d", days) + ":" + String.format("%1$02d", hours) + ":" + String.format("%1$02d", minutes) + ":" + String.format("%1$02d", seconds));
                }

                @Override
                public void onFinish() {
                    tv.setText("Match Time Out");
                    showToast(context, "Match Time Out!");
                    Intent intenthome = new Intent(context, HomeActivity.class);
                    context.startActivity(intenthome);
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * As a full-string match it accepts exactly ten digits, such as "9876543210"; a leading + or a
     * longer number fails.
     */
    public static String MobilePattern = "[0-9]{10}";

    public static boolean isValidPassword(String target) {
        // Requires a digit, an uppercase letter, one of @#$%^&+=!, no whitespace and at least four
        // characters: "Ab1@" passes, while "ab1@" fails for lack of an uppercase letter.
        String pattern = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{4,}$";
        Pattern patterName = Pattern.compile(pattern);
        Matcher matchPass = patterName.matcher(target);
        return matchPass.matches();
    }

    /**
     * get age from date of birth return with age(int)
     *
     * @param dateOfBirth
     * @return
     */

    public static int getAgeValidate(String dateOfBirth) {
        Date birthDate = null;
        // Input must be day-month-year separated by hyphens; unparsable text leaves birthDate null
        // and the method returns 0.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        try {
            birthDate = format.parse(dateOfBirth);
        } catch (ParseException exp) {
            exp.printStackTrace();
        }
        if (birthDate == null) {
            return 0;
        } else {

            int age = 0;

            Calendar dob = Calendar.getInstance();
            Calendar today = Calendar.getInstance();
            dob.setTime(birthDate);

            age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            // Subtracts one while this year's birthday is still ahead: with a birthday in August
            // and today in June, the plain year difference is reduced by one.
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                    || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return age;
        }
    }

    /**
     * pan-card validation
     *
     *
     */

    public static Pattern pattern = Pattern.compile("[A-Z]{3}[ABCFGHLJPTF]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}");

    /**
     * Whole-string match against the ten-character pattern: three capitals, a fourth letter from
     * the listed set, a capital, four digits and a capital. "ABCPD1234E" passes, and lowercase
     * input fails.
     */
    public static boolean Pancard(String cardNo) {

        return pattern.matcher(cardNo).matches(); //Here you'll get result
    }


    /**
     * state validation
     *
     */
    public static boolean StateValidate(String state) {
        // Case-insensitive block list: these seven names return false, and every other string,
        // including an empty one, returns true.
        if (state.equalsIgnoreCase("assam")) {
            return false;
        } else if (state.equalsIgnoreCase("odisha")) {
            return false;
        } else if (state.equalsIgnoreCase("telangana")) {
            return false;
        } else if (state.equalsIgnoreCase("nagaland")) {
            return  false;
        } else if (state.equalsIgnoreCase("andhra pradesh")) {
            return  false;
        } else if (state.equalsIgnoreCase("karnataka")) {
            return  false;
        }else if (state.equalsIgnoreCase("sikkim")) {
            return  false;
        }

        return true;
    }
    public static SharedPreferences statePreferences;
    public static SharedPreferences.Editor statePrefsEditor;
    /**
     * The opposite sense to StateValidate: true only when the state appears in the stored list,
     * compared case-insensitively.
     */
    public static boolean StateValidatore(String state, Context context) {
        statePreferences = context.getSharedPreferences("stateList", Context.MODE_PRIVATE);
        statePrefsEditor = statePreferences.edit();

        // Precondition: a JSON array of strings must already be stored under "state"; without it
        // json is null, Gson returns null and stateList.size() throws.
        String json =  statePreferences.getString("state", null);
        Gson gson = new Gson();
        ArrayList<String> stateList = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        for (int i = 0; i < stateList.size(); i++) {
            if (stateList.get(i).equalsIgnoreCase(state)) {
                return true;
            }
        }
        return  false;
    }

    /**
     * Check auto time on or off
     *
     *
     */

    public static boolean isTimeAutomatic(Context c) {
        // A missing setting defaults to 0, so it reads as not automatic.
        return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    /**
     * match time formatting
     *
     *
     */
    public static String formateddate(String a) {

        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        // Input must match this pattern exactly; otherwise Joda throws IllegalArgumentException,
        // which propagates to the caller.
        DateTime p1 = fmt.parseDateTime(a);


        DateTime now = new DateTime();

        DateTime p2 = now.minusDays(1);
        DateTime p3 = now.minusDays(2);
        // minusDays(-1) moves forward one day, giving tomorrow.
        DateTime p4 = now.minusDays(-1);


        // compare with now date
        if (p1.toLocalDate().equals(now.toLocalDate())) {
            return "TODAY ";
        } else if (p1.toLocalDate().equals(p2.toLocalDate())) {
            return "Yesterday ";
        } else if (p1.toLocalDate().equals(p3.toLocalDate())) {
            return "2 DAY AGO";
        } else if (p1.toLocalDate().equals(p4.toLocalDate())) {
            return "TOMORROW ";
        } else {
            return "UPCOMING ";
        }

    }

    /*match date*/
    public static String dateFormater(String dateText, String expectedFormat, String oldFormat) {
        // Returns null when dateText does not parse with oldFormat or either pattern is invalid,
        // because every exception is caught.
        SimpleDateFormat oldFormatter = new SimpleDateFormat(oldFormat);
        String newDateFormatted = null;
        try {
            Date oldDate = oldFormatter.parse(dateText);
            SimpleDateFormat newFormatter = new SimpleDateFormat(expectedFormat);
            newDateFormatted = newFormatter.format(oldDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDateFormatted;
    }

    private String getDayNumberSuffix(int day) {
        // Teens take "th" before the last-digit rule applies: 11 gives "th" while 21 gives "st",
        // 22 "nd" and 23 "rd".
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }

    }
}
