/*
 * Shows each beansLeaderBoardWinning in an item_winning_breakup row. View lookups are done once
 * per holder, and onBindViewHolder only formats the rank and price at that position. The list is
 * held by reference and read on every count and bind.
 */
package com.app.naya11.leaderboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.R;
import com.app.naya11.bean.beansLeaderBoardWinning;

import java.util.List;

/**
 * Rank and prize rows of a leaderboard's winning info (MonthlyChallenge's winning info dialog).
 */
public class AdapterRankList extends RecyclerView.Adapter<AdapterRankList.MyViewHolder> {
    Context mContext;
    private List<beansLeaderBoardWinning> mListenerList;

    public AdapterRankList(List<beansLeaderBoardWinning> mListenerList, Context mContext) {
        this.mContext = mContext;
        this.mListenerList = mListenerList;
    }

    @Override
    public int getItemCount() {
        // The size of the list given to the constructor; an empty list gives no rows.
        return mListenerList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_winning_breakup, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Both values are Strings put into fixed labels, e.g. rank "2" and price "500" show "Rank:
        // 2" and "₹ 500"; a null shows as "null".
        holder.tvRank.setText("Rank: " + mListenerList.get(position).getRank());
        holder.tvPrice.setText("₹ " + mListenerList.get(position).getPrice());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvRank, tvPrice;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRank = itemView.findViewById(R.id.tv_Rank);
            tvPrice = itemView.findViewById(R.id.tv_Price);
        }
    }
}
