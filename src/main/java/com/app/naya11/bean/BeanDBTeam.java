package com.app.naya11.bean;

/**
 * A player row of a team being built: playerData is the player's JSON object as text
 * (credit_points, player_points, rank, playing_status), isSelected an integer string.
 */
public class BeanDBTeam {

    String playerData, isSelected;

    public String getPlayerData() {
        return playerData;
    }

    public void setPlayerData(String playerData) {
        this.playerData = playerData;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }
}
