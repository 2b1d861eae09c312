package com.app.naya11.apicallingpackage.interface_package;

import org.json.JSONObject;

/**
 * Called by VolleyApiCalling on the main thread: the reply object with its requestFor tag and the
 * server's message, or a failure message with the tag.
 */
public interface ServerResponseListner {
    void onSucess(JSONObject response, String requestFor, String message);

    void onError(String message, String requestFor);
}
