/*
 * Shows the suggested or network contests for one match, either as one row per category with a
 * horizontal list inside, or as one flat list, and lets the user open, share or join a contest.
 * onCreate reads the match from the intent and from ContestListActivity's static fields, then
 * sends requests through APIRequestManager. Replies are handled in getResult by their request-type
 * tag, and failures in onError. The two nested adapters read and write this activity's fields and
 * the public static fields of ContestListActivity and MyJoinedFixtureContestListActivity, which
 * carry the chosen contest to the next screen.
 */
package com.app.naya11;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanContestList;
import com.app.naya11.bean.BeanNewContestList;
import com.app.naya11.bean.BeanWiningInfoList;
import com.app.naya11.home_tabs_fragment.FragmentFixtures;
import com.app.naya11.my_tab_fragment.fixture.MyFixtureContestDetailsActivity;
import com.app.naya11.my_tab_fragment.fixture.MyFixtureGroupContestLeaderboard;
import com.app.naya11.my_tab_fragment.fixture.MyJoinedFixtureContestListActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonSizeSpec;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

public class SearchContestActivity extends AppCompatActivity implements ResponseManager {
    /**
     * Public static fields outlive any single instance and can be read by other screens. Row
     * binding and clicks below overwrite several of them, such as ContestBonusPercent,
     * Mulple_team, ContestId and Matchid, so each one holds the value from the row bound or
     * clicked most recently, not a value per row.
     */
    public static String Mulple_team, teamImage1, teamImage2, JoinMyTeamId, IntentMatchId, IntenTeamsName,
            IntentTime, IntentTossWinnerTeam, IntentTossElected,
            IntentTeamOneId, IntentTeamOneName, IntentTeamTwoId, IntentTeamTwoName, contestName, leagueName,
            ContestBonusPercent, TeamMatchDateTime,
            multipleTeam, MyTeamEditorSave, contest_refer_uid, group_count, is_group, join_group, maxTeamCount,
            ContestId, EntryFee, Matchid, MatchDateTime;
    public static String MyContestCode = "";
    public static String total_entry = "";
    public static String virtual_plan = "";
    public static String virtual_plan_name = "";
    /**
     * These flags are compared as strings with equals elsewhere, so any value other than exactly
     * "1" counts as off.
     */
    public static String isFreeContest = "0";
    public static String eleven_out = "";
    public static String isInviteJoin = "0";
    public static String isMVPContest = "0";
    /**
     * activity and context both point at this instance; the adapters use them for inflating, Glide
     * loads, dialogs and intents.
     */
    SearchContestActivity activity;
    Context context;
    /**
     * min_join_team_data is rewritten on every row bind and every row click. The winning-breakup
     * dialog parses it with Integer.parseInt to decide whether to show the standard/maximum
     * toggle.
     */
    String min_join_team_data, category_name, contest_name, contestId, from_where, entryFee;
    /**
     * Daily and monthly counts are read from the monthlyCount preferences in onCreate. Row binding
     * and the join click parse both with Integer.parseInt, so they must hold integer strings
     * before the first contest list is bound.
     */
    private String dCount, mCount;
    /**
     * One BeanNewContestList per non-empty JSON array in the contest-list reply; it is cleared and
     * refilled on every reply and handed to AdapterContestList.
     */
    ArrayList<BeanNewContestList> datalist;
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    SessionManager sessionManager;
    AdapterContestList adapterContestList;
    AdapterContestListItem adapterContestListFilter;
    RadioButton RB_1;
    RecyclerView Rv_ContestList;
    TextView tvCount;
    RadioGroup RB_Group;
    TextView BottomMyTeam;
    TextView CreateTeam;
    TextView MVPTeam;
    TextView tv_NoDataAvailable;
    TextView tv_ContestTimer;
    TextView tvContestTimer;
    ImageView im_back;
    TextView tv_HeaderName;
    TextView tvLeagueName;
    ImageView imTeamOne;
    ImageView imTeamImage2;
    TextView tvTeamOneName;
    TextView tv_TeamTwoName;
    TextView tv_ContestTeamsName;
    CollapsingToolbarLayout collapsingToolbarLayout;
    TextView tvEntry;
    TextView tvPrize;
    TextView tvPopular;
    TextView tvTotalSlot;
    TextView tvFillingFast;
    RelativeLayout rLBanner;
    RelativeLayout rlContests;
    RelativeLayout rlTeams;
    RelativeLayout rlMyContest;
    RelativeLayout rlMVP;
    RelativeLayout rlProviderTeam;
    TextView tvHeadContest;
    TextView tvHeadMyContest;
    TextView tvHeadTeams;
    TextView tvHeadProviderTeam;
    TextView tvHeadMVP;
    View viewContest;
    View viewMyContest;
    View viewTeam;
    View viewProviderTeam;
    View viewMVP;
    LinearLayout sliderDotspanel;
    SwipeRefreshLayout swipeRefreshLayout;
    ViewPager vpSlider;
    ImageView expert_img;
    GifImageView bannerLoad;
    /**
     * prize_pool and contest_description are shared by row binding, row clicks and the
     * winning-breakup dialog. Binding stores the abbreviated pool of the last bound row, a click
     * stores the raw pool of the clicked row, and the dialog prints whichever was written last.
     */
    String UsernameTeam, Matchtime, bannerAffiliate, bumper, jackpot, prize_pool, contest_description;
    /**
     * Team-skill payout figures are copied here from the clicked row. The breakup dialog shows the
     * Max pair or the ACT pair, depending on virtual_plan and the toggle state.
     */
    String team_skill_4Max, team_skill_5Max, team_skill_4ACT, team_skill_5ACT;
    Timer swipeTimer;
    /**
     * sds is true while the breakup sheet shows the standard list. The first toggle option only
     * reloads when sds is true, so tapping the option that is already active does nothing.
     */
    boolean sds = false;
    int TeamCountMVPList = 0;
    /**
     * Filled by the past-winner reply and null until then. MVP cards bound while it is null show
     * Join Now instead of a winner.
     */
    BeanContestList mvpWinnerPast;
    List<BeanWiningInfoList> BeanWiningInfoList;
    /**
     * Flat list of every contest in the last reply, across all categories. It is the data of the
     * single-list adapter when typeFilter is Filter.
     */
    ArrayList<BeanContestList> signalContestList = new ArrayList<>();
    int TeamCount = 0;
    List<BeanWiningInfoList> beanWinningLists;
    /**
     * dialog holds the current winning-breakup sheet and dialogGroundView the player ground view.
     * Their click handlers cancel or dismiss them through these fields, so a new sheet replaces
     * the reference to the old one.
     */
    BottomSheetDialog dialogContestView, dialog, dialogGroundView;
    Handler handler;
    int currentPage = 0;
    int timerDelay = 0;
    int timerWaiting = 0;
    /**
     * typeFilter picks the layout: All shows one row per category, Filter shows the flat list. The
     * server request always asks for type All, so switching only changes how the same data is laid
     * out.
     */
    String typeFilter = "All";
    /**
     * type selects the endpoint in callContestList. onCreate switches it to Network Contests when
     * the intent's type extra is network.
     */
    String type = "Suggested Contests";
    /**
     * getResult sets mode to FillingFastUp whenever it shows the flat list, in step with the
     * Filling Fast arrow it turns up.
     */
    String mode = "PrizePoolDown";
    /**
     * Collects the category keys of the last reply; getResult clears and refills it through the
     * local alias keys.
     */
    ArrayList<String> keyss = new ArrayList<>();
    String Click = "1";
    String isMVPTeamPreview = "0";
    /**
     * Holds the team_skill_flag of the row bound most recently. The winning-breakup dialog and its
     * toggle handlers read it to decide whether to show the team-skill line.
     */
    String teamSkillFlag;
    private ImageView[] dots;
    private int dotscount;
    private SharedPreferences stateInvalidPreferences;
    private SharedPreferences.Editor stateInvalidPrefsEditor;
    private SharedPreferences monthlyPreferences;
    private SharedPreferences.Editor monthlyPrefsEditor;

