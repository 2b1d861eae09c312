package com.app.naya11.gamethone.session;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The gamethone login, kept in its own preferences file. getUserDetails gives id, username and
 * password; a value never stored reads as null.
 */
public class SessionManagerGamethone {

    private static final String PREF_NAME = "GamethoneSession";
    public static final String KEY_ID = "id";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PASSWORD = "password";

    SharedPreferences pref;

    public SessionManagerGamethone(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores every value given; username is the player's name in the games.
     */
    public void createLoginSession(String userId, String image, String name, String dob, String username, String password, String email, String referCode, String mobile) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(KEY_ID, userId);
        editor.putString("image", image);
        editor.putString("name", name);
        editor.putString("dob", dob);
        editor.putString(KEY_USERNAME, username);
        editor.putString(KEY_PASSWORD, password);
        editor.putString("email", email);
        editor.putString("refer_code", referCode);
        editor.putString("mobile", mobile);
        editor.commit();
    }

    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_ID, pref.getString(KEY_ID, null));
        user.put(KEY_USERNAME, pref.getString(KEY_USERNAME, null));
        user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));
        return user;
    }
}
