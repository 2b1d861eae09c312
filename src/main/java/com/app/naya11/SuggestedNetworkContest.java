/*
 * Shows the contests for one match, fetched from a suggested-contest or a network-contest endpoint
 * that the launching intent picks, and lets the user open, share or join each one. Every request
 * goes through APIRequestManager.callAPI with a type string, and every reply comes back into
 * getResult or onError, which branch on that string: contest lists, winning breakups, match time,
 * the past MVP winner and a player ground view each have their own branch. A contest reply is
 * split by JSON key into categories. These show either as nested lists, AdapterContestList holding
 * AdapterContestListItem, or as one flat AdapterContestListItem list when typeFilter is "Filter".
 * Binding and tapping a contest card overwrite shared fields such as prize_pool, total_entry,
 * virtual_plan and the team-skill amounts, which the winning-breakup sheets read later, and the
 * join and card taps write static fields of ContestListActivity and
 * MyJoinedFixtureContestListActivity before starting the next activity.
 */
package com.app.naya11;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.bumptech.glide.request.target.Target;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as its own ResponseManager: onCreate stores this in responseManager and every callAPI call
 * passes it, so all replies for this screen land in getResult or onError here.
 */
public class SuggestedNetworkContest extends AppCompatActivity implements ResponseManager {
    /**
     * Same object as this, kept so inner listeners and adapters can pass the activity without
     * qualifying the outer this.
     */
    SuggestedNetworkContest activity;
    /**
     * Also this activity, set in onCreate; used as the Context for requests, session lookups,
     * Glide loads and toasts.
     */
    Context context;
    /**
     * Bound in onCreate rather than in initViews; its spinner is stopped by the contest branch of
     * getResult and by onError for the two contest types.
     */
    SwipeRefreshLayout swipeRefreshLayout;

    //intent
    public static String IntentMatchId;
    public static String IntentTossWinnerTeam;
    public static String IntentTossElected;
    public static String IntenTeamsName;
    public static String IntentTeamOneName;
    public static String IntentTeamTwoName;
    public static String IntentTeamOneId;
    public static String IntentTeamTwoId;
    public static String IntentTime;
    public static String TeamMatchDateTime;
    public static String ContestBonusPercent;
    public static String Mulple_team;
    public static String Matchid;
    public static String ContestId;
    public static String MatchDateTime;
    public static String EntryFee;
    public static String JoinMyTeamId;
    public static String MyTeamEditorSave;
    public static String contestName;
    public static String contest_refer_uid;
    public static String group_count;
    /**
     * These static fields outlive any one instance of this activity, so a screen that reads them
     * sees whatever the last writer stored. isInviteJoin starts at "0".
     */
    public static String isInviteJoin = "0";
    public static String is_group;
    public static String join_group;
    public static String leagueName;
    public static String maxTeamCount;
    public static String multipleTeam;
    /**
     * Entries already taken in the last tapped contest, stored as a decimal string by the card tap
     * (total teams minus remaining). Both breakup branches of getResult parse it, so until a card
     * is tapped the empty default makes Integer.parseInt throw there.
     */
    public static String total_entry = "";
    /**
     * is_dynamic of the last tapped contest. The breakup sheets treat "0" as showing actual
     * team-skill amounts, "1" and "3" as plans that may show the toggle, and "4" as the MVP
     * layout.
     */
    public static String virtual_plan = "";
    public static String virtual_plan_name = "";
    String Matchtime;
    /**
     * Which breakup the sheet last asked for: set true when the second toggle is tapped, cleared
     * when the first one is. The first toggle only re-fetches while it is true, so tapping it on
     * the standard "0" view does nothing.
     */
    boolean sds = false;
    //toggle
    RadioButton RB_1, RB_2;
    RadioGroup RB_Group;
    BottomSheetDialog dialog;
    BottomSheetDialog dialogContestView;
    Handler handler;
    Runnable Update;
    ViewPager vpSlider;
    int size;
    Timer swipeTimer;
    /**
     * Rows from the last standard "0" breakup reply, parsed by Gson in getResult.
     */
    List<BeanWiningInfoList> beanWinningLists;


    CollapsingToolbarLayout collapsingToolbarLayout;
    TextView BottomMyTeam, CreateTeam, MVPTeam;
    int TeamCountMVPList = 0;
    BottomSheetDialog dialogGroundView;
    /**
     * Every contest from every non-empty category of the last contest reply, in reply order;
     * cleared and refilled by getResult and shown as one flat list in "Filter" mode.
     */
    ArrayList<BeanContestList> signalContestList = new ArrayList<>();
    int TeamCount = 0;
    //slide
    int currentPage = 0;
    int TeamCountProviderTeamList = 0;
    int TeamCountProviderTeamCloneList = 0;


    /**
     * Rows from the last standard "1" breakup reply. The field shares its name with its element
     * type: used as a value the name means this list, used as a type it means the bean class.
     */
    List<BeanWiningInfoList> BeanWiningInfoList;
    int timerDelay = 0;
    int timerWaiting = 0;
    String Click = "1";
    /**
     * When "1", the ground-view sheet in getResult shows its MVP icon; it starts as "0".
     */
    String isMVPTeamPreview = "0";
    //LL
    RelativeLayout rLBanner,
            rlContests, rlTeams, rlMyContest, rlProviderTeam, rlMVP;
    /**
     * GIF view for the team-skill banner, made visible and loaded by the contest branch of
     * getResult.
     */
    GifImageView bannerLoad;
    ImageView expert_img;
    View viewContest, viewMyContest, viewTeam, viewProviderTeam, viewMVP;
    TextView tvHeadContest, tvHeadMyContest, tvHeadTeams, tvHeadProviderTeam, tvHeadMVP, tvCount, tv_ContestTimer, tv_ContestTeamsName, tv_NoDataAvailable;
    RecyclerView Rv_ContestList;
    ImageView imTeamOne, imTeamImage2,
            im_back;
    TextView tvLeagueName, tvTeamOneName, tvContestTimer, tv_TeamTwoName, tv_HeaderName;
    //APIManager
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    SessionManager sessionManager;
    /**
     * Categories built from the last contest reply, one per non-empty JSON array key; the grouped
     * adapter holds this same list object.
     */
    ArrayList<BeanNewContestList> datalist;
    /**
     * Working values shared between card binding, card taps and the breakup sheets. prize_pool and
     * min_join_team_data are rewritten on every bind and again by a card tap, so outside a tap
     * handler they hold the values of whichever card was handled last.
     */
    String prize_pool, category_name, entryFee, from_where, contest_name, contest_description, jackpot, bumper, profile_id, min_join_team_data;
    Dialog dialogAlert;
    /**
     * The whole PASTWINNER reply mapped into one BeanContestList. It is null until that reply
     * arrives, and MVP cards bound before then show "Join Now" instead of a winner.
     */
    BeanContestList mvpWinnerPast;
    //Shared preference
    private SharedPreferences stateInvalidPreferences, monthlyPreferences;
    private SharedPreferences.Editor stateInvalidPrefsEditor, monthlyPrefsEditor;

    /**
     * Read once in onCreate from monthlyCount with an empty default. Card binds and join taps pass
     * both to Integer.parseInt, so they must hold integer strings before the first card binds.
     * mCount is the monthly join count that switches a card to a free label; dCount is compared
     * with max_team_join to decide whether the joined-teams line shows.
     */
    private String mCount, dCount;
    public static String MyContestCode = "";
    //MVPList
    String UsernameTeam;

    /**
     * Grouped adapter, made by getResult in "All" mode; adapterContestListFilter below is the flat
     * one used in "Filter" mode.
     */
    AdapterContestList adapterContestList;
    ContestListActivity.AdapterMyTeamListContest AdapterMyTeamListContest;
    ContestListActivity.AdapterMyMVPTeamList AdapterMyTeamListContestMVP;
    AdapterContestListItem adapterContestListFilter;
    ContestListActivity.AdapterMyJoinedContestList adapterMyJoinedContestList;
    ContestListActivity.AdapterProviderTeamList adapterProviderTeamList;
    LinearLayout sliderDotspanel;
    private int dotscount;
    private ImageView[] dots;
    TextView tvEntry, tvPrize, tvPopular, tvTotalSlot, tvFillingFast;
    public static String teamImage1;
    public static String teamImage2;
    public static String isFreeContest = "0";
    public static String eleven_out = "";
    /**
     * Serves as both the header text and the endpoint switch in callContestList: any value other
     * than "Suggested Contests" calls the network endpoint. onCreate changes it to "Network
     * Contests" when the intent's type extra is "network".
     */
    String type = "Suggested Contests";
    ContestListActivity.BannerAdapter bannerAdapter;
    public static String isMVPContest = "0";
    /**
     * Team-skill flag of the last bound card. Both breakup sheets call equals on it and show their
     * team-skill row only when it is "1", so a card must have been bound before a sheet opens.
     */
    String teamSkillFlag;
    /**
     * Max and actual team-skill amounts copied from the last tapped card; the breakup sheets print
     * them after a rupee sign.
     */
    String team_skill_5Max;
    String team_skill_4Max;
    String team_skill_4ACT;
    String team_skill_5ACT;

