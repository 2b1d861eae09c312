/*
 * Passes an Activity's request to VolleyApiCalling and the reply back to a ResponseManager.
 * callAPI (a POST with a JSON body) and callGet store the receiver in a field and pass this object
 * as the Volley listener. Its onSucess and onError then forward to that stored receiver, using the
 * constructor's context rather than the per-call one.
 */
package com.app.naya11.apicallingpackage.class_helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.apicallingpackage.interface_package.ServerResponseListner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Api request manager calling api get volley and
 * post volley with response as well as error data.
 */
public class APIRequestManager implements ServerResponseListner {
    Context mContext;
    /**
     * Holds only the receiver of the latest call, so a second call on the same instance also sends
     * replies for earlier pending requests to the new receiver.
     */
    ResponseManager responseManager;

    public APIRequestManager(Context mContext) {
        this.mContext = mContext;
    }

    public void callAPI(String URL, JSONObject params, Context context, Activity activity, String requestFor, boolean showProgress, ResponseManager responseManager) throws JSONException {
        this.responseManager = responseManager;
        VolleyApiCalling volleyApiCalling = new VolleyApiCalling();
        volleyApiCalling.callRestApi(URL, params, context, activity, requestFor, this, showProgress);
        Log.d("TAG", "callAPI: "+responseManager.toString());
        Log.d("TAG", "callAPI: "+(params));
    }

    public void callGet(String URL, Context context, Activity activity, String requestFor, boolean showProgress, ResponseManager responseManager) throws JSONException {
        this.responseManager = responseManager;
        VolleyApiCalling volleyApiCalling = new VolleyApiCalling();
        volleyApiCalling.callGetRestApi(URL, context, activity, requestFor, this, showProgress);
    }

    @Override
    public void onSucess(JSONObject response, String requestFor, String message) {
        // A null response reaches no receiver at all, neither getResult nor onError.
        if (response != null) {
            try {
                // The receiver dispatches on the requestFor tag, passed as its type.
                responseManager.getResult(mContext, requestFor, message, response);
            } catch (Exception e) {
                // Any exception thrown by the receiver's getResult is printed and swallowed here.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String message, String requestFor) {
        Log.d("TAG", "onError: "+message);
        Log.d("TAG", "onError: "+requestFor);
        // The argument order changes: requestFor becomes the receiver's type and message comes
        // last.
        responseManager.onError(mContext, requestFor, message);
    }
}
