/*
 * Shows a form for posting a prediction video and sends it to the server. On creation it requests
 * the fixture list, and getResult fills the match spinner from the reply, with two fixed entries
 * placed first. The submit button checks the fields in order and then sends the upload request.
 * When the upload succeeds, a notification request goes out with the same body, a toast is shown
 * and the screen closes. The fields title, description, link, orientation and match_id are shared
 * state: listeners write them and createRequestJson reads them.
 */
package com.app.naya11;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.class_helper.Validations;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadVideosActivity extends AppCompatActivity implements ResponseManager {
    EditText input_title,input_description,input_link;
    UploadVideosActivity activity;
    Context context;
    /**
     * The text fields are copied here only when submit is pressed. orientation starts as "0" until
     * a radio button is checked. match_id stays null until the spinner reports a selection.
     */
    String title, description,link,orientation= "0",match_id;



    SessionManager sessionManager;
    APIRequestManager apiRequestManager;
    ResponseManager  responseManager;
    TextView tvHeaderName;
    ImageView imBack;
    RelativeLayout RL_BottomCreateMyContest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_upload);
        // Keeps the soft keyboard closed when the screen opens, so it appears only when the user
        // taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        activity = this;
        context = this;
        initViews();
        // This activity receives the API callbacks in getResult and onError. It must be set, along
        // with apiRequestManager and sessionManager, before getFixtureList runs below, because
        // that call reads all three.
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();

        getFixtureList(true);
        RL_BottomCreateMyContest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form is read when submit is pressed, not as the user types, so the request
                // always carries what is on screen at that moment.
                title = input_title.getText().toString();
                description = input_description.getText().toString();
                link = input_link.getText().toString();


                // Only the first failing check shows a toast, and nothing is sent until every
                // check passes.
                if (title.isEmpty()) {
                    Validations.showToast(context, "Enter title");
                } else if (description.isEmpty()) {
                    Validations.showToast(context, "Enter description");
                } else if (link.isEmpty()) {
                    Validations.showToast(context, "Enter link");
                }else if (orientation.isEmpty()) {
                    Validations.showToast(context, "Select orientation");
                }  else if (match_id == null || match_id.isEmpty()||match_id.equals("1")) {
                    Validations.showToast(context, "Select match");
                } else {
                    callUploadVideosApi(true);
                }
            }
        });
        RadioGroup radioGroup = findViewById(R.id.radioGroup);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
                String selectedValue = checkedRadioButton.getText().toString();
                // Stores the checked button's visible label, not its view id, so the server
                // receives that text.
                orientation = selectedValue;

            }
        });

    }

    private void callUploadVideosApi(boolean showProgress) {
        try {
            // The endpoint constant is also passed as the request code, which is how getResult and
            // onError tell the replies apart.
            apiRequestManager.callAPI(Config.UploadPrediction, createRequestJson(), context, activity, Config.UploadPrediction, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void callVideoNotificationApi(boolean showProgress) {
        try {
            // Builds its body with createRequestJson, so it carries the same fields the upload
            // just sent.
            apiRequestManager.callAPI(Config.videoNotification, createRequestJson(), context, activity, Config.videoNotification, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void getFixtureList(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.getFixtureList, createRequestgetFixtureJson(), context, activity, Config.getFixtureList, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failing put is only logged, and the object filled so far is still returned.
     */
    JSONObject createRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("title", title);
            jsonObject.put("orientation", orientation);
           jsonObject.put("description", description);
            jsonObject.put("match_id", match_id);
           jsonObject.put("link", link);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    JSONObject createRequestgetFixtureJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void initViews() {
        imBack = findViewById(R.id.im_back);
        tvHeaderName = findViewById(R.id.tv_HeaderName);
        tvHeaderName.setText("Upload your own Prediction Videos");
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        input_title = findViewById(R.id.et_title);
        input_description = findViewById(R.id.et_description);
        input_link = findViewById(R.id.et_link);
        RL_BottomCreateMyContest = findViewById(R.id.RL_BottomCreateMyContest);

    }

    @Override
    public void getResult(Context context, String requestCode, String message, JSONObject result) {
        Log.d("TAG", "getResult: okkk" + result);
        Log.d("TAG", "getResult: " + result);
        if (requestCode.equals(Config.getFixtureList)) {
            try {
                JSONArray dataArray = result.getJSONArray("data");

                // Create a String[] array to hold the titles
                String[] titlesArray = new String[dataArray.length() + 2];
                // titlesArray and matchids are parallel arrays indexed by spinner position. For
                // example, 3 fixtures give arrays of length 5: position 0 is the placeholder with
                // id "1", position 1 is "Other Match" with id "0", and positions 2 to 4 hold
                // fixtures 0 to 2.
                String[] matchids = new String[dataArray.length() + 2];
                titlesArray[0] = "Select match";
                matchids[0] = "1";
                titlesArray[1] = "Other Match";
                matchids[1] = "0";
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject jsonObject = dataArray.getJSONObject(i);
                    // Extract the title from the JSON object and add it to the titles array
                    titlesArray[i + 2] = jsonObject.getString("title") +"\n("+ jsonObject.getString("match_date_time")+" )";
                    // Entry i of the reply lands at i + 2, just after the two fixed entries.
                    matchids[i + 2] = jsonObject.getString("match_id");


                }
                Spinner dropdownSpinner = findViewById(R.id.dropdown_spinner);

                ArrayAdapter<String> adapter = new ArrayAdapter<>(this.context, R.layout.spinner_item, titlesArray);
                dropdownSpinner.setAdapter(adapter);
                dropdownSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The adapter was built from titlesArray, so the same position selects the
                        // matching id.
                        String selectedItem = matchids[position];
                        match_id= selectedItem;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } catch (Exception e) {
                // If the reply cannot be parsed, the spinner gets no adapter. match_id then stays
                // null, and submit keeps showing "Select match".
                e.printStackTrace();
            }

        }
        else if (requestCode.equals(Config.UploadPrediction)) {
            // Sent without a progress dialog, just before the screen closes.
            callVideoNotificationApi(false);
            Validations.showToast(this.context, "Video uploaded successfully");

            // The activity closes as soon as the upload succeeds; the notification request is not
            // awaited.
            finish();
        }

    }

    @Override
    public void onError(Context context, String requestCode, String error) {
        Log.d("TAG", "on error: getResult: " + error);
        Log.d("TAG", "on error: getResult: " + requestCode);
        // Failures of the fixture-list and notification requests are only logged, never shown to
        // the user.
        if (requestCode.equals(Config.UploadPrediction)) {
            // The video was not uploaded: no notification goes out, and the form stays filled so
            // the user can send it again.
            Validations.showToast(this.context, error);
        }
    }
}
