/*
 * Holds one prize row as plain strings with getters and setters. The prize sheet fills rank,
 * prize_pool, poolsize and xtra_winning from each JSON object into position, prize_pool, poolprize
 * and xtra_winning. No value is parsed, checked or converted.
 */
package com.app.naya11.gamethone.model;

public class PrizePojo {
    private String srno;
    private String position;
    private String poolprize;
    private String prize_pool;
    private String loss_return;

    public String getLoss_return() {
        return loss_return;
    }

    public void setLoss_return(String loss_return) {
        this.loss_return = loss_return;
    }

    public String getXtra_winning() {
        return xtra_winning;
    }

    public void setXtra_winning(String xtra_winning) {
        this.xtra_winning = xtra_winning;
    }

    private String xtra_winning;


    public String getPrize_pool() {
        return prize_pool;
    }

    public void setPrize_pool(String prize_pool) {
        this.prize_pool = prize_pool;
    }

    public PrizePojo() {
    }

    /**
     * Leaves loss_return and xtra_winning null. The shown loaders use the no-arg constructor and
     * setters instead.
     */
    public PrizePojo(String srno, String position, String poolprize, String prize_pool) {
        this.srno = srno;
        this.position = position;
        this.poolprize = poolprize;
        this.prize_pool = prize_pool;
    }


    public String getSrno() {
        return srno;
    }

    public void setSrno(String srno) {
        this.srno = srno;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPoolprize() {
        return poolprize;
    }

    public void setPoolprize(String poolprize) {
        this.poolprize = poolprize;
    }
}
