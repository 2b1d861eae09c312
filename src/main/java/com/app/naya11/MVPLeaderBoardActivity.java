package com.app.naya11;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by MyResultContestDetailsActivity (extras mvp_match, contest_id, mvpAmount).
 */
public class MVPLeaderBoardActivity extends AppCompatActivity {
}