    /**
     * Order matters here. initViews must run before the intent is read, because the network branch
     * writes tv_HeaderName. apiRequestManager, responseManager and sessionManager must exist
     * before any call method, since each builds its body from sessionManager and sends it through
     * apiRequestManager with responseManager as the callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_contest);
        activity = this;
        context = this;
        datalist = new ArrayList<>();
        initViews();
        // The stateListInvalid preferences supply the state name that Dialog() shows when a paid
        // join is refused for the user's state.
        stateInvalidPreferences = getSharedPreferences("stateListInvalid", MODE_PRIVATE);
        stateInvalidPrefsEditor = stateInvalidPreferences.edit();
        // Monthly Preferences
        monthlyPreferences = getSharedPreferences("monthlyCount", MODE_PRIVATE);
        monthlyPrefsEditor = monthlyPreferences.edit();
        mCount = monthlyPreferences.getString("mCount", "");
        dCount = monthlyPreferences.getString("dCount", "");
        // Intent extras are copied into the static fields. contest_id is optional and only
        // triggers the join-contest lookup below when present. An exception here is only logged,
        // which leaves the fields after the failing read unset.
        try {
            IntentMatchId = getIntent().getStringExtra("MatchId");
            IntenTeamsName = getIntent().getStringExtra("TeamsName");
            IntentTeamOneName = getIntent().getStringExtra("TeamsOneName");
            IntentTeamTwoName = getIntent().getStringExtra("TeamsTwoName");
            TeamMatchDateTime = getIntent().getStringExtra("TeamMatchDateTime");
            contestId = getIntent().getStringExtra("contest_id");
            category_name = getIntent().getStringExtra("category_wise");
            // from_where keeps its previous value unless the extra is present.
            if (getIntent().getStringExtra("from_where") != null) {
                from_where = getIntent().getStringExtra("from_where");
            }
            // Only the exact value network switches the endpoint and header. Any other or missing
            // type keeps Suggested Contests.
            if (getIntent().getStringExtra("type") != null) {
                if (getIntent().getStringExtra("type").equals("network")) {
                    type = "Network Contests";
                    tv_HeaderName.setText("Network Contests");
                }
            }
            Log.d("TAG", "onCreate: " + contestId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The header shows ContestListActivity's static match details rather than this intent's
        // extras, so that screen must set them before this one opens.
        tvLeagueName.setText(ContestListActivity.leagueName);
        tvTeamOneName.setText(ContestListActivity.IntentTeamOneName);
        tv_TeamTwoName.setText(ContestListActivity.IntentTeamTwoName);
        // Each flag URL is Config.TEAMFLAGIMAGE followed by the image name. A failed load falls
        // back to the app icon, and DiskCacheStrategy.ALL caches both the source and the resized
        // image.
        Glide.with(context).load(Config.TEAMFLAGIMAGE + ContestListActivity.teamImage1).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(imTeamOne);
        Glide.with(context).load(Config.TEAMFLAGIMAGE + ContestListActivity.teamImage2).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(imTeamImage2);
        timerDelay = 3000;
        timerWaiting = 3000;
        // The timer text starts from FragmentFixtures.timer. getResult replaces it once the
        // MatchTime reply starts a countdown.
        tvContestTimer.setText("" + FragmentFixtures.timer);
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();
        // The join-contest lookup with user_id and this contest id is sent only when a contest_id
        // extra came in.
        if (contestId != null) {
            callJoinContesstListId(true, contestId);
        }
        // Several requests go out back to back, each with the progress dialog flag set. getResult
        // handles each reply by its own tag without waiting for the others. The one link is that
        // MVP cards read mvpWinnerPast when they are bound.
        callTime(true);
        callPastWinner(true);
        // setHasFixedSize tells the RecyclerView its own size does not change with adapter
        // contents. Nested scrolling is off, so the list does not take part in nested scrolling
        // with its parent.
        Rv_ContestList.setHasFixedSize(true);
        Rv_ContestList.setNestedScrollingEnabled(false);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        Rv_ContestList.setLayoutManager(layoutManager);
        Rv_ContestList.setItemAnimator(new DefaultItemAnimator());
        // The refresh layout is looked up here rather than in initViews, and must exist before the
        // post and the listener below.
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // Posting defers the block until the view is attached, so setRefreshing(true) takes
        // effect. The block then reloads the past winner and the default list; the direct call at
        // the end of onCreate also requests them.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                callPastWinner(false);
                Click = "1";
                callContestDefault();
                swipeRefreshLayout.setVisibility(View.VISIBLE);
            }
        });
        if (swipeRefreshLayout != null) {
            // Pull-to-refresh reloads only the contest list, without the blocking dialog and
            // without resetting typeFilter, so the current layout is kept. getResult or onError
            // turns the indicator off.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    callContestList(false);
                }
            });
        }
        callContestDefault();
    }

    /**
     * Looks up every header view once. The header text starts as the current type, which onCreate
     * may overwrite for network contests. The back arrow goes through onBackPressed, so it behaves
     * like the system back key.
     */
    public void initViews() {
        rlContests = findViewById(R.id.rlContests);
        rlTeams = findViewById(R.id.rlteams);
        rlMyContest = findViewById(R.id.rlMyContests);
        rlProviderTeam = findViewById(R.id.rlProviderTeam);
        rlMVP = findViewById(R.id.rlMVP);
        tvHeadContest = findViewById(R.id.tvHeadContest);
        tvHeadMyContest = findViewById(R.id.tvHeadMyContest);
        tvHeadTeams = findViewById(R.id.tvHeadteams);
        tvHeadProviderTeam = findViewById(R.id.tvHeadProviderTeam);
        tvHeadMVP = findViewById(R.id.tvHeadMVP);
        viewContest = findViewById(R.id.viewContest);
        viewMyContest = findViewById(R.id.viewMyContest);
        viewTeam = findViewById(R.id.viewteam);
        viewProviderTeam = findViewById(R.id.viewProviderTeam);
        viewMVP = findViewById(R.id.viewMVP);
        tvCount = findViewById(R.id.tvCount);
        Rv_ContestList = findViewById(R.id.Rv_ContestList);
        rLBanner = findViewById(R.id.rLBanner);
        bannerLoad = findViewById(R.id.banner_load);
        BottomMyTeam = findViewById(R.id.tv_MyTeam);
        CreateTeam = findViewById(R.id.tv_CreateTeam);
        MVPTeam = findViewById(R.id.tv_MVPTeam);
        tv_ContestTimer = findViewById(R.id.tv_ContestTimer);
        tv_ContestTeamsName = findViewById(R.id.tv_ContestTeamsName);
        tv_NoDataAvailable = findViewById(R.id.tv_NoDataAvailable);
        imTeamOne = findViewById(R.id.imTeamOne);
        imTeamImage2 = findViewById(R.id.imTeamImage2);
        tvLeagueName = findViewById(R.id.tvLeagueName);
        tvTeamOneName = findViewById(R.id.tv_TeamOneName);
        tvContestTimer = findViewById(R.id.tv_ContestTimer);
        tv_TeamTwoName = findViewById(R.id.tv_TeamTwoName);
        expert_img = findViewById(R.id.expert_img);
        collapsingToolbarLayout = findViewById(R.id.collapse_toolbar);
        im_back = findViewById(R.id.im_back);
        tv_HeaderName = findViewById(R.id.tv_HeaderName);
        vpSlider = findViewById(R.id.VP_Slider);
        sliderDotspanel = findViewById(R.id.SliderDots);
        tvEntry = findViewById(R.id.tvEntry);
        tvPrize = findViewById(R.id.tvPrize);
        tvPopular = findViewById(R.id.tvPopular);
        tvTotalSlot = findViewById(R.id.tvTotalSlot);
        tvFillingFast = findViewById(R.id.tvFillingFast);
        tv_HeaderName.setText(type);
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Both branches request the past winner and the list with the dialog. Only categories other
     * than "6" reset typeFilter to All first, so category "6" keeps whatever layout was active.
     */
    private void callContestDefault() {
        if (category_name != null && category_name.equals("6")) {
            callPastWinner(true);
            callContestList(true);
        } else {
            callPastWinner(true);
            typeFilter = "All";
            callContestList(true);
        }
    }

    /**
     * Sends user_id and the given contest id to JOINCONTESTLISTID, tagged JOINCONTESTLISTIDTYPE
     * for getResult. A JSONException thrown by the call is logged and nothing is sent.
     */
    private void callJoinContesstListId(boolean isShowDialog, String ContestID) {
        try {
            apiRequestManager.callAPI(Config.JOINCONTESTLISTID, createRequestJsonJoinContestID(ContestID), context, activity, Constants.JOINCONTESTLISTIDTYPE, isShowDialog, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every request body in this file follows one shape: a fresh JSONObject with the session
     * user's id plus the keys the endpoint needs. A JSONException is logged and the partly filled
     * object is still returned, so a failed put never stops the request.
     */
    JSONObject createRequestJsonJoinContestID(String ContestID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("contest_id", ContestID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    JSONObject createRequestJsonaffiliateBanner() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Asks for the match start time and status; getResult turns the reply into a countdown on
     * tvContestTimer.
     */
    private void callTime(boolean isShowDialog) {
        try {
            apiRequestManager.callAPI(Config.MatchTime, createRequestJsonTime(), context, activity, Constants.MatchTimeType, isShowDialog, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses this activity's IntentMatchId from the intent, unlike the team and MVP bodies, which
     * take ContestListActivity.IntentMatchId.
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

    JSONObject createRequestJsonTeam() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("match_id", ContestListActivity.IntentMatchId);
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Player-list body: it sends my_team "1" with the team id from
     * ContestListActivity.JoinMyTeamId and designationid "0". The match key here is matchid, not
     * the match_id used by the other bodies.
     */
    JSONObject createRequestJson1() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("matchid", ContestListActivity.IntentMatchId);
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("designationid", "0");
            jsonObject.put("my_team", "1");
            jsonObject.put("my_team_id", ContestListActivity.JoinMyTeamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Returns a click handler for views whose tag is a list position stored as text. It scrolls
     * the contest list to that position and dismisses the ground-view sheet, so dialogGroundView
     * must already exist. A tag that is not a number makes Integer.parseInt throw
     * NumberFormatException.
     */
    private View.OnClickListener clickInLinearLayout() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer itemPosition = Integer.parseInt(v.getTag().toString());
                Rv_ContestList.scrollToPosition(itemPosition);
                dialogGroundView.dismiss();
                System.out.println("Clicked item at position: " + itemPosition);
            }
        };
    }

    /**
     * Chooses the endpoint and reply tag from type. Both endpoints get the same body, and
     * getResult's final branch lays out either reply the same way.
     */
    private void callContestList(boolean isShowDialog) {
        try {
            if (type.equals("Suggested Contests")) {
                apiRequestManager.callAPI(Config.SUGGESTEDCONTEST, createRequestJson(), context, activity,
                        Constants.SUGGESTEDCONTESTTYPE, isShowDialog, responseManager);
            } else {
                apiRequestManager.callAPI(Config.NETWORKCONTEST, createRequestJson(), context, activity,
                        Constants.NETWORKCONTESTTYPE, isShowDialog, responseManager);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The tag passed here is Config.PASTWINNER itself rather than a Constants entry, so getResult
     * and onError compare against that same value.
     */
    private void callPastWinner(boolean isShowDialog) {
        try {
            Log.d("TAG", "callPastWinner: ");
            apiRequestManager.callAPI(Config.PASTWINNER, createRequestPastWinnerJson(), context, activity,
                    Config.PASTWINNER, isShowDialog, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Generic sender: the caller supplies both the endpoint and the reply tag, and the body
     * carries ContestListActivity's match id and the user.
     */
    private void callMyTeamListMVP(boolean isShowDialog, String config, String mvptypes) {
        try {
            apiRequestManager.callAPI(config, createRequestJsonMVP(), context, activity, mvptypes, isShowDialog, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestPastWinnerJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("match_id", IntentMatchId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    JSONObject createRequestJsonBanner() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("type", "CONTEST");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    JSONObject createRequestJsonMVP() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("match_id", ContestListActivity.IntentMatchId);
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * type is always sent as All. The All/Filter choice in typeFilter is applied locally when the
     * reply is laid out.
     */
    JSONObject createRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("match_id", IntentMatchId);
            jsonObject.put("type", "All");
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Default winning breakup, with standard "0" and tag WINNINGINFOLISTTYPE. ContestId must
     * already hold the clicked contest's id, which the card click stores.
     */
    private void callWinningInfoList(boolean isShowDialog) {
        try {
            apiRequestManager.callAPI(Config.WINNINGINFOLIST, createRequestJsonWin(), context, activity, Constants.WINNINGINFOLISTTYPE, isShowDialog, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJsonWin() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contest_id", ContestId);
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("standard", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Same endpoint with standard "1" and tag WINNINGINFOLISTTYPETWO, so getResult builds the
     * alternative sheet with the second option selected.
     */
    private void callWinningInfoListStandard(boolean isShowDialog) {
        try {
            apiRequestManager.callAPI(Config.WINNINGINFOLIST, createRequestJsonWinStandard(), context, activity, Constants.WINNINGINFOLISTTYPETWO, isShowDialog, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJsonWinStandard() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contest_id", ContestId);
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            int etotalEntry = Integer.parseInt(total_entry);
            jsonObject.put("standard", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * Single success callback, dispatched on requestType. In order the branches handle the default
     * winning breakup, the standard winning breakup, the match time, the past winner and the
     * player list. Any other tag, including both contest-list tags, falls through to the final
     * branch, which rebuilds the contest list.
     */
    @Override
    public void getResult(Context context, String requestType, String message, JSONObject response) {
        Log.d("TAG", "getResult: " + requestType);
        Log.d("TAG", "getResult: " + Config.PASTWINNER);
        Log.d("TAG", "getPastResult: " + response);
        if (requestType.equals(Constants.WINNINGINFOLISTTYPE)) {
            try {
                // Each breakup reply builds a new BottomSheetDialog and stores it in dialog. The
                // toggle handlers cancel the current sheet before asking for the other list, whose
                // reply then opens a fresh one.
                JSONArray jsonArray = response.getJSONArray("data");
                Type listType = new TypeToken<List<BeanWiningInfoList>>() {
                }.getType();
                beanWinningLists = new Gson().fromJson(jsonArray.toString(), listType);
                dialog = new BottomSheetDialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_winning_breakups);
                RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.toggle);
                RadioButton radioButtonSave = dialog.findViewById(R.id.search);
                RadioButton radioButtonEdit = dialog.findViewById(R.id.offer);
                ImageView add_img = dialog.findViewById(R.id.add_img);
                LinearLayout llTeamSkill = dialog.findViewById(R.id.llTeamSkill);
                LinearLayout im_mvp = dialog.findViewById(R.id.mvp_img);

                TextView tv_teamskill4 = dialog.findViewById(R.id.tv_teamskill4);
                TextView tv_teamskill5 = dialog.findViewById(R.id.tv_teamskill5);
                // The team-skill line appears only when virtual_plan is not "4" and teamSkillFlag,
                // taken from the last bound row, is "1".
                if (!virtual_plan.equals("4")) {
                    if (teamSkillFlag.equals("1")) {
                        llTeamSkill.setVisibility(View.VISIBLE);
                    }
                }

                // total_entry is the number of teams already entered, computed at card click as
                // total_team minus remaining_team.
                String info = total_entry;
                int num = Integer.parseInt(info);
                radioButtonSave.setBackgroundResource(R.drawable.toggle_widget_background);
                radioButtonEdit.setBackgroundResource(R.drawable.pink_out_line);

                // virtual_plan "0" shows the ACT pair. Any value other than "0" and "4" shows the
                // Max pair, and "4" leaves the text as inflated.
                if (virtual_plan.equals("0")) {
                    tv_teamskill4.setText("₹" + team_skill_4ACT);
                    tv_teamskill5.setText("₹" + team_skill_5ACT);
                } else if (!virtual_plan.equals("4")) {
                    tv_teamskill4.setText("₹" + team_skill_4Max);
                    tv_teamskill5.setText("₹" + team_skill_5Max);
                }
                // The standard/maximum toggle appears only for virtual_plan "1" or "3" once
                // entries reach the minimum. With total_entry "12" and min_join_team_data "10", 12
                // >= 10 shows it; with total_entry "8" it stays hidden.
                if (virtual_plan.equals("1") || virtual_plan.equals("3")) {
                    if (num >= Integer.parseInt(min_join_team_data)) {
                        radioGroup.setVisibility(View.VISIBLE);
                    } else {
                        radioGroup.setVisibility(View.GONE);
                    }
                } else {
                    radioGroup.setVisibility(View.GONE);
                }
                // This option goes back to the default list only while sds is true. It cancels the
                // current sheet and requests WINNINGINFOLISTTYPE, whose reply opens a fresh sheet;
                // the text set here belongs to the sheet being closed.
                radioButtonSave.setOnClickListener(v -> {
                    if (sds) {
                        sds = false;
                        dialog.cancel();
                        if (teamSkillFlag.equals("1")) {
                            llTeamSkill.setVisibility(View.VISIBLE);
                        }
                        tv_teamskill4.setText("₹" + team_skill_4Max);
                        tv_teamskill5.setText("₹" + team_skill_5Max);
                        callWinningInfoList(true);
                    }
                });

                // The second option always switches: it sets sds, closes this sheet and requests
                // the standard list.
                radioButtonEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sds = true;
                        dialog.cancel();
                        callWinningInfoListStandard(true);
                        if (teamSkillFlag.equals("1")) {
                            llTeamSkill.setVisibility(View.VISIBLE);
                        }
                        tv_teamskill4.setText("₹" + team_skill_4ACT);
                        tv_teamskill5.setText("₹" + team_skill_5ACT);
                    }
                });

                TextView tv_Close = dialog.findViewById(R.id.tv_DClose);
                TextView tv_TotalWinning = dialog.findViewById(R.id.tv_DTotalWinning);
                TextView tv_Note = dialog.findViewById(R.id.tv_DBottomNote);
                LinearLayout LL_WinningBreackupList = dialog.findViewById(R.id.LL_WinningBreackupList);
                TextView tv_TotalWinningHead = dialog.findViewById(R.id.tv_TotalWinningHead);
                // For virtual_plan "4" the total-winning line and its heading are hidden, and the
                // MVP image is shown in their place.
                if (virtual_plan.equals("4")) {
                    tv_TotalWinning.setVisibility(View.GONE);
                    tv_TotalWinningHead.setVisibility(View.GONE);
                    im_mvp.setVisibility(View.VISIBLE);
                }
                // The sheet is shown first and its rows are added afterwards by the loop below.
                dialog.show();
                tv_TotalWinning.setText("₹ " + prize_pool);
                tv_Note.setText("Note: " + contest_description);
                tv_Close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                // Adds one inflated item_winning_breakup row per entry. For virtual_plan "4" the
                // ranks "4-4" and "3-3" are relabelled Jackpot and Bumper. Any other rank is
                // printed as "Rank:" followed by the server text.
                for (int i = 0; i < beanWinningLists.size(); i++) {
                    final View child;
                    child = LayoutInflater.from(this.context).inflate(R.layout.item_winning_breakup, LL_WinningBreackupList, false);
                    TextView tv_Rank = child.findViewById(R.id.tv_Rank);
                    TextView tv_Price = child.findViewById(R.id.tv_Price);
                    if (virtual_plan.equals("4")) {
                        if (beanWinningLists.get(i).getRank().equals("4-4")) {
                            tv_Rank.setText("Jackpot");
                        } else if (beanWinningLists.get(i).getRank().equals("3-3")) {
                            tv_Rank.setText("Bumper");
                        } else {
                            tv_Rank.setText("Rank: " + beanWinningLists.get(i).getRank());
                        }
                    } else {
                        tv_Rank.setText("Rank: " + beanWinningLists.get(i).getRank());

                    }
                    tv_Price.setText("₹ " + beanWinningLists.get(i).getPrice());
                    LL_WinningBreackupList.addView(child);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestType.equals(Constants.WINNINGINFOLISTTYPETWO)) {
            try {
                JSONArray jsonArray = response.getJSONArray("data");
                Type listType = new TypeToken<List<BeanWiningInfoList>>() {
                }.getType();
                // The standard reply is kept in the separate field BeanWiningInfoList, which
                // shares its name with the bean type, so the default list in beanWinningLists
                // stays untouched.
                BeanWiningInfoList = new Gson().fromJson(jsonArray.toString(), listType);
                dialog = new BottomSheetDialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_winning_breakups);
                RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.toggle);
                RadioButton radioButtonSave = dialog.findViewById(R.id.search);
                RadioButton radioButtonEdit = dialog.findViewById(R.id.offer);
                String info = total_entry;
                int num = Integer.parseInt(info);
                ImageView add_img = dialog.findViewById(R.id.add_img);
                LinearLayout llTeamSkill = dialog.findViewById(R.id.llTeamSkill);
                TextView tv_teamskill4 = dialog.findViewById(R.id.tv_teamskill4);
                TextView tv_teamskill5 = dialog.findViewById(R.id.tv_teamskill5);
                if (teamSkillFlag.equals("1")) {
                    llTeamSkill.setVisibility(View.VISIBLE);
                }
                if (virtual_plan.equals("1") || virtual_plan.equals("3")) {
                    if (num >= Integer.parseInt(min_join_team_data)) {
                        radioGroup.setVisibility(View.VISIBLE);
                    } else {
                        radioGroup.setVisibility(View.GONE);
                    }
                } else {
                    radioGroup.setVisibility(View.GONE);
                }
                // The backgrounds are swapped relative to the default branch, so the second option
                // looks selected.
                radioButtonSave.setBackgroundResource(R.drawable.pink_out_line);
                radioButtonEdit.setBackgroundResource(R.drawable.toggle_widget_background);
                if (virtual_plan.equals("0")) {
                    tv_teamskill4.setText("₹" + team_skill_4ACT);
                    tv_teamskill5.setText("₹" + team_skill_5ACT);
                } else if (!virtual_plan.equals("4")) {
                    tv_teamskill4.setText("₹" + team_skill_4Max);
                    tv_teamskill5.setText("₹" + team_skill_5Max);
                }
                if (teamSkillFlag.equals("1")) {
                    llTeamSkill.setVisibility(View.VISIBLE);
                }
                // Whatever the virtual_plan check above chose, these two lines leave the ACT pair
                // showing in the standard sheet.
                tv_teamskill4.setText("₹" + team_skill_4ACT);
                tv_teamskill5.setText("₹" + team_skill_5ACT);
                radioButtonSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sds) {
                            sds = false;
                            dialog.cancel();
                            if (teamSkillFlag.equals("1")) {
                                llTeamSkill.setVisibility(View.VISIBLE);
                            }
                            tv_teamskill4.setText("₹" + team_skill_4Max);
                            tv_teamskill5.setText("₹" + team_skill_5Max);
                            callWinningInfoList(true);
                        }
                    }

                });
                radioButtonEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sds = true;
                        dialog.cancel();
                        if (teamSkillFlag.equals("1")) {
                            llTeamSkill.setVisibility(View.VISIBLE);
                        }
                        tv_teamskill4.setText("₹" + team_skill_4ACT);
                        tv_teamskill5.setText("₹" + team_skill_5ACT);
                        callWinningInfoListStandard(true);
                    }

                });
                TextView tv_Close = dialog.findViewById(R.id.tv_DClose);
                TextView tv_TotalWinning = dialog.findViewById(R.id.tv_DTotalWinning);
                TextView tv_Note = dialog.findViewById(R.id.tv_DBottomNote);
                LinearLayout LL_WinningBreackupList = dialog.findViewById(R.id.LL_WinningBreackupList);
                dialog.show();
                tv_Note.setText("Note: " + contest_description);
                tv_Close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                // Each row also rewrites tv_TotalWinning from its own getTotal, so the total shown
                // is the last entry's. With an empty list the total keeps its inflated text.
                for (int i = 0; i < BeanWiningInfoList.size(); i++) {
                    final View child;
                    child = LayoutInflater.from(this.context).inflate(R.layout.item_winning_breakup, LL_WinningBreackupList, false);
                    TextView tv_Rank = child.findViewById(R.id.tv_Rank);
                    TextView tv_Price = child.findViewById(R.id.tv_Price);
                    tv_TotalWinning.setText("₹ " + BeanWiningInfoList.get(i).getTotal());
                    tv_Rank.setText("Rank: " + BeanWiningInfoList.get(i).getRank());
                    tv_Price.setText("₹ " + BeanWiningInfoList.get(i).getPrice());
                    LL_WinningBreackupList.addView(child);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestType.equals(Constants.MatchTimeType)) {
            try {
                // A Live or Result status starts the countdown from "0". Otherwise the server's
                // time string goes to Validations.countdowntimerHome, which drives tvContestTimer.
                Matchtime = response.getString("time");
                String matchStatus = response.getString("match_status");
                if (matchStatus.equals("Live") || matchStatus.equals("Result")) {
                    Validations.countdowntimerHome("0", tvContestTimer, this.context);
                } else {
                    Validations.countdowntimerHome(Matchtime, tvContestTimer, this.context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestType.equals(Config.PASTWINNER)) {
            // Gson maps the whole reply onto one BeanContestList. Card binding later reads
            // getMvp_match and getWinner_name from it for is_dynamic "4" cards. Unlike the other
            // branches, this one is not wrapped in a try block.
            Log.d("TAG", "getPastResult: " + response);
            Type listType = new TypeToken<BeanContestList>() {
            }.getType();
            mvpWinnerPast = new Gson().fromJson(response.toString(), listType);
        } else if (requestType.equals(Constants.PLAYERLISTTYPE)) {
            // Builds a pitch-style sheet for one team. Each player with is_select "1" is inflated
            // into the flexbox for its short_term: WK, BAT, AR or BOWL. Players with any other
            // role, or not selected, are skipped.
            dialogGroundView = new BottomSheetDialog(activity);
            dialogGroundView.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogGroundView.setContentView(R.layout.dialog_ground_view);
            FlexboxLayout linearLayoutWK1 = dialogGroundView.findViewById(R.id.flexGroundWk);
            FlexboxLayout linearLayoutBAT = dialogGroundView.findViewById(R.id.flexGroundBAT);
            FlexboxLayout linearLayoutAR = dialogGroundView.findViewById(R.id.flexGroundAR);
            FlexboxLayout linearLayoutBOWL = dialogGroundView.findViewById(R.id.flexGroundBOWL);
            LinearLayout llCreateTeamDetail = dialogGroundView.findViewById(R.id.llCreateTeamDetail);
            RelativeLayout RL_BottomCreateTeam = dialogGroundView.findViewById(R.id.RL_BottomCreateTeam);
            TextView tvPlayerCount = dialogGroundView.findViewById(R.id.tvPlayerCount);
            RL_BottomCreateTeam.setVisibility(View.VISIBLE);
            llCreateTeamDetail.setVisibility(View.VISIBLE);

            TextView team1 = dialogGroundView.findViewById(R.id.team1);
            TextView wk_count_text_view = dialogGroundView.findViewById(R.id.team1Count);
            TextView wbat_count_text_view = dialogGroundView.findViewById(R.id.team2Count);
            TextView team2 = dialogGroundView.findViewById(R.id.team2);
            TextView credit_text_view = dialogGroundView.findViewById(R.id.creditleft);
            ImageView im_mvp = dialogGroundView.findViewById(R.id.imMVP);
            // isMVPTeamPreview starts as "0"; only "1" shows the MVP badge on the sheet.
            if (isMVPTeamPreview.equals("1")) {
                im_mvp.setVisibility(View.VISIBLE);
            }
            // The header counters are blanked because this sheet shows a finished team; the team
            // name comes from UsernameTeam.
            tvPlayerCount.setText("");
            team1.setText(ContestListActivity.IntentTeamOneName);
            team2.setText(ContestListActivity.IntentTeamTwoName);
            wk_count_text_view.setText(" ");
            wbat_count_text_view.setText("  ");
            credit_text_view.setText("");
            tvPlayerCount.setText("");
            ImageView im_CloseIcon = dialogGroundView.findViewById(R.id.im_CloseIcon);
            TextView tvTeamName = dialogGroundView.findViewById(R.id.tvTeamName);
            tvTeamName.setText(UsernameTeam);
            dialogGroundView.show();
            im_CloseIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogGroundView.dismiss();
                }
            });
            try {
                JSONArray jsonArray = response.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String player_id = jsonObject.getString("player_id");
                    String is_select = jsonObject.getString("is_select");
                    String short_term = jsonObject.getString("short_term");
                    String player_shortname = jsonObject.getString("player_shortname");
                    String image = jsonObject.getString("image");
                    String credit_points = jsonObject.getString("credit_points");
                    String is_captain = jsonObject.getString("is_captain");
                    String is_vicecaptain = jsonObject.getString("is_vicecaptain");
                    String team_number = jsonObject.getString("team_number");
                    if (is_captain == null) {
                        is_captain = "0";
                    }
                    if (is_vicecaptain == null) {
                        is_vicecaptain = "0";
                    }
                    if (is_select.equals("1")) {
                        if (short_term.equals("WK")) {
                            View view = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, linearLayoutWK1, false);
                            ImageView player_image_WK1 = view.findViewById(R.id.im_GroundPlayerImage);
                            TextView player_name_text_WK1 = view.findViewById(R.id.tv_GroundPlayerName);
                            TextView credit_text_view_WK1 = view.findViewById(R.id.tv_GroundPlayerCredit);
                            TextView tvCaptainViceCaptain = view.findViewById(R.id.tv_CorVC);
                            Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(player_image_WK1);
                            // The name colour tells the two sides apart: team_number "1" uses
                            // pink_new, any other value team_two_color. The vice-captain check
                            // runs after the captain check, so a player flagged as both shows VC.
                            if (team_number.equals("1")) {
                                player_name_text_WK1.setText(player_shortname);
                                player_name_text_WK1.setTextColor(getResources().getColor(R.color.pink_new));
                            } else {
                                player_name_text_WK1.setText(player_shortname);
                                player_name_text_WK1.setTextColor(getResources().getColor(R.color.team_two_color));
                            }
                            credit_text_view_WK1.setText(credit_points + " Cr");
                            if (is_captain.equals("1")) {
                                tvCaptainViceCaptain.setVisibility(View.VISIBLE);
                                tvCaptainViceCaptain.setText(" C ");
                            }
                            if (is_vicecaptain.equals("1")) {
                                tvCaptainViceCaptain.setVisibility(View.VISIBLE);
                                tvCaptainViceCaptain.setText("VC");
                            }
                            linearLayoutWK1.addView(view);
                        } else if (short_term.equals("BAT")) {
                            View view = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, linearLayoutBAT, false);
                            ImageView player_image_WK1 = view.findViewById(R.id.im_GroundPlayerImage);
                            TextView player_name_text_WK1 = view.findViewById(R.id.tv_GroundPlayerName);
                            TextView credit_text_view_WK1 = view.findViewById(R.id.tv_GroundPlayerCredit);
                            TextView tvCaptainViceCaptain = view.findViewById(R.id.tv_CorVC);
                            Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(player_image_WK1);
                            if (team_number.equals("1")) {
                                player_name_text_WK1.setText(player_shortname);
                                player_name_text_WK1.setTextColor(getResources().getColor(R.color.pink_new));
                            } else {
                                player_name_text_WK1.setText(player_shortname);
                                player_name_text_WK1.setTextColor(getResources().getColor(R.color.team_two_color));
                            }
                            credit_text_view_WK1.setText(credit_points + " Cr");
                            if (is_captain.equals("1")) {
                                tvCaptainViceCaptain.setVisibility(View.VISIBLE);
                                tvCaptainViceCaptain.setText(" C ");
                            }
                            if (is_vicecaptain.equals("1")) {
                                tvCaptainViceCaptain.setVisibility(View.VISIBLE);
                                tvCaptainViceCaptain.setText("VC");
                            }
                            linearLayoutBAT.addView(view);
                        } else if (short_term.equals("AR")) {
                            View view = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, linearLayoutAR, false);
                            ImageView player_image_WK1 = view.findViewById(R.id.im_GroundPlayerImage);
                            TextView player_name_text_WK1 = view.findViewById(R.id.tv_GroundPlayerName);
                            TextView credit_text_view_WK1 = view.findViewById(R.id.tv_GroundPlayerCredit);
                            TextView tvCaptainViceCaptain = view.findViewById(R.id.tv_CorVC);
                            Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(player_image_WK1);
                            if (team_number.equals("1")) {
                                player_name_text_WK1.setText(player_shortname);
                                player_name_text_WK1.setTextColor(getResources().getColor(R.color.pink_new));
                            } else {
                                player_name_text_WK1.setText(player_shortname);
                                player_name_text_WK1.setTextColor(getResources().getColor(R.color.team_two_color));
                            }
                            credit_text_view_WK1.setText(credit_points + " Cr");
                            if (is_captain.equals("1")) {
                                tvCaptainViceCaptain.setVisibility(View.VISIBLE);
                                tvCaptainViceCaptain.setText(" C ");
                            }
                            if (is_vicecaptain.equals("1")) {
                                tvCaptainViceCaptain.setVisibility(View.VISIBLE);
                                tvCaptainViceCaptain.setText("VC");
                            }
                            linearLayoutAR.addView(view);
                        } else if (short_term.equals("BOWL")) {
                            View view = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, linearLayoutBOWL, false);
                            ImageView player_image_WK1 = view.findViewById(R.id.im_GroundPlayerImage);
                            TextView player_name_text_WK1 = view.findViewById(R.id.tv_GroundPlayerName);
                            TextView credit_text_view_WK1 = view.findViewById(R.id.tv_GroundPlayerCredit);
                            TextView tvCaptainViceCaptain = view.findViewById(R.id.tv_CorVC);
                            Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(player_image_WK1);
                            credit_text_view_WK1.setText(credit_points + " Cr");
                            if (team_number.equals("1")) {
                                player_name_text_WK1.setText(player_shortname);
                                player_name_text_WK1.setTextColor(getResources().getColor(R.color.pink_new));
                            } else {
                                player_name_text_WK1.setText(player_shortname);
                                player_name_text_WK1.setTextColor(getResources().getColor(R.color.team_two_color));
                            }
                            if (is_captain.equals("1")) {
                                tvCaptainViceCaptain.setVisibility(View.VISIBLE);
                                tvCaptainViceCaptain.setText(" C ");
                            }
                            if (is_vicecaptain.equals("1")) {
                                tvCaptainViceCaptain.setVisibility(View.VISIBLE);
                                tvCaptainViceCaptain.setText("VC");
                            }
                            linearLayoutBOWL.addView(view);
                        }
                    }
                }

            } catch (
                    Exception e) {
                e.printStackTrace();
            }
        } else {
            // Final branch, for contest-list replies and any other unmatched tag. The indicator
            // stops and the list is shown before parsing, so a parse error still leaves the
            // refresh indicator off.
            swipeRefreshLayout.setRefreshing(false);
            tv_NoDataAvailable.setVisibility(View.GONE);
            Rv_ContestList.setVisibility(View.VISIBLE);
            try {
                datalist.clear();
                // Each top-level key whose value is a non-empty JSON array becomes one category,
                // in the order response.keys() yields them. Keys with other values or empty arrays
                // are skipped.
                Iterator<String> iter = response.keys();
                ArrayList<BeanContestList> beanJoinedRedeemSetCoupon = new ArrayList<>();
                ArrayList<String> keys = keyss;
                keys.clear();
                signalContestList.clear();
                while (iter.hasNext()) {
                    // This local list shadows the field of the same name. Each bean is added to
                    // the category's own list and, through this., to the flat field list used by
                    // the Filter layout.
                    ArrayList<BeanContestList> signalContestList = null;
                    String key = iter.next();
                    Object value = response.get(key);
                    if (value instanceof JSONArray) {
                        JSONArray array = response.getJSONArray(key);
                        signalContestList = new ArrayList<>();
                        if (array.length() > 0) {
                            keys.add(key);
                            Type listType = new TypeToken<ArrayList<BeanContestList>>() {
                            }.getType();
                            beanJoinedRedeemSetCoupon = new Gson().fromJson(array.toString(), listType);
                            // When the array's key is team_skill_valid and that value reads "1",
                            // the team-skill banner from team_skill_banner is loaded at its
                            // original size into bannerLoad.
                            if (key.equals("team_skill_valid")) {
                                if (response.getString("team_skill_valid").equals("1")) {
                                    bannerLoad.setVisibility(View.VISIBLE);
                                    Glide.with(activity).load(response.getString("team_skill_banner")).override(SIZE_ORIGINAL, SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(bannerLoad);
                                }
                            }
                            for (int i = 0; i < beanJoinedRedeemSetCoupon.size(); i++) {
                                BeanContestList bean = beanJoinedRedeemSetCoupon.get(i);
                                this.signalContestList.add(bean);
                                signalContestList.add(bean);
                            }

                            BeanNewContestList beanNewContestList = new BeanNewContestList();
                            beanNewContestList.catagory = key;
                            // The category's isDynamic comes from its first contest, and
                            // AdapterContestList uses it to show the MVP header buttons in Filter
                            // mode. Only non-empty arrays reach this point, so the list has at
                            // least one bean.
                            if (signalContestList.size() != 0) {
                                beanNewContestList.isDynamic = signalContestList.get(0).getIs_dynamic();
                            }
                            beanNewContestList.contestLists = signalContestList;
                            datalist.add(beanNewContestList);
                        }
                    }
                }
                // A new adapter is created on every reply instead of notifying the old one. A
                // typeFilter other than All or Filter leaves the previous adapter attached.
                if (typeFilter.equals("All")) {
                    adapterContestList = new AdapterContestList(datalist, activity);
                    Rv_ContestList.setAdapter(adapterContestList);
                } else if (typeFilter.equals("Filter")) {
                    mode = "FillingFastUp";
                    tvFillingFast.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_up_24, 0);
                    adapterContestListFilter = new AdapterContestListItem(this.signalContestList, activity);
                    Rv_ContestList.setAdapter(adapterContestListFilter);
                }
                // The empty-state text is hidden at the top of this branch and comes back only
                // when no category had contests.
                if (datalist.isEmpty()) {
                    tv_NoDataAvailable.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Shows tooltip_layout in a transparent PopupWindow, moved up by a negative y offset. For a
     * display 2000 pixels high and an anchor 100 pixels high, the offset is -(2000 - 100 - 16) =
     * -1884, which moves the popup up from just below the anchor by almost the whole screen
     * height. getMetrics fills displayMetrics in place before the offset is computed.
     */
    private void showTooltipPopup(View anchorView) {
        View popupView = getLayoutInflater().inflate(R.layout.tooltip_layout, null);

        PopupWindow popupWindow = new PopupWindow(
                popupView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        );
        // Make the popupWindow background transparent to remove default background
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Get screen height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Calculate the yOffset to position the popup above the anchor view
        int yOffset = -(displayMetrics.heightPixels - anchorView.getHeight() - 16); // 16 to add some margin

        // Show the popup window above the anchor view
        popupWindow.showAsDropDown(anchorView, 0, yOffset);
    }

    /**
     * Points every sort-header arrow back down, returns to the grouped layout and reloads the list
     * with the dialog.
     */
    View.OnClickListener first_radio_listener1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            typeFilter = "All";
            tvPopular.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            tvEntry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            tvPrize.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            tvTotalSlot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            tvFillingFast.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            callContestList(true);
        }
    };

    /**
     * A suggested- or network-contest failure stops the spinner and shows the empty state.
     * Other failures are only logged.
     */
    @Override
    public void onError(final Context context, String requestType, String message) {
        Log.d("TAG", "onError: " + requestType);
        Log.d("TAG", "onError: " + message);
        if (requestType.equals(Constants.SUGGESTEDCONTESTTYPE) || requestType.equals(Constants.NETWORKCONTESTTYPE)) {
            // Pull-to-refresh relies on this path or on getResult to turn its indicator off. The
            // list view is only hidden, so its last adapter stays attached.
            swipeRefreshLayout.setRefreshing(false);
            tv_NoDataAvailable.setVisibility(View.VISIBLE);
            Rv_ContestList.setVisibility(View.GONE);
        } else if (requestType.equals(Config.PASTWINNER)) {
        } else if (requestType.equals(Constants.HOMEBANNERTYPE)) {

        }
    }

    /**
     * Switches to the flat list. getResult then builds AdapterContestListItem over all contests
     * and turns the Filling Fast arrow up.
     */
    View.OnClickListener first_radio_listener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            typeFilter = "Filter";
            callContestList(true);
        }
    };

    Dialog dialogAlert;

    /**
     * Blocking alert for paid joins from a state that Validations.StateValidatore rejects. The
     * text names the state stored under stateinvalid; if none is stored, the null default is
     * joined into the text as the word null. The only button opens EditProfileActivity, and
     * touches outside are ignored.
     */
    public void Dialog() {
        String stateInvalid = stateInvalidPreferences.getString("stateinvalid", null);
        dialogAlert = new Dialog(activity);
        dialogAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAlert.setContentView(R.layout.dailog_profile_alert);
        Button close = dialogAlert.findViewById(R.id.btnOk);
        TextView email = dialogAlert.findViewById(R.id.tvEmailUs);
        TextView tv_updateNote = dialogAlert.findViewById(R.id.tv_UpdateNote);
        tv_updateNote.setText("Sorry, if your current residence and/or bank \n    account is from " + stateInvalid + ",you \n cannot participate in the cash contest on \nFantasyPro");
        dialogAlert.setCanceledOnTouchOutside(false);
        dialogAlert.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditProfileActivity.class);
                startActivity(intent);
                dialogAlert.dismiss();
            }
        });
    }

    /**
     * Age alert for paid joins by users whose computed age is 17 or less. The key listener returns
     * true for every key, so all keys are consumed. Back dismisses the dialog, but a touch outside
     * does not.
     */
    public void DialogAge() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_profile_alert);
        Button close = dialog.findViewById(R.id.btnOk);
        TextView email = dialog.findViewById(R.id.tvEmailUs);
        TextView tv_updateNote = dialog.findViewById(R.id.tv_UpdateNote);
        tv_updateNote.setText("Age should be 18 years and above");
        email.setVisibility(View.GONE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return true;
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditProfileActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * Formats an amount for display. 25000000 gives 2.5 Cr, 150000 gives 1.5 L, and 99999 gives
     * 1.0 L because 0.99999 rounds up to one decimal. 5000 gives 5,000 with grouping, 500 stays
     * 500, and 0 becomes a dash. Negative values fall through to their plain digits. String.format
     * uses the device's default locale, so separators follow it.
     */
    public String numDifferentiation(int value) {
        DecimalFormat df = new DecimalFormat("0.##");
        double result = Math.abs(value);
        return (value >= 10000000
                ? String.format("%.1f Cr", value / 1e7)
                : (value >= 99999
                ? String.format("%.1f L", value / 1e5)
                : (value >= 1000
                ? String.format("%,d", value)
                : (value == 0 ? "-" : String.valueOf(value)))));
    }

    /**
     * Outer adapter: one row per contest category, with its title, the number of contests and a
     * horizontal RecyclerView of that category's contests.
     */
    public class AdapterContestList extends RecyclerView.Adapter<AdapterContestList.MyViewHolder> {
        Context mContext;
        private ArrayList<BeanNewContestList> mListenerList;

        public AdapterContestList(ArrayList<BeanNewContestList> listenerlist, Context context) {
            this.mContext = context;
            this.mListenerList = listenerlist;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @NonNull
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_contest_list, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // A new LinearLayoutManager is created per bind, because one layout manager can be
            // attached to only one RecyclerView. The inner adapter is rebuilt each time too.
            BeanNewContestList beanNewContestList = mListenerList.get(position);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            holder.title.setText(beanNewContestList.catagory);
            holder.tvCount.setText("" + beanNewContestList.contestLists.size());
            AdapterContestListItem adapterContestListItem;
            adapterContestListItem = new AdapterContestListItem(beanNewContestList.contestLists, context);
            holder.recyclerView.setLayoutManager(layoutManager);
            holder.recyclerView.setAdapter(adapterContestListItem);
            // The MVP header buttons appear only in Filter mode, for categories whose first
            // contest has is_dynamic "4".
            if (typeFilter.equals("Filter")) {
                if (beanNewContestList.isDynamic.equals("4")) {
                    holder.mvp_top.setVisibility(View.VISIBLE);
                    holder.mvp_bottom.setVisibility(View.VISIBLE);
                }
            }
            holder.mvp_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContestListActivity.MyTeamEditorSave = "New";
                    // The team editor reads ContestListActivity's flags, as the join flow writes
                    // them.
                    ContestListActivity.isMVPContest = "1";
                    // A new team is opened in CreateTeamActivity, with ContestListActivity passed
                    // as the Activity extra and eleven_out forwarded.
                    Intent intent = new Intent(activity, CreateTeamActivity.class);
                    intent.putExtra("Activity", "ContestListActivity");
                    intent.putExtra("eleven_out", eleven_out);
                    startActivity(intent);
                }
            });

        }

        /**
         * Returning the position as the view type means RecyclerView only reuses a holder for the
         * same position, so visibility set for one category never carries over to another row.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            RecyclerView recyclerView;
            TextView tvCount, title, rank_points;
            ImageView mvp_top, mvp_bottom, rank_img;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tvCount = itemView.findViewById(R.id.tvCount);
                title = itemView.findViewById(R.id.tv_LiveContestName);
                mvp_top = itemView.findViewById(R.id.mvp_top);
                mvp_bottom = itemView.findViewById(R.id.mvp_bottom);
                recyclerView = itemView.findViewById(R.id.horizontal_recylerview);
                rank_img = itemView.findViewById(R.id.rank_card);
                rank_points = itemView.findViewById(R.id.text_rank_points);
            }
        }
    }

    /**
     * Inner adapter: one card per contest. Binding also writes several activity fields
     * (prize_pool, teamSkillFlag, min_join_team_data, entryFee, ContestBonusPercent, Mulple_team)
     * and ContestListActivity.isFreeContest. After a layout pass they hold the values of the last
     * card bound.
     */
    public class AdapterContestListItem extends RecyclerView.Adapter<AdapterContestListItem.MyViewHolder> {
        Context mContext;
        private ArrayList<BeanContestList> mListenerList;

        public AdapterContestListItem(ArrayList<BeanContestList> listenerlist, Context context) {
            this.mContext = context;
            this.mListenerList = listenerlist;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @NonNull
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public AdapterContestListItem.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_contest_list_item, parent, false);
            return new AdapterContestListItem.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final AdapterContestListItem.MyViewHolder holder, final int position) {
            final BeanContestList beanContestList = mListenerList.get(position);
            final String Contest_id = beanContestList.getContest_id();
            final String Contest_name = beanContestList.getContest_name();
            final String Contest_tag = beanContestList.getContest_tag();
            final String winner = beanContestList.getWinners();
            Log.d("TAG", "onBindViewHolder: " + beanContestList.getCategory_name());
            Log.d("TAG", "onBindViewHolder: " + beanContestList.getContest_name());
            // The prize pool is parsed as an int and abbreviated by numDifferentiation, so
            // "150000" is stored as "1.5 L". A non-numeric value, or one above Integer.MAX_VALUE,
            // throws NumberFormatException and stops this bind.
            prize_pool = beanContestList.getPrize_pool();
            prize_pool = numDifferentiation(Integer.parseInt(prize_pool));

            final String total_team = beanContestList.getTotal_team();
            final String join_team = beanContestList.getJoin_team();
            final String contest_type = beanContestList.getContest_type();
            final String rank_1 = beanContestList.getRank1_prize();
            teamSkillFlag = beanContestList.getTeam_skill_flag();
            // The minimum and the joined counts are parsed once here for the cancellation notice
            // further down; both must be integer strings.
            final int min_join_team_check = Integer.parseInt(beanContestList.getMin_join_team());
            min_join_team_data = String.valueOf(Integer.parseInt(beanContestList.getMin_join_team()));
            final int join_team_count = Integer.parseInt(beanContestList.getJoin_team());
            // The description shows the bean's toString() output after two spaces.
            holder.tv_LiveContestDesc.setText("  " + String.valueOf(mListenerList.get(position)));
            final String left_team = beanContestList.getRemaining_team();
            holder.tvMonthlyJoin.setText(mListenerList.get(position).getMy_joined_monthly_team());
            holder.tvContestDescription.setText("  " + mListenerList.get(position).getCategory_name());

            // Private contests (is_private "1") show the creator's name and the unique contest
            // code.
            if (mListenerList.get(position).getIs_private().equals("1")) {
                holder.view_code.setVisibility(View.VISIBLE);
                holder.ll_creator.setVisibility(View.VISIBLE);
                holder.tv_creator_name.setText(mListenerList.get(position).getPname());
                holder.tv_contest_code.setText(mListenerList.get(position).getUnique_code());
            }
            // The filled-count notice appears for any value other than "0"; for example "3" gives
            // "Contest filled 3 times".
            if (!mListenerList.get(position).getNo_of_times_filled().equals("0")) {
                holder.tvNoOFFilled.setText("Contest filled " + mListenerList.get(position).getNo_of_times_filled() + " times");
                holder.tvNoOFFilled.setVisibility(View.VISIBLE);
            }
            // is_dynamic drives most of the card. "0" is labelled Guaranteed and anything else
            // Flexible, and "3" adds the fixed-rank icon. "4" switches to the MVP card with
            // jackpot and bumper amounts, and "2" (below) turns the card into an expert contest.
            if (mListenerList.get(position).getIs_dynamic().equals("0")) {
                holder.guaranteed_tv.setText("Guaranteed");
            } else {
                holder.guaranteed_tv.setText("Flexible");
            }
            if (mListenerList.get(position).getIs_dynamic().equals("3")) {
                holder.imFixRank.setVisibility(View.VISIBLE);
            } else {
                holder.imFixRank.setVisibility(View.INVISIBLE);
            }
            if (mListenerList.get(position).getIs_dynamic().equals("4")) {
                holder.mvpTopImg.setVisibility(View.VISIBLE);
                holder.mvpBottomImg.setVisibility(View.VISIBLE);
                holder.winnerNameMVP.setVisibility(View.VISIBLE);
                holder.mvpbannerImg.setVisibility(View.VISIBLE);
                holder.bumper_ll.setVisibility(View.VISIBLE);
                holder.jackpot_ll.setVisibility(View.VISIBLE);
                // The jackpot and bumper amounts go through numDifferentiation, so a jackpot of
                // 25000000 shows as ₹ 2.5 Cr.
                holder.jackpot_tv.setText("₹ " + numDifferentiation(Integer.parseInt(mListenerList.get(position).getJackpot())));
                holder.bumper_tv.setText("₹ " + numDifferentiation(Integer.parseInt(mListenerList.get(position).getBumper())));

                if (mListenerList.get(position).getJoin_team_flag().equals("1")) {
                    holder.joinTeam.setVisibility(View.VISIBLE);
                }
                if (mListenerList.get(position).getLeaderboard_flag().equals("1")) {
                    holder.leaderboard.setVisibility(View.VISIBLE);
                }
                if (mListenerList.get(position).getFree_contest_flag().equals("1")) {
                    holder.freeContest.setVisibility(View.VISIBLE);
                }
                // Each info icon opens a Balloon tooltip above itself with a fixed explanation, a
                // top arrow centred on the anchor and a fade animation. The four builders differ
                // only in their text.
                holder.freeContest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Balloon balloon = new Balloon.Builder(context)
                                .setArrowSize(10)
                                .setArrowOrientation(ArrowOrientation.TOP)
                                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                .setArrowPosition(0.5f)
                                .setWidth(BalloonSizeSpec.WRAP)
                                .setTextSize(15f)
                                .setCornerRadius(4f)
                                .setAlpha(0.9f)
                                .setText("Play same contest of any match to increase the count. If you join with 20 teams, it is counted 20 times")
                                .setTextColor(ContextCompat.getColor(context, R.color.blck))
                                .setTextIsHtml(true)
                                .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                                .setBalloonAnimation(BalloonAnimation.FADE)
                                .build();
                        balloon.showAlignTop(v);
                    }
                });
                holder.teamSkill.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Balloon balloon = new Balloon.Builder(context)
                                .setArrowSize(10)
                                .setArrowOrientation(ArrowOrientation.TOP)
                                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                .setArrowPosition(0.5f)
                                .setWidth(BalloonSizeSpec.WRAP)
                                .setTextSize(15f)
                                .setCornerRadius(4f)
                                .setAlpha(0.9f)
                                .setText("% of contest profit if shared for a skill score of 4 or 5. Profit of all contests joined with that team will be shared.")
                                .setTextColor(ContextCompat.getColor(context, R.color.blck))
                                .setTextIsHtml(true)
                                .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                                .setBalloonAnimation(BalloonAnimation.FADE)
                                .build();
                        balloon.showAlignTop(v);
                    }
                });
                holder.leaderboard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Balloon balloon = new Balloon.Builder(context)
                                .setArrowSize(10)
                                .setArrowOrientation(ArrowOrientation.TOP)
                                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                .setArrowPosition(0.5f)
                                .setWidth(BalloonSizeSpec.WRAP)
                                .setTextSize(15f)
                                .setCornerRadius(4f)
                                .setAlpha(0.9f)
                                .setText("Leaderboard points will be counted when u play this match.")
                                .setTextColor(ContextCompat.getColor(context, R.color.blck))
                                .setTextIsHtml(true)
                                .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                                .setBalloonAnimation(BalloonAnimation.FADE)
                                .build();
                        balloon.showAlignTop(v);
                    }
                });
                holder.joinTeam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Balloon balloon = new Balloon.Builder(context)
                                .setArrowSize(10)
                                .setArrowOrientation(ArrowOrientation.TOP)
                                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                .setArrowPosition(0.5f)
                                .setWidth(BalloonSizeSpec.WRAP)
                                .setTextSize(15f)
                                .setCornerRadius(4f)
                                .setAlpha(0.9f)
                                .setText("Join contest with 20 teams to get entry fees of 1 team refunded.")
                                .setTextColor(ContextCompat.getColor(context, R.color.blck))
                                .setTextIsHtml(true)
                                .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                                .setBalloonAnimation(BalloonAnimation.FADE)
                                .build();
                        balloon.showAlignTop(v);
                    }
                });

                // Before the past-winner reply arrives, the card invites the user to join.
                // Afterwards it shows the past winner's name, uses the jackpot banner when
                // getMvp_match is Jackpot, and loads the picture from this row's getImage under
                // Config.ProfileIMAGEBASEURL.
                if (mvpWinnerPast == null) {
                    holder.winnerNameMVP.setText("Join Now");
                    holder.mvpWinnerImg.setVisibility(View.INVISIBLE);
                    holder.mvpbannerImg.setImageResource(R.drawable.jackpot_mvp);
                } else {
                    if (mvpWinnerPast.getMvp_match().equals("Jackpot")) {
                        holder.mvpbannerImg.setImageResource(R.drawable.jackpot_mvp);
                    }
                    holder.winnerNameMVP.setText(mvpWinnerPast.getWinner_name());
                    holder.mvpWinnerImg.setVisibility(View.VISIBLE);
                    holder.past_tv.setVisibility(View.VISIBLE);
                    Glide.with(context).load(Config.ProfileIMAGEBASEURL + mListenerList.get(position).getImage()).error(R.drawable.profile_pic_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mvpWinnerImg);
                }
            } else {
                // Non-MVP cards show the contest's best points and past winner, with the profile
                // drawable as fallback image, plus each badge whose flag reads "1". The team-skill
                // badge also shows the maximum payouts for skill scores 4 and 5.
                holder.rankPoints.setVisibility(View.VISIBLE);
                holder.rankImg.setVisibility(View.VISIBLE);
                holder.winnerName.setVisibility(View.VISIBLE);
                holder.winnerImg.setVisibility(View.VISIBLE);
                holder.rankPoints.setText(mListenerList.get(position).getMax_points());
                holder.winnerName.setText(mListenerList.get(position).getPast_winner_name());
                Glide.with(context).load(Config.ProfileIMAGEBASEURL + mListenerList.get(position).getPast_winner_image()).error(R.drawable.profile).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.winnerImg);
                if (mListenerList.get(position).getJoin_team_flag().equals("1")) {
                    holder.joinTeam.setVisibility(View.VISIBLE);
                }
                if (mListenerList.get(position).getLeaderboard_flag().equals("1")) {
                    holder.leaderboard.setVisibility(View.VISIBLE);
                }
                if (mListenerList.get(position).getTeam_skill_flag().equals("1")) {
                    holder.teamSkill.setVisibility(View.VISIBLE);
                    holder.llTeamSkill.setVisibility(View.VISIBLE);
                    holder.tv_teamskill5.setText("₹" + mListenerList.get(position).getTeam_skill_5_max());
                    holder.tv_teamskill4.setText("₹" + mListenerList.get(position).getTeam_skill_4_max());
                }
                if (mListenerList.get(position).getFree_contest_flag().equals("1")) {
                    holder.freeContest.setVisibility(View.VISIBLE);
                }
            }
            // Same action as the category header's MVP button: start a new team with
            // ContestListActivity.isMVPContest set to "1".
            holder.mvpBottomImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContestListActivity.MyTeamEditorSave = "New";
                    ContestListActivity.isMVPContest = "1";
                    Intent intent = new Intent(activity, CreateTeamActivity.class);
                    intent.putExtra("Activity", "ContestListActivity");
                    intent.putExtra("eleven_out", eleven_out);
                    startActivity(intent);
                }
            });
            // Expert cards (is_dynamic "2") hide the prize, progress and spots widgets. In their
            // place they show contest_note1 as a hint and contest_description, and load the expert
            // photo from Config.expertImage.
            if (mListenerList.get(position).getIs_dynamic().equals("2")) {
                holder.llHint.setVisibility(View.GONE);
                holder.tv_WinnersCount.setVisibility(View.GONE);
                holder.tvHint.setVisibility(View.VISIBLE);
                holder.tvWinninerHint.setVisibility(View.GONE);
                holder.tvHint.setText(mListenerList.get(position).getContest_note1());
                holder.rlExpertContest.setVisibility(View.VISIBLE);
                holder.tvContestDescription.setText("  " + mListenerList.get(position).getContest_description());
                holder.tvPrizePool.setVisibility(View.GONE);
                holder.PB_EntryProgress.setVisibility(View.GONE);
                holder.tv_TeamLeftCount.setVisibility(View.GONE);
                holder.tv_TotalPrice.setVisibility(View.GONE);
                holder.tv_TotalTeamCount.setVisibility(View.GONE);
                Glide.with(context).load(Config.expertImage + mListenerList.get(position).getExpert_image()).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.im_PlayerImage);
            }
            // The share link's query carries the contest id, the match id, the teams name with all
            // whitespace removed, both team names and the user id; a teams name of " AB  vs CD "
            // becomes ABvsCD. The link is built only while bannerAffiliate is null.
            holder.tvInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String share = "https://contests.example/contest?cid=" + mListenerList.get(position).getContest_id() + "&mid=" + mListenerList.get(position).getMatch_id() + "&tn=" + IntenTeamsName.trim().replaceAll("\\s+", "") + "&t1=" + IntentTeamOneName + "&t2=" + IntentTeamTwoName + "&uid=" + sessionManager.getUser(context).getUser_id();
                    Log.d("TAG", "onClick: " + share);
                    if (bannerAffiliate == null) {
                        // Firebase Dynamic Links shortens the link in the background. On success
                        // the short link goes into a share message with the contest name and the
                        // match time reformatted by FragmentFixtures.dateFormater, and a chooser
                        // opens.
                        FirebaseDynamicLinks.getInstance().createDynamicLink()
                                .setLink(Uri.parse(share))
                                .setDomainUriPrefix("https://links.example/")
                                .setAndroidParameters(
                                        new DynamicLink.AndroidParameters.Builder("com.app.naya11")
                                                .build())
                                .buildShortDynamicLink()
                                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                                    @Override
                                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                                        Uri mInvitationUrl = shortDynamicLink.getShortLink();
                                        Log.e("mInvitationUrl", "" + mInvitationUrl);
                                        Intent intent = new Intent();
                                        String msg = "Hi,\nI am playing Fantasy Sports on PlayHub.\nYou also Join this contest using this link – " + mInvitationUrl + "\n Contest Details :- " + mListenerList.get(position).getContest_name() + "\nMatch ( " + IntentTeamOneName + " VS " + IntentTeamTwoName + ") " + FragmentFixtures.dateFormater(TeamMatchDateTime, "E, dd MMM hh:mm aa", "yyyy-MM-dd HH:mm:ss") + "\n\nWhy play on PlayHub - \n" +
                                                "1.\tFirst contest is free\n" +
                                                "2.\tLow Competition\n" +
                                                "3.\tRecover money with multiple schemes – Free Contest, Refer Income, Leaderboard, Daily Cash Back, Online games\n" +
                                                "4.\tContest Profit + Rank Prize\n" +
                                                "5.\tTeam Skill 5 Championship\n" +
                                                "6.\tTeam Skill Score - Khud team banana Sikho\n" +
                                                "7.\tMVP contest –Win Jackpot amount in low prize\n" +
                                                "8.\tExpert Teams at ₹1.25 per team";
                                        // Private contests get their unique code added as a
                                        // further numbered line.
                                        if (mListenerList.get(position).getIs_private().equals("1")) {
                                            String msgs = "\n 9.\tContest Code:- " + mListenerList.get(position).getUnique_code();
                                            msg = msg + msgs;
                                        }
                                        intent.setAction(Intent.ACTION_SEND);
                                        intent.putExtra(Intent.EXTRA_TEXT, msg);
                                        intent.setType("text/plain");
                                        startActivity(Intent.createChooser(intent, "Share"));
                                    }
                                });
                    }
                }
            });
            // A card counts as free when its entry is "0" or its monthly joined count has reached
            // mCount. With entry 25, monthly 5 and mCount 5 it reaches the last branch, labelled
            // Monthly Free Contest. With monthly 7 and mCount 5 it takes the middle branch,
            // showing Free without that label. A prize pool of "0" makes it a practice contest.
            if (mListenerList.get(position).getEntry().equals("0") || (Integer.parseInt(mListenerList.get(position).getMy_joined_monthly_team()) >= Integer.parseInt(mCount))) {
                if (mListenerList.get(position).getPrize_pool().equals("0")) {
                    holder.tv_JoinContest.setText("Free");
                    holder.max_team.setText("Glory awaits!");
                    holder.tvPrizePool.setText("Practice Contest");
                    holder.tv_TotalPrice.setVisibility(View.INVISIBLE);
                    holder.llWinnerInfo.setVisibility(View.INVISIBLE);
                    holder.llWinnerPer.setVisibility(View.INVISIBLE);
                } else if (!mListenerList.get(position).getPrize_pool().equals("0") && Integer.parseInt(mListenerList.get(position).getMy_joined_monthly_team()) != Integer.parseInt(mCount)) {
                    // Binding a free card also sets ContestListActivity.isFreeContest to "1". The
                    // join click sets it again by the same monthly rule before opening the join
                    // screen.
                    ContestListActivity.isFreeContest = "1";
                    holder.tv_TotalPrice.setText("₹ " + prize_pool);// ContestTotalWinnings
                    entryFee = beanContestList.getEntry();
                    holder.tv_JoinContest.setText("Free");
                    holder.max_team.setText("₹ " + rank_1);
                } else {
                    ContestListActivity.isFreeContest = "1";
                    holder.tv_TotalPrice.setText("₹ " + prize_pool);// ContestTotalWinnings
                    entryFee = beanContestList.getEntry();
                    holder.tv_JoinContest.setText("Free");
                    holder.max_team.setText("₹ " + rank_1);
                    holder.tvPrizePool.setText("Monthly Free Contest");
                }
            } else {
                // Paid cards show the entry fee on the join button and the first-rank prize under
                // it.
                holder.tv_TotalPrice.setText("₹ " + prize_pool);// ContestTotalWinnings
                entryFee = beanContestList.getEntry();
                holder.tv_JoinContest.setText("₹" + entryFee);// Amount
                holder.max_team.setText("₹ " + rank_1);

            }
            // Group contests count groups instead of teams. Spots left is group_count minus
            // join_group, shown as 0 when negative, and the progress bar runs to group_count. The
            // winner share is winners divided by group_count: 3 winners in 8 groups is 37.5,
            // rounded to 38%.
            if (mListenerList.get(position).getIs_group().equals("1")) {
                holder.imGroupJoin.setVisibility(View.VISIBLE);
                holder.imJoinGroup.setVisibility(View.VISIBLE);
                int left_group = Integer.parseInt(mListenerList.get(position).getGroup_count()) - Integer.parseInt(mListenerList.get(position).getJoin_group());
                if (left_group < 0) {
                    holder.tv_TeamLeftCount.setText("0 Spots Left");
                } else {
                    holder.tv_TeamLeftCount.setText(left_group + " Spots Left");
                }
                holder.tvGroupJoin.setText(total_team);
                holder.PB_EntryProgress.setMax(Integer.parseInt(mListenerList.get(position).getGroup_count()));
                holder.PB_EntryProgress.setProgress(Integer.parseInt(mListenerList.get(position).getJoin_group()));
                holder.tv_TotalTeamCount.setText(mListenerList.get(position).getGroup_count() + " Group");
                float percentwinner = (Integer.parseInt(winner) / (float) Integer.parseInt(mListenerList.get(position).getGroup_count())) * 100;
                String winnercount = String.valueOf(Math.round(percentwinner));
                holder.winTeams.setText(winnercount + "%");
            } else {
                // Team contests use total_team and join_team; 50 winners of 200 teams shows 25%. A
                // total of 0 makes the float division Infinity, or NaN with 0 winners, which
                // Math.round turns into Integer.MAX_VALUE or 0.
                holder.PB_EntryProgress.setMax(Integer.parseInt(total_team));
                holder.PB_EntryProgress.setProgress(Integer.parseInt(join_team));
                holder.imGroupJoin.setVisibility(View.INVISIBLE);
                holder.imJoinGroup.setVisibility(View.INVISIBLE);
                holder.llGroupJoin.setVisibility(View.INVISIBLE);
                if (Integer.parseInt(left_team) < 0) {
                    holder.tv_TeamLeftCount.setText("0  Spots Left");
                } else {
                    holder.tv_TeamLeftCount.setText(left_team + " Spots Left");
                }
                holder.tv_TotalTeamCount.setText(total_team + " Teams");
                float percentwinner = (Integer.parseInt(winner) / (float) Integer.parseInt(total_team)) * 100;
                String winnercount = String.valueOf(Math.round(percentwinner));
                holder.winTeams.setText(winnercount + "%");
            }
            // Cancellation notice. Below the minimum the card says how many more are needed:
            // minimum 10 with 7 joined gives "Need 3 more participant". At or above the minimum
            // the text is hidden, the check icon appears and the join button turns green. Group
            // contests compare with join_group, others with join_team.
            if (mListenerList.get(position).getIs_group().equals("1")) {
                int min_check = Integer.parseInt(beanContestList.getMin_join_team());
                int join_count = Integer.parseInt(beanContestList.getJoin_group());
                if (min_check > join_count) {
                    int newCheck = min_check - join_count;
                    holder.tvMimJoinAlert.setText("Need " + newCheck + " more participant");
                    holder.tvMimJoinAlert.setVisibility(View.VISIBLE);
                    holder.imMimJoinAlert.setVisibility(View.INVISIBLE);
                } else {
                    holder.tvMimJoinAlert.setVisibility(View.GONE);
                    holder.imMimJoinAlert.setVisibility(View.VISIBLE);
                    holder.tvMimJoinAlert.setText("Contest will not be cancelled");
                    holder.tvMimJoinAlert.setTextColor(Color.parseColor("#109e38"));
                    holder.tv_JoinContest.setBackground(getResources().getDrawable(R.drawable.green_selected));
                    holder.tvMimJoinAlert.setTextSize(12);
                    holder.tvTotalJoinDay.setTextSize(12);
                    holder.tvTotalJoinDay.setTypeface(holder.tvTotalJoinDay.getTypeface(), Typeface.BOLD);
                    holder.tvMimJoinAlert.setTypeface(holder.tvMimJoinAlert.getTypeface(), Typeface.BOLD);
                    // if min join team <= join team count
                }
            } else {
                if (min_join_team_check > join_team_count) {
                    int newCheck = min_join_team_check - join_team_count;
                    holder.tvMimJoinAlert.setText("Need " + newCheck + " more participant");
                    holder.tvMimJoinAlert.setVisibility(View.VISIBLE);
                    holder.imMimJoinAlert.setVisibility(View.INVISIBLE);
                } else {
                    holder.tvMimJoinAlert.setText("Contest will not be cancelled");
                    holder.tvMimJoinAlert.setTextColor(Color.parseColor("#109e38"));
                    holder.tvMimJoinAlert.setVisibility(View.GONE);
                    holder.imMimJoinAlert.setVisibility(View.VISIBLE);
                    holder.tv_JoinContest.setBackground(getResources().getDrawable(R.drawable.green_selected));
                    holder.tvMimJoinAlert.setTextSize(12);
                    holder.tvTotalJoinDay.setTextSize(12);
                    holder.tvTotalJoinDay.setTypeface(holder.tvTotalJoinDay.getTypeface(), Typeface.BOLD);
                    holder.tvMimJoinAlert.setTypeface(holder.tvMimJoinAlert.getTypeface(), Typeface.BOLD);
                    // if min join team <= join team count
                }
            }

            // group_count and join_group are parsed for every card, group or not, so both must be
            // integer strings. A full group contest switches the button to Join by Invite Code and
            // shows the slot-full notice. The join click then sets isInviteJoin.
            int left_group = Integer.parseInt(mListenerList.get(position).getGroup_count()) - Integer.parseInt(mListenerList.get(position).getJoin_group());
            if ((mListenerList.get(position).getIs_group().equals("1")) && left_group == 0) {
                holder.tv_JoinContest.setText("Join by Invite Code");
                holder.tv_JoinContest.setBackground(getResources().getDrawable(R.drawable.green_selected));
                holder.tvGroupSlotFull.setVisibility(View.VISIBLE);
            } else {
                holder.tvGroupSlotFull.setVisibility(View.GONE);
            }
            // multiple_teams "0" marks a single-entry contest. Otherwise the card shows the team
            // limit and, when dCount is at most that limit, the joined-of-max line: dCount 5 with
            // a limit of 20 shows "Joined with : 3/20 teams" if 3 are joined.
            if (beanContestList.getMultiple_teams().equals("0")) {
                holder.imEntry.setImageResource(R.drawable.s);
                holder.tv_EntryFees.setText("");
                holder.tvTotalJoinDay.setVisibility(View.GONE);
            } else {
                holder.imEntry.setImageResource(R.drawable.m);
                if ((Integer.parseInt(dCount) <= Integer.parseInt(mListenerList.get(position).getMax_team_join()))) {
                    holder.tvTotalJoinDay.setVisibility(View.VISIBLE);
                    holder.tvTotalJoinDay.setText("Joined with : " + mListenerList.get(position).getMy_joined_total_team() + "/" + mListenerList.get(position).getMax_team_join() + " teams");
                } else {
                    holder.tvTotalJoinDay.setVisibility(View.GONE);
                }
                holder.tv_EntryFees.setText(mListenerList.get(position).getMax_team_join());
            }
            // Amount is captured per card for the join intent, while the two static fields are
            // overwritten by every bind.
            String Amount = beanContestList.getEntry();
            ContestBonusPercent = beanContestList.getBonus_percentage();
            Mulple_team = beanContestList.getMultiple_teams();
            if (mListenerList.get(position).getIs_dynamic().equals("4")) {
                holder.llPrizePool.setVisibility(View.INVISIBLE);
            }
            // A non-zero bonus percentage shows only the bonus icon; the message text is filled in
            // but stays hidden.
            if (!ContestBonusPercent.equals("0")) {
                holder.tv_Contest_bonus_msg.setText("Join This Contest and use " + ContestBonusPercent + "% Bonus Amount");
                holder.tv_Contest_bonus_msg.setVisibility(View.GONE);
                holder.imContestBonusMsg.setVisibility(View.VISIBLE);
            } else {
                holder.tv_Contest_bonus_msg.setVisibility(View.GONE);
                holder.lLContestBonusMsg.setVisibility(View.GONE);
                holder.imContestBonusMsg.setVisibility(View.INVISIBLE);
            }
            // A card tap stores the contest's details in the fields the winning-breakup dialog
            // reads and copies the match context into MyJoinedFixtureContestListActivity's static
            // fields. It then opens the group leaderboard for group contests or the details screen
            // otherwise. total_entry is total_team minus remaining_team, for example 100 - 35 =
            // 65.
            holder.contestList_LL.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    ContestId = beanContestList.getContest_id();
                    contest_description = beanContestList.getContest_description();
                    prize_pool = beanContestList.getPrize_pool();
                    team_skill_4Max = beanContestList.getTeam_skill_4_max();
                    team_skill_5Max = beanContestList.getTeam_skill_5_max();
                    team_skill_5ACT = beanContestList.getTeam_skill_5_act();
                    team_skill_4ACT = beanContestList.getTeam_skill_4_act();
                    Matchid = IntentMatchId;
                    ContestId = mListenerList.get(position).getContest_id();
                    int remaining = Integer.parseInt(mListenerList.get(position).getRemaining_team());
                    int total = Integer.parseInt(mListenerList.get(position).getTotal_team());
                    int entered = total - remaining;
                    total_entry = String.valueOf(entered);
                    virtual_plan = mListenerList.get(position).getIs_dynamic();
                    prize_pool = mListenerList.get(position).getPrize_pool();
                    min_join_team_data = String.valueOf(Integer.parseInt(beanContestList.getMin_join_team()));

                    MyJoinedFixtureContestListActivity.IntentMatchId = Matchid;
                    MyJoinedFixtureContestListActivity.ContestId = ContestId;
                    MyJoinedFixtureContestListActivity.Matchid = Matchid;
                    MyJoinedFixtureContestListActivity.IntentTime = IntentTime;
                    MyJoinedFixtureContestListActivity.IntenTeamsName = IntenTeamsName;
                    MyJoinedFixtureContestListActivity.IntentTeamOneName = IntentTeamOneName;
                    MyJoinedFixtureContestListActivity.IntentTeamTwoName = IntentTeamTwoName;
                    MyJoinedFixtureContestListActivity.eleven_out = eleven_out;
                    MyJoinedFixtureContestListActivity.MatchDateTime = MatchDateTime;
                    Intent intent;
                    if (mListenerList.get(position).getIs_group().equals("1")) {
                        intent = new Intent(activity, MyFixtureGroupContestLeaderboard.class);
                    } else {
                        intent = new Intent(activity, MyFixtureContestDetailsActivity.class);
                    }
                    Log.d("TAG", "onClick: " + eleven_out);
                    Log.d("TAG", "onClick: " + total_entry);
                    Log.d("TAG", "onClick: " + virtual_plan);
                    Log.d("TAG", "onClick: " + min_join_team_data);
                    Log.d("TAG", "onClick: " + prize_pool);
                    Log.d("TAG", "onClick: " + virtual_plan);
                    intent.putExtra("eleven_out", eleven_out);
                    intent.putExtra("total_entry", total_entry);
                    intent.putExtra("virtual_plan", virtual_plan);
                    intent.putExtra("min_join_team_data", min_join_team_data);
                    intent.putExtra("prize_pool", prize_pool);
                    // The contest_name extra carries virtual_plan, the is_dynamic value, like the
                    // virtual_plan extra above.
                    intent.putExtra("contest_name", virtual_plan);
                    intent.putExtra("match_id", Matchid);
                    startActivity(intent);
                }
            });
            // Tapping the monthly counter shows this card's my_joined_monthly_team count in a
            // toast.
            holder.lLTotalMonthly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Validations.showToast(context, "You played this contest " + mListenerList.get(position).getMy_joined_monthly_team() + " times ");
                }
            });
            // Join button. A paid contest first needs a complete profile: an empty country, India
            // without a state, or an empty date of birth each open EditProfileContestActivity.
            // Then an Indian state rejected by Validations.StateValidatore shows Dialog(), an age
            // of 17 or less shows DialogAge(), and a full team contest shows Contest Full. Only
            // after all these checks are the join details written to ContestListActivity and
            // JoinContestActivity started.
            holder.tv_JoinContest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int entryfee = Integer.parseInt(mListenerList.get(position).getEntry());
                    if (entryfee > 0) {
                        if (!sessionManager.getUser(context).getCountry().equals("")) {
                            // A country other than India passes without a state, while India needs
                            // a non-empty state. Any other country with an empty state continues;
                            // India with an empty state goes to profile editing.
                            if ((!sessionManager.getUser(context).getCountry().equals("India") || !sessionManager.getUser(context).getState().equals(""))) {
                                if (!sessionManager.getUser(context).getDob().equals("")) {
                                    if ((sessionManager.getUser(context).getCountry().equals("India") && !Validations.StateValidatore(sessionManager.getUser(context).getState(), context))) {
                                        Dialog();
                                    } else {
                                        int age = Validations.getAgeValidate(sessionManager.getUser(context).getDob());
                                        if (age <= 17) {
                                            DialogAge();
                                        } else {
                                            // remaining_team "0" blocks only non-group contests; a
                                            // group contest goes on to the join setup.
                                            if (mListenerList.get(position).getRemaining_team().equals("0") && mListenerList.get(position).getIs_group().equals("0")) {
                                                Validations.showToast(context, "Contest Full");
                                            } else {
                                                ContestListActivity.MyTeamEditorSave = "Save";
                                                ContestListActivity.MyContestCode = "";
                                                ContestListActivity.ContestId = beanContestList.getContest_id();
                                                ContestListActivity.ContestBonusPercent = beanContestList.getBonus_percentage();
                                                ContestListActivity.multipleTeam = beanContestList.getMultiple_teams();
                                                // isFreeContest becomes "1" once the monthly joined
                                                // count reaches mCount; EntryFee gets the same entry
                                                // value in both cases.
                                                if (Integer.parseInt(mListenerList.get(position).getMy_joined_monthly_team()) >= Integer.parseInt(mCount)) {
                                                    ContestListActivity.EntryFee = mListenerList.get(position).getEntry();
                                                    ContestListActivity.isFreeContest = "1";
                                                } else {
                                                    ContestListActivity.isFreeContest = "0";
                                                    ContestListActivity.EntryFee = mListenerList.get(position).getEntry();
                                                }
                                                if ((Integer.parseInt(mListenerList.get(position).getGroup_count()) - Integer.parseInt(mListenerList.get(position).getJoin_group()) == 0) && (mListenerList.get(position).getIs_group().equals("1"))) {
                                                    ContestListActivity.isInviteJoin = "1";
                                                } else {
                                                    ContestListActivity.isInviteJoin = "0";
                                                }
                                                ContestListActivity.is_group = mListenerList.get(position).getIs_group();
                                                ContestListActivity.group_count = mListenerList.get(position).getGroup_count();
                                                ContestListActivity.join_group = mListenerList.get(position).getJoin_group();
                                                ContestListActivity.maxTeamCount = mListenerList.get(position).getMax_team_join();
                                                ContestListActivity.contestName = mListenerList.get(position).getContest_name();
                                                if (mListenerList.get(position).getIs_dynamic().equals("4")) {
                                                    ContestListActivity.isMVPContest = "1";
                                                } else {
                                                    ContestListActivity.isMVPContest = "0";
                                                }
                                                // CLEAR_TOP with SINGLE_TOP reuses a
                                                // JoinContestActivity already on the back stack,
                                                // clearing the screens above it, instead of stacking
                                                // a second copy. The group extras and type true are
                                                // passed on this paid path only.
                                                Intent intent = new Intent(activity, JoinContestActivity.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                intent.putExtra("EntryFee", Amount);
                                                intent.putExtra("ContestCode", ContestListActivity.MyContestCode);
                                                intent.putExtra("eleven_out", ContestListActivity.eleven_out);
                                                intent.putExtra("is_group", ContestListActivity.is_group);
                                                intent.putExtra("group_count", ContestListActivity.group_count);
                                                intent.putExtra("Join_group", ContestListActivity.join_group);
                                                intent.putExtra("type", true);
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                } else {
                                    Intent intent = new Intent(activity, EditProfileContestActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(activity, EditProfileContestActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(activity, EditProfileContestActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        // Free contests skip the profile and age checks and go straight to the
                        // full check and join setup. Unlike the paid path, contestName gets the
                        // category name, and the intent carries no group extras or flags.
                        if (mListenerList.get(position).getRemaining_team().equals("0") && mListenerList.get(position).getIs_group().equals("0")) {
                            Validations.showToast(context, "Contest Full");
                        } else {
                            ContestListActivity.MyTeamEditorSave = "Save";
                            ContestListActivity.MyContestCode = "";
                            ContestListActivity.ContestId = beanContestList.getContest_id();
                            ContestListActivity.ContestBonusPercent = beanContestList.getBonus_percentage();
                            ContestListActivity.EntryFee = beanContestList.getEntry();
                            ContestListActivity.is_group = mListenerList.get(position).getIs_group();
                            ContestListActivity.multipleTeam = mListenerList.get(position).getMultiple_teams();
                            ContestListActivity.contestName = mListenerList.get(position).getCategory_name();
                            ContestListActivity.maxTeamCount = mListenerList.get(position).getMax_team_join();
                            if (Integer.parseInt(mListenerList.get(position).getMy_joined_monthly_team()) >= Integer.parseInt(mCount)) {
                                ContestListActivity.EntryFee = beanContestList.getEntry();
                                ContestListActivity.isFreeContest = "1";
                            } else {
                                ContestListActivity.isFreeContest = "0";
                                ContestListActivity.EntryFee = mListenerList.get(position).getEntry();
                            }
                            if ((Integer.parseInt(mListenerList.get(position).getGroup_count()) - Integer.parseInt(mListenerList.get(position).getJoin_group()) == 0) && (mListenerList.get(position).getIs_group().equals("1"))) {
                                ContestListActivity.isInviteJoin = "1";
                            } else {
                                ContestListActivity.isInviteJoin = "0";
                            }
                            if (mListenerList.get(position).getIs_dynamic().equals("4")) {
                                ContestListActivity.isMVPContest = "1";
                            } else {
                                ContestListActivity.isMVPContest = "0";
                            }
                            Intent intent = new Intent(activity, JoinContestActivity.class);
                            intent.putExtra("EntryFee", Amount);
                            intent.putExtra("ContestCode", ContestListActivity.MyContestCode);
                            intent.putExtra("eleven_out", ContestListActivity.eleven_out);
                            startActivity(intent);
                        }
                    }

                }
            });

        }

        /**
         * Unlike numDifferentiation this takes a double and uses a k suffix with one decimal, so
         * 2500 gives 2.5 k. Small values are printed as doubles, so 999 gives 999.0, and 0 gives a
         * dash.
         */
        public String formatNumber(double count) { // abbreviates counts as crore, lakh or thousand
            if (count >= 1e7)
                return String.format("%.1f Cr", (count / 1e7));
            if (count >= 99999)
                return String.format("%.1f L", (count / 1e5));
            if (count >= 1e3)
                return String.format("%.1f k", (count / 1e3));
            if (count == 0)
                return "-";
            return String.valueOf(count);
        }

        /**
         * Same per-position view type as the outer adapter. Each card keeps its own holder, so the
         * visibility changes made while binding cannot carry over to another contest.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_TotalPrice, tvExperContestMsg, tv_LiveContestName,
                    tv_LiveContestDesc, tv_EntryFees, tv_TeamLeftCount,
                    tvContestDescription, tvGroupJoin, tvInvite, tv_WinnersCount, tv_Contest_bonus_msg,
                    tv_TotalTeamCount, tvTotalWinningTitle, tvTotalJoinDay, tv_JoinContest, tvPrizePool, tvMonthlyJoin, tv_creator_name, tv_contest_code;
            LinearLayout llEntryFee, llJoin, llFirstRank, llWinnerInfo, llWinnerPer, llContestPrizePool, contestList_LL
                    , llGroupJoin, LLContestTop, llHint, llPrizePool, lLContestBonusMsg;
            RelativeLayout rlExpertContest;
            ProgressBar PB_EntryProgress;
            TextView max_team, tvWinninerHint, tvGroupSlotFull, tvMimJoinAlert,
                    tvHint, winTeams, contest_type;
            ImageView im_type, imEntry, imFixRank, imMimJoinAlert, imJoinGroup, imGroupJoin, imProviderTeam, mvpBottomImg, mvpTopImg, mvpbannerImg, freeContest, joinTeam, leaderboard, teamSkill, rankImg, add_img, imContestBonusMsg;
            CircleImageView im_PlayerImage, winnerImg, mvpWinnerImg;
            LinearLayout lLTotalMonthly, contestLLImg;

            TextView tvNoOFFilled, tv_teamskill4, tv_teamskill5, rankPoints, winnerName, winnerNameMVP, guaranteed_tv, past_tv;
            LinearLayout llTeamSkill, jackpot_ll, bumper_ll;
            View view_code;
            LinearLayout ll_creator;
            TextView jackpot_tv, bumper_tv;
            /**
             * Caches the card's child views once per holder. Because each position has its own
             * view type, these lookups run once per contest card.
             */
            public MyViewHolder(View itemView) {
                super(itemView);
                ll_creator = itemView.findViewById(R.id.ll_creator);
                view_code = itemView.findViewById(R.id.view_code);
                tv_creator_name = itemView.findViewById(R.id.tv_creator_name);
                tv_contest_code = itemView.findViewById(R.id.tv_contest_code);
                tv_LiveContestName = itemView.findViewById(R.id.tv_LiveContestName);
                im_PlayerImage = itemView.findViewById(R.id.im_PlayerImage);
                tv_LiveContestDesc = itemView.findViewById(R.id.tv_LiveContestDesc);
                tv_TotalPrice = itemView.findViewById(R.id.tv_TotalPrice);
                winnerName = itemView.findViewById(R.id.winner_name);
                winnerNameMVP = itemView.findViewById(R.id.mvp_winner_name);
                tvPrizePool = itemView.findViewById(R.id.tvPrizePool);
                tvMonthlyJoin = itemView.findViewById(R.id.tvMonthlyJoin);
                PB_EntryProgress = itemView.findViewById(R.id.PB_EntryProgress);
                tv_EntryFees = itemView.findViewById(R.id.tv_EntryFees);
                tv_TeamLeftCount = itemView.findViewById(R.id.tv_TeamLeftCount);
                tvTotalJoinDay = itemView.findViewById(R.id.tvTotalJoinDay);
                tv_WinnersCount = itemView.findViewById(R.id.tv_WinnersCount);
                max_team = itemView.findViewById(R.id.max_team);
                contest_type = itemView.findViewById(R.id.contest_type);
                tv_JoinContest = itemView.findViewById(R.id.tv_JoinContest);
                llFirstRank = itemView.findViewById(R.id.llFirstRank);
                llJoin = itemView.findViewById(R.id.llJoin);
                imProviderTeam = itemView.findViewById(R.id.imProviderTeam);
                llWinnerInfo = itemView.findViewById(R.id.llWinnerInfo);
                im_type = itemView.findViewById(R.id.im_type);
                imEntry = itemView.findViewById(R.id.imEntry);
                imFixRank = itemView.findViewById(R.id.imFixRank);
                llContestPrizePool = itemView.findViewById(R.id.llContestPrizePool);
                llWinnerPer = itemView.findViewById(R.id.llWinnerPer);
                tvInvite = itemView.findViewById(R.id.tvInvite);
                rlExpertContest = itemView.findViewById(R.id.rlExpertContest);
                tvContestDescription = itemView.findViewById(R.id.tvContestDescription);
                LLContestTop = itemView.findViewById(R.id.LL_ContestTop);
                tvGroupJoin = itemView.findViewById(R.id.tvGroupJoin);
                imMimJoinAlert = itemView.findViewById(R.id.imMimJoinAlert);
                tvMimJoinAlert = itemView.findViewById(R.id.tvMimJoinAlert);
                imContestBonusMsg = itemView.findViewById(R.id.imContestBonusMsg);
                imJoinGroup = itemView.findViewById(R.id.imJoinGroup);
                imGroupJoin = itemView.findViewById(R.id.imGroupJoin);
                llGroupJoin = itemView.findViewById(R.id.llGroupJoin);
                tv_TotalTeamCount = itemView.findViewById(R.id.tv_TotalTeamCount);
                llHint = itemView.findViewById(R.id.llHint);
                // Looked up so the expert ("2") layout can show its note instead of failing on them.
                tvHint = itemView.findViewById(R.id.tvHint);
                tvWinninerHint = itemView.findViewById(R.id.tvWinninerHint);
                tvGroupSlotFull = itemView.findViewById(R.id.tvGroupSlotFull);
                llPrizePool = itemView.findViewById(R.id.llPrizePool);
                tv_Contest_bonus_msg = itemView.findViewById(R.id.tv_Contest_bonus_msg);
                lLContestBonusMsg = itemView.findViewById(R.id.lLContestBonusMsg);
                lLTotalMonthly = itemView.findViewById(R.id.lLTotalMonthly);
                winTeams = itemView.findViewById(R.id.winteams);
                mvpBottomImg = itemView.findViewById(R.id.mvp_bottom_card);
                mvpTopImg = itemView.findViewById(R.id.mvp_top_card);
                rankImg = itemView.findViewById(R.id.rank_card);
                rankPoints = itemView.findViewById(R.id.text_rank_points);
                winnerImg = itemView.findViewById(R.id.img_past_winner);
                mvpWinnerImg = itemView.findViewById(R.id.img_winner);
                mvpbannerImg = itemView.findViewById(R.id.mvp_banner);
                tvNoOFFilled = itemView.findViewById(R.id.tvNoOFFilled);
                contestList_LL = itemView.findViewById(R.id.contestList_LL);
                freeContest = itemView.findViewById(R.id.freeContest);
                joinTeam = itemView.findViewById(R.id.joinTeam);
                leaderboard = itemView.findViewById(R.id.leaderboard);
                teamSkill = itemView.findViewById(R.id.teamSkill);
                contestLLImg = itemView.findViewById(R.id.contestImg_LL);
                llTeamSkill = itemView.findViewById(R.id.llTeamSkill);
                tv_teamskill4 = itemView.findViewById(R.id.tv_teamskill4);
                tv_teamskill5 = itemView.findViewById(R.id.tv_teamskill5);
                add_img = itemView.findViewById(R.id.add_img);
                jackpot_ll = itemView.findViewById(R.id.jackpot_ll);
                jackpot_tv = itemView.findViewById(R.id.tv_jackpot);
                bumper_ll = itemView.findViewById(R.id.bumper_ll);
                bumper_tv = itemView.findViewById(R.id.tv_bumper);
                guaranteed_tv = itemView.findViewById(R.id.guaranteed_tv);
                past_tv = itemView.findViewById(R.id.past_tv);
            }
        }
    }

}
