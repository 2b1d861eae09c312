/*
 * Shows the user's wallet total and a rummy banner, and lets the user move winning and deposited
 * balances to a rummy account entered in a dialog, open the rummy app (or a web page when it is
 * not installed), or read a FAQ in a web view. onCreateView sends the account and banner requests
 * together, and both answers come back through getResult, which tells them apart by the type
 * string each call passed. The account answer fills the two wallet fields that the transfer dialog
 * reads, and a finished transfer asks for the account again so those values are current. Submit
 * copies the dialog text into fields before the transfer request is built from them, so that order
 * must hold. The inner adapter builds fixture rows with a live countdown and opens the contest
 * list for rows still open.
 */
package com.app.naya11.fragment_bottom_menu;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.Config;
import com.app.naya11.Constants;
import com.app.naya11.HomeActivity;
import com.app.naya11.R;
import com.app.naya11.SessionManager;
import com.app.naya11.WebviewAcitivity;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanFootBall;
import com.app.naya11.football.FootballContestListActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ResponseManager, so every request sent from here reports back to getResult or
 * onError.
 */
public class RummyFragment extends Fragment implements ResponseManager {

    /**
     * The three fields below carry the dialog text from the Submit click to
     * createRequestTransferJson, which reads them instead of taking parameters.
     */
    String winningAmount;
    String depositedAmount;
    String mobileNumber;
    RecyclerView Rv_HomeFixtures;
    ImageView img_banner;
    AdapterFixturesList adapterFixturesList;
    APIRequestManager apiRequestManager;
    ResponseManager responseManager;
    Context context;
    HomeActivity activity;
    TextView tv_NoDataAvailable;
    /**
     * Static, yet replaced by a new instance each time the view is created.
     */
    public static SessionManager sessionManager;
    TextView wallet_balance;
    TextView tv_transfer;
    ImageView img_rummy;
    TextView faq_tv;
    LinearLayout go_rummy;
    /**
     * Static copy of the tapped fixture's remaining seconds, written just before the contest list
     * opens.
     */
    public static int timer;
    int isTransferAllowed = 0;
    /**
     * Both wallets stay null until the first account answer arrives; the dialog checks for that
     * before showing them.
     */
    Double creditWallet;
    Double winningWallet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rummy_fragment, container, false);
        // The cast assumes this fragment is only hosted by HomeActivity; the same object also
        // serves as the request context.
        activity = (HomeActivity) getActivity();
        context = activity;

        // Views must be found before any request goes out, because getResult writes to
        // wallet_balance and img_banner.
        initViews(rootView);

        sessionManager = new SessionManager();
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        // The two requests are not chained, so their answers may arrive in either order; getResult
        // handles each on its own.
        callMyAccountDetails(true);
        // Despite its name, this sends the rummy banner request.
        callHomeFixtures(true);
        return rootView;
    }


    public void initViews(View rootView) {
        img_banner = rootView.findViewById(R.id.img_banner);
        wallet_balance = rootView.findViewById(R.id.wallet_balance);
        tv_transfer = rootView.findViewById(R.id.tv_transfer);
        img_rummy = rootView.findViewById(R.id.img_rummy);
        go_rummy = rootView.findViewById(R.id.go_rummy);
        faq_tv = rootView.findViewById(R.id.faq_tv);
        // Transfer opens the input dialog; nothing is sent until the user presses Submit there.
        tv_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showInputDialog();


            }
        });

        go_rummy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentRummy();
            }
        });
        // The web view screen reads its title and address from the "Heading" and "URL" extras.
        faq_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(activity, WebviewAcitivity.class);
                i.putExtra("Heading", "Rummy FAQ's");
                i.putExtra("URL", Config.rummyFAQ);
                startActivity(i);

            }
        });
    }


    /**
     * Launches the installed game through its launcher intent, otherwise opens the game's web page
     * in whatever app handles ACTION_VIEW.
     */
    void intentRummy() {
        if (isAppAvailable(getContext().getApplicationContext(), "com.gamegards.gamethonrummy")) {

            PackageManager manager = getContext().getPackageManager();
            Intent i = manager.getLaunchIntentForPackage("com.gamegards.gamethonrummy");
            startActivity(i);
        } else {
            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.card-game.example"));
            startActivity(intent1);
        }

    }

    /**
     * Only whether the package is installed matters: getPackageInfo either returns, giving true,
     * or throws NameNotFoundException, giving false.
     */
    public static boolean isAppAvailable(Context context, String appName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds the whole form in code, stacking the views in one vertical layout in the order they
     * are added.
     */
    private void showInputDialog() {
        final EditText inputMobileNumber = new EditText(getContext());
        final TextView winning_balance = new TextView(getContext());
        final TextView depositAmount = new TextView(getContext());
        final TextView note = new TextView(getContext());
        winning_balance.setPadding(0, 20, 0, 0);
        depositAmount.setPadding(0, 20, 0, 0);
        winning_balance.setTextColor(getResources().getColor(R.color.green));
        depositAmount.setTextColor(getResources().getColor(R.color.green));
        note.setTextColor(getResources().getColor(R.color.black));
        // Before the account answer arrives the balance labels stay blank instead of showing
        // "null".
        if (winningWallet != null) {
            winning_balance.setText("Current Winning Balance:- " + winningWallet.toString());
        }
        if (creditWallet != null) {
            depositAmount.setText("Current Deposited Balance:- " + creditWallet.toString());
        }
        note.setText("\nNote:- "+"\n1.\u2060 \u2060Balance will be transferred to deposit balance "+"\n2.\u2060 \u2060Balance cannot be transferred back to gamethon account");
        // Set the hint for the input field
        inputMobileNumber.setHint("Enter Gamethon registered Mobile No.");
        // TYPE_CLASS_PHONE only chooses the phone keypad; the number is not checked here.
        inputMobileNumber.setInputType(InputType.TYPE_CLASS_PHONE); // Set input type as phone

        final EditText inputWinningAmount = new EditText(getContext());
        inputWinningAmount.setHint("Enter winning amount for transfer");
        // The decimal flag lets amounts such as "12.5" be typed; they are sent as the same text.
        inputWinningAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        final EditText inputDepositeAmount = new EditText(getContext());
        inputDepositeAmount.setHint("Enter deposited amount for transfer");
        inputDepositeAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Create a LinearLayout to contain the input views
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(20, 10, 20, 10);

        // Add the input fields and balance texts to the layout
        layout.addView(inputMobileNumber);
        layout.addView(winning_balance);
        layout.addView(inputWinningAmount);
        layout.addView(depositAmount);
        layout.addView(inputDepositeAmount);
        layout.addView(note);
        // Create and show the AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The builder is shown at once; Cancel has a null listener, so it only closes the dialog.
        builder.setTitle("Enter Details for transfer to Rummy")
                .setView(layout)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is read only on Submit and stored in fields, because the
                        // request builder takes its values from there.
                        winningAmount = inputWinningAmount.getText().toString();
                        depositedAmount = inputDepositeAmount.getText().toString();
                        mobileNumber = inputMobileNumber.getText().toString();
                        callTransferToRummy(true);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * The endpoint also serves as the type key, so its answer falls through to the last branch of
     * getResult.
     */
    public void callHomeFixtures(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.rummy_banner, createRequestJson(), context, activity, Config.rummy_banner, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The transfer endpoint is its own type key, which getResult matches to toast the server
     * message.
     */
    public void callTransferToRummy(boolean isProgress) {
        try {
            apiRequestManager.callAPI(Config.transfer_amount_rummy, createRequestTransferJson(), context, activity, Config.transfer_amount_rummy, isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Amounts go as the raw text typed in the dialog, each with a type flag beside it.
     */
    JSONObject createRequestTransferJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The user id comes from the stored session user, so a logged-in user is assumed.
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("rummy_mobile", mobileNumber);
            // A flag is "0" only when the text is exactly "0"; any other text, such as "0.0" or an
            // empty box, gives "1". For deposit "0" and winning "150" the request has credit_type
            // "0" and winning_type "1".
            jsonObject.put("credit_type", depositedAmount.equals("0") ? "0" : "1");
            jsonObject.put("credit_amount", depositedAmount);
            jsonObject.put("winning_type", winningAmount.equals("0") ? "0" : "1");
            jsonObject.put("winning_amount", winningAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The banner request names the section as RUMMY beside the user id.
     */
    JSONObject createRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "RUMMY");
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    @Override
    public void getResult(Context context, String APIType, String message, JSONObject jsonObject) {
        // The answers are told apart by APIType, not by URL; any type other than the two checked
        // ones is read as a banner answer.
        Log.d("TAG", "getResult: " + jsonObject);
        if (APIType.equals(Constants.MYACCOUNTTYPE)) {
            try {
                Log.d("TAG", "getResult: " + jsonObject);
                Log.d("TAG", "getResult: " + Constants.MYACCOUNTTYPE);
                // The server sends amounts as strings that are parsed to Double here; for "100"
                // the wallet shows "₹ 100.0", since Double adds the decimal.
                Double totalAmount = Double.parseDouble(jsonObject.getString("total_amount"));
                // Only these two values are kept in fields, as the transfer dialog shows them the
                // next time it opens.
                winningWallet = Double.parseDouble(jsonObject.getString("winning_amount"));
                creditWallet = Double.parseDouble(jsonObject.getString("credit_amount"));

                wallet_balance.setText("₹ " + totalAmount);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (APIType.equals(Config.transfer_amount_rummy)) {
            Log.d("TAG", "getResult: " + jsonObject);
            // Success shows the server message as it arrives, then the balances are asked for
            // again.
            Validations.showToast(this.context, message);
            callMyAccountDetails(true);
        } else

        {
            try {

                // The banner answer holds its first banner as an object under the key "0".
                JSONObject jsonObject1 = jsonObject.getJSONObject("0");
                // If allow_balance_transfer is missing or not an integer, the throw lands in the
                // catch below before Glide runs, so the banner is not loaded.
                String status = String.valueOf(Integer.parseInt(jsonObject.getString("allow_balance_transfer")));

                // Banner file names are relative and joined to Config.BANNERIMAGE; a failed load
                // shows the app icon instead.
                Glide.with(this.context)
                        .load(Config.BANNERIMAGE + jsonObject1.getString("banner_image"))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.gm_app_icon_main).into(img_banner);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Sent to the account endpoint but tagged with the account type constant, which both the first
     * getResult branch and the guard in onError match.
     */
    private void callMyAccountDetails(boolean isshow) {

        try {
            apiRequestManager.callAPI(Config.MYACCOUNT, createRequestJsonWin(), context, activity, Constants.MYACCOUNTTYPE, isshow, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the account request; profile_id repeats the user's own id, so the answer concerns the
     * logged-in user.
     */
    JSONObject createRequestJsonWin() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("profile_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("standard", "0");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public void onError(Context context, String type, String message) {
        Validations.showToast(this.context, message);
        // Every failed call shows the server message and then requests the account details again,
        // except a failed account request itself: repeating it would loop while the account fails.
        if (!type.equals(Constants.MYACCOUNTTYPE)) {
            callMyAccountDetails(true);
        }
    }


    /**
     * The second argument is the output pattern and the third the input pattern, the reverse of
     * their usual order. With input "yyyy-MM-dd HH:mm:ss" and output "hh:mm aa", a time part of
     * 18:30:00 becomes "06:30 PM" in the default locale. Text that does not match gives null.
     */
    public static String dateFormater(String inputDate, String outputDate, String backEndDate) {

        SimpleDateFormat input = new SimpleDateFormat(backEndDate);
        String finalDate = null;
        try {
            Date date = input.parse(inputDate);

            SimpleDateFormat actFormat = new SimpleDateFormat(outputDate);
            finalDate = actFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return finalDate;
    }


    /**
     * Adapter over football fixtures: each row shows the teams, flags and start time, and FIXTURE
     * rows also get a countdown and open the contest list when tapped.
     */
    public class AdapterFixturesList extends RecyclerView.Adapter<AdapterFixturesList.MyViewHolder> {
        private List<BeanFootBall> mListenerList;
        Context mContext;

        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv_TeamsName, tv_TimeRemained, tv_TeamOneName, tv_TeamTwoName, tv_Line_Status, tv_Contest_bonus_msg, tv_TeamsVS, match_date_time;
            ImageView im_Team1, im_Team2, imProviderTeam;
            /**
             * Each holder owns its timer, so a rebound holder can stop the one started on its last
             * bind.
             */
            CountDownTimer countDownTimer;


            public MyViewHolder(View view) {
                super(view);
                im_Team1 = (ImageView) view.findViewById(R.id.im_Team1);
                tv_TeamOneName = (TextView) view.findViewById(R.id.tv_TeamOneName);
                tv_TeamsName = (TextView) view.findViewById(R.id.tv_TeamsName);

                tv_TimeRemained = (TextView) view.findViewById(R.id.tv_TimeRemained);

                im_Team2 = (ImageView) view.findViewById(R.id.im_Team2);


                tv_TeamTwoName = (TextView) view.findViewById(R.id.tv_TeamTwoName);
                tv_Line_Status = (TextView) view.findViewById(R.id.tv_Line_Status);
                tv_Contest_bonus_msg = (TextView) view.findViewById(R.id.contest_type);
                match_date_time = (TextView) view.findViewById(R.id.match_date_time);
                tv_TeamsVS = (TextView) view.findViewById(R.id.tv_TeamsVS);
                imProviderTeam = (ImageView) view.findViewById(R.id.imProviderTeam);
            }
        }

        /**
         * The list is kept by reference, not copied, and must not be null, since getItemCount
         * reads its size.
         */
        public AdapterFixturesList(List<BeanFootBall> moviesList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = moviesList;

        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_fixtures_list, parent, false);

            return new MyViewHolder(itemView);
        }


        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type, so a holder is only reused
            // for the same position.
            return position;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // Every field is read from the same bean; the final ones are captured by the timer and
            // click listener below.
            final String match_id = mListenerList.get(position).getUnique_id();
            String status = mListenerList.get(position).getStatus();
            String match_type = mListenerList.get(position).getMatch_type();
            final int time = mListenerList.get(position).getTime();
            final String team_name1 = mListenerList.get(position).getTeamtitle1();
            String team1image = mListenerList.get(position).getTeam1image();
            final String team_name2 = mListenerList.get(position).getTeamtitle2();
            String team2image = mListenerList.get(position).getTeam2image();
            final String eleven_out = mListenerList.get(position).getEleven_out();
            final String lgname = mListenerList.get(position).getLgname();
            final String matchdate_time = mListenerList.get(position).getMatchdata();
            holder.tv_TeamsVS.setText(Validations.formateddate(matchdate_time));
            holder.tv_Contest_bonus_msg.setText(lgname + "  " + match_type);
            // The expert badge shows for any value other than "0"; this code never hides it again.
            if (!mListenerList.get(position).getExpert_team_ready().equals("0")) {
                holder.imProviderTeam.setVisibility(View.VISIBLE);
            }
            if (eleven_out.equals("1")) {
                holder.tv_Line_Status.setVisibility(View.VISIBLE);
            }
            if (eleven_out.equals("1")) {
                holder.tv_Line_Status.setVisibility(View.VISIBLE);
            }

            // Both labels come from the one backend time string in the "yyyy-MM-dd HH:mm:ss"
            // pattern: one shows the day, the other the clock time.
            holder.match_date_time.setText(dateFormater(matchdate_time, "E, dd MMM yyyy", "yyyy-MM-dd HH:mm:ss"));
            holder.tv_TeamsName.setText(dateFormater(matchdate_time, "hh:mm aa", "yyyy-MM-dd HH:mm:ss"));
            holder.tv_TeamOneName.setText(team_name1);
            holder.tv_TeamTwoName.setText(team_name2);

            // An empty image name skips Glide, so the view keeps its layout image; a failed load
            // shows the team_one drawable.
            if (!team1image.equals("")) {
                Glide.with(getActivity())
                        .load(Config.TEAMFLAGIMAGE + team1image)
                        .error(R.drawable.team_one)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)

                        .into(holder.im_Team1);
            }

            if (!team2image.equals("")) {
                Glide.with(getActivity())
                        .load(Config.TEAMFLAGIMAGE + team2image)
                        .error(R.drawable.team_two)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)

                        .into(holder.im_Team2);
            }

            // Only FIXTURE rows get a countdown and a click handler; other statuses show static
            // text only.
            if (status.equals("FIXTURE")) {
                holder.tv_TimeRemained.setText(time + "");

                // Stopping the old timer first keeps two timers from writing into the same
                // TextView.
                if (holder.countDownTimer != null) holder.countDownTimer.cancel();
                // time is in seconds; the long literal keeps the product from overflowing int:
                // 90061 seconds become 90,061,000 ms.
                long millisInFuture = time * 1000L;

                try {

                    holder.countDownTimer = new CountDownTimer(millisInFuture, 1000)

                    {
                        public void onTick(long millisUntilFinished) {

                            // Days come from whole hours divided by 24, and each later unit
                            // subtracts what the larger one took. For 90,061,000 ms: 25 hours
                            // gives d=1, h=25-24=1, m=1501-1500=1, s=90061-90060=1, shown as
                            // "01:01:01:01".
                            long d = TimeUnit.HOURS.toDays(
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished));

                            long h = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished));

                            long m = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished));

                            long s = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

                            String timeString = String.format("%1$02d", d) + ":"
                                    + String.format("%1$02d", h) + ":"
                                    + String.format("%1$02d", m) + ":"
                                    + String.format("%1$02d", s);

                            holder.tv_TimeRemained.setText(timeString);

                        }

                        public void onFinish() {
                            // The click handler checks for this exact text, so both strings must
                            // stay the same for closed rows to be blocked.
                            holder.tv_TimeRemained.setText("Entry Over!");
                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Whether the row is closed is read from the label, not from the time
                        // value, so it follows whatever the timer last wrote.
                        if (holder.tv_TimeRemained.getText().toString().equals("Entry Over!")) {
                            Validations.showToast(context, "Entry Over");
                        } else {
                            // The same values go both as extras and as static fields on the
                            // contest list activity, so either route sees them.
                            Intent i = new Intent(activity, FootballContestListActivity.class);
                            i.putExtra("MatchId", match_id);
                            i.putExtra("Time", time + "");
                            // The static timer gets the bean's time when tapped, not the time left
                            // on the countdown.
                            timer = mListenerList.get(position).getTime();
                            i.putExtra("TeamsName", holder.tv_TeamsName.getText().toString());
                            i.putExtra("TeamsOneName", team_name1);
                            i.putExtra("TeamsTwoName", team_name2);
                            i.putExtra("TeamMatchDateTime", matchdate_time);
                            i.putExtra("teamImage1", mListenerList.get(position).getTeam1image());
                            i.putExtra("teamImage2", mListenerList.get(position).getTeam2image());
                            i.putExtra("leagueName", mListenerList.get(position).getLgname());
                            FootballContestListActivity.IntentTime = String.valueOf(time);
                            FootballContestListActivity.IntenTeamsName = holder.tv_TeamsName.getText().toString();
                            FootballContestListActivity.IntentTeamOneName = team_name1;
                            FootballContestListActivity.IntentTeamTwoName = team_name2;
                            FootballContestListActivity.teamImage1 = mListenerList.get(position).getTeam1image();
                            FootballContestListActivity.teamImage2 = mListenerList.get(position).getTeam2image();
                            FootballContestListActivity.leagueName = mListenerList.get(position).getLgname();
                            startActivity(i);
                        }
                    }
                });
            }
        }
    }
}
