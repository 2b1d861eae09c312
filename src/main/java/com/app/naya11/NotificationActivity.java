/*
 * Shows the notifications of the user stored in SessionManager in a pull-to-refresh list and opens
 * a related screen when a row is tapped. On start and on each pull, a list request with the user
 * id and noti_id goes through APIRequestManager. The manager reports back through getResult or
 * onError with the type tag passed in. The list reply's "data" array is mapped to BeanNotification
 * objects by Gson and given to a new inner adapter. Tapping a row stores its id in noti_id, sends
 * a view request and starts an activity chosen by the notification type; a successful view request
 * reloads the list so the read styling updates.
 */
package com.app.naya11;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanNotification;
import com.app.naya11.expert_teams.ExpertTeams;
import com.app.naya11.leaderboard.AllLeaderboardBanner;
import com.app.naya11.my_account.MyEarningActivity;
import com.app.naya11.my_account.UserIncomeActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationActivity extends AppCompatActivity implements ResponseManager {

    /**
     * activity and context both hold this same instance; the inner adapter and click handlers use
     * them for intents and API calls.
     */
    NotificationActivity activity;
    Context context;
    ImageView im_back;
    RecyclerView RV_Notification;
    TextView tv_HeaderName,tv_NoDataAvailable;
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    SessionManager sessionManager;
    AdapterNotificationList adapterNotificationList;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Sent as noti_id in every request. It starts at "0" and is overwritten with the tapped row's
     * id, so list reloads after a tap also carry that id.
     */
    String noti_id="0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        activity=this;
        context=this;
        initViews();
        responseManager=this;
        apiRequestManager=new APIRequestManager(activity);
        sessionManager=new SessionManager();
        RV_Notification.setHasFixedSize(true);
        RV_Notification.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(activity);
        RV_Notification.setLayoutManager(layoutmanager);
        RV_Notification.setItemAnimator(new DefaultItemAnimator());


        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        // Posting defers the first fetch until the layout is attached, so setRefreshing(true)
        // shows the spinner; getResult or onError turns it off again.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);

                // Fetching data from server
                callNotificationList(false);

            }
        });

        // A pull reuses the list call without the progress dialog, since the swipe spinner is
        // already visible.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


                // Fetching data from server
                callNotificationList(false);

            }
        });


    }

    public void initViews(){
        RV_Notification=(RecyclerView)findViewById(R.id.RV_Notification);
        im_back=(ImageView)findViewById(R.id.im_back);
        tv_HeaderName=(TextView) findViewById(R.id.tv_HeaderName);
        tv_NoDataAvailable=(TextView) findViewById(R.id.tv_NoDataAvailable);

        tv_HeaderName.setText("NOTIFICATIONS");

        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    /**
     * List requests are tagged Constants.NOTIFICATIONTYPE, which is how getResult tells them apart
     * from view marks.
     */
    private void callNotificationList(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.NOTIFICATIONLIST, createRequestJson(), context, activity, Constants.NOTIFICATIONTYPE, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * The view mark uses the endpoint constant itself as its type tag; getResult and onError
     * compare against that same value, so both must change together.
     */
    private void callNotificationView(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.NOTIFICATIONVIEW, createRequestJson(), context, activity, Config.NOTIFICATIONVIEW, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the body shared by both requests from the session user's id and the current noti_id.
     * A JSONException is only printed, and the object is returned with whatever was put before it.
     */
    JSONObject createRequestJson() {

        JSONObject requestJson = new JSONObject();
        try {

            requestJson.put("user_id", sessionManager.getUser(context).getUser_id());
            requestJson.put("noti_id", noti_id);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return requestJson;
    }
    @Override
    public void getResult(Context context, String type, String message, JSONObject jsonObject) {
        Log.d("TAG", "getResult: "+jsonObject);

        // A successful view mark triggers a fresh list fetch so the tapped row comes back with its
        // new view status.
        if(type.equals(Config.NOTIFICATIONVIEW)){
            callNotificationList(false);
        }else {
            tv_NoDataAvailable.setVisibility(View.GONE);
            RV_Notification.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            try {
                // A reply without a "data" array, or one Gson cannot map, is caught here; any
                // earlier adapter stays attached and is only notified. An empty array gives an
                // empty list, not the no-data text.
                JSONArray notificationArray = jsonObject.getJSONArray("data");
                Gson gson = new Gson();
                List<BeanNotification> beanNotification = gson.fromJson(notificationArray.toString(), new TypeToken<List<BeanNotification>>() {
                }.getType());

                // A new adapter is built for each reply instead of updating the old list in place.
                adapterNotificationList = new AdapterNotificationList(beanNotification, activity);
                RV_Notification.setAdapter(adapterNotificationList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adapterNotificationList != null) {
                adapterNotificationList.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(Context context, String type, String message) {
        // A failed view mark (tagged Config.NOTIFICATIONVIEW) keeps the list; any other failure
        // shows the empty state and stops the spinner.
        if (!type.equals(Config.NOTIFICATIONVIEW)){
            tv_NoDataAvailable.setVisibility(View.VISIBLE);
            RV_Notification.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Works from the whole-millisecond difference to now, truncated by integer division at each
     * step, and returns the largest unit that reaches at least one; years are counted as 365 days
     * and carry no "ago" suffix.
     */
    public String getTimeAgo(long timestamp) {
        Date now = new Date();
        Date date = new Date(timestamp);
        // A timestamp in the future gives a negative difference, so every unit is zero or less and
        // the result is "just now".
        long timeDiff = now.getTime() - date.getTime();
        long minutes = timeDiff / 1000 / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        long years = days / 365;

        // Example: 90 minutes gives hours 1 and days 0, so "1 hour ago"; 800 days gives years 2,
        // so "2 years".
        if (years > 1) {
            return years + " years";
        } else if (years == 1) {
            return "1 year";
        } else if (days > 1) {
            return days + " days ago";
        } else if (days == 1) {
            return "1 day ago";
        } else if (hours > 1) {
            return hours + " hours ago";
        } else if (hours == 1) {
            return "1 hour ago";
        } else if (minutes > 1) {
            return minutes + " minutes ago";
        } else if (minutes == 1) {
            return "1 minute ago";
        } else {
            return "just now";
        }
    }

    /**
     * Binds each BeanNotification to a row and routes taps to the view request and a screen picked
     * by its type.
     */
    public class AdapterNotificationList extends RecyclerView.Adapter<AdapterNotificationList.MyViewHolder> {
        Context mContext;
        private List<BeanNotification> mListenerList;

        public AdapterNotificationList(List<BeanNotification> listenerList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = listenerList;
        }
        @Override
        public int getItemCount() {
            return mListenerList.size();
        }
        @Override
        public AdapterNotificationList.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notification_list, parent, false);

            return new AdapterNotificationList.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final AdapterNotificationList.MyViewHolder holder, final int position) {
            final String contest_name= mListenerList.get(position).getContest_name();
            final String title= mListenerList.get(position).getTitle();
            final String contest_description= mListenerList.get(position).getContest_description();
            final String message= mListenerList.get(position).getMessage();
            final String type= mListenerList.get(position).getNoti_type();
            final String match_id= mListenerList.get(position).getMatch_id();
            final String provider_id= mListenerList.get(position).getProvider_id();
            final String user_id= mListenerList.get(position).getUser_id();
            final String date= mListenerList.get(position).getCreated_date();
            final String view_status= mListenerList.get(position).getNotification_view_status();
            final String noti_ids= mListenerList.get(position).getId();

            // Parses created_date in the device's default time zone with this fixed pattern before
            // turning it into a relative time.
            SimpleDateFormat  dateformat= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date dateCreation=  dateformat.parse(date);
                String timeAgo = getTimeAgo(dateCreation.getTime());
                holder.tv_time.setText(timeAgo);
            } catch (ParseException e) {
                // An unparseable created_date is rethrown unchecked, so binding that row ends with
                // an exception.
                throw new RuntimeException(e);
            }

            Log.d("TAG", "onBindViewHolder: "+type);

            holder.tv_NotificationTitle.setText(title);
            // A status of "0" marks an unread row with an accent title and bordered background;
            // any other value only changes the title color.
            if (view_status.equals("0")){
                holder.tv_NotificationTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                holder.RL_TransMain.setBackground(getResources().getDrawable(R.drawable.bg_accent_border_round));
            }else {
                holder.tv_NotificationTitle.setTextColor(getResources().getColor(R.color.button_material_light));
            }
            // When contest_name is null the contest and description views keep the visibility set
            // in the layout.
            if (contest_name!=null) {
                holder.tv_NotificationContest.setVisibility(View.VISIBLE);
                holder.tv_NotificationDes.setVisibility(View.VISIBLE);

                holder.tv_NotificationContest.setText(""+contest_name);
                holder.tv_NotificationDes.setText(contest_description);

            }

            holder.tv_NotificationMessage.setText(message);

            holder.RL_TransMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id must be stored before callNotificationView, because createRequestJson
                    // reads noti_id when it builds the body.
                    noti_id=noti_ids;

                    callNotificationView(true);
                    // Types are compared exactly and case-sensitively; a type that matches no
                    // branch, like "suggested" or "network", opens nothing but the view mark is
                    // still sent.
                    if (type.equals("prediction_video")){
                        Intent intent = new Intent(activity, VideosCategory.class);
                        intent.putExtra("match_id",match_id);
                        startActivity(intent);
                    }else if (type.equals("expert_team")){
                        Intent intent = new Intent(activity, ExpertTeams.class);
                        startActivity(intent);
                    }else if (type.equals("winning")){
                        Intent intent = new Intent(activity, UserIncomeActivity.class);
                        startActivity(intent);
                    }else if (type.equals("team_request")){
                        Intent intent = new Intent(activity, ExpertTeams.class);
                        startActivity(intent);
                    }else if (type.equals("follower")){
                        // A follower row opens a profile only when it carries a provider id other
                        // than null or "0".
                        if (provider_id!=null && !provider_id.equals("0")){
                            Intent intent = new Intent(activity, UserProfileActivity.class);
                            intent.putExtra("profile_id", provider_id);
                            startActivity(intent);
                        }
                    }else if (type.equals("Leaderboard points updated ")){

                        // Reached only when the type equals the leaderboard string including its
                        // trailing space.
                        Intent  intent = new Intent(context, AllLeaderboardBanner.class);
                        intent.putExtra("Activity","Home");
                        startActivity(intent);

                    } else if (type.equals("suggested")){
                        // suggested notifications open no screen
                    }else if (type.equals("private_earning")){
                        // The private_earning, earning and team_earning types all lead to the same
                        // earnings screen.
                        Intent intent = new Intent(activity, MyEarningActivity.class);
                        startActivity(intent);

                    }else if (type.equals("earning")){
                        Intent intent = new Intent(activity, MyEarningActivity.class);
                        startActivity(intent);
                    }else if (type.equals("team_earning")){
                        Intent intent = new Intent(activity, MyEarningActivity.class);
                        startActivity(intent);
                    }else if (type.equals("network")){
                        // network notifications open no screen
                    }
                }
            });


        }
        /**
         * Returning the position makes every row its own view type, so a holder is reused only for
         * the same position and a new one is inflated for each distinct position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Looks up the row's views once when the holder is created so binding only sets their
         * content.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv_NotificationTitle,tv_NotificationContest,tv_NotificationDes,tv_NotificationMessage,tv_time;
            RelativeLayout RL_TransMain;

            public MyViewHolder(View view) {
                super(view);
                tv_NotificationTitle = (TextView) view.findViewById(R.id.tv_NotificationTitle);
                tv_NotificationContest = (TextView) view.findViewById(R.id.tv_NotificationContest);
                tv_NotificationDes = (TextView) view.findViewById(R.id.tv_NotificationDes);
                tv_NotificationMessage = (TextView) view.findViewById(R.id.tv_NotificationMessage);
                RL_TransMain = (RelativeLayout) view.findViewById(R.id.RL_TransMain);
                tv_time = (TextView) view.findViewById(R.id.tv_time);
            }
        }


    }
}
