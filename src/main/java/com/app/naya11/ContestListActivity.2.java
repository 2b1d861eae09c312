package com.app.naya11;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.home_tabs_fragment.FragmentFixtures;
import com.app.naya11.my_account.WithdrawAmountActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class ContestListActivity extends AppCompatActivity implements ResponseManager {

    ContestListActivity activity;
    Context context;
    GifImageView bannerLoad;
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    BottomSheetDialog dialogContestView;

    String profile_id,provider_name;

    String add_amount_scheme, daily_scheme, leaderboard_earning, affiliate_earning, contest_winning, referral_earning;
    double Deposited, Bonus, Winnings;

    LinearLayout llFilterType;
    TextView tvAll, tvFilter, tvPopular, tvEntry, tvPrize;
    /**
     * In this file typeFilter only ever takes "All" or "Filter".
     */
    String typeFilter = "All";


    // Category "6" opens the filtered view; every other category shows all contests.
    private void callContestDefault() {
        // A null category_name falls into the else branch and gets the "All" layout.
        if (category_name != null && category_name.equals("6")) {
            callHomeBanner(false);
            callPastWinner(true);

            // The tabs and typeFilter are updated before callContestList runs, so the list is
            // requested with the "Filter" state already set.
            llFilterType.setVisibility(View.VISIBLE);
            tvAll.setBackgroundResource(R.drawable.round_button);
            tvAll.setTextColor(Color.parseColor("#054899"));
            tvFilter.setBackgroundResource(R.drawable.gardient_orange_button);
            tvFilter.setTextColor(Color.parseColor("#FFFFFF"));
            typeFilter = "Filter";

            tvFilter.setVisibility(View.VISIBLE);
            tvAll.setVisibility(View.VISIBLE);

            // Only this branch hides the banner loader. The else branch leaves it as it was.
            bannerLoad.setVisibility(View.GONE);

            callContestList(true);

        } else {
            callHomeBanner(false);
            callPastWinner(true);
            typeFilter = "All";
            llFilterType.setVisibility(View.GONE);
            tvAll.setBackgroundResource(R.drawable.gardient_orange_button);
            tvAll.setTextColor(Color.parseColor("#FFFFFF"));
            tvFilter.setBackgroundResource(R.drawable.round_button);
            tvFilter.setTextColor(Color.parseColor("#054899"));

            // Only the "All" layout resets the three sort arrows to the down icon. The filtered
            // layout keeps whatever arrows were shown before.
            tvPopular.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            tvEntry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            tvPrize.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);

            callContestList(true);

        }
    }

    String category_name;
    SessionManager sessionManager;


    String panStatus = "", aadhaarStatus = "", emailStatus = "";

    /**
     * Six requests go out together with isLoaded false. Each carries its own type constant so the
     * shared ResponseManager callback can tell the responses apart. Unlike the other callers, a
     * JSONException here is rethrown as a RuntimeException.
     */
    void callCountFunction(){
        callMyTeamList(false,Config.myTeamListTemp,Constants.COUNTTYPEMYTEAMS);
        callMyTeamList(false,Config.myTeamListTempMVP,Constants.COUNTTYPEMVP);
        callMyTeamList(false,Config.ProvidersFollowingTeamList,Constants.COUNTTYPEEXPERT);
        callSuggestedNetworkList(false);
        try {
            apiRequestManager.callAPI(Config.MYJOINCONTESTLIST, createRequestJson(), context, activity, Constants.COUNTTYPEMYCONTEST, false, responseManager);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    private void callSuggestedNetworkList(boolean isLoaded){
        Log.d("TAG", "suggested: ");
        try {
            // Each call builds its own request body, so the two requests never share one
            // JSONObject.
            apiRequestManager.callAPI(Config.SUGGESTEDCONTEST, createRequestJson(), context, activity, Constants.SUGGESTEDCONTESTTYPE, isLoaded, responseManager);
            apiRequestManager.callAPI(Config.NETWORKCONTEST, createRequestJson(), context, activity, Constants.NETWORKCONTESTTYPE, isLoaded, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callStateInvalid(boolean isLoaded){
        try {
            apiRequestManager.callAPI(Config.stateInvalidList, createRequestJson(), context, activity, Constants.stateInvalidListType, isLoaded, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callJoinContesstListId(boolean isLoaded,String contest_id){
        try {
            apiRequestManager.callAPI(Config.JOINCONTESTLISTID, createRequestJsonJoinContestID(contest_id), context, activity, Constants.JOINCONTESTLISTIDTYPE, isLoaded, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    String bannerAffiliate;
    private void callaffiliateSchemeBanner(){
        try {
            apiRequestManager.callAPI(Config.AFFILIATEBANNER, createRequestJsonaffiliateBanner(), context, activity, Constants.AFFILIATEBANNERTYPE, false, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callProviderCloneTeam(boolean isLoaded){
        try {
            apiRequestManager.callAPI(Config.ProviderCloneTeam, createRequestJsonClone(), context, activity, Constants.ProviderCloneTeamType, isLoaded, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * JoinMyTeamId fills both clone_id and my_team_id. org.json drops a key when put is given a
     * null value, so any static field still unset leaves its key out of the body.
     */
    JSONObject createRequestJsonClone()
    {
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("matchid",IntentMatchId);
            jsonObject1.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject1.put("clone_id",JoinMyTeamId);
            jsonObject1.put("provider_id",profile_id);
            jsonObject1.put("provider_name",provider_name);
            // is_mvp, designationid and my_team are sent as fixed strings, not numbers.
            jsonObject1.put("is_mvp","0");
            jsonObject1.put("designationid","0");
            jsonObject1.put("my_team","1");
            jsonObject1.put("my_team_id",JoinMyTeamId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject1;
    }

    private void showContestSchemePopup(JSONObject success) {

        Log.d("TAG", "showContestSchemePopup: "+success);

        // getString throws when daily_benefit_flag is missing, so a response without it ends in a
        // RuntimeException before any sheet is built.
        try {
            Log.d("TAG", "showContestSchemePopup: "+success.getString("daily_benefit_flag"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        dialogContestView = new BottomSheetDialog(activity);
        dialogContestView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogContestView.setContentView(R.layout.dailog_contest_scheme);

        RelativeLayout rl_cashback = dialogContestView.findViewById(R.id.rl_cashback);
        RelativeLayout rl_teamskill = dialogContestView.findViewById(R.id.rl_teamskill);
        RelativeLayout rl_freeContest = dialogContestView.findViewById(R.id.rl_freeContest);
        RelativeLayout rl_leaderboard = dialogContestView.findViewById(R.id.rl_leaderboard);

        TextView note_cashback = dialogContestView.findViewById(R.id.note_cashback);
        TextView note_teamskill = dialogContestView.findViewById(R.id.note_teamskill);
        TextView note_contest = dialogContestView.findViewById(R.id.note_contest);
        TextView note_leaderboard = dialogContestView.findViewById(R.id.note_leaderboard);

        TextView investment_tv = dialogContestView.findViewById(R.id.investment_tv);
        TextView tv_actual_cashback = dialogContestView.findViewById(R.id.tv_actual_cashback);
        TextView tv_remain_cashback = dialogContestView.findViewById(R.id.tv_remain_cashback);
        TextView score_skill = dialogContestView.findViewById(R.id.score_skill);
        TextView score2_skill = dialogContestView.findViewById(R.id.score2_skill);
        TextView play_contest = dialogContestView.findViewById(R.id.play_contest);
        TextView actual_contest = dialogContestView.findViewById(R.id.actual_contest);
        TextView remaining_contest = dialogContestView.findViewById(R.id.remaining_contest);


        TextView close_btn = dialogContestView.findViewById(R.id.close_btn);
        // The sheet is shown before its texts are filled, and visibility changes apply to the
        // sheet while it is visible.
        dialogContestView.show();

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogContestView.dismiss();
            }
        });

        // Every flag key read here must be present or the sheet crashes. Only the value "1"
        // reveals a section; any other value leaves that row at its layout default.
        try {
            if (success.getString("daily_benefit_flag").equals("1")){
                rl_cashback.setVisibility(View.VISIBLE);
                note_cashback.setText(success.getString("note_daily_scheme"));
                // Amounts are shown as received with a prefix, for example "500" becomes "Rs.
                // 500".
                investment_tv.setText("Rs. "+success.getString("daily_scheme_amt"));
                tv_actual_cashback.setText("Rs. "+success.getString("my_joined_total_dscheme"));
                tv_remain_cashback.setText("Rs. "+success.getString("amount_remaining"));
            }
            if (success.getString("team_skill_flag").equals("1")){
                rl_teamskill.setVisibility(View.VISIBLE);
                note_teamskill.setText(success.getString("note_team_skill"));
                score_skill.setText(": Rs. "+success.getString("team_skill_4_amt_act"));
                score2_skill.setText(": Rs. "+success.getString("team_skill_5_amt_act"));
            }
            if (success.getString("free_contest_flag").equals("1")){
                rl_freeContest.setVisibility(View.VISIBLE);
                note_contest.setText(success.getString("note_free_contest"));
                // Counts are suffixed, for example "3" becomes "3 times".
                play_contest.setText(success.getString("eligible_contest_join")+" times");
                actual_contest.setText(success.getString("my_joined_monthly_contest")+" times");
                remaining_contest.setText(success.getString("remaining_timesto_join")+" times");
            }
            if (success.getString("show_leader_bnr").equals("1")){
                rl_leaderboard.setVisibility(View.VISIBLE);
                note_leaderboard.setText(success.getString("note_leaderboard"));
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


    }

    // Shows the affiliate banner; tapping it shares a short dynamic link to the contest.
    private void showAffiliatePopup(String shareURL, String contestName,String code,String is_private,String con_category_name,String joinFees,String WinningAmount) {
        // This local Dialog hides the BottomSheetDialog field of the same name, so the field is
        // left unchanged.
        final Dialog dialogContestView = new Dialog(activity);
        dialogContestView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogContestView.setContentView(R.layout.dialog_image);


        ImageView imageView = dialogContestView.findViewById(R.id.imageView);

        // SIZE_ORIGINAL loads the banner at full resolution, and DiskCacheStrategy.ALL keeps both
        // source and transformed copies on disk for repeat opens.
        Glide
                .with(activity)
                .load(bannerAffiliate)
                .override(Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        dialogContestView.show();

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed before the link request starts, so the chooser appears over
                // the activity.
                dialogContestView.dismiss();

                // The short link is built asynchronously and the share chooser opens only in the
                // success callback. If the build fails, the tap just closes the dialog. The
                // Android package name given here must match this app's id for the link to open
                // it.
                FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(Uri.parse(shareURL))
                        .setDomainUriPrefix("https://share.page.example/")
                        .setAndroidParameters(
                                new DynamicLink.AndroidParameters.Builder("com.app.naya11").build())
                        .buildShortDynamicLink()
                        .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                            @Override
                            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                                Uri mInvitationUrl = shortDynamicLink.getShortLink();
                                Log.e("mInvitationUrl", "" + mInvitationUrl);
                                Log.e("mInvitationUrl", "" + joinFees);
                                Intent sharingIntent = new Intent();

                                String body = "Entry Fees: ₹" + joinFees + "\n" +
                                        "Max Prize Pool: ₹" + WinningAmount + "\n" +
                                        con_category_name + "\n" +
                                        "Join this contest using this link – " + mInvitationUrl + "\n" +
                                        " Contest Details :- " + contestName + "\n" +
                                        "Match ( " + IntentTeamOneName + " VS " + IntentTeamTwoName + ") " +
                                        FragmentFixtures.dateFormater(TeamMatchDateTime, "E, dd MMM hh:mm aa", "yyyy-MM-dd HH:mm:ss") + "\n\n";
                                // is_private must not be null here. Only the value "1" appends the
                                // contest code.
                                if (is_private.equals("1")) {
                                    body += "\n 9.\tContest Code:- " + code;
                                }
                                sharingIntent.setAction(Intent.ACTION_SEND);
                                sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
                                sharingIntent.setType("text/plain");
                                startActivity(Intent.createChooser(sharingIntent, "Share"));
                            }
                        });
            }
        });
    }


    private void showWalletPopup() {
        // This local Dialog also hides the field, so showContestSchemePopup's sheet is not
        // replaced.
        final Dialog dialogContestView = new Dialog(activity);
        dialogContestView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogContestView.setContentView(R.layout.profile_popup);

        Window window = dialogContestView.getWindow();
        // getWindow is non-null once setContentView has run. The popup pins to the top at full
        // width, and its height wraps its content.
        window.setGravity(Gravity.TOP);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        dialogContestView.show();


        TextView contestWinning = dialogContestView.findViewById(R.id.tv_contest);
        TextView affiliateEarning = dialogContestView.findViewById(R.id.tv_affiliate);
        TextView dailyScheme = dialogContestView.findViewById(R.id.tv_daily);
        TextView addAmountScheme = dialogContestView.findViewById(R.id.tv_addAmount);
        TextView leaderboard = dialogContestView.findViewById(R.id.tv_leaderboard);
        TextView teamSale = dialogContestView.findViewById(R.id.tv_teamSale);
        TextView referralEarning = dialogContestView.findViewById(R.id.tv_referral);


        TextView tv_ProfileBonus = dialogContestView.findViewById(R.id.tv_ProfileBonus);
        TextView tv_ProfileDeposited = dialogContestView.findViewById(R.id.tv_ProfileDeposited);
        TextView tv_ProfileWinning = dialogContestView.findViewById(R.id.tv_ProfileWinning);
        TextView tv_close = dialogContestView.findViewById(R.id.tv_close);
        TextView tv_deposit = dialogContestView.findViewById(R.id.tv_deposit);
        TextView tv_withdraw = dialogContestView.findViewById(R.id.tv_withdraw);

        // The doubles print with Java's default formatting: 150.5 shows "₹ 150.5" and 100 shows "₹
        // 100.0". Before any balance is loaded, they all show "₹ 0.0".
        tv_ProfileDeposited.setText("₹ " + Deposited);
        tv_ProfileWinning.setText("₹ " + Winnings);
        tv_ProfileBonus.setText("₹ " + Bonus);

        contestWinning.setText(contest_winning);
        affiliateEarning.setText(affiliate_earning);
        dailyScheme.setText(daily_scheme);
        addAmountScheme.setText(add_amount_scheme);
        referralEarning.setText(referral_earning);
        leaderboard.setText(leaderboard_earning);


        tv_deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, AddCashActivity.class);
                startActivity(intent);

            }
        });

        tv_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The limit is read from a string resource on every tap. A non-numeric value
                // throws NumberFormatException inside the click handler.
                double MinAmount = Double.parseDouble(activity.getString(R.string.MinimumWithdrawAmountLimit));

                // Withdrawal needs verified PAN, Aadhaar and e-mail, then a balance over the minimum.
                if (panStatus.equals("2") && aadhaarStatus.equals("2") && emailStatus.equals("1")) {
                    // The comparison is inclusive: with a limit of 200, a balance of exactly 200.0
                    // may withdraw, and 199.99 may not.
                    if (Double.parseDouble(String.valueOf(Winnings)) >= MinAmount) {
                        Intent intent = new Intent(activity, WithdrawAmountActivity.class);
                        intent.putExtra("AvailableBalance", Winnings);
                        startActivity(intent);
                    } else {
                        Validations.showToast(context, "Not Enough Amount for Withdraw Request.");
                    }

                } else {
                    Validations.showToast(context, "Update your KYC document for withdraw amount.");
                }
            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogContestView.dismiss();
            }
        });

    }




    /**
     * On a JSONException the object is still returned, possibly without contest_id.
     */
    JSONObject createRequestJsonJoinContestID(String contest_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("contest_id",contest_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
    JSONObject createRequestJsonaffiliateBanner() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * These statics are shared by every instance and outlive the activity. They must be set before
     * the share text or the clone request is built; otherwise the text shows "null".
     */
    public static String IntentMatchId;
    public static String IntentTeamOneName;
    public static String IntentTeamTwoName;
    public static String JoinMyTeamId;
    public static String TeamMatchDateTime;
    private void callHomeBanner(boolean isLoaded){
        try {
            apiRequestManager.callAPI(Config.HOMEBANNER, createRequestJsonBanner(), context, activity, Constants.HOMEBANNERTYPE, isLoaded, responseManager);
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }


}