    /**
     * Shows the grouped view: it resets the arrow on all five sort labels to the down icon and
     * re-requests the list, and getResult then renders the reply with AdapterContestList.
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
     * Asks for the flat view. Only typeFilter changes here; getResult renders the refetched reply
     * flat and turns the filling-fast arrow up.
     */
    View.OnClickListener first_radio_listener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            typeFilter = "Filter";
            callContestList(true);
        }
    };
    /**
     * Read when a contest reply arrives, not when it is requested, so a change only takes effect
     * with the next reply. "All" renders categories and "Filter" the flat list; with any other
     * value the adapter already set stays.
     */
    String typeFilter = "All";
    String mode = "PrizePoolDown";
    /**
     * Keys of the non-empty arrays in the last contest reply, in the order the JSON key iterator
     * gave them.
     */
    ArrayList<String> keyss = new ArrayList<>();

    //Team and mvp
    String provider_name, bannerAffiliate, contestId;

    /**
     * Order matters here. The layout and initViews must come before the intent block, which may
     * write the header, and the request helpers must exist before the first callAPI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggested_network_contest);
        activity = this;
        context = this;
        // Created before any request so getResult can clear and refill it.
        datalist = new ArrayList<>();
        initViews();
        // Each assignment opens the preferences file and keeps an editor for later writes.
        stateInvalidPrefsEditor = (stateInvalidPreferences = getSharedPreferences("stateListInvalid", MODE_PRIVATE)).edit();
        monthlyPrefsEditor = (monthlyPreferences = getSharedPreferences("monthlyCount", MODE_PRIVATE)).edit();

        //monthly preferences
        mCount = monthlyPreferences.getString("mCount", "");
        dCount = monthlyPreferences.getString("dCount", "");
        // Intent extras are read inside a try, so a failure here is only logged. Any extra that
        // was not supplied stays null; a null contest_id skips the single-contest lookup below,
        // and bannerAffiliate is not set anywhere in this block.
        try {
            IntentMatchId = getIntent().getStringExtra("MatchId");
            IntenTeamsName = getIntent().getStringExtra("TeamsName");
            IntentTeamOneName = getIntent().getStringExtra("TeamsOneName");
            IntentTeamTwoName = getIntent().getStringExtra("TeamsTwoName");
            TeamMatchDateTime = getIntent().getStringExtra("TeamMatchDateTime");
            contestId = getIntent().getStringExtra("contest_id");
            category_name = getIntent().getStringExtra("category_wise");
            // from_where is only overwritten when the extra is present.
            if (getIntent().getStringExtra("from_where") != null) {
                from_where = getIntent().getStringExtra("from_where");
            }
            // Switches both the endpoint selector and the header to network mode; without this
            // extra the defaults from the field and from initViews stay.
            if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("network")) {
                type = "Network Contests";
                tv_HeaderName.setText("Network Contests");
            }
            Log.d("TAG", "onCreate: " + contestId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The header reads ContestListActivity's static match fields, not the extras just read
        // into this class, so it shows whatever that screen stored last.
        tvLeagueName.setText(ContestListActivity.leagueName);
        tvTeamOneName.setText(ContestListActivity.IntentTeamOneName);
        tv_TeamTwoName.setText(ContestListActivity.IntentTeamTwoName);
        // Each flag URL is the configured base plus the stored image name; a failed load shows the
        // app icon.
        Glide.with(context).load(Config.TEAMFLAGIMAGE + ContestListActivity.teamImage1).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(imTeamOne);
        Glide.with(context).load(Config.TEAMFLAGIMAGE + ContestListActivity.teamImage2).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(imTeamImage2);
        timerDelay = 3000;
        timerWaiting = 3000;
        // Starts with the fixtures screen's timer text; the MatchTimeType reply later hands this
        // view to Validations.countdowntimerHome.
        tvContestTimer.setText("" + FragmentFixtures.timer);
        // All three must be set before the calls below, since every request reads
        // apiRequestManager, sessionManager and responseManager.
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();
        if (contestId != null) {
            // Looks up the one contest named by the intent.
            callJoinContesstListId(true, contestId);
        }
        callTime(true);
        callPastWinner(true);
        Rv_ContestList.setHasFixedSize(true);
        Rv_ContestList.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        Rv_ContestList.setLayoutManager(manager);
        Rv_ContestList.setItemAnimator(new DefaultItemAnimator());
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // Posted so it runs after the first layout pass, when setRefreshing can show the spinner.
        // It runs after the direct callContestDefault at the end of onCreate, so the screen opens
        // with the swipe spinner showing until a contest reply or error stops it.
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
        // Setup refresh listener which triggers new data loading
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callContestList(false);
            }
        });
        // Runs at once, before the posted runnable above.
        callContestDefault();
    }

    /**
     * Binds every view field from the layout and must run before anything reads those fields.
     * tvContestTimer and tv_ContestTimer are bound to the same id, so both refer to one view.
     */
    public void initViews() {
        //LL
        rlContests = (RelativeLayout) findViewById(R.id.rlContests);
        rlTeams = (RelativeLayout) findViewById(R.id.rlteams);
        rlMyContest = (RelativeLayout) findViewById(R.id.rlMyContests);
        rlProviderTeam = (RelativeLayout) findViewById(R.id.rlProviderTeam);
        rlMVP = (RelativeLayout) findViewById(R.id.rlMVP);
        //TV Head
        tvHeadContest = (TextView) findViewById(R.id.tvHeadContest);
        tvHeadMyContest = (TextView) findViewById(R.id.tvHeadMyContest);
        tvHeadTeams = (TextView) findViewById(R.id.tvHeadteams);
        tvHeadProviderTeam = (TextView) findViewById(R.id.tvHeadProviderTeam);
        tvHeadMVP = (TextView) findViewById(R.id.tvHeadMVP);
        //View
        viewContest = (View) findViewById(R.id.viewContest);
        viewMyContest = (View) findViewById(R.id.viewMyContest);
        viewTeam = (View) findViewById(R.id.viewteam);
        viewProviderTeam = (View) findViewById(R.id.viewProviderTeam);
        viewMVP = (View) findViewById(R.id.viewMVP);
        tvCount = (TextView) findViewById(R.id.tvCount);
        Rv_ContestList = (RecyclerView) findViewById(R.id.Rv_ContestList);
        rLBanner = (RelativeLayout) findViewById(R.id.rLBanner);
        bannerLoad = (GifImageView) findViewById(R.id.banner_load);
        BottomMyTeam = (TextView) findViewById(R.id.tv_MyTeam);
        CreateTeam = (TextView) findViewById(R.id.tv_CreateTeam);
        MVPTeam = (TextView) findViewById(R.id.tv_MVPTeam);
        tv_ContestTimer = (TextView) findViewById(R.id.tv_ContestTimer);
        tv_ContestTeamsName = (TextView) findViewById(R.id.tv_ContestTeamsName);
        tv_NoDataAvailable = (TextView) findViewById(R.id.tv_NoDataAvailable);
        imTeamOne = (ImageView) findViewById(R.id.imTeamOne);
        imTeamImage2 = (ImageView) findViewById(R.id.imTeamImage2);
        tvLeagueName = (TextView) findViewById(R.id.tvLeagueName);
        tvTeamOneName = (TextView) findViewById(R.id.tv_TeamOneName);
        tvContestTimer = (TextView) findViewById(R.id.tv_ContestTimer);
        tv_TeamTwoName = (TextView) findViewById(R.id.tv_TeamTwoName);
        expert_img = (ImageView) findViewById(R.id.expert_img);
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
        // Shows the default type; onCreate may replace it with the network header afterwards.
        tv_HeaderName.setText(type);
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Both branches fetch the past winner and the list. Only the branch for categories other than
     * "6" resets typeFilter to "All", so category "6" keeps whichever view mode is current.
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
     * getResult has no branch of its own for JOINCONTESTLISTIDTYPE, so this reply goes to its
     * final else, the contest-list branch.
     */
    private void callJoinContesstListId(boolean showProgress, String eContest_Id) {
        try {
            apiRequestManager.callAPI(Config.JOINCONTESTLISTID, createRequestJsonJoinContestID(eContest_Id), context, activity, Constants.JOINCONTESTLISTIDTYPE, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Body for the single-contest lookup: the signed-in user id and the contest id.
     */
    JSONObject createRequestJsonJoinContestID(String contestId) {
        JSONObject finalobj = new JSONObject();
        try {
            finalobj.put("user_id", sessionManager.getUser(context).getUser_id());
            finalobj.put("contest_id", contestId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return finalobj;
    }


    /*Banner*/
    JSONObject createRequestJsonaffiliateBanner() {
        JSONObject finalobj = new JSONObject();
        try {
            finalobj.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return finalobj;
    }

    /**
     * The reply is handled by the MatchTimeType branch of getResult, which starts the countdown.
     */
    private void callTime(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.MatchTime, createRequestJsonTime(), context, activity, Constants.MatchTimeType, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses this class's IntentMatchId from the launching intent.
     */
    JSONObject createRequestJsonTime() {
        JSONObject finalobj = new JSONObject();
        try {
            finalobj.put("match_id", IntentMatchId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return finalobj;
    }

    /**
     * Unlike createRequestJson, this takes the match id from ContestListActivity's static field.
     */
    JSONObject createRequestJsonTeam() {
        JSONObject finalobj = new JSONObject();
        try {
            finalobj.put("match_id", ContestListActivity.IntentMatchId);
            finalobj.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return finalobj;
    }

    /**
     * Its keys differ from the other bodies: "matchid" without an underscore, fixed designationid
     * "0" and my_team "1", and the team id taken from ContestListActivity.JoinMyTeamId.
     */
    JSONObject createRequestJson1() {
        JSONObject finalobj = new JSONObject();
        try {
            finalobj.put("matchid", ContestListActivity.IntentMatchId);
            finalobj.put("user_id", sessionManager.getUser(context).getUser_id());
            finalobj.put("designationid", "0");
            finalobj.put("my_team", "1");
            finalobj.put("my_team_id", ContestListActivity.JoinMyTeamId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return finalobj;
    }

    /**
     * Builds a listener for views whose tag holds a list position as text. It scrolls the contest
     * list to that position and closes dialogGroundView, so it must only be attached once that
     * sheet exists; a tag that is not an integer makes parseInt throw.
     */
    private View.OnClickListener clickInLinearLayout() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer pos = Integer.parseInt(view.getTag().toString());
                Rv_ContestList.scrollToPosition(pos);
                dialogGroundView.dismiss();
                System.out.println("Clicked item at position: " + pos);
            }
        };

    }

    /**
     * Both endpoints get the same body. Their replies fall through to the final else of getResult,
     * and their failures are the ones that onError turns into the empty state.
     */
    private void callContestList(boolean showProgress) {
        try {
            if (type.equals("Suggested Contests")) {
                apiRequestManager.callAPI(Config.SUGGESTEDCONTEST, createRequestJson(), context, activity, Constants.SUGGESTEDCONTESTTYPE, showProgress, responseManager);
            } else {
                apiRequestManager.callAPI(Config.NETWORKCONTEST, createRequestJson(), context, activity, Constants.NETWORKCONTESTTYPE, showProgress, responseManager);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Config.PASTWINNER serves as both the URL and the type key, and getResult and onError compare
     * against that same value.
     */
    private void callPastWinner(boolean showProgress) {
        try {
            Log.d("TAG", "callPastWinner: ");
            apiRequestManager.callAPI(Config.PASTWINNER, createRequestPastWinnerJson(), context, activity, Config.PASTWINNER, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The caller supplies both the URL and the reply type, so which getResult branch runs depends
     * on the type passed in.
     */
    private void callMyTeamListMVP(boolean showProgress, String url, String type) {
        try {
            apiRequestManager.callAPI(url, createRequestJsonMVP(), context, activity, type, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Body for the past-winner lookup: the user id and this screen's match id.
     */
    JSONObject createRequestPastWinnerJson() {
        JSONObject finalobj = new JSONObject();
        try {
            finalobj.put("user_id", sessionManager.getUser(context).getUser_id());
            finalobj.put("match_id", IntentMatchId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return finalobj;
    }


    /**
     * Body with the user id and a fixed type of "CONTEST".
     */
    JSONObject createRequestJsonBanner() {
        JSONObject finalobj = new JSONObject();
        try {
            finalobj.put("user_id", sessionManager.getUser(context).getUser_id());
            finalobj.put("type", "CONTEST");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return finalobj;
    }


    /**
     * Uses ContestListActivity's match id, as createRequestJsonTeam does.
     */
    JSONObject createRequestJsonMVP() {
        JSONObject finalobj = new JSONObject();
        try {
            finalobj.put("match_id", ContestListActivity.IntentMatchId);
            finalobj.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return finalobj;
    }


    /**
     * The body always asks for type "All"; the "All" or "Filter" view mode is only applied on this
     * side when the reply is rendered.
     */
    JSONObject createRequestJson() {
        JSONObject finalobj = new JSONObject();
        try {
            finalobj.put("match_id", IntentMatchId);
            finalobj.put("type", "All");
            finalobj.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return finalobj;
    }

    /**
     * Asks for the standard "0" breakup; getResult opens the sheet for it in the
     * WINNINGINFOLISTTYPE branch.
     */
    private void callWinningInfoList(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.WINNINGINFOLIST, createRequestJsonWin(), context, activity, Constants.WINNINGINFOLISTTYPE, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Standard "0" asks for the first breakup. createRequestJsonWinStandard asks for standard "1". Both
     * use the contest id stored by the last card tap.
     */
    JSONObject createRequestJsonWin() {
        JSONObject finalobj = new JSONObject();
        try {
            finalobj.put("contest_id", ContestId);
            finalobj.put("user_id", sessionManager.getUser(context).getUser_id());
            finalobj.put("standard", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return finalobj;
    }

    /**
     * Same endpoint as callWinningInfoList, but tagged WINNINGINFOLISTTYPETWO, so getResult builds
     * the second variant of the sheet.
     */
    private void callWinningInfoListStandard(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.WINNINGINFOLIST, createRequestJsonWinStandard(), context, activity, Constants.WINNINGINFOLISTTYPETWO, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * total_entry must be an integer string. The parsed value is discarded. A
     * NumberFormatException passes straight through, because only JSONException is caught here and
     * in callWinningInfoListStandard.
     */
    JSONObject createRequestJsonWinStandard() {
        JSONObject finalobj = new JSONObject();
        try {
            finalobj.put("contest_id", ContestId);
            finalobj.put("user_id", sessionManager.getUser(context).getUser_id());
            Integer.parseInt(total_entry);
            finalobj.put("standard", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return finalobj;
    }

    /**
     * Dispatches on the type string given to callAPI. The branches are tested in order, and any
     * type not matched earlier, including both contest-list types, ends in the final else that
     * rebuilds the contest list.
     */
    @Override
    public void getResult(Context context, String type, String message, JSONObject response) {
        Log.d("TAG", "getResult: " + type);
        Log.d("TAG", "getResult: " + Config.PASTWINNER);
        Log.d("TAG", "getPastResult: " + response);
        // First breakup sheet. It reads total_entry, virtual_plan, min_join_team_data,
        // teamSkillFlag and the team-skill amounts from the shared fields, so these must describe
        // the contest whose breakup was requested.
        if (type.equals(Constants.WINNINGINFOLISTTYPE)) {
            try {
                JSONArray jsonArray = response.getJSONArray("data");
                // Gson reads the data array into a typed list through an anonymous TypeToken
                // subclass, which keeps the generic element type at runtime.
                beanWinningLists = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanWiningInfoList>>() {
                }.getType());
                // A new sheet is built every time and replaces the field; the toggle handlers
                // cancel the current sheet before asking for the other breakup, whose reply builds
                // the next one.
                dialog = new BottomSheetDialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_winning_breakups);
                RadioGroup RB_Group = (RadioGroup) dialog.findViewById(R.id.toggle);
                RadioButton RB_Semi_Final = (RadioButton) dialog.findViewById(R.id.search);
                RadioButton RB_Final = (RadioButton) dialog.findViewById(R.id.offer);
                ImageView addMVPImg = (ImageView) dialog.findViewById(R.id.add_img);
                LinearLayout llTeamSkill = (LinearLayout) dialog.findViewById(R.id.llTeamSkill);
                LinearLayout llMVPWinning = (LinearLayout) dialog.findViewById(R.id.mvp_img);
                TextView tv_teamskill4 = (TextView) dialog.findViewById(R.id.tv_teamskill4);
                TextView tv_teamskill5 = (TextView) dialog.findViewById(R.id.tv_teamskill5);


                // The team-skill row is for every plan except "4", and only when the last bound
                // card's flag is "1".
                if (!virtual_plan.equals("4")) {
                    if (teamSkillFlag.equals("1")) {
                        llTeamSkill.setVisibility(View.VISIBLE);
                    }
                }
                // Example: a total_entry of "70" gives jCount 70 for the toggle test below. An
                // empty or non-numeric total_entry throws here, and the outer catch drops the
                // sheet before it is shown.
                int jCount = Integer.parseInt(total_entry);
                // Marks the first toggle as the selected one; the second sheet swaps these two
                // backgrounds.
                RB_Semi_Final.setBackgroundResource(R.drawable.toggle_widget_background);
                RB_Final.setBackgroundResource(R.drawable.pink_out_line);
                // Plan "0" shows the actual team-skill amounts and plan "4" keeps the layout's
                // text; every other plan shows the max amounts.
                if (virtual_plan.equals("0")) {
                    tv_teamskill4.setText("₹" + team_skill_4ACT);
                    tv_teamskill5.setText("₹" + team_skill_5ACT);
                } else {
                    if (!virtual_plan.equals("4")) {
                        tv_teamskill4.setText("₹" + team_skill_4Max);
                        tv_teamskill5.setText("₹" + team_skill_5Max);
                    }
                }
                // The toggle appears only for plans "1" and "3" once enough entries exist.
                // Example: with min_join_team_data "10", a jCount of 12 shows it and a jCount of 8
                // hides it.
                if (virtual_plan.equals("1") || virtual_plan.equals("3")) {
                    if (jCount >= Integer.parseInt(min_join_team_data)) {
                        RB_Group.setVisibility(View.VISIBLE);
                    } else {
                        RB_Group.setVisibility(View.GONE);
                    }
                } else {
                    RB_Group.setVisibility(View.GONE);
                }
                // Acts only while the standard "1" view is showing (sds true): it clears the flag,
                // closes this sheet and asks for the standard "0" breakup, whose reply builds a
                // fresh sheet.
                RB_Semi_Final.setOnClickListener(view -> {
                    if (sds == true) {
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
                // Always closes the sheet and asks for the standard "1" breakup, even when that
                // view is already showing; the amounts it then writes go to the sheet being
                // cancelled.
                RB_Final.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                TextView tvClose = (TextView) dialog.findViewById(R.id.tv_DClose);
                TextView tvTotal = dialog.findViewById(R.id.tv_DTotalWinning);
                TextView tvBottomNote = dialog.findViewById(R.id.tv_DBottomNote);
                LinearLayout LLWinningBreakupList = (LinearLayout) dialog.findViewById(R.id.LL_WinningBreackupList);
                TextView tvWinnersCount = dialog.findViewById(R.id.tv_TotalWinningHead);
                // Plan "4" replaces the total and the winner count with the MVP block.
                if (virtual_plan.equals("4")) {
                    tvTotal.setVisibility(View.GONE);
                    tvWinnersCount.setVisibility(View.GONE);
                    llMVPWinning.setVisibility(View.VISIBLE);
                }
                // Shown before the total, the note and the rows are filled in; the views update in
                // place once set.
                dialog.show();
                tvTotal.setText("₹ " + prize_pool);
                tvBottomNote.setText("Note: " + contest_description);
                tvClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                // One inflated row per breakup entry. Under plan "4", rank "4-4" is labelled
                // Jackpot and "3-3" Bumper; other ranks, and every rank under other plans, print
                // "Rank: " followed by the raw rank.
                for (int i = 0; i < beanWinningLists.size(); i++) {
                    View winninglist = LayoutInflater.from(this.context).inflate(R.layout.item_winning_breakup, LLWinningBreakupList, false);
                    TextView tvRank = winninglist.findViewById(R.id.tv_Rank);
                    TextView tvPrice = winninglist.findViewById(R.id.tv_Price);
                    if (!virtual_plan.equals("4")) {
                        tvRank.setText("Rank: " + beanWinningLists.get(i).getRank());
                    } else {
                        if (beanWinningLists.get(i).getRank().equals("4-4")) {
                            tvRank.setText("Jackpot");
                        } else if (beanWinningLists.get(i).getRank().equals("3-3")) {
                            tvRank.setText("Bumper");
                        } else {
                            tvRank.setText("Rank: " + beanWinningLists.get(i).getRank());
                        }
                    }

                    tvPrice.setText("₹ " + beanWinningLists.get(i).getPrice());
                    LLWinningBreakupList.addView(winninglist);
                }
            } catch (Exception ex) {
                // Any failure, such as a missing data array or a non-numeric count, is only
                // printed; the sheet stays unshown or partly filled, depending on where it
                // stopped.
                ex.printStackTrace();
            }
        } else if (type.equals(Constants.WINNINGINFOLISTTYPETWO)) {
            // Second breakup sheet, for standard "1". It mirrors the first with the toggle
            // backgrounds swapped, shows the team-skill row for every plan when the flag is "1",
            // and takes its total from the rows instead of prize_pool.
            try {
                JSONArray jsonArray = response.getJSONArray("data");
                BeanWiningInfoList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanWiningInfoList>>() {
                }.getType());
                dialog = new BottomSheetDialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_winning_breakups);
                RadioGroup RB_Group = (RadioGroup) dialog.findViewById(R.id.toggle);
                RadioButton RB_Semi_Final = (RadioButton) dialog.findViewById(R.id.search);
                RadioButton RB_Final = (RadioButton) dialog.findViewById(R.id.offer);
                // Parsed before any view work, so a bad total_entry aborts this sheet before it
                // appears.
                int jCount = Integer.parseInt(total_entry);
                ImageView add_img = (ImageView) dialog.findViewById(R.id.add_img);
                LinearLayout llTeamSkill = (LinearLayout) dialog.findViewById(R.id.llTeamSkill);
                TextView tv_teamskill4 = (TextView) dialog.findViewById(R.id.tv_teamskill4);
                TextView tv_teamskill5 = (TextView) dialog.findViewById(R.id.tv_teamskill5);
                if (teamSkillFlag.equals("1")) {
                    llTeamSkill.setVisibility(View.VISIBLE);
                }
                if (virtual_plan.equals("1") || virtual_plan.equals("3")) {
                    if (jCount >= Integer.parseInt(min_join_team_data)) {
                        RB_Group.setVisibility(View.VISIBLE);
                    } else {
                        RB_Group.setVisibility(View.GONE);
                    }
                } else {
                    RB_Group.setVisibility(View.GONE);
                }
                RB_Semi_Final.setBackgroundResource(R.drawable.pink_out_line);
                RB_Final.setBackgroundResource(R.drawable.toggle_widget_background);
                if (virtual_plan.equals("0")) {
                    tv_teamskill4.setText("₹" + team_skill_4ACT);
                    tv_teamskill5.setText("₹" + team_skill_5ACT);
                } else {
                    if (!virtual_plan.equals("4")) {
                        tv_teamskill4.setText("₹" + team_skill_4Max);
                        tv_teamskill5.setText("₹" + team_skill_5Max);
                    }
                }
                if (teamSkillFlag.equals("1")) {
                    llTeamSkill.setVisibility(View.VISIBLE);
                }
                // These writes run after the plan check above and replace whatever it set, so this
                // sheet always ends up showing the actual amounts.
                tv_teamskill4.setText("₹" + team_skill_4ACT);
                tv_teamskill5.setText("₹" + team_skill_5ACT);
                // Same rule as on the first sheet: switching back to standard "0" happens only
                // while sds is true.
                RB_Semi_Final.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sds == true) {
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
                // Sets sds before re-requesting standard "1", so that the first toggle on the next
                // sheet can switch back.
                RB_Final.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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

                TextView tvClose = (TextView) dialog.findViewById(R.id.tv_DClose);
                TextView tvTotal = dialog.findViewById(R.id.tv_DTotalWinning);
                TextView tvBottomNote = dialog.findViewById(R.id.tv_DBottomNote);
                LinearLayout LLWinningBreakupList = (LinearLayout) dialog.findViewById(R.id.LL_WinningBreackupList);
                dialog.show();
                tvBottomNote.setText("Note: " + contest_description);
                tvClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                // The total label is rewritten for each row and so ends with the last row's total;
                // an empty data array leaves the layout's text.
                for (int i = 0; i < BeanWiningInfoList.size(); i++) {
                    View winninglist = LayoutInflater.from(this.context).inflate(R.layout.item_winning_breakup, LLWinningBreakupList, false);
                    TextView tvRank = winninglist.findViewById(R.id.tv_Rank);
                    TextView tvPrice = winninglist.findViewById(R.id.tv_Price);
                    tvTotal.setText("₹ " + BeanWiningInfoList.get(i).getTotal());
                    tvRank.setText("Rank: " + BeanWiningInfoList.get(i).getRank());
                    tvPrice.setText("₹ " + BeanWiningInfoList.get(i).getPrice());
                    LLWinningBreakupList.addView(winninglist);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (type.equals(Constants.MatchTimeType)) {
            // A match that is already "Live" or at "Result" starts the countdown with "0"; any
            // other status counts down to the time in the reply.
            try {
                Matchtime = response.getString("time");
                String MatchStatus = response.getString("match_status");
                if (MatchStatus.equals("Live") || MatchStatus.equals("Result")) {
                    Validations.countdowntimerHome("0", tvContestTimer, this.context);
                } else {
                    Validations.countdowntimerHome(Matchtime, tvContestTimer, this.context);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (type.equals(Config.PASTWINNER)) {
            // Gson maps the whole reply object into one BeanContestList, and MVP card binds read
            // its winner name and match type. Cards bound before this reply arrives keep the "Join
            // Now" placeholder until they are bound again.
            Log.d("TAG", "getPastResult: " + response);
            mvpWinnerPast = new Gson().fromJson(response.toString(), new TypeToken<BeanContestList>() {
            }.getType());
        } else if (type.equals(Constants.PLAYERLISTTYPE)) {
            // Player ground view. The sheet is shown first and then filled from the data array;
            // the team names come from ContestListActivity and the heading from UsernameTeam.
            dialogGroundView = new BottomSheetDialog(activity);
            dialogGroundView.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogGroundView.setContentView(R.layout.dialog_ground_view);

            //FLEX
            FlexboxLayout llGroundWK = (FlexboxLayout) dialogGroundView.findViewById(R.id.flexGroundWk);
            FlexboxLayout llGroundBAT = (FlexboxLayout) dialogGroundView.findViewById(R.id.flexGroundBAT);
            FlexboxLayout llGroundAR = (FlexboxLayout) dialogGroundView.findViewById(R.id.flexGroundAR);
            FlexboxLayout llGroundBOWL = (FlexboxLayout) dialogGroundView.findViewById(R.id.flexGroundBOWL);
            LinearLayout llCreateTeamDetail = (LinearLayout) dialogGroundView.findViewById(R.id.llCreateTeamDetail);
            //RelativeLayout
            RelativeLayout rlBottomCreateTeam = (RelativeLayout) dialogGroundView.findViewById(R.id.RL_BottomCreateTeam);
            TextView playerCount = dialogGroundView.findViewById(R.id.tvPlayerCount);
            rlBottomCreateTeam.setVisibility(View.VISIBLE);
            llCreateTeamDetail.setVisibility(View.VISIBLE);
            TextView tvTeamOne = (TextView) dialogGroundView.findViewById(R.id.team1);
            TextView tvTeamOneCount = (TextView) dialogGroundView.findViewById(R.id.team1Count);
            TextView tvTeamTwoCount = (TextView) dialogGroundView.findViewById(R.id.team2Count);
            TextView tvTeamTwo = (TextView) dialogGroundView.findViewById(R.id.team2);
            TextView tvCreditLeft = (TextView) dialogGroundView.findViewById(R.id.creditleft);
            ImageView imMVP = dialogGroundView.findViewById(R.id.imMVP);
            if (isMVPTeamPreview.equals("1")) {
                imMVP.setVisibility(View.VISIBLE);
            }
            playerCount.setText("");
            tvTeamOne.setText(ContestListActivity.IntentTeamOneName);
            tvTeamTwo.setText(ContestListActivity.IntentTeamTwoName);
            tvTeamOneCount.setText(" ");
            tvTeamTwoCount.setText("  ");
            tvCreditLeft.setText("");
            playerCount.setText("");
            ImageView imClose = (ImageView) dialogGroundView.findViewById(R.id.im_CloseIcon);
            TextView tvTeamName = (TextView) dialogGroundView.findViewById(R.id.tvTeamName);
            tvTeamName.setText(UsernameTeam);
            dialogGroundView.show();
            imClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogGroundView.dismiss();
                }
            });
            try {
                JSONArray jsonArray = response.getJSONArray("data");
                // Only players with is_select "1" are placed, into the WK, BAT, AR or BOWL flex
                // row according to short_term; any other short_term is skipped. A team_number of
                // "1" colours the name pink_new, and any other value uses team_two_color.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String PlayerId = object.getString("player_id");
                    String PlayerType = object.getString("is_select");
                    String PlayerPosition = object.getString("short_term");
                    String PlayerShortName = object.getString("player_shortname");
                    String PlayerImage = object.getString("image");
                    String CreditPoint = object.getString("credit_points");
                    String Role = object.getString("is_captain");
                    String VRole = object.getString("is_vicecaptain");
                    String total_point = object.getString("team_number");
                    if (Role == null) {
                        Role = "0";
                    }

                    if (VRole == null) {
                        VRole = "0";
                    }
                    if (PlayerType.equals("1")) {
                        if (PlayerPosition.equals("WK")) {
                            View mylist1 = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, llGroundWK, false);
                            ImageView im_GroundPlayerImage = (ImageView) mylist1.findViewById(R.id.im_GroundPlayerImage);
                            TextView tvGroundPlayerName = (TextView) mylist1.findViewById(R.id.tv_GroundPlayerName);
                            TextView tvGroundPlayerCredit = (TextView) mylist1.findViewById(R.id.tv_GroundPlayerCredit);
                            TextView tvCorVC = (TextView) mylist1.findViewById(R.id.tv_CorVC);
                            Glide.with(activity).load(PlayerImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);//ImageIcon
                            if (total_point.equals("1")) {
                                tvGroundPlayerName.setText(PlayerShortName);
                                tvGroundPlayerName.setTextColor(getResources().getColor(R.color.pink_new));
                            } else {
                                tvGroundPlayerName.setText(PlayerShortName);
                                tvGroundPlayerName.setTextColor(getResources().getColor(R.color.team_two_color));
                            }
                            tvGroundPlayerCredit.setText(CreditPoint + " Cr");
                            // Captain and vice-captain share one badge; when both flags are "1",
                            // the VC write comes second and wins.
                            if (Role.equals("1")) {
                                tvCorVC.setVisibility(View.VISIBLE);
                                tvCorVC.setText(" C ");
                            }
                            if (VRole.equals("1")) {
                                tvCorVC.setVisibility(View.VISIBLE);
                                tvCorVC.setText("VC");
                            }
                            llGroundWK.addView(mylist1);

                        } else if (PlayerPosition.equals("BAT")) {
                            View mylist1 = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, llGroundBAT, false);
                            ImageView im_GroundPlayerImage = (ImageView) mylist1.findViewById(R.id.im_GroundPlayerImage);
                            TextView tvGroundPlayerName = (TextView) mylist1.findViewById(R.id.tv_GroundPlayerName);
                            TextView tvGroundPlayerCredit = (TextView) mylist1.findViewById(R.id.tv_GroundPlayerCredit);
                            TextView tvCorVC = (TextView) mylist1.findViewById(R.id.tv_CorVC);
                            Glide.with(activity).load(PlayerImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);//ImageIcon
                            if (total_point.equals("1")) {
                                tvGroundPlayerName.setText(PlayerShortName);
                                tvGroundPlayerName.setTextColor(getResources().getColor(R.color.pink_new));
                            } else {
                                tvGroundPlayerName.setText(PlayerShortName);
                                tvGroundPlayerName.setTextColor(getResources().getColor(R.color.team_two_color));
                            }
                            tvGroundPlayerCredit.setText(CreditPoint + " Cr");
                            if (Role.equals("1")) {
                                tvCorVC.setVisibility(View.VISIBLE);
                                tvCorVC.setText(" C ");
                            }
                            if (VRole.equals("1")) {
                                tvCorVC.setVisibility(View.VISIBLE);
                                tvCorVC.setText("VC");
                            }
                            llGroundBAT.addView(mylist1);

                        } else if (PlayerPosition.equals("AR")) {
                            View mylist2 = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, llGroundAR, false);
                            ImageView im_GroundPlayerImage = (ImageView) mylist2.findViewById(R.id.im_GroundPlayerImage);
                            TextView tvGroundPlayerName = (TextView) mylist2.findViewById(R.id.tv_GroundPlayerName);
                            TextView tvGroundPlayerCredit = (TextView) mylist2.findViewById(R.id.tv_GroundPlayerCredit);
                            TextView tvCorVC = (TextView) mylist2.findViewById(R.id.tv_CorVC);
                            Glide.with(activity).load(PlayerImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);//ImageIcon
                            if (total_point.equals("1")) {
                                tvGroundPlayerName.setText(PlayerShortName);
                                tvGroundPlayerName.setTextColor(getResources().getColor(R.color.pink_new));
                            } else {
                                tvGroundPlayerName.setText(PlayerShortName);
                                tvGroundPlayerName.setTextColor(getResources().getColor(R.color.team_two_color));
                            }
                            tvGroundPlayerCredit.setText(CreditPoint + " Cr");
                            if (Role.equals("1")) {
                                tvCorVC.setVisibility(View.VISIBLE);
                                tvCorVC.setText(" C ");
                            }
                            if (VRole.equals("1")) {
                                tvCorVC.setVisibility(View.VISIBLE);
                                tvCorVC.setText("VC");
                            }
                            llGroundAR.addView(mylist2);

                        } else if (PlayerPosition.equals("BOWL")) {
                            View mylist3 = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, llGroundBOWL, false);
                            ImageView im_GroundPlayerImage = (ImageView) mylist3.findViewById(R.id.im_GroundPlayerImage);
                            TextView tvGroundPlayerName = (TextView) mylist3.findViewById(R.id.tv_GroundPlayerName);
                            TextView tvGroundPlayerCredit = (TextView) mylist3.findViewById(R.id.tv_GroundPlayerCredit);

                            TextView tvCorVC = (TextView) mylist3.findViewById(R.id.tv_CorVC);
                            Glide.with(activity).load(PlayerImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);//ImageIcon
                            tvGroundPlayerCredit.setText(CreditPoint + " Cr");

                            if (total_point.equals("1")) {
                                tvGroundPlayerName.setText(PlayerShortName);
                                tvGroundPlayerName.setTextColor(getResources().getColor(R.color.pink_new));
                            } else {
                                tvGroundPlayerName.setText(PlayerShortName);
                                tvGroundPlayerName.setTextColor(getResources().getColor(R.color.team_two_color));
                            }
                            if (Role.equals("1")) {
                                tvCorVC.setVisibility(View.VISIBLE);
                                tvCorVC.setText(" C ");
                            }
                            if (VRole.equals("1")) {
                                tvCorVC.setVisibility(View.VISIBLE);
                                tvCorVC.setText("VC");
                            }
                            llGroundBOWL.addView(mylist3);

                        }
                    }

                }


            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            // Contest-list branch, taken for the suggested and network types and for any other
            // type not matched above. It stops the refresh spinner and shows the list before
            // parsing; onError handles the failure side.
            swipeRefreshLayout.setRefreshing(false);
            tv_NoDataAvailable.setVisibility(View.GONE);
            Rv_ContestList.setVisibility(View.VISIBLE);
            try {
                // All three collections are cleared before the rebuild so that a refresh does not
                // append to the previous reply.
                datalist.clear();
                Iterator<String> iter = response.keys();
                keyss.clear();
                signalContestList.clear();
                // Each key whose value is a non-empty JSON array becomes a category named after
                // the key; other values are skipped. Example:
                // {"Mega":[a,b],"Small":[],"status":"1"} yields one category, "Mega", holding a
                // and b, and signalContestList becomes [a, b].
                while (iter.hasNext()) {
                    String key = iter.next();
                    Object value = response.get(key);
                    if (value instanceof JSONArray) {
                        JSONArray jsonArray = response.getJSONArray(key);
                        ArrayList<BeanContestList> mvpList = new ArrayList<>();
                        if (jsonArray.length() > 0) {
                            keyss.add(key);
                            ArrayList<BeanContestList> contestList = new Gson().fromJson(jsonArray.toString(), new TypeToken<ArrayList<BeanContestList>>() {
                            }.getType());
                            if (key.equals("team_skill_valid") && response.getString("team_skill_valid").equals("1")) {
                                bannerLoad.setVisibility(View.VISIBLE);
                                Glide.with(activity).load(response.getString("team_skill_banner")).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(bannerLoad);
                            }
                            for (int i = 0; i < contestList.size(); i++) {

                                BeanContestList beanContestList = contestList.get(i);
                                signalContestList.add(beanContestList);
                                mvpList.add(beanContestList);

                            }
                            // isDynamic is taken from the category's first contest; the grouped
                            // adapter reads it when deciding whether to show the MVP images.
                            BeanNewContestList beanNewContestList = new BeanNewContestList();
                            beanNewContestList.catagory = key;
                            if (mvpList.size() != 0) {
                                beanNewContestList.isDynamic = mvpList.get(0).getIs_dynamic();
                            }
                            beanNewContestList.contestLists = mvpList;
                            datalist.add(beanNewContestList);
                        }
                    }
                }
                // The adapter is chosen by the value typeFilter has when the reply arrives.
                if (typeFilter.equals("All")) {
                    adapterContestList = new AdapterContestList(datalist, activity);
                    Rv_ContestList.setAdapter(adapterContestList);
                } else if (typeFilter.equals("Filter")) {
                    // Flat mode sets mode to "FillingFastUp", turns the filling-fast arrow up and
                    // shows every contest from every category in one list, in reply order.
                    mode = "FillingFastUp";
                    tvFillingFast.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_up_24, 0);
                    adapterContestListFilter = new AdapterContestListItem(signalContestList, activity);
                    Rv_ContestList.setAdapter(adapterContestListFilter);
                }

                // With no non-empty arrays the no-data label shows, while the list stays visible
                // with an empty adapter.
                if (datalist.isEmpty()) {
                    tv_NoDataAvailable.setVisibility(View.VISIBLE);
                }


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Inflates the tooltip layout into a transparent popup below anchorView, then lifts it with a
     * negative y offset based on the display height. Example: a 2000 px tall display and a 100 px
     * anchor give -(2000 - 100 - 16) = -1884.
     */
    private void showTooltipPopup(View anchorView) {
        // Inflate the tooltip layout
        View tooltipView = getLayoutInflater().inflate(R.layout.tooltip_layout, null);

        // Create the PopupWindow
        PopupWindow popupWindow = new PopupWindow(
                tooltipView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Position the tooltip relative to the anchor view
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int yOffset = -(height - anchorView.getHeight() - 16); // 16 is a margin

        popupWindow.showAsDropDown(anchorView, 0, yOffset);
    }

    @Override
    public void onError(Context context, String type, String message) {
        Log.d("TAG", "onError: " + type);
        Log.d("TAG", "onError: " + message);
        // A suggested- or network-contest failure clears the spinner and shows the empty state.
        // Other failure types only log.
        if (type.equals(Constants.SUGGESTEDCONTESTTYPE) || type.equals(Constants.NETWORKCONTESTTYPE)) {
            swipeRefreshLayout.setRefreshing(false);
            tv_NoDataAvailable.setVisibility(View.VISIBLE);
            Rv_ContestList.setVisibility(View.GONE);
        } else if (type.equals(Config.PASTWINNER)) {
        } else if (type.equals(Constants.HOMEBANNERTYPE)) {
        }
    }


    /**
     * Stops a paid join from a state that Validations rejects. The state name comes from the
     * stateListInvalid preferences; if none was stored, string concatenation prints "null".
     * Touching outside does not close the dialog, and its button opens EditProfileActivity and
     * then dismisses it.
     */
    public void Dialog() {
        String StateInvalid = stateInvalidPreferences.getString("stateinvalid", null);
        dialogAlert = new Dialog(activity);
        dialogAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAlert.setContentView(R.layout.dailog_profile_alert);
        Button btnDismiss = (Button) dialogAlert.findViewById(R.id.btnOk);
        TextView TVEmail = (TextView) dialogAlert.findViewById(R.id.tvEmailUs);
        TextView Restricted = (TextView) dialogAlert.findViewById(R.id.tv_UpdateNote);
        Restricted.setText("Sorry, if your current residence and/or bank \n" +
                "    account is from " + StateInvalid + ",you \n" + " cannot participate in the cash contest on \n" + "FantasyPro");
        dialogAlert.setCanceledOnTouchOutside(false);
        dialogAlert.show();
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent In = new Intent(context, EditProfileActivity.class);
                startActivity(In);
                dialogAlert.dismiss();
            }
        });

    }


    /**
     * Shown when the computed age is 17 or less. The local dialogAlert hides the field of the same
     * name, so the dialog stored by Dialog is left alone.
     */
    public void DialogAge() {
        Dialog dialogAlert = new Dialog(activity);
        dialogAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAlert.setContentView(R.layout.dailog_profile_alert);
        Button btnDismiss = (Button) dialogAlert.findViewById(R.id.btnOk);
        TextView TVEmail = (TextView) dialogAlert.findViewById(R.id.tvEmailUs);
        TextView Restricted = (TextView) dialogAlert.findViewById(R.id.tv_UpdateNote);
        Restricted.setText("Age should be 18 years and above");
        TVEmail.setVisibility(View.GONE);
        dialogAlert.setCanceledOnTouchOutside(false);
        dialogAlert.show();
        dialogAlert.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // The listener returns true for every key, so all key events are consumed and only
                // back dismisses.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialogAlert.dismiss();
                }
                return true;
            }
        });
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent In = new Intent(context, EditProfileActivity.class);
                startActivity(In);
                dialogAlert.dismiss();
            }
        });


    }


    /**
     * Short money text for whole rupees. Examples: 25000000 gives "2.5 Cr"; 150000 gives "1.5 L";
     * 99999 gives "1.0 L", because that threshold is inclusive and one decimal place rounds up;
     * 5000 gives "5,000"; 0 gives "-"; other values below 1000, negatives included, print
     * unchanged. String.format uses the default locale for separators.
     */
    public String numDifferentiation(int value) {
        DecimalFormat df = new DecimalFormat("0.##");
        String formattedPrice = "";
        double absValue = Math.abs(value);

        if (value >= 10000000) {
            formattedPrice = String.format("%.1f Cr", value / 10000000.0);
        } else if (value >= 99999) {
            formattedPrice = String.format("%.1f L", value / 100000.0);
        } else if (value >= 1000) {
            formattedPrice = String.format("%,d", value);
        } else {
            if (value == 0) {
                formattedPrice = "-";
            } else {
                formattedPrice = String.valueOf(value);
            }
        }

        return formattedPrice;
    }

    /**
     * Outer list: one row per category, each holding its own vertical inner list of
     * AdapterContestListItem cards.
     */
    public class AdapterContestList extends RecyclerView.Adapter<AdapterContestList.MyViewHolder> {
        Context mContext;
        private ArrayList<BeanNewContestList> mListenerList;


        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvCount, title;
            ImageView mvpTopImg, mvpBottomImg;
            RecyclerView recyclerView;
            ImageView rankImg;
            TextView rankPoints;

            public MyViewHolder(View view) {
                super(view);
                tvCount = (TextView) view.findViewById(R.id.tvCount);
                title = (TextView) view.findViewById(R.id.tv_LiveContestName);
                mvpTopImg = (ImageView) view.findViewById(R.id.mvp_top);
                mvpBottomImg = (ImageView) view.findViewById(R.id.mvp_bottom);
                recyclerView = (RecyclerView) view.findViewById(R.id.horizontal_recylerview);
                rankImg = (ImageView) view.findViewById(R.id.rank_card);
                rankPoints = (TextView) view.findViewById(R.id.text_rank_points);
            }
        }


        public AdapterContestList(ArrayList<BeanNewContestList> aList, Context aContext) {

            mContext = aContext;
            this.mListenerList = aList;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        /**
         * Returning the position gives every row its own view type, so RecyclerView never reuses
         * one position's holder for another; the bind relies on this, since it only ever makes the
         * MVP images visible.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public AdapterContestList.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_contest_list, parent, false);
            return new AdapterContestList.MyViewHolder(itemView);
        }


        /**
         * Builds a fresh layout manager and inner adapter on every bind. The MVP images show only
         * when typeFilter is "Filter" and the category's isDynamic is "4", so isDynamic must be
         * non-null in that mode.
         */
        @Override
        public void onBindViewHolder(final AdapterContestList.MyViewHolder holder, final int position) {
            BeanNewContestList beanNewContestList = mListenerList.get(position);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            holder.title.setText(beanNewContestList.catagory);
            holder.tvCount.setText("" + beanNewContestList.contestLists.size());
            AdapterContestListItem adapterContestListItem = new AdapterContestListItem(beanNewContestList.contestLists, context);
            holder.recyclerView.setLayoutManager(layoutManager);
            holder.recyclerView.setAdapter(adapterContestListItem);
            if ((typeFilter.equals("Filter")) && (beanNewContestList.isDynamic.equals("4"))) {
                holder.mvpTopImg.setVisibility(View.VISIBLE);
                holder.mvpBottomImg.setVisibility(View.VISIBLE);
            }
            // Starts a new MVP team from the category header: it puts the team editor in "New"
            // mode and forwards eleven_out.
            holder.mvpBottomImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContestListActivity.MyTeamEditorSave = "New";
                    // The team editor reads ContestListActivity's flag, as the join path writes it.
                    ContestListActivity.isMVPContest = "1";
                    Intent intent = new Intent(activity, CreateTeamActivity.class);
                    intent.putExtra("Activity", "ContestListActivity");
                    intent.putExtra("eleven_out", eleven_out);
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * One contest card per item, used both for the inner list of each category and for the flat
     * list in "Filter" mode.
     */
    public class AdapterContestListItem extends RecyclerView.Adapter<AdapterContestListItem.MyViewHolder> {
        Context mContext;
        private ArrayList<BeanContestList> mListenerList;
        /**
         * Like numDifferentiation, but for doubles and with a "k" step for thousands. Examples:
         * 2500 gives "2.5 k", 150000 gives "1.5 L", 0 gives "-", and 500 gives "500.0" because
         * String.valueOf prints the double.
         */
        public String formatNumber(double number) {
            String formattedNumber = "";

            if (number >= 10_000_000) {
                formattedNumber =  String.format("%.1f Cr", number / 10_000_000);
            } else if (number >= 99_999) {
                formattedNumber = String.format("%.1f L", number / 100_000);
            } else if (number >= 1_000) {
                formattedNumber =  String.format("%.1f k", number / 1_000);
            } else if (number == 0) {
                formattedNumber =  "-";
            } else {
                formattedNumber =  String.valueOf(number);
            }

            return formattedNumber;
        }
        /**
         * Holds every view a card may toggle. The lookups happen once per holder, and because each
         * position has its own view type, a holder serves only one position.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv_TotalPrice, tv_WinnersCount, tv_EntryFees, tv_TeamLeftCount, tvGroupJoin, tv_TotalTeamCount,
                    tv_JoinContest, tvPrizePool, winTeams, contest_type, max_team,
                    tv_LiveContestName,
                    tv_LiveContestDesc,
                    tv_Contest_bonus_msg,
                    tvContestDescription,
                    tvGroupSlotFull,
                    tvMimJoinAlert,
                    tvInvite, winnerName, winnerNameMVP;
            TextView tvMonthlyJoin, tvTotalJoinDay, jackpot_tv, bumper_tv, guaranteed_tv, rankPoints, tv_creator_name, past_tv,
                    tv_contest_code;

            ImageView im_type, imMimJoinAlert, imContestBonusMsg, imJoinGroup, imGroupJoin, imProviderTeam,
                    mvpbannerImg, freeContest, joinTeam, leaderboard, teamSkill, mvpBottomImg, mvpTopImg, rankImg, imFixRank,
                    add_img, imEntry;
            ProgressBar PB_EntryProgress;
            LinearLayout LLContestTop, llContestPrizePool, llJoin, llWinnerInfo, llHint, llPrizePool, llWinnerPer,
                    llFirstRank, lLContestBonusMsg, lLTotalMonthly, llGroupJoin, llTeamSkill, jackpot_ll, bumper_ll,
                    ll_creator, contestList_LL, contestLLImg;
            View view_code;
            TextView tvTotalWinningTitle, tv_teamskill4, tvNoOFFilled, tv_teamskill5, tvHint, tvWinninerHint, tvExperContestMsg;
            LinearLayout llEntryFee;
            RelativeLayout rlExpertContest;
            CircleImageView winnerImg, mvpWinnerImg, im_PlayerImage;


            public MyViewHolder(View view) {
                super(view);

                tv_creator_name = (TextView) view.findViewById(R.id.tv_creator_name);
                tv_contest_code = (TextView) view.findViewById(R.id.tv_contest_code);
                tv_LiveContestName = (TextView) view.findViewById(R.id.tv_LiveContestName);
                tv_LiveContestDesc = (TextView) view.findViewById(R.id.tv_LiveContestDesc);
                tv_TotalPrice = (TextView) view.findViewById(R.id.tv_TotalPrice);
                tvPrizePool = (TextView) view.findViewById(R.id.tvPrizePool);
                tv_WinnersCount = (TextView) view.findViewById(R.id.tv_WinnersCount);
                tv_EntryFees = (TextView) view.findViewById(R.id.tv_EntryFees);
                tv_TeamLeftCount = (TextView) view.findViewById(R.id.tv_TeamLeftCount);
                tvGroupJoin = (TextView) view.findViewById(R.id.tvGroupJoin);
                tv_TotalTeamCount = (TextView) view.findViewById(R.id.tv_TotalTeamCount);
                tvTotalJoinDay = (TextView) view.findViewById(R.id.tvTotalJoinDay);
                tvMonthlyJoin = (TextView) view.findViewById(R.id.tvMonthlyJoin);
                PB_EntryProgress = (ProgressBar) view.findViewById(R.id.PB_EntryProgress);
                tv_JoinContest = (TextView) view.findViewById(R.id.tv_JoinContest);
                tv_Contest_bonus_msg = (TextView) view.findViewById(R.id.tv_Contest_bonus_msg);
                tvContestDescription = (TextView) view.findViewById(R.id.tvContestDescription);
                winTeams = (TextView) view.findViewById(R.id.winteams);
                contest_type = (TextView) view.findViewById(R.id.contest_type);
                max_team = (TextView) view.findViewById(R.id.max_team);
                tvMimJoinAlert = (TextView) view.findViewById(R.id.tvMimJoinAlert);
                im_type = (ImageView) view.findViewById(R.id.im_type);
                imEntry = (ImageView) view.findViewById(R.id.imEntry);
                imFixRank = (ImageView) view.findViewById(R.id.imFixRank);
                imMimJoinAlert = (ImageView) view.findViewById(R.id.imMimJoinAlert);
                imContestBonusMsg = (ImageView) view.findViewById(R.id.imContestBonusMsg);
                imJoinGroup = (ImageView) view.findViewById(R.id.imJoinGroup);
                imGroupJoin = (ImageView) view.findViewById(R.id.imGroupJoin);
                lLContestBonusMsg = (LinearLayout) view.findViewById(R.id.lLContestBonusMsg);
                lLTotalMonthly = (LinearLayout) view.findViewById(R.id.lLTotalMonthly);
                llGroupJoin = (LinearLayout) view.findViewById(R.id.llGroupJoin);
                llWinnerPer = (LinearLayout) view.findViewById(R.id.llWinnerPer);
                llFirstRank = (LinearLayout) view.findViewById(R.id.llFirstRank);
                LLContestTop = (LinearLayout) view.findViewById(R.id.LL_ContestTop);
                llContestPrizePool = (LinearLayout) view.findViewById(R.id.llContestPrizePool);
                llJoin = (LinearLayout) view.findViewById(R.id.llJoin);
                llWinnerInfo = (LinearLayout) view.findViewById(R.id.llWinnerInfo);
                llHint = (LinearLayout) view.findViewById(R.id.llHint);
                // Looked up so the expert ("2") layout can show its note instead of failing on them.
                tvHint = (TextView) view.findViewById(R.id.tvHint);
                tvWinninerHint = (TextView) view.findViewById(R.id.tvWinninerHint);
                llPrizePool = (LinearLayout) view.findViewById(R.id.llPrizePool);
                tvGroupSlotFull = (TextView) view.findViewById(R.id.tvGroupSlotFull);
                rlExpertContest = (RelativeLayout) view.findViewById(R.id.rlExpertContest);
                im_PlayerImage = (CircleImageView) view.findViewById(R.id.im_PlayerImage);
                imProviderTeam = (ImageView) view.findViewById(R.id.imProviderTeam);
                tvInvite = (TextView) view.findViewById(R.id.tvInvite);

                mvpBottomImg = (ImageView) view.findViewById(R.id.mvp_bottom_card);
                mvpTopImg = (ImageView) view.findViewById(R.id.mvp_top_card);
                rankImg = (ImageView) view.findViewById(R.id.rank_card);
                rankPoints = (TextView) view.findViewById(R.id.text_rank_points);
                winnerImg = (CircleImageView) view.findViewById(R.id.img_past_winner);
                winnerName = (TextView) view.findViewById(R.id.winner_name);
                winnerNameMVP = (TextView) view.findViewById(R.id.mvp_winner_name);
                mvpWinnerImg = (CircleImageView) view.findViewById(R.id.img_winner);
                mvpbannerImg = (ImageView) view.findViewById(R.id.mvp_banner);
                tvNoOFFilled = (TextView) view.findViewById(R.id.tvNoOFFilled);
                contestList_LL = (LinearLayout) view.findViewById(R.id.contestList_LL);
                freeContest = (ImageView) view.findViewById(R.id.freeContest);
                joinTeam = (ImageView) view.findViewById(R.id.joinTeam);
                leaderboard = (ImageView) view.findViewById(R.id.leaderboard);
                teamSkill = (ImageView) view.findViewById(R.id.teamSkill);
                contestLLImg = (LinearLayout) view.findViewById(R.id.contestImg_LL);
                llTeamSkill = (LinearLayout) view.findViewById(R.id.llTeamSkill);
                tv_teamskill4 = (TextView) view.findViewById(R.id.tv_teamskill4);
                tv_teamskill5 = (TextView) view.findViewById(R.id.tv_teamskill5);
                add_img = (ImageView) view.findViewById(R.id.add_img);
                jackpot_ll = (LinearLayout) view.findViewById(R.id.jackpot_ll);
                jackpot_tv = (TextView) view.findViewById(R.id.tv_jackpot);
                bumper_ll = (LinearLayout) view.findViewById(R.id.bumper_ll);
                bumper_tv = (TextView) view.findViewById(R.id.tv_bumper);
                guaranteed_tv = (TextView) view.findViewById(R.id.guaranteed_tv);
                past_tv = (TextView) view.findViewById(R.id.past_tv);
                ll_creator = (LinearLayout) view.findViewById(R.id.ll_creator);
                view_code = view.findViewById(R.id.view_code);
            }
        }


        public AdapterContestListItem(ArrayList<BeanContestList> aList, Context aContext) {

            mContext = aContext;
            this.mListenerList = aList;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        /**
         * The per-position view type keeps a view that was made VISIBLE for one contest from
         * showing up on another card.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public AdapterContestListItem.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_contest_list_item, parent, false);
            return new AdapterContestListItem.MyViewHolder(itemView);
        }


        /**
         * Reads the bean at position and, as a side effect, writes several outer-class fields:
         * prize_pool, teamSkillFlag, min_join_team_data, ContestBonusPercent and Mulple_team end
         * up holding the last bound card's values. The bean's numeric fields go through
         * Integer.parseInt, so a non-integer string in any of them throws out of the bind.
         */
        @Override
        public void onBindViewHolder(final AdapterContestListItem.MyViewHolder holder, final int position) {
            final String Contest_Id = mListenerList.get(position).getContest_id();
            final String Contest_name = mListenerList.get(position).getContest_name();
            final String winners = mListenerList.get(position).getWinners();
            Log.d("TAG", "onBindViewHolder: " + mListenerList.get(position).getCategory_name());
            Log.d("TAG", "onBindViewHolder: " + mListenerList.get(position).getContest_name());
            BeanContestList data = mListenerList.get(position);
            prize_pool = data.getPrize_pool();
            // prize_pool is replaced by its short form for the card text; example: "150000"
            // becomes "1.5 L". A card tap stores the raw value again.
            prize_pool = numDifferentiation(Integer.parseInt(prize_pool));
            final String total_team = data.getTotal_team();
            final String join_team = data.getJoin_team();
            final String ContestTpe = data.getContest_type();
            final String first_rank = data.getRank1_prize();
            teamSkillFlag = data.getTeam_skill_flag();
            // MTJ (the minimum number of teams) and JT (the teams joined) feed the "Need N more"
            // message further down.
            int MTJ = Integer.parseInt(data.getMin_join_team());
            min_join_team_data = String.valueOf(Integer.parseInt(data.getMin_join_team()));
            int JT = Integer.parseInt(data.getJoin_team());
            holder.tv_LiveContestDesc.setText("  " + mListenerList.get(position));
            final String Remaining_team = data.getRemaining_team();
            holder.tvMonthlyJoin.setText(mListenerList.get(position).getMy_joined_monthly_team());
            holder.tvContestDescription.setText("  " + mListenerList.get(position).getCategory_name());
            // Private contests show the creator's name and the contest code.
            if (mListenerList.get(position).getIs_private().equals("1")) {
                holder.view_code.setVisibility(View.VISIBLE);
                holder.ll_creator.setVisibility(View.VISIBLE);
                holder.tv_creator_name.setText(mListenerList.get(position).getPname());
                holder.tv_contest_code.setText(mListenerList.get(position).getUnique_code());
            }

            // Example: a no_of_times_filled of "3" shows "Contest filled 3 times"; "0" keeps the
            // label hidden.
            if (!mListenerList.get(position).getNo_of_times_filled().equals("0")) {
                holder.tvNoOFFilled.setText("Contest filled " + mListenerList.get(position).getNo_of_times_filled() + " times");
                holder.tvNoOFFilled.setVisibility(View.VISIBLE);
            }
            // is_dynamic "0" is labelled Guaranteed and any other value Flexible; "3" also shows
            // the fixed-rank icon, and "4" switches to the MVP layout below.
            if (mListenerList.get(position).getIs_dynamic().equals("0")) {
                holder.guaranteed_tv.setText("Guaranteed");
            } else {
                holder.guaranteed_tv.setText("Flexible");
            }

            if ((mListenerList.get(position).getIs_dynamic().equals("3"))) {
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
                // Jackpot and bumper are shortened with numDifferentiation, so both must be
                // integer strings.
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
                // Each info icon builds and shows a new Balloon above itself on every tap; the
                // style is the same each time and only the text changes.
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
                // Before the PASTWINNER reply there is no winner, so the card offers "Join Now".
                // Once there is one, the name comes from mvpWinnerPast while the picture URL comes
                // from this contest's image field.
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
                // Non-MVP cards show the best points and the past winner, plus the join-team,
                // leaderboard, team-skill and free icons whose flags are "1".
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

                // The card shows the max team-skill amounts; the breakup sheets choose between max
                // and actual amounts by plan.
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


            // Same action as the category header's MVP image: it opens the team editor in "New"
            // mode for an MVP team.
            holder.mvpBottomImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContestListActivity.MyTeamEditorSave = "New";
                    // The team editor reads ContestListActivity's flag, as the join path writes it.
                    ContestListActivity.isMVPContest = "1";
                    Intent intent = new Intent(activity, CreateTeamActivity.class);
                    intent.putExtra("Activity", "ContestListActivity");
                    intent.putExtra("eleven_out", eleven_out);
                    startActivity(intent);
                }
            });

            // is_dynamic "2" is the expert layout: it hides the prize, progress and count views,
            // shows note1 and the contest description, and loads the expert's image.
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

            // Shares an invite. The long link carries the contest id, the match id, the combined
            // team name with whitespace removed, both team names and the user id; IntenTeamsName
            // must be non-null. The link is shortened only while bannerAffiliate is null, and only
            // a success listener is attached, so nothing is shared if shortening fails.
            holder.tvInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mInvitationUrl = "https://fantasypro.example/contest?cid=" + mListenerList.get(position).getContest_id() + "&mid=" + mListenerList.get(position).getMatch_id() + "&tn=" + IntenTeamsName.trim().replaceAll("\\s+", "") + "&t1=" + IntentTeamOneName + "&t2=" + IntentTeamTwoName + "&uid=" + sessionManager.getUser(context).getUser_id() + "";
                    Log.d("TAG", "onClick: " + mInvitationUrl);
                    if (bannerAffiliate == null) {
                        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(mInvitationUrl)).setDomainUriPrefix("https://links.fantasypro.example/").setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.app.naya11").build()).buildShortDynamicLink().addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                            @Override
                            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                                // The message carries the short link, not the long one built
                                // above.
                                Uri mInvitationUrl = shortDynamicLink.getShortLink();
                                Log.e("mInvitationUrl", "" + mInvitationUrl);
                                Intent sendIntent = new Intent();
                                String msg = "Hi,\n" +
                                        "I am playing Fantasy Sports on GameZone.\n" +
                                        "You also Join this contest using this link – " + mInvitationUrl + "\n Contest Details :- " + mListenerList.get(position).getContest_name() + "\nMatch ( " + IntentTeamOneName + " VS " + IntentTeamTwoName + ") " + FragmentFixtures.dateFormater(TeamMatchDateTime, "E, dd MMM hh:mm aa", "yyyy-MM-dd HH:mm:ss") + "\n\nWhy play on GameZone - \n1.\tFirst contest is free\n" +
                                        "2.\tLow Competition\n" +
                                        "3.\tRecover money with multiple schemes – Free Contest, Refer Income, Leaderboard, Daily Cash Back, Online games\n" +
                                        "4.\tContest Profit + Rank Prize\n" +
                                        "5.\tTeam Skill 5 Championship\n" +
                                        "6.\tTeam Skill Score - Khud team banana Sikho\n" +
                                        "7.\tMVP contest –Win Jackpot amount in low prize\n" +
                                        "8.\tExpert Teams at ₹1.25 per team";
                                // Private contests add their code so that the receiver can join by
                                // code.
                                if (mListenerList.get(position).getIs_private().equals("1")) {
                                    msg = msg + "\n 9.\tContest Code:- " + mListenerList.get(position).getUnique_code();
                                }
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
                                sendIntent.setType("text/plain");
                                startActivity(Intent.createChooser(sendIntent, "Share"));
                            }
                        });
                    }
                }
            });
            // Picks the price label. Examples with mCount "5": entry "49" with 3 monthly joins
            // shows ₹49; entry "49" with 5 joins shows Free plus "Monthly Free Contest"; 7 joins
            // shows Free only; a prize pool of "0" marks a practice contest. The free branches
            // also set ContestListActivity.isFreeContest to "1" while binding.
            if ((!mListenerList.get(position).getEntry().equals("0")) &&
                    Integer.parseInt(mListenerList.get(position).getMy_joined_monthly_team()) < Integer.parseInt(mCount)) {
                holder.tv_TotalPrice.setText("₹ " + prize_pool);
                entryFee = data.getEntry();
                holder.tv_JoinContest.setText("₹" + entryFee);
                holder.max_team.setText("₹ " + first_rank);
            } else {
                if (mListenerList.get(position).getPrize_pool().equals("0")) {
                    holder.tv_JoinContest.setText("Free");
                    holder.max_team.setText("Glory awaits!");
                    holder.tvPrizePool.setText("Practice Contest");
                    holder.tv_TotalPrice.setVisibility(View.INVISIBLE);
                    holder.llWinnerInfo.setVisibility(View.INVISIBLE);
                    holder.llWinnerPer.setVisibility(View.INVISIBLE);
                } else if (Integer.parseInt(mListenerList.get(position).getMy_joined_monthly_team()) != Integer.parseInt(mCount)) {
                    ContestListActivity.isFreeContest = "1";
                    holder.tv_TotalPrice.setText("₹ " + prize_pool);
                    entryFee = data.getEntry();
                    holder.tv_JoinContest.setText("Free");
                    holder.max_team.setText("₹ " + first_rank);
                } else {
                    ContestListActivity.isFreeContest = "1";
                    holder.tv_TotalPrice.setText("₹ " + prize_pool);
                    entryFee = data.getEntry();
                    holder.tv_JoinContest.setText("Free");
                    holder.max_team.setText("₹ " + String.valueOf(first_rank));
                    holder.tvPrizePool.setText("Monthly Free Contest");
                }
            }
            // Group contests count groups instead of teams. Example: group_count 10 and join_group
            // 7 give "3 Spots Left" and a bar at 7 of 10, and a negative difference prints 0. The
            // win percentage is winners over group_count, so 3 winners give 30%.
            if (mListenerList.get(position).getIs_group().equals("1")) {
                holder.imGroupJoin.setVisibility(View.VISIBLE);
                holder.imJoinGroup.setVisibility(View.VISIBLE);
                int Remaining_team_group = Integer.parseInt(mListenerList.get(position).getGroup_count()) - Integer.parseInt(mListenerList.get(position).getJoin_group());
                if (Remaining_team_group < 0) {
                    holder.tv_TeamLeftCount.setText("0 Spots Left");
                } else {
                    holder.tv_TeamLeftCount.setText(Remaining_team_group + " Spots Left");
                }
                holder.tvGroupJoin.setText(total_team);
                holder.PB_EntryProgress.setMax(Integer.parseInt(mListenerList.get(position).getGroup_count()));
                holder.PB_EntryProgress.setProgress(Integer.parseInt(mListenerList.get(position).getJoin_group()));
                holder.tv_TotalTeamCount.setText(mListenerList.get(position).getGroup_count() + " Group");
                float f = Integer.parseInt(mListenerList.get(position).getGroup_count());
                float f1 = Integer.parseInt(winners);
                // In float arithmetic a zero count gives Infinity or NaN, which Math.round turns
                // into Integer.MAX_VALUE or 0.
                float result = (f1 / f) * 100;
                int winPercentage = Math.round(result);
                holder.winTeams.setText(winPercentage + "%");
            } else {
                // Team contests fill the bar to join_team out of total_team. Example: 25 winners
                // out of 100 teams shows 25%, and a remaining count of "-2" prints 0 spots.
                holder.PB_EntryProgress.setMax(Integer.parseInt(total_team));
                holder.PB_EntryProgress.setProgress(Integer.parseInt(join_team));
                holder.imGroupJoin.setVisibility(View.INVISIBLE);
                holder.imJoinGroup.setVisibility(View.INVISIBLE);
                holder.llGroupJoin.setVisibility(View.INVISIBLE);
                if (Integer.parseInt(Remaining_team) < 0) {
                    holder.tv_TeamLeftCount.setText("0  Spots Left");
                } else {
                    holder.tv_TeamLeftCount.setText(Remaining_team + " Spots Left");
                }
                holder.tv_TotalTeamCount.setText(total_team + " Teams");
                float f = Integer.parseInt(total_team);
                float f1 = Integer.parseInt(winners);
                float result = (f1 / f) * 100;
                int winPercentage = Math.round(result);
                holder.winTeams.setText(winPercentage + "%");
            }

            // Below the minimum, the card shows how many more entries are needed; example: a
            // minimum of 10 with 7 joined gives "Need 3 more participant". At or above it, the
            // guarantee icon shows and the join button turns green.
            if (mListenerList.get(position).getIs_group().equals("1")) {
                int min_team_join = Integer.parseInt(data.getMin_join_team());
                int Join_group = Integer.parseInt(data.getJoin_group());
                if (min_team_join > Join_group) {
                    holder.tvMimJoinAlert.setText("Need " + (MTJ - Join_group) + " more participant");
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
                }
            } else {
                if (MTJ > JT) {
                    holder.tvMimJoinAlert.setText("Need " + (MTJ - JT) + " more participant");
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
                }
            }
            // Computed for every contest, so group_count and join_group must be integers even when
            // is_group is "0". A full group switches the join button to joining by invite code.
            int Remaining_team_JoinGroup = Integer.parseInt(mListenerList.get(position).getGroup_count()) - Integer.parseInt(mListenerList.get(position).getJoin_group());
            if (mListenerList.get(position).getIs_group().equals("1") && Remaining_team_JoinGroup == 0) {
                holder.tv_JoinContest.setText("Join by Invite Code");
                holder.tv_JoinContest.setBackground(getResources().getDrawable(R.drawable.green_selected));
                holder.tvGroupSlotFull.setVisibility(View.VISIBLE);
            } else {
                holder.tvGroupSlotFull.setVisibility(View.GONE);
            }

            // A multiple_teams of "0" marks single entry. Otherwise the multi icon shows, and the
            // joined line appears when dCount is at most max_team_join; example: dCount "2" and
            // max "20" shows "Joined with : x/20 teams".
            if (data.getMultiple_teams().equals("0")) {
                holder.imEntry.setImageResource(R.drawable.s);
                holder.tv_EntryFees.setText("");
                holder.tvTotalJoinDay.setVisibility(View.GONE);
            } else {
                holder.imEntry.setImageResource(R.drawable.m);
                if (Integer.parseInt(dCount) <= Integer.parseInt(mListenerList.get(position).getMax_team_join())) {
                    holder.tvTotalJoinDay.setVisibility(View.VISIBLE);
                    holder.tvTotalJoinDay.setText("Joined with : " + mListenerList.get(position).getMy_joined_total_team() + "/" + mListenerList.get(position).getMax_team_join() + " teams");
                } else {
                    holder.tvTotalJoinDay.setVisibility(View.GONE);
                }
                holder.tv_EntryFees.setText(mListenerList.get(position).getMax_team_join());
            }
            // Raw entry fee, captured per card for the join intent below.
            String entry = data.getEntry();
            ContestBonusPercent = data.getBonus_percentage();
            Mulple_team = data.getMultiple_teams();

            if (mListenerList.get(position).getIs_dynamic().equals("4")) {
                holder.llPrizePool.setVisibility(View.INVISIBLE);
            }

            // A non-zero bonus percent shows only the icon; the message text is set but kept
            // hidden. A zero percent hides the whole bonus row.
            if (!ContestBonusPercent.equals("0")) {
                holder.tv_Contest_bonus_msg.setText("Join This Contest and use " + ContestBonusPercent + "% Bonus Amount");
                holder.tv_Contest_bonus_msg.setVisibility(View.GONE);
                holder.imContestBonusMsg.setVisibility(View.VISIBLE);
            } else {
                holder.tv_Contest_bonus_msg.setVisibility(View.GONE);
                holder.lLContestBonusMsg.setVisibility(View.GONE);
                holder.imContestBonusMsg.setVisibility(View.INVISIBLE);

            }
            // Opens the contest's detail screen. It copies the card's id, description, plan, prize
            // pool and team-skill amounts into this class's fields, where a later breakup sheet
            // uses them, and copies the match context into MyJoinedFixtureContestListActivity's
            // statics for the next screen.
            holder.contestList_LL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int Position = position;
                    ContestId = data.getContest_id();
                    contest_description = data.getContest_description();
                    prize_pool = data.getPrize_pool();
                    team_skill_4Max = data.getTeam_skill_4_max();
                    team_skill_5Max = data.getTeam_skill_5_max();
                    team_skill_5ACT = data.getTeam_skill_5_act();
                    team_skill_4ACT = data.getTeam_skill_4_act();
                    Matchid = IntentMatchId;
                    ContestId = mListenerList.get(Position).getContest_id();
                    int Remain_team = Integer.parseInt(mListenerList.get(Position).getRemaining_team());
                    // Entries taken are the total teams minus the remaining teams; example: 100
                    // teams with 30 remaining stores "70".
                    total_entry = String.valueOf((Integer.parseInt(mListenerList.get(Position).getTotal_team()) - Remain_team));
                    virtual_plan = mListenerList.get(Position).getIs_dynamic();
                    prize_pool = mListenerList.get(Position).getPrize_pool();
                    min_join_team_data = String.valueOf(Integer.parseInt(mListenerList.get(Position).getMin_join_team()));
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
                    // Group contests open the group leaderboard, and all other contests open the
                    // contest details screen.
                    if (mListenerList.get(Position).getIs_group().equals("1")) {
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
                    intent.putExtra("contest_name", virtual_plan);
                    intent.putExtra("match_id", Matchid);
                    startActivity(intent);
                }
            });

            // Tapping the monthly row shows a toast with how many times the user has played this
            // contest.
            holder.lLTotalMonthly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Validations.showToast(context, "You played this contest " + mListenerList.get(position).getMy_joined_monthly_team() + " times ");
                }
            });
            // Join flow. Paid contests run profile checks first and free contests skip them; both
            // paths write the ContestListActivity statics before starting JoinContestActivity.
            holder.tv_JoinContest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Integer.parseInt(mListenerList.get(position).getEntry()) > 0) {
                        // A missing country, an Indian address without a state, or a missing date
                        // of birth sends the user to EditProfileContestActivity instead of
                        // joining.
                        if ((sessionManager.getUser(context).getCountry().equals("") ||
                                (((sessionManager.getUser(context).getCountry().equals("India")) && (sessionManager.getUser(context).getState().equals("")))))
                                || sessionManager.getUser(context).getDob().equals("")) {
                            Intent I = new Intent(activity, EditProfileContestActivity.class);
                            startActivity(I);
                        } else {
                            // An Indian user in a state that Validations rejects gets the state
                            // dialog, and a user aged 17 or less gets the age dialog.
                            if ((sessionManager.getUser(context).getCountry().equals("India")) && (!Validations.StateValidatore(sessionManager.getUser(context).getState(), context))) {
                                Dialog();
                            } else if (Validations.getAgeValidate(sessionManager.getUser(context).getDob()) <= 17) {
                                DialogAge();
                            } else {
                                // A non-group contest with "0" remaining teams is full; group
                                // contests go on and may end up joining by invite.
                                if (data.getRemaining_team().equals("0") && data.getIs_group().equals("0")) {
                                    Validations.showToast(context, "Contest Full");
                                } else {
                                    ContestListActivity.MyTeamEditorSave = "Save";
                                    ContestListActivity.MyContestCode = "";
                                    ContestListActivity.ContestId = data.getContest_id();
                                    ContestListActivity.ContestBonusPercent = data.getBonus_percentage();
                                    ContestListActivity.multipleTeam = data.getMultiple_teams();
                                    // At or above the monthly count mCount the join is marked
                                    // free, though EntryFee still carries the listed fee.
                                    if (Integer.parseInt(mListenerList.get(position).getMy_joined_monthly_team()) >= Integer.parseInt(mCount)) {
                                        ContestListActivity.EntryFee = mListenerList.get(position).getEntry();
                                        ContestListActivity.isFreeContest = "1";
                                    } else {
                                        ContestListActivity.isFreeContest = "0";
                                        ContestListActivity.EntryFee = mListenerList.get(position).getEntry();
                                    }
                                    // A group contest with no groups left is joined by invite.
                                    if (Integer.parseInt(mListenerList.get(position).getGroup_count()) - Integer.parseInt(mListenerList.get(position).getJoin_group()) == 0 &&
                                            mListenerList.get(position).getIs_group().equals("1")) {
                                        ContestListActivity.isInviteJoin = "1";
                                    } else {
                                        ContestListActivity.isInviteJoin = "0";
                                    }
                                    ContestListActivity.is_group = mListenerList.get(position).getIs_group();
                                    ContestListActivity.group_count = mListenerList.get(position).getGroup_count();
                                    ContestListActivity.join_group = mListenerList.get(position).getJoin_group();
                                    ContestListActivity.maxTeamCount = mListenerList.get(position).getMax_team_join();
                                    ContestListActivity.contestName = mListenerList.get(position).getContest_name();
                                    // is_dynamic "4" marks the join as an MVP join.
                                    if (mListenerList.get(position).getIs_dynamic().equals("4")) {
                                        ContestListActivity.isMVPContest = "1";
                                    } else {
                                        ContestListActivity.isMVPContest = "0";
                                    }
                                    Intent intent = new Intent(activity, JoinContestActivity.class);
                                    // CLEAR_TOP together with SINGLE_TOP brings back an existing
                                    // JoinContestActivity on the stack instead of stacking a
                                    // second one.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.putExtra("EntryFee", entry);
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
                        // Free path: the same fullness check and static writes, but without the
                        // profile checks, without group_count, join_group or the group intent
                        // extras, and with contestName taken from the category name.
                        if (data.getRemaining_team().equals("0") && data.getIs_group().equals("0")) {
                            Validations.showToast(context, "Contest Full");
                        } else {
                            ContestListActivity.MyTeamEditorSave = "Save";
                            ContestListActivity.MyContestCode = "";
                            ContestListActivity.ContestId = data.getContest_id();
                            ContestListActivity.ContestBonusPercent = data.getBonus_percentage();
                            ContestListActivity.EntryFee = data.getEntry();
                            ContestListActivity.is_group = mListenerList.get(position).getIs_group();
                            ContestListActivity.multipleTeam = mListenerList.get(position).getMultiple_teams();
                            ContestListActivity.contestName = mListenerList.get(position).getCategory_name();
                            ContestListActivity.maxTeamCount = mListenerList.get(position).getMax_team_join();
                            if (Integer.parseInt(mListenerList.get(position).getMy_joined_monthly_team()) >= Integer.parseInt(mCount)) {
                                ContestListActivity.EntryFee = data.getEntry();
                                ContestListActivity.isFreeContest = "1";
                            } else {
                                ContestListActivity.isFreeContest = "0";
                                ContestListActivity.EntryFee = mListenerList.get(position).getEntry();
                            }
                            if (Integer.parseInt(mListenerList.get(position).getGroup_count()) - Integer.parseInt(mListenerList.get(position).getJoin_group()) == 0 &&
                                    mListenerList.get(position).getIs_group().equals("1")) {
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
                            intent.putExtra("EntryFee", entry);
                            intent.putExtra("ContestCode", ContestListActivity.MyContestCode);
                            intent.putExtra("eleven_out", ContestListActivity.eleven_out);
                            startActivity(intent);
                        }
                    }
                }
            });

        }
    }

}
