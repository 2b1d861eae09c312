package com.app.naya11;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Profile editor started by the contest lists and ProfileFragment.
 */
public class EditProfileActivity extends AppCompatActivity {
}
