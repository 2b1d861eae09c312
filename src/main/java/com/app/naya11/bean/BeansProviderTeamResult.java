/*
 * Holds one winning team's owner name, image, prize, rank, points and user id as six strings, with
 * getters and setters that store values unchanged.
 */
package com.app.naya11.bean;

/**
 * One winner among the teams cloned from a provider (Gson, keys as in the JSON).
 */
public class BeansProviderTeamResult {

    String name, image, winning_amount, rank, points, user_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * winning_amount, rank and points are text. For ranks "10" and "9", a string sort puts "10"
     * first, so parse before ordering winners.
     */
    public String getWinning_amount() {
        return winning_amount;
    }

    public void setWinning_amount(String winning_amount) {
        this.winning_amount = winning_amount;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
