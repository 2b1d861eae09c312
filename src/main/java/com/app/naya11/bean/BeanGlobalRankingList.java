/*
 * Holds one leaderboard row with all its values as text. A row can come from a parsed reply,
 * matched by field name, or be built and edited in code through the setters. amount stays
 * unparsed, so the screen formats it.
 */
package com.app.naya11.bean;

/**
 * One ranking row of a scheme or team-skill leaderboard.
 */
public class BeanGlobalRankingList {

    /**
     * transection_mode must match the reply key spelled exactly like this; a key spelled any other
     * way leaves the field null.
     */
    String name, amount, flag, user_id, image, transection_mode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTransection_mode() {
        return transection_mode;
    }

    public void setTransection_mode(String transection_mode) {
        this.transection_mode = transection_mode;
    }
}
