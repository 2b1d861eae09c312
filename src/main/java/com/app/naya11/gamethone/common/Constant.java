/*
 * Holds the server endpoint addresses that the gamethone screens build their requests from, plus
 * the device's time zone ID, read once when the class loads. Most addresses end in "/?" so callers
 * can append query parameters with Uri.Builder. TOP_PLAYERS_URL and GET_TOURN_GAME_LIVE have no
 * trailing "?", and Uri.Builder adds the separator when the first parameter is appended. Every
 * field is a static final, so values are fixed for the life of the process.
 */
package com.app.naya11.gamethone.common;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Used only through its static fields; nothing here needs an instance.
 */
public class Constant {

    /**
     * Account endpoints for login, mobile verification, registration, referral checks and password
     * reset.
     */
    public static final String USER_LOGIN_URL = "https://fantasy-league.example/api/user_login/?";
    public static final String VERIFY_MOBILE_URL = "https://fantasy-league.example/api/verify_mobile/?";
    public static final String USER_REGISTER_URL = "https://fantasy-league.example/api/user_register/?";
    public static final String VERIFY_REGISTER_URL = "https://fantasy-league.example/api/verify_register/?";
    public static final String VERIFY_REFER_URL = "https://fantasy-league.example/api/verify_refer/?";
    public static final String RESET_PASSWORD_URL = "https://fantasy-league.example/api/reset_password/?";
    public static final String App_URL = "https://fantasy-league.example/api/get_app_info/?";
    public static final String GET_SLIDER_URL = "https://fantasy-league.example/api/get_slider/?";
    public static final String GET_PROFILE_URL = "https://fantasy-league.example/api/get_user_profile/?";
    /**
     * LIST_People_GAME_URL is the endpoint GameTournamentFragment.loadPeopleGames calls for its
     * horizontal "playing now" strip, always with gametype "2".
     */
    public static final String LIST_GAME_URL = "https://fantasy-league.example/api/get_game_list/?";
    public static final String LIST_GAME_URL_COMING_SOON = "https://fantasy-league.example/api/get_ending_game/?";
    public static final String LIST_People_GAME_URL = "https://fantasy-league.example/api/get_people_playing_match_ongoing/?";

    /**
     * Match list endpoints split by match state: live, upcoming, ongoing and completed.
     */
    public static final String LIVE_MATCH_URL = "https://fantasy-league.example/api/get_match_live/?";
    public static final String UPCOMING_MATCH_URL = "https://fantasy-league.example/api/get_match_upcoming/?";
    public static final String ONGOING_MATCH_URL = "https://fantasy-league.example/api/get_match_ongoing/?";
    public static final String COMPLETED_MATCH_URL = "https://fantasy-league.example/api/get_match_completed/?";
    public static final String USER_LOGOUT_URL = "https://fantasy-league.example/api/user_logout/?";
    public static final String UPDATE_APP_URL = "https://fantasy-league.example/api/update_app/?";
    public static final String TIMER_MATCH_URL = "https://fantasy-league.example/api/get_match_timer/?";
    public static final String JOIN_MATCH_URL = "https://fantasy-league.example/api/join_match/?";
    public static final String RESULT_MATCH_URL = "https://fantasy-league.example/api/get_match_result/?";
    public static final String MATCH_FULL_RESULT_URL = "https://fantasy-league.example/api/get_match_full_result/?";
    public static final String MATCH_LIVE_LEATHERBOARD_URL = "https://fantasy-league.example/api/get_match_live_leatherboard/?";
    public static final String MATCH_WINNER_URL = "https://fantasy-league.example/api/get_match_winner/?";
    public static final String MATCH_RUNNERUP_URL = "https://fantasy-league.example/api/get_match_runnerup/?";
    public static final String PARTICIPANTS_MATCH_URL = "https://fantasy-league.example/api/get_match_particioants/?";
    public static final String TOP_REWARDS_URL = "https://fantasy-league.example/api/get_top_rewards/?";
    public static final String ANNOUNCEMENT_URL = "https://fantasy-league.example/api/get_announcement/?";
    public static final String GET_ADD_COINS_URL = "https://fantasy-league.example/api/get_add_coins/?";
    public static final String GET_REDEEM_COINS_URL = "https://fantasy-league.example/api/get_redeem_coins/?";
    public static final String NOTIFICATION_URL = "https://fantasy-league.example/api/get_notification/?";
    public static final String MY_ENTRIES_URL = "https://fantasy-league.example/api/get_my_entries/?";
    public static final String MY_STATISTICS_URL = "https://fantasy-league.example/api/get_my_statistics/?";
    public static final String ABOUT_US_URL = "https://fantasy-league.example/api/get_about_us/?";
    public static final String CONTACT_US_URL = "https://fantasy-league.example/api/get_contact_us/?";
    public static final String FAQ_URL = "https://fantasy-league.example/api/get_faq/?";
    public static final String PRIVACY_POLICY_URL =  "https://fantasy-league.example/api/get_privacy_policy/?";
    public static final String TERMS_CONDITION_URL = "https://fantasy-league.example/api/get_terms_conditions/?";
    public static final String PLAY_MATCH_URL = "https://fantasy-league.example/api/get_match_play/?";
    public static final String MATCH_PRIZES_URL = "https://fantasy-league.example/api/get_match_prizes/?";
    public static final String CANCEL_MY_ENTRIES_URL = "https://fantasy-league.example/api/cancel_my_entries/?";
    public static final String MY_TRANSACTIONS_URL = "https://fantasy-league.example/api/get_my_transactions/?";
    public static final String TUTORIAL_URL = "https://fantasy-league.example/api/get_tutorial/?";
    public static final String REFERRAL_LIST_URL = "https://fantasy-league.example/api/get_my_referralsList/?";
    public static final String REFERRAL_SUMMARY_URL = "https://fantasy-league.example/api/get_my_referrals_summay/?";
    public static final String MY_SUMMARY_URL = "https://fantasy-league.example/api/get_my_summary/?";
    public static final String LIST_MY_GAME_URL = "https://fantasy-league.example/api/get_my_playing_match_ongoing/?";
    public static final String TOP_LEADERS_URL = "https://fantasy-league.example/api/get_top_leaders/?";

