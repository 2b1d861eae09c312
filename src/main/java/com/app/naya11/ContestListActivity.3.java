package com.app.naya11;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanContestList;
import com.app.naya11.create_contest.CreateContestActivity;
import com.app.naya11.home_tabs_fragment.FragmentFixtures;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import pl.droidsonroids.gif.GifImageView;

/**
 * Shows the contests for one match with sort, filter and navigation controls. Match details are
 * passed between screens through static fields and intent extras.
 */
public class ContestListActivity extends AppCompatActivity implements ResponseManager {

    public static String IntenTeamsName;
    public static String IntentTeamOneName, IntentTeamTwoName;
    public static String TeamMatchDateTime;
    public static String leagueName;
    public static String teamImage1, teamImage2;
    TextView tvTotalSlot, tvFillingFast;
    /**
     * One field holds the sort column and its direction for every column. Clicking a column whose
     * value is not its own "Up" always moves it to "Up". From the initial "PrizePoolDown", the
     * first prize click gives "PrizePoolUp", and switching from "SlotUp" to prize also lands on
     * "PrizePoolUp".
     */
    String mode = "PrizePoolDown";
    String typeFilter = "All";
    boolean isQuickJoin = false;
    /**
     * This is built in a field initializer, before llFilterType is assigned. It is safe only
     * because initViews attaches it after llFilterType is looked up.
     */
    View.OnClickListener first_radio_listener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            llFilterType.setVisibility(View.VISIBLE);
            // This matches the value the tvFilter listener sets, so the radio button and the
            // Filter tab leave the same state.
            typeFilter = "Filter";
            callContestList(true);
        }
    };
    /**
     * These are static and shared by every instance of this activity. They must be populated
     * before the navigation buttons are clicked.
     */
    public static String IntentMatchId, JoinMyTeamId, MyContestCode = "";
    TextView tv_upload, tv_videos;

    // Sorts by total team count; "SlotUp" orders from largest to smallest
    class MyComparatorSlot implements Comparator<BeanContestList> {

        @Override
        public int compare(BeanContestList o1, BeanContestList o2) {

            // Both values are parsed on every comparison, so a null total_team throws
            // NullPointerException and a non-numeric one throws NumberFormatException out of
            // Collections.sort.
            double s1 = Double.parseDouble(o1.getTotal_team());
            double s2 = Double.parseDouble(o2.getTotal_team());

            // mode is read on each call, not when the comparator is built. Any value other than
            // "SlotUp", including "SlotDown", gives ascending order.
            if (mode.equals("SlotUp")) {
                if (s1 == s2)
                    return 0;
                if (s1 < s2)
                    return 1;
                else
                    return -1;
            } else {
                if (s1 == s2)
                    return 0;
                if (s1 > s2)
                    return 1;
                else
                    return -1;
            }
        }
    }

    // Sorts by joined team count; "PopularUp" orders from largest to smallest
    class MyComparatorPopular implements Comparator<BeanContestList> {

        @Override
        public int compare(BeanContestList o1, BeanContestList o2) {

            // Same parsing rule as the slot comparator: my_joined_monthly_team must be a numeric
            // string on every item, or the sort throws.
            double s1 = Double.parseDouble(o1.getMy_joined_monthly_team());
            double s2 = Double.parseDouble(o2.getMy_joined_monthly_team());

            // Any mode other than "PopularUp" sorts ascending. For counts 5, 12 and 3, "PopularUp"
            // gives 12, 5, 3 and anything else gives 3, 5, 12.
            if (mode.equals("PopularUp")) {
                if (s1 == s2)
                    return 0;
                if (s1 < s2)
                    return 1;
                else
                    return -1;
            } else {
                if (s1 == s2)
                    return 0;
                if (s1 > s2)
                    return 1;
                else
                    return -1;
            }
        }
    }

    TextView btn_suggested, btn_network;
    TextView tv_loss, tv_win;
    TextView btn_quick_join;
    ImageView perfectBanner;
    TextView btn_contest_code;
    LinearLayout wallet_layout;
    ImageView imTeamOne, imTeamImage2;
    RadioButton RB_1, RB_2;
    RadioGroup RB_Group;
    TextView tvLeagueName;
    TextView tvTeamOneName, tvContestTimer, tv_TeamTwoName;
    View viewMVP, viewContest, viewMyContest, viewTeam, viewProviderTeam;
    TextView wallet_balance,expert_img;
    TextView btn_create;
    CollapsingToolbarLayout collapsingToolbarLayout;
    ImageView im_back;
    TextView tv_HeaderName,tv_NoDataAvailable,CreateTeam,MVPTeam;
    TextView BottomMyTeam;
    RelativeLayout rLBanner;
    GifImageView bannerLoad;
    ViewPager vpSlider;
    LinearLayout sliderDotspanel;
    LinearLayout llFilter, llFilterType;
    TextView tvFilter, tvAll, tvCount, tvEntry, tvPrize, tvPopular;
    public static String eleven_out = "";
    RecyclerView Rv_ContestList;
    /**
     * Every sort reorders this list in place, so the sort order persists until the list is
     * reloaded.
     */
    ArrayList<BeanContestList> signalContestList = new ArrayList<>();
    AdapterContestListItem adapterContestListFilter;
    /**
     * This is used as the Context for every Intent and adapter built in the listeners, so it must
     * be assigned before any of them fire.
     */
    ContestListActivity activity;
    TextView tv_ContestTimer;
    TextView tv_ContestTeamsName,tvHeadContest,tvHeadMyContest,tvHeadTeams,tvHeadProviderTeam,tvHeadMVP;
    RelativeLayout rlContests,rlMyContest,rlTeams,rlProviderTeam,rlMVP;

    /**
     * This must run after the content view is set. Otherwise findViewById returns null and the
     * first dereference, llFilter.setVisibility, throws.
     */
    public void initViews() {


        perfectBanner = findViewById(R.id.perfect);
        tv_loss = findViewById(R.id.tv_loss);
        tv_win = findViewById(R.id.tv_win);
        tv_upload=findViewById(R.id.tv_upload);
        tv_videos=findViewById(R.id.tv_videos);
        wallet_balance = findViewById(R.id.wallet_balance);
        wallet_layout = findViewById(R.id.wallet_layout);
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

        btn_quick_join = findViewById(R.id.btn_quick_join);
        btn_suggested = findViewById(R.id.btn_suggested);
        btn_create = findViewById(R.id.btn_create);
        btn_network = findViewById(R.id.btn_network);
        btn_create = findViewById(R.id.btn_create);
        btn_contest_code = findViewById(R.id.btn_contest_code);

        viewContest=findViewById(R.id.viewContest);
        viewMyContest=findViewById(R.id.viewMyContest);
        viewTeam=findViewById(R.id.viewteam);
        viewProviderTeam=findViewById(R.id.viewProviderTeam);
        viewMVP=findViewById(R.id.viewMVP);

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
        // tvContestTimer and tv_ContestTimer both resolve to the same view id.
        tvContestTimer = findViewById(R.id.tv_ContestTimer);
        tv_TeamTwoName = findViewById(R.id.tv_TeamTwoName);
        expert_img = findViewById(R.id.expert_img);
        collapsingToolbarLayout = findViewById(R.id.collapse_toolbar);
        im_back = findViewById(R.id.im_back);
        tv_HeaderName = findViewById(R.id.tv_HeaderName);
        vpSlider = findViewById(R.id.VP_Slider);
        sliderDotspanel = findViewById(R.id.SliderDots);
        llFilter = findViewById(R.id.llFilter);
        // The sort and filter bar is forced visible on every initialization, whatever the layout
        // default is.
        llFilter.setVisibility(View.VISIBLE);
        llFilterType = findViewById(R.id.llFilterType);
        tvAll = findViewById(R.id.tvAll);
        tvFilter = findViewById(R.id.tvFilter);
        wallet_layout = findViewById(R.id.wallet_layout);
        tvEntry = findViewById(R.id.tvEntry);
        tvPrize = findViewById(R.id.tvPrize);
        tvPopular = findViewById(R.id.tvPopular);
        tvTotalSlot = findViewById(R.id.tvTotalSlot);
        tvFillingFast = findViewById(R.id.tvFillingFast);
        RB_Group = findViewById(R.id.RB_Group);
        RB_1 = findViewById(R.id.RB_1);
        RB_2 = findViewById(R.id.RB_2);
        // setChecked does not fire OnClickListener. Checking RB_1 before the listeners are
        // attached therefore triggers no list reload.
        RB_1.setChecked(true);
        RB_1.setOnClickListener(first_radio_listener1);
        RB_2.setOnClickListener(first_radio_listener2);
        tv_HeaderName.setText("CONTESTS");
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_suggested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeQuickJoin();
                // The extras are read from the static fields when the click happens. Whatever
                // match context was stored last is sent, and unset fields go out as null extras.
                Intent in = new Intent(activity, SuggestedNetworkContest.class);
                in.putExtra("TeamsName", IntenTeamsName);
                in.putExtra("Time", FragmentFixtures.timer);
                in.putExtra("MatchId", IntentMatchId);
                in.putExtra("eleven_out", eleven_out);
                in.putExtra("MatchId", IntentMatchId);
                in.putExtra("TeamsOneName", IntentTeamOneName);
                in.putExtra("TeamsTwoName", IntentTeamTwoName);
                in.putExtra("TeamMatchDateTime", TeamMatchDateTime);
                in.putExtra("teamImage1", teamImage1);
                in.putExtra("teamImage2", teamImage2);
                in.putExtra("leagueName", leagueName);
                in.putExtra("type", "suggested");
                startActivity(in);
            }
        });
        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity,UploadVideosActivity.class);
                startActivity(intent);
            }
        });
        tv_videos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, VideosCategory.class);
                intent.putExtra("match_id",IntentMatchId);
                startActivity(intent);
            }
        });
        btn_network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeQuickJoin();
                Intent in = new Intent(activity, SuggestedNetworkContest.class);
                in.putExtra("TeamsName", IntenTeamsName);
                in.putExtra("Time", FragmentFixtures.timer);
                in.putExtra("MatchId", IntentMatchId);
                in.putExtra("eleven_out", eleven_out);
                in.putExtra("MatchId", IntentMatchId);
                in.putExtra("TeamsOneName", IntentTeamOneName);
                in.putExtra("TeamsTwoName", IntentTeamTwoName);
                in.putExtra("TeamMatchDateTime", TeamMatchDateTime);
                in.putExtra("teamImage1", teamImage1);
                in.putExtra("teamImage2", teamImage2);
                in.putExtra("leagueName", leagueName);
                in.putExtra("type", "network");
                startActivity(in);
            }
        });
        btn_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeQuickJoin();
                Intent in = new Intent(activity, CreateContestActivity.class);
                in.putExtra("TeamsName", IntenTeamsName);
                in.putExtra("Time", FragmentFixtures.timer);
                in.putExtra("MatchId", IntentMatchId);
                in.putExtra("eleven_out", eleven_out);
                in.putExtra("MatchId", IntentMatchId);
                in.putExtra("TeamsOneName", IntentTeamOneName);
                in.putExtra("TeamsTwoName", IntentTeamTwoName);
                in.putExtra("TeamMatchDateTime", TeamMatchDateTime);
                in.putExtra("teamImage1", teamImage1);
                in.putExtra("teamImage2", teamImage2);
                in.putExtra("leagueName", leagueName);
                in.putExtra("type", "suggested");
                startActivity(in);
            }
        });
        btn_quick_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isQuickJoin stays true after returning from JoinContestActivity. The other
                // navigation buttons call removeQuickJoin before leaving.
                isQuickJoin = true;
                btn_quick_join.setTextColor(getApplicationContext().getResources().getColor(R.color.blck));
                btn_quick_join.setBackgroundTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.white)));
                Intent in = new Intent(activity, JoinContestActivity.class);
                // MyContestCode defaults to an empty string, so a quick join can start with no
                // contest code.
                in.putExtra("ContestCode", MyContestCode);
                in.putExtra("eleven_out", eleven_out);
                in.putExtra("quick_join", true);
                startActivity(in);
                Log.d("TAG", "onClick: " + JoinMyTeamId);
                Log.d("TAG", "onClick: " + IntentMatchId);
            }
        });
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // typeFilter is changed before the reload is triggered. The same order is kept in
                // the tvFilter and radio listeners.
                typeFilter = "All";
                removeQuickJoin();
                llFilterType.setVisibility(View.GONE);
                tvAll.setBackgroundResource(R.drawable.gardient_orange_button);
                tvAll.setTextColor(Color.parseColor("#FFFFFF"));
                tvFilter.setBackgroundResource(R.drawable.round_button);
                tvFilter.setTextColor(Color.parseColor("#054899"));
                // Only the popular, entry and prize arrows are reset here; mode itself is left
                // unchanged.
                tvPopular.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvEntry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvPrize.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                callContestList(true);
            }
        });
        tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter options panel is shown before the reload, so it is visible while the
                // list refreshes.
                removeQuickJoin();
                llFilterType.setVisibility(View.VISIBLE);
                tvAll.setBackgroundResource(R.drawable.round_button);
                tvAll.setTextColor(Color.parseColor("#054899"));
                tvFilter.setBackgroundResource(R.drawable.gardient_orange_button);
                tvFilter.setTextColor(Color.parseColor("#FFFFFF"));
                typeFilter = "Filter";
                callContestList(true);
            }
        });

        wallet_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callMyEarning(true);
                Log.d("TAG", "onClick: wallet");
            }
        });

        tvPrize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The direction flips only when mode already names this column. Coming from any
                // other column always starts at "Up".
                if (mode.equals("PrizePoolUp")) {
                    mode = "PrizePoolDown";
                    tvPrize.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                } else {
                    mode = "PrizePoolUp";
                    tvPrize.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_up_24, 0);
                }
                // Only the clicked column keeps an up or down arrow. Every other sort column is
                // reset to the down arrow, including when a column flips back to down.
                tvPopular.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvEntry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvTotalSlot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvFillingFast.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);

                // Collections.sort is stable, so contests with equal keys keep the order from the
                // previous sort. The list is sorted in place, and a fresh adapter is set so the
                // RecyclerView shows the new order.
                Collections.sort(signalContestList, new ContestListActivity.MyComparatorPrize());
                adapterContestListFilter = new AdapterContestListItem(signalContestList, activity);
                Rv_ContestList.setAdapter(adapterContestListFilter);

            }
        });


        tvPopular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode.equals("PopularUp")) {
                    mode = "PopularDown";
                    tvPopular.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);

                } else {
                    mode = "PopularUp";
                    tvPopular.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_up_24, 0);

                }
                tvEntry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvPrize.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvTotalSlot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvFillingFast.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);

                Collections.sort(signalContestList, new ContestListActivity.MyComparatorPopular());
                adapterContestListFilter = new AdapterContestListItem(signalContestList, activity);
                Rv_ContestList.setAdapter(adapterContestListFilter);
            }
        });

        tvEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode.equals("EntryUp")) {
                    mode = "EntryDown";
                    tvEntry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                } else {
                    mode = "EntryUp";
                    tvEntry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_up_24, 0);
                }
                tvPopular.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvPrize.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvTotalSlot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvFillingFast.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);


                Collections.sort(signalContestList, new ContestListActivity.MyComparatorEntry());
                adapterContestListFilter = new AdapterContestListItem(signalContestList, activity);
                Rv_ContestList.setAdapter(adapterContestListFilter);

            }
        });

        tvTotalSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode.equals("SlotUp")) {
                    mode = "SlotDown";
                    tvTotalSlot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                } else {
                    mode = "SlotUp";
                    tvTotalSlot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_up_24, 0);
                }
                tvPopular.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvPrize.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvEntry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvFillingFast.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);

                Collections.sort(signalContestList, new ContestListActivity.MyComparatorSlot());
                adapterContestListFilter = new AdapterContestListItem(signalContestList, activity);
                Rv_ContestList.setAdapter(adapterContestListFilter);

            }
        });

        tvFillingFast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This logs the mode from before the toggle.
                Log.d("TAG", "onClick: " + mode);
                if (mode.equals("FillingFastUp")) {
                    mode = "FillingFastDown";
                    tvFillingFast.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                } else {
                    mode = "FillingFastUp";
                    tvFillingFast.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_up_24, 0);
                }
                tvPopular.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvPrize.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvEntry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvTotalSlot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);


                Collections.sort(signalContestList, new MyComparatorFilingFast());
                adapterContestListFilter = new AdapterContestListItem(signalContestList, activity);
                Rv_ContestList.setAdapter(adapterContestListFilter);

            }
        });


        // Each tab row delegates to its own method. These listeners hold no state of their own.
        rlContests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callRlContest();
            }
        });

        rlMyContest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callMyContest();
            }
        });

        rlTeams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callMyTeam();
            }
        });

        rlProviderTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callExpertTeam();
            }
        });

        rlMVP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callMVPTeam();
            }
        });
    }
}
