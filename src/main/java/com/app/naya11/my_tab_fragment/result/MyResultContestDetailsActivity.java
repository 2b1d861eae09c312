/*
 * Shows the result screen of a completed cricket contest the user joined: the match header, the
 * prize breakdown, a paged leaderboard, a PDF of teams, pop-up team views and, for MVP contests, a
 * summary of MVP categories. onCreate fills the header from static fields of
 * MyJoinedResultContestListActivity and from intent extras, then starts several asynchronous
 * requests through APIRequestManager, passing this activity as the ResponseManager. Every reply
 * comes back to getResult, which picks a branch by the method constant and updates views or opens
 * a BottomSheetDialog. Taps on rows, buttons and dialog entries set shared fields such as
 * UserTeamId, UsernameTeam, teamid, pageCount, sds and the compare flags, and then start the next
 * request. Some steps rely on earlier replies: the my-team dialog needs the "self" array from the
 * by-contest reply, and row taps read match_status from the leaderboard reply.
 */
package com.app.naya11.my_tab_fragment.result;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.Config;
import com.app.naya11.Constants;
import com.app.naya11.MVPLeaderBoardActivity;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.UserProfileActivity;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanMyFixLeaderboard;
import com.app.naya11.bean.BeanWiningInfoList;
import com.app.naya11.bean.BeansMVPCategory;
import com.app.naya11.bean.BeansSelf;
import com.app.naya11.my_tab_fragment.TeamComparison;
import com.app.naya11.provider.ProviderViewProfile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ResponseManager so that the API helper can hand each reply to getResult and each
 * failure to onError on this instance.
 */
public class MyResultContestDetailsActivity extends AppCompatActivity implements ResponseManager {
    /**
     * Holds the "responsecode" string from the PDF reply. The download button starts a download
     * only when this equals "200". It stays null until that reply has been handled, so an early
     * tap shows the wait toast.
     */
    String pdfCode;
    /**
     * Request code that onRequestPermissionsResult matches before it retries the PDF download with
     * pdf_url.
     */
    private static final int REQUEST_WRITE_PERMISSION = 786;
    /**
     * Rebuilt on each leaderboard reply, with the growing beanContestListsLead as its data.
     */
    AdapterLeaderboard adapterLeaderboard;
    RecyclerView Rv_MyResultLeaderboard;
    Context context;
    /**
     * Same object as this. It is kept typed as the activity so it can be passed to
     * APIRequestManager, to the adapters and to dialog and Intent constructors from inside
     * anonymous listeners.
     */
    MyResultContestDetailsActivity activity;
    BottomSheetDialog dialog;
    /**
     * dialogGroundView is reassigned by each of the three ground-view builders, so it always
     * refers to the newest team sheet. getResult and the self-row click dismiss it before opening
     * another one. dialogMyTeamInfo only holds the list of the user's own MVP teams.
     */
    BottomSheetDialog dialogGroundView, dialogMyTeamInfo;
    RelativeLayout rlExpertContest;
    TextView tvExperContestMsg;
    TextView tv_ContestTimer, tv_ContestTeamsName, tv_JoinedWithTeam, tv_TotalJoinedTeamCount, tvLoadMore;
    TextView tv_TeamName, tv_WinnersCount, tv_EntryFees, tv_TeamOneName, tv_TeamOneScore, tv_TeamOneOver, tv_TeamTwoName, tv_TeamTwoScore, tv_TeamTwoOver, tv_MatchResult, tv_DTotalWinning, tv_TotalWinningHead, tvCenterTitle, tvCenterTitlePoint, tvRank, tv_WinnersCountPoint, tvTotalWinningTitle;
    TextView tvContestTimer, tvLeagueName, tvTeamOneName, tvTeamTwoName, tvTeamOneScore, tvTeamOneOver, tvTeamTwoScore, tvTeamTwoOver, tvMatchResult;
    TextView tvHeadWinning, tvHeadLeaderboards, tv_TotalPrice;
    TextView tv_teamskill4, tv_teamskill5;
    RelativeLayout rlHeadWinning, rlLeaderboard, rlMVPPlayer, rlMyTeam;
    LinearLayout llWinningMain, llLeaderboardMain, ll_compare, llWinnerCount, linearLayout, llmvp_banner, ll_pdf, ll_network, llTeamSkill, llMVPTeams;
    ImageView im_PlayerImage, imPlayerInfo, addImage;
    CircleImageView imTeamOne, imTeamImage2;
    LinearLayout LL_TeamOnePlayer, LL_TeamTwoPlayer;
    View viewWinning, viewLeaderBoard;
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    SessionManager sessionManager;
    ImageView im_back;
    /**
     * Set inside the leaderboard adapter's bind loop when the bound row belongs to the session
     * user. Its value is the loop index.
     */
    int lastMatchingIndex = -1;
    /**
     * Reset to false by each callLeaderboardList, so a fresh load can show the separator banner
     * again. The adapter sets it to true the first time it shows the banner on a row.
     */
    Boolean isSeparatorShow = false;
    /**
     * Set to true when the first leaderboard row is the session user and that row is marked as a
     * provider. From then on, taps on any provider badge only show a toast.
     */
    Boolean isProviderSelf = false;
    TextView tv_HeaderName;
    /**
     * Rows of the default prize breakdown, requested with standard "0". The WINNINGINFOLISTTYPE
     * branch replaces the list, and that branch also takes loss_return_amount and the MVP prize
     * amounts from it.
     */
    List<BeanWiningInfoList> beanWinningLists = new ArrayList<>();
    /**
     * Rows of the alternative breakdown, requested with standard "1" and handled by the
     * WINNINGINFOLISTTYPETWO branch. Inside generic type arguments the name still resolves to the
     * bean class, not to this field.
     */
    List<BeanWiningInfoList> BeanWiningInfoList = new ArrayList<>();
    /**
     * True while the second toggle button is the selected breakdown. Tapping the first button
     * requests the default breakdown again only when this is true, so repeated taps on an already
     * selected first button send nothing.
     */
    boolean sds = false;
    String original;
    /**
     * min_join_team_data and total_entry come from the intent as strings. The prize branches parse
     * them with Integer.parseInt, so both must be numeric when the breakdown reply arrives, or the
     * rest of that branch is skipped by its catch.
     */
    String min_join_team_data = "";
    /**
     * Taken from the leaderboard reply. "2" switches the header to the expert layout and lets the
     * adapter read expert rows. "4" hides the totals and skips filling the leaderboard list.
     */
    String is_dynamic = "";
    /**
     * experrID, experteamID, expertTeam and epertImage are filled while the adapter binds an
     * expert row with is_dynamic "2". The expert header click and the info icon click copy the
     * first three into the team fields before they request the team.
     */
    String experrID = "";
    /**
     * From the leaderboard reply. Another user's team opens only when this equals "1"; the user's
     * own team opens in any case.
     */
    String match_status;
    /**
     * Intent extra. The value "4" selects the MVP layout throughout: MVP panels, Jackpot and
     * Bumper rows in the breakdown, and the extra by-contest request.
     */
    String contest_name;
    String contest_description, loss_return_amount;
    String expert_image;
    String prize_pool;
    String entryFee, expertTeam, experteamID;
    String pdf_url;
    String epertImage, total_entry = "", virtual_plan = "";
    /**
     * Only mvp4 is read. It lets the MVP adapter fill its counters on the first bound row and is
     * then set to false, so later rows are collapsed.
     */
    boolean mvp4 = true, mvp3 = true, mvp2 = true, mvp1 = true, mvp0 = true;
    /**
     * Prize amounts of the "4-4" and "3-3" breakdown rows, taken from the default breakdown when
     * contest_name is "4". The MVP adapter passes them to MVPLeaderBoardActivity. They stay empty
     * if that reply has not arrived.
     */
    String mvp4Amount = "", mvp3Amount = "";
    /**
     * Shared by the list and header click handlers. UserTeamId is the team id that
     * callLeaderboardTeam sends, UsernameTeam is the title that DialogGroundView shows, and
     * ApiUserId is compared with the session user to decide if a team may be opened.
     */
    String ApiUserId, UserTeamId, UsernameTeam;
    /**
     * Team id of the tapped entry in the my-team dialog. createRequestJsonMVPPlayerUser sends it
     * as "teamid".
     */
    String teamid;
    /**
     * The "self" array from the by-contest reply. Each row in the my-team dialog is tagged with
     * its index into this array.
     */
    JSONArray jsonArraySelf;
    AdapterLeaderboardMVP adapterLeaderboardMVP;
    /**
     * Categories from the by-contest reply, given to AdapterLeaderboardMVP.
     */
    List<BeansMVPCategory> beanContestLists;
    /**
     * Static, so the value is shared by every instance of this activity and outlives a single
     * screen. Tapping the compare button sets it to true. It is cleared after the second team of a
     * comparison is tapped.
     */
    public static boolean ll_compare_enable;
    /**
     * Final team id of the first row tapped in compare mode. The second tap sends it to
     * TeamComparison as "team1".
     */
    String team1;
    /**
     * Page number sent as "page" in createRequestJson. It starts at 1 and each Load More adds one.
     * The leaderboard reply hides Load More once total_row equals it.
     */
    int pageCount = 1;
    /**
     * All leaderboard rows loaded so far. Each page is appended here, and the network switch
     * empties it before reloading.
     */
    List<BeanMyFixLeaderboard> beanContestListsLead = new ArrayList<>();
    /**
     * Mirrors the network switch. When true, callLeaderboardList asks the network leaderboard
     * endpoint instead of the default one; both replies are handled by the same branch.
     */
    boolean network_enabled = false;
    /**
     * In compare mode, false until the first team has been picked and true while the second is
     * awaited.
     */
    boolean istap = false;
    Switch network_switch;


