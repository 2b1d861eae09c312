package com.app.naya11.bean;

/**
 * A banner of the get_offers reply (banner_image, link, filled by Gson). The expert screens reuse it for
 * strip items built in code: (league_id, name, image_path) for leagues and teams, and (user_id, name, image)
 * plus date for expert requests.
 */
public class BeanBanner
{
    String banner_image,link,league_id,name,image_path,date;

    public BeanBanner() {
    }

    public BeanBanner(String league_id, String name, String image_path) {
        this.league_id = league_id;
        this.name = name;
        this.image_path = image_path;
    }


    public String getBanner_image() {
        return banner_image;
    }

    public String getLink() {
        return link;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getName() {
        return name;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
