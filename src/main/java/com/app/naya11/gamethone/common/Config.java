package com.app.naya11.gamethone.common;

/**
 * The gamethone access key. SplashScreen sets it from the get_app_info token; every gamethone call
 * sends it as access_key.
 */
public class Config {

    public static String PURCHASE_CODE;
}
