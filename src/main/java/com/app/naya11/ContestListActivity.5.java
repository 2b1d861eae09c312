package com.app.naya11;
import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanBanner;
import com.app.naya11.bean.BeanContestList;
import com.app.naya11.bean.BeanMyJoinedContestList;
import com.app.naya11.bean.BeanMyMVPTeamList;
import com.app.naya11.bean.BeanMyTeamList;
import com.app.naya11.bean.BeanNewContestList;
import com.app.naya11.bean.BeanStateList;
import com.app.naya11.bean.BeanWiningInfoList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Contest list screen for one match. It implements ResponseManager, so every API reply for this
 * screen comes back through getResult and is dispatched on its Type string.
 */
public class ContestListActivity extends AppCompatActivity implements ResponseManager {
    Context context;
    Handler handler;
    Runnable Update;
    Timer swipeTimer;
    ContestListActivity activity;
    ArrayList<BeanNewContestList> datalist;
    AdapterContestList adapterContestList;
    AdapterContestListItem adapterContestListFilter;
    /**
     * Flat list of every contest across all categories of the last contest response, used by the
     * "Filter" view.
     */
    ArrayList<BeanContestList> signalContestList = new ArrayList<BeanContestList>();
    ;
    String Matchtime;
    int TeamCount = 0;
    int size;
    /**
     * Default team limit, replaced by create_team_count when the account response arrives.
     */
    int allowedTeamCount = 20;
    TextView tvContestTimer;
    TextView tvHeadMyContest;
    TextView tvHeadMVP;
    TextView tvHeadTeams;
    TextView tvHeadProviderTeam;
    TextView tv_NoDataAvailable, wallet_balance;
    TextView tvFillingFast, tv_HeaderName;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tv_upload, tv_loss, tv_win;
    GifImageView bannerLoad;
    BannerAdapter bannerAdapter;
    ViewPager vpSlider;
    int currentPage = 0;
    int timerDelay = 0;
    int timerWaiting = 0;
    String typeFilter = "All";
    private ImageView[] dots;
    private int dotscount;
    LinearLayout sliderDotspanel;
    BottomSheetDialog dialog, dialogGroundView;
    private SharedPreferences.Editor stateInvalidPrefsEditor;
    SessionManager sessionManager;
    List<BeanWiningInfoList> beanWinningLists;
    String mode = "PrizePoolDown";
    AdapterMyJoinedContestList adapterMyJoinedContestList;
    AdapterMyTeamListContest AdapterMyTeamListContest_2;
    AdapterMyMVPTeamList AdapterMyTeamListContestMVP;
    AdapterProviderTeamList adapterProviderTeamList;
    ImageView perfectBanner;
    ArrayList<String> ExpertList;
    RecyclerView Rv_ContestList;
    /**
     * Category keys that held at least one contest in the last contest response, in the order they
     * were read.
     */
    ArrayList<String> keyss = new ArrayList<>();

    String contest_winning, affiliate_earning, is_provider, team_sale, daily_scheme, add_amount_scheme, referral_earning, leaderboard_earning;
    JSONArray tempArray;
    List<BeanWiningInfoList> BeanWiningInfoList;
    BeanContestList mvpWinnerPast;
    /**
     * Static, so these values are shared by every instance and outlive the activity. total_entry
     * starts as "", which parseInt rejects.
     */
    public static String IntentTeamOneName, IntentTeamTwoName, total_entry = "";
    String banner_subscription, extra_win, loss_return, bonus, min_join_team_data, prize_pool, contest_description;
    String bannerAffiliate;

    String team_skill_4ACT, team_skill_5ACT, team_skill_4Max, team_skill_5Max, UsernameTeam, teamSkillFlag, Is_expert = "0";
    String isMVPTeamPreview = "0";
    double Winnings, Deposited, TotalAmount, FinaltoPayAmount, Bonus, EntryFeePayment;
    /**
     * virtual_plan starts as "", which matches none of the "0", "1", "3" or "4" checks in the
     * breakup dialogs.
     */
    public static String EntryFee, virtual_plan = "";
    public static String ContestBonusPercent;


