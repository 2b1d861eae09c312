/*
 * Loads and lists, for the signed-in user, the winners tied to one provider and one match. Each
 * row shows rank, points, winning amount and a profile picture. onCreate reads match_id and
 * provider_id from the intent and sets up the views. It then starts the request through
 * APIRequestManager, and pull-to-refresh sends the same request again. The activity is its own
 * ResponseManager, so each response comes back to getResult or onError. Both stop the refresh
 * spinner and switch between the list and the no-data text. Tapping a row's picture opens the
 * profile screen for that row's user.
 */
package com.app.naya11.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.naya11.Config;
import com.app.naya11.Constants;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.UserProfileActivity;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanProviderFollower;
import com.app.naya11.bean.BeansProviderTeamResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProviderTeamResultList extends AppCompatActivity implements ResponseManager {

    /**
     * Both come from intent extras in onCreate; getStringExtra gives null when an extra is absent,
     * and a null put into the request JSON leaves that key out.
     */
    String provider_id, match_id;
    RecyclerView RV_FriendsList;
    /**
     * activity, context and responseManager all point at this same instance; they are kept apart
     * only because callAPI takes each as its own argument.
     */
    ProviderTeamResultList activity;
    AdapterFriendsList adapterFriendsList;
    APIRequestManager apiRequestManager;
    Context context;
    ResponseManager responseManager;
    TextView tv_HeaderName, tv_NoDataAvailable;
    SwipeRefreshLayout swipeRefreshLayout;
    ImageView im_back;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invited_friend_list);
        activity = ProviderTeamResultList.this;
        context = ProviderTeamResultList.this;
        responseManager = ProviderTeamResultList.this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager=new SessionManager();
        try {
            match_id = getIntent().getStringExtra("match_id");
            provider_id = getIntent().getStringExtra("provider_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initViews assigns RV_FriendsList, so it has to run before the RecyclerView setup below.
        initViews();
        RV_FriendsList.setHasFixedSize(true);
        RV_FriendsList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        RV_FriendsList.setLayoutManager(linearLayoutManager);
        RV_FriendsList.setItemAnimator(new DefaultItemAnimator());

        // swipeRefreshLayout is looked up here rather than in initViews, so it has to be assigned
        // before the post and the listener below use it.
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // SetUp Swipe Refresh Layout
        swipeRefreshLayout.post(new Runnable() {
                                    @Override
                                    public void run() {

                                        swipeRefreshLayout.setRefreshing(true);
                                        // isProgress is false, so the swipe spinner, not a
                                        // separate progress indicator, is what shows that loading
                                        // is in progress.
                                        callFriendsList(false);
                                    }
                                }
        );
        // A pull-to-refresh sends the same request again; the layout has already turned the
        // spinner on by then.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callFriendsList(false);
            }
        });
    }

    public void initViews() {

        RV_FriendsList = findViewById(R.id.RV_FriendsList);
        im_back = findViewById(R.id.im_back);
        tv_HeaderName = findViewById(R.id.tv_HeaderName);
        tv_NoDataAvailable = findViewById(R.id.tv_NoDataAvailable);
        TextView tv_InfoPlayerName = findViewById(R.id.tv_InfoPlayerName);

        tv_HeaderName.setText("My cloned team winners");

        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void callFriendsList(boolean isProgress) {
        try {
            // The response is tagged with Constants.INVITEDFRIENDSLISTTYPE. getResult does not
            // check requestType, so any success from this activity fills the list. A JSONException
            // raised inside createRequestJson is caught there, so a partial body may still be
            // sent.
            apiRequestManager.callAPI(Config.FollowerCloneTeam, createRequestJson(), context,
                    activity, Constants.INVITEDFRIENDSLISTTYPE, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The body holds the session user's user_id plus the provider_id and match_id taken from the
     * intent.
     */
    JSONObject createRequestJson() {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("user_id", sessionManager.getUser(context).getUser_id());
            requestJson.put("provider_id", provider_id);
            requestJson.put("match_id", match_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestJson;
    }

    @Override
    public void getResult(Context context, String requestType, String responseString, JSONObject responseJson) {
        // The list is shown before parsing. If "data" is missing or not an array, the exception is
        // caught and the no-data text is shown instead of the list.
        tv_NoDataAvailable.setVisibility(View.GONE);
        RV_FriendsList.setVisibility(View.VISIBLE);
        // The spinner is stopped before parsing, so it clears on every outcome, including a failed
        // parse.
        swipeRefreshLayout.setRefreshing(false);
        try {
            // A missing or non-array "data" throws here and reaches the outer catch.
            JSONArray jsonArray = responseJson.getJSONArray("data");
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<BeansProviderTeamResult>>() {
            }.getType();
            List<BeansProviderTeamResult> friendList = null;
            try {
                // Gson maps a "data" of [] to an empty list. That gives zero rows, and the no-data
                // text is shown.
                friendList = gson.fromJson(jsonArray.toString(), listType);
                // Each response builds a new adapter that replaces the old one, so a refresh swaps
                // the rows instead of adding to them.
                adapterFriendsList = new AdapterFriendsList(friendList, activity);
                RV_FriendsList.setAdapter(adapterFriendsList);
                adapterFriendsList.notifyDataSetChanged();
                if (friendList.isEmpty()) {
                    tv_NoDataAvailable.setVisibility(View.VISIBLE);
                    RV_FriendsList.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                tv_NoDataAvailable.setVisibility(View.VISIBLE);
                RV_FriendsList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tv_NoDataAvailable.setVisibility(View.VISIBLE);
            RV_FriendsList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Context context, String requestType, String error) {
        tv_NoDataAvailable.setVisibility(View.VISIBLE);
        RV_FriendsList.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Binds one BeansProviderTeamResult per row. It keeps the list it was given, not a copy.
     */
    public class AdapterFriendsList extends RecyclerView.Adapter<AdapterFriendsList.MyViewHolder> {

        Context mContext;
        private List<BeansProviderTeamResult> mListenerList;

        /**
         * mContext is stored, but onBindViewHolder loads images and starts activities with the
         * outer activity's context.
         */
        public AdapterFriendsList(List<BeansProviderTeamResult> mListenerList, Context con) {
            this.mContext = con;
            this.mListenerList = mListenerList;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_FriendName, tv_RankRank, tv_RankPoints, tvTotalWinner,
                    tv_CreditedAmount, tvArrow;
            CircleImageView imProfilePic;

            public MyViewHolder(View view) {
                super(view);
                // The name goes into the view with id tv_RankTeamName, and the winning amount into
                // tvMatchDetail.
                tv_FriendName = view.findViewById(R.id.tv_RankTeamName);
                tv_RankRank = view.findViewById(R.id.tv_RankRank);
                tv_RankPoints = view.findViewById(R.id.tv_RankPoints);
                tvTotalWinner = view.findViewById(R.id.tvMatchDetail);
                tvArrow = view.findViewById(R.id.tvArrow);
                imProfilePic = view.findViewById(R.id.imProfilePic);
            }
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_latets_winner, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Values are joined into labels as they are. For example, rank "3" and points "41.5"
            // show as "Rank- 3" and "Points- 41.5", and a null field shows as "null".
            final String name = mListenerList.get(position).getName();
            String image = mListenerList.get(position).getImage();
            final String winning_amount = mListenerList.get(position).getWinning_amount();
            String rank = mListenerList.get(position).getRank();
            String points = mListenerList.get(position).getPoints();

            holder.tv_FriendName.setText(name);
            holder.tvTotalWinner.setText("Winning Amount ₹ " + winning_amount);
            holder.tv_RankRank.setText("Rank- " + rank);
            holder.tv_RankPoints.setText("Points- " + points);

            // The URL is Config.ProfileIMAGEBASEURL followed by the row's image name. If loading
            // fails, profile_pic_image is shown. Results are cached on disk.
            Glide.with(context).load(Config.ProfileIMAGEBASEURL + image).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(holder.imProfilePic);

            // The click handler uses the position captured at bind time and passes that row's user
            // id as "profile_id".
            holder.imProfilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent ii = new Intent(context, UserProfileActivity.class);
                    ii.putExtra("profile_id", mListenerList.get(position).getUser_id());
                    startActivity(ii);
                }
            });

        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        /**
         * Using the position as the view type gives every row its own type. The RecyclerView then
         * reuses a holder only for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }


    /**
     * Sorts followers by getTeam_copied_winners parsed as a double, highest first. For example,
     * "5" against "2" gives -1, so 5 comes first. A value that is not numeric makes parseDouble
     * throw NumberFormatException.
     */
    class MyComparatorPopular implements Comparator<BeanProviderFollower> {
        @Override
        public int compare(BeanProviderFollower object1, BeanProviderFollower object2) {
            int value;
            double strObject1 = Double.parseDouble(object1.getTeam_copied_winners()
            );
            double strObject2 = Double.parseDouble(object2.getTeam_copied_winners());
            // Returning 1 when the first value is smaller reverses natural order. Equal values
            // return 0 and keep their relative order in a stable sort.
            if (strObject1 == strObject2) {
                value = 0;
            } else if (strObject1 < strObject2) {
                value = 1;
            } else {
                value = -1;
            }
            return value;
        }
    }


}
