/*
 * Shows one team-skill leaderboard: it reads the leaderboard's title, end date, terms, banner
 * image and id from the launching Intent, shows the banner and terms, and lists the ranked users
 * returned by the server. Requests go out through APIRequestManager with this activity as the
 * ResponseManager, and every reply comes back into getResult or onError, where it is routed by its
 * request-type constant. The ranking reply is parsed with Gson into BeanGlobalRankingList rows and
 * bound through AdapterGlobalRankList. Tapping the extra-winnings text sends a second request
 * whose reply fills a bottom sheet with rank and prize rows. The layout must be set and initViews
 * run before any request is sent, because the callbacks write straight into those views.
 */
package com.app.naya11.leaderboard;

import android.content.Context;
import android.content.DialogInterface;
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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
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
import com.app.naya11.bean.beansLeaderBoardWinning;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamSkillLeaderBoardList extends AppCompatActivity implements ResponseManager {
    RecyclerView RV_GlobalRankList;
    Context context;
    TeamSkillLeaderBoardList activity;
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    SessionManager sessionManager;
    /**
     * id is the leaderboard id sent with both ranking and extra-winnings requests; terms fills the
     * terms dialog and banner is loaded into imMVP as a complete URL.
     */
    String id, league_id, title, end_date, terms, banner;
    AdapterGlobalRankList adapterGlobalRankList;
    ImageView im_back, imMVP;
    TextView tv_HeaderName, tv_xtra, tv_NoDataAvailable, tvTerms, tvCenterTitle, tvCenterTitle1;
    BannerAdapter bannerAdapter;
    ViewPager vpSlider;
    private ImageView[] dots;
    EditText spinner1;
    private int dotscount;
    RelativeLayout rLBanner;
    LinearLayout sliderDotspanel;
    Timer swipeTimer;
    int currentPage = 0;
    int timerDelay = 0;
    int timerWaiting = 0;
    Handler handler;
    Runnable Update;
    int size;
    SpinnerDialog spinnerDialog;
    ArrayList<String> IdList;
    ArrayList<String> leagueIdList;
    ArrayList<String> leagueCustomNameList;
    BottomSheetDialog dialog;
    /**
     * Replaced with a fresh list on every extra-winnings reply; the bottom sheet is filled from
     * it.
     */
    List<beansLeaderBoardWinning> BeanWiningInfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, since findViewById only finds views once this layout is
        // inflated.
        setContentView(R.layout.activity_team_skill_leaderboard);
        activity = TeamSkillLeaderBoardList.this;
        context = activity;

        Log.d("TAG", "onCreate: "+getIntent().getStringExtra("terms"));
        Log.d("TAG", "onCreate: "+getIntent().getStringExtra("terms"));
        Log.d("TAG", "onCreate: "+getIntent().getStringExtra("banner"));

        title = getIntent().getStringExtra("title");
        end_date = getIntent().getStringExtra("end_date");
        terms = getIntent().getStringExtra("terms");
        banner = getIntent().getStringExtra("banner");
        // The banner tap passes the leaderboard id as "id"; the requests send it.
        id = getIntent().getStringExtra("id");


        // Views are bound before any request goes out, so getResult and onError always have their
        // targets.
        initViews();
        // Passed into every callAPI call so that replies for all request types return to getResult
        // and onError here.
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        // Must exist before the requests below, because both request bodies read the logged-in
        // user id from it.
        sessionManager = new SessionManager();
        RV_GlobalRankList.setHasFixedSize(true);
        // The list does not hand scroll gestures to a parent; together with setHasFixedSize it
        // tells RecyclerView that item changes do not change the list's own size.
        RV_GlobalRankList.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        RV_GlobalRankList.setLayoutManager(manager);
        RV_GlobalRankList.setItemAnimator(new DefaultItemAnimator());
        timerDelay = 3000;
        timerWaiting = 3000;
        // Both startup requests pass false, so no progress dialog is shown; replies can arrive in
        // either order and are told apart only by their type constant.
        callGlobalRanking(false);
        callHomeBanner(false);

        tv_xtra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "Team Skill: " + id);
                Log.d("TAG", "Team Skill: " + league_id);
                // Shows a progress dialog because the user asked for it, and reuses the ranking
                // request body, so the same id and user id are sent.
                callXtraWinning(true);
            }
        });

    }

    private void callXtraWinning(boolean showProgress) {

        try {
            // The catch covers what callAPI declares; createRequestJson already handles its own
            // JSON errors and still returns a body.
            apiRequestManager.callAPI(Config.xtra_winningInfo, createRequestJson(), context, activity, Constants.xtra_winningInfoTYPE, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callHomeBanner(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.HOMEBANNER, createRequestJsonBanner(), context, activity, Constants.HOMEBANNERTYPE, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The banner body holds the user id and the fixed type "LEADERBOARD_LEAGUES"; a failed banner
     * request hides rLBanner in onError.
     */
    JSONObject createRequestJsonBanner() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("type","LEADERBOARD_LEAGUES");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }





    /**
     * Binds views and wires click listeners; it reads the banner extra, so it has to run after the
     * Intent extras are copied in onCreate.
     */
    public void initViews() {
       tv_xtra=findViewById(R.id.tv_xtra);
        RV_GlobalRankList = findViewById(R.id.RV_GlobalRankList);
        vpSlider = findViewById(R.id.VP_Slider);
        sliderDotspanel = findViewById(R.id.SliderDots);
        im_back = findViewById(R.id.im_back);
        tv_HeaderName = findViewById(R.id.tv_HeaderName);
        tvCenterTitle1 = findViewById(R.id.tvCenterTitle1);
        tvTerms = findViewById(R.id.tv_terms);
        spinner1 = findViewById(R.id.spinner1);
        tv_NoDataAvailable = findViewById(R.id.tv_NoDataAvailable);
        rLBanner = findViewById(R.id.rLSlider);
        imMVP = findViewById(R.id.imMVP);
        // The slider area starts hidden; this screen shows the single image from the banner extra
        // in imMVP instead.
        rLBanner.setVisibility(View.GONE);

        spinner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The league picker only opens once the league name list holds entries; otherwise
                // a toast explains there is no data.
                if (leagueCustomNameList != null && !leagueCustomNameList.isEmpty())
                    spinnerDialog.showSpinerDialog();
                else
                    Validations.showToast(context, "Data is Not available");
            }
        });

        tvTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTextDialog();
            }
        });
        tv_HeaderName.setText("Latest Winners");
        tvCenterTitle1.setText("Play favorite contest for fee");
        tvCenterTitle = findViewById(R.id.tvCenterTitle);
        imMVP.setVisibility(View.VISIBLE);
        imMVP.setScaleType(ImageView.ScaleType.FIT_XY);
        // The banner extra is loaded with no base URL in front, unlike row images, which have
        // Config.ProfileIMAGEBASEURL prepended.
        Glide.with(context)
                .load(banner)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.gm_app_icon_main)
                .into(imMVP);
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Builds a new dialog from dialog_terms on each tap and shows the terms text from the Intent.
     */
    private void openTextDialog() {
        final AlertDialog.Builder alertDialog=new AlertDialog.Builder(TeamSkillLeaderBoardList.this);
        LayoutInflater factory=getLayoutInflater();
        final View view=factory.inflate(R.layout.dialog_terms, null);
        alertDialog.setView(view);
        TextView tv_terms=view.findViewById(R.id.tv_terms);
        tv_terms.setText(terms);
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        alertDialog.create().show();
    }

    /**
     * Sends the ranking request; its reply or error is matched on TEAMSKILLLEADERBOARDTYPE.
     */
    private void callGlobalRanking(boolean showProgress) {

        try {
            apiRequestManager.callAPI(Config.teamSkillLeaderboard, createRequestJson(), context, activity, Constants.TEAMSKILLLEADERBOARDTYPE, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Request body shared by the ranking and extra-winnings calls. For id "7" it carries user_id
     * plus "id":"7" and "leaderboard_id":"7". If the extra was absent and id is null, org.json's
     * put removes the key, so neither id field is sent.
     */
    JSONObject createRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("id", id);
            jsonObject.put("leaderboard_id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    @Override
    public void getResult(Context context, String request_type, String message, JSONObject jsonObject) {
        Log.d("TAG", "getResult: "+jsonObject);
        Log.d("TAG", "getResult: "+message);

        // The extra-winnings and ranking replies are handled; the banner reply (its slider stays
        // hidden on this screen) is not read as ranking rows.
        if (request_type.equals(Constants.xtra_winningInfoTYPE)) {

            try {
                // A reply without a "data" array throws here, before the sheet is built, so
                // nothing is shown and the error is only printed.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                BeanWiningInfoList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<beansLeaderBoardWinning>>() {
                }.getType());

                // A new sheet is made per reply; the field keeps the latest one so its close
                // button cancels that sheet.
                dialog = new BottomSheetDialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_winning_breakups);
                RadioGroup toggle = (RadioGroup) dialog.findViewById(R.id.toggle);
                RadioButton search = (RadioButton) dialog.findViewById(R.id.search);
                RadioButton offer = (RadioButton) dialog.findViewById(R.id.offer);
                LinearLayout llHint = (LinearLayout) dialog.findViewById(R.id.llHint);
                // Hides the toggle, hint and total headers that this shared layout uses elsewhere;
                // INVISIBLE on the totals keeps their space in the layout.
                llHint.setVisibility(View.GONE);
                toggle.setVisibility(View.GONE);
                TextView tv_DClose = (TextView) dialog.findViewById(R.id.tv_DClose);
                TextView tv_TotalWinningHead = (TextView) dialog.findViewById(R.id.tv_TotalWinningHead);
                TextView tv_xtra_text = (TextView) dialog.findViewById(R.id.tv_xtra_text);
                tv_xtra_text.setVisibility(View.VISIBLE);
                tv_TotalWinningHead.setVisibility(View.GONE);
                TextView tv_DTotalWinning = (TextView) dialog.findViewById(R.id.tv_DTotalWinning);
                TextView tv_DBottomNote = (TextView) dialog.findViewById(R.id.tv_DBottomNote);
                tv_DTotalWinning.setVisibility(View.INVISIBLE);
                tv_DBottomNote.setVisibility(View.INVISIBLE);
                LinearLayout LL_WinningBreackupList = (LinearLayout) dialog.findViewById(R.id.LL_WinningBreackupList);
                // Shown before the rows are added; the loop below runs on the same thread, so the
                // rows are in place by the time the sheet draws.
                dialog.show();
                tv_DClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });


                // Adds one row per entry. For entries of rank 1 with price 500 and rank 2 with
                // price 200, the rows read "Rank: 1", "₹ 500" and "Rank: 2", "₹ 200". An empty
                // array leaves an empty sheet.
                for (int i = 0; i < BeanWiningInfoList.size(); i++) {
                    // Inflated with the list as parent for its layout params but not attached, so
                    // the addView below attaches it exactly once.
                    View v = LayoutInflater.from(this.context).inflate(R.layout.item_winning_breakup, LL_WinningBreackupList, false);
                    TextView tv_Rank = v.findViewById(R.id.tv_Rank);
                    TextView tv_Price = v.findViewById(R.id.tv_Price);
                    tv_Rank.setText("Rank: " + BeanWiningInfoList.get(i).getRank());
                    tv_Price.setText("₹ " + BeanWiningInfoList.get(i).getPrice());
                    LL_WinningBreackupList.addView(v);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (request_type.equals(Constants.TEAMSKILLLEADERBOARDTYPE)) {
            // The list is made visible before parsing; a parse failure swaps it back for the
            // empty-state text.
            tv_NoDataAvailable.setVisibility(View.GONE);
            RV_GlobalRankList.setVisibility(View.VISIBLE);
            try {
                // A missing "data" key jumps to the catch and shows the empty-state text; an empty
                // array gives an adapter with zero rows, and the list stays visible but blank.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                List<BeanGlobalRankingList> BeanGlobalRankingLists = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanGlobalRankingList>>() {
                }.getType());
                // Each successful reply builds a new adapter and swaps it in, so earlier rows are
                // dropped rather than merged.
                adapterGlobalRankList = new AdapterGlobalRankList(BeanGlobalRankingLists, activity);
                RV_GlobalRankList.setAdapter(adapterGlobalRankList);
            } catch (Exception e) {
                e.printStackTrace();
                tv_NoDataAvailable.setVisibility(View.VISIBLE);
                RV_GlobalRankList.setVisibility(View.GONE);
            }
            // After a parse failure this refreshes whatever adapter an earlier reply set; it is
            // null only if no ranking reply has parsed yet.
            if (adapterGlobalRankList != null) {
                adapterGlobalRankList.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void onError(Context context, String request_type, String message) {
        Log.d("TAG", "onError: "+message);
        // Ranking and league-name errors show the message and swap the list for the empty-state
        // text, and banner errors hide the slider area. Any other type, including extra winnings,
        // is only logged.
        if (request_type.equals(Constants.TEAMSKILLLEADERBOARDTYPE)) {
            Validations.showToast(this.context, message);
            tv_NoDataAvailable.setVisibility(View.VISIBLE);
            RV_GlobalRankList.setVisibility(View.GONE);
        } else if (request_type.equals(Constants.HOMEBANNERTYPE)) {
            Validations.showToast(this.context, message);
            rLBanner.setVisibility(View.GONE);
        }  else if (request_type.equals(Constants.getLeagueNameType)) {
            Validations.showToast(this.context, message);
            tv_NoDataAvailable.setVisibility(View.VISIBLE);
            RV_GlobalRankList.setVisibility(View.GONE);
        }
    }

    /**
     * Binds ranking rows; the row for the logged-in user gets a highlighted style and the session
     * user's name.
     */
    public class AdapterGlobalRankList extends RecyclerView.Adapter<AdapterGlobalRankList.MyViewHolder> {
        Context mContext;
        private List<BeanGlobalRankingList> mListenerList;

        public AdapterGlobalRankList(List<BeanGlobalRankingList> beanGlobalRankingList, Context context) {
            this.mContext = context;
            this.mListenerList = beanGlobalRankingList;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so within one adapter a holder is rebound only
            // to the position it was created for and never carries another row's styling.
            return position;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_global_list, viewGroup, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            String name = mListenerList.get(position).getName();
            String amount = mListenerList.get(position).getAmount();
            // Rank comes from list order, not from the server: position 0 shows "#1", so the
            // reply's order decides every rank.
            String rank = (position + 1) + "";
            String transaction_mode = mListenerList.get(position).getTransection_mode();
            String flag = mListenerList.get(position).getFlag();
            // The flag is still loaded below, but INVISIBLE keeps the view hidden while it goes on
            // taking up space.
            holder.country.setVisibility(View.INVISIBLE);
            holder.imProfilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the tapped row's profile, passing its user id as "profile_id".
                    Intent intent = new Intent(context, UserProfileActivity.class);
                    intent.putExtra("profile_id", mListenerList.get(position).getUser_id());
                    startActivity(intent);
                }
            });
            Glide.with(context)
                    .load(Config.flagImage + flag)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.gm_app_icon_main)
                    .error(R.drawable.gm_app_icon_main)
                    .into(holder.country);

            holder.tvScheme.setVisibility(View.VISIBLE);
            holder.tvScheme.setText(transaction_mode);

            // Compares the row's user id with the logged-in user's to choose the highlighted
            // style.
            if (mListenerList.get(position).getUser_id().equals(sessionManager.getUser(activity).getUser_id())) {
                // An empty image name skips the load, so the view keeps what the layout gives it;
                // a failed load shows profile_pic_image.
                if (!mListenerList.get(position).getImage().equals("")) {
                    Glide.with(context)
                            .load(Config.ProfileIMAGEBASEURL + mListenerList.get(position).getImage())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.profile_pic_image)
                            .into(holder.imProfilePic);
                }
                holder.RL_TransMain.setBackgroundResource(R.color.dark_them_blue);
                holder.tv_RankRank.setTextColor(Color.parseColor("#ffffff"));
                holder.tv_RankPoints.setTextColor(Color.parseColor("#ffffff"));
                holder.tv_RankTeamName.setTextColor(Color.parseColor("#ffffff"));
                // The highlighted row shows the session user's name, not the name in the server
                // row.
                holder.tv_RankTeamName.setText(sessionManager.getUser(activity).getName());
                holder.tv_RankRank.setText("#" + rank);
                holder.tv_RankPoints.setText("Scheme Amount: " + amount);
            } else {

                if (!mListenerList.get(position).getImage().equals("")) {
                    Glide.with(context)
                            .load(Config.ProfileIMAGEBASEURL + mListenerList.get(position).getImage())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.profile_pic_image)
                            .into(holder.imProfilePic);
                }
                // Other rows keep the layout's default background and text colors and show the
                // server-supplied name.
                holder.tv_RankTeamName.setText(name);
                holder.tv_RankRank.setText("#" + rank);
                holder.tv_RankPoints.setText("Scheme Amount: " + amount);
            }


        }


        /**
         * Holds the row views; tvScheme maps to the layout id "scheme" and shows the row's
         * transaction mode.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_RankTeamName, tv_RankRank, tv_RankPoints, tvArrow, tvScheme;
            ImageView country;
            CircleImageView imProfilePic;
            RelativeLayout RL_TransMain;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_RankTeamName = itemView.findViewById(R.id.tv_RankTeamName);
                tv_RankRank = itemView.findViewById(R.id.tv_RankRank);
                tv_RankPoints = itemView.findViewById(R.id.tv_RankPoints);
                tvArrow = itemView.findViewById(R.id.tvArrow);
                imProfilePic = itemView.findViewById(R.id.imProfilePic);
                country = itemView.findViewById(R.id.country);
                RL_TransMain = itemView.findViewById(R.id.RL_TransMain);
                tvScheme = itemView.findViewById(R.id.scheme);
            }
        }
    }

    /**
     * Pager adapter for banner images, each loaded from Config.BANNERIMAGE plus the row's image
     * name.
     */
    public class BannerAdapter extends PagerAdapter {

        List<BeanBanner> mListenerList;
        LayoutInflater layoutInflater;
        Context context;

        public BannerAdapter(List<BeanBanner> beanBannerList, Context context) {
            this.context = context;
            this.mListenerList = beanBannerList;
        }

        @Override
        public int getCount() {
            return mListenerList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so identity is enough to match a page
            // with its key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent and then added to the container at index 0; destroyItem
            // removes the same view.
            View myImageLayout = layoutInflater.inflate(R.layout.slider_banner, null);
            ImageView imageView = (ImageView) myImageLayout.findViewById(R.id.im_banner);
            String url = mListenerList.get(position).getBanner_image();

            // The server sends only the image name, so it is appended to the banner base URL.
            Glide.with(activity).load(Config.BANNERIMAGE + url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            container.addView(myImageLayout, 0);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mListenerList.get(position).getLink().equals("")) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mListenerList.get(position).getLink()));
                        startActivity(browserIntent);
                    }
                }
            });

            // Replaces the link listener above, so banner taps do nothing
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });

            return myImageLayout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem returned for this page, which keeps the
            // container in step with the pager.
            container.removeView((View) object);
        }
    }
}
