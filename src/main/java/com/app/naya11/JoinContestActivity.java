package com.app.naya11;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Join screen started by the contest lists (extras EntryFee, ContestCode, eleven_out, is_group, group_count,
 * Join_group, quick_join, type). ContestListActivity reads MyContestCode when it builds a join request
 * (empty = public join), so it is never null.
 */
public class JoinContestActivity extends AppCompatActivity {
    public static String MyContestCode = "";
}
