/*
 * Shows a game's tournament matches in a vertical list and a horizontal strip of games being
 * played now, both fetched from the server with Volley. onCreateView binds views, reads the
 * session and the fragment arguments into fields, and then calls loadMatch, whose reply
 * JSON_PARSE_DATA_AFTER_WEBCALL_MATCH turns into LivePojo items in a GameLiveAdapter, or into the
 * "no matches" layout when the list is empty. loadPeopleGames follows a parallel path, with
 * JSON_PARSE_PeopleGAMES filling an EndingGameAdapter. Because loadMatch and its parser are
 * static, they reach views, ids and the list through static fields; onDestroyView clears those
 * fields so late replies are dropped, and onResume reloads both lists.
 */
package com.app.naya11.gamethone.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.naya11.HomeActivity;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.apicallingpackage.class_helper.VolleyApiCalling;
import com.app.naya11.gamethone.adapter.EndingGameAdapter;
import com.app.naya11.gamethone.adapter.GameLiveAdapter;
import com.app.naya11.gamethone.common.Config;
import com.app.naya11.gamethone.common.Constant;
import com.app.naya11.gamethone.model.GamePojo;
import com.app.naya11.gamethone.model.LivePojo;
import com.app.naya11.gamethone.session.SessionManagerGamethone;
import com.app.naya11.gamethone.utils.ExtraOperations;
import com.app.naya11.gamethone.utils.MySingleton;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static fields are shared by every instance, so the most recently created view wins; each
 * onCreateView overwrites them with its own views.
 */
public class GameTournamentFragment extends Fragment {
    private View view;
    public static RequestQueue requestQueue;
    /**
     * Kept in a field so onDestroyView can cancel a request that is still in flight.
     */
    public static JsonArrayRequest jsonArrayRequest;


    private RecyclerView.Adapter gameAdapter;

    private RecyclerView myGameList;
    public static RecyclerView participatedRecyclerView;

    public static ShimmerFrameLayout mShimmerViewContainer;

    private RecyclerView peopleGamesList;
    private LinearLayout llallplaying;
    public static LinearLayout participatedLinearLayout;
    private LinearLayout noMatchesLL;
    public NestedScrollView nestedScrollView;
    public SessionManagerGamethone session;
    public Bundle bundle;
    Button topBarBalance;
    ProgressBar progress;

    /**
     * Null until the first non-empty match reply and again after onDestroyView; the practice
     * toggle checks for null before refreshing.
     */
    public static RecyclerView.Adapter adapter;
    public static RecyclerView recyclerView;
    public ImageView tournamentmatches;
    public ImageView battlematches;
    public static SessionManager sessionManager;
    public Button allmatches;


