/*
 * Holds one fixtures match as read from the reply. It has getters only: Gson sets the
 * package-private fields by reflection, and no code here changes them afterwards, so each object
 * stays as parsed. Every field except time is text, flags included, and each is read by its exact
 * field name.
 */
package com.app.naya11.bean;

/**
 * One match of the home fixtures reply (match_record data[]), filled by Gson. time is the seconds
 * the row's countdown starts from.
 */
public class BeanHomeFixtures {

    /**
     * Key matching is case-sensitive, so team_Skill_flag needs a reply key with that capital S.
     * The three mvp_prize fields are separate values, not a list.
     */
    String match_id, match_status, type, team_name1, team_image1, team_short_name1, team_name2, team_image2,
            team_short_name2, eleven_out, league_name, match_date_time, show_leader_bnr, free_contest_flag, team_Skill_flag,
            daily_scheme_flag, toss_winner_team, toss_elected, teamid1, teamid2, expert_team_ready, tag, mvp_prize1,
            mvp_prize2, mvp_prize3, category_wise;
    /**
     * Gson reads this as a JSON integer. A missing key leaves 0, so the countdown starts at zero,
     * and a fractional value such as 12.5 fails the whole parse.
     */
    int time;

    public String getMatch_id() {
        return match_id;
    }

    public String getMatch_status() {
        return match_status;
    }

    public String getType() {
        return type;
    }

    public String getTeam_name1() {
        return team_name1;
    }

    public String getTeam_image1() {
        return team_image1;
    }

    public String getTeam_short_name1() {
        return team_short_name1;
    }

    public String getTeam_name2() {
        return team_name2;
    }

    public String getTeam_image2() {
        return team_image2;
    }

    public String getTeam_short_name2() {
        return team_short_name2;
    }

    public String getEleven_out() {
        return eleven_out;
    }

    public String getLeague_name() {
        return league_name;
    }

    public String getMatch_date_time() {
        return match_date_time;
    }

    public String getShow_leader_bnr() {
        return show_leader_bnr;
    }

    public String getFree_contest_flag() {
        return free_contest_flag;
    }

    public String getTeam_Skill_flag() {
        return team_Skill_flag;
    }

    public String getDaily_scheme_flag() {
        return daily_scheme_flag;
    }

    public String getToss_winner_team() {
        return toss_winner_team;
    }

    public String getToss_elected() {
        return toss_elected;
    }

    public String getTeamid1() {
        return teamid1;
    }

    public String getTeamid2() {
        return teamid2;
    }

    public String getExpert_team_ready() {
        return expert_team_ready;
    }

    public String getTag() {
        return tag;
    }

    public String getMvp_prize1() {
        return mvp_prize1;
    }

    public String getMvp_prize2() {
        return mvp_prize2;
    }

    public String getMvp_prize3() {
        return mvp_prize3;
    }

    public String getCategory_wise() {
        return category_wise;
    }

    /**
     * Returns the stored value unchanged; counting down is left to the caller.
     */
    public int getTime() {
        return time;
    }
}
