package com.app.naya11;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanGroup;
import com.app.naya11.bean.BeanMyJoinedContestList;
import com.app.naya11.home_tabs_fragment.FragmentFixtures;
import com.app.naya11.my_tab_fragment.fixture.MyFixtureContestDetailsActivity;
import com.app.naya11.my_tab_fragment.fixture.MyFixtureGroupContestLeaderboard;
import com.app.naya11.my_tab_fragment.fixture.MyJoinedFixtureContestListActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import java.util.List;

/**
 * Activity that lists contests and sets the static fields below before opening the contest,
 * details, leaderboard and join screens. Static fields persist for the process, so each click
 * overwrites whatever an earlier selection left there.
 */
public class ContestListActivity extends AppCompatActivity implements ResponseManager {
    private String mCount;

    SessionManager sessionManager;
    ContestListActivity activity;
    Context context;
    /**
     * These statics hold the current selection across screens. The click handlers reassign them
     * from the clicked row just before starting the next activity.
     */
    public static String Matchid, ContestId, EntryFee, ContestBonusPercent, is_group, group_count, join_group,
            maxTeamCount, multipleTeam, IntentTeamOneName, IntentTeamTwoName, IntenTeamsName;
    public static String IntentMatchId;
    public static String IntentTime;
    public static String eleven_out = "";
    public static String total_entry = "", isFreeContest = "0", virtual_plan = "";
    public static String isInviteJoin = "0";
    public static String isMVPContest = "0";
    public static String MyTeamEditorSave, MatchDateTime, TeamMatchDateTime;
    public static String MyContestCode = "";
    /**
     * These are per-instance. onBindViewHolder assigns prize_pool and entryFee for every row it
     * binds, so they hold the last bound row's values until a click handler reassigns prize_pool.
     */
    String prize_pool, entryFee, contest_description, min_join_team_data, bannerAffiliate;

    // Adapter for the joined contests: binds each row and handles the share, winnings, open and join clicks.
    public class AdapterMyJoinedContestList extends RecyclerView.Adapter<AdapterMyJoinedContestList.MyViewHolder> {
        private List<BeanMyJoinedContestList> mListenerList;

        @Override
        public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
            String name = ((BeanMyJoinedContestList) this.mListenerList.get(i)).getName();
            ((BeanMyJoinedContestList) this.mListenerList.get(i)).getContest_tag();
            String winners = ((BeanMyJoinedContestList) this.mListenerList.get(i)).getWinners();
            prize_pool = ((BeanMyJoinedContestList) this.mListenerList.get(i)).getPrize_pool();
            String total_team = ((BeanMyJoinedContestList) this.mListenerList.get(i)).getTotal_team();
            String join_team = ((BeanMyJoinedContestList) this.mListenerList.get(i)).getJoin_team();
            String entry2 = ((BeanMyJoinedContestList) this.mListenerList.get(i)).getEntry();
            // This writes the outer static is_group on each bind, so it ends up holding the most
            // recently bound row's value, not the clicked one's.
            is_group = ((BeanMyJoinedContestList) this.mListenerList.get(i)).getIs_group();
            entryFee = ((BeanMyJoinedContestList) this.mListenerList.get(i)).getEntry();
            String remaining_team = ((BeanMyJoinedContestList) this.mListenerList.get(i)).getRemaining_team();
            String my_joined_team = ((BeanMyJoinedContestList) this.mListenerList.get(i)).getTeam_count();
            // A private contest ("1") shows the creator name and the unique code that a later
            // share message also carries.
            if ((((BeanMyJoinedContestList) this.mListenerList.get(i)).getIs_private()).equals("1")) {
                myViewHolder.view_code.setVisibility(View.VISIBLE);
                myViewHolder.view_code1.setVisibility(View.VISIBLE);
                myViewHolder.ll_creator.setVisibility(View.VISIBLE);
                myViewHolder.tv_creator_name.setText(((BeanMyJoinedContestList) this.mListenerList.get(i)).getPname());
                myViewHolder.tv_contest_code.setText(((BeanMyJoinedContestList) this.mListenerList.get(i)).getUnique_code()
                );
            }
            // is_dynamic "4" hides the total winnings block. The join handlers treat the same
            // value as an MVP contest.
            if (((BeanMyJoinedContestList) this.mListenerList.get(i)).getIs_dynamic().equals("4")) {
                myViewHolder.llTotalWinning.setVisibility(View.GONE);

            }
            // is_dynamic "2" swaps the prize and progress views for the expert layout. The image
            // URL is Config.expertImage followed by the row's image name, with the gray profile
            // drawable on load error.
            if (((BeanMyJoinedContestList) this.mListenerList.get(i)).getIs_dynamic().equals("2")) {
                myViewHolder.tvTotalPrice.setVisibility(View.GONE);
                myViewHolder.textTitle.setVisibility(View.GONE);
                myViewHolder.llWinner.setVisibility(View.GONE);
                myViewHolder.tvTeamLeftCount.setVisibility(View.GONE);
                myViewHolder.rlExpertContest.setVisibility(View.VISIBLE);
                myViewHolder.RL_ProgressBar.setVisibility(View.GONE);
                myViewHolder.tvTeamLeftCount.setVisibility(View.GONE);
                myViewHolder.tvTotalPrice.setVisibility(View.GONE);
                myViewHolder.tvTotalTeamCount.setVisibility(View.GONE);
                Glide.with(activity)
                        .load(Config.expertImage + ((BeanMyJoinedContestList) this.mListenerList.get(i)).getExpert_image())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_profile_gray)
                        .into(myViewHolder.im_PlayerImage);
            }

