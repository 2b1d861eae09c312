package com.app.naya11;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanContestList;
import com.app.naya11.bean.BeanNewContestList;
import java.util.ArrayList;
import java.util.Comparator;

public class ContestListActivity extends AppCompatActivity implements ResponseManager {

    int size;
    Context context;
    TextView tvCount;

    ContestListActivity activity;
    String typeFilter = "All";

    public static String eleven_out = "";
    String mode="PrizePoolDown";
    public static String MyTeamEditorSave;
    public static String isMVPContest = "0";

    // MVP contests (is_dynamic 4) come first, then ordering by joined team count
    class MyComparatorFilingFast implements Comparator<BeanContestList> {
        @Override
        public int compare(BeanContestList o1, BeanContestList o2) {

            // Integer.parseInt throws NumberFormatException if is_dynamic is null or not numeric,
            // and the throw aborts the whole sort.
            int val1 = Integer.parseInt(o1.getIs_dynamic());
            int val2 = Integer.parseInt(o2.getIs_dynamic());

            // If both or neither are 4, the MVP rule gives no order and the team counts decide.
            if (val1 == 4 && val2 != 4){
                return -1;
            }else if (val1 != 4 && val2 == 4){
                return 1;
            }


            // join_team has the same parse rule as is_dynamic: a null or non-numeric value throws.
            int x1 = Integer.parseInt(o1.getJoin_team());
            int x2 = Integer.parseInt(o2.getJoin_team());

            // "FillingFastUp" sorts by join_team descending, and any other mode, including the
            // default "PrizePoolDown", sorts ascending. For example, with counts 5 and 20,
            // "FillingFastUp" puts 20 first and "PrizePoolDown" puts 5 first.
            if (mode.equals("FillingFastUp")) {

                // Explicit comparisons are used instead of subtracting the counts, so large values
                // can't overflow the result.
                if (x1 == x2) {
                    return 0;
                } else if (x1 < x2) {
                    return 1;
                } else {
                    return -1;
                }
            } else {

                if (x1 == x2) {
                    return 0;
                } else if (x1 > x2) {
                    return 1;
                } else {
                    return -1;
                }
            }
        }
    }

    /**
     * This is the outer list with one row per category, and each row holds its own nested list of
     * contests.
     */
    public class AdapterContestList extends RecyclerView.Adapter<AdapterContestList.MyViewHolder> {

        Context mContext;
        private ArrayList<BeanNewContestList> mListenerList;

        public AdapterContestList(ArrayList<BeanNewContestList> mListenerList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = mListenerList;
        }