    public static LinearLayout upcomingLinearLayout;
    public static LinearLayout noOngoing;
    /**
     * Shared by the match parser and the practice sort; onCreateView replaces it with a new list,
     * so an adapter from an earlier view keeps the old list.
     */
    public static ArrayList<LivePojo> livePojoList;
    String balance;
    /**
     * Static because the static loadMatch sends it as user_id; set by initSession before the first
     * load.
     */
    static String id;
    String token;
    String username;
    /**
     * These four are set only from non-null arguments in loadBundle; without arguments they keep
     * whatever a previous instance stored.
     */
    public static String strTitle;
    public static String strId;
    public static String myMatchFlag;
    public static String gameType;
    ArrayList<GamePojo> peoplegameList = new ArrayList<>();
    /**
     * Static, so the practice/all state outlives a recreated view while the label text resets to
     * the layout's value.
     */
    static boolean practice = false;
    TextView tv_practice;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_live_gamethone, container, false);

        sessionManager = new SessionManager();
        // Order matters: views must be bound before loadMatch touches recyclerView, and
        // initSession and loadBundle must fill id, strId, myMatchFlag and gameType before the
        // first request is built.
        initView();
        initSession();
        loadBundle();

        peopleGamesList = view.findViewById(R.id.playingnowList);
        llallplaying = view.findViewById(R.id.llallplaying);
        llallplaying.setVisibility(View.VISIBLE);

        //****************************Tournament Matches***************************//

        livePojoList = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list scrolls together with the surrounding
        // NestedScrollView instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);

        // A span count of 1 gives a single-column vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        ExtraOperations operation = new ExtraOperations();
        // Only the match load is gated on connectivity; loadPeopleGames below runs regardless, and
        // on failure its error listener just prints the stack trace.
        if(operation.haveNetworkConnection(getActivity())) {
            loadMatch(gameType);
        } else {
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
        loadPeopleGames();

        // Switching to practice sorts the loaded matches in place by entry fee and refreshes the
        // adapter without a server call; switching back reloads from the server, which replaces
        // the sorted order with the server's order. Example: fees 50, 0, 10 become 0, 10, 50.
        tv_practice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (practice) {
                    practice = false;
                    loadMatch(gameType);
                    tv_practice.setText("Practice Games");
                } else {
                    practice = true;
                    tv_practice.setText("All Games");
                    Collections.sort(livePojoList, new Comparator<LivePojo>() {
                        @Override
                        public int compare(final LivePojo object1, final LivePojo object2) {
                            // Integer.compare gives an ascending order with no risk of the
                            // overflow that subtracting the two fees could cause.
                            return Integer.compare(object1.getEntry_fee(), object2.getEntry_fee());
                        }
                    });
                    // Null when no non-empty reply has arrived yet, so there is nothing to
                    // refresh.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Both buttons reload with the same gameType taken from the arguments; neither changes the
        // selection state.
        battlematches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMatch(gameType);
            }
        });

        tournamentmatches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMatch(gameType);
            }
        });

        return view;
    }

    /**
     * Binds the views the rest of the fragment uses; the playing-now list and its container are
     * bound separately in onCreateView.
     */
    private void initView() {
        tv_practice = view.findViewById(R.id.tv_practice);
        progress = view.findViewById(R.id.progress);
        recyclerView = view.findViewById(R.id.recyclerView);
        participatedRecyclerView = view.findViewById(R.id.recyclerViewParticipated);
        upcomingLinearLayout = view.findViewById(R.id.upcomingLL);
        participatedLinearLayout = view.findViewById(R.id.participatedLL);
        noOngoing = view.findViewById(R.id.noOnGoingLL);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        battlematches = view.findViewById(R.id.battlematches);
        tournamentmatches = view.findViewById(R.id.tournamentmatches);

    }

    /**
     * Reads the stored user map; id feeds loadMatch's user_id, while loadPeopleGames takes its
     * user_id from SessionManager instead.
     */
    private void initSession() {

        session = new SessionManagerGamethone(getActivity());
        HashMap<String, String> user = session.getUserDetails();
        id = user.get("id");
        username = user.get("username");
        token = user.get("password");
    }


    /**
     * Fetches the games being played now for the horizontal strip; the body must be a JSON array,
     * and any other body raises a JSONException that is printed, leaving the strip unchanged.
     */
    private void loadPeopleGames() {
        String Endpoint = Constant.LIST_People_GAME_URL;
        Uri.Builder builder = Uri.parse(Endpoint).buildUpon();

        // access_key comes from Config and gametype is fixed at "2" for this request.
        builder.appendQueryParameter("access_key", Config.PURCHASE_CODE);
        builder.appendQueryParameter("user_id", sessionManager.getUser(getContext()).getUser_id());
        builder.appendQueryParameter("gametype", "2");
        Log.d("TAG", "loadGames: " + builder.toString());


        StringRequest stringRequest = new StringRequest(Request.Method.GET, builder.toString(),

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            Log.e("Response", response.toString());
                            JSONArray jsonArray = new JSONArray(response);
                            Log.d("jsonArray", jsonArray.toString());
                            // An empty array leaves whatever adapter the strip already had in
                            // place.
                            if (jsonArray.length() > 0) {

                                JSON_PARSE_PeopleGAMES(jsonArray);
                            }

                        } catch (JSONException e) {

                            e.printStackTrace();

                        }
                    }
                }

                , new Response.ErrorListener()

        {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();

                return map;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> headers = new HashMap<>();

                // The Authentication header is added only for a logged-in user; otherwise the
                // request goes out with no headers of its own.
                if (sessionManager.getUser(getContext()).isUserLoggedIn())
                    headers.put("Authentication", sessionManager.getUser(getContext()).getToken());

                return headers;
            }
        };
        // 20 * 3000 gives a 60000 ms timeout with one retry; with a backoff multiplier of 1 the
        // retry waits up to 60000 + 60000 = 120000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20 * 3000, 1, 1f));
        stringRequest.setShouldCache(false);

        // Uses the MySingleton queue, while loadMatch uses the queue from VolleyApiCalling.
        MySingleton.getInstance(getContext()).addToRequestque(stringRequest);
    }

    /**
     * Static so it can be called without a fragment reference; it returns at once when
     * recyclerView is null, that is before any view is created or after onDestroyView.
     */
    public static void loadMatch(String match_type) {

        if (recyclerView == null) {
            return;
        }
        // Both the list and the empty layout stay hidden until a reply or an error picks one of
        // them.
        recyclerView.setVisibility(View.GONE);
        noOngoing.setVisibility(View.GONE);
        String Endpoint = Constant.GET_TOURN_GAME_LIVE;
        Uri.Builder builder = Uri.parse(Endpoint).buildUpon();

        builder.appendQueryParameter("access_key", Config.PURCHASE_CODE);
        builder.appendQueryParameter("user_id", id);
        builder.appendQueryParameter("game_id", strId);
        builder.appendQueryParameter("match_format", match_type);
        // Sends the device zone ID captured by Constant at class load.
        builder.appendQueryParameter("timezone", Constant.USER_TIMEZONE);
        builder.appendQueryParameter("my_match_flag", myMatchFlag);


        // The URL-only JsonArrayRequest constructor issues a GET and expects a JSON array body; a
        // non-array reply reaches the error listener.
        jsonArrayRequest = new JsonArrayRequest(builder.toString(),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // A reply that lands after onDestroyView released the views is dropped.
                        if (recyclerView == null) {
                            return;
                        }
                        JSON_PARSE_DATA_AFTER_WEBCALL_MATCH(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        if (recyclerView == null) {
                            return;
                        }
                        // Any network or parse error shows the empty layout, the same as an empty
                        // list.
                        recyclerView.setVisibility(View.GONE);
                        noOngoing.setVisibility(View.VISIBLE);

                    }
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

                // HomeActivity.activity stands in as the context here because this static method
                // has no fragment of its own.
                if (sessionManager.getUser(HomeActivity.activity).isUserLoggedIn())
                    headers.put("Authentication", sessionManager.getUser(HomeActivity.activity).getToken());

                return headers;
            }
        };

        // Every call goes through the app's request queue. Caching is off on the request and the
        // queue's cache is cleared, so each reload reaches the server.
        requestQueue = VolleyApiCalling.getRequestQueue(HomeActivity.activity);
        // Same 60000 ms timeout and single retry as loadPeopleGames.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(20 * 3000, 1, 1f));
        jsonArrayRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(jsonArrayRequest);

    }

    /**
     * Rebuilds livePojoList from the reply, one LivePojo per array element, then shows either the
     * list or the empty layout.
     */
    public static void JSON_PARSE_DATA_AFTER_WEBCALL_MATCH(JSONArray array) {

        livePojoList.clear();

        for (int i = 0; i < array.length(); i++) {

            LivePojo livePojo = new LivePojo();

            JSONObject json = null;
            // If a key is missing, getString or getInt throws partway through; the item is still
            // added below, with the fields read before the missing key filled in and the rest left
            // at their defaults.
            try {
                json = array.getJSONObject(i);

                String current = json.getString("currenttime");
                livePojo.setCurrenttime(current);

                String timestamp = json.getString("timestamp");
                livePojo.setTimestamp(timestamp);

                String match_format = json.getString("match_format");
                livePojo.setMatch_format(match_format);

                String isWebGame = json.getString("is_web_game");
                livePojo.setIs_webGame(isWebGame);

                String id = json.getString("id");
                livePojo.setId(id);

                String title = json.getString("title");
                livePojo.setTitle(title);

                String time = json.getString("time");
                livePojo.setTime(time);

                String end_time = json.getString("end_time");
                livePojo.setEnd_Time(end_time);

                String platform = json.getString("platform");
                livePojo.setPlatform(platform);

                String pool_type = json.getString("pool_type");
                livePojo.setPool_type(pool_type);

                // org.json getInt also accepts numeric strings such as "100", but throws on text
                // that is not a number.
                int prize_pool = json.getInt("prize_pool");
                livePojo.setPrize_pool(prize_pool);


                String match_desc = json.getString("match_desc");
                livePojo.setMatch_desc(match_desc);

                String image = json.getString("image");
                livePojo.setImage(image);

                int per_kill = json.getInt("per_kill");
                livePojo.setPer_kill(per_kill);

                int entry_fee = json.getInt("entry_fee");
                livePojo.setEntry_fee(entry_fee);

                String entry_type = json.getString("entry_type");
                livePojo.setEntry_type(entry_type);

                String version = json.getString("version");
                livePojo.setVersion(version);

                String map = json.getString("map");
                livePojo.setMap(map);

                String is_private = json.getString("is_private");
                livePojo.setIs_private(is_private);

                String match_type = json.getString("match_type");
                livePojo.setMatch_type(match_type);

                String sponsored_by = json.getString("sponsored_by");
                livePojo.setSponsored_by(sponsored_by);

                String spectate_url = json.getString("spectate_url");
                livePojo.setSpectate_url(spectate_url);

                String rules = json.getString("rules");
                livePojo.setRules(rules);

                String match_status = json.getString("match_status");
                livePojo.setMatch_status(match_status);

                String match_id = json.getString("match_id");
                livePojo.setMatch_id(match_id);

                String room_id = json.getString("room_id");
                livePojo.setRoom_id(room_id);

                String room_pass = json.getString("room_pass");
                livePojo.setRoom_pass(room_pass);

                int room_size = json.getInt("room_size");
                livePojo.setRoom_size(room_size);

                int total_joined = json.getInt("total_joined");
                livePojo.setTotal_joined(total_joined);

                String joined_status = json.getString("joined_status");
                livePojo.setJoined_status(joined_status);

                String is_cancel = json.getString("is_cancel");
                livePojo.setIs_cancel(is_cancel);

                String cancel_reason = json.getString("cancel_reason");
                livePojo.setCancel_reason(cancel_reason);

                String game = json.getString("game");
                livePojo.setGame(game);

                String gameBanner = json.getString("gamebanner");
                livePojo.setGame_Banner(gameBanner);

                String gameId = json.getString("game_id");
                livePojo.setGame_id(gameId);

                String url = json.getString("url");
                livePojo.setUrl(url);

                int admin_share = json.getInt("admin_share");
                livePojo.setAdmin_share(admin_share);

                String Minimum_join = json.getString("Minimum_join");
                livePojo.setMinimum_join(Minimum_join);

                String gametype = json.getString("gametype");
                livePojo.setGametype(gametype);

                // The server's max_score becomes the item's high score.
                String high_score = json.getString("max_score");
                livePojo.setHigh_score(high_score);

                String sub_id = json.getString("matchsub_id");
                livePojo.setMatchSubId(sub_id);

            } catch (JSONException e) {

                e.printStackTrace();
            }


            // Added even after a JSONException, so the list length always equals the array length.
            livePojoList.add(livePojo);

        }

        // Each non-empty reply builds a new adapter over the static list, using the static
        // gameType.
        if (!livePojoList.isEmpty()) {

            adapter = new GameLiveAdapter(livePojoList, HomeActivity.activity, gameType);
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);
            noOngoing.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // An empty array shows the "no matches" layout.
            recyclerView.setVisibility(View.GONE);
            noOngoing.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any type other than "Battle" (case-insensitive) selects the tournament button, and a null
     * type throws. The ImageView int alpha runs from 0 to 255, so 70 dims the unselected button.
     */
    public void changeButtonFocus(String type) {
        if (type.equalsIgnoreCase("Battle")) {
            battlematches.setSelected(true);
            tournamentmatches.setSelected(false);
            tournamentmatches.setAlpha(70);
            battlematches.setAlpha(255);
        } else {
            battlematches.setSelected(false);
            tournamentmatches.setSelected(true);
            tournamentmatches.setAlpha(255);
            battlematches.setAlpha(70);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ExtraOperations operation = new ExtraOperations();
        // With a connection, both lists reload every time the fragment resumes; without one,
        // nothing is fetched and no message is shown.
        if (operation.haveNetworkConnection(getActivity())) {
            loadMatch(gameType);
            loadPeopleGames();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Static fields are released only while they still point at this instance's views.
        if (recyclerView != null && recyclerView == view.findViewById(R.id.recyclerView)) {
            // Cancelling stops Volley from delivering this reply; listeners still check
            // recyclerView for replies that are already queued.
            if (jsonArrayRequest != null) {
                jsonArrayRequest.cancel();
            }
            // Releasing these stops the static fields from holding this view after it is gone.
            recyclerView = null;
            participatedRecyclerView = null;
            participatedLinearLayout = null;
            upcomingLinearLayout = null;
            noOngoing = null;
            mShimmerViewContainer = null;
            adapter = null;
        }
    }

    /**
     * this.bundle ends up holding the arguments, or null if there are none, replacing the empty
     * Bundle created first.
     */
    private void loadBundle() {
        bundle = new Bundle();
        final Bundle bundle = getArguments();
        this.bundle = bundle;
        if (bundle != null) {
            strId = bundle.getString("ID_KEY");
            strTitle = bundle.getString("TITLE_KEY");
            myMatchFlag = bundle.getString("MY_MATCH_FLAG");
            gameType = bundle.getString("gameType");
        }
    }

    /**
     * Rebuilds the playing-now list; each item takes its id, title, banner, url, prize and scores
     * from the reply, with type fixed at "0".
     */
    private void JSON_PARSE_PeopleGAMES(JSONArray array) {

        peoplegameList.clear();

        for (int i = 0; i < array.length(); i++) {
            GamePojo gamePojo = new GamePojo();
            JSONObject json = null;

            try {


                json = array.getJSONObject(i);
                gamePojo.setId(json.getString("game_id"));
                gamePojo.setTitle(json.getString("game"));
                gamePojo.setBanner(json.getString("gamebanner"));
                gamePojo.setUrl(json.getString("url"));
                gamePojo.setType("0");
                gamePojo.setPrize(json.getString("prize_pool"));
                gamePojo.setHighScore(json.getString("max_score"));
                // A missing key stops filling this item, but it is still added below with the
                // fields read before the missing key.
                gamePojo.setYourScore(json.getString("your_score"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            peoplegameList.add(gamePojo);
        }
        // The layout manager is set again on every non-empty reply, along with a new adapter
        // marked "tournament" and "score".
        if (!peoplegameList.isEmpty()) {

            peopleGamesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            gameAdapter = new EndingGameAdapter(peoplegameList, getActivity(), "tournament", "score");
            gameAdapter.notifyDataSetChanged();
            peopleGamesList.setAdapter(gameAdapter);

        }
    }
}
