package com.app.naya11.bean;

/**
 * One rank/prize row of a leaderboard's winning breakup.
 */
public class beansLeaderBoardWinning {

    String rank, price;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
