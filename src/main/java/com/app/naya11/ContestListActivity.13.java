package com.app.naya11;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanContestList;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.Comparator;

// Contest list adapter with its number formatting and view holder, and the comparators that
// sort contest items by remaining teams, total teams, monthly joins, prize pool and entry fee.
public class ContestListActivity extends AppCompatActivity implements ResponseManager {
    /**
     * Sort direction and key for the comparators below. Each comparator only checks its own
     * "...Up" value, so any other value, including this default, sorts that key ascending.
     */
    String mode = "PrizePoolDown";

    public class AdapterContestListItem extends RecyclerView.Adapter<AdapterContestListItem.MyViewHolder> {

        /**
         * Shortens an amount to Cr (10,000,000), L (100,000) or k (1,000) with one decimal, using
         * the default locale's decimal separator. Examples: 25000000 gives "2.5 Cr", 250000 gives
         * "2.5 L", 1500 gives "1.5 k".
         */
        public String formatNumber(double value) {
            if (value >= 10000000) {
                return String.format("%.1f Cr", value / 10000000);
            } else if (value >= 99999) {
                return String.format("%.1f L", value / 100000);
            } else if (value >= 1000) {
                return String.format("%.1f k", value / 1000);
            } else if (value == 0) {
                return "-";
            } else {
                // Values below 1000 keep the double formatting, so 500 shows as "500.0". Negative
                // values also land here unshortened.
                return String.valueOf(value);
            }
        }

