/*
 * Shows the referral reward entries for one leaderboard id and one referred user, both taken from
 * the launching intent. On create it posts a request built from those ids, and getResult turns the
 * reply's "data" array into rows for the inner adapter, with a rounded total above them, or shows
 * the no-data view. Tapping tv_xtra posts the same request body to a second endpoint and lists its
 * rank and price rows in a bottom sheet. The activity is its own ResponseManager, so both replies
 * come back through getResult and are told apart by their response type constant.
 */
package com.app.naya11.leaderboard;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeansSpecialLeaderboardDetails;
import com.app.naya11.bean.beansLeaderBoardWinning;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobalReferRewardDetail extends AppCompatActivity implements ResponseManager {
    GlobalReferRewardDetail activity;
    Context context;
    ImageView im_back;
    TextView tv_xtra, tv_HeaderName, tv_NoDataAvailable, tvCenterTitle1;
    RecyclerView RV_GlobalRankList;
    AdapterGlobalRankList adapterGlobalRankList;
    APIRequestManager apiRequestManager;
    ResponseManager responseManager;
    SessionManager sessionManager;
    ArrayList<String> leagueCustomNameList, leagueIdList, IdList;
    String id, user_id;
    BottomSheetDialog dialog;
    /**
     * Filled by the reply of the tv_xtra request and read by setWinningBreakUpDialog, so it stays
     * null until that reply has been parsed.
     */
    List<beansLeaderBoardWinning> BeanWiningInfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adapter_reward_detail);
        activity = this;
        context = this;

        initViews();

        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();

        RV_GlobalRankList.setHasFixedSize(true);
        RV_GlobalRankList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        RV_GlobalRankList.setLayoutManager(linearLayoutManager);
        RV_GlobalRankList.setItemAnimator(new DefaultItemAnimator());

        // Both values come from intent extras and are null if the caller left an extra out; they
        // are read before the first request because createRequestJson uses them.
        id = getIntent().getStringExtra("id");
        user_id = getIntent().getStringExtra("user_id");
        // The list loads without a progress loader; the result arrives later through getResult
        // under Constants.GLOBALRANKINGTYPE.
        callGlobalRanking(false);

        tv_xtra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "Team Skill: " + id);
                // Each tap sends a new request with a progress loader, and each successful reply
                // opens a new bottom sheet.
                callXtraWinning(true);
            }
        });
    }

    private void callXtraWinning(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.xtra_winningInfo, createRequestJson(), context, activity,
                    Constants.xtra_winningInfoTYPE, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initViews() {
        tv_xtra = findViewById(R.id.tv_xtra);
        RV_GlobalRankList = findViewById(R.id.RV_GlobalRankList);
        im_back = findViewById(R.id.im_back);
        tv_HeaderName = findViewById(R.id.tv_HeaderName);
        tv_NoDataAvailable = findViewById(R.id.tv_NoDataAvailable);
        tvCenterTitle1 = findViewById(R.id.tvCenterTitle1);

        tv_HeaderName.setText("Refer  Reward Detail");

        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void callGlobalRanking(boolean isLoaderNeeded) {
        try {
            apiRequestManager.callAPI(Config.getReferralLeaderboardDetails, createRequestJson(), context, activity,
                    Constants.GLOBALRANKINGTYPE, isLoaderNeeded, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both endpoints get this same body, with the leaderboard id sent under "id" and again under
     * "leaderboard_id". If a put fails, the object is still returned holding the keys added before
     * the failure.
     */
    JSONObject createRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {

            // With org.json, putting a null value removes the key, so a missing intent extra means
            // the key is left out of the request.
            jsonObject.put("refer_user_id", user_id);
            jsonObject.put("id", id);
            jsonObject.put("leaderboard_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void getResult(Context context, String responseType, String strMessage, JSONObject response) {
        // Any response type other than the two handled here is ignored.
        if (responseType.equals(Constants.GLOBALRANKINGTYPE)) {
            // The list is shown before parsing so that a no-data state from an earlier reply does
            // not hide new results; the branches below hide it again on empty or failed input.
            tv_NoDataAvailable.setVisibility(View.GONE);
            RV_GlobalRankList.setVisibility(View.VISIBLE);
            try {
                JSONArray jsonArray = response.getJSONArray("data");
                String strResponse = jsonArray.toString();
                Gson gson = new Gson();
                Type rewardListType = new TypeToken<List<BeansSpecialLeaderboardDetails>>() {
                }.getType();
                List<BeansSpecialLeaderboardDetails> rewards = gson.fromJson(strResponse, rewardListType);
                if (rewards.size() > 0) {
                    double totalReward = 0;
                    for (int i = 0; i < rewards.size(); i++) {
                        // A non-numeric reward throws NumberFormatException and a null one throws
                        // NullPointerException; the catch below then shows the no-data view and
                        // the total text is not updated.
                        totalReward = totalReward + Double.parseDouble(rewards.get(i).getUser_reward());
                    }
                    // Locale.US keeps '.' as the decimal separator so the formatted string can be
                    // parsed back on any device locale. For example, rewards 10.5 and 2.257 sum to
                    // 12.757, format to "12.76" and show "Total ₹ 12.76"; a sum of 15 formats to
                    // "15" and shows "Total ₹ 15.0".
                    DecimalFormat f = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                    double roundedTotal = Double.parseDouble(f.format(totalReward));
                    tvCenterTitle1.setText("Total ₹ " + roundedTotal);
                    adapterGlobalRankList = new AdapterGlobalRankList(rewards, activity);
                    RV_GlobalRankList.setAdapter(adapterGlobalRankList);
                } else {
                    tv_NoDataAvailable.setVisibility(View.VISIBLE);
                    RV_GlobalRankList.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                tv_NoDataAvailable.setVisibility(View.VISIBLE);
                RV_GlobalRankList.setVisibility(View.GONE);
            }
            // This notifies whichever adapter was last set, which may be one from an earlier reply
            // if this reply was empty or failed.
            if (adapterGlobalRankList != null) {
                adapterGlobalRankList.notifyDataSetChanged();
            }
        } else if (responseType.equals(Constants.xtra_winningInfoTYPE)) {
            try {
                JSONArray jsonArray = response.getJSONArray("data");
                String strResponse = jsonArray.toString();
                Gson gson = new Gson();
                Type winningListType = new TypeToken<List<beansLeaderBoardWinning>>() {
                }.getType();
                // A parse failure is only logged, so no sheet opens for that reply.
                BeanWiningInfoList = gson.fromJson(strResponse, winningListType);
                setWinningBreakUpDialog();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Context context, String responseType, String strMessage) {
        // Only list errors are handled; an error from the tv_xtra request produces no toast.
        if (responseType.equals(Constants.GLOBALRANKINGTYPE)) {
            Validations.showToast(this.context, strMessage);
            tv_NoDataAvailable.setVisibility(View.VISIBLE);
            RV_GlobalRankList.setVisibility(View.GONE);
        }
    }

    /**
     * Inner adapter holding the parsed reward rows; it keeps the list it is given, so the list
     * must not be null.
     */
    public class AdapterGlobalRankList extends RecyclerView.Adapter<AdapterGlobalRankList.MyViewHolder> {
        Context mContext;
        private List<BeansSpecialLeaderboardDetails> mListenerList;

        public AdapterGlobalRankList(List<BeansSpecialLeaderboardDetails> mListenerList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = mListenerList;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public AdapterGlobalRankList.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_special_leaderboard_detail, parent, false);
            return new AdapterGlobalRankList.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            String srNo = mListenerList.get(position).getSr_no();
            String date = mListenerList.get(position).getDate();
            String amount = mListenerList.get(position).getUser_reward();
            String contestName, matchName;
            // "0" selects contest_name and match_name, any other value selects fcontest_name and
            // ftitle; a null is_football throws here.
            if (mListenerList.get(position).getIs_football().equals("0")) {
                contestName = mListenerList.get(position).getContest_name();
                matchName = mListenerList.get(position).getMatch_name();
            } else {
                contestName = mListenerList.get(position).getFcontest_name();
                matchName = mListenerList.get(position).getFtitle();
            }
            holder.tvSrNumber.setText(srNo);
            // The raw date is expected as "yyyy-MM-dd HH:mm:ss" and is shown in the day-name
            // pattern.
            holder.tvDate.setText(Validations.dateFormater(date, "E, dd MMM yyyy  hh:mm aa", "yyyy-MM-dd HH:mm:ss"));
            holder.tvAmount.setText(" ₹ " + amount);
            holder.tvContestName.setText(contestName);
            holder.tvMatchName.setText(matchName);
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type, so RecyclerView never
            // reuses a holder created for a different position.
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvMatchName, tvContestName, tvAmount, tvDate, tvSrNumber;

            public MyViewHolder(View itemView) {
                super(itemView);
                tvMatchName = itemView.findViewById(R.id.tvMatchName);
                tvContestName = itemView.findViewById(R.id.tvContestName);
                tvAmount = itemView.findViewById(R.id.tvAmount);
                tvDate = itemView.findViewById(R.id.tvDate);
                tvSrNumber = itemView.findViewById(R.id.tvSrNumber);
            }
        }
    }

    /**
     * Builds a new sheet on every call and stores it in the dialog field, replacing any earlier
     * one. The toggle, hint, heading, total and bottom note are hidden, and only the extra text is
     * shown.
     */
    private void setWinningBreakUpDialog() {
        dialog = new BottomSheetDialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_winning_breakups);
        RadioGroup toggle = dialog.findViewById(R.id.toggle);
        RadioButton search = dialog.findViewById(R.id.search);
        RadioButton offers = dialog.findViewById(R.id.offer);
        LinearLayout llHint = dialog.findViewById(R.id.llHint);
        llHint.setVisibility(View.GONE);
        toggle.setVisibility(View.GONE);

        TextView tv_DClose = dialog.findViewById(R.id.tv_DClose);
        TextView tv_TotalWinningHead = dialog.findViewById(R.id.tv_TotalWinningHead);
        TextView tv_xtra_text = dialog.findViewById(R.id.tv_xtra_text);
        tv_xtra_text.setVisibility(View.VISIBLE);
        tv_TotalWinningHead.setVisibility(View.GONE);
        TextView tv_DTotalWinning = dialog.findViewById(R.id.tv_DTotalWinning);
        TextView tv_DBottomNote = dialog.findViewById(R.id.tv_DBottomNote);
        // INVISIBLE rather than GONE keeps the space these views take in the layout.
        tv_DTotalWinning.setVisibility(View.INVISIBLE);
        tv_DBottomNote.setVisibility(View.INVISIBLE);
        LinearLayout LL_WinningBreackupList = dialog.findViewById(R.id.LL_WinningBreackupList);
        dialog.show();
        tv_DClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels whichever sheet the dialog field holds when the close button is tapped.
                dialog.cancel();
            }
        });

        // Rows are added after show(); an empty list leaves the sheet with no rows. Each row is
        // inflated with its parent for layout params but not attached, then added here in list
        // order.
        for (int i = 0; i < BeanWiningInfoList.size(); i++) {
            View viewItem = LayoutInflater.from(context).inflate(R.layout.item_winning_breakup, LL_WinningBreackupList, false);
            TextView tv_Rank = viewItem.findViewById(R.id.tv_Rank);
            TextView tv_Price = viewItem.findViewById(R.id.tv_Price);
            tv_Rank.setText("Rank: " + BeanWiningInfoList.get(i).getRank());
            tv_Price.setText("₹ " + BeanWiningInfoList.get(i).getPrice());
            LL_WinningBreackupList.addView(viewItem);
        }


    }

}
