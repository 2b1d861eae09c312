/*
 * Describes one saved team: its id and number, captain and vice-captain with images, and per-role
 * player counts for two different role sets. It also holds provider and expert details, skill and
 * clone flags, and match and user links. Only getters exist, so code outside this package cannot
 * change any value once the object is filled.
 */
package com.app.naya11.bean;

/**
 * One saved team of a team list reply, filled by Gson. Player counts are text.
 */
public class BeanMyTeamList
{
    /**
     * Two role sets sit side by side: wkeeper, batsman, boller and allrounder beside defender,
     * keeper, midfielder and attacker. A reply that fills one set leaves the other null. user_id
     * and userid are also separate keys that nothing here reconciles.
     */
    String id,team_number,captain,vicecaptain,wkeeper,batsman,boller,allrounder,provider_name,entry_fee,contest,captain_image,
            vicecaptain_image,team_skill_valid,team_skill_banner,name,user_id,clone_team_prize,is_clone,provider_id,expert_name,is_follow,
            match_id,unique_id,userid,defender,keeper,midfielder,attacker;


    public String getId() {
        return id;
    }

    public String getTeam_number() {
        return team_number;
    }

    public String getCaptain() {
        return captain;
    }

    public String getVicecaptain() {
        return vicecaptain;
    }

    public String getWkeeper() {
        return wkeeper;
    }

    public String getBatsman() {
        return batsman;
    }

    public String getBoller() {
        return boller;
    }

    public String getAllrounder() {
        return allrounder;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public String getEntry_fee() {
        return entry_fee;
    }

    public String getContest() {
        return contest;
    }

    public String getCaptain_image() {
        return captain_image;
    }

    public String getVicecaptain_image() {
        return vicecaptain_image;
    }

    public String getTeam_skill_valid() {
        return team_skill_valid;
    }

    public String getTeam_skill_banner() {
        return team_skill_banner;
    }

    public String getName() {
        return name;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * clone_team_prize is text, so parse it before any arithmetic, and expect null when the key is
     * absent.
     */
    public String getClone_team_prize() {
        return clone_team_prize;
    }

    public String getIs_clone() {
        return is_clone;
    }

    public String getProvider_id() {
        return provider_id;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getUserid() {
        return userid;
    }

    public String getDefender() {
        return defender;
    }

    public String getKeeper() {
        return keeper;
    }

    public String getMidfielder() {
        return midfielder;
    }

    public String getAttacker() {
        return attacker;
    }
}
