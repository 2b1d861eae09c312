package com.app.naya11.apicallingpackage.interface_package;

import android.content.Context;

import org.json.JSONObject;

/**
 * Receives a reply, or a failure, of a call made through APIRequestManager. The type is the
 * requestFor tag that the call was made with; the message is the server's message.
 */
public interface ResponseManager {
    void getResult(Context context, String type, String message, JSONObject response);

    void onError(Context context, String type, String message);
}
