/*
 * Shows the Xtra subscription screen: it asks the server for the tour list and a header banner,
 * then builds one subscription card per tour inside a LinearLayout. Each server reply comes back
 * through getResult, which routes it by request type. Banner replies go to Glide, join replies
 * trigger a reload, and all other replies go to showList. For each item, showList copies the JSON
 * fields into instance fields, and addLastWinBet reads those fields while it builds that item's
 * card, so the two calls must run in turn for one item before the next item starts. The card's
 * subscribe button sends a join request and also reloads the list.
 */
package com.app.naya11.fragment_bottom_menu;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.Config;
import com.app.naya11.Constants;
import com.app.naya11.HomeActivity;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.WebviewAcitivity;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanFootBall;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ResponseManager, so every request it starts reports back to getResult or onError
 * on this instance.
 */
public class XtraFragment extends Fragment implements ResponseManager {
    ResponseManager responseManager;
    /**
     * Static, so each onCreateView replaces the instance that every XtraFragment shares.
     */
    public static SessionManager sessionManager;
    public static int timer;
    APIRequestManager apiRequestManager;
    HomeActivity activity;
    Context context;
    AdapterFixturesList adapterFixturesList;
    TextView tv_NoDataAvailable;
    RecyclerView Rv_HomeFixtures;
    Double creditWallet;
    Double winningWallet;
    ProgressDialog progressDialog;
    String winningAmount;
    String depositedAmount;
    int isTransferAllowed = 0;
    TextView tv_transfer;
    TextView wallet_balance;
    String mobileNumber;

    /**
     * Each item's values are written here by showList and read back by addLastWinBet when it fills
     * the card's lost and won amounts. A JSON null leaves them at "0".
     */
    String loss_return = "0";
    String xtra_win = "0";
    int data_part_;
    double wallet = 0;
    ImageView img_rummy;
    /**
     * Per-item values written by showList. addLastWinBet reads them from here rather than from its
     * parameters. A value that is absent for one item keeps what the item before it set.
     */
    String monthly_subscription_fee;
    String annual_subscription_fee;
    String monthly_validity;
    String banner;
    String join_with_bonus;
    String eligible_to_join_with_bonus;
    String join_with_loyalty_points;
    String eligible_to_join_with_loyalty_points;
    String eligible_to_join_with_add_cash;
    String deposit_to_join;
    String balance_available_to_join;
    String annual_validity;
    String subscripion_mode;
    String subscripion_valid_till;
    String subscripion_expired;
    /**
     * date1 and date1_new are kept between items and between refreshes. When a parse fails, the
     * previous card's value is shown again.
     */
    Date date1 = null;
    Date date1_new = null;
    Date date2 = null;
    Date date2_new = null;
    String curr_date_new;
    long timeInMillis;
    String curr_date = "";
    /**
     * One flag for the whole fragment, not one per card. Tapping a plan on one card changes which
     * plan another card's subscribe button sends. It starts false, so subscribing without tapping
     * a plan sends "annual".
     */
    boolean isMonth = false;
    int pos = 1;
    LinearLayout lnrcancelist;
    ImageView imgInfo;
    TextView txtheader;
    LinearLayout go_rummy;
    TextView faq_tv;
    ImageView img_xtra;
    ImageView img_banner;
    ImageView imgclosetop;

