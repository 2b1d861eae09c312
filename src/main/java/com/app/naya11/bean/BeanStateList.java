package com.app.naya11.bean;

/**
 * One state of the state list reply, filled by Gson.
 */
public class BeanStateList
{
    String id,name,hindi_state;


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHindi_state() {
        return hindi_state;
    }
}
