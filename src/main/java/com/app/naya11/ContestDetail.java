package com.app.naya11;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by SplashScreen for a /contest link (extras ContestId, TeamsName, TeamsOneName, TeamsTwoName,
 * MatchId, eleven_out, contest_refer_uid).
 */
public class ContestDetail extends AppCompatActivity {
}
