/*
 * Shows the logged-in user's list of providers, loaded from the server, and lets the user search
 * it, filter it by sport, follow or unfollow a provider, request a provider's teams and view a
 * provider's statistics. Every API call passes this activity as its ResponseManager, so each
 * response comes back to getResult or onError and is routed by its request-type string. The list
 * response is parsed with Gson, the user's own entry is removed, and the rest is sorted by last
 * team creation before it goes into AdapterFixturesList. Row clicks write the chosen provider into
 * activity fields (parent_id, profile_id, provider_name, providerImage), and the follow request or
 * the statistics dialog reads them back, so each field must be set before its request is sent.
 */
package com.app.naya11;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanProviderList;
import com.app.naya11.provider.ProviderViewProfile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ResponseManager, so every callAPI made here reports back through getResult and
 * onError below.
 */
public class ActivityProviderList extends AppCompatActivity implements ResponseManager {
    Context context;
    ActivityProviderList activity;
    SessionManager sessionManager;
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    AdapterFixturesList adapterFixturesList;
    BottomSheetDialog dialogPlayerInfo;
    RecyclerView rvMyFixtures;
    TextView tvNoDataAvailable;
    EditText et_search;
    CheckBox cricketCheck, footballCheck;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout llYoutube,llProviderCommission;

