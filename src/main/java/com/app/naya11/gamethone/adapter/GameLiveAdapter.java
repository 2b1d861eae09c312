/*
 * Lists LivePojo tournament matches in item_gamethone_match rows, showing title, time, entry fee,
 * prize pool and a joined count, and opens a BottomSheetPricePool when a row is tapped. The
 * Activity given to the constructor is both the sheet's context and the host whose fragment
 * manager shows it.
 */
package com.app.naya11.gamethone.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.R;
import com.app.naya11.gamethone.model.LivePojo;
import com.app.naya11.gamethone.views.BottomSheetPricePool;

import java.util.ArrayList;

/**
 * Rows of GameTournamentFragment's tournament matches. Tapping a row opens its prize breakdown
 * (BottomSheetPricePool, the full list loaded at once) for the match's own game type.
 */
public class GameLiveAdapter extends RecyclerView.Adapter<GameLiveAdapter.LiveViewHolder> {

    private ArrayList<LivePojo> liveList;
    Activity activity;
    String gameType;

    public GameLiveAdapter(ArrayList<LivePojo> liveList, Activity activity, String gameType) {
        this.liveList = liveList;
        this.activity = activity;
        this.gameType = gameType;
    }

    @Override
    public LiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gamethone_match, parent, false);
        return new LiveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveViewHolder holder, int position) {
        // Declared final so the click listener created below can capture this row's match.
        final LivePojo match = liveList.get(position);
        holder.tv_Title.setText(match.getTitle());
        holder.tv_Time.setText(match.getTime());
        holder.tv_EntryFee.setText("Entry ₹ " + match.getEntry_fee());
        holder.tv_PrizePool.setText("Prize Pool ₹ " + match.getPrize_pool());
        // Built from two ints: e.g. total_joined 7 and room_size 10 give "7/10 joined".
        holder.tv_Joined.setText(match.getTotal_joined() + "/" + match.getRoom_size() + " joined");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prize pool is passed twice, once as a String and once as an int. The empty
                // string and the true/false flags are the same for every match.
                BottomSheetPricePool bottomSheet = new BottomSheetPricePool(match.getTitle(), String.valueOf(match.getPrize_pool()), match.getId(),
                        match.getTotal_joined(), match.getPool_type(), match.getMinimum_join(), match.getPrize_pool(), "", true, false, activity, match.getGametype());
                // The cast means the Activity given to the constructor must be a FragmentActivity;
                // any other Activity throws ClassCastException on the first tap. The tag names the
                // sheet in the fragment manager.
                bottomSheet.show(((FragmentActivity) activity).getSupportFragmentManager(), "BottomSheetPricePool");
            }
        });
    }

    @Override
    public int getItemCount() {
        return liveList.size();
    }

    static class LiveViewHolder extends RecyclerView.ViewHolder {

        TextView tv_Title, tv_Time, tv_EntryFee, tv_PrizePool, tv_Joined;

        LiveViewHolder(View itemView) {
            super(itemView);
            tv_Title = itemView.findViewById(R.id.tv_Title);
            tv_Time = itemView.findViewById(R.id.tv_Time);
            tv_EntryFee = itemView.findViewById(R.id.tv_EntryFee);
            tv_PrizePool = itemView.findViewById(R.id.tv_PrizePool);
            tv_Joined = itemView.findViewById(R.id.tv_Joined);
        }
    }
}
