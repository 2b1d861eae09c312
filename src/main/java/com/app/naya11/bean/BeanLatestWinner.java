/*
 * Holds one winner of the latest winners strip. Every value, rank and amount included, is text as
 * the reply gives it, and the setters let code fill or adjust a row.
 */
package com.app.naya11.bean;

/**
 * One entry of the latest winners strip (latest_winner "data").
 */
public class BeanLatestWinner {

    String name, amount, rank, image, user_id;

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

    /**
     * rank is text, so sorting by it compares characters rather than numbers: "10" sorts before
     * "2".
     */
    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
