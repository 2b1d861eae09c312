/*
 * Plays one YouTube video whose ID is taken from a link in the launching Intent, then requests
 * landscape or portrait orientation once the player is ready. The activity is also its own
 * ResponseManager for a request to Config.youtubeVideos, and it only logs the replies. A second
 * path supports a scrolling list. preloadVideos fills two ID-keyed maps with ready players. The
 * inner VideoPagerAdapter checks those maps when binding each row to decide between cueing and
 * loading.
 */
package com.app.naya11;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.apicallingpackage.class_helper.APIRequestManager;
import com.app.naya11.apicallingpackage.interface_package.ResponseManager;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class YoutubePlayer extends AppCompatActivity implements ResponseManager {
    YoutubePlayer activity;
    Context context;
    SessionManager sessionManager;

    APIRequestManager apiRequestManager;
    ResponseManager responseManager;
    TextView tv_HeaderName;
    ImageView imBack;
    YouTubePlayerView videoPlayer;
    /**
     * Replaced in onCreate by the "link" Intent extra, which becomes null when the extra is
     * absent, and then nothing is loaded.
     */
    String link = "https://youtube.com/shorts/LfFSKoubQwk?si=WwJFoOHKFKtWu5jR";
    String video_id = "LfFSKoubQwk";
    /**
     * Written only from the onReady callbacks in preloadVideos, keyed by video ID;
     * VideoViewHolder.bind treats a key in the view map as meaning the video is preloaded.
     */
    private Map<String, YouTubePlayer> youTubePlayerMap = new HashMap<>();
    private Map<String, YouTubePlayerView> youTubePlayerViewMap = new HashMap<>();
    /**
     * Holds the extracted video ID; it stays empty when link is null or does not match the
     * pattern.
     */
    String id = "";
    String thumbnail = "";
    /**
     * Read from the Intent; null or "0" selects landscape, and any other value selects portrait.
     */
    String orientation = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = YoutubePlayer.this;
        context = YoutubePlayer.this;
        setContentView(R.layout.activity_youtube_player);
        // Replies to callYoutubeAPI are routed back to this activity through this reference.
        responseManager = this;
        apiRequestManager = new APIRequestManager(activity);
        sessionManager = new SessionManager();

        tv_HeaderName = findViewById(R.id.headerTitle);
        imBack = findViewById(R.id.back_btn);

        videoPlayer = findViewById(R.id.videoPlayerview);
        link =  getIntent().getStringExtra("link");
        orientation =  getIntent().getStringExtra("orientation");

        if(link != null){
            String pattern = "(?:https?:\\/\\/)?(?:www\\.)?(?:youtube\\.com\\/shorts\\/|youtu\\.be\\/|youtube\\.com\\/watch\\?v=)([^&?/]+)";
            Pattern compiledPattern = Pattern.compile(pattern);
            Matcher matcher = compiledPattern.matcher(link);

            // find() searches anywhere in the string, so text before the URL is tolerated; with no
            // match the player view stays empty.
            if (matcher.find()) {
                 id = matcher.group(1); // This group will contain the video ID
                 thumbnail = "https://img.youtube.com/vi/"+id+"/default.jpg";
                YouTubePlayerView youTubePlayerView = findViewById(R.id.videoPlayerview);
                // Lets the player view receive this activity's lifecycle events.
                getLifecycle().addObserver(youTubePlayerView);
                // The callback runs only once the player is ready, so loading, the orientation
                // request and play() all happen after initialization rather than during onCreate.
                youTubePlayerView.getYouTubePlayerWhenReady(player -> {
                    Log.d("TAG", "onCreate: "+id);
                    player.loadVideo(id, 0);

                    // The null test comes first because the extra may be missing.
                    if(orientation == null || orientation.equals("0")){
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }else{
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    player.play();
                });
            }
            }

    }

    /**
     * Posts createRequestJson() to Config.youtubeVideos. The reply comes back with that
     * same value as apiName, and b is the showProgress flag.
     */
    private void callYoutubeAPI(boolean showProgress) {
        try {
            apiRequestManager.callAPI(Config.youtubeVideos, createRequestJson(), context, activity, Config.youtubeVideos, showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the body {"user_id": ...} from the stored session user; if put throws, the object is
     * returned without that key.
     */
    JSONObject createRequestJson() {
        JSONObject requestObj = new JSONObject();
        try {
            requestObj.put("user_id", sessionManager.getUser(context).getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestObj;
    }

    /**
     * Only logs the reply; the type argument, which carries the requestFor tag, is not inspected.
     */
    @Override
    public void getResult(Context context, String type, String message, JSONObject response) {
        Log.d("TAG", "getResult: "+response);
        Log.d("TAG", "getResult: "+message);
        Log.d("TAG", "getResult: " + "result");
    }

    /**
     * Errors are logged under the getResult label and nothing is shown to the user.
     */
    @Override
    public void onError(Context context, String type, String message) {
        Log.d("TAG", "getResult: " + message);
    }

    /**
     * Creates one player view per ID without adding it to any layout. Once ready, each view cues
     * its video at 0 s without starting playback and registers itself in both maps.
     */
    private void preloadVideos(List<String> videoIds) {
        for (final String videoId : videoIds) {
            YouTubePlayerView youTubePlayerView = new YouTubePlayerView(context);
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    youTubePlayer.cueVideo(videoId, 0.0f);
                    // Both maps are written together, so a key in one implies the same key in the
                    // other.
                    youTubePlayerMap.put(videoId, youTubePlayer);
                    youTubePlayerViewMap.put(videoId, youTubePlayerView);
                }
            });
        }
    }

    /**
     * A non-static inner class, so its holders read the activity's youTubePlayerViewMap directly.
     */
    public class VideoPagerAdapter extends RecyclerView.Adapter<VideoPagerAdapter.VideoViewHolder> {
        private final Context context;
        private final List<String> videoIds;

        public VideoPagerAdapter(Context context, List<String> videoIds) {
            this.context = context;
            this.videoIds = videoIds;
        }

        @NonNull
        @Override
        public VideoPagerAdapter.VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_video_youtube, parent, false);
            return new VideoPagerAdapter.VideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoPagerAdapter.VideoViewHolder holder, int position) {
            final String videoId = videoIds.get(position);
            holder.bind(videoId);
        }

        @Override
        public int getItemCount() {
            return videoIds.size();
        }

        /**
         * The holder also observes the hosting lifecycle so its player view is released when the
         * activity is destroyed.
         */
        class VideoViewHolder extends RecyclerView.ViewHolder implements LifecycleObserver {
            private final YouTubePlayerView youTubePlayerView;

            public VideoViewHolder(@NonNull View itemView) {
                super(itemView);
                youTubePlayerView = itemView.findViewById(R.id.videoPlayer);
            }

            public void bind(String videoId) {
                // Only the map key is checked; playback still happens on this holder's own view,
                // not on the preloaded player.
                if (youTubePlayerViewMap.containsKey(videoId)) {
                    // Video is preloaded, so we can just play it
                    youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> {
                        // cueVideo alone does not start playback, so play() follows; loadVideo in
                        // the other branch starts playing by itself.
                        youTubePlayer.cueVideo(videoId, 0.0f);
                        youTubePlayer.play();
                    });
                } else {
                    // Video is not preloaded, so we need to load it
                    youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> {
                        youTubePlayer.loadVideo(videoId, 0.0f);
                    });
                }

                ((LifecycleOwner) youTubePlayerView.getContext()).getLifecycle().addObserver(this);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                youTubePlayerView.release();
            }
        }
    }


}
