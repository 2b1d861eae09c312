package com.app.naya11.bean;

import java.util.ArrayList;

/**
 * One category section of the contest list, built in code from the contest reply: the category
 * name, its dynamic flag and its contests.
 */
public class BeanNewContestList
{
    public String catagory;
    public String isDynamic;
    public ArrayList<BeanContestList> contestLists;
}
