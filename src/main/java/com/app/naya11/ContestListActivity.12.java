package com.app.naya11;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanContestList;
import com.app.naya11.home_tabs_fragment.FragmentFixtures;
import com.app.naya11.my_tab_fragment.fixture.MyFixtureContestDetailsActivity;
import com.app.naya11.my_tab_fragment.fixture.MyFixtureGroupContestLeaderboard;
import com.app.naya11.my_tab_fragment.fixture.MyJoinedFixtureContestListActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonSizeSpec;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The public static fields carry the selected match and contest between screens. They are written
 * by row binds and taps, so they reflect the most recent of those.
 */
public class ContestListActivity extends AppCompatActivity implements ResponseManager {
    public static String Matchid;
    public static String IntenTeamsName;
    public static String IntentTime;
    public static String IntentMatchId;
    public static String IntentTeamOneName;
    public static String IntentTeamTwoName;
    public static String ContestId;
    public static String total_entry = "";
    public static String virtual_plan = "";
    public static String EntryFee;
    public static String MyTeamEditorSave;
    public static String ContestBonusPercent;
    public static String Mulple_team;
    public static String MatchDateTime;
    public static String TeamMatchDateTime;
    public static String isFreeContest = "0";
    public static String isInviteJoin = "0";
    public static String isMVPContest = "0";
    public static String is_group;
    public static String group_count;
    public static String join_group;
    public static String maxTeamCount;
    public static String eleven_out = "";
    public static String contestName;
    public static String MyContestCode = "";
    public static String multipleTeam;
    /**
     * activity and context are used for intents, Glide and tooltips, so both must be assigned
     * before the list binds.
     */
    ContestListActivity activity;
    Context context;
    SessionManager sessionManager;
    /**
     * dCount and mCount are parsed as integers on every bind and join tap. Both must hold numeric
     * strings before the list is shown.
     */
    private String dCount;
    private String mCount;
    double TotalAmount;
    double EntryFeePayment;
    double FinaltoPayAmount;
    JSONArray tempArray;
    /**
     * prize_pool is shared by all rows. Each bind overwrites it with the formatted value of the
     * row being bound, and a row tap overwrites it again with the raw value before passing it on.
     */
    String prize_pool, min_join_team_data, team_skill_4Max, team_skill_5Max, team_skill_5ACT, team_skill_4ACT, teamSkillFlag, contest_description, bannerAffiliate;
    String entryFee;
    BeanContestList mvpWinnerPast;
    /**
     * When isQuickJoin is false, every join tap opens JoinContestActivity.
     */
    boolean isQuickJoin = false;
    String Is_expert = "0";

    /**
     * This is an inner class so rows can read the activity's fields and call startActivity and
     * getResources directly.
     */
    public class AdapterContestListItem extends RecyclerView.Adapter<AdapterContestListItem.MyViewHolder> {
        private ArrayList<BeanContestList> mListenerList;

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            BeanContestList obj = mListenerList.get(position);
            obj.getContest_id();
            obj.getContest_name();
            obj.getContest_tag();
            String deadline = obj.getWinners();
            Log.d("TAG", "onBindViewHolder: " + obj.getCategory_name());
            Log.d("TAG", "onBindViewHolder: " + obj.getContest_name());
            prize_pool = obj.getPrize_pool();
            // numDifferentiation takes an int, so prize_pool must be a whole-number string. A
            // value like "1500.5" throws NumberFormatException while binding.
            prize_pool = numDifferentiation(Integer.parseInt(prize_pool));
            String total_team = obj.getTotal_team();
            String join_team = obj.getJoin_team();
            obj.getContest_type();
            String rank1_prize = obj.getRank1_prize();
            teamSkillFlag = obj.getTeam_skill_flag();
            int min_join_team = Integer.parseInt(obj.getMin_join_team());
            min_join_team_data = String.valueOf(Integer.parseInt(obj.getMin_join_team()));
            int join_team_data = Integer.parseInt(obj.getJoin_team());

            String SpotLeft = "";

