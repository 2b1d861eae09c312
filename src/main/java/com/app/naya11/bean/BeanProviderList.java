/*
 * Holds one provider's id, name, stage, two sport flags, follow state, image and last-team value
 * as eight strings. Each has a getter and setter that neither converts nor checks.
 */
package com.app.naya11.bean;

/**
 * One provider in the provider list reply (Gson, keys as in the JSON).
 */
public class BeanProviderList {

    /**
     * is_cricket and is_football are independent text flags, so a provider can carry both, either
     * or neither. follow_status is also text and is not tied to any boolean.
     */
    String user_id, name, stage, is_cricket, is_football, follow_status, image, last_team_created;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getIs_cricket() {
        return is_cricket;
    }

    public void setIs_cricket(String is_cricket) {
        this.is_cricket = is_cricket;
    }

    public String getIs_football() {
        return is_football;
    }

    public void setIs_football(String is_football) {
        this.is_football = is_football;
    }

    public String getFollow_status() {
        return follow_status;
    }

    /**
     * Changing follow_status here updates only this object; nothing else is told of the change.
     */
    public void setFollow_status(String follow_status) {
        this.follow_status = follow_status;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLast_team_created() {
        return last_team_created;
    }

    public void setLast_team_created(String last_team_created) {
        this.last_team_created = last_team_created;
    }
}
