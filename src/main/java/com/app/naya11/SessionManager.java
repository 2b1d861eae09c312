/*
 * Stores the signed-in UserDetails as Gson JSON, a picture path, and referral key/value strings in
 * private SharedPreferences files, one file per concern. Setters share one static editor and
 * commit synchronously. Getters open the preferences afresh on each call, so stored values survive
 * restarts and every instance sees the same data.
 */
package com.app.naya11;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.naya11.bean.UserDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class SessionManager {
    /**
     * Preference file names; a getter finds data only under the same file name its setter used, so
     * renaming one strands values already stored.
     */
    static String session = "session";
    static String image = "image";
    static String User = "User";
    static String Answer = "Answer";

    /**
     * Static and replaced by every setter, so it holds only the editor of the file last written;
     * each setter commits before it returns.
     */
    private static SharedPreferences.Editor prefsEditor;

    public UserDetails getUser(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(User, Context.MODE_PRIVATE);
        // A missing key yields the empty-string default, and Gson returns null for empty input, so
        // callers get null when no user was stored.
        String json = preferences.getString("users", "");

        if (json == null) {
            return null;
        } else {

            Type type = new TypeToken<UserDetails>() {
            }.getType();
            UserDetails user = new Gson().fromJson(json, type);


            return user;
        }

    }

    public void setUser(Context context, UserDetails userDetails) {
        prefsEditor = context.getSharedPreferences(User, Context.MODE_PRIVATE).edit();
        if (userDetails == null) {
            prefsEditor.putString("users", null);
        } else {

            String json = new Gson().toJson(userDetails);
            prefsEditor.putString("users", json);
        }
        // commit() writes synchronously and reports success, unlike apply().
        prefsEditor.commit();
    }


    public void setImage(Context context, String path) {
        prefsEditor = context.getSharedPreferences(image, Context.MODE_PRIVATE).edit();
        if (image == null) {
            prefsEditor.putString("image", null);
        } else {
            prefsEditor.putString("image", path);
        }
        prefsEditor.commit();
    }

    public void setReferId(Context context, String key, String value)
    {
        prefsEditor = context.getSharedPreferences("refer", Context.MODE_PRIVATE).edit();
        if (key != null) {
            // A null key skips the put, but the empty edit is still committed.
            prefsEditor.putString(key,value);
        }
        prefsEditor.commit();
    }
    public String getReferId(Context context,String key)
    {
        SharedPreferences sharedPreferences=context.getSharedPreferences("refer",Context.MODE_PRIVATE);
        // Unknown keys return the empty string, not null.
        String value=sharedPreferences.getString(key,"");

        return value;
    }
}
