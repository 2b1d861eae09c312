package com.app.naya11.leaderboard;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Leaderboard started by AllLeaderboardBanner.
 */
public class FootballLeaderboardScheme extends AppCompatActivity {
}
