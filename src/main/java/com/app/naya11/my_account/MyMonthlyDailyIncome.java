/*
 * Shows per-day earnings for the month and year that the launching intent supplies. onCreate binds
 * the views, sets up the list and sends the daily-earning request straight away. The activity
 * registers itself as the ResponseManager, so the answer comes back through getResult or onError.
 * getResult turns the response's "data" array into BeansUserIncome rows for the inner adapter,
 * which formats each row's date with dateFormater and its five amounts with formatNumber. The
 * second tab requests monthly earnings, but it is hidden at start and getResult does not render
 * its response type.
 */
package com.app.naya11.my_account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.Config;
import com.app.naya11.Constants;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeansUserIncome;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own callback: it passes itself as responseManager into every API call, so
 * results arrive in getResult and onError on this instance.
 */
public class MyMonthlyDailyIncome extends AppCompatActivity implements ResponseManager {
    MyMonthlyDailyIncome activity;
    Context context;
    ResponseManager responseManager;
    RelativeLayout rlTeams, rlMVP;
    String Click = "1";
    View viewTeam, viewMVP;
    TextView tvHeadTeams, tvHeadMVP, tv_HeaderName, tvDailyEarning, tvAmount, tv_NoDataAvailable;
    APIRequestManager apiRequestManager;
    SessionManager sessionManager;
    RecyclerView rvProviderEarning;
    AdapterDailyEarningList adapterDailyEarningList;
    ImageView imBack;
    /**
     * Month and year come from intent extras and go into the daily request body unchanged; they
     * stay null when the extras are absent, because getStringExtra returns null for a missing key.
     */
    String month;
    String year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_earning);
        activity = this;
        context = this;
        responseManager = this;
        // callDailyEarning and callMonthlyEarning use this manager without a null check, so it
        // must exist before the first request below.
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();
        try {
            month = getIntent().getStringExtra("month");
            year = getIntent().getStringExtra("year");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every view field stays null until initViews runs, so it must come before any setText,
        // layout or listener call that follows.
        initViews();
        tv_HeaderName.setText("Your Monthly Daily Earning");
        rvProviderEarning.setHasFixedSize(true);
        rvProviderEarning.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rvProviderEarning.setLayoutManager(linearLayoutManager);
        rvProviderEarning.setItemAnimator(new DefaultItemAnimator());
        // The monthly tab starts hidden, so on this screen as laid out only the daily list can be
        // reached.
        rlMVP.setVisibility(View.GONE);
        // The first load shows the loader, and the rows appear once the response reaches
        // getResult.
        callDailyEarning(true);
        rlTeams.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reselecting the daily tab always refetches instead of keeping the adapter
                // already in place. It then gives the selected tab white text and a visible
                // underline, and the other tab gray text and an invisible one.
                Click = "1";
                callDailyEarning(true);
                tvDailyEarning.setText("Daily");
                tvHeadTeams.setTextColor(getResources().getColor(R.color.white));
                tvHeadMVP.setTextColor(getResources().getColor(R.color.text_color_gray));
                viewTeam.setVisibility(View.VISIBLE);
                viewMVP.setVisibility(View.INVISIBLE);
            }
        });
        rlMVP.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Click = "2";
                tvDailyEarning.setText("Month");
                // The monthly request carries only the user id, and getResult ignores its response
                // type, so the list keeps whatever it last showed.
                callMonthlyEarning(true);
                tvHeadMVP.setTextColor(getResources().getColor(R.color.white));
                tvHeadTeams.setTextColor(getResources().getColor(R.color.text_color_gray));
                viewMVP.setVisibility(View.VISIBLE);
                viewTeam.setVisibility(View.INVISIBLE);
            }
        });

        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void initViews() {
        rlTeams = findViewById(R.id.rlTeams);
        rlMVP = findViewById(R.id.rlMVP);
        tv_HeaderName = findViewById(R.id.tv_HeaderName);
        tvHeadTeams = findViewById(R.id.tvHeadTeams);
        tvHeadMVP = findViewById(R.id.tvHeadMVP);
        viewTeam = findViewById(R.id.viewTeam);
        viewMVP = findViewById(R.id.viewMVP);
        rvProviderEarning = findViewById(R.id.rvProviderEarning);
        tvDailyEarning = findViewById(R.id.tvDailyEarning);
        tvAmount = findViewById(R.id.tvAmount);
        tv_NoDataAvailable = findViewById(R.id.tv_NoDataAvailable);
        imBack = findViewById(R.id.im_back);
    }

    /**
     * The type constant passed here is the one getResult matches on. A JSONException from callAPI
     * is printed and swallowed, leaving the screen unchanged.
     */
    private void callDailyEarning(boolean showloader) {
        try {
            apiRequestManager.callAPI(Config.USERExtraMonthlyDailyEarning, createRequestJson(), context, activity, Constants.USERExtraMonthlyDailyEarningType, showloader, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the daily request body from the logged-in user's id plus the month and year extras.
     * If a put fails, the error is printed and the partly filled object is still returned.
     */
    JSONObject createRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("month", month);
            jsonObject.put("year", year);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    private void callMonthlyEarning(boolean showloader) {
        try {
            apiRequestManager.callAPI(Config.providerMonthlyEarning, createRequestJsonMonthly(), context, activity, Constants.providerMonthlyEarningType, showloader, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the daily body, this one carries no month or year, only the user id.
     */
    JSONObject createRequestJsonMonthly() {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void getResult(Context context, String type, String msg, JSONObject data) {
        // Only the daily response is rendered; any other type is ignored here. The list is made
        // visible before parsing; a response without a usable "data" array swaps it for the
        // no-data message.
        if (type.equals(Constants.USERExtraMonthlyDailyEarningType)) {
            tv_NoDataAvailable.setVisibility(View.GONE);
            rvProviderEarning.setVisibility(View.VISIBLE);
            List<BeansUserIncome> beansUserMonthlyEarningList;
            try {
                // Gson needs the TypeToken's generic type to build a list of BeansUserIncome,
                // because a plain List.class would lose the element type. An empty array parses to
                // an empty list, so the list stays visible with no rows and the no-data message
                // stays hidden. Each response installs a new adapter instead of updating the old
                // one.
                JSONArray jsonArray = data.getJSONArray("data");
                Gson gson = new Gson();
                Type collectionType = new TypeToken<List<BeansUserIncome>>() {
                }.getType();
                beansUserMonthlyEarningList = gson.fromJson(jsonArray.toString(), collectionType);
                adapterDailyEarningList = new AdapterDailyEarningList(beansUserMonthlyEarningList, activity);
                rvProviderEarning.setAdapter(adapterDailyEarningList);
                adapterDailyEarningList.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                tv_NoDataAvailable.setVisibility(View.VISIBLE);
                rvProviderEarning.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any failed request, daily or monthly, swaps the list for the no-data message whatever its
     * type.
     */
    @Override
    public void onError(Context context, String type, String msg) {
        tv_NoDataAvailable.setVisibility(View.VISIBLE);
        rvProviderEarning.setVisibility(View.GONE);
    }

    /**
     * The adapter holds the list reference it is given, so changes to that list show up only after
     * a notify call.
     */
    public class AdapterDailyEarningList extends RecyclerView.Adapter<AdapterDailyEarningList.MyViewHolder> {

        private List<BeansUserIncome> mListenerList;
        Context mContext;

        /**
         * Returning the position gives every row its own view type, so RecyclerView never hands a
         * holder from one position to another and creates a fresh holder for each row.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public AdapterDailyEarningList(List<BeansUserIncome> mListenerList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = mListenerList;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_earning_mothly, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            String name = mListenerList.get(position).getDate();
            // A null or empty earning field is shown as zero; a non-numeric value throws here
            // and nothing in this method catches it.
            double affiliate_earning = parseAmount(mListenerList.get(position).getAffiliate_earning());
            double daily_scheme = parseAmount(mListenerList.get(position).getDaily_scheme());
            double add_amount_scheme = parseAmount(mListenerList.get(position).getAdd_amount_scheme());
            double referral_earning = parseAmount(mListenerList.get(position).getReferral_earning());
            double leaderboard_earning = parseAmount(mListenerList.get(position).getLeaderboard_earning());
            // The date is expected as yyyy-MM-dd. A valid one is shown as short weekday, two-digit
            // day, short month and four-digit year; anything else makes dateFormater return null.
            holder.tvDate.setText(dateFormater(name, "E, dd MMM yyyy", "yyyy-MM-dd"));
            holder.rvProviderEarning.setText(formatNumber(daily_scheme));
            holder.tvTotalContest.setText(formatNumber(affiliate_earning));
            holder.rvGST.setText(formatNumber(add_amount_scheme));
            holder.rvTotalDeposit.setText(formatNumber(referral_earning));
            holder.rvTotalWithdrawl.setText(formatNumber(leaderboard_earning));

        }

        /**
         * A blank string such as two spaces counts as zero. Double.parseDouble trims whitespace
         * itself, so padded numbers like " 12.5 " still parse.
         */
        private double parseAmount(String value) {
            if (value == null || value.trim().isEmpty()) {
                return 0;
            }
            return Double.parseDouble(value);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView tvDate, rvProviderEarning, tvTotalContest, rvGST, rvTotalWithdrawl, rvTotalDeposit;


            public MyViewHolder(View view) {
                super(view);
                tvDate = view.findViewById(R.id.tvDate);
                rvProviderEarning = view.findViewById(R.id.rvProviderEarning);
                tvTotalContest = view.findViewById(R.id.tvTotalContest);
                rvGST = view.findViewById(R.id.rvGST);
                rvTotalWithdrawl = view.findViewById(R.id.rvTotalWithdrawl);
                rvTotalDeposit = view.findViewById(R.id.rvTotalDeposit);

            }
        }
    }


    /**
     * Abbreviates an amount to one decimal place with a crore, lakh or thousand suffix, and shows
     * zero as a dash.
     */
    public String formatNumber(double count) {
        String suffix = "";
        String result = "";
        double dividee = new Double(count);
        // For example 25,000,000 divides by 10,000,000 and gives "2.5 Cr".
        if (count >= 10000000) {
            suffix = " Cr";
            dividee = new Double(10000000);
            return String.format("%.1f", count / dividee) + suffix;
        } else if (count >= 100000 - 1) {
            suffix = " L";
            dividee = new Double(100000);
        } else if (count >= 1000) {
            suffix = " k";
            dividee = new Double(1000);
        } else if (count == 0.0) {
            return result = "-";
        } else {
            return String.valueOf(count);
        }


        // String.format uses the device's default locale, so on some devices the decimal separator
        // is a comma.
        result = String.format("%.1f", count / dividee);

        return result + suffix;
    }


    /**
     * Re-formats a date string from one SimpleDateFormat pattern to another, using the default
     * locale for day and month names.
     */
    public static String dateFormater(String notify_datetime, String outputFormat, String inputFormat) {
        String finalDate = null;
        SimpleDateFormat input = new SimpleDateFormat(inputFormat);
        try {
            // If the input is null or does not match the input pattern, parse throws. The
            // exception is printed and the method returns null instead of the formatted date.
            Date date = input.parse(notify_datetime);
            SimpleDateFormat output = new SimpleDateFormat(outputFormat);
            finalDate = output.format(date);
            return finalDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalDate;
    }

}
