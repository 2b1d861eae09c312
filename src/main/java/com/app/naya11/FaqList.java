/*
 * Shows a list of FAQ links fetched from the server. onCreate wires the views. callFaqList then
 * sends a JSON body with the session user's id and a type through APIRequestManager, which reports
 * back to this activity's getResult or onError. getResult reads the "links" object of the first
 * element of the "data" array, turning each key into a title and each value into a link, and hands
 * both lists to a new LinkAdapter. onError and any parse failure hide the list and show the
 * no-data text, and both callbacks stop the swipe spinner started on create or by a pull.
 */
package com.app.naya11;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanMyTransList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaqList extends AppCompatActivity implements ResponseManager {
    AdapterTransactionList adapterTransactionList;
    APIRequestManager apiRequestManager;
    Context context;
    ImageView imBack;
    SwipeRefreshLayout swipeRefreshLayout;
    private LinkAdapter linkAdapter;
    ResponseManager responseManager;
    RecyclerView rvMytransactions;
    SessionManager sessionManager;
    TextView tvHeaderName, tvNoDataAvailable;
    /**
     * Sent unchanged as the request's "type" field; nothing in this class reassigns it.
     */
    private String type = "Contest";
    /**
     * Holds the same instance as context; both are handed to APIRequestManager, which needs an
     * activity and a context separately.
     */
    FaqList activity;
    /**
     * Create lists of links and their descriptions
     */
    ArrayList<String> linkList = new ArrayList<>();
    /**
     * Filled in step with linkList so that index i of both lists describes one entry. Both are
     * cleared before every parse, so a refresh replaces rather than appends.
     */
    ArrayList<String> linkTitle = new ArrayList<>();


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_list);
        activity = FaqList.this;
        context = FaqList.this;
        // Must run before the RecyclerView setup below, because it is what assigns
        // rvMytransactions and the header, back and no-data views.
        initViews();

        // The activity is its own callback; callFaqList passes this reference so the response is
        // delivered to getResult or onError.
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();

        // The layout manager set here is replaced by a fresh LinearLayoutManager in getResult each
        // time data arrives.
        rvMytransactions.setHasFixedSize(true);
        rvMytransactions.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvMytransactions.setLayoutManager(layoutManager);
        rvMytransactions.setItemAnimator(new DefaultItemAnimator());

        // Looked up here rather than in initViews. It must be assigned before any response can
        // arrive, since getResult and onError both call setRefreshing(false) on it.
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // Posting defers the work until the layout is attached, so setRefreshing(true) actually
        // shows the spinner before the request is sent.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                callFaqList(false);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh sends the same request again. The spinner the layout shows on
                // its own is stopped by getResult or onError.
                callFaqList(false);
            }
        });

        callFaqList(false);

    }

    public void initViews() {
        rvMytransactions = findViewById(R.id.RV_MyTransactions);
        imBack = findViewById(R.id.im_back);
        tvHeaderName = findViewById(R.id.tv_HeaderName);
        tvNoDataAvailable = findViewById(R.id.tv_NoDataAvailable);
        tvHeaderName.setText("FAQs");
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * isShowProgress is forwarded to callAPI, and every call in this class passes false, leaving
     * progress display to the swipe spinner. Config.faqList is passed twice: as the endpoint and
     * as the apiName that comes back in the callbacks. A JSONException thrown here is only logged.
     */
    private void callFaqList(boolean isShowProgress) {
        try {
            apiRequestManager.callAPI(Config.faqList, createRequestJson(), context,
                    activity, Config.faqList, isShowProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a body of the form {"user_id": <session user id>, "type": "Contest"}. If a put
     * throws, the exception is logged and the object built so far is still returned, so the
     * request can go out without that field.
     */
    JSONObject createRequestJson() {
        JSONObject jRequest = new JSONObject();
        try {
            jRequest.put("user_id", sessionManager.getUser(context).getUser_id());
            jRequest.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jRequest;
    }

    @Override
    public void getResult(Context context, String apiName, String message, JSONObject response) {
        try {
            // The spinner is stopped before any parsing so it ends even when the steps below
            // throw.
            swipeRefreshLayout.setRefreshing(false);
            Log.d("APIResponse", "Full Response: " + response.toString());
            // A missing "data" key, an empty array at getJSONObject(0), or a missing "links"
            // object each throw JSONException. The catch below turns that into onError, so the
            // user sees the no-data text instead of a stale or empty list.
            JSONArray jsonArray = response.getJSONArray("data");
            linkList.clear();
            linkTitle.clear();

            // Only the first element of "data" is read; any further elements are ignored. For
            // example, data = [{"links": {"How to play": "url1", "Payments": "url2"}}] yields
            // linkTitle ["How to play", "Payments"] and linkList ["url1", "url2"].
            JSONObject firstObject = jsonArray.getJSONObject(0);
            JSONObject nestedObject = firstObject.getJSONObject("links");
            // Iterate over the keys of the nested object
            Iterator<String> keys = nestedObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString returns non-string values such as numbers in their text form, so a
                // numeric link value still becomes a list entry.
                String value = nestedObject.getString(key);

                linkList.add(value);
                linkTitle.add(key);
            }

            // A new adapter is built on every successful response around the refilled lists,
            // instead of notifying an existing one.
            linkAdapter = new LinkAdapter(linkList, linkTitle, getApplicationContext());
            // Shown again because an earlier failed load hid the list.
            tvNoDataAvailable.setVisibility(View.GONE);
            rvMytransactions.setVisibility(View.VISIBLE);
            rvMytransactions.setLayoutManager(new LinearLayoutManager(this));
            rvMytransactions.setAdapter(linkAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            onError(context, apiName, "JSON Parsing Error: " + e.getMessage());
        }
    }

    @Override
    public void onError(Context context, String apiName, String errorMessage) {
        tvNoDataAvailable.setVisibility(View.VISIBLE);
        rvMytransactions.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Binds BeanMyTransList entries to adapter_my_transaction_list rows. Each entry's type decides
     * the amount sign, label, text colour and status icon, and optional match, contest, group and
     * slot details are shown or hidden per entry.
     */
    public class AdapterTransactionList extends RecyclerView.Adapter<AdapterTransactionList.MyViewHolder> {
        Context mContext;
        private List<BeanMyTransList> mListenerList;

        /**
         * Looks up each row view once per inflated item so that binding does not search the
         * hierarchy again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvTransactionAmount;
            TextView tvTransactionInfo, tvTransactionStatus, tv_Transaction_date, tvContest, tvMatchContest;
            TextView tv_Transaction_d, tvGroup, tvSlotID;
            View tv_vew;
            ImageView tv_DStatus;

            public MyViewHolder(View view) {
                super(view);
                tvTransactionAmount = (TextView) view.findViewById(R.id.tv_TransactionAmount);
                tvTransactionInfo = (TextView) view.findViewById(R.id.tv_TransactionInfo);
                tvTransactionStatus = (TextView) view.findViewById(R.id.tv_TransactionStatus);
                tv_DStatus = (ImageView) view.findViewById(R.id.tv_DStatus);
                tv_Transaction_date = (TextView) view.findViewById(R.id.tv_Transaction_date);
                tv_Transaction_d = (TextView) view.findViewById(R.id.tv_Transaction_d);
                tvMatchContest = (TextView) view.findViewById(R.id.tvMatchContest);
                tvGroup = (TextView) view.findViewById(R.id.tvGroup);
                tvSlotID = (TextView) view.findViewById(R.id.tvSlotID);
                tv_vew = view.findViewById(R.id.tv_vew);
                tvContest = (TextView) view.findViewById(R.id.tvContest);

            }
        }


        /**
         * Keeps the caller's list by reference; later changes to that list appear once the adapter
         * is notified.
         */
        public AdapterTransactionList(List<BeanMyTransList> moviesList, Context context) {
            this.mContext = context;
            this.mListenerList = moviesList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_my_transaction_list, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final String amount = mListenerList.get(position).getAmount();
            final String transectionType = mListenerList.get(position).getType();
            final String deposit_status = mListenerList.get(position).getTransaction_status();
            final String payment_mod = mListenerList.get(position).getTransection_mode();
            final String created_date = mListenerList.get(position).getCreated_date();

            final String matchName = mListenerList.get(position).getTitle();
            final String contestType = mListenerList.get(position).getContest_name();

            // Dates arrive as yyyy-MM-dd HH:mm:ss and are shown as weekday, day, month, year and
            // 12-hour time; an hour of 14 becomes 02 followed by PM through hh and aa. If parsing
            // fails, dateFormater returns null and the date field is left empty.
            holder.tv_Transaction_date.setText(dateFormater(created_date, "E, dd MMM yyyy hh:mm aa", "yyyy-MM-dd HH:mm:ss"));
            // handles the status for all conditions

            if (transectionType.equals("credit")) {
                // In this branch and the ones after it, credit, bonus and winning get "+ ₹ " and
                // the successful icon, while debit, bonus_debit, winning_debit and tds get "- ₹ ",
                // the new_red_pink colour and the failed icon. In each branch a null title hides
                // the match, contest and tv_vew views, and a contest name of "Group Contest" shows
                // tvGroup. A type outside these seven skips the whole chain.
                holder.tvTransactionAmount.setText("+ ₹ " + amount);
                holder.tv_Transaction_d.setText("Wallet Credit");
                holder.tv_DStatus.setImageResource(R.drawable.successful);
                if (matchName == null) {
                    holder.tvMatchContest.setVisibility(View.GONE);
                    holder.tvContest.setVisibility(View.GONE);
                    holder.tv_vew.setVisibility(View.GONE);
                } else {
                    holder.tvMatchContest.setText(matchName);
                    holder.tvContest.setText("(" + contestType + " )");
                    if (contestType.equals("Group Contest")) {
                        holder.tvGroup.setVisibility(View.VISIBLE);
                    }
                }
            } else if (transectionType.equals("debit")) {
                holder.tvTransactionAmount.setText("- ₹ " + amount);
                holder.tvTransactionAmount.setTextColor(getResources().getColor(R.color.new_red_pink));
                holder.tv_Transaction_d.setText("Wallet Debit");
                holder.tv_DStatus.setImageResource(R.drawable.failed);
                if (matchName == null) {
                    holder.tvMatchContest.setVisibility(View.GONE);
                    holder.tvContest.setVisibility(View.GONE);
                    holder.tv_vew.setVisibility(View.GONE);
                } else {
                    holder.tvMatchContest.setText(matchName);
                    holder.tvContest.setText("(" + contestType + " )");

                    if (contestType.equals("Group Contest")) {
                        holder.tvGroup.setVisibility(View.VISIBLE);
                    }
                }
            } else if (transectionType.equals("bonus_debit")) {
                holder.tv_Transaction_d.setText("Bonus Debit");
                holder.tvTransactionAmount.setTextColor(getResources().getColor(R.color.new_red_pink));
                holder.tvTransactionAmount.setText("- ₹ " + amount);
                holder.tv_DStatus.setImageResource(R.drawable.failed);
                if (matchName == null) {
                    holder.tvMatchContest.setVisibility(View.GONE);
                    holder.tvContest.setVisibility(View.GONE);
                    holder.tv_vew.setVisibility(View.GONE);
                } else {
                    holder.tvMatchContest.setText(matchName);
                    holder.tvContest.setText("(" + contestType + " )");

                    if (contestType.equals("Group Contest")) {
                        holder.tvGroup.setVisibility(View.VISIBLE);
                    }
                }
            } else if (transectionType.equals("bonus")) {
                holder.tv_Transaction_d.setText("Bonus Credit");
                holder.tvTransactionAmount.setText("+ ₹ " + amount);
                holder.tv_DStatus.setImageResource(R.drawable.successful);
                if (matchName == null) {
                    holder.tvMatchContest.setVisibility(View.GONE);
                    holder.tvContest.setVisibility(View.GONE);
                    holder.tv_vew.setVisibility(View.GONE);
                } else {
                    holder.tvMatchContest.setText(matchName);
                    holder.tvContest.setText("(" + contestType + " )");

                    if (contestType.equals("Group Contest")) {
                        holder.tvGroup.setVisibility(View.VISIBLE);
                    }
                }
            } else if (transectionType.equals("winning")) {
                holder.tv_Transaction_d.setText("Wallet winning Credit");
                holder.tvTransactionAmount.setText("+ ₹ " + amount);
                holder.tv_DStatus.setImageResource(R.drawable.successful);
                if (matchName == null) {
                    holder.tvMatchContest.setVisibility(View.GONE);
                    holder.tvContest.setVisibility(View.GONE);
                    holder.tv_vew.setVisibility(View.GONE);
                } else {
                    holder.tvMatchContest.setText(matchName);
                    holder.tvContest.setText("(" + contestType + " )");
                    if (contestType.equals("Group Contest")) {
                        holder.tvGroup.setVisibility(View.VISIBLE);
                    }
                }
            } else if (transectionType.equals("winning_debit")) {
                holder.tv_Transaction_d.setText("Wallet winning Debit");
                holder.tvTransactionAmount.setTextColor(getResources().getColor(R.color.new_red_pink));
                holder.tvTransactionAmount.setText("- ₹ " + amount);
                holder.tv_DStatus.setImageResource(R.drawable.failed);
                if (matchName == null) {
                    holder.tvMatchContest.setVisibility(View.GONE);
                    holder.tvContest.setVisibility(View.GONE);
                    holder.tv_vew.setVisibility(View.GONE);
                } else {
                    holder.tvMatchContest.setText(matchName);
                    holder.tvContest.setText("(" + contestType + " )");
                    if (contestType.equals("Group Contest")) {
                        holder.tvGroup.setVisibility(View.VISIBLE);
                    }
                }
            } else if (transectionType.equals("tds")) {
                holder.tv_Transaction_d.setText("Wallet  Debit for TDS");
                holder.tvTransactionAmount.setText("- ₹ " + amount);
                holder.tvTransactionAmount.setTextColor(getResources().getColor(R.color.new_red_pink));
                holder.tv_DStatus.setImageResource(R.drawable.failed);
                if (matchName == null) {
                    holder.tvMatchContest.setVisibility(View.GONE);
                    holder.tvContest.setVisibility(View.GONE);
                    holder.tv_vew.setVisibility(View.GONE);
                } else {
                    holder.tvMatchContest.setText(matchName);
                    holder.tvContest.setText("(" + contestType + " )");
                    if (contestType.equals("Group Contest")) {
                        holder.tvGroup.setVisibility(View.VISIBLE);
                    }
                }

            }


            // With no payment mode, the raw type string, such as "winning_debit", is shown as the
            // info line instead.
            if (payment_mod == null) {
                holder.tvTransactionInfo.setText(transectionType);
            } else {
                holder.tvTransactionInfo.setText(payment_mod);
            }

            // The slot id is made visible and filled only when is_gamethone equals "1".
            if (mListenerList.get(position).getIs_gamethone().equals("1")) {
                holder.tvSlotID.setVisibility(View.VISIBLE);
                holder.tvSlotID.setText(mListenerList.get(position).getSlot_id());
            }

            holder.tvTransactionStatus.setText("Status -" + deposit_status);

        }


        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes every row its own view type, so RecyclerView only hands
            // a recycled holder back to the same position.
            return position;
        }


    }

    /**
     * Parses dateString with inputFormatString and renders the result with outputFormatString.
     * Both formatters use the device's default locale, since no Locale is given. Unparseable or
     * null text raises an exception inside the try, which is logged and turned into a null return
     * instead of propagating to the caller.
     */
    public static String dateFormater(String dateString, String outputFormatString, String inputFormatString) {
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormatString);
        try {
            Date date = sdf.parse(dateString);
            SimpleDateFormat sdf1 = new SimpleDateFormat(outputFormatString);
            String outgoingString = sdf1.format(date);
            return outgoingString;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
