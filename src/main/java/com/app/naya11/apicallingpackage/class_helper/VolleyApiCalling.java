package com.app.naya11.apicallingpackage.class_helper;

import android.app.Activity;
import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.naya11.SessionManager;
import com.app.naya11.apicallingpackage.interface_package.ServerResponseListner;
import com.app.naya11.bean.UserDetails;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's API calls with Volley: callRestApi posts the params as a JSON body, callGetRestApi
 * gets the URL. A reply reaches the listener as onSucess(reply, requestFor, server message), a
 * failure as onError(message, requestFor), both on the main thread.
 */
public class VolleyApiCalling {

    /**
     * System property naming a server (such as http://127.0.0.1:8080) that takes every request in
     * place of the hosts in the URLs; the host becomes the first segment of the path.
     */
    public static final String SERVER_PROPERTY = "naya11.server";

    private static RequestQueue requestQueue;
    private static Context queueContext;

    /**
     * The app's one request queue, made for the application of the given context.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        Context app = context.getApplicationContext();
        if (requestQueue == null || queueContext != app) {
            if (requestQueue != null) {
                // Requests of the former application deliver nothing.
                requestQueue.cancelAll(request -> true);
                requestQueue.stop();
            }
            requestQueue = Volley.newRequestQueue(app, new HurlStack(VolleyApiCalling::rewriteUrl));
            queueContext = app;
        }
        return requestQueue;
    }

    static String rewriteUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty() || !url.startsWith("http")) {
            return url;
        }
        return server + "/" + url.substring(url.indexOf("://") + 3);
    }

    public void callRestApi(String url, JSONObject params, Context context, Activity activity, String requestFor, ServerResponseListner listener, boolean showProgress) {
        send(Request.Method.POST, url, params, context, requestFor, listener, showProgress);
    }

    public void callGetRestApi(String url, Context context, Activity activity, String requestFor, ServerResponseListner listener, boolean showProgress) {
        send(Request.Method.GET, url, null, context, requestFor, listener, showProgress);
    }

    private void send(int method, String url, JSONObject params, final Context context, final String requestFor, final ServerResponseListner listener, final boolean showProgress) {
        if (showProgress) {
            Validations.showProgress(context);
        }
        JsonObjectRequest request = new JsonObjectRequest(method, url, params, response -> {
            if (showProgress) {
                Validations.hideProgress();
            }
            listener.onSucess(response, requestFor, response.optString("message", ""));
        }, error -> {
            if (showProgress) {
                Validations.hideProgress();
            }
            listener.onError(errorMessage(error), requestFor);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                UserDetails user = new SessionManager().getUser(context);
                if (user != null && user.isUserLoggedIn()) {
                    headers.put("Authentication", user.getToken());
                }
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        request.setShouldCache(false);
        getRequestQueue(context).add(request);
    }

    private static String errorMessage(VolleyError error) {
        if (error.networkResponse != null && error.networkResponse.data != null) {
            String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
            try {
                return new JSONObject(body).optString("message", body);
            } catch (Exception e) {
                return body.isEmpty() ? "HTTP " + error.networkResponse.statusCode : body;
            }
        }
        return error.getMessage() != null ? error.getMessage() : error.toString();
    }
}
