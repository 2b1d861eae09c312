/*
 * Shows the home list of upcoming matches and a subscription banner with win and loss totals, both
 * loaded from the server. onCreateView sends both requests through APIRequestManager with this
 * fragment as the callback, and onResume sends the fixtures request again on every resume.
 * getResult tells the two replies apart by their responseFor tag: a banner reply fills the totals
 * and banner and may open an offer dialog, and any other reply becomes a new AdapterFixturesList.
 * Each row shows match details, toss icons, flag badges with tooltips, a promo banner chosen by
 * position modulo 5, and a per-row countdown. The countdown text decides whether tapping the row
 * opens ContestListActivity, which gets the match details both as Intent extras and as static
 * fields.
 */
package com.app.naya11.home_tabs_fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.naya11.Config;
import com.app.naya11.Constants;
import com.app.naya11.ContestListActivity;
import com.app.naya11.HomeActivity;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanHomeFixtures;
import com.app.naya11.leaderboard.AllLeaderboardBanner;
import com.app.naya11.leaderboard.MonthlyChallenge;
import com.app.naya11.my_account.MyAccountActivity;
import com.app.naya11.my_account.UserIncomeActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonSizeSpec;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as its own ResponseManager, so each reply to a request sent from here comes back to
 * getResult or onError on this instance.
 */
