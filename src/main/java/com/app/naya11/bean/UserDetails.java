/*
 * Holds the account's identity, contact, profile, provider and address values as seventeen strings
 * plus a login flag. Most fields have a getter and a setter. is_provider and
 * is_provider_request_given have no setter, and address, city and pincode have no getter.
 */
package com.app.naya11.bean;

/**
 * The signed-in user. SessionManager stores it as Gson JSON under "users" in the "User" preferences,
 * so the field names are the keys of that JSON. dob is "dd-MM-yyyy" (Validations.getAgeValidate);
 * is_provider is "0" or "1". userLoggedIn is set by the screen that saves the user.
 */
public class UserDetails
{
    /**
     * Field names double as JSON keys for the stored copy. Renaming one, even to fix its spelling,
     * makes a previously saved user load with that value null.
     */
    String user_id,name,mobile,email,type,referral_code,token,image,verify,state,dob,country,is_provider,is_provider_request_given,address,
            city,pincode;
    /**
     * A primitive boolean, so a stored user with no such key loads as false, that is, not logged
     * in.
     */
    boolean userLoggedIn;


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReferral_code() {
        return referral_code;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * dob stays text. Age checks must parse it, and a null or malformed value fails there, not
     * here.
     */
    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Compare with "1".equals(getIs_provider()), since a missing value leaves null here.
     */
    public String getIs_provider() {
        return is_provider;
    }

    public String getIs_provider_request_given() {
        return is_provider_request_given;
    }

    /**
     * Like the city and pincode setters below, this writes a field that has no getter in this
     * class.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public boolean isUserLoggedIn() {
        return userLoggedIn;
    }

    public void setUserLoggedIn(boolean userLoggedIn) {
        this.userLoggedIn = userLoggedIn;
    }
}
