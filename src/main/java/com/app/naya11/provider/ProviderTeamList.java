/*
 * Shows one provider's teams for a match, with a provider header, a follow button, a share action
 * and per-row preview, clone, statistics, results and join actions. onCreate reads match and
 * provider values either from a shared-link intent or from a normal intent plus static fields on
 * ContestListActivity or FootballContestListActivity. It then requests the provider profile and,
 * once the swipe layout has posted, the team list. Every request goes through APIRequestManager
 * tagged with a type constant, and every reply comes back to getResult or onError, which branch on
 * that constant. Click picks between the ProvidersTeamList route with AdapterMyTeamList and the
 * FBProvidersTeamList route with AdapterMyTeamListFB. Fields such as is_follow, provider_name,
 * TeamCount and UsernameTeam are shared state: replies and clicks write them, adapters and request
 * builders read them, and a row click sets ContestListActivity.JoinMyTeamId before the request
 * that reads it.
 */
package com.app.naya11.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.naya11.Config;
import com.app.naya11.Constants;
import com.app.naya11.ContestListActivity;
import com.app.naya11.CreateTeamActivity;
import com.app.naya11.HomeActivity;
import com.app.naya11.PaymentConfirmationActivity;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanMyTeamList;
import com.app.naya11.football.FootballContestListActivity;
import com.app.naya11.home_tabs_fragment.FragmentFixtures;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ResponseManager so this same instance receives every API reply; onCreate stores
 * itself in responseManager and passes it to each callAPI, and getResult tells the replies apart
 * only by the type string.
 */
public class ProviderTeamList extends AppCompatActivity implements ResponseManager {

    TextView tv_HeaderName, tv_NoDataAvailable, tvTeamOneName, tvTeamTwoName, tvLeagueName, tvContestTimer, tvProviderName, tvShare, tvFollow;
    RecyclerView Rv_MyTeamList;
    TextView tv_MyTeamMatchTimer, tv_MyTeamsMatchName, tv_MyCreateTeam, tv_MyCreateTeamMVP;
    ImageView imContest, imContestMVP, im_back;
    CircleImageView imTeamOne, imTeamImage2, ImProvider;
    Context context;
    RelativeLayout rlProviderCloneTeam, rlProviderTeam, rlMVP, head_expert;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Number of teams in the last list reply. The create button opens the editor only while this
     * is below 20, and list replies and row binding disable the button and clone action only when
     * it is above 20, so exactly 20 disables neither.
     */
    int TeamCount = 0;
    BottomSheetDialog dialogPlayerInfo, dialogGroundView;
    /**
     * Provider and match values. Some come from intent extras. The profile reply overwrites
     * provider_name, providerImage and is_follow, and the statistics reply fills the earning and
     * rank fields. is_follow is "1" for following and "0" otherwise.
     */
    String match_time, is_follow, provider_earning, profile_id, eleven_out, providerImage, provider_name, is_tab_type, highest_rank, total_team, total_winning_achievers, earning, cloneTeamPrize;

    /**
     * Click defaults to "1", which selects the ContestListActivity-based requests and
     * AdapterMyTeamList; any other value selects the FB requests and adapter. UsernameTeam holds
     * the "(n)" label that a preview tap sets and the ground dialog shows as its title.
     */
    String Matchtime, Click = "1", UsernameTeam, MatchId, EntryFee, MyContestCode, teamName;

    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    AdapterMyTeamList adapterMyTeamList;
    /**
     * Same object as context; it is passed as the Activity argument to callAPI, to intents and to
     * the bottom sheets.
     */
    ProviderTeamList activity;
    AdapterMyTeamListFB adapterMyTeamListfb;
    SessionManager sessionManager;
    /**
     * Kept after onCreate so that createRequestJson and onBackPressed can still tell whether the
     * screen came from a shared link.
     */
    boolean link = false;


