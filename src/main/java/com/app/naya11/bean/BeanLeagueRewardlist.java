/*
 * Holds a league's display name and id as two nullable strings, with one getter and setter pair
 * for each and no checks.
 */
package com.app.naya11.bean;

/**
 * One league of the leaderboard league picker.
 */
public class BeanLeagueRewardlist {

    String custom_name, id;

    public String getCustom_name() {
        return custom_name;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
