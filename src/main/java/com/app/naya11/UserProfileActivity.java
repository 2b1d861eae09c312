/*
 * Shows another user's profile next to the signed-in viewer's own figures. On creation it fires
 * four server requests (earnings, common matches, recently played matches and compared stats), and
 * getResult routes each reply by its type constant to fill labels, a win-percentage bar and two
 * horizontal match lists. The replies can arrive in any order, so shared fields carry state
 * between them: Profile_user_Name from the earnings reply is read by showProfilePercentage and by
 * every bound match row, and follow_status from the compare reply decides what the follow button
 * sends. A follow or unfollow reply flips follow_status locally and asks for earnings again to
 * refresh the counts. The inner adapter draws each match row with both users' points and
 * team-skill icons, and a tap on a row opens a team comparison.
 */
package com.app.naya11;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanMyFixtures;
import com.app.naya11.bean.UserDetails;
import com.app.naya11.gamethone.session.SessionManagerGamethone;
import com.app.naya11.my_tab_fragment.TeamComparison;
import com.app.naya11.provider.ProviderViewProfile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileActivity extends AppCompatActivity implements ResponseManager{
    UserProfileActivity activity;
    Context context;
    SessionManagerGamethone session;
    SessionManager sessionManager;
    /**
     * Request codes handed to startActivityForResult so that the camera result and the gallery
     * result can be told apart.
     */
    int PICK_IMAGE_GALLERY = 100;
    int PICK_IMAGE_CAMERA = 101;
    /**
     * Selects which date getter the adapter formats. "1" uses getMatch_date_time, and any other
     * value uses getMatchdata.
     */
    String Click = "1";
    private SharedPreferences loginPreferences;
    private SharedPreferences.Editor loginPrefsEditor;
    private Boolean saveLogin;
    ImageView Im_BATCount;
    CircleImageView im_ImagePreview,circleImageView;
    LinearLayout rlProfileAccount;
    TextView tvEmail,tvContestTitle,tv_JoinedContest,tv_yourJoinedContest,tv_your_JoinedMatches,tv_JoinedMatches,tv_JoinedMatchesTitle;
    TextView tv_ProfileFollowers, tv_ProfileFollowing, tv_ProfileUserName;
    LinearLayout LL_GlobalRanking;
    TextView tv_ProfileWithdrawl,tv_follow,tv_NoDataAvailableCommon,tv_NoDataAvailable,tv_expert;
    String Bonus, Deposited, Winnings,Profile_user_Name;
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    Bitmap bitmap;
    RelativeLayout rl_common;
    /**
     * Id of the profile being shown, read from the launching intent's "profile_id" extra. Every
     * request body sends it next to the viewer's own user_id.
     */
    String profile_id;
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    /**
     * follow_status holds "1" while the viewer follows this profile. Any other value, including
     * null before the compare reply arrives, is treated by the follow button as not following.
     */
    String panStatus = "", aadhaarStatus = "", emailStatus = "",bonus,follow_status;
    /**
     * String copies of the compare reply. profile_percentage stays null until that reply lands,
     * and the earnings branch checks for this before redrawing the second label.
     */
    String user_percentage,user_is_provider,user_contest,user_match,profile_percentage,profile_is_provider,profile_contest,profile_match,followers,following;
    AdapterFixturesList adapterFixturesList;
    RecyclerView rvProviderMatch,rvCommonMatch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        activity = UserProfileActivity.this;
        context = activity;
        initViews();
        sessionManager = new SessionManager();
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        loginPreferences = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        loginPrefsEditor = loginPreferences.edit();
        saveLogin = loginPreferences.getBoolean("saveLogin", false);
        responseManager = this;
        apiRequestManager = new APIRequestManager(context);
        sessionManager = new SessionManager();
        // Both lists sit inside the scrolling page, so their own nested scrolling is turned off. A
        // fixed size is declared because changes to the rows do not resize the lists.
        rvProviderMatch.setHasFixedSize(true);
        rvProviderMatch.setNestedScrollingEnabled(false);
        // use a linear layout manager
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        rvProviderMatch.setLayoutManager(layoutManager1);
        rvProviderMatch.setItemAnimator(new DefaultItemAnimator());
        rvCommonMatch.setHasFixedSize(true);
        rvCommonMatch.setNestedScrollingEnabled(false);
        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        rvCommonMatch.setLayoutManager(layoutManager);
        rvCommonMatch.setItemAnimator(new DefaultItemAnimator());
        profile_id = getIntent().getStringExtra("profile_id");
        // When the shown profile is the viewer's own, the follow button is made INVISIBLE, which
        // keeps its space in the layout, and the common-matches section is removed entirely.
        if (profile_id.equals(HomeActivity.sessionManager.getUser(context).getUser_id())){
            tv_follow.setVisibility(View.INVISIBLE);
            rl_common.setVisibility(View.GONE);
        }
        // Each request passes this activity as the ResponseManager along with its own type
        // constant, which is how getResult tells the replies apart.
        callMyEarning(true);
        callCommonMatch(true);
        callRecentlyPlayed(true);
        callCompareEarning(true);
        tv_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The endpoint is chosen only from the last known follow_status. The button text
                // is not changed here; getResult changes it once the follow reply comes back.
                if ("1".equals(follow_status)){
                    callFollowUnFollow(true,Config.UserUnFollow);
                }else{
                    callFollowUnFollow(true,Config.UserFollow);
                }
            }
        });
        tv_expert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the same profile_id on to the provider profile screen. getResult shows
                // this button only when the profile is a provider and the viewer is not.
                Intent intent=new Intent(activity,ProviderViewProfile.class);
                intent.putExtra("profile_id",profile_id);
                startActivity(intent);
            }
        });
    }

    /**
     * Binds the view fields. onCreate calls it before any field is used, so the list setup and the
     * click listeners that follow can find their views.
     */
    public void initViews() {
        rl_common=findViewById( R.id.rl_common );
        tv_follow=findViewById( R.id.tv_follow );
        tv_expert=findViewById( R.id.tv_expert );
        rvProviderMatch = findViewById(R.id.rvProviderMatch);
        rvCommonMatch = findViewById(R.id.rvCommonMatch);
        tv_NoDataAvailable = findViewById(R.id.tv_NoDataAvailable);
        tv_NoDataAvailableCommon = findViewById(R.id.tv_NoDataAvailableCommon);
        tv_ProfileFollowers = findViewById(R.id.tv_ProfileFollowers);
        tv_ProfileFollowing = findViewById(R.id.tv_ProfileFollowing);
        tv_ProfileUserName = findViewById(R.id.tv_ProfileUserName);
        tvEmail = findViewById(R.id.tvEmail);
        tv_ProfileWithdrawl = findViewById(R.id.tv_ProfileWithdrawl);
        LL_GlobalRanking = findViewById(R.id.LL_GlobalRanking);
        rlProfileAccount = findViewById(R.id.RL_ProfileAccount);
        im_ImagePreview = findViewById(R.id.im_profilepic);
        tv_yourJoinedContest=findViewById(R.id.tv_yourJoinedContest);
        tv_JoinedContest=findViewById(R.id.tv_JoinedContest);
        tvContestTitle=findViewById(R.id.tvContestTitle);
        tv_your_JoinedMatches=findViewById(R.id.tv_your_JoinedMatches);
        tv_JoinedMatches=findViewById(R.id.tv_JoinedMatches);
        tv_JoinedMatchesTitle=findViewById(R.id.tv_JoinedMatchesTitle);

    }

    /**
     * Offers Camera or Gallery in a list dialog and launches the matching picker for a result.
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
                String name = arrayAdapter.getItem(which);
                dialog.dismiss();

                // Both choices clear the previous bitmap and hide the preview before the picker
                // opens, so the old picture is dropped first.
                if (name.equals("Gallery")) {
                    bitmap = null;
                    im_ImagePreview.setVisibility(View.GONE);
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_GALLERY);

                } else {
                    bitmap = null;
                    im_ImagePreview.setVisibility(View.GONE);
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(takePictureIntent, PICK_IMAGE_CAMERA);
                }
            }
        });
        builder.show();
    }

    /**
     * Turns a bitmap into the text sent as profile_image: it compresses to JPEG at quality 100,
     * then encodes with Base64 DEFAULT flags, which wrap the output into lines. A null bitmap
     * throws on compress.
     */
    public String getStringImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }

    /**
     * Follow and unfollow share one request body and one reply type; only the endpoint passed in
     * url differs. Because of this, the getResult branch cannot tell which one was sent, and it
     * toggles from the stored status instead.
     */
    private void callFollowUnFollow(boolean isLoader,String url) {
        try {
            apiRequestManager.callAPI(url, createRequestFollowUnFollow(),
                    context, activity, Constants.ProvidersFollowUnfollowType, isLoader, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * parent_id is the profile being followed and child_id is the viewer. user_id repeats the
     * viewer's id.
     */
    JSONObject createRequestFollowUnFollow() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", HomeActivity.sessionManager.getUser(context).getUser_id());
            jsonObject.put("parent_id",profile_id);
            jsonObject.put("child_id", HomeActivity.sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * Sends the user_id and profile_id body to the account endpoint, with replies tagged
     * MYACCOUNTTYPE.
     */
    private void callMyAccountDetails(boolean isLoader) {
        try {
            apiRequestManager.callAPI(Config.MYACCOUNT, createRequestJsonWin(),
                    context, activity, Constants.MYACCOUNTTYPE, isLoader,
                    responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The recently played and common-match requests send the same body. Only the endpoint and the
     * reply type differ, and each reply fills its own list.
     */
    private void callRecentlyPlayed(boolean isLoader) {
        try {
            apiRequestManager.callAPI(Config.PROFILEMYMATCHRECORD, createRequestJsonMatch(),
                    context, activity, Constants.PROFILEMYMATCHRECORDtype, isLoader,
                    responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callCommonMatch(boolean isLoader) {
        try {
            apiRequestManager.callAPI(Config.PROFILECOMMONMATCHRECORD, createRequestJsonMatch(),
                    context, activity, Constants.PROFILECOMMONMATCHRECORDtype, isLoader,
                    responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the profile's name, image and follower counts. It is sent again after every follow
     * change so that those counts refresh.
     */
    private void callMyEarning(boolean isLoader) {
        try {
            apiRequestManager.callAPI(Config.USEREARNINGS, createRequestJsonWin(),
                    context, activity, Constants.USEREARNINGStype, isLoader,
                    responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the side-by-side stats: follow state, both users' win percentages, match and contest
     * counts, and provider flags.
     */
    private void callCompareEarning(boolean isLoader) {
        try {
            apiRequestManager.callAPI(Config.USERCOMPAREEARNINGS, createRequestJsonWin(),
                    context, activity, Constants.USERCOMPAREEARNINGStype, isLoader,
                    responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the earnings, compare and account requests: it carries the viewer's id as user_id
     * and the shown profile as profile_id. On a JSONException the error is printed and the partly
     * built object is still returned.
     */
    JSONObject createRequestJsonWin() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", HomeActivity.sessionManager.getUser(context).getUser_id());
            jsonObject.put("profile_id", profile_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Builds the same body as createRequestJsonWin plus status "Result". Both match-list requests
     * use it.
     */
    JSONObject createRequestJsonMatch() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", HomeActivity.sessionManager.getUser(context).getUser_id());
            jsonObject.put("profile_id", profile_id);
            jsonObject.put("status", "Result");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Sends only the viewer's id, with no profile_id, to the playing-history endpoint.
     */
    private void callMyHistory(boolean isLoader) {
        try {
            apiRequestManager.callAPI(Config.MYPLAYINGHISTORY, createRequestJsonHistory(),
                    context, activity, Constants.MYPLAYINGHISTORYTYPE, isLoader,
                    responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJsonHistory() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", HomeActivity.sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Uploads the current bitmap as the viewer's profile image. bitmap must be set first, because
     * createRequestJson encodes it directly.
     */
    private void callUploadDoc(boolean isLoader) {
        try {
            apiRequestManager.callAPI(Config.UpdateUserProfileImage, createRequestJson(),
                    context, activity, Constants.UpdateProfileImage, isLoader,
                    responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Takes the user id from a fresh SessionManager, while the other request bodies read
            // HomeActivity's static one.
            sessionManager = new SessionManager();
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("profile_image", getStringImage(bitmap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void getResult(Context context, String type, String message, JSONObject response) {
        Log.d("TAG", "getResult: "+response);
        if (type.equals(Constants.USERCOMPAREEARNINGStype)) {
            try {
                // These keys are read before any label is touched, so if one is missing none of
                // the compare labels or the bar change.
                follow_status=response.getString("follow_status");
                user_percentage=response.getString("user_percentage");
                user_is_provider=response.getString("user_is_provider");
                user_match=response.getString("user_match");
                user_contest=response.getString("user_contest");
                profile_percentage=response.getString("profile_percentage");
                profile_is_provider=response.getString("profile_is_provider");
                profile_match=response.getString("profile_match");
                profile_contest=response.getString("profile_contest");
                followers=response.getString("followers");
                following=response.getString("following");

                // Only "1" changes the text. Any other value leaves the button with its layout
                // text.
                if (follow_status.equals("1")){
                    tv_follow.setText("Unfollow");
                }
                tv_ProfileFollowers.setText(response.getString("followers"));
                tv_ProfileFollowing.setText(response.getString("following"));
                tv_yourJoinedContest.setText(user_contest);
                tv_your_JoinedMatches.setText(user_match);
                tv_JoinedContest.setText(profile_contest);
                tv_JoinedMatches.setText(profile_match);
                // Example: a viewer flag of "0" and a profile flag of "1" show the expert button;
                // "1" and "1", or "0" and "0", hide it.
                if (user_is_provider.equals("0") && profile_is_provider.equals("1")){
                    tv_expert.setVisibility(View.VISIBLE);
                   }
                else{
                    tv_expert.setVisibility(View.GONE);
                }
                // The bar is out of 100 and setProgress takes an int, so user_percentage is parsed
                // as a whole number. For example, "62" fills 62 of 100 and the label reads "You:
                // 62".
                ProgressBar progressBarHoriSec = (ProgressBar)findViewById(R.id.winning_percentage_bar);
                TextView tv_value1 = (TextView)findViewById(R.id.tv_user1_value);
                progressBarHoriSec.setMax(100);
                progressBarHoriSec.setProgress(Integer.parseInt(user_percentage));
                tv_value1.setText("You: " +user_percentage);
                showProfilePercentage();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The reply body is not read here. The branch flips follow_status and the label to match
        // the request sent from tv_follow's listener, then asks for earnings again so the follower
        // counts update.
        if (type.equals(Constants.ProvidersFollowUnfollowType)) {
            if ("1".equals(follow_status)){
                follow_status="0";
                tv_follow.setText("Follow");
            }
            else{
                follow_status="1";
                tv_follow.setText("Unfollow");
            }
            callMyEarning(true);
        }
        // Gson maps each element of "data" into a BeanMyFixtures. An empty array shows the no-data
        // text instead of the list. Any exception, including a missing "data", is printed and
        // leaves the list as it was.
        if (type.equals(Constants.PROFILEMYMATCHRECORDtype)) {
            try {
                JSONArray jsonArray = response.getJSONArray("data");
                Gson gson = new Gson();
                List<BeanMyFixtures> mCoupon = gson.fromJson(jsonArray.toString(), new TypeToken<List<BeanMyFixtures>>() {
                }.getType());
                if(mCoupon.size() > 0){
                    rvProviderMatch.setVisibility(View.VISIBLE);
                    tv_NoDataAvailable.setVisibility(View.GONE);
                    // Each reply builds a new adapter, which replaces any earlier one and is kept
                    // in the adapterFixturesList field.
                    adapterFixturesList = new AdapterFixturesList(mCoupon, activity);
                    rvProviderMatch.setAdapter(adapterFixturesList);
                    adapterFixturesList.notifyDataSetChanged();
                }else{
                    rvProviderMatch.setVisibility(View.GONE);
                    tv_NoDataAvailable.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The earnings branch below is chained to this one by else. That is harmless only because
        // a type can match just one constant.
        if (type.equals(Constants.PROFILECOMMONMATCHRECORDtype)) {
            try {
                JSONArray jsonArray = response.getJSONArray("data");
                Gson gson = new Gson();
                List<BeanMyFixtures> mCoupon = gson.fromJson(jsonArray.toString(), new TypeToken<List<BeanMyFixtures>>() {
                }.getType());
                if(mCoupon.size() > 0){
                    rvCommonMatch.setVisibility(View.VISIBLE);
                    tv_NoDataAvailableCommon.setVisibility(View.GONE);
                    // This adapter for the common list is held only locally; the earnings branch
                    // reaches it through getAdapter().
                    AdapterFixturesList adapterFixturesList1 = new AdapterFixturesList(mCoupon, activity);
                    rvCommonMatch.setAdapter(adapterFixturesList1);
                    adapterFixturesList1.notifyDataSetChanged();
                }else{
                    rvCommonMatch.setVisibility(View.GONE);
                    tv_NoDataAvailableCommon.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (type.equals(Constants.USEREARNINGStype)) {
            try {
                // Only the first element of "data" is read. The same "name" value fills both the
                // email label and the user name.
                JSONObject jsonObject = response.getJSONArray("data").getJSONObject(0);
                String email = jsonObject.getString("name");
                Profile_user_Name=jsonObject.getString("name");
                // The null check covers the case where the compare reply has not arrived yet;
                // without it, showProfilePercentage would call equals on null.
                if (profile_percentage != null){
                    showProfilePercentage();
                }
                // Match rows show Profile_user_Name next to the profile's points, so lists bound
                // before this reply are rebound here to pick up the name.
                if (rvProviderMatch.getAdapter() != null){
                    rvProviderMatch.getAdapter().notifyDataSetChanged();
                }
                if (rvCommonMatch.getAdapter() != null){
                    rvCommonMatch.getAdapter().notifyDataSetChanged();
                }
                String image=jsonObject.getString("image");
                String is_provider=jsonObject.getString("is_provider");
                tv_ProfileFollowers.setText(jsonObject.getString("followers"));
                tv_ProfileFollowing.setText(jsonObject.getString("following"));
                // Loads the image only for a non-empty file name, which is appended to
                // Config.ProfileIMAGEBASEURL.
                if (!TextUtils.isEmpty(image) && !image.equals("")) {
                    Glide.with(this.context).load(Config.ProfileIMAGEBASEURL + image).into(im_ImagePreview);
                }
                    // A non-empty name also titles the match and contest comparison headings. An
                    // empty name blanks only the name label and leaves the headings unchanged.
                    if (Profile_user_Name.equals("")){
                        tv_ProfileUserName.setText("");
                    }
                    else{
                        tv_ProfileUserName.setText(Profile_user_Name);
                        tv_JoinedMatchesTitle.setText(Profile_user_Name + "");
                        tvContestTitle.setText(Profile_user_Name + "");
                    }
                    if (email.equals("")) {
                        tvEmail.setText("");
                    } else {
                        tvEmail.setText(email);
                    }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The second label: the profile user's percentage after the name that the earnings reply
     * stores. Both replies call this, so the label is right whichever arrives last. A percentage
     * of exactly "0" leaves the label blank rather than showing the name.
     */
    private void showProfilePercentage() {
        TextView tv_value2 = (TextView)findViewById(R.id.tv_user2_value);
        if (profile_percentage.equals("0")){
            tv_value2.setText("" );
        }
        else{
            tv_value2.setText(Profile_user_Name  +": "+profile_percentage );
        }
    }

    /**
     * Failures are ignored here: labels keep their current text and follow_status is not changed.
     */
    @Override
    public void onError(Context context, String type, String message) {

    }


    /**
     * Shortens an amount with rupee units: 0 gives "-", 750 gives "₹ 750", 2500 gives "₹ 2.5K",
     * 150000 gives "₹ 1.5L" and 25000000 gives "₹ 2.5CR". Negative amounts fall in the below-1000
     * branch and keep their sign. A non-numeric string throws NumberFormatException.
     */
    public String convertNumber(String amount) {
        double m = Double.parseDouble(amount);
        if (m == 0) {
            return String.format("-");
        } else if (m < 1000) {
            return String.format( "₹ %.0f", m );
        } else if (m < 100000) {
            return String.format( "₹ %.1fK",m / 1000.0 );
        } else if (m < 10000000) {
            return String.format( "₹ %.1fL",m / 100000.0 );
        } else {
            return String.format( "₹ %.1fCR", m / 10000000.0 );
        }
    }

    /**
     * Signs out of Facebook, clears loginPrefs, marks the user logged out and revokes Google
     * access, then opens MainActivity with an empty referral code. If one sign-out step throws,
     * the steps after it are skipped, but the navigation below still runs.
     */
    public void Logout() {

        try {
            LoginManager.getInstance().logOut();
            //clear the shared preferences
            loginPrefsEditor.clear();
            loginPrefsEditor.commit();
            new UserDetails().setUserLoggedIn(false);
            // Uses HomeActivity's static client. The result callback is empty, so the outcome of
            // the revocation is not checked.
            Auth.GoogleSignInApi.revokeAccess(HomeActivity.mGoogleApiClient)
                    .setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status arg0) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("ReffralCode", "");
        startActivity(intent);
    }

    /**
     * Opens the providers' Telegram channel, choosing the form of the link by which client is
     * installed.
     */
    void intentMessageTelegram() {

        UserProfileActivity.isAppAvailable(context, "org.telegram.messenger");
        Intent intent;
        // Use the short link when Telegram or an alternative client is installed
        try {
            // The inner catch tries the second client only when the first is missing. If that
            // lookup also throws, the exception escapes to the outer catch.
            try {
                context.getPackageManager().getPackageInfo("org.telegram.messenger", 0);
            } catch (PackageManager.NameNotFoundException e) {
                context.getPackageManager().getPackageInfo("org.thunderdog.challegram", 0);
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_providers"));
        } catch (PackageManager.NameNotFoundException e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/example_providers"));
        }
        startActivity(intent);

    }

    /**
     * Reports whether a package is installed by asking PackageManager for its info; a
     * NameNotFoundException means it is not installed.
     */
    public static boolean isAppAvailable(Context context, String appName)
    {
        PackageManager pm = context.getPackageManager();
        try
        {
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            return true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    /**
     * Tries the YouTube app's channel URI first and falls back to the web watch link when no
     * activity can handle the app intent. Both links are built from the same id.
     */
    public static void watchYoutubeVideo( Context context) {
        String id = "AsSMb4iQobY";
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("com.google.android.youtube:/channel/" + id));
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=" + id));
        try {
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(webIntent);
        }
    }


    /**
     * Reparses dateStr from the format_from pattern into the format pattern, using
     * SimpleDateFormat in the default locale. A string that does not parse is printed, and null is
     * returned.
     */
    public static String dateFormater(String dateStr, String format, String format_from) {
        SimpleDateFormat spf = new SimpleDateFormat(format_from);
        Date date;
        String newDateString = null;
        try {
            date = spf.parse(dateStr);
            spf = new SimpleDateFormat(format);
            newDateString = spf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDateString;
    }

    /**
     * Binds BeanMyFixtures rows for both match lists. As an inner class, it reads the activity's
     * Profile_user_Name and Click at the moment each row is bound.
     */
    public class AdapterFixturesList extends RecyclerView.Adapter<AdapterFixturesList.MyViewHolder> {

        Context mContext;
        private List<BeanMyFixtures> mListenerList;

        public AdapterFixturesList(List<BeanMyFixtures> listenerList, Context context) {
            mContext = context;
            mListenerList = listenerList;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_profile_match_list, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            try {
                String team1 = mListenerList.get(position).getTeam_name1();
                String team1Image = mListenerList.get(position).getTeam_image1();
                String team2 = mListenerList.get(position).getTeam_name2();
                String team2Image = mListenerList.get(position).getTeam_image2();
                String matchDate = mListenerList.get(position).getMatch_date_time();

                // The profile's points are shown with the profile name beneath them.
                // Profile_user_Name is null until the earnings reply arrives, and that reply then
                // rebinds the list.
                if(mListenerList.get(position).getProfile_max_points() != null){
                    holder.tv_otherpoints.setText(mListenerList.get(position).getProfile_max_points() + " \n"+Profile_user_Name);
                }
                if(mListenerList.get(position).getUser_max_points() != null){
                    holder.tv_your_points.setText(mListenerList.get(position).getUser_max_points() + "\n You ");
                }
                String profile_skill = mListenerList.get(position).getProfile_max_team_skill();
                String user_skill = mListenerList.get(position).getUser_max_team_skill();
                // Skill codes "1" to "5" pick the matching icon. Any other non-empty code leaves
                // the image as it is.
                if(profile_skill != null && !profile_skill.isEmpty()) {
                    if (profile_skill.equals("1")) {
                        holder.otherSkill.setImageResource(R.drawable.team_skill1s);
                    } else if (profile_skill.equals("2")) {
                        holder.otherSkill.setImageResource(R.drawable.team_skill2s);
                    } else if (profile_skill.equals("3")) {
                        holder.otherSkill.setImageResource(R.drawable.team_skill3s);
                    } else if (profile_skill.equals("4")) {
                        holder.otherSkill.setImageResource(R.drawable.team_skill4s);
                    } else if (profile_skill.equals("5")) {
                        holder.otherSkill.setImageResource(R.drawable.team_skill5s);
                    }
                }

                // The skill row is hidden when neither user has a skill value. It is shown again
                // below only if the row has a team_skill.
                if (profile_skill == null && user_skill == null){
                    holder.ll_skill.setVisibility(View.GONE);
                }
                if(user_skill != null && !user_skill.isEmpty()) {
                    if (user_skill.equals("1")) {
                        holder.yourSkill.setImageResource(R.drawable.team_skill1s);
                    } else if (user_skill.equals("2")) {
                        holder.yourSkill.setImageResource(R.drawable.team_skill2s);
                    } else if (user_skill.equals("3")) {
                        holder.yourSkill.setImageResource(R.drawable.team_skill3s);
                    } else if (user_skill.equals("4")) {
                        holder.yourSkill.setImageResource(R.drawable.team_skill4s);
                    } else if (user_skill.equals("5")) {
                        holder.yourSkill.setImageResource(R.drawable.team_skill5s);
                    }
                }
                // Rows with neither max-points value fall back to team_points in the viewer's slot
                // and clear the profile's slot.
                if (mListenerList.get(position).getProfile_max_points() == null && mListenerList.get(position).getUser_max_points() == null){
                    if (mListenerList.get(position).getTeam_points() != null){
                        holder.tv_your_points.setText(mListenerList.get(position).getTeam_points());
                    }
                    holder.tv_otherpoints.setText("");
                }
                // team_skill, when present, overrides the viewer's icon chosen above and makes the
                // skill row visible.
                if (mListenerList.get(position).getTeam_skill() != null){
                    String team_skill = mListenerList.get(position).getTeam_skill();
                    if (team_skill != null && !team_skill.isEmpty()) {
                        if (team_skill.equals("1")) {
                            holder.yourSkill.setImageResource(R.drawable.team_skill1s);
                        } else if (team_skill.equals("2")) {
                            holder.yourSkill.setImageResource(R.drawable.team_skill2s);
                        } else if (team_skill.equals("3")) {
                            holder.yourSkill.setImageResource(R.drawable.team_skill3s);
                        } else if (team_skill.equals("4")) {
                            holder.yourSkill.setImageResource(R.drawable.team_skill4s);
                        } else if (team_skill.equals("5")) {
                            holder.yourSkill.setImageResource(R.drawable.team_skill5s);
                        }
                    }
                    holder.ll_skill.setVisibility(View.VISIBLE);
                }
                if (Click.equals("1")) {
                    // "hh" is a 12-hour field, so a time of 18:30:00 renders as "06:30 PM".
                    holder.match_date_time.setText(dateFormater(matchDate, "E, dd MMM yyyy hh:mm aa", "yyyy-MM-dd HH:mm:ss"));
                    holder.tvTeamOneName.setText(team1);
                    holder.tvTeamTwoName.setText(team2);
                    Glide.with(activity).load(team1Image).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imTeam1);
                    Glide.with(activity).load(team2Image).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imTeam2);
                } else {
                    // The other mode formats getMatchdata with the same pair of patterns.
                    holder.match_date_time.setText(dateFormater(mListenerList.get(position).getMatchdata(), "E, dd MMM yyyy hh:mm aa", "yyyy-MM-dd HH:mm:ss"));
                    holder.tvTeamOneName.setText(team1);
                    holder.tvTeamTwoName.setText(team2);
                    Glide.with(activity).load(team1Image).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imTeam1);
                    Glide.with(activity).load(team2Image).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imTeam2);
                }
                holder.tvTeamsName.setText(mListenerList.get(position).getTitle());
                // A tap opens TeamComparison only when both skill values are present. It sends the
                // profile's team as team1, the viewer's team as team2, and the match id.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("TAG", "onClick: On lcik in item view");
                        if (profile_skill != null && user_skill != null){
                            Log.d("TAG", "onClick: On lcik in item view"+profile_skill + user_skill);
                            Intent intent = new Intent(activity, TeamComparison.class);
                            intent.putExtra("team1", mListenerList.get(position).getTeam_id_profile());
                            intent.putExtra("team2", mListenerList.get(position).getTeam_id_user());
                            intent.putExtra("match_id", mListenerList.get(position).getMatch_id());
                            startActivity(intent);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Looks up every row view once, when the holder is created, so binding only sets values.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imTeam1,imTeam2,yourSkill,otherSkill;
            LinearLayout linearLayout,ll_skill;
            TextView tvTeamOneName,tv_otherpoints,tv_your_points,contest_type,tvTeamsName,tvTeamsVS,tvTimeRemained,tvTeamTwoName,tvJoinedContestCount, tvLineStatus,match_date_time;
            CountDownTimer countDownTimer;
            public MyViewHolder(View itemView) {
                super(itemView);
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
                tv_otherpoints = itemView.findViewById(R.id.tv_otherpoints);
                tv_your_points = itemView.findViewById(R.id.tv_your_points);
                otherSkill = itemView.findViewById(R.id.otherSkill);
                yourSkill = itemView.findViewById(R.id.yourSkill);
                ll_skill = itemView.findViewById(R.id.ll_skill);
            }

        }
    }
}
