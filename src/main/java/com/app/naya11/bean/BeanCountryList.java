/*
 * Holds one country of the get_countries reply so that it can be shown in a list. Gson fills the
 * fields by their exact names, and the setters let code build a row or change it after parsing.
 */
package com.app.naya11.bean;

/**
 * One country of the country list reply (get_countries data[]), filled by Gson.
 */
public class BeanCountryList {

    /**
     * Every value, phonecode included, is kept as text exactly as sent. A key missing from the
     * reply leaves its field null.
     */
    String id, nicename, iso, name, iso3, phonecode, flag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNicename() {
        return nicename;
    }

    public void setNicename(String nicename) {
        this.nicename = nicename;
    }

    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIso3() {
        return iso3;
    }

    public void setIso3(String iso3) {
        this.iso3 = iso3;
    }

    public String getPhonecode() {
        return phonecode;
    }

    public void setPhonecode(String phonecode) {
        this.phonecode = phonecode;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
