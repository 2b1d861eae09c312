/*
 * Holds one prize rank as three strings, rank, prize and percentage share, with plain getters and
 * setters. The amounts stay text, so any total must parse each row.
 */
package com.app.naya11.bean;

/**
 * One rank of the private contest prize breakup reply, filled by Gson.
 */
public class BeanRank {

    String rank, rank_price, percent_destribution;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRank_price() {
        return rank_price;
    }

    public void setRank_price(String rank_price) {
        this.rank_price = rank_price;
    }

    public String getPercent_destribution() {
        return percent_destribution;
    }

    public void setPercent_destribution(String percent_destribution) {
        this.percent_destribution = percent_destribution;
    }
}
