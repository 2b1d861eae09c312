/*
 * Shows the contests, joined contests and teams for one match, using five tab views that all share
 * Rv_ContestList. Each request goes out through apiRequestManager.callAPI with a type string. Each
 * reply comes back to getResult or onError, which picks a branch by that string and then swaps the
 * adapter, updates a header count or opens a sheet. A reply whose type matches no branch, such as
 * the contest list, falls into the final branch, which rebuilds the contest collections. Row
 * adapters and click handlers write the public static fields before they start the team, join,
 * payment and contest-detail screens. The sort headers reorder signalContestList in place through
 * comparators that read the shared mode field.
 */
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

import android.Manifest.permission;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import com.app.naya11.bean.BeanBanner;
import com.app.naya11.bean.BeanGroup;
import com.app.naya11.bean.BeanMyJoinedContestList;
import com.app.naya11.bean.BeanMyMVPTeamList;
import com.app.naya11.bean.BeanMyTeamList;
import com.app.naya11.bean.BeanStateList;
import com.app.naya11.create_contest.CreateContestActivity;
import com.app.naya11.my_account.WithdrawAmountActivity;
import com.app.naya11.my_tab_fragment.fixture.MyFixtureContestDetailsActivity;
import com.app.naya11.my_tab_fragment.fixture.MyFixtureGroupContestLeaderboard;
import com.app.naya11.my_tab_fragment.fixture.MyJoinedFixtureContestListActivity;
import com.app.naya11.provider.ProviderViewProfile;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.tasks.OnSuccessListener;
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
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimerTask;
import org.json.JSONException;
import org.json.JSONObject;

// Contest list adapter with its number formatting and view holder, and the comparators that
// sort contest items by remaining teams, total teams, monthly joins, prize pool and entry fee.
/**
 * Match contest screen with five tabs chosen by Click: "1" contests, "2" my contests, "3" my
 * teams, "4" MVP teams and "5" expert teams. Much of its match state sits in static fields that
 * other screens read and write.
 *
 * Shows the contests for one match with sort, filter and navigation controls. Match details are
 * passed between screens through static fields and intent extras.
 *
 * Contest list screen for one match. It implements ResponseManager, so every API reply for this
 * screen comes back through getResult and is dispatched on its Type string.
 *
 * Screen hosting the provider team list and the joined contest list. It receives API results
 * through ResponseManager.
 *
 * Activity that lists contests and sets the static fields below before opening the contest,
 * details, leaderboard and join screens. Static fields persist for the process, so each click
 * overwrites whatever an earlier selection left there.
 *
 * The public static fields carry the selected match and contest between screens. They are written
 * by row binds and taps, so they reflect the most recent of those.
 */
public class ContestListActivity extends AppCompatActivity implements ResponseManager {
    /**
     * Request code shared by every location permission request on this screen.
     * onRequestPermissionsResult reacts only to results that carry this value; results for any
     * other code are passed to super and otherwise ignored.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    /**
     * Created in onCreate after initViews, and every call* helper goes through it, so none of them
     * may run before that assignment. initViews only registers listeners, so nothing it sets up
     * reaches the API until the user taps something after onCreate has finished.
     */
    APIRequestManager apiRequestManager;
    /**
     * Points at this activity and is passed to every callAPI. That is how each reply reaches
     * getResult and each failure reaches onError, both keyed by the type string given with the
     * request.
     */
    ResponseManager responseManager;
    /**
     * Team flag views are filled by Glide in onCreate from TEAMFLAGIMAGE plus the static
     * teamImage1 and teamImage2, with gm_app_icon on load error. im_back calls onBackPressed, so
     * it goes through the same quick join and from_where handling as the system back key.
     */
    ImageView imTeamOne, imTeamImage2, im_back;
    /**
     * Receives the contest_banner_show image from the xtra_home_banner reply, with
     * profile_pic_image shown if the load fails.
     */
    ImageView perfectBanner;
    /**
     * This is used as the Context for every Intent and adapter built in the listeners, so it must
     * be assigned before any of them fire.
     *
     * activity and context are used for intents, Glide and tooltips, so both must be assigned
     * before the list binds.
     */
    ContestListActivity activity;

    /**
     * Set to "CONTESTS" in initViews. The account reply changes it to "Join as Expert" when
     * isExpert is true.
     */
    TextView tv_HeaderName;

   /**
    * These statics outlive this activity and are shared with other screens. A value set for one
    * match stays in place until something overwrites it.
    *
    * These statics are shared by every instance and outlive the activity. They must be set before
    * the share text or the clone request is built; otherwise the text shows "null".
    *
    * These are static and shared by every instance of this activity. They must be populated
    * before the navigation buttons are clicked.
    *
    * These are static, so every instance of this activity shares them. The request builders read
    * them when a call is made, so they must be set before any tab or winning-info call fires.
    *
    * Static, so these values are shared by every instance and outlive the activity. total_entry
    * starts as "", which parseInt rejects.
    *
    * Static fields shared with other screens, which read them after the activity has changed.
    */
   public static String EntryFee, ContestId, TeamMatchDateTime, IntentTeamOneId, IntentTeamTwoId, IntentTossWinnerTeam, IntentTossElected, MatchDateTime, IntentTeamOneName, IntentTeamTwoName, IntenTeamsName, IntentMatchId;
   /**
    * JoinMyTeamId is written by the preview, clone, edit and join taps on team rows. It is read by
    * the player list, clone, team contest and join requests and checked by onResume.
    * ContestBonusPercent and Mulple_team are overwritten by every contest row bind, so until a
    * join tap sets ContestBonusPercent again they hold the values of the last bound row. The
    * account reply parses ContestBonusPercent with Integer.parseInt.
    */
   public static String JoinMyTeamId,ContestBonusPercent, Mulple_team;
    /**
     * initViews binds tvContestTimer and tv_ContestTimer to the same id, R.id.tv_ContestTimer, so
     * both names refer to one view. The match countdown is written through tvContestTimer.
     */
    TextView tvTeamOneName, tvLeagueName, tv_ContestTeamsName, tv_TeamTwoName, tvFilter, tvContestTimer,tv_ContestTimer, tvTotalSlot, tvFillingFast;
    TextView tvCount;
    /**
     * One RecyclerView serves all five tabs. Each list reply replaces its adapter, so the reply
     * handled last decides what is on screen, whichever tab header is highlighted.
     */
    RecyclerView Rv_ContestList;
    Context context;
    /**
     * Start time string from the MatchTime reply. It is handed to Validations.countdowntimerHome
     * unless match_status is Live or Result.
     */
    String Matchtime;
    /**
     * Auto-scroll parts for the banner pager. The Timer fires on its own thread, so it posts
     * Update through handler, and the page change then runs on the handler's looper. Each banner
     * reply rebuilds both, and onDestroy cancels them.
     */
    Timer swipeTimer;
    Handler handler;
    Runnable Update;
 /**
  * RB_1 starts checked in initViews. RB_1 returns to the grouped "All" view and RB_2 switches to
  * the flat "Filter" view, and both reload the contest list.
  */
 RadioGroup RB_Group;
    RadioButton RB_1, RB_2;

    /**
     * Assigned in onCreate after initViews rather than inside it. Code that touches it, such as
     * callRlContest and the reply branches that stop the spinner, must not run before onCreate
     * reaches that line.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Rebuilt by each banner reply with one ImageView per page. onPageSelected indexes dots by
     * page position, so its length must equal the banner adapter's count.
     */
    private ImageView[] dots;
    private int dotscount;
    /**
     * Category groups from the last contest reply, one BeanNewContestList per non-empty array key.
     * AdapterContestList holds this same list object, and clickInLinearLayout relies on its
     * positions matching the entries of keyss.
     */
    ArrayList<BeanNewContestList> datalist;
    BannerAdapter bannerAdapter;
    /**
     * Image URL for perfectBanner, taken from the first element of the xtra_home_banner data
     * array.
     */
    String banner_subscription;
    /**
     * Banner page count. Update wraps currentPage back to 0 when it reaches this value, so
     * auto-scroll loops over the pages.
     */
    int size;
    LinearLayout sliderDotspanel;
    ViewPager vpSlider;
    GifImageView bannerLoad;
    /**
     * Adapter for the followed-expert teams tab, rebuilt from each ProvidersProviderTeamType
     * reply.
     */
    AdapterProviderTeamList adapterProviderTeamList;
    /**
     * The whole past-winner reply parsed into one BeanContestList. It stays null until that reply
     * arrives, and MVP rows bound before then show "Join Now" with no winner image.
     */
    BeanContestList mvpWinnerPast;
    /**
     * Becomes true when the standard ("offer") button of a winning breakup sheet is tapped, and
     * false again when the actual button is tapped while it is true. The actual button refetches
     * only in that case, so tapping it while false leaves the sheet as it is.
     */
    boolean sds = false;
    /**
     * Length of the last MVP team list reply. MVPTeam and the MVP row clone button allow a new
     * team only while it is below 20.
     */
    int TeamCountMVPList = 0;
    /**
     * Every sort reorders this list in place, so the sort order persists until the list is
     * reloaded.
     *
     * Flat list of every contest across all categories of the last contest response, used by the
     * "Filter" view.
     */
    ArrayList<BeanContestList> signalContestList = new ArrayList<>();
    /**
     * Number of the user's teams. It is set from the my-teams list reply and from the
     * COUNTTYPEMYTEAMS reply, and compared with allowedTeamCount before a team is created or
     * cloned.
     */
    int TeamCount = 0;
    /**
     * Title for the ground-view sheet. The preview taps write it as "(team number)" just before
     * they request the team's players.
     */
    String UsernameTeam;
    /**
     * Default team limit, replaced by create_team_count when the account response arrives.
     *
     * Team cap used by the clone checks. TeamCount starts at 0.
     *
     * Upper bound on teams, compared against TeamCount when rows are bound and when Clone is
     * tapped.
     */
    int allowedTeamCount = 20;
    /**
     * Next banner page index. Update shows this page and then increments the index.
     */
    int currentPage = 0;
    /**
     * Both are set to 3000 ms in onCreate, so the first automatic page change comes 3 s after the
     * banner reply and then one every 3 s.
     */
    int timerDelay = 0;
    int timerWaiting = 0;
    /**
     * Read from the "monthlyCount" preferences with "" as the default. Contest row binds and join
     * taps parse mCount and dCount with Integer.parseInt, so both must hold integer text before
     * any contest row is bound.
     */
    private String mCount,dCount;
    /**
     * Grouped adapter for the "All" view, and flat adapter for the "Filter" view and the sort
     * headers. Both render into Rv_ContestList.
     */
    AdapterContestList adapterContestList;
    AdapterContestListItem adapterContestListFilter;
    /**
     * Picks how the contest reply is shown: "All" builds AdapterContestList over datalist, and
     * "Filter" sorts signalContestList and builds AdapterContestListItem. AdapterContestList also
     * reads it to decide whether MVP categories get their MVP images.
     */
    String typeFilter="All";
    /**
     * One field holds the sort column and its direction for every column. Clicking a column whose
     * value is not its own "Up" always moves it to "Up". From the initial "PrizePoolDown", the
     * first prize click gives "PrizePoolUp", and switching from "SlotUp" to prize also lands on
     * "PrizePoolUp".
     *
     * Sort direction and key for the comparators below. Each comparator only checks its own
     * "...Up" value, so any other value, including this default, sorts that key ascending.
     */
    String mode="PrizePoolDown";
    /**
     * These are the category labels shown in the sort sheet. Their order must follow the order of
     * the contest list.
     *
     * Category keys that held at least one contest in the last contest response, in the order they
     * were read.
     */
    ArrayList<String> keyss=new ArrayList<>();
    /**
     * Tab code checked by onResume, the first posted load and pull to refresh. Any new tab must be
     * added to all three dispatch blocks.
     *
     * This holds the tab that is currently selected: "1" contests, "2" my contests, "3" my teams,
     * "4" MVP teams, "5" followed expert teams. Each tab method sets it first, before firing its
     * request.
     */
    String Click = "1";
    /**
     * "1" makes the ground-view sheet show the MVP badge. The MVP preview tap sets it, and the
     * other preview taps reset it to "0".
     */
    String isMVPTeamPreview = "0";
    /**
     * The contest reply hides tv_upload when video_upload_allowed is "0". tv_win and tv_loss show
     * extra_win and loss_return from the xtra_home_banner reply, prefixed with "₹ ".
     */
    TextView tv_upload, tv_videos, tv_win, tv_loss;
    AdapterMyTeamListContest AdapterMyTeamListContest_2;
    AdapterMyMVPTeamList AdapterMyTeamListContestMVP;
    /**
     * TeamCountProviderTeamCloneList is the length of the last followed-expert team list. A value
     * of 0 hides the list and sets the follow prompt text.
     */
    int TeamCountProviderTeamList = 0;
    int TeamCountProviderTeamCloneList = 0;
    /**
     * Quick join state. The quick join button sets it before it opens JoinContestActivity. While
     * it is true, onResume reloads contests and team contests, the contest reply leaves out MVP
     * categories, and a Join tap on a row joins straight away after a confirming second tap.
     * removeQuickJoin and onBackPressed clear it.
     */
    boolean isQuickJoin= false;
    /**
     * Is_expert becomes "1" when the account reply finds the user's id in ExpertList.
     * createRequestJsonJoin sends it as is_expert, except for MVP contests, which send "0".
     */
    boolean isExpert= false;
    String Is_expert= "0";
    /**
     * Header counts from the COUNTTYPE replies. Each is shown in its tab title as "Name\n( n )".
     */
    int myContestCount = 0;
    int myTeamsCount = 0;
    int mvpCount = 0;
    int expertCount = 0;
    /**
     * KYC flags from the account reply. They start as "", so a withdraw tap before that reply
     * shows the KYC toast. Withdrawing needs pan "2", aadhaar "2" and email "1".
     */
    String panStatus = "";
    String aadhaarStatus = "";
    String emailStatus = "";
    /**
     * BeanWiningInfoList backs the standard breakup sheet and beanWinningLists backs the actual
     * one. Each reply replaces its list.
     */
    List<BeanWiningInfoList> BeanWiningInfoList;
    List<BeanWiningInfoList> beanWinningLists;
    /**
     * Adapter for the My Contests tab, rebuilt by every joined-contest list reply.
     */
    AdapterMyJoinedContestList adapterMyJoinedContestList;
    /**
     * The empty or failed message. The tab methods set its text, the contest list error path shows
     * it, and the list replies hide it again.
     */
    TextView tv_NoDataAvailable;
    /**
     * Tab headers. The tab methods swap their text colour and background to mark the selected tab,
     * and the count replies rewrite their text with the current count.
     */
    TextView tvHeadContest,tvHeadMyContest,tvHeadTeams, tvHeadProviderTeam, tvHeadMVP;
    TextView CreateTeam;
    TextView MVPTeam;
    /**
     * Suggested, Network and Create open other screens with the match extras. The suggested and
     * network replies write counts into btn_suggested and btn_network.
     */
    TextView wallet_balance, btn_create, btn_suggested, btn_quick_join,btn_network, BottomMyTeam,btn_contest_code;
    TextView expert_img;
    /**
     * The earning strings come from the earnings reply after convertNumber. bannerAffiliate stays
     * null until an affiliate reply with affiliate_scheme_valid "1" arrives. While it is null,
     * invite taps share the short dynamic link directly instead of showing the banner first.
     */
    String daily_scheme,referral_earning,bannerAffiliate,add_amount_scheme,affiliate_earning,leaderboard_earning,loss_return,bumper,jackpot,extra_win;
    /**
     * Markers under the tab titles. Each tab method makes its own marker VISIBLE and the other
     * four INVISIBLE.
     */
    View viewContest, viewMyContest,viewTeam, viewMVP, viewProviderTeam;
    RelativeLayout rlTeams,rlContests, rlMyContest, rlMVP, rlProviderTeam,rLBanner;
    /**
     * Money values from the account reply. FinaltoPayAmount is the entry fee after the bonus. It
     * is compared with TotalAmount on a quick join tap and sent as contest_amount in the join
     * request.
     */
    double FinaltoPayAmount, Winnings, EntryFeePayment, Bonus, Deposited,TotalAmount;
    /**
     * No bonus (0) until ContestBonusPercent is parsed in the account response; a null here made
     * the account reply throw before the KYC statuses were read.
     */
    Integer BonusPercentage = 0;
    /**
     * Holds "stateinvalid", the blocked-state list that the state reply saves. locationFetch and
     * Dialog read it.
     */
    private SharedPreferences stateInvalidPreferences;
    private SharedPreferences.Editor stateInvalidPrefsEditor;
    /**
     * Source of mCount and dCount. This screen reads these preferences but never writes them.
     */
    private SharedPreferences monthlyPreferences;
    private SharedPreferences.Editor monthlyPrefsEditor;
    /**
     * Data from the team contest reply. When it is non-null, every contest row searches it for its
     * own contest id under "contestid" and hides its Join button on a match. onResume and
     * onBackPressed reset it to null when quick join ends.
     */
    JSONArray tempArray;
    LinearLayout wallet_layout,llFilterType;
    LinearLayout llFilter;
    ArrayList<String> ExpertList;
    /**
     * Static match and contest state. Contest taps set total_entry to total_team minus
     * remaining_team, and the breakup branches parse it. is_group, join_group and group_count come
     * from the last join tap or joined row bind, and createRequestJsonJoin calls is_group.equals,
     * so is_group must be set before a join request is built.
     */
    public static String IntentTime, total_entry = "", eleven_out = "",
            from_where,leagueName,maxTeamCount,isMVPContest = "0", is_group,join_group,group_count,multipleTeam;
    /**
     * teamImage1 and teamImage2 are appended to TEAMFLAGIMAGE in onCreate. virtual_plan is the
     * tapped contest's is_dynamic and is read by the breakup sheets. isFreeContest and
     * isInviteJoin are recomputed by every join tap, and some price branches of the contest row
     * bind also set isFreeContest.
     */
    public static String teamImage1,teamImage2,contestName,virtual_plan = "",virtual_plan_name = "",
            contest_refer_uid,isFreeContest = "0",isInviteJoin = "0";
    /**
     * Written by every contest row bind from that row's team_skill_flag. It therefore holds the
     * flag of the most recently bound row, and the breakup sheets read it as it stands.
     */
    String teamSkillFlag;
    /**
     * These are per-instance. onBindViewHolder assigns prize_pool and entryFee for every row it
     * binds, so they hold the last bound row's values until a click handler reassigns prize_pool.
     *
     * prize_pool is shared by all rows. Each bind overwrites it with the formatted value of the
     * row being bound, and a row tap overwrites it again with the raw value before passing it on.
     */
    String team_skill_4Max, team_skill_5Max, team_skill_4ACT, team_skill_5ACT,
            bonus,contest_name,category_name,is_provider,profile_id,provider_name,min_join_team_data,contest_winning,
        contest_description,prize_pool,entryFee,contestId,team_sale;

    /**
     * dialogAlert is the blocked-state alert, and dialogGroundView serves both the category sheet
     * and the player ground view. dialogContestView is the scheme sheet, and dialog is the winning
     * breakup sheet, kept in a field so its buttons can cancel it.
     */
    Dialog dialogAlert;
    BottomSheetDialog dialogGroundView;
    BottomSheetDialog dialogContestView;
  BottomSheetDialog dialog;
    /**
     * MyTeamEditorSave is set to "New", "Clone", "Edit" or "Save" just before a team or join
     * screen starts. Join taps clear MyContestCode, and the quick join button passes it as the
     * ContestCode extra.
     */
    public static String MyTeamEditorSave, MyContestCode = "";

    CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Contest taps copy IntentMatchId into it. It is then handed on to
     * MyJoinedFixtureContestListActivity and sent as the match_id extra.
     */
    public static String Matchid;

    /**
     * Returns to the grouped view: all five sort arrows point down and contests reload. mode keeps
     * its last value, so a later sort header tap starts from it.
     */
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