        /**
         * Every position gets its own view type, so RecyclerView only reuses a holder for the same
         * position and rows never share recycled views.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Holds every view a contest row can show. findViewById returns null for any id missing
         * from the inflated layout, so fields for absent views stay null.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_LiveContestDesc,tvTotalWinningTitle,tv_TotalTeamCount,tvTotalJoinDay,tvMonthlyJoin,tv_TeamLeftCount,
                    tv_TotalPrice,tvPrizePool,tvHint,tv_JoinContest, tvGroupJoin,tv_LiveContestName, tv_WinnersCount,tvMimJoinAlert,
                    tv_EntryFees,tv_Contest_bonus_msg,tvWinninerHint,tvContestDescription,winTeams,contest_type,max_team,tvExperContestMsg,tvGroupSlotFull;
            ProgressBar PB_EntryProgress;

            LinearLayout llPrizePool,llEntryFee,llGroupJoin,LLContestTop,llFirstRank,llWinnerPer,llContestPrizePool,llJoin,llHint,llWinnerInfo;
            LinearLayout lLContestBonusMsg,lLTotalMonthly;

            ImageView im_type,imMimJoinAlert,imGroupJoin,joinTeam,teamSkill,freeContest, leaderboard,imEntry,imFixRank,imContestBonusMsg,imJoinGroup;
            LinearLayout contestList_LL;
            RelativeLayout rlExpertContest;
            CircleImageView im_PlayerImage;
            LinearLayout contestLLImg;
            LinearLayout llTeamSkill;
            TextView tv_teamskill4,tv_teamskill5,past_tv,tvInvite,rankPoints, winnerName, winnerNameMVP,tvNoOFFilled;
            CircleImageView winnerImg,mvpWinnerImg;
            ImageView imProviderTeam,mvpBottomImg, mvpTopImg, rankImg, mvpbannerImg,add_img;
            LinearLayout jackpot_ll,bumper_ll;
            TextView jackpot_tv,bumper_tv,guaranteed_tv;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_LiveContestName = itemView.findViewById(R.id.tv_LiveContestName);
                tv_LiveContestDesc = itemView.findViewById(R.id.tv_LiveContestDesc);
                tv_TotalPrice = itemView.findViewById(R.id.tv_TotalPrice);
                tvPrizePool = itemView.findViewById(R.id.tvPrizePool);
                tv_WinnersCount = itemView.findViewById(R.id.tv_WinnersCount);
                tv_EntryFees = itemView.findViewById(R.id.tv_EntryFees);
                tv_TeamLeftCount = itemView.findViewById(R.id.tv_TeamLeftCount);
                tvGroupJoin = itemView.findViewById(R.id.tvGroupJoin);
                tv_TotalTeamCount = itemView.findViewById(R.id.tv_TotalTeamCount);
                tvTotalJoinDay = itemView.findViewById(R.id.tvTotalJoinDay);
                tvMonthlyJoin = itemView.findViewById(R.id.tvMonthlyJoin);
                PB_EntryProgress = itemView.findViewById(R.id.PB_EntryProgress);
                tv_JoinContest = itemView.findViewById(R.id.tv_JoinContest);
                tv_Contest_bonus_msg = itemView.findViewById(R.id.tv_Contest_bonus_msg);
                tvContestDescription = itemView.findViewById(R.id.tvContestDescription);
                winTeams = itemView.findViewById(R.id.winteams);
                contest_type = itemView.findViewById(R.id.contest_type);
                max_team = itemView.findViewById(R.id.max_team);
                tvMimJoinAlert = itemView.findViewById(R.id.tvMimJoinAlert);
                im_type = itemView.findViewById(R.id.im_type);
                imEntry = itemView.findViewById(R.id.imEntry);
                imFixRank = itemView.findViewById(R.id.imFixRank);
                imMimJoinAlert = itemView.findViewById(R.id.imMimJoinAlert);
                imContestBonusMsg = itemView.findViewById(R.id.imContestBonusMsg);
                imJoinGroup = itemView.findViewById(R.id.imJoinGroup);
                imGroupJoin = itemView.findViewById(R.id.imGroupJoin);
                lLContestBonusMsg = itemView.findViewById(R.id.lLContestBonusMsg);
                lLTotalMonthly = itemView.findViewById(R.id.lLTotalMonthly);
                llGroupJoin = itemView.findViewById(R.id.llGroupJoin);
                llWinnerPer = itemView.findViewById(R.id.llWinnerPer);
                llFirstRank = itemView.findViewById(R.id.llFirstRank);
                LLContestTop = itemView.findViewById(R.id.LL_ContestTop);
                llContestPrizePool = itemView.findViewById(R.id.llContestPrizePool);
                llJoin = itemView.findViewById(R.id.llJoin);
                llWinnerInfo = itemView.findViewById(R.id.llWinnerInfo);
                llHint = itemView.findViewById(R.id.llHint);
                llPrizePool = itemView.findViewById(R.id.llPrizePool);
                tvGroupSlotFull = itemView.findViewById(R.id.tvGroupSlotFull);

                rlExpertContest = itemView.findViewById(R.id.rlExpertContest);
                im_PlayerImage = itemView.findViewById(R.id.im_PlayerImage);
                imProviderTeam = itemView.findViewById(R.id.imProviderTeam);
                tvInvite = itemView.findViewById(R.id.tvInvite);

                mvpBottomImg = itemView.findViewById(R.id.mvp_bottom_card);
                mvpTopImg = itemView.findViewById(R.id.mvp_top_card);
                rankImg = itemView.findViewById(R.id.rank_card);
                rankPoints = itemView.findViewById(R.id.text_rank_points);
                winnerImg = itemView.findViewById(R.id.img_past_winner);
                winnerName = itemView.findViewById(R.id.winner_name);
                winnerNameMVP = itemView.findViewById(R.id.mvp_winner_name);
                mvpWinnerImg = itemView.findViewById(R.id.img_winner);
                mvpbannerImg = itemView.findViewById(R.id.mvp_banner);
                tvNoOFFilled = itemView.findViewById(R.id.tvNoOFFilled);
                contestList_LL = itemView.findViewById(R.id.contestList_LL);
                freeContest = itemView.findViewById(R.id.freeContest);
                joinTeam = itemView.findViewById(R.id.joinTeam);
                leaderboard = itemView.findViewById(R.id.leaderboard);
                teamSkill = itemView.findViewById(R.id.teamSkill);
                contestLLImg = itemView.findViewById(R.id.contestImg_LL);
                llTeamSkill = itemView.findViewById(R.id.llTeamSkill);
                tv_teamskill4 = itemView.findViewById(R.id.tv_teamskill4);
                tv_teamskill5 = itemView.findViewById(R.id.tv_teamskill5);
                add_img = itemView.findViewById(R.id.add_img);
                jackpot_ll = itemView.findViewById(R.id.jackpot_ll);
                jackpot_tv = itemView.findViewById(R.id.tv_jackpot);
                bumper_ll = itemView.findViewById(R.id.bumper_ll);
                bumper_tv = itemView.findViewById(R.id.tv_bumper);
                guaranteed_tv = itemView.findViewById(R.id.guaranteed_tv);
                past_tv = itemView.findViewById(R.id.past_tv);

            }
        }

    }

    /**
     * Orders contests by remaining team slots. With "FillingFastUp" the most remaining comes
     * first; otherwise the fewest comes first.
     */
    class MyComparatorFilingFastRemove implements Comparator<BeanContestList> {
        @Override
        public int compare(BeanContestList o1, BeanContestList o2) {
            // getRemaining_team must be a whole-number string. Null, blank or decimal text throws
            // NumberFormatException and aborts the sort.
            int o1v = Integer.parseInt(o1.getRemaining_team());
            int o2v = Integer.parseInt(o2.getRemaining_team());
            // mode is read on every comparison, so it must not change while a sort is running or
            // the ordering becomes inconsistent.
            if (mode.equals("FillingFastUp")) {
                // Equal values return 0, so a stable sort such as Collections.sort keeps their
                // existing order.
                return o1v == o2v ? 0 : o1v < o2v ? 1 : -1;
            } else {
                return o1v == o2v ? 0 : o1v > o2v ? 1 : -1;
            }

        }
    }

