/*
 * Holds one match row: names, images and ids for both teams, toss and lineup values, expert
 * request fields, point and skill figures, plus an integer countdown start. There is no
 * constructor and no setter, so nothing in this class assigns a field. Values must arrive through
 * field reflection or from code in this package. Until then each field keeps its Java default.
 */
package com.app.naya11.bean;

/**
 * One match of a fixtures or expert request reply, filled by Gson. time is the number the row's
 * countdown starts from.
 */
public class BeanMyFixtures
{
    /**
     * team_image1/team_image2 and team1_image/team2_image are separate keys, so a view reading one
     * pair gets null when the reply fills only the other. The profile_ and user_ maximums are
     * strings and must be parsed before they are compared.
     */
    String match_id,match_status,type,league_name,team_name1,team_image1,team_short_name1,team_name2,team_image2,team_short_name2,
            match_date_time,eleven_out,toss_winner_team,toss_elected,teamid1,teamid2,expert_team_created,expert_team_request,name,
            prediction_videos_count,category_wise,request_to_name,request_by_name,matchdata,title,unique_id,team1_image,team2_image,
            profile_max_points,user_max_points,profile_max_team_skill,user_max_team_skill,team_points,team_skill,team_id_profile,
            team_id_user;
    /**
     * Unlike every other field, time is an int, so an absent value reads as 0 rather than null.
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

    public String getLeague_name() {
        return league_name;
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

    public String getMatch_date_time() {
        return match_date_time;
    }

    public String getEleven_out() {
        return eleven_out;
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

    public String getExpert_team_created() {
        return expert_team_created;
    }

    public String getExpert_team_request() {
        return expert_team_request;
    }

    public String getName() {
        return name;
    }

    public String getPrediction_videos_count() {
        return prediction_videos_count;
    }

    public String getCategory_wise() {
        return category_wise;
    }

    public String getRequest_to_name() {
        return request_to_name;
    }

    public String getRequest_by_name() {
        return request_by_name;
    }

    public String getMatchdata() {
        return matchdata;
    }

    public String getTitle() {
        return title;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getTeam1_image() {
        return team1_image;
    }

    public String getTeam2_image() {
        return team2_image;
    }

    public String getProfile_max_points() {
        return profile_max_points;
    }

    public String getUser_max_points() {
        return user_max_points;
    }

    public String getProfile_max_team_skill() {
        return profile_max_team_skill;
    }

    public String getUser_max_team_skill() {
        return user_max_team_skill;
    }

    public String getTeam_points() {
        return team_points;
    }

    public String getTeam_skill() {
        return team_skill;
    }

    public String getTeam_id_profile() {
        return team_id_profile;
    }

    public String getTeam_id_user() {
        return team_id_user;
    }

    /**
     * Returns the raw int, so a result of 0 cannot tell an absent value from a real zero.
     */
    public int getTime() {
        return time;
    }
}
