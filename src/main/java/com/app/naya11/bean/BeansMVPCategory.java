package com.app.naya11.bean;

/**
 * MVP counter of a contest: how many teams matched mvp_match MVP players (leaderboard_by_contest "leaderboard").
 */
public class BeansMVPCategory {

    String mvp_match, total_mvp;

    public String getMvp_match() {
        return mvp_match;
    }

    public void setMvp_match(String mvp_match) {
        this.mvp_match = mvp_match;
    }

    public String getTotal_mvp() {
        return total_mvp;
    }

    public void setTotal_mvp(String total_mvp) {
        this.total_mvp = total_mvp;
    }
}
