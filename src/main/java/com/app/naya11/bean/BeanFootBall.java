/*
 * Holds one football match row for display. It has getters but no setters and no constructor
 * arguments, so outside this package its values come only through reflection, such as Gson. A
 * plain new object returns null for every string and 0 for time.
 */
package com.app.naya11.bean;

/**
 * One football match row, the element type of the fixtures adapters in RummyFragment and
 * XtraFragment (neither fills a list).
 */
public class BeanFootBall {

    String unique_id, status, match_type, teamtitle1, team1image, teamtitle2, team2image, eleven_out, lgname,
            matchdata, expert_team_ready;
    int time;

    public String getUnique_id() {
        return unique_id;
    }

    public String getStatus() {
        return status;
    }

    public String getMatch_type() {
        return match_type;
    }

    public String getTeamtitle1() {
        return teamtitle1;
    }

    public String getTeam1image() {
        return team1image;
    }

    public String getTeamtitle2() {
        return teamtitle2;
    }

    public String getTeam2image() {
        return team2image;
    }

    public String getEleven_out() {
        return eleven_out;
    }

    public String getLgname() {
        return lgname;
    }

    public String getMatchdata() {
        return matchdata;
    }

    public String getExpert_team_ready() {
        return expert_team_ready;
    }

    public int getTime() {
        return time;
    }
}
