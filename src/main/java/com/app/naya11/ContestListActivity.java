package com.app.naya11;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;

import pl.droidsonroids.gif.GifImageView;

/**
 * Match contest screen with five tabs chosen by Click: "1" contests, "2" my contests, "3" my
 * teams, "4" MVP teams and "5" expert teams. Much of its match state sits in static fields that
 * other screens read and write.
 */
public class ContestListActivity extends AppCompatActivity implements ResponseManager {
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    APIRequestManager apiRequestManager;
    ResponseManager responseManager;
    ImageView imTeamOne, imTeamImage2, im_back;
    ImageView perfectBanner;
    ContestListActivity activity;

    TextView tv_HeaderName;

   /**
    * These statics outlive this activity and are shared with other screens. A value set for one
    * match stays in place until something overwrites it.
    */
   public static String EntryFee, ContestId, TeamMatchDateTime, IntentTeamOneId, IntentTeamTwoId, IntentTossWinnerTeam, IntentTossElected, MatchDateTime, IntentTeamOneName, IntentTeamTwoName, IntenTeamsName, IntentMatchId;
   public static String JoinMyTeamId,ContestBonusPercent, Mulple_team;
    TextView tvTeamOneName, tvLeagueName, tv_ContestTeamsName, tv_TeamTwoName, tvFilter, tvContestTimer,tv_ContestTimer, tvTotalSlot, tvFillingFast;
    TextView tvCount;
    RecyclerView Rv_ContestList;
    Context context;
    String Matchtime;
    Timer swipeTimer;
    Handler handler;
    Runnable Update;
 RadioGroup RB_Group;
    RadioButton RB_1, RB_2;

    SwipeRefreshLayout swipeRefreshLayout;
    private ImageView[] dots;
    private int dotscount;
    ArrayList<BeanNewContestList> datalist;
    BannerAdapter bannerAdapter;
    String banner_subscription;
    int size;
    LinearLayout sliderDotspanel;
    ViewPager vpSlider;
    GifImageView bannerLoad;
    AdapterProviderTeamList adapterProviderTeamList;
    BeanContestList mvpWinnerPast;
    boolean sds = false;
    int TeamCountMVPList = 0;
    ArrayList<BeanContestList> signalContestList = new ArrayList<>();
    int TeamCount = 0;
    String UsernameTeam;
    int allowedTeamCount = 20;
    int currentPage = 0;
    int timerDelay = 0;
    int timerWaiting = 0;
    private String mCount,dCount;
    AdapterContestList adapterContestList;
    AdapterContestListItem adapterContestListFilter;
    String typeFilter="All";
    String mode="PrizePoolDown";
    ArrayList<String> keyss=new ArrayList<>();
    /**
     * Tab code checked by onResume, the first posted load and pull to refresh. Any new tab must be
     * added to all three dispatch blocks.
     */
    String Click = "1";
    String isMVPTeamPreview = "0";
    TextView tv_upload, tv_videos, tv_win, tv_loss;
    AdapterMyTeamListContest AdapterMyTeamListContest_2;
    AdapterMyMVPTeamList AdapterMyTeamListContestMVP;
    int TeamCountProviderTeamList = 0;
    int TeamCountProviderTeamCloneList = 0;
    boolean isQuickJoin= false;
    boolean isExpert= false;
    String Is_expert= "0";
    int myContestCount = 0;
    int myTeamsCount = 0;
    int mvpCount = 0;
    int expertCount = 0;
    String panStatus = "";
    String aadhaarStatus = "";
    String emailStatus = "";
    List<BeanWiningInfoList> BeanWiningInfoList;
    List<BeanWiningInfoList> beanWinningLists;
    AdapterMyJoinedContestList adapterMyJoinedContestList;
    TextView tv_NoDataAvailable;
    TextView tvHeadContest,tvHeadMyContest,tvHeadTeams, tvHeadProviderTeam, tvHeadMVP;
    TextView CreateTeam;
    TextView MVPTeam;
    TextView wallet_balance, btn_create, btn_suggested, btn_quick_join,btn_network, BottomMyTeam,btn_contest_code;
    TextView expert_img;
    String daily_scheme,referral_earning,bannerAffiliate,add_amount_scheme,affiliate_earning,leaderboard_earning,loss_return,bumper,jackpot,extra_win;
    View viewContest, viewMyContest,viewTeam, viewMVP, viewProviderTeam;
    RelativeLayout rlTeams,rlContests, rlMyContest, rlMVP, rlProviderTeam,rLBanner;
    double FinaltoPayAmount, Winnings, EntryFeePayment, Bonus, Deposited,TotalAmount;
    Integer BonusPercentage;
    private SharedPreferences stateInvalidPreferences;
    private SharedPreferences.Editor stateInvalidPrefsEditor;
    private SharedPreferences monthlyPreferences;
    private SharedPreferences.Editor monthlyPrefsEditor;
    JSONArray tempArray;
    LinearLayout wallet_layout,llFilterType;
    LinearLayout llFilter;
    ArrayList<String> ExpertList;
    public static String IntentTime, total_entry = "", eleven_out = "",
            from_where,leagueName,maxTeamCount,isMVPContest = "0", is_group,join_group,group_count,multipleTeam;
    public static String teamImage1,teamImage2,contestName,virtual_plan = "",virtual_plan_name = "",
            contest_refer_uid,isFreeContest = "0",isInviteJoin = "0";
    String teamSkillFlag;
    String team_skill_4Max, team_skill_5Max, team_skill_4ACT, team_skill_5ACT,
            bonus,contest_name,category_name,is_provider,profile_id,provider_name,min_join_team_data,contest_winning,
        contest_description,prize_pool,entryFee,contestId,team_sale;

