/*
 * Runs the profile tab inside HomeActivity: it shows the signed-in user's name, email and avatar
 * from the session, then asks the server for account balances, earnings, playing history and an
 * extra-earnings banner, and fills the screen from the replies. Every request passes this fragment
 * as its ResponseManager, so every reply comes back through getResult, which picks a branch by the
 * request's type name. Those branches also set fields that other handlers read later, such as the
 * KYC statuses and winning amount that the withdraw button checks. Changing the avatar is a chain:
 * tap, permission check, a Camera/Gallery chooser, onActivityResult holding the picked bitmap,
 * then an upload whose reply stores the new image name in both session stores. A Handler advances
 * the banner pager every three seconds between onResume and onPause, and most other taps just open
 * another activity.
 */
package com.app.naya11.fragment_bottom_menu;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.app.naya11.AddCashActivity;
import com.app.naya11.Config;
import com.app.naya11.Constants;
import com.app.naya11.EditProfileActivity;
import com.app.naya11.HomeActivity;
import com.app.naya11.InviteFriendsActivity;
import com.app.naya11.InvitedFriendListActivity;
import com.app.naya11.MainActivity;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.WebviewAcitivity;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.UserDetails;
import com.app.naya11.forgot_password_package.NewPasswordActivity;
import com.app.naya11.gamethone.session.SessionManagerGamethone;
import com.app.naya11.leaderboard.AllLeaderboardBanner;
import com.app.naya11.leaderboard.GlobalReferRewardList;
import com.app.naya11.leaderboard.SpecialRankRewardActivity;
import com.app.naya11.my_account.MyAccountActivity;
import com.app.naya11.my_account.MyEarningActivity;
import com.app.naya11.my_account.MyTransactionActivity;
import com.app.naya11.my_account.UserIncomeActivity;
import com.app.naya11.my_account.WithdrawAmountActivity;
import com.app.naya11.provider.ProviderEarning;
import com.app.naya11.provider.ProviderProfileActivity;
import com.app.naya11.provider.ProviderViewProfile;
import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own API callback: onCreateView stores this in responseManager, and every
 * callAPI call below passes it, so replies to all seven request kinds meet in getResult.
 */