            // For group contests, spots left is groups minus joined groups, e.g. 10 - 7 gives "3
            // Spots Left". A negative result is shown as 0, and the progress bar runs from
            // join_group up to group_count.
            if (((BeanMyJoinedContestList) this.mListenerList.get(i)).getIs_group().equals("1")) {
                int parseInt = Integer.parseInt(((BeanMyJoinedContestList) this.mListenerList.get(i)).getGroup_count()) - Integer.parseInt(((BeanMyJoinedContestList) this.mListenerList.get(i)).getJoin_group());
                myViewHolder.imJoinGroup.setVisibility(View.VISIBLE);
                myViewHolder.tvGroupInfo.setVisibility(View.VISIBLE);
                myViewHolder.v8.setVisibility(View.VISIBLE);
                if (parseInt < 0) {
                    myViewHolder.tvTeamLeftCount.setText("0 Spots Left");
                } else {
                    myViewHolder.tvTeamLeftCount.setText(parseInt + " Spots Left");
                }
                myViewHolder.tvTotalTeamCount.setText(((BeanMyJoinedContestList) this.mListenerList.get(i)).getGroup_count() + " Group");
                myViewHolder.progressBar.setMax(Integer.parseInt(((BeanMyJoinedContestList) this.mListenerList.get(i)).getGroup_count()));
                myViewHolder.progressBar.setProgress(Integer.parseInt(((BeanMyJoinedContestList) this.mListenerList.get(i)).getJoin_group()));
            } else {
                // For team contests the server's remaining_team is shown directly, with negatives
                // shown as 0. Progress is join_team out of total_team.
                myViewHolder.imJoinGroup.setVisibility(View.INVISIBLE);
                if (Integer.parseInt(remaining_team) < 0) {
                    myViewHolder.tvTeamLeftCount.setText("0 Spots Left");
                } else {
                    myViewHolder.tvTeamLeftCount.setText(remaining_team + " Spots Left");

                }
                myViewHolder.tvTotalTeamCount.setText(total_team + " Teams");
                myViewHolder.progressBar.setMax(Integer.parseInt(total_team));
                myViewHolder.progressBar.setProgress(Integer.parseInt(join_team));
            }
            new BeanGroup();
            ((BeanMyJoinedContestList) this.mListenerList.get(i)).getGroup();
            myViewHolder.tvLiveContestName.setText(name);
            myViewHolder.tvLiveContestDesc.setText(((BeanMyJoinedContestList) this.mListenerList.get(i)).getContest_note1());
            myViewHolder.tvLiveContestDesc.setVisibility(View.INVISIBLE);
            myViewHolder.tvMyJoinedTeamCount.setText("Joined with " + my_joined_team + " Team");
            myViewHolder.tvTotalPrice.setText("₹ " + prize_pool);
            myViewHolder.tvWinnersCount.setText(winners);
            myViewHolder.tvEntryFees.setText("₹ " + entry2);
            myViewHolder.llWinner.setVisibility(View.INVISIBLE);
            // The invite URL carries contest id, match id, team names and user id. The team name
            // is trimmed and has all whitespace removed, e.g. "Super Kings" becomes "SuperKings".
            // IntenTeamsName must be non-null here.
            myViewHolder.tvInvite.setOnClickListener((new View.OnClickListener() {
                public void onClick(View view) {
                    String mInvitationUrl = "https://contestapp.example/contest?cid=" + ((BeanMyJoinedContestList) mListenerList.get(i)).getContest_id() + "&mid=" + ((BeanMyJoinedContestList) mListenerList.get(i)).getMatch_id() + "&tn=" + IntenTeamsName.trim().replaceAll("\\s+", "") + "&t1=" + IntentTeamOneName + "&t2=" + IntentTeamTwoName + "&uid=" + (sessionManager.getUser(context)).getUser_id();
                    Log.d("TAG", "onClick: " + mInvitationUrl);
                    // When bannerAffiliate is set, sharing goes through the affiliate popup, and
                    // no dynamic link is built on this path.
                    if (bannerAffiliate != null) {
                        showAffiliatePopup(mInvitationUrl, ((BeanMyJoinedContestList) mListenerList.get(i)).getContest_name(),
                                ((BeanMyJoinedContestList) mListenerList.get(i)).getUnique_code(),
                                ((BeanMyJoinedContestList) mListenerList.get(i)).getIs_private(),
                                ((BeanMyJoinedContestList) mListenerList.get(i)).getCategory_name(),
                                ((BeanMyJoinedContestList) mListenerList.get(i)).getEntry(),
                                ((BeanMyJoinedContestList) mListenerList.get(i)).getPrize_pool());
                    } else {
                        // Builds a Firebase short dynamic link that opens this package on Android.
                        // Only a success listener is attached, so the share chooser opens only
                        // after the short link arrives.
                        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(mInvitationUrl)).setDomainUriPrefix("https://contestapp-link.example/").setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.app.naya11").build()).buildShortDynamicLink().addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                                Uri shortLink = shortDynamicLink.getShortLink();
                                Log.e("mInvitationUrl", shortLink + "");
                                Log.e("mInvitationUrl", ((BeanMyJoinedContestList) mListenerList.get(i)).getIs_private() + "");

                                Intent intent = new Intent();
                                String mMsgText = "Entry Fees: " + ((BeanMyJoinedContestList) mListenerList.get(i)).getEntry() +
                                        "Max Prize Pool: " + ((BeanMyJoinedContestList) mListenerList.get(i)).getPrize_pool() +
                                        "Category  : " + ((BeanMyJoinedContestList) mListenerList.get(i)).getCategory_name() +
                                        "Join this contest using this link – " + shortLink + "\n Contest Details :- " + ((BeanMyJoinedContestList) mListenerList.get(i)).getContest_name() +
                                        "\nMatch ( " + IntentTeamOneName + " VS " + IntentTeamTwoName + ") " + FragmentFixtures.dateFormater(TeamMatchDateTime, "E, dd MMM hh:mm aa", "yyyy-MM-dd HH:mm:ss") + "\n\n";

                                // Only private contests append their code to the shared text.
                                if ((((BeanMyJoinedContestList) mListenerList.get(i)).getIs_private()).equals("1")) {
                                    mMsgText += "\n 9.\tContest Code:- " + ((BeanMyJoinedContestList) mListenerList.get(i)).getUnique_code();
                                }
                                intent.setAction(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_TEXT, mMsgText);
                                intent.setType("text/plain");
                                startActivity(Intent.createChooser(intent, "Share"));
                            }
                        });
                    }
                }
            }));
            // Tapping the winners count loads prize info for this contest. total_entry is total
            // minus remaining, e.g. 100 - 25 = 75 teams joined.
            myViewHolder.tvWinnersCount.setOnClickListener((new View.OnClickListener() {
                public void onClick(View view) {
                    ContestListActivity.ContestId = ((BeanMyJoinedContestList) mListenerList.get(i)).getContest_id();
                    contest_description = ((BeanMyJoinedContestList) mListenerList.get(i)).getContest_description();
                    prize_pool = ((BeanMyJoinedContestList) mListenerList.get(i)).getPrize_pool();
                    int parseInt = Integer.parseInt(((BeanMyJoinedContestList) mListenerList.get(i)).getRemaining_team());
                    int parseInt2 = Integer.parseInt(((BeanMyJoinedContestList) mListenerList.get(i)).getTotal_team());
                    // The parse round trip normalises the value, e.g. "05" becomes "5". It also
                    // throws if the field is not an integer.
                    min_join_team_data = String.valueOf(Integer.parseInt(((BeanMyJoinedContestList) mListenerList.get(i)).getMin_join_team()));
                    ContestListActivity.total_entry = String.valueOf(parseInt2 - parseInt);
                    ContestListActivity.virtual_plan = ((BeanMyJoinedContestList) mListenerList.get(i)).getIs_dynamic();
                    Log.e("virtual_plan", virtual_plan);
                    callWinningInfoList(true);
                }
            }));
            // A row tap copies the match, team and time statics into
            // MyJoinedFixtureContestListActivity before starting the next screen. Those values
            // must therefore already be set when this list is shown.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ContestListActivity.Matchid = ContestListActivity.IntentMatchId;
                    ContestListActivity.ContestId = ((BeanMyJoinedContestList) mListenerList.get(i)).getContest_id();
                    int parseInt = Integer.parseInt(((BeanMyJoinedContestList) mListenerList.get(i)).getRemaining_team());
                    int parseInt2 = Integer.parseInt(((BeanMyJoinedContestList) mListenerList.get(i)).getTotal_team());
                    ContestListActivity.total_entry = String.valueOf(parseInt2 - parseInt);
                    ContestListActivity.virtual_plan = ((BeanMyJoinedContestList) mListenerList.get(i)).getIs_dynamic();
                    prize_pool = ((BeanMyJoinedContestList) mListenerList.get(i)).getPrize_pool();
                    ContestListActivity.this.min_join_team_data = String.valueOf(Integer.parseInt(((BeanMyJoinedContestList) mListenerList.get(i)).getMin_join_team()));
                    MyJoinedFixtureContestListActivity.IntentMatchId = ContestListActivity.Matchid;
                    MyJoinedFixtureContestListActivity.ContestId = ContestListActivity.ContestId;
                    MyJoinedFixtureContestListActivity.Matchid = ContestListActivity.Matchid;
                    MyJoinedFixtureContestListActivity.IntentTime = ContestListActivity.IntentTime;
                    MyJoinedFixtureContestListActivity.IntenTeamsName = ContestListActivity.IntenTeamsName;
                    MyJoinedFixtureContestListActivity.IntentTeamOneName = ContestListActivity.IntentTeamOneName;
                    MyJoinedFixtureContestListActivity.IntentTeamTwoName = ContestListActivity.IntentTeamTwoName;
                    MyJoinedFixtureContestListActivity.eleven_out = ContestListActivity.eleven_out;
                    MyJoinedFixtureContestListActivity.MatchDateTime = ContestListActivity.MatchDateTime;
                    Intent intent;
                    // Group contests ("1") open the group leaderboard. All others open the contest
                    // details screen.
                    if (((BeanMyJoinedContestList) mListenerList.get(i)).getIs_group().equals("1")) {
                        intent = new Intent(activity, MyFixtureGroupContestLeaderboard.class);
                    } else {
                        intent = new Intent(activity, MyFixtureContestDetailsActivity.class);
                    }
                    Log.d("TAG", "onClick: " + eleven_out);
                    Log.d("TAG", "onClick: " + total_entry);
                    Log.d("TAG", "onClick: " + virtual_plan);
                    Log.d("TAG", "onClick: " + min_join_team_data);
                    Log.d("TAG", "onClick: " + prize_pool);
                    Log.d("TAG", "onClick: " + virtual_plan);

                    intent.putExtra("eleven_out", eleven_out);
                    intent.putExtra("total_entry", total_entry);
                    intent.putExtra("virtual_plan", virtual_plan);
                    intent.putExtra("min_join_team_data", min_join_team_data);
                    intent.putExtra("prize_pool", prize_pool);
                    intent.putExtra("contest_name", virtual_plan);
                    intent.putExtra("match_id", ContestListActivity.Matchid);
                    startActivity(intent);
                }
            });
            myViewHolder.tvJoinContest.setVisibility(View.INVISIBLE);
            myViewHolder.tvJoin.setVisibility(View.VISIBLE);
            myViewHolder.tvJoin.setOnClickListener((new View.OnClickListener() {
                public void onClick(View view) {
                    Log.d("TAG", "onCreate: " + i);
                    // Entry must be an integer string. A value above zero takes the paid path with
                    // profile checks, and zero takes the free path below.
                    if (Integer.parseInt(((BeanMyJoinedContestList) mListenerList.get(i)).getEntry()) > 0) {
                        // Paid contests need a complete profile: country, state for India, and date of birth
                        if (!ContestListActivity.this.sessionManager.getUser(ContestListActivity.this.context).getCountry().equals("") && (!ContestListActivity.this.sessionManager.getUser(ContestListActivity.this.context).getCountry().equals("India") || !ContestListActivity.this.sessionManager.getUser(ContestListActivity.this.context).getState().equals("")) && !ContestListActivity.this.sessionManager.getUser(ContestListActivity.this.context).getDob().equals("")) {
                            // Indian users also need a state that passes StateValidatore. The age
                            // check then rejects anyone 17 or younger, and only then is a full
                            // team contest refused.
                            if (ContestListActivity.this.sessionManager.getUser(ContestListActivity.this.context).getCountry().equals("India") && !Validations.StateValidatore(ContestListActivity.this.sessionManager.getUser(ContestListActivity.this.context).getState(), ContestListActivity.this.context)) {
                                ContestListActivity.this.Dialog();
                            } else if (Validations.getAgeValidate(ContestListActivity.this.sessionManager.getUser(ContestListActivity.this.context).getDob()) <= 17) {
                                ContestListActivity.this.DialogAge();
                            } else if ((((BeanMyJoinedContestList) mListenerList.get(i)).getRemaining_team()).equals("0") && (((BeanMyJoinedContestList) mListenerList.get(i)).getIs_group()).equals("0")) {
                                Validations.showToast(ContestListActivity.this.context, "Contest Full");
                            } else {
                                // The join flow starts in "Save" mode with an empty contest code,
                                // and the same empty code is sent as the ContestCode extra.
                                ContestListActivity.MyTeamEditorSave = "Save";
                                ContestListActivity.MyContestCode = "";
                                ContestListActivity.ContestId = ((BeanMyJoinedContestList) mListenerList.get(i)).getContest_id();
                                ContestListActivity.ContestBonusPercent = ((BeanMyJoinedContestList) mListenerList.get(i)).getBonus_percentage();
                                ContestListActivity.multipleTeam = ((BeanMyJoinedContestList) mListenerList.get(i)).getMultiple_teams();
                                // isFreeContest becomes "1" once the monthly joined teams reach
                                // mCount, e.g. 3 joined with mCount "3". mCount must hold an
                                // integer string before any join tap, or parseInt throws. EntryFee
                                // gets the same value on both branches.
                                int parseInt = Integer.parseInt(((BeanMyJoinedContestList) mListenerList.get(i)).getMy_joined_monthly_team());
                                int parseInt2 = Integer.parseInt(ContestListActivity.this.mCount);

                                if (parseInt >= parseInt2) {
                                    ContestListActivity.EntryFee = ((BeanMyJoinedContestList) mListenerList.get(i)).getEntry();
                                    ContestListActivity.isFreeContest = "1";
                                } else {
                                    ContestListActivity.isFreeContest = "0";
                                    ContestListActivity.EntryFee = ((BeanMyJoinedContestList) mListenerList.get(i)).getEntry();
                                }
                                // This is computed for every contest, so group_count and
                                // join_group must be numeric even when is_group is "0".
                                // isInviteJoin is "1" only for a group contest with no groups
                                // left, e.g. 5 - 5 = 0.
                                int parseInt3 = Integer.parseInt(((BeanMyJoinedContestList) mListenerList.get(i)).getGroup_count()) - Integer.parseInt(((BeanMyJoinedContestList) mListenerList.get(i)).getJoin_group());
                                if (parseInt3 == 0 && ((BeanMyJoinedContestList) mListenerList.get(i)).getIs_group().equals("1")) {
                                    ContestListActivity.isInviteJoin = "1";
                                } else {
                                    ContestListActivity.isInviteJoin = "0";
                                }

                                ContestListActivity.is_group = ((BeanMyJoinedContestList) mListenerList.get(i)).getIs_group();
                                ContestListActivity.group_count = ((BeanMyJoinedContestList) mListenerList.get(i)).getGroup_count();
                                ContestListActivity.join_group = ((BeanMyJoinedContestList) mListenerList.get(i)).getJoin_group();
                                ContestListActivity.maxTeamCount = ((BeanMyJoinedContestList) mListenerList.get(i)).getMax_team_join();
                                ((BeanMyJoinedContestList) mListenerList.get(i)).getContest_name();
                                // "4" marks an MVP contest here, matching the hidden winnings
                                // block in the bind.
                                if (((BeanMyJoinedContestList) mListenerList.get(i)).getIs_dynamic().equals("4")) {
                                    ContestListActivity.isMVPContest = "1";
                                } else {
                                    ContestListActivity.isMVPContest = "0";
                                }
                                Intent intent = new Intent(ContestListActivity.this.activity, JoinContestActivity.class);
                                // entry2 was read when the row was bound, so it equals this row's
                                // entry at that time.
                                intent.putExtra("EntryFee", entry2);
                                intent.putExtra("ContestCode", ContestListActivity.MyContestCode);
                                intent.putExtra("eleven_out", ContestListActivity.eleven_out);
                                intent.putExtra("is_group", ContestListActivity.is_group);
                                intent.putExtra("group_count", ContestListActivity.group_count);
                                intent.putExtra("Join_group", ContestListActivity.join_group);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(ContestListActivity.this.activity, EditProfileContestActivity.class);
                            startActivity(intent);
                        }
                    } else if ((((BeanMyJoinedContestList) mListenerList.get(i)).getRemaining_team()).equals("0") && (((BeanMyJoinedContestList) mListenerList.get(i)).getIs_group()).equals("0")) {
                        Validations.showToast(ContestListActivity.this.context, "Contest Full");
                    } else {
                        // Unlike the paid path, this path leaves is_group, group_count and
                        // join_group unchanged and sends no group extras. The join screen then
                        // sees whatever those statics held before.
                        ContestListActivity.MyTeamEditorSave = "Save";
                        ContestListActivity.MyContestCode = "";
                        ContestListActivity.ContestId = ((BeanMyJoinedContestList) mListenerList.get(i)).getContest_id();
                        ContestListActivity.ContestBonusPercent = ((BeanMyJoinedContestList) mListenerList.get(i)).getBonus_percentage();
                        ContestListActivity.EntryFee = ((BeanMyJoinedContestList) mListenerList.get(i)).getEntry();
                        ((BeanMyJoinedContestList) mListenerList.get(i)).getIs_group();
                        ContestListActivity.multipleTeam = ((BeanMyJoinedContestList) mListenerList.get(i)).getMultiple_teams();
                        ((BeanMyJoinedContestList) mListenerList.get(i)).getCategory_name();
                        ContestListActivity.maxTeamCount = ((BeanMyJoinedContestList) mListenerList.get(i)).getMax_team_join();
                        int parseInt = Integer.parseInt(((BeanMyJoinedContestList) mListenerList.get(i)).getMy_joined_monthly_team());
                        int parseInt2 = Integer.parseInt(ContestListActivity.this.mCount);

                        if (parseInt >= parseInt2) {
                            ContestListActivity.EntryFee = ((BeanMyJoinedContestList) mListenerList.get(i)).getEntry();
                            ContestListActivity.isFreeContest = "1";
                        } else {
                            ContestListActivity.isFreeContest = "0";
                            ContestListActivity.EntryFee = ((BeanMyJoinedContestList) mListenerList.get(i)).getEntry();
                        }
                        int parseInt3 = Integer.parseInt(((BeanMyJoinedContestList) mListenerList.get(i)).getGroup_count()) - Integer.parseInt(((BeanMyJoinedContestList) mListenerList.get(i)).getJoin_group());
                        if (parseInt3 == 0 && ((BeanMyJoinedContestList) mListenerList.get(i)).getIs_group().equals("1")) {
                            ContestListActivity.isInviteJoin = "1";
                        } else {
                            ContestListActivity.isInviteJoin = "0";
                        }
                        if (((BeanMyJoinedContestList) mListenerList.get(i)).getIs_dynamic().equals("4")) {
                            ContestListActivity.isMVPContest = "1";
                        } else {
                            ContestListActivity.isMVPContest = "0";
                        }
                        Intent intent = new Intent(ContestListActivity.this.activity, JoinContestActivity.class);
                        intent.putExtra("EntryFee", entry2);
                        intent.putExtra("ContestCode", ContestListActivity.MyContestCode);
                        intent.putExtra("eleven_out", ContestListActivity.eleven_out);
                        startActivity(intent);
                    }
                }
            }));
        }
    }

}
