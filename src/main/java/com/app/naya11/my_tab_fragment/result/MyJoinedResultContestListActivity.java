package com.app.naya11.my_tab_fragment.result;

import androidx.appcompat.app.AppCompatActivity;

/**
 * MyResultContestDetailsActivity reads the chosen match and contest from these statics.
 */
public class MyJoinedResultContestListActivity extends AppCompatActivity {
    public static String ContestId, Matchid, IntenTeamsName, IntentTime, IntentTeamOneName, IntentTeamTwoName, teamImage1, teamImage2,
            LeagugeName;
}
