/*
 * Shows the session user's earnings as a list that can be switched between per-day and per-month
 * rows. Tapping a tab records the choice in Click, restyles the tabs and sends the user id to the
 * matching endpoint through APIRequestManager. The response comes back to getResult, which drops
 * it unless it matches the current tab, parses its data array into BeansUserIncome beans with Gson
 * and installs the daily or monthly adapter. Both adapters show the same five amounts through
 * formatNumber, and a tap on a monthly row opens MyMonthlyDailyIncome for that month.
 */
package com.app.naya11.my_account;

import android.content.Context;
import android.content.Intent;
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

public class MyEarningActivity extends AppCompatActivity implements ResponseManager {
    /**
     * Set to this activity, so that every API response is delivered to getResult and onError
     * below.
     */
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    MyEarningActivity activity;
    Context context;
    SessionManager sessionManager;
    RecyclerView rvProviderEarning;
    TextView tvHeadTeams,tv_HeaderName, tvHeadMVP,tvDailyEarning,tvAmount,tvGST;
    RelativeLayout rlTeams,rlMVP;
    View viewTeam,viewMVP;
    AdapterDailyEarningList adapterDailyEarningList;
    AdapterMonthlyEarningList adapterMonthlyEarningList;
    ImageView imBack;
    /**
     * Selected tab: "1" for daily and "2" for monthly. getResult checks it, so a response for the
     * other tab that arrives after a switch is discarded instead of replacing the visible list.
     * The daily tab is selected when the screen opens.
     */
    String Click="1";
    TextView tv_NoDataAvailable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_earning);
        activity=MyEarningActivity.this;
        context=MyEarningActivity.this;
        responseManager=MyEarningActivity.this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager=new SessionManager();
        initViews();

        tv_HeaderName.setText("My Earnings / GAMETHON");
        // The list is not nested-scrolled and its size does not depend on its contents, so the
        // RecyclerView can skip some layout work when the adapter changes.
        rvProviderEarning.setHasFixedSize(true);
        rvProviderEarning.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rvProviderEarning.setLayoutManager(linearLayoutManager);
        rvProviderEarning.setItemAnimator(new DefaultItemAnimator());
        // The daily list is loaded at start to match Click's initial value of "1".
        callDailyEarning(true);

        rlTeams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click is set before the request is sent, so the daily response passes the check
                // in getResult.
                Click="1";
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
                // As with the daily tab, Click must change before the monthly request, or
                // getResult would skip its response.
                Click="2";
                tvDailyEarning.setText("Month");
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

    /**
     * Must run before any field below is used, since onCreate sets up the RecyclerView and its
     * listeners right after this call.
     */
    public void initViews(){
        rlTeams=(RelativeLayout)findViewById(R.id.rlTeams);
        rlMVP=(RelativeLayout)findViewById(R.id.rlMVP);
        tv_HeaderName=(TextView)findViewById(R.id.tv_HeaderName);
        tvHeadTeams=(TextView)findViewById(R.id.tvHeadTeams);
        tvHeadMVP=(TextView)findViewById(R.id.tvHeadMVP);
        viewTeam=(View)findViewById(R.id.viewTeam);
        viewMVP=(View)findViewById(R.id.viewMVP);
        rvProviderEarning=(RecyclerView)findViewById(R.id.rvProviderEarning);
        tvDailyEarning=(TextView)findViewById(R.id.tvDailyEarning);
        tvAmount=(TextView)findViewById(R.id.tvAmount);
        tvGST=(TextView)findViewById(R.id.tvGST);
        tv_NoDataAvailable=(TextView)findViewById(R.id.tv_NoDataAvailable);
        imBack=(ImageView)findViewById(R.id.im_back);
    }

    /**
     * The request type passed here is the methodName that getResult later matches. The catch
     * handles the JSONException that callAPI can throw, so a failed call only logs and the list
     * keeps its current contents.
     */
    private void callDailyEarning(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.USEREXTRADailyEarning,createRequestJson(),context,activity,Constants.USEREXTRADailyEarningType,showProgress,responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the body for the daily request, which holds only the session user's id. If the put
     * fails, the exception is logged and an empty object is still returned and sent.
     */
    JSONObject createRequestJson()  {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id() );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Same flow as callDailyEarning, but with the monthly URL and request type, so the response
     * takes the second branch of getResult.
     */
    private void callMonthlyEarning(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.USERExtraMonthlyEarning,createRequestJsonMonthly(),context,activity,Constants.providerextraMonthlyEarningType,showProgress,responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * The same body as createRequestJson: just the user id.
     */
    JSONObject createRequestJsonMonthly()  {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id() );

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Runs for every API response. It handles the response only when both the request type and the
     * current tab agree. Other responses are ignored, and onError does nothing.
     */
    @Override
    public void getResult(Context context, String methodName, String message, JSONObject jsonObject) {

        if (methodName.equals(Constants.USEREXTRADailyEarningType) && Click.equals("1")) {
            // Visibility is reset first so that a no-data message left by an earlier failure is
            // cleared. If the data array is empty, the list is shown with no rows and the message
            // stays hidden.
            tv_NoDataAvailable.setVisibility(View.GONE);
            rvProviderEarning.setVisibility(View.VISIBLE);
            try {
                // Throws if "data" is missing or is not an array. The catch below then swaps the
                // list for the no-data text.
                JSONArray data = jsonObject.getJSONArray("data");
                Gson gson = new Gson();
                // A TypeToken is needed because Gson cannot read a generic List element type from
                // a plain Class object.
                Type type = new TypeToken<List<BeansUserIncome>>() {}.getType();
                List<BeansUserIncome> beansSettingsList  =  gson.fromJson(data.toString(), type);

                // A new adapter is built for each response, so the rows always hold exactly the
                // latest data.
                adapterDailyEarningList = new AdapterDailyEarningList(beansSettingsList,activity);
                rvProviderEarning.setAdapter(adapterDailyEarningList);
                adapterDailyEarningList.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                rvProviderEarning.setVisibility(View.GONE);
                tv_NoDataAvailable.setVisibility(View.VISIBLE);
            }
        }else if(methodName.equals(Constants.providerextraMonthlyEarningType) && Click.equals("2")){
            // The monthly branch mirrors the daily one, with the same parsing and fallback, but
            // installs AdapterMonthlyEarningList.
            tv_NoDataAvailable.setVisibility(View.GONE);
            rvProviderEarning.setVisibility(View.VISIBLE);
            try {
                JSONArray data = jsonObject.getJSONArray("data");
                Gson gson = new Gson();
                Type type = new TypeToken<List<BeansUserIncome>>() {}.getType();
                List<BeansUserIncome> beansSettingsList  =  gson.fromJson(data.toString(), type);

                adapterMonthlyEarningList = new AdapterMonthlyEarningList(beansSettingsList,activity);
                rvProviderEarning.setAdapter(adapterMonthlyEarningList);
                adapterMonthlyEarningList.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                rvProviderEarning.setVisibility(View.GONE);
                tv_NoDataAvailable.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onError(Context context, String methodName, String message) {

    }

    /**
     * Shortens an amount with crore, lakh or thousand suffixes, using one decimal place. For
     * example, 25000000 gives "2.5 Cr", 150000 gives "1.5 L", 2500 gives "2.5 k" and 0 gives "-".
     * String.format uses the default locale, so the decimal separator can change.
     */
    public String formatNumber(double number) {
        if (number>=10000000) {
            return String.format("%.1f Cr", number / 10000000);
        } else if (number>=99999) {
            return String.format("%.1f L", number / 100000);
        } else if (number>=1000) {
            return String.format("%.1f k", number / 1000);
        } else if (number==0) {
            return "-";
        } else {
            return String.valueOf(number);
        }
    }
    /**
     * Parses fCurrent with the currentFormat pattern and prints it with the convertTo pattern.
     * Both use the default locale, which affects day and month names. If parsing fails, the
     * exception is logged and null is returned.
     */
    public static String dateFormater(String fCurrent, String convertTo, String currentFormat) {

        SimpleDateFormat  currentDateFormat = new SimpleDateFormat(currentFormat);

        Date date;
        String convertedDate = null;

        try {
            date = currentDateFormat.parse(fCurrent);
            SimpleDateFormat postFormater = new SimpleDateFormat(convertTo);
            convertedDate = postFormater.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertedDate;
    }
    /**
     * Daily rows. It reads the same BeansUserIncome fields as the monthly adapter and uses the
     * same row layout, but shows a full date instead of a month and is not clickable.
     */
    public class AdapterDailyEarningList extends RecyclerView.Adapter<AdapterDailyEarningList.MyViewHolder> {

        private List<BeansUserIncome> mListenerList;
        Context mContext;

        /**
         * The list is kept as passed, not copied, and must not be null, because getItemCount calls
         * size on it.
         */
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
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_my_earning_mothly, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // Each earning field must be a numeric string. Otherwise Double.parseDouble throws
            // during binding, and nothing here catches it.
            String date = mListenerList.get(position).getDate();
            String name = mListenerList.get(position).getName();
            double Affiliate_Earning=Double.parseDouble(mListenerList.get(position).getAffiliate_earning());
            double Daily_Scheme=Double.parseDouble(mListenerList.get(position).getDaily_scheme());
            double Add_Amount_Scheme=Double.parseDouble(mListenerList.get(position).getAdd_amount_scheme());
            double Referral_Earning=Double.parseDouble(mListenerList.get(position).getReferral_earning());
            double Leaderboard_Earning=Double.parseDouble(mListenerList.get(position).getLeaderboard_earning());


            // The server date is expected as yyyy-MM-dd and is shown as abbreviated weekday, day,
            // abbreviated month and year. An unparseable date gives null text.
            holder.tvDate.setText(dateFormater(date,"E, dd MMM yyyy","yyyy-MM-dd"));
            // The holder fields are named after other screens. Here rvProviderEarning shows the
            // daily scheme, tvTotalContest shows affiliate earning, rvGST shows add-amount scheme,
            // rvTotalDeposit shows referral earning and rvTotalWithdrawl shows leaderboard
            // earning.
            holder.rvProviderEarning.setText(formatNumber(Daily_Scheme));
            holder.tvTotalContest.setText(formatNumber(Affiliate_Earning));
            holder.rvGST.setText(formatNumber(Add_Amount_Scheme));
            holder.rvTotalDeposit.setText(formatNumber(Referral_Earning));
            holder.rvTotalWithdrawl.setText(formatNumber(Leaderboard_Earning));
        }

        /**
         * RecyclerView pools holders by view type. Since every position gets its own type, a
         * holder is only ever reused for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Holds the six TextViews of one row, looked up once when the row is inflated.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDate, rvProviderEarning,tvTotalContest,rvGST,rvTotalWithdrawl, rvTotalDeposit;
            public MyViewHolder(View view) {
                super(view);
                tvDate=(TextView)view.findViewById(R.id.tvDate);
                rvProviderEarning=(TextView)view.findViewById(R.id.rvProviderEarning);
                tvTotalContest=(TextView)view.findViewById(R.id.tvTotalContest);
                rvGST=(TextView)view.findViewById(R.id.rvGST);
                rvTotalWithdrawl=(TextView)view.findViewById(R.id.rvTotalWithdrawl);
                rvTotalDeposit=(TextView)view.findViewById(R.id.rvTotalDeposit);
            }
        }

    }
    /**
     * Monthly rows. Each row shows a month label and the five amounts, and opens the day-by-day
     * breakdown for its month when tapped.
     */
    public class AdapterMonthlyEarningList extends RecyclerView.Adapter<AdapterMonthlyEarningList.MyViewHolder> {

        private List<BeansUserIncome> mListenerList;
        Context mContext;

        public AdapterMonthlyEarningList(List<BeansUserIncome> mListenerList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = mListenerList;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_my_earning_mothly, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // The month must be a numeric string, or parseInt throws. Values 1 to 12 map to a
            // short label followed by the year, such as "MAR " plus the year. Any other number
            // matches no case, so tvDate keeps the layout's text.
            switch (Integer.parseInt(mListenerList.get(position).getMonth())) {
                case 1:{
                    holder.tvDate.setText("JAN "+mListenerList.get(position).getYear());
                    break;
                }
                case 2:{
                    holder.tvDate.setText("FEB "+mListenerList.get(position).getYear());
                    break;
                }
                case 3:{
                    holder.tvDate.setText("MAR "+mListenerList.get(position).getYear());
                    break;
                }
                case 4:{
                    holder.tvDate.setText("APR "+mListenerList.get(position).getYear());
                    break;
                }
                case 5:{
                    holder.tvDate.setText("MAY "+mListenerList.get(position).getYear());
                    break;
                }
                case 6:{
                    holder.tvDate.setText("JUNE "+mListenerList.get(position).getYear());
                    break;
                }
                case 7:{
                    holder.tvDate.setText("JULY "+mListenerList.get(position).getYear());
                    break;
                }
                case 8:{
                    holder.tvDate.setText("AUG "+mListenerList.get(position).getYear());
                    break;
                }
                case 9:{
                    holder.tvDate.setText("SEP "+mListenerList.get(position).getYear());
                    break;
                }
                case 10:{
                    holder.tvDate.setText("OCT "+mListenerList.get(position).getYear());
                    break;
                }
                case 11:{
                    holder.tvDate.setText("NOV "+mListenerList.get(position).getYear());
                    break;
                }
                case 12:{
                    holder.tvDate.setText("DEC "+mListenerList.get(position).getYear());
                    break;
                }

            }
            // Same parsing rule as the daily adapter: each amount must be a numeric string, and 0
            // shows as "-".
            double Affiliate_Earning=Double.parseDouble(mListenerList.get(position).getAffiliate_earning());
            double Daily_Scheme=Double.parseDouble(mListenerList.get(position).getDaily_scheme());
            double Add_Amount_Scheme=Double.parseDouble(mListenerList.get(position).getAdd_amount_scheme());
            double Referral_Earning=Double.parseDouble(mListenerList.get(position).getReferral_earning());
            double Leaderboard_Earning=Double.parseDouble(mListenerList.get(position).getLeaderboard_earning());





            holder.tvTotalContest.setText(formatNumber(Affiliate_Earning));
            holder.rvProviderEarning.setText(formatNumber(Daily_Scheme));
            holder.rvGST.setText(formatNumber(Add_Amount_Scheme));
            holder.rvTotalDeposit.setText(formatNumber(Referral_Earning));
            holder.rvTotalWithdrawl.setText(formatNumber(Leaderboard_Earning));

            // The listener is set on each bind, and position is the one captured when this row was
            // bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the month as the same string that was parsed above, along with the
                    // year, as intent extras named "month" and "year".
                    Intent intent=new Intent(activity,MyMonthlyDailyIncome.class);
                    intent.putExtra("month",mListenerList.get(position).getMonth());
                    intent.putExtra("year",mListenerList.get(position).getYear());
                    startActivity(intent);
                }
            });
        }

        /**
         * One view type per position, as in the daily adapter, so holders are not shared between
         * rows.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDate, rvProviderEarning,tvTotalContest,rvGST,rvTDS,rvTotalWithdrawl, rvTotalDeposit;
            public MyViewHolder(View view) {
                super(view);
                tvDate=(TextView)view.findViewById(R.id.tvDate);
                rvProviderEarning=(TextView)view.findViewById(R.id.rvProviderEarning);
                tvTotalContest=(TextView)view.findViewById(R.id.tvTotalContest);
                rvGST=(TextView)view.findViewById(R.id.rvGST);
                // rvTDS is looked up but never given text, so it keeps whatever the layout
                // defines.
                rvTDS=(TextView)view.findViewById(R.id.rvTDS);
                rvTotalWithdrawl=(TextView)view.findViewById(R.id.rvTotalWithdrawl);
                rvTotalDeposit=(TextView)view.findViewById(R.id.rvTotalDeposit);
            }
        }

    }

}
