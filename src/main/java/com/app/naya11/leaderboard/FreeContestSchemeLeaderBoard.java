/*
 * Displays a leaderboard for a league picked from a searchable list, along with an auto-scrolling
 * banner carousel and a bottom sheet of extra winnings. onCreate sends three requests: ranking,
 * banners and league names. Every reply comes back through getResult, keyed by its type constant;
 * failures come back through onError. The league reply fills two parallel lists, picks the first
 * league into the shared id field and asks for the ranking again. That id is then sent in each
 * ranking and winning-info request built by createRequestJson. The two inner adapters render the
 * ranking rows and the banner pages from Gson-parsed lists.
 */
package com.app.naya11.leaderboard;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.naya11.Config;
import com.app.naya11.Constants;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.UserProfileActivity;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanBanner;
import com.app.naya11.bean.BeanGlobalRankingList;
import com.app.naya11.bean.BeanLeagueRewardlist;
import com.app.naya11.bean.beansLeaderBoardWinning;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeContestSchemeLeaderBoard extends AppCompatActivity implements ResponseManager {
    FreeContestSchemeLeaderBoard activity;
    Context context;
    SessionManager sessionManager;
    AdapterGlobalRankList adapterGlobalRankList;
    APIRequestManager apiRequestManager;
    ResponseManager responseManager;
    RecyclerView RV_GlobalRankList;
    ViewPager vpSlider;
    LinearLayout sliderDotspanel;
    /**
     * Number of banner pages, and so of indicator dots; set when the banner reply is parsed.
     */
    private int dotscount;
    /**
     * Page count the auto-swipe wraps at; it is a copy of dotscount taken in the same step.
     */
    int size;
    /**
     * One indicator image per banner page. The dot at the selected page index gets the active
     * drawable.
     */
    private ImageView[] dots;
    TextView tv_HeaderName, tv_NoDataAvailable, tv_xtra;
    ImageView im_back;
    BannerAdapter bannerAdapter;
    BottomSheetDialog dialog;
    List<beansLeaderBoardWinning> BeanWiningInfoList;
    /**
     * Selected league id. It is null until the league reply or a spinner pick sets it, and
     * createRequestJson sends it as both id and leaderboard_id.
     */
    String id, league_id;
    RelativeLayout rLBanner;
    EditText spinner1;
    SpinnerDialog spinnerDialog;
    /**
     * League display names shown in the spinner dialog. IdList holds their ids at the same
     * indexes, so a picked position looks up its id there.
     */
    ArrayList<String> leagueCustomNameList;
    ArrayList<String> leagueIdList;
    ArrayList<String> IdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_rank);
        activity = this;
        context = this;
        initViews();
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();
        // The row height does not depend on adapter content, and nested scrolling is off so the
        // list scrolls with its parent instead of on its own.
        RV_GlobalRankList.setHasFixedSize(true);
        RV_GlobalRankList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
        RV_GlobalRankList.setLayoutManager(mLayoutManager);
        RV_GlobalRankList.setItemAnimator(new DefaultItemAnimator());
        // Carousel timing in milliseconds: the first auto-swipe comes 3000 after scheduling and
        // then one every 3000.
        timerDelay = 3000;
        timerWaiting = 3000;

        // The ranking, banner and league requests start together without a progress dialog.
        // Their responses can arrive in either order because each one has its own branch in
        // getResult.
        callGlobalRanking(false);
        callHomeBanner(false);
        callLeagueName(false);
        // Asks for the extra-winnings breakdown of the selected league with a progress dialog. The
        // reply is shown as a bottom sheet in getResult.
        tv_xtra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "Team Skill: " + id);
                Log.d("TAG", "Team Skill: " + league_id);
                callXtraWinning(true);
            }
        });

    }

    /**
     * Index of the next banner page the auto-swipe will show. It is incremented after each swipe
     * and reset to 0 once it reaches size.
     */
    int currentPage = 0;
    int timerDelay = 0;
    int timerWaiting = 0;
    /**
     * Update moves the pager and must run on the main thread. The Timer thread only posts it
     * through handler.
     */
    Runnable Update;
    Handler handler;
    Timer swipeTimer;

    @Override
    protected void onDestroy() {
        // Stopping the timer and dropping any queued Update prevents swipes on a pager whose
        // activity is gone.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        if (handler != null && Update != null) {
            handler.removeCallbacks(Update);
        }
        super.onDestroy();
    }

    private void callXtraWinning(boolean isProgress) {
        try {
            // Uses the same body as the ranking request, so the breakdown is for whichever league
            // id is currently selected.
            apiRequestManager.callAPI(Config.xtra_winningInfo, createRequestJson(), context, activity, Constants.xtra_winningInfoTYPE, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callHomeBanner(boolean isProgress) {
        try {
            // The banner request carries its own body with a fixed type value rather than the
            // league id.
            apiRequestManager.callAPI(Config.HOMEBANNER, createRequestJsonBanner(), context, activity, Constants.HOMEBANNERTYPE, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callLeagueName(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.getLeagueName, createRequestJson(), context, activity, Constants.getLeagueNameType, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJsonBanner() {
        JSONObject requestJson = new JSONObject();
        try {
            // Throws if no user is stored in the session, since getUser's result is dereferenced
            // directly.
            requestJson.put("user_id", sessionManager.getUser(context).getUser_id());
            requestJson.put("type", "LEADERBOARD_LEAGUES");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestJson;
    }

    public void initViews() {
        tv_xtra = (TextView) findViewById(R.id.tv_xtra);
        RV_GlobalRankList = findViewById(R.id.RV_GlobalRankList);
        vpSlider = (ViewPager) findViewById(R.id.VP_Slider);
        sliderDotspanel = (LinearLayout) findViewById(R.id.SliderDots);
        im_back = (ImageView) findViewById(R.id.im_back);
        tv_HeaderName = (TextView) findViewById(R.id.tv_HeaderName);
        spinner1 = findViewById(R.id.spinner1);
        tv_NoDataAvailable = (TextView) findViewById(R.id.tv_NoDataAvailable);
        rLBanner = (RelativeLayout) findViewById(R.id.rLSlider);
        rLBanner.setVisibility(View.GONE);
        // The field opens the searchable league dialog only after the league reply has filled the
        // names. Before that, or when the list is empty, a toast is shown instead.
        spinner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leagueCustomNameList != null && !leagueCustomNameList.isEmpty()) {
                    spinnerDialog.showSpinerDialog();
                } else {
                    Validations.showToast(context, "Data is Not available");
                }

            }
        });
        tv_HeaderName.setText("Free Contest Scheme LeaderBoard");
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void callGlobalRanking(boolean isProgress) {
        try {
            // The ranking reply uses the GLOBALRANKINGTYPE tag, so getResult handles it in the
            // same branch whichever league is selected.
            apiRequestManager.callAPI(Config.getFreeContestSchemeLeaderBoard, createRequestJson(), context, activity, Constants.GLOBALRANKINGTYPE, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJson() {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("user_id", sessionManager.getUser(context).getUser_id());
            // Sent under two keys with the same value. At startup id is still null, so the first
            // ranking call goes out before any league is chosen.
            requestJson.put("id", id);
            requestJson.put("leaderboard_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestJson;
    }

    @Override
    public void getResult(Context context, String Type, String message, JSONObject jsonObject) {
        if (Type.equals(Constants.GLOBALRANKINGTYPE)) {
            // The list is made visible before parsing. If data is missing or cannot be parsed, the
            // catch swaps in the empty-state text.
            tv_NoDataAvailable.setVisibility(View.GONE);
            RV_GlobalRankList.setVisibility(View.VISIBLE);
            try {
                JSONArray jsonArr = jsonObject.getJSONArray("data");
                List<BeanGlobalRankingList> GlobalRankingListInfoItems = new Gson().fromJson(jsonArr.toString(), new TypeToken<List<BeanGlobalRankingList>>() {
                }.getType());
                // A new adapter is built for every ranking reply, so choosing another league
                // replaces the whole list rather than merging into it.
                adapterGlobalRankList = new AdapterGlobalRankList(GlobalRankingListInfoItems, activity);
                RV_GlobalRankList.setAdapter(adapterGlobalRankList);
            } catch (Exception e) {
                e.printStackTrace();
                tv_NoDataAvailable.setVisibility(View.VISIBLE);
                RV_GlobalRankList.setVisibility(View.GONE);
            }
            // If this reply failed to parse, the adapter is the one left from an earlier reply, or
            // still null.
            if (adapterGlobalRankList != null) {
                adapterGlobalRankList.notifyDataSetChanged();
            }

        } else if (Type.equals(Constants.xtra_winningInfoTYPE)) {
            try {
                JSONArray winningArr = jsonObject.getJSONArray("data");
                BeanWiningInfoList = new Gson().fromJson(winningArr.toString(), new TypeToken<List<beansLeaderBoardWinning>>() {
                }.getType());
                // A fresh bottom sheet is built for each winning-info reply. The toggle, hint,
                // total and bottom note parts of the shared layout are hidden, and only the
                // extra-text header and the rank rows are shown.
                dialog = new BottomSheetDialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_winning_breakups);
                RadioGroup _toggle = (RadioGroup) dialog.findViewById(R.id.toggle);
                RadioButton _btnRegular = (RadioButton) dialog.findViewById(R.id.search);
                RadioButton _btnExtra = (RadioButton) dialog.findViewById(R.id.offer);
                LinearLayout llHint = (LinearLayout) dialog.findViewById(R.id.llHint);
                llHint.setVisibility(View.GONE);
                _toggle.setVisibility(View.GONE);
                TextView tv_DClose = (TextView) dialog.findViewById(R.id.tv_DClose);
                TextView tv_TotalWinningHead = (TextView) dialog.findViewById(R.id.tv_TotalWinningHead);
                TextView tv_xtra_text = (TextView) dialog.findViewById(R.id.tv_xtra_text);
                tv_TotalWinningHead.setVisibility(View.GONE);
                tv_xtra_text.setVisibility(View.VISIBLE);
                TextView tv_DTotalWinning = (TextView) dialog.findViewById(R.id.tv_DTotalWinning);
                TextView tv_DBottomNote = (TextView) dialog.findViewById(R.id.tv_DBottomNote);
                tv_DTotalWinning.setVisibility(View.INVISIBLE);
                tv_DBottomNote.setVisibility(View.INVISIBLE);
                LinearLayout LL_WinningBreackupList = (LinearLayout) dialog.findViewById(R.id.LL_WinningBreackupList);
                dialog.show();
                tv_DClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                // One row per entry, in server order, each showing its rank and its price after a
                // currency sign. An empty data array leaves the sheet with only its header and
                // close button.
                for (int i = 0; i < BeanWiningInfoList.size(); i++) {
                    View view = LayoutInflater.from(this.context).inflate(R.layout.item_winning_breakup, LL_WinningBreackupList, false);
                    TextView tv_Rank = view.findViewById(R.id.tv_Rank);
                    TextView tv_Price = view.findViewById(R.id.tv_Price);
                    tv_Rank.setText("Rank: " + BeanWiningInfoList.get(i).getRank());
                    tv_Price.setText("\u20b9 " + BeanWiningInfoList.get(i).getPrice());
                    LL_WinningBreackupList.addView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (Type.equals(Constants.HOMEBANNERTYPE)) {
            try {
                JSONArray jsonObjectdata = jsonObject.getJSONArray("data");
                List<BeanBanner> beanHomeBanners = new Gson().fromJson(jsonObjectdata.toString(), new TypeToken<List<BeanBanner>>() {
                }.getType());
                bannerAdapter = new BannerAdapter(beanHomeBanners, activity);
                vpSlider.setAdapter(bannerAdapter);
                // For a reply with 3 banners, dotscount and size become 3 and three inactive dots
                // are added. Dot 0 is then marked active.
                dotscount = bannerAdapter.getCount();
                size = dotscount;
                dots = new ImageView[dotscount];
                for (int i = 0; i < dotscount; i++) {
                    dots[i] = new ImageView(activity);
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(8, 0, 8, 0);
                    sliderDotspanel.addView(dots[i], params);
                }
                // On an empty banner list this index throws. The catch then skips the carousel
                // setup, so rLBanner stays hidden.
                dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
                rLBanner.setVisibility(View.VISIBLE);
                vpSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // All dots are reset first so that exactly one, the selected position,
                        // shows the active drawable.
                        for (int i = 0; i < dotscount; i++) {
                            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
                        }
                        dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // The Handler binds to the looper of the thread running getResult, and Update is
                // posted to it from the Timer thread.
                handler = new Handler();
                Update = () -> {
                    // With size 3 the ticks show pages 0, 1, 2, 0 and so on. The first tick
                    // re-selects page 0, which is already showing.
                    if (currentPage == size) {
                        currentPage = 0;
                    }
                    try {
                        vpSlider.setCurrentItem(currentPage++, true);
                    } catch (Exception e) {
                    }
                };
                swipeTimer = new Timer();
                swipeTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(Update);
                    }
                }, timerDelay, timerWaiting);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bannerAdapter != null) {
                bannerAdapter.notifyDataSetChanged();
            }
        } else if (Type.equals(Constants.getLeagueNameType)) {
            // The lists are recreated on every league reply, so a repeated reply does not append
            // duplicates.
            leagueCustomNameList = new ArrayList<>();
            leagueIdList = new ArrayList<>();
            IdList = new ArrayList<>();

            try {
                JSONArray jsonArr = jsonObject.getJSONArray("data");
                List<BeanLeagueRewardlist> LeagueRewardlist = new Gson().fromJson(jsonArr.toString(), new TypeToken<List<BeanLeagueRewardlist>>() {
                }.getType());
                // Each element goes through a Gson serialize and parse round trip before its name
                // and id are added, keeping both lists index-aligned.
                for (int i = 0; i < LeagueRewardlist.size(); i++) {
                    String s = new Gson().toJson(LeagueRewardlist.get(i));
                    BeanLeagueRewardlist beanLeagueRewardlist = new Gson().fromJson(s, BeanLeagueRewardlist.class);
                    leagueCustomNameList.add(beanLeagueRewardlist.getCustom_name());
                    IdList.add(beanLeagueRewardlist.getId());
                }
                spinnerDialog = new SpinnerDialog(this, leagueCustomNameList, "Select or Search League ", R.style.DialogAnimations_SmileWindow, "Close");
                spinnerDialog.setCancellable(true);
                spinnerDialog.setShowKeyboard(false);

                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        // The picked position indexes IdList directly, which relies on the dialog
                        // reporting the position within leagueCustomNameList.
                        id = IdList.get(position);
                        spinner1.setText("" + item);
                        callGlobalRanking(true);
                    }
                });
                // Selects the first league automatically and asks for its ranking with a progress
                // dialog. This is the second ranking request of startup, now carrying a league id.
                if (!leagueCustomNameList.isEmpty()) {
                    String firstName = leagueCustomNameList.get(0);
                    id = IdList.get(0);
                    spinner1.setText("" + firstName);
                    callGlobalRanking(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onError(Context context, String Type, String message) {
        // A ranking or league failure shows the toast and the empty-state text in place of the
        // list, and a banner failure hides the carousel.
        if (Type.equals(Constants.GLOBALRANKINGTYPE)) {
            Validations.showToast(this.context, message);
            tv_NoDataAvailable.setVisibility(View.VISIBLE);
            RV_GlobalRankList.setVisibility(View.GONE);
        } else if (Type.equals(Constants.HOMEBANNERTYPE)) {
            Validations.showToast(this.context, message);
            rLBanner.setVisibility(View.GONE);
        } else if (Type.equals(Constants.getLeagueNameType)) {
            Validations.showToast(this.context, message);
            tv_NoDataAvailable.setVisibility(View.VISIBLE);
            RV_GlobalRankList.setVisibility(View.GONE);
        }
    }


    /**
     * Binds ranking entries to rows. The rank shown comes from the list position, not from a field
     * in the data.
     */
    public class AdapterGlobalRankList extends RecyclerView.Adapter<AdapterGlobalRankList.MyViewHolder> {

        Context mContext;
        private List<BeanGlobalRankingList> mListenerList;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_RankTeamName, tv_RankRank, tv_RankPoints, tvArrow;
            CircleImageView imProfilePic;
            ImageView country;
            RelativeLayout RL_TransMain;


            public MyViewHolder(View view) {
                super(view);
                tv_RankTeamName = (TextView) view.findViewById(R.id.tv_RankTeamName);
                tv_RankRank = (TextView) view.findViewById(R.id.tv_RankRank);
                tv_RankPoints = (TextView) view.findViewById(R.id.tv_RankPoints);
                tvArrow = (TextView) view.findViewById(R.id.tvArrow);
                imProfilePic = (CircleImageView) view.findViewById(R.id.imProfilePic);
                country = itemView.findViewById(R.id.country);
                RL_TransMain = (RelativeLayout) view.findViewById(R.id.RL_TransMain);
            }
        }


        public AdapterGlobalRankList(List<BeanGlobalRankingList> moviesList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = moviesList;

        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @NonNull
        @Override
        public AdapterGlobalRankList.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_global_list, parent, false);
            return new AdapterGlobalRankList.MyViewHolder(itemView);
        }

        @Override
        public int getItemViewType(int position) {
            // Each position reports its own view type, so rows are only recycled for the same
            // position.
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull AdapterGlobalRankList.MyViewHolder holder, int position) {
            String tmpTeamName = mListenerList.get(position).getName();
            // amount must be a numeric string, or parseFloat throws during binding. For "3.14159"
            // the float formats to "3.14" and parses back to 3.14, and Locale.US keeps the decimal
            // point parseDouble expects.
            float price = Float.parseFloat(mListenerList.get(position).getAmount());
            double roundPoint = Double.parseDouble(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(price));
            // Position 0 is shown as "#1", position 1 as "#2", and so on.
            String tmpRank = String.valueOf(position + (1)); //1,2,3..
            String flag = mListenerList.get(position).getFlag();
            Glide.with(context).load(Config.flagImage + flag).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.gm_app_icon_main).error(R.drawable.gm_app_icon_main).into(holder.country);
            // Tapping the avatar opens the profile screen for that row's user_id.
            holder.imProfilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, UserProfileActivity.class);
                    intent.putExtra("profile_id", mListenerList.get(position).getUser_id());
                    startActivity(intent);

                }
            });
            String uid = sessionManager.getUser(activity).getUser_id();
            String getUid = mListenerList.get(position).getUser_id();
            // The signed-in user's row gets a dark background, white text, and the name from the
            // session instead of the list. Its points end in " Count", while other rows end in "
            // Scheme Applied".
            if (getUid.equals(uid)) {
                // An empty image string skips loading, so the layout's own avatar is left in
                // place. getImage must not return null here.
                if (!mListenerList.get(position).getImage().equals("")) {
                    Glide.with(context).load(Config.ProfileIMAGEBASEURL+mListenerList.get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(holder.imProfilePic);
                }
                holder.RL_TransMain.setBackgroundResource(R.color.dark_them_blue);
                holder.tv_RankRank.setTextColor(Color.parseColor("#ffffff"));
                holder.tv_RankPoints.setTextColor(Color.parseColor("#ffffff"));
                holder.tv_RankTeamName.setTextColor(Color.parseColor("#ffffff"));
                holder.tv_RankTeamName.setText(sessionManager.getUser(activity).getName());
                holder.tv_RankRank.setText("#" + tmpRank);
                holder.tv_RankPoints.setText("" + roundPoint + " Count");
            } else {
                if (!mListenerList.get(position).getImage().equals("")) {
                    Glide.with(context).load(Config.ProfileIMAGEBASEURL+mListenerList.get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(holder.imProfilePic);
                }
                holder.tv_RankTeamName.setText(tmpTeamName);
                holder.tv_RankRank.setText("#" + tmpRank);
                holder.tv_RankPoints.setText("" + roundPoint + " Scheme Applied");
            }
        }


    }

    /**
     * Supplies one banner image per page. Each page's root view is the key object the ViewPager
     * tracks, so isViewFromObject compares by identity.
     */
    public class BannerAdapter extends PagerAdapter {
        LayoutInflater layoutInflater;
        Context context;
        List<BeanBanner> mListenerList;

        public BannerAdapter(List<BeanBanner> mListenerList, Context context) {
            this.context = context;
            this.mListenerList = mListenerList;
        }

        @Override
        public int getCount() {
            return mListenerList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page view is inflated without a parent and added at index 0. The container's
            // ViewPager, not this adapter, decides where it is laid out.
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.slider_banner, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.im_banner);
            String tmpURL = mListenerList.get(position).getBanner_image();
            Glide.with(activity).load(Config.BANNERIMAGE + tmpURL).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            ((ViewPager) container).addView(view, 0);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A banner whose link is empty does nothing when tapped. Otherwise its link is
                    // opened with ACTION_VIEW by any app that handles it.
                    if (!mListenerList.get(position).getLink().equals("")) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(mListenerList.get(position).getLink())));
                    }
                }
            });
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }
}