    /**
     * Set from a row when its badge is clicked, then read by createRequestJsonStatics and by the
     * statistics dialog in getResult.
     */
    String profile_id, providerImage, provider_name;
    /**
     * User id of the last row whose follow button was clicked, sent as parent_id. It stays empty
     * until the first follow click.
     */
    String parent_id = "";
    /**
     * Copied from the statistics response. Each holds the text "null" when the server sent a JSON
     * null.
     */
    String provider_earning, highest_rank, total_team, total_winning_achievers, earning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_provider_list);
        activity = this;
        context = this;
        initViews();
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();
        rvMyFixtures.setHasFixedSize(true);
        rvMyFixtures.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvMyFixtures.setLayoutManager(linearLayoutManager);
        rvMyFixtures.setItemAnimator(new DefaultItemAnimator());
        // Looked up here rather than in initViews, but before the post and the refresh listener
        // below, which both use it.
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);

        cricketCheck.setOnClickListener(first_radio_listener);
        footballCheck.setOnClickListener(first_radio_listener_two);
        // Posting waits until the layout is attached, so the refresh spinner can show. The first
        // load then passes showProgress false, and the spinner stands in for a progress dialog.
        swipeRefreshLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        swipeRefreshLayout.setRefreshing(true);
                                        callMyFixtures(false);

                                    }
                                }
        );
        llYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                watchYoutubeVideo(context);
            }
        });
        llProviderCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebviewAcitivity.class);
                intent.putExtra("Heading", "Expert Commission - Paid only if you win");
                intent.putExtra("URL", Config.provider_commission);
                startActivity(intent);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A pull-to-refresh reloads the whole list, and getResult replaces the
                        // adapter with a new one.
                        callMyFixtures(false);
                    }
                }
        );
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke filters the full list again by name or stage. Until the first
                // list response has created the adapter, typing has no effect.
                String text = et_search.getText().toString();
                if (adapterFixturesList != null) {
                    adapterFixturesList.getFilter().filter(text);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void initViews() {
        rvMyFixtures = (RecyclerView) findViewById(R.id.Rv_MyFixtures);
        tvNoDataAvailable = (TextView) findViewById(R.id.tv_NoDataAvailable);
        cricketCheck = (CheckBox) findViewById(R.id.cricketCheck);
        footballCheck = (CheckBox) findViewById(R.id.footballCheck);
        et_search = (EditText) findViewById(R.id.et_search);
        llYoutube = (LinearLayout) findViewById(R.id.llYoutube);
        llProviderCommission = (LinearLayout) findViewById(R.id.llProviderCommission);
    }

    /**
     * Posts the user id to the providers-list endpoint. ProvidersListType matches none of
     * getResult's named branches, so the reply is handled by its final else branch.
     */
    private void callMyFixtures(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.ProvidersList, createRequestJson(), context, activity, Constants.ProvidersListType, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the user through the static HomeActivity.sessionManager, while
     * createRequestJsonStatics uses this activity's own sessionManager instance.
     */
    JSONObject createRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", HomeActivity.sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    JSONObject createRequestExpertJson(String pro_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", HomeActivity.sessionManager.getUser(context).getUser_id());
            jsonObject.put("provider_id", pro_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The caller picks the follow or unfollow URL, but both are tagged
     * ProvidersFollowUnfollowType, so one branch of getResult and onError handles either reply.
     */
    private void callFollowUnFollow(boolean showProgress, String url) {
        try {
            apiRequestManager.callAPI(url, createRequestFollowUnFollow(), context, activity, Constants.ProvidersFollowUnfollowType, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callRequestTeams(boolean showProgress, String provider_id) {
        try {
            // Here the endpoint URL doubles as the request type, and getResult and onError compare
            // against Config.request_single_expert to recognise the reply.
            apiRequestManager.callAPI(Config.request_single_expert, createRequestExpertJson(provider_id), context, activity, Config.request_single_expert, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both user_id and child_id are the current user. parent_id is whatever the last follow click
     * stored.
     */
    JSONObject createRequestFollowUnFollow() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", HomeActivity.sessionManager.getUser(context).getUser_id());
            jsonObject.put("parent_id", parent_id);  //provider id
            jsonObject.put("child_id", HomeActivity.sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void getResult(Context cntxt, String requestType, String message, JSONObject result) {
        // A follow or unfollow reply reloads the list with a progress dialog, so each row's follow
        // label shows the status the server now holds.
        if (requestType.equals(Constants.ProvidersFollowUnfollowType)) {
            Validations.showToast(cntxt, message);
            callMyFixtures(true);
        } else if (requestType.equals(Config.request_single_expert)) {
            Validations.showToast(cntxt, message);
        } else if (requestType.equals(Constants.ProviderStatisticsType)) {
            // getString throws if a key is missing. The catch below only logs it, so in that case
            // no dialog appears.
            try {
                provider_earning = result.getString("provider_earning");
                highest_rank = result.getString("highest_rank");
                total_team = result.getString("total_team");
                total_winning_achievers = result.getString("total_winning_achievers");
                earning = result.getString("earning");

                // A new bottom sheet is built for each statistics reply. It is filled from the row
                // fields saved at the badge click (providerImage, provider_name, profile_id).
                dialogPlayerInfo = new BottomSheetDialog(activity);
                dialogPlayerInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogPlayerInfo.setContentView(R.layout.dialog_provider_statics);

                TextView tv_Bats = (TextView) dialogPlayerInfo.findViewById(R.id.tv_Bats);
                TextView tv_Bowls = (TextView) dialogPlayerInfo.findViewById(R.id.tv_Bowls);
                TextView tv_Nationality = (TextView) dialogPlayerInfo.findViewById(R.id.tv_Nationality);
                TextView tv_PlayerDob = (TextView) dialogPlayerInfo.findViewById(R.id.tv_PlayerDob);
                TextView tvEarning = (TextView) dialogPlayerInfo.findViewById(R.id.tvEarning);
                TextView tv_InfoPlayerName = (dialogPlayerInfo.findViewById(R.id.tv_InfoPlayerName));
                TextView tv_DClose = (dialogPlayerInfo.findViewById(R.id.tv_DClose));
                LinearLayout llProvider = dialogPlayerInfo.findViewById(R.id.llProvider);
                LinearLayout llRole = dialogPlayerInfo.findViewById(R.id.llRole1);
                ImageView im_InfoPlayerImage = dialogPlayerInfo.findViewById(R.id.im_InfoPlayerImage);
                Glide.with(activity).load(Config.ProfileIMAGEBASEURL + providerImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(im_InfoPlayerImage);
                tv_InfoPlayerName.setText(provider_name);

                // The role section stays visible only when the viewed provider is the current
                // user. Any other provider hides it.
                if (profile_id.equals(sessionManager.getUser(context).getUser_id())) {

                } else {
                    llRole.setVisibility(View.GONE);
                }

                // A JSON null reaches here as the string "null", and each such field is shown as
                // NA.
                if (!provider_earning.equals("null")) {
                    tv_Bats.setText(provider_earning);
                } else {
                    tv_Bats.setText("NA");
                }

                if (!highest_rank.equals("null")) {
                    tv_Bowls.setText(highest_rank);
                } else {
                    tv_Bowls.setText("NA");
                }

                if (!total_team.equals("null")) {
                    tv_Nationality.setText(total_team);
                } else {
                    tv_Nationality.setText("NA");
                }
                if (!total_winning_achievers.equals("null")) {
                    tv_PlayerDob.setText(total_winning_achievers);
                } else {
                    tv_PlayerDob.setText("NA");
                }

                if (!earning.equals("null")) {
                    tvEarning.setText(earning);
                } else {
                    tvEarning.setText("NA");
                }
                dialogPlayerInfo.show();
                // The close label cancels this particular dialog instance, which the
                // dialogPlayerInfo field still refers to.
                tv_DClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogPlayerInfo.cancel();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Every request type not matched above lands here and is treated as the provider-list
            // reply. The no-data text is hidden before the data is parsed.
            Validations.showToast(cntxt, message);
            swipeRefreshLayout.setRefreshing(false);
            tvNoDataAvailable.setVisibility(View.GONE);
            rvMyFixtures.setVisibility(View.VISIBLE);
            try {
                JSONArray jsonArray = result.getJSONArray("data");
                Gson gson = new Gson();
                // Gson maps each object in the data array onto a BeanProviderList.
                List<BeanProviderList> mListenerList = gson.fromJson(jsonArray.toString(), new TypeToken<List<BeanProviderList>>() {
                }.getType());
                for (int i = 0; i < mListenerList.size(); i++) {
                    // Removes the entry whose user id equals the logged-in user's, so users never
                    // see themselves in the list.
                    if (mListenerList.get(i).getUser_id().equals(sessionManager.getUser(context).getUser_id())) {
                        Log.e("Provider UserID", mListenerList.get(i).getUser_id());
                        mListenerList.remove(i);
                    }
                }
                // newest last_team_created first; missing dates count as a very old date
                Collections.sort(mListenerList, new Comparator<BeanProviderList>() {
                    @Override
                    public int compare(BeanProviderList s1, BeanProviderList s2) {
                        // Two missing dates tie. If only one is missing, a fixed early fallback
                        // takes its place. For example, s1 missing and s2 set gives
                        // compareDates(fallback, s2) = 1, so s1 sorts after s2.
                        if (s1.getLast_team_created() == null && s2.getLast_team_created() == null) {
                            return 0;
                        } else if (s1.getLast_team_created() == null || s2.getLast_team_created() == null) {
                            if (s1.getLast_team_created() == null) {
                                return compareDates("1999-12-12 00:00:00", s2.getLast_team_created());
                            } else {
                                return compareDates(s1.getLast_team_created(), "1999-12-12 00:00:00");
                            }
                        }


                        return compareDates(s1.getLast_team_created(), s2.getLast_team_created());
                    }
                });

                // Each list reply makes a new adapter over the new list. Any search text or ticked
                // sport box is not applied again until it changes.
                adapterFixturesList = new AdapterFixturesList(mListenerList, activity);
                rvMyFixtures.setAdapter(adapterFixturesList);
                adapterFixturesList.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Comparator for newest-first order. It returns -1 when dateStr1 is later, 1 when it is
     * earlier and 0 when both are equal. For example, if dateStr1 is one hour after dateStr2 the
     * result is -1, so dateStr1 sorts first. If either string does not parse as yyyy-MM-dd
     * HH:mm:ss, the two count as equal.
     */
    public int compareDates(String dateStr1, String dateStr2) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date1 = null;
        Date date2 = null;
        try {
            date1 = sdf.parse(dateStr1);
            date2 = sdf.parse(dateStr2);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        System.out.println("Date1" + sdf.format(date1));
        System.out.println("Date2" + sdf.format(date2));
        System.out.println();

        if (date1.after(date2)) {
            System.out.println("Date1 is after Date2");
            return -1;
        }

        if (date1.before(date2)) {
            System.out.println("Date1 is before Date2");
            return 1;
        }

        if (date1.equals(date2)) {
            System.out.println("Date1 is equal Date2");
            return 0;
        }
        return 0;
    }


    /**
     * Prints which of the two dates is later, earlier or equal, and returns nothing.
     */
    public static void compareDates(Date date1, Date date2) {
        if (date1.after(date2)) {
            System.out.println("Date1 is after Date2");
        }

        if (date1.before(date2)) {
            System.out.println("Date1 is before Date2");
        }

        if (date1.equals(date2)) {
            System.out.println("Date1 is equal Date2");
        }

        System.out.println();
    }

    /**
     * A request_single_expert, follow or stats error only shows a toast. Any other failed call
     * hides the list and shows the no-data text.
     */
    @Override
    public void onError(Context context, String requestType, String message) {
        if (requestType.equals(Config.request_single_expert) || requestType.equals(Constants.ProvidersFollowUnfollowType) || requestType.equals(Constants.ProviderStatisticsType)) {
            Validations.showToast(context, message);
        } else {
            Validations.showToast(context, message);
            swipeRefreshLayout.setRefreshing(false);
            tvNoDataAvailable.setVisibility(View.VISIBLE);
            rvMyFixtures.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the input with oldFormat and formats it again with expectedFormat. For example, with
     * oldFormat yyyy-MM-dd HH:mm:ss and expectedFormat HH:mm only the time is kept. Any parse or
     * pattern failure returns null.
     */
    public static String dateFormater(String dateFromJSON, String expectedFormat, String oldFormat) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(oldFormat);
        String convertedDate;
        try {
            Date date = dateFormat.parse(dateFromJSON);
            convertedDate = new SimpleDateFormat(expectedFormat).format(date);
        } catch (Exception e) {
            e.printStackTrace();
            convertedDate = null;
        }
        return convertedDate;
    }

    /**
     * Ticking this box clears the football box, so at most one is checked. Each box sends the name
     * of its flag, and the filter keeps the rows whose flag is "1".
     */
    View.OnClickListener first_radio_listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            footballCheck.setChecked(false);
            if (cricketCheck.isChecked()) {
                cricketCheck.setChecked(true);
                if (adapterFixturesList != null) {
                    adapterFixturesList.getFilter().filter("is_cricket");
                }
            } else {
                // Unticking restores the full list.
                if (adapterFixturesList != null) {
                    adapterFixturesList.getFilter().filter("");
                }
                cricketCheck.setChecked(false);
            }
        }
    };

    /**
     * Mirrors the cricket listener: it clears the cricket box, and ticking sends "is_football".
     * Unticking sends the empty string, which the filter treats as the full list.
     */
    View.OnClickListener first_radio_listener_two = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cricketCheck.setChecked(false);
            if (footballCheck.isChecked()) {
                footballCheck.setChecked(true);
                if (adapterFixturesList != null) {
                    adapterFixturesList.getFilter().filter("is_football");
                }
            } else {
                footballCheck.setChecked(false);
                if (adapterFixturesList != null) {
                    adapterFixturesList.getFilter().filter("");
                }
            }
        }
    };

    /**
     * Keeps the full list and a filtered view of it. Both start as the same list object, and every
     * row position refers to the filtered view.
     */
    public class AdapterFixturesList extends RecyclerView.Adapter<AdapterFixturesList.MyViewHolder> {
        private List<BeanProviderList> mListenerList;
        /**
         * Backs getItemCount and every bind and click, so each position a click handler captures
         * indexes into this list.
         */
        private List<BeanProviderList> serachListFiltered;
        Context mContext;

        public AdapterFixturesList(List<BeanProviderList> mPlayersList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = mPlayersList;
            serachListFiltered = mPlayersList;
        }

        @Override
        public int getItemCount() {
            return serachListFiltered.size();
        }

        /**
         * Returns a new Filter on each call. Search and the sport boxes share it, so the latest
         * query replaces the previous one rather than combining with it.
         */
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List<BeanProviderList> filtered;
                    // An empty query hands back the full list object itself. Any other query
                    // builds a new ArrayList.
                    if (charString.isEmpty()) {
                        filtered = mListenerList;
                    } else {
                        ArrayList<BeanProviderList> filteredList = new ArrayList<>();
                        // "is_cricket" and "is_football" keep rows whose matching flag is "1". Any
                        // other text matches name or stage without regard to case. For example,
                        // "ol" keeps a row whose stage is Gold.
                        for (BeanProviderList row : mListenerList)
                            if (charString.equals("is_cricket") ? row.getIs_cricket().equals("1")
                                    : charString.equals("is_football") ? row.getIs_football().equals("1")
                                    : row.getName().toLowerCase().contains(charString.toLowerCase()) || row.getStage().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        filtered = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filtered;
                    return filterResults;
                }

                @SuppressLint("NotifyDataSetChanged")
                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    serachListFiltered = (ArrayList<BeanProviderList>) filterResults.values;
                    // Only the RecyclerView is shown or hidden here. The no-data text keeps
                    // whatever visibility it already had.
                    if (serachListFiltered.size() > 0) {
                        rvMyFixtures.setVisibility(View.VISIBLE);
                    } else {
                        rvMyFixtures.setVisibility(View.GONE);
                    }
                    // Notifies through the activity field, which points at this adapter once
                    // getResult has installed it.
                    adapterFixturesList.notifyDataSetChanged();
                }
            };
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_provider, viewGroup, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.tvProviderName.setText(serachListFiltered.get(position).getName());
            // Only "1" sets the Following label. Any other value restores the layout's own text and
            // background.
            if (serachListFiltered.get(position).getFollow_status().equals("1")) {
                holder.tvFollow.setText("Following");
                holder.tvFollow.setBackground(getResources().getDrawable(R.drawable.green_selected));
            } else {
                holder.tvFollow.setText(holder.followText);
                holder.tvFollow.setBackground(holder.followBackground);
            }
            // The image URL is the profile base URL followed by the row's image name.
            Glide.with(activity)
                    .load(Config.ProfileIMAGEBASEURL + serachListFiltered.get(position).getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.im_PlayerImage);

            holder.tvProviderName.setText(serachListFiltered.get(position).getName());
            // Only even positions show a banner. Multiples of four get the performance image and
            // the other even positions get edit_team, so positions 0 and 4 show performance and 2
            // shows edit_team. Odd positions keep the layout's default.
            if (position % 2 == 0) {
                holder.banner_provider.setVisibility(View.VISIBLE);
                if (position % 4 == 0) {
                    holder.banner_provider.setImageResource(R.drawable.performance);
                } else {
                    holder.banner_provider.setImageResource(R.drawable.edit_team);
                }

            }

            try {
                // The first ten characters (yyyy-MM-dd) are compared with today's date. The team
                // icon shows when that day is today or later. A missing or shorter value throws,
                // and the icon stays invisible.
                if (compareToDate(serachListFiltered.get(position).getLast_team_created().substring(0, 10))) {
                    holder.imProviderTeam.setVisibility(View.VISIBLE);
                } else {
                    holder.imProviderTeam.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.imProviderTeam.setVisibility(View.INVISIBLE);
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the provider's profile and passes the row's user id as profile_id.
                    Intent intent = new Intent(context, ProviderViewProfile.class);
                    intent.putExtra("profile_id", serachListFiltered.get(position).getUser_id());
                    startActivity(intent);
                }
            });

            holder.tvBadge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The provider's id, name and image must be stored before callMyTeamStatics,
                    // because both the request body and the dialog in getResult read these fields.
                    profile_id = serachListFiltered.get(position).getUser_id();
                    provider_name = serachListFiltered.get(position).getName();
                    providerImage = serachListFiltered.get(position).getImage();
                    callMyTeamStatics(true);

                }
            });
            // stage badge icon and label
            switch (serachListFiltered.get(position).getStage()) {
                // A stage not listed here leaves the badge icon and label as the layout set them.
                // Each Glide load falls back to the app icon if it fails.
                case "Silver":
                    Glide.with(context).load(R.drawable.silver_active).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ImStage1);
                    holder.tvBadge.setText("Silver");
                    break;
                case "Bronze":

                    Glide.with(context).load(R.drawable.bronze_active).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ImStage1);
                    holder.tvBadge.setText("Bronze");
                    break;
                case "Diamond":
                    Glide.with(context).load(R.drawable.diamond_active).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ImStage1);
                    holder.tvBadge.setText("Diamond");

                    break;
                case "Platinum":
                    Glide.with(context).load(R.drawable.platinum_active).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ImStage1);
                    holder.tvBadge.setText("Platinum");
                    break;
                case "Stone":
                    Glide.with(context).load(R.drawable.stone_active).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ImStage1);
                    holder.tvBadge.setText("Stone");

                    break;
                case "Gold":
                    Glide.with(context).load(R.drawable.gold_active).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ImStage1);
                    holder.tvBadge.setText("Gold");
                    break;
            }

            holder.tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // parent_id must be set before the call, because createRequestFollowUnFollow
                    // reads it. A status of "1" sends unfollow and any other value sends follow.
                    parent_id = serachListFiltered.get(position).getUser_id();
                    if (serachListFiltered.get(position).getFollow_status().equals("1")) {
                        callFollowUnFollow(true, Config.ProvidersUnFollow);
                    } else {
                        callFollowUnFollow(true, Config.ProvidersFollow);
                    }
                }
            });

            holder.tvRequestTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the row's user id as provider_id. The reply only shows a toast.
                    callRequestTeams(true, serachListFiltered.get(position).getUser_id());
                }
            });

        }

        /**
         * Returning the position makes every row its own view type, so a holder is reused only at
         * the same position. The one-way setters in onBindViewHolder (the banner, the stage badge)
         * depend on that, because neither of them resets a view for the other case.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvProviderName, tvBadge, tvRequestTeam, tvFollow;
            RelativeLayout Rl_Pic;
            CircleImageView im_PlayerImage;
            ImageView ImStage1, imProviderTeam, banner_provider;
            /**
             * Captured from the inflated layout before any bind changes them. The non-following
             * case in onBindViewHolder uses them to restore the default label and background.
             */
            CharSequence followText;
            Drawable followBackground;

            public MyViewHolder(View itemView) {
                super(itemView);
                Rl_Pic = (RelativeLayout) itemView.findViewById(R.id.Rl_Pic);
                im_PlayerImage = (CircleImageView) itemView.findViewById(R.id.im_PlayerImage);
                tvProviderName = (TextView) itemView.findViewById(R.id.tvProviderName);
                tvBadge = (TextView) itemView.findViewById(R.id.tvBadge);
                tvFollow = (TextView) itemView.findViewById(R.id.tvFollow);
                followText = tvFollow.getText();
                followBackground = tvFollow.getBackground();
                tvRequestTeam = (TextView) itemView.findViewById(R.id.tvRequestTeam);
                ImStage1 = (ImageView) itemView.findViewById(R.id.ImStage1);
                imProviderTeam = (ImageView) itemView.findViewById(R.id.imProviderTeam);
                banner_provider = (ImageView) itemView.findViewById(R.id.banner_provider);


            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * profile_id must already be set by a badge click. The reply reaches the
     * ProviderStatisticsType branch of getResult, which builds the dialog.
     */
    private void callMyTeamStatics(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.ProviderStatistics, createRequestJsonStatics(), context, activity, Constants.ProviderStatisticsType, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJsonStatics() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("provider_id", profile_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Orders by dateTime with the earlier date first. If either date is null the two compare as
     * equal.
     */
    public class MyObject implements Comparable<MyObject> {

        private Date dateTime;

        public Date getDateTime() {
            return dateTime;
        }

        public void setDateTime(Date dateTime) {
            this.dateTime = dateTime;
        }

        @Override
        public int compareTo(MyObject another) {
            if (getDateTime() == null || another.getDateTime() == null) {
                return 0;
            }
            return getDateTime().compareTo(another.getDateTime());
        }
    }

    /**
     * Tries the app URI first. If no installed activity can handle it, ActivityNotFoundException
     * is caught and the same video opens through the web link instead.
     */
    public static void watchYoutubeVideo(Context context) {
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("com.google.android.youtube:/kocp3JL_DSQ"));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/kocp3JL_DSQ"));
        try {
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(webIntent);
        }
    }

    /**
     * Both sides are zero-padded yyyy-MM-dd strings, so comparing them as text orders them by
     * date. A date one day after today returns true, today returns true, and one day before today
     * returns false.
     */
    public boolean compareToDate(String date) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = dateFormat.format(c.getTime());
        Log.d("getCurrentDateTime", formattedDate);

        Log.d("date", date);
        if (formattedDate.compareTo(date) <= 0) {
            return true;
        } else {
            Log.d("Return", "getMyTime older than getCurrentDateTime ");
            return false;
        }
    }
}
