/*
 * Shows an expert team provider's profile: it loads the profile header and a list of the
 * provider's matches, and lets the viewer follow, share, send a team request, or, on their own
 * profile, switch active state and see statistics and earnings. Every server call goes through
 * APIRequestManager with this activity as the ResponseManager, and getResult routes each reply by
 * its type constant to the matching UI update. Click ("1" cricket, "2" football) and is_tab_type
 * ("0" fixtures, "1" results) are shared by the tab listeners, the request builders and the
 * adapter, which reads them when binding and when a row is tapped. Follow and active-state changes
 * never edit the UI directly; their replies start a fresh profile request, and the profile reply
 * redraws the buttons and badges and refreshes the league data the league sheet reads.
 */
package com.app.naya11.provider;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.Config;
import com.app.naya11.Constants;
import com.app.naya11.ContestListActivity;
import com.app.naya11.HomeActivity;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.UserProfileActivity;
import com.app.naya11.VideosCategory;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanMyFixtures;
import com.app.naya11.football.FootballContestListActivity;
import com.app.naya11.fragment_bottom_menu.FootballFixture;
import com.app.naya11.gamethone.session.SessionManagerGamethone;
import com.app.naya11.home_tabs_fragment.FragmentFixtures;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ResponseManager so that every callAPI made here, which passes responseManager (this
 * instance), reports back to getResult or onError on the same activity.
 */
