package com.app.naya11;
import android.Manifest.permission;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class ContestListActivity extends AppCompatActivity implements ResponseManager {
    /**
     * These are static, so every instance of this activity shares them. The request builders read
     * them when a call is made, so they must be set before any tab or winning-info call fires.
     */
    public static String ContestId;
    public static String IntentMatchId;
    public static String JoinMyTeamId;
    public static String total_entry = "";

    Context context;
    ContestListActivity activity;
    SessionManager sessionManager;
    APIRequestManager apiRequestManager;
    ResponseManager responseManager;

    LinearLayout llFilterType;
    TextView tvFilter;
    TextView tvAll, tvHeadTeams, tvHeadMyContest, tvHeadContest, tvHeadProviderTeam, tvHeadMVP;
    TextView tv_NoDataAvailable;
    View viewContest, viewMyContest, viewTeam, viewProviderTeam, viewMVP;

    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView Rv_ContestList;
    BottomSheetDialog dialogGroundView;
    /**
     * These are the category labels shown in the sort sheet. Their order must follow the order of
     * the contest list.
     */
    ArrayList<String> keyss = new ArrayList<>();

    /**
     * This holds the tab that is currently selected: "1" contests, "2" my contests, "3" my teams,
     * "4" MVP teams, "5" followed expert teams. Each tab method sets it first, before firing its
     * request.
     */
    String Click = "1";

    TextView btn_quick_join;
    boolean isQuickJoin = false;


    /**
     * This is the only tab that shows the quick join button. The other tabs hide it and call
     * removeQuickJoin.
     */
    void callRlContest() {
        Click = "1";
        btn_quick_join.setVisibility(View.VISIBLE);
        tvHeadContest.setTextColor(getResources().getColor(R.color.text_color_primary));
        tvHeadContest.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvHeadMVP.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadMyContest.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadTeams.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadProviderTeam.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadTeams.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadProviderTeam.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadMVP.setTextColor(getResources().getColor(R.color.gray_new));

        tvHeadMyContest.setTextColor(getResources().getColor(R.color.gray_new));
        viewContest.setVisibility(View.VISIBLE);
        viewMyContest.setVisibility(View.INVISIBLE);
        viewTeam.setVisibility(View.INVISIBLE);
        viewProviderTeam.setVisibility(View.INVISIBLE);
        viewMVP.setVisibility(View.INVISIBLE);

        callContestDefault();

        tvFilter.setVisibility(View.VISIBLE);
        tvAll.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);

    }

    void callMyContest() {
        Click = "2";
        btn_quick_join.setVisibility(View.GONE);
        removeQuickJoin();
        callMyContestFunction();


    }


    void callMyTeam() {
        Click = "3";
        btn_quick_join.setVisibility(View.GONE);
        removeQuickJoin();
        // Request code 34 comes back in the permission result callback. locationFetch runs
        // immediately only when the permission is already granted.
        if (ContextCompat.checkSelfPermission(context, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission.ACCESS_FINE_LOCATION},
                    34);
        } else {
            locationFetch();
        }
        // The team list is requested straight away, without waiting for the permission answer.
        callMyTeamList(true, Config.myTeamListTemp, Constants.MYTEAMLISTTYPE);

        tvHeadContest.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadMyContest.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadTeams.setTextColor(getResources().getColor(R.color.text_color_primary));
        tvHeadTeams.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvHeadContest.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadMVP.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadMyContest.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadProviderTeam.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadProviderTeam.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadMVP.setTextColor(getResources().getColor(R.color.gray_new));
        // tv_NoDataAvailable is shared by all tabs, so each tab sets its own empty-state text when
        // selected.
        tv_NoDataAvailable.setText("You have not created any team.");


        viewContest.setVisibility(View.INVISIBLE);
        viewMyContest.setVisibility(View.INVISIBLE);
        viewTeam.setVisibility(View.VISIBLE);
        viewProviderTeam.setVisibility(View.INVISIBLE);
        viewMVP.setVisibility(View.INVISIBLE);

        tvFilter.setVisibility(View.GONE);
        tvAll.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);

    }


    /**
     * Unlike the other tabs, this one does not touch swipeRefreshLayout, so it keeps whatever
     * visibility the previous tab left.
     */
    void callMVPTeam() {
        Click = "4";
        btn_quick_join.setVisibility(View.GONE);
        removeQuickJoin();
        callMyTeamListMVP(true, Config.myTeamListTempMVP, Constants.MYTEAMLISTTYPEMVP);

        tvHeadContest.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadMyContest.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadTeams.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadProviderTeam.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadMVP.setTextColor(getResources().getColor(R.color.text_color_primary));
        tvHeadMVP.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvHeadContest.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadMyContest.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadTeams.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadProviderTeam.setBackgroundColor(getResources().getColor(R.color.transparent));
        tv_NoDataAvailable.setText("You have not created any team.");


        viewContest.setVisibility(View.INVISIBLE);
        viewMyContest.setVisibility(View.INVISIBLE);
        viewTeam.setVisibility(View.INVISIBLE);
        viewProviderTeam.setVisibility(View.INVISIBLE);
        viewMVP.setVisibility(View.VISIBLE);

        tvFilter.setVisibility(View.GONE);
        tvAll.setVisibility(View.GONE);
    }


    /**
     * removeQuickJoin, the permission check and hiding quick join all run before the provider
     * check. So a provider also gets these, plus a toast, while Click and the tab highlight stay
     * unchanged.
     */
    void callExpertTeam() {
        removeQuickJoin();
        if (ContextCompat.checkSelfPermission(context, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission.ACCESS_FINE_LOCATION},
                    34);
        } else {
            locationFetch();
        }
        btn_quick_join.setVisibility(View.GONE);
        // The followed expert teams tab opens only when is_provider is exactly "0".
        if (sessionManager.getUser(context).getIs_provider().equals("0")) {
            Click = "5";
            callMyTeamList(true, Config.ProvidersFollowingTeamList, Constants.ProvidersProviderTeamType);

            tvHeadContest.setTextColor(getResources().getColor(R.color.gray_new));
            tvHeadMyContest.setTextColor(getResources().getColor(R.color.gray_new));
            tvHeadTeams.setTextColor(getResources().getColor(R.color.gray_new));
            tvHeadProviderTeam.setTextColor(getResources().getColor(R.color.text_color_primary));
            tvHeadProviderTeam.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            tvHeadContest.setBackgroundColor(getResources().getColor(R.color.transparent));
            tvHeadMyContest.setBackgroundColor(getResources().getColor(R.color.transparent));
            tvHeadTeams.setBackgroundColor(getResources().getColor(R.color.transparent));
            tvHeadMVP.setBackgroundColor(getResources().getColor(R.color.transparent));
            tvHeadMVP.setTextColor(getResources().getColor(R.color.gray_new));
            tv_NoDataAvailable.setText("Please follow experts to play with their team.");


            viewContest.setVisibility(View.INVISIBLE);
            viewMyContest.setVisibility(View.INVISIBLE);
            viewTeam.setVisibility(View.INVISIBLE);
            viewProviderTeam.setVisibility(View.VISIBLE);
            viewMVP.setVisibility(View.INVISIBLE);

            tvFilter.setVisibility(View.GONE);
            tvAll.setVisibility(View.GONE);
        } else {
            Validations.showToast(context, "This is only for users");
        }

    }

    /**
     * Earnings reuse the winning-info body, so ContestId must already be set.
     */
    private void callMyEarning(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.USEREARNINGS, createRequestJsonWin(), context, activity, Constants.USEREARNINGStype, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The joined contest list loads without a progress indicator. The filter row and filter labels
     * are hidden while this tab is shown.
     */
    public void callMyContestFunction() {
        callMyJoinedContestList(false);
        llFilterType.setVisibility(View.GONE);
        tvHeadContest.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadMyContest.setTextColor(getResources().getColor(R.color.text_color_primary));
        tvHeadMyContest.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvHeadContest.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadMVP.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadTeams.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadProviderTeam.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHeadTeams.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadProviderTeam.setTextColor(getResources().getColor(R.color.gray_new));
        tvHeadMVP.setTextColor(getResources().getColor(R.color.gray_new));

        viewContest.setVisibility(View.INVISIBLE);
        viewMyContest.setVisibility(View.VISIBLE);
        viewTeam.setVisibility(View.INVISIBLE);
        viewProviderTeam.setVisibility(View.INVISIBLE);
        viewMVP.setVisibility(View.INVISIBLE);

        tvFilter.setVisibility(View.GONE);
        tvAll.setVisibility(View.GONE);

    }


    /**
     * Here the URL string itself doubles as the response type key, as it does for PASTWINNER and
     * TeamContest. Replies to these calls are matched by URL, not by a Constants type.
     */
    private void callXtra_home_banner(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.xtra_home_banner, createRequestJson(), context, activity, Config.xtra_home_banner, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callTime(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.MatchTime, createRequestJsonTime(), context, activity, Constants.MatchTimeType, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJsonTime() {
        JSONObject request = new JSONObject();
        // With literal keys and String values, put does not throw here. The catch exists only
        // because JSONException is checked.
        try {
            request.put("match_id", IntentMatchId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * The URL and response type are passed in, so the same body serves both the my-teams list and
     * the followed expert teams list.
     */
    private void callMyTeamList(boolean isProgress, String url, String type) {
        Log.d("TAG", "callMyTeamList: " + type);
        try {
            apiRequestManager.callAPI(url, createRequestJsonTeam(), context, activity, type, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJsonTeam() {
        JSONObject request = new JSONObject();
        try {
            request.put("match_id", IntentMatchId);
            request.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    private void callMyTeamPlayerList(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.PLAYERLIST, createRequestJson1(), context, activity, Constants.PLAYERLISTTYPE, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This player-list body sends the match under "matchid", not "match_id" like the other
     * builders. It also sends fixed values designationid "0" and my_team "1". my_team_id comes
     * from the static JoinMyTeamId.
     */
    JSONObject createRequestJson1() {
        JSONObject request = new JSONObject();
        try {
            request.put("matchid", IntentMatchId);
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            request.put("designationid", "0");
            request.put("my_team", "1");
            request.put("my_team_id", JoinMyTeamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }


    /**
     * Builds the sort sheet: one row per entry in keyss, in keyss order. Picking a row scrolls
     * Rv_ContestList to that row's index, so keyss index i must line up with adapter position i.
     * If keyss is empty, the sheet opens with no rows.
     */
    public void ViewDialog() {
        dialogGroundView = new BottomSheetDialog(activity);
        dialogGroundView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogGroundView.setContentView(R.layout.dailog_contest_sorting);
        ViewGroup linearLayout = dialogGroundView.findViewById(R.id.LL_GroundWK);
        dialogGroundView.findViewById(R.id.im_CloseIcon);

        dialogGroundView.show();


        // one row per contest category; the row's tag holds its list position
        for (int i = 0; i < keyss.size(); i++) {


            View infaltedLayout = LayoutInflater.from(context).inflate(R.layout.item_contest_sorting, linearLayout, false);
            TextView tvContetsName = infaltedLayout.findViewById(R.id.tvContetsName);
            tvContetsName.setText(keyss.get(i));
            infaltedLayout.setTag(Integer.toString(i));
            linearLayout.addView(infaltedLayout);
            infaltedLayout.setOnClickListener(clickInLinearLayout());
        }

    }

    private View.OnClickListener clickInLinearLayout() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The tag is stored as a decimal string in ViewDialog and parsed back here, so it
                // must stay a plain integer string. The parsed value is used directly as a
                // RecyclerView position, with no offset.
                int tagstring = Integer.parseInt(view.getTag().toString());

                Rv_ContestList.scrollToPosition(tagstring);
                // Dismisses whichever sheet dialogGroundView points to at this moment, which is
                // the one created by the most recent ViewDialog call.
                dialogGroundView.dismiss();

                System.out.println("Clicked item at position: " + tagstring);
            }
        };
    }


    private void callContestList(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.NEWCONTESTLIST, createRequestJson(), context, activity, Constants.CONTESTLISTTYPE, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void callPastWinner(boolean isProgress) {
        try {
            Log.d("TAG", "callPastWinner: ");
            apiRequestManager.callAPI(Config.PASTWINNER, createRequestPastWinnerJson(), context, activity, Config.PASTWINNER, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callTeamContest(boolean isProgress) {
        try {
            Log.d("TAG", "callPastWinner: ");

            // The team contest request goes out only while isQuickJoin is true. Otherwise this
            // method sends nothing, and no response will arrive.
            if (isQuickJoin) {
                apiRequestManager.callAPI(Config.TeamContest, createRequestContestListJson(), context, activity, Config.TeamContest, isProgress, responseManager);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void callMyJoinedContestList(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.MYJOINCONTESTLIST, createRequestJson(), context, activity, Constants.MYJOINCONTESTLISTTYPE, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callMyTeamListMVP(boolean isProgress, String url, String type) {
        try {
            apiRequestManager.callAPI(url, createRequestJsonMVP(), context, activity, type, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestPastWinnerJson() {
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            request.put("match_id", IntentMatchId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    JSONObject createRequestContestListJson() {
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            request.put("match_id", IntentMatchId);
            request.put("team_id", JoinMyTeamId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    JSONObject createRequestJsonBanner() {
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            request.put("type", "CONTEST");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    JSONObject createRequestJsonMVP() {
        JSONObject request = new JSONObject();
        try {
            request.put("match_id", IntentMatchId);
            request.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * This body is shared by the contest list, joined contest list and banner calls, and "type" is
     * always "All". With org.json, putting a null value removes the key, so a null IntentMatchId
     * sends no match_id at all.
     */
    JSONObject createRequestJson() {
        JSONObject request = new JSONObject();
        try {
            request.put("match_id", IntentMatchId);
            request.put("type", "All");
            request.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }


    private void callWinningInfoList(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.WINNINGINFOLIST, createRequestJsonWin(), context, activity, Constants.WINNINGINFOLISTTYPE, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This body is shared by callMyEarning and callWinningInfoList. profile_id is always the
     * current user's id, and "standard" is "0". ContestId must be set before the call.
     */
    JSONObject createRequestJsonWin() {
        JSONObject request = new JSONObject();
        try {
            request.put("contest_id", ContestId);
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            request.put("profile_id", sessionManager.getUser(context).getUser_id());
            request.put("standard", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }


    private void callWinningInfoList2(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.WINNINGINFOLIST, createRequestJsonWin2(), context, activity, Constants.WINNINGINFOLISTTYPETWO, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This hits the same URL as callWinningInfoList but sends "standard" "1". Its response is
     * tagged WINNINGINFOLISTTYPETWO, so the two replies can be told apart.
     */
    JSONObject createRequestJsonWin2() {
        JSONObject request = new JSONObject();
        try {
            request.put("contest_id", ContestId);
            request.put("user_id", sessionManager.getUser(context).getUser_id());
            Integer.parseInt(total_entry);
            request.put("standard", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }


}
