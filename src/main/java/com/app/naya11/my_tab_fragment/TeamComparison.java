/*
 * Shows a side-by-side comparison of two teams in one match, built from a single server response.
 * onCreate reads the team ids, match id and display names from the launching intent, binds the
 * views, sets up six vertical lists in three left/right pairs, and sends one request through
 * APIRequestManager with this activity as the callback. getResult fills the header (names, points,
 * note, skill icons) and then the three list pairs: different players, common players with
 * different captain roles, and common players. onError only shows a toast. The two inner adapters
 * draw left and right rows and differ mainly in whether they fall back to the team1_ or team2_
 * fields of each row.
 */
package com.app.naya11.my_tab_fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.Config;
import com.app.naya11.Constants;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanTeamComparison;
import com.app.naya11.my_tab_fragment.result.MyResultContestDetailsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamComparison extends AppCompatActivity implements ResponseManager {
    /**
     * Same object as `this`, kept so it can be passed where an activity is needed, including
     * inside anonymous listeners.
     */
    TeamComparison activity;
    Context context;
    APIRequestManager apiRequestManager;
    /**
     * Set to this activity in onCreate and handed to callAPI, so the network layer calls back into
     * getResult or onError here.
     */
    ResponseManager responseManager;
    SessionManager sessionManager;
    /**
     * Filled from the intent extras "team1", "team2" and "match_id" and sent unchanged as the
     * request body by createRequestJson.
     */
    String team_id1, team_id2, matchId;
    TextView tv_InfoTeam1Name, tv_team1_points;
    TextView tv_InfoTeam2Name;
    TextView tv_team2_points;
    TextView tv_differnetnotes, tv_differentCapsNote, tv_commonNote, tv_team1_name, tv_team2_name;
    ImageView team1_skill, team2_skill;
    ImageView image1;
    ImageView image2;
    TextView main_note;
    /**
     * The two name extras fill the header straight away. The image extras are stored, but the
     * header images are loaded later from the URLs in the response.
     */
    String team1_image, team2_image, team1_name, team2_name;
    TextView tv_DClose;
    RecyclerView Rv_MyTeam1List, Rv_MyTeam2List, Rv_DCTeam1List, Rv_DCTeam2List, Rv_commonTeam1List, Rv_commonTeam2List;
    /**
     * Reassigned once per section in getResult. Each adapter keeps the list reference it was built
     * with, so moving the field to the next section's list does not change rows already shown.
     */
    List<BeanTeamComparison> beanMyStats1Lists, beanMyStats2Lists;
    /**
     * Replaced three times in getResult, so after a response it points only at the adapter of the
     * common-players section.
     */
    AdapterStats1List adapterStats1List;
    AdapterStats2List adapterStats2List;
    ImageView player_img;
    ImageView im_perfectTeam;
    ImageView team_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every findViewById there searches this
        // content view.
        setContentView(R.layout.activity_team_comparison);
        activity = this;
        context = this;
        // Runs before the setText calls below, which would fail on null fields if the views were
        // not bound yet.
        initViews();
        team_id1 = getIntent().getStringExtra("team1");
        team_id2 = getIntent().getStringExtra("team2");
        matchId = getIntent().getStringExtra("match_id");
        team1_image = getIntent().getStringExtra("team1_image");
        team2_image = getIntent().getStringExtra("team2_image");
        team1_name = getIntent().getStringExtra("team1_name");
        team2_name = getIntent().getStringExtra("team2_name");

        // These are provisional labels from the intent. getResult overwrites all four with the
        // server's user names and "Team "-prefixed team names.
        tv_InfoTeam1Name.setText(team1_name);
        tv_InfoTeam2Name.setText(team2_name);
        tv_team1_name.setText(team1_name);
        tv_team2_name.setText(team2_name);

        sessionManager = new SessionManager();
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        // The same setup is repeated for all six lists. Nested scrolling is turned off so each
        // list lays out fully inside the page's scroll container instead of scrolling on its own.
        Rv_MyTeam1List.setHasFixedSize(true);
        Rv_MyTeam1List.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
        Rv_MyTeam1List.setLayoutManager(linearLayoutManager1);
        Rv_MyTeam1List.setItemAnimator(new DefaultItemAnimator());
        Rv_MyTeam2List.setHasFixedSize(true);
        Rv_MyTeam2List.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
        Rv_MyTeam2List.setLayoutManager(linearLayoutManager2);
        Rv_MyTeam2List.setItemAnimator(new DefaultItemAnimator());

        Rv_DCTeam1List.setHasFixedSize(true);
        Rv_DCTeam1List.setNestedScrollingEnabled(false);
        LinearLayoutManager dc_linearLayoutManager1 = new LinearLayoutManager(activity);
        Rv_DCTeam1List.setLayoutManager(dc_linearLayoutManager1);
        Rv_DCTeam1List.setItemAnimator(new DefaultItemAnimator());
        Rv_DCTeam2List.setHasFixedSize(true);
        Rv_DCTeam2List.setNestedScrollingEnabled(false);
        LinearLayoutManager dc_linearLayoutManager2 = new LinearLayoutManager(activity);
        Rv_DCTeam2List.setLayoutManager(dc_linearLayoutManager2);
        Rv_DCTeam2List.setItemAnimator(new DefaultItemAnimator());


        Rv_commonTeam1List.setHasFixedSize(true);
        Rv_commonTeam1List.setNestedScrollingEnabled(false);
        LinearLayoutManager common_linearLayoutManager1 = new LinearLayoutManager(activity);
        Rv_commonTeam1List.setLayoutManager(common_linearLayoutManager1);
        Rv_commonTeam1List.setItemAnimator(new DefaultItemAnimator());
        Rv_commonTeam2List.setHasFixedSize(true);
        Rv_commonTeam2List.setNestedScrollingEnabled(false);
        LinearLayoutManager common_linearLayoutManager2 = new LinearLayoutManager(activity);
        Rv_commonTeam2List.setLayoutManager(common_linearLayoutManager2);
        Rv_commonTeam2List.setItemAnimator(new DefaultItemAnimator());

        // Clears the static compare flag on the result-details screen before finishing, so that
        // screen sees comparison mode as ended when control returns.
        tv_DClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyResultContestDetailsActivity.ll_compare_enable=false;
                finish();
            }
        });
        // Always called with the loader shown. No list has an adapter until getResult runs, so the
        // lists stay empty until a response arrives.
        callTeamComparison(true);
    }

    /**
     * Binds the header views, the three note views, the six lists, the two skill icons and the
     * close button. Several declared fields, such as im_perfectTeam and team_image, are never
     * bound here and stay null.
     */
    private void initViews() {
        tv_InfoTeam1Name = (TextView) findViewById(R.id.tv_InfoTeam1Name);
        tv_team1_name = (TextView) findViewById(R.id.tv_team1_name);
        tv_InfoTeam2Name = (TextView) findViewById(R.id.tv_InfoTeam2Name);
        tv_team2_name = (TextView) findViewById(R.id.tv_team2_name);
        tv_team1_points = (TextView) findViewById(R.id.tv_team1_points);
        tv_team2_points = (TextView) findViewById(R.id.tv_team2_points);
        image1 = (ImageView) findViewById(R.id.im_InfoTeam1Image);
        image2 = (ImageView) findViewById(R.id.im_InfoTeam2Image);
        main_note = (TextView) findViewById(R.id.tv_note);
        tv_differnetnotes = (TextView) findViewById(R.id.tv_differnetnotes);
        tv_differentCapsNote = (TextView) findViewById(R.id.tv_DCnotes);
        tv_commonNote = (TextView) findViewById(R.id.tv_commonnotes);

        Rv_MyTeam1List = (RecyclerView) findViewById(R.id.Rv_MyTeam1List);
        Rv_MyTeam2List = (RecyclerView) findViewById(R.id.Rv_MyTeam2List);
        Rv_DCTeam1List = (RecyclerView) findViewById(R.id.Rv_DCTeam1List);
        Rv_DCTeam2List = (RecyclerView) findViewById(R.id.Rv_DCTeam2List);
        Rv_commonTeam1List = (RecyclerView) findViewById(R.id.Rv_commonTeam1List);
        Rv_commonTeam2List = (RecyclerView) findViewById(R.id.Rv_commonTeam2List);
        team1_skill = (ImageView) findViewById(R.id.im_team1Skill);
        team2_skill = (ImageView) findViewById(R.id.im_team2Skill);
        tv_DClose = findViewById(R.id.tv_DClose);
    }


    /**
     * The request type constant travels with the call and comes back as requestType in getResult
     * or onError. This screen ignores it because it sends only one kind of request.
     */
    private void callTeamComparison(boolean showloader) {
        try {
            apiRequestManager.callAPI(Config.TEAMCOMPARISON, createRequestJson(), context, activity, Constants.TEAMCOMPARISONTYPE, showloader, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed put is only printed, so the JSON that comes back can lack later keys. For example,
     * if the user lookup throws a JSONException, none of the four keys is present.
     */
    JSONObject createRequestJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("user_id", sessionManager.getUser(context).getUser_id());
            json.put("match_id", matchId);
            json.put("team1", team_id1);
            json.put("team2", team_id2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public void getResult(Context context, String requestType, String message, JSONObject jsonObject) {
        Log.d("TAG", "getResult: " + jsonObject);
        try {
            // getString returns numbers as their text form. For example, a total of 512.5 arrives
            // as "512.5" and is shown exactly as sent.
            JSONObject jsonObjectSammary = jsonObject.getJSONObject("summary");
            String team1_total_points = jsonObjectSammary.getString("team1_total_points");
            String team2_total_points = jsonObjectSammary.getString("team2_total_points");
            String team1_user_image = jsonObjectSammary.getString("team1_user_image");
            String team2_user_image = jsonObjectSammary.getString("team2_user_image");
            String team1_user_name = jsonObjectSammary.getString("team1_user_name");
            String team2_user_name = jsonObjectSammary.getString("team2_user_name");
            String team1_name = jsonObjectSammary.getString("team1_name");
            String team2_name = jsonObjectSammary.getString("team2_name");
            String note = jsonObjectSammary.getString("note");
            String team1_skill = jsonObjectSammary.getString("team1_skill");
            String team2_skill = jsonObjectSammary.getString("team2_skill");

            // The "Team " prefix is added here, so a server name of "2" shows as "Team 2".
            tv_team1_name.setText("Team " + team1_name);
            tv_team2_name.setText("Team " + team2_name);
            tv_InfoTeam1Name.setText(team1_user_name);
            tv_InfoTeam2Name.setText(team2_user_name);
            tv_team1_points.setText(team1_total_points);
            tv_team2_points.setText(team2_total_points);
            main_note.setText(note);

            // Maps the skill code "1" through "5" to its badge drawable. Any other code, such as
            // "0" or "", leaves the icon as the layout defined it.
            if (team1_skill.equals("1")) {
                this.team1_skill.setImageResource(R.drawable.team_skill1s);
            } else if (team1_skill.equals("2")) {
                this.team1_skill.setImageResource(R.drawable.team_skill2s);
            } else if (team1_skill.equals("3")) {
                this.team1_skill.setImageResource(R.drawable.team_skill3s);
            } else if (team1_skill.equals("4")) {
                this.team1_skill.setImageResource(R.drawable.team_skill4s);
            } else if (team1_skill.equals("5")) {
                this.team1_skill.setImageResource(R.drawable.team_skill5s);
            }

            // Same mapping for the second team, using its own code, so the two badges can differ,
            // for example "2" on the left and "5" on the right.
            if (team2_skill.equals("1")) {
                this.team2_skill.setImageResource(R.drawable.team_skill1s);
            } else if (team2_skill.equals("2")) {
                this.team2_skill.setImageResource(R.drawable.team_skill2s);
            } else if (team2_skill.equals("3")) {
                this.team2_skill.setImageResource(R.drawable.team_skill3s);
            } else if (team2_skill.equals("4")) {
                this.team2_skill.setImageResource(R.drawable.team_skill4s);
            } else if (team2_skill.equals("5")) {
                this.team2_skill.setImageResource(R.drawable.team_skill5s);
            }
            // Players that appear in only one of the two teams. Each side has its own array, so
            // the left and right lists can have different lengths.
            JSONObject jsonObjectDifferentPlayers = jsonObject.getJSONObject("differentPlayers");
            JSONArray jsonArrayTeam1 = jsonObjectDifferentPlayers.getJSONArray("team1");
            JSONArray jsonArrayTeam2 = jsonObjectDifferentPlayers.getJSONArray("team2");
            String differentNote = jsonObjectDifferentPlayers.getString("note");
            Gson gson = new Gson();
            // Gson needs the TypeToken to keep the element type. Without it, the rows would not
            // come back as BeanTeamComparison objects and the adapters' getters could not read
            // them.
            beanMyStats1Lists = gson.fromJson(jsonArrayTeam1.toString(), new TypeToken<List<BeanTeamComparison>>() {
            }.getType());
            beanMyStats2Lists = gson.fromJson(jsonArrayTeam2.toString(), new TypeToken<List<BeanTeamComparison>>() {
            }.getType());
            tv_differnetnotes.setText(differentNote);

            // The placeholder replaces the server note only when both sides are empty. If one side
            // has rows, the server's note stays.
            if (jsonArrayTeam1.length() == 0 && jsonArrayTeam2.length() == 0) {
                tv_differnetnotes.setText("No data available");
                tv_differnetnotes.setVisibility(View.VISIBLE);
            }
            // Each adapter is given the activity as its context. The adapters still load images
            // through the outer activity's context field.
            adapterStats1List = new AdapterStats1List(beanMyStats1Lists, activity);
            Rv_MyTeam1List.setAdapter(adapterStats1List);
            adapterStats1List.notifyDataSetChanged();
            adapterStats2List = new AdapterStats2List(beanMyStats2Lists, activity);
            Rv_MyTeam2List.setAdapter(adapterStats2List);
            adapterStats2List.notifyDataSetChanged();
            // Players common to both teams whose captain or vice-captain role differs between the
            // teams.
            JSONObject jsonDC = jsonObject.getJSONObject("commonPlayersDifferentCaps");
            // Both sides read the same "players" array. The left and right lists therefore get the
            // same rows, and each adapter shows its own side by reading the team1_ or team2_
            // captain and points fields.
            JSONArray jsonArrayTeam1DC = jsonDC.getJSONArray("players");
            JSONArray jsonArrayTeam2DC = jsonDC.getJSONArray("players");
            String dc_note = jsonDC.getString("note");
            Gson gsonDC = new Gson();
            beanMyStats1Lists = gsonDC.fromJson(jsonArrayTeam1DC.toString(), new TypeToken<List<BeanTeamComparison>>() {
            }.getType());
            beanMyStats2Lists = gsonDC.fromJson(jsonArrayTeam2DC.toString(), new TypeToken<List<BeanTeamComparison>>() {
            }.getType());
            tv_differentCapsNote.setText(dc_note);

            // The DC lists share one array, so checking only the first length covers both.
            if (jsonArrayTeam1DC.length() == 0) {
                tv_differentCapsNote.setText("No data available");

                tv_commonNote.setVisibility(View.VISIBLE);
            }
            adapterStats1List = new AdapterStats1List(beanMyStats1Lists, activity);
            Rv_DCTeam1List.setAdapter(adapterStats1List);
            adapterStats1List.notifyDataSetChanged();
            adapterStats2List = new AdapterStats2List(beanMyStats2Lists, activity);
            Rv_DCTeam2List.setAdapter(adapterStats2List);
            adapterStats2List.notifyDataSetChanged();


            // Players common to both teams. As in the DC section, both sides are built from the
            // single "players" array.
            JSONObject jsonCP = jsonObject.getJSONObject("commonPlayers");
            JSONArray jsonArrayTeam1CP = jsonCP.getJSONArray("players");
            JSONArray jsonArrayTeam2CP = jsonCP.getJSONArray("players");
            jsonCP.getString("note");
            beanMyStats1Lists = gsonDC.fromJson(jsonArrayTeam1CP.toString(), new TypeToken<List<BeanTeamComparison>>() {
            }.getType());
            beanMyStats2Lists = gsonDC.fromJson(jsonArrayTeam2CP.toString(), new TypeToken<List<BeanTeamComparison>>() {
            }.getType());

            // The common-players note starts hidden here. It is shown only as "No data available"
            // when the shared array is empty.
            tv_commonNote.setVisibility(View.GONE);
            if (jsonArrayTeam1CP.length() == 0) {
                tv_commonNote.setText("No data available");
                tv_commonNote.setVisibility(View.VISIBLE);
            }
            adapterStats1List = new AdapterStats1List(beanMyStats1Lists, activity);
            Rv_commonTeam1List.setAdapter(adapterStats1List);
            adapterStats1List.notifyDataSetChanged();
            adapterStats2List = new AdapterStats2List(beanMyStats2Lists, activity);
            Rv_commonTeam2List.setAdapter(adapterStats2List);
            adapterStats2List.notifyDataSetChanged();
            // SIZE_ORIGINAL loads the bitmap at full source size, not at the view's size. The
            // profile placeholder appears when a URL fails to load.
            Glide.with(activity).load(team1_user_image).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(image1);
            Glide.with(activity).load(team2_user_image).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(image2);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("TAG", "getResult: " + e);
        }
    }

    @Override
    public void onError(Context context, String requestType, String error) {
        Validations.showToast(context, error);
    }

    /**
     * Renders left-side rows. Server points come first, then team1_points, and the row's captain
     * or vice-captain marker comes from is_captain/is_vicecaptain or the team1_ flags.
     */
    public class AdapterStats1List extends RecyclerView.Adapter<AdapterStats1List.MyViewHolder> {
        Context mContext;
        private List<BeanTeamComparison> mListenerList;

        public AdapterStats1List(List<BeanTeamComparison> listenerList, Context context) {
            mContext = context;
            mListenerList = listenerList;
        }


        @Override
        public int getItemCount() {
            // The list comes from Gson and is used without a null check, so a JSON null in place
            // of the array would fail here.
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_comparison_list_left, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            Log.d("TAG", "onBindViewHolder: " + mListenerList);
            Log.d("TAG", "onBindViewHolder: " + mListenerList.size());
            Log.d("TAG", "onBindViewHolder: " + mListenerList.size());
            Log.d("TAG", "onBindViewHolder: " + mListenerList.get(position).getPlayer_shortname());
            holder.tv_PlayerName.setText(mListenerList.get(position).getPlayer_shortname());
            holder.tv_PlayerTeamName.setText(mListenerList.get(position).getTitle());
            // Uses points when the server sends it and falls back to team1_points, so the same
            // adapter works for rows with either field.
            holder.tv_PlayerPoints.setText(mListenerList.get(position).getPoints() != null ? mListenerList.get(position).getPoints() : mListenerList.get(position).getTeam1_points());

            // The general is_captain flag only shows the "C" marker. Only the team1_captain flag
            // also shows the multiplier line, so rows in the different-players section get no
            // breakdown.
            if (mListenerList.get(position).getIs_captain() != null && mListenerList.get(position).getIs_captain().equals("1")) {
                holder.tv_isCaptain.setText("C");
                holder.tv_isCaptain.setVisibility(View.VISIBLE);
            } else if (mListenerList.get(position).getTeam1_captain() != null && mListenerList.get(position).getTeam1_captain().equals("1")) {
                holder.tv_isCaptain.setText("C");
                holder.tv_isCaptain.setVisibility(View.VISIBLE);
                holder.tv_captainPoints.setVisibility(View.VISIBLE);
                // Divides the stored, already-doubled score back to the base value. For example,
                // "50" shows "25.0 X 2". A null or non-numeric team1_points throws here, and this
                // call is outside the try below.
                holder.tv_captainPoints.setText(Double.parseDouble(mListenerList.get(position).getTeam1_points()) / 2 + " X 2");
            }
            // Checked after the captain branch. A row flagged as both captain and vice-captain
            // ends with the "VC" text, while the multiplier line keeps whatever the captain branch
            // set, unless the team1_ VC branch overwrites it.
            if (mListenerList.get(position).getIs_vicecaptain() != null && mListenerList.get(position).getIs_vicecaptain().equals("1")) {
                holder.tv_isCaptain.setText("VC");
                holder.tv_isCaptain.setVisibility(View.VISIBLE);
            } else if (mListenerList.get(position).getTeam1_vicecaptain() != null && mListenerList.get(position).getTeam1_vicecaptain().equals("1")) {
                holder.tv_isCaptain.setText("VC");
                holder.tv_isCaptain.setVisibility(View.VISIBLE);
                holder.tv_captainPoints.setVisibility(View.VISIBLE);
                // Vice-captain scores are divided by 1.5. For example, "30" shows "20.0 X 1.5".
                // Doubles can show long fractions, such as "10" giving "6.666666666666667 X 1.5".
                holder.tv_captainPoints.setText(Double.parseDouble(mListenerList.get(position).getTeam1_points()) / 1.5 + " X 1.5");
            }

            // Only the image load is guarded, so an exception from Glide here does not stop the
            // row from binding. The name, points and markers above are already set.
            try {
                Glide.with(context).load(mListenerList.get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(holder.im_PlayerImage);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Holds the row views of the left layout. The LinearLayout fields are never bound and stay
         * null.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv_PlayerName, tv_PlayerTeamName, tv_PlayerPoints;
            CircleImageView im_PlayerImage;
            LinearLayout LL_MyTeamPreview, LL_MyTeamEdit, LL_MyTeamClone;
            TextView tv_isCaptain, tv_captainPoints;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_PlayerName = itemView.findViewById(R.id.tv_PlayerName);
                tv_PlayerTeamName = itemView.findViewById(R.id.tv_PlayerTeamName);
                tv_PlayerPoints = itemView.findViewById(R.id.tv_PlayerPoints);
                im_PlayerImage = itemView.findViewById(R.id.im_PlayerImage);
                tv_isCaptain = itemView.findViewById(R.id.tv_isCaptain);
                tv_captainPoints = itemView.findViewById(R.id.tv_captainPoints);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

    }

    /**
     * Mirror of the left adapter for the right layout. Its fallbacks read team2_points and the
     * team2_ captain flags.
     */
    public class AdapterStats2List extends RecyclerView.Adapter<AdapterStats2List.MyViewHolder> {
        Context mContext;
        private List<BeanTeamComparison> mListenerList;

        public AdapterStats2List(List<BeanTeamComparison> listenerList, Context context) {
            mContext = context;
            mListenerList = listenerList;
        }


        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_comparison_list_right, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            Log.d("TAG", "onBindViewHolder: " + mListenerList);
            Log.d("TAG", "onBindViewHolder: " + mListenerList.size());
            Log.d("TAG", "onBindViewHolder: " + mListenerList.size());
            Log.d("TAG", "onBindViewHolder: " + mListenerList.get(position).getPlayer_shortname());
            holder.tv_PlayerName.setText(mListenerList.get(position).getPlayer_shortname());
            holder.tv_PlayerTeamName.setText(mListenerList.get(position).getTitle());
            // Same fallback as the left side: the server's points field first, otherwise
            // team2_points.
            holder.tv_PlayerPoints.setText(mListenerList.get(position).getPoints() != null ? mListenerList.get(position).getPoints() : mListenerList.get(position).getTeam2_points());
            // Sets multiplier text on every row before any flag is checked, with no space before
            // the multiplier. For example, "40" gives "20.0X 2". The text stays hidden unless a
            // team2_ flag branch below makes the view visible. A row where both points and
            // team2_points are null or non-numeric throws here.
            holder.tv_captainPoints.setText((Double.parseDouble(mListenerList.get(position).getPoints() != null ? mListenerList.get(position).getPoints() : mListenerList.get(position).getTeam2_points()) / 2) + "X 2");
            if (mListenerList.get(position).getIs_captain() != null && mListenerList.get(position).getIs_captain().equals("1")) {
                holder.tv_isCaptain.setText("C");
                holder.tv_isCaptain.setVisibility(View.VISIBLE);
            } else if (mListenerList.get(position).getTeam2_captain() != null && mListenerList.get(position).getTeam2_captain().equals("1")) {
                holder.tv_isCaptain.setText("C");
                holder.tv_isCaptain.setVisibility(View.VISIBLE);
                holder.tv_captainPoints.setVisibility(View.VISIBLE);
                // Overwrites the text set above, with a space before the multiplier. For example,
                // "40" gives "20.0 X 2".
                holder.tv_captainPoints.setText(Double.parseDouble(mListenerList.get(position).getTeam2_points()) / 2 + " X 2");
            }
            // As on the left, the vice-captain check runs after the captain check, so "VC" wins
            // when both flags are "1".
            if (mListenerList.get(position).getIs_vicecaptain() != null && mListenerList.get(position).getIs_vicecaptain().equals("1")) {
                holder.tv_isCaptain.setText("VC");
                holder.tv_isCaptain.setVisibility(View.VISIBLE);
            } else if (mListenerList.get(position).getTeam2_vicecaptain() != null && mListenerList.get(position).getTeam2_vicecaptain().equals("1")) {
                holder.tv_isCaptain.setText("VC");
                holder.tv_isCaptain.setVisibility(View.VISIBLE);
                holder.tv_captainPoints.setVisibility(View.VISIBLE);
                // For example, a team2_points of "45" shows "30.0 X 1.5".
                holder.tv_captainPoints.setText(Double.parseDouble(mListenerList.get(position).getTeam2_points()) / 1.5 + " X 1.5");
            }

            // Uses the outer activity's context, not mContext. A failed load falls back to the
            // default profile picture.
            try {
                Glide.with(context).load(mListenerList.get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.profile_pic_image).into(holder.im_PlayerImage);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The right-side holder binds the same view ids as the left one, so both row layouts must
         * define all six ids.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv_PlayerName, tv_PlayerTeamName, tv_PlayerPoints;
            CircleImageView im_PlayerImage;
            LinearLayout LL_MyTeamPreview, LL_MyTeamEdit, LL_MyTeamClone;
            TextView tv_isCaptain, tv_captainPoints;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_PlayerName = itemView.findViewById(R.id.tv_PlayerName);
                tv_PlayerTeamName = itemView.findViewById(R.id.tv_PlayerTeamName);
                tv_PlayerPoints = itemView.findViewById(R.id.tv_PlayerPoints);
                im_PlayerImage = itemView.findViewById(R.id.im_PlayerImage);
                tv_isCaptain = itemView.findViewById(R.id.tv_isCaptain);
                tv_captainPoints = itemView.findViewById(R.id.tv_captainPoints);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

    }
}