    /**
     * Builds the screen. It binds views, reads the intent extras, sets visibility by contest_name,
     * fills the match header from MyJoinedResultContestListActivity, wires the tab, PDF, switch,
     * MVP and Load More buttons, and starts the first requests. Each reply is handled later in
     * getResult.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_result_contest_details);
        activity = this;
        context = this;
        // Runs before any view is touched, since every field used below is bound there after
        // setContentView.
        initViews();
        // Must exist before the first request, because every request body reads the user id from
        // the session.
        sessionManager = new SessionManager();

        // These static fields must already have been set by MyJoinedResultContestListActivity
        // before this screen is launched. If they are not, the header shows empty or null values.
        tv_ContestTeamsName.setText(MyJoinedResultContestListActivity.IntenTeamsName);
        tvContestTimer.setText(MyJoinedResultContestListActivity.IntentTime);
        tvContestTimer.setBackgroundResource(R.drawable.btn_timmer_green);
        // Every callAPI call below passes this reference, so all replies arrive at getResult.
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        // getStringExtra returns null when an extra is absent. contest_name is used just below,
        // and total_entry and min_join_team_data are later parsed as integers, so the launching
        // intent has to carry all four.
        try {
            total_entry = getIntent().getStringExtra("total_entry");
            virtual_plan = getIntent().getStringExtra("virtual_plan");
            min_join_team_data = getIntent().getStringExtra("min_join_team_data");
            contest_name = getIntent().getStringExtra("contest_name");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // For an MVP contest ("4"), this shows the MVP team panel and the my-team button and hides
        // Load More, the MVP banner and the compare button. Any other contest gets the paged
        // leaderboard with Load More and compare.
        if (contest_name.equalsIgnoreCase("4")) {
            llMVPTeams.setVisibility(View.VISIBLE);
            rlMyTeam.setVisibility(View.VISIBLE);
            tvLoadMore.setVisibility(View.INVISIBLE);
            llmvp_banner.setVisibility(View.GONE);
            ll_compare.setVisibility(View.GONE);
        } else {
            llMVPTeams.setVisibility(View.GONE);
            rlMyTeam.setVisibility(View.GONE);
            tvLoadMore.setVisibility(View.VISIBLE);
            ll_compare.setVisibility(View.VISIBLE);


        }
        // An MVP contest also hides the total-winning label and value. The winnings reply can hide
        // them again when virtual_plan is "4".
        if (contest_name.equalsIgnoreCase("4")) {
            tv_TotalWinningHead.setVisibility(View.INVISIBLE);
            tv_DTotalWinning.setVisibility(View.INVISIBLE);
        }

        // Fixed size and disabled nested scrolling let the list size itself inside its parent
        // layout. The layout manager must be set before any adapter arrives from a reply.
        Rv_MyResultLeaderboard.setHasFixedSize(true);
        Rv_MyResultLeaderboard.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManagerMyConnection = new LinearLayoutManager(activity);
        Rv_MyResultLeaderboard.setLayoutManager(linearLayoutManagerMyConnection);
        Rv_MyResultLeaderboard.setItemAnimator(new DefaultItemAnimator());

        // Requests go out in this order, but the replies are handled in whatever order they
        // arrive. For an MVP contest both the leaderboard reply and the by-contest reply set an
        // adapter on the same RecyclerView, so the one handled last is what shows.
        callLeaderboardList(true);
        if (contest_name.equalsIgnoreCase("4")) {
            callLeaderboardByContest(true);
        }
        callpdfUrl(true);
        // The countdown helper is started with the stored match time, and the label is set to
        // "Completed" straight after.
        Validations.countdowntimer(MyJoinedResultContestListActivity.IntentTime, tvContestTimer);
        tvContestTimer.setText("Completed");


        tv_TeamOneName.setText(MyJoinedResultContestListActivity.IntentTeamOneName);
        tv_TeamTwoName.setText(MyJoinedResultContestListActivity.IntentTeamTwoName);
        tvTeamOneName.setText(MyJoinedResultContestListActivity.IntentTeamOneName);
        tvTeamTwoName.setText(MyJoinedResultContestListActivity.IntentTeamTwoName);

        // If the team logo fails to load, the app icon is shown. DiskCacheStrategy.ALL caches both
        // the source and the resized image.
        Glide.with(context).load(MyJoinedResultContestListActivity.teamImage1).
                error(R.drawable.gm_app_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imTeamOne);

        Glide.with(context).load(MyJoinedResultContestListActivity.teamImage2).
                error(R.drawable.gm_app_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imTeamImage2);
        tvLeagueName.setText(MyJoinedResultContestListActivity.LeagugeName);
        tvTeamOneName.setText(MyJoinedResultContestListActivity.IntentTeamOneName);
        tvTeamTwoName.setText(MyJoinedResultContestListActivity.IntentTeamTwoName);
        // Switches to the leaderboard tab. It swaps which header text is white, which underline is
        // visible and which content panel is shown.
        rlLeaderboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llLeaderboardMain.setVisibility(View.VISIBLE);
                tvHeadWinning.setTextColor(getResources().getColor(R.color.light_gray_text));
                tvHeadLeaderboards.setTextColor(getResources().getColor(R.color.white));
                viewLeaderBoard.setVisibility(View.VISIBLE);
                viewWinning.setVisibility(View.INVISIBLE);
                llWinningMain.setVisibility(View.GONE);
            }
        });

        // Downloads only after the PDF reply has set pdfCode to "200". Before that reply, or on
        // any other code, the user gets the deadline toast.
        ll_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (pdfCode != null && pdfCode.equals("200")) {
                    downloadPDF(pdf_url);
                } else {
                    Validations.showToast(context, "Hang On! You will be able to download teams after the deadline.");
                }

            }
        });

        // The accumulated rows are cleared before reloading, so rows from the other endpoint are
        // not mixed with them. The new reply then fills the list from empty.
        network_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                network_enabled = network_switch.isChecked();
                beanContestListsLead.clear();
                callLeaderboardList(true);

            }
        });


        // Mirror of the leaderboard tab handler: it shows the winnings panel and moves the
        // highlight and underline to the winnings header.
        rlHeadWinning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llLeaderboardMain.setVisibility(View.GONE);
                llWinningMain.setVisibility(View.VISIBLE);
                tvHeadWinning.setTextColor(getResources().getColor(R.color.white));
                tvHeadLeaderboards.setTextColor(getResources().getColor(R.color.text_color_gray));
                viewLeaderBoard.setVisibility(View.INVISIBLE);
                viewWinning.setVisibility(View.VISIBLE);
            }
        });

        // Requests the MVP team for this contest. The reply closes any open team sheet and opens
        // DialogGroundViewMVP.
        rlMVPPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callLeaderboardMVPContestPlayer(true);


            }
        });

        // Opens the list of the user's own MVP teams. It reads jsonArraySelf, which only the
        // by-contest reply fills, and that request is sent only when contest_name is "4".
        rlMyTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogGroundViewMyTeam();
            }
        });


        // Loads the default breakdown (standard "0"). The reply also sets loss_return_amount and
        // the MVP prize amounts.
        callWinningInfoList(true);


        // Adds one to the page before the request, so the body asks for the next page. The reply
        // appends its rows to the ones already shown.
        tvLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageCount++;
                callLeaderboardList(true);
            }
        });

    }


    /**
     * Starts the PDF download again when the result belongs to REQUEST_WRITE_PERMISSION and the
     * first permission in the result was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_PERMISSION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadPDF(pdf_url);
        }
    }

    /**
     * Queues pdfUrl with the system DownloadManager into the public Downloads folder, with a
     * notification that stays after completion. The file name is the last path segment; for
     * "a/b/teams.pdf" the split gives ["a","b","teams.pdf"], so the file is named teams.pdf.
     * String.split drops trailing empty strings, so a URL ending in "/" takes the segment before
     * the slash.
     */
    private void downloadPDF(String pdfUrl) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfUrl));
        request.setTitle("Pdf Download");
        request.setDescription("Downloading PDF...");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfUrl.split("/")[pdfUrl.split("/").length - 1]);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // getSystemService can return null; in that case nothing is queued and no message is
        // shown.
        if (manager != null) {
            manager.enqueue(request);
        }
    }


    /**
     * Binds every view of the activity layout to its field and wires the back and compare buttons.
     * It must run after setContentView and before onCreate touches any view.
     */
    public void initViews() {
        Rv_MyResultLeaderboard = findViewById(R.id.Rv_MyResultLeaderboard);
        tv_ContestTimer = findViewById(R.id.tv_ContestTimer);
        tv_ContestTeamsName = findViewById(R.id.tv_ContestTeamsName);
        tv_JoinedWithTeam = findViewById(R.id.tv_JoinedWithTeam);
        ll_compare = findViewById(R.id.ll_compare);
        ll_pdf = findViewById(R.id.ll_pdf);
        ll_network = findViewById(R.id.ll_mynetwork);
        network_switch = findViewById(R.id.network_switch);
        tv_WinnersCount = findViewById(R.id.tv_WinnersCount);
        tv_EntryFees = findViewById(R.id.tv_EntryFees);
        tv_TotalPrice = findViewById(R.id.tv_TotalPrice);
        tvCenterTitle = findViewById(R.id.tvCenterTitle);
        tv_TeamName = findViewById(R.id.tv_TeamName);
        tvRank = findViewById(R.id.tvRank);
        tv_WinnersCountPoint = findViewById(R.id.tv_WinnersCountPoint);
        tvCenterTitlePoint = findViewById(R.id.tvCenterTitlePoint);
        tvTotalWinningTitle = findViewById(R.id.tvTotalWinningTitle);
        tv_TotalJoinedTeamCount = findViewById(R.id.tv_TotalJoinedTeamCount);
        imPlayerInfo = findViewById(R.id.imPlayerInfo);
        tv_TeamOneScore = findViewById(R.id.tv_TeamOneScore);
        tv_TeamTwoScore = findViewById(R.id.tv_TeamTwoScore);
        im_PlayerImage = findViewById(R.id.im_PlayerImage);
        tv_TeamOneOver = findViewById(R.id.tv_TeamOneOver);
        tv_TeamTwoOver = findViewById(R.id.tv_TeamTwoOver);
        tv_MatchResult = findViewById(R.id.tv_MatchResult);


        tv_TeamOneName = findViewById(R.id.tv_TeamOneName);
        tv_TeamTwoName = findViewById(R.id.tv_TeamTwoName);

        // Forced visible here, so the match result line always shows, whatever the layout
        // declares.
        tv_MatchResult.setVisibility(View.VISIBLE);
        tvLoadMore = findViewById(R.id.tvLoadMore);

        linearLayout = findViewById(R.id.linearlayout2);
        rlExpertContest = findViewById(R.id.rlExpertContest);
        tvExperContestMsg = findViewById(R.id.tvExperContestMsg);
        tv_TotalWinningHead = findViewById(R.id.tv_TotalWinningHead);
        tv_DTotalWinning = findViewById(R.id.tv_DTotalWinning);


        llmvp_banner = findViewById(R.id.mvp_img);


        imTeamOne = findViewById(R.id.imTeamOne);
        imTeamImage2 = findViewById(R.id.imTeamImage2);
        tvLeagueName = findViewById(R.id.tvLeagueName);
        tvContestTimer = findViewById(R.id.tvContestTimer);


        tvTeamOneName = findViewById(R.id.tvTeamOneName);
        tvTeamTwoName = findViewById(R.id.tvTeamTwoName);

        LL_TeamOnePlayer = findViewById(R.id.LL_TeamOnePlayer);
        LL_TeamTwoPlayer = findViewById(R.id.LL_TeamTwoPlayer);

        // Both team player panels are forced visible, whatever the layout declares.
        LL_TeamOnePlayer.setVisibility(View.VISIBLE);
        LL_TeamTwoPlayer.setVisibility(View.VISIBLE);


        tvTeamOneScore = findViewById(R.id.tvTeamOneScore);
        tvTeamOneOver = findViewById(R.id.tvTeamOneOver);
        tvTeamTwoScore = findViewById(R.id.tvTeamTwoScore);
        tvTeamTwoOver = findViewById(R.id.tvTeamTwoOver);
        tvMatchResult = findViewById(R.id.tvMatchResult);
        // The second match result label is forced visible too; the leaderboard reply fills it with
        // match_status_note.
        tvMatchResult.setVisibility(View.VISIBLE);

        rlHeadWinning = findViewById(R.id.rlHeadWinning);
        rlLeaderboard = findViewById(R.id.rlLeaderboard);
        llWinningMain = findViewById(R.id.llWinningMain);
        llLeaderboardMain = findViewById(R.id.llLeaderboardMain);
        tvHeadWinning = findViewById(R.id.tvHeadWinning);
        tvHeadLeaderboards = findViewById(R.id.tvHeadLeaderboards);
        viewWinning = findViewById(R.id.viewWinning);
        viewLeaderBoard = findViewById(R.id.viewLeaderBoard);
        llWinnerCount = findViewById(R.id.llWinnerCount);
        im_back = findViewById(R.id.im_back);
        tv_HeaderName = findViewById(R.id.tv_HeaderName);
        llMVPTeams = findViewById(R.id.llMVPTeams);
        rlMVPPlayer = findViewById(R.id.rlMVPPlayer);
        rlMyTeam = findViewById(R.id.rlMyTeam);
        addImage = findViewById(R.id.add_img);
        llTeamSkill = findViewById(R.id.llTeamSkill);
        tv_teamskill5 = findViewById(R.id.tv_teamskill5);
        tv_teamskill4 = findViewById(R.id.tv_teamskill4);


        tv_HeaderName.setText("Cricket Result Joined Contest Leaderboard");
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Enters compare mode. The button turns orange and the static flag is set, so the next two
        // leaderboard row taps pick the two teams instead of opening a team view.
        ll_compare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_compare.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.orange_color));

                ll_compare_enable = true;

                Validations.showToast(context, "Now tap on a team to start Comparing");
            }
        });
    }


    /**
     * Asks for the default breakdown with standard "0". The reply goes to the WINNINGINFOLISTTYPE
     * branch, which replaces beanWinningLists and rebuilds the breakdown views.
     */
    private void callWinningInfoList(boolean showProgress) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contest_id", MyJoinedResultContestListActivity.ContestId);
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("standard", "0");

            apiRequestManager.callAPI(Config.WINNINGINFOLIST, jsonObject, context, activity, Constants.WINNINGINFOLISTTYPE, showProgress, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Uses the same body as the leaderboard (contest, user, match and page). The reply sets
     * pdf_url and pdfCode and shows the download button only for "200".
     */
    private void callpdfUrl(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.PDFURL, createRequestJson(), context, activity, Constants.PDFURLTYPE, showProgress, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Both endpoints use the MYLIVELEADERBORADTYPE constant, which has no branch of its own in
     * getResult, so both replies fall into the final branch that parses header data and appends
     * leaderboard rows.
     */
    private void callLeaderboardList(boolean showProgress) {
        isSeparatorShow = false;
        try {
            if (network_enabled) {
                apiRequestManager.callAPI(Config.NETWORKLEADERBOARD, createRequestJson(), context, activity, Constants.MYLIVELEADERBORADTYPE, showProgress, responseManager);
            } else {
                apiRequestManager.callAPI(Config.MYLIVELEADERBOARD, createRequestJson(), context, activity, Constants.MYLIVELEADERBORADTYPE, showProgress, responseManager);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Used only for MVP contests. The reply supplies the "self" array for the my-team dialog and
     * the categories for AdapterLeaderboardMVP.
     */
    private void callLeaderboardByContest(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.LeaderboardByContest, createRequestJson(), context, activity, Constants.callLeaderboardByContestType, showProgress, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Its body sends the contest under "contestid" and has no page, unlike createRequestJson.
     */
    private void callLeaderboardMVPContestPlayer(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.LeaderboardMVPContestPlayer, createRequestJsonMVPPlayer(), context, activity, Constants.LeaderboardMVPContestPlayerType, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shared body for the PDF, leaderboard and by-contest requests. Because it reads pageCount
     * when it is called, Load More must increment the page before it calls it.
     */
    JSONObject createRequestJson() {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("contest_id", MyJoinedResultContestListActivity.ContestId);
            jsonBody.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonBody.put("match_id", MyJoinedResultContestListActivity.Matchid);
            jsonBody.put("page", pageCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonBody;
    }

    /**
     * Body for the contest's MVP team: contest id under "contestid", user and match, with no team
     * or page.
     */
    JSONObject createRequestJsonMVPPlayer() {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("contestid", MyJoinedResultContestListActivity.ContestId);
            jsonBody.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonBody.put("match_id", MyJoinedResultContestListActivity.Matchid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonBody;
    }


    /**
     * Requests the players of UserTeamId for this match. Every caller sets UserTeamId, and usually
     * UsernameTeam, just before, and the reply opens DialogGroundView titled with UsernameTeam.
     */
    private void callLeaderboardTeam(boolean showProgress) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("team_id", UserTeamId);
            jsonObject.put("match_id", MyJoinedResultContestListActivity.Matchid);
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());


            apiRequestManager.callAPI(Config.MYLIVELEADERBOARDTEAM, jsonObject, context, activity, Constants.MYLIVELEADERBORADTEAMTYPE, showProgress, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Asks for the alternative breakdown with standard "1". The reply goes to the
     * WINNINGINFOLISTTYPETWO branch, which fills BeanWiningInfoList and reverses the toggle
     * styling.
     */
    private void callWinningInfoListStandard(boolean showProgress) {
        try {

            apiRequestManager.callAPI(Config.WINNINGINFOLIST, createRequestJsonWinStandard(), context, activity, Constants.WINNINGINFOLISTTYPETWO, showProgress, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as the default breakdown body apart from standard, which is "1" here.
     */
    JSONObject createRequestJsonWinStandard() {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("contest_id", MyJoinedResultContestListActivity.ContestId);
            jsonBody.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonBody.put("standard", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonBody;
    }


    /**
     * Requests the MVP view of one of the user's own teams. teamid must already hold that team's
     * id, which the my-team dialog row click sets.
     */
    private void callLeaderboardByContestPlayer(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.LeaderboardByContestPlayer, createRequestJsonMVPPlayerUser(), context, activity, Constants.LeaderboardByContestPlayerType, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Extends the MVP player body with "teamid", the id of the team picked in the my-team dialog.
     */
    JSONObject createRequestJsonMVPPlayerUser() {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("contestid", MyJoinedResultContestListActivity.ContestId);
            jsonBody.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonBody.put("match_id", MyJoinedResultContestListActivity.Matchid);
            jsonBody.put("teamid", teamid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonBody;
    }

    /**
     * Returns a new listener for each row of the my-team dialog. A tap closes any open team sheet,
     * reads the tapped entry from jsonArraySelf, stores its team id in teamid and requests that
     * team's MVP view.
     */
    private View.OnClickListener clickInLinearLayout() {

        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The row's tag holds its index in jsonArraySelf
                Integer position = Integer.parseInt(v.getTag().toString());

                try {
                    // dialogGroundView is null until some team sheet has been built. The resulting
                    // exception is caught, so the first tap still goes on to the request.
                    dialogGroundView.dismiss();
                } catch (Exception c) {
                    c.printStackTrace();
                }
                JSONObject jsonObject = null;
                try {
                    jsonObject = jsonArraySelf.getJSONObject(position);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Gson gson = new Gson();
                BeansSelf tempClass = gson.fromJson(String.valueOf(jsonObject), BeansSelf.class);

                teamid = tempClass.getTeamid();

                callLeaderboardByContestPlayer(true);


                System.out.println("Clicked item at position: " + position);
            }
        };
    }


    /**
     * Single handler for every reply. It compares method with the type constant passed to callAPI,
     * and any constant without its own branch, including both leaderboard endpoints, ends in the
     * final else. Each branch catches its own exceptions, apart from the PDF branch, so a bad
     * reply skips the rest of that branch and leaves the views as they were.
     */
    @Override
    public void getResult(Context context, String method, String msg, JSONObject jsonObject) {
        Log.d("TAG", "getResult: " + jsonObject);
        // Closes any team sheet before building the MVP team sheet, so only one is on screen. On
        // the first reply dialogGroundView is still null, and the catch ignores that.
        if (method.equals(Constants.LeaderboardMVPContestPlayerType)) {
            try {
                dialogGroundView.dismiss();
            } catch (Exception c) {
                c.printStackTrace();
            }
            DialogGroundViewMVP(jsonObject);
        } else if (method.equals(Constants.PDFURLTYPE)) {
            try {
                pdf_url = jsonObject.getString("url");
                pdfCode = jsonObject.getString("responsecode");

                if (pdfCode.equals("200")) {
                    ll_pdf.setVisibility(View.VISIBLE);
                } else {
                    ll_pdf.setVisibility(View.INVISIBLE);
                }

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        } else if (method.equals(Constants.MYLIVELEADERBORADTEAMTYPE)) {
            DialogGroundView(jsonObject);


        } else if (method.equals(Constants.WINNINGINFOLISTTYPE)) {
            Log.d("TAG", "getResult: " + Constants.WINNINGINFOLISTTYPE);
            try {
                if (beanWinningLists.size() > 0) {
                    beanWinningLists.clear();
                }

                JSONArray jsonArray = jsonObject.getJSONArray("data");


                beanWinningLists = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanWiningInfoList>>() {
                }.getType());
                // The toggle buttons and total views are looked up again here on each reply. The
                // local TextViews hide the fields of the same name inside this branch.
                RadioGroup myRadioGroup = findViewById(R.id.toggle);
                RadioButton my_search = findViewById(R.id.search);
                RadioButton my_offer = findViewById(R.id.offer);

                TextView tv_DTotalWinning = findViewById(R.id.tv_DTotalWinning);
                TextView tv_TotalWinningHead = findViewById(R.id.tv_TotalWinningHead);

                if (virtual_plan.equalsIgnoreCase("4")) {
                    tv_DTotalWinning.setVisibility(View.GONE);
                    tv_TotalWinningHead.setVisibility(View.GONE);
                }

                // Uses the first row's loss return amount for the whole note. An empty "data"
                // array throws here, and the outer catch then skips the whole breakdown.
                loss_return_amount = beanWinningLists.get(0).getLoss_return_amount();

                TextView tv_xtra_note = findViewById(R.id.tv_xtra_note);
                tv_xtra_note.setText("Xtra members only :- Loss Return ₹ " + loss_return_amount + " /-  if winning less than Entry Fees");

                // prize_pool is set by the leaderboard reply, which also writes this view, so the
                // later of the two replies decides the text.
                tv_DTotalWinning.setText("₹ " + prize_pool);

                LinearLayout LL_WinningBreackupList = findViewById(R.id.LL_WinningBreackupList);
                // Marks the first toggle button as selected and the second as unselected, to match
                // the default breakdown just loaded.
                my_search.setBackgroundResource(R.drawable.toggle_widget_background);
                my_offer.setBackgroundResource(R.drawable.pink_out_line);


                // The toggle is offered only for virtual_plan "1" or "3" and only when enough
                // teams joined. For example, with total_entry "120" and min_join_team_data "100"
                // it is shown; with "80" it is hidden.
                int total_entry1 = Integer.parseInt(total_entry);

                if (virtual_plan.equals("1") || virtual_plan.equals("3")) {
                    if (total_entry1 >= Integer.parseInt(min_join_team_data)) {
                        myRadioGroup.setVisibility(View.VISIBLE);
                    } else {
                        myRadioGroup.setVisibility(View.GONE);
                    }
                } else {
                    myRadioGroup.setVisibility(View.GONE);
                }


                // Listeners are attached again on every reply. Tapping the first button reloads
                // only when the second breakdown is active (sds true); tapping the second sets sds
                // and always reloads.
                my_search.setOnClickListener(view -> {
                    if (sds) {
                        sds = false;
                        callWinningInfoList(true);
                    }

                });
                my_offer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sds = true;
                        callWinningInfoListStandard(true);

                    }
                });

                // Removes the rows drawn by either breakdown reply, so switching the toggle
                // replaces the list instead of adding to it.
                LL_WinningBreackupList.removeAllViews();
                for (int i = 0; i < beanWinningLists.size(); i++) {
                    View convertView = LayoutInflater.from(this.context).inflate(R.layout.item_winning_breakup, LL_WinningBreackupList, false);
                    TextView txtRank = convertView.findViewById(R.id.tv_Rank);
                    TextView txtPrice = convertView.findViewById(R.id.tv_Price);
                    ImageView jackpot_img = convertView.findViewById(R.id.img_jackpot_mvp);
                    TextView xtra_winning = convertView.findViewById(R.id.xtra_winning);
                    xtra_winning.setVisibility(View.VISIBLE);
                    xtra_winning.setText("₹ " + beanWinningLists.get(i).getXtra_winning());

                    // In an MVP contest the "4-4" and "3-3" ranks are drawn as the Jackpot and
                    // Bumper images instead of text, and their prices are stored for the MVP
                    // leaderboard screen. Other ranks, and every rank in other contests, show as
                    // "Rank: " plus the range.
                    if (contest_name.equalsIgnoreCase("4")) {
                        if (beanWinningLists.get(i).getRank().equals("4-4")) {
                            txtRank.setText("Jackpot");
                            mvp4Amount = beanWinningLists.get(i).getPrice();

                            jackpot_img.setVisibility(View.VISIBLE);
                            txtRank.setVisibility(View.GONE);
                            jackpot_img.setImageResource(R.drawable.jackpot_mvp);
                        } else if (beanWinningLists.get(i).getRank().equals("3-3")) {
                            txtRank.setText("Bumper");
                            mvp3Amount = beanWinningLists.get(i).getPrice();
                            jackpot_img.setVisibility(View.VISIBLE);
                            txtRank.setVisibility(View.GONE);
                            jackpot_img.setImageResource(R.drawable.bumper_mvp);
                        } else {
                            txtRank.setText("Rank: " + beanWinningLists.get(i).getRank());
                        }
                    } else {
                        txtRank.setText("Rank: " + beanWinningLists.get(i).getRank());
                    }

                    txtPrice.setText("₹ " + beanWinningLists.get(i).getPrice());
                    LL_WinningBreackupList.addView(convertView);

                    // The team-skill panel appears if any row has team_skill_flag "1". Its two
                    // amounts come from the last such row: the _act values for virtual_plan "0"
                    // and the _max values otherwise.
                    if (!virtual_plan.equalsIgnoreCase("4")) {
                        if (beanWinningLists.get(i).getTeam_skill_flag() != null && beanWinningLists.get(i).getTeam_skill_flag().equals("1")) {
                            Log.d("TAG", "getResult: " + beanWinningLists.get(i).getTeam_skill_flag());
                            Log.d("TAG", "getResult: " + beanWinningLists.get(i).getTeam_skill_4_act());
                            llTeamSkill.setVisibility(View.VISIBLE);
                            addImage.setVisibility(View.VISIBLE);
                            if (virtual_plan.equals("0")) {
                                tv_teamskill4.setText("₹ " + beanWinningLists.get(i).getTeam_skill_4_act());
                                tv_teamskill5.setText("₹ " + beanWinningLists.get(i).getTeam_skill_5_act());
                            } else if (!virtual_plan.equalsIgnoreCase("4")) {
                                tv_teamskill4.setText("₹ " + beanWinningLists.get(i).getteam_skill_4_max());
                                tv_teamskill5.setText("₹ " + beanWinningLists.get(i).getteam_skill_5_max());
                            }


                        }
                    }

                }
            } catch (Exception c) {
                c.printStackTrace();
            }

        } else if (method.equals(Constants.WINNINGINFOLISTTYPETWO)) {
            Log.d("TAG", "getResult: " + Constants.WINNINGINFOLISTTYPETWO);
            try {
                if (BeanWiningInfoList.size() > 0) {
                    BeanWiningInfoList.clear();
                }
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                BeanWiningInfoList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanWiningInfoList>>() {
                }.getType());

                RadioGroup myRadioGroup = findViewById(R.id.toggle);
                RadioButton my_search = findViewById(R.id.search);
                RadioButton my_offer = findViewById(R.id.offer);

                // Same rule for showing the toggle as in the default branch, so switching
                // breakdowns does not change its visibility.
                int total_entry1 = Integer.parseInt(total_entry);
                LinearLayout LL_WinningBreackupList = findViewById(R.id.LL_WinningBreackupList);

                if (virtual_plan.equals("1") || virtual_plan.equals("3")) {
                    if (total_entry1 >= Integer.parseInt(min_join_team_data)) {
                        myRadioGroup.setVisibility(View.VISIBLE);
                    } else {
                        myRadioGroup.setVisibility(View.GONE);
                    }
                } else {
                    myRadioGroup.setVisibility(View.GONE);
                }
                my_search.setBackgroundResource(R.drawable.pink_out_line);

                my_offer.setBackgroundResource(R.drawable.toggle_widget_background);

                my_search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sds) {
                            sds = false;
                            callWinningInfoList(true);
                        }
                    }
                });
                my_offer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sds = true;
                        callWinningInfoListStandard(true);

                    }
                });

                // Replaces the rows of whichever breakdown was shown before.
                LL_WinningBreackupList.removeAllViews();
                for (int i = 0; i < BeanWiningInfoList.size(); i++) {
                    View convertView = LayoutInflater.from(this.context).inflate(R.layout.item_winning_breakup, LL_WinningBreackupList, false);
                    TextView txtRank = convertView.findViewById(R.id.tv_Rank);
                    TextView txtPrice = convertView.findViewById(R.id.tv_Price);
                    ImageView jackpot_img = convertView.findViewById(R.id.img_jackpot_mvp);
                    TextView xtra_winning = convertView.findViewById(R.id.xtra_winning);
                    xtra_winning.setVisibility(View.VISIBLE);
                    xtra_winning.setText("₹ " + BeanWiningInfoList.get(i).getXtra_winning());

                    // Uses the same Jackpot and Bumper images for MVP contests as the default
                    // branch, but does not change the stored MVP amounts.
                    if (contest_name.equalsIgnoreCase("4")) {
                        if (BeanWiningInfoList.get(i).getRank().equals("4-4")) {
                            txtRank.setText("Jackpot ");
                            jackpot_img.setVisibility(View.VISIBLE);
                            txtRank.setVisibility(View.GONE);
                            jackpot_img.setImageResource(R.drawable.jackpot_mvp);
                        } else if (BeanWiningInfoList.get(i).getRank().equals("3-3")) {
                            txtRank.setText("Bumper");
                            jackpot_img.setVisibility(View.VISIBLE);
                            txtRank.setVisibility(View.GONE);
                            jackpot_img.setImageResource(R.drawable.bumper_mvp);
                        } else {
                            txtRank.setText("Rank: " + BeanWiningInfoList.get(i).getRank());
                        }
                    } else {
                        txtRank.setText("Rank: " + BeanWiningInfoList.get(i).getRank());
                    }
                    txtPrice.setText("₹ " + BeanWiningInfoList.get(i).getPrice());

                    // Written once per row, so the header ends up showing the last row's total.
                    TextView tv_DTotalWinning = findViewById(R.id.tv_DTotalWinning);
                    tv_DTotalWinning.setText("₹ " + BeanWiningInfoList.get(i).getTotal());

                    LL_WinningBreackupList.addView(convertView);

                    if (!virtual_plan.equalsIgnoreCase("4")) {
                        if (beanWinningLists.get(i).getTeam_skill_flag() != null && beanWinningLists.get(i).getTeam_skill_flag().equals("1")) {
                            Log.d("TAG", "getResult: " + beanWinningLists.get(i).getTeam_skill_flag());
                            Log.d("TAG", "getResult: " + beanWinningLists.get(i).getTeam_skill_4_act());
                            llTeamSkill.setVisibility(View.VISIBLE);
                            addImage.setVisibility(View.VISIBLE);
                            if (virtual_plan.equals("0")) {
                                tv_teamskill4.setText("₹ " + beanWinningLists.get(i).getTeam_skill_4_act());
                                tv_teamskill5.setText("₹ " + beanWinningLists.get(i).getTeam_skill_5_act());
                            } else if (!virtual_plan.equalsIgnoreCase("4")) {
                                tv_teamskill4.setText("₹ " + beanWinningLists.get(i).getTeam_skill_4_act());
                                tv_teamskill5.setText("₹ " + beanWinningLists.get(i).getTeam_skill_5_act());

                            }


                        }
                    }

                }
            } catch (Exception c) {
                c.printStackTrace();
            }

        } else if (method.equals(Constants.callLeaderboardByContestType)) {
            jsonArraySelf = null;

            try {
                jsonArraySelf = jsonObject.getJSONArray("self");
                JSONArray jsonArray = jsonObject.getJSONArray("leaderboard");
                beanContestLists = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeansMVPCategory>>() {
                }.getType());
                // Replaces whatever adapter the list had with the MVP category adapter. In an MVP
                // contest this competes with the leaderboard reply for the same RecyclerView.
                adapterLeaderboardMVP = new AdapterLeaderboardMVP(beanContestLists, activity);
                Rv_MyResultLeaderboard.setAdapter(adapterLeaderboardMVP);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (method.equals(Constants.LeaderboardByContestPlayerType)) {
            try {
                dialogGroundView.dismiss();
            } catch (Exception c) {
                c.printStackTrace();
            }
            DialogGroundViewMVPPlyer(jsonObject);
        } else {

            try {


                // Rounds to two places and formats them. For 1234.567, the product is 123456.7,
                // which rounds to 123457 and divides back to 1234.57, so the text is "1234.57".
                // String.format uses the device locale, so the decimal separator can differ.
                double priceAmount = Double.parseDouble(jsonObject.getString("prize_pool"));

                double myAmount = Math.round(priceAmount * 100.0) / 100.0;
                prize_pool = String.format("%.2f", myAmount);
                TextView t = findViewById(R.id.tv_DTotalWinning);
                t.setText("₹ " + prize_pool);
                String entry = jsonObject.getString("entry");
                String allTeamCount = jsonObject.getString("all_team_count");
                String userTeamCount = jsonObject.getString("user_team_count");
                String winners = jsonObject.getString("winners");
                contest_description = jsonObject.getString("contest_description");
                expert_image = jsonObject.getString("expert_image");
                TextView tv_DBottomNote = findViewById(R.id.tv_DBottomNote);


                // loss_return_amount comes from the default breakdown reply, so this note is only
                // complete when that reply was handled first.
                TextView tv_xtra_note = findViewById(R.id.tv_xtra_note);
                tv_xtra_note.setText("Xtra members only :- Loss Return ₹ " + loss_return_amount + " /-  if winning less than Entry Fees");
                tv_DBottomNote.setText("Note: " + contest_description);

                tv_JoinedWithTeam.setText("Joined with " + userTeamCount + " Teams");
                match_status = jsonObject.getString("match_status");

                String team1Score = jsonObject.getString("team1Score");
                String team2Score = jsonObject.getString("team2Score");
                String team1Over = jsonObject.getString("team1Over");
                String team2Over = jsonObject.getString("team2Over");
                String match_status_note = jsonObject.getString("match_status_note");

                is_dynamic = jsonObject.getString("is_dynamic");
                tvTeamOneScore.setText("Score " + team1Score);
                tvTeamTwoScore.setText("Score " + team2Score);
                tvTeamOneOver.setText("Over " + team1Over);
                tvTeamTwoOver.setText("Over " + team2Over);
                tvMatchResult.setText(match_status_note);


                entryFee = entry;
                tv_EntryFees.setText("₹ " + entry);
                tv_TotalPrice.setText("₹ " + prize_pool);
                tv_WinnersCount.setText(winners);
                tv_TotalJoinedTeamCount.setText(allTeamCount + " Teams");
                // For is_dynamic "4" the total-winning label, the amount and the network switch
                // row are hidden; the row list below is also not filled.
                if (is_dynamic.equals("4")) {
                    tvTotalWinningTitle.setVisibility(View.INVISIBLE);
                    tv_TotalPrice.setVisibility(View.INVISIBLE);
                    ll_network.setVisibility(View.INVISIBLE);

                }

                // Expert layout: the prize tab is hidden, the expert banner and the rank and
                // points header are shown, and the description becomes the banner text. The joined
                // count is reduced by one, so "51" shows "50 Teams". A non-numeric count throws
                // and skips the rest of the branch.
                if (is_dynamic.equals("2")) {
                    rlHeadWinning.setVisibility(View.GONE);
                    llWinnerCount.setVisibility(View.VISIBLE);
                    rlExpertContest.setVisibility(View.VISIBLE);
                    tvExperContestMsg.setVisibility(View.VISIBLE);
                    tvCenterTitlePoint.setVisibility(View.VISIBLE);
                    tv_WinnersCountPoint.setVisibility(View.VISIBLE);
                    tv_WinnersCount.setVisibility(View.GONE);
                    tvRank.setVisibility(View.VISIBLE);
                    tvExperContestMsg.setText("   " + contest_description);
                    tvTotalWinningTitle.setVisibility(View.GONE);
                    tv_TotalPrice.setVisibility(View.GONE);
                    tvCenterTitle.setText("Rank");
                    tv_JoinedWithTeam.setVisibility(View.GONE);

                    int totalminusone = Integer.parseInt(allTeamCount) - 1;
                    tv_TotalJoinedTeamCount.setText(totalminusone + " Teams");
                }
                // Hides Load More when the server's total_row equals the current page. For
                // example, with total_row "3" it disappears after the second Load More. Parse
                // errors are caught here, so the rows are still added.
                try {
                    if (Integer.parseInt(jsonObject.getString("total_row")) == pageCount) {
                        tvLoadMore.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Skipped when is_dynamic is "4", so those contests keep an empty list, or
                // whatever adapter the MVP reply set.
                if (!is_dynamic.equals("4")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("leaderboard");
                    // Each Load More page is appended to the rows already held, and a new
                    // adapter is set every time. Switching the source clears the list first.
                    final List<BeanMyFixLeaderboard> beanContestLists = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanMyFixLeaderboard>>() {
                    }.getType());
                    if (beanContestListsLead.size() >= 0) {
                        beanContestListsLead.addAll(beanContestListsLead.size(), beanContestLists);
                    }

                    adapterLeaderboard = new AdapterLeaderboard(beanContestListsLead, activity);
                    Rv_MyResultLeaderboard.setAdapter(adapterLeaderboard);
                }
            } catch
            (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Failed requests change nothing on this screen; views keep their earlier content and no
     * message is shown from here.
     */
    @Override
    public void onError(Context context, String method, String msg) {

    }

    /**
     * Opens a sheet listing the user's own teams from jsonArraySelf, each with a label for its MVP
     * match count: "0" to "2" give "N Match", "3" gives Bumper and "4" gives JackPot. Other values
     * keep the layout's default text. It requires the by-contest reply to have filled
     * jsonArraySelf first.
     */
    public void DialogGroundViewMyTeam() {
        dialogMyTeamInfo = new BottomSheetDialog(activity);
        dialogMyTeamInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogMyTeamInfo.setContentView(R.layout.dialog_ground_view_my_mvp_leaderboard);
        TextView tv_DClose = dialogMyTeamInfo.findViewById(R.id.tv_DClose);
        TextView tv_InfoHeadName = dialogMyTeamInfo.findViewById(R.id.tv_InfoHeadName);
        tv_InfoHeadName.setText(sessionManager.getUser(context).getName());
        LinearLayout LL_SeriesPerformanceList = dialogMyTeamInfo.findViewById(R.id.LL_SeriesPerformanceList);

        // A row that fails to parse is skipped by the catch inside the loop, so the other rows
        // still appear and keep their own indices.
        for (int i = 0; i < jsonArraySelf.length(); i++) {
            try {
                JSONObject jsonObject = jsonArraySelf.getJSONObject(i);
                Gson gson = new Gson();
                BeansSelf tempClass = gson.fromJson(String.valueOf(jsonObject), BeansSelf.class);


                View convertView = LayoutInflater.from(context).inflate(R.layout.iteam_my_mvp_leaderboard, LL_SeriesPerformanceList, false);
                TextView tvMyTeam = convertView.findViewById(R.id.tvMyTeam);
                TextView tvMVPCount = convertView.findViewById(R.id.tvMVPCount);
                tvMyTeam.setText("Team " + tempClass.getTeamName());
                if (tempClass.getMvp_match().equals("0")) {
                    tvMVPCount.setText("0 Match");
                } else if (tempClass.getMvp_match().equals("1")) {
                    tvMVPCount.setText("1 Match");
                } else if (tempClass.getMvp_match().equals("2")) {
                    tvMVPCount.setText("2 Match");
                } else if (tempClass.getMvp_match().equals("3")) {
                    tvMVPCount.setText("Bumper");
                } else if (tempClass.getMvp_match().equals("4")) {
                    tvMVPCount.setText("JackPot");
                }

                // The index is stored as a string and parsed back by the row listener to find the
                // same entry in jsonArraySelf.
                convertView.setTag(Integer.toString(i));
                LL_SeriesPerformanceList.addView(convertView);
                convertView.setOnClickListener(clickInLinearLayout());
            } catch (Exception c) {
                c.printStackTrace();
            }
        }


        // Showing the sheet before the close button gets its listener is harmless, since the
        // listener is in place before any tap can be handled.
        dialogMyTeamInfo.show();

        tv_DClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogMyTeamInfo.cancel();
            }
        });
    }


    /**
     * Draws a team on a pitch-style sheet from the "data" players of the team reply. Only players
     * with is_select "1" are placed, sorted by short_term into the WK, BAT, AR and BOWL rows, each
     * with points, a C or VC badge, a perfect-team mark and a tap to PlayerStats. It also sums
     * their points for the header.
     */
    public void DialogGroundView(JSONObject jsonObject) {
        dialogGroundView = new BottomSheetDialog(activity);
        dialogGroundView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogGroundView.setContentView(R.layout.dialog_ground_view);

        FlexboxLayout flexGroundWk, flexGroundBAT, flexGroundAR, flexGroundBOWL;
        ImageView im_CloseIcon, im_Refresh, im_Editteam;
        TextView tvTeamName, tvPoints;
        TextView team1, team2;

        flexGroundWk = dialogGroundView.findViewById(R.id.flexGroundWk);
        flexGroundBAT = dialogGroundView.findViewById(R.id.flexGroundBAT);
        flexGroundAR = dialogGroundView.findViewById(R.id.flexGroundAR);
        flexGroundBOWL = dialogGroundView.findViewById(R.id.flexGroundBOWL);
        im_CloseIcon = dialogGroundView.findViewById(R.id.im_CloseIcon);
        im_Refresh = dialogGroundView.findViewById(R.id.im_Refresh);
        im_Editteam = dialogGroundView.findViewById(R.id.im_Editteam);
        tvTeamName = dialogGroundView.findViewById(R.id.tvTeamName);
        tvPoints = dialogGroundView.findViewById(R.id.tvPoints);
        tvPoints.setVisibility(View.VISIBLE);

        ImageView team_skill_img = dialogGroundView.findViewById(R.id.team_skill_img);
        team1 = dialogGroundView.findViewById(R.id.team1);
        team2 = dialogGroundView.findViewById(R.id.team2);

        team1.setText(MyJoinedResultContestListActivity.IntentTeamOneName);
        team2.setText(MyJoinedResultContestListActivity.IntentTeamTwoName);

        // The ground view here is read-only, so the refresh and edit buttons are hidden.
        im_Refresh.setVisibility(View.GONE);
        im_Editteam.setVisibility(View.GONE);
        tvTeamName.setText(UsernameTeam);

        // The sheet is shown before the players are added, and views added to its rows afterwards
        // still appear.
        dialogGroundView.show();
        im_CloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGroundView.dismiss();
            }
        });
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("data");

            double points = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
// Access each JSON object within the array
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                Log.d("TAG", "DialogGroundView: " + jsonObject1);
                // Access data from each JSON object
                String player_id = jsonObject1.getString("player_id");
                String is_select = jsonObject1.getString("is_select");
                String ShortTerm = jsonObject1.getString("short_term");
                String Username = jsonObject1.getString("player_shortname");
                String image = jsonObject1.getString("image");
                String credit_points = jsonObject1.getString("credit_points");
                String points_head = jsonObject1.getString("points");
                String is_captain = jsonObject1.getString("is_captain");
                String is_vicecaptain = jsonObject1.getString("is_vicecaptain");
                String perfectTeam = jsonObject1.getString("was_in_perfect_team");
                String team_skill = jsonObject1.getString("team_skill");

                // Points are summed only for players with is_select "1", who are placed on the
                // field. A non-numeric value throws into the outer catch, which stops adding
                // players and leaves tvPoints unset.
                if (is_select.equals("1")) {
                    points += Double.parseDouble(points_head.toString());
                }

                Log.d("TAG", "DialogGroundView: " + team_skill);
                // Any player whose team_skill is "1" to "5" sets the team badge; the last such
                // player decides the image. Other values leave the badge in its layout state.
                switch (team_skill) {
                    case "1":
                        Log.d("TAG", "DialogGroundView: case 1" + team_skill);
                        team_skill_img.setVisibility(View.VISIBLE);
                        team_skill_img.setBackgroundResource(R.drawable.team_skill1s);
                        break;
                    case "2":
                        Log.d("TAG", "DialogGroundView: case 2" + team_skill);
                        team_skill_img.setVisibility(View.VISIBLE);
                        team_skill_img.setBackgroundResource(R.drawable.team_skill2s);
                        break;
                    case "3":
                        Log.d("TAG", "DialogGroundView: case 3" + team_skill);
                        team_skill_img.setVisibility(View.VISIBLE);
                        team_skill_img.setBackgroundResource(R.drawable.team_skill3s);
                        break;
                    case "4":
                        Log.d("TAG", "DialogGroundView: case 4" + team_skill);
                        team_skill_img.setVisibility(View.VISIBLE);
                        team_skill_img.setBackgroundResource(R.drawable.team_skill4s);
                        break;
                    case "5":
                        Log.d("TAG", "DialogGroundView: case 5" + team_skill);
                        team_skill_img.setVisibility(View.VISIBLE);
                        team_skill_img.setBackgroundResource(R.drawable.team_skill5s);
                        break;
                    default:
                        break;
                }


                if (is_captain == null) {
                    is_captain = "0";
                }
                if (is_vicecaptain == null) {
                    is_vicecaptain = "0";
                }


                if (is_select.equals("1")) {


                    // For the WK section
                    if (ShortTerm.equals("WK")) {
                        View convertViewWK = LayoutInflater.from(context).inflate(R.layout.item_ground_player, flexGroundWk, false);
                        ImageView im_GroundPlayerImage = convertViewWK.findViewById(R.id.im_GroundPlayerImage);
                        TextView tv_GroundPlayerName = convertViewWK.findViewById(R.id.tv_GroundPlayerName);
                        TextView tv_GroundPlayerCredit = convertViewWK.findViewById(R.id.tv_GroundPlayerCredit);
                        TextView tv_CorVC = convertViewWK.findViewById(R.id.tv_CorVC);
                        ImageView perfextimage = convertViewWK.findViewById(R.id.im_perfectTeam);
                        RelativeLayout rl_card = convertViewWK.findViewById(R.id.rl_card);


                        // Opens the player's stats for this match. The lambda captures the player
                        // id, role and perfect-team flag of this iteration, so each card opens its
                        // own player.
                        rl_card.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, PlayerStats.class);
                                intent.putExtra("designation", ShortTerm);
                                intent.putExtra("match_id", MyJoinedResultContestListActivity.Matchid);
                                intent.putExtra("player_id", player_id);
                                intent.putExtra("isPerfect", perfectTeam);
                                startActivity(intent);
                            }
                        });


                        if (perfectTeam.equals("1")) {
                            perfextimage.setVisibility(View.VISIBLE);
                        }

                        Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);
                        tv_GroundPlayerName.setText(Username);

                        tv_GroundPlayerCredit.setText(points_head + " Pt");


                        // The captain check runs before the vice-captain check, so a player
                        // flagged as both ends up labeled "VC".
                        if (is_captain.equals("1")) {
                            tv_CorVC.setVisibility(View.VISIBLE);
                            tv_CorVC.setText(" C ");
                        }
                        if (is_vicecaptain.equals("1")) {
                            tv_CorVC.setVisibility(View.VISIBLE);
                            tv_CorVC.setText("VC");
                        }

                        flexGroundWk.addView(convertViewWK);

                    }
                    // For the Batsman
                    else if (ShortTerm.equals("BAT")) {
                        View convertViewBat = LayoutInflater.from(context).inflate(R.layout.item_ground_player, flexGroundBAT, false);
                        ImageView im_GroundPlayerImage = convertViewBat.findViewById(R.id.im_GroundPlayerImage);
                        TextView tv_GroundPlayerName = convertViewBat.findViewById(R.id.tv_GroundPlayerName);
                        TextView tv_GroundPlayerCredit = convertViewBat.findViewById(R.id.tv_GroundPlayerCredit);
                        TextView tv_CorVC = convertViewBat.findViewById(R.id.tv_CorVC);
                        ImageView perfextimage = convertViewBat.findViewById(R.id.im_perfectTeam);
                        RelativeLayout rl_card = convertViewBat.findViewById(R.id.rl_card);


                        rl_card.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, PlayerStats.class);
                                intent.putExtra("designation", ShortTerm);
                                intent.putExtra("match_id", MyJoinedResultContestListActivity.Matchid);
                                intent.putExtra("player_id", player_id);
                                intent.putExtra("isPerfect", perfectTeam);
                                startActivity(intent);
                            }
                        });

                        if (perfectTeam.equals("1")) {
                            perfextimage.setVisibility(View.VISIBLE);
                        }
                        Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);

                        tv_GroundPlayerName.setText(Username);
                        tv_GroundPlayerCredit.setText(points_head + " Pt");


                        if (is_captain.equals("1")) {
                            tv_CorVC.setVisibility(View.VISIBLE);
                            tv_CorVC.setText(" C ");
                        }
                        if (is_vicecaptain.equals("1")) {
                            tv_CorVC.setVisibility(View.VISIBLE);
                            tv_CorVC.setText("VC");
                        }
                        flexGroundBAT.addView(convertViewBat);
                    }
                    // For the All Rounder
                    else if (ShortTerm.equals("AR")) {
                        View convertViewAR = LayoutInflater.from(context).inflate(R.layout.item_ground_player, flexGroundAR, false);
                        ImageView im_GroundPlayerImage = convertViewAR.findViewById(R.id.im_GroundPlayerImage);
                        TextView tv_GroundPlayerName = convertViewAR.findViewById(R.id.tv_GroundPlayerName);
                        TextView tv_GroundPlayerCredit = convertViewAR.findViewById(R.id.tv_GroundPlayerCredit);
                        TextView tv_CorVC = convertViewAR.findViewById(R.id.tv_CorVC);

                        ImageView perfextimage = convertViewAR.findViewById(R.id.im_perfectTeam);
                        RelativeLayout rl_card = convertViewAR.findViewById(R.id.rl_card);


                        rl_card.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, PlayerStats.class);
                                intent.putExtra("designation", ShortTerm);
                                intent.putExtra("match_id", MyJoinedResultContestListActivity.Matchid);
                                intent.putExtra("player_id", player_id);
                                intent.putExtra("isPerfect", perfectTeam);
                                startActivity(intent);
                            }
                        });

                        if (perfectTeam.equals("1")) {
                            perfextimage.setVisibility(View.VISIBLE);
                        }
                        Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);

                        tv_GroundPlayerName.setText(Username);
                        tv_GroundPlayerCredit.setText(points_head + " Pt");

                        if (is_captain.equals("1")) {
                            tv_CorVC.setVisibility(View.VISIBLE);
                            tv_CorVC.setText(" C ");
                        }
                        if (is_vicecaptain.equals("1")) {
                            tv_CorVC.setVisibility(View.VISIBLE);
                            tv_CorVC.setText("VC");
                        }
                        flexGroundAR.addView(convertViewAR);
                    }
                    // For the Bowler
                    else if (ShortTerm.equals("BOWL")) {
                        View convertViewBOWL = LayoutInflater.from(context).inflate(R.layout.item_ground_player, flexGroundBOWL, false);
                        ImageView im_GroundPlayerImage = convertViewBOWL.findViewById(R.id.im_GroundPlayerImage);
                        TextView tv_GroundPlayerName = convertViewBOWL.findViewById(R.id.tv_GroundPlayerName);
                        TextView tv_GroundPlayerCredit = convertViewBOWL.findViewById(R.id.tv_GroundPlayerCredit);
                        TextView tv_CorVC = convertViewBOWL.findViewById(R.id.tv_CorVC);
                        ImageView perfextimage = convertViewBOWL.findViewById(R.id.im_perfectTeam);
                        RelativeLayout rl_card = convertViewBOWL.findViewById(R.id.rl_card);


                        rl_card.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, PlayerStats.class);
                                intent.putExtra("designation", ShortTerm);
                                intent.putExtra("match_id", MyJoinedResultContestListActivity.Matchid);
                                intent.putExtra("player_id", player_id);
                                intent.putExtra("isPerfect", perfectTeam);
                                startActivity(intent);
                            }
                        });

                        if (perfectTeam.equals("1")) {
                            perfextimage.setVisibility(View.VISIBLE);
                        }
                        Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);

                        tv_GroundPlayerName.setText(Username);
                        tv_GroundPlayerCredit.setText(points_head + " Pt");

                        if (is_captain.equals("1")) {
                            tv_CorVC.setVisibility(View.VISIBLE);
                            tv_CorVC.setText(" C ");
                        }
                        if (is_vicecaptain.equals("1")) {
                            tv_CorVC.setVisibility(View.VISIBLE);
                            tv_CorVC.setText("VC");
                        }
                        flexGroundBOWL.addView(convertViewBOWL);
                    }
                }

            }
            // The points total is a double, so whole sums still show a decimal: 50 + 30 + 7 gives
            // "87.0", and 45.5 + 30 + 12 gives "87.5".
            tvPoints.setText(String.valueOf(points));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Draws the contest's MVP team. Players are sorted by points from highest to lowest and placed
     * by designationid ("4" keeper, "1" bat, "3" all-rounder, "2" bowl) whether selected or not.
     * Each player whose id is in the comma-separated "original" list gets a check mark in the
     * badge.
     */
    public void DialogGroundViewMVP(JSONObject jsonObject) {
        dialogGroundView = new BottomSheetDialog(activity);
        dialogGroundView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogGroundView.setContentView(R.layout.dialog_ground_view);

        FlexboxLayout flexGroundWk, flexGroundBAT, flexGroundAR, flexGroundBOWL;
        ImageView im_CloseIcon, im_Refresh, im_Editteam;
        ImageView imMVP;
        TextView tvTeamName;
        TextView team1, team2;

        flexGroundWk = dialogGroundView.findViewById(R.id.flexGroundWk);
        flexGroundBAT = dialogGroundView.findViewById(R.id.flexGroundBAT);
        flexGroundAR = dialogGroundView.findViewById(R.id.flexGroundAR);
        flexGroundBOWL = dialogGroundView.findViewById(R.id.flexGroundBOWL);
        im_CloseIcon = dialogGroundView.findViewById(R.id.im_CloseIcon);
        im_Refresh = dialogGroundView.findViewById(R.id.im_Refresh);
        im_Editteam = dialogGroundView.findViewById(R.id.im_Editteam);
        imMVP = dialogGroundView.findViewById(R.id.imMVP);
        imMVP.setVisibility(View.VISIBLE);
        tvTeamName = dialogGroundView.findViewById(R.id.tvTeamName);
        team1 = dialogGroundView.findViewById(R.id.team1);
        team2 = dialogGroundView.findViewById(R.id.team2);

        team1.setText(MyJoinedResultContestListActivity.IntentTeamOneName);
        team2.setText(MyJoinedResultContestListActivity.IntentTeamTwoName);

        im_Refresh.setVisibility(View.GONE);
        im_Editteam.setVisibility(View.GONE);
        // This sheet always has the fixed title "MVP Team" and never uses UsernameTeam.
        tvTeamName.setText("MVP Team");

        dialogGroundView.show();
        im_CloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGroundView.dismiss();
            }
        });

        try {
            // "original" is a comma-separated id string; for example "11,25,30" splits into three
            // ids. Matching below is exact string equality, so an id written with a space after
            // the comma would not match.
            String[] original_split = jsonObject.getString("original").split(",");

            JSONArray jsonArray = jsonObject.getJSONArray("players");
            // Sorts a copy of the players so each role row lists the higher scorers first.
            jsonArray = getSortedMessages(jsonArray);
            for (int i = 0; i < jsonArray.length(); i++) {
// Access each JSON object within the array
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                String player_id = jsonObject1.getString("playerid");
                String is_select = jsonObject1.getString("is_select");
                String ShortTerm = jsonObject1.getString("designationid");
                String Username = jsonObject1.getString("name");
                String image = jsonObject1.getString("image");
                String points_head = jsonObject1.getString("points");

                if (ShortTerm.equals("4")) {
                    View convertViewWK = LayoutInflater.from(context).inflate(R.layout.item_ground_player, flexGroundWk, false);
                    ImageView im_GroundPlayerImage = convertViewWK.findViewById(R.id.im_GroundPlayerImage);
                    TextView tv_GroundPlayerName = convertViewWK.findViewById(R.id.tv_GroundPlayerName);
                    TextView tv_GroundPlayerCredit = convertViewWK.findViewById(R.id.tv_GroundPlayerCredit);
                    TextView tv_CorVC = convertViewWK.findViewById(R.id.tv_CorVC);

                    Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);
                    tv_GroundPlayerName.setText(Username);

                    tv_GroundPlayerCredit.setText((points_head + " Pt"));

                    // Compares this player with every listed id; any match shows the check mark.
                    // No break is needed, since a later match would set the same text.
                    for (int l = 0; l < original_split.length; l++) {
                        if (player_id.equals(original_split[l])) {
                            tv_CorVC.setVisibility(View.VISIBLE);
                            tv_CorVC.setText(" ✔ ");
                        }
                    }

                    flexGroundWk.addView(convertViewWK);

                }
                // For the Batsman
                else if (ShortTerm.equals("1")) {
                    View convertViewBat = LayoutInflater.from(context).inflate(R.layout.item_ground_player, flexGroundBAT, false);
                    ImageView im_GroundPlayerImage = convertViewBat.findViewById(R.id.im_GroundPlayerImage);
                    TextView tv_GroundPlayerName = convertViewBat.findViewById(R.id.tv_GroundPlayerName);
                    TextView tv_GroundPlayerCredit = convertViewBat.findViewById(R.id.tv_GroundPlayerCredit);
                    TextView tv_CorVC = convertViewBat.findViewById(R.id.tv_CorVC);
                    Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);

                    tv_GroundPlayerName.setText(Username);
                    tv_GroundPlayerCredit.setText((points_head + " Pt"));


                    for (int l = 0; l < original_split.length; l++) {
                        if (player_id.equals(original_split[l])) {
                            tv_CorVC.setVisibility(View.VISIBLE);
                            tv_CorVC.setText(" ✔ ");
                        }
                    }

                    flexGroundBAT.addView(convertViewBat);
                }
                // For the All Rounder
                else if (ShortTerm.equals("3")) {
                    View convertViewAR = LayoutInflater.from(context).inflate(R.layout.item_ground_player, flexGroundAR, false);
                    ImageView im_GroundPlayerImage = convertViewAR.findViewById(R.id.im_GroundPlayerImage);
                    TextView tv_GroundPlayerName = convertViewAR.findViewById(R.id.tv_GroundPlayerName);
                    TextView tv_GroundPlayerCredit = convertViewAR.findViewById(R.id.tv_GroundPlayerCredit);
                    TextView tv_CorVC = convertViewAR.findViewById(R.id.tv_CorVC);
                    Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);

                    tv_GroundPlayerName.setText(Username);

                    tv_GroundPlayerCredit.setText((points_head + " Pt"));


                    for (int l = 0; l < original_split.length; l++) {
                        if (player_id.equals(original_split[l])) {
                            tv_CorVC.setVisibility(View.VISIBLE);
                            tv_CorVC.setText(" ✔ ");
                        }
                    }

                    flexGroundAR.addView(convertViewAR);
                }
                // For the Bowler
                else if (ShortTerm.equals("2")) {
                    View convertViewBOWL = LayoutInflater.from(context).inflate(R.layout.item_ground_player, flexGroundBOWL, false);
                    ImageView im_GroundPlayerImage = convertViewBOWL.findViewById(R.id.im_GroundPlayerImage);
                    TextView tv_GroundPlayerName = convertViewBOWL.findViewById(R.id.tv_GroundPlayerName);
                    TextView tv_GroundPlayerCredit = convertViewBOWL.findViewById(R.id.tv_GroundPlayerCredit);
                    TextView tv_CorVC = convertViewBOWL.findViewById(R.id.tv_CorVC);
                    Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);

                    tv_GroundPlayerName.setText(Username);
                    tv_GroundPlayerCredit.setText((points_head + " Pt"));

                    for (int l = 0; l < original_split.length; l++) {
                        if (player_id.equals(original_split[l])) {
                            tv_CorVC.setVisibility(View.VISIBLE);
                            tv_CorVC.setText(" ✔ ");
                        }
                    }

                    flexGroundBOWL.addView(convertViewBOWL);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Sort JSON array by points, highest first
    private JSONArray getSortedMessages(JSONArray messages) throws JSONException {
        List<JSONObject> messageList = new ArrayList<>();

        // Convert JSONArray to List
        for (int i = 0; i < messages.length(); i++) {
            messageList.add(messages.getJSONObject(i));
        }

        // Sort the List based on points
        messageList.sort((obj1, obj2) -> {
            try {
                // Compares with getInt on both sides and returns -1, 1 or 0 so that higher points
                // come first.
                return obj1.getInt("points") > obj2.getInt("points") ? -1 : (obj1.getInt("points") < obj2.getInt("points")) ? 1 : 0;
            } catch (JSONException e) {
                e.printStackTrace();
                // When points cannot be read as an int, the first object is treated as the larger,
                // and the pair is not compared numerically.
                return 1;
            }
        });

        // Convert the sorted List back to JSONArray
        return new JSONArray(messageList);
    }


    /**
     * Draws one of the user's own teams in MVP form. Players come from "players" with the key
     * "player_id" and are not sorted. The ids to tick come from the "mvp_team" string inside the
     * "original" object, and the title is the user's name.
     */
    public void DialogGroundViewMVPPlyer(JSONObject jsonObject) {
        dialogGroundView = new BottomSheetDialog(activity);
        dialogGroundView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogGroundView.setContentView(R.layout.dialog_ground_view);

        FlexboxLayout flexGroundWk, flexGroundBAT, flexGroundAR, flexGroundBOWL;
        ImageView im_CloseIcon, im_Refresh, im_Editteam, imMVP;
        TextView tvTeamName;
        TextView team1, team2;

        flexGroundWk = dialogGroundView.findViewById(R.id.flexGroundWk);
        flexGroundBAT = dialogGroundView.findViewById(R.id.flexGroundBAT);
        flexGroundAR = dialogGroundView.findViewById(R.id.flexGroundAR);
        flexGroundBOWL = dialogGroundView.findViewById(R.id.flexGroundBOWL);
        im_CloseIcon = dialogGroundView.findViewById(R.id.im_CloseIcon);
        im_Refresh = dialogGroundView.findViewById(R.id.im_Refresh);
        im_Editteam = dialogGroundView.findViewById(R.id.im_Editteam);
        tvTeamName = dialogGroundView.findViewById(R.id.tvTeamName);


        team1 = dialogGroundView.findViewById(R.id.team1);
        team2 = dialogGroundView.findViewById(R.id.team2);
        imMVP = dialogGroundView.findViewById(R.id.imMVP);
        imMVP.setVisibility(View.VISIBLE);

        team1.setText(MyJoinedResultContestListActivity.IntentTeamOneName);
        team2.setText(MyJoinedResultContestListActivity.IntentTeamTwoName);

        im_Refresh.setVisibility(View.GONE);
        im_Editteam.setVisibility(View.GONE);
        tvTeamName.setText(sessionManager.getUser(context).getName());

        dialogGroundView.show();
        im_CloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGroundView.dismiss();
            }
        });
        try {
            JSONObject original_jsonObjectMVP = jsonObject.getJSONObject("original");

            // Unlike DialogGroundViewMVP, the ticked ids are nested under "original" as
            // "mvp_team", so the two replies are not interchangeable.
            String origanal_mvp_team = original_jsonObjectMVP.getString("mvp_team");

            String[] original_split = origanal_mvp_team.split(",");
            JSONArray jsonArray = jsonObject.getJSONArray("players");
            for (int k = 0; k < jsonArray.length(); k++) {
// Access each JSON object within the array
                JSONObject jsonObject1 = jsonArray.getJSONObject(k);

                String player_id = jsonObject1.getString("player_id");
                String is_select = jsonObject1.getString("is_select");
                String ShortTerm = jsonObject1.getString("designationid");
                String Username = jsonObject1.getString("name");
                String image = jsonObject1.getString("image");

                if (ShortTerm.equals("4")) {

                    View convertViewWK = LayoutInflater.from(context).inflate(R.layout.item_ground_player, flexGroundWk, false);
                    ImageView im_GroundPlayerImage = convertViewWK.findViewById(R.id.im_GroundPlayerImage);
                    TextView tv_GroundPlayerName = convertViewWK.findViewById(R.id.tv_GroundPlayerName);
                    TextView tv_GroundPlayerCredit = convertViewWK.findViewById(R.id.tv_GroundPlayerCredit);
                    TextView tv_CorVC = convertViewWK.findViewById(R.id.tv_CorVC);

                    Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);
                    tv_GroundPlayerName.setText(Username);

                    // The keeper card's credit label is cleared, since this sheet shows no points.
                    tv_GroundPlayerCredit.setText(("") + "");


                    for (int l = 0; l < original_split.length; l++) {
                        if (player_id.equals(original_split[l])) {
                            tv_CorVC.setVisibility(View.VISIBLE);
                            tv_CorVC.setText(" ✔ ");
                        }
                    }

                    flexGroundWk.addView(convertViewWK);

                }
                // For the Batsman
                else if (ShortTerm.equals("1")) {
                    View convertViewBat = LayoutInflater.from(context).inflate(R.layout.item_ground_player, flexGroundBAT, false);
                    ImageView im_GroundPlayerImage = convertViewBat.findViewById(R.id.im_GroundPlayerImage);
                    TextView tv_GroundPlayerName = convertViewBat.findViewById(R.id.tv_GroundPlayerName);
                    TextView tv_GroundPlayerCredit = convertViewBat.findViewById(R.id.tv_GroundPlayerCredit);
                    TextView tv_CorVC = convertViewBat.findViewById(R.id.tv_CorVC);
                    Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);

                    tv_GroundPlayerName.setText(Username);


                    for (int l = 0; l < original_split.length; l++) {
                        if (player_id.equals(original_split[l])) {
                            tv_CorVC.setVisibility(View.VISIBLE);
                            tv_CorVC.setText(" ✔ ");

                        }
                    }

                    flexGroundBAT.addView(convertViewBat);
                }
                // For the All Rounder
                else if (ShortTerm.equals("3")) {
                    View convertViewAR = LayoutInflater.from(context).inflate(R.layout.item_ground_player, flexGroundAR, false);
                    ImageView im_GroundPlayerImage = convertViewAR.findViewById(R.id.im_GroundPlayerImage);
                    TextView tv_GroundPlayerName = convertViewAR.findViewById(R.id.tv_GroundPlayerName);
                    TextView tv_GroundPlayerCredit = convertViewAR.findViewById(R.id.tv_GroundPlayerCredit);
                    TextView tv_CorVC = convertViewAR.findViewById(R.id.tv_CorVC);
                    Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);

                    tv_GroundPlayerName.setText(Username);


                    for (int l = 0; l < original_split.length; l++) {
                        if (player_id.equals(original_split[l])) {
                            tv_CorVC.setVisibility(View.VISIBLE);
                            tv_CorVC.setText(" ✔ ");
                        }
                    }

                    flexGroundAR.addView(convertViewAR);
                }
                // For the Bowler
                else if (ShortTerm.equals("2")) {
                    View convertViewBOWL = LayoutInflater.from(context).inflate(R.layout.item_ground_player, flexGroundBOWL, false);
                    ImageView im_GroundPlayerImage = convertViewBOWL.findViewById(R.id.im_GroundPlayerImage);
                    TextView tv_GroundPlayerName = convertViewBOWL.findViewById(R.id.tv_GroundPlayerName);
                    TextView tv_GroundPlayerCredit = convertViewBOWL.findViewById(R.id.tv_GroundPlayerCredit);
                    TextView tv_CorVC = convertViewBOWL.findViewById(R.id.tv_CorVC);
                    Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);

                    tv_GroundPlayerName.setText(Username);


                    for (int l = 0; l < original_split.length; l++) {
                        if (player_id.equals(original_split[l])) {
                            tv_CorVC.setVisibility(View.VISIBLE);
                            tv_CorVC.setText(" ✔ ");
                        }
                    }

                    flexGroundBOWL.addView(convertViewBOWL);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds leaderboard rows and, through its click handlers, drives team viewing, team comparison
     * and the expert header. It writes many activity fields while binding (ApiUserId, the expert
     * fields, isProviderSelf and the separator state), so the header and later taps depend on
     * which rows have been bound.
     */
    public class AdapterLeaderboard extends RecyclerView.Adapter<AdapterLeaderboard.MyViewHolder> {
        Context mContext;
        private List<BeanMyFixLeaderboard> mListenerList;

        public AdapterLeaderboard(List<BeanMyFixLeaderboard> listQuestion, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = listQuestion;

        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so a holder is only reused for the same
            // position. That is why bind sets some visibilities one way without ever resetting
            // them.
            return position;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_live_leaderboard_list, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Overwritten on every bind. The comparisons in this method read it, and the row click
            // writes it again before it uses it.
            ApiUserId = mListenerList.get(position).getUser_id();

            String username = mListenerList.get(position).getUsername();
            String rank = mListenerList.get(position).getRank();
            String team_image_id = mListenerList.get(position).getId();
            String image = mListenerList.get(position).getImage();
            String team = mListenerList.get(position).getTeam();
            String points = mListenerList.get(position).getPoints();
            String winning_amount = "";

            // A blank amount leaves winning_amount as "", which later shows the "not distributed"
            // text. "250.5" becomes "250.50". A non-numeric amount throws out of the bind.
            if (!mListenerList.get(position).getWinning_amount().trim().isEmpty()) {
                double priceAmount = Double.parseDouble(mListenerList.get(position).getWinning_amount());

                double myAmount = Math.round(priceAmount * 100.0) / 100.0;
                winning_amount = String.format("%.2f", myAmount);
            }

            String is_provider = mListenerList.get(position).getIs_provider();
            String team_skill = mListenerList.get(position).getTeam_skill();

            if (mListenerList.get(position).getIs_xtra_membership().equals("1")) {
                holder.xtra_img.setVisibility(View.VISIBLE);
            }

            holder.im_LeaderboardPlayerAvtar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, UserProfileActivity.class);
                    intent.putExtra("profile_id", mListenerList.get(position).getUser_id());
                    startActivity(intent);
                }
            });

            // The current user is a provider when the first row is theirs and marked as provider
            if (position == 0) {


                if (mListenerList.get(position).getUser_id() != null) {
                    if (mListenerList.get(position).getUser_id().equals(sessionManager.getUser(context).getUser_id()) && is_provider != null && is_provider.equals("1")) {
                        isProviderSelf = true;
                    }
                }
            }


            // The rank-1 animation is shown only for the row whose rank string is exactly "1";
            // every other row hides it.
            if (rank.equals("1")) {
                holder.goodJobImg.setVisibility(View.VISIBLE);
            } else {
                holder.goodJobImg.setVisibility(View.INVISIBLE);
            }
            // Provider rows get a badge. Tapping it shows a toast when the session user is a
            // provider or the row is their own; otherwise it opens that provider's profile.
            if (is_provider != null && is_provider.equals("1")) {
                holder.providerImage.setVisibility(View.VISIBLE);
                holder.providerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (isProviderSelf) {
                            Toast.makeText(mContext, "Only users can view", Toast.LENGTH_SHORT).show();
                        } else if (mListenerList.get(position).getUser_id().equals(sessionManager.getUser(context).getUser_id())) {
                            Toast.makeText(mContext, "Only users can view", Toast.LENGTH_SHORT).show();


                        } else {
                            Intent intent = new Intent(activity, ProviderViewProfile.class);
                            intent.putExtra("profile_id", mListenerList.get(position).getUser_id());
                            startActivity(intent);
                        }
                    }
                });
            }

            // Each skill level from "1" to "5" sets its own badge icon. All five open the same
            // dialog image on tap. Other values leave the badge as the layout declares it.
            if (team_skill.equals("1")) {
                holder.skillImage.setVisibility(View.VISIBLE);
                holder.skillImage.setImageResource(R.drawable.team_skill1s);

                holder.skillImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // create a dialog
                        Dialog dialog = new Dialog(view.getContext());

                        // set the dialog's content view to the layout with the image view
                        dialog.setContentView(R.layout.dialog_image);

                        // find the image view in the dialog's layout
                        ImageView imageView = dialog.findViewById(R.id.imageView);

                        // load an image into the image view
                        imageView.setImageResource(R.drawable.team_skill);

                        // show the dialog
                        dialog.show();
                    }
                });
            }
            if (team_skill.equals("2")) {
                holder.skillImage.setVisibility(View.VISIBLE);
                holder.skillImage.setImageResource(R.drawable.team_skill2s);

                holder.skillImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // create a dialog
                        Dialog dialog = new Dialog(view.getContext());

                        // set the dialog's content view to the layout with the image view
                        dialog.setContentView(R.layout.dialog_image);

                        // find the image view in the dialog's layout
                        ImageView imageView = dialog.findViewById(R.id.imageView);

                        // load an image into the image view
                        imageView.setImageResource(R.drawable.team_skill);

                        // show the dialog
                        dialog.show();
                    }
                });
            }
            if (team_skill.equals("3")) {
                holder.skillImage.setVisibility(View.VISIBLE);
                holder.skillImage.setImageResource(R.drawable.team_skill3s);

                holder.skillImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // create a dialog
                        Dialog dialog = new Dialog(view.getContext());

                        // set the dialog's content view to the layout with the image view
                        dialog.setContentView(R.layout.dialog_image);

                        // find the image view in the dialog's layout
                        ImageView imageView = dialog.findViewById(R.id.imageView);

                        // load an image into the image view
                        imageView.setImageResource(R.drawable.team_skill);

                        // show the dialog
                        dialog.show();
                    }
                });
            }
            if (team_skill.equals("4")) {
                holder.skillImage.setVisibility(View.VISIBLE);
                holder.skillImage.setImageResource(R.drawable.team_skill4s);


                holder.skillImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // create a dialog
                        Dialog dialog = new Dialog(view.getContext());

                        // set the dialog's content view to the layout with the image view
                        dialog.setContentView(R.layout.dialog_image);

                        // find the image view in the dialog's layout
                        ImageView imageView = dialog.findViewById(R.id.imageView);

                        // load an image into the image view
                        imageView.setImageResource(R.drawable.team_skill);

                        // show the dialog
                        dialog.show();
                    }
                });


            }
            if (team_skill.equals("5")) {
                holder.skillImage.setVisibility(View.VISIBLE);
                holder.skillImage.setImageResource(R.drawable.team_skill5s);

                holder.skillImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // create a dialog
                        Dialog dialog = new Dialog(view.getContext());

                        // set the dialog's content view to the layout with the image view
                        dialog.setContentView(R.layout.dialog_image);

                        // find the image view in the dialog's layout
                        ImageView imageView = dialog.findViewById(R.id.imageView);

                        // load an image into the image view
                        imageView.setImageResource(R.drawable.team_skill);

                        // show the dialog
                        dialog.show();
                    }
                });
            }


            // In the expert layout, a row with an expert id fills the expert header with rank,
            // name, points and image, and stores the expert's team for the header taps. The image
            // URL is built from the expert_image of the leaderboard reply, not from the row.
            if (!mListenerList.get(position).getExpert_id().equals("0") && is_dynamic.equals("2")) {

                epertImage = mListenerList.get(position).getExpert_image();

                experteamID = UserTeamId = mListenerList.get(position).getMy_team_final_id();

                experrID = mListenerList.get(position).getUser_id();

                expertTeam = mListenerList.get(position).getUsername() + "  (T" + mListenerList.get(position).getTeam() + ")";

                tvRank.setText(mListenerList.get(position).getRank());
                tv_TeamName.setText(mListenerList.get(position).getUsername());
                tv_WinnersCountPoint.setText(mListenerList.get(position).getPoints());

                try {
                    Glide.with(activity).load(Config.expertImage + expert_image).override(Target.SIZE_ORIGINAL,
                            Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_profile_gray).into(im_PlayerImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Only rows without an expert (id "0") are shown as list items. Expert rows are hidden
            // and given zero size, so they take up no space in the list.
            if (mListenerList.get(position).getExpert_id().equals("0")) {

                holder.tv_LeaderboardPlayerWinningAmount.setVisibility(View.VISIBLE);

                if (winning_amount.equals("")) {
                    holder.tv_LeaderboardPlayerWinningAmount.setText("Winning Amount Not distribute yet");
                } else {
                    holder.tv_LeaderboardPlayerWinningAmount.setText("₹ " + winning_amount);

                }

                holder.tv_LeaderboardPlayerTeamName.setText(username + "(T" + team + ") " + points);
                holder.tv_LeaderboardPlayerRank.setText(rank);
                holder.tv_LeaderboardPlayerPoints.setText(points + " Points");
                try {
                    Glide.with(activity).load(Config.ProfileIMAGEBASEURL + image).override(Target.SIZE_ORIGINAL,
                            Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_profile_gray).into(holder.im_LeaderboardPlayerAvtar);

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The loop's condition only reads ApiUserId, the bound row's user. For another
                // user's row the separator is shown once, until the next callLeaderboardList
                // resets isSeparatorShow; for the user's own row the index is recorded instead.
                for (int i = 0; i < mListenerList.size(); i++) {
                    if (ApiUserId.equals(sessionManager.getUser(activity).getUser_id())) {
                        lastMatchingIndex = i;
                    } else {
                        if (!isSeparatorShow) {
                            holder.bannerSeparator.setVisibility(View.VISIBLE);
                            isSeparatorShow = true;
                        }
                    }
                }


                // The session user's own row gets a dark blue background, white name and amount,
                // and green rank and points. Other rows keep the layout colors.
                if (ApiUserId.equals(sessionManager.getUser(activity).getUser_id())) {
                    if (!mListenerList.get(position).getExpert_id().equals("0")) {
                        holder.RL_LeaderboardMain.setBackgroundResource(R.color.orange_new);
                        holder.tv_LeaderboardPlayerTeamName.setText(username + "(T" + team + ") Expert");
                    } else {

                        holder.RL_LeaderboardMain.setBackgroundResource(R.color.dark_them_blue);
                    }
                    holder.tv_LeaderboardPlayerTeamName.setTextColor(Color.parseColor("#ffffff"));
                    holder.tv_LeaderboardPlayerPoints.setTextColor(getResources().getColor(R.color.green));
                    holder.tv_LeaderboardPlayerRank.setTextColor(getResources().getColor(R.color.green));
                    holder.tv_LeaderboardPlayerWinningAmount.setTextColor(Color.parseColor("#ffffff"));

                } else {

                    if (!mListenerList.get(position).getExpert_id().equals("0")) {
                        holder.tv_LeaderboardPlayerTeamName.setText(username + "(T" + team + ") Expert");
                    }
                }

            } else {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }

            // Outside compare mode, a tap opens the row's team, or refuses with a toast for
            // another user's team while match_status is not "1". In compare mode, the first tap
            // stores its team and turns the row orange; the second tap clears the highlights and
            // flags and opens TeamComparison with both ids. Tapping the same row twice compares
            // that team with itself.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserTeamId = mListenerList.get(position).getMy_team_final_id();
                    UsernameTeam = mListenerList.get(position).getUsername() + "  (T" + mListenerList.get(position).getTeam() + ")";
                    // The ownership check compares the tapped row's user with the session user.
                    // When that check fails, the team opens only when match_status is "1".
                    ApiUserId = mListenerList.get(position).getUser_id();

                    if (!ll_compare_enable) {
                        if (ApiUserId.equals(sessionManager.getUser(activity).getUser_id())) {
                            callLeaderboardTeam(true);
                        } else {
                            if (match_status.equals("1")) {
                                callLeaderboardTeam(true);

                            } else {
                                Validations.showToast(context, "Please Wait! Match has not started yet.");
                            }
                        }
                    } else {
                        if (!istap) {
                            team1 = mListenerList.get(position).getMy_team_final_id();
                            istap = true;
                            holder.itemView.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.orange_A200));
                        } else {
                            holder.itemView.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.transparent));
                            ll_compare.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.transparent));
                            istap = false;
                            ll_compare_enable = false;
                            Intent intent = new Intent(activity, TeamComparison.class);
                            intent.putExtra("team1", team1);
                            intent.putExtra("team2", mListenerList.get(position).getMy_team_final_id());
                            intent.putExtra("match_id", MyJoinedResultContestListActivity.Matchid);
                            startActivity(intent);
                        }
                    }

                }
            });

            // Set again on every bind, but it only reads the expert fields, so the last binding
            // gives the same behavior. It opens the expert's team under the same match_status rule
            // as a row tap.
            rlExpertContest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    UsernameTeam = expertTeam;
                    UserTeamId = experteamID;
                    ApiUserId = experrID;
                    if (ApiUserId.equals(sessionManager.getUser(activity).getUser_id())) {
                        callLeaderboardTeam(true);
                    } else {
                        if (match_status.equals("1")) {
                            callLeaderboardTeam(true);

                        } else {
                            Validations.showToast(context, "Please Wait! Match has not started yet.");
                        }
                    }
                }
            });
            // Same behavior as the expert header tap, started from the info icon.
            imPlayerInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserTeamId = experteamID;
                    UsernameTeam = expertTeam;
                    ApiUserId = experrID;
                    if (ApiUserId.equals(sessionManager.getUser(activity).getUser_id())) {
                        callLeaderboardTeam(true);
                    } else {
                        if (match_status.equals("1")) {
                            callLeaderboardTeam(true);

                        } else {
                            Validations.showToast(context, "Please Wait! Match has not started yet.");
                        }
                    }


                }
            });

        }

        /**
         * Holds the views of one leaderboard row. Because of the per-position view types, each
         * holder belongs to a single position.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            CircleImageView im_LeaderboardPlayerAvtar;
            ImageView skillImage;
            ImageView providerImage;
            ImageView xtra_img;
            GifImageView goodJobImg;
            ImageView bannerSeparator;

            TextView tv_LeaderboardPlayerTeamName, tv_LeaderboardPlayerRank;
            TextView tv_LeaderboardPlayerPoints, tv_LeaderboardPlayerWinningAmount;
            RelativeLayout RL_LeaderboardMain;

            public MyViewHolder(View itemView) {
                super(itemView);
                im_LeaderboardPlayerAvtar = itemView.findViewById(R.id.im_LeaderboardPlayerAvtar);
                tv_LeaderboardPlayerTeamName = itemView.findViewById(R.id.tv_LeaderboardPlayerTeamName);
                tv_LeaderboardPlayerRank = itemView.findViewById(R.id.tv_LeaderboardPlayerRank);
                tv_LeaderboardPlayerPoints = itemView.findViewById(R.id.tv_LeaderboardPlayerPoints);
                tv_LeaderboardPlayerWinningAmount = itemView.findViewById(R.id.tv_LeaderboardPlayerWinningAmount);
                RL_LeaderboardMain = itemView.findViewById(R.id.RL_LeaderboardMain);
                skillImage = itemView.findViewById(R.id.team_skill_badge);
                providerImage = itemView.findViewById(R.id.providers_img);
                goodJobImg = itemView.findViewById(R.id.good_job);
                bannerSeparator = itemView.findViewById(R.id.ll_separator);
                xtra_img = itemView.findViewById(R.id.xtra_img);

            }
        }
    }

    /**
     * Binds the MVP categories. The first bound row walks the whole list, writes each category's
     * count into its five counters and turns counts above zero green. mvp4 then becomes false, so
     * every later row is hidden with zero size and a single summary row remains.
     */
    public class AdapterLeaderboardMVP extends RecyclerView.Adapter<AdapterLeaderboardMVP.MyViewHolder> {
        Context mContext;
        private List<BeansMVPCategory> mListenerList;

        public AdapterLeaderboardMVP(List<BeansMVPCategory> listQuestion, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = listQuestion;

        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mvp_category_list, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AdapterLeaderboardMVP.MyViewHolder holder, final int position) {
            try {
                if (mvp4) {
                    for (int i = 0; i < mListenerList.size(); i++) {


                        String mvp_match = mListenerList.get(i).getMvp_match();


                        String total_mvp = mListenerList.get(i).getTotal_mvp();
                        Log.d("TAG", "onBindViewHolder: " + total_mvp);
                        // Any category with a total of "0" reveals the Bumper and Jackpot labels
                        // on the summary row.
                        if (total_mvp.equals("0")) {
                            holder.tv_bumper.setVisibility(View.VISIBLE);
                            holder.tv_jackpot.setVisibility(View.VISIBLE);
                        }
                        if (mvp_match.equals("4")) {
                            holder.tvMVP4Count.setText(total_mvp);
                            // A non-numeric total throws, and the outer catch then skips the rest
                            // of the bind, including the click listeners below.
                            if (Integer.parseInt(total_mvp) > 0) {
                                holder.tvMVP4Count.setTextColor(getResources().getColor(R.color.green));
                            }
                        } else if (mvp_match.equals("3")) {

                            holder.tvMVP3Count.setText(total_mvp);
                            if (Integer.parseInt(total_mvp) > 0) {
                                holder.tvMVP3Count.setTextColor(getResources().getColor(R.color.green));
                            }
                        } else if (mvp_match.equals("2")) {

                            holder.tvMVP2Count.setText(total_mvp);
                            if (Integer.parseInt(total_mvp) > 0) {
                                holder.tvMVP2Count.setTextColor(getResources().getColor(R.color.green));
                            }
                        } else if (mvp_match.equals("1")) {
                            holder.tvMVP1Count.setText(total_mvp);
                            if (Integer.parseInt(total_mvp) > 0) {
                                holder.tvMVP1Count.setTextColor(getResources().getColor(R.color.green));
                            }
                        } else if (mvp_match.equals("0")) {

                            holder.tvMVP0Count.setText(total_mvp);
                            if (Integer.parseInt(total_mvp) > 0) {
                                holder.tvMVP0Count.setTextColor(getResources().getColor(R.color.green));
                            }
                        }

                    }
                    // Cleared after the first summary, and not reset when a later reply sets a new
                    // adapter.
                    mvp4 = false;
                } else {
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }

                // Opens the MVP leaderboard for category "4" only when its counter shows more than
                // zero, passing the contest and the Jackpot prize taken from the default
                // breakdown.
                holder.rlMVP4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (Integer.parseInt(holder.tvMVP4Count.getText().toString()) > 0) {
                            Intent intent = new Intent(activity, MVPLeaderBoardActivity.class);
                            intent.putExtra("mvp_match", "4");
                            intent.putExtra("contest_id", MyJoinedResultContestListActivity.ContestId);
                            intent.putExtra("mvpAmount", mvp4Amount);
                            startActivity(intent);
                        }
                    }
                });
                // Same rule for category "3", with the Bumper prize amount.
                holder.rlMVP3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (Integer.parseInt(holder.tvMVP3Count.getText().toString()) > 0) {
                            Intent intent = new Intent(activity, MVPLeaderBoardActivity.class);
                            intent.putExtra("mvp_match", "3");
                            intent.putExtra("contest_id", MyJoinedResultContestListActivity.ContestId);
                            intent.putExtra("mvpAmount", mvp3Amount);
                            startActivity(intent);
                        }
                    }
                });
                holder.rlMVP2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                });

                holder.rlMVP1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                });
                holder.rlMVP0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                });


                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("position", position + "");
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Holds the five image, label, counter and container views, one for each MVP category,
         * plus the Bumper and Jackpot labels.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            CircleImageView imMVP4, imMVP3, imMVP2, imMVP1, imMVP0;

            TextView tvMVP4, tvMVP3, tvMVP2, tvMVP1, tvMVP0;

            TextView tvMVP4Count, tvMVP3Count, tvMVP2Count, tvMVP1Count, tvMVP0Count;
            RelativeLayout rlMVP4, rlMVP3, rlMVP2, rlMVP1, rlMVP0;
            TextView tv_bumper, tv_jackpot;

            public MyViewHolder(View itemView) {
                super(itemView);

                imMVP4 = itemView.findViewById(R.id.imMVP4);
                imMVP3 = itemView.findViewById(R.id.imMVP3);
                imMVP2 = itemView.findViewById(R.id.imMVP2);
                imMVP1 = itemView.findViewById(R.id.imMVP1);
                imMVP0 = itemView.findViewById(R.id.imMVP0);

                tvMVP4 = itemView.findViewById(R.id.tvMVP4);
                tvMVP3 = itemView.findViewById(R.id.tvMVP3);
                tvMVP2 = itemView.findViewById(R.id.tvMVP2);
                tvMVP1 = itemView.findViewById(R.id.tvMVP1);
                tvMVP0 = itemView.findViewById(R.id.tvMVP0);

                tvMVP4Count = itemView.findViewById(R.id.tvMVP4Count);
                tvMVP3Count = itemView.findViewById(R.id.tvMVP3Count);
                tvMVP2Count = itemView.findViewById(R.id.tvMVP2Count);
                tvMVP1Count = itemView.findViewById(R.id.tvMVP1Count);
                tvMVP0Count = itemView.findViewById(R.id.tvMVP0Count);

                rlMVP4 = itemView.findViewById(R.id.rlMVP4);
                rlMVP3 = itemView.findViewById(R.id.rlMVP3);
                rlMVP2 = itemView.findViewById(R.id.rlMVP2);
                rlMVP1 = itemView.findViewById(R.id.rlMVP1);
                rlMVP0 = itemView.findViewById(R.id.rlMVP0);

                tv_bumper = itemView.findViewById(R.id.tv_bumper);
                tv_jackpot = itemView.findViewById(R.id.tv_jackpot);
            }
        }
    }
}