        @Override
        public int getItemCount() {
            // The list passed in must not be null, because size() is called on it directly.
            return mListenerList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvCount,title,creatorName;
            RecyclerView recyclerView;
            ImageView mvpTopImg,mvpBottomImg;
            ImageView rankImg;
            TextView rankPoints;
            LinearLayout linear_card;

            public MyViewHolder(View view) {
                super(view);

                tvCount =view.findViewById(R.id.tvCount);
                title =view.findViewById(R.id.tv_LiveContestName);
                creatorName =view.findViewById(R.id.tv_creator_name);
                mvpTopImg =view.findViewById(R.id.mvp_top);
                mvpBottomImg =view.findViewById(R.id.mvp_bottom);
                recyclerView =view.findViewById(R.id.horizontal_recylerview);

                rankImg =view.findViewById(R.id.rank_card);
                rankPoints =view.findViewById(R.id.text_rank_points);
                linear_card =view.findViewById(R.id.linear_card);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_contest_list, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int pos) {

            final BeanNewContestList item = mListenerList.get(pos);
            // A new layout manager is made on every bind because one layout manager can't be
            // attached to two RecyclerViews. It needs activity to be set before any row is bound.
            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(activity);
            holder.title.setText(item.catagory);
            // This shows the number of contests in the category, and an empty category shows 0.
            holder.tvCount.setText(""+item.contestLists.size());

            // The nested adapter gets the category's own list, so the row and its count always
            // show the same contests.
            AdapterContestListItem adapterContestList = new AdapterContestListItem(item.contestLists, context);
            holder.recyclerView.setLayoutManager(horizontalLayoutManagaer);
            holder.recyclerView.setAdapter(adapterContestList);

            // This only ever makes the MVP images visible. Otherwise they keep the layout's
            // default. typeFilter starts as "All", so they stay at the default until it is
            // switched to "Filter".
            if (typeFilter.equals("Filter") && item.isDynamic.equals("4")){
                holder.mvpTopImg.setVisibility(View.VISIBLE);
                holder.mvpBottomImg.setVisibility(View.VISIBLE);
            }

            holder.mvpBottomImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // These are static fields, so they stay set after the new activity starts.
                    // Nothing here resets isMVPContest back to "0".
                    MyTeamEditorSave = "New";
                    isMVPContest = "1";

                    Intent ii = new Intent(activity, CreateTeamActivity.class);
                    ii.putExtra("Activity", "ContestListActivity");
                    // eleven_out is static and starts as an empty string, so the extra is sent
                    // even if it was never set.
                    ii.putExtra("eleven_out", eleven_out);
                    startActivity(ii);
                }
            });

        }

        // one view type per position, so holders are never reused across rows
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    /**
     * One of these is created per category row, and it inflates one adapter_contest_list_item per
     * contest.
     */
    public class AdapterContestListItem extends RecyclerView.Adapter<AdapterContestListItem.MyViewHolder> {

        Context mContext;
        private ArrayList<BeanContestList> mListenerList;

        public AdapterContestListItem(ArrayList<BeanContestList> mListenerList, Context mContext) {
            this.mContext = mContext;
            this.mListenerList = mListenerList;
        }

        @Override
        public int getItemCount() {
            return mListenerList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_contest_list_item, parent, false);
            return new MyViewHolder(itemView);
        }

    }

    public class AdapterMyJoinedContestList extends RecyclerView.Adapter<AdapterMyJoinedContestList.MyViewHolder> {

        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv_creator_name,tvLiveContestName,tv_contest_code,tvLiveContestDesc,tvTotalPrice,tvWinnersCount,
                    tvEntryFees,tvTeamLeftCount,tvTotalTeamCount,tvInvite,textTitle,tvMyJoinedTeamCount,
                    tvJoinContest,tvJoin,tvGroupInfo;
            ImageView im_PlayerImage,imJoinGroup;
            ProgressBar progressBar;
            LinearLayout llTotalWinning,llWinner,ll_creator;
            RelativeLayout RL_ProgressBar,rlExpertContest;
            View view_code,view_code1,v8;

            public MyViewHolder(View view) {
                super(view);

                tv_creator_name =view.findViewById(R.id.tv_creator_name);
                tvLiveContestName =view.findViewById(R.id.tv_LiveContestName);
                tv_contest_code=view.findViewById(R.id.tv_contest_code);
                tvLiveContestDesc =view.findViewById(R.id.tv_LiveContestDesc);
                tvTotalPrice =view.findViewById(R.id.tv_TotalPrice);
                tvWinnersCount =view.findViewById(R.id.tv_WinnersCount);
                tvEntryFees =view.findViewById(R.id.tv_EntryFees);
                tvTeamLeftCount =view.findViewById(R.id.tv_TeamLeftCount);
                tvTotalTeamCount =view.findViewById(R.id.tv_TotalTeamCount);
                progressBar =view.findViewById(R.id.PB_EntryProgress);
                tvJoinContest =view.findViewById(R.id.tv_JoinContest);
                tvMyJoinedTeamCount =view.findViewById(R.id.tv_MyJoinedTeamCount);
                tvInvite =view.findViewById(R.id.tvInvite);
                imJoinGroup =view.findViewById(R.id.imJoinGroup);
                tvGroupInfo =view.findViewById(R.id.tvGroupInfo);
                v8 =view.findViewById(R.id.v8);


                llTotalWinning =view.findViewById(R.id.llTotalWinning);
                llWinner =view.findViewById(R.id.llWinner);
                rlExpertContest =view.findViewById(R.id.rlExpertContest);
                RL_ProgressBar =view.findViewById(R.id.RL_ProgressBar);
                im_PlayerImage =view.findViewById(R.id.im_PlayerImage);
                textTitle =view.findViewById(R.id.textTitle);
                tvJoin =view.findViewById(R.id.tvJoin);
                ll_creator =view.findViewById(R.id.ll_creator);
                view_code =view.findViewById(R.id.view_code);
                view_code1 =view.findViewById(R.id.view_code1);
            }
        }

        /**
         * This returns one view type per position, as in AdapterContestList, so holders are not
         * reused across rows.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

    }

}