    Dialog dialogAlert;
    BottomSheetDialog dialogGroundView;
    BottomSheetDialog dialogContestView;
  BottomSheetDialog dialog;
    public static String MyTeamEditorSave, MyContestCode = "";

    CollapsingToolbarLayout collapsingToolbarLayout;
    public static String Matchid;

    View.OnClickListener first_radio_listener1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            typeFilter="All";
            llFilterType.setVisibility(View.GONE);
            tvPopular.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            tvEntry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            tvPrize.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            tvTotalSlot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            tvFillingFast.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            callContestList(true);
        }
    };

    View.OnClickListener first_radio_listener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            llFilterType.setVisibility(View.VISIBLE);
            typeFilter = "Filter";
           callContestList(true);
        }
    };
    SessionManager sessionManager;
    TextView tvPopular,tvEntry,tvPrize,tvAll;

    /**
     * from_where is static and is not cleared here, so its reload runs on every resume. It can run
     * twice when from_where and Click point to the same tab, for example "my_teams" with "3".
     */
    @Override
    protected void onResume() {
        super.onResume();

        Log.d("TAG", "onResume: " + isQuickJoin);
        Log.d("TAG", "onResume: from_where");
        Log.d("TAG", "onResume: " + from_where);
        Log.d("TAG", "onResume: " + Click);
        // In quick join mode the list is reloaded first. An empty or null JoinMyTeamId then ends
        // quick join and restores the default list. Otherwise the team's contests are loaded.
        if (isQuickJoin == true) {
            Log.d("TAG", "onResume: " + JoinMyTeamId);
            callContestList(true);

            if (JoinMyTeamId == null || JoinMyTeamId.isEmpty()) {
                isQuickJoin = false;
                Log.d("TAG", "onResume: " + isQuickJoin);
                btn_quick_join.setTextColor(getApplicationContext().getResources().getColor(R.color.blck));
                btn_quick_join.setBackgroundTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorPrimary)));

                // Clearing tempArray before callContestDefault stops a stale quick join selection
                // from leaking into the default list.
                tempArray = null;
                callContestDefault();

            } else {
                callTeamContest(true);
            }
        }

        if (from_where != null && from_where.equals("create_contest")) {
            callMyContestFunction();
        }
        if (from_where != null && from_where.equals("my_teams")) {
            callMyTeam();
        }
        if (from_where != null && from_where.equals("mvp_teams")) {
            callMVPTeam();
        }
        if (Click.equals("3")) {
            callMyTeam();
        }
        if (Click.equals("4")) {
            callMVPTeam();
        }

        if (Click.equals("2")) {
            callMyContest();
        }
        callCountFunction();
    }

    /**
     * Resets the quick join button to its default colours and hides the filter row. Unlike the
     * empty-team path in onResume, it does not clear tempArray or reload any list.
     */
    void removeQuickJoin() {
        isQuickJoin = false;
        btn_quick_join.setTextColor(getApplicationContext().getResources().getColor(R.color.blck));
        btn_quick_join.setBackgroundTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorPrimary)));
        llFilterType.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be inflated before initViews so that its view lookups find their views.
        setContentView(R.layout.contest_list_new_collaps);

        activity = ContestListActivity.this;
        context = ContestListActivity.this;

        datalist = new ArrayList<>();
        initViews();
        stateInvalidPreferences = getSharedPreferences("stateListInvalid", Context.MODE_PRIVATE);
        stateInvalidPrefsEditor = stateInvalidPreferences.edit();
        this.monthlyPreferences = getSharedPreferences("monthlyCount", Context.MODE_PRIVATE);
        this.monthlyPrefsEditor = monthlyPreferences.edit();
        // An empty string is the default when no monthly count has been stored yet.
        mCount = monthlyPreferences.getString("mCount", "");
        dCount = monthlyPreferences.getString("dCount", "");
        // If reading the extras throws, the trace is logged and setup continues with whatever
        // fields were already assigned.
        try {
            IntentMatchId = getIntent().getStringExtra("MatchId");
            IntenTeamsName = getIntent().getStringExtra("TeamsName");
            IntentTeamOneName = getIntent().getStringExtra("TeamsOneName");
            IntentTeamTwoName = getIntent().getStringExtra("TeamsTwoName");
            TeamMatchDateTime = getIntent().getStringExtra("TeamMatchDateTime");
            contestId = getIntent().getStringExtra("contest_id");
            category_name = getIntent().getStringExtra("category_wise");
            // from_where is replaced only when the extra is present. Without it, the static keeps
            // its last value from an earlier screen.
            if (getIntent().getStringExtra("from_where")!=null){
                ContestListActivity.from_where = getIntent().getStringExtra("from_where");
                tvFilter.setVisibility(View.GONE);
                tvAll.setVisibility(View.GONE);
            }

                Log.d("TAG", "onCreate: "+contestId);
        } catch (Exception e){
            e.printStackTrace();}

        // leagueName, teamImage1 and teamImage2 come from statics, not from this intent's extras.
        // They must be set before this screen is launched.
        tvLeagueName.setText(leagueName);
        tvTeamOneName.setText(IntentTeamOneName);
        tv_TeamTwoName.setText(IntentTeamTwoName);

        // A null image name is concatenated as the text "null". Glide then fails to load and shows
        // the app icon from error().
        Glide.with(context).load(Config.TEAMFLAGIMAGE + teamImage1)
                .error(R.drawable.gm_app_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imTeamOne);
        Glide.with(context).load(Config.TEAMFLAGIMAGE + teamImage2)
                .error(R.drawable.gm_app_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imTeamImage2);

            // Both timer values are in milliseconds, 3000 each.
            timerDelay = 3000;
        timerWaiting = 3000;
        tvContestTimer.setText("" + FragmentFixtures.timer);

        // Assigned before any request below is issued.
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();

        // contest_id is the only extra that triggers loading a single contest directly.
        if (contestId != null)
                callJoinContesstListId(true, contestId);

        callTime(true);
        callPastWinner(true);
        callMyTeamListMVP(false, Config.myTeamListTempMVP, Constants.MYTEAMLISTTYPEMVP);
        callaffiliateSchemeBanner();
        Rv_ContestList.setHasFixedSize(true);
        Rv_ContestList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
        Rv_ContestList.setLayoutManager(mLayoutManager);
        Rv_ContestList.setItemAnimator(new DefaultItemAnimator());
        callMyAccountDetails(true);
        callXtra_home_banner(true);
        // Location is fetched at once only if permission is already granted. Request code 34
        // identifies this request when the permission result comes back.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
        } else {
            locationFetch();
        }
        // This view is looked up here rather than in initViews. post() delays the first tab load
        // until after onCreate returns and the view is attached.
        swipeRefreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.swipeRefreshLayout);

        swipeRefreshLayout.post(new Runnable() {

            @Override
            public void run() {
                Log.d("TAG", "run: " + "Set refreshing");

                if (Click.equals("1")) {
                    callRlContest();
                    tvFilter.setVisibility(View.VISIBLE);
                    tvAll.setVisibility(View.VISIBLE);

                } else if (Click.equals("2")) {

                    callMyContest();

                } else if (Click.equals("3")) {

                    callMyTeam();

                } else if (Click.equals("4")) {
                    callMVPTeam();

                } else if (Click.equals("5")) {
                    callExpertTeam();
                }
                swipeRefreshLayout.setVisibility(View.VISIBLE);
            }
        });

        // Pull to refresh repeats the tab dispatch and also refreshes the counts, which the first
        // posted load does not do.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Click.equals("1")) {
                    callRlContest();
                    tvFilter.setVisibility(View.VISIBLE);
                    tvAll.setVisibility(View.VISIBLE);

                } else if (Click.equals("2")) {
                    callMyContest();
                } else if (Click.equals("3")) {
                    callMyTeam();
                } else if (Click.equals("4")) {
                    callMVPTeam();
                } else if (Click.equals("5")) {
                    callExpertTeam();
                }
                callCountFunction();
                swipeRefreshLayout.setVisibility(View.VISIBLE);
            }
        });
        BottomMyTeam.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                ViewDialog();
            }


        });
        expert_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expert tab is only for accounts whose provider flag is "0"; providers just
                // get a toast.
                if (sessionManager.getUser(context).getIs_provider().equals("0")) {

                    removeQuickJoin();

                    if (sessionManager.getUser(context).getIs_provider().equals("0")) {
                        Click = "5";


                        // Loads the teams of followed experts into tab "5".
                        callMyTeamList(true, Config.ProvidersFollowingTeamList, Constants.ProvidersProviderTeamType);


                        tvHeadContest.setTextColor(getResources().getColor(R.color.gray_new));
                        tvHeadMyContest.setTextColor(getResources().getColor(R.color.gray_new));
                        tvHeadTeams.setTextColor(getResources().getColor(R.color.gray_new));
                        tvHeadProviderTeam.setTextColor(getResources().getColor(R.color.text_color_primary));
                        tvHeadProviderTeam.setVisibility(getResources().getColor(R.color.colorPrimary));
                        tvHeadMVP.setTextColor(getResources().getColor(R.color.gray_new));
                        // This text is shown when the expert list comes back empty.
                        tv_NoDataAvailable.setText("Please follow experts to play with their team.");

                        viewContest.setVisibility(View.INVISIBLE);
                        viewMyContest.setVisibility(View.INVISIBLE);
                        viewTeam.setVisibility(View.INVISIBLE);
                        viewProviderTeam.setVisibility(View.VISIBLE);
                        viewMVP.setVisibility(View.INVISIBLE);
                        tvFilter.setVisibility(View.GONE);
                        tvAll.setVisibility(View.GONE);


                    } else {
                        Validations.showToast(context, "This is only for users");
                    }


                } else {
                    Validations.showToast(context, "This is only for users");
                }

            }
        });
        CreateTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission is only requested here. Team creation below goes ahead without
                // waiting for the result.
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ContestListActivity.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
                } else {
                    locationFetch();
                }

                // allowedTeamCount is 20, and the toast text repeats that number. Both must change
                // together.
                if (TeamCount < allowedTeamCount) {
                    // Setting from_where to "my_teams" makes onResume reload the team list after
                    // returning from team creation.
                    ContestListActivity.from_where = "my_teams";
                    MyTeamEditorSave = "New";
                    Intent intent = new Intent(activity, CreateTeamActivity.class);
                    intent.putExtra("Activity", "MyTeamListActivity");
                    intent.putExtra("eleven_out", eleven_out);
                    startActivity(intent);
                    // startActivity returns before the new screen is created, so this reset still
                    // happens before that screen starts.
                    isMVPContest = "0";
                } else {
                    Validations.showToast(context, "You can only create maximum 20 Teams");
                }
            }
        });
        MVPTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ContestListActivity.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
                } else {
                    locationFetch();
                }

                // The MVP limit is a separate literal 20, not allowedTeamCount.
                if (TeamCountMVPList < 20) {
                    // Both statics are set before launch so the creation screen starts in MVP
                    // mode.
                    ContestListActivity.from_where = "mvp_teams";
                    MyTeamEditorSave = "New";
                    isMVPContest = "1";
                    Intent intent = new Intent(activity, CreateTeamActivity.class);
                    intent.putExtra("Activity", "MyTeamListActivity");
                    intent.putExtra("eleven_out", eleven_out);
                    startActivity(intent);
                } else {
                    Validations.showToast(context, "You can only create maximum 20 Teams");
                }
            }
        });
        Log.d("TAG", "onCreate: " + from_where);
      // The default contest list loads only when no source screen is recorded. "fixture" opens My
      // Contests, and "my_teams" opens the teams tab and refreshes the counts.
      if (from_where==null) {
          callContestDefault();
      }
        if (from_where != null && from_where.equals("fixture")) {
            Log.d("TAG", "onCreate: " + from_where);
           callMyContest();

        } if (from_where != null && from_where.equals("my_teams")) {
            Log.d("TAG", "onCreate: " + from_where);
           callMyTeam();
           callCountFunction();
        }
        // The state check is issued last, after the other startup requests.
        callStateInvalid(true);
    }



}
