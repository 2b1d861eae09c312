/*
 * Holds one reward row as eight strings with plain getters and setters; none of them parses,
 * converts or checks its value.
 */
package com.app.naya11.bean;

/**
 * One reward row of a referred user (get_referral_leaderboard_details "data").
 */
public class BeansSpecialLeaderboardDetails {

    /**
     * Two name pairs sit beside the is_football flag: contest_name with match_name, and
     * fcontest_name with ftitle. Nothing here chooses between them, so the display code must. date
     * and user_reward are text and need parsing for any sort or sum.
     */
    String sr_no, date, user_reward, is_football, contest_name, match_name, fcontest_name, ftitle;

    public String getSr_no() {
        return sr_no;
    }

    public void setSr_no(String sr_no) {
        this.sr_no = sr_no;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUser_reward() {
        return user_reward;
    }

    public void setUser_reward(String user_reward) {
        this.user_reward = user_reward;
    }

    public String getIs_football() {
        return is_football;
    }

    public void setIs_football(String is_football) {
        this.is_football = is_football;
    }

    public String getContest_name() {
        return contest_name;
    }

    public void setContest_name(String contest_name) {
        this.contest_name = contest_name;
    }

    public String getMatch_name() {
        return match_name;
    }

    public void setMatch_name(String match_name) {
        this.match_name = match_name;
    }

    public String getFcontest_name() {
        return fcontest_name;
    }

    public void setFcontest_name(String fcontest_name) {
        this.fcontest_name = fcontest_name;
    }

    public String getFtitle() {
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }
}
