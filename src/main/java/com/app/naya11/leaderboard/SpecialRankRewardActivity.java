package com.app.naya11.leaderboard;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Leaderboard started by AllLeaderboardBanner and ProfileFragment.
 */
public class SpecialRankRewardActivity extends AppCompatActivity {
}
