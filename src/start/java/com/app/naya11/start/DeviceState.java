package com.app.naya11.start;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;

/**
 * Puts a saved device state in place before the app starts: a JSON file of SharedPreferences files,
 * each a JSON object of keys with string or boolean values (see stubs/device/logged-in.json).
 */
public final class DeviceState {

    private DeviceState() {
    }

    public static void apply(Context context, File file) throws Exception {
        JSONObject state = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        for (Iterator<String> names = state.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONObject values = state.getJSONObject(name);
            SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = values.get(key);
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else {
                    editor.putString(key, String.valueOf(value));
                }
            }
            editor.commit();
        }
    }
}