public class FragmentFixtures extends Fragment implements ResponseManager {
    AdapterFixturesList adapterFixturesList;
    RecyclerView Rv_HomeFixtures;
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set to the tapped row's time in seconds just before ContestListActivity is started. It is
     * static, so it can be read without holding this fragment.
     */
    public static int timer;
    ImageView perfectBanner;
    HomeActivity activity;
    Context context;
    TextView tv_NoDataAvailable, tv_loss, tv_win;
    /**
     * Raw strings taken from the first element of the banner reply's data array. loss_return can
     * hold the text "null" when the server sends a JSON null.
     */
    String banner_subscription,extra_win,loss_return;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fixtures, container, false);
        // The cast means only a HomeActivity can host this fragment; any other host fails here
        // with ClassCastException. context refers to the same activity.
        activity = (HomeActivity) getActivity();
        context=activity;
        initViews(view);
        // Passed to every callAPI call, so replies are routed back to this fragment.
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        // The list's size is declared independent of its contents, and nested scrolling is turned
        // off so the list scrolls with its parent.
        Rv_HomeFixtures.setHasFixedSize(true);
        Rv_HomeFixtures.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        Rv_HomeFixtures.setLayoutManager(layoutManager);
        Rv_HomeFixtures.setItemAnimator(new DefaultItemAnimator());


        // Tapping the banner image does nothing.
        perfectBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The two requests are sent together, and their replies may arrive in either order;
        // getResult handles each on its own by its tag. onResume also requests fixtures, and it
        // runs after this one every time the fragment is shown, including the first time.
        callHomeFixtures(true);
        callXtra_home_banner(true);
        return view;
    }

    /**
     * Looks up the views that getResult and onError write to. It runs before any request is sent,
     * so the fields are set before a reply can arrive.
     */
    public void initViews(View view) {
        tv_loss = view.findViewById(R.id.tv_loss);
        tv_win = view.findViewById(R.id.tv_win);
        Rv_HomeFixtures = view.findViewById(R.id.Rv_HomeFixtures);
        perfectBanner = view.findViewById(R.id.perfect);
        tv_NoDataAvailable = view.findViewById(R.id.tv_NoDataAvailable);
        Rv_HomeFixtures.setNestedScrollingEnabled(false);


    }

    /**
     * The banner tag is passed both as the endpoint and as the response tag, and getResult
     * compares against it to choose the banner branch. The catch covers the exception that callAPI
     * declares.
     */
    private void callXtra_home_banner(boolean isForShowLoader) {
        try {
            apiRequestManager.callAPI(Config.xtra_home_banner, createRequestJson(), context, activity, Config.xtra_home_banner, isForShowLoader, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tagged with Constants.FIXTURESHOMETYPE. getResult treats any reply whose tag is not the
     * banner tag as fixtures.
     */
    public void callHomeFixtures(boolean isForShowLoader) {
        try {
            apiRequestManager.callAPI(Config.HOMEFIXTURES, createRequestJson(), context, activity, Constants.FIXTURESHOMETYPE, isForShowLoader, responseManager);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the body that both requests share: the status "Fixture" and the logged-in user's id
     * from SessionManager. If a put throws, the partly filled object is still returned.
     */
    JSONObject createRequestJson() {
        SessionManager session = new SessionManager();
        JSONObject jsonObject = new JSONObject();
        Log.d("TAG", "createRequestJson");
        try {
            jsonObject.put("status", "Fixture");
            jsonObject.put("user_id", session.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Handles every successful reply. It first shows the list and hides the empty message for
     * either kind of reply, which undoes what onError sets. The banner branch reads only element 0
     * of data. The fixtures branch replaces the adapter completely.
     */
    @Override
    public void getResult(Context context, String responseFor, String msg, JSONObject jsonObject) {
        // This also runs for banner replies, so a banner reply that arrives after a failed
        // fixtures request makes the list visible again with whatever adapter it already had.
        Rv_HomeFixtures.setVisibility(View.VISIBLE);
        tv_NoDataAvailable.setVisibility(View.GONE);
        Log.d("TAG", "getResult: banner _xtra" + jsonObject);

        Log.d("TAG", "getResult: " + jsonObject);
        if (Config.xtra_home_banner.equals(responseFor)) {

            try {

                // A missing key or an empty array throws here. The catch below then leaves the
                // texts and banner as they were, and no dialog opens.
                JSONArray jsonarray = jsonObject.getJSONArray("data");
                banner_subscription = jsonarray.getJSONObject(0).getString("subscripion_banner_show");
                extra_win=jsonarray.getJSONObject(0).getString("extra_win");
                loss_return=jsonarray.getJSONObject(0).getString("loss_return");
                String subscripion_expired = jsonarray.getJSONObject(0).getString("subscripion_expired");

                // org.json returns the text "null" for a JSON null, which is why the comparison is
                // with a string. In that case both texts show ₹ 0, even if extra_win has a value.
                // For example, loss_return "150" and extra_win "75" give "₹ 150" and "₹ 75".
                if(!loss_return.equals("null")) {
                    tv_loss.setText("₹ " + loss_return);
                    tv_win.setText("₹ " + extra_win);
                }else{
                    tv_loss.setText("₹ "+"0");
                    tv_win.setText("₹ "+"0");
                }


                // Loads the banner URL into perfectBanner; a failed load shows profile_pic_image
                // instead. The load uses the host activity as its context.
                Glide.with(this.context).load(banner_subscription)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.profile_pic_image)
                        .into(perfectBanner);

                // The dialog opens only when the value is exactly "1". It receives the raw
                // strings, without the ₹ prefix or the "null" replacement used above.
                if(subscripion_expired.equals("1")) {

                    DialogOffer(banner_subscription,loss_return,extra_win);
                }

            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            try {
                // Gson maps the data array's JSON text into BeanHomeFixtures objects. If the key
                // is missing or mapping fails, setAdapter is skipped and the previous adapter
                // stays in place.
                JSONArray jsonarray = jsonObject.getJSONArray("data");
                Gson gson = new Gson();
                String gsonString = jsonarray.toString();
                Type type = new TypeToken<List<BeanHomeFixtures>>() {
                }.getType();

                List<BeanHomeFixtures> banner_ids = gson.fromJson(gsonString, type);
                // A new adapter is built for each reply and holds the parsed list directly.
                adapterFixturesList = new AdapterFixturesList(banner_ids, activity);
                Rv_HomeFixtures.setAdapter(adapterFixturesList);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // If parsing failed, this refreshes the earlier adapter. If it succeeded, setAdapter
            // has already caused a full bind.
            if (adapterFixturesList != null) {
                adapterFixturesList.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the expired-subscription dialog with the banner, loss and win values, using the static
     * HomeActivity.activity as its context. It reassigns the fragment fields tv_loss, tv_win and
     * perfectBanner to views inside the dialog. After this call, those fields point to the
     * dialog's views rather than the fragment's.
     */
    public void DialogOffer(String banner_subcriptionnew, String loss_returnnew, String extra_winnew){

        final Dialog dialog = new Dialog(HomeActivity.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailoge_expired_subscription);
        ImageView close_dialog = (ImageView) dialog.findViewById(R.id.im_CloseIcon);
        tv_loss = dialog.findViewById(R.id.tv_loss);
        tv_win = dialog.findViewById(R.id.tv_win);
        perfectBanner = dialog.findViewById(R.id.perfect);

            tv_loss.setText(loss_returnnew);
            tv_win.setText(extra_winnew);

        // The banner is loaded without using the memory cache and at immediate priority. Glide
        // chooses the disk caching automatically.
        Glide.with(HomeActivity.activity)
                .load(banner_subcriptionnew)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .priority(Priority.IMMEDIATE)
                .into(perfectBanner);

        // Touching outside does not close the dialog; only the back key or the close icon does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The window size is set after show(): full width, with height wrapping the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // The listener returns true for every key, so all key events are consumed while
                // the dialog is open, and only back closes it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    dialog.dismiss();

                }
                return true;
            }
        });
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

    }

    @Override
    public void onError(Context context, String responseFor, String msg) {
        // A failed fixtures request hides the list and shows the empty message. A failed banner
        // request leaves the list as it is.
        if (Config.xtra_home_banner.equals(responseFor)) {
            return;
        }
        Rv_HomeFixtures.setVisibility(View.GONE);
        tv_NoDataAvailable.setVisibility(View.VISIBLE);
    }


    /**
     * An inner class, so it can use the fragment's context, activity, getActivity(),
     * startActivity() and the static timer. It keeps the list it is given by reference.
     */
    public class AdapterFixturesList extends RecyclerView.Adapter<AdapterFixturesList.MyViewHolder> {
        Context mContext;
        private List<BeanHomeFixtures> mListenerList;

        public AdapterFixturesList(List<BeanHomeFixtures> listenerList, Context context) {
            this.mContext = context;
            this.mListenerList = listenerList;
        }

        @Override
        public int getItemCount() {
            // The list always comes from Gson parsing a JSONArray's text, so it is not null when
            // built in getResult.
            return mListenerList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so a holder is only ever rebound to the same
            // position index. Views switched to VISIBLE in an earlier bind of that index stay
            // visible, because nothing here resets them.
            return position;
        }

        @Override
        public AdapterFixturesList.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fixtures_list, parent, false);
            return new AdapterFixturesList.MyViewHolder(view);
        }

        @Override
        public void onViewRecycled(MyViewHolder holder) {
            super.onViewRecycled(holder);
            // Stops the row's countdown when its holder is recycled, so a holder that is off
            // screen no longer updates its text.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int i) {
            String match_id = mListenerList.get(i).getMatch_id();
            String match_status = mListenerList.get(i).getMatch_status();
            String type = mListenerList.get(i).getType();
            // A number of seconds; the countdown below multiplies it by 1000.
            final int countdown_timer = mListenerList.get(i).getTime();
            String team_name1 = mListenerList.get(i).getTeam_name1();
            String team_image1 = mListenerList.get(i).getTeam_image1();
            String team_short_name1 = mListenerList.get(i).getTeam_short_name1();
            String team_name2 = mListenerList.get(i).getTeam_name2();
            String team_image2 = mListenerList.get(i).getTeam_image2();
            String team_short_name2 = mListenerList.get(i).getTeam_short_name2();
            String eleven_out = mListenerList.get(i).getEleven_out();
            String league_name = mListenerList.get(i).getLeague_name();
            String match_date_time = mListenerList.get(i).getMatch_date_time();
            String leaderboardBanner = mListenerList.get(i).getShow_leader_bnr();
            String freeContest = mListenerList.get(i).getFree_contest_flag();
            String teamSkill = mListenerList.get(i).getTeam_Skill_flag();
            String dailySchemeFlag = mListenerList.get(i).getDaily_scheme_flag();
            String toss_winner_team = mListenerList.get(i).getToss_winner_team();
            String toss_elected = mListenerList.get(i).getToss_elected();
            String teamid1 = mListenerList.get(i).getTeamid1();
            String teamid2 = mListenerList.get(i).getTeamid2();


            // The toss icon appears only for the team whose id equals a non-null toss winner.
            // toss_elected "bowling" shows the bowler image; any other value, including null,
            // shows the batsman image.
            if (toss_winner_team != null && toss_winner_team.equals(teamid1)) {

                holder.tossTeam1.setVisibility(View.VISIBLE);

                if(toss_elected != null && toss_elected.equals("bowling")) {
                    holder.tossElectTeam1.setImageResource(R.drawable.bowler);
                }
                else {

                    holder.tossElectTeam1.setImageResource(R.drawable.batsman);
                }
            }

            if (toss_winner_team != null && toss_winner_team.equals(teamid2)) {

                holder.tossTeam2.setVisibility(View.VISIBLE);

                if(toss_elected != null && toss_elected.equals("bowling")) {
                    holder.tossElectTeam2.setImageResource(R.drawable.bowler);
                }
                else {

                    holder.tossElectTeam2.setImageResource(R.drawable.batsman);
                }
            }

            // Each of the four flags shows its own badge, and the shared badge row, only when the
            // flag is exactly "1". A null flag is skipped.
            if (leaderboardBanner != null && leaderboardBanner.equals("1")) {
                holder.leaderboard.setVisibility(View.VISIBLE);
                holder.contestImg_LL.setVisibility(View.VISIBLE);
            }

            if (freeContest != null && freeContest.equals("1")){
                holder.freeContest.setVisibility(View.VISIBLE);
                holder.contestImg_LL.setVisibility(View.VISIBLE);
            }

            if(teamSkill != null && teamSkill.equals("1")){
                holder.teamSkill.setVisibility(View.VISIBLE);
                holder.contestImg_LL.setVisibility(View.VISIBLE);
            }

            if(dailySchemeFlag != null && dailySchemeFlag.equals("1")){
                holder.joinTeam.setVisibility(View.VISIBLE);
                holder.contestImg_LL.setVisibility(View.VISIBLE);
            }

            // Each badge tap builds a balloon tooltip and shows it above the badge. All four
            // badges share the same style and differ only in their text.
            holder.freeContest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Balloon balloon = new Balloon.Builder(context)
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
                            .build();
                    balloon.showAlignTop(view);


                }
            });

            holder.teamSkill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Balloon balloon = new Balloon.Builder(context)
                            .setArrowSize(10)
                            .setArrowOrientation(ArrowOrientation.TOP)
                            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                            .setArrowPosition(0.5f)
                            .setWidth(BalloonSizeSpec.WRAP)
                            .setTextSize(15f)
                            .setCornerRadius(4f)
                            .setAlpha(0.9f)
                            .setText("% of contest profit is shared for a skill score of 4 or 5." +
                                    " Profit of all contests joined with that team will be shared.")
                            .setTextColor(ContextCompat.getColor(context, R.color.blck))
                            .setTextIsHtml(true)
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                            .setBalloonAnimation(BalloonAnimation.FADE)
                            .build();
                    balloon.showAlignTop(view);

                }
            });

            holder.leaderboard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Balloon balloon = new Balloon.Builder(context)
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
                            .build();
                    balloon.showAlignTop(view);

                }
            });

            holder.joinTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Balloon balloon = new Balloon.Builder(context)
                            .setArrowSize(10)
                            .setArrowOrientation(ArrowOrientation.TOP)
                            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                            .setArrowPosition(0.5f)
                            .setWidth(BalloonSizeSpec.WRAP)
                            .setTextSize(15f)
                            .setCornerRadius(4f)
                            .setAlpha(0.9f)
                            .setText("Get cash back on entry fees, when your total daily contest join amount is more than the minimum scheme amount")
                            .setTextColor(ContextCompat.getColor(context, R.color.blck))
                            .setTextIsHtml(true)
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                            .setBalloonAnimation(BalloonAnimation.FADE)
                            .build();
                    balloon.showAlignTop(view);

                }
            });

            // A null value throws NullPointerException here, and the rest of the row is not bound.
            if (!mListenerList.get(i).getExpert_team_ready().equals("0")) {
                holder.imProviderTeam.setVisibility(View.VISIBLE);
            }

            // tv_TeamsVS shows the raw date-time after Validations.formateddate formats it.
            holder.tv_TeamsVS.setText(Validations.formateddate(match_date_time));
            holder.tv_Contest_bonus_msg.setText(league_name + "  " + type);
            // When the lineup is out ("1"), the line status is shown and tvTeamsVS is hidden. A
            // null value throws here.
            if (eleven_out.equals("1")) {
                holder.tv_Line_Status.setVisibility(View.VISIBLE);
                holder.tvTeamsVS.setVisibility(View.GONE);
            }

            // The raw value is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and written as
            // weekday, day, month and year. If parsing fails, dateFormater returns null, and the
            // TextView shows empty text.
            holder.match_date_time.setText(dateFormater(match_date_time, "E, dd MMM yyyy", "yyyy-MM-dd HH:mm:ss"));
            // hh is a 12-hour field, so 15:30 shows as "03:30 PM". This text is also what gets
            // passed on as TeamsName.
            holder.tv_TeamsName.setText(dateFormater(match_date_time, "hh:mm aa", "yyyy-MM-dd HH:mm:ss"));
            holder.tv_TeamOneName.setText(team_name1);
            holder.tv_TeamTwoName.setText(team_name2);


            // Position modulo 5 gives a value from 0 to 4, which cycles through five banners. For
            // example, position 7 gives 2, which is mvp_contest. The banner's tap listener below
            // uses the same remainder to choose its action.
            int bannerCount = i % 5;

            if(bannerCount == 0)
            {
                holder.banner.setImageResource(R.drawable.monthly_challenge);
            }

            if (bannerCount == 1) {
                holder.banner.setImageResource(R.drawable.multiple_income);

            }

            else if(bannerCount == 2)
            {
                holder.banner.setImageResource(R.drawable.mvp_contest);
            }

            else if(bannerCount == 3)
            {
                holder.banner.setImageResource(R.drawable.expert_teams);
            }

            else if(bannerCount == 4) {
                holder.banner.setImageResource(R.drawable.faq);
            }

            else if(bannerCount == 5)
            {
                holder.banner.setImageResource(R.drawable.ledger);
                holder.banner.setScaleType(ImageView.ScaleType.FIT_XY);

            }


            // Tags "1" to "5" each load a matching GIF. Any other non-null tag leaves the view as
            // it was, and a null tag hides it.
            if (mListenerList.get(i).getTag() != null) {
                if (mListenerList.get(i).getTag().equals("1")) {
                    Glide.with(getActivity()).load(R.drawable.one).into(holder.bannerGIF);
                } else if (mListenerList.get(i).getTag().equals("2")) {
                    Glide.with(getActivity()).load(R.drawable.two).into(holder.bannerGIF);
                } else if (mListenerList.get(i).getTag().equals("3")) {
                    Glide.with(getActivity()).load(R.drawable.three).into(holder.bannerGIF);
                } else if (mListenerList.get(i).getTag().equals("4")) {
                    Glide.with(getActivity()).load(R.drawable.four).into(holder.bannerGIF);

                } else if (mListenerList.get(i).getTag().equals("5")) {
                    Glide.with(getActivity()).load(R.drawable.five).into(holder.bannerGIF);
                }

            } else {
                holder.bannerGIF.setVisibility(View.GONE);
            }

            // Each prize text is overwritten only when its value is non-null; otherwise the
            // existing text stays.
            if(mListenerList.get(i).getMvp_prize1() != null)
            {
                holder.mvpPrize1.setText(mListenerList.get(i).getMvp_prize1());
            }

            if(mListenerList.get(i).getMvp_prize2() != null) {
                holder.mvpPrize2.setText(mListenerList.get(i).getMvp_prize2());
            }

            if(mListenerList.get(i).getMvp_prize3() != null)
            {
                holder.mvpPrize3.setText(mListenerList.get(i).getMvp_prize3());
            }

            // A flag URL is Config.TEAMFLAGIMAGE followed by the image name. A failed load shows
            // the team_one or team_two placeholder.
            Glide.with(getActivity()).load(Config.TEAMFLAGIMAGE + team_image1).error(R.drawable.team_one).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.im_Team1);
            Glide.with(getActivity()).load(Config.TEAMFLAGIMAGE + team_image2).error(R.drawable.team_two).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.im_Team2);

            // A countdown starts only for the status "Fixture". For other statuses,
            // tv_TimeRemained keeps the text from the layout or from an earlier bind. A null
            // status throws here.
            if(match_status.equals("Fixture")) {

                // Shows the raw number of seconds until the first tick replaces it.
                holder.tv_TimeRemained.setText("" + countdown_timer);


                // Cancels any timer left from an earlier bind, so two timers never write to the
                // same text.
                if (holder.countDownTimer != null) {


                    holder.countDownTimer.cancel();

                }

                // The 1000L keeps the product in long. Multiplying in int would overflow above
                // 2,147,483 seconds. For example, 90061 seconds becomes 90,061,000 ms.
                long futureTime = countdown_timer * 1000L;
                try {
                    // Ticks once per second until futureTime runs out, then calls onFinish.
                    holder.countDownTimer = new CountDownTimer(futureTime, 1000) {
                        public void onTick(long millisUntilFinished) {

                            //Convert milliseconds into days, hours, minutes and seconds
                            long days = TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                            // Each unit is the total in that unit minus the whole larger units
                            // already counted. For 90,061,000 ms: days = 1; hours = 25 − 24 = 1;
                            // minutes = 1501 − 1500 = 1; seconds = 90061 − 90060 = 1. The result
                            // is "01:01:01:01".
                            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                            // %02d pads to two digits. A value of 100 or more prints all of its
                            // digits.
                            holder.tv_TimeRemained.setText(String.format("%1$02d", days) + ":" + String.format("%1$02d", hours) + ":" + String.format("%1$02d", minutes) + ":" + String.format("%1$02d", seconds));

                        }

                        public void onFinish() {

                            // The row's tap listener compares against this exact text to refuse
                            // entry.
                            holder.tv_TimeRemained.setText("Entry Over!");

                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A row tap checks the countdown text. "Entry Over!" shows a toast. Any other text
            // opens ContestListActivity with the match details as extras and also in its static
            // fields.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (holder.tv_TimeRemained.getText().toString().equals("Entry Over!")) {
                        Validations.showToast(context, "Entry Over");
                    } else {

                        Intent date = new Intent(activity, ContestListActivity.class);
                        date.putExtra("MatchId", match_id);
                        date.putExtra("Time", "" + countdown_timer);
                        // The static timer is refreshed from the tapped item at the moment of the
                        // tap.
                        timer = mListenerList.get(i).getTime();
                        String eleven_out = mListenerList.get(i).getEleven_out();
                        date.putExtra("TeamsName", holder.tv_TeamsName.getText().toString());
                        date.putExtra("TeamsOneName", team_short_name1);
                        date.putExtra("TeamsTwoName", team_short_name2);
                        date.putExtra("TeamMatchDateTime", match_date_time);
                        date.putExtra("eleven_out", eleven_out);
                        date.putExtra("teamImage1", mListenerList.get(i).getTeam_image1());
                        date.putExtra("teamImage2", mListenerList.get(i).getTeam_image2());
                        date.putExtra("leagueName", mListenerList.get(i).getLeague_name());
                        date.putExtra("category_wise", mListenerList.get(i).getCategory_wise());
                        // The static fields hold the same values as the extras. IntentTeamOneName
                        // is written twice, both times with the first team's short name.
                        ContestListActivity.IntentTime = String.valueOf(countdown_timer);
                        ContestListActivity.IntenTeamsName = holder.tv_TeamsName.getText().toString();
                        ContestListActivity.IntentTeamOneName = team_short_name1;
                        ContestListActivity.IntentTeamTwoName = team_short_name2;
                        ContestListActivity.IntentTeamOneName = mListenerList.get(i).getTeam_short_name1();
                        ContestListActivity.teamImage1 = mListenerList.get(i).getTeam_image1();
                        ContestListActivity.teamImage2 = mListenerList.get(i).getTeam_image2();
                        ContestListActivity.leagueName = mListenerList.get(i).getLeague_name();

                        // The toss details and team ids are passed only through static fields, not
                        // as extras. category_wise goes only as an extra.
                        ContestListActivity.IntentTossWinnerTeam = mListenerList.get(i).getToss_winner_team();
                        ContestListActivity.IntentTossElected = mListenerList.get(i).getToss_elected();

                        ContestListActivity.IntentTeamOneId = mListenerList.get(i).getTeamid1();
                        ContestListActivity.IntentTeamTwoId = mListenerList.get(i).getTeamid2();

                        startActivity(date);
                    }
                }
            });

            // Uses the captured bind position i, so the action matches the banner image set above
            // for the same remainder.
            holder.banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int remainder = i % 5;

                    if(remainder == 0){
                        Intent myAccountIntent = new Intent(context, MonthlyChallenge.class);
                        startActivity(myAccountIntent);
                    }

                    else if (remainder == 1) {
                        Intent unUseCodeIntent = new Intent(activity, AllLeaderboardBanner.class);
                        unUseCodeIntent.putExtra("Activity", "Home");
                        startActivity(unUseCodeIntent);
                    }

                    else if(remainder == 2) {

                        // Opens the same contest list as a row tap, but without the "Entry Over!"
                        // check and without category_wise. The toss and team id static fields keep
                        // whatever an earlier row tap set.
                        Intent date = new Intent(activity, ContestListActivity.class);
                        date.putExtra("MatchId", match_id);
                        date.putExtra("Time", "" + countdown_timer);
                        timer = mListenerList.get(i).getTime();
                        String eleven_out = mListenerList.get(i).getEleven_out();
                        date.putExtra("TeamsName", holder.tv_TeamsName.getText().toString());
                        date.putExtra("TeamsOneName", team_short_name1);
                        date.putExtra("TeamsTwoName", team_short_name2);
                        date.putExtra("TeamMatchDateTime", match_date_time);
                        date.putExtra("eleven_out", eleven_out);
                        date.putExtra("teamImage1", mListenerList.get(i).getTeam_image1());
                        date.putExtra("teamImage2", mListenerList.get(i).getTeam_image2());
                        date.putExtra("leagueName", mListenerList.get(i).getLeague_name());
                        ContestListActivity.IntentTime = String.valueOf(countdown_timer);
                        ContestListActivity.IntenTeamsName = holder.tv_TeamsName.getText().toString();
                        ContestListActivity.IntentTeamOneName = team_short_name1;
                        ContestListActivity.IntentTeamTwoName = team_short_name2;
                        ContestListActivity.IntentTeamOneName = mListenerList.get(i).getTeam_short_name1();
                        ContestListActivity.teamImage1 = mListenerList.get(i).getTeam_image1();
                        ContestListActivity.teamImage2 = mListenerList.get(i).getTeam_image2();
                        ContestListActivity.leagueName = mListenerList.get(i).getLeague_name();

                        startActivity(date);
                    }

                    else if (remainder == 3) {
                        // this banner has no action
                    }

                    else if (remainder == 4) {
                        // Opens the account screen, marked as launched from "Home".
                        Intent unUseCodeIntent = new Intent(activity, MyAccountActivity.class);
                        unUseCodeIntent.putExtra("Activity", "Home");
                        startActivity(unUseCodeIntent);

                    }

                    else if(remainder == 5) {

                        Intent myAccountIntent = new Intent(activity, UserIncomeActivity.class);
                        startActivity(myAccountIntent);
                    }

                }
            });
        }

        /**
         * There is one holder per position, because of getItemViewType. It keeps its
         * countDownTimer so the timer can be cancelled on rebind or when the holder is recycled.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            CountDownTimer countDownTimer;
            ImageView im_Team1, im_Team2, imProviderTeam, banner,
                    freeContest, teamSkill, leaderboard,joinTeam;
            ImageView bannerGIF;
            TextView tv_TeamsName, tv_TeamOneName, tv_TimeRemained, tv_TeamsVS, tvTeamsVS,
                    tv_Contest_bonus_msg, tv_TeamTwoName, tv_Line_Status;
            TextView match_date_time,mvpPrize1,mvpPrize2,mvpPrize3;
            LinearLayout contestImg_LL;
            GifImageView tossTeam1,tossTeam2;
            ImageView showLeaderboard,tossElectTeam1,tossElectTeam2;

            public MyViewHolder(View view) {
                super(view);
                im_Team1 = view.findViewById(R.id.im_Team1);
                tv_TeamOneName = view.findViewById(R.id.tv_TeamOneName);
                tv_TeamsName = view.findViewById(R.id.tv_TeamsName);
                tv_TimeRemained = view.findViewById(R.id.tv_TimeRemained);
                im_Team2 = view.findViewById(R.id.im_Team2);
                tv_TeamTwoName = view.findViewById(R.id.tv_TeamTwoName);
                tv_Line_Status = view.findViewById(R.id.tv_Line_Status);
                tv_Contest_bonus_msg = view.findViewById(R.id.contest_type);
                match_date_time = view.findViewById(R.id.match_date_time);
                tv_TeamsVS = view.findViewById(R.id.tv_TeamsVS);
                tvTeamsVS = view.findViewById(R.id.tvTeamsVS);
                imProviderTeam = view.findViewById(R.id.imProviderTeam);
                mvpPrize1 = view.findViewById(R.id.mvpPrize1);
                mvpPrize2 = view.findViewById(R.id.mvpPrize2);
                mvpPrize3 = view.findViewById(R.id.mvpPrize3);
                bannerGIF = view.findViewById(R.id.bannerGIF);
                banner = view.findViewById(R.id.banner);
                showLeaderboard = view.findViewById(R.id.leaderBoardMatch);
                tossTeam1 = view.findViewById(R.id.tossTeam1);
                tossTeam2 = view.findViewById(R.id.tossTeam2);
                tossElectTeam1 = view.findViewById(R.id.tossElectTeam1);
                tossElectTeam2 = view.findViewById(R.id.tossElectTeam2);
                contestImg_LL = view.findViewById(R.id.contestImg_LL);
                freeContest = view.findViewById(R.id.freeContest);
                joinTeam = view.findViewById(R.id.joinTeam);
                teamSkill = view.findViewById(R.id.teamSkill);
                leaderboard = view.findViewById(R.id.leaderboard);
            }
        }
    }

    /**
     * The arguments are the value, then the output pattern, then the input pattern. Both
     * formatters use the default locale and time zone. If parsing fails, the exception is printed
     * and null is returned.
     */
    public static String dateFormater(String date, String toFormat, String inFormat) {

        // A new formatter is made on each call, so no state is shared between calls.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inFormat);
        String outputDate = null;
        try {
            Date date1 = inputFormat.parse(date);
            SimpleDateFormat outputFormat = new SimpleDateFormat(toFormat);
            outputDate = outputFormat.format(date1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputDate;
    }

    @Override
    public void onResume() {
        // Requests fixtures with the loader on every resume, including when returning from another
        // screen, before calling super.
        callHomeFixtures(true);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Detaches the adapter from the list before the fragment is destroyed. The list field was
        // set in onCreateView.
        Rv_HomeFixtures.setAdapter(null);
        super.onDestroy();
    }
}
