/*
 * Runs a monthly challenge screen. It reads a title, end date, terms text and banner from the
 * launching Intent, binds the views, then sends two requests whose replies come back through
 * getResult. getResult routes each reply by its type string to one of three updates: the
 * achievement amount, the challenge title, terms and banner, or a winning-info dialog. Tapping the
 * terms label shows whatever is in the shared terms field at that moment, which is the Intent
 * value until the challenge reply replaces it. Two inner adapters follow: a ranking-row adapter
 * that highlights the signed-in user, and a page adapter for banner images.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the activity and as the ResponseManager for its own requests, so every reply and error
 * comes back to getResult or onError here.
 */
public class MonthlyChallenge extends AppCompatActivity implements ResponseManager {

    ImageView im_back,banner_monthly_challenge,imMVP;
    LinearLayout sliderDotspanel;
    TextView tv_HeaderName, tvCenterTitle1,tvTerms,tvCenterTitle,tv_winningInfo,tv_achievement;
    TextView text_terms,tv_NoDataAvailable;
    EditText spinner1;
    SpinnerDialog spinnerDialog;
    RelativeLayout rLBanner;
    private int dotscount;
    private ImageView[] dots;
    Context context;
    BannerAdapter bannerAdapter;
    ViewPager vpSlider;
    /**
     * Page index and timing values for the banner slider; onCreate sets both timer values to 3000.
     */
    int currentPage = 0;
    Timer swipeTimer;
    Handler handler;
    Runnable Update;
    int size;
    int timerDelay = 0;
    int timerWaiting = 0;
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    MonthlyChallenge activity;
    SessionManager sessionManager;
    /**
     * The terms field starts as the Intent extra and is overwritten with Terms_conditions when the
     * challenge reply is parsed.
     */
    String  banner,league_id,end_date,custom_name,Terms_conditions,terms,title,id,is_active;

