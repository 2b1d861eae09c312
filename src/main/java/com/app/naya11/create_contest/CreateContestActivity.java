/*
 * Lets the user set up a private contest for one match and either preview its prize split or
 * submit it. onCreate reads the match details from the launching intent and wires three click
 * handlers. It then asks the server for the match time. Both bottom buttons read and check the
 * same form fields into instance fields. The request builders then read those fields, so every
 * check must pass before either call is sent. All three server replies come back through
 * getResult, which picks what to do by the type tag that was passed with the request.
 */
package com.app.naya11.create_contest;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.Config;
import com.app.naya11.Constants;
import com.app.naya11.ContestListActivity;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanRank;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ResponseManager, so every API call made here reports back to getResult or
 * onError on this same instance.
 */
public class CreateContestActivity extends AppCompatActivity implements ResponseManager {
    String Matchtime;
    Context context;
    ImageView imBack;
    CreateContestActivity activity;
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    TextView tvHeaderName;
    EditText etContestName, etWinningAmount, etContestSize, etWinners, etteam_count;
    Switch switch_multiple;
    TextView tvEntryFees, tvTeamOneName,tv_TeamTwoName, tv_yourEarning, tvLeagueName, tvContestTimer;
    TextView tvCEntryFees, tvCPrizePool, tvCSize;
    LinearLayout ll_winningInfor;
    RelativeLayout RL_BottomshowInfo, RL_BottomCreateMyContest, rlBottomfinalcreatemycontest;
    RecyclerView rvRankList;
    AdapterRankList adapterRankList;
    ImageView imTeamOne, imTeamImage2, expert_img;
    SessionManager sessionManager;
    /**
     * These static fields outlive any single screen, so values written by onCreate, such as
     * IntentMatchId, stay set until the next instance overwrites them. Only IntentMatchId is read
     * again in this class, by the request builders.
     */
    public static String MatchDateTime;
    public static String contest_refer_uid;
    public static String total_entry = "";
    public static String eleven_out = "";
    public static String group_count;
    public static String join_group;
    public static String is_group;
    public static String MyContestCode = "";
    public static String virtual_plan = "";
    public static String virtual_plan_name = "";
    public static String MyTeamEditorSave;
    public static String Mulple_team;
    public static String isFreeContest = "0";
    public static String isInviteJoin = "0";
    public static String isMVPContest = "0";
    public static String teamImage1;
    public static String teamImage2;
    public static String leagueName;
    public static String IntentMatchId, IntentTime, IntenTeamsName,Matchid;
    public static String IntentTeamOneName;
    public static String IntentTeamTwoName;
    public static String TeamMatchDateTime;
    public static String ContestBonusPercent;
    public static String maxTeamCount;
    String contestName;
    String stringentryFees;
    String stringContestSize, stringWinners, stringTeamCount;
    /**
     * Set only by the click handlers after the emptiness checks pass. The request builders read
     * these fields, so a request built before a successful parse would send the defaults or the
     * previous attempt's values.
     */
    int contestSize, winners, teamCount;
    double entryFees;
    String earnings;
    /**
     * Mirrors the switch but is refreshed from switch_multiple.isChecked() in each button handler,
     * so the request uses the switch state at the moment of the tap.
     */
    boolean isMultiple = false;
    TextInputLayout team_count;

