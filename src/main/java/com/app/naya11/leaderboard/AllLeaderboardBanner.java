/*
 * Shows the leaderboard hub screen, which has a strip of recent winners, a monthly challenge
 * banner and a list of leaderboard banners grouped by category. All four requests go through
 * APIRequestManager, and every reply comes back to getResult, which tells them apart by the type
 * string given with each call. The Click field holds the selected tab, either active or ended. It
 * chooses which banner request a refresh sends and which banner replies are drawn. Tapping a
 * banner opens a screen picked by the banner's category key, and a handler keeps the winners strip
 * scrolling sideways until the activity is destroyed.
 */
package com.app.naya11.leaderboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.naya11.Config;
import com.app.naya11.Constants;
import com.app.naya11.HomeActivity;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.UserProfileActivity;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanLatestWinner;
import com.app.naya11.bean.BeanLeaderBoardBanner;
import com.app.naya11.bean.BeanLeaderBoardBannerMain;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity passes itself as the ResponseManager, so success and error callbacks for every
 * request it sends arrive in getResult and onError.
 */
public class AllLeaderboardBanner extends AppCompatActivity implements ResponseManager {

    ImageView im_back, banner_monthly_challenge;
    Context context;
    AllLeaderboardBanner activity;
    RecyclerView rvBanner, RV_GlobalRankList;
    ArrayList<String> keyss = new ArrayList<>();
    ArrayList<BeanLeaderBoardBanner> signalContestList = new ArrayList<>();
    SwipeRefreshLayout swipeRefreshLayout;
    APIRequestManager apiRequestManager;
    ResponseManager responseManager;
    SessionManager sessionManager;
    TextView tv_HeaderName, tvNoDataAvailable;
    LinearLayoutManager mLayoutManager1;
    AdapterBannerList adapterBannerList;
    AdapterGlobalRankList adapterGlobalRankList;
    RelativeLayout rlTeams, rlMVP;
    TextView tvHeadTeams, tvHeadMVP;
    View viewTeam, viewMVP;
    /**
     * Holds one entry per non-empty category in the last accepted banner reply. AdapterBannerList
     * is given this same list object, so getResult clears and refills it before it sets a new
     * adapter.
     */
    ArrayList<BeanLeaderBoardBannerMain> datalist;
    /**
     * Holds "1" for the active-leaderboard tab and "2" for the ended tab. It defaults to "1", so
     * the first banner load shows the active list.
     */
    String Click="1";
    /**
     * Holds the "Activity" intent extra. The value "Home" makes both the on-screen back button and
     * the system back button open HomeActivity instead of going back in the stack.
     */
    String aactivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_banner);
        activity = this;
        context = this;
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();
        datalist = new ArrayList<>();
        // initViews must run first, because the RecyclerView setup below and the listeners further
        // down use the views it looks up.
        initViews();
        rvBanner.setHasFixedSize(true);
        rvBanner.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
        rvBanner.setLayoutManager(mLayoutManager);
        rvBanner.setItemAnimator(new DefaultItemAnimator());

        RV_GlobalRankList.setHasFixedSize(true);
        RV_GlobalRankList.setNestedScrollingEnabled(false);
        // The winners strip scrolls sideways. AdapterGlobalRankList's auto-scroll moves it with
        // smoothScrollBy along x only, so it needs this horizontal layout.
        mLayoutManager1 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        RV_GlobalRankList.setLayoutManager(mLayoutManager1);
        RV_GlobalRankList.setItemAnimator(new DefaultItemAnimator());

        try {
            // The extra is read before any listener can fire, so back handling sees it. If the
            // extra is absent, the field stays null and back works as usual.
            aactivity = getIntent().getStringExtra("Activity");
        }catch (Exception e){
            e.printStackTrace();
        }
        // The winners strip is requested as soon as the screen opens, with a loader. The banner
        // list and the monthly banner follow as separate requests, so their replies can arrive in
        // any order.
        CallLatestWinner(true);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        // Posting to the refresh layout delays the first banner load until the message queue runs
        // it, which is after onCreate returns. That load passes false, so no loader dialog is
        // shown.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                callBannerList(false);
            }
        });
        //Setup refresh listener which triggers new data loading
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads only the tab that Click currently selects. Winners and
                // the monthly banner are not fetched again.
                if (Click.equals("1")){
                    callBannerList(false);
                }else {
                    callBannerListEnded(false);
                }

            }
        });

        rlTeams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Click is set before the request is sent. getResult drops banner replies that
                // don't match Click, so setting it later could discard this tab's reply.
                Click="1";
                callBannerList(true);
                tvHeadTeams.setTextColor(getResources().getColor(R.color.white));
                tvHeadMVP.setTextColor(getResources().getColor(R.color.text_color_gray));
                viewTeam.setVisibility(View.VISIBLE);
                viewMVP.setVisibility(View.INVISIBLE);
            }
        });

        rlMVP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same order as the active tab. The ended request uses Config.winningOfferEnded as
                // its type, and getResult accepts that type only while Click is "2".
                Click="2";
                callBannerListEnded(true);
                tvHeadMVP.setTextColor(getResources().getColor(R.color.white));
                tvHeadTeams.setTextColor(getResources().getColor(R.color.text_color_gray));
                viewMVP.setVisibility(View.VISIBLE);
                viewTeam.setVisibility(View.INVISIBLE);
            }
        });
        banner_monthly_challenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MonthlyChallenge.class);
                startActivity(intent);
            }
        });
        callbanner_monthly_challenge(true);
    }
    /**
     * Posts the shared user_id/BANNER body to the monthly challenge endpoint, using the endpoint
     * URL itself as the type that getResult matches.
     */
    private void callbanner_monthly_challenge(boolean showProgress) {
        try {

            apiRequestManager.callAPI(Config.monthly_challenge, createRequestJsonBanner(), context, activity, Config.monthly_challenge, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Loads the active banners under Constants.CONTESTLISTTYPE. A JSONException from callAPI is
     * only printed, so on failure the list just stays as it was.
     */
    private void callBannerList(boolean showLoader) {
        try {

            apiRequestManager.callAPI(Config.winningOffer, createRequestJsonBanner(), context, activity, Constants.CONTESTLISTTYPE, showLoader, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other three requests, this one is a GET with no body. Its reply is routed by
     * Constants.latestWinnerType.
     */
    private void CallLatestWinner(boolean showLoader) {
        try {
            apiRequestManager.callGet(Config.latestWinner, context, activity, Constants.latestWinnerType, showLoader, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads ended banners with the same body as the active list. Only the URL and the type string
     * differ.
     */
    private void callBannerListEnded(boolean showLoader) {
        try {
            apiRequestManager.callAPI(Config.winningOfferEnded, createRequestJsonBanner(), context, activity, Config.winningOfferEnded, showLoader, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the body shared by the banner and monthly requests: the stored user's id plus type
     * "BANNER". If a put throws, the exception is printed and the partly filled object is still
     * returned.
     */
    JSONObject createRequestJsonBanner() {
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            request.put("type", "BANNER");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    public void initViews() {
        banner_monthly_challenge = findViewById(R.id.banner_monthly_challenge);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        rvBanner = (RecyclerView) findViewById(R.id.rvBanner);
        RV_GlobalRankList = (RecyclerView) findViewById(R.id.rlLatest);
        tvNoDataAvailable = (TextView) findViewById(R.id.tv_NoDataAvailable);
        tv_HeaderName = (TextView) findViewById(R.id.tv_HeaderName);
        tv_HeaderName.setText("All Leaderboard");
        im_back = (ImageView) findViewById(R.id.im_back);
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same choice as onBackPressed: coming from "Home" restarts HomeActivity and
                // finishes this screen, and anything else, null included, goes back as usual.
                if("Home".equals(aactivity)){
                    Intent intent = new Intent(context, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    onBackPressed();
                }
            }
        });

        rlTeams = (RelativeLayout) findViewById(R.id.rlTeams);
        rlMVP = (RelativeLayout) findViewById(R.id.rlMVP);

        tvHeadTeams = (TextView) findViewById(R.id.tvHeadTeams);
        tvHeadMVP = (TextView) findViewById(R.id.tvHeadMVP);

        viewTeam = (View) findViewById(R.id.viewTeam);
        viewMVP = (View) findViewById(R.id.viewMVP);

    }

    /**
     * Handles every successful reply. The tab-matched banner types rebuild the category list,
     * latestWinnerType fills the winners strip, and the monthly challenge type loads the banner
     * image. Any other type, or a banner reply for the tab that is not selected, is ignored.
     */
    @Override
    public void getResult(Context context, String type, String message, JSONObject response) {
        // The active tab uses the CONTESTLISTTYPE type and the ended tab uses its URL as the type.
        // Either response rebuilds the same list, but only when it matches the tab Click selects.
        if ((type.equals(Constants.CONTESTLISTTYPE) && Click.equals("1"))
                || (type.equals(Config.winningOfferEnded) && Click.equals("2"))) {
            // The refresh spinner is stopped only here, in the banner branch, and in onError.
            // Winner and monthly replies leave it running.
            swipeRefreshLayout.setRefreshing(false);
            tvNoDataAvailable.setVisibility(View.GONE);
            rvBanner.setVisibility(View.VISIBLE);
            try {

                // Each accepted reply replaces the whole list. For example, a reply with
                // "daily_benefit" holding 2 items and "join_team" holding 3 gives two category
                // rows, and signalContestList gets all 5 items.
                datalist.clear();
                Iterator<String> iter = response.keys();
                ArrayList<BeanLeaderBoardBannerMain> Arraydatalist = new ArrayList<>();
                keyss.clear();
                signalContestList.clear();
                // Every non-empty array in the response becomes one banner category
                while (iter.hasNext()) {
                    String key = iter.next();
                    // Only array values count as categories. Strings, numbers or objects beside
                    // them in the reply are skipped.
                    if (response.get(key) instanceof JSONArray) {
                        JSONArray jsonArray = response.getJSONArray(key);
                        ArrayList<BeanLeaderBoardBanner> dataArray = new ArrayList<>();
                        // An empty array adds no category row, so the screen never shows a heading
                        // with no banners under it.
                        if (jsonArray.length() > 0) {
                            keyss.add(key);
                            // Gson maps each array element onto BeanLeaderBoardBanner. A failure
                            // here, or anywhere in the loop, jumps to the catch and leaves
                            // datalist with the categories built so far.
                            ArrayList<BeanLeaderBoardBanner> contestList_get = new Gson().fromJson(jsonArray.toString(), new TypeToken<ArrayList<BeanLeaderBoardBanner>>() {
                            }.getType());
                            for (int i = 0; i < contestList_get.size(); i++) {
                                BeanLeaderBoardBanner objs = contestList_get.get(i);
                                signalContestList.add(objs);
                                dataArray.add(objs);
                            }
                            BeanLeaderBoardBannerMain beanLeaderBoardBanner = new BeanLeaderBoardBannerMain();
                            beanLeaderBoardBanner.catagory = key;
                            beanLeaderBoardBanner.contestLists = dataArray;
                            datalist.add(beanLeaderBoardBanner);
                        }
                    }
                }
                // A new adapter is set instead of notifying the old one. This binds every category
                // row again with fresh nested adapters.
                adapterBannerList = new AdapterBannerList(datalist, activity);
                rvBanner.setAdapter(adapterBannerList);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type.equals(Constants.latestWinnerType)) {
            Log.d("TAG", "getResult: " + response);
            RV_GlobalRankList.setVisibility(View.VISIBLE);
            try {
                // The winners are expected under "data". If that key is missing, getJSONArray
                // throws, and the strip is made visible but gets no new adapter.
                JSONArray jsonArray = response.getJSONArray("data");
                List<BeanLatestWinner> contestList_get = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanLatestWinner>>() {
                }.getType());
                // Each reply creates a new adapter, and its constructor starts its own auto-scroll
                // loop on the strip right away.
                adapterGlobalRankList = new AdapterGlobalRankList(contestList_get, activity, RV_GlobalRankList);
                RV_GlobalRankList.setAdapter(adapterGlobalRankList);
                adapterGlobalRankList.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (type.equals(Config.monthly_challenge)) {
            Log.d("TAG", "getResult: " + response);
            RV_GlobalRankList.setVisibility(View.VISIBLE);
            try {
                // The image URL is Config.bannerLeaderboardXtra followed by the "banner" value. If
                // the load fails, the profile placeholder drawable is shown.
                Glide.with(this.context).load(Config.bannerLeaderboardXtra + response.getString("banner")).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(banner_monthly_challenge);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        }


    @Override
    public void onError(Context context, String type, String msg) {
        // Runs for a failure of any request type. It stops the refresh spinner and shows the
        // message as a short toast.
        swipeRefreshLayout.setRefreshing(false);
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Clears every pending runnable on the current adapter's handler before the activity goes
        // away. Without this, the auto-scroll runnable would keep reposting itself against the
        // destroyed view.
        if (adapterGlobalRankList != null) {
            adapterGlobalRankList.mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if("Home".equals(aactivity)){
            Intent intent = new Intent(context, HomeActivity.class);
            startActivity(intent);
            finish();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Binds one row per banner category. Each row holds its own RecyclerView that lists that
     * category's banners through AdapterBannerListItem.
     */
    public class AdapterBannerList extends RecyclerView.Adapter<AdapterBannerList.MyViewHolder> {

        Context mContext;
        private ArrayList<BeanLeaderBoardBannerMain> mListenerList;

        public AdapterBannerList(ArrayList<BeanLeaderBoardBannerMain> listenerList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = listenerList;
        }


        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {

            View itemView = LayoutInflater.
                    from(parent.getContext()).
                    inflate(R.layout.adapter_banner_leader_board, parent, false);


            return new MyViewHolder(itemView);

        }


        @Override
        public void onBindViewHolder(final MyViewHolder viewHolder, final int i) {

            final BeanLeaderBoardBannerMain fb = mListenerList.get(i);
            // Each bind makes a new vertical LinearLayoutManager and a new child adapter, because
            // a layout manager can be attached to only one RecyclerView.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
            AdapterBannerListItem adapterChildRankList = new AdapterBannerListItem(fb.contestLists, context, fb.catagory);
            viewHolder.recyclerView.setItemAnimator(new DefaultItemAnimator());
            viewHolder.recyclerView.setHasFixedSize(true);
            viewHolder.recyclerView.setNestedScrollingEnabled(false);
            viewHolder.recyclerView.setLayoutManager(mLayoutManager);
            viewHolder.recyclerView.setAdapter(adapterChildRankList);

        }


        @Override
        public int getItemViewType(int position) {
            return position;
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView title;
            RecyclerView recyclerView;

            public MyViewHolder(View itemView) {
                super(itemView);

                title = (TextView) itemView.findViewById(R.id.tv_LiveContestName);
                recyclerView = (RecyclerView) itemView.findViewById(R.id.horizontal_recylerview);

            }
        }


    }


    /**
     * Shows the banners of one category. The category key it is given decides which leaderboard
     * screen a tap opens.
     */
    public class AdapterBannerListItem extends RecyclerView.Adapter<AdapterBannerListItem.MyViewHolder> {

        Context mContext;
        /**
         * Holds the JSON key from the reply, such as "daily_benefit". It is matched exactly in the
         * click handler.
         */
        String catagory;
        private ArrayList<BeanLeaderBoardBanner> mListenerList;

        public AdapterBannerListItem(ArrayList<BeanLeaderBoardBanner> listenerList, Context mContext, String catagory) {
            this.mContext = mContext;
            this.mListenerList = listenerList;
            this.catagory = catagory;
        }


        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {

            View itemView = LayoutInflater.
                    from(parent.getContext()).
                    inflate(R.layout.slider_banner, parent, false);


            return new MyViewHolder(itemView);

        }


        @Override
        public void onBindViewHolder(final MyViewHolder viewHolder, final int i) {

            viewHolder.tv_LiveContestName.setVisibility(View.VISIBLE);
            // If reading or logging the title throws, the custom name is shown instead. Log.e is
            // given the title as its message, so a missing title can take this path.
            try {
                viewHolder.tv_LiveContestName.setText(mListenerList.get(i).getTitle());
                Log.e("getCustom_name", mListenerList.get(i).getTitle());
            } catch (Exception e) {
                viewHolder.tv_LiveContestName.setText(mListenerList.get(i).getCustom_name());
            }

            // Loads the banner URL exactly as the server sent it, with no base prefix. The memory
            // cache is skipped, and the request is given immediate priority.
            Glide.with(context).load(mListenerList.get(i).getBanner()).
                    diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).priority(Priority.IMMEDIATE).
                    into(viewHolder.im_banner);

            // Chooses the target screen by category. A key that matches no branch makes the tap do
            // nothing.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d( "TAG","onClick: "+catagory);

                    // The four scheme categories ("free_contest", "daily_benefit", "join_team" and
                    // "add_amount") pass title, end_date, banner and terms, but no id.
                    if (catagory.equals("free_contest")) {
                        // The free-contest scheme board (get_free_contest_scheme) is
                        // FreeContestSchemeLeaderBoard; it reads none of these extras.
                        Intent intent = new Intent(activity, FreeContestSchemeLeaderBoard.class);
                        intent.putExtra("title", mListenerList.get(i).getTitle());
                        intent.putExtra("end_date", mListenerList.get(i).getEnd_date());
                        intent.putExtra("banner", mListenerList.get(i).getBanner());
                        intent.putExtra("terms", mListenerList.get(i).getTerms_conditions());
                        startActivity(intent);
                    } else if (catagory.equals("daily_benefit")) {
                        Intent intent = new Intent(activity, DailySchemeLeaderBoard.class);
                        intent.putExtra("title", mListenerList.get(i).getTitle());
                        intent.putExtra("end_date", mListenerList.get(i).getEnd_date());
                        intent.putExtra("banner", mListenerList.get(i).getBanner());
                        intent.putExtra("terms", mListenerList.get(i).getTerms_conditions());
                        startActivity(intent);
                    } else if (catagory.equals("join_team")) {
                        Intent intent = new Intent(activity, JoinTeamSchemeLeaderBoard.class);
                        intent.putExtra("title", mListenerList.get(i).getTitle());
                        intent.putExtra("end_date", mListenerList.get(i).getEnd_date());
                        intent.putExtra("banner", mListenerList.get(i).getBanner());
                        intent.putExtra("terms", mListenerList.get(i).getTerms_conditions());
                        startActivity(intent);
                    } else if (catagory.equals("add_amount")) {
                        Intent intent = new Intent(activity, AddMoneySchemeLeaderBoard.class);
                        intent.putExtra("title", mListenerList.get(i).getTitle());
                        intent.putExtra("end_date", mListenerList.get(i).getEnd_date());
                        intent.putExtra("banner", mListenerList.get(i).getBanner());
                        intent.putExtra("terms", mListenerList.get(i).getTerms_conditions());
                        startActivity(intent);
                    } else if (catagory.equals("special_leaderboard")) {
                        Intent intent = new Intent(activity, SpecialRankRewardActivity.class);
                        intent.putExtra("id", mListenerList.get(i).getId());
                        intent.putExtra("title", mListenerList.get(i).getCustom_name());
                        intent.putExtra("end_date", mListenerList.get(i).getEnd_date());
                        intent.putExtra("banner", mListenerList.get(i).getBanner());
                        intent.putExtra("terms", mListenerList.get(i).getTerms_conditions());
                        startActivity(intent);
                    } else if (catagory.equals("referal_leaderboard")) {
                        Intent intent = new Intent(activity, GlobalReferRewardList.class);
                        intent.putExtra("id", mListenerList.get(i).getId());
                        intent.putExtra("title", mListenerList.get(i).getCustom_name());
                        intent.putExtra("end_date", mListenerList.get(i).getEnd_date());
                        intent.putExtra("banner", mListenerList.get(i).getBanner());
                        intent.putExtra("terms", mListenerList.get(i).getTerms_conditions());
                        startActivity(intent);
                    } else if (catagory.equals("football_leaderboard")) {
                        Intent intent = new Intent(activity, FootballLeaderboardScheme.class);
                        intent.putExtra("league_id", mListenerList.get(i).getId());
                        intent.putExtra("id", mListenerList.get(i).getId());
                        intent.putExtra("end_date", mListenerList.get(i).getEnd_date());
                        intent.putExtra("title", mListenerList.get(i).getCustom_name());
                        intent.putExtra("banner", mListenerList.get(i).getBanner());
                        intent.putExtra("terms", mListenerList.get(i).getTerms_conditions());
                        startActivity(intent);
                    } else if (catagory.equals("gamethon_leaderboard")) {
                        Intent intent = new Intent(activity, GamethonLeaderboardScheme.class);
                        intent.putExtra("league_id", mListenerList.get(i).getId());
                        intent.putExtra("id", mListenerList.get(i).getId());
                        intent.putExtra("end_date", mListenerList.get(i).getEnd_date());
                        intent.putExtra("title", mListenerList.get(i).getCustom_name());
                        intent.putExtra("banner", mListenerList.get(i).getBanner());
                        intent.putExtra("terms", mListenerList.get(i).getTerms_conditions());
                        startActivity(intent);
                    } else if (catagory.equals("normal_leaderboard")) {
                        Intent intent = new Intent(activity, GlobalRankActivity.class);
                        intent.putExtra("league_id", mListenerList.get(i).getId());
                        intent.putExtra("id", mListenerList.get(i).getId());
                        intent.putExtra("end_date", mListenerList.get(i).getEnd_date());
                        intent.putExtra("title", mListenerList.get(i).getCustom_name());
                        intent.putExtra("banner", mListenerList.get(i).getBanner());
                        intent.putExtra("terms", mListenerList.get(i).getTerms_conditions());
                        startActivity(intent);
                    } else if (catagory.equals("provider_leaderboard")) {
                        Intent intent = new Intent(activity, GlobalRankActivity.class);
                        intent.putExtra("league_id", mListenerList.get(i).getId());
                        intent.putExtra("id", mListenerList.get(i).getId());
                        intent.putExtra("end_date", mListenerList.get(i).getEnd_date());
                        intent.putExtra("title", mListenerList.get(i).getCustom_name());
                        intent.putExtra("banner", mListenerList.get(i).getBanner());
                        intent.putExtra("terms", mListenerList.get(i).getTerms_conditions());
                        startActivity(intent);
                    } else if (catagory.equals("team_skill")) {
                        Log.d( "TAG","onClick: "+mListenerList.get(i).getId());
                        Intent intent = new Intent(activity, TeamSkillLeaderBoardList.class);
                        intent.putExtra("league_id", mListenerList.get(i).getId());
                        intent.putExtra("id", mListenerList.get(i).getId());
                        intent.putExtra("end_date", mListenerList.get(i).getEnd_date());
                        intent.putExtra("banner", mListenerList.get(i).getBanner());
                        intent.putExtra("title", mListenerList.get(i).getCustom_name());
                        intent.putExtra("terms", mListenerList.get(i).getTerms_conditions());
                        startActivity(intent);
                    }
                }
            });


        }


        @Override
        public int getItemViewType(int position) {
            return position;
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv_LiveContestName;
            ImageView im_banner;

            public MyViewHolder(View itemView) {
                super(itemView);

                im_banner = itemView.findViewById(R.id.im_banner);
                tv_LiveContestName = itemView.findViewById(R.id.tv_LiveContestName);
            }
        }
    }

    public class AdapterGlobalRankList extends RecyclerView.Adapter<AdapterGlobalRankList.MyViewHolder> {

        /**
         * With these two values the strip moves 10 px every 25 ms, which is about 400 px per
         * second.
         */
        private final int SCROLL_AMOUNT_PX = 10; // Adjust as needed
        private final long SCROLL_DELAY_MS = 25; // Adjust as needed
        Context mContext;
        private List<BeanLatestWinner> mListenerList;
        private RecyclerView mRecyclerView;
        /**
         * Counts the total pixels scrolled so far. It is compared with the content width to know
         * when to jump back to the start.
         */
        private int mScrollPosition = 0;
        private Handler mHandler;

        /**
         * Scrolling starts as soon as the adapter is built, before it is attached to the
         * RecyclerView. The first tick runs 25 ms later.
         */
        public AdapterGlobalRankList(List<BeanLatestWinner> listenerList, Context mContext, RecyclerView recyclerView) {
            this.mContext = mContext;
            this.mListenerList = listenerList;
            this.mRecyclerView = recyclerView;
            mHandler = new Handler();
            startAutoScroll();
        }

        /**
         * A self-reposting runnable drives the loop. Each tick adds 10 px, checks for wrap-around,
         * scrolls, and then schedules itself again. For example, with a horizontal scroll range of
         * 1200 px, the 120th tick reaches 1200, resets the counter and jumps to item 0, which is
         * about 3 seconds after the start.
         */
        private void startAutoScroll() {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int totalItems = getItemCount();
                    // An empty list returns without reposting, so the loop ends for good and only
                    // a new adapter restarts scrolling.
                    if (totalItems == 0) return;

                    mScrollPosition += SCROLL_AMOUNT_PX; // Scroll by the set pixels amount

                    // Check if we need to reset to the start
                    if (mScrollPosition >= mRecyclerView.computeHorizontalScrollRange()) {
                        mScrollPosition = 0; // Reset to start
                        mRecyclerView.scrollToPosition(0); // Scroll back to the beginning
                    }

                    mRecyclerView.smoothScrollBy(SCROLL_AMOUNT_PX, 0); // Smooth scroll

                    // The runnable is posted again on every non-empty tick, so the loop runs until
                    // onDestroy clears the handler.
                    mHandler.postDelayed(this, SCROLL_DELAY_MS); // Continue to scroll
                }
            }, SCROLL_DELAY_MS);
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {

            View itemView = LayoutInflater.
                    from(parent.getContext()).
                    inflate(R.layout.adapter_latets_winner, parent, false);


            return new MyViewHolder(itemView);

        }


        @Override
        public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {

            try {
                String name = mListenerList.get(position).getName();
                String amount = mListenerList.get(position).getAmount();
                String rank = mListenerList.get(position).getRank();

                // The profile image is loaded only when the image field is non-empty. Its URL is
                // Config.ProfileIMAGEBASEURL plus that value, and the placeholder is shown if the
                // load fails.
                if (!mListenerList.get(position).getImage().equals("")) {
                    Glide.with(context).load(Config.ProfileIMAGEBASEURL + mListenerList.get(position).getImage()).
                            diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).
                            into(viewHolder.imProfilePic);
                }
                viewHolder.tv_RankTeamName.setText(name);
                // The rank view always shows the fixed text ">>>". The amount is shown after a
                // rupee sign, for example "₹ 500".
                viewHolder.tv_RankRank.setText(">>>");
                viewHolder.tvMatchDetail.setText("₹ " + amount);
                // A tap opens the winner's profile and passes the winner's user_id as
                // "profile_id".
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, UserProfileActivity.class);
                        intent.putExtra("profile_id", mListenerList.get(position).getUser_id());
                        startActivity(intent);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type here too, so winner rows are never rebound into
            // a holder made for another position.
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv_RankTeamName, tv_RankRank, tv_RankPoints, tvMatchDetail;
            CircleImageView imProfilePic;
            ImageView country;
            LinearLayout RL_TransMain;

            public MyViewHolder(View itemView) {
                super(itemView);

                tv_RankTeamName = (TextView) itemView.findViewById(R.id.tv_RankTeamName);
                tv_RankRank = (TextView) itemView.findViewById(R.id.tv_RankRank);
                tv_RankPoints = (TextView) itemView.findViewById(R.id.tv_RankPoints);
                tvMatchDetail = (TextView) itemView.findViewById(R.id.tvMatchDetail);

                imProfilePic = (CircleImageView) itemView.findViewById(R.id.imProfilePic);
                country = (ImageView) itemView.findViewById(R.id.country);
                RL_TransMain = (LinearLayout) itemView.findViewById(R.id.RL_TransMain);
            }
        }
    }
}