    /**
     * Orders by total team count, largest first for "SlotUp" and smallest first otherwise.
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on
     * non-numeric text.
     */
    class MyComparatorSlot implements Comparator<BeanContestList> {
        @Override
        public int compare(BeanContestList o1, BeanContestList o2) {
            double o1v = Double.parseDouble(o1.getTotal_team());
            double o2v = Double.parseDouble(o2.getTotal_team());
            if (mode.equals("SlotUp")) {
                return o1v == o2v ? 0 : o1v < o2v ? 1 : -1;
            } else {
                return o1v == o2v ? 0 : o1v > o2v ? 1 : -1;
            }

        }
    }

    /**
     * Orders by the user's monthly joined teams, largest first for "PopularUp" and smallest first
     * otherwise. The value must parse as a double.
     */
    class MyComparatorPopular implements Comparator<BeanContestList> {
        @Override
        public int compare(BeanContestList o1, BeanContestList o2) {
            double o1v = Double.parseDouble(o1.getMy_joined_monthly_team());
            double o2v = Double.parseDouble(o2.getMy_joined_monthly_team());
            if (mode.equals("PopularUp")) {
                return o1v == o2v ? 0 : o1v < o2v ? 1 : -1;
            } else {
                return o1v == o2v ? 0 : o1v > o2v ? 1 : -1;
            }

        }
    }

    /**
     * Orders by prize pool, largest first for "PrizePoolUp". The default mode "PrizePoolDown"
     * sorts smallest first.
     */
    class MyComparatorPrize implements Comparator<BeanContestList> {
        @Override
        public int compare(BeanContestList o1, BeanContestList o2) {
            double o1v = Double.parseDouble(o1.getPrize_pool());
            double o2v = Double.parseDouble(o2.getPrize_pool());
            if (mode.equals("PrizePoolUp")) {
                return o1v == o2v ? 0 : o1v < o2v ? 1 : -1;
            } else {
                return o1v == o2v ? 0 : o1v > o2v ? 1 : -1;
            }

        }
    }

    /**
     * Orders by entry fee, largest first for "EntryUp" and smallest first otherwise. The value
     * must parse as a double.
     */
    class MyComparatorEntry implements Comparator<BeanContestList> {
        @Override
        public int compare(BeanContestList o1, BeanContestList o2) {
            double o1v = Double.parseDouble(o1.getEntry());
            double o2v = Double.parseDouble(o2.getEntry());
            if (mode.equals("EntryUp")) {
                return o1v == o2v ? 0 : o1v < o2v ? 1 : -1;
            } else {
                return o1v == o2v ? 0 : o1v > o2v ? 1 : -1;
            }

        }
    }
}
