package com.app.naya11.football;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by SplashScreen for a /contestfootball link (extras ContestId, TeamsName, TeamsOneName,
 * TeamsTwoName, MatchId, eleven_out).
 */
public class FootBallContestDetail extends AppCompatActivity {
}