            SpotLeft = "  " + mListenerList.get(position);
            holder.tv_LiveContestDesc.setText(SpotLeft);
            String remaining_team = obj.getRemaining_team();
            holder.tvMonthlyJoin.setText(mListenerList.get(position).getMy_joined_monthly_team());
            holder.tvContestDescription.setText("  " + mListenerList.get(position).getCategory_name());
            if (!mListenerList.get(position).getNo_of_times_filled().equals("0")) {
                holder.tvNoOFFilled.setText("Contest filled " + mListenerList.get(position).getNo_of_times_filled() + " times");
                holder.tvNoOFFilled.setVisibility(View.VISIBLE);
            }
            // is_dynamic selects the layout: "0" shows Guaranteed and any other value shows
            // Flexible, "2" is the expert layout, "3" adds the fixed-rank icon, and "4" is the MVP
            // layout.
            if (mListenerList.get(position).getIs_dynamic().equals("0")) {
                holder.guaranteed_tv.setText("Guaranteed");
            } else {
                holder.guaranteed_tv.setText("Flexible");
            }
            if (mListenerList.get(position).getIs_dynamic().equals("3")) {
                holder.imFixRank.setVisibility(View.VISIBLE);
            } else {
                holder.imFixRank.setVisibility(View.INVISIBLE);
            }
            // tempArray lists joined entries keyed by "contestid". A row whose contest id appears
            // there hides its join button. When tempArray is null, the button's visibility is left
            // as it was.
            if (tempArray != null) {
                Log.d("TAG", "onBindViewHolder: " + tempArray);
                boolean hasElement = false;
                for (int i = 0; i < tempArray.length(); i++) {
                    try {
                        String entry = tempArray.getJSONObject(i).getString("contestid");
                        Log.d("TAG", "onBindViewHolder: " + entry);
                        Log.d("TAG", "onBindViewHolder: " + mListenerList.get(position).getContest_id());

                        if (mListenerList.get(position).getContest_id().equals(entry)) {
                            hasElement = true; // Element found in JSONArray
                            break; // No need to continue iterating
                        }
                    } catch (JSONException e) {
                        // An entry without a "contestid" string aborts binding with an unchecked
                        // exception.
                        throw new RuntimeException(e);
                    }
                }

                if (hasElement) {
                    holder.tv_JoinContest.setVisibility(View.GONE); // Hide the button
                } else {
                    holder.tv_JoinContest.setVisibility(View.VISIBLE); // Show the button
                }
            }

