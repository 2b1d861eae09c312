/*
 * Shows a screen of YouTube videos: a horizontal strip of category names above a vertical list of
 * video cards. onCreate reads the optional provider_id and match_id extras, then requests either
 * the "Team Prediction" category for that match or the full video list, and in both cases also
 * requests the category names. Every response comes back to getResult, which branches on the API
 * name and rebuilds the matching RecyclerView. Tapping a category resets match_id and provider_id
 * to "0" and requests either all videos or that category's videos. The fields match_id,
 * provider_id, categoryName and video_upload_allowed are shared by the request builder, the
 * response handler and both adapters, so each request and each bound card uses whatever values
 * they hold at that moment.
 */
package com.app.naya11;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.app.naya11.bean.BeanVideoList;
import com.app.naya11.provider.ProviderViewProfile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own ResponseManager, so every request started here reports back to getResult
 * or onError on this same instance.
 */
public class VideosCategory extends AppCompatActivity  implements ResponseManager {
    VideosCategory activity;
    SessionManager sessionManager;
    RecyclerView rl_youtube_view, rl_youtube_list;
    Context context;
    APIRequestManager apiRequestManager;
    ResponseManager responseManager;
    String link = "https://youtube.com/shorts/LfFSKoubQwk?si=WwJFoOHKFKtWu5jR";
    String video_id = "LfFSKoubQwk";
    ImageView imBack;
    TextView tv_upload,tv_no_data;
    boolean isCateogry;
    String categoryName ="";
    private Map<String, YouTubePlayer> youTubePlayerMap = new HashMap<>();
    private Map<String, YouTubePlayerView> youTubePlayerViewMap = new HashMap<>();
    /**
     * "0" is the value sent when no extra was passed; a match_id other than "0" also enables the
     * fallback to the full list when a category comes back empty.
     */
    String provider_id="0",match_id="0";
    /**
     * Holds the last upload flag read while parsing a response; it is overwritten item by item, so
     * the last item carrying the key decides whether the upload button is shown.
     */
    String video_upload_allowed ="0";
    /**
     * Views, the request manager and the session must be set up before any request goes out,
     * because the response handlers read tv_no_data, tv_upload and the list views.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setContentView(R.layout.activity_videos_category);
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();
        rl_youtube_view = findViewById(R.id.rl_youtube_category);
        rl_youtube_list = findViewById(R.id.rl_youtube_list);
        imBack = findViewById(R.id.back_bt);
        tv_upload = findViewById(R.id.tv_upload);
        tv_no_data = findViewById(R.id.tv_no_data);
        Log.d("TAG", "onCreate: "+getIntent().getStringExtra("provider_id"));
        // An extra replaces the default "0" only when it is present; a missing extra leaves the
        // field at "0".
        if(getIntent().getStringExtra("provider_id")!=null) {
            provider_id = getIntent().getStringExtra("provider_id");
        }
        Log.d("TAG", "onCreate: "+getIntent().getStringExtra("match_id"));
        if(getIntent().getStringExtra("match_id")!=null) {
            // The match id is stored before the request is built, because createRequestJsonMonthly
            // reads the field rather than taking it as an argument.
            match_id = getIntent().getStringExtra("match_id");
            callyoutubeCatVideosAPI(true, "Team Prediction");
        }else{
            callYoutubeAPI(true);
        }
        // The category names are requested in both cases; their response fills only the category
        // strip and never touches the video list.
        callCategoryListAPI(true);
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upload screen is opened without extras.
                Intent intent = new Intent(activity, UploadVideosActivity.class);
                startActivity(intent);
            }
        });
    }
    private void callYoutubeAPI(boolean showProgress) {
                try {
                    // The full list is requested with "0" as its category.
                    apiRequestManager.callAPI(Config.youtubeVideos, createRequestJsonMonthly("0"), context, activity, Config.youtubeVideos, showProgress, responseManager);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
    }

    private void callCategoryListAPI(boolean showProgress) {
                try {
                    // The category names use the same request body as the video requests, with "0"
                    // as the category.
                    apiRequestManager.callAPI(Config.youtubeCatList, createRequestJsonMonthly("0"), context, activity, Config.youtubeCatList, showProgress, responseManager);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
    }

    private void callyoutubeCatVideosAPI(boolean showProgress, String category) {
                try {
                    // The chosen category name is sent as video_category, and the response is
                    // handled in the youtubeCatVideos branch of getResult.
                    apiRequestManager.callAPI(Config.youtubeCatVideos, createRequestJsonMonthly(category), context, activity, Config.youtubeCatVideos, showProgress, responseManager);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
    }

    /**
     * Builds the body shared by all three requests from the saved user's id, the given category
     * and the current provider_id and match_id fields. After a category tap, for example, both ids
     * are sent as "0". A JSONException is only printed, so the returned object may be missing
     * keys.
     */
    JSONObject createRequestJsonMonthly(String category) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionManager.getUser(context).getUser_id());
            jsonObject.put("video_category", category );
            jsonObject.put("provider_id", provider_id );
            jsonObject.put("match_id", match_id );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void getResult(Context context, String apiName, String message, JSONObject result) {
        Log.d("TAG", "getResult: "+result);
        Log.d("TAG", "getResult: "+message);
        Log.d("TAG", "getResult: result");
        // Each branch parses "data" as a JSON array held in a string; any exception, such as a
        // missing key or malformed JSON, is printed and leaves the screen as it was.
        if (apiName.equals(Config.youtubeCatList)) {
            try {
                List<String> myList = new ArrayList<>();
                JSONArray jsonArray = new JSONArray(result.getString("data"));
                // "All" is put at index 0, so the category adapter treats position 0 as the
                // unfiltered list and server categories start at 1. For example, data ["A","B"]
                // gives the list ["All","A","B"].
                myList.add("All");
                for (int i = 0; i < jsonArray.length(); i++) {
                    myList.add(jsonArray.getString(i));
                }
                Log.d("TAG", "getResult: "+jsonArray);
                // This is the same view as rl_youtube_view, looked up again by id.
                RecyclerView recyclerView = findViewById(R.id.rl_youtube_category);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                // Set adapter
                recyclerView.setAdapter(new MyAdapter(myList));

            } catch (Exception e){
                e.printStackTrace();
            }
        }else  if (apiName.equals(Config.youtubeVideos)) {
                    try {
                   JSONArray youtube = new JSONArray(result.getString("data"));
                        // Shown again because an earlier empty category response (or the
                        // match fallback) hid the list.
                        tv_no_data.setVisibility(View.GONE);
                        rl_youtube_list.setVisibility(View.VISIBLE);
                        Log.d("TAG", "getResult: "+youtube);
                   List<BeanVideoList> youtubeList = new ArrayList<>();
                        for (int i = 0; i < youtube.length(); i++) {
                            JSONObject youtubeJson = youtube.getJSONObject(i);
                            Log.d("TAG", "getResult: video  "+youtubeJson);
                            // "0" hides the upload button and any other value shows it; an item
                            // without the key leaves the button as it was.
                            if(!youtubeJson.isNull("video_upload_allowed")){
                                video_upload_allowed =youtubeJson.getString("video_upload_allowed");
                                if(video_upload_allowed.equals("0")){
                                    tv_upload.setVisibility(View.GONE);
                                }else{
                                    tv_upload.setVisibility(View.VISIBLE);
                                }
                            }
                            String uploader_name="";
                            String uploader_image="";
                            String user_id="";
                            // The uploader fields are read only when uploader_name is non-null,
                            // and in that case uploader_image and user_id must also exist,
                            // otherwise getString throws and the whole response goes to the catch
                            // block.
                            if(!youtubeJson.isNull("uploader_name")){
                                uploader_name = youtubeJson.getString("uploader_name");
                                uploader_image = youtubeJson.getString("uploader_image");
                                user_id = youtubeJson.getString("user_id");
                            }
                            // Full-list items get empty match title and time, so their cards hide
                            // those rows; every item must have title, description, link,
                            // orientation and video_upload_allowed.
                            youtubeList.add(new BeanVideoList(youtubeJson.getString("title"),youtubeJson.getString("description")
                            , youtubeJson.getString("link"),youtubeJson.getString("orientation"),"","",youtubeJson.getString("video_upload_allowed"),uploader_name,uploader_image,user_id));
                                }
                        Log.d("TAG", "getResult: "+youtubeList);
                        Log.d("TAG", "getResult: "+youtube);

                        RecyclerView recyclerView = findViewById(R.id.rl_youtube_list);
                        // A new adapter is set on each response, replacing the previous list
                        // entirely instead of appending to it.
                        recyclerView.setAdapter(new MyAdapterVideos(youtubeList));
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));

            } catch (Exception e){
                e.printStackTrace();
            }
        }

        else  if (apiName.equals(Config.youtubeCatVideos)) {
            try {
                // An empty "data" string takes the no-data path instead of being parsed as an
                // array.
                if(!result.getString("data").equals("")) {
                    tv_no_data.setVisibility(View.GONE);
                    rl_youtube_list.setVisibility(View.VISIBLE);
                    JSONArray youtube = new JSONArray(result.getString("data"));
                    Log.d("TAG", "getResult: " + youtube);
                    List<BeanVideoList> youtubeList = new ArrayList<>();
                    for (int i = 0; i < youtube.length(); i++) {
                        JSONObject youtubeJson = youtube.getJSONObject(i);
                        Log.d("TAG", "getResult: video  " + youtubeJson);
                        Log.d("TAG", "getResult: "+youtubeJson.isNull("match_title"));
                        String match_title ="";
                        // Match title and time are optional; a missing value becomes "" and the
                        // card hides that row.
                        if(!youtubeJson.isNull("match_title")){
                            match_title = youtubeJson.getString("match_title");
                        }
                        String match_date_time ="";
                        if(!youtubeJson.isNull("match_date_time")){
                            match_date_time = youtubeJson.getString("match_date_time");
                        }
                        if(!youtubeJson.isNull("video_upload_allowed")){
                            video_upload_allowed =youtubeJson.getString("video_upload_allowed");
                            if(video_upload_allowed.equals("0")){
                                tv_upload.setVisibility(View.GONE);
                            }else{
                                tv_upload.setVisibility(View.VISIBLE);
                            }
                        }
                        String uploader_name="";
                        String uploader_image="";
                        String user_id="";
                        if(!youtubeJson.isNull("uploader_name")){
                            uploader_name = youtubeJson.getString("uploader_name");
                            uploader_image = youtubeJson.getString("uploader_image");
                            user_id = youtubeJson.getString("user_id");
                        }
                        // Here the upload flag passed to each item is the shared field, so an item
                        // without the key inherits the value left by an earlier item or response.
                        youtubeList.add(new BeanVideoList(youtubeJson.getString("title"), youtubeJson.getString("description")
                                , youtubeJson.getString("link"), youtubeJson.getString("orientation"), match_title, match_date_time,video_upload_allowed,uploader_name,uploader_image,user_id));

                    }
                    Log.d("TAG", "getResult: " + youtubeList);
                    Log.d("TAG", "getResult: " + youtube);

                    RecyclerView recyclerView = findViewById(R.id.rl_youtube_list);
                    recyclerView.setAdapter(new MyAdapterVideos(youtubeList));
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                }else{
                    tv_no_data.setVisibility(View.VISIBLE);
                    rl_youtube_list.setVisibility(View.GONE);
                    // Fallback for a screen opened for a match: when the prediction category is
                    // empty, the full list is requested. match_id and provider_id still hold the
                    // match values, so that request is sent with them. After a category tap
                    // match_id is "0", so an empty category only shows the no-data text.
                    if(!match_id.equals("0")) {
                        callYoutubeAPI(true);
                    }
                }

            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Context context, String apiName, String message) {
        Log.d("TAG", "getResult: " + message);
        // Only a failed category-videos request changes the screen: the no-data text replaces the
        // video list, the category strip stays. Other failures are just logged.
        if (apiName.equals(Config.youtubeCatVideos)) {
            tv_no_data.setVisibility(View.VISIBLE);
            rl_youtube_list.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter for the category strip; each entry is a plain name, and a tap starts a new video
     * request for that entry.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        // Data set
        private List<String> mData;

        // Constructor
        public MyAdapter(List<String> data) {
            this.mData = data;
        }
        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_category_list, parent, false);
            return new ViewHolder(v);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.textView.setText(mData.get(position));
            holder.textView.setText(mData.get(position));
            holder.RL_TransMain.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // categoryName is set before the request so that the cards bound from its
                    // response show the tapped name in their category label.
                    categoryName = mData.get(position);
                    // Position 0 is the "All" entry added in getResult. Both branches reset the
                    // ids to "0", so later requests, and the empty-category fallback, are no
                    // longer tied to the match the screen opened with.
                    if(position ==0){
                        match_id="0";
                        provider_id="0";
                        callYoutubeAPI(true);
                    }else {
                        match_id="0";
                        provider_id="0";
                        callyoutubeCatVideosAPI(true, mData.get(position));
                    }
                }

            });
        }

        // Return the size of your data set (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mData.size();
        }

        // ViewHolder class
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;
            RelativeLayout RL_TransMain;


            public ViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_FriendName);
                RL_TransMain = itemView.findViewById(R.id.RL_TransMain);

            }
        }

    }

    /**
     * Adapter for the video cards. It fills text and images from BeanVideoList items, and its
     * click handlers open the uploader's profile or the player screen.
     */
    public class MyAdapterVideos extends RecyclerView.Adapter<MyAdapterVideos.ViewHolder> {

        // Data set
        private List<BeanVideoList> mData;

        // Constructor
        public MyAdapterVideos(List<BeanVideoList> data) {
            this.mData = data;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_youtube_list, parent, false);
            return new ViewHolder(v);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.tv_title.setText(mData.get(position).getTitle());
            holder.tv_description.setText(mData.get(position).getDescription());
            // The category label uses the shared categoryName at bind time, so every card shows
            // the last tapped category, or "" before any tap.
            holder.tv_category.setText(categoryName);
            holder.tv_uploader_name.setText(categoryName);
            holder.tv_uploader_name.setText(mData.get(position).getUploader_name());
            // An empty uploader name hides the name, picture and "uploaded" label. Both branches
            // set visibility explicitly because recycled holders keep the state of the card they
            // showed before.
            if(mData.get(position).getUploader_name().isEmpty()){
                holder.tv_uploader_name.setVisibility(View.GONE);
                holder.uploader_img.setVisibility(View.GONE);
                holder.tv_uploaded.setVisibility(View.GONE);
            }else{
                holder.tv_uploader_name.setVisibility(View.VISIBLE);
                holder.uploader_img.setVisibility(View.VISIBLE);
                holder.tv_uploaded.setVisibility(View.VISIBLE);
            }
            // The uploader picture is loaded even when its view is hidden; a failed or empty load
            // shows the default profile picture.
            Glide.with(context)
                    .load(mData.get(position).getUploader_image())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.profile_pic_image)
                    .into(holder.uploader_img);

            // Null or empty match data clears the text and hides the row, so a recycled holder
            // does not keep another card's match.
            if(mData.get(position).getMatch_title()!=null && !mData.get(position).getMatch_title().isEmpty()) {
                holder.tv_match.setText(mData.get(position).getMatch_title());
                holder.tv_match.setVisibility(View.VISIBLE);
            }else{
                holder.tv_match.setText("");
                holder.tv_match.setVisibility(View.GONE);
            }
            if(mData.get(position).getMatch_date_time()!=null && !mData.get(position).getMatch_date_time().isEmpty()) {
                holder.tv_time.setText(mData.get(position).getMatch_date_time());
                holder.tv_time.setVisibility(View.VISIBLE);
            }else{
                holder.tv_time.setText("");
                holder.tv_time.setVisibility(View.GONE);
            }
            if(link!=null){
                // Extract the video id from the link to load its thumbnail
                Pattern pattern = Pattern.compile("(?:https?:\\/\\/)?(?:www\\.)?(?:youtube\\.com\\/shorts\\/|youtu\\.be\\/|youtube\\.com\\/watch\\?v=)([^&?/]+)");
                Matcher matcher = pattern.matcher(mData.get(position).getLink());

                if (matcher.find()) {
                    String videoId = matcher.group(1);
                    // The thumbnail address is built from the extracted id; a failed load falls
                    // back to the app icon.
                    String thumbnailUrl = "https://img.youtube.com/vi/"+ videoId +"/default.jpg";

                    Glide.with(context)
                            .load(thumbnailUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.gm_app_icon_main)
                            .into(holder.img);

                }else{
                    // When no id is found the image is cleared, so a recycled holder does not keep
                    // the previous card's thumbnail.
                    Glide.with(context).clear(holder.img);
                }


            }

            // The uploader picture and name both open the uploader's profile, passing the item's
            // user_id as profile_id. Items without an uploader have an empty user_id, but their
            // views are hidden.
            holder.uploader_img.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(activity, ProviderViewProfile.class);
                    intent.putExtra("profile_id",mData.get(position).getUser_id());
                    startActivity(intent);
                }

            });
            holder.tv_uploader_name.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(activity, ProviderViewProfile.class);
                    intent.putExtra("profile_id",mData.get(position).getUser_id());
                    startActivity(intent);
                }

            });
            holder.img.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // A thumbnail tap opens the player screen with the item's raw link and its
                    // orientation string.
                    Intent intent = new Intent(activity, YoutubePlayer.class);
                    intent.putExtra("link",mData.get(position).getLink());
                    intent.putExtra("orientation",mData.get(position).getOrientation());
                    startActivity(intent);
                }

            });


        }

        // Return the size of your data set (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mData.size();
        }

        // ViewHolder class
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_title;
            public TextView tv_description,tv_time,tv_match,tv_category,tv_uploader_name,tv_uploaded;
            RelativeLayout RL_TransMain;
            ImageView img,uploader_img;


            /**
             * Every view is looked up once here, so onBindViewHolder only sets contents and
             * listeners on the cached references.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_description = itemView.findViewById(R.id.tv_description);
                RL_TransMain = itemView.findViewById(R.id.RL_TransMain);
                img = itemView.findViewById(R.id.img);
                tv_match = itemView.findViewById(R.id.tv_match);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_category = itemView.findViewById(R.id.tv_category_txt);
                tv_uploader_name = itemView.findViewById(R.id.tv_uploader_name);
                uploader_img = itemView.findViewById(R.id.uploader_img);
                tv_uploaded = itemView.findViewById(R.id.tv_uploaded);
            }
        }
    }

}
