/*
 * A plain holder with no logic. Code fills each field through its setter, and EndingGameAdapter
 * reads the title, banner, prize and the two scores to fill a card.
 */
package com.app.naya11.gamethone.model;

/**
 * A game of the "playing now" strip (get_people_playing_match_ongoing), built in code.
 */
public class GamePojo {

    /**
     * Every value is a String, prize and scores included, so it is shown exactly as given with no
     * number formatting; a field that is never set stays null.
     */
    String id, title, banner, url, type, prize, highScore, yourScore;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getHighScore() {
        return highScore;
    }

    public void setHighScore(String highScore) {
        this.highScore = highScore;
    }

    public String getYourScore() {
        return yourScore;
    }

    public void setYourScore(String yourScore) {
        this.yourScore = yourScore;
    }
}
