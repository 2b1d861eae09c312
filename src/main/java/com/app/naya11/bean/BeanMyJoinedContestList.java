/*
 * Holds one joined-contest entry as thirty text fields plus one untyped group value. Each has a
 * plain getter and setter that neither copies nor checks. Counts, amounts and flags are all text,
 * so any arithmetic on them is left to callers, who must parse first. The group value needs a type
 * check before use.
 */
package com.app.naya11.bean;

/**
 * A contest the user has joined, as the joined-contest list returns it.
 */
public class BeanMyJoinedContestList {

    /**
     * remaining_team is stored beside total_team and join_team rather than computed from them. A
     * reply with total_team "100", join_team "40" and remaining_team "55" is kept exactly as
     * given, and the screen shows whichever field it reads. Likewise name and contest_name are
     * independent keys that nothing here derives from one another.
     */
    String name, contest_tag, winners, prize_pool, total_team, join_team, entry, is_group, remaining_team, team_count, is_private, pname, unique_code, is_dynamic, expert_image, group_count, join_group, contest_note1, contest_id, match_id, contest_name, category_name, contest_description, min_join_team, bonus_percentage, multiple_teams, my_joined_monthly_team, max_team_join, team_skill_valid, team_skill_banner;
    /**
     * Typed Object, so any value can be stored and nothing records what it is. Callers must check
     * it with instanceof before casting, or a ClassCastException follows.
     */
    Object group;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContest_tag() {
        return contest_tag;
    }

    public void setContest_tag(String contest_tag) {
        this.contest_tag = contest_tag;
    }

    public String getWinners() {
        return winners;
    }

    public void setWinners(String winners) {
        this.winners = winners;
    }

    public String getPrize_pool() {
        return prize_pool;
    }

    public void setPrize_pool(String prize_pool) {
        this.prize_pool = prize_pool;
    }

    public String getTotal_team() {
        return total_team;
    }

    public void setTotal_team(String total_team) {
        this.total_team = total_team;
    }

    public String getJoin_team() {
        return join_team;
    }

    public void setJoin_team(String join_team) {
        this.join_team = join_team;
    }

    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    public String getIs_group() {
        return is_group;
    }

    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }

    public String getRemaining_team() {
        return remaining_team;
    }

    public void setRemaining_team(String remaining_team) {
        this.remaining_team = remaining_team;
    }

    public String getTeam_count() {
        return team_count;
    }

    public void setTeam_count(String team_count) {
        this.team_count = team_count;
    }

    public String getIs_private() {
        return is_private;
    }

    public void setIs_private(String is_private) {
        this.is_private = is_private;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getUnique_code() {
        return unique_code;
    }

    public void setUnique_code(String unique_code) {
        this.unique_code = unique_code;
    }

    public String getIs_dynamic() {
        return is_dynamic;
    }

    public void setIs_dynamic(String is_dynamic) {
        this.is_dynamic = is_dynamic;
    }

    public String getExpert_image() {
        return expert_image;
    }

    public void setExpert_image(String expert_image) {
        this.expert_image = expert_image;
    }

    public String getGroup_count() {
        return group_count;
    }

    public void setGroup_count(String group_count) {
        this.group_count = group_count;
    }

    public String getJoin_group() {
        return join_group;
    }

    public void setJoin_group(String join_group) {
        this.join_group = join_group;
    }

    public String getContest_note1() {
        return contest_note1;
    }

    public void setContest_note1(String contest_note1) {
        this.contest_note1 = contest_note1;
    }

    public String getContest_id() {
        return contest_id;
    }

    public void setContest_id(String contest_id) {
        this.contest_id = contest_id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getContest_name() {
        return contest_name;
    }

    public void setContest_name(String contest_name) {
        this.contest_name = contest_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getContest_description() {
        return contest_description;
    }

    public void setContest_description(String contest_description) {
        this.contest_description = contest_description;
    }

    /**
     * min_join_team is text, so compare it with join_team only after parsing; as strings "9" sorts
     * after "10".
     */
    public String getMin_join_team() {
        return min_join_team;
    }

    public void setMin_join_team(String min_join_team) {
        this.min_join_team = min_join_team;
    }

    public String getBonus_percentage() {
        return bonus_percentage;
    }

    public void setBonus_percentage(String bonus_percentage) {
        this.bonus_percentage = bonus_percentage;
    }

    public String getMultiple_teams() {
        return multiple_teams;
    }

    public void setMultiple_teams(String multiple_teams) {
        this.multiple_teams = multiple_teams;
    }

    public String getMy_joined_monthly_team() {
        return my_joined_monthly_team;
    }

    public void setMy_joined_monthly_team(String my_joined_monthly_team) {
        this.my_joined_monthly_team = my_joined_monthly_team;
    }

    /**
     * Parse max_team_join before checking team counts against it; Integer.parseInt throws
     * NumberFormatException on a null or blank value.
     */
    public String getMax_team_join() {
        return max_team_join;
    }

    public void setMax_team_join(String max_team_join) {
        this.max_team_join = max_team_join;
    }

    public String getTeam_skill_valid() {
        return team_skill_valid;
    }

    public void setTeam_skill_valid(String team_skill_valid) {
        this.team_skill_valid = team_skill_valid;
    }

    public String getTeam_skill_banner() {
        return team_skill_banner;
    }

    public void setTeam_skill_banner(String team_skill_banner) {
        this.team_skill_banner = team_skill_banner;
    }

    /**
     * Returns the stored reference as is, so null may mean the reply had no group or the setter
     * was given null.
     */
    public Object getGroup() {
        return group;
    }

    /**
     * Accepts any object, including null, and does not check it against is_group or group_count,
     * so these can disagree.
     */
    public void setGroup(Object group) {
        this.group = group;
    }
}