    /**
     * Stays null until ContestBonusPercent is parsed in the account response.
     */
    Integer BonusPercentage = null;
    int TeamCountMVPList = 0;
    int TeamCountProviderTeamCloneList = 0;
    TextView btn_network, btn_suggested;
    boolean isQuickJoin = false, isExpert = false;
    /**
     * Tracks which winning breakup was requested last: true after "expected", false after
     * "actual".
     */
    boolean sds = false;

    String aadhaarStatus = "", emailStatus = "", panStatus = "";
    int myContestCount = 0, myTeamsCount = 0, mvpCount = 0, expertCount = 0;


    @Override
    public void getResult(Context context, String Type, String message, JSONObject jsonObject) {

        Log.d("TAG", "getResult: " + Type);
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
                // The team-skill row is never shown for virtual_plan "4". Otherwise it needs
                // teamSkillFlag "1".
                if (!virtual_plan.equals("4")) {
                    if (teamSkillFlag.equals("1")) {
                        llTeamSkill.setVisibility(View.VISIBLE);
                    }
                }
                // total_entry starts as "". If it is empty or non-numeric, parseInt throws, the
                // catch below swallows it, and no dialog is shown.
                int count = Integer.parseInt(total_entry);
                actualButton.setBackgroundResource(R.drawable.toggle_widget_background);
                expectedButton.setBackgroundResource(R.drawable.pink_out_line);
                // virtual_plan "0" shows the ACT amounts. Any value other than "0" and "4" shows
                // the Max amounts. "4" leaves both fields as laid out.
                if (virtual_plan.equals("0")) {
                    tv_teamskill4.setText("" + "\u20B9" + team_skill_4ACT);
                    tv_teamskill5.setText("" + "\u20B9" + team_skill_5ACT);
                } else if (!virtual_plan.equals("4")) {
                    tv_teamskill4.setText("" + "\u20B9" + team_skill_4Max);
                    tv_teamskill5.setText("" + "\u20B9" + team_skill_5Max);
                }


                // The actual/expected toggle appears only for virtual_plan "1" or "3", and only
                // once total_entry has reached min_join_team_data.
                if (virtual_plan.equals("1") || virtual_plan.equals("3")) {
                    if (count >= Integer.parseInt(min_join_team_data)) {
                        toggleGroup.setVisibility(View.VISIBLE);
                    } else {
                        toggleGroup.setVisibility(View.GONE);
                    }
                } else {
                    toggleGroup.setVisibility(View.GONE);
                }


                actualButton.setOnClickListener(v -> {

                    // sds is true while the breakup dialog opened from the "expected" toggle is
                    // showing. "Actual" only re-requests when switching away from it, so tapping
                    // the selected option does nothing.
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


                });
                // Always cancels this dialog and asks for the other breakup. The response comes
                // back through getResult and builds a fresh dialog.
                expectedButton.setOnClickListener(v -> {
                    sds = true;
                    dialog.cancel();
                    callWinningInfoList2(true);
                    if (teamSkillFlag.equals("1")) {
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

                if (virtual_plan.equals("4")) {
                    tv_DTotalWinning.setVisibility(View.GONE);
                    tv_TotalWinningHead.setVisibility(View.GONE);
                    mvp_img.setVisibility(View.VISIBLE);
                }

                // Shown before the texts are filled. The views already exist after setContentView,
                // so setting them afterwards still updates the open dialog.
                dialog.show();
                tv_DTotalWinning.setText("₹ " + prize_pool);
                tv_DBottomNote.setText("Note: " + contest_description);
                tv_DClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                for (int i = 0; i < beanWinningLists.size(); i++) {
                    // Inflated with attachToRoot false so the row takes layout params from the
                    // list, then added explicitly below.
                    View view = LayoutInflater.from(this.context).inflate(R.layout.item_winning_breakup, LL_WinningBreackupList, false);

                    TextView tv_Rank = view.findViewById(R.id.tv_Rank);
                    TextView tv_Price = view.findViewById(R.id.tv_Price);
                    if (virtual_plan.equals("4")) {
                        // For virtual_plan "4", the ranks "4-4" and "3-3" get named labels; every
                        // other rank prints as is.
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
                // Here the team-skill row depends only on teamSkillFlag; unlike the first breakup,
                // virtual_plan "4" does not hide it.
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

                // These run after the virtual_plan choice above and overwrite it, so this dialog
                // always ends up showing the ACT amounts.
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

                        callWinningInfoList2(true);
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
                for (int i = 0; i < BeanWiningInfoList.size(); i++) {
                    View view = LayoutInflater.from(this.context).inflate(R.layout.item_winning_breakup, LL_WinningBreackupList, false);

                    TextView tv_Rank = view.findViewById(R.id.tv_Rank);
                    TextView tv_Price = view.findViewById(R.id.tv_Price);

                    // Rewritten on every row, so the header keeps the total of the last row. With
                    // an empty list it keeps its layout text.
                    tv_DTotalWinning.setText("₹ " + BeanWiningInfoList.get(i).getTotal());
                    tv_Rank.setText("Rank: " + BeanWiningInfoList.get(i).getRank());
                    tv_Price.setText("₹ " + BeanWiningInfoList.get(i).getPrice());
                    LL_WinningBreackupList.addView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Type.equals(Constants.stateInvalidListType)) {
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
                    // Each state adds two entries, its name and then its Hindi name, so the list
                    // is twice the number of states.
                    stateinvalidl.add(beanStateList.getName());
                    stateinvalidl.add(beanStateList.getHindi_state());
                }

                // Stored as List.toString(). Two states A and B become "[A, a, B, b]", and readers
                // must split that bracketed, comma-separated form.
                stateInvalidPrefsEditor.putString("stateinvalid", stateinvalidl.toString());
                // commit writes synchronously, so the list is already stored before the permission
                // request or location fetch below runs.
                stateInvalidPrefsEditor.commit();

                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

                    //If the app doesn't has the permission then we will request it
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            34);
                } else {
                    //If permission is granted then fetch the location
                    locationFetch();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Type.equals(Constants.MYTEAMLISTTYPE)) {
            Log.e("DataArray", Constants.MYTEAMLISTTYPE);
            swipeRefreshLayout.setRefreshing(false);
            tv_NoDataAvailable.setVisibility(View.GONE);
            Rv_ContestList.setVisibility(View.VISIBLE);
            bannerLoad.setVisibility(View.GONE);


            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Log.e("DataArray", jsonArray.toString());
                // TeamCount is the raw array length, taken before Gson parsing. It is set even if
                // parsing later fails.
                TeamCount = jsonArray.length();
                List<BeanMyTeamList> beanPlaceBidChart = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanMyTeamList>>() {
                }.getType());
                if (beanPlaceBidChart.size() > 0) {
                    Log.d("TAG", "getResult: Teamskills" + beanPlaceBidChart.get(0).getTeam_skill_valid());
                }
                // Only the first team's flag and banner decide whether the skill banner shows. An
                // empty list or a null flag leaves it hidden as set above.
                if (beanPlaceBidChart.size() > 0 && beanPlaceBidChart.get(0).getTeam_skill_valid() != null && beanPlaceBidChart.get(0).getTeam_skill_valid().equals("1")) {
                    bannerLoad.setVisibility(View.VISIBLE);
                    Glide.with(this.context).load(beanPlaceBidChart.get(0).getTeam_skill_banner())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.profile_pic_image)
                            .into(bannerLoad);

                }

                AdapterMyTeamListContest_2 = new AdapterMyTeamListContest(beanPlaceBidChart, activity);
                Log.d("TAG", "getResult: my teams" + AdapterMyTeamListContest_2.getItemCount());
                Rv_ContestList.setAdapter(AdapterMyTeamListContest_2);
                AdapterMyTeamListContest_2.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Type.equals(Constants.MatchTimeType)) {
            try {
                Matchtime = jsonObject.getString("time");
                String match_status = jsonObject.getString("match_status");
                // Live and Result matches pass "0" in place of the start time.
                if (match_status.equals("Live") || match_status.equals("Result")) {
                    Validations.countdowntimerHome("0", tvContestTimer, this.context);
                } else {
                    Validations.countdowntimerHome(Matchtime, tvContestTimer, this.context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Type.equals(Constants.HOMEBANNERTYPE)) {

            try {
                JSONArray jsonArray1 = jsonObject.getJSONArray("data");
                List<BeanBanner> beanPlaceBidChart2 = new Gson().fromJson(jsonArray1.toString(), new TypeToken<List<BeanBanner>>() {
                }.getType());
                bannerAdapter = new BannerAdapter(beanPlaceBidChart2, activity);
                vpSlider.setAdapter(bannerAdapter);

                dotscount = bannerAdapter.getCount();
                size = bannerAdapter.getCount();
                dots = new ImageView[dotscount];

                for (int i = 0; i < dotscount; i++) {
                    dots[i] = new ImageView(activity);
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(8, 0, 8, 0);
                    // The panel is not emptied first, so each banner response adds one more dot
                    // per banner to whatever dots are already there.
                    sliderDotspanel.addView(dots[i], params);
                }
                // With an empty banner list dots has length 0, so this index throws. The catch
                // below swallows it, and neither the page listener nor the auto-scroll timer is
                // set up.
                dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
                vpSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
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
                // response creates a new Handler and a new Timer without cancelling earlier ones.
                handler = new Handler();
                Update = () -> {
                    // Wraps after the last page. With size 3 the pages go 0, 1, 2 and then back to
                    // 0. The post-increment shows currentPage first and then advances it.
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
                        // TimerTask runs on the Timer's own thread; posting to the handler moves
                        // the page change onto the thread that created it, since ViewPager must
                        // only be touched there.
                        handler.post(Update);
                    }
                }, timerDelay, timerWaiting);
            } catch (Exception e) {
                e.printStackTrace();
            }


            bannerAdapter.notifyDataSetChanged();
        } else if (Type.equals(Config.PASTWINNER)) {
            Log.d("TAG", "getPastResult: " + jsonObject);
            // The whole response object, not a "data" array, is mapped onto one BeanContestList.
            mvpWinnerPast = new Gson().fromJson(jsonObject.toString(), new TypeToken<BeanContestList>() {
            }.getType());
        } else if (Type.equals(Constants.MYTEAMLISTTYPEMVP)) {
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
            swipeRefreshLayout.setRefreshing(false);
            tv_NoDataAvailable.setVisibility(View.GONE);
            Rv_ContestList.setVisibility(View.VISIBLE);
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Log.e("DataJSON", jsonArray.toString());
                TeamCountProviderTeamCloneList = jsonArray.length();
                List<BeanMyTeamList> beanPlaceBidChart = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanMyTeamList>>() {
                }.getType());


                // An empty list hides the RecyclerView and sets the message text.
                // tv_NoDataAvailable's visibility is left as set above.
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
            Validations.showToast(context, message);
            // After a clone, the followed experts' teams are reloaded and the tab counts
            // refreshed.
            callMyTeamList(true, Config.ProvidersFollowingTeamList, Constants.ProvidersProviderTeamType);
            callCountFunction();
        } else if (Type.equals(Constants.JOINCONTESTLISTIDTYPE)) {
            showContestSchemePopup(jsonObject);
        } else if (Type.equals(Constants.AFFILIATEBANNERTYPE)) {
            try {
                if (jsonObject.getString("affiliate_scheme_valid").equals("1")) {
                    bannerAffiliate = jsonObject.getString("affiliate_scheme_banner");
                }
            } catch (JSONException e) {
                // Unlike most branches, a missing key here is rethrown unchecked rather than
                // logged.
                throw new RuntimeException(e);
            }
        } else if (Type.equals(Constants.MYJOINCONTESTLISTTYPE)) {
            tv_NoDataAvailable.setVisibility(View.GONE);
            Rv_ContestList.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                List<BeanMyJoinedContestList> myJoinedList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BeanMyJoinedContestList>>() {
                }.getType());
                // Reads getTeam_skill_valid() without a null check. A null flag on the first entry
                // throws, lands in the catch, and no new adapter is set.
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
            adapterMyJoinedContestList.notifyDataSetChanged();
            // Refreshes the tab counts after the joined list is shown.
            callCountFunction();

        } else if (Type.equals(Constants.PLAYERLISTTYPE)) {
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
            // The MVP badge shows only when isMVPTeamPreview is "1"; it stays hidden otherwise.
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
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    // The value is unused, but a row without player_id throws here and ends the
                    // loop. Rows already placed stay in the dialog.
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

                    // Only rows with is_select "1" are drawn. Each goes into the box for its
                    // short_term (WK, BAT, AR, BOWL); any other short_term is dropped.
                    if (is_select.equals("1")) {

                        if (shortTerm.equals("WK")) {
                            View view = LayoutInflater.from(this.context).inflate(R.layout.item_ground_player, flexGroundWK, false);

                            ImageView im_GroundPlayerImage = view.findViewById(R.id.im_GroundPlayerImage);
                            TextView tv_GroundPlayerName = view.findViewById(R.id.tv_GroundPlayerName);
                            TextView tv_GroundPlayerCredit = view.findViewById(R.id.tv_GroundPlayerCredit);
                            TextView tv_CorVC = view.findViewById(R.id.tv_CorVC);

                            Glide.with(activity).load(image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(im_GroundPlayerImage);
                            // team_number "1" gets pink_new; every other value gets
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
                            // Checked after the captain flag, so a row marked both shows "VC".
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
            try {
                Log.d("TAG", "getResult: " + jsonObject);
                Log.d("TAG", "getResult: " + Constants.MYACCOUNTTYPE);
                // Replaces the default of 20 with the server's create_team_count. A non-numeric
                // value throws NumberFormatException, which this JSONException handler does not
                // catch.
                allowedTeamCount = Integer.parseInt(jsonObject.getString("create_team_count"));

                ExpertList = new ArrayList<>();
                isExpert = ExpertList.contains(sessionManager.getUser(this.context).getUser_id());
                // A null EntryFee counts as a 0.0 entry fee.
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
                // 50. If ContestBonusPercent was never set, BonusPercentage is still null and
                // unboxing it throws NullPointerException, which the JSONException handler below
                // does not catch.
                double BonusAmount = EntryFeePayment * BonusPercentage / 100;
                if (Bonus >= BonusAmount && EntryFee != null) {
                    FinaltoPayAmount = Double.valueOf(EntryFee) - BonusAmount;
                } else if (Bonus < BonusAmount) {
                    FinaltoPayAmount = EntryFeePayment - Bonus;
                    // Bonus of 0 gives the same result as the line above (EntryFeePayment - 0);
                    // both paths charge the full entry fee.
                    if (Bonus == 0) {
                        FinaltoPayAmount = EntryFeePayment;
                    }
                } else {
                    // Reached only when Bonus >= BonusAmount while EntryFee is null;
                    // EntryFeePayment is then 0.0, so the amount to pay is 0.0.
                    FinaltoPayAmount = EntryFeePayment;
                }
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
            try {

                // Keeps the team-contest array, then reloads the contest list. That response
                // arrives again through getResult.
                tempArray = jsonObject.getJSONArray("data");
                callContestList(true);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        } else if (Type.equals(Constants.COUNTTYPEMYCONTEST)) {
            Log.d("TAG", "getResult: " + Type);
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Log.e("DataArray", jsonArray.toString());
                myContestCount = jsonArray.length();
                // Tab label with the count on a second line. For 3 contests it reads "My
                // Contests\n( 3 )".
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
            Log.d("TAG", "getResult: " + Type);
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Log.e("DataArray", jsonArray.toString());
                myTeamsCount = jsonArray.length();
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
                    // Only array values count. The label shows the total contests across all
                    // non-empty categories: keys with 2 and 3 contests give "Suggested ( 5 )".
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
                    // Same counting as the suggested branch. Two categories of 1 and 4 give
                    // "Network ( 5 )".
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
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                contest_winning = jsonObject1.getString("contest_winning");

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


                is_provider = jsonObject1.getString("is_provider");
                if (is_provider.equals("1")) {
                    // A JSON null team_sale shows as "0". When is_provider is not "1", team_sale
                    // keeps whatever value it had before.
                    if (jsonObject1.isNull("team_sale")) {

                        team_sale = "0";
                    } else {

                        team_sale = jsonObject1.getString("team_sale");
                    }
                }

                // The popup opens only after every field above has been read. Any missing key ends
                // in the catch and no popup is shown.
                showWalletPopup();

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // The refresh spinner is stopped before parsing, so it stops even when the response
            // fails to parse.
            swipeRefreshLayout.setRefreshing(false);
            tv_NoDataAvailable.setVisibility(View.GONE);
            Rv_ContestList.setVisibility(View.VISIBLE);
            try {
                // All three collections are cleared before refilling, so repeated responses
                // replace the list rather than append to it.
                datalist.clear();
                Iterator iterator = jsonObject.keys();
                ArrayList temp = new ArrayList<>();
                keyss.clear();
                signalContestList.clear();
                while (iterator.hasNext()) {
                    String Stringkeys = (String) iterator.next();
                    // Non-array values such as flags and banner URLs are skipped, so only arrays
                    // are treated as contest categories.
                    if (!(jsonObject.get(Stringkeys) instanceof JSONArray)) {
                        continue;
                    }
                    JSONArray jsonArray = jsonObject.getJSONArray(Stringkeys);
                    ArrayList<BeanContestList> beanContestLists = new ArrayList<>();
                    // Empty arrays produce no category, so the adapter never gets a section with
                    // zero contests.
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


                        // Read inside the loop for every non-empty category. A response without
                        // video_upload_allowed throws here, the catch below ends processing, and
                        // the adapter is not replaced.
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

                        BeanNewContestList beanNewContestList = new BeanNewContestList();
                        beanNewContestList.catagory = Stringkeys;

                        if (beanContestLists.size() != 0) {
                            // A category's isDynamic comes only from its first contest. The list
                            // is never empty here because empty arrays were skipped above.
                            beanNewContestList.isDynamic = beanContestLists.get(0).getIs_dynamic();
                        }

                        beanNewContestList.contestLists = beanContestLists;


                        if (isQuickJoin) {

                            // In quick-join mode, categories whose first contest has is_dynamic
                            // "4" are left out; all others are kept.
                            if (!beanNewContestList.isDynamic.equals("4")) {
                                datalist.add(beanNewContestList);
                            }


                        } else {
                            datalist.add(beanNewContestList);
                        }

                    }


                }

                // "All" shows contests grouped by category key, in the order keys() yields them.
                // "Filter" shows the flat signalContestList sorted with MyComparatorFilingFast.
                // Any other typeFilter leaves the current adapter in place.
                if (typeFilter.equals("All")) {
                    adapterContestList = new AdapterContestList(datalist, activity);
                    Rv_ContestList.setAdapter(adapterContestList);
                } else if (typeFilter.equals("Filter")) {
                    // Filter mode always resets the sort to FillingFastUp and shows the up arrow,
                    // whatever mode was set before.
                    mode = "FillingFastUp";
                    tvFillingFast.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_up_24, 0);
                    Collections.sort(signalContestList, new ContestListActivity.MyComparatorFilingFast());
                    adapterContestListFilter = new AdapterContestListItem(signalContestList, activity);
                    Rv_ContestList.setAdapter(adapterContestListFilter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after the loop on every path, so the banner is hidden even if it was made
            // visible inside the loop.
            bannerLoad.setVisibility(View.GONE);
            callCountFunction();

        }


    }


}
