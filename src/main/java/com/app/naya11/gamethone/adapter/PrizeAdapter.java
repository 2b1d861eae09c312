/*
 * Binds one PrizePojo to each item_gamethone_prize row. View lookups happen once per holder, and
 * onBindViewHolder only sets text from the prize at that position.
 */
package com.app.naya11.gamethone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.R;
import com.app.naya11.gamethone.model.PrizePojo;

import java.util.ArrayList;

/**
 * Rows of BottomSheetPricePool's prize breakdown: rank, prize, pool size and extra winning.
 */
public class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.PrizeViewHolder> {

    /**
     * Kept by reference; getItemCount reads its size each time, so rows added later appear once
     * the adapter is notified.
     */
    private ArrayList<PrizePojo> prizeList;
    Context context;

    public PrizeAdapter(ArrayList<PrizePojo> prizeList, Context context) {
        this.prizeList = prizeList;
        this.context = context;
    }

    @Override
    public PrizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gamethone_prize, parent, false);
        return new PrizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrizeViewHolder holder, int position) {
        PrizePojo prize = prizeList.get(position);
        // The position gets a "#" prefix, e.g. position 3 shows "#3", and prize_pool gets a rupee
        // sign, as in "₹ 500".
        holder.tv_Position.setText("#" + prize.getPosition());
        holder.tv_PrizePool.setText("₹ " + prize.getPrize_pool());
        // Pool prize and extra winning are shown with no label or currency sign, unlike the two
        // fields above.
        holder.tv_PoolPrize.setText(prize.getPoolprize());
        holder.tv_XtraWinning.setText(prize.getXtra_winning());
    }

    @Override
    public int getItemCount() {
        return prizeList.size();
    }

    static class PrizeViewHolder extends RecyclerView.ViewHolder {

        TextView tv_Position, tv_PrizePool, tv_PoolPrize, tv_XtraWinning;

        PrizeViewHolder(View itemView) {
            super(itemView);
            tv_Position = itemView.findViewById(R.id.tv_Position);
            tv_PrizePool = itemView.findViewById(R.id.tv_PrizePool);
            tv_PoolPrize = itemView.findViewById(R.id.tv_PoolPrize);
            tv_XtraWinning = itemView.findViewById(R.id.tv_XtraWinning);
        }
    }
}
