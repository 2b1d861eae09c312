/*
 * Checks that APIRequestManager hands each reply to its ResponseManager under the type tag the
 * caller passed, for a POST, for a GET and for an HTTP error. Each test sends a call through a
 * manager built on the Robolectric application. It then runs the main looper with waitFor until
 * the receiver's list has grown, and reads the recorded lines; the POST test also reads the
 * parameters the server recorded.
 */
package com.app.naya11.apicallingpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.naya11.AppTest;
import com.app.naya11.Config;
import com.app.naya11.Constants;
import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class APIRequestManagerTest extends AppTest {

    /** Records what reaches the receiver: "result|type|message|reply" or "error|type|message". */
    private final List<String> seen = new ArrayList<>();
    /**
     * The receiver appends one line per callback in arrival order, so seen.get(0) is the first
     * reply delivered; JUnit builds a new test instance per test, so the list starts empty in
     * each.
     */
    private final ResponseManager receiver = new ResponseManager() {
        @Override
        public void getResult(Context context, String type, String message, JSONObject response) {
            seen.add("result|" + type + "|" + message + "|" + response);
        }

        @Override
        public void onError(Context context, String type, String message) {
            seen.add("error|" + type + "|" + message);
        }
    };

    @Test
    public void postReplyReachesReceiverUnderItsTagWithServerMessage() throws Exception {
        logIn();
        Context app = RuntimeEnvironment.getApplication();
        JSONObject params = new JSONObject().put("type", "GAMETHON_APP_STARTUP");
        new APIRequestManager(app).callAPI(Config.GETOFFERS, params, app, null, Constants.HOMEBANNERTYPE, false, receiver);

        assertTrue(waitFor(() -> !seen.isEmpty()));
        // A limit of 4 splits only at the first three bars, so a reply JSON that itself contains
        // '|' stays whole in parts[3].
        String[] parts = seen.get(0).split("\\|", 4);
        assertEquals("result", parts[0]);
        assertEquals(Constants.HOMEBANNERTYPE, parts[1]);
        // parts[2] holds the message from the server's get_offers reply, which the manager passes
        // on as the callback's message.
        assertEquals("Offers", parts[2]);
        assertEquals("startup.png", new JSONObject(parts[3]).getJSONArray("data").getJSONObject(0).getString("banner_image"));
        // The server records the POST parameters under host/path without a scheme, so this shows
        // the JSON params reached the request.
        assertEquals("GAMETHON_APP_STARTUP", server.lastParams("fantasy.example/admin/cricuv/user/get_offers").get("type"));
    }

    @Test
    public void getReplyAndHttpErrorReachReceiverUnderTheirTags() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        APIRequestManager manager = new APIRequestManager(app);
        manager.callGet(Config.countryList, app, null, Constants.countryListType, false, receiver);
        // size 1 means the first GET has been answered; the second call below must raise it to 2.
        assertTrue(waitFor(() -> seen.size() == 1));
        assertTrue(seen.get(0), seen.get(0).startsWith("result|" + Constants.countryListType + "|Countries|"));

        // The next get_state reply becomes a 500 with a JSON body; the error callback is expected
        // to carry that body's message, not a status text.
        server.reply("fantasy.example/admin/cricuv/user/get_state", 500, "{\"message\":\"Server busy\"}");
        manager.callGet(Config.stateList, app, null, Constants.stateListType, false, receiver);
        assertTrue(waitFor(() -> seen.size() == 2));
        assertEquals("error|" + Constants.stateListType + "|Server busy", seen.get(1));
    }
}