    /**
     * The host must be a HomeActivity, or the cast fails. The request manager and responseManager
     * are set before the two requests go out, because both calls use them. The two replies can
     * come back in either order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.xtra_fragment, container, false);
        context = activity = (HomeActivity) getActivity();
        initViews(rootView);
        sessionManager = new SessionManager();
        responseManager = this;

        apiRequestManager = new APIRequestManager(activity);
        callHomeFixtures(true);
        callXtra_home_banner(true);
        return rootView;
    }

    /**
     * Sets the fixed header and shows the info icon. Tapping the icon opens WebviewAcitivity with
     * a heading and a page URL as extras.
     */
    public void initViews(View view) {
        img_xtra = view.findViewById(R.id.img_xtra);
        txtheader = view.findViewById(R.id.txtheader);
        imgInfo = view.findViewById(R.id.imgInfo);
        txtheader.setText("Xtra Subscription");
        imgInfo.setVisibility(View.VISIBLE);
        lnrcancelist = view.findViewById(R.id.lnrlastView);
        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "onClick: leaderboard");
                // The intent is built with the application context from the Facebook SDK, not this
                // fragment's context, so FLAG_ACTIVITY_NEW_TASK is added along with it.
                Intent intent = new Intent(FacebookSdk.getApplicationContext(), WebviewAcitivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("Heading", "Tournament");
                intent.putExtra("URL", "https://fantasy.example/xtra-subscription");
                startActivity(intent);
            }
        });

    }

    /**
     * Starts the rummy app through its launch intent when the package is installed. Otherwise it
     * opens the rummy website in a browser.
     */
    void intentRummy() {
        if (isAppAvailable(getContext().getApplicationContext(), "com.gamegards.gamethonrummy")) {
            Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage("com.gamegards.gamethonrummy");
            startActivity(launchIntent);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rummy.example")));
        }
    }

    /**
     * Returns true when the package manager can find the package, and false when the lookup throws
     * NameNotFoundException.
     */
    public static boolean isAppAvailable(Context context, String appName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * #===================    service call methods   ===================#
     */
    // call tour list
    public void callHomeFixtures(boolean is_progressShow) {
        // The URL is also passed as the request type. A JSONException is only printed, and no
        // request is sent.
        try {
            apiRequestManager.callAPI(Config.tour_list, createRequestJson(), context, activity, Config.tour_list, is_progressShow, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The request is built from mobileNumber, depositedAmount and winningAmount, so these must be
     * set before this call.
     */
    public void callTransferToRummy(boolean is_progressShow) {
        try {
            apiRequestManager.callAPI(Config.transfer_amount_rummy, createRequestTransferJson(), context, activity, Config.transfer_amount_rummy, is_progressShow, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both amounts are compared with equals, so a null amount throws a NullPointerException here.
     * Each type flag is "0" when its amount is exactly the string "0" and "1" otherwise.
     */
    JSONObject createRequestTransferJson() {
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            request.put("rummy_mobile", mobileNumber);
            // Example: a depositedAmount of "250" and a winningAmount of "0" give credit_type "1",
            // credit_amount "250", winning_type "0" and winning_amount "0".
            request.put("credit_type", depositedAmount.equals("0") ? "0" : "1");
            request.put("credit_amount", depositedAmount);
            request.put("winning_type", winningAmount.equals("0") ? "0" : "1");
            request.put("winning_amount", winningAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Sends only the logged-in user's id. The tour list and the banner requests both use this
     * body.
     */
    JSONObject createRequestJson() {
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * The context parameter here shadows the field, but no branch reads either one.
     */
    @Override
    public void getResult(Context context, String type, String message, JSONObject response) {
        Log.d("TAG", "getResult: result");
        Log.d("TAG", "getResult: " + response);
        Log.d("TAG", "getResult: " + type);
        // Only two request types are matched explicitly. Every other type, including the tour list
        // and the rummy transfer (both use their URL as type), falls to the last branch
        // and must carry a "data" array.
        if (type.equals(Constants.xsubscribe_joinTYPE)) {
            // A subscription join response is logged, then the tour list is reloaded so the card
            // shows the new state even when the reload sent with the tap came back first.
            Log.d("TAG", "getResult: " + response);
            callHomeFixtures(true);
        } else if (type.equals(Config.xtra_home_banner)) {
            try {
                // Needs a "data" array with at least one object. Otherwise the JSONException is
                // rethrown as a RuntimeException and is not caught here.
                banner = response.getJSONArray("data").getJSONObject(0).getString("subscripion_banner_show");
                Glide.with(FacebookSdk.getApplicationContext()).load(banner).into(img_xtra);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else {
            Log.d("TAG", "getResult: " + response);
            try {
                JSONArray jsonArray = response.getJSONArray("data");
                jsonArray.length();
                // A failure in showList partway through is caught below. The cards added before
                // the failing item stay on screen.
                showList(jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the whole card list from the reply. Today's date is formatted first because each
     * item with subscripion_button_show "0" parses it again. Then each item sets the shared fields
     * and adds its card right away.
     */
    public void showList(JSONArray json_list) throws JSONException {
        Log.e("json_list", String.valueOf(json_list));
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        // The default locale is used here, but the parsers below use the plain constructor.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        curr_date = df.format(c);
        curr_date_new = df1.format(c);
        Log.d("curr_date", curr_date);
        // Clearing first means a reload replaces the cards instead of adding to them. This matters
        // because the subscribe button and every join reply reload the list.
        lnrcancelist.removeAllViews();
        for (int i = 0; i < json_list.length(); i++) {
            Log.d("TAG", "showList: " + json_list.getJSONObject(i));
            // getString throws for a missing key. The id, name, fee, validity, loss_return,
            // extra_win, banner and subscripion_expired keys must all be present, or the loop
            // stops at that item.
            String tmnt_id = json_list.getJSONObject(i).getString("id");
            String custom_name = json_list.getJSONObject(i).getString("custom_name");
            monthly_subscription_fee = json_list.getJSONObject(i).getString("xtra_monthly_fee");
            annual_subscription_fee = json_list.getJSONObject(i).getString("xtra_annual_fee");
            monthly_validity = json_list.getJSONObject(i).getString("monthly_validity_days");
            annual_validity = json_list.getJSONObject(i).getString("annual_validity_days");
            // org.json's getString returns the text "null" for a JSON null. When the value is
            // null, loss_return and xtra_win stay at "0".
            loss_return = "0";
            xtra_win = "0";
            if (!json_list.getJSONObject(i).getString("loss_return").equals("null")) {
                loss_return = json_list.getJSONObject(i).getString("loss_return");
            }
            if (!json_list.getJSONObject(i).getString("extra_win").equals("null")) {
                xtra_win = json_list.getJSONObject(i).getString("extra_win");
            }
            banner = json_list.getJSONObject(i).getString("banner");
            Log.d("TAG", "showList: " + banner);
            if (!json_list.getJSONObject(i).isNull("winners")) {
                json_list.getJSONObject(i).getString("winners");
            }
            // isNull is true for a missing key as well as for JSON null. In both cases
            // subscripion_mode stays empty and the other fields keep whatever the previous item
            // or refresh left in them.
            subscripion_mode = "";
            if (!json_list.getJSONObject(i).isNull("subscripion_mode")) {
                subscripion_mode = json_list.getJSONObject(i).getString("subscripion_mode");
            }
            if (!json_list.getJSONObject(i).isNull("join_with_bonus")) {
                join_with_bonus = json_list.getJSONObject(i).getString("join_with_bonus");
            }
            if (!json_list.getJSONObject(i).isNull("eligible_to_join_with_bonus")) {
                eligible_to_join_with_bonus = json_list.getJSONObject(i).getString("eligible_to_join_with_bonus");
            }
            if (!json_list.getJSONObject(i).isNull("join_with_loyalty_points")) {
                join_with_loyalty_points = json_list.getJSONObject(i).getString("join_with_loyalty_points");
            }
            if (!json_list.getJSONObject(i).isNull("eligible_to_join_with_loyalty_points")) {
                eligible_to_join_with_loyalty_points = json_list.getJSONObject(i).getString("eligible_to_join_with_loyalty_points");
            }
            if (!json_list.getJSONObject(i).isNull("eligible_to_join_with_add_cash")) {
                eligible_to_join_with_add_cash = json_list.getJSONObject(i).getString("eligible_to_join_with_add_cash");
            }
            if (!json_list.getJSONObject(i).isNull("deposit_to_join")) {
                deposit_to_join = json_list.getJSONObject(i).getString("deposit_to_join");
            }
            if (!json_list.getJSONObject(i).isNull("balance_available_to_join")) {
                balance_available_to_join = json_list.getJSONObject(i).getString("balance_available_to_join");
            }

            // When there is no expiry, subscripion_valid_till stays empty and
            // balance_available_to_join is forced to "1".
            subscripion_valid_till = "";
            if (!json_list.getJSONObject(i).isNull("subscripion_valid_till")) {
                subscripion_valid_till = json_list.getJSONObject(i).getString("subscripion_valid_till");
            } else {
                balance_available_to_join = "1";
            }
            // Read with getString and no null check. A JSON null becomes the text "null", which is
            // not "0", so addLastWinBet then skips the expiry step.
            subscripion_expired = json_list.getJSONObject(i).getString("subscripion_expired");

            // A missing or null flag counts as "0", which addLastWinBet treats as already
            // subscribed.
            String subscripion_button_show = "0";
            if (!json_list.getJSONObject(i).isNull("subscripion_button_show")) {
                subscripion_button_show = json_list.getJSONObject(i).getString("subscripion_button_show");
            }

            if (subscripion_button_show.equals("0")) {
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");

                try {
                    // An empty subscripion_valid_till cannot be parsed. The exception is caught
                    // before date1_new is set, so both dates keep their earlier values.
                    date1 = format1.parse(subscripion_valid_till);
                    date1_new = format2.parse(curr_date_new);
                    Log.d("date1_new", String.valueOf(date1_new));
                } catch (
                        ParseException e) {
                    e.printStackTrace();
                }
            }
            Log.d("date2_new", String.valueOf(date2_new));
            // subscripion_button_show is passed on as isRegister. In addLastWinBet, "0" gives the
            // subscribed card and "1" gives the buy card.
            addLastWinBet(tmnt_id, custom_name, 49, subscripion_button_show, timeInMillis, date1, date2, 1, date1_new, date2_new, "false");
        }
    }

    /**
     * Unlike the other calls, this one passes HomeActivity's static context and activity instead
     * of this fragment's fields.
     */
    private void callXtra_home_banner(boolean is_progressShow) {
        try {
            apiRequestManager.callAPI(Config.xtra_home_banner, createRequestJson(), HomeActivity.context, HomeActivity.activity, Config.xtra_home_banner, is_progressShow, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // builds one subscription card and appends it to the list
    private void addLastWinBet(String tmnt_id, String custom_name, int winners, String isRegister, long timeInMillis, Date date1, Date date2, int days_diff, Date date1_new, Date date2_new, String isTimer) {
        // The view is inflated with no parent, and it is added to lnrcancelist only after all its
        // views and listeners are set.
        View window_show = LayoutInflater.from(getContext()).inflate(R.layout.view_tour_list, null);
        TextView txt_join = window_show.findViewById(R.id.txt_join);
        ImageView img_tick = window_show.findViewById(R.id.img_tick);
        TextView txt_start_time = window_show.findViewById(R.id.txt_start_time);
        TextView txt_end_time = window_show.findViewById(R.id.txt_end_time);
        ImageView img_banner = window_show.findViewById(R.id.img_banner);
        TextView txt_lost = window_show.findViewById(R.id.txt_lost);
        TextView txt_win = window_show.findViewById(R.id.txt_win);
        LinearLayout ll_subscribed = window_show.findViewById(R.id.ll_subscribed);
        LinearLayout ll_expire = window_show.findViewById(R.id.ll_expire);
        LinearLayout monthly_subs = window_show.findViewById(R.id.monthly_subs);
        LinearLayout yearly_subs = window_show.findViewById(R.id.yearly_subs);
        View view_expire = window_show.findViewById(R.id.view_expire);
        View view_expire2 = window_show.findViewById(R.id.view_expire2);
        TextView mnthly_amt = window_show.findViewById(R.id.mnthly_amt);
        TextView mnthly_valid = window_show.findViewById(R.id.mnthly_valid);
        TextView yearly_amt = window_show.findViewById(R.id.yearly_amt);
        TextView yearly_valid = window_show.findViewById(R.id.yearly_valid);
        TextView subscribe_btn = window_show.findViewById(R.id.subscribe_btn);

        // "0" shows the subscribed and expiry rows and the join label. Any other value only fills
        // in the amounts. Example: a monthly fee of "99" and a validity of "30" show as "₹ 99" and
        // "30 Days".
        if (isRegister.equals("0")) {
            ll_subscribed.setVisibility(View.VISIBLE);
            ll_expire.setVisibility(View.VISIBLE);
            txt_join.setVisibility(View.VISIBLE);
            view_expire.setVisibility(View.VISIBLE);
            view_expire2.setVisibility(View.VISIBLE);
            // This is replaced below when subscripion_expired is "0".
            txt_start_time.setText(date1 + "");
            txt_lost.setText(loss_return + "");
            txt_win.setText(xtra_win + "");
            mnthly_amt.setText("\u20B9 " + monthly_subscription_fee);
            yearly_amt.setText("\u20B9 " + annual_subscription_fee);
            mnthly_valid.setText(monthly_validity + " Days");
            yearly_valid.setText(annual_validity + " Days");
        } else {
            txt_lost.setText(loss_return + "");
            txt_win.setText(xtra_win + "");
            mnthly_amt.setText("\u20B9 " + monthly_subscription_fee);
            mnthly_valid.setText(monthly_validity + " Days");
            yearly_amt.setText("\u20B9 " + annual_subscription_fee);
            yearly_valid.setText(annual_validity + " Days");
        }

        // For an active subscription, the start-time text becomes the parsed expiry, or date1 when
        // there is no expiry. The expiry row and its dividers are shown only when an expiry
        // exists.
        if (subscripion_expired.equals("0")) {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date newDate = date1;
            try {
                if (!subscripion_valid_till.isEmpty()) {
                    newDate = format1.parse(subscripion_valid_till);
                }
            } catch (ParseException e) {
                // A non-empty subscripion_valid_till that does not match the pattern crashes the
                // screen instead of being skipped.
                throw new RuntimeException(e);
            }
            txt_start_time.setText(newDate + "");
            if (subscripion_valid_till.isEmpty()) {
                ll_expire.setVisibility(View.GONE);
                view_expire.setVisibility(View.GONE);
                view_expire2.setVisibility(View.GONE);
            } else {
                ll_expire.setVisibility(View.VISIBLE);
                view_expire.setVisibility(View.VISIBLE);
                view_expire2.setVisibility(View.VISIBLE);
            }
        }

        if (isRegister.equals("1")) {
            txt_join.setText("Buy Subscription");
        }


        // The plan border follows subscripion_mode. "annual" marks the yearly box, and any other
        // mode, including empty, marks the monthly box. View.setForeground needs API 23, so older
        // devices show no border.
        if (isRegister.equals("0")) {
            if (subscripion_mode.equals("annual")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    yearly_subs.setForeground(FacebookSdk.getApplicationContext().getDrawable(R.drawable.border_rounded_text));
                    monthly_subs.setForeground(FacebookSdk.getApplicationContext().getDrawable(R.color.transparent));
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    yearly_subs.setForeground(FacebookSdk.getApplicationContext().getDrawable(R.color.transparent));
                    monthly_subs.setForeground(FacebookSdk.getApplicationContext().getDrawable(R.drawable.border_rounded_text));
                }
            }
            txt_join.setText("Subscribed");
            img_tick.setVisibility(View.VISIBLE);
            // Clears the button background and turns the label green, so "Subscribed" reads as a
            // status and not as a button.
            txt_join.setBackgroundResource(0);
            txt_join.setTextColor(Color.parseColor("#228C22"));
        }
        Log.d("TAG", "addLastWinBet: " + banner);
        if (isRegister.equals("0")) {
            subscribe_btn.setVisibility(View.GONE);
        }
        // Plan selection works only on cards in the "1" state. Each tap moves the border and sets
        // the shared isMonth flag.
        monthly_subs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRegister.equals("1")) {
                    isMonth = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        monthly_subs.setForeground(FacebookSdk.getApplicationContext().getDrawable(R.drawable.border_rounded_text));
                        yearly_subs.setForeground(FacebookSdk.getApplicationContext().getDrawable(R.color.transparent));
                    }
                }
            }
        });
        yearly_subs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRegister.equals("1")) {
                    isMonth = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        yearly_subs.setForeground(FacebookSdk.getApplicationContext().getDrawable(R.drawable.border_rounded_text));
                        monthly_subs.setForeground(FacebookSdk.getApplicationContext().getDrawable(R.color.transparent));
                    }
                }
            }
        });
        // Only a "1" card sends a join request, with "monthly" or "annual" taken from isMonth. The
        // tour list reloads on every tap, so a join then causes two reloads: this one and the one
        // in getResult.
        subscribe_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRegister.equals("1")) {
                    if (isMonth) {
                        join_subscription(tmnt_id, "monthly", true);
                    } else {
                        join_subscription(tmnt_id, "annual", true);
                    }
                }
                callHomeFixtures(true);
            }
        });

        lnrcancelist.addView(window_show);
    }

    /**
     * Uses Constants.xsubscribe_joinTYPE as the type, so the reply reaches the join branch of
     * getResult and not the list parser.
     */
    private void join_subscription(String tmnt_id, String type, boolean is_progressShow) {
        try {
            apiRequestManager.callAPI(Config.xsubscribe_join, createRequestJsonWin(tmnt_id, type), context, activity, Constants.xsubscribe_joinTYPE, is_progressShow, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the user id, standard "0", the chosen mode and the card's id as tournament_id.
     */
    JSONObject createRequestJsonWin(String tmnt_id, String type) {
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            request.put("standard", "0");
            request.put("mode", type);
            request.put("tournament_id", tmnt_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Shows the server message as a toast, using the fragment's stored context and not the context
     * passed in.
     */
    @Override
    public void onError(Context context, String type, String message) {
        Validations.showToast(this.context, message);
    }

    /**
     * Parses date with input_format and writes it out with output_format. It returns null when
     * either step fails, including when date is null.
     */
    public static String dateFormater(String date, String output_format, String input_format) {
        SimpleDateFormat sdf = new SimpleDateFormat(input_format);
        Date testDate = null;
        String newFormat = null;
        try {
            testDate = sdf.parse(date);
            SimpleDateFormat formatter = new SimpleDateFormat(output_format);
            newFormat = formatter.format(testDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newFormat;
    }

    /**
     * #===================    Adapter & View Holder    ===================#
     */

    // adapter for fixtures list
    public class AdapterFixturesList extends RecyclerView.Adapter<AdapterFixturesList.MyViewHolder> {
        /**
         * The list belongs to the caller and is not copied. getItemCount reads its current size.
         */
        Context mContext;
        private List<BeanFootBall> mListenerList;

        public AdapterFixturesList(List<BeanFootBall> mListenerList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = mListenerList;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tour_list, parent, false);
            return new MyViewHolder(itemView);
        }

        /**
         * Each position reports its own view type, so RecyclerView never reuses a holder from one
         * position at another.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
        }

        /**
         * Holds only the root view. It keeps no references to the card's inner views.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            public MyViewHolder(View holder) {
                super(holder);
            }
        }
    }
}