    /**
     * The order matters: the extras must be read before initViews, which loads banner into imMVP,
     * and sessionManager and responseManager must exist before the two calls that use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_challenge);
        activity = this;
        context = this;
        Log.d("TAG", "onCreate: " + getIntent().getStringExtra("terms"));
        Log.d("TAG", "onCreate: " + getIntent().getStringExtra("terms"));

        Log.d("TAG", "onCreate: " + getIntent().getStringExtra("banner"));
        // Any extra missing from the Intent leaves its field null; the terms dialog and the header
        // image then get null until a reply fills them.
        title = getIntent().getStringExtra("title");
        end_date = getIntent().getStringExtra("end_date");
        terms = getIntent().getStringExtra("terms");
        banner = getIntent().getStringExtra("banner");
        initViews();
        // Must be assigned before the call methods below, because they pass this field to callAPI
        // as the receiver of the reply.
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();
        timerDelay = 3000;
        timerWaiting = 3000;

        // Both requests send the same body, and their replies update separate views. The
        // achievement reply sets tv_achievement, and the challenge reply sets the title, terms and
        // banner, so neither reply overwrites the other in either arrival order.
        callHomeChallenge(false);
        callMonthly_challenge_achievement(false);


    }



    /**
     * The type passed is the endpoint constant itself, and getResult has no branch for it, so this
     * reply is handled by the final else branch.
     */
    private void callHomeChallenge(boolean progress) {
        try {
            apiRequestManager.callAPI(Config.monthly_challenge, createRequestJsonBanner(), context, activity, Config.monthly_challenge, progress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes Config.monthly_challenge_achievement as the type, which matches the first branch in
     * getResult.
     */
    private void callMonthly_challenge_achievement(boolean progress) {
        try {
            apiRequestManager.callAPI(Config.monthly_challenge_achievement, createRequestJsonBanner(), context, activity, Config.monthly_challenge_achievement, progress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the body shared by both startup requests: the session user's id plus a fixed type
     * string. It depends on sessionManager being set in onCreate first. If a put fails, the
     * exception is only printed and the partly filled object is still returned.
     */
    JSONObject createRequestJsonBanner() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("type", "LEADERBOARD_LEAGUES");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Binds every view used later; tvCenterTitle must be bound here because the challenge reply
     * writes to it in getResult.
     */
    public void initViews() {
        tv_winningInfo=(TextView)findViewById(R.id.tv_winningInfo);
        tv_achievement =(TextView)findViewById(R.id.tv_achievement);
        banner_monthly_challenge =(ImageView)findViewById(R.id.banner_monthly_challenge);
        vpSlider = (ViewPager) findViewById(R.id.VP_Slider);
        sliderDotspanel = (LinearLayout) findViewById(R.id.SliderDots);
        im_back = (ImageView) findViewById(R.id.im_back);

        tv_HeaderName = (TextView) findViewById(R.id.tv_HeaderName);
        tvCenterTitle1 = (TextView) findViewById(R.id.tvCenterTitle1);

        tvTerms = (TextView) findViewById(R.id.tv_terms);
        text_terms = (TextView) findViewById(R.id.text_terms);
        spinner1 = (EditText) findViewById(R.id.spinner1);

        tv_NoDataAvailable = (TextView) findViewById(R.id.tv_NoDataAvailable);
        rLBanner = (RelativeLayout) findViewById(R.id.rLSlider);
        imMVP = (ImageView) findViewById(R.id.imMVP);

        // The slider container starts hidden; onError also hides it for the home-banner type.
        rLBanner.setVisibility(View.GONE);
        tvTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTextDialog();
            }
        });
        tv_winningInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               callWinningInfo(true);
            }
        });

        tv_HeaderName.setText("Monthly Challenge");
        tvCenterTitle1.setText("Play favorite contest for fee");

        tvCenterTitle = (TextView) findViewById(R.id.tvCenterTitle);
        imMVP.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(banner).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.gm_app_icon_main).into(imMVP);

        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Builds a dialog whose only content is the current terms text and whose single Cancel button
     * closes it.
     */
    private void openTextDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_terms, null);
        builder.setView(dialogLayout);
        TextView tvDesc = dialogLayout.findViewById(R.id.tv_terms);
        tvDesc.setText(terms);

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // getButton returns the button only after show() has built the dialog, which is why the
        // color is applied after show and the result is null-checked.
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setTextColor(ContextCompat.getColor(this, android.R.color.holo_orange_dark));
        }
    }


    /**
     * Shows the winning table from the array in the reply. Gson turns the array into
     * beansLeaderBoardWinning items, which are handed to AdapterRankList. If parsing or binding
     * throws, the exception is printed, adapterRankList stays null, and the dialog still opens
     * with no rows.
     */
    private void openWinningInfo(JSONArray array) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_winning_info, null);
        builder.setView(dialogLayout);
        // The dialog layout reuses the tv_terms id as its heading text.
        TextView tvDesc = dialogLayout.findViewById(R.id.tv_terms);
        RecyclerView RV_GlobalRankList = dialogLayout.findViewById(R.id.RV_GlobalRankList);
        tvDesc.setText("Monthly Challenge winning info");


        AdapterRankList adapterRankList = null;

        try {
            Log.d("TAG", "openWinningInfo: " + array);
            List<beansLeaderBoardWinning> userList;
            Gson gson = new Gson();
            JSONArray jsonArray = array;
            Type listType = new TypeToken<List<beansLeaderBoardWinning>>() {
            }.getType();
            // The array is serialized back to a string because Gson parses from text; the
            // TypeToken keeps the generic list type that erasure would otherwise drop.
            userList = gson.fromJson(jsonArray.toString(), listType);

            RV_GlobalRankList.setLayoutManager(new LinearLayoutManager(MonthlyChallenge.this));
            adapterRankList = new AdapterRankList(userList, activity);
            RV_GlobalRankList.setAdapter(adapterRankList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The null check skips the refresh when the try block failed before an adapter was
        // created.
        if (adapterRankList != null) {
            adapterRankList.notifyDataSetChanged();
        }

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setTextColor(ContextCompat.getColor(this, android.R.color.holo_orange_dark));
        }
    }


    /**
     * Triggered by tapping tv_winningInfo with showProgress true. The reply carries
     * Constants.monthly_winningInfoTYPE, which matches the second branch of getResult.
     */
    private void callWinningInfo(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.monthly_winningInfo, createRequestJson(), context, activity, Constants.monthly_winningInfoTYPE, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as createRequestJsonBanner but with a fixed leaderboard_id of "1" in place of the type
     * field.
     */
    JSONObject createRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("leaderboard_id", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * The parameter named context shadows the field, which is why the branches below use
     * this.context for the activity.
     */
    @Override
    public void getResult(Context context, String type, String message, JSONObject response) {
        Log.d("TAG", "getResult: " + response);
        Log.d("TAG", "getResult: " + message);
        // Responses are routed by the type string. Anything that matches neither of the first
        // two checks falls into the last branch and is read as the challenge payload.
        if (type.equals(Config.monthly_challenge_achievement)) {

            try {
                // getString throws if the key is missing, so tv_achievement keeps its old text.
                // For example, a value of 1500 is shown as "₹ 1500".
                String  till_date_achievement_data = response.getString("till_date_achievement");
                tv_achievement.setText("₹ "+till_date_achievement_data);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type.equals(Constants.monthly_winningInfoTYPE)) {

            try {
              // If "data" is missing or not an array, getJSONArray throws and no dialog opens.
              openWinningInfo(response.getJSONArray("data"));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {

        try {

            // The keys are read one at a time inside one try block. If one is missing, the fields
            // assigned before it keep their new values and the rest are skipped. For example, a
            // reply without custom_name updates banner and league_id but leaves terms, the title
            // and the image unchanged.
            banner = response.getString("banner");
            league_id = response.getString("league_id");
            custom_name = response.getString("custom_name");
            terms = response.getString("Terms_conditions");

            tvCenterTitle.setText(custom_name);
            text_terms.setText(terms);
            // The image URL is Config.bannerLeaderboardXtra followed by the reply's banner name;
            // profile_pic_image is shown if the load fails.
            Glide.with(this.context).load(Config.bannerLeaderboardXtra + response.getString("banner")).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(banner_monthly_challenge);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Only three type constants get a toast and a view change; errors for any other type are only
     * logged.
     */
    @Override
    public void onError(Context context, String type, String message) {
        Log.d("TAG", "onError: " + message);

        if (type.equals(Constants.TEAMSKILLLEADERBOARDTYPE)) {
            Validations.showToast(this.context, message);
            tv_NoDataAvailable.setVisibility(View.VISIBLE);

        } else if (type.equals(Constants.HOMEBANNERTYPE)) {
            Validations.showToast(this.context, message);
            rLBanner.setVisibility(View.GONE);
        } else if (type.equals(Constants.getLeagueNameType)) {
            Validations.showToast(this.context, message);
            tv_NoDataAvailable.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Binds BeanGlobalRankingList rows. Each row shows its rank, which is its position plus one,
     * with the name, scheme amount and transaction mode. The signed-in user's row is highlighted
     * with a dark background and white text.
     */
    public class AdapterGlobalRankList extends RecyclerView.Adapter<AdapterGlobalRankList.MyViewHolder> {

        Context mContext;
        private List<BeanGlobalRankingList> mListenerList;

        public AdapterGlobalRankList(List<BeanGlobalRankingList> mListenerList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = mListenerList;

        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        /**
         * Returning the position as the view type gives each position its own holder type, so a
         * holder colored for the user's row is never reused for another row.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }


        @Override
        public AdapterGlobalRankList.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_global_list, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AdapterGlobalRankList.MyViewHolder holder, int position) {

            final String name = mListenerList.get(position).getName();
            String amount = mListenerList.get(position).getAmount();
            // Position 0 becomes rank "#1", position 9 becomes "#10".
            final String rank = String.valueOf(position + 1);
            String transection_mode = mListenerList.get(position).getTransection_mode();
            String flag = mListenerList.get(position).getFlag();


            // The flag is still loaded into this view below, but it stays invisible.
            holder.country.setVisibility(View.INVISIBLE);

            holder.imProfilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Uses the outer activity's context and startActivity to open the tapped
                    // user's profile, passing their user id as profile_id.
                    Intent intent = new Intent(context, UserProfileActivity.class);
                    intent.putExtra("profile_id", mListenerList.get(position).getUser_id());
                    startActivity(intent);
                }
            });
            Glide.with(context).load(Config.flagImage + flag).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.gm_app_icon_main).error(R.drawable.gm_app_icon_main).into(holder.country);

            holder.tvScheme.setVisibility(View.VISIBLE);
            holder.tvScheme.setText(transection_mode);

            // The match is by user id against the session user. For that row, the name comes from
            // the session rather than from the list item.
            if (mListenerList.get(position).getUser_id().equals(sessionManager.getUser(activity).getUser_id())) {

                // The image is loaded only for a non-empty image name; otherwise the view keeps
                // whatever drawable the layout gives it.
                if (!mListenerList.get(position).getImage().equals("")) {

                    Glide.with(context).load(Config.ProfileIMAGEBASEURL + mListenerList.get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(holder.imProfilePic);
                }

                holder.RL_TransMain.setBackgroundResource(R.color.dark_them_blue);

                holder.tv_RankRank.setTextColor(Color.parseColor("#ffffff"));
                holder.tv_RankPoints.setTextColor(Color.parseColor("#ffffff"));
                holder.tv_RankTeamName.setTextColor(Color.parseColor("#ffffff"));

                holder.tv_RankTeamName.setText(sessionManager.getUser(activity).getName());
                holder.tv_RankRank.setText("#" + rank);
                holder.tv_RankPoints.setText("Scheme Amount: " + amount);

            } else {
                if (!mListenerList.get(position).getImage().equals("")) {

                    Glide.with(context).load(Config.ProfileIMAGEBASEURL + mListenerList.get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(holder.imProfilePic);
                }
                holder.tv_RankTeamName.setText(name);
                holder.tv_RankRank.setText("#" + rank);
                holder.tv_RankPoints.setText("Scheme Amount: " + amount);

            }


        }

        /**
         * Holds the row views found in adapter_global_list; tvScheme maps to the R.id.scheme view.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_RankTeamName, tv_RankRank, tv_RankPoints, tvArrow, tvScheme;
            ImageView country;
            CircleImageView imProfilePic;
            RelativeLayout RL_TransMain;

            public MyViewHolder(View view) {
                super(view);
                tv_RankTeamName = (TextView) view.findViewById(R.id.tv_RankTeamName);
                tv_RankRank = (TextView) view.findViewById(R.id.tv_RankRank);
                tv_RankPoints = (TextView) view.findViewById(R.id.tv_RankPoints);
                tvArrow = (TextView) view.findViewById(R.id.tvArrow);
                imProfilePic = view.findViewById(R.id.imProfilePic);
                country = view.findViewById(R.id.country);
                RL_TransMain = view.findViewById(R.id.RL_TransMain);
                tvScheme = view.findViewById(R.id.scheme);


            }
        }
    }


    /**
     * Supplies one page per BeanBanner, each an image loaded from Config.BANNERIMAGE plus its
     * banner_image name.
     */
    public class BannerAdapter extends PagerAdapter {

        Context context;
        List<BeanBanner> mListenerList;
        LayoutInflater layoutInflater;

        public BannerAdapter(List<BeanBanner> mListenerList, Context context) {
            this.context = context;
            this.mListenerList = mListenerList;

        }

        @Override
        public int getCount() {
            // Reads the list size directly, so the list must be non-null when the pager queries
            // the count.
            return mListenerList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            // Takes the inflater from the context given to the constructor, while Glide below is
            // bound to the outer activity.
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = layoutInflater.inflate(R.layout.slider_banner, null);
            ImageView imBanner = itemView.findViewById(R.id.im_banner);
            String bannerUrl = mListenerList.get(position).getBanner_image();
            Glide.with(activity).load(Config.BANNERIMAGE + bannerUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(imBanner);
            ((ViewPager) container).addView(itemView, 0);

            imBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mListenerList.get(position).getLink().equals("")) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mListenerList.get(position).getLink())));

                    }
                }
            });


            imBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // The inflated view itself is returned as the page key, which isViewFromObject and
            // destroyItem rely on.
            return itemView;

        }

        /**
         * Removes the page view that instantiateItem added, since the object key is that view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }


        /**
         * Identity comparison works because instantiateItem returns the view itself as the key.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }
    }


}
