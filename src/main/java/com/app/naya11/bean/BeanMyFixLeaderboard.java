/*
 * Carries one leaderboard row as fourteen strings, each with a getter and setter that store and
 * return the value unchanged. Values such as rank, points and winning_amount look numeric but stay
 * text, so code that sorts or sums rows must parse them and decide how to treat null or
 * non-numeric input.
 */
package com.app.naya11.bean;

/**
 * One row of a contest result leaderboard page (joined_contest_page / joined_netw_contest_page "leaderboard").
 */
public class BeanMyFixLeaderboard {

    /**
     * Every field starts null and stays null until its setter runs or a reader fills it, so a key
     * missing from the reply reaches the screen as null, not as an empty string. id and user_id
     * are separate fields and nothing here ties them together, so one must not be used in place of
     * the other.
     */
    String user_id, username, rank, id, image, team, points, winning_amount, is_provider, team_skill, is_xtra_membership, expert_id, expert_image, my_team_final_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    /**
     * points is text, so a string comparison puts "9" after "10"; parse it before ranking or
     * sorting rows.
     */
    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    /**
     * The amount is returned exactly as stored, with no formatting or rounding; parsing it throws
     * NumberFormatException on null or blank text.
     */
    public String getWinning_amount() {
        return winning_amount;
    }

    public void setWinning_amount(String winning_amount) {
        this.winning_amount = winning_amount;
    }

    public String getIs_provider() {
        return is_provider;
    }

    public void setIs_provider(String is_provider) {
        this.is_provider = is_provider;
    }

    public String getTeam_skill() {
        return team_skill;
    }

    public void setTeam_skill(String team_skill) {
        this.team_skill = team_skill;
    }

    public String getIs_xtra_membership() {
        return is_xtra_membership;
    }

    public void setIs_xtra_membership(String is_xtra_membership) {
        this.is_xtra_membership = is_xtra_membership;
    }

    public String getExpert_id() {
        return expert_id;
    }

    public void setExpert_id(String expert_id) {
        this.expert_id = expert_id;
    }

    public String getExpert_image() {
        return expert_image;
    }

    public void setExpert_image(String expert_image) {
        this.expert_image = expert_image;
    }

    public String getMy_team_final_id() {
        return my_team_final_id;
    }

    public void setMy_team_final_id(String my_team_final_id) {
        this.my_team_final_id = my_team_final_id;
    }
}
