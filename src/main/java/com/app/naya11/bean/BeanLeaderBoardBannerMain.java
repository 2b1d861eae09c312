package com.app.naya11.bean;

import java.util.ArrayList;

/**
 * One category section of the leaderboard banners, built in code from the banner reply: the
 * category key and its banners.
 */
public class BeanLeaderBoardBannerMain
{
    public String catagory;
    public ArrayList<BeanLeaderBoardBanner> contestLists;
}
