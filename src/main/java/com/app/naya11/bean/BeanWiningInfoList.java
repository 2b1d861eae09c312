/*
 * Holds one prize row as ten strings read through getters only: rank, price, total, extra winning,
 * loss return, a skill flag and four skill figures.
 */
package com.app.naya11.bean;

/**
 * One row of a contest's winning breakup (the "data" array of winning_info), filled by Gson.
 */
public class BeanWiningInfoList
{
    /**
     * Skill figures come in act and max pairs for 4 and 5. All are text, so compare them only
     * after parsing, since "9" sorts above "10" as strings.
     */
    String rank,price,total,xtra_winning,loss_return_amount,team_skill_flag,team_skill_4_act,team_skill_5_act,team_skill_4_max,
            team_skill_5_max;


    public String getRank() {
        return rank;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal() {
        return total;
    }

    public String getXtra_winning() {
        return xtra_winning;
    }

    public String getLoss_return_amount() {
        return loss_return_amount;
    }

    public String getTeam_skill_flag() {
        return team_skill_flag;
    }

    public String getTeam_skill_4_act() {
        return team_skill_4_act;
    }

    public String getTeam_skill_5_act() {
        return team_skill_5_act;
    }

    public String getteam_skill_4_max() {
        return team_skill_4_max;
    }

    public String getteam_skill_5_max() {
        return team_skill_5_max;
    }
}
