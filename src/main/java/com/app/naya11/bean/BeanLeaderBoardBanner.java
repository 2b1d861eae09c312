/*
 * Holds one banner of a winning offers category, read from the reply by field name. The setters
 * let code build a banner or change one.
 */
package com.app.naya11.bean;

/**
 * One leaderboard banner of a category of winning_offers / winning_offers_ended.
 */
public class BeanLeaderBoardBanner {

    /**
     * end_date and terms_conditions stay as the server's text. Nothing here parses the date, so
     * any format check or comparison is left to the caller.
     */
    String id, title, custom_name, banner, end_date, terms_conditions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCustom_name() {
        return custom_name;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getTerms_conditions() {
        return terms_conditions;
    }

    public void setTerms_conditions(String terms_conditions) {
        this.terms_conditions = terms_conditions;
    }
}
