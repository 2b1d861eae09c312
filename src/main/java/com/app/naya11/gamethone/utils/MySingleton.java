/*
 * getInstance must be called first. addToRequestque then queues the request without waiting for or
 * handling its reply.
 */
package com.app.naya11.gamethone.utils;

import android.content.Context;

import com.android.volley.Request;
import com.app.naya11.apicallingpackage.class_helper.VolleyApiCalling;

/**
 * Hands gamethone requests to the app's request queue (VolleyApiCalling), made for the application.
 */
public class MySingleton {

    private static MySingleton mInstance;
    private final Context mCtx;

    private MySingleton(Context context) {
        mCtx = context.getApplicationContext();
    }

    public static synchronized MySingleton getInstance(Context context) {
        // This is an identity check. A new instance replaces the old one whenever the caller's
        // application context is a different object, so requests always go to the current
        // application's queue.
        if (mInstance == null || mInstance.mCtx != context.getApplicationContext()) {
            mInstance = new MySingleton(context);
        }
        return mInstance;
    }

    public <T> void addToRequestque(Request<T> request) {
        VolleyApiCalling.getRequestQueue(mCtx).add(request);
    }
}