    /**
     * Order matters here. initViews must run right after setContentView because both intent
     * branches write into the views it finds. Both branches must set profile_id before
     * callViewProfile builds its request and before the equals check below, which calls a method
     * on profile_id, so the ProviderId extra is required.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team_list);
        activity = this;
        context = this;
        sessionManager = new SessionManager();
        initViews();
        // The MVP image and the create button start hidden; nothing else in this activity makes
        // them visible again.
        imContestMVP.setVisibility(View.INVISIBLE);
        tv_MyCreateTeam.setVisibility(View.INVISIBLE);

        responseManager = this;
        // The request manager is built with this activity, and every call below reuses it.
        this.apiRequestManager = new APIRequestManager(activity);
        // link is true when the screen is opened from a shared link. That path reads only match,
        // team and provider data, so Click keeps its default "1". A shared link is to a fixture's
        // teams, so is_tab_type is "0" (the row buttons compare it), and provider_name and
        // is_follow stay null until the profile reply.
        link = getIntent().getBooleanExtra("link", false);

        if (getIntent().getBooleanExtra("link", false)) {
            is_tab_type = "0";

            MatchId = getIntent().getStringExtra("MatchId");
            match_time = getIntent().getStringExtra("match_time");
            teamName = getIntent().getStringExtra("teamName");
            profile_id = getIntent().getStringExtra("ProviderId");
            // On the link path the image URLs go into ContestListActivity's static fields, so the
            // Glide loads below and the share link built later read the same values.
            ContestListActivity.teamImage1 = getIntent().getStringExtra("img1");
            ContestListActivity.teamImage2 = getIntent().getStringExtra("img2");

            // Splits on the text "vs". "IND vs AUS" gives "IND " and " AUS", and the surrounding
            // spaces are kept. teamName must contain "vs": otherwise the split yields one element
            // and reading index 1 throws ArrayIndexOutOfBoundsException.
            if (teamName != null) {
                tvTeamOneName.setText(teamName.split("vs")[0]);
                tvTeamTwoName.setText(teamName.split("vs")[1]);
            }
            // The match timer stays hidden on both paths.
            tv_MyTeamMatchTimer.setVisibility(View.INVISIBLE);


            // Glide shows gm_app_icon when the load fails, and DiskCacheStrategy.ALL caches both
            // the source and the resized image on disk.
            Glide.with(context).load(ContestListActivity.teamImage1)
                    .error(R.drawable.gm_app_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imTeamOne);
            Glide.with(context).load(ContestListActivity.teamImage2)
                    .error(R.drawable.gm_app_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imTeamImage2);

        } else {

            // The normal path takes everything from extras. Later Click.equals and is_tab_type
            // checks call methods on these values, so the opening screen must supply Click and,
            // for the FB adapter, is_tab_type.
            Click = getIntent().getStringExtra("Click");
            is_tab_type = getIntent().getStringExtra("is_tab_type");
            eleven_out = getIntent().getStringExtra("eleven_out");
            provider_name = getIntent().getStringExtra("ProviderName");
            providerImage = getIntent().getStringExtra("ProviderImage");
            profile_id = getIntent().getStringExtra("ProviderId");
            is_follow = getIntent().getStringExtra("is_follow");
            cloneTeamPrize = getIntent().getStringExtra("cloneTeamPrize");
            MatchId = getIntent().getStringExtra("MatchId");
            match_time = getIntent().getStringExtra("match_time");
            teamName = getIntent().getStringExtra("teamName");

            Log.d("TAG", "onCreate: " + getIntent().getStringExtra("teamName"));
            // The match title comes from ContestListActivity's static field whichever value Click
            // has.
            tv_MyTeamsMatchName.setText(ContestListActivity.IntenTeamsName);
            tv_MyTeamMatchTimer.setVisibility(View.INVISIBLE);

            // Click "1" reads images and names from ContestListActivity's static fields, and any
            // other value reads FootballContestListActivity's. The values are whatever the opening
            // screen left in those fields.
            if (Click.equals("1")) {
                Glide.with(context).load(ContestListActivity.teamImage1)
                        .error(R.drawable.gm_app_icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imTeamOne);
                Glide.with(context).load(ContestListActivity.teamImage2)
                        .error(R.drawable.gm_app_icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imTeamImage2);
                tvLeagueName.setText(ContestListActivity.IntenTeamsName);
                tvTeamOneName.setText(ContestListActivity.IntentTeamOneName);
                tvTeamTwoName.setText(ContestListActivity.IntentTeamTwoName);
            } else {
                Glide.with(context).load(FootballContestListActivity.teamImage1)
                        .error(R.drawable.gm_app_icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imTeamOne);
                Glide.with(context).load(FootballContestListActivity.teamImage2)
                        .error(R.drawable.gm_app_icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imTeamImage2);
                tvLeagueName.setText(FootballContestListActivity.IntenTeamsName);
                tvTeamOneName.setText(FootballContestListActivity.IntentTeamOneName);
                tvTeamTwoName.setText(FootballContestListActivity.IntentTeamTwoName);
            }
        }

        // The profile request goes out first with the loader shown. Its reply replaces
        // provider_name, providerImage and is_follow from the extras with server values and
        // redraws the follow button.
        callViewProfile(true);
        // Compares the provider id with the logged-in user id. On the user's own list the header
        // reads "My Team List" and the follow button is removed, because following oneself has no
        // meaning here.
        if (profile_id.equals(sessionManager.getUser(context).getUser_id())) {
            tv_HeaderName.setText("My Team List");
            head_expert.setVisibility(View.VISIBLE);
            tvFollow.setVisibility(View.GONE);
        } else {
            tv_HeaderName.setText("Expert team List");
            head_expert.setVisibility(View.VISIBLE);
        }

        tv_MyCreateTeam.setVisibility(View.INVISIBLE);
        // Caps creation at 20 teams. With TeamCount 19 the tap opens CreateTeamActivity in "New"
        // mode; with 20 or more it only shows the toast.
        tv_MyCreateTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TeamCount < 20) {
                    // The static editor mode is set before the intent starts, so the next screen
                    // sees "New" rather than a value left over from an earlier edit.
                    ContestListActivity.MyTeamEditorSave = "New";
                    Intent intent = new Intent(activity, CreateTeamActivity.class);
                    intent.putExtra("Activity", "MyTeamListActivity");
                    intent.putExtra("eleven_out", eleven_out);
                    startActivity(intent);
                } else {
                    Validations.showToast(context, "You can only create maximum 20 Teams");
                }
            }
        });

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // post defers this until the layout is attached, so setRefreshing(true) shows the spinner.
        // The list call passes isLoader false because the swipe spinner already serves as the
        // progress indicator.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                if (Click.equals("1")) {
                    callMyTeamList(false);
                } else {
                    callMyTeamListFB(false);
                }
            }
        });

        // Pull-to-refresh repeats the same Click choice. The list reply in getResult, or the list
        // branch of onError, turns the spinner off.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Click.equals("1")) {
                    callMyTeamList(false);
                } else {
                    callMyTeamListFB(false);
                }
            }
        });


    }

    /**
     * Looks up every header and list view and wires the follow, share and back actions and the
     * list layout. It must run after setContentView, and onCreate relies on all these fields being
     * set before it reads the intent.
     */
    public void initViews() {
        ImProvider = findViewById(R.id.ImProvider);
        tvProviderName = findViewById(R.id.tvProviderName);
        tvShare = findViewById(R.id.tvShare);
        tvFollow = findViewById(R.id.tvFollow);
        head_expert = findViewById(R.id.head_expert);
        Rv_MyTeamList = findViewById(R.id.Rv_MyTeamList);
        rlProviderCloneTeam = findViewById(R.id.rlProviderCloneTeam);
        rlProviderTeam = findViewById(R.id.rlProviderTeam);
        tv_MyTeamMatchTimer = findViewById(R.id.tv_MyTeamMatchTimer);
        tv_MyTeamsMatchName = findViewById(R.id.tv_MyTeamsMatchName);
        tv_MyCreateTeam = findViewById(R.id.tv_MyCreateTeam);
        tv_NoDataAvailable = findViewById(R.id.tv_NoDataAvailable);
        imContestMVP = findViewById(R.id.imContestMVP);
        tv_MyCreateTeamMVP = findViewById(R.id.tv_MyCreateTeamMVP);
        rlMVP = findViewById(R.id.rlMVP);
        // The MVP row is removed from the layout, and the MVP create button is only made
        // invisible.
        rlMVP.setVisibility(View.GONE);
        tv_MyCreateTeamMVP.setVisibility(View.INVISIBLE);

        imContest = findViewById(R.id.imContest);
        imTeamOne = findViewById(R.id.imTeamOne);
        imTeamImage2 = findViewById(R.id.imTeamImage2);
        tvLeagueName = findViewById(R.id.tvLeagueName);
        tvContestTimer = findViewById(R.id.tv_ContestTimer);
        tvTeamOneName = findViewById(R.id.tv_TeamOneName);
        tvTeamTwoName = findViewById(R.id.tv_TeamTwoName);
        im_back = findViewById(R.id.im_back);
        tv_HeaderName = findViewById(R.id.tv_HeaderName);

        // Both provider sections start removed; nothing shown in this activity turns them back on.
        rlProviderCloneTeam.setVisibility(View.GONE);
        rlProviderTeam.setVisibility(View.GONE);

        // Placeholder header text; onCreate replaces it after comparing profile_id with the user
        // id.
        tv_HeaderName.setText("Expert Team");

        // The toggle updates is_follow and the button before the server answers. onError flips
        // is_follow back and redraws if the request fails, and the success reply does nothing
        // further. The request body does not read is_follow, so sending before or after the flip
        // builds the same JSON.
        tvFollow.setOnClickListener(v -> {
            if (is_follow.equals("1")) {
                // The URL alone picks unfollow or follow; createRequestFollowUnFollow builds the
                // same body for both.
                callFollowUnFollow(true, Config.ProvidersUnFollow);
                is_follow = "0";
                tvFollow.setText("Follow");
                tvFollow.setBackground(getResources().getDrawable(R.drawable.gardient_orange_button));
            } else {
                is_follow = "1";
                tvFollow.setText("Following");
                tvFollow.setBackground(getResources().getDrawable(R.drawable.green_selected));

                callFollowUnFollow(true, Config.ProvidersFollow);

            }
        });

        // Builds a short dynamic link for the provider page. Only when that succeeds does it build
        // a second short link carrying provider, match, team name, match time and both team
        // images, and the share message uses the second one. Only success listeners are attached,
        // so if either build fails nothing is shared and no error is shown.
        tvShare.setOnClickListener(view -> {

            String link = "https://fantasy-app.example/provider/?pid=" + profile_id;
            FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(link)).setDomainUriPrefix("https://links.example/").setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.app.naya11").build()).buildShortDynamicLink().addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                @Override
                public void onSuccess(ShortDynamicLink shortDynamicLink) {
                    // Each value goes through Uri.encode so spaces, "&" and "=" stay inside their
                    // parameter. For example, "A vs B" becomes "A%20vs%20B", and a time such as
                    // "2020-01-01 10:00:00" keeps its colons percent-encoded.
                    String link = "https://fantasy-app.example/expertTeams?pid=" + Uri.encode(profile_id) + "&mid=" + Uri.encode(MatchId) + "&tn=" + Uri.encode(teamName) + "&match_time=" + Uri.encode(match_time) + "&img1=" + Uri.encode(ContestListActivity.teamImage1) + "&img2=" + Uri.encode(ContestListActivity.teamImage2);
                    Log.d("TAG", "onClick: " + link);
                    FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(link)).setDomainUriPrefix("https://links.example/").setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.app.naya11").build()).buildShortDynamicLink().addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                        @Override
                        public void onSuccess(ShortDynamicLink shortDynamicLink) {
                            Uri mInvitationUrl = shortDynamicLink.getShortLink();
                            Log.e("mInvitationUrl", "" + mInvitationUrl);
                            Intent intent = new Intent();
                            // The message combines provider_name, teamName, the short link and
                            // match_time reformatted by FragmentFixtures.dateFormater using the
                            // two patterns given. On the link path provider_name is filled only
                            // once the profile reply has arrived.
                            String shareMessage = "\n" + "Pick my expert team with just one tap!\n" + "\n" + "\uD83D\uDC55  " + provider_name + "'s team for Match ( " + teamName + " ) " + FragmentFixtures.dateFormater(match_time, "E, dd MMM hh:mm aa", "yyyy-MM-dd HH:mm:ss") + "\n" + "\nYou also Clone my expert teams using this link – " + mInvitationUrl + "\n";
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                            intent.setType("text/plain");
                            // createChooser asks the user to pick a target app each time, even if
                            // one was used before.
                            startActivity(Intent.createChooser(intent, "Share"));
                        }
                    });

                }
            });
        });

        // Routes through onBackPressed so that a screen opened from a link also starts
        // HomeActivity.
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // A fixed size lets RecyclerView skip re-measuring itself when items change, and nested
        // scrolling is off so the list does not pass scroll events to a scrolling parent.
        Rv_MyTeamList.setHasFixedSize(true);
        Rv_MyTeamList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        Rv_MyTeamList.setLayoutManager(layoutManager);
        Rv_MyTeamList.setItemAnimator(new DefaultItemAnimator());

        imContest.setVisibility(View.INVISIBLE);
    }

    //========= Call MyTeam List Api =================//
    private void callMyTeamList(boolean isLoader) {
        // Posts the match, user and provider ids to ProvidersTeamList. The reply arrives in
        // getResult as MYTEAMLISTTYPE and falls through to the final else branch; a failure
        // reaches onError's first branch.
        try {
            this.apiRequestManager.callAPI(Config.ProvidersTeamList, createRequestJson(), this.context, activity, Constants.MYTEAMLISTTYPE, isLoader, this.responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callViewProfile(boolean isLoader) {
        try {
            // The reply is handled by the ProviderProfileViewType branch in getResult, which fills
            // the header and follow state.
            this.apiRequestManager.callAPI(Config.ProviderProfileView, createRequestJsonView(), this.context, activity, Constants.ProviderProfileViewType, isLoader, this.responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJsonView() {

        // Sends the logged-in user id with the provider id, so the reply's is_follow is relative
        // to this user.
        JSONObject mainJson = new JSONObject();
        try {
            mainJson.put("user_id", sessionManager.getUser(context).getUser_id());
            mainJson.put("profile_id", profile_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainJson;
    }

    private void callFollowUnFollow(boolean isLoader, String url) {
        try {
            // url chooses ProvidersFollow or ProvidersUnFollow. The reply type is always
            // ProvidersFollowUnfollowType, whose success branch does nothing and whose error
            // branch restores the earlier follow state.
            this.apiRequestManager.callAPI(url, createRequestFollowUnFollow(), this.context, activity, Constants.ProvidersFollowUnfollowType, isLoader, this.responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestFollowUnFollow() {

        JSONObject mainJson = new JSONObject();
        try {
            // parent_id is the provider being followed and child_id the logged-in user. The user
            // id is read through the static HomeActivity.sessionManager rather than this
            // activity's own sessionManager, so that static field must already be set.
            mainJson.put("user_id", HomeActivity.sessionManager.getUser(context).getUser_id());
            mainJson.put("parent_id", profile_id);
            mainJson.put("child_id", HomeActivity.sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainJson;
    }

    JSONObject createRequestJson() {

        JSONObject mainJson = new JSONObject();
        try {
            // The static match id wins, except on the link path, which sends the link's MatchId.
            // The MatchId extra is also sent when ContestListActivity.IntentMatchId is null.
            if (!link && ContestListActivity.IntentMatchId != null) {
                mainJson.put("match_id", ContestListActivity.IntentMatchId);
            } else {
                mainJson.put("match_id", MatchId);
            }
            // The user id is always read from the session at request time, not stored when the
            // screen opens.
            mainJson.put("user_id", sessionManager.getUser(context).getUser_id());
            mainJson.put("provider_id", profile_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainJson;
    }

    //========= Call MyTeam List Api For FB =================//
    private void callMyTeamListFB(boolean isLoader) {
        try {
            // FB counterpart of callMyTeamList. Its reply is parsed in the FBMYTEAMLISTTYPE branch
            // into AdapterMyTeamListFB, and a failure reaches onError's second branch.
            this.apiRequestManager.callAPI(Config.FBProvidersTeamList, createRequestJsonFB(), this.context, activity, Constants.FBMYTEAMLISTTYPE, isLoader, this.responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJsonFB() {

        JSONObject mainJson = new JSONObject();
        try {
            // Unlike createRequestJson, the match id always comes from
            // FootballContestListActivity's static field, never from the MatchId extra.
            mainJson.put("match_id", FootballContestListActivity.IntentMatchId);
            mainJson.put("user_id", sessionManager.getUser(context).getUser_id());
            mainJson.put("provider_id", profile_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainJson;
    }

    //========= Call PlayerList Api When Click Team List===============//
    private void callMyTeamPlayerList(boolean isLoader) {
        try {
            // A preview tap must set UsernameTeam and ContestListActivity.JoinMyTeamId before this
            // call, because the request body and the ground dialog built from the PLAYERLISTTYPE
            // reply read them.
            this.apiRequestManager.callAPI(Config.PLAYERLIST, createRequestJson1(), this.context, activity, Constants.PLAYERLISTTYPE, isLoader, this.responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJson1() {

        JSONObject mainJson = new JSONObject();
        try {
            // Sends the static match id and the selected team id, with the fixed flags
            // designationid "0" and my_team "1".
            mainJson.put("matchid", ContestListActivity.IntentMatchId);
            mainJson.put("user_id", sessionManager.getUser(context).getUser_id());
            mainJson.put("designationid", "0");
            mainJson.put("my_team", "1");
            mainJson.put("my_team_id", ContestListActivity.JoinMyTeamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainJson;
    }

    private void callMyTeamStatics(boolean isLoader) {
        try {
            // The reply opens the statistics bottom sheet in the ProviderStatisticsType branch of
            // getResult. A failure has no branch in onError, so nothing is shown.
            this.apiRequestManager.callAPI(Config.ProviderMatchStatistics, createRequestJsonStatics(), this.context, activity, Constants.ProviderStatisticsType, isLoader, this.responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJsonStatics() {

        JSONObject mainJson = new JSONObject();
        try {
            mainJson.put("user_id", sessionManager.getUser(context).getUser_id());
            mainJson.put("provider_id", profile_id);
            // The match id comes from ContestListActivity's static field on both Click paths.
            mainJson.put("match_id", ContestListActivity.IntentMatchId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainJson;
    }

    private void callProviderCloneTeam(boolean isLoader) {
        try {
            // A clone tap sets ContestListActivity.JoinMyTeamId just before this call. The reply
            // shows the server message and reloads the list with the loader.
            this.apiRequestManager.callAPI(Config.ProviderCloneTeam, createRequestJsonClone(), this.context, activity, Constants.ProviderCloneTeamType, isLoader, this.responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJsonClone() {

        JSONObject mainJson = new JSONObject();
        try {
            // clone_id and my_team_id are both the tapped team's id. provider_name is whatever the
            // extras or the profile reply last set, and is_mvp is fixed at "0".
            mainJson.put("matchid", ContestListActivity.IntentMatchId);
            mainJson.put("user_id", sessionManager.getUser(context).getUser_id());
            mainJson.put("clone_id", ContestListActivity.JoinMyTeamId);
            mainJson.put("provider_id", profile_id);
            mainJson.put("provider_name", provider_name);
            mainJson.put("is_mvp", "0");
            mainJson.put("designationid", "0");
            mainJson.put("my_team", "1");
            mainJson.put("my_team_id", ContestListActivity.JoinMyTeamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainJson;
    }

    private void callFBProviderCloneTeam(boolean isLoader) {
        try {
            // FB clone. A tap sets FootballContestListActivity.JoinMyTeamId from the row's unique
            // id first, and the reply reloads the FB list.
            this.apiRequestManager.callAPI(Config.FBProviderCloneTeam, createRequestJsonCloneFB(), this.context, activity, Constants.ProviderCloneTeamTypeFB, isLoader, this.responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJsonCloneFB() {

        JSONObject mainJson = new JSONObject();
        try {
            // Every id here comes from FootballContestListActivity's static fields, and no is_mvp
            // flag is sent.
            mainJson.put("matchid", FootballContestListActivity.IntentMatchId);
            mainJson.put("user_id", sessionManager.getUser(context).getUser_id());
            mainJson.put("clone_id", FootballContestListActivity.JoinMyTeamId);
            mainJson.put("provider_id", profile_id);
            mainJson.put("provider_name", provider_name);
            mainJson.put("designationid", "0");
            mainJson.put("my_team", "1");
            mainJson.put("my_team_id", FootballContestListActivity.JoinMyTeamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainJson;
    }


    //========= Call MatchTime Api  ================//
    private void callTime(boolean isLoader) {
        try {
            // Its reply, MatchTimeType, drives the countdown shown in tv_MyTeamMatchTimer.
            this.apiRequestManager.callAPI(Config.MatchTime, createRequestJsonTime(), this.context, activity, Constants.MatchTimeType, isLoader, this.responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJsonTime() {
        JSONObject mainJson = new JSONObject();
        try {
            // Sends only the static match id.
            mainJson.put("match_id", ContestListActivity.IntentMatchId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainJson;
    }

    //========== Set Response Data===========//
    @Override
    public void getResult(Context context, String type, String message, JSONObject jsonObject) {
        // Each branch matches one of the type constants passed to callAPI.
        if (type.equals(Constants.PLAYERLISTTYPE)) {
            // A new bottom sheet is built for each player-list reply and shown before its player
            // rows are added, so the rows appear as the loop fills them.
            dialogGroundView = new BottomSheetDialog(activity);
            dialogGroundView.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogGroundView.setContentView(R.layout.dialog_ground_view);
            FlexboxLayout flexGroundWk = dialogGroundView.findViewById(R.id.flexGroundWk);
            FlexboxLayout flexGroundBAT = dialogGroundView.findViewById(R.id.flexGroundBAT);
            FlexboxLayout flexGroundAR = dialogGroundView.findViewById(R.id.flexGroundAR);
            FlexboxLayout flexGroundBOWL = dialogGroundView.findViewById(R.id.flexGroundBOWL);
            LinearLayout llCreateTeamDetail = dialogGroundView.findViewById(R.id.llCreateTeamDetail);
            RelativeLayout rlBottomCreateTeam = dialogGroundView.findViewById(R.id.RL_BottomCreateTeam);
            TextView tv_PlayerCount = dialogGroundView.findViewById(R.id.tvPlayerCount);

            // The team summary strip is made visible, but its counts and credit texts are blanked
            // below, so only the team names and the title show.
            rlBottomCreateTeam.setVisibility(View.VISIBLE);
            llCreateTeamDetail.setVisibility(View.VISIBLE);

            TextView team1 = dialogGroundView.findViewById(R.id.team1);
            TextView team1Count = dialogGroundView.findViewById(R.id.team1Count);
            TextView team2Count = dialogGroundView.findViewById(R.id.team2Count);
            TextView team2 = dialogGroundView.findViewById(R.id.team2);
            TextView creditleft = dialogGroundView.findViewById(R.id.creditleft);


            tv_PlayerCount.setText("");
            team1.setText(ContestListActivity.IntentTeamOneName);
            team2.setText(ContestListActivity.IntentTeamTwoName);
            team1Count.setText(" ");
            team2Count.setText("  ");
            creditleft.setText("");
            tv_PlayerCount.setText("");

            ImageView im_CloseIcon = dialogGroundView.findViewById(R.id.im_CloseIcon);
            TextView tvTeamName = dialogGroundView.findViewById(R.id.tvTeamName);
            // The title is the "(n)" label that the preview tap stored just before the request.
            tvTeamName.setText(UsernameTeam);
            dialogGroundView.show();
            im_CloseIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogGroundView.dismiss();
                }
            });

            try {
                // Each player whose is_select is "1" is inflated into the flex row named by
                // short_term (WK, BAT, AR or BOWL). Any other short_term adds nothing. getString
                // throws JSONException on a missing key, and the catch below ends the loop there,
                // leaving the rows added so far on screen.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // The value is discarded, but the call still throws when player_id is absent,
                    // which stops the loop for that reply.
                    object.getString("player_id");
                    String is_select = object.getString("is_select");
                    String short_term = object.getString("short_term");
                    String player_shortname = object.getString("player_shortname");
                    String image = object.getString("image");
                    String player_credit = object.getString("credit_points");
                    String is_captain = object.getString("is_captain");
                    String is_vicecaptain = object.getString("is_vicecaptain");
                    String team_number = object.getString("team_number");
                    if (is_captain == null) {
                        is_captain = "0";
                    }
                    if (is_vicecaptain == null) {
                        is_vicecaptain = "0";
                    }
                    if (is_select.equals("1")) {
                        if (short_term.equals("WK")) {
                            // Inflating with the row as parent but attachToRoot false gives the
                            // view the row's layout params; addView below attaches it.
                            @SuppressLint("InflateParams") View gView = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, flexGroundWk, false);
                            ImageView creditPlayerImage = gView.findViewById(R.id.im_GroundPlayerImage);
                            TextView tv_PlayerName = gView.findViewById(R.id.tv_GroundPlayerName);
                            TextView tv_Credit = gView.findViewById(R.id.tv_GroundPlayerCredit);
                            TextView tvCorVC = gView.findViewById(R.id.tv_CorVC);
                            Glide.with(activity).load(image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(creditPlayerImage);

                            // Team number "1" is drawn in pink_new, and any other value in
                            // team_two_color.
                            if (team_number.equals("1")) {
                                tv_PlayerName.setText(player_shortname);
                                tv_PlayerName.setTextColor(getResources().getColor(R.color.pink_new));
                            } else {
                                tv_PlayerName.setText(player_shortname);
                                tv_PlayerName.setTextColor(getResources().getColor(R.color.team_two_color));
                            }

                            tv_Credit.setText(player_credit + " Cr");
                            // The vice-captain check runs after the captain check, so a player
                            // flagged "1" for both shows "VC".
                            if (is_captain.equals("1")) {
                                tvCorVC.setVisibility(View.VISIBLE);
                                tvCorVC.setText(" C ");
                            }
                            if (is_vicecaptain.equals("1")) {
                                tvCorVC.setVisibility(View.VISIBLE);
                                tvCorVC.setText("VC");
                            }

                            flexGroundWk.addView(gView);
                        }

                        // Same row-building steps as the WK block, targeting the BAT row.
                        if (short_term.equals("BAT")) {
                            @SuppressLint("InflateParams") View gView = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, flexGroundBAT, false);
                            ImageView creditPlayerImage = gView.findViewById(R.id.im_GroundPlayerImage);
                            TextView tv_PlayerName = gView.findViewById(R.id.tv_GroundPlayerName);
                            TextView tv_Credit = gView.findViewById(R.id.tv_GroundPlayerCredit);
                            TextView tvCorVC = gView.findViewById(R.id.tv_CorVC);
                            Glide.with(activity).load(image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(creditPlayerImage);
                            if (team_number.equals("1")) {
                                tv_PlayerName.setText(player_shortname);
                                tv_PlayerName.setTextColor(getResources().getColor(R.color.pink_new));
                            } else {
                                tv_PlayerName.setText(player_shortname);
                                tv_PlayerName.setTextColor(getResources().getColor(R.color.team_two_color));
                            }
                            tv_Credit.setText(player_credit + " Cr");

                            if (is_captain.equals("1")) {
                                tvCorVC.setVisibility(View.VISIBLE);
                                tvCorVC.setText(" C ");
                            }
                            if (is_vicecaptain.equals("1")) {
                                tvCorVC.setVisibility(View.VISIBLE);
                                tvCorVC.setText("VC");
                            }

                            flexGroundBAT.addView(gView);
                        }

                        // Same row-building steps as the WK block, targeting the AR row.
                        if (short_term.equals("AR")) {
                            @SuppressLint("InflateParams") View gView = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, flexGroundAR, false);
                            ImageView creditPlayerImage = gView.findViewById(R.id.im_GroundPlayerImage);
                            TextView tv_PlayerName = gView.findViewById(R.id.tv_GroundPlayerName);
                            TextView tv_Credit = gView.findViewById(R.id.tv_GroundPlayerCredit);
                            TextView tvCorVC = gView.findViewById(R.id.tv_CorVC);
                            Glide.with(activity).load(image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(creditPlayerImage);
                            if (team_number.equals("1")) {
                                tv_PlayerName.setText(player_shortname);
                                tv_PlayerName.setTextColor(getResources().getColor(R.color.pink_new));
                            } else {
                                tv_PlayerName.setText(player_shortname);
                                tv_PlayerName.setTextColor(getResources().getColor(R.color.team_two_color));
                            }
                            tv_Credit.setText(player_credit + " Cr");
                            if (is_captain.equals("1")) {
                                tvCorVC.setVisibility(View.VISIBLE);
                                tvCorVC.setText(" C ");
                            }
                            if (is_vicecaptain.equals("1")) {
                                tvCorVC.setVisibility(View.VISIBLE);
                                tvCorVC.setText("VC");
                            }
                            flexGroundAR.addView(gView);
                        }

                        // Same row-building steps, targeting the BOWL row. Setting the credit
                        // before the name has no visible effect on the result.
                        if (short_term.equals("BOWL")) {
                            @SuppressLint("InflateParams") View gView = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, flexGroundBOWL, false);
                            ImageView creditPlayerImage = gView.findViewById(R.id.im_GroundPlayerImage);
                            TextView tv_PlayerName = gView.findViewById(R.id.tv_GroundPlayerName);
                            TextView tv_Credit = gView.findViewById(R.id.tv_GroundPlayerCredit);
                            TextView tvCorVC = gView.findViewById(R.id.tv_CorVC);
                            Glide.with(activity).load(image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(creditPlayerImage);
                            tv_Credit.setText(player_credit + " Cr");
                            if (team_number.equals("1")) {
                                tv_PlayerName.setText(player_shortname);
                                tv_PlayerName.setTextColor(getResources().getColor(R.color.pink_new));
                            } else {
                                tv_PlayerName.setText(player_shortname);
                                tv_PlayerName.setTextColor(getResources().getColor(R.color.team_two_color));
                            }
                            if (is_captain.equals("1")) {
                                tvCorVC.setVisibility(View.VISIBLE);
                                tvCorVC.setText(" C ");
                            }
                            if (is_vicecaptain.equals("1")) {
                                tvCorVC.setVisibility(View.VISIBLE);
                                tvCorVC.setText("VC");
                            }
                            flexGroundBOWL.addView(gView);
                        }
                    }

                }

            } catch (Exception e) {
                // A parse failure is only logged; the dialog stays open with whatever was added.
                e.printStackTrace();
            }
        } else if (type.equals(Constants.MatchTimeType)) {
            try {
                // When the match is "Live" or "Result", the countdown gets "0" instead of the
                // server time, so it does not count toward a start that has passed.
                Matchtime = jsonObject.getString("time");
                String matchStatus = jsonObject.getString("match_status");
                if (matchStatus.equals("Live") || matchStatus.equals("Result")) {
                    Validations.countdowntimerHome("0", tv_MyTeamMatchTimer, this.context);
                } else {
                    Validations.countdowntimerHome(Matchtime, tv_MyTeamMatchTimer, this.context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type.equals(Constants.ProviderCloneTeamType)) {
            // The server's message is shown as is, then the list is requested again with the
            // loader so the cloned team's state appears.
            Validations.showToast(this.context, message);
            callMyTeamList(true);
        } else if (type.equals(Constants.ProviderCloneTeamTypeFB)) {
            // Same as above for the FB clone, reloading the FB list.
            Validations.showToast(this.context, message);
            callMyTeamListFB(true);
        } else if (type.equals(Constants.ProviderStatisticsType)) {
            try {
                // All five fields are read before the dialog is built, so a missing key skips the
                // dialog entirely through the catch below.
                provider_earning = jsonObject.getString("provider_earning");
                highest_rank = jsonObject.getString("highest_rank");
                total_team = jsonObject.getString("total_team");
                total_winning_achievers = jsonObject.getString("total_winning_achievers");
                earning = jsonObject.getString("earning");

                // A fresh bottom sheet is created for every statistics reply and replaces the
                // reference to any earlier one.
                dialogPlayerInfo = new BottomSheetDialog(activity);
                dialogPlayerInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogPlayerInfo.setContentView(R.layout.dialog_provider_statics);

                TextView tv_Bats = dialogPlayerInfo.findViewById(R.id.tv_Bats);
                TextView tv_Bowls = dialogPlayerInfo.findViewById(R.id.tv_Bowls);
                TextView tv_Nationality = dialogPlayerInfo.findViewById(R.id.tv_Nationality);
                TextView tv_PlayerDob = dialogPlayerInfo.findViewById(R.id.tv_PlayerDob);
                TextView tvEarning = dialogPlayerInfo.findViewById(R.id.tvEarning);
                TextView tv_DClose = dialogPlayerInfo.findViewById(R.id.tv_DClose);
                LinearLayout llProvider = dialogPlayerInfo.findViewById(R.id.llProvider);
                LinearLayout llRole = dialogPlayerInfo.findViewById(R.id.llRole1);

                ImageView im_InfoPlayerImage = dialogPlayerInfo.findViewById(R.id.im_InfoPlayerImage);
                TextView tv_InfoPlayerName = dialogPlayerInfo.findViewById(R.id.tv_InfoPlayerName);

                // The image URL is the profile base URL followed by providerImage, as last set by
                // the extras or the profile reply.
                Glide.with(activity).load(Config.ProfileIMAGEBASEURL + providerImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(im_InfoPlayerImage);
                tv_InfoPlayerName.setText(provider_name);

                // The role block shows only on the user's own provider list.
                if (!profile_id.equals(sessionManager.getUser(this.context).getUser_id())) {
                    llRole.setVisibility(View.GONE);
                }

                // org.json's getString returns the text "null" for a JSON null, so each field is
                // compared with that string. For example, earning null shows "NA" and earning
                // "150" shows "150".
                if (!earning.equals("null")) {
                    tv_Bats.setText(earning);
                } else {
                    tv_Bats.setText("NA");
                }
                if (!highest_rank.equals("null")) {
                    tv_Bowls.setText(highest_rank);
                } else {
                    tv_Bowls.setText("NA");
                }
                if (!total_team.equals("null")) {
                    tv_Nationality.setText(total_team);
                } else {
                    tv_Nationality.setText("NA");
                }
                if (!total_winning_achievers.equals("null")) {
                    tv_PlayerDob.setText(total_winning_achievers);
                } else {
                    tv_PlayerDob.setText("NA");
                }
                if (!provider_earning.equals("null")) {
                    tvEarning.setText(provider_earning);
                } else {
                    tvEarning.setText("NA");
                }
                dialogPlayerInfo.show();
                tv_DClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // cancel closes the sheet just as a swipe-down would.
                        dialogPlayerInfo.cancel();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type.equals(Constants.FBMYTEAMLISTTYPE)) {
            // The spinner stops and the list is shown before parsing, so a reply without "data"
            // leaves the list visible with its old contents.
            swipeRefreshLayout.setRefreshing(false);
            tv_NoDataAvailable.setVisibility(View.GONE);
            Rv_MyTeamList.setVisibility(View.VISIBLE);
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // For example, 21 teams fade the create button to alpha 0.04 and disable it, while
                // 20 teams leave it untouched.
                TeamCount = jsonArray.length();
                if (TeamCount > 20) {
                    tv_MyCreateTeam.setAlpha(0.04f);
                    tv_MyCreateTeam.setEnabled(false);
                }
                // Gson maps each element of "data" onto BeanMyTeamList. Each reply gets a new
                // adapter, which replaces the old one rather than updating it.
                Gson gson = new Gson();
                List<BeanMyTeamList> favListItems = gson.fromJson(jsonArray.toString(), new TypeToken<List<BeanMyTeamList>>() {
                }.getType());
                adapterMyTeamListfb = new AdapterMyTeamListFB(favListItems, activity);
                Rv_MyTeamList.setAdapter(adapterMyTeamListfb);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If parsing throws before the new adapter is set, this refreshes the previous
            // adapter, if there was one.
            if (adapterMyTeamListfb != null) {
                adapterMyTeamListfb.notifyDataSetChanged();
            }
        } else if (type.equals(Constants.ProviderProfileViewType)) {

            Log.d("TAG", "getResult: " + jsonObject);
            try {
                // Server values replace the provider name, image and follow flag that came with
                // the intent.
                provider_name = jsonObject.getString("name");
                providerImage = jsonObject.getString("image");
                is_follow = jsonObject.getString("is_follow");

                tvProviderName.setText(provider_name);

                showFollowState();

                Glide.with(this.context).load(Config.ProfileIMAGEBASEURL + providerImage)
                        .error(R.drawable.gm_app_icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ImProvider);
                // Rebinding lets AdapterMyTeamList rows show the provider name that has just
                // arrived; AdapterMyTeamListFB rows are not refreshed here.
                if (adapterMyTeamList != null) {
                    adapterMyTeamList.notifyDataSetChanged();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (type.equals(Constants.ProvidersFollowUnfollowType)) {
            // The follow button already shows the new state; this reply carries no list.
        } else {
            // Every type not matched above, MYTEAMLISTTYPE among them, is parsed here as a team
            // list for AdapterMyTeamList.
            swipeRefreshLayout.setRefreshing(false);
            tv_NoDataAvailable.setVisibility(View.GONE);
            Rv_MyTeamList.setVisibility(View.VISIBLE);
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Log.e("DataArray", jsonArray.toString());
                // The same above-20 rule as the FB branch, applied to the same create button.
                TeamCount = jsonArray.length();
                if (TeamCount > 20) {
                    tv_MyCreateTeam.setAlpha(0.04f);
                    tv_MyCreateTeam.setEnabled(false);
                }
                Gson gson = new Gson();
                List<BeanMyTeamList> favListItems = gson.fromJson(jsonArray.toString(), new TypeToken<List<BeanMyTeamList>>() {
                }.getType());
                adapterMyTeamList = new AdapterMyTeamList(favListItems, activity);
                Rv_MyTeamList.setAdapter(adapterMyTeamList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adapterMyTeamList != null) {
                adapterMyTeamList.notifyDataSetChanged();
            }
        }
    }

    //========= Set Error Response Based onUrl Type===========//
    @Override
    public void onError(Context context, String type, String message) {
        // List failures stop the spinner and the empty message replaces the list. A failed follow
        // or unfollow restores the earlier follow state. Errors for other types leave the screen
        // as it is.
        if (type.equals(Constants.MYTEAMLISTTYPE)) {
            // Clearing the spinner here matters because the list call that started it passed
            // isLoader false.
            swipeRefreshLayout.setRefreshing(false);
            tv_NoDataAvailable.setVisibility(View.VISIBLE);
            Rv_MyTeamList.setVisibility(View.GONE);
        } else if (type.equals(Constants.FBMYTEAMLISTTYPE)) {
            swipeRefreshLayout.setRefreshing(false);
            tv_NoDataAvailable.setVisibility(View.VISIBLE);
            Rv_MyTeamList.setVisibility(View.GONE);
        } else if (type.equals(Constants.ProvidersFollowUnfollowType)) {
            // Undoes the optimistic toggle. A tap on "Follow" set "1", so a failure sets it back
            // to "0" and redraws the button.
            is_follow = is_follow.equals("1") ? "0" : "1";
            showFollowState();
        }
    }

    /** Draws the follow button for is_follow: "1" is Following, anything else Follow. */
    private void showFollowState() {
        if (is_follow.equals("1")) {
            tvFollow.setText("Following");
            tvFollow.setBackground(getResources().getDrawable(R.drawable.green_selected));
        } else {
            tvFollow.setText("Follow");
            tvFollow.setBackground(getResources().getDrawable(R.drawable.gardient_orange_button));
        }
    }


    /**
     * Rows for the Click "1" list. Binding reads activity fields (provider_name, cloneTeamPrize,
     * TeamCount, profile_id, is_tab_type, is_follow, Click), so a change to them shows only after
     * notifyDataSetChanged or a new adapter.
     */
    public class AdapterMyTeamList extends RecyclerView.Adapter<AdapterMyTeamList.MyViewHolder> {
        Context mContext;
        private List<BeanMyTeamList> mListenerList;

        public AdapterMyTeamList(List<BeanMyTeamList> listenerList, Context context) {
            this.mContext = context;
            this.mListenerList = listenerList;
        }

        @Override
        public int getItemCount() {
            // Counts the list Gson produced from the reply's "data" array.
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // Both adapters inflate the same test row layout and differ only in how they fill it.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.test, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            mListenerList.get(position).getId();
            String team_number = mListenerList.get(position).getTeam_number();
            final String captain = mListenerList.get(position).getCaptain();
            final String vicecaptain = mListenerList.get(position).getVicecaptain();
            String batsman = mListenerList.get(position).getBatsman();
            String wkeeper = mListenerList.get(position).getWkeeper();
            String AllRounder = mListenerList.get(position).getAllrounder();
            String Boller = mListenerList.get(position).getBoller();

            // The four role counts are shown as the server sent them, without formatting.
            holder.tv_MyWKCount.setText(wkeeper);
            holder.tv_MyBATCount.setText(batsman);
            holder.tv_MyARCount.setText(AllRounder);
            holder.tv_MyBOWLCount.setText(Boller);
            // Locale.ROOT keeps upper-casing independent of device language; for example, "i"
            // becomes "I" on a Turkish device, not a dotted capital. A null provider_name shows
            // as an empty name until the profile reply rebinds the rows.
            holder.tv_MyTeamName.setText("Expert :-" + (provider_name != null ? provider_name.toUpperCase(Locale.ROOT) : "") + "  (" + team_number + ")");
            holder.tv_MyTeamCaptain.setText(captain);
            holder.tv_MyTeamViceCaptain.setText(vicecaptain);
            // cloneTeamPrize comes only from the normal intent, so on the link path the clone
            // button keeps its layout label.
            if (cloneTeamPrize != null) {
                holder.tvClone.setText("Clone Team\n @ ₹" + cloneTeamPrize);
                holder.LL_MyTeamClone.setBackgroundResource(R.drawable.bg_left_my_team_list);
                holder.tvClone.setTextColor(getResources().getColor(R.color.dark_them_blue));
                holder.tvClone.setTextSize(12);
            }

            // Above 20 teams the clone action is faded and disabled on every row, matching the
            // create button.
            if (TeamCount > 20) {
                holder.LL_MyTeamClone.setAlpha(0.04f);
                holder.LL_MyTeamClone.setEnabled(false);
            }
            // Defaults for each row: preview and edit hidden, user image shown. Later blocks may
            // override them.
            holder.LL_MyTeamPreview.setVisibility(View.INVISIBLE);
            holder.img_user.setVisibility(View.VISIBLE);
            holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);
            try {
                // A cloned team that belongs to another user has no clone or edit action. A null
                // is_clone throws inside the try, and the catch leaves the buttons as they were.
                if (mListenerList.get(position).getIs_clone().equals("1") && !sessionManager.getUser(context).getUser_id().equals(mListenerList.get(position).getUser_id())) {
                    holder.LL_MyTeamClone.setVisibility(View.INVISIBLE);
                    holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // On the user's own list the clone action is hidden on every row.
            if (profile_id.equals(sessionManager.getUser(context).getUser_id())) {
                holder.LL_MyTeamClone.setVisibility(View.INVISIBLE);
            }

            // Tab type "1" runs last and wins over the hides above. It shows all three actions and
            // relabels clone as "Statics" and edit as "Winners".
            if (is_tab_type != null) {
                if (is_tab_type.equals("1")) {
                    holder.LL_MyTeamClone.setVisibility(View.VISIBLE);
                    holder.LL_MyTeamPreview.setVisibility(View.VISIBLE);
                    holder.LL_MyTeamEdit.setVisibility(View.VISIBLE);
                    holder.tvClone.setText("Statics");
                    holder.tvEdit.setText("Winners");
                    holder.imClone.setImageDrawable(getResources().getDrawable(
                            R.drawable.providers_selected));
                    holder.imEdit.setImageDrawable(getResources().getDrawable(
                            R.drawable.winnings_active));
                }
            }

            // Stores the "(n)" label and the row's team id before the player-list request, because
            // both the request and the dialog title read them.
            holder.LL_MyTeamPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String team_number = mListenerList.get(position).getTeam_number();
                    UsernameTeam = "(" + team_number + ")";
                    ContestListActivity.JoinMyTeamId = mListenerList.get(position).getId();
                    callMyTeamPlayerList(true);
                }
            });

            holder.tv_MyTeamName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's own user id is passed, which may differ from profile_id for cloned
                    // teams.
                    Intent intent = new Intent(activity, ProviderViewProfile.class);
                    intent.putExtra("profile_id", mListenerList.get(position).getUser_id());
                    startActivity(intent);
                }
            });

            // For example, is_tab_type "1" opens statistics whatever is_follow is. Otherwise
            // is_follow "0" only shows the toast, and is_follow "1" clones by row id when Click is
            // "1" or by unique id on the FB path.
            holder.LL_MyTeamClone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (is_follow.equals("0")) {
                        if (is_tab_type.equals("1")) {
                            callMyTeamStatics(true);
                        } else {
                            Validations.showToast(context, "Please follow first");
                        }
                    } else {
                        if (is_tab_type.equals("1")) {
                            callMyTeamStatics(true);
                        } else {
                            if (Click.equals("1")) {
                                ContestListActivity.JoinMyTeamId = mListenerList.get(position).getId();
                                callProviderCloneTeam(true);
                            } else {
                                FootballContestListActivity.JoinMyTeamId = mListenerList.get(position).getUnique_id();
                                callFBProviderCloneTeam(true);
                            }
                        }
                    }

                }
            });

            holder.LL_MyTeamEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the results list for this row's match and the provider on screen.
                    Intent intent = new Intent(activity, ProviderTeamResultList.class);
                    intent.putExtra("match_id", mListenerList.get(position).getMatch_id());
                    intent.putExtra("provider_id", profile_id);
                    startActivity(intent);
                }
            });

            holder.tv_JoinContestTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the team id, entry fee and contest code from the row.
                    // PaymentConfirmationActivity receives the fee and team id with an empty
                    // contest code.
                    ContestListActivity.JoinMyTeamId = mListenerList.get(position).getId();
                    EntryFee = mListenerList.get(position).getEntry_fee();
                    MyContestCode = mListenerList.get(position).getContest();

                    holder.tv_JoinContestTeam.setTextColor(Color.WHITE);
                    holder.tv_JoinContestTeam.setBackgroundResource(R.drawable.joinbutton_hover);
                    // The button shows its pressed style for 400 ms and then returns to its normal
                    // style. Handler() posts to this thread's looper, here the main thread.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            holder.tv_JoinContestTeam.setTextColor(Color.parseColor("#ffff0000"));
                            holder.tv_JoinContestTeam.setBackgroundResource(R.drawable.joinbutton_back);
                        }
                    }, 400);

                    Intent intent = new Intent(activity, PaymentConfirmationActivity.class);
                    intent.putExtra("EntryFee", EntryFee);
                    intent.putExtra("MyTeamId", ContestListActivity.JoinMyTeamId);
                    intent.putExtra("MyContestCode", "");
                    startActivity(intent);
                }
            });

            try {
                // Captain and vice-captain pictures fall back to profile_pic_image when the load
                // fails.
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
         * Returning the position makes every row its own view type, so a holder is only reused for
         * the same position. That is why visibility set only in some branches does not carry over
         * to other rows.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Caches the row's views once so that binding does not repeat findViewById. tvCloneprize
         * is declared but never looked up.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_MyTeamName, tvCloneprize;
            TextView tv_MyTeamCaptain;
            TextView tv_MyTeamViceCaptain, tvClone, tvEdit;
            TextView tv_MyWKCount, tv_MyBATCount, tv_MyBOWLCount, tv_MyARCount, tv_JoinContestTeam;
            LinearLayout LL_MyTeamEdit, LL_MyTeamPreview, LL_MyTeamClone;
            CircleImageView im_profilepic, im_profilepicVC, img_user;
            ImageView imClone, imEdit;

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
                imClone = view.findViewById(R.id.imClone);
                tvClone = view.findViewById(R.id.tvClone);
                tvEdit = view.findViewById(R.id.tvEdit);
                imEdit = view.findViewById(R.id.imEdit);
                img_user = view.findViewById(R.id.img_user);
            }
        }

    }

    /**
     * Rows for the FB list. It mirrors AdapterMyTeamList but labels the four count columns GK,
     * DEF, MID and ST and reads keeper, defender, midfielder and attacker counts. It calls
     * provider_name and is_tab_type directly, so both must be set before binding.
     */
    public class AdapterMyTeamListFB extends RecyclerView.Adapter<AdapterMyTeamListFB.MyViewHolder> {
        Context mContext;
        private List<BeanMyTeamList> mListenerList;

        public AdapterMyTeamListFB(List<BeanMyTeamList> listenerList, Context context) {
            this.mContext = context;
            this.mListenerList = listenerList;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.test, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            mListenerList.get(position).getId();
            final String team_number = mListenerList.get(position).getTeam_number();
            final String captain = mListenerList.get(position).getCaptain();
            final String vicecaptain = mListenerList.get(position).getVicecaptain();
            String defender = mListenerList.get(position).getDefender();
            String keeper = mListenerList.get(position).getKeeper();
            String midfielder = mListenerList.get(position).getMidfielder();
            String attacker = mListenerList.get(position).getAttacker();

            // The shared row layout has role captions for the other list, so they are rewritten on
            // every bind.
            holder.tvTextWK.setText("GK");
            holder.tvTextBAT.setText("DEF");
            holder.tvTextAR.setText("MID");
            holder.tvTextBOWL.setText("ST");
            holder.tv_MyWKCount.setText(keeper);
            holder.tv_MyBATCount.setText(defender);
            holder.tv_MyARCount.setText(midfielder);
            holder.tv_MyBOWLCount.setText(attacker);
            holder.tv_MyTeamName.setText(team_number);
            holder.tv_MyTeamCaptain.setText(captain);
            holder.tv_MyTeamViceCaptain.setText(vicecaptain);
            // Replaces the plain team number set above. Unlike the other adapter, there is no
            // fallback here, so provider_name must be non-null.
            holder.tv_MyTeamName.setText("Provider :-" + provider_name.toUpperCase(Locale.ROOT) + "  (" + team_number + ")");

            try {
                // The owner check reads getUserid here, whereas the other adapter reads
                // getUser_id.
                if (mListenerList.get(position).getIs_clone().equals("1") && !sessionManager.getUser(context).getUser_id().equals(mListenerList.get(position).getUserid())) {
                    holder.LL_MyTeamClone.setVisibility(View.INVISIBLE);
                    holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Same above-20 rule as the other adapter.
            if (TeamCount > 20) {
                holder.LL_MyTeamClone.setAlpha(0.04f);
                holder.LL_MyTeamClone.setEnabled(false);
            }
            holder.LL_MyTeamPreview.setVisibility(View.INVISIBLE);
            holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);

            if (profile_id.equals(sessionManager.getUser(context).getUser_id())) {
                holder.LL_MyTeamClone.setVisibility(View.INVISIBLE);
            }

            // Tab type "1" shows all actions and relabels clone as "Statics". The edit label is
            // not rewritten, so it keeps the layout text.
            if (is_tab_type.equals("1")) {
                holder.LL_MyTeamClone.setVisibility(View.VISIBLE);
                holder.LL_MyTeamPreview.setVisibility(View.VISIBLE);
                holder.LL_MyTeamEdit.setVisibility(View.VISIBLE);
                holder.tvClone.setText("Statics");
                holder.imClone.setImageDrawable(getResources().getDrawable(
                        R.drawable.providers_selected));
                holder.imEdit.setImageDrawable(getResources().getDrawable(
                        R.drawable.winnings_active));
            }

            // Like the other adapter, this stores the row id in ContestListActivity.JoinMyTeamId,
            // which the player-list request reads.
            holder.LL_MyTeamPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String team_number = mListenerList.get(position).getTeam_number();
                    UsernameTeam = "(" + team_number + ")";
                    ContestListActivity.JoinMyTeamId = mListenerList.get(position).getId();
                    callMyTeamPlayerList(true);
                }
            });

            // Same decision table as the other adapter's clone tap, including the non-FB clone
            // branch when Click is "1".
            holder.LL_MyTeamClone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (is_follow.equals("0")) {
                        if (is_tab_type.equals("1")) {
                            callMyTeamStatics(true);
                        } else {
                            Validations.showToast(context, "Please follow first");
                        }
                    } else {
                        if (is_tab_type.equals("1")) {
                            callMyTeamStatics(true);
                        } else {
                            if (Click.equals("1")) {
                                ContestListActivity.JoinMyTeamId = mListenerList.get(position).getId();
                                callProviderCloneTeam(true);
                            } else {
                                FootballContestListActivity.JoinMyTeamId = mListenerList.get(position).getUnique_id();
                                callFBProviderCloneTeam(true);
                            }
                        }
                    }

                }
            });

            holder.LL_MyTeamEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the results list for the row's match and the provider on screen.
                    Intent intent = new Intent(activity, ProviderTeamResultList.class);
                    intent.putExtra("match_id", mListenerList.get(position).getMatch_id());
                    intent.putExtra("provider_id", profile_id);
                    startActivity(intent);
                }
            });

            holder.tv_JoinContestTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same join flow as the other adapter: it stores the row values, shows the
                    // pressed style for 400 ms, then opens payment confirmation.
                    ContestListActivity.JoinMyTeamId = mListenerList.get(position).getId();
                    EntryFee = mListenerList.get(position).getEntry_fee();
                    MyContestCode = mListenerList.get(position).getContest();

                    holder.tv_JoinContestTeam.setTextColor(Color.WHITE);
                    holder.tv_JoinContestTeam.setBackgroundResource(R.drawable.joinbutton_hover);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            holder.tv_JoinContestTeam.setTextColor(Color.parseColor("#ffff0000"));
                            holder.tv_JoinContestTeam.setBackgroundResource(R.drawable.joinbutton_back);
                        }
                    }, 400);

                    Intent intent = new Intent(activity, PaymentConfirmationActivity.class);
                    intent.putExtra("EntryFee", EntryFee);
                    intent.putExtra("MyTeamId", ContestListActivity.JoinMyTeamId);
                    intent.putExtra("MyContestCode", "");
                    startActivity(intent);
                }
            });

            try {
                // Pictures fall back to profile_pic_image when the load fails.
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

        @Override
        public int getItemViewType(int position) {
            // One view type per position, as in the other adapter, so holders are not shared
            // between rows.
            return position;
        }

        /**
         * Adds the four role caption views that this adapter rewrites on each bind.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_MyTeamName;
            TextView tv_MyTeamCaptain, tvTextBOWL, tvTextAR, tvTextBAT, tvTextWK;
            TextView tv_MyTeamViceCaptain, tvClone, tvEdit;
            TextView tv_MyWKCount, tv_MyBATCount, tv_MyBOWLCount, tv_MyARCount, tv_JoinContestTeam;
            LinearLayout LL_MyTeamEdit, LL_MyTeamPreview, LL_MyTeamClone;
            CircleImageView im_profilepic, im_profilepicVC;
            ImageView imClone, imEdit;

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
                imClone = view.findViewById(R.id.imClone);
                tvClone = view.findViewById(R.id.tvClone);
                tvEdit = view.findViewById(R.id.tvEdit);
                imEdit = view.findViewById(R.id.imEdit);
                tvTextWK = view.findViewById(R.id.tvTextWK);
                tvTextBAT = view.findViewById(R.id.tvTextBAT);
                tvTextAR = view.findViewById(R.id.tvTextAR);
                tvTextBOWL = view.findViewById(R.id.tvTextBOWL);
            }
        }

    }


    /**
     * super finishes this screen. On the link path HomeActivity is then started, so a screen
     * opened from a link leads to home after closing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (link) {
            Intent intent = new Intent(context, HomeActivity.class);
            startActivity(intent);
        }

    }
}
