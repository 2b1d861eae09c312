/*
 * Carries one contest as the server sends it, for the contest list screens to bind into a row.
 * Gson fills the fields from the reply's keys, matched by field name, so a key the reply lacks
 * leaves its field null. Nothing here checks or converts a value. The only client-side value is
 * the quick-join mark, which a screen sets after the object is built; Gson neither fills it nor
 * writes it out, because the field is transient.
 */
package com.app.naya11.bean;

/**
 * One contest of a contest list reply, filled by Gson. Counts and amounts are text; the list screens
 * parse them when binding a row.
 */
public class BeanContestList
{
    /**
     * Field names must match the reply's keys exactly, case included, because no name mapping is
     * declared. Renaming a field stops Gson from filling it, and no error is raised.
     */
    String contest_id,contest_name,contest_tag,contest_type,category_name,winners,prize_pool,total_team,join_team,remaining_team,
            min_join_team,my_joined_monthly_team,my_joined_total_team,max_team_join,group_count,join_group,rank1_prize,team_skill_flag,
            team_skill_4_max,team_skill_5_max,team_skill_4_act,team_skill_5_act,no_of_times_filled,is_dynamic,jackpot,bumper,join_team_flag,
            leaderboard_flag,free_contest_flag,image,max_points,past_winner_name,past_winner_image,contest_note1,contest_description,
            expert_image,match_id,unique_code,pname,is_private,entry,is_group,multiple_teams,bonus_percentage,mvp_match,winner_name;
    /**
     * Set on the client when a row is tapped once for quick join; not part of the reply.
     */
    transient boolean quickJoin;


    /**
     * Returns the text as sent, or null when the reply has no contest_id key.
     */
    public String getContest_id() {
        return contest_id;
    }

    public String getContest_name() {
        return contest_name;
    }

    public String getContest_tag() {
        return contest_tag;
    }

    public String getContest_type() {
        return contest_type;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getWinners() {
        return winners;
    }

    public String getPrize_pool() {
        return prize_pool;
    }

    public String getTotal_team() {
        return total_team;
    }

    public String getJoin_team() {
        return join_team;
    }

    /**
     * This is also the count that toString shows. A row that parses it must handle null and
     * non-numeric text itself.
     */
    public String getRemaining_team() {
        return remaining_team;
    }

    public String getMin_join_team() {
        return min_join_team;
    }

    public String getMy_joined_monthly_team() {
        return my_joined_monthly_team;
    }

    public String getMy_joined_total_team() {
        return my_joined_total_team;
    }

    /**
     * Like the other counts, this stays text, so comparing it with a joined count needs both
     * values parsed first.
     */
    public String getMax_team_join() {
        return max_team_join;
    }

    public String getGroup_count() {
        return group_count;
    }

    public String getJoin_group() {
        return join_group;
    }

    public String getRank1_prize() {
        return rank1_prize;
    }

    public String getTeam_skill_flag() {
        return team_skill_flag;
    }

    public String getTeam_skill_4_max() {
        return team_skill_4_max;
    }

    public String getTeam_skill_5_max() {
        return team_skill_5_max;
    }

    public String getTeam_skill_4_act() {
        return team_skill_4_act;
    }

    public String getTeam_skill_5_act() {
        return team_skill_5_act;
    }

    public String getNo_of_times_filled() {
        return no_of_times_filled;
    }

    public String getIs_dynamic() {
        return is_dynamic;
    }

    public String getJackpot() {
        return jackpot;
    }

    public String getBumper() {
        return bumper;
    }

    public String getJoin_team_flag() {
        return join_team_flag;
    }

    public String getLeaderboard_flag() {
        return leaderboard_flag;
    }

    public String getFree_contest_flag() {
        return free_contest_flag;
    }

    public String getImage() {
        return image;
    }

    public String getMax_points() {
        return max_points;
    }

    public String getPast_winner_name() {
        return past_winner_name;
    }

    public String getPast_winner_image() {
        return past_winner_image;
    }

    public String getContest_note1() {
        return contest_note1;
    }

    public String getContest_description() {
        return contest_description;
    }

    public String getExpert_image() {
        return expert_image;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getUnique_code() {
        return unique_code;
    }

    public String getPname() {
        return pname;
    }

    public String getIs_private() {
        return is_private;
    }

    public String getEntry() {
        return entry;
    }

    public String getIs_group() {
        return is_group;
    }

    public String getMultiple_teams() {
        return multiple_teams;
    }

    public String getBonus_percentage() {
        return bonus_percentage;
    }

    public String getMvp_match() {
        return mvp_match;
    }

    public String getWinner_name() {
        return winner_name;
    }

    /**
     * Returns false on every object Gson builds, because transient fields are skipped; only
     * setQuickJoin changes it.
     */
    public boolean isQuickJoin() {
        return quickJoin;
    }

    public void setQuickJoin(boolean quickJoin) {
        this.quickJoin = quickJoin;
    }

    /**
     * The card's spots-left line, as the joined-contest rows write it.
     */
    @Override
    public String toString() {
        // With remaining_team "12" this gives "12 Spots Left". When the key was absent, string
        // concatenation turns the null into "null Spots Left".
        return remaining_team + " Spots Left";
    }
}