    /**
     * The order matters: views must exist before the header and flags are filled, and
     * responseManager and apiRequestManager must be assigned before callTime uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_contest);
        // Keeps the soft keyboard closed when the screen opens, even though the first views are
        // text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        activity = this;
        context = this;
        // Every view field is null until initViews runs, so any setText or listener call placed
        // above this line would throw.
        initViews();

            // getStringExtra returns null for a missing extra rather than throwing, so these
            // fields can end up null. The request builders then send a null match_id.
            try {
                IntentMatchId = getIntent().getStringExtra("MatchId");
                IntentTime = getIntent().getStringExtra("Time");
                IntenTeamsName = getIntent().getStringExtra("TeamsName");
                IntentTeamOneName = getIntent().getStringExtra("TeamsOneName");
                IntentTeamTwoName = getIntent().getStringExtra("TeamsTwoName");
                TeamMatchDateTime = getIntent().getStringExtra("TeamMatchDateTime");

            } catch (Exception e) {
                e.printStackTrace();
            }

        // The header shows ContestListActivity's static values, not the extras just read, so it
        // reflects whatever that screen last stored.
        tvLeagueName.setText(ContestListActivity.leagueName);
        tvTeamOneName.setText(ContestListActivity.IntentTeamOneName);
        tv_TeamTwoName.setText(ContestListActivity.IntentTeamTwoName);
        // The flag URL is the base path joined to the stored file name. If the load fails, the app
        // icon is shown instead, and the image is cached on disk for reuse.
        Glide.with(context)
                .load(Config.TEAMFLAGIMAGE + ContestListActivity.teamImage1)
                .error(R.drawable.gm_app_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imTeamOne);

        Glide.with(context)
                .load(Config.TEAMFLAGIMAGE + ContestListActivity.teamImage2)
                .error(R.drawable.gm_app_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imTeamImage2);

        // Stored before callTime, because every callAPI call passes this field as the listener for
        // the reply.
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();
        // Fetches the match start time; the reply is handled in the MatchTimeType branch of
        // getResult, which starts the countdown.
        callTime(true);

        // Shows the team-count field only while multiple teams are allowed. The handlers below
        // check that field only when the switch is on.
        switch_multiple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switch_multiple.isChecked()) {
                    team_count.setVisibility(View.VISIBLE);
                    isMultiple = true;
                } else {
                    isMultiple = false;
                    team_count.setVisibility(View.GONE);
                }
            }
        });
        // Preview button: runs the checks and, if they all pass, asks the server for the prize
        // breakdown without creating anything.
        RL_BottomshowInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contestName = etContestName.getText().toString();
                stringentryFees = etWinningAmount.getText().toString();
                stringContestSize = etContestSize.getText().toString();
                stringWinners = etWinners.getText().toString();
                stringTeamCount = etteam_count.getText().toString();
                // Re-read here because the field might not match the switch if its state changed
                // without a click.
                isMultiple = switch_multiple.isChecked();
                try {
                    // Checks run in a fixed order and stop at the first failure, so only one toast
                    // appears per tap. Empty fields are caught before any parsing.
                    if (stringentryFees.equals("")) {
                        Validations.showToast(context, "Enter Entry fees");
                    } else if (stringContestSize.equals("")) {
                        Validations.showToast(context, "Enter Total spot");
                    }  else if (stringWinners.equals("")) {
                        Validations.showToast(context, "Enter Winners");
                    } else if(isMultiple){
                        if(stringTeamCount.equals("")){
                            Validations.showToast(context, "Enter Multiple team count");
                        }else {
                            // Only whole-number text parses. The fee is stored as a double but
                            // goes through parseInt, so "10.5" throws here and the catch below
                            // shows a toast.
                            entryFees = Integer.parseInt(stringentryFees);
                            contestSize = Integer.parseInt(stringContestSize);
                            winners = Integer.parseInt(stringWinners);
                            teamCount = Integer.parseInt(stringTeamCount);
                            // Example: fee 50, spots 10, winners 3, team count 5 passes every
                            // check below and sends the breakdown request.
                            if (entryFees == 0) {
                                Validations.showToast(context, "Entry fees Should be greater than 0");
                            } else if (contestSize < 2 || contestSize > 10000) {
                                Validations.showToast(context, "Total spot Size Must be between 2 to 10,000");
                            } else if (winners < 2 || winners > contestSize) {
                                Validations.showToast(context, "Winners Must not be more than total spots selected");
                            } else if (teamCount < 2 || teamCount > 20) {
                                Validations.showToast(context, "Multiple team count must be between 2 to 20");
                            } else {
                                // Sends the current fields to the winning-breakup endpoint; the
                                // reply fills the rank list in getResult's final branch.
                                callWinningbreakup(true);
                            }
                        }
                    } else {
                        // Single-team branch: teamCount is not parsed, so it keeps any earlier
                        // value. createRequestJsonContest sends 1 in this case, so that leftover
                        // value is not used.
                        entryFees = Integer.parseInt(stringentryFees);
                        contestSize = Integer.parseInt(stringContestSize);
                        winners = Integer.parseInt(stringWinners);
                        if (entryFees == 0) {
                            Validations.showToast(context, "Entry fees Should be greater than 0");
                        } else if (contestSize < 2 || contestSize > 10000) {
                            Validations.showToast(context, "Total spot Size Must be between 2 to 10,000");
                        } else if (winners < 2 || winners > contestSize) {
                            Validations.showToast(context, "Winners Must not be more than total spots selected");
                        } else {
                            callWinningbreakup(true);
                        }
                    }
                } catch (NumberFormatException e) {
                    // Catches text that is not a whole number in int range, such as "abc" or
                    // "99999999999", for any of the parsed fields.
                    Validations.showToast(context, "Enter valid whole numbers");
                }
            }
        });

        // Create button: repeats the preview checks step for step but ends by submitting the
        // contest. Any change to the rules must be made in both handlers to keep them in step.
        RL_BottomCreateMyContest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contestName = etContestName.getText().toString();
                stringentryFees = etWinningAmount.getText().toString();
                stringContestSize = etContestSize.getText().toString();
                stringWinners = etWinners.getText().toString();
                stringTeamCount = etteam_count.getText().toString();
                isMultiple = switch_multiple.isChecked();
                try {
                    // isEmpty() matches the same strings as equals("") above, so both handlers
                    // reject exactly the same blank input.
                    if (stringentryFees.isEmpty()) {
                        Validations.showToast(context, "Enter Entry fees");
                    } else if (stringContestSize.isEmpty()) {
                        Validations.showToast(context, "Enter Total spot");
                    }  else if (stringWinners.isEmpty()) {
                        Validations.showToast(context, "Enter Winners");
                    } else if(isMultiple){
                        if(stringTeamCount.isEmpty()){
                            Validations.showToast(context, "Enter Multiple team count");
                        }else {
                            entryFees = Integer.parseInt(stringentryFees);
                            contestSize = Integer.parseInt(stringContestSize);
                            winners = Integer.parseInt(stringWinners);
                            teamCount = Integer.parseInt(stringTeamCount);
                            if (entryFees == 0) {
                                Validations.showToast(context, "Entry fees Should be greater than 0");
                            } else if (contestSize < 2 || contestSize > 10000) {
                                Validations.showToast(context, "Total spot Size Must be between 2 to 10,000");
                            } else if (winners < 2 || winners > contestSize) {
                                Validations.showToast(context, "Winners Must not be more than total spots selected");
                            } else if (teamCount < 2 || teamCount > 20) {
                                Validations.showToast(context, "Multiple team count must be between 2 to 20");
                            } else {
                                // Submits the contest; on success getResult's
                                // CREATEOWNCONTESTLISTTYPE branch closes this screen.
                                callCreateContest(true);
                            }
                        }
                    } else {
                        entryFees = Integer.parseInt(stringentryFees);
                        contestSize = Integer.parseInt(stringContestSize);
                        winners = Integer.parseInt(stringWinners);
                        if (entryFees == 0) {
                            Validations.showToast(context, "Entry fees Should be greater than 0");
                        } else if (contestSize < 2 || contestSize > 10000) {
                            Validations.showToast(context, "Total spot Size Must be between 2 to 10,000");
                        } else if (winners < 2 || winners > contestSize) {
                            Validations.showToast(context, "Winners Must not be more than total spots selected");
                        } else {
                            // Same submission as the multiple-team path; the request marks it as
                            // one team per user.
                            callCreateContest(true);
                        }
                    }
                } catch (NumberFormatException e) {
                    Validations.showToast(context, "Enter valid whole numbers");
                }
            }
        });

    }

    /**
     * A JSONException from callAPI is only printed, so a failed time request leaves the timer text
     * unchanged.
     */
    private void callTime(boolean progress) {
        try {
            apiRequestManager.callAPI(Config.MatchTime, createRequestJsonTime(), context, activity, Constants.MatchTimeType, progress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the body for the match-time request. With the org.json library, putting a null value
     * removes the key, so a missing intent extra sends an empty object.
     */
    JSONObject createRequestJsonTime() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("match_id", IntentMatchId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    /**
     * Looks up every view and sets the header and back button. It must run after setContentView,
     * or findViewById returns null.
     */
    public void initViews() {
        imBack = findViewById(R.id.im_back);
        tvHeaderName = findViewById(R.id.tv_HeaderName);
        tvHeaderName.setText("Make Your Own Contest");
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        etContestName = findViewById(R.id.et_ContestName);
        etWinningAmount = findViewById(R.id.et_WinningAmount);
        etContestSize = findViewById(R.id.et_ContestSize);
        tvEntryFees = findViewById(R.id.tv_EntryFees);
        RL_BottomshowInfo=findViewById(R.id.RL_BottomshowInfo);
        RL_BottomCreateMyContest = findViewById(R.id.RL_BottomCreateMyContest);
        etWinners = findViewById(R.id.et_winnersCount);
        ll_winningInfor = findViewById(R.id.LL_wining);
        etteam_count = findViewById(R.id.et_teamCount);
        switch_multiple = findViewById(R.id.switch_multiple);
        team_count = findViewById(R.id.team_count);
        tv_yourEarning = findViewById(R.id.tv_yourEarning);

        imTeamOne = findViewById(R.id.imTeamOne);
        imTeamImage2 = findViewById(R.id.imTeamImage2);
        tvLeagueName = findViewById(R.id.tvLeagueName);
        tvTeamOneName = findViewById(R.id.tv_TeamOneName);
        tvContestTimer = findViewById(R.id.tv_ContestTimer);
        tv_TeamTwoName = findViewById(R.id.tv_TeamTwoName);
        tvCEntryFees = findViewById(R.id.tv_CEntryFees);
        tvCPrizePool = findViewById(R.id.tv_CPrizePool);
        tvCSize = findViewById(R.id.tv_CSize);
        rlBottomfinalcreatemycontest = findViewById(R.id.RL_BottomFinalCreateMyContest);

        // The list sits inside a scrolling layout, so nested scrolling is turned off and the
        // parent does the scrolling. The adapter is attached later, when breakdown data arrives.
        rvRankList = findViewById(R.id.Rv_RankList);
        rvRankList.setHasFixedSize(true);
        rvRankList.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
        rvRankList.setLayoutManager(mLayoutManager);
        rvRankList.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Shows one row per prize rank from the parsed winning-breakup reply. It is rebuilt from
     * scratch for each reply, not updated in place.
     */
    public class AdapterRankList extends RecyclerView.Adapter<AdapterRankList.MyViewHolder> {
        Context mContext;
        private List<BeanRank> mListenerList;


        public AdapterRankList(List<BeanRank> mListenerList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = mListenerList;

        }

        @Override
        public int getItemCount() {
            // The list comes straight from Gson, so a reply with no rank entries gives zero rows.
            return mListenerList.size();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_rank_list, parent, false);
            return (new MyViewHolder(v));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // All three values come from the same BeanRank; the percent value is read but the row
            // shows only the rank and amount.
            String rank = mListenerList.get(position).getRank();
            String rank_price = mListenerList.get(position).getRank_price();
            String percent_destribution = mListenerList.get(position).getPercent_destribution();

            holder.tvRank.setText("Rank "+rank);
            // The rank price string is shown as the server sent it, after a rupee sign, with no
            // number formatting.
            holder.tvPrice.setText("₹"+rank_price);
            // Cleared to empty text so a recycled row never keeps an old percentage.
            holder.tvPercent.setText("");
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvRank, tvPercent, tvPrice;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tvRank = itemView.findViewById(R.id.tv_Rank);
                tvPercent = itemView.findViewById(R.id.tv_Percent);
                tvPrice = itemView.findViewById(R.id.tv_Price);


            }
        }

    }

    /**
     * Errors while building the request are only printed; no toast reaches the user.
     */
    private void callWinningbreakup(boolean progress) {
        try {
            apiRequestManager.callAPI(Config.ContestWinningBreakup, createRequestJsonWinningbreaku(), context, activity, Constants.ContestWinningBreakupType, progress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callCreateContest(boolean progress) {
        try {
            apiRequestManager.callAPI(Config.CreateContest, createRequestJsonContest(), context, activity, Constants.CREATEOWNCONTESTLISTTYPE, progress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the numbers needed to price the contest: spot count, winners, entry fee and match. It
     * is always marked private with partner 0. entryFees is a double, so it is sent as a decimal
     * number such as 50.0.
     */
    JSONObject createRequestJsonWinningbreaku() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("spots", contestSize);
            jsonObject.put("winners", winners);
            jsonObject.put("entry", entryFees);
            jsonObject.put("is_private", "1");
            jsonObject.put("partner_id", "0");
            jsonObject.put("match_id", IntentMatchId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Same fields as the breakdown request, plus the contest name and team allowance, so the
     * server can price and create in one step. An empty name field sends an empty string.
     */
    JSONObject createRequestJsonContest() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("spots", contestSize);
            jsonObject.put("winners", winners);
            jsonObject.put("entry", entryFees);
            jsonObject.put("is_private", "1");
            jsonObject.put("partner_id", "0");
            jsonObject.put("match_id", IntentMatchId);
            jsonObject.put("contest_name", contestName);
            // Example: switch on with 5 entered sends 5. Switch off sends 1, whatever teamCount
            // holds.
            jsonObject.put("multi_teams", isMultiple ? teamCount : 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Routes each reply by the tag passed to callAPI. Any tag other than the time and create tags
     * is treated as a winning-breakup reply.
     */
    @Override
    public void getResult(Context context, String TAG, String message, JSONObject jsonObject) {


        if (TAG.equals(Constants.MatchTimeType)) {

            try {
                // getString throws if "time" or "match_status" is missing. The catch then skips
                // the timer, so it stays blank.
                Matchtime = jsonObject.getString("time");
                String match_status = jsonObject.getString("match_status");
                // A live or finished match gets "0" instead of the start time, so the countdown
                // does not run from a past start.
                if (match_status.equals("Live") || match_status.equals("Result")) {
                    Validations.countdowntimerHome("0", tvContestTimer, CreateContestActivity.this.context);
                } else {
                    Validations.countdowntimerHome(Matchtime, tvContestTimer, CreateContestActivity.this.context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if (TAG.equals(Constants.CREATEOWNCONTESTLISTTYPE)){
            try {
                // Sets this flag on the list screen before closing, so that screen can tell on
                // return that a contest was just created.
                ContestListActivity.from_where="create_contest";
               finish();

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            // Winning-breakup reply: two totals plus one nested object per rank, all at the top
            // level of the same object.
            Log.d("TAG", "getResult: "+jsonObject);

            try {
                // Both totals are read first. If either is missing, the exception skips the whole
                // list build and the old adapter stays.
                String prizepool = jsonObject.getString("prize pool");
                int your_earning = jsonObject.getInt("your_earning");
                jsonObject.names();
                // Collects the rank objects by walking every key. Example: {"prize
                // pool":"500","your_earning":40,"1":{...},"2":{...}} yields a two-item array.
                Iterator<String> keys = jsonObject.keys();
                JSONArray jArray = new JSONArray();

                // Every key other than the two totals holds one rank entry
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Any key other than the two totals must hold a JSON object. A plain value
                    // makes getJSONObject throw, and the list is not rebuilt.
                    if (!key.equals("prize pool")&&!key.equals("your_earning")) {
                        JSONObject jObject = jsonObject.getJSONObject(key);
                        jArray.put(jObject);
                    }
                    // Shows the user's earning as a whole number with a rupee sign; getInt turns a
                    // numeric string into a number.
                    if (key.equals("your_earning")){
                        earnings=String.valueOf(jsonObject.getInt(key));
                        tv_yourEarning.setText("\u20B9 "+earnings);
                    }

                }
                // Gson maps each rank object to BeanRank by field names, using the TypeToken to
                // keep the List element type.
                Gson gson = new Gson();
                String user = jArray.toString();
                Type type = new TypeToken<List<BeanRank>>() {
                }.getType();
                List<BeanRank> beanRank = gson.fromJson(user, type);

                // A new adapter replaces the old one on each successful reply, so rows never build
                // up across previews.
                adapterRankList = new AdapterRankList(beanRank, activity);
                rvRankList.setAdapter(adapterRankList);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Runs even after a failed parse, so an earlier adapter is redrawn with its existing
            // rows.
            if (adapterRankList != null) adapterRankList.notifyDataSetChanged();
        }
    }

    /**
     * Left empty, so a failed request gives no message or state change here beyond what
     * APIRequestManager itself shows.
     */
    @Override
    public void onError(Context context, String TAG, String message) {

    }

}
