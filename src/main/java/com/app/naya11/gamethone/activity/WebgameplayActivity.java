package com.app.naya11.gamethone.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The web game player, started by SplashScreen for a joined game (extras match_url, match_id,
 * unique_id, matchformat, gameid, game, banner, url, gameType).
 */
public class WebgameplayActivity extends AppCompatActivity {
}