            // MVP rows parse jackpot and bumper as integers, so both must be whole-number strings
            // for these rows.
            if (mListenerList.get(position).getIs_dynamic().equals("4")) {
                holder.mvpTopImg.setVisibility(View.VISIBLE);
                holder.mvpBottomImg.setVisibility(View.VISIBLE);
                holder.winnerNameMVP.setVisibility(View.VISIBLE);
                holder.mvpbannerImg.setVisibility(View.VISIBLE);
                holder.bumper_ll.setVisibility(View.VISIBLE);
                holder.jackpot_ll.setVisibility(View.VISIBLE);
                holder.jackpot_tv.setText("₹ " + numDifferentiation(Integer.parseInt(mListenerList.get(position).getJackpot())));
                holder.bumper_tv.setText("₹ " + numDifferentiation(Integer.parseInt(mListenerList.get(position).getBumper())));
                if (mListenerList.get(position).getJoin_team_flag().equals("1"))
                    holder.joinTeam.setVisibility(View.VISIBLE);
                if (mListenerList.get(position).getLeaderboard_flag().equals("1"))
                    holder.leaderboard.setVisibility(View.VISIBLE);
                if (mListenerList.get(position).getFree_contest_flag().equals("1"))
                    holder.freeContest.setVisibility(View.VISIBLE);
                // Each tap builds a fresh tooltip above the tapped view. The text is treated as
                // HTML because setTextIsHtml is true.
                holder.freeContest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new Balloon.Builder(context)
                                .setArrowSize(10)
                                .setArrowOrientation(ArrowOrientation.TOP)
                                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                .setArrowPosition(0.5f)
                                .setWidth(BalloonSizeSpec.WRAP)
                                .setTextSize(15f)
                                .setCornerRadius(4f)
                                .setAlpha(0.9f)
                                .setText("Play same contest of any match to increase the count. If you join with 20 teams, it is counted 20 times")
                                .setTextColor(ContextCompat.getColor(context, R.color.blck))
                                .setTextIsHtml(true)
                                .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                                .setBalloonAnimation(BalloonAnimation.FADE)
                                .build()
                                .showAlignTop(view);
                    }
                });
                holder.teamSkill.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        new Balloon.Builder(context)
                                .setArrowSize(10)
                                .setArrowOrientation(ArrowOrientation.TOP)
                                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                .setArrowPosition(0.5f)
                                .setWidth(BalloonSizeSpec.WRAP)
                                .setTextSize(15f)
                                .setCornerRadius(4f)
                                .setAlpha(0.9f)
                                .setText("% of contest profit if shared for a skill score of 4 or 5. Profit of all contests joined with that team will be shared.")
                                .setTextColor(ContextCompat.getColor(context, R.color.blck))
                                .setTextIsHtml(true)
                                .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                                .setBalloonAnimation(BalloonAnimation.FADE)
                                .build()
                                .showAlignTop(view);
                    }
                });
                holder.leaderboard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new Balloon.Builder(context)
                                .setArrowSize(10)
                                .setArrowOrientation(ArrowOrientation.TOP)
                                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                .setArrowPosition(0.5f)
                                .setWidth(BalloonSizeSpec.WRAP)
                                .setTextSize(15f)
                                .setCornerRadius(4f)
                                .setAlpha(0.9f)
                                .setText("Leaderboard points will be counted when u play this match.")
                                .setTextColor(ContextCompat.getColor(context, R.color.blck))
                                .setTextIsHtml(true)
                                .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                                .setBalloonAnimation(BalloonAnimation.FADE)
                                .build()
                                .showAlignTop(view);

                    }
                });
                holder.joinTeam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new Balloon.Builder(context)
                                .setArrowSize(10)
                                .setArrowOrientation(ArrowOrientation.TOP)
                                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                .setArrowPosition(0.5f)
                                .setWidth(BalloonSizeSpec.WRAP)
                                .setTextSize(15f)
                                .setCornerRadius(4f)
                                .setAlpha(0.9f)
                                .setText("Join contest with 20 teams to get entry fees of 1 team refunded.")
                                .setTextColor(ContextCompat.getColor(context, R.color.blck))
                                .setTextIsHtml(true)
                                .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                                .setBalloonAnimation(BalloonAnimation.FADE)
                                .build()
                                .showAlignTop(view);
                    }
                });
                // When there is no past MVP winner, the row shows "Join Now" with the default
                // jackpot banner and hides the winner image.
                if (mvpWinnerPast == null) {
                    holder.winnerNameMVP.setText("Join Now");
                    holder.mvpWinnerImg.setVisibility(View.INVISIBLE);
                    holder.mvpbannerImg.setImageResource(R.drawable.jackpot_mvp);

                } else {
                    Log.d("TAG", "onBindViewHolder: " + mvpWinnerPast.getMvp_match());
                    // getMvp_match can be null, and this check keeps the equals call from being
                    // made on null.
                    if(mvpWinnerPast.getMvp_match() != null)
                    if (mvpWinnerPast.getMvp_match().equals("Jackpot")) {
                        holder.mvpbannerImg.setImageResource(R.drawable.jackpot_mvp);
                    }
                    holder.winnerNameMVP.setText(mvpWinnerPast.getWinner_name());
                    holder.mvpWinnerImg.setVisibility(View.VISIBLE);
                    holder.past_tv.setVisibility(View.VISIBLE);
                    Glide.with(context).load(Config.ProfileIMAGEBASEURL + mListenerList.get(position).getImage()).error(R.drawable.profile_pic_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mvpWinnerImg);
                }
            } else {
                // Non-MVP rows show the past winner's points, name and image. If the image fails
                // to load, the profile drawable is shown.
                holder.rankPoints.setVisibility(View.VISIBLE);
                holder.rankImg.setVisibility(View.VISIBLE);
                holder.winnerName.setVisibility(View.VISIBLE);
                holder.winnerImg.setVisibility(View.VISIBLE);
                holder.rankPoints.setText(mListenerList.get(position).getMax_points());
                holder.winnerName.setText(mListenerList.get(position).getPast_winner_name());
                Glide.with(context).load(Config.ProfileIMAGEBASEURL + mListenerList.get(position).getPast_winner_image()).error(R.drawable.profile).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.winnerImg);
                if (mListenerList.get(position).getJoin_team_flag().equals("1"))
                    holder.joinTeam.setVisibility(View.VISIBLE);
                if (mListenerList.get(position).getLeaderboard_flag().equals("1"))
                    holder.leaderboard.setVisibility(View.VISIBLE);
                if (mListenerList.get(position).getTeam_skill_flag().equals("1")) {
                    holder.teamSkill.setVisibility(View.VISIBLE);
                    holder.llTeamSkill.setVisibility(View.VISIBLE);
                    holder.tv_teamskill5.setText("₹" + mListenerList.get(position).getTeam_skill_5_max());
                    holder.tv_teamskill4.setText("₹" + mListenerList.get(position).getTeam_skill_4_max());
                }
                if (mListenerList.get(position).getFree_contest_flag().equals("1"))
                    holder.freeContest.setVisibility(View.VISIBLE);
            }
            // Tapping the MVP image starts a new team for an MVP contest by setting the static
            // editor mode and MVP flag before CreateTeamActivity opens.
            holder.mvpBottomImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyTeamEditorSave = "New";
                    isMVPContest = "1";
                    Intent iv = new Intent(activity, CreateTeamActivity.class);
                    iv.putExtra("Activity", "ContestListActivity");
                    iv.putExtra("eleven_out", eleven_out);
                    startActivity(iv);
                }
            });

            // Expert rows hide the prize, progress and team counts, and show the contest note and
            // the expert's image instead.
            if (mListenerList.get(position).getIs_dynamic().equals("2")) {
                holder.llHint.setVisibility(View.GONE);
                holder.tv_WinnersCount.setVisibility(View.GONE);
                holder.tvHint.setVisibility(View.VISIBLE);
                holder.tvWinninerHint.setVisibility(View.GONE);

                holder.tvHint.setText(mListenerList.get(position).getContest_note1());
                holder.rlExpertContest.setVisibility(View.VISIBLE);

                holder.tvContestDescription.setText("  " + mListenerList.get(position).getContest_description());
                holder.tvPrizePool.setVisibility(View.GONE);
                holder.PB_EntryProgress.setVisibility(View.GONE);
                holder.tv_TeamLeftCount.setVisibility(View.GONE);
                holder.tv_TotalPrice.setVisibility(View.GONE);
                holder.tv_TotalTeamCount.setVisibility(View.GONE);
                Glide.with(context).load(Config.expertImage + mListenerList.get(position).getExpert_image()).error(R.drawable.gm_app_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.im_PlayerImage);
            }
            holder.tvInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The team-name parameter has all whitespace removed, so "Team A vs Team B"
                    // becomes "TeamAvsTeamB". IntenTeamsName must be set before the invite button
                    // is tapped, or trim throws.
                    String contest_share_link = "https://fantasy-contest.example/contest?cid=" + mListenerList.get(position).getContest_id() + "&mid=" + mListenerList.get(position).getMatch_id() + "&tn=" + IntenTeamsName.trim().replaceAll("\\s+", "") + "&t1=" + IntentTeamOneName + "&t2=" + IntentTeamTwoName + "&uid=" + sessionManager.getUser(context).getUser_id();
                    Log.d("TAG", "onClick: " + contest_share_link);
                    // When an affiliate banner is set, the invite opens the affiliate popup
                    // instead of building a dynamic link.
                    if (bannerAffiliate != null) {
                        showAffiliatePopup(contest_share_link, mListenerList.get(position).getContest_name(), mListenerList.get(position).getUnique_code(), mListenerList.get(position).getIs_private(), mListenerList.get(position).getCategory_name(), mListenerList.get(position).getEntry(), mListenerList.get(position).getPrize_pool());
                    } else {
                        // Only a success listener is attached, so the share sheet opens only after
                        // Firebase returns a short link.
                        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(contest_share_link)).setDomainUriPrefix("https://fantasy-contest.example/").setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.app.naya11").build()).buildShortDynamicLink().addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                            @Override
                            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                                Uri mInvitationUrl = shortDynamicLink.getShortLink();
                                Log.e("mInvitationUrl", mInvitationUrl + "");
                                Log.e("mInvitationUrl", position + "");

                                Intent shareIntent = new Intent();
                                String share_msg = "";
                                share_msg = "Entry Fees: " + obj.getEntry() + "Max Prize Pool: " + obj.getPrize_pool() + "Rank 1 Prize : " + obj.getRank1_prize() + "Category  : " + obj.getCategory_name() + "Join this contest using this link – " + mInvitationUrl + "\n Contest Details :- " + obj.getContest_name()
                                        + "\nMatch ( " + IntentTeamOneName + " VS " + IntentTeamTwoName + ") " + FragmentFixtures.dateFormater(TeamMatchDateTime, "E, dd MMM hh:mm aa", "yyyy-MM-dd HH:mm:ss") + "\n\n";
                                // Private contests add their unique code to the shared message.
                                if (mListenerList.get(position).getIs_private().equals("1")) {
                                    share_msg = share_msg + "\n 9.\tContest Code:- " + mListenerList.get(position).getUnique_code();
                                }

                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.putExtra(Intent.EXTRA_TEXT, share_msg);
                                shareIntent.setType("text/plain");
                                startActivity(Intent.createChooser(shareIntent, "Share"));

                            }
                        });

                    }
                }
            });
            // A row shows a paid entry fee only when the entry is not "0" and the user's monthly
            // joins are below mCount. For example, with mCount "5", joined "3" and entry "49", the
            // button reads ₹49. With joined "5" and a non-zero prize pool, the last branch shows
            // "Monthly Free Contest".
            if (!mListenerList.get(position).getEntry().equals("0") && Integer.parseInt(mListenerList.get(position).getMy_joined_monthly_team()) < Integer.parseInt(mCount)) {

                holder.tv_TotalPrice.setText("₹ " + prize_pool);
                entryFee = obj.getEntry();
                holder.tv_JoinContest.setText("₹" + entryFee);
                holder.max_team.setText("₹ " + rank1_prize);

            } else {
                // A prize pool of "0" marks a practice contest, which hides the prize and winner
                // views.
                if (mListenerList.get(position).getPrize_pool().equals("0")) {
                    holder.tv_JoinContest.setText("Free");
                    holder.max_team.setText("Glory awaits!");
                    holder.tvPrizePool.setText("Practice Contest");
                    holder.tv_TotalPrice.setVisibility(View.INVISIBLE);
                    holder.llWinnerInfo.setVisibility(View.INVISIBLE);
                    holder.llWinnerPer.setVisibility(View.INVISIBLE);
                } else if (!mListenerList.get(position).getPrize_pool().equals("0") && Integer.parseInt(mListenerList.get(position).getMy_joined_monthly_team()) != Integer.parseInt(mCount)) {
                    // Binding a row writes the static isFreeContest as a side effect. The value
                    // that counts for a join is the one the join tap sets again further down.
                    isFreeContest = "1";
                    holder.tv_TotalPrice.setText("₹ " + prize_pool);
                    entryFee = obj.getEntry();
                    holder.tv_JoinContest.setText("Free");
                    holder.max_team.setText("₹ " + rank1_prize);
                } else {

                    isFreeContest = "1";
                    holder.tv_TotalPrice.setText("₹ " + prize_pool);
                    entryFee = obj.getEntry();
                    holder.tv_JoinContest.setText("Free");
                    holder.max_team.setText("₹ " + rank1_prize);
                    holder.tvPrizePool.setText("Monthly Free Contest");
                }
            }

            // Group contests count spots in groups. Spots left is group_count minus join_group,
            // floored at 0. For example, 10 groups with 12 joined shows "0 Spots Left".
            if (mListenerList.get(position).getIs_group().equals("1")) {
                holder.imGroupJoin.setVisibility(View.VISIBLE);
                holder.imJoinGroup.setVisibility(View.VISIBLE);

                int leftCount = Integer.parseInt(mListenerList.get(position).getGroup_count()) - Integer.parseInt(mListenerList.get(position).getJoin_group());
                if (leftCount < 0) {
                    leftCount = 0;
                    holder.tv_TeamLeftCount.setText(leftCount + " Spots Left");
                } else {
                    holder.tv_TeamLeftCount.setText(leftCount + " Spots Left");
                }
                holder.tvGroupJoin.setText(total_team);
                holder.PB_EntryProgress.setMax(Integer.parseInt(mListenerList.get(position).getGroup_count()));
                holder.PB_EntryProgress.setProgress(Integer.parseInt(mListenerList.get(position).getJoin_group()));
                holder.tv_TotalTeamCount.setText(mListenerList.get(position).getGroup_count() + " Group");

                // The percentage uses float division because total is a float. For example, 3
                // winners out of 8 groups gives 37.5, which Math.round shows as 38%. A zero total
                // does not throw an exception here.
                float total = 0, percentage = 0;

                total = Integer.parseInt(mListenerList.get(position).getGroup_count());
                // The winners value is read into the variable named deadline at the top of this
                // method. It must parse as an integer.
                percentage = (Integer.parseInt(deadline) / total) * 100;

                holder.winTeams.setText(Math.round(percentage) + "%");
            } else {
                holder.PB_EntryProgress.setMax(Integer.parseInt(total_team));
                holder.PB_EntryProgress.setProgress(Integer.parseInt(join_team));
                holder.imGroupJoin.setVisibility(View.INVISIBLE);
                holder.imJoinGroup.setVisibility(View.INVISIBLE);
                holder.llGroupJoin.setVisibility(View.INVISIBLE);
                // A negative remaining count is shown as 0.
                if (Integer.parseInt(remaining_team) < 0) {
                    holder.tv_TeamLeftCount.setText("0  Spots Left");
                } else {
                    holder.tv_TeamLeftCount.setText(remaining_team + " Spots Left");
                }

                holder.tv_TotalTeamCount.setText(total_team + " Teams");

                float total = 0, percentage = 0;

                total = Integer.parseInt(total_team);
                percentage = (Integer.parseInt(deadline) / total) * 100;

                holder.winTeams.setText(Math.round(percentage) + "%");
            }

            if (mListenerList.get(position).getIs_group().equals("1")) {
                int min_join_data_gro = Integer.parseInt(obj.getMin_join_team());
                int join_data_gro = Integer.parseInt(obj.getJoin_group());
                if (min_join_data_gro > join_data_gro) {
                    holder.tvMimJoinAlert.setText("Need " + (min_join_team - join_data_gro) + " more participant");
                    holder.tvMimJoinAlert.setVisibility(View.VISIBLE);
                    holder.imMimJoinAlert.setVisibility(View.INVISIBLE);
                } else {
                    holder.tvMimJoinAlert.setVisibility(View.GONE);
                    holder.imMimJoinAlert.setVisibility(View.VISIBLE);
                    holder.tvMimJoinAlert.setText("Contest will not be cancelled");
                    holder.tvMimJoinAlert.setTextColor(Color.parseColor("#109e38"));
                    holder.tv_JoinContest.setBackground(getResources().getDrawable(R.drawable.green_selected));

                    holder.tvMimJoinAlert.setTextSize(12);
                    holder.tvTotalJoinDay.setTextSize(12);
                    holder.tvTotalJoinDay.setTypeface(holder.tvTotalJoinDay.getTypeface(), Typeface.BOLD);
                    holder.tvMimJoinAlert.setTypeface(holder.tvMimJoinAlert.getTypeface(), Typeface.BOLD);

                }
            } else {
                // Below the minimum, the row asks for the difference. For example, a minimum of 10
                // with 7 joined shows "Need 3 more participant". Otherwise the alert text is
                // hidden, the icon is shown and the join button turns green.
                if (min_join_team > join_team_data) {
                    holder.tvMimJoinAlert.setText("Need " + (min_join_team - join_team_data) + " more participant");
                    holder.tvMimJoinAlert.setVisibility(View.VISIBLE);
                    holder.imMimJoinAlert.setVisibility(View.INVISIBLE);
                } else {
                    holder.tvMimJoinAlert.setText("Contest will not be cancelled");
                    holder.tvMimJoinAlert.setTextColor(Color.parseColor("#109e38"));
                    holder.tvMimJoinAlert.setVisibility(View.GONE);
                    holder.imMimJoinAlert.setVisibility(View.VISIBLE);
                    holder.tv_JoinContest.setBackground(getResources().getDrawable(R.drawable.green_selected));

                    holder.tvMimJoinAlert.setTextSize(12);
                    holder.tvTotalJoinDay.setTextSize(12);
                    holder.tvTotalJoinDay.setTypeface(holder.tvTotalJoinDay.getTypeface(), Typeface.BOLD);
                    holder.tvMimJoinAlert.setTypeface(holder.tvMimJoinAlert.getTypeface(), Typeface.BOLD);

                }
            }

            // This count is computed for every row, not only group rows, so group_count and
            // join_group must parse as integers even when is_group is "0". A group row with 0
            // slots left becomes "Join by Invite Code".
            int leftCount = Integer.parseInt(mListenerList.get(position).getGroup_count()) - Integer.parseInt(mListenerList.get(position).getJoin_group());
            if (mListenerList.get(position).getIs_group().equals("1") && leftCount == 0) {
                holder.tv_JoinContest.setText("Join by Invite Code");
                holder.tv_JoinContest.setBackground(getResources().getDrawable(R.drawable.green_selected));
                holder.tvGroupSlotFull.setVisibility(View.VISIBLE);
            } else {
                holder.tvGroupSlotFull.setVisibility(View.GONE);
            }
            // A multiple_teams value of "0" marks a single-entry contest. For multi-entry
            // contests, the joined count appears only when dCount is at most max_team_join.
            if (obj.getMultiple_teams().equals("0")) {
                holder.imEntry.setImageResource(R.drawable.s);
                holder.tv_EntryFees.setText("");
                holder.tvTotalJoinDay.setVisibility(View.GONE);
            } else {
                holder.imEntry.setImageResource(R.drawable.m);
                if (Integer.parseInt(dCount) <= Integer.parseInt(mListenerList.get(position).getMax_team_join())) {
                    holder.tvTotalJoinDay.setVisibility(View.VISIBLE);
                    holder.tvTotalJoinDay.setText("Joined with : " + mListenerList.get(position).getMy_joined_total_team() + "/" + mListenerList.get(position).getMax_team_join() + " teams");
                } else {
                    holder.tvTotalJoinDay.setVisibility(View.GONE);
                }
                holder.tv_EntryFees.setText(mListenerList.get(position).getMax_team_join());
            }


            String entry = obj.getEntry();
            // These statics are overwritten on every bind, so after scrolling they hold the last
            // bound row's values, not the tapped row's. The join tap sets ContestBonusPercent
            // again from its own row before it is used.
            ContestBonusPercent = obj.getBonus_percentage();
            Mulple_team = obj.getMultiple_teams();
            if (mListenerList.get(position).getIs_dynamic().equals("4")) {
                holder.llPrizePool.setVisibility(View.INVISIBLE);
            }
            // A bonus of "0" hides all bonus views. Otherwise the message text is set but kept
            // hidden, and only the icon is shown.
            if (ContestBonusPercent.equals("0")) {
                holder.tv_Contest_bonus_msg.setVisibility(View.GONE);
                holder.lLContestBonusMsg.setVisibility(View.GONE);
                holder.imContestBonusMsg.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_Contest_bonus_msg.setText("Join This Contest and use " + ContestBonusPercent + "% Bonus Amount");
                holder.tv_Contest_bonus_msg.setVisibility(View.GONE);
                holder.imContestBonusMsg.setVisibility(View.VISIBLE);
            }
            Log.d("TAG", "onBindViewHolder: " + tempArray);
            if (tempArray != null) {
                Log.d("TAG", "onBindViewHolder: " + tempArray);
                boolean hasElement = false;
                for (int i = 0; i < tempArray.length(); i++) {
                    try {
                        String entry1 = tempArray.getJSONObject(i).getString("contestid");
                        Log.d("TAG", "onBindViewHolder: " + entry1);
                        Log.d("TAG", "onBindViewHolder: " + mListenerList.get(position).getContest_id());
                        if (mListenerList.get(position).getContest_id().equals(entry1)) {
                            hasElement = true; // Element found in JSONArray
                            break; // No need to continue iterating
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }

                if (hasElement) {
                    holder.tv_JoinContest.setVisibility(View.GONE); // Hide the button
                } else {
                    holder.tv_JoinContest.setVisibility(View.VISIBLE); // Show the button
                }
            }

            holder.contestList_LL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContestId = obj.getContest_id();
                    contest_description = obj.getContest_description();
                    prize_pool = obj.getPrize_pool();
                    team_skill_4Max = obj.getTeam_skill_4_max();
                    team_skill_5Max = obj.getTeam_skill_5_max();
                    team_skill_5ACT = obj.getTeam_skill_5_act();
                    team_skill_4ACT = obj.getTeam_skill_4_act();

                    Matchid = IntentMatchId;
                    ContestId = mListenerList.get(position).getContest_id();
                    int remaining_team = Integer.parseInt(mListenerList.get(position).getRemaining_team());
                    // total_entry is the number of teams already joined, found as total minus
                    // remaining. For example, 100 total with 37 remaining gives "63".
                    total_entry = String.valueOf(Integer.parseInt(mListenerList.get(position).getTotal_team()) - remaining_team);
                    virtual_plan = mListenerList.get(position).getIs_dynamic();
                    prize_pool = mListenerList.get(position).getPrize_pool();
                    min_join_team_data = String.valueOf(Integer.parseInt(mListenerList.get(position).getMin_join_team()));


                    // The match context is copied onto MyJoinedFixtureContestListActivity's
                    // statics before the intent is started, so that screen sees this row's
                    // contest.
                    MyJoinedFixtureContestListActivity.IntentMatchId = Matchid;
                    MyJoinedFixtureContestListActivity.ContestId = ContestId;
                    MyJoinedFixtureContestListActivity.Matchid = Matchid;
                    MyJoinedFixtureContestListActivity.IntentTime = IntentTime;
                    MyJoinedFixtureContestListActivity.IntenTeamsName = IntenTeamsName;
                    MyJoinedFixtureContestListActivity.IntentTeamOneName = IntentTeamOneName;
                    MyJoinedFixtureContestListActivity.IntentTeamTwoName = IntentTeamTwoName;
                    MyJoinedFixtureContestListActivity.eleven_out = eleven_out;
                    MyJoinedFixtureContestListActivity.MatchDateTime = MatchDateTime;
                    Intent intent = null;
                    // Group contests open the group leaderboard screen, and all other contests
                    // open the contest details screen.
                    if (mListenerList.get(position).getIs_group().equals("1")) {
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
                    intent.putExtra("match_id", Matchid);
                    startActivity(intent);
                }
            });

            holder.lLTotalMonthly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Validations.showToast(context, "You played this contest " + mListenerList.get(position).getMy_joined_monthly_team() + " times ");
                }
            });
            holder.tv_JoinContest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("TAG", "onClick: " + isQuickJoin);
                    Log.d("TAG", "onClick: " + mListenerList.get(position).isQuickJoin());
                    if (Integer.parseInt(mListenerList.get(position).getEntry()) > 0) {
                        // Paid entries require a complete profile: a non-empty country, a state
                        // when the country is "India", and a date of birth. If any is missing, the
                        // user goes to EditProfileContestActivity instead of joining.
                        if (sessionManager.getUser(context).getCountry().equals("") || (sessionManager.getUser(context).getCountry().equals("India") && sessionManager.getUser(context).getState().equals("")) || sessionManager.getUser(context).getDob().equals("")) {
                            Intent add_account = new Intent(activity, EditProfileContestActivity.class);
                            startActivity(add_account);
                        } else {
                            if (sessionManager.getUser(context).getCountry().equals("India") && !Validations.StateValidatore(sessionManager.getUser(context).getState(), context)) {
                                Dialog();
                            } else if (Validations.getAgeValidate(sessionManager.getUser(context).getDob()) <= 17) {
                                DialogAge();
                            } else if (mListenerList.get(position).getRemaining_team().equals("0") && mListenerList.get(position).getIs_group().equals("0")) {
                                Validations.showToast(context, "Contest Full");
                            } else {
                                MyTeamEditorSave = "Save";
                                // A join from the list never carries a contest code, so the code
                                // is cleared before JoinContestActivity reads it.
                                MyContestCode = "";
                                ContestId = obj.getContest_id();
                                ContestBonusPercent = obj.getBonus_percentage();
                                multipleTeam = obj.getMultiple_teams();
                                // A contest becomes free once the monthly joined count reaches
                                // mCount. With mCount "5", joined "5" gives isFreeContest "1" and
                                // joined "4" gives "0". EntryFee holds the listed entry either
                                // way, so the free decision travels only in isFreeContest.
                                if (Integer.parseInt(mListenerList.get(position).getMy_joined_monthly_team()) >= Integer.parseInt(mCount)) {
                                    EntryFee = mListenerList.get(position).getEntry();
                                    isFreeContest = "1";
                                } else {
                                    isFreeContest = "0";
                                    EntryFee = mListenerList.get(position).getEntry();
                                }
                                // isInviteJoin is "1" only for a group contest whose group_count
                                // equals join_group. For example, 8 groups with 8 joined gives
                                // "1", and 8 with 7 joined gives "0".
                                int leftCount = Integer.parseInt(mListenerList.get(position).getGroup_count()) - Integer.parseInt(mListenerList.get(position).getJoin_group());
                                if (leftCount == 0 && mListenerList.get(position).getIs_group().equals("1")) {
                                    isInviteJoin = "1";
                                } else {
                                    isInviteJoin = "0";
                                }
                                is_group = mListenerList.get(position).getIs_group();
                                group_count = mListenerList.get(position).getGroup_count();
                                join_group = mListenerList.get(position).getJoin_group();
                                maxTeamCount = mListenerList.get(position).getMax_team_join();
                                contestName = mListenerList.get(position).getContest_name();

                                if (mListenerList.get(position).getIs_dynamic().equals("4")) {
                                    isMVPContest = "1";
                                } else isMVPContest = "0";
                                // Quick join needs two taps. The first tap sets quickJoin on the
                                // bean and greys the button as "Confirmed ₹…". A later tap on the
                                // same row finds the flag and calls callJoinContest. When the
                                // activity's isQuickJoin is false, the tap opens
                                // JoinContestActivity instead.
                                if (isQuickJoin) {
                                    callMyAccountDetails(true);
                                    // Quick join compares TotalAmount against FinaltoPayAmount.
                                    // When the balance is short, a dialog offers AddCashActivity
                                    // with EntryFeePayment.
                                    if (TotalAmount >= FinaltoPayAmount) {
                                        if (mListenerList.get(position).isQuickJoin()) {
                                            holder.tv_JoinContest.setVisibility(View.GONE);
                                            Log.d("TAG", "createRequestJsonJoin: " + Is_expert);
                                            callJoinContest(true);
                                        } else {
                                            mListenerList.get(position).setQuickJoin(true);
                                            holder.tv_JoinContest.setText("Confirmed ₹" + mListenerList.get(position).getEntry());
                                            holder.tv_JoinContest.setBackgroundTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.grey_600)));
                                        }

                                    } else {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                        builder.setMessage("Not enough balance in your account to join contest.");
                                        builder.setPositiveButton("Add Amount", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent t = new Intent(activity, AddCashActivity.class);
                                                t.putExtra("Activity", "PaymentConfirmationActivity");
                                                t.putExtra("EntryFee", EntryFeePayment);
                                                startActivity(t);
                                            }
                                        });
                                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        });
                                        builder.create().show();
                                    }
                                } else {
                                    // A normal join passes the entry, an empty contest code and
                                    // the group fields to JoinContestActivity.
                                    Intent intent = new Intent(activity, JoinContestActivity.class);
                                    intent.putExtra("EntryFee", entry);
                                    intent.putExtra("ContestCode", MyContestCode);
                                    intent.putExtra("eleven_out", eleven_out);
                                    intent.putExtra("is_group", is_group);
                                    intent.putExtra("group_count", group_count);
                                    intent.putExtra("Join_group", join_group);
                                    startActivity(intent);
                                }
                            }
                        }
                    } else {
                        Log.d("TAG", "onClick: else " + isQuickJoin);

                        if (mListenerList.get(position).getRemaining_team().equals("0") && mListenerList.get(position).getIs_group().equals("0")) {
                            Validations.showToast(context, "Contest Full");
                        } else {
                            MyTeamEditorSave = "Save";
                            MyContestCode = "";
                            ContestId = obj.getContest_id();
                            ContestBonusPercent = obj.getBonus_percentage();
                            EntryFee = obj.getEntry();
                            is_group = mListenerList.get(position).getIs_group();
                            multipleTeam = mListenerList.get(position).getMultiple_teams();
                            contestName = mListenerList.get(position).getCategory_name();
                            maxTeamCount = mListenerList.get(position).getMax_team_join();
                            if (Integer.parseInt(mListenerList.get(position).getMy_joined_monthly_team()) >= Integer.parseInt(mCount)) {
                                EntryFee = obj.getEntry();
                                isFreeContest = "1";
                            } else {
                                isFreeContest = "0";
                                EntryFee = mListenerList.get(position).getEntry();
                            }
                            int leftCount = Integer.parseInt(mListenerList.get(position).getGroup_count()) - Integer.parseInt(mListenerList.get(position).getJoin_group());
                            if (leftCount == 0 && mListenerList.get(position).getIs_group().equals("1")) {
                                isInviteJoin = "1";
                            } else {
                                isInviteJoin = "0";
                            }

                            if (mListenerList.get(position).getIs_dynamic().equals("4")) {
                                isMVPContest = "1";
                            } else isMVPContest = "0";
                            Log.d("TAG", "onClick: " + isQuickJoin);
                            Log.d("TAG", "onClick: " + mListenerList.get(position).isQuickJoin());
                            if (isQuickJoin) {
                                Log.d("TAG", "onClick: " + mListenerList.get(position).isQuickJoin());
                                if (mListenerList.get(position).isQuickJoin()) {
                                    callJoinContest(true);
                                } else {
                                    mListenerList.get(position).setQuickJoin(true);
                                    holder.tv_JoinContest.setText("Confirmed " + entryFee);
                                    holder.tv_JoinContest.setBackgroundTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.grey_600)));
                                }
                            } else {
                                Intent intent = new Intent(activity, JoinContestActivity.class);
                                intent.putExtra("EntryFee", entry);
                                intent.putExtra("ContestCode", MyContestCode);
                                intent.putExtra("eleven_out", eleven_out);
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
        }
    }

}
