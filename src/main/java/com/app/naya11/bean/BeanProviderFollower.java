package com.app.naya11.bean;

/**
 * One follower of a provider; only its winners count is read.
 */
public class BeanProviderFollower {

    String team_copied_winners;

    public String getTeam_copied_winners() {
        return team_copied_winners;
    }

    public void setTeam_copied_winners(String team_copied_winners) {
        this.team_copied_winners = team_copied_winners;
    }
}
