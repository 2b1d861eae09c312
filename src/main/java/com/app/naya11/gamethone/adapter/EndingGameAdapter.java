/*
 * Binds GamePojo cards to item_gamethone_game rows. Each view holder looks up its banner image and
 * four text views once, when it is created, and onBindViewHolder fills them from the game at that
 * position. The list is held by reference, so the row count follows whatever the caller's list
 * holds when the adapter is notified.
 */
package com.app.naya11.gamethone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.R;
import com.app.naya11.gamethone.model.GamePojo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Cards of the "playing now" strip: banner, game, prize pool, high score and the user's score.
 */
public class EndingGameAdapter extends RecyclerView.Adapter<EndingGameAdapter.GameViewHolder> {

    private ArrayList<GamePojo> gameList;
    Context context;
    String from, show;

    public EndingGameAdapter(ArrayList<GamePojo> gameList, Context context, String from, String show) {
        this.gameList = gameList;
        this.context = context;
        this.from = from;
        this.show = show;
    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gamethone_game, parent, false);
        return new GameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GameViewHolder holder, int position) {
        // Position indexes gameList directly, and getItemCount returns that list's size, so every
        // bound position is in range.
        GamePojo game = gameList.get(position);
        // Glide loads the banner URL, and when loading fails the app icon drawable is shown in its
        // place.
        Glide.with(context).load(game.getBanner()).error(R.drawable.gm_app_icon).into(holder.im_Banner);
        holder.tv_Game.setText(game.getTitle());
        // Prize and scores are Strings joined into fixed labels, so a null value shows as the text
        // "null", e.g. "High Score null".
        holder.tv_Prize.setText("₹ " + game.getPrize());
        holder.tv_HighScore.setText("High Score " + game.getHighScore());
        holder.tv_YourScore.setText("Your Score " + game.getYourScore());
    }

    @Override
    public int getItemCount() {
        return gameList.size();
    }

    static class GameViewHolder extends RecyclerView.ViewHolder {

        ImageView im_Banner;
        TextView tv_Game, tv_Prize, tv_HighScore, tv_YourScore;

        GameViewHolder(View itemView) {
            super(itemView);
            im_Banner = itemView.findViewById(R.id.im_Banner);
            tv_Game = itemView.findViewById(R.id.tv_Game);
            tv_Prize = itemView.findViewById(R.id.tv_Prize);
            tv_HighScore = itemView.findViewById(R.id.tv_HighScore);
            tv_YourScore = itemView.findViewById(R.id.tv_YourScore);
        }
    }
}
