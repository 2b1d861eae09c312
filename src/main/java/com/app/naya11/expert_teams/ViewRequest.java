/*
 * Shows one screen in three modes, chosen by the launching intent's type extra: the expert teams
 * for a match (teams), the user's own requests across fixtures (my_request), or the users who
 * asked for expert teams on a match (any other value, with a live entry countdown). Each mode
 * posts a user, match and status body through APIRequestManager and uses the endpoint as the
 * result key. getResult switches on that key and fills the shared rl_request RecyclerView with one
 * of three inner adapters. Row taps either call back into the activity (clone, follow, team
 * request) or open another screen after writing match details into ContestListActivity's static
 * fields. The static JoinMyTeamId, profile_id and provider_name carry the tapped row into the
 * request body builders, so they must be set before each call.
 */
package com.app.naya11.expert_teams;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.Config;
import com.app.naya11.Constants;
import com.app.naya11.ContestListActivity;
import com.app.naya11.CreateTeamActivity;
import com.app.naya11.PaymentConfirmationActivity;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.UserProfileActivity;
import com.app.naya11.VideosCategory;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanBanner;
import com.app.naya11.bean.BeanMyFixtures;
import com.app.naya11.bean.BeanMyTeamList;
import com.app.naya11.provider.ProviderViewProfile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as its own ResponseManager, so every API reply and error from APIRequestManager comes back
 * to getResult or onError here, told apart only by the result key passed with each call.
 */
public class ViewRequest extends AppCompatActivity implements ResponseManager {

    /**
     * Id of the expert team picked for cloning; the clone click sets it just before
     * callProviderCloneTeam, and createRequestJsonClone sends it as both clone_id and my_team_id.
     */
    public static String JoinMyTeamId;
    Context context;
    ViewRequest activity;
    ImageView imBack;
    TextView headerTitle,tvTeamOneName,tvTeamTwoName,tvDateTime,tvLeague;
    ImageView imTeam1,imTeam2;
    TextView tv_TimeRemained,tv_matches,request_teams,tv_no_data,tv_request ;
    SessionManager sessionManager;
    String provider_id = "0";
    String league_id = "0";
    /**
     * Set to the number of rows in the last expert team list reply.
     */
    int TeamCountProviderTeamCloneList = 0;
    /**
     * Team count checked against 20 by the clone button: above 20 the button is faded and
     * disabled, and at 20 or more a tap only shows the limit toast.
     */
    int TeamCount = 0;
    /**
     * Seconds until entry closes, read from the int Time extra in request mode; the header
     * countdown and the Time values handed to CreateTeamActivity both start from it.
     */
    int time = 0;
    APIRequestManager apiRequestManager;
    ResponseManager responseManager;
    RecyclerView rl_teams,rl_league;
    private String match_id;
    private String teamImg1;
    private String teamImg2;
    private String teamName1;
    private String teamName2;
    private String league;
    private String date;
    private String teamid1;
    private String teamid2;
    /**
     * Header countdown for request mode; onDestroy cancels it so its ticks stop writing to the
     * screen once it is gone.
     */
    CountDownTimer countDownTimer;
    RelativeLayout match_details;
    String from_where;
    AdapterFixturesList adapterFixturesList;
    /**
     * Match details copied from the launching intent in my_request and request modes and forwarded
     * when a provider opens CreateTeamActivity; in teams mode they stay null.
     */
    String TeamsName, TeamsOneName, TeamsTwoName, TeamMatchDateTime, teamImage1, teamImage2, leagueName, category_wise,eleven_out;
    RecyclerView rvMyFixtures;

