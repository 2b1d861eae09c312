/*
 * Holds one player's entry for comparing two teams: identity and display text, a flag for the
 * perfect team, and for each of two teams a points value plus captain and vice-captain markers,
 * alongside overall points and the player's own captain markers. Every value is a String, stored
 * and returned exactly as the setter received it, with no parsing, checks or defaults, so an unset
 * field reads back as null. No method touches more than one field, so calls can come in any order.
 * Implementing Serializable lets instances pass through Java serialization.
 */
package com.app.naya11.bean;

import java.io.Serializable;

public class BeanTeamComparison implements Serializable {

    /**
     * These thirteen fields share one declaration; the team1_ and team2_ groups mirror each other,
     * so a change to one side's field usually needs the same change on the other side.
     */
    private String player_id, player_name, player_shortname, title, was_in_perfect_team, image, team1_points, team1_captain, team1_vicecaptain, team2_points, team2_captain, team2_vicecaptain,points;
    /**
     * Kept apart from the team1_ and team2_ captain fields; setting one never updates the others.
     */
    private String is_vicecaptain;
    private String is_captain;

    public String getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getPlayer_shortname() {
        return player_shortname;
    }

    public void setPlayer_shortname(String player_shortname) {
        this.player_shortname = player_shortname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWas_in_perfect_team() {
        return was_in_perfect_team;
    }

    public void setWas_in_perfect_team(String was_in_perfect_team) {
        this.was_in_perfect_team = was_in_perfect_team;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the raw text, so a caller wanting arithmetic must parse it, for example "12.5" into
     * 12.5, and handle null or non-numeric text itself.
     */
    public String getTeam1_points() {
        return team1_points;
    }

    public void setTeam1_points(String team1_points) {
        this.team1_points = team1_points;
    }

    public String getTeam1_captain() {
        return team1_captain;
    }

    public void setTeam1_captain(String team1_captain) {
        this.team1_captain = team1_captain;
    }

    public String getTeam1_vicecaptain() {
        return team1_vicecaptain;
    }

    public void setTeam1_vicecaptain(String team1_vicecaptain) {
        this.team1_vicecaptain = team1_vicecaptain;
    }

    public String getTeam2_points() {
        return team2_points;
    }

    public void setTeam2_points(String team2_points) {
        this.team2_points = team2_points;
    }

    public String getTeam2_captain() {
        return team2_captain;
    }

    public void setTeam2_captain(String team2_captain) {
        this.team2_captain = team2_captain;
    }

    public String getTeam2_vicecaptain() {
        return team2_vicecaptain;
    }

    public void setTeam2_vicecaptain(String team2_vicecaptain) {
        this.team2_vicecaptain = team2_vicecaptain;
    }

    /**
     * Not derived from team1_points or team2_points; it holds whatever was last set.
     */
    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getIs_vicecaptain() {
        return is_vicecaptain;
    }

    public void setIs_vicecaptain(String is_vicecaptain) {
        this.is_vicecaptain = is_vicecaptain;
    }

    public String getIs_captain() {
        return is_captain;
    }

    /**
     * Accepts any text, including null or an empty string, with no check against the team-specific
     * captain fields.
     */
    public void setIs_captain(String is_captain) {
        this.is_captain = is_captain;
    }
}
