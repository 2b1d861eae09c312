package com.app.naya11.fragment_bottom_menu;

/**
 * Football counterpart of FragmentFixtures: timer is the countdown ProviderViewProfile sends as extra Time.
 */
public class FootballFixture {
    public static int timer;
}
