/*
 * Holds one video entry built through the ten-argument constructor. There are getters but no
 * setters, so an entry cannot be changed through its methods once made.
 */
package com.app.naya11.bean;

/**
 * One prediction video row, built in code from the video list replies. match_title and
 * match_date_time are "" for the unfiltered list; the uploader fields are "" without an uploader.
 */
public class BeanVideoList {

    String title, description, link, orientation, match_title, match_date_time, video_upload_allowed,
            uploader_name, uploader_image, user_id;

    /**
     * Stores the arguments in order with no null or empty check. Swapping two of the same-typed
     * string arguments still compiles and silently mixes up fields.
     */
    public BeanVideoList(String title, String description, String link, String orientation, String match_title,
                         String match_date_time, String video_upload_allowed, String uploader_name,
                         String uploader_image, String user_id) {
        this.title = title;
        this.description = description;
        this.link = link;
        this.orientation = orientation;
        this.match_title = match_title;
        this.match_date_time = match_date_time;
        this.video_upload_allowed = video_upload_allowed;
        this.uploader_name = uploader_name;
        this.uploader_image = uploader_image;
        this.user_id = user_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    /**
     * orientation is returned as passed; any layout choice based on it happens in the caller.
     */
    public String getOrientation() {
        return orientation;
    }

    public String getMatch_title() {
        return match_title;
    }

    public String getMatch_date_time() {
        return match_date_time;
    }

    public String getUploader_name() {
        return uploader_name;
    }

    public String getUploader_image() {
        return uploader_image;
    }

    public String getUser_id() {
        return user_id;
    }
}
