/*
 * Shows a bottom sheet listing a match's prize breakdown, fetched as a JSON array from one of two
 * server endpoints and rendered through PrizeAdapter. Its state comes from the long constructor
 * or, after recreation, from the saved Bundle. onCreate runs initSession before any load, because
 * each request sends the stored user id. onCreateView builds the list, decides whether the
 * two-option toggle is shown and wires each option to its loader. Each loader clears and refills
 * the shared prizePojoList and attaches a new adapter; the sds flag records which option is
 * selected.
 */
package com.app.naya11.gamethone.views;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.apicallingpackage.class_helper.VolleyApiCalling;
import com.app.naya11.gamethone.adapter.PrizeAdapter;
import com.app.naya11.gamethone.common.Config;
import com.app.naya11.gamethone.model.PrizePojo;
import com.app.naya11.gamethone.session.SessionManagerGamethone;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomSheetPricePool extends BottomSheetDialogFragment {
    TextView textView;
    Button prizeDetails;
    ImageView closeButton;
    String matchTitle = "", prizePool = "";
    String id, username, token;
    Button button, leatherboard;
    String pool_type = "", Minimum_join = "";
    LinearLayout mainLL;
    SessionManagerGamethone session;

    SessionManager sessionManager = new SessionManager();
    String matchID;
    int total_join;

    private RecyclerView.Adapter prizeAdapter;
    private ArrayList<PrizePojo> prizePojoList;
    private RecyclerView recyclerViewPrize;
    private RequestQueue prizeRequestQueue;
    private JsonArrayRequest prizeArrayRequest;
    TextView matchIDTV, tv_DTotalWinning;
    int winPrizepool;
    /**
     * status decides whether the full list loads when the view is created; sds is true while the
     * offer option is selected and false while search is selected.
     */
    boolean status, sds;
    Context context;
    String xtra_winning;
    String gameType;


    /**
     * Used when the sheet is recreated after a rotation or a process restore; onCreate then reads
     * the values back from the saved state.
     */
    public BottomSheetPricePool() {
    }

    /**
     * context is kept for the layout manager, the adapter and the header lookups; after recreation
     * onCreate replaces it with getContext().
     */
    public BottomSheetPricePool(String matchTitle, String prizePool, String matchID, int total_join, String pool_type, String Minimum_join, int winPrizepool, String xtra_winning, boolean status, boolean show_viewstats, Context context, String gameType) {
        this.prizePool = prizePool;
        this.matchTitle = matchTitle;
        this.matchID = matchID;
        this.total_join = total_join;
        this.Minimum_join = Minimum_join;
        this.pool_type = pool_type;
        this.winPrizepool = winPrizepool;
        this.xtra_winning = xtra_winning;
        this.status = status;
        this.sds = show_viewstats;
        this.context = context;
        this.gameType = gameType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called here rather
        // than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // The keys here must match those written in onSaveInstanceState. context is not in the
        // bundle and is taken from the attached host instead.
        if (savedInstanceState != null) {
            matchTitle = savedInstanceState.getString("matchTitle");
            prizePool = savedInstanceState.getString("prizePool");
            matchID = savedInstanceState.getString("matchID");
            total_join = savedInstanceState.getInt("total_join");
            pool_type = savedInstanceState.getString("pool_type");
            Minimum_join = savedInstanceState.getString("Minimum_join");
            winPrizepool = savedInstanceState.getInt("winPrizepool");
            xtra_winning = savedInstanceState.getString("xtra_winning");
            status = savedInstanceState.getBoolean("status");
            sds = savedInstanceState.getBoolean("sds");
            context = getContext();
            gameType = savedInstanceState.getString("gameType");
        }

        // Runs on every creation, so id is set before onCreateView can call a loader.
        initSession();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_match_prize_prompt, container, false);
        // A new list on each view creation; both loaders clear and refill this same list.
        prizePojoList = new ArrayList<>();
        recyclerViewPrize = v.findViewById(R.id.recyclerViewPrize);
        tv_DTotalWinning = v.findViewById(R.id.tv_DTotalWinning);
        recyclerViewPrize.setHasFixedSize(true);
        recyclerViewPrize.setNestedScrollingEnabled(false);
        recyclerViewPrize.setLayoutManager(new LinearLayoutManager(context));
        Button cancelBtn = v.findViewById(R.id.cancel);
        RadioGroup group = v.findViewById(R.id.toggle);
        RadioButton search = v.findViewById(R.id.search);
        RadioButton offer = v.findViewById(R.id.offer);

        // The selected option gets toggle_widget_background and the other gets pink_out_line, the
        // same pairing the click handlers set.
        if (sds) {
            search.setBackgroundResource(R.drawable.pink_out_line);
            offer.setBackgroundResource(R.drawable.toggle_widget_background);
        } else {
            search.setBackgroundResource(R.drawable.toggle_widget_background);
            offer.setBackgroundResource(R.drawable.pink_out_line);
        }
        // Only the full list loads on its own; the other endpoint is requested only when offer is
        // tapped.
        if (status) {
            loadMatchPrizes();
        }


        // Starts as the plain number passed in; loadMatchPrizesMin later replaces it with a
        // rupee-prefixed value.
        tv_DTotalWinning.setText("" + winPrizepool);

        // The toggle shows only when total_join has reached the minimum, gameType is "2" and
        // pool_type is "1" or "2". Example: total_join 10, Minimum_join "8", gameType "2",
        // pool_type "1" shows it; pool_type "3" or total_join 7 hides it. Minimum_join must parse
        // as an integer and gameType must be non-null, or this line throws.
        if (total_join >= Integer.parseInt(Minimum_join) && gameType.equals("2")) {
            if (pool_type.equals("1") || pool_type.equals("2")) {
                group.setVisibility(View.VISIBLE);
            } else {
                group.setVisibility(View.GONE);
            }

        } else {
            group.setVisibility(View.GONE);
        }


        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Reloads only when switching away from offer, so repeated taps on search send no request.
        search.setOnClickListener(view -> {
            if (sds) {
                sds = false;
                loadMatchPrizes();
                search.setBackgroundResource(R.drawable.toggle_widget_background);
                offer.setBackgroundResource(R.drawable.pink_out_line);
            }
        });
        // Unlike search, every tap reloads, even when offer is already selected.
        offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sds = true;
                search.setBackgroundResource(R.drawable.pink_out_line);
                offer.setBackgroundResource(R.drawable.toggle_widget_background);
                loadMatchPrizesMin();
            }
        });


        return v;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("matchTitle", matchTitle);
        outState.putString("prizePool", prizePool);
        outState.putString("matchID", matchID);
        outState.putInt("total_join", total_join);
        outState.putString("pool_type", pool_type);
        outState.putString("Minimum_join", Minimum_join);
        outState.putInt("winPrizepool", winPrizepool);
        outState.putString("xtra_winning", xtra_winning);
        outState.putBoolean("status", status);
        outState.putBoolean("sds", sds);
        outState.putString("gameType", gameType);
    }

    private void initSession() {
        session = new SessionManagerGamethone(getContext());
        // Reads the stored user; id becomes the user_id query parameter of both loaders.
        HashMap<String, String> user = session.getUserDetails();
        id = user.get("id");
        username = user.get("username");
        token = user.get("password");
    }

    private void loadMatchPrizes() {
        // appendQueryParameter encodes each value and adds it to the query; the access key, user
        // id and match id together select the prize rows.
        Uri.Builder uri = Uri.parse("https://fantasy-app.example/api/get_match_prizes/?").buildUpon();
        uri.appendQueryParameter("access_key", Config.PURCHASE_CODE);
        uri.appendQueryParameter("user_id", id);
        uri.appendQueryParameter("match_id", matchID);

        prizeArrayRequest = new JsonArrayRequest(uri.toString(), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Clearing first keeps rows from an earlier load of either endpoint out of the new
                // list.
                prizePojoList.clear();
                for (int i = 0; i < response.length(); i++) {
                    PrizePojo feed = new PrizePojo();
                    // If a key is missing, getString throws and the row is still added with only
                    // the fields set before the failure. For example, a row without xtra_winning
                    // keeps rank, prize_pool and poolsize, and xtra_winning stays null.
                    try {
                        JSONObject jsonObject = response.getJSONObject(i);

                        feed.setPosition(jsonObject.getString("rank"));
                        feed.setPrize_pool(jsonObject.getString("prize_pool"));
                        feed.setPoolprize(jsonObject.getString("poolsize"));
                        feed.setXtra_winning(jsonObject.getString("xtra_winning"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    prizePojoList.add(feed);


                }

                // A new adapter is attached on each non-empty response; an empty array shows a
                // toast and sets no adapter.
                if (!prizePojoList.isEmpty()) {

                    prizeAdapter = new PrizeAdapter(prizePojoList, context);
                    prizeAdapter.notifyDataSetChanged();
                    recyclerViewPrize.setAdapter(prizeAdapter);
                } else {

                    // getContext() is null once the fragment is detached, so the toast is skipped
                    // when the response arrives after the sheet has closed.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only printed; the list keeps its current contents.
                error.printStackTrace();


            }

        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // The Authentication header is added only for a logged-in user; otherwise the map
                // stays empty and the request carries no extra headers.
                if (sessionManager.getUser(context).isUserLoggedIn()) {
                    headers.put("Authentication", sessionManager.getUser(context).getToken());
                }
                // Only header names are logged so the token stays out of the log
                Log.e(String.valueOf(context), "header:>>>> " + headers.keySet());
                return headers;
            }
        };
        // Each load goes through the app's request queue.
        prizeRequestQueue = VolleyApiCalling.getRequestQueue(getContext());
        // The first attempt waits up to 60000 ms. With one retry and multiplier 1, Volley grows
        // the timeout by 60000 × 1, so the retry waits up to 120000 ms before onErrorResponse
        // runs.
        prizeArrayRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        // Together with clearing the queue's cache, this makes each load go to the server rather
        // than reuse a stored response.
        prizeArrayRequest.setShouldCache(false);
        prizeRequestQueue.getCache().clear();
        prizeRequestQueue.add(prizeArrayRequest);

    }


    private void loadMatchPrizesMin() {
        // Same query as loadMatchPrizes, but against the prizes_current endpoint, which backs the
        // offer option.
        Uri.Builder uri = Uri.parse("https://fantasy-app.example/api/get_match_prizes_current/?").buildUpon();
        uri.appendQueryParameter("access_key", Config.PURCHASE_CODE);
        uri.appendQueryParameter("user_id", id);
        uri.appendQueryParameter("match_id", matchID);

        prizeArrayRequest = new JsonArrayRequest(uri.toString(), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                Log.d("TAG", "onClick: bottomsheet" + response);
                Log.d("loadMatchPrizesMin", response.toString());
                Log.d("TAG", "ON RESPONSE LOAD");
                prizePojoList.clear();
                for (int i = 0; i < response.length(); i++) {
                    PrizePojo feed = new PrizePojo();
                    try {
                        Log.d("loadMatchPrizesMin", response.toString());
                        JSONObject jsonObject = response.getJSONObject(i);

                        feed.setPosition(jsonObject.getString("rank"));
                        // Same mapping as loadMatchPrizes, but poolprize is set before prize_pool,
                        // so a missing prize_pool key still leaves poolprize filled.
                        feed.setPoolprize(jsonObject.getString("poolsize"));
                        feed.setPrize_pool(jsonObject.getString("prize_pool"));
                        feed.setXtra_winning(jsonObject.getString("xtra_winning"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    prizePojoList.add(feed);
                }

                if (!prizePojoList.isEmpty()) {
                    // The heading takes the first row's prize_pool, so a first row carrying "500"
                    // shows "₹ 500"; an empty response leaves the previous text.
                    tv_DTotalWinning.setText("₹ " + prizePojoList.get(0).getPrize_pool());
                    prizeAdapter = new PrizeAdapter(prizePojoList, context);
                    prizeAdapter.notifyDataSetChanged();
                    recyclerViewPrize.setAdapter(prizeAdapter);
                } else {

                    if (getContext() != null) {
                        Toast.makeText(getContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("TAG", "onClick: bottomsheet" + error);
                error.printStackTrace();


            }

        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                if (sessionManager.getUser(context).isUserLoggedIn()) {
                    headers.put("Authentication", sessionManager.getUser(context).getToken());
                }
                // Only header names are logged so the token stays out of the log
                Log.e(String.valueOf(context), "header:>>>> " + headers.keySet());
                return headers;
            }
        };
        prizeRequestQueue = VolleyApiCalling.getRequestQueue(getContext());
        // Same timeout, retry and no-cache settings as the full load, so both endpoints behave
        // alike on slow or failing calls.
        prizeArrayRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        prizeArrayRequest.setShouldCache(false);
        prizeRequestQueue.getCache().clear();
        prizeRequestQueue.add(prizeArrayRequest);
    }
}
