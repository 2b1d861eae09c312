/*
 * Holds one transaction as nine strings, with getters and setters that store and return values
 * unchanged. No amount, date or status is parsed here, so formatting is left to the code that
 * displays the row.
 */
package com.app.naya11.bean;

/**
 * One wallet transaction row (amount, type, status, mode, created_date "yyyy-MM-dd HH:mm:ss",
 * match title, contest name, gamethon flag and slot id), filled by Gson.
 */
public class BeanMyTransList {

    /**
     * transection_mode and is_gamethone keep their spelling because each field name is the JSON
     * key Gson matches. Renaming either leaves it null without any error.
     */
    String amount, type, transaction_status, transection_mode, created_date, title, contest_name, is_gamethone, slot_id;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTransaction_status() {
        return transaction_status;
    }

    public void setTransaction_status(String transaction_status) {
        this.transaction_status = transaction_status;
    }

    public String getTransection_mode() {
        return transection_mode;
    }

    public void setTransection_mode(String transection_mode) {
        this.transection_mode = transection_mode;
    }

    /**
     * Returns the text as stored. Parsing it with SimpleDateFormat and the documented pattern
     * throws ParseException on a malformed value and NullPointerException on null.
     */
    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContest_name() {
        return contest_name;
    }

    public void setContest_name(String contest_name) {
        this.contest_name = contest_name;
    }

    public String getIs_gamethone() {
        return is_gamethone;
    }

    public void setIs_gamethone(String is_gamethone) {
        this.is_gamethone = is_gamethone;
    }

    public String getSlot_id() {
        return slot_id;
    }

    public void setSlot_id(String slot_id) {
        this.slot_id = slot_id;
    }
}
