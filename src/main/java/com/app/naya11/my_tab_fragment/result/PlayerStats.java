package com.app.naya11.my_tab_fragment.result;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Player card started by MyResultContestDetailsActivity (extras designation, match_id, player_id, isPerfect).
 */
public class PlayerStats extends AppCompatActivity {
}
