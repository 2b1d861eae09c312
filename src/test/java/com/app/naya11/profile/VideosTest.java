/*
 * Checks three video screens. VideosCategory lists either all videos or one match's videos by
 * category, above a category strip. YoutubePlayer plays a link in a given orientation, and
 * UploadVideosActivity is a form that posts a video for a picked match. List tests read request
 * parameters and row texts, and tap tests read the intent started next. The player test drives the
 * embedded web player through network callbacks and its JavaScript bridge, while upload tests fill
 * the form, pick a spinner entry and read the resulting toast.
 */
package com.app.naya11.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.app.naya11.R;
import com.app.naya11.UploadVideosActivity;
import com.app.naya11.VideosCategory;
import com.app.naya11.YoutubePlayer;
import com.app.naya11.provider.ProviderViewProfile;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetwork;

import java.util.Map;

/** VideosCategory, YoutubePlayer and UploadVideosActivity. */
public class VideosTest extends ProfileTestBase {

    /**
     * The video list; the category strip is the separate rl_youtube_category list.
     */
    static RecyclerView videos(VideosCategory a) {
        return a.findViewById(R.id.rl_youtube_list);
    }

    static void assertStarts(Class<?> screen, Intent next) {
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void allPredictionVideos() throws Exception {
        VideosCategory a = open(VideosCategory.class);
        Map<String, String> sent = requested(BASE + "Youtube_video");
        // Opened without extras, the screen asks Youtube_video for category, provider and match
        // all set to 0, with user 101. The four values are joined so that one assertion checks
        // them all.
        assertEquals("0 0 0 101", sent.get("video_category") + " " + sent.get("provider_id") + " " + sent.get("match_id") + " " + sent.get("user_id"));
        // Only row 0 ends with an uploader line. Both rows carry an empty text after the
        // description.
        assertEquals("Top picks\nWho to captain\n\nUploaded by\nRavi Kumar\n", row(videos(a), 0));
        assertEquals("Pitch report\nDry surface\n\n", row(videos(a), 1));
    }

    @Test
    public void categoryNames() throws Exception {
        VideosCategory a = open(VideosCategory.class);
        requested(MYREST + "video_category_list");
        RecyclerView strip = a.findViewById(R.id.rl_youtube_category);
        assertEquals("All\n", row(strip, 0));
        assertEquals("Team Prediction\n", row(strip, 1));
        assertEquals("Pitch Report\n", row(strip, 2));
    }

    /** Opened for a match (as the contest list does): its Team Prediction videos, then a tapped category. */
    @Test
    public void videosOfACategory() throws Exception {
        VideosCategory a = open(VideosCategory.class, "match_id", "M77");
        Map<String, String> sent = requested(MYREST + "video_category_wise");
        // With a match_id extra, the first list request goes to video_category_wise with category
        // Team Prediction and that match, instead of to Youtube_video.
        assertEquals("Team Prediction M77", sent.get("video_category") + " " + sent.get("match_id"));
        assertEquals("Dream team\nFinal eleven\n\nMumbai vs Chennai\n2024-05-03 19:30:00\nUploaded by\nRavi Kumar\n", row(videos(a), 0));
        // In this match view the upload button is hidden. Opened without extras, as in
        // uploadButtonAsServerAllows, it is shown.
        assertFalse(shown(a.findViewById(R.id.tv_upload)));
        requested(MYREST + "video_category_list");
        // Tapping strip entry 2, Pitch Report, makes a second category request. That request sends
        // match_id and provider_id as 0, so it is no longer tied to M77.
        rowView(a.findViewById(R.id.rl_youtube_category), 2).findViewById(R.id.RL_TransMain).performClick();
        assertTrue(waitFor(() -> count(MYREST + "video_category_wise") == 2));
        sent = requested(MYREST + "video_category_wise");
        assertEquals("Pitch Report 0 0", sent.get("video_category") + " " + sent.get("match_id") + " " + sent.get("provider_id"));
        // The category name now fills the row's third text, which was empty in the match view
        // above.
        assertTrue(row(videos(a), 0).startsWith("Dream team\nFinal eleven\nPitch Report\n"));
    }

    @Test
    public void uploadButtonAsServerAllows() throws Exception {
        VideosCategory a = open(VideosCategory.class);
        requested(BASE + "Youtube_video");
        View upload = a.findViewById(R.id.tv_upload);
        assertTrue(shown(upload));
        upload.performClick();
        assertStarts(UploadVideosActivity.class, nextStarted(a));
    }

    @Test
    public void videoOpensPlayerUploaderOpensProfile() throws Exception {
        VideosCategory a = open(VideosCategory.class);
        requested(BASE + "Youtube_video");
        View row = rowView(videos(a), 0);
        // The thumbnail opens the player with the row's link and orientation 0. The uploader name
        // in the same row opens that uploader's provider profile, 202.
        row.findViewById(R.id.img).performClick();
        Intent next = nextStarted(a);
        assertStarts(YoutubePlayer.class, next);
        assertEquals("https://youtu.be/abc123XYZ", next.getStringExtra("link"));
        assertEquals("0", next.getStringExtra("orientation"));
        row.findViewById(R.id.tv_uploader_name).performClick();
        next = nextStarted(a);
        assertStarts(ProviderViewProfile.class, next);
        assertEquals("202", next.getStringExtra("profile_id"));
    }

    /** A match with no Team Prediction videos falls back to all videos of that match, and shows them. */
    @Test
    public void emptyMatchCategoryFallsBackToAllVideos() throws Exception {
        // A data field holding an empty string counts as no videos. The screen then falls back to
        // Youtube_video with category 0 and match M77.
        server.reply(MYREST + "video_category_wise", 200, "{\"data\":\"\"}");
        VideosCategory a = open(VideosCategory.class, "match_id", "M77");
        Map<String, String> sent = requested(BASE + "Youtube_video");
        assertEquals("0 M77", sent.get("video_category") + " " + sent.get("match_id"));
        assertFalse(shown(a.findViewById(R.id.tv_no_data)));
        assertTrue(row(videos(a), 0).startsWith("Top picks"));
    }

    /** A failed category request shows the no-data text in place of the videos; the category strip stays. */
    @Test
    public void failedCategoryKeepsTheStrip() throws Exception {
        // Only the category request fails here, with the category list request left as it is. The
        // strip stays shown beside the no-data text.
        server.reply(MYREST + "video_category_wise", 500, "{\"message\":\"down\"}");
        VideosCategory a = open(VideosCategory.class, "match_id", "M77");
        requested(MYREST + "video_category_wise");
        requested(MYREST + "video_category_list");
        assertTrue(shown(a.findViewById(R.id.tv_no_data)));
        assertFalse(shown(videos(a)));
        assertTrue(shown(a.findViewById(R.id.rl_youtube_category)));
    }

    /** The player loads the video id taken from the link once the web player is ready, in the orientation given. */
    @Test
    public void playerPlaysTheLinkInItsOrientation() throws Exception {
        // The three links are a shorts link with a query, a watch link with extra parameters and a
        // plain watch link. Each must load only its id. Orientation 1 gives portrait, while 0 or
        // no extra gives landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play("https://youtube.com/shorts/short77?si=x", "1", "short77"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play("https://www.youtube.com/watch?v=pitch42&t=3", "0", "pitch42"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play("https://www.youtube.com/watch?v=plain7", null, "plain7"));
    }

    /**
     * Checks the load and play calls made on the player's web view, then returns the orientation
     * the activity requested.
     */
    static int play(String link, String orientation, String id) throws Exception {
        YoutubePlayer a = open(YoutubePlayer.class, "link", link, "orientation", orientation);
        // The player view starts its web player once the network is seen; then its page reports ready.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(a.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        settle();
        WebView web = webView(a.findViewById(R.id.videoPlayerview));
        // The bridge is the object the player page calls into. API ready and then ready are sent
        // in that order, as the page would report them.
        YouTubePlayerBridge page = (YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");
        page.sendYouTubeIFrameAPIReady();
        page.sendReady();
        String loaded = "";
        // Main-looper tasks run one at a time, at most nine, until the last loaded URL is the
        // loadVideo call. String.valueOf turns a null URL into text so that startsWith does not
        // throw.
        for (int i = 0; i < 9 && !loaded.startsWith("javascript:loadVideo"); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            loaded = String.valueOf(shadowOf(web).getLastLoadedUrl());
        }
        assertTrue(loaded, loaded.startsWith("javascript:loadVideo('" + id + "',"));
        settle();
        // After loadVideo, the next settle must leave a playVideo call as the last loaded URL.
        assertEquals("javascript:playVideo()", shadowOf(web).getLastLoadedUrl());
        return a.getRequestedOrientation();
    }

    /**
     * Depth-first search for the first WebView inside view, including view itself. It returns null
     * when there is none.
     */
    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Opens the upload form and reads its fixture_match_id request, so every upload test begins
     * after that request.
     */
    static UploadVideosActivity upload() throws Exception {
        UploadVideosActivity a = open(UploadVideosActivity.class);
        requested(MYREST + "fixture_match_id");
        return a;
    }

    static void fill(UploadVideosActivity a, String title, String description, String link) {
        ((EditText) a.findViewById(R.id.et_title)).setText(title);
        ((EditText) a.findViewById(R.id.et_description)).setText(description);
        ((EditText) a.findViewById(R.id.et_link)).setText(link);
    }

    /**
     * settle lets pending main-looper work after the selection run before the next tap reads the
     * chosen match.
     */
    static void pickMatch(UploadVideosActivity a, int position) {
        Spinner picker = a.findViewById(R.id.dropdown_spinner);
        picker.setSelection(position);
        settle();
    }

    @Test
    public void matchPicker() throws Exception {
        UploadVideosActivity a = upload();
        Spinner picker = a.findViewById(R.id.dropdown_spinner);
        // Entry 0 is the Select match prompt and entry 1 is Other Match. Entry 2 shows a fixture's
        // teams and start time on two lines.
        assertEquals(3, picker.getCount());
        assertEquals("Select match", picker.getItemAtPosition(0));
        assertEquals("Other Match", picker.getItemAtPosition(1));
        assertEquals("Mumbai vs Chennai\n(2024-05-03 19:30:00 )", picker.getItemAtPosition(2));
    }

    @Test
    public void uploadAndNotify() throws Exception {
        UploadVideosActivity a = upload();
        fill(a, "Dream team", "Final eleven", "https://youtu.be/abc123XYZ");
        // The portrait button leads to orientation 1 and spinner entry 2 to match M77, as the
        // joined parameter string below confirms.
        a.findViewById(R.id.rb_orientation_portrait).performClick();
        pickMatch(a, 2);
        a.findViewById(R.id.RL_BottomCreateMyContest).performClick();
        Map<String, String> sent = requested(MYREST + "upload_video");
        assertEquals("101|Dream team|Final eleven|https://youtu.be/abc123XYZ|1|M77", String.join("|", sent.get("user_id"),
                sent.get("title"), sent.get("description"), sent.get("link"), sent.get("orientation"), sent.get("match_id")));
        // The notification request carries exactly the same parameters as the upload.
        assertEquals(sent, requested(MYREST + "video_up_notification"));
        assertEquals("Video uploaded successfully", latestToast());
        assertTrue(a.isFinishing());
    }

    /** Each missing field is named in turn, the match last; nothing is sent until all are there. */
    @Test
    public void uploadChecks() throws Exception {
        UploadVideosActivity a = upload();
        // Each step fills title, description and link and gives the toast it expects. Each step
        // adds one more field, so every check is reached only once the earlier fields are set.
        String[][] steps = {{"", "", "", "Enter title"}, {"T", "", "", "Enter description"}, {"T", "D", "", "Enter link"},
                {"T", "D", "https://youtu.be/x", "Select match"}};
        for (String[] step : steps) {
            fill(a, step[0], step[1], step[2]);
            a.findViewById(R.id.RL_BottomCreateMyContest).performClick();
            assertEquals(step[3], latestToast());
        }
        // Entry 1, Other Match, counts as a chosen match and is sent as match_id 0.
        pickMatch(a, 1);
        a.findViewById(R.id.RL_BottomCreateMyContest).performClick();
        assertEquals("0", requested(MYREST + "upload_video").get("match_id"));
    }

    /** A refused upload shows the server's message, sends no notification and keeps the form open. */
    @Test
    public void refusedUpload() throws Exception {
        server.reply(MYREST + "upload_video", 400, "{\"message\":\"Not a YouTube link\"}");
        UploadVideosActivity a = upload();
        fill(a, "T", "D", "https://example.org/v");
        pickMatch(a, 2);
        a.findViewById(R.id.RL_BottomCreateMyContest).performClick();
        requested(MYREST + "upload_video");
        // A null from lastParams shows that no notification request followed the refused upload.
        assertNull(server.lastParams(MYREST + "video_up_notification"));
        assertEquals("Not a YouTube link", latestToast());
        // Unlike uploadAndNotify, the title field keeps its text and the screen does not finish.
        assertEquals("T", ((EditText) a.findViewById(R.id.et_title)).getText().toString());
        assertFalse(a.isFinishing());
    }
}
