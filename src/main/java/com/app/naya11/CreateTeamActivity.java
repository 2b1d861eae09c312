package com.app.naya11;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Team editor started by the contest lists, ExpertTeams, ViewRequest and ProviderTeamList
 * (extras Activity, eleven_out and, from the expert screens, the match extras).
 */
public class CreateTeamActivity extends AppCompatActivity {
}
