/*
 * Holds one notification as eleven strings with getter and setter pairs that copy nothing and
 * check nothing. The read flag is text, so callers compare strings, not booleans. match_id,
 * provider_id and user_id point to other records without any lookup here.
 */
package com.app.naya11.bean;

/**
 * One notification of the notification list reply, filled by Gson. created_date is
 * "yyyy-MM-dd HH:mm:ss", notification_view_status "0" while unread.
 */
public class BeanNotification {

    String id, title, contest_name, contest_description, message, noti_type, match_id, provider_id, user_id, created_date, notification_view_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContest_name() {
        return contest_name;
    }

    public void setContest_name(String contest_name) {
        this.contest_name = contest_name;
    }

    public String getContest_description() {
        return contest_description;
    }

    public void setContest_description(String contest_description) {
        this.contest_description = contest_description;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * noti_type is free text with no allowed set enforced here, so a switch over it needs a
     * default branch.
     */
    public String getNoti_type() {
        return noti_type;
    }

    public void setNoti_type(String noti_type) {
        this.noti_type = noti_type;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    /**
     * Use "0".equals(value) rather than value.equals("0"). An absent key leaves null here, and the
     * second form then throws NullPointerException.
     */
    public String getNotification_view_status() {
        return notification_view_status;
    }

    /**
     * Setting the status changes only this object; nothing in this class passes the new value
     * anywhere else.
     */
    public void setNotification_view_status(String notification_view_status) {
        this.notification_view_status = notification_view_status;
    }
}
