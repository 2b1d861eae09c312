package com.app.naya11.bean;

/**
 * One of the user's own teams in an MVP contest (leaderboard_by_contest "self").
 */
public class BeansSelf {

    String teamid, teamName, mvp_match;

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getMvp_match() {
        return mvp_match;
    }

    public void setMvp_match(String mvp_match) {
        this.mvp_match = mvp_match;
    }
}
