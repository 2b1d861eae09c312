/*
 * Carries one user's income and activity figures as plain text: earnings split by source, tax
 * amounts on deposits and withdrawals, deposit and withdrawal totals, a year, month and date, and
 * contest, winning and rank values. Each getter returns its field unchanged and each setter
 * overwrites it, with no validation, conversion or links between fields, so no total is computed
 * from its parts. Unset fields read back as null. The fields have package-private access, so code
 * in the same package can also change them directly without going through the setters.
 */
package com.app.naya11.bean;

/**
 * Unlike BeanTeamComparison it does not implement Serializable, so it cannot pass through Java
 * serialization in its current form.
 */
public class BeansUserIncome
{
    /**
     * Package-private, with no modifier, so same-package classes can read or assign it directly.
     */
    String name;
    /**
     * The year, month and date are kept as three separate strings and are never combined or
     * checked against one another, so a value such as month "13" is stored as is.
     */
    String affiliate_earning,daily_scheme,add_amount_scheme,referral_earning,leaderboard_earning,GST_on_deposit,TDS_on_withdrawal,
            total_desposits,total_withdrawals,year,month,date,total_join_contest,total_winning,ranka,winning_amount;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAffiliate_earning() {
        return affiliate_earning;
    }

    public void setAffiliate_earning(String affiliate_earning) {
        this.affiliate_earning = affiliate_earning;
    }

    public String getDaily_scheme() {
        return daily_scheme;
    }

    public void setDaily_scheme(String daily_scheme) {
        this.daily_scheme = daily_scheme;
    }

    public String getAdd_amount_scheme() {
        return add_amount_scheme;
    }

    public void setAdd_amount_scheme(String add_amount_scheme) {
        this.add_amount_scheme = add_amount_scheme;
    }

    public String getReferral_earning() {
        return referral_earning;
    }

    public void setReferral_earning(String referral_earning) {
        this.referral_earning = referral_earning;
    }

    public String getLeaderboard_earning() {
        return leaderboard_earning;
    }

    public void setLeaderboard_earning(String leaderboard_earning) {
        this.leaderboard_earning = leaderboard_earning;
    }

    /**
     * Stored on its own and never calculated from total_desposits; both must be set separately.
     */
    public String getGST_on_deposit() {
        return GST_on_deposit;
    }

    public void setGST_on_deposit(String GST_on_deposit) {
        this.GST_on_deposit = GST_on_deposit;
    }

    public String getTDS_on_withdrawal() {
        return TDS_on_withdrawal;
    }

    public void setTDS_on_withdrawal(String TDS_on_withdrawal) {
        this.TDS_on_withdrawal = TDS_on_withdrawal;
    }

    public String getTotal_desposits() {
        return total_desposits;
    }

    public void setTotal_desposits(String total_desposits) {
        this.total_desposits = total_desposits;
    }

    public String getTotal_withdrawals() {
        return total_withdrawals;
    }

    public void setTotal_withdrawals(String total_withdrawals) {
        this.total_withdrawals = total_withdrawals;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTotal_join_contest() {
        return total_join_contest;
    }

    public void setTotal_join_contest(String total_join_contest) {
        this.total_join_contest = total_join_contest;
    }

    public String getTotal_winning() {
        return total_winning;
    }

    public void setTotal_winning(String total_winning) {
        this.total_winning = total_winning;
    }

    /**
     * Kept as text, so sorting by it gives string order, where "10" comes before "9".
     */
    public String getRanka() {
        return ranka;
    }

    public void setRanka(String ranka) {
        this.ranka = ranka;
    }

    public String getWinning_amount() {
        return winning_amount;
    }

    /**
     * The last setter stores null or an empty string unchanged, just like the others.
     */
    public void setWinning_amount(String winning_amount) {
        this.winning_amount = winning_amount;
    }
}
