package com.app.naya11.football;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Football contest list started by RummyFragment. Its statics hold the chosen football match for
 * RummyFragment, ProviderViewProfile and ProviderTeamList.
 */
public class FootballContestListActivity extends AppCompatActivity {
    public static String IntentTime, IntenTeamsName, IntentTeamOneName, IntentTeamTwoName, IntentMatchId, JoinMyTeamId, leagueName,
            teamImage1, teamImage2;
}
