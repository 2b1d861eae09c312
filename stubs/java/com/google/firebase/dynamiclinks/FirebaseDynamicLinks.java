package com.google.firebase.dynamiclinks;

/*
 * Stand-in for Firebase Dynamic Links (the served 18.0.0 needs Google Play services and a service that
 * no longer answers): builds the link locally from the parameters given, with the members the app calls.
 */
public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
