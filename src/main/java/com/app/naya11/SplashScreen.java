/*
 * Launch screen that plays a bundled video, fetches a startup banner to show after three seconds,
 * asks for notification permission, and after Constants.SPLASH_TIME_OUT sends the user on. The
 * saved saveLogin flag picks the route: without it, the login flow forwards any invitedby referral
 * from the launch URI; with it, checkDeepLink dispatches on the URI path or, for intents carrying
 * an Activity extra, runs a two-request game lookup. The banner request answers through the
 * ResponseManager callbacks and writes startupImg, which the delayed runnable later reads. The
 * game lookup must fill PURCHASE_CODE before loadGames reads it, and several unmatched or failed
 * cases fall back to HomeActivity.
 */
package com.app.naya11;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanBanner;
import com.app.naya11.football.FootBallContestDetail;
import com.app.naya11.gamethone.activity.WebgameplayActivity;
import com.app.naya11.gamethone.model.LivePojo;
import com.app.naya11.gamethone.session.SessionManagerGamethone;
import com.app.naya11.gamethone.utils.ExtraOperations;
import com.app.naya11.gamethone.utils.MySingleton;
import com.app.naya11.provider.ProviderTeamList;
import com.app.naya11.provider.ProviderViewProfile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends AppCompatActivity implements ResponseManager
{
    /**
     * context, activity and responseManager all point at this activity; onCreate sets them first
     * because the API manager and the banner call receive them.
     */
    Context context;
    SplashScreen activity;
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    SessionManager sessionManager;
    private SharedPreferences loginPreferences;
    private SharedPreferences.Editor loginPrefsEditor;
    private Boolean saveLogin;
    ImageView logo;
    /**
     * Banner file name written by getResult and read by the three-second runnable; it is still
     * null if the banner call has not answered by then.
     */
    String startupImg;
    VideoView vv;

    LivePojo gameModel;
    /**
     * match_id and game_id come from intent extras in checkDeepLink and are read later by
     * loadGames to build its query.
     */
    String match_id;
    String game_id;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores any other
     * code.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    String message;
    String title;

    /**
     * Returns true when posting notifications is already allowed; otherwise it starts the system
     * request and returns false, and the answer arrives later in onRequestPermissionsResult.
     */
    private boolean checkAndRequestPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.POST_NOTIFICATIONS);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[0]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            Map<String,Integer>perm=new HashMap<>();

            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU)
            {
                // Seeded with 0, the value of PackageManager.PERMISSION_GRANTED, so if the result
                // arrays leave this permission out it counts as granted and no dialog follows.
                perm.put(Manifest.permission.POST_NOTIFICATIONS,0);
            }

            // An empty result array means the request was cancelled; then neither the dialog nor
            // the settings screen appears.
            if (grantResults.length > 0) {
                // The platform returns permissions and grantResults in matching order, so index i
                // pairs each name with its outcome and overwrites the seeded value.
                for (int i = 0; i < permissions.length; i++)
                    perm.put(permissions[i], grantResults[i]);
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU)
                {
                    if (perm.get(Manifest.permission.POST_NOTIFICATIONS) != 0) {
                        // The rationale flag is true after a plain denial, so the dialog offers
                        // another request; it is false once the user chose not to be asked again,
                        // so the settings screen is the only route left.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS))
                            showDialogOK("Necessary Permissions required for this app",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    checkAndRequestPermissions();
                                                    break;
                                                case DialogInterface.BUTTON_NEGATIVE:

                                                    Toast.makeText(SplashScreen.this, "Necessary Permissions required for this app", Toast.LENGTH_LONG).
                                                            show();
                                                    break;
                                            }
                                        }
                                    });
                        else {
                            permissionSettingScreen();
                        }
                    }

                }

            }
        }
    }

    /**
     * Opens this app's system details page, where permissions can be switched on, and finishes the
     * splash activity.
     */
    private void permissionSettingScreen()
    {
        Toast.makeText(this, "Enable All permissions, Click On Permission", Toast.LENGTH_LONG).show();
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A package URI built from this app's own package name makes the settings intent target
        // this app.
        i.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(i);
        finish();
    }

    /**
     * Both buttons share one listener, which tells them apart by its which argument,
     * BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", okListener)
                .create()
                .show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         // The layout must be set before the findViewById calls below, or they return null.
         setContentView(R.layout.activity_splash_screen);
        // The app's notification channel: on Android 8 and later no notification shows without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(NotificationChannelApi.createNotificationChannel(
                    getString(R.string.start_notification_channel_id), getString(R.string.start_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        // These must be assigned before APIRequestManager is built and the banner call is made,
        // since both receive them.
        activity = this;
        context = this;
        responseManager = this;
        sessionManager = new SessionManager();
        apiRequestManager = new APIRequestManager(activity);
        // The banner request starts at once so its answer can set startupImg before the
        // three-second runnable reads it.
        callBannerApi(false, Config.GETOFFERS , Constants.HOMEBANNERTYPE);
        printHashKey(context);
        logo = findViewById(R.id.logo);
        getIntent();

        if (!checkAndRequestPermissions()) {
            checkAndRequestPermissions();
        }

        // saveLogin is read once here, defaulting to false, and decides after the splash timeout
        // whether checkDeepLink or the login flow runs.
        loginPreferences = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        loginPrefsEditor = loginPreferences.edit();

        saveLogin = loginPreferences.getBoolean("saveLogin", false);

        VideoView videoview = findViewById(R.id.videoView);
        String videoPath = new StringBuilder().append("android.resource://").append(getPackageName()).append("/").append(R.raw.naya11vedio).toString();
        Uri uri = Uri.parse(videoPath);
        videoview.setVideoURI(uri);
        videoview.start();
        SharedPreferences sharedPreferences = getSharedPreferences("AppPrefs",MODE_PRIVATE);
        // The referral_code stored in AppPrefs is only logged here.
        Log.d("TAG", "onCreate:Splash "+ sharedPreferences.getString("referral_code",null));
        // After 3000 ms Glide loads Config.BANNERIMAGE plus the banner file name, cached on disk,
        // and shows the app icon drawable if the load fails. The logo replaces the video only when
        // a banner name has arrived; otherwise the video keeps playing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("TAG", "run: "+startupImg);
                Glide.with(context)
                        .load(Config.BANNERIMAGE+startupImg).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.gm_app_icon_main)
                        .into(logo);
                        if (startupImg!=null)
                        {
                            logo.setVisibility(View.VISIBLE);
                            videoview.setVisibility(View.GONE);
                        }
            }
        }, 3000);


        // Navigation waits Constants.SPLASH_TIME_OUT so the splash is seen; a saved login routes
        // through checkDeepLink, anything else through LoginScreen.
        new Handler().postDelayed(new Runnable() //wait for splash screen to show up
        {
            @Override
            public void run() {
                if (saveLogin) {


                    checkDeepLink();

                } else {
                    LoginScreen();
                    return;
                }

            }
        }, Constants.SPLASH_TIME_OUT);
    }

    /**
     * GETs Config.stateList tagged Constants.stateListType; the answer returns through the same
     * ResponseManager callbacks as the banner call.
     */
    private void callState(boolean showProgress) {

        try {
            apiRequestManager.callGet(Config.stateList, context, activity, Constants.stateListType, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "GAMETHON_APP_STARTUP");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    /**
     * Posts the createRequestJson body to VolleyLink through APIRequestManager, tagged with Type,
     * with this activity as the callback; a JSONException is only printed, leaving startupImg
     * null.
     */
    private void callBannerApi(boolean showProgress,String VolleyLink,String Type) {

        try {
            apiRequestManager.callAPI(VolleyLink,
                    createRequestJson(), context, activity, Type, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every response, whatever its requestType, is read as a banner list: Gson maps the data array
     * to BeanBanner objects and only the first banner image is kept. An empty array makes get(0)
     * throw IndexOutOfBoundsException, which the JSONException catch does not cover.
     */
    @Override
    public void getResult(Context context, String requestType, String message, JSONObject jsonObject) {

        try {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            List<BeanBanner>beanBanners=new ArrayList<>();
            Gson gson=new Gson();
            Type type=new TypeToken<List<BeanBanner>>(){}.getType();
            beanBanners=gson.fromJson(jsonArray.toString(),type);
            startupImg=beanBanners.get(0).getBanner_image();
        } catch (JSONException e) {
            Log.e("TAG", "getError: "+e);
        }
    }

    /**
     * Failures are only logged; startupImg stays null, so the video stays on screen.
     */
    @Override
    public void onError(Context context, String type, String message) {
        Log.e("TAG", "getError: "+type);
        Log.e("TAG", "getError: "+responseManager.toString());
        Log.e("TAG", "getError: "+message);
    }

    /**
     * Forwards the invitedby query value of the launch URI to MainActivity as ReffralCode. For
     * example, a link ending ?invitedby=AB12 sends "AB12", a link without that parameter sends
     * null because getQueryParameter returns null for absent keys, and a launch without data sends
     * the empty string.
     */
    public void LoginScreen()
    {
        // This local hides the match_id field, so the field stays untouched here.
        String match_id="";

        if (getIntent() != null)
        {
            Uri appLinkData = getIntent().getData();
            if (appLinkData != null)
            {
                String schema = appLinkData.getScheme();
                String prefix = appLinkData.getHost();
                String param = appLinkData.getQuery();
                String param1 = appLinkData.getPath();
                match_id = appLinkData.getQueryParameter("invitedby");

                Log.e("DeepLink", "Schema : " + schema);
                Log.e("DeepLink", "prefix : " + param1);
                Log.e("DeepLink", "Host : " + prefix);
                Log.e("DeepLink", "param : " + param);
                Log.e("DeepLink", "MatchId : " + match_id);
                Log.e("Class", "SplashScreen");

            }
        }
        Intent intent = new Intent(this, MainActivity.class);

        intent.putExtra("ReffralCode",match_id);

        startActivity(intent);
    }

    public void HomeScreen() {
        Intent intent = new Intent(this, HomeActivity.class);
      startActivity(intent);
    }

    /**
     * Computes a Base64 SHA digest of each signing certificate into a local; Base64 flag 0 is
     * DEFAULT, which ends the text with a line break. Any exception, including a missing package,
     * is swallowed.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
            }
        } catch (Exception e) {
        }
    }
    /**
     * With a data URI it routes on the exact path; without one, an intent carrying an Activity
     * extra starts the game lookup and anything else goes to HomeActivity. Any exception, such as
     * a null path reaching equals, is printed and no screen opens.
     */
    private void checkDeepLink() {
        try {

            String TeamsName="";
            String TeamsOneName="";
            String TeamsTwoName="";
            String MatchId="";
            String referrerlCode="";
            String ProviderId="";
            String ContestId="";
            String contest_refer_uid="";
            String image1="";
            String image2="";
            String match_time="";
            if (getIntent() != null && getIntent().getData() != null)
            {
                Uri appLinkData = getIntent().getData();
                String schema = appLinkData.getScheme();
                String prefix = appLinkData.getHost();
                String param = appLinkData.getQuery();
                String param1 = appLinkData.getPath();
                // Absent query parameters come back as null and are passed on as null extras.
                MatchId = appLinkData.getQueryParameter("mid");
                referrerlCode = appLinkData.getQueryParameter("invitedby");
                ContestId = appLinkData.getQueryParameter("cid");
                TeamsName = appLinkData.getQueryParameter("tn");
                TeamsOneName = appLinkData.getQueryParameter("t1");
                TeamsTwoName = appLinkData.getQueryParameter("t2");
                ProviderId = appLinkData.getQueryParameter("pid");
                contest_refer_uid = appLinkData.getQueryParameter("uid");
                image1 = appLinkData.getQueryParameter("img1");
                image2 = appLinkData.getQueryParameter("img2");
                match_time = appLinkData.getQueryParameter("match_time");

                Log.e("DeepLink", "Schema : " + schema);
                Log.e("DeepLink", "prefix : " + param1);
                Log.e("DeepLink", "Host : " + prefix);
                Log.e("DeepLink", "param : " + param);
                Log.e("DeepLink", "MatchId : " + MatchId);
                Log.e("DeepLink", "TeamsName : " + TeamsName);
                Log.e("DeepLink", "TeamsTwoName : " + TeamsTwoName);
                Log.e("DeepLink", "TeamsOneName : " + TeamsOneName);
                Log.e("DeepLink", "ContestId : " + ContestId);
                Log.e("DeepLink", "providerID : " + ProviderId);
                Log.e("DeepLink", "referrelCode : " + referrerlCode);
                Log.e("DeepLink", "contest_refer_uid : " + contest_refer_uid);
                Log.e("Class", "SplashScreen");
                // Paths are compared exactly and case-sensitively, so /download and /download/
                // need separate branches.
                if (param1.equals("/contest")) {
                    Intent intent1 = new Intent(this, ContestDetail.class);
                    intent1.putExtra("ContestId", ContestId);
                    intent1.putExtra("ContestId", ContestId);
                    intent1.putExtra("TeamsName", TeamsName);
                    intent1.putExtra("TeamsOneName", TeamsOneName);
                    intent1.putExtra("TeamsTwoName", TeamsTwoName);
                    intent1.putExtra("MatchId", MatchId);
                    intent1.putExtra("ContestId", ContestId);
                    intent1.putExtra("eleven_out", "0");
                    intent1.putExtra("contest_refer_uid", contest_refer_uid);
                    startActivity(intent1);
                } else if (param1.equals("/expertTeams")) {

                    Intent intent1 = new Intent(this, ProviderTeamList.class);
                    Log.d("TAG", "checkDeepLink: ");
                    intent1.putExtra("teamName", TeamsName);
                    intent1.putExtra("MatchId", MatchId);
                    intent1.putExtra("ProviderId", ProviderId);
                    intent1.putExtra("match_time", match_time);
                    intent1.putExtra("link", true);
                    intent1.putExtra("img1", image1);
                    intent1.putExtra("img2", image2);


                    Log.d("TAG", "checkDeepLink: " + TeamsName);
                    Log.d("TAG", "checkDeepLink: " + MatchId);
                    Log.d("TAG", "checkDeepLink: " + ProviderId);
                    Log.d("TAG", "checkDeepLink: " + match_time);

                    startActivity(intent1);
                } else if (param1.equals("/contestfootball")) {

                    Intent intent1 = new Intent(this, FootBallContestDetail.class);
                    intent1.putExtra("ContestId", ContestId);
                    intent1.putExtra("TeamsName", TeamsName);
                    intent1.putExtra("TeamsOneName", TeamsOneName);
                    intent1.putExtra("TeamsTwoName", TeamsTwoName);
                    intent1.putExtra("MatchId", MatchId);
                    intent1.putExtra("ContestId", ContestId);
                    intent1.putExtra("eleven_out", "0");
                    startActivity(intent1);

                } else if (param1.equals("/download")) {

                    HomeScreen();
                } else if (param1.equals("/download/")) {

                    HomeScreen();
                } else if (param1.equals("/naya11-app-download")) {

                    HomeScreen();
                } else if (param1.equals("/provider/")) {
                    // isAppInstalled returns false only when the package manager cannot find the
                    // given package; then a web page opens instead of the profile screen.
                    boolean isAppInstalled = isAppInstalled(context, "com.app.naya11");
                    if (isAppInstalled) {
                        Intent profile = new Intent(activity, ProviderViewProfile.class);
                        profile.putExtra("profile_id", ProviderId);
                        startActivity(profile);

                    }
                    else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://fantasyapp.example/")));
                    }
                }

                else {
                    // Any other path, including an empty one, goes to HomeActivity.
                    HomeScreen();
                }
            }
            else {
                // With no URI, only an intent carrying an Activity extra triggers the game lookup;
                // it copies match_id and game_id into the fields loadGames uses.
                if (getIntent()!=null &&  getIntent().getStringExtra("Activity")!=null){
                    match_id = getIntent().getStringExtra("match_id");
                    game_id = getIntent().getStringExtra("game_id");

                    if (new ExtraOperations().haveNetworkConnection(getApplicationContext())) {
                        SessionManagerGamethone session = new SessionManagerGamethone(SplashScreen.this);
                        final HashMap<String, String> user = session.getUserDetails();
                        // The game session's user id is sent under both userid and user_id,
                        // together with the device ANDROID_ID.
                        Uri.Builder url = Uri.parse("https://fantasyapp.example/api/get_app_info/?").buildUpon();
                        url.appendQueryParameter("device_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                        url.appendQueryParameter("userid", user.get("id"));
                        url.appendQueryParameter("user_id", user.get("id"));
                        StringRequest stringRequest = new StringRequest(Request.Method.GET, url.toString(), new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    String s = response.substring(response.lastIndexOf("{") + 1);
                                    System.out.println(s);
                                    // Keeps only the text after the last '>' so any markup before
                                    // the JSON is dropped; for example "<br>{...}" parses as
                                    // "{...}". A '>' inside the JSON itself would cut it short and
                                    // end in the catch.
                                    String jsonString = response.substring(response.lastIndexOf(">") + 1);
                                    JSONObject json = new JSONObject(jsonString);
                                    JSONArray jsonArray = json.getJSONArray("result");
                                    JSONObject jsonObj = jsonArray.getJSONObject(0);

                                    String Status = jsonObj.getString("success");
                                    String IsLogin = jsonObj.getString("isLogin");
                                    // Only success "1" proceeds: the token goes into the static
                                    // PURCHASE_CODE, which loadGames sends as access_key, so this
                                    // assignment must come before the call; an empty token stops
                                    // here.
                                    if (Status.equals("1")) {
                                        com.app.naya11.gamethone.common.Config.PURCHASE_CODE = jsonObj.getString("token");
                                        if (!jsonObj.getString("token").isEmpty())
                                        {
                                            loadGames();
                                        }
                                    } else {
                                        // Neither this path nor a JSONException navigates
                                        // anywhere; the user stays on the splash.
                                        Toast.makeText(SplashScreen.this.getApplicationContext(),"Please Restart App", Toast.LENGTH_LONG).show();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                error.printStackTrace();
                                // A network or server error falls back to HomeActivity.
                                HomeScreen();
                            }

                        })
                        {
                            @Override
                            protected Map<String, String> getParams() throws AuthFailureError {
                                return new HashMap<>();
                            }

                        };
                        // A 60 s first timeout, one retry and a backoff multiplier of 1 give the
                        // retry 60000 + 60000 × 1 = 120000 ms; caching is off so every launch
                        // reaches the server.
                        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
                        stringRequest.setShouldCache(false);
                        MySingleton.getInstance(getApplicationContext()).addToRequestque(stringRequest);
                    } else {
                        // Offline, only a toast appears and no screen opens.
                        Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    HomeScreen();
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for an unknown package, which becomes false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Asks the server whether the user has joined this game and match; PURCHASE_CODE must already
     * hold the token from the app-info response.
     */
    private void loadGames() {
        SessionManagerGamethone session = new SessionManagerGamethone(this);
        final HashMap<String, String> user = session.getUserDetails();
        final String user_id = user.get("id");
        Uri.Builder url = Uri.parse("https://fantasyapp.example/api/get_game_play/?").buildUpon();
        url.appendQueryParameter("access_key", com.app.naya11.gamethone.common.Config.PURCHASE_CODE);
        url.appendQueryParameter("user_id", user_id);
        url.appendQueryParameter("game_id", game_id);
        url.appendQueryParameter("match_id", match_id);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject json = new JSONObject(response);
                    // Expects result[0].data; any missing key throws JSONException and falls back
                    // to HomeActivity.
                    JSONObject jsonObject1 = json.getJSONArray("result").getJSONObject(0);
                    JSONObject jsonObject2 = jsonObject1.getJSONObject("data");
                    Gson gson = new Gson();
                    gameModel = gson.fromJson(json.toString(), LivePojo.class);
                    // org.json getString turns a JSON null into the text "null", so comparing with
                    // that string detects that the user has not joined.
                    if (!jsonObject2.getString("joined_status").equals("null")) {
                        // A joined game opens WebgameplayActivity with the data fields as extras;
                        // joined_status travels as unique_id.
                        Intent intent2 = new Intent(SplashScreen.this, WebgameplayActivity.class);
                        intent2.putExtra("match_url",jsonObject2.getString("url"));
                        intent2.putExtra("match_id",jsonObject2.getString("0"));
                        intent2.putExtra("unique_id",jsonObject2.getString("joined_status"));
                        intent2.putExtra("matchformat","Battle");
                        intent2.putExtra("gameid",jsonObject2.getString("game_id"));
                        intent2.putExtra("game",jsonObject2.getString("title"));
                        intent2.putExtra("banner", jsonObject2.getString("banner"));
                        intent2.putExtra("url", jsonObject2.getString("url"));
                        intent2.putExtra("gameType", jsonObject2.getString("gametype"));
                        startActivity(intent2);
                    } else
                        HomeScreen();
                } catch (JSONException e) {
                    HomeScreen();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HomeScreen();
                error.printStackTrace();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return new HashMap<>();
            }

            // Adds the stored token under Authentication only when the saved UserDetails reports a
            // login; getUser parses the stored JSON again on each call.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                if (sessionManager.getUser(activity).isUserLoggedIn()) {
                    params.put("Authentication", sessionManager.getUser(activity).getToken());
                }

                return params;
            }
        };
        // Same timeout, retry and no-cache settings as the app-info request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        stringRequest.setShouldCache(false);
        MySingleton.getInstance(this).addToRequestque(stringRequest);
    }
}
