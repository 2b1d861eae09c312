/*
 * Shows a screen of expert-team listings: horizontal rows of leagues and teams, a list of match
 * cards, a banner with two amounts, and tabs for fixtures and requests. onCreate fires several
 * server calls through APIRequestManager, and each reply comes back to getResult tagged with the
 * same Config constant used as the URL. Tapping a league or team stores its id in league_id and
 * requests that filtered match list. createRequestJson reads league_id and match_id when each
 * request is built, so those fields must be set before the call. The match-card adapter runs a
 * countdown per row and, before opening the next screen, copies row data into ContestListActivity
 * static fields.
 */
package com.app.naya11.expert_teams;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import com.app.naya11.ActivityProviderList;
import com.app.naya11.Config;
import com.app.naya11.ContestListActivity;
import com.app.naya11.CreateTeamActivity;
import com.app.naya11.HomeActivity;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.VideosCategory;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanBanner;
import com.app.naya11.bean.BeanMyFixtures;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * The activity passes itself as the ResponseManager for every call, so all replies and errors for
 * this screen come back to getResult and onError below.
 */
public class ExpertTeams extends AppCompatActivity implements ResponseManager {

    Context context;
    ResponseManager responseManager;
    ExpertTeams activity;
    RecyclerView rl_league, rl_teams;
    ImageView imBack, perfectBanner;
    APIRequestManager apiRequestManager;
    SessionManager sessionManager;
    TextView tv_request, tv_matches, tv_my_request, tv_loss, tv_win, tv_browseExpert;
    RecyclerView rvMyFixtures;
    AdapterFixturesList adapterFixturesList;
    /**
     * Starts at "0" and is not read anywhere in this class.
     */
    String provider_id = "0";
    /**
     * Sent as both league_id and team_id in every request; it starts at "0" until a league or team
     * row is tapped.
     */
    String league_id = "0";
    /**
     * Stays null until a non-provider taps a match card's request-teams button, and org.json's put
     * drops a key whose value is null, so until then requests carry no match_id key.
     */
    String match_id;
    /**
     * A static holding the seconds-to-start of the last card whose contest button opened
     * ContestListActivity, so other classes can read it without an instance.
     */
    public static int timer;
    /**
     * Filled from the first element of the xtra_home_banner reply: an image URL and the two
     * amounts shown in the win and loss labels.
     */
    String banner_subscription, extra_win, loss_return;
    /**
     * Holds the caller's "Activity" extra, which this class only writes to the log.
     */
    String aactivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_teams);
        activity = this;
        context = this;
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();
        rl_league = findViewById(R.id.rl_league);
        rl_teams = findViewById(R.id.rl_teams);
        imBack = findViewById(R.id.back_btn);
        tv_request = findViewById(R.id.tv_request);
        tv_matches = findViewById(R.id.tv_matches);
        rvMyFixtures = findViewById(R.id.rl_matches);
        tv_my_request = findViewById(R.id.tv_my_request);
        tv_browseExpert = findViewById(R.id.tv_browseExpert);
        perfectBanner = findViewById(R.id.perfect);
        tv_loss = findViewById(R.id.tv_loss);
        tv_win = findViewById(R.id.tv_win);

        // The fixtures list is built once here and only gets a new adapter each time a match-list
        // reply arrives.
        rvMyFixtures.setHasFixedSize(true);
        rvMyFixtures.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvMyFixtures.setLayoutManager(linearLayoutManager);
        rvMyFixtures.setItemAnimator(new DefaultItemAnimator());
        // These three calls run asynchronously, so the league row, team row and match list can
        // fill in any order; the banner request is sent at the end of onCreate.
        callLeagueApp(true);
        callTeamApp(true);
        callMatchRecord(true);
        // getStringExtra returns null when the extra is missing, so aactivity may be null; the
        // try/catch only keeps an exception from stopping onCreate.
        try {
            aactivity = getIntent().getStringExtra("Activity");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Leaving by the back arrow always starts HomeActivity and finishes this screen, whatever
        // aactivity holds.
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "onClick: " + aactivity);
                Intent intent = new Intent(context, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Reloads the home fixtures into the shared list, then gives the Matches tab the rounded
        // background and primary text color and resets the Request tab to transparent with white
        // text.
        tv_matches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callMatchRecord(true);
                tv_request.setBackgroundColor(getResources().getColor(R.color.transparent));
                tv_matches.setBackground(getResources().getDrawable(R.drawable.bottom_rounded));
                tv_request.setTextColor(getResources().getColor(R.color.white));
                tv_matches.setTextColor(getResources().getColor(R.color.text_color_primary));
            }
        });
        // The reverse of the Matches tab: it loads the expert request list into the same
        // RecyclerView and swaps the two tabs' highlight styles.
        tv_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callRequestList(true);
                tv_matches.setBackgroundColor(getResources().getColor(R.color.transparent));
                tv_request.setBackground(getResources().getDrawable(R.drawable.bottom_rounded));
                tv_matches.setTextColor(getResources().getColor(R.color.white));
                tv_request.setTextColor(getResources().getColor(R.color.text_color_primary));
            }
        });
        // Opens ViewRequest with type "my_request"; no match data is passed.
        tv_my_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ViewRequest.class);
                intent.putExtra("type", "my_request");
                startActivity(intent);
            }
        });
        // A user whose is_provider is "1" gets a toast and stays on this screen; anyone else is
        // sent to ActivityProviderList with the "Activity" extra set to "MyTeamListActivity".
        tv_browseExpert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getIs_provider() is compared with equals on the stored value, so a null value
                // here would throw inside the click handler.
                if (sessionManager.getUser(context).getIs_provider().equals("1")) {
                    Validations.showToast(context, "This is for only for user");
                } else {
                    Intent intent = new Intent(activity, ActivityProviderList.class);
                    intent.putExtra("Activity", "MyTeamListActivity");
                    startActivity(intent);
                }
            }
        });
        // Its reply fills the win and loss amounts and the banner image in the xtra_home_banner
        // branch of getResult.
        callXtra_home_banner(true);
    }

    /**
     * Each call… method below follows one pattern: it posts createRequestJson() to a Config
     * endpoint and passes that same constant as the tag, and getResult uses the tag to choose the
     * branch that handles the reply.
     */
    private void callXtra_home_banner(boolean isShow) {
        try {
            apiRequestManager.callAPI(Config.xtra_home_banner, createRequestJson(), context, activity,
                    Config.xtra_home_banner, isShow, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply builds the horizontal league row whose taps set league_id and call
     * callLeagueMatches.
     */
    private void callLeagueApp(boolean isShow) {

        try {
            apiRequestManager.callAPI(Config.leagueList, createRequestJson(), context, activity,
                    Config.leagueList, isShow, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only for non-provider users from a match card after match_id is set; its reply and
     * its error both just show the server's message as a toast.
     */
    private void callTeamRqst(boolean isShow) {

        try {
            apiRequestManager.callAPI(Config.expert_team_request, createRequestJson(), context, activity,
                    Config.expert_team_request, isShow, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply builds the horizontal team row; each team's id goes into league_id before
     * callTeamMatches runs.
     */
    private void callTeamApp(boolean isShow) {

        try {
            apiRequestManager.callAPI(Config.matchTeamList, createRequestJson(), context, activity,
                    Config.matchTeamList, isShow, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs at start and on each Matches tab tap; the reply replaces whatever the fixtures list was
     * showing.
     */
    private void callMatchRecord(boolean isShow) {

        try {
            apiRequestManager.callAPI(Config.HOMEFIXTURES, createRequestJson(), context, activity,
                    Config.HOMEFIXTURES, isShow, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the league_id just stored by a tap on a league row, and the reply replaces the
     * fixtures list.
     */
    private void callLeagueMatches(boolean isShow) {

        try {
            apiRequestManager.callAPI(Config.league_matches, createRequestJson(), context, activity,
                    Config.league_matches, isShow, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the tapped team's id, which MyAdapterTeams stores in league_id, and the reply goes to
     * the same fixtures list as the other match queries.
     */
    private void callTeamMatches(boolean isShow) {

        try {
            apiRequestManager.callAPI(Config.team_matches, createRequestJson(), context, activity,
                    Config.team_matches, isShow, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the expert request list into the shared fixtures RecyclerView; cards from it may carry
     * a name, which shows the "Request By:-" label.
     */
    private void callRequestList(boolean isShow) {

        try {
            apiRequestManager.callAPI(Config.expert_request_list, createRequestJson(), context, activity,
                    Config.expert_request_list, isShow, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the body for every request from the current field values, so the same five keys go to
     * each endpoint whatever it uses.
     */
    JSONObject createRequestJson() {
        JSONObject requestData = new JSONObject();
        try {
            // getUser(context) is read on every request, so the user id reflects the session at
            // send time, not at screen creation.
            requestData.put("user_id", sessionManager.getUser(context).getUser_id());
            requestData.put("league_id", league_id);
            // team_id takes the value of league_id, so a team id stored there by a team-row tap
            // reaches the server under both keys.
            requestData.put("team_id", league_id);
            // When match_id is still null, JSONObject.put removes the key rather than storing
            // null, so the field is absent from the body.
            requestData.put("match_id", match_id);
            // Every request carries the fixed status "Fixture", including the request-list and
            // team-request calls.
            requestData.put("status", "Fixture");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestData;
    }

    /**
     * Dispatches on apiName, which is the Config constant passed as the tag; each branch catches
     * its own exceptions, so a malformed reply logs a stack trace and leaves that part of the
     * screen unchanged.
     */
    @Override
    public void getResult(Context context, String apiName, String msg, JSONObject response) {
        Log.d("TAG", "getResult: " + apiName);
        Log.d("TAG", "getResult: " + response);
        // Each league element must have league_id, name and image_path; if any is missing,
        // getString throws and the catch below drops the whole row, not just the bad item.
        if (apiName.equals(Config.leagueList)) {
            try {
                JSONArray jsonArray;
                List<BeanBanner> beanBannerList = new ArrayList<>();
                // data is read as a string and parsed again as an array, so the field must hold a
                // JSON array or array text; otherwise the constructor throws.
                jsonArray = new JSONArray(response.getString("data"));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    beanBannerList.add(new BeanBanner(jsonObject.getString("league_id"),
                            jsonObject.getString("name"), jsonObject.getString("image_path")));
                }
                Log.d("TAG", "getResult: " + jsonArray);
                RecyclerView recyclerView = findViewById(R.id.rl_league);
                // A new horizontal layout manager and adapter are set on each reply, so repeating
                // the call rebuilds the row from scratch.
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                //set adapter to recyclerview
                MyAdapter myAdapter = new MyAdapter(beanBannerList);
                recyclerView.setAdapter(myAdapter);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (Config.xtra_home_banner.equals(apiName)) {
            try {
                // Only the first element is read; an empty data array makes getJSONObject(0)
                // throw, and the catch leaves the amounts and banner as they were.
                JSONArray jsonArray = response.getJSONArray("data");
                banner_subscription = jsonArray.getJSONObject(0).getString("contest_banner_show");
                extra_win = jsonArray.getJSONObject(0).getString("extra_win");
                loss_return = jsonArray.getJSONObject(0).getString("loss_return");

                // The amounts are shown as the server sends them after a rupee sign, with no
                // number formatting, so a reply of 50 displays as "₹ 50".
                tv_loss.setText("₹ " + loss_return);
                tv_win.setText("₹ " + extra_win);
                // If the banner URL is null or fails to load, Glide shows profile_pic_image
                // instead.
                Glide.with(this.context).load(banner_subscription)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(perfectBanner);

            } catch (Exception exception) {
                exception.printStackTrace();
            }

        } else if (apiName.equals(Config.matchTeamList)) {
            // Team elements are read from team_id, team_name and team_image but stored in
            // BeanBanner's league id, name and image path, so MyAdapterTeams reads the team id
            // back through getLeague_id.
            try {
                JSONArray jsonArray;
                List<BeanBanner> beanBannerList = new ArrayList<>();
                jsonArray = new JSONArray(response.getString("data"));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    beanBannerList.add(new BeanBanner(jsonObject.getString("team_id"),
                            jsonObject.getString("team_name"), jsonObject.getString("team_image")));
                }
                Log.d("TAG", "getResult: " + jsonArray);
                RecyclerView recyclerView = findViewById(R.id.rl_teams);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                //set adapter to recyclerview
                MyAdapterTeams myAdapter = new MyAdapterTeams(beanBannerList);
                recyclerView.setAdapter(myAdapter);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (apiName.equals(Config.league_matches) || apiName.equals(Config.team_matches)
                || apiName.equals(Config.HOMEFIXTURES) || apiName.equals(Config.expert_request_list)) {

            // All four match-list endpoints share this one RecyclerView; whichever reply arrives
            // last replaces the adapter, so quick taps can show the result of an earlier request.
            rvMyFixtures.setVisibility(View.VISIBLE);
            try {
                // Gson maps each element of data to a BeanMyFixtures by field name; keys missing
                // from the JSON leave the matching bean fields at their defaults.
                JSONArray itemArray = response.getJSONArray("data");
                Gson gson = new Gson();
                List<BeanMyFixtures> list = gson.fromJson(itemArray.toString(),
                        new TypeToken<List<BeanMyFixtures>>() {
                        }.getType());
                // A fresh adapter is attached each time, so the old one's rows go through
                // onViewRecycled, which cancels their timers.
                adapterFixturesList = new AdapterFixturesList(list, activity);
                rvMyFixtures.setAdapter(adapterFixturesList);
                adapterFixturesList.notifyDataSetChanged();
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        } else if (apiName.equals(Config.expert_team_request)) {
            // The team-request reply shows the server's message and does not reload the list, so
            // the card's request count stays the same until the list is fetched again.
            Validations.showToast(this.context, msg);
        }
    }

    /**
     * Only a failed team request is shown; errors from the other calls are ignored here, so their
     * lists or banner stay empty or unchanged.
     */
    @Override
    public void onError(Context context, String apiName, String message) {
        if (apiName.equals(Config.expert_team_request)) {
            Validations.showToast(this.context, message);
        }
    }

    /**
     * Binds the league row; a tap stores that league's id in the activity's league_id and asks for
     * its matches.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<BeanBanner> mData;

        public MyAdapter(List<BeanBanner> data) {
            this.mData = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.adapter_league_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.textView.setText(mData.get(position).getName());
            Glide.with(context).load(mData.get(position).getImage_path())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.gm_app_icon_main).into(holder.img);

            holder.RL_TransMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // league_id must be set before callLeagueMatches, because createRequestJson
                    // reads the field when the request is built.
                    league_id = mData.get(position).getLeague_id();
                    callLeagueMatches(true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView textView;
            ImageView img;
            RelativeLayout RL_TransMain;

            public ViewHolder(View itemView) {

                super(itemView);
                textView = itemView.findViewById(R.id.tv_FriendName);
                RL_TransMain = itemView.findViewById(R.id.rl_main);
                img = itemView.findViewById(R.id.img);
            }
        }
    }


    /**
     * Same layout and binding as MyAdapter; only the tap action differs, fetching team matches
     * instead of league matches.
     */
    public class MyAdapterTeams extends RecyclerView.Adapter<MyAdapterTeams.ViewHolder> {
        private List<BeanBanner> mData;

        public MyAdapterTeams(List<BeanBanner> data) {
            this.mData = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.adapter_league_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.textView.setText(mData.get(position).getName());
            Glide.with(context).load(mData.get(position).getImage_path())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.gm_app_icon_main).into(holder.img);

            holder.RL_TransMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The team id goes into league_id, the same field league taps use, so after a
                    // team tap any later league-based request would also send this team id.
                    league_id = mData.get(position).getLeague_id();
                    callTeamMatches(true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView textView;
            ImageView img;
            RelativeLayout RL_TransMain;

            public ViewHolder(View itemView) {

                super(itemView);
                textView = itemView.findViewById(R.id.tv_FriendName);
                RL_TransMain = itemView.findViewById(R.id.rl_main);
                img = itemView.findViewById(R.id.img);
            }
        }
    }

    /**
     * Binds each match card: labels, flags, toss and line-up markers, a countdown to start, and
     * five tap targets that open other screens or send a team request.
     */
    public class AdapterFixturesList extends RecyclerView.Adapter<AdapterFixturesList.MyViewHolder> {
        Context mContext;
        /**
         * This list comes straight from Gson in getResult, and getItemCount calls size() on it, so
         * a reply whose data is missing never reaches this adapter because getJSONArray throws
         * first.
         */
        private List<BeanMyFixtures> mListenerList;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_request, ll_teams, linearLayout,ll_go_contest;
            CountDownTimer countDownTimer;
            ImageView imTeam1, imTeam2;
            TextView tvTeamsName;
            TextView tvTimeRemained;
            TextView contest_type, match_date_time;
            TextView tvTeamsVS;
            TextView tvTeamOneName;
            TextView tvTeamTwoName;
            TextView tvJoinedContestCount;
            ImageView tossElectTeam1;
            ImageView tossElectTeam2;
            TextView tvLineStatus, teams_count, request_count;
            TextView tv_view_teams, tv_view_request, tv_askedBy, youtube_count;
            LinearLayout ll_youtube;
            TextView tv_request_teams;
            LinearLayout ll_rquest_teams;
            GifImageView tossTeam1, tossTeam2;

            public MyViewHolder(View view) {
                super(view);
                ll_request = view.findViewById(R.id.ll_request);
                ll_teams = view.findViewById(R.id.ll_teams);
                imTeam1 = view.findViewById(R.id.im_Team1);
                tvTeamOneName = view.findViewById(R.id.tv_TeamOneName);
                tvTeamsName = view.findViewById(R.id.tv_TeamsName);
                tvTimeRemained = view.findViewById(R.id.tv_TimeRemained);
                imTeam2 = view.findViewById(R.id.im_Team2);
                tvTeamTwoName = view.findViewById(R.id.tv_TeamTwoName);
                tvJoinedContestCount = view.findViewById(R.id.tv_JoinedContestCount);
                tvLineStatus = view.findViewById(R.id.tv_Line_Status);
                contest_type = view.findViewById(R.id.contest_type);
                match_date_time = view.findViewById(R.id.match_date_time);
                tvTeamsVS = view.findViewById(R.id.tvTeamsVS);
                tossTeam1 = view.findViewById(R.id.tossTeam1);
                tossTeam2 = view.findViewById(R.id.tossTeam2);
                tossElectTeam1 = view.findViewById(R.id.tossElectTeam1);
                tossElectTeam2 = view.findViewById(R.id.tossElectTeam2);
                teams_count = view.findViewById(R.id.teams_count);
                request_count = view.findViewById(R.id.request_count);
                tv_view_teams = view.findViewById(R.id.tv_view_teams);
                tv_view_request = view.findViewById(R.id.tv_view_request);
                tv_askedBy = view.findViewById(R.id.tv_askedBy);
                youtube_count = view.findViewById(R.id.youtube_count);
                ll_youtube = view.findViewById(R.id.ll_youtube);
                tv_request_teams = view.findViewById(R.id.tv_request_teams);
                ll_rquest_teams = view.findViewById(R.id.ll_rquest_teams);
                ll_go_contest=view.findViewById(R.id.ll_go_contest);
            }
        }

        public AdapterFixturesList(List<BeanMyFixtures> listener_list, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = listener_list;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        /**
         * Returning the position gives every row its own view type, so RecyclerView only reuses a
         * holder for the same position and never moves one card's timer to another row.
         */
        @Override
        public int getItemViewType(int i) {
            return i;
        }

        /**
         * Cancelling here stops a recycled card's countdown from writing to a holder that is no
         * longer shown at that row.
         */
        @Override
        public void onViewRecycled(MyViewHolder holder) {
            super.onViewRecycled(holder);
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_expert_match_list, parent, false);
            return new MyViewHolder(itemView);
        }

        /**
         * Reads the card's fields once into locals; the click listeners capture them, so a tap
         * sends the values from bind time, not from any later list.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // i is a final copy of position for use inside the click listeners below, which look
            // the row up again with mListenerList.get(i).
            final int i = position;

            final String matchId = mListenerList.get(position).getMatch_id();
            final String match_status = mListenerList.get(position).getMatch_status();
            String type = mListenerList.get(position).getType();
            final int time = mListenerList.get(position).getTime();
            String mat_type = mListenerList.get(position).getLeague_name();
            final String teamName1 = mListenerList.get(position).getTeam_name1();
            final String teamImage1 = mListenerList.get(position).getTeam_image1();
            final String teamShortName1 = mListenerList.get(position).getTeam_short_name1();

            final String teamName2 = mListenerList.get(position).getTeam_name2();
            final String teamImage2 = mListenerList.get(position).getTeam_image2();
            final String teamShortName2 = mListenerList.get(position).getTeam_short_name2();

            String matchdate_time = mListenerList.get(position).getMatch_date_time();

            // League name and match type are joined with four spaces; if either is null, Java
            // string concatenation prints the word null.
            holder.contest_type.setText(mat_type + "    " + type);
            String eleven = mListenerList.get(position).getEleven_out();
            String tosswin = mListenerList.get(position).getToss_winner_team();
            String tosselect = mListenerList.get(position).getToss_elected();
            String teamid1 = mListenerList.get(position).getTeamid1();
            String teamid2 = mListenerList.get(position).getTeamid2();
            String team_created = mListenerList.get(position).getExpert_team_created();
            String request_team = mListenerList.get(position).getExpert_team_request();
            String name = mListenerList.get(position).getName();
            String youtubeCount = mListenerList.get(position).getPrediction_videos_count();

            // The two counts are shown as the server sends them; a null count leaves the TextView
            // empty.
            holder.teams_count.setText(team_created);
            holder.request_count.setText(request_team);

            // The check reads the label the countdown writes, so a card stays enterable until its
            // timer calls onFinish and sets "Entry Over!".
            holder.ll_go_contest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cards whose status is not "Fixture" never start a timer, so their label
                    // never reads "Entry Over!" and this branch never blocks them.
                    if (holder.tvTimeRemained.getText().toString().equals("Entry Over!"))
                    {
                        Validations.showToast(context, "Entry Over");
                    }
                    else
                    {
                        Intent intent = new Intent(activity, ContestListActivity.class);
                        intent.putExtra("MatchId", matchId);
                        intent.putExtra("Time", "" + time);
                        // Sets the static ExpertTeams.timer to this row's seconds-to-start just
                        // before the contest screen opens.
                        timer = mListenerList.get(position).getTime();
                        String eleven = mListenerList.get(position).getEleven_out();
                        intent.putExtra("TeamsName", holder.tvTeamsName.getText().toString());
                        intent.putExtra("TeamsOneName", teamShortName1);
                        intent.putExtra("TeamsTwoName", teamShortName2);
                        intent.putExtra("TeamMatchDateTime", matchdate_time);
                        intent.putExtra("eleven_out", eleven);
                        intent.putExtra("teamImage1", mListenerList.get(position).getTeam_image1());
                        intent.putExtra("teamImage2", mListenerList.get(position).getTeam_image2());
                        intent.putExtra("leagueName", mListenerList.get(position).getLeague_name());
                        intent.putExtra("category_wise", mListenerList.get(position).getCategory_wise());

                        // ContestListActivity gets its match data through both the intent extras
                        // and these static fields, so both must be set before startActivity.
                        ContestListActivity.IntentTime = String.valueOf(time);

                        ContestListActivity.IntenTeamsName = holder.tvTeamsName.getText().toString();
                        ContestListActivity.IntentTeamOneName = teamShortName1;
                        ContestListActivity.IntentTeamTwoName = teamShortName2;
                        ContestListActivity.IntentTeamOneName = mListenerList.get(position).getTeam_short_name1();
                        ContestListActivity.teamImage1 = mListenerList.get(position).getTeam_image1();
                        ContestListActivity.teamImage2 = mListenerList.get(position).getTeam_image2();
                        ContestListActivity.leagueName = mListenerList.get(position).getLeague_name();
                        ContestListActivity.IntentTossWinnerTeam = mListenerList.get(position).getToss_winner_team();
                        ContestListActivity.IntentTossElected = mListenerList.get(position).getToss_elected();
                        ContestListActivity.IntentTeamOneId = mListenerList.get(position).getTeamid1();
                        ContestListActivity.IntentTeamTwoId = mListenerList.get(position).getTeamid2();
                        startActivity(intent);
                    }
                }
            });

            // Each of these labels is only made visible, never hidden here; a row shows the
            // YouTube count when the field is present and the requester name only when the reply
            // includes it.
            if (youtubeCount != null) {
                holder.youtube_count.setText(youtubeCount);
                holder.ll_youtube.setVisibility(View.VISIBLE);
            }
            if (name != null) {
                holder.tv_askedBy.setText("Request By:- " + name);
                holder.tv_askedBy.setVisibility(View.VISIBLE);
            }

            // Users with is_provider "1" see "Create teams" and no team count; all others see
            // "Request teams" with the view-teams link and count.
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

            // The toss icon shows on the side whose id matches toss_winner_team, and tosselect
            // "bowling" picks the bowler image; any other value, null included, shows the batsman
            // image.
            if (tosswin != null && tosswin.equals(teamid1)) {
                holder.tossTeam1.setVisibility(View.VISIBLE);
                if (tosselect != null && tosselect.equals("bowling"))
                    holder.tossElectTeam1.setImageResource(R.drawable.bowler);
                else
                    holder.tossElectTeam1.setImageResource(R.drawable.batsman);
            }
            if (tosswin != null && tosswin.equals(teamid2)) {
                holder.tossTeam2.setVisibility(View.VISIBLE);
                if (tosselect != null && tosselect.equals("bowling"))
                    holder.tossElectTeam2.setImageResource(R.drawable.bowler);
                else
                    holder.tossElectTeam2.setImageResource(R.drawable.batsman);
            }

            // eleven is compared without a null check, so a card whose eleven_out is missing would
            // throw here.
            if (eleven.equals("1")) {
                holder.tvLineStatus.setVisibility(View.VISIBLE);
            }

            // Parses the server's yyyy-MM-dd HH:mm:ss time and shows it as weekday, day, short
            // month, year and 12-hour time; dateFormater returns null if parsing fails, which
            // leaves the label empty.
            holder.match_date_time.setText(dateFormater(matchdate_time, "E, dd MMM yyyy hh:mm aa", "yyyy-MM-dd HH:mm:ss"));

            holder.tvTeamsName.setText("");
            holder.tvTeamOneName.setText(teamName1);
            // Flag images are fetched from Config.TEAMFLAGIMAGE with the file name appended; no
            // error drawable is set, so a failed load leaves the view empty.
            Glide.with(context).load(Config.TEAMFLAGIMAGE + teamImage1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imTeam1);

            holder.tvTeamTwoName.setText(teamName2);
            Glide.with(context).load(Config.TEAMFLAGIMAGE + teamImage2)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imTeam2);

            // Opens ViewRequest in "request" mode, after storing this row's match data in
            // ContestListActivity's statics for the screens it leads to.
            holder.ll_request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("TAG", "onClick: " + time);
                    // time is the bind-time value captured from the row, while the other statics
                    // are read again from the list at tap time by index i.
                    ContestListActivity.IntentTime = String.valueOf(time);
                    ContestListActivity.IntentMatchId = mListenerList.get(i).getMatch_id();

                    ContestListActivity.IntenTeamsName = holder.tvTeamsName.getText().toString();
                    ContestListActivity.IntentTeamOneName = teamShortName1;
                    ContestListActivity.IntentTeamTwoName = teamShortName2;
                    ContestListActivity.IntentTeamOneName = mListenerList.get(i).getTeam_short_name1();
                    ContestListActivity.teamImage1 = mListenerList.get(i).getTeam_image1();
                    ContestListActivity.teamImage2 = mListenerList.get(i).getTeam_image2();
                    ContestListActivity.leagueName = mListenerList.get(i).getLeague_name();
                    ContestListActivity.IntentTossWinnerTeam = mListenerList.get(i).getToss_winner_team();
                    ContestListActivity.IntentTossElected = mListenerList.get(i).getToss_elected();
                    ContestListActivity.IntentTeamOneId = mListenerList.get(i).getTeamid1();
                    ContestListActivity.IntentTeamTwoId = mListenerList.get(i).getTeamid2();
                    // These two statics reset the contest flow to a new, non-MVP team before the
                    // next screens read them.
                    ContestListActivity.isMVPContest = "0";
                    ContestListActivity.MyTeamEditorSave = "New";

                    Intent intent = new Intent(ExpertTeams.this, ViewRequest.class);
                    intent.putExtra("match_id", matchId);
                    intent.putExtra("team1_name", teamName1);
                    intent.putExtra("team2_name", teamName2);
                    intent.putExtra("team1_img", teamImage1);
                    intent.putExtra("team2_img", teamImage2);
                    intent.putExtra("league", mat_type);
                    intent.putExtra("date", matchdate_time);
                    intent.putExtra("type", "request");
                    // Time is sent here as an int extra, while the contest and create-team buttons
                    // send it as a string, so a reader must use the matching getter for each path.
                    intent.putExtra("Time", time);
                    intent.putExtra("Activity", "ExpertTeams");
                    intent.putExtra("eleven_out", mListenerList.get(i).getEleven_out());
                    intent.putExtra("MatchId", mListenerList.get(i).getMatch_id());
                    intent.putExtra("TeamsName", holder.tvTeamsName.getText().toString());
                    intent.putExtra("TeamsOneName", teamShortName1);
                    intent.putExtra("TeamsTwoName", teamShortName2);
                    intent.putExtra("TeamMatchDateTime", matchdate_time);
                    intent.putExtra("teamImage1", mListenerList.get(i).getTeam_image1());
                    intent.putExtra("teamImage2", mListenerList.get(i).getTeam_image2());
                    intent.putExtra("leagueName", mListenerList.get(i).getLeague_name());
                    intent.putExtra("category_wise", mListenerList.get(i).getCategory_wise());
                    intent.putExtra("from_where", "fixture");
                    startActivity(intent);
                }
            });
            // The same button does different work by role: a provider opens CreateTeamActivity to
            // build a team, and anyone else sends a team request for this match to the server.
            holder.ll_rquest_teams.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Before CreateTeamActivity opens, MyTeamEditorSave is set to "New" and the
                    // same statics as the other paths are filled, so the team builder starts from
                    // this match.
                    if (sessionManager.getUser(context).getIs_provider().equals("1")) {
                        ContestListActivity.MyTeamEditorSave = "New";
                        Intent intent = new Intent(activity, CreateTeamActivity.class);
                        intent.putExtra("Activity", "ExpertTeams");
                        intent.putExtra("eleven_out", mListenerList.get(i).getEleven_out());
                        intent.putExtra("MatchId", mListenerList.get(i).getMatch_id());
                        intent.putExtra("Time", "" + time);
                        mListenerList.get(i).getTime();
                        intent.putExtra("TeamsName", holder.tvTeamsName.getText().toString());
                        intent.putExtra("TeamsOneName", teamShortName1);
                        intent.putExtra("TeamsTwoName", teamShortName2);
                        intent.putExtra("TeamMatchDateTime", matchdate_time);
                        intent.putExtra("teamImage1", mListenerList.get(i).getTeam_image1());
                        intent.putExtra("teamImage2", mListenerList.get(i).getTeam_image2());
                        intent.putExtra("leagueName", mListenerList.get(i).getLeague_name());
                        intent.putExtra("category_wise", mListenerList.get(i).getCategory_wise());
                        intent.putExtra("from_where", "fixture");
                        ContestListActivity.IntentTime = String.valueOf(time);
                        ContestListActivity.IntentMatchId = mListenerList.get(i).getMatch_id();

                        ContestListActivity.IntenTeamsName = holder.tvTeamsName.getText().toString();
                        ContestListActivity.IntentTeamOneName = teamShortName1;
                        ContestListActivity.IntentTeamTwoName = teamShortName2;
                        ContestListActivity.IntentTeamOneName = mListenerList.get(i).getTeam_short_name1();
                        ContestListActivity.teamImage1 = mListenerList.get(i).getTeam_image1();
                        ContestListActivity.teamImage2 = mListenerList.get(i).getTeam_image2();
                        ContestListActivity.leagueName = mListenerList.get(i).getLeague_name();
                        ContestListActivity.IntentTossWinnerTeam = mListenerList.get(i).getToss_winner_team();
                        ContestListActivity.IntentTossElected = mListenerList.get(i).getToss_elected();
                        ContestListActivity.IntentTeamOneId = mListenerList.get(i).getTeamid1();
                        ContestListActivity.IntentTeamTwoId = mListenerList.get(i).getTeamid2();
                        ContestListActivity.isMVPContest = "0";

                        startActivity(intent);
                    } else {
                        // match_id must be set before callTeamRqst, because createRequestJson
                        // reads this activity field when the request is built; it stays set for
                        // all later requests.
                        match_id = matchId;
                        callTeamRqst(true);
                    }
                }
            });
            // This local timer hides the static ExpertTeams.timer inside this method; the listener
            // below uses the row's seconds-to-start.
            final int timer = time;
            Log.d("TAG", "onClick: " + timer);
            holder.ll_teams.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("TAG", "onClick: " + timer);
                    Log.d("TAG", "onClick: " + timer);
                    {
                        ContestListActivity.IntentTime = String.valueOf(timer);
                        ContestListActivity.IntentMatchId = mListenerList.get(i).getMatch_id();

                        ContestListActivity.IntenTeamsName = holder.tvTeamsName.getText().toString();
                        ContestListActivity.IntentTeamOneName = teamShortName1;
                        ContestListActivity.IntentTeamTwoName = teamShortName2;
                        ContestListActivity.IntentTeamOneName = mListenerList.get(i).getTeam_short_name1();
                        ContestListActivity.teamImage1 = mListenerList.get(i).getTeam_image1();
                        ContestListActivity.teamImage2 = mListenerList.get(i).getTeam_image2();
                        ContestListActivity.leagueName = mListenerList.get(i).getLeague_name();
                        ContestListActivity.IntentTossWinnerTeam = mListenerList.get(i).getToss_winner_team();
                        ContestListActivity.IntentTossElected = mListenerList.get(i).getToss_elected();
                        ContestListActivity.IntentTeamOneId = mListenerList.get(i).getTeamid1();
                        ContestListActivity.IntentTeamTwoId = mListenerList.get(i).getTeamid2();
                        ContestListActivity.isMVPContest = "0";

                        Intent intent = new Intent(activity, ViewRequest.class);
                        intent.putExtra("match_id", matchId);
                        intent.putExtra("team1_name", teamName1);
                        intent.putExtra("team2_name", teamName2);
                        intent.putExtra("team1_img", teamImage1);
                        intent.putExtra("team2_img", teamImage2);
                        intent.putExtra("league", mat_type);
                        intent.putExtra("date", matchdate_time);
                        intent.putExtra("type", "teams");
                        intent.putExtra("Time", timer);
                        intent.putExtra("TeamsName", holder.tvTeamsName.getText().toString());
                        intent.putExtra("TeamsOneName", teamShortName1);
                        intent.putExtra("TeamsTwoName", teamShortName2);
                        intent.putExtra("TeamMatchDateTime", matchdate_time);
                        intent.putExtra("teamImage1", mListenerList.get(i).getTeam_image1());
                        intent.putExtra("teamImage2", mListenerList.get(i).getTeam_image2());
                        intent.putExtra("leagueName", mListenerList.get(i).getLeague_name());
                        intent.putExtra("category_wise", mListenerList.get(i).getCategory_wise());
                        intent.putExtra("from_where", "fixture");
                        startActivity(intent);
                    }
                }

            });
            // Opens VideosCategory with only this card's match id.
            holder.ll_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, VideosCategory.class);
                    intent.putExtra("match_id", matchId);
                    startActivity(intent);
                }
            });


            // Only fixtures get a countdown, and match_status is compared without a null check, so
            // a card with no status would throw here.
            if (match_status.equals("Fixture")) {
                holder.tvTimeRemained.setText(time + "");
                // A rebind of the same holder first cancels the old timer, so only one countdown
                // writes to this label at a time.
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
                try {
                    //convert seconds to millisec
                    long per_milli = 1000;
                    // time is in seconds, so a card with 3600 left starts a one-hour timer that
                    // ticks every 1000 ms; a time of 0 or below gives a timer that finishes at
                    // once and shows "Entry Over!".
                    long total_mili = per_milli * time;
                    //Make CountDowntimer type variable
                    holder.countDownTimer = new CountDownTimer(total_mili, per_milli) {
                        // Each tick splits the remaining milliseconds into days, hours, minutes
                        // and seconds by subtracting the larger units, each shown as two digits.
                        @Override
                        public void onTick(long l) {
                            //create variable for days,hr,min,sec
                            long days = TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours(l));
                            // Worked example: l = 90061000 ms gives 25 hours, days = 1, hour = 25
                            // - 24 = 1, min = 1501 - 1500 = 1, sec = 90061 - 90060 = 1, so the
                            // label reads 01:01:01:01.
                            long hour = TimeUnit.MILLISECONDS.toHours(l) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l));
                            long min = TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l));
                            long sec = TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l));
                            // %1$02d pads to two digits, so 5 shows as 05; a day count of 100 or
                            // more widens that field to three digits.
                            holder.tvTimeRemained.setText(String.format("%1$02d", days) + ":" +
                                    String.format("%1$02d", hour) + ":" +
                                    String.format("%1$02d", min) + ":" +
                                    String.format("%1$02d", sec));
                        }

                        @Override
                        public void onFinish() {
                            // This text is also what the contest button checks to refuse entry, so
                            // changing it means changing that check too.
                            holder.tvTimeRemained.setText("Entry Over!");
                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Re-formats a date string from one SimpleDateFormat pattern to another using the device's
     * default locale, so weekday and month names follow the phone's language.
     */
    public static String dateFormater(String date, String convertReqFormat, String dateReceiveInFormat) {
        String dateReturn = null;
        SimpleDateFormat dateReceive = new SimpleDateFormat(dateReceiveInFormat);

        try {
            // A null date or text that does not match dateReceiveInFormat throws; the catch logs
            // it and dateReturn stays null, which callers must allow for.
            dateReturn = new SimpleDateFormat(convertReqFormat).format(dateReceive.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null, not an empty string, whenever parsing or formatting fails.
        return dateReturn;
    }

    @Override
    protected void onDestroy() {
        // Detaching the adapter makes RecyclerView recycle its rows, so onViewRecycled cancels
        // every card's countdown before the activity goes away.
        rvMyFixtures.setAdapter(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling, this always starts HomeActivity and finishes this
        // screen, the same path as the back arrow, so the back stack does not decide the
        // destination.
        super.onBackPressed();
        Log.d("TAG", "onClick: " + aactivity);
        Intent intent = new Intent(context, HomeActivity.class);
        startActivity(intent);
        finish();
    }
}