    /**
     * Turns on the flat view. The reply then forces mode to "FillingFastUp" and sorts, so any
     * earlier sort choice is replaced.
     */
    View.OnClickListener first_radio_listener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            llFilterType.setVisibility(View.VISIBLE);
            typeFilter = "Filter";
           callContestList(true);
        }
    };
    /**
     * Supplies the logged-in user for every request body and for the profile checks on join taps.
     * It is created in onCreate.
     */
    SessionManager sessionManager;
    /**
     * Sort headers of the flat view. tvAll is the "All" toggle beside tvFilter.
     */
    TextView tvPopular,tvEntry,tvPrize,tvAll;

    /**
     * Runs when the screen first shows after onCreate and each time it returns from another
     * screen. The reloads here keep the lists current after a team was created or a contest joined
     * elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Log.d("TAG", "onResume: " + isQuickJoin);
        Log.d("TAG", "onResume: from_where");
        Log.d("TAG", "onResume: " + from_where);
        Log.d("TAG", "onResume: " + Click);
        // Quick join was started from this screen. The contest list reloads first, and then quick
        // join either ends or fetches the chosen team's contests.
        if (isQuickJoin == true) {
            Log.d("TAG", "onResume: " + JoinMyTeamId);
            callContestList(true);

            // No team came back from the join screen, so quick join is dropped. The button look is
            // reset, tempArray is cleared and the default contest view is requested, which is a
            // second contest request after the one above.
            if (JoinMyTeamId == null || JoinMyTeamId.isEmpty()) {
                isQuickJoin = false;
                Log.d("TAG", "onResume: " + isQuickJoin);
                btn_quick_join.setTextColor(getApplicationContext().getResources().getColor(R.color.blck));
                btn_quick_join.setBackgroundTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorPrimary)));

                tempArray = null;
                callContestDefault();

            } else {
                // A team was chosen. callTeamContest sends it, and the reply stores tempArray and
                // reloads contests, so rows that match the array hide their Join button.
                callTeamContest(true);
            }
        }

        // from_where is a static set by other screens. These checks run before the Click checks,
        // so with from_where "my_teams" and Click "3", callMyTeam runs twice in one resume.
        if (from_where != null && from_where.equals("create_contest")) {
            callMyContestFunction();
        }
        if (from_where != null && from_where.equals("my_teams")) {
            callMyTeam();
        }
        if (from_where != null && from_where.equals("mvp_teams")) {
            callMVPTeam();
        }
        // Reloads the current team or joined-contest tab after returning. Tabs "1" and "5" are not
        // reloaded here.
        if (Click.equals("3")) {
            callMyTeam();
        }
        if (Click.equals("4")) {
            callMVPTeam();
        }

        if (Click.equals("2")) {
            callMyContest();
        }
        // Refreshes every tab badge count on each resume, whichever tab is showing.
        callCountFunction();
    }

    /**
     * Ends quick join in the UI only. Unlike onBackPressed, it leaves tempArray as it is and does
     * not reload, so callers that need fresh rows request them themselves.
     */
    void removeQuickJoin() {
        isQuickJoin = false;
        btn_quick_join.setTextColor(getApplicationContext().getResources().getColor(R.color.blck));
        btn_quick_join.setBackgroundTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorPrimary)));
        llFilterType.setVisibility(View.GONE);
    }

    /**
     * Cancelling the timer and clearing the handler stop banner page changes from being posted
     * after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Sets up the views and reads the match extras into statics. It then sends the header, banner,
     * account, state and list requests, and the posted runnable and from_where decide which tab
     * loads first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.contest_list_new_collaps);

        // Both point to this activity. They are the Context for intents, Glide loads, tooltips and
        // dialogs built later in listeners and replies.
        activity = ContestListActivity.this;
        context = ContestListActivity.this;

        // Created before any request, so the contest reply can clear and refill it.
        datalist = new ArrayList<>();
        // Must run before the extras block, which hides tvFilter and tvAll when from_where is
        // present.
        initViews();
        stateInvalidPreferences = getSharedPreferences("stateListInvalid", Context.MODE_PRIVATE);
        stateInvalidPrefsEditor = stateInvalidPreferences.edit();
        this.monthlyPreferences = getSharedPreferences("monthlyCount", Context.MODE_PRIVATE);
        this.monthlyPrefsEditor = monthlyPreferences.edit();
        // Read once per creation, so a later change to these preferences shows up only on the next
        // onCreate of this screen.
        mCount = monthlyPreferences.getString("mCount", "");
        dCount = monthlyPreferences.getString("dCount", "");
        // The extras overwrite the static match fields. The last screen to start this activity
        // therefore decides the match that every reader of those statics sees.
        try {
            IntentMatchId = getIntent().getStringExtra("MatchId");
            IntenTeamsName = getIntent().getStringExtra("TeamsName");
            IntentTeamOneName = getIntent().getStringExtra("TeamsOneName");
            IntentTeamTwoName = getIntent().getStringExtra("TeamsTwoName");
            TeamMatchDateTime = getIntent().getStringExtra("TeamMatchDateTime");
            // contest_id and category_wise come from the launching intent. contestId triggers the
            // scheme sheet, and category_name "6" opens the filtered view.
            contestId = getIntent().getStringExtra("contest_id");
            category_name = getIntent().getStringExtra("category_wise");
            // Any from_where extra hides the All and Filter toggles and replaces whatever static
            // from_where an earlier screen left.
            if (getIntent().getStringExtra("from_where")!=null){
                ContestListActivity.from_where = getIntent().getStringExtra("from_where");
                tvFilter.setVisibility(View.GONE);
                tvAll.setVisibility(View.GONE);
            }

                Log.d("TAG", "onCreate: "+contestId);
        } catch (Exception e){
            e.printStackTrace();}

        // This screen never assigns leagueName, teamImage1 or teamImage2, so they show what the
        // launching screen set.
        tvLeagueName.setText(leagueName);
        tvTeamOneName.setText(IntentTeamOneName);
        tv_TeamTwoName.setText(IntentTeamTwoName);

        Glide.with(context).load(Config.TEAMFLAGIMAGE + teamImage1)
                .error(R.drawable.gm_app_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imTeamOne);
        Glide.with(context).load(Config.TEAMFLAGIMAGE + teamImage2)
                .error(R.drawable.gm_app_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imTeamImage2);

            // Delay before the first banner page change, and the period between later ones, both 3
            // s.
            timerDelay = 3000;
        timerWaiting = 3000;
        // Shows the fixtures' timer text until the MatchTime reply restarts the countdown.
        tvContestTimer.setText("" + FragmentFixtures.timer);

        // These three must be set before any call* helper runs. The requests below are their first
        // users.
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();

        // Only a launch with a contest_id extra asks for the contest scheme details, which the
        // reply shows in showContestSchemePopup.
        if (contestId != null)
                callJoinContesstListId(true, contestId);

        // The header time, past-winner, MVP list, affiliate, account and extra banner requests go
        // out one after another. Each reply is handled by its own getResult branch.
        callTime(true);
        callPastWinner(true);
        // Loaded without a progress dialog, so TeamCountMVPList is known before MVPTeam is tapped.
        // The reply also puts the MVP adapter into Rv_ContestList.
        callMyTeamListMVP(false, Config.myTeamListTempMVP, Constants.MYTEAMLISTTYPEMVP);
        callaffiliateSchemeBanner();
        Rv_ContestList.setHasFixedSize(true);
        Rv_ContestList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
        Rv_ContestList.setLayoutManager(mLayoutManager);
        Rv_ContestList.setItemAnimator(new DefaultItemAnimator());
        // Supplies allowedTeamCount, the wallet figures and the KYC flags used by the team caps,
        // quick join and withdraw.
        callMyAccountDetails(true);
        callXtra_home_banner(true);
        // Location is fetched at once only if permission is already granted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
        } else {
            locationFetch();
        }
        // Found here rather than in initViews, so the post and the refresh listener below are its
        // first users.
        swipeRefreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.swipeRefreshLayout);

        // Runs after onCreate returns. Click is "1" on a new instance, so this first pass normally
        // calls callRlContest, which calls callContestDefault once more.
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

        // Pull to refresh reloads only the current tab, then the badge counts.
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
        // Opens the category sheet built from keyss. Picking a row scrolls Rv_ContestList to that
        // category.
        BottomMyTeam.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                ViewDialog();
            }


        });
        // Only users whose is_provider is "0" may open the followed-expert teams, and providers
        // get a toast. The view changes match callExpertTeam, without its location check and quick
        // join button change.
        expert_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sessionManager.getUser(context).getIs_provider().equals("0")) {

                    removeQuickJoin();

                    if (sessionManager.getUser(context).getIs_provider().equals("0")) {
                        Click = "5";


                        callMyTeamList(true, Config.ProvidersFollowingTeamList, Constants.ProvidersProviderTeamType);


                        tvHeadContest.setTextColor(getResources().getColor(R.color.gray_new));
                        tvHeadMyContest.setTextColor(getResources().getColor(R.color.gray_new));
                        tvHeadTeams.setTextColor(getResources().getColor(R.color.gray_new));
                        tvHeadProviderTeam.setTextColor(getResources().getColor(R.color.text_color_primary));
                        tvHeadProviderTeam.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        tvHeadMVP.setTextColor(getResources().getColor(R.color.gray_new));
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
        // Checks or requests location, then opens team creation as a new team while under the cap.
        // The permission request does not wait, so creation goes ahead whatever the user answers.
        CreateTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ContestListActivity.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
                } else {
                    locationFetch();
                }

                // With allowedTeamCount 20, TeamCount 19 opens the creator and TeamCount 20 shows
                // the toast. allowedTeamCount keeps its default until the account reply sets
                // create_team_count.
                if (TeamCount < allowedTeamCount) {
                    ContestListActivity.from_where = "my_teams";
                    MyTeamEditorSave = "New";
                    Intent intent = new Intent(activity, CreateTeamActivity.class);
                    intent.putExtra("Activity", "MyTeamListActivity");
                    intent.putExtra("eleven_out", eleven_out);
                    startActivity(intent);
                    // Set after startActivity, which only queues the launch, so the new screen
                    // sees "0" once it starts.
                    isMVPContest = "0";
                } else {
                    Validations.showToast(context, "You can only create maximum 20 Teams");
                }
            }
        });
        // Same flow for MVP teams, with a fixed cap of 20 and isMVPContest "1".
        MVPTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ContestListActivity.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
                } else {
                    locationFetch();
                }

                if (TeamCountMVPList < 20) {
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
      // No from_where means a normal entry, so the default contest view loads. "fixture" loads My
      // Contests and "my_teams" loads My Teams instead.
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
        // The reply saves the blocked-state list and then runs the location check against it.
        callStateInvalid(true);
    }

    // Category "6" opens the filtered view; every other category shows all contests.
    private void callContestDefault() {
        // Both branches refresh the banner and the past winner. They differ in which toggle is
        // highlighted and which view the contest reply builds.
        if (category_name != null && category_name.equals("6")) {
            callHomeBanner(false);
            callPastWinner(true);

            llFilterType.setVisibility(View.VISIBLE);
            tvAll.setBackgroundResource(R.drawable.round_button);
            tvAll.setTextColor(Color.parseColor("#054899"));
            tvFilter.setBackgroundResource(R.drawable.gardient_orange_button);
            tvFilter.setTextColor(Color.parseColor("#FFFFFF"));
            typeFilter = "Filter";

            tvFilter.setVisibility(View.VISIBLE);
            tvAll.setVisibility(View.VISIBLE);

            bannerLoad.setVisibility(View.GONE);

            // typeFilter is already "Filter" when this request goes out, so the reply builds the
            // flat list sorted by filling fast.
            callContestList(true);

        } else {
            callHomeBanner(false);
            callPastWinner(true);
            typeFilter = "All";
            llFilterType.setVisibility(View.GONE);
            tvAll.setBackgroundResource(R.drawable.gardient_orange_button);
            tvAll.setTextColor(Color.parseColor("#FFFFFF"));
            tvFilter.setBackgroundResource(R.drawable.round_button);
            tvFilter.setTextColor(Color.parseColor("#054899"));

            tvPopular.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            tvEntry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            tvPrize.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);

            callContestList(true);

        }
    }

    /**
     * Sends five requests without progress dialogs, and each reply type updates one header or
     * button count. The joined-contest and contest list replies also call this method.
     */
    void callCountFunction(){
        callMyTeamList(false,Config.myTeamListTemp,Constants.COUNTTYPEMYTEAMS);
        callMyTeamList(false,Config.myTeamListTempMVP,Constants.COUNTTYPEMVP);
        callMyTeamList(false,Config.ProvidersFollowingTeamList,Constants.COUNTTYPEEXPERT);
        callSuggestedNetworkList(false);
        try {
            // Unlike the other request helpers, this one rethrows a JSONException as a
            // RuntimeException.
            apiRequestManager.callAPI(Config.MYJOINCONTESTLIST, createRequestJson(), context, activity, Constants.COUNTTYPEMYCONTEST, false, responseManager);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Only counts are used from these two replies: they set the Suggested and Network button
     * labels.
     */
    private void callSuggestedNetworkList(boolean showProgress){
        Log.d("TAG", "suggested: ");
        try {
            apiRequestManager.callAPI(Config.SUGGESTEDCONTEST, createRequestJson(), context, activity, Constants.SUGGESTEDCONTESTTYPE, showProgress, responseManager);
            apiRequestManager.callAPI(Config.NETWORKCONTEST, createRequestJson(), context, activity, Constants.NETWORKCONTESTTYPE, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply stores the getName and getHindi_state values of the listed states, then runs the
     * location check.
     */
    private void callStateInvalid(boolean showProgress){
        try {
            apiRequestManager.callAPI(Config.stateInvalidList, createRequestJson(), context, activity, Constants.stateInvalidListType, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The body carries only user_id and contest_id. The JOINCONTESTLISTIDTYPE reply opens the
     * scheme sheet.
     */
    private void callJoinContesstListId(boolean showProgress,String contest_id){
        try {
            apiRequestManager.callAPI(Config.JOINCONTESTLISTID, createRequestJsonJoinContestID(contest_id), context, activity, Constants.JOINCONTESTLISTIDTYPE, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply sets bannerAffiliate only when affiliate_scheme_valid is "1". A reply missing that
     * key becomes a RuntimeException.
     */
    private void callaffiliateSchemeBanner(){
        try {
            apiRequestManager.callAPI(Config.AFFILIATEBANNER, createRequestJsonaffiliateBanner(), context, activity, Constants.AFFILIATEBANNERTYPE, false, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clones a followed expert's team. The reply shows the server message and reloads the expert
     * list and the counts.
     */
    private void callProviderCloneTeam(boolean showProgress){
        try {
            apiRequestManager.callAPI(Config.ProviderCloneTeam, createRequestJsonClone(), context, activity, Constants.ProviderCloneTeamType, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * clone_id and my_team_id both carry JoinMyTeamId, and provider_id and provider_name come from
     * the tapped row. The clone tap must set all three before it calls callProviderCloneTeam.
     */
    JSONObject createRequestJsonClone()
    {
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("matchid",IntentMatchId);
            jsonObject1.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject1.put("clone_id",JoinMyTeamId);
            jsonObject1.put("provider_id",profile_id);
            jsonObject1.put("provider_name",provider_name);
            jsonObject1.put("is_mvp","0");
            jsonObject1.put("designationid","0");
            jsonObject1.put("my_team","1");
            jsonObject1.put("my_team_id",JoinMyTeamId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject1;
    }

    /**
     * Shows one section for each flag set to "1" in the contest scheme reply. getString throws
     * when a key is missing, and here that becomes a RuntimeException, so the reply must carry
     * every flag and every field of each section it turns on.
     */
    private void showContestSchemePopup(JSONObject success) {

        Log.d("TAG", "showContestSchemePopup: "+success);

        try {
            Log.d("TAG", "showContestSchemePopup: "+success.getString("daily_benefit_flag"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // A new sheet on each call. Each section is made visible below only when its flag is "1".
        dialogContestView = new BottomSheetDialog(activity);
        dialogContestView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogContestView.setContentView(R.layout.dailog_contest_scheme);

        RelativeLayout rl_cashback = dialogContestView.findViewById(R.id.rl_cashback);
        RelativeLayout rl_teamskill = dialogContestView.findViewById(R.id.rl_teamskill);
        RelativeLayout rl_freeContest = dialogContestView.findViewById(R.id.rl_freeContest);
        RelativeLayout rl_leaderboard = dialogContestView.findViewById(R.id.rl_leaderboard);

        TextView note_cashback = dialogContestView.findViewById(R.id.note_cashback);
        TextView note_teamskill = dialogContestView.findViewById(R.id.note_teamskill);
        TextView note_contest = dialogContestView.findViewById(R.id.note_contest);
        TextView note_leaderboard = dialogContestView.findViewById(R.id.note_leaderboard);

        TextView investment_tv = dialogContestView.findViewById(R.id.investment_tv);
        TextView tv_actual_cashback = dialogContestView.findViewById(R.id.tv_actual_cashback);
        TextView tv_remain_cashback = dialogContestView.findViewById(R.id.tv_remain_cashback);
        TextView score_skill = dialogContestView.findViewById(R.id.score_skill);
        TextView score2_skill = dialogContestView.findViewById(R.id.score2_skill);
        TextView play_contest = dialogContestView.findViewById(R.id.play_contest);
        TextView actual_contest = dialogContestView.findViewById(R.id.actual_contest);
        TextView remaining_contest = dialogContestView.findViewById(R.id.remaining_contest);


        TextView close_btn = dialogContestView.findViewById(R.id.close_btn);
        // Shown before the fields are filled; the texts appear as they are set below.
        dialogContestView.show();

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogContestView.dismiss();
            }
        });

        try {
            if (success.getString("daily_benefit_flag").equals("1")){
                rl_cashback.setVisibility(View.VISIBLE);
                note_cashback.setText(success.getString("note_daily_scheme"));
                investment_tv.setText("Rs. "+success.getString("daily_scheme_amt"));
                tv_actual_cashback.setText("Rs. "+success.getString("my_joined_total_dscheme"));
                tv_remain_cashback.setText("Rs. "+success.getString("amount_remaining"));
            }
            if (success.getString("team_skill_flag").equals("1")){
                rl_teamskill.setVisibility(View.VISIBLE);
                note_teamskill.setText(success.getString("note_team_skill"));
                score_skill.setText(": Rs. "+success.getString("team_skill_4_amt_act"));
                score2_skill.setText(": Rs. "+success.getString("team_skill_5_amt_act"));
            }
            if (success.getString("free_contest_flag").equals("1")){
                rl_freeContest.setVisibility(View.VISIBLE);
                note_contest.setText(success.getString("note_free_contest"));
                play_contest.setText(success.getString("eligible_contest_join")+" times");
                actual_contest.setText(success.getString("my_joined_monthly_contest")+" times");
                remaining_contest.setText(success.getString("remaining_timesto_join")+" times");
            }
            if (success.getString("show_leader_bnr").equals("1")){
                rl_leaderboard.setVisibility(View.VISIBLE);
                note_leaderboard.setText(success.getString("note_leaderboard"));
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


    }

    // Shows the affiliate banner; tapping it shares a short dynamic link to the contest.
    private void showAffiliatePopup(String shareURL, String contestName,String code,String is_private,String con_category_name,String joinFees,String WinningAmount) {
        // A local Dialog that hides the dialogContestView field, so the scheme sheet held in that
        // field is left alone.
        final Dialog dialogContestView = new Dialog(activity);
        dialogContestView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogContestView.setContentView(R.layout.dialog_image);


        ImageView imageView = dialogContestView.findViewById(R.id.imageView);

        // Loads bannerAffiliate at full size. Callers come here only when it is non-null.
        Glide
                .with(activity)
                .load(bannerAffiliate)
                .override(Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        dialogContestView.show();

        // Tapping the banner closes it and builds a short dynamic link. The share chooser opens
        // only in the success listener, so if the link cannot be built nothing is shared.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogContestView.dismiss();

                FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(Uri.parse(shareURL))
                        .setDomainUriPrefix("https://share.page.example/")
                        .setAndroidParameters(
                                new DynamicLink.AndroidParameters.Builder("com.app.naya11").build())
                        .buildShortDynamicLink()
                        .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                            @Override
                            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                                Uri mInvitationUrl = shortDynamicLink.getShortLink();
                                Log.e("mInvitationUrl", "" + mInvitationUrl);
                                Log.e("mInvitationUrl", "" + joinFees);
                                Intent sharingIntent = new Intent();

                                // The message combines fee, pool, category, short link, contest
                                // name, team names and the match time reformatted by
                                // FragmentFixtures.dateFormater from TeamMatchDateTime.
                                String body = "Entry Fees: ₹" + joinFees + "\n" +
                                        "Max Prize Pool: ₹" + WinningAmount + "\n" +
                                        con_category_name + "\n" +
                                        "Join this contest using this link – " + mInvitationUrl + "\n" +
                                        " Contest Details :- " + contestName + "\n" +
                                        "Match ( " + IntentTeamOneName + " VS " + IntentTeamTwoName + ") " +
                                        FragmentFixtures.dateFormater(TeamMatchDateTime, "E, dd MMM hh:mm aa", "yyyy-MM-dd HH:mm:ss") + "\n\n";
                                // Private contests also get their join code appended to the
                                // message.
                                if (is_private.equals("1")) {
                                    body += "\n 9.\tContest Code:- " + code;
                                }
                                sharingIntent.setAction(Intent.ACTION_SEND);
                                sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
                                sharingIntent.setType("text/plain");
                                startActivity(Intent.createChooser(sharingIntent, "Share"));
                            }
                        });
            }
        });
    }


    /**
     * Top-anchored popup that shows wallet balances from the last account reply and earnings from
     * the earnings reply that opened it.
     */
    private void showWalletPopup() {
        final Dialog dialogContestView = new Dialog(activity);
        dialogContestView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogContestView.setContentView(R.layout.profile_popup);

        Window window = dialogContestView.getWindow();
        window.setGravity(Gravity.TOP);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        dialogContestView.show();


        TextView contestWinning = dialogContestView.findViewById(R.id.tv_contest);
        TextView affiliateEarning = dialogContestView.findViewById(R.id.tv_affiliate);
        TextView dailyScheme = dialogContestView.findViewById(R.id.tv_daily);
        TextView addAmountScheme = dialogContestView.findViewById(R.id.tv_addAmount);
        TextView leaderboard = dialogContestView.findViewById(R.id.tv_leaderboard);
        TextView teamSale = dialogContestView.findViewById(R.id.tv_teamSale);
        TextView referralEarning = dialogContestView.findViewById(R.id.tv_referral);


        TextView tv_ProfileBonus = dialogContestView.findViewById(R.id.tv_ProfileBonus);
        TextView tv_ProfileDeposited = dialogContestView.findViewById(R.id.tv_ProfileDeposited);
        TextView tv_ProfileWinning = dialogContestView.findViewById(R.id.tv_ProfileWinning);
        TextView tv_close = dialogContestView.findViewById(R.id.tv_close);
        TextView tv_deposit = dialogContestView.findViewById(R.id.tv_deposit);
        TextView tv_withdraw = dialogContestView.findViewById(R.id.tv_withdraw);

        // The doubles are joined to the text directly, so a balance of 150 shows as "₹ 150.0".
        tv_ProfileDeposited.setText("₹ " + Deposited);
        tv_ProfileWinning.setText("₹ " + Winnings);
        tv_ProfileBonus.setText("₹ " + Bonus);

        contestWinning.setText(contest_winning);
        affiliateEarning.setText(affiliate_earning);
        dailyScheme.setText(daily_scheme);
        addAmountScheme.setText(add_amount_scheme);
        referralEarning.setText(referral_earning);
        leaderboard.setText(leaderboard_earning);
        // team_sale is assigned only when the earnings reply has is_provider "1". For other users
        // it keeps its earlier value, null at first, which setText shows as empty text.
        teamSale.setText(team_sale);


        tv_deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, AddCashActivity.class);
                startActivity(intent);

            }
        });

        tv_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The minimum withdrawal is read from a string resource, so that resource must
                // hold numeric text.
                double MinAmount = Double.parseDouble(activity.getString(R.string.MinimumWithdrawAmountLimit));

                // Withdrawal needs verified PAN, Aadhaar and e-mail, then a balance over the minimum.
                if (panStatus.equals("2") && aadhaarStatus.equals("2") && emailStatus.equals("1")) {
                    // Winnings is already a double, so this round trip leaves its value unchanged.
                    // For example, with a minimum of 200, 250.0 opens the withdraw screen and
                    // 150.0 shows the toast.
                    if (Double.parseDouble(String.valueOf(Winnings)) >= MinAmount) {
                        Intent intent = new Intent(activity, WithdrawAmountActivity.class);
                        intent.putExtra("AvailableBalance", Winnings);
                        startActivity(intent);
                    } else {
                        Validations.showToast(context, "Not Enough Amount for Withdraw Request.");
                    }

                } else {
                    Validations.showToast(context, "Update your KYC document for withdraw amount.");
                }
            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogContestView.dismiss();
            }
        });

    }




    /**
     * Body for the contest scheme request.
     */
    JSONObject createRequestJsonJoinContestID(String contest_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("contest_id",contest_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
    /**
     * Body for the affiliate banner request; only the user id is sent.
     */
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
     * Home banner request. Its reply builds the pager, the dots and the auto-scroll timer.
     */
    private void callHomeBanner(boolean showProgress){
        try {
            apiRequestManager.callAPI(Config.HOMEBANNER, createRequestJsonBanner(), context, activity, Constants.HOMEBANNERTYPE, showProgress, responseManager);
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    /**
     * Orders by total team count, largest first for "SlotUp" and smallest first otherwise.
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on
     * non-numeric text.
     */
    // Sorts by total team count; "SlotUp" orders from largest to smallest
    class MyComparatorSlot implements Comparator<BeanContestList> {

        /**
         * Example: totals "100" and "50". Under "SlotUp", compare(100, 50) returns -1, so 100
         * sorts first; in any other mode it returns 1 and 50 sorts first.
         */
        @Override
        public int compare(BeanContestList o1, BeanContestList o2) {

            double s1 = Double.parseDouble(o1.getTotal_team());
            double s2 = Double.parseDouble(o2.getTotal_team());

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

    /**
     * Orders by the user's monthly joined teams, largest first for "PopularUp" and smallest first
     * otherwise. The value must parse as a double.
     */
    // Sorts by joined team count; "PopularUp" orders from largest to smallest
    class MyComparatorPopular implements Comparator<BeanContestList> {

        /**
         * Example: monthly joins "3" and "7". "PopularUp" puts 7 first, and any other mode puts 3
         * first.
         */
        @Override
        public int compare(BeanContestList o1, BeanContestList o2) {

            double s1 = Double.parseDouble(o1.getMy_joined_monthly_team());
            double s2 = Double.parseDouble(o2.getMy_joined_monthly_team());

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

    /**
     * Finds the views, sets the starting radio button and header text, and registers listeners. No
     * listener fires during this method, so the fields assigned later in onCreate are in place
     * before any tap.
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
        tvContestTimer = findViewById(R.id.tv_ContestTimer);
        tv_TeamTwoName = findViewById(R.id.tv_TeamTwoName);
        expert_img = findViewById(R.id.expert_img);
        collapsingToolbarLayout = findViewById(R.id.collapse_toolbar);
        im_back = findViewById(R.id.im_back);
        tv_HeaderName = findViewById(R.id.tv_HeaderName);
        vpSlider = findViewById(R.id.VP_Slider);
        sliderDotspanel = findViewById(R.id.SliderDots);
        llFilter = findViewById(R.id.llFilter);
        // The sort and filter bar is shown on every tab; tvFilter and tvAll are shown or hidden
        // per tab instead.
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
        // RB_1 starts checked, which matches the starting typeFilter "All".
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
        // Suggested and Network open the same screen with the same match extras and differ only in
        // the "type" extra. Quick join ends before either opens.
        btn_suggested.setOnClickListener(new View.OnClickListener() {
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
                in.putExtra("type", "suggested");
                startActivity(in);
            }
        });
        // Upload starts its screen with no extras; the videos screen gets the match id.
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
        // Create Contest passes the match extras with type "suggested".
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
        // Sets isQuickJoin before opening the join screen, so onResume takes the quick join path
        // on the way back. The button turns white to show the mode is on.
        btn_quick_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isQuickJoin = true;
                btn_quick_join.setTextColor(getApplicationContext().getResources().getColor(R.color.blck));
                btn_quick_join.setBackgroundTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.white)));
                Intent in = new Intent(activity, JoinContestActivity.class);
                in.putExtra("ContestCode", MyContestCode);
                in.putExtra("eleven_out", eleven_out);
                in.putExtra("quick_join", true);
                startActivity(in);
                Log.d("TAG", "onClick: " + JoinMyTeamId);
                Log.d("TAG", "onClick: " + IntentMatchId);
            }
        });
        // Back to the grouped view. The reply builds AdapterContestList over datalist.
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeFilter = "All";
                removeQuickJoin();
                llFilterType.setVisibility(View.GONE);
                tvAll.setBackgroundResource(R.drawable.gardient_orange_button);
                tvAll.setTextColor(Color.parseColor("#FFFFFF"));
                tvFilter.setBackgroundResource(R.drawable.round_button);
                tvFilter.setTextColor(Color.parseColor("#054899"));
                tvPopular.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvEntry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvPrize.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                callContestList(true);
            }
        });
        // Highlights Filter and reloads. The reply sorts the flat list by filling fast and points
        // its arrow up.
        tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Only requests earnings; the popup opens from the reply.
        wallet_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callMyEarning(true);
                Log.d("TAG", "onClick: wallet");
            }
        });

        // Resets the other arrows and puts a flat AdapterContestListItem over signalContestList
        // into Rv_ContestList, replacing whatever was shown, including the grouped view.
        tvPrize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode.equals("PrizePoolUp")) {
                    mode = "PrizePoolDown";
                    tvPrize.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                } else {
                    mode = "PrizePoolUp";
                    tvPrize.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_up_24, 0);
                }
                tvPopular.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvEntry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvTotalSlot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
                tvFillingFast.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);

                // The comparator reads mode each time compare runs, so mode must be updated before
                // this sort.
                Collections.sort(signalContestList, new ContestListActivity.MyComparatorPrize());
                adapterContestListFilter = new AdapterContestListItem(signalContestList, activity);
                Rv_ContestList.setAdapter(adapterContestListFilter);

            }
        });


        // "PopularUp" orders by monthly joins, largest first.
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

        // "EntryUp" puts the highest entry fee first; any other mode puts the lowest first.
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

        // "SlotUp" puts contests with the most total teams first.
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

        // Filling fast keeps MVP contests on top, then orders by joined teams, largest first under
        // "FillingFastUp".
        tvFillingFast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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


        // Each tab header calls its tab method. Most of these set Click, so refresh and onResume
        // reload the same tab.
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

    /**
     * Contest tab: marks its header, shows quick join and the toggles, and reloads through
     * callContestDefault. That call resets the view to "All" unless category_name is "6".
     */
    void callRlContest() {
        Click = "1";
        btn_quick_join.setVisibility(View.VISIBLE);
        tvHeadContest.setTextColor(getResources().getColor(R.color.text_color_primary));
        tvHeadContest.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvHeadMVP.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadMyContest.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadTeams.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadProviderTeam.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadTeams.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadProviderTeam.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadMVP.setTextColor(getResources().getColor(R.color.gray_new));

        tvHeadMyContest.setTextColor(getResources().getColor(R.color.gray_new));
        viewContest.setVisibility(View.VISIBLE);
        viewMyContest.setVisibility(View.INVISIBLE);
        viewTeam.setVisibility(View.INVISIBLE);
        viewProviderTeam.setVisibility(View.INVISIBLE);
        viewMVP.setVisibility(View.INVISIBLE);

        callContestDefault();

        tvFilter.setVisibility(View.VISIBLE);
        tvAll.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Sets Click before loading, so onResume and refresh reload joined contests.
     */
    void callMyContest() {
        Click = "2";
        btn_quick_join.setVisibility(View.GONE);
        removeQuickJoin();
        callMyContestFunction();


    }


    /**
     * Checks location each time this tab opens, then loads the user's teams with a progress
     * dialog.
     */
    void callMyTeam() {
        Click = "3";
        btn_quick_join.setVisibility(View.GONE);
        removeQuickJoin();
        // locationFetch runs immediately only when the permission is already granted.
        if (ContextCompat.checkSelfPermission(context, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        } else {
            locationFetch();
        }
        // The MYTEAMLISTTYPE reply sets TeamCount and shows AdapterMyTeamListContest.
        callMyTeamList(true, Config.myTeamListTemp, Constants.MYTEAMLISTTYPE);

        tvHeadContest.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadMyContest.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadTeams.setTextColor(getResources().getColor(R.color.text_color_primary));
        tvHeadTeams.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvHeadContest.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadMVP.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadMyContest.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadProviderTeam.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadProviderTeam.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadMVP.setTextColor(getResources().getColor(R.color.gray_new));
        tv_NoDataAvailable.setText("You have not created any team.");


        viewContest.setVisibility(View.INVISIBLE);
        viewMyContest.setVisibility(View.INVISIBLE);
        viewTeam.setVisibility(View.VISIBLE);
        viewProviderTeam.setVisibility(View.INVISIBLE);
        viewMVP.setVisibility(View.INVISIBLE);

        tvFilter.setVisibility(View.GONE);
        tvAll.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);

    }


    /**
     * Loads MVP teams. Unlike the other team tabs, it does not check location or touch
     * swipeRefreshLayout.
     */
    void callMVPTeam() {
        Click = "4";
        btn_quick_join.setVisibility(View.GONE);
        removeQuickJoin();
        callMyTeamListMVP(true, Config.myTeamListTempMVP, Constants.MYTEAMLISTTYPEMVP);

        tvHeadContest.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadMyContest.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadTeams.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadProviderTeam.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadMVP.setTextColor(getResources().getColor(R.color.text_color_primary));
        tvHeadMVP.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvHeadContest.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadMyContest.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadTeams.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadProviderTeam.setBackgroundColor(getResources().getColor(R.color.transparent));
        tv_NoDataAvailable.setText("You have not created any team.");


        viewContest.setVisibility(View.INVISIBLE);
        viewMyContest.setVisibility(View.INVISIBLE);
        viewTeam.setVisibility(View.INVISIBLE);
        viewProviderTeam.setVisibility(View.INVISIBLE);
        viewMVP.setVisibility(View.VISIBLE);

        tvFilter.setVisibility(View.GONE);
        tvAll.setVisibility(View.GONE);
    }


    /**
     * For providers, Click keeps the previous tab and only a toast appears, so refresh goes on
     * reloading that earlier tab.
     */
    void callExpertTeam() {
        removeQuickJoin();
        if (ContextCompat.checkSelfPermission(context, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        } else {
            locationFetch();
        }
        btn_quick_join.setVisibility(View.GONE);
        if (sessionManager.getUser(context).getIs_provider().equals("0")) {
            Click = "5";
            callMyTeamList(true, Config.ProvidersFollowingTeamList, Constants.ProvidersProviderTeamType);

            tvHeadContest.setTextColor(getResources().getColor(R.color.gray_new));
            tvHeadMyContest.setTextColor(getResources().getColor(R.color.gray_new));
            tvHeadTeams.setTextColor(getResources().getColor(R.color.gray_new));
            tvHeadProviderTeam.setTextColor(getResources().getColor(R.color.text_color_primary));
            tvHeadProviderTeam.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            tvHeadContest.setBackgroundColor(getResources().getColor(R.color.transparent));
            tvHeadMyContest.setBackgroundColor(getResources().getColor(R.color.transparent));
            tvHeadTeams.setBackgroundColor(getResources().getColor(R.color.transparent));
            tvHeadMVP.setBackgroundColor(getResources().getColor(R.color.transparent));
            tvHeadMVP.setTextColor(getResources().getColor(R.color.gray_new));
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

    }

    /**
     * The earnings reply opens the wallet popup.
     */
    private void callMyEarning(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.USEREARNINGS, createRequestJsonWin(), context, activity, Constants.USEREARNINGStype, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not set Click. When onResume calls it for from_where "create_contest", the stored tab
     * stays as it was while My Contests is highlighted.
     */
    public void callMyContestFunction() {
        // Progress is off. The reply sets the adapter and refreshes the counts.
        callMyJoinedContestList(false);
        llFilterType.setVisibility(View.GONE);
        tvHeadContest.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadMyContest.setTextColor(getResources().getColor(R.color.text_color_primary));
        tvHeadMyContest.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvHeadContest.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadMVP.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadTeams.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadProviderTeam.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadTeams.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadProviderTeam.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadMVP.setTextColor(getResources().getColor(R.color.gray_new));

        viewContest.setVisibility(View.INVISIBLE);
        viewMyContest.setVisibility(View.VISIBLE);
        viewTeam.setVisibility(View.INVISIBLE);
        viewProviderTeam.setVisibility(View.INVISIBLE);
        viewMVP.setVisibility(View.INVISIBLE);

        tvFilter.setVisibility(View.GONE);
        tvAll.setVisibility(View.GONE);

    }


    /**
     * The URL constant doubles as the request type, so getResult matches the reply with
     * Config.xtra_home_banner.
     */
    private void callXtra_home_banner(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.xtra_home_banner, createRequestJson(), context, activity, Config.xtra_home_banner, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply gives time and match_status for the header countdown.
     */
    private void callTime(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.MatchTime, createRequestJsonTime(), context, activity, Constants.MatchTimeType, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJsonTime() {
        JSONObject request = new JSONObject();
        try {
            request.put("match_id", IntentMatchId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Shared by the my-teams, expert and count requests. The type alone decides which getResult
     * branch handles the reply.
     */
    private void callMyTeamList(boolean isProgress, String url, String type) {
        Log.d("TAG", "callMyTeamList: " + type);
        try {
            apiRequestManager.callAPI(url, createRequestJsonTeam(), context, activity, type, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Body of match_id and user_id.
     */
    JSONObject createRequestJsonTeam() {
        JSONObject request = new JSONObject();
        try {
            request.put("match_id", IntentMatchId);
            request.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Requests the players of JoinMyTeamId, and the reply opens the ground view, so callers set
     * JoinMyTeamId and UsernameTeam first.
     */
    private void callMyTeamPlayerList(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.PLAYERLIST, createRequestJson1(), context, activity, Constants.PLAYERLISTTYPE, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * designationid "0" and my_team "1" are fixed; my_team_id carries JoinMyTeamId.
     */
    JSONObject createRequestJson1() {
        JSONObject request = new JSONObject();
        try {
            request.put("matchid", IntentMatchId);
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            request.put("designationid", "0");
            request.put("my_team", "1");
            request.put("my_team_id", JoinMyTeamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }


    /**
     * Builds the sort sheet: one row per entry in keyss, in keyss order. Picking a row scrolls
     * Rv_ContestList to that category, so keyss index i must line up with datalist position i.
     * If keyss is empty, the sheet opens with no rows.
     */
    public void ViewDialog() {
        // A new sheet on each call, kept in dialogGroundView so that clickInLinearLayout can
        // dismiss it.
        dialogGroundView = new BottomSheetDialog(activity);
        dialogGroundView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogGroundView.setContentView(R.layout.dailog_contest_sorting);
        ViewGroup linearLayout = dialogGroundView.findViewById(R.id.LL_GroundWK);
        dialogGroundView.findViewById(R.id.im_CloseIcon);

        dialogGroundView.show();


        // one row per contest category; the row's tag holds its list position
        for (int i = 0; i < keyss.size(); i++) {


            View infaltedLayout = LayoutInflater.from(context).inflate(R.layout.item_contest_sorting, linearLayout, false);
            TextView tvContetsName = infaltedLayout.findViewById(R.id.tvContetsName);
            tvContetsName.setText(keyss.get(i));
            infaltedLayout.setTag(Integer.toString(i));
            linearLayout.addView(infaltedLayout);
            infaltedLayout.setOnClickListener(clickInLinearLayout());
        }

    }

    /**
     * Returns a new listener for each row. The row's tag carries its index.
     */
    private View.OnClickListener clickInLinearLayout() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The tag is stored as a decimal string in ViewDialog and parsed back here, so it
                // must stay a plain integer string. In the grouped view the parsed value is the
                // RecyclerView position; the Filter view maps it to the first row of that category.
                int tagstring = Integer.parseInt(view.getTag().toString());
                // Example: keyss ["A","B"], and datalist[1] holds contests that sit at flat
                // positions 7 and 4, so first = 4 and the list scrolls to 4. An index past
                // datalist, or a category with none of its contests in signalContestList, keeps
                // the raw index.
                if (typeFilter.equals("Filter") && tagstring < datalist.size()) {
                    int first = -1;
                    for (BeanContestList item : datalist.get(tagstring).contestLists) {
                        int index = signalContestList.indexOf(item);
                        if (index >= 0 && (first < 0 || index < first)) {
                            first = index;
                        }
                    }
                    if (first >= 0) {
                        tagstring = first;
                    }
                }

                // In the "All" view the tag index is the grouped position. That works because
                // keyss and datalist are filled in the same order.
                Rv_ContestList.scrollToPosition(tagstring);
                dialogGroundView.dismiss();

                System.out.println("Clicked item at position: " + tagstring);
            }
        };
    }


    /**
     * getResult has no branch naming CONTESTLISTTYPE, so this reply lands in the final else
     * branch, which rebuilds datalist, keyss and signalContestList. onError does handle this type.
     */
    private void callContestList(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.NEWCONTESTLIST, createRequestJson(), context, activity, Constants.CONTESTLISTTYPE, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The URL doubles as the type; the reply fills mvpWinnerPast.
     */
    private void callPastWinner(boolean isProgress) {
        try {
            Log.d("TAG", "callPastWinner: ");
            apiRequestManager.callAPI(Config.PASTWINNER, createRequestPastWinnerJson(), context, activity, Config.PASTWINNER, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only while quick join is on. The reply stores its "data" array in tempArray and
     * reloads contests.
     */
    private void callTeamContest(boolean isProgress) {
        try {
            Log.d("TAG", "callPastWinner: ");

            if (isQuickJoin) {
                apiRequestManager.callAPI(Config.TeamContest, createRequestContestListJson(), context, activity, Config.TeamContest, isProgress, responseManager);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same body as the contest list, with type MYJOINCONTESTLISTTYPE.
     */
    private void callMyJoinedContestList(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.MYJOINCONTESTLIST, createRequestJson(), context, activity, Constants.MYJOINCONTESTLISTTYPE, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * URL and type come from the caller. The MVP list and any other caller share
     * createRequestJsonMVP.
     */
    private void callMyTeamListMVP(boolean isProgress, String url, String type) {
        try {
            apiRequestManager.callAPI(url, createRequestJsonMVP(), context, activity, type, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Body for the past-winner request.
     */
    JSONObject createRequestPastWinnerJson() {
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            request.put("match_id", IntentMatchId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * team_id is the team chosen on the join screen during quick join.
     */
    JSONObject createRequestContestListJson() {
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            request.put("match_id", IntentMatchId);
            request.put("team_id", JoinMyTeamId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Type "CONTEST" asks for this screen's banners.
     */
    JSONObject createRequestJsonBanner() {
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            request.put("type", "CONTEST");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    JSONObject createRequestJsonMVP() {
        JSONObject request = new JSONObject();
        try {
            request.put("match_id", IntentMatchId);
            request.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Shared by the contest, joined, suggested, network, state, count and extra banner requests.
     * "type" is fixed to "All" whatever typeFilter holds, so filtering happens on the device.
     */
    JSONObject createRequestJson() {
        JSONObject request = new JSONObject();
        try {
            request.put("match_id", IntentMatchId);
            request.put("type", "All");
            request.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }


    private void callWinningInfoList(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.WINNINGINFOLIST, createRequestJsonWin(), context, activity, Constants.WINNINGINFOLISTTYPE, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by the winning info, earnings and account requests. profile_id repeats user_id, and
     * standard "0" asks for the actual breakup. ContestId is null until a contest is tapped, and
     * org.json's put with a null value leaves the key out.
     */
    JSONObject createRequestJsonWin() {
        JSONObject request = new JSONObject();
        try {
            request.put("contest_id", ContestId);
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            request.put("profile_id", sessionManager.getUser(context).getUser_id());
            request.put("standard", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }


    /**
     * Standard breakup request, answered under WINNINGINFOLISTTYPETWO.
     */
    private void callWinningInfoListStandard(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.WINNINGINFOLIST, createRequestJsonWinStandard(), context, activity, Constants.WINNINGINFOLISTTYPETWO, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same body as createRequestJsonWin, without profile_id and with standard "1".
     */
    JSONObject createRequestJsonWinStandard() {
        JSONObject request = new JSONObject();
        try {
            request.put("contest_id", ContestId);
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            Integer.parseInt(total_entry);
            request.put("standard", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Single entry point for replies. The first branch whose type string matches handles the
     * reply, and an unlisted type falls into the final else, which treats the reply as a contest
     * list.
     */
    @Override
    public void getResult(Context context, String Type, String message, JSONObject jsonObject) {

        Log.d("TAG", "getResult: " + Type);
        // Builds the actual breakup sheet from the reply and the fields the tap left behind:
        // virtual_plan, total_entry, min_join_team_data, prize_pool and contest_description. Any
        // exception, including one from parsing total_entry, is caught here, and the sheet is not
        // shown if it happens before dialog.show.
        if (Type.equals(Constants.WINNINGINFOLISTTYPE)) {
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                beanWinningLists = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanWiningInfoList>>() {
                }.getType());

                dialog = new BottomSheetDialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_winning_breakups);
                RadioGroup toggleGroup = dialog.findViewById(R.id.toggle);
                RadioButton actualButton = dialog.findViewById(R.id.search);
                RadioButton expectedButton = dialog.findViewById(R.id.offer);
                ImageView add_img = dialog.findViewById(R.id.add_img);
                LinearLayout llTeamSkill = dialog.findViewById(R.id.llTeamSkill);
                LinearLayout mvp_img = dialog.findViewById(R.id.mvp_img);
                TextView tv_teamskill4 = dialog.findViewById(R.id.tv_teamskill4);
                TextView tv_teamskill5 = dialog.findViewById(R.id.tv_teamskill5);
                // The team skill row appears only when the plan is not "4" and teamSkillFlag is
                // "1".
                if (!virtual_plan.equals("4")) {
                    if ("1".equals(teamSkillFlag)) {
                        llTeamSkill.setVisibility(View.VISIBLE);
                    }
                }
                // total_entry is the joined count that the tap derived; for example, total 100 and
                // remaining 40 give 60.
                int count = Integer.parseInt(total_entry);
                actualButton.setBackgroundResource(R.drawable.toggle_widget_background);
                expectedButton.setBackgroundResource(R.drawable.pink_out_line);
                // Plan "0" shows the actual skill payouts, and other plans except "4" show the
                // maximums. Plan "4" leaves both fields as the layout has them.
                if (virtual_plan.equals("0")) {
                    tv_teamskill4.setText("" + "\u20B9" + team_skill_4ACT);
                    tv_teamskill5.setText("" + "\u20B9" + team_skill_5ACT);
                } else if (!virtual_plan.equals("4")) {
                    tv_teamskill4.setText("" + "\u20B9" + team_skill_4Max);
                    tv_teamskill5.setText("" + "\u20B9" + team_skill_5Max);
                }


                // Example: plan "1", total_entry "60", min_join_team_data "50". Since 60 ≥ 50 the
                // actual/standard toggle shows; with 40 joined it hides. Plans other than "1" and
                // "3" hide it.
                if (virtual_plan.equals("1") || virtual_plan.equals("3")) {
                    if (count >= Integer.parseInt(min_join_team_data)) {
                        toggleGroup.setVisibility(View.VISIBLE);
                    } else {
                        toggleGroup.setVisibility(View.GONE);
                    }
                } else {
                    toggleGroup.setVisibility(View.GONE);
                }


                // Refetches the actual breakup only while the standard view is active. The reply
                // builds a new sheet, so this one is cancelled first.
                actualButton.setOnClickListener(v -> {

                    if (sds) {
                        sds = false;
                        dialog.cancel();
                        if ("1".equals(teamSkillFlag)) {
                            llTeamSkill.setVisibility(View.VISIBLE);
                        }
                        tv_teamskill4.setText("" + "\u20B9" + team_skill_4Max);
                        tv_teamskill5.setText("" + "\u20B9" + team_skill_5Max);
                        callWinningInfoList(true);
                    }


                });
                // Switches to the standard breakup on every tap: it sets sds, closes this sheet
                // and requests the standard list, whose reply opens a new sheet.
                expectedButton.setOnClickListener(v -> {
                    sds = true;
                    dialog.cancel();
                    callWinningInfoListStandard(true);
                    if ("1".equals(teamSkillFlag)) {
                        llTeamSkill.setVisibility(View.VISIBLE);
                    }
                    tv_teamskill4.setText("" + "\u20B9" + team_skill_4ACT);
                    tv_teamskill5.setText("" + "\u20B9" + team_skill_5ACT);


                });

                TextView tv_DClose = dialog.findViewById(R.id.tv_DClose);
                TextView tv_DTotalWinning = dialog.findViewById(R.id.tv_DTotalWinning);
                TextView tv_DBottomNote = dialog.findViewById(R.id.tv_DBottomNote);
                LinearLayout LL_WinningBreackupList = dialog.findViewById(R.id.LL_WinningBreackupList);
                TextView tv_TotalWinningHead = dialog.findViewById(R.id.tv_TotalWinningHead);

                // MVP contests hide the total and its heading and show the MVP image instead.
                if (virtual_plan.equals("4")) {
                    tv_DTotalWinning.setVisibility(View.GONE);
                    tv_TotalWinningHead.setVisibility(View.GONE);
                    mvp_img.setVisibility(View.VISIBLE);
                }

                dialog.show();
                // prize_pool here is the raw value the tap stored, not the formatted value a bind
                // wrote.
                tv_DTotalWinning.setText("₹ " + prize_pool);
                tv_DBottomNote.setText("Note: " + contest_description);
                tv_DClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                // One row per rank. MVP contests label rank "4-4" as Jackpot and "3-3" as Bumper.
                for (int i = 0; i < beanWinningLists.size(); i++) {
                    View view = LayoutInflater.from(this.context).inflate(R.layout.item_winning_breakup, LL_WinningBreackupList, false);

                    TextView tv_Rank = view.findViewById(R.id.tv_Rank);
                    TextView tv_Price = view.findViewById(R.id.tv_Price);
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
                    LL_WinningBreackupList.addView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Config.xtra_home_banner.equals(Type)) {
            // Header banner: reads the image, extra_win and loss_return from the first data
            // element. An empty array throws here, and the catch leaves the header as it was.
            try {

                JSONArray jsonArray2 = jsonObject.getJSONArray("data");
                banner_subscription = jsonArray2.getJSONObject(0).getString("contest_banner_show");
                extra_win = jsonArray2.getJSONObject(0).getString("extra_win");
                loss_return = jsonArray2.getJSONObject(0).getString("loss_return");

                tv_loss.setText("₹ " + loss_return);
                tv_win.setText("₹ " + extra_win);
                Glide.with(this.context).load(banner_subscription)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.profile_pic_image)
                        .into(perfectBanner);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Type.equals(Constants.WINNINGINFOLISTTYPETWO)) {
            // Standard breakup sheet. It uses the same layout as the actual one, with the standard
            // button highlighted, and takes the total from the rows instead of prize_pool.
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                BeanWiningInfoList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanWiningInfoList>>() {
                }.getType());

                dialog = new BottomSheetDialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_winning_breakups);
                RadioGroup toggleGroup = dialog.findViewById(R.id.toggle);
                RadioButton actualButton = dialog.findViewById(R.id.search);
                RadioButton expectedButton = dialog.findViewById(R.id.offer);
                int count = Integer.parseInt(total_entry);

                ImageView add_img = dialog.findViewById(R.id.add_img);
                LinearLayout llTeamSkill = dialog.findViewById(R.id.llTeamSkill);
                TextView tv_teamskill4 = dialog.findViewById(R.id.tv_teamskill4);
                TextView tv_teamskill5 = dialog.findViewById(R.id.tv_teamskill5);
                // teamSkillFlag must be non-null here, because equals on null throws and the catch
                // then skips the sheet.
                if (teamSkillFlag.equals("1")) {
                    llTeamSkill.setVisibility(View.VISIBLE);
                }
                if (virtual_plan.equals("1") || virtual_plan.equals("3")) {
                    if (count >= Integer.parseInt(min_join_team_data)) {
                        toggleGroup.setVisibility(View.VISIBLE);
                    } else {
                        toggleGroup.setVisibility(View.GONE);
                    }
                } else {
                    toggleGroup.setVisibility(View.GONE);
                }
                actualButton.setBackgroundResource(R.drawable.pink_out_line);
                expectedButton.setBackgroundResource(R.drawable.toggle_widget_background);
                if (virtual_plan.equals("0")) {
                    tv_teamskill4.setText("" + "\u20B9" + team_skill_4ACT);
                    tv_teamskill5.setText("" + "\u20B9" + team_skill_5ACT);
                } else if (!virtual_plan.equals("4")) {
                    tv_teamskill4.setText("" + "\u20B9" + team_skill_4Max);
                    tv_teamskill5.setText("" + "\u20B9" + team_skill_5Max);
                }

                if (teamSkillFlag.equals("1")) {
                    llTeamSkill.setVisibility(View.VISIBLE);
                }

                // These lines run after the plan branch, so the sheet ends up showing the ACT
                // skill values whatever the branch wrote.
                tv_teamskill4.setText("" + "\u20B9" + team_skill_4ACT);
                tv_teamskill5.setText("" + "\u20B9" + team_skill_5ACT);

                actualButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        if (sds) {
                            sds = false;
                            dialog.cancel();
                            if (teamSkillFlag.equals("1")) {
                                llTeamSkill.setVisibility(View.VISIBLE);
                            }
                            tv_teamskill4.setText("" + "\u20B9" + team_skill_4Max);
                            tv_teamskill5.setText("" + "\u20B9" + team_skill_5Max);

                            callWinningInfoList(true);
                        }

                    }
                });
                expectedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sds = true;
                        dialog.cancel();
                        if (teamSkillFlag.equals("1")) {
                            llTeamSkill.setVisibility(View.VISIBLE);
                        }

                        tv_teamskill4.setText("" + "\u20B9" + team_skill_4ACT);
                        tv_teamskill5.setText("" + "\u20B9" + team_skill_5ACT);

                        callWinningInfoListStandard(true);
                    }
                });

                TextView tv_DClose = dialog.findViewById(R.id.tv_DClose);
                TextView tv_DTotalWinning = dialog.findViewById(R.id.tv_DTotalWinning);
                TextView tv_DBottomNote = dialog.findViewById(R.id.tv_DBottomNote);
                LinearLayout LL_WinningBreackupList = dialog.findViewById(R.id.LL_WinningBreackupList);


                dialog.show();
                tv_DBottomNote.setText("Note: " + contest_description);
                tv_DClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                // The total is rewritten for each row, so the last row's getTotal is what stays
                // shown. An empty list leaves the total as the layout has it.
                for (int i = 0; i < BeanWiningInfoList.size(); i++) {
                    View view = LayoutInflater.from(this.context).inflate(R.layout.item_winning_breakup, LL_WinningBreackupList, false);

                    TextView tv_Rank = view.findViewById(R.id.tv_Rank);
                    TextView tv_Price = view.findViewById(R.id.tv_Price);

                    tv_DTotalWinning.setText("₹ " + BeanWiningInfoList.get(i).getTotal());
                    tv_Rank.setText("Rank: " + BeanWiningInfoList.get(i).getRank());
                    tv_Price.setText("₹ " + BeanWiningInfoList.get(i).getPrice());
                    LL_WinningBreackupList.addView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Type.equals(Constants.stateInvalidListType)) {
            // Hides any progress dialog, then stores every state's getName and getHindi_state
            // value in one list.
            Validations.hideProgress();
            try {
                ArrayList<String> stateinvalidl = new ArrayList<>();
                stateinvalidl.clear();
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Log.d("TAG", "getResult: " + jsonArray);
                List<BeanStateList> beanStateLists = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanStateList>>() {
                }.getType());
                for (int i = 0; i < beanStateLists.size(); i++) {
                    String jsonString = new Gson().toJson(beanStateLists.get(i));
                    BeanStateList beanStateList = new Gson().fromJson(jsonString, BeanStateList.class);
                    stateinvalidl.add(beanStateList.getName());
                    stateinvalidl.add(beanStateList.getHindi_state());
                }

                // Saved as the list's toString, for example "[X, Y]", which locationFetch strips
                // and splits. commit writes synchronously, so the check right below reads the new
                // value.
                stateInvalidPrefsEditor.putString("stateinvalid", stateinvalidl.toString());
                stateInvalidPrefsEditor.commit();

                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

                    //If the app doesn't has the permission then we will request it
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            REQUEST_PERMISSIONS_REQUEST_CODE);
                } else {
                    //If permission is granted then fetch the location
                    locationFetch();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Type.equals(Constants.MYTEAMLISTTYPE)) {
            // My Teams reply. It stops the spinner, shows the list and hides the banner until the
            // team skill check below.
            Log.e("DataArray", Constants.MYTEAMLISTTYPE);
            swipeRefreshLayout.setRefreshing(false);
            tv_NoDataAvailable.setVisibility(View.GONE);
            Rv_ContestList.setVisibility(View.VISIBLE);
            bannerLoad.setVisibility(View.GONE);


            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Log.e("DataArray", jsonArray.toString());
                // The count is taken from the raw array before parsing.
                TeamCount = jsonArray.length();
                List<BeanMyTeamList> beanPlaceBidChart = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanMyTeamList>>() {
                }.getType());
                if (beanPlaceBidChart.size() > 0) {
                    Log.d("TAG", "getResult: Teamskills" + beanPlaceBidChart.get(0).getTeam_skill_valid());
                }
                // The first team's team_skill_valid decides whether the team skill banner shows.
                // An empty list leaves the banner hidden.
                if (beanPlaceBidChart.size() > 0 && beanPlaceBidChart.get(0).getTeam_skill_valid() != null && beanPlaceBidChart.get(0).getTeam_skill_valid().equals("1")) {
                    bannerLoad.setVisibility(View.VISIBLE);
                    Glide.with(this.context).load(beanPlaceBidChart.get(0).getTeam_skill_banner())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.profile_pic_image)
                            .into(bannerLoad);

                }

                // The new adapter replaces whatever Rv_ContestList showed.
                AdapterMyTeamListContest_2 = new AdapterMyTeamListContest(beanPlaceBidChart, activity);
                Log.d("TAG", "getResult: my teams" + AdapterMyTeamListContest_2.getItemCount());
                Rv_ContestList.setAdapter(AdapterMyTeamListContest_2);
                AdapterMyTeamListContest_2.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Type.equals(Constants.MatchTimeType)) {
            // Live or finished matches pass "0" to the countdown instead of the start time.
            try {
                Matchtime = jsonObject.getString("time");
                String match_status = jsonObject.getString("match_status");
                if (match_status.equals("Live") || match_status.equals("Result")) {
                    Validations.countdowntimerHome("0", tvContestTimer, this.context);
                } else {
                    Validations.countdowntimerHome(Matchtime, tvContestTimer, this.context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Type.equals(Constants.HOMEBANNERTYPE)) {

            // Banner pager reply: sets the adapter, rebuilds the dot indicators and restarts
            // auto-scroll.
            try {
                JSONArray jsonArray1 = jsonObject.getJSONArray("data");
                List<BeanBanner> beanPlaceBidChart2 = new Gson().fromJson(jsonArray1.toString(), new TypeToken<List<BeanBanner>>() {
                }.getType());
                bannerAdapter = new BannerAdapter(beanPlaceBidChart2, activity);
                vpSlider.setAdapter(bannerAdapter);

                // dotscount and size both equal the banner count. size bounds Update, and
                // dotscount bounds the dot loops.
                dotscount = bannerAdapter.getCount();
                size = bannerAdapter.getCount();
                dots = new ImageView[dotscount];
                // Emptied first, so a repeated banner response does not add a second set of dots.
                sliderDotspanel.removeAllViews();

                for (int i = 0; i < dotscount; i++) {
                    dots[i] = new ImageView(activity);
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Margins are in pixels, 8 on each side.
                    params.setMargins(8, 0, 8, 0);
                    sliderDotspanel.addView(dots[i], params);
                }
                // With zero banners, dots is empty, so this index throws. The catch then ends the
                // branch before the page listener and the timer are set up.
                dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
                // Clearing first keeps a single page listener after repeated replies.
                vpSlider.clearOnPageChangeListeners();
                vpSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Resets every dot, then marks the dot of the selected page.
                        for (int i = 0; i < dotscount; i++) {
                            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
                        }
                        dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // Handler() binds to the looper of the thread running getResult. Each banner
                // response creates a new Handler and a new Timer, cancelling the earlier ones first.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                handler = new Handler();
                // Example with 3 banners: pages 0, 1 and 2 are shown, then currentPage reaches 3
                // and wraps to 0. Exceptions from setCurrentItem are swallowed.
                Update = () -> {
                    if (currentPage == size) {
                        currentPage = 0;
                    }
                    try {
                        vpSlider.setCurrentItem(currentPage++, true);
                    } catch (Exception e) {
                    }
                };
                if (swipeTimer != null) {
                    swipeTimer.cancel();
                }
                swipeTimer = new Timer();
                swipeTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's thread, so the page change is posted to
                        // handler rather than done here.
                        handler.post(Update);
                    }
                }, timerDelay, timerWaiting);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Runs after the try, telling the pager its data may have changed.
            bannerAdapter.notifyDataSetChanged();
        } else if (Type.equals(Config.PASTWINNER)) {
            // The whole reply object, not a data array, maps onto BeanContestList. Contest rows
            // later read getMvp_match and getWinner_name from it.
            Log.d("TAG", "getPastResult: " + jsonObject);
            mvpWinnerPast = new Gson().fromJson(jsonObject.toString(), new TypeToken<BeanContestList>() {
            }.getType());
        } else if (Type.equals(Constants.MYTEAMLISTTYPEMVP)) {
            // MVP teams reply: sets TeamCountMVPList and shows the MVP adapter, whichever tab is
            // current.
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Log.e("DataArray", jsonArray.toString());
                TeamCountMVPList = jsonArray.length();
                List<BeanMyMVPTeamList> beanPlaceBidChart = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanMyMVPTeamList>>() {
                }.getType());

                AdapterMyTeamListContestMVP = new AdapterMyMVPTeamList(beanPlaceBidChart, activity);
                Log.d("TAG", "getResult: Teamskills" + beanPlaceBidChart.size());
                Rv_ContestList.setAdapter(AdapterMyTeamListContestMVP);
                AdapterMyTeamListContestMVP.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Type.equals(Constants.ProvidersProviderTeamType)) {
            // Followed-expert teams reply. An empty array hides the list and sets the follow
            // prompt.
            swipeRefreshLayout.setRefreshing(false);
            tv_NoDataAvailable.setVisibility(View.GONE);
            Rv_ContestList.setVisibility(View.VISIBLE);
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Log.e("DataJSON", jsonArray.toString());
                TeamCountProviderTeamCloneList = jsonArray.length();
                List<BeanMyTeamList> beanPlaceBidChart = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanMyTeamList>>() {
                }.getType());


                if (TeamCountProviderTeamCloneList != 0) {
                    tv_NoDataAvailable.setVisibility(View.GONE);
                    Rv_ContestList.setVisibility(View.VISIBLE);
                } else {
                    tv_NoDataAvailable.setText("Please follow experts to play with their team.");
                    Rv_ContestList.setVisibility(View.GONE);
                }
                adapterProviderTeamList = new AdapterProviderTeamList(beanPlaceBidChart, activity);
                Log.d("TAG", "getResult: Teamskills" + beanPlaceBidChart.size());
                Rv_ContestList.setAdapter(adapterProviderTeamList);
                adapterProviderTeamList.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Type.equals(Constants.ProviderCloneTeamType)) {
            // message is the server text. The expert list and counts reload so the cloned team
            // appears.
            Validations.showToast(context, message);
            callMyTeamList(true, Config.ProvidersFollowingTeamList, Constants.ProvidersProviderTeamType);
            callCountFunction();
        } else if (Type.equals(Constants.JOINCONTESTLISTIDTYPE)) {
            // Scheme sheet for a launch that carried a contest_id.
            showContestSchemePopup(jsonObject);
        } else if (Type.equals(Constants.AFFILIATEBANNERTYPE)) {
            // Keeps the affiliate banner URL only when the scheme is valid; otherwise
            // bannerAffiliate keeps its earlier value.
            try {
                if (jsonObject.getString("affiliate_scheme_valid").equals("1")) {
                    bannerAffiliate = jsonObject.getString("affiliate_scheme_banner");
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else if (Type.equals(Constants.MYJOINCONTESTLISTTYPE)) {
            // My Contests reply. The first entry's team_skill_valid decides whether the team skill
            // banner loads, and the counts then refresh.
            tv_NoDataAvailable.setVisibility(View.GONE);
            Rv_ContestList.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                List<BeanMyJoinedContestList> myJoinedList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanMyJoinedContestList>>() {
                }.getType());
                // getTeam_skill_valid must be non-null on the first entry, or the catch skips the
                // new adapter and the earlier one is notified instead.
                if (myJoinedList.size() > 0 && myJoinedList.get(0).getTeam_skill_valid().equals("1")) {
                    Glide.with(activity).load(myJoinedList.get(0).getTeam_skill_banner())
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(bannerLoad);
                } else {
                    bannerLoad.setVisibility(View.GONE);
                }
                adapterMyJoinedContestList = new AdapterMyJoinedContestList(myJoinedList, activity);
                Rv_ContestList.setAdapter(adapterMyJoinedContestList);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Notifies only if an adapter exists from this reply or an earlier one.
            if (adapterMyJoinedContestList != null) {
                adapterMyJoinedContestList.notifyDataSetChanged();
            }
            callCountFunction();

        } else if (Type.equals(Constants.PLAYERLISTTYPE)) {
            // Ground view of one team. It builds the sheet, then fills four rows by role from the
            // player list.
            dialogGroundView = new BottomSheetDialog(activity);
            dialogGroundView.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogGroundView.setContentView(R.layout.dialog_ground_view);

            FlexboxLayout flexGroundWK = dialogGroundView.findViewById(R.id.flexGroundWk);
            FlexboxLayout flexGroundBAT = dialogGroundView.findViewById(R.id.flexGroundBAT);
            FlexboxLayout flexGroundAR = dialogGroundView.findViewById(R.id.flexGroundAR);
            FlexboxLayout flexGroundBOWL = dialogGroundView.findViewById(R.id.flexGroundBOWL);
            LinearLayout llCreateTeamDetail = dialogGroundView.findViewById(R.id.llCreateTeamDetail);
            RelativeLayout RL_BottomCreateTeam = dialogGroundView.findViewById(R.id.RL_BottomCreateTeam);
            TextView tvPlayerCount = dialogGroundView.findViewById(R.id.tvPlayerCount);

            RL_BottomCreateTeam.setVisibility(View.VISIBLE);
            llCreateTeamDetail.setVisibility(View.VISIBLE);
            TextView team1 = dialogGroundView.findViewById(R.id.team1);
            TextView team1Count = dialogGroundView.findViewById(R.id.team1Count);
            TextView team2Count = dialogGroundView.findViewById(R.id.team2Count);
            TextView team2 = dialogGroundView.findViewById(R.id.team2);
            TextView tvLeft = dialogGroundView.findViewById(R.id.creditleft);
            ImageView mvpimg = dialogGroundView.findViewById(R.id.imMVP);
            // Only the MVP preview sets isMVPTeamPreview to "1".
            if (isMVPTeamPreview.equals("1")) {
                mvpimg.setVisibility(View.VISIBLE);
            }


            tvPlayerCount.setText("");
            team1.setText(IntentTeamOneName);
            team2.setText(IntentTeamTwoName);
            team1Count.setText("" + " ");
            team2Count.setText("" + "  ");
            tvLeft.setText("");
            tvPlayerCount.setText("");
            ImageView im_CloseIcon = dialogGroundView.findViewById(R.id.im_CloseIcon);
            TextView tvTeamName = dialogGroundView.findViewById(R.id.tvTeamName);
            // UsernameTeam was set by the preview tap that requested this list.
            tvTeamName.setText(UsernameTeam);
            dialogGroundView.show();

            im_CloseIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogGroundView.dismiss();
                }
            });


            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Only players with is_select "1" are shown. short_term picks the row, and any
                // term other than WK, BAT, AR or BOWL is skipped.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    jsonObject1.getString("player_id");
                    String is_select = jsonObject1.getString("is_select");
                    String shortTerm = jsonObject1.getString("short_term");
                    String player_shortname = jsonObject1.getString("player_shortname");
                    String image = jsonObject1.getString("image");
                    String credit_points = jsonObject1.getString("credit_points");
                    String is_captain = jsonObject1.getString("is_captain");
                    String is_vicecaptain = jsonObject1.getString("is_vicecaptain");
                    String team_number = jsonObject1.getString("team_number");

                    if (is_captain == null) {
                        is_captain = "0";
                    }
                    if (is_vicecaptain == null) {
                        is_vicecaptain = "0";
                    }

                    if (is_select.equals("1")) {

                        if (shortTerm.equals("WK")) {
                            View view = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, flexGroundWK, false);

                            ImageView im_GroundPlayerImage = view.findViewById(R.id.im_GroundPlayerImage);
                            TextView tv_GroundPlayerName = view.findViewById(R.id.tv_GroundPlayerName);
                            TextView tv_GroundPlayerCredit = view.findViewById(R.id.tv_GroundPlayerCredit);
                            TextView tv_CorVC = view.findViewById(R.id.tv_CorVC);

                            Glide.with(activity).load(image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);
                            // Team 1 names use pink_new; any other team number uses
                            // team_two_color.
                            if (team_number.equals("1")) {
                                tv_GroundPlayerName.setText(player_shortname);
                                tv_GroundPlayerName.setTextColor(getResources().getColor(R.color.pink_new));
                            } else {
                                tv_GroundPlayerName.setText(player_shortname);

                                tv_GroundPlayerName.setTextColor(getResources().getColor(R.color.team_two_color));
                            }
                            tv_GroundPlayerCredit.setText(credit_points + " Cr");

                            if (is_captain.equals("1")) {
                                tv_CorVC.setVisibility(View.VISIBLE);
                                tv_CorVC.setText(" C ");
                            }
                            // The vice-captain check runs after the captain check, so a player
                            // flagged as both shows "VC".
                            if (is_vicecaptain.equals("1")) {
                                tv_CorVC.setVisibility(View.VISIBLE);
                                tv_CorVC.setText("VC");
                            }
                            flexGroundWK.addView(view);

                        } else if (shortTerm.equals("BAT")) {
                            View view = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, flexGroundBAT, false);

                            ImageView im_GroundPlayerImage = view.findViewById(R.id.im_GroundPlayerImage);
                            TextView tv_GroundPlayerName = view.findViewById(R.id.tv_GroundPlayerName);
                            TextView tv_GroundPlayerCredit = view.findViewById(R.id.tv_GroundPlayerCredit);
                            TextView tv_CorVC = view.findViewById(R.id.tv_CorVC);

                            Glide.with(activity).load(image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);
                            if (team_number.equals("1")) {
                                tv_GroundPlayerName.setText(player_shortname);
                                tv_GroundPlayerName.setTextColor(getResources().getColor(R.color.pink_new));
                            } else {
                                tv_GroundPlayerName.setText(player_shortname);

                                tv_GroundPlayerName.setTextColor(getResources().getColor(R.color.team_two_color));
                            }
                            tv_GroundPlayerCredit.setText(credit_points + " Cr");

                            if (is_captain.equals("1")) {
                                tv_CorVC.setVisibility(View.VISIBLE);
                                tv_CorVC.setText(" C ");
                            }
                            if (is_vicecaptain.equals("1")) {
                                tv_CorVC.setVisibility(View.VISIBLE);
                                tv_CorVC.setText("VC");
                            }


                            flexGroundBAT.addView(view);

                        } else if (shortTerm.equals("AR")) {

                            View view = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, flexGroundAR, false);

                            ImageView im_GroundPlayerImage = view.findViewById(R.id.im_GroundPlayerImage);
                            TextView tv_GroundPlayerName = view.findViewById(R.id.tv_GroundPlayerName);
                            TextView tv_GroundPlayerCredit = view.findViewById(R.id.tv_GroundPlayerCredit);
                            TextView tv_CorVC = view.findViewById(R.id.tv_CorVC);

                            Glide.with(activity).load(image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);
                            if (team_number.equals("1")) {
                                tv_GroundPlayerName.setText(player_shortname);
                                tv_GroundPlayerName.setTextColor(getResources().getColor(R.color.pink_new));
                            } else {
                                tv_GroundPlayerName.setText(player_shortname);

                                tv_GroundPlayerName.setTextColor(getResources().getColor(R.color.team_two_color));
                            }
                            tv_GroundPlayerCredit.setText(credit_points + " Cr");

                            if (is_captain.equals("1")) {
                                tv_CorVC.setVisibility(View.VISIBLE);
                                tv_CorVC.setText(" C ");
                            }
                            if (is_vicecaptain.equals("1")) {
                                tv_CorVC.setVisibility(View.VISIBLE);
                                tv_CorVC.setText("VC");
                            }

                            flexGroundAR.addView(view);

                        } else if (shortTerm.equals("BOWL")) {

                            View view = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, flexGroundBOWL, false);

                            ImageView im_GroundPlayerImage = view.findViewById(R.id.im_GroundPlayerImage);
                            TextView tv_GroundPlayerName = view.findViewById(R.id.tv_GroundPlayerName);
                            TextView tv_GroundPlayerCredit = view.findViewById(R.id.tv_GroundPlayerCredit);
                            TextView tv_CorVC = view.findViewById(R.id.tv_CorVC);

                            Glide.with(activity).load(image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);

                            tv_GroundPlayerCredit.setText(credit_points + " Cr");


                            if (team_number.equals("1")) {
                                tv_GroundPlayerName.setText(player_shortname);
                                tv_GroundPlayerName.setTextColor(getResources().getColor(R.color.pink_new));
                            } else {
                                tv_GroundPlayerName.setText(player_shortname);

                                tv_GroundPlayerName.setTextColor(getResources().getColor(R.color.team_two_color));
                            }


                            if (is_captain.equals("1")) {
                                tv_CorVC.setVisibility(View.VISIBLE);
                                tv_CorVC.setText(" C ");
                            }
                            if (is_vicecaptain.equals("1")) {
                                tv_CorVC.setVisibility(View.VISIBLE);
                                tv_CorVC.setText("VC");
                            }
                            flexGroundBOWL.addView(view);

                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Type.equals(Constants.MYACCOUNTTYPE)) {
            // Account reply: sets the team cap, the expert flag, the balances, the bonus-adjusted
            // fee and the KYC flags. A JSONException partway through leaves the later fields at
            // their earlier values.
            try {
                Log.d("TAG", "getResult: " + jsonObject);
                Log.d("TAG", "getResult: " + Constants.MYACCOUNTTYPE);
                // create_team_count must be integer text.
                allowedTeamCount = Integer.parseInt(jsonObject.getString("create_team_count"));

                ExpertList = new ArrayList<>();
                isExpert = ExpertList.contains(sessionManager.getUser(this.context).getUser_id());
                // EntryFee is the fee stored by the last join tap; without one, the fee counts as
                // 0.0.
                if (EntryFee != null) {
                    EntryFeePayment = Double.valueOf(EntryFee);
                } else {
                    EntryFeePayment = 0.0;
                }
                System.out.println(isExpert);
                if (isExpert) {
                    tv_HeaderName.setText("Join as Expert");
                    Is_expert = "1";
                }
                // total_amount is shown in the header wallet and compared with FinaltoPayAmount on
                // a quick join tap.
                TotalAmount = Double.parseDouble(jsonObject.getString("total_amount"));

                Deposited = Double.valueOf(jsonObject.getString("credit_amount"));
                Winnings = Double.valueOf(jsonObject.getString("winning_amount"));
                Bonus = Double.valueOf(jsonObject.getString("bonous_amount"));

                if (ContestBonusPercent != null) {
                    BonusPercentage = Integer.parseInt(ContestBonusPercent);
                }

                wallet_balance.setText("₹ " + TotalAmount);
                // Percent-based bonus on a double entry fee, so no integer truncation. With
                // EntryFee "50" and ContestBonusPercent "10": BonusAmount = 50 * 10 / 100 = 5.0.
                // If the wallet bonus is 20, pay 45. If it is 3, pay 50 - 3 = 47. If it is 0, pay
                // 50. If ContestBonusPercent was never set, BonusPercentage keeps its last value,
                // 0 at first, so no bonus is taken off.
                double BonusAmount = EntryFeePayment * BonusPercentage / 100;
                if (Bonus >= BonusAmount && EntryFee != null) {
                    FinaltoPayAmount = Double.valueOf(EntryFee) - BonusAmount;
                } else if (Bonus < BonusAmount) {
                    FinaltoPayAmount = EntryFeePayment - Bonus;
                    if (Bonus == 0) {
                        FinaltoPayAmount = EntryFeePayment;
                    }
                } else {
                    FinaltoPayAmount = EntryFeePayment;
                }
                // bonous_amount is also kept as text in bonus.
                bonus = jsonObject.getString("bonous_amount");
                aadhaarStatus = jsonObject.getString("aadhar_status");
                panStatus = jsonObject.getString("pan_status");
                emailStatus = jsonObject.getString("email_verify_status");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (Type.equals(Constants.JOINCONTESTTYPE)) {
            // nothing to do for this response type
        } else if (Type.equals(Config.TeamContest)) {
            // Team contest reply: keeps the data array for the row binds and reloads contests so
            // the array takes effect.
            try {

                tempArray = jsonObject.getJSONArray("data");
                callContestList(true);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        } else if (Type.equals(Constants.COUNTTYPEMYCONTEST)) {
            // Count only; the header becomes, for example, "My Contests\n( 3 )".
            Log.d("TAG", "getResult: " + Type);
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Log.e("DataArray", jsonArray.toString());
                myContestCount = jsonArray.length();
                tvHeadMyContest.setText("My Contests" + "\n(" + " " + myContestCount + " )");
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }


        } else if (Type.equals(Constants.COUNTTYPEMVP)) {
            Log.d("TAG", "getResult: " + Type);
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Log.e("DataArray", jsonArray.toString());
                mvpCount = jsonArray.length();
                tvHeadMVP.setText("MVP Teams" + "\n(" + " " + mvpCount + " )");
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        } else if (Type.equals(Constants.COUNTTYPEMYTEAMS)) {
            // MVP and team counts follow the same pattern; the team count also updates TeamCount
            // below.
            Log.d("TAG", "getResult: " + Type);
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Log.e("DataArray", jsonArray.toString());
                myTeamsCount = jsonArray.length();
                // Keeps TeamCount current even if the My Teams tab was never opened, so the create
                // and clone caps see the latest count.
                TeamCount = myTeamsCount;
                tvHeadTeams.setText("My Teams" + "\n(" + " " + myTeamsCount + " )");
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else if (Type.equals(Constants.COUNTTYPEEXPERT)) {
            Log.d("TAG", "getResult: " + Type);
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Log.e("DataArray", jsonArray.toString());
                expertCount = jsonArray.length();
                tvHeadProviderTeam.setText("Expert Teams" + "\n(" + " " + expertCount + " )");
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else if (Type.equals(Constants.SUGGESTEDCONTESTTYPE)) {
            // Suggested reply: counts contests across every array-valued key and shows the total
            // on the button. The parsed lists are not kept.
            Log.d("TAG", "getResult: " + Type);
            Log.d("TAG", "getResult: " + jsonObject);
            try {

                Iterator iterator = jsonObject.keys();
                ArrayList<BeanContestList> signalContestList2 = new ArrayList<BeanContestList>();
                ArrayList<String> Skeys = new ArrayList<>();
                ArrayList temp = new ArrayList<>();
                Skeys.clear();
                signalContestList2.clear();
                while (iterator.hasNext()) {
                    String Stringkeys = (String) iterator.next();
                    if (!(jsonObject.get(Stringkeys) instanceof JSONArray)) {
                        continue;
                    }
                    JSONArray jsonArray = jsonObject.getJSONArray(Stringkeys);
                    ArrayList<BeanContestList> beanContestLists = new ArrayList<>();
                    if (jsonArray.length() > 0) {
                        Skeys.add(Stringkeys);
                        List<BeanContestList> contestList = new Gson().fromJson(jsonArray.toString(), new TypeToken<ArrayList<BeanContestList>>() {
                        }.getType());
                        for (int i = 0; i < contestList.size(); i++) {
                            BeanContestList beanContestList = contestList.get(i);
                            signalContestList2.add(beanContestList);
                            beanContestLists.add(beanContestList);
                        }
                    }
                }

                btn_suggested.setText("Suggested" + " ( " + signalContestList2.size() + " )");


            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else if (Type.equals(Constants.NETWORKCONTESTTYPE)) {
            // Network reply: the same counting, shown on the Network button.
            Log.d("TAG", "getResult: " + Type);
            Log.d("TAG", "getResult: " + jsonObject);
            try {

                Iterator iterator = jsonObject.keys();
                ArrayList<BeanContestList> signalContestList2 = new ArrayList<BeanContestList>();
                ArrayList<String> Skeys = new ArrayList<>();
                ArrayList temp = new ArrayList<>();
                Skeys.clear();
                signalContestList2.clear();
                while (iterator.hasNext()) {
                    String Stringkeys = (String) iterator.next();
                    if (!(jsonObject.get(Stringkeys) instanceof JSONArray)) {
                        continue;
                    }
                    JSONArray jsonArray = jsonObject.getJSONArray(Stringkeys);
                    ArrayList<BeanContestList> beanContestLists = new ArrayList<>();
                    if (jsonArray.length() > 0) {
                        Skeys.add(Stringkeys);
                        List<BeanContestList> contestList = new Gson().fromJson(jsonArray.toString(), new TypeToken<ArrayList<BeanContestList>>() {
                        }.getType());
                        for (int i = 0; i < contestList.size(); i++) {
                            BeanContestList beanContestList = contestList.get(i);
                            signalContestList2.add(beanContestList);
                            beanContestLists.add(beanContestList);
                        }
                    }
                }

                btn_network.setText("Network" + " ( " + signalContestList2.size() + " )");


            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else if (Type.equals(Constants.USEREARNINGStype)) {
            // Earnings reply: passes each figure through convertNumber, then opens the wallet
            // popup.
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                contest_winning = jsonObject1.getString("contest_winning");

                // For example "2500" becomes "₹ 2.5K" and "0" becomes "-".
                contest_winning = convertNumber(contest_winning);


                affiliate_earning = jsonObject1.getString("affiliate_earning");
                affiliate_earning = convertNumber(affiliate_earning);


                daily_scheme = jsonObject1.getString("daily_scheme");
                daily_scheme = convertNumber(daily_scheme);

                add_amount_scheme = jsonObject1.getString("add_amount_scheme");
                add_amount_scheme = convertNumber(add_amount_scheme);

                referral_earning = jsonObject1.getString("referral_earning");

                referral_earning = convertNumber(referral_earning);

                leaderboard_earning = jsonObject1.getString("leaderboard_earning");

                leaderboard_earning = convertNumber(leaderboard_earning);


                // team_sale is set only for providers, and a JSON null becomes "0".
                is_provider = jsonObject1.getString("is_provider");
                if (is_provider.equals("1")) {
                    if (jsonObject1.isNull("team_sale")) {

                        team_sale = "0";
                    } else {

                        team_sale = jsonObject1.getString("team_sale");
                    }
                }

                showWalletPopup();

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // Contest list reply, reached by CONTESTLISTTYPE and by any type not named above. It
            // stops the spinner first.
            swipeRefreshLayout.setRefreshing(false);
            tv_NoDataAvailable.setVisibility(View.GONE);
            Rv_ContestList.setVisibility(View.VISIBLE);
            try {
                // All three collections are cleared before the loop, so a reply replaces the
                // earlier lists entirely.
                datalist.clear();
                Iterator iterator = jsonObject.keys();
                ArrayList temp = new ArrayList<>();
                keyss.clear();
                signalContestList.clear();
                while (iterator.hasNext()) {
                    String Stringkeys = (String) iterator.next();
                    // Scalar keys such as flags and banner fields are skipped; only array values
                    // count as categories.
                    if (!(jsonObject.get(Stringkeys) instanceof JSONArray)) {
                        continue;
                    }
                    JSONArray jsonArray = jsonObject.getJSONArray(Stringkeys);
                    ArrayList<BeanContestList> beanContestLists = new ArrayList<>();
                    // An empty category gets no key, no group and no entries.
                    if (jsonArray.length() > 0) {
                        keyss.add(Stringkeys);

                        List<BeanContestList> contestList = new Gson().fromJson(jsonArray.toString(), new TypeToken<ArrayList<BeanContestList>>() {
                        }.getType());


                        if (Stringkeys.equals("team_skill_valid") && jsonObject.getString("team_skill_valid").equals("1")) {
                            bannerLoad.setVisibility(View.VISIBLE);
                            Glide.with(activity).load(jsonObject.getString("team_skill_banner"))
                                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(bannerLoad);
                        }


                        // video_upload_allowed is read inside the loop, once per non-empty
                        // category. If the key is missing, getString throws and the catch skips
                        // the adapter setup for this reply.
                        if (jsonObject.getString("video_upload_allowed").equals("0")) {
                            tv_upload.setVisibility(View.GONE);
                        } else {
                            tv_upload.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < contestList.size(); i++) {
                            BeanContestList beanContestList = contestList.get(i);

                            signalContestList.add(beanContestList);
                            beanContestLists.add(beanContestList);
                        }

                        // catagory is the JSON key itself, used as the group title.
                        BeanNewContestList beanNewContestList = new BeanNewContestList();
                        beanNewContestList.catagory = Stringkeys;

                        // The group's isDynamic is the first contest's is_dynamic;
                        // AdapterContestList compares it with "4".
                        if (beanContestLists.size() != 0) {
                            beanNewContestList.isDynamic = beanContestLists.get(0).getIs_dynamic();
                        }

                        beanNewContestList.contestLists = beanContestLists;


                        // During quick join, MVP groups ("4") are left out and their key is
                        // removed again, so keyss still matches datalist positions.
                        if (isQuickJoin) {

                            if (!beanNewContestList.isDynamic.equals("4")) {
                                datalist.add(beanNewContestList);
                            } else {
                                keyss.remove(Stringkeys);
                            }


                        } else {
                            datalist.add(beanNewContestList);
                        }

                    }


                }

                // A typeFilter other than "All" or "Filter" leaves the adapter as it was.
                if (typeFilter.equals("All")) {
                    adapterContestList = new AdapterContestList(datalist, activity);
                    Rv_ContestList.setAdapter(adapterContestList);
                } else if (typeFilter.equals("Filter")) {
                    // The flat view starts sorted by filling fast with its arrow up, whatever mode
                    // held before.
                    mode = "FillingFastUp";
                    tvFillingFast.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_up_24, 0);
                    Collections.sort(signalContestList, new ContestListActivity.MyComparatorFilingFast());
                    adapterContestListFilter = new AdapterContestListItem(signalContestList, activity);
                    Rv_ContestList.setAdapter(adapterContestListFilter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after the loop on every path, hiding the banner; the team skill check below
            // shows it again when the reply marks it valid.
            bannerLoad.setVisibility(View.GONE);
            if (jsonObject.optString("team_skill_valid").equals("1")) {
                bannerLoad.setVisibility(View.VISIBLE);
                Glide.with(activity).load(jsonObject.optString("team_skill_banner"))
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(bannerLoad);
            }
            // Counts refresh after every contest reply.
            callCountFunction();

        }


    }

    @Override
    public void onError(Context context, String requestType, String message) {


        Log.d("TAG", "onError: " + requestType);
        Log.d("TAG", "onError: " + message);

        // Only the contest list and unlisted request types change the UI on error
        if (requestType.equals(Constants.CONTESTLISTTYPE)) {
            // A failed contest list shows the no-data text in place of the list.
            swipeRefreshLayout.setRefreshing(false);
            tv_NoDataAvailable.setVisibility(View.VISIBLE);
            Rv_ContestList.setVisibility(View.GONE);
        } else if (requestType.equals(Constants.MYJOINCONTESTLISTTYPE)) {
        } else if (requestType.equals(Config.PASTWINNER)) {
        } else if (requestType.equals(Constants.HOMEBANNERTYPE)) {
        } else if (requestType.equals(Constants.COUNTTYPEMYCONTEST)) {
        } else if (requestType.equals(Constants.COUNTTYPEMVP)) {
        } else if (requestType.equals(Constants.COUNTTYPEMYTEAMS)) {
        } else if (requestType.equals(Constants.COUNTTYPEEXPERT)) {
        } else {
            // For other failures the spinner stops only when the contest tab is not current.
            if (!Click.equals("1")) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }

    }

    /**
     * Sends the join built from the statics. The JOINCONTESTTYPE reply branch changes nothing.
     */
    private void callJoinContest(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.JOINCONTEST, createRequestJsonJoin(), context, activity, Constants.JOINCONTESTTYPE, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The account request uses the winning-info body, so ContestId goes along when it is set.
     */
    private void callMyAccountDetails(boolean showProgress) {
        try {

            apiRequestManager.callAPI(Config.MYACCOUNT, createRequestJsonWin(), context, activity, Constants.MYACCOUNTTYPE, showProgress, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * Builds the join body from the statics the join tap set: team, contest, amount to pay, fee,
     * group, free and MVP flags, plus the private flag.
     */
    JSONObject createRequestJsonJoin() {
        Log.d("TAG", "createRequestJsonJoin: "+Is_expert);
        Log.d("TAG", "createRequestJsonJoin: "+isMVPContest);
        JSONObject joinContest = new JSONObject();
        try {

            joinContest.put("user_id", sessionManager.getUser(context).getUser_id());
            joinContest.put("match_id", IntentMatchId);
            joinContest.put("my_team_id", JoinMyTeamId);
            joinContest.put("contest_id", ContestId);

            // Concatenation gives text such as "45.0".
            joinContest.put("contest_amount", "" + FinaltoPayAmount);
            joinContest.put("contest_refer_uid", contest_refer_uid);
            // entry_fees is EntryFee in both branches.
            if (isFreeContest.equals("1")) {
                joinContest.put("entry_fees", EntryFee);
            } else {
                joinContest.put("entry_fees", EntryFee);
            }
            joinContest.put("is_group", is_group);

            // private is "1" whenever JoinContestActivity.MyContestCode is non-empty. That field
            // belongs to the other screen, not to this class's MyContestCode.
            if (JoinContestActivity.MyContestCode.equals("")) {
                joinContest.put("private", "0");
            } else {
                joinContest.put("private", "1");
            }
            // group_title carries is_group's value, "1".
            if (is_group.equals("1")) {
                joinContest.put("group_title", is_group);
            }
            if (isFreeContest.equals("1")) {
                joinContest.put("is_free_contest", "1");
            } else {
                joinContest.put("is_free_contest", "0");
            }
            // MVP joins send is_expert "0".
            if (isMVPContest.equals("1")) {
                joinContest.put("is_expert", "0");
            } else {
                joinContest.put("is_expert", Is_expert);
            }
            joinContest.put("is_mvp", isMVPContest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joinContest;
    }

    /**
     * Back first leaves quick join if it is on. Otherwise it opens HomeActivity when from_where is
     * unset, or goes back normally when from_where is set.
     */
    @Override
    public void onBackPressed() {
        if (isQuickJoin) {
            isQuickJoin = false;
            btn_quick_join.setTextColor(getApplicationContext().getResources().getColor(R.color.blck));
            btn_quick_join.setBackgroundTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorPrimary)));
            tempArray = null;
            callContestDefault();
        } else {
            // Starting HomeActivity leaves this screen on the back stack.
            if (from_where == null) {
                Intent intent = new Intent(activity, HomeActivity.class);
                startActivity(intent);
            } else {
                from_where = null;
                super.onBackPressed();
            }
        }
        // Cleared on every path, so a later onCreate or onResume does not act on an old value.
        from_where = null;
    }

    /**
     * Alert for an invalid state. Its button opens profile editing.
     */
    public void DialogStateValidtor() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_profile_alert);
        Button btnSubmit = dialog.findViewById(R.id.btnOk);
        TextView email = dialog.findViewById(R.id.tvEmailUs);
        TextView tv_UpdateNote = dialog.findViewById(R.id.tv_UpdateNote);
        tv_UpdateNote.setText("Please Update State, State is not valid");
        email.setVisibility(View.GONE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The listener consumes every key, and back only dismisses the dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return true;
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EditProfileActivity.class);
                startActivity(intent);

                dialog.dismiss();
            }
        });
    }
    /**
     * Shows the stored "stateinvalid" text as saved, brackets included, or "null" if nothing was
     * saved.
     */
    public void Dialog() {
        String message = stateInvalidPreferences.getString("stateinvalid", null);
        dialogAlert = new Dialog(activity);
        dialogAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAlert.setContentView(R.layout.dailog_profile_alert);
        Button btnSubmit = dialogAlert.findViewById(R.id.btnOk);
        TextView email = dialogAlert.findViewById(R.id.tvEmailUs);
        TextView tv_UpdateNote = dialogAlert.findViewById(R.id.tv_UpdateNote);
        tv_UpdateNote.setText("Sorry, if your current residence and/or bank \n    account is from " + message + ","
                + "you \n cannot participate in the cash contest on \nNaya11");
        dialogAlert.setCanceledOnTouchOutside(false);
        dialogAlert.show();
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditProfileActivity.class);
                startActivity(intent);
                dialogAlert.dismiss();
            }
        });
    }
    /**
     * Offers the location settings when GPS is off, and Cancel finishes this screen. With GPS on
     * it fetches the location.
     */
    private void checkGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("GPS is not enabled");
            builder.setMessage("Please enable GPS to continue");
            builder.setPositiveButton("Enable GPS", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                    startActivity(intent);
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Validations.showToast(context, "GPS is required to continue. Exiting app.");
                    finish();

                }
            });
            builder.setCancelable(false);
            builder.show();



        } else {
            // Call your location fetch method
            locationFetch();
        }
    }

    /**
     * Needs GPS enabled. On API R and later it reads the network provider's last known location,
     * turns it into a state name and compares that with the stored blocked list. On older versions
     * no check runs.
     */
    private void locationFetch() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);


        Log.d("TAG", "locationFetch: " + locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
        // GPS off leads to checkGPS, which offers the settings or finishes.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(this, "Location services are disabled. Please allow permission.", Toast.LENGTH_SHORT).show();
            checkGPS();
        } else {
            Log.d("TAG", "onLocationChanged: in request block");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                Log.d("TAG", "onLocationChanged: in request block" + locationManager.isLocationEnabled());

                // getLastKnownLocation can return null, and then no check happens.
                Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                Log.d("TAG", "onLocationChanged: in request block" + lastKnownLocation);

                if (lastKnownLocation != null) {
                    double latitude = lastKnownLocation.getLatitude();
                    double longitude = lastKnownLocation.getLongitude();


                    // The English locale makes admin area names comparable with the English
                    // entries of the stored list.
                    Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.ENGLISH);
                    List<Address> addresses = null;

                    try {
                        // The geocoder call blocks on the calling thread. An IOException is logged
                        // and the check is skipped.
                        addresses = geocoder.getFromLocation(latitude, longitude, 1); // 1 result
                        if (addresses == null || addresses.isEmpty()) {
                            return;
                        }
                        Address address = addresses.get(0);
                        String stateName = address.getAdminArea();// Get the state name

                        // When "stateinvalid" is not stored yet the check is skipped; the states
                        // reply runs it again once the list is saved.
                        String message = stateInvalidPreferences.getString("stateinvalid", null);
                        if (message == null) {
                            return;
                        }
                        Log.d("TAG", "onLocationChanged: in request block " + message);
                        Log.d("TAG", "onLocationChanged: in request block " + stateName);
                        // The stored value is a list rendered as "[a, b, c]"
                        message = message.replace("[", "");
                        message = message.replace("]", "");
                        // Example: "[X, Y]" becomes "X, Y" and splits into "X" and " Y"; trim lets
                        // " Y" match "Y".
                        String[] stateArray = message.split(",");
                        for (String state : stateArray) {
                            Log.d("TAG", "onLocationChanged: " + state);
                            Log.d("TAG", "onLocationChanged: " + state.equals(stateName));
                            // Each matching entry shows a dialog that cannot be cancelled, and its
                            // button sends the user to the home screen.
                            if (state.trim().equals(stateName)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setMessage("Sorry, Your current location is from " + stateName + " , you cannot use the app.");
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Toast.makeText(context, "You are exiting from the app", Toast.LENGTH_SHORT).show();
                                        // Send the user to the home screen
                                        Intent intent = new Intent(Intent.ACTION_MAIN);


                                        intent.addCategory(Intent.CATEGORY_HOME);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                        startActivity(intent);
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.setCancelable(false);
                                alertDialog.show();

                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * A grant fetches the location; a denial finishes this screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults is no answer: Android sends one at once when this screen asks
        // again (the states reply, a tab) while its first request is still open, so it must not
        // exit.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed with location fetching
                locationFetch();
            } else if (grantResults.length > 0) {
                // Permission denied, handle the case
                Toast.makeText(this, "Location permission denied. Exiting app.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }



    /**
     * Age alert, shown when a paid join finds the user 17 or younger.
     */
    public void DialogAge(){
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_profile_alert);
        Button btnSubmit = dialog.findViewById(R.id.btnOk);
        TextView email = dialog.findViewById(R.id.tvEmailUs);
        TextView tv_UpdateNote = dialog.findViewById(R.id.tv_UpdateNote);
        tv_UpdateNote.setText("Age should be 18 years and above");
        email.setVisibility(View.GONE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return true;
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EditProfileActivity.class);
                startActivity(intent);

                dialog.dismiss();
            }
        });
    }


    /**
     * Formats integer amounts. 15000000 gives "1.5 Cr", 250000 gives "2.5 L", 99999 gives "1.0 L",
     * 5000 gives "5,000" with the default locale's grouping, 0 gives "-" and 500 gives "500".
     */
    public String numDifferentiation(int value) {

        DecimalFormat precision = new DecimalFormat("0.##");
        double absValue = Math.abs(value);

        if (value >= 10000000) {

            return String.format("%.1f Cr", value / 10000000.0);

        } else if (value >= 99999) {

            return String.format("%.1f L", value / 100000.0);

        } else if (value >= 1000) {

            return String.format("%,d", value);

        } else if (value == 0) {

            return "-";

        } else {

            return String.valueOf(value);

        }
    }
    /**
     * Parses the text as a double. 0 gives "-", 750 gives "₹ 750", 2500 "₹ 2.5K", 150000 "₹ 1.5L"
     * and 25000000 "₹ 2.5CR". Non-numeric text throws NumberFormatException.
     */
    public String convertNumber(String number) {
        double num = Double.parseDouble(number);

        if (num == 0) {

            return String.format("-");

        } else if (num < 1000) {
            return String.format("₹ %.0f", num);
        } else if (num < 100000) {
            return String.format("₹ %.1fK", num / 1000);
        } else if (num < 10000000) {
            return String.format("₹ %.1fL", num / 100000);
        } else {
            return String.format("₹ %.1fCR", num / 10000000);
        }
    }
    /**
     * Shows tooltip_layout on the anchor, shifted up by the screen height minus the anchor's
     * height minus 16 px. A 2000 px screen and a 100 px anchor give an offset of -1884.
     */
    private void showTooltipPopup(View anchorView) {
        LayoutInflater inflater = getLayoutInflater();
        View popupView = inflater.inflate(R.layout.tooltip_layout, null);

        PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Set the popup position
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int popupHeight = displayMetrics.heightPixels - anchorView.getHeight() - 16; // 16px margin from bottom

        popupWindow.showAsDropDown(anchorView, 0, -popupHeight);
    }

    /**
     * My Teams adapter. Each row shows role counts, captain and vice-captain, and handles preview,
     * clone, edit and join.
     */
    public class AdapterMyTeamListContest extends RecyclerView.Adapter<AdapterMyTeamListContest.MyViewHolder> {

        Context mContext;
        private List<BeanMyTeamList> mListenerList;

        public AdapterMyTeamListContest(List<BeanMyTeamList> jsonObjectArray, Context context) {
            mContext = context;
            this.mListenerList = jsonObjectArray;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Row layout R.layout.test, which AdapterProviderTeamList also uses.
            View vv = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.test, parent, false);
            return new MyViewHolder(vv);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            mListenerList.get(position).getId();
            String teamnumber = mListenerList.get(position).getTeam_number();
            String captain = mListenerList.get(position).getCaptain();
            String viceCaptain = mListenerList.get(position).getVicecaptain();

            String WK = mListenerList.get(position).getWkeeper();
            String BAT = mListenerList.get(position).getBatsman();
            String BOWL = mListenerList.get(position).getBoller();
            String ALRound = mListenerList.get(position).getAllrounder();

            // Player counts per role
            holder.tv_MyWKCount.setText(WK);
            holder.tv_MyBATCount.setText(BAT);
            holder.tv_MyARCount.setText(ALRound);
            holder.tv_MyBOWLCount.setText(BOWL);

            try{
                // Teams with a provider name show as "name number" with Edit hidden. A failing
                // lookup falls back to the team number.
                if (mListenerList.get(position).getProvider_name() != null && !mListenerList.get(position).getProvider_name().equals("")){
                    holder.tv_MyTeamName.setText(mListenerList.get(position).getProvider_name() + ' ' + teamnumber);
                    holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);
                } else {
                    holder.tv_MyTeamName.setText(teamnumber);
                }
            }
            catch (Exception e)
            {
                holder.tv_MyTeamName.setText(teamnumber);
                e.printStackTrace();
            }

            holder.tv_MyTeamCaptain.setText(captain);
            holder.tv_MyTeamViceCaptain.setText(viceCaptain);

            // Clone is dimmed and disabled only when TeamCount exceeds allowedTeamCount, for
            // example 21 > 20. At exactly 20 it stays enabled, and the click check below shows the
            // toast.
            if (TeamCount > allowedTeamCount) {
                holder.LL_MyTeamClone.setAlpha((float) 0.04);
                holder.LL_MyTeamClone.setEnabled(false);
            }


            // Preview and card taps both set the team title and id, then request its players for
            // the ground view.
            holder.LL_MyTeamPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String teamnumber = mListenerList.get(position).getTeam_number();
                    UsernameTeam = "(" + teamnumber + ")";

                    JoinMyTeamId = mListenerList.get(position).getId();
                    isMVPTeamPreview = "0";
                    callMyTeamPlayerList(true);
                }
            });

            holder.LL_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String teamnumber = mListenerList.get(position).getTeam_number();
                    UsernameTeam = "(" + teamnumber + ")";

                    JoinMyTeamId = mListenerList.get(position).getId();
                    isMVPTeamPreview = "0";
                    callMyTeamPlayerList(true);
                }
            });

            // Under the cap, Clone sends the chosen team to the creator in "Clone" mode.
            holder.LL_MyTeamClone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TeamCount < allowedTeamCount) {
                        JoinMyTeamId = mListenerList.get(position).getId();
                        MyTeamEditorSave = "Clone";
                        Intent cloneteam = new Intent(activity, CreateTeamActivity.class);
                        cloneteam.putExtra("Activity", "MyTeamListActivity");
                        cloneteam.putExtra("eleven_out", eleven_out);
                        startActivity(cloneteam);
                    } else {
                        Validations.showToast(context, "You can only create maximum 20 Teams");
                    }
                }
            });

            // Edit opens the creator in "Edit" mode without a cap check.
            holder.LL_MyTeamEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JoinMyTeamId = mListenerList.get(position).getId();
                    MyTeamEditorSave = "Edit";
                    Intent cloneteam = new Intent(activity, CreateTeamActivity.class);
                    cloneteam.putExtra("Activity", "MyTeamListActivity");
                    cloneteam.putExtra("eleven_out", eleven_out);
                    startActivity(cloneteam);
                }
            });

            // Join from a team row: stores team, fee and contest code, flashes the button for 400
            // ms and opens payment confirmation with an empty contest code extra.
            holder.tv_JoinContestTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JoinMyTeamId = mListenerList.get(position).getId();
                    EntryFee = mListenerList.get(position).getEntry_fee();
                    MyContestCode = mListenerList.get(position).getContest();

                    holder.tv_JoinContestTeam.setTextColor(Color.WHITE);
                    holder.tv_JoinContestTeam.setBackgroundResource(R.drawable.joinbutton_hover);

                    // A Handler made inside a click listener uses the main looper, so the colour
                    // reset runs on the UI thread.
                    new Handler().postDelayed(new Runnable() {

                        public void run() {
                            holder.tv_JoinContestTeam.setTextColor(Color.parseColor("#ffff0000"));
                            holder.tv_JoinContestTeam.setBackgroundResource(R.drawable.joinbutton_back);
                        }
                    }, 400);
                    Intent loc = new Intent(activity, PaymentConfirmationActivity.class);
                    loc.putExtra("EntryFee", EntryFee);
                    loc.putExtra("MyTeamId", JoinMyTeamId);
                    loc.putExtra("MyContestCode", "");
                    startActivity(loc);
                }
            });
            try {
                Glide.with(context).load(mListenerList.get(position).getCaptain_image())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.profile_pic_image)
                        .into(holder.im_profilepic);
                Glide.with(context).load(mListenerList.get(position).getVicecaptain_image())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.profile_pic_image)
                        .into(holder.im_profilepicVC);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returning the position gives each row its own view type, so a row is bound only into
         * holders created for that position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_MyTeamName, tv_MyTeamCaptain, tv_MyTeamViceCaptain,
                    tv_MyWKCount, tv_MyBATCount, tv_MyBOWLCount, tv_MyARCount;
            TextView tv_JoinContestTeam;

            LinearLayout LL_MyTeamEdit, LL_MyTeamPreview, LL_MyTeamClone;
            CircleImageView im_profilepic,im_profilepicVC;
            LinearLayout LL_card;

            public MyViewHolder(View view) {
                super(view);
                tv_MyTeamName = view.findViewById(R.id.tv_MyTeamName);
                tv_MyTeamCaptain = view.findViewById(R.id.tv_MyTeamCaptain);
                tv_MyTeamViceCaptain = view.findViewById(R.id.tv_MyTeamViceCaptain);
                tv_MyWKCount = view.findViewById(R.id.tv_MyWKCount);
                tv_MyBATCount = view.findViewById(R.id.tv_MyBATCount);
                tv_MyBOWLCount = view.findViewById(R.id.tv_MyBOWLCount);
                tv_MyARCount = view.findViewById(R.id.tv_MyARCount);

                tv_JoinContestTeam = view.findViewById(R.id.tv_JoinContestTeam);

                LL_MyTeamEdit = view.findViewById(R.id.LL_MyTeamEdit);
                LL_MyTeamPreview = view.findViewById(R.id.LL_MyTeamPreview);
                LL_MyTeamClone = view.findViewById(R.id.LL_MyTeamClone);

                im_profilepic = view.findViewById(R.id.im_profilepic);
                im_profilepicVC = view.findViewById(R.id.im_profilepicVC);

                LL_card = view.findViewById(R.id.LL_card);
            }
        }
    }


    /**
     * Banner pager adapter: one slider_banner page per BeanBanner, loaded from BANNERIMAGE plus
     * the banner's image name.
     */
    public class BannerAdapter extends PagerAdapter {

        LayoutInflater layoutInflater;
        Context context;
        List<BeanBanner> mListenerList;

        public BannerAdapter(List<BeanBanner> jsonObjectArray, Context context1){
            context = context1;
            mListenerList = jsonObjectArray;
        }

        @Override
        public int getCount() {
            return mListenerList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated with no parent, then added to the pager below.
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.slider_banner, null);

            ImageView ImageView;
            ImageView = view.findViewById(R.id.im_banner);
            String banner_image = mListenerList.get(position).getBanner_image();

            ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                    public void onClick(View v) {
                        if(!mListenerList.get(position).getLink().equals("")){
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mListenerList.get(position).getLink())));
                        }
                    }
            });

            // The Glide load is tied to the activity rather than the adapter's context.
            Glide.with(activity)
                    .load(Config.BANNERIMAGE + banner_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ImageView);

            ((ViewPager) container).addView(view, 0);

            // Replaces the link listener above, so banner taps do nothing
            ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            return view;
        }

        /**
         * Removes a page view the pager has dropped.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager)container).removeView((View)object);
        }
    }

    /*
     * Lists the user's MVP teams with preview, clone and edit actions per row.
     */
    public class AdapterMyMVPTeamList extends RecyclerView.Adapter<AdapterMyMVPTeamList.MyViewHolder> {
        Context mContext;
        private List<BeanMyMVPTeamList> mListenerList;

        public AdapterMyMVPTeamList(List<BeanMyMVPTeamList> mListenerList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = mListenerList;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_MyTeamName, tv_MyTeamCaptain, tv_MyTeamViceCaptain, tv_JoinContestTeam, tv_MyARCount, tv_MyBATCount, tv_MyBOWLCount;
            LinearLayout LL_MyTeamEdit, LL_MyTeamPreview, LL_MyTeamClone;
            CircleImageView im_profilepic, im_profilepicVC, im_profilePicAR, im_profilepicBOW;
            RelativeLayout rlAR, rlBOW;
            TextView tv_MyWKCount, tvClone, tv_MyTeamAR, tv_AR, tv_BOW, tv_MyTeamBOW, tvTextWK, tvTextBAT, tvTextAR, tvTextBOWL;


            public MyViewHolder(View view) {
                super(view);
                tv_MyTeamName = view.findViewById(R.id.tv_MyTeamName);
                tv_MyTeamCaptain = view.findViewById(R.id.tv_MyTeamCaptain);
                tv_MyTeamViceCaptain = view.findViewById(R.id.tv_MyTeamViceCaptain);
                tv_MyWKCount = view.findViewById(R.id.tv_MyWKCount);
                tv_MyBATCount = view.findViewById(R.id.tv_MyBATCount);
                tv_MyBOWLCount = view.findViewById(R.id.tv_MyBOWLCount);
                tv_MyARCount = view.findViewById(R.id.tv_MyARCount);
                tv_JoinContestTeam = view.findViewById(R.id.tv_JoinContestTeam);
                LL_MyTeamEdit = view.findViewById(R.id.LL_MyTeamEdit);
                LL_MyTeamPreview = view.findViewById(R.id.LL_MyTeamPreview);
                LL_MyTeamClone = view.findViewById(R.id.LL_MyTeamClone);
                im_profilepic = view.findViewById(R.id.im_profilepic);
                im_profilepicVC = view.findViewById(R.id.im_profilepicVC);
                tvClone = view.findViewById(R.id.tvClone);
                rlAR = view.findViewById(R.id.rlAR);
                im_profilePicAR = view.findViewById(R.id.im_profilePicAR);
                tv_MyTeamAR = view.findViewById(R.id.tv_MyTeamAR);
                tv_AR = view.findViewById(R.id.tv_AR);
                rlBOW = view.findViewById(R.id.rlBOW);
                im_profilepicBOW = view.findViewById(R.id.im_profilepicBOW);
                tv_BOW = view.findViewById(R.id.tv_BOW);
                tv_MyTeamBOW = view.findViewById(R.id.tv_MyTeamBOW);
                tvTextWK = view.findViewById(R.id.tvTextWK);
                tvTextBAT = view.findViewById(R.id.tvTextBAT);
                tvTextAR = view.findViewById(R.id.tvTextAR);
                tvTextBOWL = view.findViewById(R.id.tvTextBOWL);
            }
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mvp_team_list, parent, false);
            return new MyViewHolder(itemView);
        }


        /**
         * MVP row bind. Everything sits in one try, so an exception stops the rest of that row's
         * setup.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            try {
                final String team_number = mListenerList.get(position).getTeam_number();
                String batsman = mListenerList.get(position).getBatsman();
                String wkeeper = mListenerList.get(position).getWkeeper();
                String allrounder = mListenerList.get(position).getAllrounder();
                String boller = mListenerList.get(position).getBoller();
                holder.tv_MyWKCount.setText(wkeeper);
                holder.tv_MyBATCount.setText(batsman);
                holder.tv_MyARCount.setText(allrounder);
                holder.tv_MyBOWLCount.setText(boller);

                try {
                    // A null provider name throws here, and the catch shows only the team number.
                    if(!mListenerList.get(position).getProvider_name().equals("")){
                        holder.tv_MyTeamName.setText(mListenerList.get(position).getProvider_name()+" "+team_number);
                        holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);
                    }else{
                        holder.tv_MyTeamName.setText(team_number);
                    }
                } catch (Exception e){
                    holder.tv_MyTeamName.setText(team_number);
                    e.printStackTrace();
                }
                    // Players fill slots by designationid: "4" captain, "1" vice-captain, "3" the
                    // AR slot and "2" the BOW slot. Other ids are skipped, and a later player with
                    // the same id overwrites the slot.
                    for (int i = 0; i < mListenerList.get(position).getPlayersBeans().size(); i++) {
                        String role = mListenerList.get(position).getPlayersBeans().get(i).getDesignationid();
                        switch (role) {
                            case "4":   // Captain
                                holder.tv_MyTeamCaptain.setText(mListenerList.get(position).getPlayersBeans().get(i).getName());
                                Glide.with(context).load(mListenerList.get(position).getPlayersBeans().get(i).getImage())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(holder.im_profilepic);
                                break;
                            case "1":
                                holder.tv_MyTeamViceCaptain.setText(mListenerList.get(position).getPlayersBeans().get(i).getName());
                                Glide.with(context).load(mListenerList.get(position).getPlayersBeans().get(i).getImage())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(holder.im_profilepicVC);
                                break;
                            case "3":
                                holder.tv_MyTeamAR.setText(mListenerList.get(position).getPlayersBeans().get(i).getName());
                                Glide.with(context).load(mListenerList.get(position).getPlayersBeans().get(i).getImage())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(holder.im_profilePicAR);
                                break;
                            case "2":
                                holder.tv_MyTeamBOW.setText(mListenerList.get(position).getPlayersBeans().get(i).getName());
                                Glide.with(context).load(mListenerList.get(position).getPlayersBeans().get(i).getImage())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(holder.im_profilepicBOW);
                                break;
                        }
                    }

                // Disables Clone only above 20; the click check below refuses at 20 or more.
                if(TeamCountMVPList>20) {
                    holder.LL_MyTeamClone.setAlpha(0.04f);
                    holder.LL_MyTeamClone.setEnabled(false);
                }


                // Sets isMVPTeamPreview to "1" so the ground view shows the MVP badge.
                holder.LL_MyTeamPreview.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String TeamNameT = mListenerList.get(position).getTeam_number();
                        UsernameTeam = "(" + TeamNameT + ")";

                        JoinMyTeamId = mListenerList.get(position).getId();
                        isMVPTeamPreview="1";
                        callMyTeamPlayerList(true);
                    }
                });

                // MVP clone also sets isMVPContest to "1" before the creator opens.
                holder.LL_MyTeamClone.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (TeamCountMVPList < 20) {
                            JoinMyTeamId = mListenerList.get(position).getId();
                            MyTeamEditorSave = "Clone";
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

                // MVP edit sets isMVPContest to "1" as well.
                holder.LL_MyTeamEdit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        JoinMyTeamId = mListenerList.get(position).getId();
                        MyTeamEditorSave = "Edit";
                        Intent intent = new Intent(activity, CreateTeamActivity.class);
                        intent.putExtra("Activity", "MyTeamListActivity");
                        intent.putExtra("eleven_out", eleven_out);
                        isMVPContest = "1";
                        startActivity(intent);

                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Followed-expert teams adapter. Rows show the expert's name with the team number, allow
     * cloning for a price, and join directly.
     */
    public class AdapterProviderTeamList extends RecyclerView.Adapter<AdapterProviderTeamList.MyViewHolder> {
        private List<BeanMyTeamList> mListenerList;
        Context mContext;


       public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_JoinContestTeam, tvClone;
            TextView tv_MyTeamName, tv_MyTeamCaptain, tv_MyTeamViceCaptain, tv_MyWKCount, tv_MyBATCount, tv_MyBOWLCount, tv_MyARCount;
            LinearLayout LL_MyTeamEdit, LL_MyTeamPreview, LL_MyTeamClone;
            CircleImageView im_profilepic, im_profilepicVC, img_user;


            public MyViewHolder(View view) {
                super(view);
                tv_MyTeamName = (TextView) view.findViewById(R.id.tv_MyTeamName);
                tv_MyTeamCaptain = (TextView) view.findViewById(R.id.tv_MyTeamCaptain);
                tv_MyTeamViceCaptain = (TextView) view.findViewById(R.id.tv_MyTeamViceCaptain);
                tv_MyWKCount = (TextView) view.findViewById(R.id.tv_MyWKCount);
                tv_MyBATCount = (TextView) view.findViewById(R.id.tv_MyBATCount);
                tv_MyBOWLCount = (TextView) view.findViewById(R.id.tv_MyBOWLCount);
                tv_MyARCount = (TextView) view.findViewById(R.id.tv_MyARCount);
                tv_JoinContestTeam = (TextView) view.findViewById(R.id.tv_JoinContestTeam);
                LL_MyTeamEdit = (LinearLayout) view.findViewById(R.id.LL_MyTeamEdit);
                LL_MyTeamPreview = (LinearLayout) view.findViewById(R.id.LL_MyTeamPreview);
                LL_MyTeamClone = (LinearLayout) view.findViewById(R.id.LL_MyTeamClone);
                im_profilepic = (CircleImageView) view.findViewById(R.id.im_profilepic);
                im_profilepicVC = (CircleImageView) view.findViewById(R.id.im_profilepicVC);
                tvClone = (TextView) view.findViewById(R.id.tvClone);
                img_user = (CircleImageView) view.findViewById(R.id.img_user);
            }
        }

        public AdapterProviderTeamList(List<BeanMyTeamList> mainservices, Context context) {
            this.mContext = context;
            this.mListenerList = mainservices;
        }

        @NonNull
        @Override
        public AdapterProviderTeamList.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.test, parent, false);

            return new AdapterProviderTeamList.MyViewHolder(itemView);
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(final AdapterProviderTeamList.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            mListenerList.get(position).getId();
            final String myTeamPosition = mListenerList.get(position).getTeam_number();
            final String myTeamCaptain = mListenerList.get(position).getCaptain();
            final String myTeamViceCaptain = mListenerList.get(position).getVicecaptain();
            final String myTeamWKCount = mListenerList.get(position).getWkeeper();
            final String myTeamBATCount = mListenerList.get(position).getBatsman();
            final String myTeamARCount = mListenerList.get(position).getAllrounder();
            final String myTeamBOWLCount = mListenerList.get(position).getBoller();

            // Edit and Preview are hidden on every expert row.
            holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);
            holder.LL_MyTeamPreview.setVisibility(View.INVISIBLE);
            holder.tv_MyWKCount.setText(myTeamWKCount);
            holder.tv_MyBATCount.setText(myTeamBATCount);
            holder.tv_MyARCount.setText(myTeamARCount);
            holder.tv_MyBOWLCount.setText(myTeamBOWLCount);
            // The title is the expert's name plus the team number; tapping it opens that expert's
            // profile.
            holder.tv_MyTeamName.setText(mListenerList.get(position).getName() + " " + myTeamPosition);
            holder.tv_MyTeamCaptain.setText(myTeamCaptain);
            holder.tv_MyTeamViceCaptain.setText(myTeamViceCaptain);

            // A clone price turns the Clone label into "Clone Team\n @ ₹price".
            if (mListenerList.get(position).getClone_team_prize() != null) {
                holder.tvClone.setText("Clone Team" + "\n" + " @ ₹" + mListenerList.get(position).getClone_team_prize());
                holder.LL_MyTeamClone.setBackgroundResource(R.drawable.bg_left_my_team_list);
                holder.tvClone.setTextColor(getResources().getColor(R.color.dark_them_blue));
                holder.tvClone.setTextSize(12);
            }


            try {
                // Hides Clone and Edit on clone teams made by another provider. A null field
                // throws, and the catch leaves the row as it is.
                if (mListenerList.get(position).getIs_clone().equals("1") && !mListenerList.get(position).getProvider_id().equals("0") && !sessionManager.getUser(context).getUser_id().equals(mListenerList.get(position).getProvider_id()))
                {
                    holder.LL_MyTeamClone.setVisibility(View.INVISIBLE);
                    holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);

                }
            } catch (Exception e)

            {
                e.printStackTrace();
            }
            // Dims Clone only when TeamCount exceeds the cap.
            if (TeamCount > allowedTeamCount) {
                holder.LL_MyTeamClone.setAlpha(0.04f);
                holder.LL_MyTeamClone.setEnabled(false);

            }

            try {
                if (mListenerList.get(position).getIs_clone().equals("1") && !mListenerList.get(position).getProvider_id().equals("0") && !sessionManager.getUser(context).getUser_id().equals(mListenerList.get(position).getProvider_id())) {
                    holder.LL_MyTeamClone.setVisibility(View.INVISIBLE);
                    holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);
                }
            }catch (Exception e){

            }

            holder.LL_MyTeamPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String myTeamPosition = mListenerList.get(position).getTeam_number();
                    UsernameTeam = "(" + myTeamPosition + ")";
                    JoinMyTeamId = mListenerList.get(position).getId();
                    isMVPTeamPreview = "0";
                    callMyTeamPlayerList(true);
                }
            });


            holder.LL_MyTeamClone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The permission request is asynchronous and does not block the clone. The
                    // team-count branch below runs whether permission was granted, requested or
                    // denied.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ContestListActivity.this, new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
                    } else {
                        locationFetch();

                    }
                    // Under the cap, stores the team id, expert name and user id, then asks the
                    // server to clone.
                    if (TeamCount < allowedTeamCount) {
                        JoinMyTeamId = mListenerList.get(position).getId();
                        provider_name = mListenerList.get(position).getName();
                        profile_id = mListenerList.get(position).getUser_id();
                        callProviderCloneTeam(true);
                    } else {
                        Validations.showToast(context, "You can only create maximum 20 Teams");
                    }

                }

            });
            holder.LL_MyTeamEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JoinMyTeamId = mListenerList.get(position).getId();
                    MyTeamEditorSave = "Edit";
                    Intent intent = new Intent(activity, CreateTeamActivity.class);
                    intent.putExtra("Activity", "MyTeamListActivity");
                    intent.putExtra("eleven_out", eleven_out);
                    startActivity(intent);
                }
            });


            // The avatar shows on every expert row.
            holder.img_user.setVisibility(View.VISIBLE);
            holder.tv_MyTeamName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ProviderViewProfile.class);
                    intent.putExtra("profile_id", mListenerList.get(position).getUser_id());
                    startActivity(intent);
                }
            });


            // Same join flow as on the My Teams rows.
            holder.tv_JoinContestTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JoinMyTeamId = mListenerList.get(position).getId();
                    EntryFee = mListenerList.get(position).getEntry_fee();
                    MyContestCode = mListenerList.get(position).getContest();
                    holder.tv_JoinContestTeam.setTextColor(Color.WHITE);
                    holder.tv_JoinContestTeam.setBackgroundResource(R.drawable.joinbutton_hover);
                    new Handler().postDelayed(new Runnable() {
                        @SuppressLint("ResourceType")
                        @Override
                        public void run() {
                            holder.tv_JoinContestTeam.setTextColor(Color.parseColor("#ffff0000"));
                            holder.tv_JoinContestTeam.setBackgroundResource(R.drawable.joinbutton_back);
                        }
                    }, 400);

                    Intent intent = new Intent(activity, PaymentConfirmationActivity.class);
                    intent.putExtra("EntryFee", EntryFee);
                    intent.putExtra("MyTeamId", JoinMyTeamId);
                    intent.putExtra("MyContestCode", "");
                    startActivity(intent);
                }
            });

            try {


                Glide.with(context)
                        .load(mListenerList.get(position).getCaptain_image())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.profile_pic_image)
                        .into(holder.im_profilepic);

                Glide.with(context)
                        .load(mListenerList.get(position).getVicecaptain_image())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.profile_pic_image)
                        .into(holder.im_profilepicVC);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }
    }

    // Adapter for the joined contests: binds each row and handles the share, winnings, open and join clicks.
    public class AdapterMyJoinedContestList extends RecyclerView.Adapter<AdapterMyJoinedContestList.MyViewHolder> {
        private List<BeanMyJoinedContestList> mListenerList;
        Context mContext;

        public AdapterMyJoinedContestList(List<BeanMyJoinedContestList> mainservices, Context context) {
            this.mContext = context;
            this.mListenerList = mainservices;
        }

        @NonNull
        @Override
        public AdapterMyJoinedContestList.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_my_joined_contest_list, parent, false);

            return new AdapterMyJoinedContestList.MyViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        /**
         * Joined contest row bind. prize_pool, is_group and entryFee are overwritten by each bind,
         * so they hold the last bound row's values until a tap sets them.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
            String name = this.mListenerList.get(i).getName();
            this.mListenerList.get(i).getContest_tag();
            String winners = this.mListenerList.get(i).getWinners();
            prize_pool = this.mListenerList.get(i).getPrize_pool();
            String total_team = this.mListenerList.get(i).getTotal_team();
            String join_team = this.mListenerList.get(i).getJoin_team();
            String entry2 = this.mListenerList.get(i).getEntry();
            is_group = this.mListenerList.get(i).getIs_group();
            entryFee = this.mListenerList.get(i).getEntry();
            String remaining_team = this.mListenerList.get(i).getRemaining_team();
            String my_joined_team = this.mListenerList.get(i).getTeam_count();
            // Private contests show the creator and the join code.
            if ((this.mListenerList.get(i).getIs_private()).equals("1")) {
                myViewHolder.view_code.setVisibility(View.VISIBLE);
                myViewHolder.view_code1.setVisibility(View.VISIBLE);
                myViewHolder.ll_creator.setVisibility(View.VISIBLE);
                myViewHolder.tv_creator_name.setText(this.mListenerList.get(i).getPname());
                myViewHolder.tv_contest_code.setText(this.mListenerList.get(i).getUnique_code()
                );
            }
            // MVP ("4") rows hide the total winnings.
            if (this.mListenerList.get(i).getIs_dynamic().equals("4")) {
                myViewHolder.llTotalWinning.setVisibility(View.GONE);

            }
            // Expert ("2") rows hide pool, winners, counts and progress and show the expert's
            // image.
            if (this.mListenerList.get(i).getIs_dynamic().equals("2")) {
                myViewHolder.tvTotalPrice.setVisibility(View.GONE);
                myViewHolder.textTitle.setVisibility(View.GONE);
                myViewHolder.llWinner.setVisibility(View.GONE);
                myViewHolder.tvTeamLeftCount.setVisibility(View.GONE);
                myViewHolder.rlExpertContest.setVisibility(View.VISIBLE);
                myViewHolder.RL_ProgressBar.setVisibility(View.GONE);
                myViewHolder.tvTeamLeftCount.setVisibility(View.GONE);
                myViewHolder.tvTotalPrice.setVisibility(View.GONE);
                myViewHolder.tvTotalTeamCount.setVisibility(View.GONE);
                Glide.with(activity)
                        .load(Config.expertImage + this.mListenerList.get(i).getExpert_image())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_profile_gray)
                        .into(myViewHolder.im_PlayerImage);
            }

            // Example: group_count "10" and join_group "4" give "6 Spots Left" and a bar at 4 of
            // 10. A negative result shows 0.
            if (this.mListenerList.get(i).getIs_group().equals("1")) {
                int groupsLeft = Integer.parseInt(this.mListenerList.get(i).getGroup_count()) - Integer.parseInt(this.mListenerList.get(i).getJoin_group());
                myViewHolder.imJoinGroup.setVisibility(View.VISIBLE);
                myViewHolder.tvGroupInfo.setVisibility(View.VISIBLE);
                myViewHolder.v8.setVisibility(View.VISIBLE);
                if (groupsLeft < 0) {
                    myViewHolder.tvTeamLeftCount.setText("0 Spots Left");
                } else {
                    myViewHolder.tvTeamLeftCount.setText(groupsLeft + " Spots Left");
                }
                myViewHolder.tvTotalTeamCount.setText(this.mListenerList.get(i).getGroup_count() + " Group");
                myViewHolder.progressBar.setMax(Integer.parseInt(this.mListenerList.get(i).getGroup_count()));
                myViewHolder.progressBar.setProgress(Integer.parseInt(this.mListenerList.get(i).getJoin_group()));
            } else {
                myViewHolder.imJoinGroup.setVisibility(View.INVISIBLE);
                // Plain contests use remaining_team, total_team and join_team, which must all be
                // integer text.
                if (Integer.parseInt(remaining_team) < 0) {
                    myViewHolder.tvTeamLeftCount.setText("0 Spots Left");
                } else {
                    myViewHolder.tvTeamLeftCount.setText(remaining_team + " Spots Left");

                }
                myViewHolder.tvTotalTeamCount.setText(total_team + " Teams");
                myViewHolder.progressBar.setMax(Integer.parseInt(total_team));
                myViewHolder.progressBar.setProgress(Integer.parseInt(join_team));
            }
            new BeanGroup();
            this.mListenerList.get(i).getGroup();
            myViewHolder.tvLiveContestName.setText(name);
            myViewHolder.tvLiveContestDesc.setText(this.mListenerList.get(i).getContest_note1());
            myViewHolder.tvLiveContestDesc.setVisibility(View.INVISIBLE);
            // The description is hidden and the winners area is INVISIBLE; the joined count, pool
            // and fee are shown.
            myViewHolder.tvMyJoinedTeamCount.setText("Joined with " + my_joined_team + " Team");
            myViewHolder.tvTotalPrice.setText("₹ " + prize_pool);
            myViewHolder.tvWinnersCount.setText(winners);
            myViewHolder.tvEntryFees.setText("₹ " + entry2);
            myViewHolder.llWinner.setVisibility(View.INVISIBLE);
            // Builds a share URL from contest, match, team names and user id. With an affiliate
            // banner loaded it shows the banner popup; otherwise it shares the short link
            // directly.
            myViewHolder.tvInvite.setOnClickListener((new View.OnClickListener() {
                public void onClick(View view) {
                    String mInvitationUrl = "https://contestapp.example/contest?cid=" + mListenerList.get(i).getContest_id() + "&mid=" + mListenerList.get(i).getMatch_id() + "&tn=" + IntenTeamsName.trim().replaceAll("\\s+", "") + "&t1=" + IntentTeamOneName + "&t2=" + IntentTeamTwoName + "&uid=" + (sessionManager.getUser(context)).getUser_id();
                    Log.d("TAG", "onClick: " + mInvitationUrl);
                    if (bannerAffiliate != null) {
                        showAffiliatePopup(mInvitationUrl, mListenerList.get(i).getContest_name(),
                                mListenerList.get(i).getUnique_code(),
                                mListenerList.get(i).getIs_private(),
                                mListenerList.get(i).getCategory_name(),
                                mListenerList.get(i).getEntry(),
                                mListenerList.get(i).getPrize_pool());
                    } else {
                        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(mInvitationUrl)).setDomainUriPrefix("https://contestapp-link.example/").setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.app.naya11").build()).buildShortDynamicLink().addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                                Uri shortLink = shortDynamicLink.getShortLink();
                                Log.e("mInvitationUrl", shortLink + "");
                                Log.e("mInvitationUrl", mListenerList.get(i).getIs_private() + "");

                                Intent intent = new Intent();
                                String mMsgText = "Entry Fees: " + mListenerList.get(i).getEntry() +
                                        "Max Prize Pool: " + mListenerList.get(i).getPrize_pool() +
                                        "Category  : " + mListenerList.get(i).getCategory_name() +
                                        "Join this contest using this link – " + shortLink + "\n Contest Details :- " + mListenerList.get(i).getContest_name() +
                                        "\nMatch ( " + IntentTeamOneName + " VS " + IntentTeamTwoName + ") " + FragmentFixtures.dateFormater(TeamMatchDateTime, "E, dd MMM hh:mm aa", "yyyy-MM-dd HH:mm:ss") + "\n\n";

                                if ((mListenerList.get(i).getIs_private()).equals("1")) {
                                    mMsgText += "\n 9.\tContest Code:- " + mListenerList.get(i).getUnique_code();
                                }
                                intent.setAction(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_TEXT, mMsgText);
                                intent.setType("text/plain");
                                startActivity(Intent.createChooser(intent, "Share"));
                            }
                        });
                    }
                }
            }));
            // A winners tap stores this contest's statics and requests the actual breakup, whose
            // reply opens the sheet.
            myViewHolder.tvWinnersCount.setOnClickListener((new View.OnClickListener() {
                public void onClick(View view) {
                    ContestListActivity.ContestId = mListenerList.get(i).getContest_id();
                    contest_description = mListenerList.get(i).getContest_description();
                    prize_pool = mListenerList.get(i).getPrize_pool();
                    int remainingTeams = Integer.parseInt(mListenerList.get(i).getRemaining_team());
                    int totalTeams = Integer.parseInt(mListenerList.get(i).getTotal_team());
                    min_join_team_data = String.valueOf(Integer.parseInt(mListenerList.get(i).getMin_join_team()));
                    // Example: total 100 and remaining 35 give "65".
                    ContestListActivity.total_entry = String.valueOf(totalTeams - remainingTeams);
                    ContestListActivity.virtual_plan = mListenerList.get(i).getIs_dynamic();
                    Log.e("virtual_plan", virtual_plan);
                    callWinningInfoList(true);
                }
            }));
            // A row tap copies match and contest fields into MyJoinedFixtureContestListActivity's
            // statics. It opens the group leaderboard for group contests and the details screen
            // otherwise.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ContestListActivity.Matchid = ContestListActivity.IntentMatchId;
                    ContestListActivity.ContestId = mListenerList.get(i).getContest_id();
                    int remainingTeams = Integer.parseInt(mListenerList.get(i).getRemaining_team());
                    int totalTeams = Integer.parseInt(mListenerList.get(i).getTotal_team());
                    ContestListActivity.total_entry = String.valueOf(totalTeams - remainingTeams);
                    ContestListActivity.virtual_plan = mListenerList.get(i).getIs_dynamic();
                    prize_pool = mListenerList.get(i).getPrize_pool();
                    ContestListActivity.this.min_join_team_data = String.valueOf(Integer.parseInt(mListenerList.get(i).getMin_join_team()));
                    MyJoinedFixtureContestListActivity.IntentMatchId = ContestListActivity.Matchid;
                    MyJoinedFixtureContestListActivity.ContestId = ContestListActivity.ContestId;
                    MyJoinedFixtureContestListActivity.Matchid = ContestListActivity.Matchid;
                    MyJoinedFixtureContestListActivity.IntentTime = ContestListActivity.IntentTime;
                    MyJoinedFixtureContestListActivity.IntenTeamsName = ContestListActivity.IntenTeamsName;
                    MyJoinedFixtureContestListActivity.IntentTeamOneName = ContestListActivity.IntentTeamOneName;
                    MyJoinedFixtureContestListActivity.IntentTeamTwoName = ContestListActivity.IntentTeamTwoName;
                    MyJoinedFixtureContestListActivity.eleven_out = ContestListActivity.eleven_out;
                    MyJoinedFixtureContestListActivity.MatchDateTime = ContestListActivity.MatchDateTime;
                    Intent intent;
                    if (mListenerList.get(i).getIs_group().equals("1")) {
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
                    intent.putExtra("match_id", ContestListActivity.Matchid);
                    startActivity(intent);
                }
            });
            myViewHolder.tvJoinContest.setVisibility(View.INVISIBLE);
            myViewHolder.tvJoin.setVisibility(View.VISIBLE);
            // Joining another team: paid contests (entry > 0) check profile, state, age and free
            // spots first; free ones check only free spots.
            myViewHolder.tvJoin.setOnClickListener((new View.OnClickListener() {
                public void onClick(View view) {
                    Log.d("TAG", "onCreate: " + i);
                    if (Integer.parseInt(mListenerList.get(i).getEntry()) > 0) {
                        // Paid contests need a complete profile: country, state for India, and date of birth
                        if (!ContestListActivity.this.sessionManager.getUser(ContestListActivity.this.context).getCountry().equals("") && (!ContestListActivity.this.sessionManager.getUser(ContestListActivity.this.context).getCountry().equals("India") || !ContestListActivity.this.sessionManager.getUser(ContestListActivity.this.context).getState().equals("")) && !ContestListActivity.this.sessionManager.getUser(ContestListActivity.this.context).getDob().equals("")) {
                            // Users whose country is "India" need a valid state first, then the
                            // age must be over 17, then the contest must not be full.
                            if (ContestListActivity.this.sessionManager.getUser(ContestListActivity.this.context).getCountry().equals("India") && !Validations.StateValidatore(ContestListActivity.this.sessionManager.getUser(ContestListActivity.this.context).getState(), ContestListActivity.this.context)) {
                                ContestListActivity.this.Dialog();
                            } else if (Validations.getAgeValidate(ContestListActivity.this.sessionManager.getUser(ContestListActivity.this.context).getDob()) <= 17) {
                                ContestListActivity.this.DialogAge();
                            } else if ((mListenerList.get(i).getRemaining_team()).equals("0") && (mListenerList.get(i).getIs_group()).equals("0")) {
                                Validations.showToast(ContestListActivity.this.context, "Contest Full");
                            } else {
                                ContestListActivity.MyTeamEditorSave = "Save";
                                ContestListActivity.MyContestCode = "";
                                ContestListActivity.ContestId = mListenerList.get(i).getContest_id();
                                ContestListActivity.ContestBonusPercent = mListenerList.get(i).getBonus_percentage();
                                ContestListActivity.multipleTeam = mListenerList.get(i).getMultiple_teams();
                                int joinedMonthlyTeams = Integer.parseInt(mListenerList.get(i).getMy_joined_monthly_team());
                                // mCount must be integer text here.
                                int monthlyTeamLimit = Integer.parseInt(ContestListActivity.this.mCount);

                                // Example: limit "5" with 5 monthly joins marks the join free
                                // ("1"); 4 joins leave it paid. EntryFee is the entry in both
                                // cases.
                                if (joinedMonthlyTeams >= monthlyTeamLimit) {
                                    ContestListActivity.EntryFee = mListenerList.get(i).getEntry();
                                    ContestListActivity.isFreeContest = "1";
                                } else {
                                    ContestListActivity.isFreeContest = "0";
                                    ContestListActivity.EntryFee = mListenerList.get(i).getEntry();
                                }
                                // A group contest with no groups left is joined by invite.
                                int groupsLeft = Integer.parseInt(mListenerList.get(i).getGroup_count()) - Integer.parseInt(mListenerList.get(i).getJoin_group());
                                if (groupsLeft == 0 && mListenerList.get(i).getIs_group().equals("1")) {
                                    ContestListActivity.isInviteJoin = "1";
                                } else {
                                    ContestListActivity.isInviteJoin = "0";
                                }

                                ContestListActivity.is_group = mListenerList.get(i).getIs_group();
                                ContestListActivity.group_count = mListenerList.get(i).getGroup_count();
                                ContestListActivity.join_group = mListenerList.get(i).getJoin_group();
                                ContestListActivity.maxTeamCount = mListenerList.get(i).getMax_team_join();
                                mListenerList.get(i).getContest_name();
                                // isMVPContest follows the row's is_dynamic.
                                if (mListenerList.get(i).getIs_dynamic().equals("4")) {
                                    ContestListActivity.isMVPContest = "1";
                                } else {
                                    ContestListActivity.isMVPContest = "0";
                                }
                                Intent intent = new Intent(ContestListActivity.this.activity, JoinContestActivity.class);
                                intent.putExtra("EntryFee", entry2);
                                intent.putExtra("ContestCode", ContestListActivity.MyContestCode);
                                intent.putExtra("eleven_out", ContestListActivity.eleven_out);
                                intent.putExtra("is_group", ContestListActivity.is_group);
                                intent.putExtra("group_count", ContestListActivity.group_count);
                                intent.putExtra("Join_group", ContestListActivity.join_group);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(ContestListActivity.this.activity, EditProfileContestActivity.class);
                            startActivity(intent);
                        }
                    } else if ((mListenerList.get(i).getRemaining_team()).equals("0") && (mListenerList.get(i).getIs_group()).equals("0")) {
                        // The free path skips the profile checks and the group fields.
                        Validations.showToast(ContestListActivity.this.context, "Contest Full");
                    } else {
                        ContestListActivity.MyTeamEditorSave = "Save";
                        ContestListActivity.MyContestCode = "";
                        ContestListActivity.ContestId = mListenerList.get(i).getContest_id();
                        ContestListActivity.ContestBonusPercent = mListenerList.get(i).getBonus_percentage();
                        ContestListActivity.EntryFee = mListenerList.get(i).getEntry();
                        mListenerList.get(i).getIs_group();
                        ContestListActivity.multipleTeam = mListenerList.get(i).getMultiple_teams();
                        mListenerList.get(i).getCategory_name();
                        ContestListActivity.maxTeamCount = mListenerList.get(i).getMax_team_join();
                        int joinedMonthlyTeams = Integer.parseInt(mListenerList.get(i).getMy_joined_monthly_team());
                        int monthlyTeamLimit = Integer.parseInt(ContestListActivity.this.mCount);

                        if (joinedMonthlyTeams >= monthlyTeamLimit) {
                            ContestListActivity.EntryFee = mListenerList.get(i).getEntry();
                            ContestListActivity.isFreeContest = "1";
                        } else {
                            ContestListActivity.isFreeContest = "0";
                            ContestListActivity.EntryFee = mListenerList.get(i).getEntry();
                        }
                        int groupsLeft = Integer.parseInt(mListenerList.get(i).getGroup_count()) - Integer.parseInt(mListenerList.get(i).getJoin_group());
                        if (groupsLeft == 0 && mListenerList.get(i).getIs_group().equals("1")) {
                            ContestListActivity.isInviteJoin = "1";
                        } else {
                            ContestListActivity.isInviteJoin = "0";
                        }
                        if (mListenerList.get(i).getIs_dynamic().equals("4")) {
                            ContestListActivity.isMVPContest = "1";
                        } else {
                            ContestListActivity.isMVPContest = "0";
                        }
                        Intent intent = new Intent(ContestListActivity.this.activity, JoinContestActivity.class);
                        intent.putExtra("EntryFee", entry2);
                        intent.putExtra("ContestCode", ContestListActivity.MyContestCode);
                        intent.putExtra("eleven_out", ContestListActivity.eleven_out);
                        startActivity(intent);
                    }
                }
            }));
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv_creator_name,tvLiveContestName,tv_contest_code,tvLiveContestDesc,tvTotalPrice,tvWinnersCount,
                    tvEntryFees,tvTeamLeftCount,tvTotalTeamCount,tvInvite,textTitle,tvMyJoinedTeamCount,
                    tvJoinContest,tvJoin,tvGroupInfo;
            ImageView im_PlayerImage,imJoinGroup;
            ProgressBar progressBar;
            LinearLayout llTotalWinning,llWinner,ll_creator;
            RelativeLayout RL_ProgressBar,rlExpertContest;
            View view_code,view_code1,v8;

            public MyViewHolder(View view) {
                super(view);

                tv_creator_name =view.findViewById(R.id.tv_creator_name);
                tvLiveContestName =view.findViewById(R.id.tv_LiveContestName);
                tv_contest_code=view.findViewById(R.id.tv_contest_code);
                tvLiveContestDesc =view.findViewById(R.id.tv_LiveContestDesc);
                tvTotalPrice =view.findViewById(R.id.tv_TotalPrice);
                tvWinnersCount =view.findViewById(R.id.tv_WinnersCount);
                tvEntryFees =view.findViewById(R.id.tv_EntryFees);
                tvTeamLeftCount =view.findViewById(R.id.tv_TeamLeftCount);
                tvTotalTeamCount =view.findViewById(R.id.tv_TotalTeamCount);
                progressBar =view.findViewById(R.id.PB_EntryProgress);
                tvJoinContest =view.findViewById(R.id.tv_JoinContest);
                tvMyJoinedTeamCount =view.findViewById(R.id.tv_MyJoinedTeamCount);
                tvInvite =view.findViewById(R.id.tvInvite);
                imJoinGroup =view.findViewById(R.id.imJoinGroup);
                tvGroupInfo =view.findViewById(R.id.tvGroupInfo);
                v8 =view.findViewById(R.id.v8);


                llTotalWinning =view.findViewById(R.id.llTotalWinning);
                llWinner =view.findViewById(R.id.llWinner);
                rlExpertContest =view.findViewById(R.id.rlExpertContest);
                RL_ProgressBar =view.findViewById(R.id.RL_ProgressBar);
                im_PlayerImage =view.findViewById(R.id.im_PlayerImage);
                textTitle =view.findViewById(R.id.textTitle);
                tvJoin =view.findViewById(R.id.tvJoin);
                ll_creator =view.findViewById(R.id.ll_creator);
                view_code =view.findViewById(R.id.view_code);
                view_code1 =view.findViewById(R.id.view_code1);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

    }

    // MVP contests (is_dynamic 4) come first, then ordering by joined team count
    class MyComparatorFilingFast implements Comparator<BeanContestList> {
        /**
         * Example: is_dynamic "4" with 10 joined sorts before "0" with 90 joined. Two non-MVP rows
         * with 90 and 10 joined put 90 first under "FillingFastUp".
         */
        @Override
        public int compare(BeanContestList o1, BeanContestList o2) {

            int val1 = Integer.parseInt(o1.getIs_dynamic());
            int val2 = Integer.parseInt(o2.getIs_dynamic());

            if (val1 == 4 && val2 != 4){
                return -1;
            }else if (val1 != 4 && val2 == 4){
                return 1;
            }


            int x1 = Integer.parseInt(o1.getJoin_team());
            int x2 = Integer.parseInt(o2.getJoin_team());

            if (mode.equals("FillingFastUp")) {

                if (x1 == x2) {
                    return 0;
                } else if (x1 < x2) {
                    return 1;
                } else {
                    return -1;
                }
            } else {

                if (x1 == x2) {
                    return 0;
                } else if (x1 > x2) {
                    return 1;
                } else {
                    return -1;
                }
            }
        }
    }

    /**
     * Grouped adapter: one card per category, with a nested AdapterContestListItem for its
     * contests.
     */
    public class AdapterContestList extends RecyclerView.Adapter<AdapterContestList.MyViewHolder> {

        Context mContext;
        private ArrayList<BeanNewContestList> mListenerList;

        public AdapterContestList(ArrayList<BeanNewContestList> mListenerList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = mListenerList;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvCount,title,creatorName;
            RecyclerView recyclerView;
            ImageView mvpTopImg,mvpBottomImg;
            ImageView rankImg;
            TextView rankPoints;
            LinearLayout linear_card;

            public MyViewHolder(View view) {
                super(view);

                tvCount =view.findViewById(R.id.tvCount);
                title =view.findViewById(R.id.tv_LiveContestName);
                creatorName =view.findViewById(R.id.tv_creator_name);
                mvpTopImg =view.findViewById(R.id.mvp_top);
                mvpBottomImg =view.findViewById(R.id.mvp_bottom);
                recyclerView =view.findViewById(R.id.horizontal_recylerview);

                rankImg =view.findViewById(R.id.rank_card);
                rankPoints =view.findViewById(R.id.text_rank_points);
                linear_card =view.findViewById(R.id.linear_card);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_contest_list, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int pos) {

            final BeanNewContestList item = mListenerList.get(pos);
            // LinearLayoutManager's default orientation is vertical, so each category lists its
            // contests top to bottom.
            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(activity);
            holder.title.setText(item.catagory);
            holder.tvCount.setText(""+item.contestLists.size());

            AdapterContestListItem adapterContestList = new AdapterContestListItem(item.contestLists, context);
            holder.recyclerView.setLayoutManager(horizontalLayoutManagaer);
            holder.recyclerView.setAdapter(adapterContestList);

            // MVP images show on MVP categories only in the Filter view.
            if (typeFilter.equals("Filter") && item.isDynamic.equals("4")){
                holder.mvpTopImg.setVisibility(View.VISIBLE);
                holder.mvpBottomImg.setVisibility(View.VISIBLE);
            }

            // The MVP bottom image opens a new MVP team.
            holder.mvpBottomImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    MyTeamEditorSave = "New";
                    isMVPContest = "1";

                    Intent ii = new Intent(activity, CreateTeamActivity.class);
                    ii.putExtra("Activity", "ContestListActivity");
                    ii.putExtra("eleven_out", eleven_out);
                    startActivity(ii);
                }
            });

        }

        // one view type per position, so holders are never reused across rows
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    /**
     * One of these is created per category row, and it inflates one adapter_contest_list_item per
     * contest.
     *
     * This is an inner class so rows can read the activity's fields and call startActivity and
     * getResources directly.
     */
    public class AdapterContestListItem extends RecyclerView.Adapter<AdapterContestListItem.MyViewHolder> {

        Context mContext;
        private ArrayList<BeanContestList> mListenerList;

        public AdapterContestListItem(ArrayList<BeanContestList> mListenerList, Context mContext) {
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
                    .inflate(R.layout.adapter_contest_list_item, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Contest row bind. It fills price, spots, progress, winners percentage and badges
            // from the row's bean, and writes several activity fields as it goes.
            BeanContestList obj = mListenerList.get(position);
            obj.getContest_id();
            obj.getContest_name();
            obj.getContest_tag();
            String winners = obj.getWinners();
            Log.d("TAG", "onBindViewHolder: " + obj.getCategory_name());
            Log.d("TAG", "onBindViewHolder: " + obj.getContest_name());
            prize_pool = obj.getPrize_pool();
            // prize_pool must be integer text; "25000" is shown as "25,000".
            prize_pool = numDifferentiation(Integer.parseInt(prize_pool));
            String total_team = obj.getTotal_team();
            String join_team = obj.getJoin_team();
            obj.getContest_type();
            String rank1_prize = obj.getRank1_prize();
            // teamSkillFlag and min_join_team_data are activity fields, left holding the last
            // bound row's values.
            teamSkillFlag = obj.getTeam_skill_flag();
            int min_join_team = Integer.parseInt(obj.getMin_join_team());
            min_join_team_data = String.valueOf(Integer.parseInt(obj.getMin_join_team()));
            int join_team_data = Integer.parseInt(obj.getJoin_team());

            String SpotLeft = "";

            // The description line is the bean's toString with two leading spaces.
            SpotLeft = "  " + mListenerList.get(position);
            holder.tv_LiveContestDesc.setText(SpotLeft);
            String remaining_team = obj.getRemaining_team();
            holder.tvMonthlyJoin.setText(mListenerList.get(position).getMy_joined_monthly_team());
            holder.tvContestDescription.setText("  " + mListenerList.get(position).getCategory_name());
            // The filled count shows only when it is not "0".
            if (!mListenerList.get(position).getNo_of_times_filled().equals("0")) {
                holder.tvNoOFFilled.setText("Contest filled " + mListenerList.get(position).getNo_of_times_filled() + " times");
                holder.tvNoOFFilled.setVisibility(View.VISIBLE);
            }
            // is_dynamic "0" reads Guaranteed and any other value Flexible; "3" shows the fixed
            // rank icon.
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
            // During quick join, rows whose contest id appears in tempArray hide their Join
            // button.
            if (tempArray != null) {
                Log.d("TAG", "onBindViewHolder: " + tempArray);
                boolean hasElement = false;
                for (int i = 0; i < tempArray.length(); i++) {
                    try {
                        String entry = tempArray.getJSONObject(i).getString("contestid");
                        Log.d("TAG", "onBindViewHolder: " + entry);
                        Log.d("TAG", "onBindViewHolder: " + mListenerList.get(position).getContest_id());

                        if (mListenerList.get(position).getContest_id().equals(entry)) {
                            hasElement = true; // Element found in JSONArray
                            break; // No need to continue iterating
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }

                if (hasElement) {
                    holder.tv_JoinContest.setVisibility(View.GONE); // Hide the button
                } else {
                    holder.tv_JoinContest.setVisibility(View.VISIBLE); // Show the button
                }
            }

            // MVP rows show jackpot and bumper amounts, badge tooltips and the past winner
            // details.
            if (mListenerList.get(position).getIs_dynamic().equals("4")) {
                holder.mvpTopImg.setVisibility(View.VISIBLE);
                holder.mvpBottomImg.setVisibility(View.VISIBLE);
                holder.winnerNameMVP.setVisibility(View.VISIBLE);
                holder.mvpbannerImg.setVisibility(View.VISIBLE);
                holder.bumper_ll.setVisibility(View.VISIBLE);
                holder.jackpot_ll.setVisibility(View.VISIBLE);
                holder.jackpot_tv.setText("₹ " + numDifferentiation(Integer.parseInt(mListenerList.get(position).getJackpot())));
                holder.bumper_tv.setText("₹ " + numDifferentiation(Integer.parseInt(mListenerList.get(position).getBumper())));
                if (mListenerList.get(position).getJoin_team_flag().equals("1"))
                    holder.joinTeam.setVisibility(View.VISIBLE);
                if (mListenerList.get(position).getLeaderboard_flag().equals("1"))
                    holder.leaderboard.setVisibility(View.VISIBLE);
                if (mListenerList.get(position).getFree_contest_flag().equals("1"))
                    holder.freeContest.setVisibility(View.VISIBLE);
                // Each badge tap shows a Balloon tooltip above it.
                holder.freeContest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new Balloon.Builder(context)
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
                                .build()
                                .showAlignTop(view);
                    }
                });
                holder.teamSkill.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        new Balloon.Builder(context)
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
                                .build()
                                .showAlignTop(view);
                    }
                });
                holder.leaderboard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new Balloon.Builder(context)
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
                                .build()
                                .showAlignTop(view);

                    }
                });
                holder.joinTeam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new Balloon.Builder(context)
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
                                .build()
                                .showAlignTop(view);
                    }
                });
                // Before the past-winner reply arrives, MVP rows invite joining instead of naming
                // a winner.
                if (mvpWinnerPast == null) {
                    holder.winnerNameMVP.setText("Join Now");
                    holder.mvpWinnerImg.setVisibility(View.INVISIBLE);
                    holder.mvpbannerImg.setImageResource(R.drawable.jackpot_mvp);

                } else {
                    Log.d("TAG", "onBindViewHolder: " + mvpWinnerPast.getMvp_match());
                    if(mvpWinnerPast.getMvp_match() != null)
                    if (mvpWinnerPast.getMvp_match().equals("Jackpot")) {
                        holder.mvpbannerImg.setImageResource(R.drawable.jackpot_mvp);
                    }
                    holder.winnerNameMVP.setText(mvpWinnerPast.getWinner_name());
                    holder.mvpWinnerImg.setVisibility(View.VISIBLE);
                    holder.past_tv.setVisibility(View.VISIBLE);
                    // The winner image comes from the row bean's getImage.
                    Glide.with(context).load(Config.ProfileIMAGEBASEURL + mListenerList.get(position).getImage()).error(R.drawable.profile_pic_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mvpWinnerImg);
                }
            } else {
                // Non-MVP rows show rank points, the past winner and the team skill figures when
                // flagged.
                holder.rankPoints.setVisibility(View.VISIBLE);
                holder.rankImg.setVisibility(View.VISIBLE);
                holder.winnerName.setVisibility(View.VISIBLE);
                holder.winnerImg.setVisibility(View.VISIBLE);
                holder.rankPoints.setText(mListenerList.get(position).getMax_points());
                holder.winnerName.setText(mListenerList.get(position).getPast_winner_name());
                Glide.with(context).load(Config.ProfileIMAGEBASEURL + mListenerList.get(position).getPast_winner_image()).error(R.drawable.profile).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.winnerImg);
                if (mListenerList.get(position).getJoin_team_flag().equals("1"))
                    holder.joinTeam.setVisibility(View.VISIBLE);
                if (mListenerList.get(position).getLeaderboard_flag().equals("1"))
                    holder.leaderboard.setVisibility(View.VISIBLE);
                if (mListenerList.get(position).getTeam_skill_flag().equals("1")) {
                    holder.teamSkill.setVisibility(View.VISIBLE);
                    holder.llTeamSkill.setVisibility(View.VISIBLE);
                    holder.tv_teamskill5.setText("₹" + mListenerList.get(position).getTeam_skill_5_max());
                    holder.tv_teamskill4.setText("₹" + mListenerList.get(position).getTeam_skill_4_max());
                }
                if (mListenerList.get(position).getFree_contest_flag().equals("1"))
                    holder.freeContest.setVisibility(View.VISIBLE);
            }
            holder.mvpBottomImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyTeamEditorSave = "New";
                    isMVPContest = "1";
                    Intent iv = new Intent(activity, CreateTeamActivity.class);
                    iv.putExtra("Activity", "ContestListActivity");
                    iv.putExtra("eleven_out", eleven_out);
                    startActivity(iv);
                }
            });

            // Expert rows replace the winners area with contest_note1 and the expert image.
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
            // Same share flow as the joined rows, with the rank 1 prize added to the message.
            holder.tvInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String contest_share_link = "https://fantasy-contest.example/contest?cid=" + mListenerList.get(position).getContest_id() + "&mid=" + mListenerList.get(position).getMatch_id() + "&tn=" + IntenTeamsName.trim().replaceAll("\\s+", "") + "&t1=" + IntentTeamOneName + "&t2=" + IntentTeamTwoName + "&uid=" + sessionManager.getUser(context).getUser_id();
                    Log.d("TAG", "onClick: " + contest_share_link);
                    if (bannerAffiliate != null) {
                        showAffiliatePopup(contest_share_link, mListenerList.get(position).getContest_name(), mListenerList.get(position).getUnique_code(), mListenerList.get(position).getIs_private(), mListenerList.get(position).getCategory_name(), mListenerList.get(position).getEntry(), mListenerList.get(position).getPrize_pool());
                    } else {
                        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(contest_share_link)).setDomainUriPrefix("https://fantasy-contest.example/").setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.app.naya11").build()).buildShortDynamicLink().addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                            @Override
                            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                                Uri mInvitationUrl = shortDynamicLink.getShortLink();
                                Log.e("mInvitationUrl", mInvitationUrl + "");
                                Log.e("mInvitationUrl", position + "");

                                Intent shareIntent = new Intent();
                                String share_msg = "";
                                share_msg = "Entry Fees: " + obj.getEntry() + "Max Prize Pool: " + obj.getPrize_pool() + "Rank 1 Prize : " + obj.getRank1_prize() + "Category  : " + obj.getCategory_name() + "Join this contest using this link – " + mInvitationUrl + "\n Contest Details :- " + obj.getContest_name()
                                        + "\nMatch ( " + IntentTeamOneName + " VS " + IntentTeamTwoName + ") " + FragmentFixtures.dateFormater(TeamMatchDateTime, "E, dd MMM hh:mm aa", "yyyy-MM-dd HH:mm:ss") + "\n\n";
                                if (mListenerList.get(position).getIs_private().equals("1")) {
                                    share_msg = share_msg + "\n 9.\tContest Code:- " + mListenerList.get(position).getUnique_code();
                                }

                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.putExtra(Intent.EXTRA_TEXT, share_msg);
                                shareIntent.setType("text/plain");
                                startActivity(Intent.createChooser(shareIntent, "Share"));

                            }
                        });

                    }
                }
            });
            // Paid contest under the monthly limit: shows pool, "₹fee" and the rank 1 prize. Entry
            // "49" with 2 joins and mCount "5" shows "₹49".
            if (!mListenerList.get(position).getEntry().equals("0") && Integer.parseInt(mListenerList.get(position).getMy_joined_monthly_team()) < Integer.parseInt(mCount)) {

                holder.tv_TotalPrice.setText("₹ " + prize_pool);
                entryFee = obj.getEntry();
                holder.tv_JoinContest.setText("₹" + entryFee);
                holder.max_team.setText("₹ " + rank1_prize);

            } else {
                // Otherwise, pool "0" is a practice contest, a join count different from mCount
                // shows Free, and a count equal to mCount shows "Monthly Free Contest".
                // isFreeContest is written during the bind here.
                if (mListenerList.get(position).getPrize_pool().equals("0")) {
                    holder.tv_JoinContest.setText("Free");
                    holder.max_team.setText("Glory awaits!");
                    holder.tvPrizePool.setText("Practice Contest");
                    holder.tv_TotalPrice.setVisibility(View.INVISIBLE);
                    holder.llWinnerInfo.setVisibility(View.INVISIBLE);
                    holder.llWinnerPer.setVisibility(View.INVISIBLE);
                } else if (!mListenerList.get(position).getPrize_pool().equals("0") && Integer.parseInt(mListenerList.get(position).getMy_joined_monthly_team()) != Integer.parseInt(mCount)) {
                    isFreeContest = "1";
                    holder.tv_TotalPrice.setText("₹ " + prize_pool);
                    entryFee = obj.getEntry();
                    holder.tv_JoinContest.setText("Free");
                    holder.max_team.setText("₹ " + rank1_prize);
                } else {

                    isFreeContest = "1";
                    holder.tv_TotalPrice.setText("₹ " + prize_pool);
                    entryFee = obj.getEntry();
                    holder.tv_JoinContest.setText("Free");
                    holder.max_team.setText("₹ " + rank1_prize);
                    holder.tvPrizePool.setText("Monthly Free Contest");
                }
            }

            // Group contests count groups. group_count "10" with join_group "12" gives -2, shown
            // as 0 spots.
            if (mListenerList.get(position).getIs_group().equals("1")) {
                holder.imGroupJoin.setVisibility(View.VISIBLE);
                holder.imJoinGroup.setVisibility(View.VISIBLE);

                int leftCount = Integer.parseInt(mListenerList.get(position).getGroup_count()) - Integer.parseInt(mListenerList.get(position).getJoin_group());
                if (leftCount < 0) {
                    leftCount = 0;
                    holder.tv_TeamLeftCount.setText(leftCount + " Spots Left");
                } else {
                    holder.tv_TeamLeftCount.setText(leftCount + " Spots Left");
                }
                holder.tvGroupJoin.setText(total_team);
                holder.PB_EntryProgress.setMax(Integer.parseInt(mListenerList.get(position).getGroup_count()));
                holder.PB_EntryProgress.setProgress(Integer.parseInt(mListenerList.get(position).getJoin_group()));
                holder.tv_TotalTeamCount.setText(mListenerList.get(position).getGroup_count() + " Group");

                // Integer winners over a float total: winners "3" of 10 groups gives 30%, and 1 of
                // 3 rounds to 33%.
                float total = 0, percentage = 0;

                total = Integer.parseInt(mListenerList.get(position).getGroup_count());
                // The winners value must parse as an integer.
                percentage = (Integer.parseInt(winners) / total) * 100;

                holder.winTeams.setText(Math.round(percentage) + "%");
            } else {
                holder.PB_EntryProgress.setMax(Integer.parseInt(total_team));
                holder.PB_EntryProgress.setProgress(Integer.parseInt(join_team));
                holder.imGroupJoin.setVisibility(View.INVISIBLE);
                holder.imJoinGroup.setVisibility(View.INVISIBLE);
                holder.llGroupJoin.setVisibility(View.INVISIBLE);
                if (Integer.parseInt(remaining_team) < 0) {
                    holder.tv_TeamLeftCount.setText("0  Spots Left");
                } else {
                    holder.tv_TeamLeftCount.setText(remaining_team + " Spots Left");
                }

                holder.tv_TotalTeamCount.setText(total_team + " Teams");

                float total = 0, percentage = 0;

                total = Integer.parseInt(total_team);
                percentage = (Integer.parseInt(winners) / total) * 100;

                holder.winTeams.setText(Math.round(percentage) + "%");
            }

            // Example: min_join_team "10" with 7 joined shows "Need 3 more participant". At 10 or
            // more the green icon shows instead.
            if (mListenerList.get(position).getIs_group().equals("1")) {
                int min_join_data_gro = Integer.parseInt(obj.getMin_join_team());
                int join_data_gro = Integer.parseInt(obj.getJoin_group());
                if (min_join_data_gro > join_data_gro) {
                    holder.tvMimJoinAlert.setText("Need " + (min_join_team - join_data_gro) + " more participant");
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
                if (min_join_team > join_team_data) {
                    holder.tvMimJoinAlert.setText("Need " + (min_join_team - join_team_data) + " more participant");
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

            // Computed for every row, so group_count and join_group must be integer text even for
            // non-group contests.
            int leftCount = Integer.parseInt(mListenerList.get(position).getGroup_count()) - Integer.parseInt(mListenerList.get(position).getJoin_group());
            if (mListenerList.get(position).getIs_group().equals("1") && leftCount == 0) {
                holder.tv_JoinContest.setText("Join by Invite Code");
                holder.tv_JoinContest.setBackground(getResources().getDrawable(R.drawable.green_selected));
                holder.tvGroupSlotFull.setVisibility(View.VISIBLE);
            } else {
                holder.tvGroupSlotFull.setVisibility(View.GONE);
            }
            // Single-entry contests show the "s" icon. Multi-entry ones show "m", the team limit,
            // and the joined-of-max line when dCount ≤ max_team_join.
            if (obj.getMultiple_teams().equals("0")) {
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


            String entry = obj.getEntry();
            // Activity fields overwritten on each bind.
            ContestBonusPercent = obj.getBonus_percentage();
            Mulple_team = obj.getMultiple_teams();
            if (mListenerList.get(position).getIs_dynamic().equals("4")) {
                holder.llPrizePool.setVisibility(View.INVISIBLE);
            }
            // A bonus of "0" hides the bonus message and icon; other values show only the icon.
            if (ContestBonusPercent.equals("0")) {
                holder.tv_Contest_bonus_msg.setVisibility(View.GONE);
                holder.lLContestBonusMsg.setVisibility(View.GONE);
                holder.imContestBonusMsg.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_Contest_bonus_msg.setText("Join This Contest and use " + ContestBonusPercent + "% Bonus Amount");
                holder.tv_Contest_bonus_msg.setVisibility(View.GONE);
                holder.imContestBonusMsg.setVisibility(View.VISIBLE);
            }
            Log.d("TAG", "onBindViewHolder: " + tempArray);
            // Repeats the tempArray check after the price and group branches, so its visibility
            // choice is the last one applied to Join.
            if (tempArray != null) {
                Log.d("TAG", "onBindViewHolder: " + tempArray);
                boolean hasElement = false;
                for (int i = 0; i < tempArray.length(); i++) {
                    try {
                        String entry1 = tempArray.getJSONObject(i).getString("contestid");
                        Log.d("TAG", "onBindViewHolder: " + entry1);
                        Log.d("TAG", "onBindViewHolder: " + mListenerList.get(position).getContest_id());
                        if (mListenerList.get(position).getContest_id().equals(entry1)) {
                            hasElement = true; // Element found in JSONArray
                            break; // No need to continue iterating
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }

                if (hasElement) {
                    holder.tv_JoinContest.setVisibility(View.GONE); // Hide the button
                } else {
                    holder.tv_JoinContest.setVisibility(View.VISIBLE); // Show the button
                }
            }

            // A row tap stores team skill values, pool, description and counts, copies match
            // fields to MyJoinedFixtureContestListActivity, then opens the group leaderboard or
            // the details screen.
            holder.contestList_LL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContestId = obj.getContest_id();
                    contest_description = obj.getContest_description();
                    prize_pool = obj.getPrize_pool();
                    team_skill_4Max = obj.getTeam_skill_4_max();
                    team_skill_5Max = obj.getTeam_skill_5_max();
                    team_skill_5ACT = obj.getTeam_skill_5_act();
                    team_skill_4ACT = obj.getTeam_skill_4_act();

                    Matchid = IntentMatchId;
                    ContestId = mListenerList.get(position).getContest_id();
                    int remaining_team = Integer.parseInt(mListenerList.get(position).getRemaining_team());
                    total_entry = String.valueOf(Integer.parseInt(mListenerList.get(position).getTotal_team()) - remaining_team);
                    virtual_plan = mListenerList.get(position).getIs_dynamic();
                    prize_pool = mListenerList.get(position).getPrize_pool();
                    min_join_team_data = String.valueOf(Integer.parseInt(mListenerList.get(position).getMin_join_team()));


                    MyJoinedFixtureContestListActivity.IntentMatchId = Matchid;
                    MyJoinedFixtureContestListActivity.ContestId = ContestId;
                    MyJoinedFixtureContestListActivity.Matchid = Matchid;
                    MyJoinedFixtureContestListActivity.IntentTime = IntentTime;
                    MyJoinedFixtureContestListActivity.IntenTeamsName = IntenTeamsName;
                    MyJoinedFixtureContestListActivity.IntentTeamOneName = IntentTeamOneName;
                    MyJoinedFixtureContestListActivity.IntentTeamTwoName = IntentTeamTwoName;
                    MyJoinedFixtureContestListActivity.eleven_out = eleven_out;
                    MyJoinedFixtureContestListActivity.MatchDateTime = MatchDateTime;
                    Intent intent = null;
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
                    intent.putExtra("contest_name", virtual_plan);
                    intent.putExtra("match_id", Matchid);
                    startActivity(intent);
                }
            });

            // Tapping the monthly count shows how many times the user played this contest.
            holder.lLTotalMonthly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Validations.showToast(context, "You played this contest " + mListenerList.get(position).getMy_joined_monthly_team() + " times ");
                }
            });
            // Join tap: a paid contest needs a complete profile, a valid state for "India", age
            // over 17 and free spots before the join statics are written.
            holder.tv_JoinContest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("TAG", "onClick: " + isQuickJoin);
                    Log.d("TAG", "onClick: " + mListenerList.get(position).isQuickJoin());
                    if (Integer.parseInt(mListenerList.get(position).getEntry()) > 0) {
                        if (sessionManager.getUser(context).getCountry().equals("") || (sessionManager.getUser(context).getCountry().equals("India") && sessionManager.getUser(context).getState().equals("")) || sessionManager.getUser(context).getDob().equals("")) {
                            Intent add_account = new Intent(activity, EditProfileContestActivity.class);
                            startActivity(add_account);
                        } else {
                            if (sessionManager.getUser(context).getCountry().equals("India") && !Validations.StateValidatore(sessionManager.getUser(context).getState(), context)) {
                                Dialog();
                            } else if (Validations.getAgeValidate(sessionManager.getUser(context).getDob()) <= 17) {
                                DialogAge();
                            } else if (mListenerList.get(position).getRemaining_team().equals("0") && mListenerList.get(position).getIs_group().equals("0")) {
                                Validations.showToast(context, "Contest Full");
                            } else {
                                MyTeamEditorSave = "Save";
                                MyContestCode = "";
                                ContestId = obj.getContest_id();
                                ContestBonusPercent = obj.getBonus_percentage();
                                multipleTeam = obj.getMultiple_teams();
                                if (Integer.parseInt(mListenerList.get(position).getMy_joined_monthly_team()) >= Integer.parseInt(mCount)) {
                                    EntryFee = mListenerList.get(position).getEntry();
                                    isFreeContest = "1";
                                } else {
                                    isFreeContest = "0";
                                    EntryFee = mListenerList.get(position).getEntry();
                                }
                                int leftCount = Integer.parseInt(mListenerList.get(position).getGroup_count()) - Integer.parseInt(mListenerList.get(position).getJoin_group());
                                if (leftCount == 0 && mListenerList.get(position).getIs_group().equals("1")) {
                                    isInviteJoin = "1";
                                } else {
                                    isInviteJoin = "0";
                                }
                                is_group = mListenerList.get(position).getIs_group();
                                group_count = mListenerList.get(position).getGroup_count();
                                join_group = mListenerList.get(position).getJoin_group();
                                maxTeamCount = mListenerList.get(position).getMax_team_join();
                                contestName = mListenerList.get(position).getContest_name();

                                if (mListenerList.get(position).getIs_dynamic().equals("4")) {
                                    isMVPContest = "1";
                                } else isMVPContest = "0";
                                // Quick join joins without the join screen. The balance check uses
                                // TotalAmount and FinaltoPayAmount as they stand; the account
                                // request above updates them only when its reply reaches
                                // getResult.
                                if (isQuickJoin) {
                                    callMyAccountDetails(true);
                                    if (TotalAmount >= FinaltoPayAmount) {
                                        // Two taps: the first marks the bean and shows "Confirmed
                                        // ₹fee", and the second sends the join and hides the
                                        // button.
                                        if (mListenerList.get(position).isQuickJoin()) {
                                            holder.tv_JoinContest.setVisibility(View.GONE);
                                            Log.d("TAG", "createRequestJsonJoin: " + Is_expert);
                                            callJoinContest(true);
                                        } else {
                                            mListenerList.get(position).setQuickJoin(true);
                                            holder.tv_JoinContest.setText("Confirmed ₹" + mListenerList.get(position).getEntry());
                                            holder.tv_JoinContest.setBackgroundTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.grey_600)));
                                        }

                                    } else {
                                        // With too little balance, the dialog offers Add Cash and
                                        // passes the fee.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                        builder.setMessage("Not enough balance in your account to join contest.");
                                        builder.setPositiveButton("Add Amount", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent t = new Intent(activity, AddCashActivity.class);
                                                t.putExtra("Activity", "PaymentConfirmationActivity");
                                                t.putExtra("EntryFee", EntryFeePayment);
                                                startActivity(t);
                                            }
                                        });
                                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        });
                                        builder.create().show();
                                    }
                                } else {
                                    Intent intent = new Intent(activity, JoinContestActivity.class);
                                    intent.putExtra("EntryFee", entry);
                                    intent.putExtra("ContestCode", MyContestCode);
                                    intent.putExtra("eleven_out", eleven_out);
                                    intent.putExtra("is_group", is_group);
                                    intent.putExtra("group_count", group_count);
                                    intent.putExtra("Join_group", join_group);
                                    startActivity(intent);
                                }
                            }
                        }
                    } else {
                        // Free contests skip the profile and balance checks.
                        Log.d("TAG", "onClick: else " + isQuickJoin);

                        if (mListenerList.get(position).getRemaining_team().equals("0") && mListenerList.get(position).getIs_group().equals("0")) {
                            Validations.showToast(context, "Contest Full");
                        } else {
                            MyTeamEditorSave = "Save";
                            MyContestCode = "";
                            ContestId = obj.getContest_id();
                            ContestBonusPercent = obj.getBonus_percentage();
                            EntryFee = obj.getEntry();
                            is_group = mListenerList.get(position).getIs_group();
                            multipleTeam = mListenerList.get(position).getMultiple_teams();
                            contestName = mListenerList.get(position).getCategory_name();
                            maxTeamCount = mListenerList.get(position).getMax_team_join();
                            if (Integer.parseInt(mListenerList.get(position).getMy_joined_monthly_team()) >= Integer.parseInt(mCount)) {
                                EntryFee = obj.getEntry();
                                isFreeContest = "1";
                            } else {
                                isFreeContest = "0";
                                EntryFee = mListenerList.get(position).getEntry();
                            }
                            int leftCount = Integer.parseInt(mListenerList.get(position).getGroup_count()) - Integer.parseInt(mListenerList.get(position).getJoin_group());
                            if (leftCount == 0 && mListenerList.get(position).getIs_group().equals("1")) {
                                isInviteJoin = "1";
                            } else {
                                isInviteJoin = "0";
                            }

                            if (mListenerList.get(position).getIs_dynamic().equals("4")) {
                                isMVPContest = "1";
                            } else isMVPContest = "0";
                            Log.d("TAG", "onClick: " + isQuickJoin);
                            Log.d("TAG", "onClick: " + mListenerList.get(position).isQuickJoin());
                            if (isQuickJoin) {
                                Log.d("TAG", "onClick: " + mListenerList.get(position).isQuickJoin());
                                // Free quick join also needs a confirming first tap.
                                if (mListenerList.get(position).isQuickJoin()) {
                                    callJoinContest(true);
                                } else {
                                    mListenerList.get(position).setQuickJoin(true);
                                    holder.tv_JoinContest.setText("Confirmed " + entryFee);
                                    holder.tv_JoinContest.setBackgroundTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.grey_600)));
                                }
                            } else {
                                Intent intent = new Intent(activity, JoinContestActivity.class);
                                intent.putExtra("EntryFee", entry);
                                intent.putExtra("ContestCode", MyContestCode);
                                intent.putExtra("eleven_out", eleven_out);
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
        }

        /**
         * Examples: 15000000 gives "1.5 Cr", 250000 "2.5 L", 2500 "2.5 k", 0 "-" and 500 "500.0".
         */
        public String formatNumber(double value) {
            if (value >= 10000000) {
                return String.format("%.1f Cr", value / 10000000);
            } else if (value >= 99999) {
                return String.format("%.1f L", value / 100000);
            } else if (value >= 1000) {
                return String.format("%.1f k", value / 1000);
            } else if (value == 0) {
                return "-";
            } else {
                return String.valueOf(value);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_LiveContestDesc,tvTotalWinningTitle,tv_TotalTeamCount,tvTotalJoinDay,tvMonthlyJoin,tv_TeamLeftCount,
                    tv_TotalPrice,tvPrizePool,tvHint,tv_JoinContest, tvGroupJoin,tv_LiveContestName, tv_WinnersCount,tvMimJoinAlert,
                    tv_EntryFees,tv_Contest_bonus_msg,tvWinninerHint,tvContestDescription,winTeams,contest_type,max_team,tvExperContestMsg,tvGroupSlotFull;
            ProgressBar PB_EntryProgress;

            LinearLayout llPrizePool,llEntryFee,llGroupJoin,LLContestTop,llFirstRank,llWinnerPer,llContestPrizePool,llJoin,llHint,llWinnerInfo;
            LinearLayout lLContestBonusMsg,lLTotalMonthly;

            ImageView im_type,imMimJoinAlert,imGroupJoin,joinTeam,teamSkill,freeContest, leaderboard,imEntry,imFixRank,imContestBonusMsg,imJoinGroup;
            LinearLayout contestList_LL;
            RelativeLayout rlExpertContest;
            CircleImageView im_PlayerImage;
            LinearLayout contestLLImg;
            LinearLayout llTeamSkill;
            TextView tv_teamskill4,tv_teamskill5,past_tv,tvInvite,rankPoints, winnerName, winnerNameMVP,tvNoOFFilled;
            CircleImageView winnerImg,mvpWinnerImg;
            ImageView imProviderTeam,mvpBottomImg, mvpTopImg, rankImg, mvpbannerImg,add_img;
            LinearLayout jackpot_ll,bumper_ll;
            TextView jackpot_tv,bumper_tv,guaranteed_tv;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_LiveContestName = itemView.findViewById(R.id.tv_LiveContestName);
                tv_LiveContestDesc = itemView.findViewById(R.id.tv_LiveContestDesc);
                tv_TotalPrice = itemView.findViewById(R.id.tv_TotalPrice);
                tvPrizePool = itemView.findViewById(R.id.tvPrizePool);
                tv_WinnersCount = itemView.findViewById(R.id.tv_WinnersCount);
                tv_EntryFees = itemView.findViewById(R.id.tv_EntryFees);
                tv_TeamLeftCount = itemView.findViewById(R.id.tv_TeamLeftCount);
                tvGroupJoin = itemView.findViewById(R.id.tvGroupJoin);
                tv_TotalTeamCount = itemView.findViewById(R.id.tv_TotalTeamCount);
                tvTotalJoinDay = itemView.findViewById(R.id.tvTotalJoinDay);
                tvMonthlyJoin = itemView.findViewById(R.id.tvMonthlyJoin);
                PB_EntryProgress = itemView.findViewById(R.id.PB_EntryProgress);
                tv_JoinContest = itemView.findViewById(R.id.tv_JoinContest);
                tv_Contest_bonus_msg = itemView.findViewById(R.id.tv_Contest_bonus_msg);
                tvContestDescription = itemView.findViewById(R.id.tvContestDescription);
                winTeams = itemView.findViewById(R.id.winteams);
                contest_type = itemView.findViewById(R.id.contest_type);
                max_team = itemView.findViewById(R.id.max_team);
                tvMimJoinAlert = itemView.findViewById(R.id.tvMimJoinAlert);
                im_type = itemView.findViewById(R.id.im_type);
                imEntry = itemView.findViewById(R.id.imEntry);
                imFixRank = itemView.findViewById(R.id.imFixRank);
                imMimJoinAlert = itemView.findViewById(R.id.imMimJoinAlert);
                imContestBonusMsg = itemView.findViewById(R.id.imContestBonusMsg);
                imJoinGroup = itemView.findViewById(R.id.imJoinGroup);
                imGroupJoin = itemView.findViewById(R.id.imGroupJoin);
                lLContestBonusMsg = itemView.findViewById(R.id.lLContestBonusMsg);
                lLTotalMonthly = itemView.findViewById(R.id.lLTotalMonthly);
                llGroupJoin = itemView.findViewById(R.id.llGroupJoin);
                llWinnerPer = itemView.findViewById(R.id.llWinnerPer);
                llFirstRank = itemView.findViewById(R.id.llFirstRank);
                LLContestTop = itemView.findViewById(R.id.LL_ContestTop);
                llContestPrizePool = itemView.findViewById(R.id.llContestPrizePool);
                llJoin = itemView.findViewById(R.id.llJoin);
                llWinnerInfo = itemView.findViewById(R.id.llWinnerInfo);
                llHint = itemView.findViewById(R.id.llHint);
                // Looked up so the expert ("2") layout can show its note instead of failing on them.
                tvHint = itemView.findViewById(R.id.tvHint);
                tvWinninerHint = itemView.findViewById(R.id.tvWinninerHint);
                llPrizePool = itemView.findViewById(R.id.llPrizePool);
                tvGroupSlotFull = itemView.findViewById(R.id.tvGroupSlotFull);

                rlExpertContest = itemView.findViewById(R.id.rlExpertContest);
                im_PlayerImage = itemView.findViewById(R.id.im_PlayerImage);
                imProviderTeam = itemView.findViewById(R.id.imProviderTeam);
                tvInvite = itemView.findViewById(R.id.tvInvite);

                mvpBottomImg = itemView.findViewById(R.id.mvp_bottom_card);
                mvpTopImg = itemView.findViewById(R.id.mvp_top_card);
                rankImg = itemView.findViewById(R.id.rank_card);
                rankPoints = itemView.findViewById(R.id.text_rank_points);
                winnerImg = itemView.findViewById(R.id.img_past_winner);
                winnerName = itemView.findViewById(R.id.winner_name);
                winnerNameMVP = itemView.findViewById(R.id.mvp_winner_name);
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

    /**
     * Orders by remaining_team. "FillingFastUp" puts the most remaining first.
     */
    class MyComparatorFilingFastRemove implements Comparator<BeanContestList> {
        @Override
        public int compare(BeanContestList o1, BeanContestList o2) {
            int o1v = Integer.parseInt(o1.getRemaining_team());
            int o2v = Integer.parseInt(o2.getRemaining_team());
            if (mode.equals("FillingFastUp")) {
                return o1v == o2v ? 0 : o1v < o2v ? 1 : -1;
            } else {
                return o1v == o2v ? 0 : o1v > o2v ? 1 : -1;
            }

        }
    }

    /**
     * "PrizePoolUp" puts 5000 before 1000; other modes put 1000 first.
     */
    class MyComparatorPrize implements Comparator<BeanContestList> {
        @Override
        public int compare(BeanContestList o1, BeanContestList o2) {
            double o1v = Double.parseDouble(o1.getPrize_pool());
            double o2v = Double.parseDouble(o2.getPrize_pool());
            if (mode.equals("PrizePoolUp")) {
                return o1v == o2v ? 0 : o1v < o2v ? 1 : -1;
            } else {
                return o1v == o2v ? 0 : o1v > o2v ? 1 : -1;
            }

        }
    }

    /**
     * Entry fees parse as doubles, so "49.5" and "50" compare correctly.
     */
    class MyComparatorEntry implements Comparator<BeanContestList> {
        @Override
        public int compare(BeanContestList o1, BeanContestList o2) {
            double o1v = Double.parseDouble(o1.getEntry());
            double o2v = Double.parseDouble(o2.getEntry());
            if (mode.equals("EntryUp")) {
                return o1v == o2v ? 0 : o1v < o2v ? 1 : -1;
            } else {
                return o1v == o2v ? 0 : o1v > o2v ? 1 : -1;
            }

        }
    }
}