public class ProfileFragment extends Fragment implements ResponseManager {
    /**
     * Second session store, built in onCreateView; getResult reads its saved password and rewrites
     * its login entry after a profile image upload.
     */
    SessionManagerGamethone session;
    HomeActivity activity;
    Context context;
    /**
     * Request codes that onActivityResult uses to tell a gallery pick (100) from a camera capture
     * (101).
     */
    int PICK_IMAGE_GALLERY = 100;
    int PICK_IMAGE_CAMERA = 101;
    /**
     * Permissions checked before the image chooser on devices below API 33.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Permissions checked on API 33 and up, which adds READ_MEDIA_IMAGES to the three older ones.
     */
    String[] permissions13 = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES
    };
    ImageView Im_BATCount;
    /**
     * Code for the permission request. It equals PICK_IMAGE_GALLERY, but the two values arrive in
     * different callbacks (onRequestPermissionsResult and onActivityResult).
     */
    private static final int REQUEST_PERMISSION = 100;
    SessionManager sessionManager;
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    TextView tvEmail, tv_addAmount, tv_affiliate, tv_contest, tv_daily, tv_leaderboard, tv_referral, tv_teamSale,
            tv_unutilised, tv_win, tv_loss, tv_loyalty, tv_ProfileUserName, tv_ProfileAccount, tv_ProfileAddBalance, tv_ProfileView, tv_ProfileDeposited, tv_ProfileBonus,
            tv_ProfileWinning, tv_withdraw, tv_deposit, tv_ProfileChangePassword, tv_ProfileLogout, tv_ProfileYourMail, tv_JoinedContest,
            tv_JoinedMatches, tv_JoinedSeries, tv_Wins, tv_InviteFriends, tv_MyFriendsList, tv_GlobalRanking, tv_GlobalReferReward, tv_ProfileWithdrawl,
            tv_Provider, tv_ProviderBtn, tv_expert_profile, tv_GlobalRankingReward;
    CircleImageView circleImageView, im_ImagePreview;
    Bitmap bitmap;
    RelativeLayout rlInviteFriends, rlGlobalRanking, RL_set_alert, tv_becomeExpert, RL_ExpertEarning;
    LinearLayout rlProfileAccount, LL_GlobalRanking;
    private SharedPreferences loginPreferences;
    private SharedPreferences.Editor loginPrefsEditor;
    /**
     * Set only by the account reply in the last branch of getResult; the withdraw button parses
     * Winnings and passes it on as the available balance.
     */
    String Deposited, Winnings, Bonus, bonus, loss_return, banner_subscription, extra_win;
    private Boolean saveLogin;
    /**
     * The three status strings start empty, so the withdraw check fails with the KYC toast until
     * the account reply has filled them.
     */
    String panStatus = "";
    String aadhaarStatus = "";
    String emailStatus = "";
    LinearLayout llTelegram, llYoutube, llProviderCommission;
    RelativeLayout rlExtraEarning, rlTransaction, rlLeadger, sale;


    /**
     * Stays null until the banner reply builds it; the auto-scroll runnable skips its move while
     * it is null.
     */
    ImageSliderAdapter adapter;
    private ViewPager2 viewPager;
    /**
     * Drives the banner auto-scroll; onResume posts the runnable and onPause removes it, so it
     * only runs while the tab is in the foreground.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // the banner adapter is only set once the banner request has returned
            if (adapter != null) {
                // Moves one page forward and wraps after the last one. With the two-item list the
                // banner reply builds: page 0 goes to 1, and page 1 (itemCount - 1) goes back to
                // 0.
                int nextItem = viewPager.getCurrentItem();
                int itemCount = adapter.getItemCount();
                Log.d("TAG", "run: " + itemCount);
                Log.d("TAG", "run: " + nextItem);
                if (nextItem == itemCount - 1) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(nextItem + 1);
                }
                Log.d("TAG", "run: " + nextItem);
            }

            // The runnable re-posts itself every 3000 ms, even while the adapter is still null, so
            // the scroll starts on its own once the banner arrives; only onPause stops the loop.
            handler.postDelayed(this, 3000);
        }
    };

    /**
     * Builds the view, wires its click handlers and starts the four data requests whose replies
     * fill the screen. The order matters: initViews must bind the views before any listener or
     * setText below touches them, and apiRequestManager and sessionManager must exist before the
     * requests at the end are sent.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Assumes the host is HomeActivity; the cast throws ClassCastException under any other
        // activity. activity and context are the same object from here on.
        activity = (HomeActivity) getActivity();
        context = activity;

        session = new SessionManagerGamethone(getContext());
        initViews(view);

        // Holds the saveLogin flag; the image upload reply sets it to true and Logout clears the
        // whole file.
        loginPreferences = getActivity().getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        loginPrefsEditor = loginPreferences.edit();
        saveLogin = loginPreferences.getBoolean("saveLogin", false);
        // Registers this fragment as the callback used by every callAPI below.
        responseManager = this;
        apiRequestManager = new APIRequestManager(getActivity());
        sessionManager = new SessionManager();
        tv_ProfileChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewPasswordActivity.class);
                // The password screen is reused here; the IntentActivity extra "ChangePassword"
                // picks its change-password mode, and UserId says whose password it is.
                intent.putExtra("UserId", HomeActivity.sessionManager.getUser(getContext()).getUser_id());
                intent.putExtra("IntentActivity", "ChangePassword");
                startActivity(intent);
            }
        });
        tv_ProfileLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logout();
            }
        });
        // Name, email and image come from the stored session, not the server, so they show right
        // away before any request has returned.
        tv_ProfileYourMail.setText("" + HomeActivity.sessionManager.getUser(getContext()).getEmail());

        String useremaill = HomeActivity.sessionManager.getUser(getContext()).getEmail();
        String username = HomeActivity.sessionManager.getUser(getContext()).getName();
        String profile = HomeActivity.sessionManager.getUser(getContext()).getImage();

        // TextUtils.isEmpty is true for both null and "", so Glide only loads when an image name
        // is stored, appended to the profile image base URL.
        if (!(TextUtils.isEmpty(profile))) {
            if (!(profile.equals(""))) {
                Glide.with(getActivity())
                        .load(Config.ProfileIMAGEBASEURL + profile)
                        .into(im_ImagePreview);
            }
        }

        if (username.equals("")) {
            tv_ProfileUserName.setText("");
        } else {
            tv_ProfileUserName.setText(username);
        }
        if (useremaill.equals("")) {
            tvEmail.setText("");
        } else {
            tvEmail.setText(useremaill);
        }
        tv_ProfileAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyAccountActivity.class);
                startActivity(intent);
            }
        });
        tv_ProfileAddBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddCashActivity.class);
                startActivity(intent);
            }
        });
        tv_ProfileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EditProfileActivity.class);
                startActivity(intent);
            }
        });
        tv_ProviderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three of the four flag combinations are handled by the two branches; is_provider
                // "1" with no request given opens the user's provider profile, and "0" with no
                // request given opens the application form. When is_provider_request_given is
                // anything other than "0", the tap does nothing.
                if (sessionManager.getUser(context).getIs_provider().equals("1") &&
                        sessionManager.getUser(context).getIs_provider_request_given().equals("0")) {
                    Intent intent = new Intent(getActivity(), ProviderViewProfile.class);
                    intent.putExtra("profile_id", sessionManager.getUser(context).getUser_id());
                    startActivity(intent);
                } else if (sessionManager.getUser(context).getIs_provider().equals("0") &&
                        sessionManager.getUser(context).getIs_provider_request_given().equals("0")) {
                    Intent intent = new Intent(getActivity(), ProviderProfileActivity.class);
                    intent.putExtra("Activity", "ApplyProfile");
                    intent.putExtra("profile_id", sessionManager.getUser(context).getUser_id());
                    startActivity(intent);
                }

            }
        });
        tv_InviteFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), InviteFriendsActivity.class);
                startActivity(intent);
            }
        });
        rlInviteFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), InviteFriendsActivity.class);
                startActivity(intent);
            }
        });
        tv_MyFriendsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), InvitedFriendListActivity.class);
                startActivity(intent);
            }
        });
        rlGlobalRanking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AllLeaderboardBanner.class);
                intent.putExtra("Activity", "ProfileFragent");
                startActivity(intent);
            }
        });
        tv_GlobalRankingReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SpecialRankRewardActivity.class);
                startActivity(intent);
            }
        });
        tv_GlobalReferReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GlobalReferRewardList.class);
                startActivity(intent);
            }
        });
        im_ImagePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23 (M) on, permissions are granted at run time, so the chooser opens
                // only after checkPermissions; older devices open it straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions();
                } else {
                    ChooseImageDialog();
                }
            }
        });

        RL_set_alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the stored responsible-gaming limits first; the edit dialog is built in
                // getResult once they arrive.
                getResponsibleGaming(true);
            }
        });
        // Account, earnings, history and banner requests each carry their own type name, and
        // getResult uses that name to route the reply to the matching branch.
        callMyAccountDetails(true);
        callMyEarning(true);
        callMyHistory(true);
        callXtra_home_banner(true);
        tv_deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, AddCashActivity.class);
                startActivity(intent);
            }
        });
        tv_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The minimum withdrawal comes from a string resource, parsed as a double.
                String limit = activity.getString(R.string.MinimumWithdrawAmountLimit);
                double minLimit = Double.parseDouble(limit);
                // Withdrawing needs PAN and Aadhaar status "2" and email status "1", all taken
                // from the account reply. Before that reply they are "", so the KYC toast shows.
                if (panStatus.equals("2") && aadhaarStatus.equals("2") && emailStatus.equals("1")) {
                    // Winnings and the limit are compared as doubles; for example, with a limit of
                    // 200 and Winnings "150", the tap shows the not-enough toast, and with "250"
                    // it opens WithdrawAmountActivity carrying "250".
                    if (Double.parseDouble(Winnings) >= minLimit) {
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
        return view;
    }

    /**
     * Binds every view that onCreateView and getResult write to, and attaches the listeners that
     * don't need the session to be read right away. The listeners that read sessionManager only do
     * so when tapped, by which time onCreateView has assigned it.
     */
    @SuppressLint("MissingInflatedId")
    public void initViews(View view) {
        tv_unutilised = view.findViewById(R.id.tv_unutilised);
        tv_loyalty = view.findViewById(R.id.tv_loyalty);
        tv_contest = view.findViewById(R.id.tv_contest);
        tv_affiliate = view.findViewById(R.id.tv_affiliate);
        tv_daily = view.findViewById(R.id.tv_daily);
        tv_addAmount = view.findViewById(R.id.tv_addAmount);
        tv_leaderboard = view.findViewById(R.id.tv_leaderboard);
        tv_teamSale = view.findViewById(R.id.tv_teamSale);
        tv_referral = view.findViewById(R.id.tv_referral);
        sale = view.findViewById(R.id.sale);
        RL_set_alert = view.findViewById(R.id.RL_set_alert);
        tv_expert_profile = view.findViewById(R.id.tv_expert_profile);
        tv_deposit = view.findViewById(R.id.tv_deposit);
        tv_withdraw = view.findViewById(R.id.tv_withdraw);
        tv_ProfileChangePassword = view.findViewById(R.id.tv_ProfileChangePassword);
        tv_GlobalRankingReward = view.findViewById(R.id.tv_GlobalRankingReward);
        tv_ProfileLogout = view.findViewById(R.id.tv_ProfileLogout);
        tv_ProfileYourMail = view.findViewById(R.id.tv_ProfileYourMail);
        tv_ProfileAccount = view.findViewById(R.id.tv_ProfileAccount);
        tv_ProfileAddBalance = view.findViewById(R.id.tv_ProfileAddBalance);
        tv_ProfileView = view.findViewById(R.id.tv_ProfileView);
        tv_Provider = view.findViewById(R.id.tv_Provider);
        tv_ProviderBtn = view.findViewById(R.id.tv_ProviderBtn);
        tv_ProfileBonus = view.findViewById(R.id.tv_ProfileBonus);
        tv_ProfileDeposited = view.findViewById(R.id.tv_ProfileDeposited);
        tv_ProfileWinning = view.findViewById(R.id.tv_ProfileWinning);
        tv_ProfileUserName = view.findViewById(R.id.tv_ProfileUserName);
        tvEmail = view.findViewById(R.id.tvEmail);
        tv_JoinedContest = view.findViewById(R.id.tv_JoinedContest);
        tv_JoinedMatches = view.findViewById(R.id.tv_JoinedMatches);
        tv_JoinedSeries = view.findViewById(R.id.tv_JoinedSeries);
        tv_Wins = view.findViewById(R.id.tv_Wins);
        tv_InviteFriends = view.findViewById(R.id.tv_InviteFriends);
        tv_MyFriendsList = view.findViewById(R.id.tv_MyFriendsList);
        tv_GlobalRanking = view.findViewById(R.id.tv_GlobalRanking);
        tv_GlobalReferReward = view.findViewById(R.id.tv_GlobalReferReward);
        tv_ProfileWithdrawl = view.findViewById(R.id.tv_ProfileWithdrawl);
        LL_GlobalRanking = view.findViewById(R.id.LL_GlobalRanking);
        rlInviteFriends = view.findViewById(R.id.rlInviteFriends);
        rlGlobalRanking = view.findViewById(R.id.rlGlobalRanking);
        rlProfileAccount = view.findViewById(R.id.RL_ProfileAccount);
        im_ImagePreview = view.findViewById(R.id.im_profilepic);
        Im_BATCount = view.findViewById(R.id.tv_BATCount);
        llTelegram = view.findViewById(R.id.llTelegram);
        llYoutube = view.findViewById(R.id.llYoutube);
        llProviderCommission = view.findViewById(R.id.llProviderCommission);
        rlExtraEarning = view.findViewById(R.id.rlExtraEarning);
        rlLeadger = view.findViewById(R.id.RL_ledger);
        rlTransaction = view.findViewById(R.id.RL_transaction);
        tv_becomeExpert = view.findViewById(R.id.rl_becomeExpert);
        RL_ExpertEarning = view.findViewById(R.id.RL_ExpertEarning);
        tv_loss = view.findViewById(R.id.tv_loss);
        tv_win = view.findViewById(R.id.tv_win);

        viewPager = view.findViewById(R.id.viewPager);
        // The Telegram and YouTube rows open outside apps or the browser; see
        // intentMessageTelegram and watchYoutubeVideo.
        llTelegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentMessageTelegram();
            }
        });
        llYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                watchYoutubeVideo(context);
            }
        });
        llProviderCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shared web view screen, giving it a heading and the
                // provider-commission URL from Config.
                Intent intent = new Intent(activity, WebviewAcitivity.class);
                intent.putExtra("Heading", "Provider Commission - Paid only if you win");
                intent.putExtra("URL", Config.provider_commission);
                startActivity(intent);
            }
        });
        rlExtraEarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, MyEarningActivity.class);
                startActivity(intent);
            }
        });
        rlExtraEarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, MyEarningActivity.class);
                startActivity(intent);
            }
        });
        rlTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, MyTransactionActivity.class);
                startActivity(intent);
            }
        });
        rlLeadger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, UserIncomeActivity.class);
                startActivity(intent);
            }
        });

        // Both the expert-earning and expert-profile screens are keyed by the current user's id,
        // since the provider is the user.
        RL_ExpertEarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProviderEarning.class);
                intent.putExtra("provider_id", sessionManager.getUser(context).getUser_id());
                startActivity(intent);
            }
        });
        tv_expert_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProviderViewProfile.class);
                intent.putExtra("profile_id", sessionManager.getUser(context).getUser_id());
                startActivity(intent);
            }
        });

        // Same destination and extras as the "apply" branch of the provider button in
        // onCreateView.
        tv_becomeExpert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProviderProfileActivity.class);
                intent.putExtra("Activity", "ApplyProfile");
                intent.putExtra("profile_id", sessionManager.getUser(context).getUser_id());
                startActivity(intent);
            }
        });

    }

    /**
     * Sends only the user id; getResult matches the reply by Config.xtra_home_banner and fills the
     * slider and the extra win/loss amounts.
     */
    private void callXtra_home_banner(boolean showLoader) {
        try {
            apiRequestManager.callAPI(Config.xtra_home_banner, createRequestJsonBanner(), context, activity, Config.xtra_home_banner, showLoader, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameters go positionally into createRequestJsonResponsibleGaming(time, alert, amount).
     * So the first text (time break) becomes time_break, the second loss_alert and the third
     * deposit_alert.
     */
    private void callResponsibleGaming(boolean showProgress, String amount, String lossMin, String depositec) {
        try {
            apiRequestManager.callAPI(Config.responsible_plau_submit, createRequestJsonResponsibleGaming(amount, lossMin, depositec),
                    context, activity, Config.responsible_plau_submit, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same user-id-only body as the banner request; the reply opens the limits dialog in
     * getResult.
     */
    private void getResponsibleGaming(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.responsible_plau_get, createRequestJsonBanner(), context, activity, Config.responsible_plau_get, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers Camera or Gallery. Each choice starts an activity for result with its own request
     * code, and onActivityResult continues the flow.
     */
    public void ChooseImageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Choose Image");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        arrayAdapter.add("Camera");
        arrayAdapter.add("Gallery");

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The choice is read back by label, so any item other than "Gallery" is taken as
                // the camera.
                String strName = arrayAdapter.getItem(which);
                dialog.dismiss();
                if (strName.equals("Gallery")) {
                    // The old bitmap is cleared and the preview hidden before picking. The preview
                    // comes back when the pick returns.
                    bitmap = null;
                    im_ImagePreview.setVisibility(View.GONE);
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_GALLERY);
                } else {
                    bitmap = null;
                    im_ImagePreview.setVisibility(View.GONE);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, PICK_IMAGE_CAMERA);
                }
            }
        });
        builder.show();
    }

    /**
     * Turns a camera or gallery result into the bitmap field, shows it as the avatar and starts
     * the upload. Cancelled results and other request codes change nothing but the visibility.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The preview is shown again whatever the result, so the avatar can be tapped again.
        im_ImagePreview.setVisibility(View.VISIBLE);
        // Gallery result.
        if (requestCode == PICK_IMAGE_GALLERY && resultCode == Activity.RESULT_OK) {
            // A gallery result without a content Uri is ignored. If decoding fails, bitmap is
            // reset to null and nothing is uploaded.
            if (data != null && data.getData() != null) {
                Uri filePath = data.getData();
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), filePath);
                    im_ImagePreview.setVisibility(View.VISIBLE);
                    im_ImagePreview.setImageBitmap(bitmap);
                    callUploadDoc(true);
                } catch (Exception ex) {
                    bitmap = null;
                    ex.printStackTrace();
                }
            }
        }
        if (requestCode == PICK_IMAGE_CAMERA && resultCode == Activity.RESULT_OK) {
            try {
                // The camera intent was started without an output Uri, so the image arrives as the
                // small bitmap in the "data" extra; any failure here clears bitmap and skips the
                // upload.
                Bitmap img = (Bitmap) data.getExtras().get("data");
                bitmap = img;
                im_ImagePreview.setVisibility(View.VISIBLE);
                im_ImagePreview.setImageBitmap(bitmap);
                callUploadDoc(true);
            } catch (Exception e) {
                bitmap = null;
                e.printStackTrace();
            }
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 100, then as Base64 with DEFAULT flags, which wraps
     * the text into lines; the result is sent as profile_image.
     */
    public String getStringImage(Bitmap bmp) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] imageByte = byteArrayOutputStream.toByteArray();

        String encodedImage = Base64.encodeToString(imageByte, Base64.DEFAULT);
        return encodedImage;
    }

    /**
     * Collects the permissions from the API-level list that aren't granted yet. If any are missing
     * it asks for them and returns false, leaving the chooser to onRequestPermissionsResult; if
     * none are missing it opens the chooser at once and returns true.
     */
    private boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        // 33 is API level 33 (Android 13), from which READ_MEDIA_IMAGES exists.
        if (Build.VERSION.SDK_INT >= 33) {
            for (String p : permissions13) {
                this.activity = (HomeActivity) getActivity();
                this.context = this.activity;
                result = ContextCompat.checkSelfPermission(activity, p);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(p);
                }
            }
        } else {
            for (String p : permissions) {
                this.activity = (HomeActivity) getActivity();
                this.context = this.activity;
                result = ContextCompat.checkSelfPermission(activity, p);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(p);
                }
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            this.activity = (HomeActivity) getActivity();
            this.context = this.activity;
            // Only the missing permissions are requested, in list order; for example, if only
            // CAMERA is missing, the array holds just CAMERA.
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_PERMISSION);
            return false;
        }
        ChooseImageDialog();
        return true;
    }

    /**
     * Opens the chooser only when the first result is granted; any later results in the array are
     * not checked. An empty result array counts as denied and shows the toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ChooseImageDialog();
            } else {
                Toast.makeText(getActivity(), "Permission denied. Please grant permission to choose an image.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Account balances and KYC statuses. The reply's type name matches no earlier branch in
     * getResult, so it is handled by the final else branch.
     */
    private void callMyAccountDetails(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.MYACCOUNT, createRequestJsonWin(), context, activity, Constants.MYACCOUNTTYPE, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-source earnings and the provider flag, handled by the USEREARNINGStype branch of
     * getResult.
     */
    private void callMyEarning(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.USEREARNINGS, createRequestJsonWin(), context, activity, Constants.USEREARNINGStype, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Body for the account and earnings requests; user_id and profile_id both carry the current
     * user's id.
     */
    JSONObject createRequestJsonWin() {
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", HomeActivity.sessionManager.getUser(context).getUser_id());
            request.put("profile_id", HomeActivity.sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Joined contest, match and series counts plus wins, shown by the MYPLAYINGHISTORYTYPE branch.
     */
    private void callMyHistory(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.MYPLAYINGHISTORY, createRequestJsonHistory(), context, activity, Constants.MYPLAYINGHISTORYTYPE, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJsonHistory() {
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", HomeActivity.sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Uploads the bitmap field, so it must only be called after onActivityResult has stored a
     * decoded image.
     */
    private void callUploadDoc(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.UpdateUserProfileImage, createRequestJson(), context, activity, Constants.UpdateProfileImage, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces sessionManager with a new SessionManager before reading the user id, then adds the
     * Base64 image from getStringImage.
     */
    JSONObject createRequestJson() {
        JSONObject request = new JSONObject();
        sessionManager = new SessionManager();
        try {
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            request.put("profile_image", getStringImage(bitmap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    JSONObject createRequestJsonBanner() {
        JSONObject request = new JSONObject();
        sessionManager = new SessionManager();
        try {
            request.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Maps the dialog values to server keys: time goes to time_break, alert to loss_alert, amount
     * to deposit_alert.
     */
    JSONObject createRequestJsonResponsibleGaming(String time, String alert, String amount) {
        JSONObject request = new JSONObject();
        sessionManager = new SessionManager();
        try {
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            request.put("deposit_alert", amount);
            request.put("loss_alert", alert);
            request.put("time_break", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Failed requests change nothing on screen; the views keep whatever they last showed.
     */
    @Override
    public void onError(Context context, String apiName, String message) {

    }

    /**
     * Routes each reply by the type name its request was sent with. Each branch catches its own
     * parse errors, so a missing key leaves that branch's views unchanged without affecting the
     * others.
     */
    @Override
    public void getResult(Context context, String apiName, String message, JSONObject jsonObject) {
        Log.d("TAG", "getResult: " + jsonObject);
        // Copies the four counts into their text views exactly as received, with no number
        // formatting.
        if (apiName.equals(Constants.MYPLAYINGHISTORYTYPE)) {
            try {
                String win = jsonObject.getString("wins");
                String series = jsonObject.getString("series");
                String contest = jsonObject.getString("contest");
                String matchs = jsonObject.getString("matchs");

                tv_JoinedContest.setText(contest);
                tv_JoinedMatches.setText(matchs);
                tv_JoinedSeries.setText(series);
                tv_Wins.setText(win);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (apiName.equals(Config.responsible_plau_submit)) {
            try {
                Log.d("TAG", "getResult: " + jsonObject);
                // The confirmation text is the reply's message.
                String maessage = jsonObject.getString("message");
                Validations.showToast(this.context, maessage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (apiName.equals(Config.responsible_plau_get)) {
            try {
                Log.d("TAG", "getResult: " + jsonObject);
                // Only the first element of the data array is used for the current limits.
                JSONArray data = jsonObject.getJSONArray("data");
                JSONObject jsonObject1 = data.getJSONObject(0);
                // Built fresh on each tap of the alert row, so every tap shows the latest limits
                // from the server.
                Dialog dialog = new Dialog(getContext());
                dialog.setContentView(R.layout.responsible_gaming);
                TextView title = (TextView) dialog.findViewById(R.id.title);

                EditText amount_input = (EditText) dialog.findViewById(R.id.amount_input);
                EditText loss_et = (EditText) dialog.findViewById(R.id.loss_et);
                EditText deposit_et = (EditText) dialog.findViewById(R.id.deposit_et);

                amount_input.setText("0");
                loss_et.setText("0");
                deposit_et.setText("0");

                // These overwrite the "0" defaults; if any key is missing, getString throws and
                // the dialog is never shown.
                amount_input.setText(jsonObject1.getString("time_break"));
                loss_et.setText(jsonObject1.getString("loss_alert"));
                deposit_et.setText(jsonObject1.getString("deposit_alert"));

                // on click, submit the entered alert values and close the dialog
                Button write_to_us = (Button) dialog.findViewById(R.id.write_to_us);


                write_to_us.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first field (time break) is sent first, so per the mapping in
                        // createRequestJsonResponsibleGaming it is stored as time_break.
                        String amount = amount_input.getText().toString();
                        String loss = loss_et.getText().toString();
                        String deposit = deposit_et.getText().toString();
                        // Sends the new limits; the reply comes back through the
                        // responsible_plau_submit branch, which toasts its message.
                        callResponsibleGaming(true, amount, loss, deposit);
                        dialog.dismiss();
                    }
                });

                dialog.show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (Config.xtra_home_banner.equals(apiName)) {
            try {
                // The two show flags from the first data element become the slider's pages, so the
                // adapter always has two items.
                String[] stringArray = new String[2];

                JSONArray data = jsonObject.getJSONArray("data");
                stringArray[0] = data.getJSONObject(0).getString("contest_banner_show");
                stringArray[1] = data.getJSONObject(0).getString("subscripion_banner_show");

                List<String> stringList = Arrays.asList(stringArray);
                Log.d("TAG", "getResult: " + stringList);


                // The extra-win and loss-return amounts are shown with a rupee prefix as the
                // server sends them, without convertNumber.
                extra_win = data.getJSONObject(0).getString("extra_win");
                loss_return = data.getJSONObject(0).getString("loss_return");

                tv_loss.setText("₹ " + loss_return);
                tv_win.setText("₹ " + extra_win);


                // Setting the adapter is what lets the auto-scroll runnable start moving pages.
                adapter = new ImageSliderAdapter(stringList);
                viewPager.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (apiName.equals(Constants.UpdateProfileImage)) {
            try {
                // The reply's data string is the new stored image name, which replaces the image
                // in the session below.
                String message2 = jsonObject.getString("data");
                // Marks the login as saved so the stored credentials stay in use after the session
                // is rewritten.
                loginPrefsEditor.putBoolean("saveLogin", true);
                loginPrefsEditor.commit();
                // session userDetails
                UserDetails userDetails = HomeActivity.sessionManager.getUser(getContext());
                userDetails.setUser_id(HomeActivity.sessionManager.getUser(getContext()).getUser_id());
                userDetails.setName(HomeActivity.sessionManager.getUser(getContext()).getName());
                userDetails.setMobile(HomeActivity.sessionManager.getUser(getContext()).getMobile());
                userDetails.setEmail(HomeActivity.sessionManager.getUser(getContext()).getEmail());
                userDetails.setType(HomeActivity.sessionManager.getUser(getContext()).getType());
                userDetails.setReferral_code(HomeActivity.sessionManager.getUser(getContext()).getReferral_code());
                userDetails.setToken(HomeActivity.sessionManager.getUser(getContext()).getToken());
                userDetails.setUserLoggedIn(true);
                userDetails.setImage(message2);
                userDetails.setVerify(HomeActivity.sessionManager.getUser(getContext()).getVerify());

                sessionManager.setUser(this.context, userDetails);
                String user_id = userDetails.getUser_id();
                String image = userDetails.getImage();
                String name = userDetails.getName();
                String dob = "";
                String username = userDetails.getName();
                // The Gamethone session is rewritten with the new image, keeping the password it
                // already held.
                String password = session.getUserDetails().get("password");
                String email = userDetails.getEmail();
                // dob is always empty, username is always the user's name and the referral code is
                // always "91" in this rewrite of the Gamethone session.
                String referal_code = "91";
                String mobile = userDetails.getMobile();
                session.createLoginSession(user_id, image, name, dob, username, password, email, referal_code, mobile);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (apiName.equals(Constants.USEREARNINGStype)) {
            try {
                // Like the other list replies, only the first element of data is read.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                JSONObject job = jsonArray.getJSONObject(0);

                // Each earning figure is passed through convertNumber, so zero shows as "-" and
                // large sums are shortened, e.g. "2500" becomes "₹ 2.5K".
                String contest = convertNumber(job.getString("contest_winning"));
                tv_contest.setText(contest);
                String affliate = convertNumber(job.getString("affiliate_earning"));
                tv_affiliate.setText(affliate);
                String daily = convertNumber(job.getString("daily_scheme"));
                tv_daily.setText(daily);
                String addAmount = convertNumber(job.getString("add_amount_scheme"));
                tv_addAmount.setText(addAmount);
                String referral = convertNumber(job.getString("referral_earning"));
                tv_referral.setText(referral);
                String leaderBoard = convertNumber(job.getString("leaderboard_earning"));
                tv_leaderboard.setText(leaderBoard);
                // is_provider "0" hides the expert profile, expert earning and team sale views and
                // offers the become-expert row. Any other value shows the expert profile and the
                // team sale row, filling the team sale only when it isn't JSON null.
                if (job.getString("is_provider").equals("0")) {
                    tv_expert_profile.setVisibility(View.INVISIBLE);
                    RL_ExpertEarning.setVisibility(View.GONE);
                    tv_becomeExpert.setVisibility(View.VISIBLE);
                    sale.setVisibility(View.GONE);

                } else {
                    tv_expert_profile.setVisibility(View.VISIBLE);
                    tv_becomeExpert.setVisibility(View.GONE);
                    if (!job.isNull("team_sale")) {
                        String teamSale = convertNumber(job.getString("team_sale"));
                        tv_teamSale.setText(teamSale);

                    }
                    sale.setVisibility(View.VISIBLE);

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Handles the account reply. It sets Winnings and the three KYC statuses that the
            // withdraw button checks later, besides the balance views.
            try {
                Deposited = jsonObject.getString("credit_amount");
                Winnings = jsonObject.getString("winning_amount");
                Bonus = jsonObject.getString("bonous_amount");

                tv_ProfileDeposited.setText("₹ " + Deposited);
                tv_ProfileWinning.setText("₹ " + Winnings);
                tv_ProfileBonus.setText("₹ " + Bonus);
                bonus = jsonObject.getString("bonous_amount");
                // Statuses are stored as the server's strings; the withdraw check compares them
                // with "2", "2" and "1".
                aadhaarStatus = jsonObject.getString("aadhar_status");
                panStatus = jsonObject.getString("pan_status");
                emailStatus = jsonObject.getString("email_verify_status");
                tv_unutilised.setText(jsonObject.getString("unutilised_bonous_amount"));
                tv_loyalty.setText(jsonObject.getString("loyalty_points_amount"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restarts the banner scroll each time the tab becomes visible, first move after three
     * seconds.
     */
    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(runnable, 3000);
    }

    /**
     * Stops the scroll loop so it doesn't keep posting while the tab is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    /**
     * Shortens an amount using thousand, lakh and crore steps. Examples: "0" gives "-", "750"
     * gives "₹ 750", "2500" gives "₹ 2.5K", "250000" gives "₹ 2.5L" and "15000000" gives "₹
     * 1.5CR". Text that isn't a number makes Double.parseDouble throw NumberFormatException.
     */
    public String convertNumber(String number) {
        double value = Double.parseDouble(number);
        if (value == 0) {
            return String.format("-");
        } else if (value < 1000) {
            // %.0f rounds, so 999.6 shows as "₹ 1000" while staying in this step; negative amounts
            // also land here, e.g. -5 gives "₹ -5".
            return String.format("₹ %.0f", value);
        } else if (value < 100000) {
            return String.format("₹ %.1fK", value / 1000);
        } else if (value < 10000000) {
            return String.format("₹ %.1fL", value / 100000);
        } else {
            return String.format("₹ %.1fCR", value / 10000000);
        }
    }

    /**
     * Signs the user out of Facebook login, the saved login prefs, the app session and Google
     * sign-in. Any exception along the way is only printed, so the jump to MainActivity still
     * happens.
     */
    public void Logout() {
        try {
            LoginManager.getInstance().logOut();
            loginPrefsEditor.clear();
            loginPrefsEditor.commit();
            // Saves a blank user marked logged out in place of the current user.
            UserDetails userDetails = new UserDetails();
            userDetails.setUserLoggedIn(false);
            sessionManager.setUser(context, userDetails);

            // The revoke result callback is empty, so the outcome isn't waited for before leaving
            // the screen.
            Auth.GoogleSignInApi.revokeAccess(HomeActivity.mGoogleApiClient)
                    .setResultCallback(
                            new ResultCallback<Status>() {
                                @Override
                                public void onResult(Status status) {

                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // Passes an empty referral code to the sign-in screen.
        intent.putExtra("ReffralCode", "");
        startActivity(intent);
    }

    /**
     * Picks the Telegram link form based on whether a Telegram client is installed.
     */
    void intentMessageTelegram() {
        isAppAvailable(getContext(), "org.telegram.messenger");
        Intent browse;
        try {
            // Checks the first client package and then a second one; only when both are missing
            // does NameNotFoundException reach the outer catch and choose the telegram.me link.
            try {
                context.getPackageManager().getPackageInfo("org.telegram.messenger", 0);
            } catch (PackageManager.NameNotFoundException ignored) {
                context.getPackageManager().getPackageInfo("org.thunderdog.challegram", 0);
            }
            // Used when either client package is found.
            browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_team_channel"));
        } catch (PackageManager.NameNotFoundException e) {
            browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/example_team_channel"));
        }
        startActivity(browse);
    }

    /**
     * Reports whether a package is installed, by asking PackageManager for its info and catching
     * NameNotFoundException.
     */
    public static boolean isAppAvailable(Context context, String appName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Tries the YouTube app URI first; if no activity can handle it, ActivityNotFoundException
     * triggers the web URL instead.
     */
    public static void watchYoutubeVideo(Context context) {
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("com.google.android.youtube:/channel/" +
                "EXAMPLEVID0"));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v="
                + "EXAMPLEVID0"));
        try {
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(webIntent);
        }
    }
}