    /**
     * Reward, transaction and profile update endpoints.
     */
    public static final String ADD_REWARD_URL = "https://fantasy-league.example/api/add_reward/?";
    public static final String LOAD_REWARDS_URL = "https://fantasy-league.example/api/get_rewards/?";
    public static final String REWARDED_LIST_URL = "https://fantasy-league.example/api/get_my_rewardsList/?";
    public static final String REWARDED_SUMMARY_URL = "https://fantasy-league.example/api/get_my_rewards_summay/?";
    public static final String ADD_TRANSACTION_URL = "https://fantasy-league.example/api/add_transaction/?";
    public static final String UPDATE_PROFILE_URL = "https://fantasy-league.example/api/update_user_profile/?";
    public static final String UPDATE_PHOTO_URL = "https://fantasy-league.example/api/update_user_photo/?";
    public static final String UPDATE_DOCUMENT_URL = "https://fantasy-league.example/api/update_user_document/?";


    /**
     * Blank final, so the static block at the end of the class must assign it exactly once.
     */
    public static final String USER_TIMEZONE;
    /**
     * Captured once at class load, in the JVM default zone at that moment; a later change to the
     * device zone is not picked up while the process lives.
     */
    public static final Calendar cal = Calendar.getInstance();
    public static final TimeZone tz = cal.getTimeZone();
    /**
     * An IANA zone ID such as "Europe/London", the form sent as the timezone query parameter.
     */
    public static final String timezone = tz.getID();

    /**
     * Bet endpoints for details, results, joining and the user's own bets.
     */
    public static final String BET_DETAILS_URL = "https://fantasy-league.example/api/get_bet_details/?";
    public static final String BET_RESULT_URL = "https://fantasy-league.example/api/get_bet_result/?";
    public static final String BET_JOIN = "https://fantasy-league.example/api/join_bet/?";
    public static final String BET_LIST_URL = "https://fantasy-league.example/api/get_bet_list/?";
    public static final String BET_MY_LIST_URL = "https://fantasy-league.example/api/get_my_bet/?";
    public static final String UPDATE_MY_ENTRIES_URL = "https://fantasy-league.example/api/update_my_entries/?";
    public static final String GET_PRODUCT_URL = "https://fantasy-league.example/api/get_products/?";
    /**
     * No "/?" suffix, unlike most entries; Uri.Builder still appends a query correctly.
     */
    public static final String TOP_PLAYERS_URL = "https://fantasy-league.example/api/get_top_players";

    /**
     * Called by GameTournamentFragment.loadMatch with access_key, user_id, game_id, match_format,
     * timezone and my_match_flag parameters.
     */
    public static final String GET_TOURN_GAME_LIVE = "https://fantasy-league.example/api/get_tourn_match_live";
    public static final String set_Game_Notification = "https://fantasy-league.example/api/set_game_notification/?";
    public static final String get_match_prizes_current = "https://fantasy-league.example/api/get_match_prizes_current/?";
    public static final String get_game_play_URL = "https://fantasy-league.example/api/get_game_play/?";

    public static final String RAZOR_PAY_CREATE_ORDER = "https://fantasy-league.example/api/create_razorpay_order_id/?";

    static{
        // Static initializers run top to bottom, so cal, tz and timezone are already set here;
        // moving this block above their declarations would make the read of timezone an illegal
        // forward reference.
        USER_TIMEZONE = timezone;
    }
}
