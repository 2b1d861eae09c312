/*
 * Pairs one team's id, number, role counts and provider name with a list of nested player entries,
 * whose designation codes mark the captain and other roles. The outer class has getters and
 * setters; the nested player type has getters only.
 */
package com.app.naya11.bean;

import java.util.List;

/**
 * An MVP team of the user's with its players.
 */
public class BeanMyMVPTeamList {

    /**
     * Role counts are text. For batsman "4", wkeeper "1", allrounder "3" and boller "3", each must
     * be parsed before summing to 11.
     */
    String id, team_number, batsman, wkeeper, allrounder, boller, provider_name;
    List<PlayersBean> playersBeans;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeam_number() {
        return team_number;
    }

    public void setTeam_number(String team_number) {
        this.team_number = team_number;
    }

    public String getBatsman() {
        return batsman;
    }

    public void setBatsman(String batsman) {
        this.batsman = batsman;
    }

    public String getWkeeper() {
        return wkeeper;
    }

    public void setWkeeper(String wkeeper) {
        this.wkeeper = wkeeper;
    }

    public String getAllrounder() {
        return allrounder;
    }

    public void setAllrounder(String allrounder) {
        this.allrounder = allrounder;
    }

    public String getBoller() {
        return boller;
    }

    public void setBoller(String boller) {
        this.boller = boller;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public List<PlayersBean> getPlayersBeans() {
        return playersBeans;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getPlayersBeans.
     */
    public void setPlayersBeans(List<PlayersBean> playersBeans) {
        this.playersBeans = playersBeans;
    }

    /**
     * A player of the team: designationid "4" captain, "1" vice-captain, "3" all-rounder, "2" bowler.
     */
    public static class PlayersBean {
        /**
         * The nested class has no setters or constructor, so these fields stay null unless set by
         * reflection or by code in this package.
         */
        String designationid, name, image;

        public String getDesignationid() {
            return designationid;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