public class ProviderViewProfile extends AppCompatActivity implements ResponseManager {
    ProviderViewProfile activity;
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    ImageView im_back, ImStage1, ImStage2, ImStage3, ImStage4, ImStage5, ImStage6;
    RecyclerView rvProviderMatch;
    AdapterFixturesList adapterFixturesList;
    /**
     * profile_id comes from the launching intent and goes into every request; it is also compared
     * with the logged-in user's id to choose between the owner view and the visitor view.
     * is_follow stays null until the first profile reply arrives.
     */
    String profile_id = "", ProviderImage = "", Click = "1", is_follow, is_tab_type = "0", provideImage;
    RelativeLayout rlFootball, rlCricket, rlTeams, rlHistory;
    TextView tvCricket, tvFootball, tvHeadTeams, tvHeadHistory, tv_expert_request, tv_Videos, tv_HeaderName;
    View viewCricket, viewTeam, viewHistory, viewFootball;
    CircleImageView ImProvider;
    TextView tvFollow, tvOnOff, tvProviderName, tvBillingCycle, tvBio, tvEdit, tvFollower, tvLeagueCount, tvLeague, tvLastActive;
    LinearLayout llFollower, llEarning, llLeague, llShare;
    SessionManager sessionManager;
    Context context;
    /**
     * Holds the "leagues" array from the latest profile reply and is null until then; ViewDialog
     * and dailogue build their rows from it.
     */
    JSONArray leagues;
    /**
     * The active flag from the latest profile reply; "1" shows the Deactivate label, any other
     * value shows Active.
     */
    String stone_stage;
    /**
     * The on/off button's layout background, saved in initViews before anything replaces it, so
     * the profile reply can restore it.
     */
    Drawable onOffBackground;
    TextView tv_NoDataAvailable;
    SessionManagerGamethone session;
    private SharedPreferences loginPreferences;
    private SharedPreferences.Editor loginPrefsEditor;
    private Boolean saveLogin;
    /**
     * cloneTeamPrize and providerName are filled by the profile reply; the other five are filled
     * by the statistics reply and kept as the raw strings shown in the statistics sheet.
     */
    String cloneTeamPrize = "", highest_rank, earning, total_winning_achievers, total_team, provider_earning, providerName;
    /**
     * Each statistics reply and each league tap builds a new sheet; these fields keep only the
     * latest one.
     */
    BottomSheetDialog dialogPlayerInfo, dialogGroundView;
    private SharedPreferences statePreferences, stateInvalidPreferences;
    private SharedPreferences.Editor statePrefsEditor, stateInvalidPrefsEditor;
    TextView tvStatics;
    ArrayList<String> keyss = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_provider);
        activity = this;
        context = this;
        sessionManager = new SessionManager();
        session = new SessionManagerGamethone(getApplicationContext());
        responseManager = this;
        // The request manager is bound to this activity; every callAPI below passes
        // responseManager, so replies come back to getResult.
        apiRequestManager = new APIRequestManager(activity);
        // profile_id must be present in the intent: the request builders send it as given, and
        // several listeners and the profile reply call equals on it.
        profile_id = getIntent().getStringExtra("profile_id");
        loginPreferences = this.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        loginPrefsEditor = loginPreferences.edit();
        statePreferences = context.getSharedPreferences("stateList", Context.MODE_PRIVATE);
        statePrefsEditor = statePreferences.edit();
        stateInvalidPreferences = this.getSharedPreferences("stateListInvalid", Context.MODE_PRIVATE);
        stateInvalidPrefsEditor = stateInvalidPreferences.edit();
        // initViews must run before the RecyclerView setup below, because it assigns
        // rvProviderMatch and every view the listeners use.
        initViews();
        // setHasFixedSize lets RecyclerView skip remeasuring itself when adapter content changes;
        // a new adapter is set on every list reply.
        rvProviderMatch.setHasFixedSize(true);
        rvProviderMatch.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        rvProviderMatch.setLayoutManager(layoutManager);
        rvProviderMatch.setItemAnimator(new DefaultItemAnimator());
        // The screen opens on cricket fixtures, matching the defaults Click = "1" and is_tab_type
        // = "0"; the profile request is sent right after, and each reply is handled by its own
        // branch of getResult.
        callCricketData(true, "Fixture", Config.ProviderCricketMatch);
        callViewProfile(true);
        // Selecting a sport always reloads fixtures, even when the History tab was active.
        // is_tab_type is reset to fixtures here as well. The markers
        // under the tabs follow the choice: the chosen sport's and the Teams tab's show.
        rlFootball.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Click = "2";
                is_tab_type = "0";
                callCricketData(true, "Fixture", Config.ProvidersFootballMatch);
                tvCricket.setTextColor(getResources().getColor(R.color.text_color_gray));
                tvFootball.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewCricket.setVisibility(View.INVISIBLE);
                viewFootball.setVisibility(View.VISIBLE);
                tvHeadTeams.setTextColor(getResources().getColor(R.color.white));
                tvHeadHistory.setTextColor(getResources().getColor(R.color.text_color_gray));
                viewTeam.setVisibility(View.VISIBLE);
                viewHistory.setVisibility(View.INVISIBLE);
            }
        });
        // Mirror of the football listener with Click = "1", the cricket endpoint, and the cricket
        // marker shown instead of the football one.
        rlCricket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Click = "1";
                is_tab_type = "0";
                callCricketData(true, "Fixture", Config.ProviderCricketMatch);
                tvCricket.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvFootball.setTextColor(getResources().getColor(R.color.text_color_gray));
                viewCricket.setVisibility(View.VISIBLE);
                viewFootball.setVisibility(View.INVISIBLE);
                tvHeadTeams.setTextColor(getResources().getColor(R.color.white));
                tvHeadHistory.setTextColor(getResources().getColor(R.color.text_color_gray));
                viewTeam.setVisibility(View.VISIBLE);
                viewHistory.setVisibility(View.INVISIBLE);
            }
        });
        // Teams tab: keeps the selected sport and reloads its fixtures, taking the endpoint from
        // Click; the sport markers are left as they are.
        rlTeams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                is_tab_type = "0";
                if (Click.equals("1")) {
                    callCricketData(true, "Fixture", Config.ProviderCricketMatch);
                } else {
                    callCricketData(true, "Fixture", Config.ProvidersFootballMatch);
                }
                tvHeadTeams.setTextColor(getResources().getColor(R.color.white));
                tvHeadHistory.setTextColor(getResources().getColor(R.color.text_color_gray));
                viewTeam.setVisibility(View.VISIBLE);
                viewHistory.setVisibility(View.INVISIBLE);
            }
        });
        // History tab: is_tab_type is set to "1" before the request, so rows bound from the reply
        // are labelled Result and the team screen receives that mode; the status sent is "Result"
        // instead of "Fixture".
        rlHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                is_tab_type = "1";
                if (Click.equals("1")) {
                    callCricketData(true, "Result", Config.ProviderCricketMatch);
                } else {
                    callCricketData(true, "Result", Config.ProvidersFootballMatch);
                }
                tvHeadTeams.setTextColor(getResources().getColor(R.color.text_color_gray));
                tvHeadHistory.setTextColor(getResources().getColor(R.color.white));
                viewTeam.setVisibility(View.INVISIBLE);
                viewHistory.setVisibility(View.VISIBLE);
            }
        });
        // Follow toggle: taps are ignored until the profile reply sets is_follow. A current value
        // of "1" calls the unfollow endpoint and any other value the follow endpoint; the button
        // is redrawn only when the profile reloads after the reply.
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_follow == null) {
                    return;
                }
                if (is_follow.equals("1")) {
                    callFollowUnFollow(true, Config.ProvidersUnFollow);
                } else {
                    callFollowUnFollow(true, Config.ProvidersFollow);
                }
            }
        });
        // Opens the league sheet; ViewDialog returns without showing anything while leagues is
        // still null.
        llLeague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewDialog();
            }
        });
        // On someone else's profile this opens UserProfileActivity for that id; on the viewer's
        // own profile it opens ProviderProfileActivity in EditProfile mode. The label set by the
        // profile reply follows the same two cases.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!profile_id.equals(sessionManager.getUser(context).getUser_id())) {
                    Intent intent = new Intent(activity, UserProfileActivity.class);
                    intent.putExtra("profile_id", profile_id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, ProviderProfileActivity.class);
                    intent.putExtra("profile_id", profile_id);
                    intent.putExtra("Activity", "EditProfile");
                    startActivity(intent);
                }
            }
        });
        // Opens the video categories with this profile's id sent under the extra name provider_id.
        tv_Videos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, VideosCategory.class);
                intent.putExtra("provider_id", profile_id);
                startActivity(intent);
            }
        });

        // Sends the viewer's user_id and this provider_id to request_single_expert; the reply or
        // its error only shows the server's message as a toast.
        tv_expert_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callRequestTeams(true, profile_id);
            }
        });
        tvOnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // stone_stage is assigned only by the profile response. The request sends the
                // opposite state: "1" sends "0", any other value sends "1". The label is redrawn
                // only after the profile reloads. Nothing is sent before the first profile reply.
                if (stone_stage == null) {
                    return;
                }
                if (stone_stage.equals("1")) {
                    callStoneOnOff(true, Config.ProvidersStoneStage, "0");
                } else {
                    callStoneOnOff(true, Config.ProvidersStoneStage, "1");
                }
            }
        });
        // Share: builds a deep link carrying pid = profile_id, asks Firebase Dynamic Links for a
        // short link tied to this app's package, then hands the share text to the system chooser.
        // Only a success listener is attached, so a failed link build shows nothing. Before the
        // profile reply providerName is null, and string concatenation then inserts the text null.
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String deepLink = "https://provider-site.example/provider/?pid=" + profile_id;
                FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(Uri.parse(deepLink))
                        .setDomainUriPrefix("https://share-links.example/")
                        // Open links with this app on Android
                        .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.app.naya11").build())
                        .buildShortDynamicLink()
                        .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                            @Override
                            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                                Uri shortLink = shortDynamicLink.getShortLink();
                                Log.d("TAG", "onSuccess: " + shortLink);
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi,\nI am an Expert team provider on PlayZone.\n" +
                                        "Follow my profile " + providerName + " and buy my teams at ₹1.25 per team.\n" +
                                        "Join contest in advance.\n" +
                                        "I will edit teams after line up and your teams will also be edited.\n" +
                                        "My Expert profile link :\u2013 " + shortLink);
                                sendIntent.setType("text/plain");
                                startActivity(Intent.createChooser(sendIntent, "Share"));
                            }
                        });
            }
        });
        // Requests this provider's statistics; the reply builds and opens a bottom sheet in
        // getResult.
        tvStatics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callMyTeamStatics(true);
            }
        });
    }

    /**
     * Binds every view by id and wires the back, follower and earnings listeners; onCreate calls
     * it once, before any request or other listener touches these views.
     */
    public void initViews() {
        tv_expert_request = (TextView) findViewById(R.id.tv_expert_request);
        tv_Videos = (TextView) findViewById(R.id.tv_Videos);
        rvProviderMatch = (RecyclerView) findViewById(R.id.rvProviderMatch);
        rlCricket = (RelativeLayout) findViewById(R.id.rlCricket);
        rlFootball = (RelativeLayout) findViewById(R.id.rlFootball);
        rlTeams = (RelativeLayout) findViewById(R.id.rlTeams);
        rlHistory = (RelativeLayout) findViewById(R.id.rlHistory);
        llLeague = (LinearLayout) findViewById(R.id.llLeague);
        llShare = (LinearLayout) findViewById(R.id.llShare);
        llFollower = (LinearLayout) findViewById(R.id.llFollower);
        llEarning = (LinearLayout) findViewById(R.id.llEarning);
        im_back = (ImageView) findViewById(R.id.im_back);
        tvCricket = (TextView) findViewById(R.id.tvCricket);
        tvFootball = (TextView) findViewById(R.id.tvFootball);
        tvHeadTeams = (TextView) findViewById(R.id.tvHeadTeams);
        tvHeadHistory = (TextView) findViewById(R.id.tvHeadHistory);
        viewCricket = (View) findViewById(R.id.viewCricket);
        viewTeam = (View) findViewById(R.id.viewTeam);
        viewHistory = (View) findViewById(R.id.viewHistory);
        viewFootball = (View) findViewById(R.id.viewFootball);
        ImProvider = (CircleImageView) findViewById(R.id.ImProvider);
        tvFollow = (TextView) findViewById(R.id.tvFollow);
        tvOnOff = (TextView) findViewById(R.id.tvOnOff);
        // Captured right after the lookup, before the profile reply can replace it with the green
        // drawable.
        onOffBackground = tvOnOff.getBackground();
        tvProviderName = (TextView) findViewById(R.id.tvProviderName);
        tvBillingCycle = (TextView) findViewById(R.id.tvBillingCycle);
        tvBio = (TextView) findViewById(R.id.tvBio);
        ImStage1 = (ImageView) findViewById(R.id.ImStage1);
        ImStage2 = (ImageView) findViewById(R.id.ImStage2);
        ImStage3 = (ImageView) findViewById(R.id.ImStage3);
        ImStage4 = (ImageView) findViewById(R.id.ImStage4);
        ImStage5 = (ImageView) findViewById(R.id.ImStage5);
        ImStage6 = (ImageView) findViewById(R.id.ImStage6);
        tvFollower = (TextView) findViewById(R.id.tvFollower);
        tvLeagueCount = (TextView) findViewById(R.id.tvLeagueCount);
        tvLeague = (TextView) findViewById(R.id.tvLeague);
        tvLastActive = (TextView) findViewById(R.id.tvLastActive);
        tvStatics = (TextView) findViewById(R.id.tvStatics);
        tvEdit = (TextView) findViewById(R.id.tvEdit);
        tv_NoDataAvailable = (TextView) findViewById(R.id.tv_NoDataAvailable);
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The follower list opens only when the viewer owns this profile; for anyone else the tap
        // does nothing.
        llFollower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sessionManager.getUser(context).getUser_id().equals(profile_id)) {
                    Intent intent = new Intent(activity, ProviderFollowerList.class);
                    startActivity(intent);
                }
            }
        });
        // Opens the earnings screen for this provider; the profile reply makes this block VISIBLE
        // for the owner and INVISIBLE for visitors.
        llEarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ProviderEarning.class);
                intent.putExtra("provider_id", profile_id);
                startActivity(intent);
            }
        });
        tv_HeaderName = (TextView) findViewById(R.id.tv_HeaderName);
        tv_HeaderName.setText("Expert Profile");
    }

    /**
     * Requests the profile with the viewer's user_id and the viewed profile_id; the reply is
     * handled by the ProviderProfileViewType branch. It runs at start-up and again after each
     * follow or active-state reply.
     */
    private void callViewProfile(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.ProviderProfileView, createRequestJsonView(), context, activity, Constants.ProviderProfileViewType, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Config.request_single_expert is passed both as the endpoint and as the reply type, so
     * getResult and onError match on that same value.
     */
    private void callRequestTeams(boolean showProgress, String provider_id) {
        try {
            apiRequestManager.callAPI(Config.request_single_expert, createRequestExpertJson(provider_id), context, activity, Config.request_single_expert, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes user_id from HomeActivity's static sessionManager rather than this activity's own
     * instance; the other builders that do this are the follow and active-state ones.
     */
    JSONObject createRequestExpertJson(String provider_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", HomeActivity.sessionManager.getUser(context).getUser_id());
            jsonObject.put("provider_id", provider_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Both sports come through here with the same reply type, ProviderGetLeaguesType, and differ
     * only in url; getResult's first branch therefore handles cricket and football lists alike,
     * and the rows tell them apart through Click.
     */
    private void callCricketData(boolean showProgress, String status, String url) {
        try {
            apiRequestManager.callAPI(url, createRequestJson(status), context, activity, Constants.ProviderGetLeaguesType, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * In every shown call status is "Fixture" or "Result"; provider_id is the profile being viewed
     * and user_id the logged-in viewer.
     */
    JSONObject createRequestJson(String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("provider_id", profile_id);
            jsonObject.put("status", status);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Profile request body: the viewer's user_id and the viewed profile_id.
     */
    JSONObject createRequestJsonView() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("profile_id", profile_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Routes each reply by the type string given to callAPI. List replies rebuild the adapter, the
     * profile reply redraws the header, follow and active-state replies start a profile reload,
     * the statistics reply opens a sheet, and the team request shows a toast. A type that matches
     * none of these is ignored.
     */
    @Override
    public void getResult(Context context, String type, String message, JSONObject response) {
        Log.d("TAG", "getResult: " + response);
        if (type.equals(Constants.ProviderGetLeaguesType)) {
            try {
                // A missing data key, or a row Gson can't map, throws into the catch below, which
                // logs it and leaves the previous list and visibility as they were.
                JSONArray jsonArray = response.getJSONArray("data");
                List<BeanMyFixtures> fixturesList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanMyFixtures>>() {
                }.getType());
                // A fresh adapter is built for each reply instead of updating the old one, so rows
                // bind with the Click and is_tab_type values current at that moment. An empty
                // array hides the list and shows the no-data text instead.
                if (fixturesList.size() > 0) {
                    rvProviderMatch.setVisibility(View.VISIBLE);
                    tv_NoDataAvailable.setVisibility(View.GONE);
                    adapterFixturesList = new AdapterFixturesList(fixturesList, activity);
                    rvProviderMatch.setAdapter(adapterFixturesList);
                    adapterFixturesList.notifyDataSetChanged();
                } else {
                    rvProviderMatch.setVisibility(View.GONE);
                    tv_NoDataAvailable.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type.equals(Constants.ProviderFootballLeaguesType)) {
            try {
                JSONArray jsonArray = response.getJSONArray("data");
                List<BeanMyFixtures> fixturesList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanMyFixtures>>() {
                }.getType());
                if (fixturesList.size() > 0) {
                    rvProviderMatch.setVisibility(View.VISIBLE);
                    tv_NoDataAvailable.setVisibility(View.GONE);
                    adapterFixturesList = new AdapterFixturesList(fixturesList, activity);
                    rvProviderMatch.setAdapter(adapterFixturesList);
                    adapterFixturesList.notifyDataSetChanged();

                } else {
                    rvProviderMatch.setVisibility(View.GONE);
                    tv_NoDataAvailable.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type.equals(Constants.ProviderProfileViewType)) {
            Log.d("TAG", "getResult: " + response);
            try {
                // Each getString throws JSONException when its key is absent, and the catch then
                // skips every step after it. Values assigned before the failing key, such as
                // stone_stage and providerName, keep their new values even though the screen is
                // not redrawn.
                stone_stage = response.getString("stone_stage");
                providerName = response.getString("name");
                String image = response.getString("image");
                provideImage = image;
                String telegram = response.getString("telegram");
                String youtube = response.getString("youtube");
                String insta = response.getString("insta");
                String bio = response.getString("bio");
                String other = response.getString("other");
                String fb = response.getString("fb");
                String twitter = response.getString("twitter");
                String leagues_ids = response.getString("leagues_ids");
                String fb_league_ids = response.getString("fb_league_ids");
                String is_football = response.getString("is_football");
                String is_cricket = response.getString("is_cricket");
                String stage = response.getString("stage");
                String stage_id = response.getString("stage_id");
                is_follow = response.getString("is_follow");
                String follower_count = response.getString("follower_count");
                String next_bill = response.getString("next_bill");
                cloneTeamPrize = response.getString("clone_team_prize");
                // getJSONObject throws if last_team is absent or is not an object, which ends this
                // branch the same way a missing key does. An empty object hides the last-active
                // text instead of filling it.
                JSONObject last_team = response.getJSONObject("last_team");
                if (last_team != null && last_team.length() > 0) {
                    String match_date_time = last_team.getString("match_date_time");
                    String title = last_team.getString("title");
                    // The match time arrives as yyyy-MM-dd HH:mm:ss and is shown as weekday, day,
                    // month, year and 12-hour time with AM/PM; if it can't be parsed, dateFormater
                    // returns null.
                    tvLastActive.setText(title + "\nLast Created Team \n" + dateFormater(match_date_time, "E, dd MMM yyyy hh:mm aa", "yyyy-MM-dd HH:mm:ss"));
                } else {
                    tvLastActive.setVisibility(View.INVISIBLE);
                }
                // leagues is kept for the league sheet. Below, a leagues_ids of "4,9,17" gives a
                // count of 3; the isEmpty check yields 0, where splitting an empty string would
                // give 1.
                leagues = response.getJSONArray("leagues");
                tvBillingCycle.setText("Valid till :-" + next_bill);
                tvFollower.setText("" + follower_count);
                // The count shown is the number of comma-separated ids in leagues_ids.
                tvLeagueCount.setText("" + (leagues_ids.isEmpty() ? 0 : leagues_ids.split(",").length));
                tvBio.setText(bio);
                tvProviderName.setText(providerName);
                // Set to VISIBLE first; both branches below then set it again.
                llEarning.setVisibility(View.VISIBLE);
                // Owner view shows the Edit Profile label, the billing date, the on/off button and
                // earnings. A visitor gets the follow button instead, and the earnings block
                // becomes INVISIBLE, keeping its space, rather than GONE.
                if (profile_id.equals(sessionManager.getUser(this.context).getUser_id())) {
                    tvEdit.setText("Edit Profile");
                    tvFollow.setVisibility(View.GONE);
                    tvBillingCycle.setVisibility(View.VISIBLE);
                    tvOnOff.setVisibility(View.VISIBLE);
                    llEarning.setVisibility(View.VISIBLE);
                } else {
                    tvEdit.setText("Player Profile");
                    tvOnOff.setVisibility(View.GONE);
                    tvBillingCycle.setVisibility(View.GONE);
                    tvFollow.setVisibility(View.VISIBLE);
                    llEarning.setVisibility(View.INVISIBLE);
                }
                // is_follow "1" shows Following on the green drawable; any other value shows
                // Follow on the orange gradient.
                if (is_follow.equals("1")) {
                    tvFollow.setText("Following");
                    tvFollow.setBackground(getResources().getDrawable(R.drawable.green_selected));

                } else {
                    tvFollow.setText("Follow");
                    tvFollow.setBackground(getResources().getDrawable(R.drawable.gardient_orange_button));
                }
                // The "1" branch restores the layout's original background, so a later reload
                // after activating clears the green background set in the else branch.
                if (stone_stage.equals("1")) {
                    tvOnOff.setText("Deactivate");
                    tvOnOff.setBackground(onOffBackground);
                } else {
                    tvOnOff.setText("Active");
                    tvOnOff.setBackground(getResources().getDrawable(R.drawable.green_selected));
                }
                // ProviderImage and provideImage both hold the same image name: the adapter passes
                // the first to ProviderTeamList, and the statistics sheet loads the second. Both
                // are appended to Config.ProfileIMAGEBASEURL, and the app icon is shown if loading
                // fails.
                ProviderImage = image;
                Glide.with(this.context).load(Config.ProfileIMAGEBASEURL + ProviderImage).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImProvider);
                // Six badges run from ImStage6 for Stone up to ImStage1 for Platinum; the matching
                // one gets its _active drawable and the other five their plain one. Each case
                // loads all six, so a stage change on reload clears the old highlight. The String
                // switch is case-sensitive, and a value outside these six names leaves the badges
                // as they were.
                switch (stage) {
                    case "Stone":
                        Glide.with(this.context).load(R.drawable.stone_active).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage6);
                        Glide.with(this.context).load(R.drawable.bronze).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage5);
                        Glide.with(this.context).load(R.drawable.silver).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage4);
                        Glide.with(this.context).load(R.drawable.gold).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage3);
                        Glide.with(this.context).load(R.drawable.diamond).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage2);
                        Glide.with(this.context).load(R.drawable.platinum).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage1);
                        break;
                    case "Bronze":
                        Glide.with(this.context).load(R.drawable.stone).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage6);
                        Glide.with(this.context).load(R.drawable.bronze_active).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage5);
                        Glide.with(this.context).load(R.drawable.silver).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage4);
                        Glide.with(this.context).load(R.drawable.gold).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage3);
                        Glide.with(this.context).load(R.drawable.diamond).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage2);
                        Glide.with(this.context).load(R.drawable.platinum).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage1);
                        break;
                    case "Silver":
                        Glide.with(this.context).load(R.drawable.stone).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage6);
                        Glide.with(this.context).load(R.drawable.bronze).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage5);
                        Glide.with(this.context).load(R.drawable.silver_active).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage4);
                        Glide.with(this.context).load(R.drawable.gold).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage3);
                        Glide.with(this.context).load(R.drawable.diamond).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage2);
                        Glide.with(this.context).load(R.drawable.platinum).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage1);
                        break;
                    case "Gold":
                        Glide.with(this.context).load(R.drawable.stone).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage6);
                        Glide.with(this.context).load(R.drawable.bronze).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage5);
                        Glide.with(this.context).load(R.drawable.silver).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage4);
                        Glide.with(this.context).load(R.drawable.gold_active).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage3);
                        Glide.with(this.context).load(R.drawable.diamond).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage2);
                        Glide.with(this.context).load(R.drawable.platinum).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage1);
                        break;
                    case "Diamond":
                        Glide.with(this.context).load(R.drawable.stone).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage6);
                        Glide.with(this.context).load(R.drawable.bronze).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage5);
                        Glide.with(this.context).load(R.drawable.silver).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage4);
                        Glide.with(this.context).load(R.drawable.gold).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage3);
                        Glide.with(this.context).load(R.drawable.diamond_active).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage2);
                        Glide.with(this.context).load(R.drawable.platinum).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage1);
                        break;
                    case "Platinum":
                        Glide.with(this.context).load(R.drawable.stone).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage6);
                        Glide.with(this.context).load(R.drawable.bronze).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage5);
                        Glide.with(this.context).load(R.drawable.silver).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage4);
                        Glide.with(this.context).load(R.drawable.gold).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage3);
                        Glide.with(this.context).load(R.drawable.diamond).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage2);
                        Glide.with(this.context).load(R.drawable.platinum_active).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ImStage1);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type.equals(Constants.ProvidersFollowUnfollowType)) {
            callViewProfile(true);
        } else if (type.equals(Constants.ProvidersStoneStageType)) {
            callViewProfile(true);
        } else if (type.equals(Constants.ProviderStatisticsType)) {
            try {
                // Any missing key throws before the sheet is built, so nothing is shown for that
                // reply.
                provider_earning = response.getString("provider_earning");
                highest_rank = response.getString("highest_rank");
                total_team = response.getString("total_team");
                total_winning_achievers = response.getString("total_winning_achievers");
                earning = response.getString("earning");
                // A new sheet is built for every reply; the field keeps the latest, and the close
                // button below cancels whatever it holds.
                dialogPlayerInfo = new BottomSheetDialog(activity);
                dialogPlayerInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogPlayerInfo.setContentView(R.layout.dialog_provider_statics);
                TextView tvBats = dialogPlayerInfo.findViewById(R.id.tv_Bats);
                TextView tvBowls = dialogPlayerInfo.findViewById(R.id.tv_Bowls);
                TextView tvNationality = dialogPlayerInfo.findViewById(R.id.tv_Nationality);
                TextView tvPlayerDob = dialogPlayerInfo.findViewById(R.id.tv_PlayerDob);
                TextView tvEarning = dialogPlayerInfo.findViewById(R.id.tvEarning);
                TextView tvInfoPlayerName = dialogPlayerInfo.findViewById(R.id.tv_InfoPlayerName);
                TextView tvDClose = dialogPlayerInfo.findViewById(R.id.tv_DClose);
                LinearLayout llProvider = dialogPlayerInfo.findViewById(R.id.llProvider);
                LinearLayout llRole1 = dialogPlayerInfo.findViewById(R.id.llRole1);
                ImageView imInfoPlayerImage = dialogPlayerInfo.findViewById(R.id.im_InfoPlayerImage);
                // Uses provideImage from the last profile reply; before that reply it is null, and
                // the URL then ends in the text null.
                Glide.with(activity).load(Config.ProfileIMAGEBASEURL + provideImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(imInfoPlayerImage);
                tvInfoPlayerName.setText(tvProviderName.getText().toString());
                // The llRole1 row stays visible only on the viewer's own profile.
                if (!profile_id.equals(sessionManager.getUser(this.context).getUser_id())) {
                    llRole1.setVisibility(View.GONE);
                }
                // Android's JSONObject.getString returns the text "null" for a JSON null, so each
                // check compares with that text and shows NA. earning fills tv_Bats, highest_rank
                // fills tv_Bowls, total_team fills tv_Nationality, total_winning_achievers fills
                // tv_PlayerDob and provider_earning fills tvEarning.
                if (!earning.equals("null")) {
                    tvBats.setText(earning);
                } else {
                    tvBats.setText("NA");
                }
                if (!highest_rank.equals("null")) {
                    tvBowls.setText(highest_rank);
                } else {
                    tvBowls.setText("NA");
                }
                if (!total_team.equals("null")) {
                    tvNationality.setText(total_team);
                } else {
                    tvNationality.setText("NA");
                }
                if (!total_winning_achievers.equals("null")) {
                    tvPlayerDob.setText(total_winning_achievers);
                } else {
                    tvPlayerDob.setText("NA");
                }
                if (!provider_earning.equals("null")) {
                    tvEarning.setText(provider_earning);
                } else {
                    tvEarning.setText("NA");
                }
                dialogPlayerInfo.show();
                // Attached after show; it cancels the sheet held in dialogPlayerInfo at tap time.
                tvDClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogPlayerInfo.cancel();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type.equals(Config.request_single_expert)) {
            Validations.showToast(context, message);
        }
    }

    /**
     * url is the follow or unfollow endpoint chosen by tvFollow's listener; both replies share
     * ProvidersFollowUnfollowType and lead to a profile reload.
     */
    private void callFollowUnFollow(boolean showProgress, String url) {
        try {
            apiRequestManager.callAPI(url, createRequestFollowUnFollow(), context, activity, Constants.ProvidersFollowUnfollowType, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * parent_id carries the viewed profile_id and child_id the logged-in user's id, which is also
     * sent as user_id.
     */
    JSONObject createRequestFollowUnFollow() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", HomeActivity.sessionManager.getUser(context).getUser_id());
            jsonObject.put("parent_id", profile_id);
            jsonObject.put("child_id", HomeActivity.sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The stone_stage parameter is the requested new value and hides the field of the same name:
     * tvOnOff's listener passes the opposite of the current state.
     */
    private void callStoneOnOff(boolean showProgress, String url, String stone_stage) {
        try {
            apiRequestManager.callAPI(url, createRequestStoneOnOff(stone_stage), context, activity, Constants.ProvidersStoneStageType, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the logged-in user's id goes with the new state, not profile_id; the button that leads
     * here is visible only on the viewer's own profile.
     */
    JSONObject createRequestStoneOnOff(String stone_stage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", HomeActivity.sessionManager.getUser(context).getUser_id());
            jsonObject.put("stone_stage", stone_stage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Only team-request errors are shown; errors for every other request type are dropped, leaving
     * the screen as it was.
     */
    @Override
    public void onError(Context context, String type, String message) {
        if (type.equals(Config.request_single_expert)) {
            Validations.showToast(context, message);
        }
    }

    /**
     * Parameter order is output pattern first, then input pattern. For example, text in
     * "yyyy-MM-dd HH:mm:ss" comes back in "E, dd MMM yyyy hh:mm aa" form. If parsing fails, the
     * exception is logged and null is returned, so the TextView shows empty text.
     */
    public static String dateFormater(String inputDate, String outputPattern, String inputPattern) {
        Date date = null;
        String str = null;
        // Both SimpleDateFormat instances use the device's default locale and time zone, so
        // weekday and month names follow the device language. A null inputDate makes parse throw,
        // and the catch turns that into a null result.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        try {
            date = inputFormat.parse(inputDate);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
            str = outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * An inner, non-static adapter, so rows read the activity's Click, is_tab_type, profile_id,
     * is_follow, ProviderImage and cloneTeamPrize when they are bound and tapped. Each list reply
     * builds a new one over that reply's list.
     */
    public class AdapterFixturesList extends RecyclerView.Adapter<AdapterFixturesList.MyViewHolder> {

        Context mContext;
        private List<BeanMyFixtures> mListenerList;

        /**
         * Keeps the given list itself, so the adapter shows exactly the reply it was built from.
         */
        public AdapterFixturesList(List<BeanMyFixtures> mListenerList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = mListenerList;

        }


        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated with attachToRoot false; RecyclerView attaches the row itself.
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.adapter_my_match_list, viewGroup, false);

            return new MyViewHolder(view);
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, final int i) {
            try {
                String team_name1 = mListenerList.get(i).getTeam_name1();
                String team_image1 = mListenerList.get(i).getTeam1_image();
                String team_name2 = mListenerList.get(i).getTeam_name2();
                String team_image2 = mListenerList.get(i).getTeam2_image();
                String match_date_time = mListenerList.get(i).getMatch_date_time();
                holder.contest_type.setText("");
                if (is_tab_type.equals("0")) {
                    holder.tvTimeRemained.setText("Fixture");
                } else {
                    holder.tvTimeRemained.setText("Result");
                }
                holder.tvJoinedContestCount.setText("View Teams");
                // Cricket rows format getMatch_date_time and football rows getMatchdata; both are
                // parsed as yyyy-MM-dd HH:mm:ss, and null is shown if the value doesn't fit that
                // pattern.
                if (Click.equals("1")) {
                    holder.match_date_time.setText(dateFormater(match_date_time, "E, dd MMM yyyy hh:mm aa", "yyyy-MM-dd HH:mm:ss"));
                    holder.tvTeamOneName.setText(team_name1);
                    holder.tvTeamTwoName.setText(team_name2);
                    Glide.with(activity).load(Config.TEAMFLAGIMAGE + team_image1).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imTeam1);
                    Glide.with(activity).load(Config.TEAMFLAGIMAGE + team_image2).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imTeam2);
                } else {
                    holder.match_date_time.setText(dateFormater(mListenerList.get(i).getMatchdata(), "E, dd MMM yyyy hh:mm aa", "yyyy-MM-dd HH:mm:ss"));
                    holder.tvTeamOneName.setText(team_name1);
                    holder.tvTeamTwoName.setText(team_name2);
                    Glide.with(activity).load(Config.TEAMFLAGIMAGE + team_image1).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imTeam1);
                    Glide.with(activity).load(Config.TEAMFLAGIMAGE + team_image2).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imTeam2);
                }
                holder.tvTeamsName.setText(mListenerList.get(i).getTitle());
                // i is captured when the row is bound; because getItemViewType gives each position
                // its own type, a holder is not reused at another position with a stale index.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Before ProviderTeamList opens, the tap writes the match into static
                        // fields of ContestListActivity or FootballContestListActivity, chosen by
                        // Click, and sends the same values as extras. Cricket uses getMatch_id and
                        // also adds match_time, cloneTeamPrize and teamName; football uses
                        // getUnique_id as the match id. Time comes from the static timer of
                        // FragmentFixtures or FootballFixture.
                        Intent intent = new Intent(activity, ProviderTeamList.class);
                        if (Click.equals("1")) {
                            ContestListActivity.IntenTeamsName = mListenerList.get(i).getTitle();
                            ContestListActivity.IntentMatchId = mListenerList.get(i).getMatch_id();
                            ContestListActivity.teamImage1 = mListenerList.get(i).getTeam1_image();
                            ContestListActivity.teamImage2 = mListenerList.get(i).getTeam2_image();
                            intent.putExtra("TeamsName", ContestListActivity.IntenTeamsName);
                            intent.putExtra("ProviderName", tvProviderName.getText().toString());
                            intent.putExtra("ProviderImage", ProviderImage);
                            intent.putExtra("ProviderId", profile_id);
                            intent.putExtra("is_follow", is_follow);
                            intent.putExtra("Time", FragmentFixtures.timer);
                            intent.putExtra("match_time", match_date_time);
                            intent.putExtra("MatchId", ContestListActivity.IntentMatchId);
                            intent.putExtra("eleven_out", "");
                            intent.putExtra("is_tab_type", is_tab_type);
                            intent.putExtra("Click", Click);
                            intent.putExtra("cloneTeamPrize", cloneTeamPrize);
                            intent.putExtra("teamName", mListenerList.get(i).getTitle());
                            Log.d("TAG", "onClick: " + mListenerList.get(i).getTitle());
                        } else {
                            FootballContestListActivity.IntenTeamsName = mListenerList.get(i).getTitle();
                            FootballContestListActivity.IntentMatchId = mListenerList.get(i).getUnique_id();
                            FootballContestListActivity.teamImage1 = mListenerList.get(i).getTeam1_image();
                            FootballContestListActivity.teamImage2 = mListenerList.get(i).getTeam2_image();
                            intent.putExtra("TeamsName", FootballContestListActivity.IntenTeamsName);
                            intent.putExtra("ProviderName", tvProviderName.getText().toString());
                            intent.putExtra("ProviderImage", ProviderImage);
                            intent.putExtra("ProviderId", profile_id);
                            intent.putExtra("is_follow", is_follow);
                            intent.putExtra("Time", FootballFixture.timer);
                            intent.putExtra("MatchId", FootballContestListActivity.IntentMatchId);
                            intent.putExtra("eleven_out", "");
                            intent.putExtra("is_tab_type", is_tab_type);
                            intent.putExtra("Click", Click);
                        }
                        startActivity(intent);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returning the position makes every row a separate view type, so RecyclerView keeps a
         * holder for each position rather than recycling one holder across rows.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Looks up the row views from adapter_my_match_list once per holder; onBindViewHolder then
         * only sets text, images and the click listener.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imTeam1, imTeam2;
            TextView tvTeamOneName, tvTeamsName, tvTimeRemained, tvTeamTwoName, tvJoinedContestCount, tvLineStatus, contest_type, match_date_time, tvTeamsVS;
            CountDownTimer countDownTimer;
            LinearLayout linearLayout;

            public MyViewHolder(View itemView) {
                super(itemView);
                imTeam1 = itemView.findViewById(R.id.im_Team1);
                tvTeamOneName = itemView.findViewById(R.id.tv_TeamOneName);
                tvTeamsName = itemView.findViewById(R.id.tv_TeamsName);
                tvTimeRemained = itemView.findViewById(R.id.tv_TimeRemained);
                imTeam2 = itemView.findViewById(R.id.im_Team2);
                tvTeamTwoName = itemView.findViewById(R.id.tv_TeamTwoName);
                tvJoinedContestCount = itemView.findViewById(R.id.tv_JoinedContestCount);
                tvLineStatus = itemView.findViewById(R.id.tv_Line_Status);
                contest_type = itemView.findViewById(R.id.contest_type);
                match_date_time = itemView.findViewById(R.id.match_date_time);
                tvTeamsVS = itemView.findViewById(R.id.tvTeamsVS);

            }
        }
    }

    /**
     * Shows the league names from leagues in a plain AlertDialog list with a cancel button;
     * choosing a name runs an empty listener. It needs a profile reply to have set leagues first,
     * since it has no null check of its own.
     */
    public void dailogue() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
        builderSingle.setIcon(R.drawable.gm_app_icon);
        builderSingle.setTitle("");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                context,
                android.R.layout.select_dialog_item);
        // A league whose object or name key can't be read is skipped; the rest are still added.
        for (int i = 0; i < leagues.length(); i++) {
            try {
                arrayAdapter.add(leagues.getJSONObject(i).getString("name"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        builderSingle.setNegativeButton(
                "cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builderSingle.setAdapter(
                arrayAdapter,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builderSingle.show();
    }

    /**
     * A new bottom sheet is created on every call once leagues is set. Its rows are rebuilt from leagues, so repeated
     * taps do not stack rows into one sheet.
     */
    public void ViewDialog() {
        if (leagues == null) {
            return;
        }
        dialogGroundView = new BottomSheetDialog(activity);
        dialogGroundView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogGroundView.setContentView(R.layout.dailog_contest_sorting);
        ViewGroup LL_Layout = (ViewGroup) dialogGroundView.findViewById(R.id.LL_GroundWK);
        dialogGroundView.findViewById(R.id.im_CloseIcon);
        // The sheet is shown before its rows are added; the rows added to LL_GroundWK afterwards
        // appear on the next layout pass.
        dialogGroundView.show();
        // Each league becomes one item_contest_sorting row with its radio button hidden and its
        // index as a string tag; a row that fails to read is skipped, and no row gets a click
        // listener.
        for (int i = 0; i < leagues.length(); i++) {
            try {
                final JSONObject jsonObject = leagues.getJSONObject(i);
                final View view = LayoutInflater.from(context).inflate(R.layout.item_contest_sorting, LL_Layout, false);
                TextView tvContetsName = (TextView) view.findViewById(R.id.tvContetsName);
                RadioButton RB_1 = (RadioButton) view.findViewById(R.id.RB_1);
                RB_1.setVisibility(View.GONE);
                tvContetsName.setText(jsonObject.getString("name"));
                view.setTag(Integer.toString(i));
                LL_Layout.addView(view);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Statistics request for profile_id; the ProviderStatisticsType branch of getResult builds and
     * shows the sheet from its reply.
     */
    private void callMyTeamStatics(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.ProviderStatistics, createRequestJsonStatics(), context, activity, Constants.ProviderStatisticsType, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same user_id and provider_id pair as the match-list request, without a status.
     */
    JSONObject createRequestJsonStatics() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("provider_id",profile_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