    /**
     * Binds the match header from the extras, then picks the mode from the type extra, which must
     * be present because equals is called on it directly. The request_teams button stays visible
     * only in request mode, so its click handler runs after the else branch has copied the
     * TeamsName group of fields from this intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_request);
        activity = this;
        context = this;
        responseManager = this;
        // Each call passes this activity as the response target, so replies land in getResult and
        // failures in onError.
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();

        imBack = findViewById(R.id.back_btn);
        headerTitle = findViewById(R.id.headerTitle);
        match_details = findViewById(R.id.match_details);

        // rl_request hosts every list this screen shows; getResult replaces the adapter on this
        // same view in each mode.
        rvMyFixtures = findViewById(R.id.rl_request);
        rvMyFixtures.setHasFixedSize(true);
        rvMyFixtures.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        rvMyFixtures.setLayoutManager(mLayoutManager);
        rvMyFixtures.setItemAnimator(new DefaultItemAnimator());

        imTeam1=findViewById(R.id.im_Team1);
        imTeam2=findViewById(R.id.im_Team2);
        tvTeamOneName=findViewById(R.id.tv_TeamOneName);
        tvTeamTwoName=findViewById(R.id.tv_TeamTwoName);
        tvDateTime=findViewById(R.id.match_date_time);
        tvLeague=findViewById(R.id.contest_type);
        request_teams = findViewById(R.id.request_teams);
        tv_TimeRemained = findViewById(R.id.tv_TimeRemained);
        match_id = getIntent().getStringExtra("match_id");
        teamName1 = getIntent().getStringExtra("team1_name");
        teamName2 = getIntent().getStringExtra("team2_name");
        teamImg1 = getIntent().getStringExtra("team1_img");
        teamImg2 = getIntent().getStringExtra("team2_img");
        league = getIntent().getStringExtra("league");
        date = getIntent().getStringExtra("date");
        eleven_out = getIntent().getStringExtra("eleven_out");


        tvTeamOneName.setText(teamName1);
        tvTeamTwoName.setText(teamName2);
        tvLeague.setText(league);
        // Flag images are the base flag path plus the file name from the intent; Glide caches both
        // the source and the resized copy on disk.
        Glide.with(context).load(Config.TEAMFLAGIMAGE + teamImg1).diskCacheStrategy(DiskCacheStrategy.ALL).into(imTeam1);
        Glide.with(context).load(Config.TEAMFLAGIMAGE + teamImg2).diskCacheStrategy(DiskCacheStrategy.ALL).into(imTeam2);

        Log.d("TAG", "onCreate: "+getIntent().getStringExtra("type"));

        // teams mode hides the request button and loads the expert team list, which getResult
        // hands to AdapterProviderTeamList.
        if (getIntent().getStringExtra("type").equals("teams")){
            headerTitle.setText("Expert Teams / Gamethon");
            request_teams.setVisibility(View.GONE);
            callExpertTeamList(true);
        }
        else if (getIntent().getStringExtra("type").equals("my_request")){

            TeamsName = getIntent().getStringExtra("TeamsName");
            TeamsOneName = getIntent().getStringExtra("TeamsOneName");
            TeamsTwoName = getIntent().getStringExtra("TeamsTwoName");
            TeamMatchDateTime = getIntent().getStringExtra("TeamMatchDateTime");
            teamImage1 = getIntent().getStringExtra("teamImage1");
            teamImage2 = getIntent().getStringExtra("teamImage2");
            leagueName = getIntent().getStringExtra("leagueName");
            category_wise = getIntent().getStringExtra("category_wise");
            from_where = getIntent().getStringExtra("from_where");
            // my_request mode hides both the request button and the match header; its rows are
            // whole fixture cards from AdapterFixturesList, each with its own teams and timer.
            request_teams.setVisibility(View.GONE);
            match_details.setVisibility(View.GONE);
            headerTitle.setText("My Request/ Gamethon");
            callMyRequestList(true);

        }
        else {

            headerTitle.setText("Requests for Expert Team / Gamethon");
            TeamsName = getIntent().getStringExtra("TeamsName");
            TeamsOneName = getIntent().getStringExtra("TeamsOneName");
            TeamsTwoName = getIntent().getStringExtra("TeamsTwoName");
            TeamMatchDateTime = getIntent().getStringExtra("TeamMatchDateTime");
            teamImage1 = getIntent().getStringExtra("teamImage1");
            teamImage2 = getIntent().getStringExtra("teamImage2");
            leagueName = getIntent().getStringExtra("leagueName");
            category_wise = getIntent().getStringExtra("category_wise");
            from_where = getIntent().getStringExtra("from_where");
            // Any other type, including the request value sent by a fixture card, lists the users
            // who asked for expert teams on this match.
            callRequestList(true);

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }


            try {
                // Time must arrive as an int extra, which the fixture card's request tap sends; a
                // missing or non-int value yields the default 0.
                time = getIntent().getIntExtra("Time", 0);
                Log.d("TAG", "onCreate: " + time);
                tv_TimeRemained.setText(time + "");

                // Converts seconds to milliseconds with a long multiply so large counts do not
                // overflow int, e.g. 90061 s becomes 90,061,000 ms; with 0 the timer finishes at
                // once and shows Entry Over!
                long mil = time * 1000L;
                countDownTimer = new CountDownTimer(mil, 1000) {

                    // Splits the remaining time into whole days and the remainder below each unit,
                    // once per second. Tracing 90,061,000 ms: toHours gives 25, so days is 1;
                    // hours is 25 minus 24 = 1; minutes is 1501 minus 1500 = 1; seconds is 90061
                    // minus 90060 = 1, shown as 01:01:01:01.
                    public void onTick(long millisUntilFinished) {
                        // calculate the number of days
                        long days = TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours((millisUntilFinished)));

// calculate the number of hours
                        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));

// calculate the number of minutes
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));

// calculate the number of seconds
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));


                        // %1$02d pads each part to at least two digits, so 5 shows as 05; a count
                        // of 100 days or more shows all three digits.
                        tv_TimeRemained.setText(String.format("%1$02d", (days)) + ":" +
                                String.format("%1$02d", hours) + ":" +
                                String.format("%1$02d", minutes) + ":" +
                                String.format("%1$02d", seconds));

                    }


                    // Once the count reaches zero the clock text is replaced by Entry Over!;
                    // nothing else on the screen changes.
                    public void onFinish() {
                        tv_TimeRemained.setText("Entry Over!");
                    }
                }.start();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The label follows the session user's is_provider flag, and the click handler below
        // checks the same flag again to choose between creating and requesting.
        if (sessionManager.getUser(context).getIs_provider().equals("1")) {
            request_teams.setText("Create teams");
        } else {
            request_teams.setText("Request teams");
        }

        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        // For providers this opens team creation for the current match; for others it posts a team
        // request for match_id, and the server message comes back as a toast.
        request_teams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sessionManager.getUser(context).getIs_provider().equals("1")){

                    Intent i = new Intent(activity, CreateTeamActivity.class);
                    i.putExtra("Activity", "ExpertTeams");
                    i.putExtra("eleven_out", eleven_out);
                    i.putExtra("MatchId", match_id);
                    // Time goes to CreateTeamActivity as a string here, unlike the int the fixture
                    // card sends to this screen.
                    i.putExtra("Time", time+"");
                    // These statics belong to ContestListActivity and are set before
                    // startActivity, so they already hold this match when the new screen starts.
                    // The match and league names are the launching intent's (as the fixture
                    // cards set them), not endpoint URLs.
                    ContestListActivity.IntentTime = String.valueOf(time);
                    ContestListActivity.IntentMatchId = match_id;
                    ContestListActivity.IntenTeamsName = TeamsName;
                    ContestListActivity.IntentTeamOneName = teamName1;
                    ContestListActivity.IntentTeamTwoName = teamName2;
                    ContestListActivity.IntentTeamOneName = teamName1;
                    ContestListActivity.teamImage1 = teamImg1;
                    ContestListActivity.teamImage2 = teamImg2;
                    ContestListActivity.leagueName = leagueName;
                    ContestListActivity.isMVPContest = "0";
                    // An extra put twice under one key keeps the later value, so the TeamsName
                    // through leagueName values put here are replaced by the fields copied from
                    // the launching intent below; only category_wise is put once, and from_where
                    // is put twice with the same value.
                    i.putExtra("TeamsName", teamName1);
                    i.putExtra("TeamsOneName", teamName1);
                    i.putExtra("TeamsTwoName", teamName2);
                    i.putExtra("TeamMatchDateTime", "");
                    i.putExtra("teamImage1", teamImg1);
                    i.putExtra("teamImage2", teamImg2);
                    i.putExtra("leagueName", league);

                    i.putExtra("TeamsName", TeamsName);
                    i.putExtra("TeamsOneName", TeamsOneName);
                    i.putExtra("TeamsTwoName", TeamsTwoName);
                    i.putExtra("TeamMatchDateTime", TeamMatchDateTime);
                    i.putExtra("teamImage1", teamImage1);
                    i.putExtra("teamImage2", teamImage2);
                    i.putExtra("leagueName", leagueName);
                    i.putExtra("category_wise", category_wise);
                    i.putExtra("from_where", "fixture");
                    i.putExtra("from_where", "fixture");

                    startActivity(i);

                }else {
                    callTeamRqst(true);
                }

            }
        });
    }

    /**
     * Posts the shared user, match and status body to the team request endpoint; success shows the
     * server message as a toast, and this is the only call whose failure onError also shows.
     */
    private void callTeamRqst(boolean isLoaderShow) {
        try {
            apiRequestManager.callAPI(Config.expert_team_request, createRequestJson(), context, activity, Config.expert_team_request, isLoaderShow, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the expert teams for match_id; runs at start in teams mode and again after a clone
     * reply, so rows pick up the new clone state.
     */
    private void callExpertTeamList(boolean isLoaderShow) {
        try {
            apiRequestManager.callAPI(Config.expert_teams_list, createRequestJson(), context, activity, Config.expert_teams_list, isLoaderShow, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the user's own request list; the body still carries match_id, which holds whatever the
     * launching intent sent.
     */
    private void callMyRequestList(boolean isLoaderShow) {
        try {
            apiRequestManager.callAPI(Config.my_request, createRequestJson(), context, activity, Config.my_request, isLoaderShow, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the users who asked for expert teams on match_id; getResult builds MyAdapter rows from
     * the reply.
     */
    private void callRequestList(boolean isLoaderShow) {
        try {
            apiRequestManager.callAPI(Config.expert_request, createRequestJson(), context, activity, Config.expert_request, isLoaderShow, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    /**
     * Unlike the list calls, the result key is Constants.ProviderCloneTeamType rather than the
     * URL, and the body comes from createRequestJsonClone, which reads the static fields set by
     * the clone tap.
     */
    private void callProviderCloneTeam(boolean isLoaderShow) {
        try {
            apiRequestManager.callAPI(Config.ProviderCloneTeam, createRequestJsonClone(), context, activity, Constants.ProviderCloneTeamType, isLoaderShow, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds the clone body from the static fields; JoinMyTeamId fills both clone_id and
     * my_team_id, and is_mvp and designationid are fixed at 0. A JSONException is printed and the
     * partly filled object is still returned.
     */
    JSONObject createRequestJsonClone() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("matchid", match_id);
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("clone_id", JoinMyTeamId);
            jsonObject.put("provider_id", profile_id);
            jsonObject.put("provider_name", provider_name);
            jsonObject.put("is_mvp", "0");
            jsonObject.put("designationid", "0");
            jsonObject.put("my_team", "1");
            jsonObject.put("my_team_id", JoinMyTeamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }


    /**
     * url chooses follow or unfollow while the body is the same for both; both replies share one
     * result key, so getResult handles them alike.
     */
    private void callFollowUnFollow(boolean isLoaderShow, String url) {
        try {
            apiRequestManager.callAPI(url, createRequestFollowUnFollow(), context, activity, Constants.ProvidersFollowUnfollowType, isLoaderShow, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Set on every bind of an expert team row, so between taps it holds the last bound row's user
     * id; each follow and clone tap sets it again before its call, so the request carries the
     * tapped row.
     */
    public static String profile_id;
    public static String provider_name;
    /**
     * parent_id is the expert being followed and child_id the session user, who is also sent as
     * user_id.
     */
    JSONObject createRequestFollowUnFollow() {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("parent_id", profile_id);
            jsonObject.put("child_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }


    /**
     * Shared body for the request, team list, my-request and team-request calls, with status fixed
     * at Fixture; JSONObject.put with a null value removes the key, so a null match_id is simply
     * left out.
     */
    JSONObject createRequestJson() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("match_id", match_id);
            jsonObject.put("status", "Fixture");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Dispatches on resultFrom, the key each call passed in. In the list branches a parse error is
     * caught and printed, leaving the list as it was. Any key not matched here, such as the
     * follow/unfollow type when it equals none of the keys above, falls to the last branch and
     * reloads the expert team list.
     */
    @Override
    public void getResult(Context context, String resultFrom, String message, JSONObject jsonObject) {

        Log.d("TAG", "getResult: "+resultFrom);
        Log.d("TAG", "getResult: "+jsonObject);
        if (resultFrom.equals(Config.expert_request)) {
            try {
                List<BeanBanner> list = new ArrayList<>();
                // data is read as a string and parsed again as an array; if any row lacks user_id,
                // name, image or date, getString throws and no rows are shown.
                JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    // BeanBanner is reused for requester rows: user_id, name and image go to its
                    // constructor and date is set afterwards.
                    BeanBanner bean = new BeanBanner(jsonObject1.getString("user_id"), jsonObject1.getString("name"), jsonObject1.getString("image"));
                    bean.setDate(jsonObject1.getString("date"));
                    list.add(bean);
                }
                Log.d("TAG", "getResult: "+jsonArray);
                RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rl_request);
                // This is the same view as rvMyFixtures; a new layout manager and adapter replace
                // whatever it showed before.
                recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
                recyclerView.setAdapter(new MyAdapter(list));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultFrom.equals(Config.expert_teams_list)) {
            try {
                JSONArray Data_array = jsonObject.getJSONArray("data");
                Log.e("DataJSON", Data_array.toString());

                TeamCountProviderTeamCloneList = Data_array.length();
                Gson gson = new Gson();
                Type type = new TypeToken<List<BeanMyTeamList>>() {
                }.getType();
                // Gson maps each data object onto BeanMyTeamList by field name; a data value that
                // is not an array throws at getJSONArray and is caught, leaving the list
                // unchanged.
                List<BeanMyTeamList> providerteamlist = gson.fromJson(Data_array.toString(), type);

                Log.d("TAG", "getResult: " + "Teamskills" + providerteamlist.size());


                RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rl_request);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
                recyclerView.setAdapter(new ViewRequest.AdapterProviderTeamList(providerteamlist, activity));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (resultFrom.equals(Constants.ProviderCloneTeamType)){
            // After a clone the server message is shown and the expert list is fetched again, so
            // each row is rebound with its updated clone fields.
            Validations.showToast(context,message);
            callExpertTeamList(true);
        }
        else if (resultFrom.equals(Config.expert_team_request)) {

            Validations.showToast(this.context,message);

        }else if (resultFrom.equals(Config.my_request)){
            // The list is made visible before parsing, so a failed parse still leaves the view
            // shown with its previous or empty content.
            rvMyFixtures.setVisibility(View.VISIBLE);
            try {
                JSONArray Data_array = jsonObject.getJSONArray("data");

                Gson gson = new Gson();
                Type type = new TypeToken<List<BeanMyFixtures>>() {
                }.getType();
                List<BeanMyFixtures> Myfixtureslist = gson.fromJson(Data_array.toString(), type);
                // Kept in a field so the notify step after the try block can reach it.
                adapterFixturesList = new AdapterFixturesList(Myfixtureslist, activity);
                rvMyFixtures.setAdapter(adapterFixturesList);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when parsing failed; skipped while no adapter has been set.
            if (adapterFixturesList != null) {
                adapterFixturesList.notifyDataSetChanged();
            }
        }else {
            callExpertTeamList(true);
        }
    }

    /**
     * Cancels the header countdown, then detaches the adapter; detaching recycles the bound rows,
     * which runs AdapterFixturesList.onViewRecycled and stops each card's own timer.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        rvMyFixtures.setAdapter(null);
        super.onDestroy();
    }

    /**
     * Only team request failures reach the user as a toast; errors from the list, clone and follow
     * calls end here with no message.
     */
    @Override
    public void onError(Context context, String resultFrom, String message) {
        if (resultFrom.equals(Config.expert_team_request)) {

            Validations.showToast(this.context,message);

        }
    }



    /**
     * Parses strdate with inputFormat and reformats it with outputFormat, both in the default
     * locale. With the pattern pair used on this screen, a yyyy-MM-dd HH:mm:ss value comes out as
     * short weekday, day, short month, year and 12-hour time with an AM/PM marker. Any parse
     * failure, including a null strdate, is printed and null is returned.
     */
    public static String dateFormater(String strdate, String outputFormat, String inputFormat) {
        SimpleDateFormat simpleDate = new SimpleDateFormat(inputFormat);
        String strDate = null;
        try {
            Date date = simpleDate.parse(strdate);
            strDate = new SimpleDateFormat(outputFormat).format(date);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return strDate;
    }


    /**
     * Rows of users who asked for expert teams on this match, each showing name, request time and
     * profile image, with a tap that opens a user profile.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<BeanBanner> mData;

        public MyAdapter(List<BeanBanner> data) {
            this.mData = data;
        }

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_request_list, parent, false);
            MyAdapter.ViewHolder vh = new MyAdapter.ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final MyAdapter.ViewHolder holder, final int position) {

            holder.textView.setText(mData.get(position).getName());
            // The raw date must match yyyy-MM-dd HH:mm:ss; otherwise dateFormater returns null and
            // the row shows no date.
            holder.tv_datetime.setText(ViewRequest.dateFormater(mData.get(position).getDate(), "E, dd MMM yyyy hh:mm aa", "yyyy-MM-dd HH:mm:ss"));
            // The image URL is the base profile URL plus the stored path, and the app icon is
            // shown when loading fails.
            Glide.with(context).load(Config.ProfileIMAGEBASEURL+mData.get(position).getImage_path()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.gm_app_icon_main).into(holder.img);
            holder.RL_TransMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The profile screen receives the bean's league id value under the profile_id
                    // key.
                    Intent intent = new Intent(activity, UserProfileActivity.class);
                    intent.putExtra("profile_id", mData.get(position).getLeague_id());

                    startActivity(intent);
                }
            });
        }

        // Return the size of your data (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mData.size();
        }

        /**
         * Holds the name, date, avatar and tap area of one requester row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView textView, tv_datetime;
            RelativeLayout RL_TransMain;
            ImageView img;


            public ViewHolder(View v) {
                super(v);

                textView = v.findViewById(R.id.tv_FriendName);
                tv_datetime = v.findViewById(R.id.tv_datetime);
                RL_TransMain = v.findViewById(R.id.RL_TransMain);
                img = v.findViewById(R.id.img);


            }
        }
    }

    /**
     * Rows of expert teams for a match, each with role counts, captain and vice-captain, a follow
     * toggle for the expert and a clone button; follow and clone taps call back into the
     * activity's request methods.
     */
    public class AdapterProviderTeamList extends RecyclerView.Adapter<AdapterProviderTeamList.MyViewHolder> {

        Context mContext;
        private List<BeanMyTeamList> mListenerList;

        public AdapterProviderTeamList(List<BeanMyTeamList> listenerList, Context context) {

            this.mContext = context;
            this.mListenerList = listenerList;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View ItenView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.test, parent, false);
            return new MyViewHolder(ItenView);
        }

        /**
         * Returning the position gives every row its own view type, so RecyclerView reuses a
         * holder only for the same position and the visibility changes made in onBindViewHolder
         * stay with their row.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            mListenerList.get(position).getId();
            String team_number = mListenerList.get(position).getTeam_number();
            String captain = mListenerList.get(position).getCaptain();
            String vicecaptain = mListenerList.get(position).getVicecaptain();
            String batsman = mListenerList.get(position).getBatsman();
            String WK = mListenerList.get(position).getWkeeper();
            String AR = mListenerList.get(position).getAllrounder();
            String BOL = mListenerList.get(position).getBoller();


            // Edit and preview stay hidden in every row; INVISIBLE keeps their space in the
            // layout, unlike GONE.
            holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);
            holder.LL_MyTeamPreview.setVisibility(View.INVISIBLE);

            holder.tv_MyWKCount.setText(WK);
            holder.tv_MyBATCount.setText(batsman);
            holder.tv_MyARCount.setText(AR);
            holder.tv_MyBOWLCount.setText(BOL);
            // The title is the expert name, a space and the team number, so team_number 2 appears
            // as the name followed by 2.
            holder.tv_MyTeamName.setText(mListenerList.get(position).getExpert_name() + " " + team_number);
            holder.tv_MyTeamCaptain.setText(captain);
            holder.tv_MyTeamViceCaptain.setText(vicecaptain);
            holder.tv_follow.setVisibility(View.VISIBLE);

            // is_follow of 1 shows the green Following style and any other value the white Follow
            // style; the tap handler reads the same flag to pick unfollow or follow.
            if (mListenerList.get(position).getIs_follow().equals("1")) {

                profile_id = mListenerList.get(position).getUser_id();
                holder.tv_follow.setText("Following");
                holder.tv_follow.setTextColor(getResources().getColor(R.color.white));
                holder.tv_follow.setBackgroundResource(R.drawable.green_selected);

            } else {

                profile_id = mListenerList.get(position).getUser_id();
                holder.tv_follow.setText("Follow");
                holder.tv_follow.setTextColor(getResources().getColor(R.color.black));
                holder.tv_follow.setBackgroundResource(R.drawable.white_rectangle);

            }

            holder.tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The button is not flipped locally; its label changes only when the list is
                    // bound again with fresh is_follow values.
                    if (mListenerList.get(position).getIs_follow().equals("1")) {

                        profile_id = mListenerList.get(position).getUser_id();
                        callFollowUnFollow(true, Config.ProvidersUnFollow);

                    } else {

                        profile_id = mListenerList.get(position).getUser_id();
                        callFollowUnFollow(true, Config.ProvidersFollow);
                    }
                }
            });

            // A non-null clone price turns the button into a priced Clone Team label in rupees
            // with smaller blue text.
            if (mListenerList.get(position).getClone_team_prize() != null) {

                holder.tvClone.setText("Clone Team\n @ ₹" + mListenerList.get(position).getClone_team_prize());
                holder.LL_MyTeamClone.setBackgroundResource(R.drawable.bg_left_my_team_list);
                holder.tvClone.setTextColor(getResources().getColor(R.color.dark_them_blue));
                holder.tvClone.setTextSize(12);
            }

            // Hides clone and edit for cloned teams whose provider is set and is not the session
            // user; an exception from a missing field is printed and binding goes on.
            try {
                if (mListenerList.get(position).getIs_clone().equals("1")
                        && !mListenerList.get(position).getProvider_id().equals("0")
                        && !sessionManager.getUser(context).getUser_id().equals(mListenerList.get(position).getProvider_id())) {
                    holder.LL_MyTeamClone.setVisibility(View.INVISIBLE);
                    holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Above 20 the clone button is faded almost to nothing and disabled; the tap check
            // below uses 20 or more, so at exactly 20 the button looks active but a tap only shows
            // the limit toast.
            if (TeamCount > 20){

                holder.LL_MyTeamClone.setAlpha(0.04f);
                holder.LL_MyTeamClone.setEnabled(false);
            }
            // Any cloned team hides clone and edit whoever provided it, which also covers the case
            // where the session user is the provider; a null is_clone throws here and is ignored.
            try {
                if (mListenerList.get(position).getIs_clone().equals("1")) {

                    holder.LL_MyTeamClone.setVisibility(View.INVISIBLE);
                    holder.LL_MyTeamEdit.setVisibility(View.INVISIBLE);

                }
            } catch (Exception e) {

            }

            holder.LL_MyTeamPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mListenerList.get(position).getTeam_number();

                }
            });

            // Stores the team id, expert name and user id in the statics read by
            // createRequestJsonClone, then posts the clone; the order matters because the body is
            // built from those statics when the call runs.
            holder.LL_MyTeamClone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (TeamCount < 20) {

                        JoinMyTeamId = mListenerList.get(position).getId();
                        provider_name = mListenerList.get(position).getName();
                        profile_id = mListenerList.get(position).getUser_id();
                        callProviderCloneTeam(true);
                    } else {

                        Validations.showToast(context, "You can only create maximum 20 Teams");

                    }
                }
            });

            // Opens CreateTeamActivity in MyTeamListActivity mode with only eleven_out; no match
            // or team id is passed.
            holder.LL_MyTeamEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, CreateTeamActivity.class);
                    intent.putExtra("Activity", "MyTeamListActivity");
                    intent.putExtra("eleven_out", eleven_out);
                    startActivity(intent);
                }
            });

            holder.img_user.setVisibility(View.VISIBLE);

            // Tapping the team title opens the expert's provider profile, keyed by the row's user
            // id.
            holder.tv_MyTeamName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(activity, ProviderViewProfile.class);
                    intent.putExtra("profile_id", mListenerList.get(position).getUser_id());
                    startActivity(intent);
                }
            });

            holder.tv_JoinContestTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Highlights the join button for 400 ms and then restores red text and the
                    // normal background; the no-argument Handler posts to the thread that created
                    // it, which here is the main thread.
                    holder.tv_JoinContestTeam.setTextColor(Color.WHITE);
                    holder.tv_JoinContestTeam.setBackgroundResource(R.drawable.joinbutton_hover);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.tv_JoinContestTeam.setTextColor(Color.parseColor("#ffff0000"));
                            holder.tv_JoinContestTeam.setBackgroundResource(R.drawable.joinbutton_back);

                        }
                    }, 400);

                    // Payment confirmation opens straight away with an empty contest code, without
                    // waiting for the highlight to end.
                    Intent intent = new Intent(activity, PaymentConfirmationActivity.class);
                    intent.putExtra("MyContestCode", "");
                    startActivity(intent);

                }
            });

            try {

                // Captain and vice-captain images are loaded from the bean's values with no base
                // prefix, falling back to a profile placeholder when loading fails.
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

        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv_MyTeamName, tv_MyTeamCaptain, tv_MyTeamViceCaptain, tv_MyWKCount, tv_MyBATCount, tv_MyBOWLCount,
                    tv_MyARCount, tv_JoinContestTeam;
            LinearLayout LL_MyTeamEdit, LL_MyTeamPreview, LL_MyTeamClone;
            CircleImageView im_profilepic, im_profilepicVC, img_user;
            TextView tvClone, tv_follow;

            public MyViewHolder(View view) {
                super(view);

                tv_follow = view.findViewById(R.id.tv_follow);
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
                img_user = view.findViewById(R.id.img_user);

            }
        }
    }


    /**
     * Fixture cards for my_request mode, each with teams, toss state, counts and its own entry
     * countdown; taps reopen this screen in request or teams mode, open team creation, send a
     * request or show prediction videos.
     */
    public class AdapterFixturesList extends RecyclerView.Adapter<AdapterFixturesList.MyViewHolder> {

        Context mContext;
        private List<BeanMyFixtures> mListenerList;

        public AdapterFixturesList(List<BeanMyFixtures> listenerList, Context context) {

            this.mContext = context;
            this.mListenerList = listenerList;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View ItenView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_expert_match_list, parent, false);
            return new MyViewHolder(ItenView);
        }

        /**
         * Stops a recycled card's countdown so its ticks no longer write into a view that is
         * reused or dropped.
         */
        @Override
        public void onViewRecycled(MyViewHolder holder) {
            super.onViewRecycled(holder);
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
        }

        /**
         * Per-position view types keep each card's holder, and the VISIBLE-only toggles made while
         * binding, with a single position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            String matchId = mListenerList.get(position).getMatch_id();
            String match_status = mListenerList.get(position).getMatch_status();
            String type = mListenerList.get(position).getType();
            // Seconds until entry closes for this card; final because the timer and the click
            // handlers capture it.
            final int time = mListenerList.get(position).getTime();
            String league_name = mListenerList.get(position).getLeague_name();
            final String mat_type = league_name;
            final String teamName1 = mListenerList.get(position).getTeam_name1();
            final String teamImage1 = mListenerList.get(position).getTeam_image1();
            final String team_short_name1 = mListenerList.get(position).getTeam_short_name1();
            final String teamName2 = mListenerList.get(position).getTeam_name2();
            final String teamImage2 = mListenerList.get(position).getTeam_image2();
            final String team_short_name2 = mListenerList.get(position).getTeam_short_name2();
            final String matchdatetime = mListenerList.get(position).getMatch_date_time();

            // The header shows the league name and then the type, separated by four spaces.
            holder.contest_type.setText(league_name + "    " + type);

            String eleven_out = mListenerList.get(position).getEleven_out();
            String toss_winner_team = mListenerList.get(position).getToss_winner_team();
            String toss_elected = mListenerList.get(position).getToss_elected();
            final String teamid1 = mListenerList.get(position).getTeamid1();
            final String teamid2 = mListenerList.get(position).getTeamid2();

            String teams_count = mListenerList.get(position).getExpert_team_created();
            String request_count = mListenerList.get(position).getExpert_team_request();
            String request_to_name = mListenerList.get(position).getRequest_to_name();
            String request_by_name = mListenerList.get(position).getRequest_by_name();

            String videos_count = mListenerList.get(position).getPrediction_videos_count();

            holder.teams_count.setText(teams_count);
            holder.request_count.setText(request_count);

            if (videos_count != null) {

                holder.youtube_count.setText(videos_count);
                holder.ll_youtube.setVisibility(View.VISIBLE);

            }

            // request_to_name is written after request_by_name, so when both are present the card
            // shows the Request To text.
            if (request_by_name != null) {


                holder.tv_askedBy.setText("Request By:- " + request_by_name);
                holder.tv_askedBy.setVisibility(View.VISIBLE);
            }
            if (request_to_name != null) {


                holder.tv_askedBy.setText("Request To:- " + request_to_name);
                holder.tv_askedBy.setVisibility(View.VISIBLE);
            }

            // Providers see a Create teams button and no team count; other users see the count and
            // a Request teams button, both with the same background and white text.
            if (sessionManager.getUser(context).getIs_provider().equals("1")) {

                holder.tv_request_teams.setText("Create\n teams");
                holder.tv_view_teams.setVisibility(View.GONE);
                holder.teams_count.setVisibility(View.GONE);

                holder.tv_request_teams.setBackground(getResources().getDrawable(R.drawable.grad2));
                holder.tv_request_teams.setTextColor(getResources().getColor(R.color.white));
            } else {

                holder.tv_view_teams.setVisibility(View.VISIBLE);
                holder.teams_count.setVisibility(View.VISIBLE);

                holder.teams_count.setVisibility(View.VISIBLE);
                holder.tv_request_teams.setText("Request teams");
                holder.tv_request_teams.setBackground(getResources().getDrawable(R.drawable.grad2));
                holder.tv_request_teams.setTextColor(getResources().getColor(R.color.white));
            }
            // A null request count hides its text; a present one keeps whatever visibility the
            // layout or an earlier bind set.
            if (request_count == null) {

                holder.request_count.setVisibility(View.GONE);
            }

            // The toss GIF shows on whichever team id equals toss_winner_team; an election of
            // bowling shows the bowler icon, and any other or null value the batsman icon.
            if (toss_winner_team != null) {
                if (toss_winner_team.equals(teamid1)) {
                    holder.tossTeam1.setVisibility(View.VISIBLE);
                    if (toss_elected != null) {
                        if (toss_elected.equals("bowling")) {
                            holder.tossElectTeam1.setImageResource(R.drawable.bowler);
                        } else {
                            holder.tossElectTeam1.setImageResource(R.drawable.batsman);
                        }
                    } else {
                        holder.tossElectTeam1.setImageResource(R.drawable.batsman);
                    }
                }
            }
            if (toss_winner_team != null) {
                if (toss_winner_team.equals(teamid2)) {
                    holder.tossTeam2.setVisibility(View.VISIBLE);
                    if (toss_elected != null) {
                        if (toss_elected.equals("bowling")) {
                            holder.tossElectTeam2.setImageResource(R.drawable.bowler);
                        } else {
                            holder.tossElectTeam2.setImageResource(R.drawable.batsman);
                        }
                    } else {
                        holder.tossElectTeam2.setImageResource(R.drawable.batsman);
                    }
                }
            }
            // eleven_out must be non-null here, since equals is called on it; a value of 1 shows
            // the lineup status label.
            if (eleven_out.equals("1")) {
                holder.tvLineStatus.setVisibility(View.VISIBLE);
            }


            holder.match_date_time.setText(ViewRequest.dateFormater(matchdatetime, "E, dd MMM yyyy hh:mm aa", "yyyy-MM-dd HH:mm:ss"));
            // tvTeamsName is cleared, so every TeamsName extra and static read from it in the taps
            // below is an empty string.
            holder.tvTeamsName.setText("");
            holder.tvTeamOneName.setText(teamName1);
            holder.tvTeamTwoName.setText(teamName2);
            // Only cards whose match_status is Fixture get a countdown; any earlier timer on this
            // holder is cancelled first so two timers do not write to one text view.
            if (match_status.equals("Fixture")) {
                holder.tvTimeRemained.setText(time + "");

                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
                long mil = time * 1000L;
                try {
                    holder.countDownTimer = new CountDownTimer(mil, 1000) {

                        // Same split as the header countdown: 3,725,000 ms gives 0 days, 1 hour, 2
                        // minutes and 5 seconds, shown as 00:01:02:05.
                        public void onTick(long millisUntilFinished) {
                            // calculate the number of days
                            long days = TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours((millisUntilFinished)));

// calculate the number of hours
                            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));

// calculate the number of minutes
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));

// calculate the number of seconds
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));


                            holder.tvTimeRemained.setText(String.format("%1$02d", (days)) + ":" +
                                    String.format("%1$02d", hours) + ":" +
                                    String.format("%1$02d", minutes) + ":" +
                                    String.format("%1$02d", seconds));

                        }


                        // Shows Entry Over! when the card's count reaches zero, or at once when
                        // time is 0 or less.
                        public void onFinish() {
                            holder.tvTimeRemained.setText("Entry Over!");
                        }
                    }.start();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            Glide.with(context).load(Config.TEAMFLAGIMAGE + teamImage1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imTeam1);
            Glide.with(context).load(Config.TEAMFLAGIMAGE + teamImage2)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imTeam2);


            // Writes the card's match into ContestListActivity's statics, then opens this screen
            // again in request mode; Time is sent as an int, which is the type the getIntExtra
            // call in onCreate reads.
            holder.ll_request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ContestListActivity.IntentTime = String.valueOf(time);
                    ContestListActivity.IntentMatchId = mListenerList.get(position).getMatch_id();
                    ContestListActivity.IntenTeamsName = holder.tvTeamsName.getText().toString();
                    ContestListActivity.IntentTeamOneName = team_short_name1;
                    ContestListActivity.IntentTeamTwoName = team_short_name2;
                    ContestListActivity.IntentTeamOneName = mListenerList.get(position).getTeam_short_name1();
                    ContestListActivity.teamImage1 = mListenerList.get(position).getTeam_image1();
                    ContestListActivity.teamImage2 = mListenerList.get(position).getTeam_image2();
                    ContestListActivity.leagueName = mListenerList.get(position).getLeague_name();
                    ContestListActivity.IntentTossWinnerTeam = mListenerList.get(position).getToss_winner_team();
                    ContestListActivity.IntentTossElected = mListenerList.get(position).getToss_elected();
                    ContestListActivity.IntentTeamOneId = mListenerList.get(position).getTeamid1();
                    ContestListActivity.IntentTeamTwoId = mListenerList.get(position).getTeamid2();
                    ContestListActivity.isMVPContest = "0";
                    Intent intent = new Intent(ViewRequest.this, ViewRequest.class);
                    intent.putExtra("match_id", matchId);

                    intent.putExtra("team1_name", teamName1);
                    intent.putExtra("team2_name", teamName2);
                    intent.putExtra("team1_img", teamImage1);
                    intent.putExtra("team2_img", teamImage2);
                    intent.putExtra("league", mat_type);
                    intent.putExtra("date", matchdatetime);
                    intent.putExtra("Time", time);
                    intent.putExtra("eleven_out", mListenerList.get(position).getEleven_out());
                    intent.putExtra("type", "request");
                    intent.putExtra("TeamsName", holder.tvTeamsName.getText().toString());
                    intent.putExtra("TeamsOneName", team_short_name1);
                    intent.putExtra("TeamsTwoName", team_short_name2);
                    intent.putExtra("TeamMatchDateTime", matchdatetime);
                    intent.putExtra("teamImage1", mListenerList.get(position).getTeam_image1());
                    intent.putExtra("teamImage2", mListenerList.get(position).getTeam_image2());
                    intent.putExtra("leagueName", mListenerList.get(position).getLeague_name());
                    intent.putExtra("category_wise", mListenerList.get(position).getCategory_wise());
                    intent.putExtra("from_where", "fixture");
                    startActivity(intent);
                }
            });



            // Writes the same statics and extras as the request tap but opens teams mode; Time is
            // sent as a string here, and teams mode does not read it.
            holder.ll_teams.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ContestListActivity.IntentTime = String.valueOf(time);
                    ContestListActivity.IntentMatchId = mListenerList.get(position).getMatch_id();
                    ContestListActivity.IntenTeamsName = holder.tvTeamsName.getText().toString();
                    ContestListActivity.IntentTeamOneName = team_short_name1;
                    ContestListActivity.IntentTeamTwoName = team_short_name2;
                    ContestListActivity.IntentTeamOneName = mListenerList.get(position).getTeam_short_name1();
                    ContestListActivity.teamImage1 = mListenerList.get(position).getTeam_image1();
                    ContestListActivity.teamImage2 = mListenerList.get(position).getTeam_image2();
                    ContestListActivity.leagueName = mListenerList.get(position).getLeague_name();
                    ContestListActivity.IntentTossWinnerTeam = mListenerList.get(position).getToss_winner_team();
                    ContestListActivity.IntentTossElected = mListenerList.get(position).getToss_elected();
                    ContestListActivity.IntentTeamOneId = mListenerList.get(position).getTeamid1();
                    ContestListActivity.IntentTeamTwoId = mListenerList.get(position).getTeamid2();
                    ContestListActivity.isMVPContest = "0";
                    Intent intent = new Intent(activity, ViewRequest.class);
                    intent.putExtra("match_id", matchId);

                    intent.putExtra("team1_name", teamName1);
                    intent.putExtra("team2_name", teamName2);
                    intent.putExtra("team1_img", teamImage1);
                    intent.putExtra("team2_img", teamImage2);
                    intent.putExtra("league", mat_type);
                    intent.putExtra("date", matchdatetime);
                    intent.putExtra("type", "teams");
                    intent.putExtra("eleven_out", mListenerList.get(position).getEleven_out());
                    intent.putExtra("Time", time + "");
                    intent.putExtra("TeamsName", holder.tvTeamsName.getText().toString());
                    intent.putExtra("TeamsOneName", team_short_name1);
                    intent.putExtra("TeamsTwoName", team_short_name2);
                    intent.putExtra("TeamMatchDateTime", matchdatetime);
                    intent.putExtra("teamImage1", mListenerList.get(position).getTeam_image1());
                    intent.putExtra("teamImage2", mListenerList.get(position).getTeam_image2());
                    intent.putExtra("leagueName", mListenerList.get(position).getLeague_name());
                    intent.putExtra("category_wise", mListenerList.get(position).getCategory_wise());
                    intent.putExtra("from_where", "fixture");
                    startActivity(intent);


                }
            });



            // Providers go to team creation for this card with the editor state reset to New;
            // other users post a team request for this card's match.
            holder.ll_rquest_teams.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (sessionManager.getUser(context).getIs_provider().equals("1")) {

                        ContestListActivity.MyTeamEditorSave = "New";

                        Intent i = new Intent(activity, CreateTeamActivity.class);
                        i.putExtra("Activity", "ExpertTeams");
                        i.putExtra("eleven_out", mListenerList.get(position).getEleven_out());
                        i.putExtra("MatchId", mListenerList.get(position).getMatch_id());
                        i.putExtra("Time", time + "");
                        // Declares time again from the same row, so it equals the captured value
                        // already put in the Time extra above.
                        final int time = mListenerList.get(position).getTime();
                        ContestListActivity.IntentTime = time + "";
                        ContestListActivity.IntentMatchId = mListenerList.get(position).getMatch_id();
                        ContestListActivity.IntenTeamsName = holder.tvTeamsName.getText().toString();
                        ContestListActivity.IntentTeamOneName = team_short_name1;
                        ContestListActivity.IntentTeamTwoName = team_short_name2;
                        ContestListActivity.IntentTeamOneName = mListenerList.get(position).getTeam_short_name1();
                        ContestListActivity.teamImage1 = mListenerList.get(position).getTeam_image1();
                        ContestListActivity.teamImage2 = mListenerList.get(position).getTeam_image2();
                        ContestListActivity.leagueName = mListenerList.get(position).getLeague_name();
                        ContestListActivity.IntentTossWinnerTeam = mListenerList.get(position).getToss_winner_team();
                        ContestListActivity.IntentTossElected = mListenerList.get(position).getToss_elected();
                        ContestListActivity.IntentTeamOneId = mListenerList.get(position).getTeamid1();
                        ContestListActivity.IntentTeamTwoId = mListenerList.get(position).getTeamid2();
                        ContestListActivity.isMVPContest = "0";


                        i.putExtra("TeamsName", holder.tvTeamsName.getText().toString());
                        i.putExtra("TeamsOneName", team_short_name1);
                        i.putExtra("TeamsTwoName", team_short_name2);
                        i.putExtra("TeamMatchDateTime", matchdatetime);
                        i.putExtra("teamImage1", mListenerList.get(position).getTeam_image1());
                        i.putExtra("teamImage2", mListenerList.get(position).getTeam_image2());
                        i.putExtra("leagueName", mListenerList.get(position).getLeague_name());
                        i.putExtra("category_wise", mListenerList.get(position).getCategory_wise());
                        i.putExtra("from_where", "fixture");
                        startActivity(i);


                    } else {

                        // Overwrites the screen's match_id so createRequestJson sends this card's
                        // match; every later call from this screen also sends this match.
                        match_id = matchId;
                        callTeamRqst(true);
                    }

                }
            });


            // Opens the video category screen for this card's match.
            holder.ll_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(activity, VideosCategory.class);
                    i.putExtra("match_id", matchId);
                    startActivity(i);
                }
            });


        }


        @Override
        public int getItemCount() {
            return mListenerList.size();
        }


        /**
         * Each card holds its own countdown so binding and recycling can cancel the timer attached
         * to this view.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            CountDownTimer countDownTimer;
            ImageView imTeam1;
            TextView tvTeamOneName, tvTeamsName, tvTimeRemained, tvTeamTwoName, tvJoinedContestCount,
                    tvTeamsVS, tvLineStatus, contest_type, match_date_time;
            LinearLayout ll_request, ll_teams, linearLayout;
            ImageView imTeam2;
            TextView teams_count, request_count, tv_view_teams, tv_view_request, tv_askedBy, youtube_count;
            GifImageView tossTeam1, tossTeam2;
            ImageView tossElectTeam1, tossElectTeam2;
            LinearLayout ll_youtube;
            TextView tv_request_teams;
            LinearLayout ll_rquest_teams;


            public MyViewHolder(View itemView) {
                super(itemView);
                ll_request = itemView.findViewById(R.id.ll_request);
                ll_teams = itemView.findViewById(R.id.ll_teams);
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

                tossTeam1 = itemView.findViewById(R.id.tossTeam1);
                tossTeam2 = itemView.findViewById(R.id.tossTeam2);
                tossElectTeam1 = itemView.findViewById(R.id.tossElectTeam1);
                tossElectTeam2 = itemView.findViewById(R.id.tossElectTeam2);
                teams_count = itemView.findViewById(R.id.teams_count);
                request_count = itemView.findViewById(R.id.request_count);
                tv_view_teams = itemView.findViewById(R.id.tv_view_teams);
                tv_view_request = itemView.findViewById(R.id.tv_view_request);
                tv_askedBy = itemView.findViewById(R.id.tv_askedBy);
                youtube_count = itemView.findViewById(R.id.youtube_count);
                ll_youtube = itemView.findViewById(R.id.ll_youtube);
                tv_request_teams = itemView.findViewById(R.id.tv_request_teams);
                ll_rquest_teams = itemView.findViewById(R.id.ll_rquest_teams);

            }
        }
    }



}
