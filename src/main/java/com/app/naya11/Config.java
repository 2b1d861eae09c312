/*
 * Holds the app's server addresses as public static String fields: API endpoints, image folders,
 * web pages, social links and an APK download. Most endpoint fields are built once, during class
 * initialisation, by appending a path segment to one of three bases: BASEURL, IMAGEBASEURL or
 * footballBaseUrl. Java evaluates these initialisers in textual order and rejects a simple-name
 * reference to a field declared further down, so a base must stay above every field that uses it.
 * None of the fields is final, so any of them can be reassigned at run time. Reassigning a base
 * does not rebuild the fields already derived from it.
 */
package com.app.naya11;

/**
 * Declares no constructor and no methods, so all of its meaning is in the static fields. Because
 * every field is static, nothing is gained by creating an instance.
 */
public class Config {

    public static String Authentication = "";
    public static String BASEURL = "https://fantasy.example/admin/cricuv/user/";
    /**
     * Base for schemeImage and BANNERIMAGE only. ProfileIMAGEBASEURL and expertImage repeat this
     * prefix as full literals, so they do not follow a change made here.
     */
    public static String IMAGEBASEURL = "https://fantasy.example/admin/uploads/";
    public static String ProfileIMAGEBASEURL = "https://fantasy.example/admin/uploads/user/";
    /**
     * Uses the www host, unlike IMAGEBASEURL, so it is written out in full rather than derived
     * from it.
     */
    public static String bannerLeaderboardXtra = "https://www.fantasy.example/admin/uploads/leaderboard/";
    public static String expertImage = "https://fantasy.example/admin/uploads/expert/";
    /**
     * The trailing slash lets callers append a file name directly.
     */
    public static String flagImage = "https://fantasy.example/admin/assets/flags/64x64/";
    public static String schemeImage = IMAGEBASEURL + "scheme/";
    public static String TEAMFLAGIMAGE = "";
    public static String BANNERIMAGE = IMAGEBASEURL + "offers/";
    /**
     * Holds the same string as HOMEBANNER further down. They are two separate fields, so
     * reassigning one leaves the other unchanged.
     */
    public static String GETOFFERS = BASEURL + "get_offers";
    public static String TEXTPAGE = BASEURL + "deposit_page";

    /**
     * These page links are complete literals, independent of BASEURL, so a host change has to be
     * made in each of them.
     */
    public static String TERMSANDCONDITIONSURL = "https://fantasy.example/terms-and-condition.php";
    public static String FANTASYPOINTSYSTEMURL = "https://fantasy.example/pointsystem.php";
    public static String HOWTOPLAYURL = "https://fantasy.example/fantasy-premier-league.php";
    public static String ABOUTUSURL = "https://fantasy.example/about.php";
    public static String HELPDESKURL = "https://fantasy.example/contact.php";


    public static String PRICING = "https://fantasy.example/withdrawcash.php";
    /**
     * Points at a different host from the neighbouring page links, so it does not move with them.
     */
    public static String REFUND = "http://league.example/refundpolicy.html";
    public static String PRIVACY = "https://fantasy.example/privacy-policy.php";
    /**
     * A web page on the www host, separate from the schemeImage folder and from the get_schemes
     * endpoint held in schemesImabege.
     */
    public static String scheme = "https://www.fantasy.example/schemes.html";
    public static String group = "https://www.fantasy.example/app_groups.html";
    public static String leaderboard = "https://www.fantasy.example/app_leaderboard.html";
    public static String leaderboardAffiliate = "https://fantasy.example/affiliate/Leaderboard";
    public static String rummyFAQ = "https://rummy.example/faq";

    public static String News = "https://www.games.example/playandwin";
    public static String mvp = "https://www.fantasy.example/most-valuable-player/";

    public static String fantasyExpert = "https://www.fantasy.example/fantasy-team-provider";
    /**
     * provider_commission and provider_earnings hold the identical URL. Changing either one leaves
     * the other as it is.
     */
    public static String provider_commission = "https://www.fantasy.example/provider_badges.php";
    public static String provider_earnings = "https://www.fantasy.example/provider_badges.php";

    /**
     * External social and channel links, unrelated to any base field.
     */
    public static String telegram = "https://telegram.me/example_official";
    public static String telegramHelp = "https://telegram.me/example_support_bot";
    public static String instagram = "https://instagram.com/example_official";
    public static String youtube = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";


    public static String countryList = BASEURL + "get_countries";
    public static String stateList = BASEURL + "get_state";
    public static String stateInvalidList = BASEURL + "states";

    /**
     * Each account endpoint is BASEURL followed by its segment exactly as spelled here, for
     * example VERIFYFORGOTPASSWORD ends in varify_forgot_password.
     */
    public static String SIGNUP = BASEURL + "user_registration";
    public static String LOGIN = BASEURL + "login";
    public static String VERIFYOTP = BASEURL + "user_number_verify";
    public static String RESENDOTP = BASEURL + "resend_otp";
    public static String FORGOTPASSWORD = BASEURL + "forget_password";
    public static String VERIFYFORGOTPASSWORD = BASEURL + "varify_forgot_password";
    public static String UPDATENEWPASSWORD = BASEURL + "update_password";
    public static String CHANGEPASSWORD = BASEURL + "change_password";
    public static String HOMEFIXTURES = BASEURL + "match_record";


    public static String MYFIXTURES = BASEURL + "mymatch_record";
    public static String CONTESTLIST = BASEURL + "contest_list";
    /**
     * CONTESTLIST, NEWCONTESTLIST, SUGGESTEDCONTEST and NETWORKCONTEST each append a different
     * segment. They share nothing at run time except the BASEURL prefix.
     */
    public static String NEWCONTESTLIST = BASEURL + "new_contest_list";
    public static String SUGGESTEDCONTEST = BASEURL + "suggest_contest_list";
    public static String NETWORKCONTEST = BASEURL + "netw_contest_list";
    public static String PASTWINNER = BASEURL + "mvp_past_winner";
    public static String TeamContest = BASEURL + "cont_shw_tmid";
    public static String WINNINGINFOLIST = BASEURL + "winning_info";
    public static String PLAYERLIST = BASEURL + "team_list";
    public static String MYTEAMENDEDLIST = BASEURL + "my_team_ended_teapp_list";
    public static String VIEWPROFILE = BASEURL + "view_profile";
    public static String EDITPROFILE = BASEURL + "edit_profile";
    public static String STATEAGE = BASEURL + "state_age";

    /**
     * PLAYERINFO appends Player_information with a capital P. The football playerInformation field
     * further down uses the lowercase segment under footballBaseUrl.
     */
    public static String PLAYERINFO = BASEURL + "Player_information";
    /**
     * Uses the admin/myrest/user path rather than BASEURL's admin/cricuv/user, so it cannot be
     * derived from BASEURL and is written in full.
     */
    public static String VENUESTATS = "https://fantasy.example/admin/myrest/user/venue_teapp";
    public static String h2h = "https://fantasy.example/admin/myrest/user/h2h_teapp";

    /**
     * Same path as BASEURL but on the www host, so these two are full literals and ignore any
     * change to BASEURL.
     */
    public static String VENUEPERFORMANCE = "https://www.fantasy.example/admin/cricuv/user/player_venue_information";
    public static String PERFORMANCEAGAINST = "https://www.fantasy.example/admin/cricuv/user/player_opp_information";

    /**
     * SAVETEAM through myTeamListTempMVP are all BASEURL-derived. myTeamListTemp here and
     * myTeamListTempFb in the football block end in the same segment under different bases.
     */
    public static String SAVETEAM = BASEURL + "save_team";
    public static String myTeamListTemp = BASEURL + "my_team_list_temp";
    public static String myTeamList = BASEURL + "my_team_list";
    public static String playerInfo = BASEURL + "player_completed_information";
    public static String myTeamListTempMVP = BASEURL + "my_mvp_team_list";

    /**
     * MYTEAMLISTJOIN appends my_contest_team_list. The football myContestTeamList appends that
     * same segment to footballBaseUrl.
     */
    public static String MYTEAMLISTJOIN = BASEURL + "my_contest_team_list";
    public static String JOINCONTEST = BASEURL + "join_contest";
    public static String EXPERTTEAMREADY = BASEURL + "expert_team_ready";
    public static String JOINCONTESTLISTID = BASEURL + "aftr_contest_joined_id";
    public static String AFFILIATEBANNER = BASEURL + "affiliate_scheme_bnr";
    public static String JOINGROUP = BASEURL + "join_group";

    public static String multipleJoin = BASEURL + "multi_join_contest";
    public static String monthlyScheme = BASEURL + "monthly_scheme";


    public static String MYJOINCONTESTLIST = BASEURL + "my_join_contest_list";
    /**
     * MYFIXTURELEADERBOARD and MYLIVELEADERBOARD both end in joined_contest_page, and
     * MYFIXTURELEADERBOARDTEAM equals MYLIVELEADERBOARDTEAM. Each pair holds equal strings in
     * independent fields.
     */
    public static String MYFIXTURELEADERBOARD = BASEURL + "joined_contest_page";
    public static String NETWORKLEADERBOARD = BASEURL + "joined_netw_contest_page";
    public static String PDFURL = BASEURL + "teams_pdf";
    public static String MYFIXTURELEADERBOARDTEAM = BASEURL + "my_joined_team_list";

    public static String myGroupLeaderBoard = BASEURL + "contest_group_list";
    public static String myGroupMemberLeaderBoard = BASEURL + "contest_group_team_list";

    public static String MYJOINLIVECONTESTLIST = BASEURL + "my_join_contest_list_new_live";
    /**
     * Ends in joined_contest without the _page suffix, so it differs from MYLIVELEADERBOARD
     * despite the similar name.
     */
    public static String MYLIVELEADERBOARDLive = BASEURL + "joined_contest";
    public static String MYLIVELEADERBOARD = BASEURL + "joined_contest_page";
    public static String MYLIVELEADERBOARDTEAM = BASEURL + "my_joined_team_list";

    /**
     * Equals MYJOINLIVECONTESTLIST, since both append my_join_contest_list_new_live.
     */
    public static String MYJOINRESULTCONTESTLIST = BASEURL + "my_join_contest_list_new_live";

    public static String MYACCOUNT = BASEURL + "my_account";

    /**
     * The earnings and match-record fields here are plain BASEURL concatenations, each with its
     * own segment.
     */
    public static String USEREARNINGS = BASEURL + "user_profile_earning";
    public static String USERCOMPAREEARNINGS = BASEURL + "user_profile_comp_earning";
    public static String PROFILEMYMATCHRECORD = BASEURL + "profile_mymatch_record";

    public static String PROFILECOMMONMATCHRECORD = BASEURL + "profile_com_mymatch_record";

    public static String PLAYACCESSKEY = BASEURL + "play_on";
    /**
     * Written in full under admin/myrest/user, unlike its BASEURL-derived neighbours.
     */
    public static String PLAYERSTATS = "https://fantasy.example/admin/myrest/user/player_stats";
    public static String TEAMCOMPARISON = BASEURL + "compr_tms";
    public static String PAYMENTGATEWAY = BASEURL + "active_gateway";
    public static String MYPLAYINGHISTORY = BASEURL + "playing_history";
    public static String ADDAMOUNT = BASEURL + "add_amount";
    public static String ADDAMOUNTOFFER = BASEURL + "bonus_offer";
    public static String MYTRANSACTIONLIST = BASEURL + "my_account_transaction";
    public static String MYACCOUNTDTLTRANSACTION = BASEURL + "my_account_dtl_transaction";
    /**
     * NOTIFICATIONLIST is derived from BASEURL, while NOTIFICATIONVIEW on the next line is a full
     * myrest literal. A base change therefore affects only the first of the two.
     */
    public static String NOTIFICATIONLIST = BASEURL + "notification";
    public static String NOTIFICATIONVIEW = "https://fantasy.example/admin/myrest/user/notification_viewed";


    public static String INVITEDFRIENDSLIST = BASEURL + "refer_friend_list";
    public static String WITHDRAWAMOUNTUSERDATA = BASEURL + "user_withdrow_information";
    /**
     * Both withdrawal request URLs are full myrest literals. WITHDRAWAMOUNTUSERDATA above comes
     * from BASEURL.
     */
    public static String WITHDRAWLREQUEST = "https://fantasy.example/admin/myrest/user/withdrow_tds_amount";
    public static String WITHDRAWLTDSREQUEST = "https://fantasy.example/admin/myrest/user/tds_detail";

    public static String winningOffer = BASEURL + "winning_offers";
    /**
     * These myrest URLs are complete strings that share a prefix but no field, so each must be
     * edited on its own.
     */
    public static String monthly_challenge = "https://fantasy.example/admin/myrest/user/monthly_challenge";
    public static String monthly_challenge_achievement = "https://fantasy.example/admin/myrest/user/monthly_challenge_user_achievement";
    public static String xtra_home_banner = "https://fantasy.example/admin/myrest/user/xtra_home_banner";
    public static String responsible_plau_submit = "https://fantasy.example/admin/myrest/user/responsible_gaming";
    public static String responsible_plau_get = "https://fantasy.example/admin/myrest/user/responsible_gaming_alert";
    /**
     * winningOfferEnded appends winning_offers_ended, so its string starts with the same text as
     * winningOffer.
     */
    public static String winningOfferEnded = BASEURL + "winning_offers_ended";
    public static String latestWinner = BASEURL + "latest_winner";
    public static String GLOBALRANKINGLIST = BASEURL + "global_rank";

    /**
     * Sits under admin/cricuv/affiliation, a sibling of BASEURL's user folder. Appending a segment
     * to BASEURL cannot reach it, so all nine affiliation URLs are spelled out.
     */
    public static String getLeaderboard = "https://fantasy.example/admin/cricuv/affiliation/get_leaderboard_leagues_userid";
    public static String getLeagueName = "https://fantasy.example/admin/cricuv/affiliation/get_leaderboard_leagues";
    public static String getProviderLeaderboardLeaguesUserid = "https://fantasy.example/admin/cricuv/affiliation/get_provider_leaderboard_leagues_userid";
    public static String getLeagueNameReward = "https://fantasy.example/admin/cricuv/affiliation/get_special_leaderboard";
    public static String getLeaderboardReward = "https://fantasy.example/admin/cricuv/affiliation/get_special_leaderboard_userid";
    public static String getLeagueRewardDetail = "https://fantasy.example/admin/cricuv/affiliation/get_special_leaderboard_details";
    public static String getReferRewardList = "https://fantasy.example/admin/cricuv/affiliation/get_referral_leaderboard";
    public static String getReferralLeaderboardUserid = "https://fantasy.example/admin/cricuv/affiliation/get_referral_leaderboard_userid";
    public static String getReferralLeaderboardDetails = "https://fantasy.example/admin/cricuv/affiliation/get_referral_leaderboard_details";

    /**
     * winningInfoCricketLeaderBoard and winningInfoGameThoneLeaderBoard hold the same
     * get_leaderboard_winning URL.
     */
    public static String winningInfoCricketLeaderBoard = BASEURL + "get_leaderboard_winning";
    public static String winningInfoFootballLeaderBoard = BASEURL + "get_football_leaderboard_winning";
    public static String winningInfoGameThoneLeaderBoard = BASEURL + "get_leaderboard_winning";
    public static String winningInfoProviderLeaderBoard = BASEURL + "get_provider_leaderboard_winning";
    public static String monthlySchemeLeaderBoard = BASEURL + "top10_monthly_scheme";
    public static String teamSkillLeaderboard = BASEURL + "latest_team_skill_winner";
    /**
     * monthly_winningInfo and xtra_winningInfo are myrest literals placed among BASEURL-derived
     * leaderboard fields.
     */
    public static String monthly_winningInfo = "https://fantasy.example/admin/myrest/user/monthly_challenge_win_info";
    public static String xtra_winningInfo = "https://fantasy.example/admin/myrest/user/xtra_lead_win_info";
    public static String getAddMoneySchemeLeaderBoard = BASEURL + "get_add_money_scheme";
    public static String getJoinTeamSchemeLeaderBoard = BASEURL + "get_join_team_scheme";
    public static String getFreeContestSchemeLeaderBoard = BASEURL + "get_free_contest_scheme";
    public static String getDailySchemeLeaderBoard = BASEURL + "get_daily_scheme";
    public static String getGamethonLeaderboardScheme = BASEURL + "get_gamethon_leaderboard_scheme";
    public static String getFootballLeaderboardScheme = BASEURL + "get_football_leaderboard_scheme";

    public static String HASHKEYREQUEST = BASEURL + "hashkey";
    /**
     * Same value as GETOFFERS.
     */
    public static String HOMEBANNER = BASEURL + "get_offers";
    public static String UPLOADDOUCMENT = BASEURL + "update_documents";
    public static String EMAILOTPSEND = BASEURL + "email_otp_send";
    public static String EMAILVARIFY = BASEURL + "email_varify";
    public static String UpdateUserProfileImage = BASEURL + "update_user_profile_image";
    public static String UPDATEAPP = BASEURL + "update_app";

    /**
     * contestDetail appends contest_list_id. The football contestDetailFb appends the same segment
     * to footballBaseUrl.
     */
    public static String contestDetail = BASEURL + "contest_list_id";
    public static String CREATECONTESTRANK = BASEURL + "user_contest";
    public static String CREATEOWNCONTEST = BASEURL + "user_contestCreate";
    public static String CREATEOWNCONTESTLIST = BASEURL + "user_contestList";
    public static String VERIFYHASH = BASEURL + "verifyHash";
    public static String RETURNTOKEN = BASEURL + "CashFree_token";
    public static String LINEUP = BASEURL + "match_eleven_out";
    public static String Settings = BASEURL + "settings";
    public static String airPaySetting = BASEURL + "airpay_transction_id";
    public static String airpayCancelUpdate = BASEURL + "airpay_cancel_update";
    public static String schemesImabege = BASEURL + "get_schemes";

    public static String createUpILink = BASEURL + "decentro_create_upi_link";

    /**
     * APKNAME repeats the last segment of APKURL. Renaming the file means editing both fields,
     * because neither is built from the other.
     */
    public static String APKURL = "https://fantasy.example/admin/uploads/apk/fantasy.apk";
    public static String APKNAME = "fantasy.apk";
    public static String APPNAME = "ExampleApp";
    /**
     * MatchTime ends in get_match_time under BASEURL. The football getMatchTime appends the same
     * segment to footballBaseUrl.
     */
    public static String MatchTime = BASEURL + "get_match_time";
    public static String getFixtureList = "https://fantasy.example/admin/myrest/user/fixture_match_id";

    public static String UploadPrediction = "https://fantasy.example/admin/myrest/user/upload_video";
    public static String videoNotification = "https://fantasy.example/admin/myrest/user/video_up_notification";

    /**
     * Points at an APK on a different host from APKURL.
     */
    public static String Gamethon = "https://www.games.example/app-release.apk";

    /**
     * Both contest fields here are BASEURL-derived.
     */
    public static String ContestWinningBreakup = BASEURL + "update_pvt_initial_ranks";
    public static String CreateContest = BASEURL + "partapp_contest_crt";

    /**
     * The provider fields are all BASEURL concatenations. The follow and unfollow pairs differ in
     * segment: follow_user and unfollow_user versus follow_profile and unfollow_profile.
     */
    public static String ProviderProfileView = BASEURL + "view_provider";
    public static String ProviderSaveProfile = BASEURL + "become_provider";
    public static String ProviderFootballLeagues = BASEURL + "get_football_leagues";
    public static String ProviderCheckProviderBilling = BASEURL + "check_provider_billing";
    public static String ProviderGetLeagues = BASEURL + "get_leagues";
    public static String ProviderCricketTeam = BASEURL + "provider_team";
    public static String ProviderCricketMatch = BASEURL + "providers_match";
    public static String ProvidersFootballMatch = BASEURL + "providers_football_match";
    public static String ProviderFootballTeam = BASEURL + "provider_football_team";
    public static String ProviderCloneTeam = BASEURL + "clone_team";
    public static String ProvidersList = BASEURL + "providers_list";
    public static String ProvidersFollow = BASEURL + "follow_user";
    public static String UserFollow = BASEURL + "follow_profile";
    public static String ProvidersUnFollow = BASEURL + "unfollow_user";
    public static String UserUnFollow = BASEURL + "unfollow_profile";
    public static String ProvidersFollowingTeamList = BASEURL + "my_following_provider_team_list";
    public static String ProvidersMyCloneTeamList = BASEURL + "my_clone_team_list";
    public static String ProvidersStoneStage = BASEURL + "stone_stages";
    public static String ProvidersTeamList = BASEURL + "providers_team_list";
    public static String ProviderStatistics = BASEURL + "provider_statistics";
    public static String ProviderMatchStatistics = BASEURL + "provider_match_statistics";
    public static String ProviderEditProvider = BASEURL + "edit_provider";
    public static String ProviderProviderFollower = BASEURL + "providers_followers";
    public static String providerDailyEarning = BASEURL + "provider_daily_earning";
    public static String providerMonthlyEarning = BASEURL + "provider_monthly_earning";
    public static String providerMonthlyDailyEarning = BASEURL + "provider_monthly_daily_earning";

    /**
     * USERMonthlyEarning and USERExtraMonthlyEarning differ only by the extra_ part of the
     * segment.
     */
    public static String USERMonthlyEarning = BASEURL + "user_monthly_earning";
    public static String USERExtraMonthlyEarning = BASEURL + "user_extra_monthly_earning";
    public static String youtubeVideos = BASEURL + "Youtube_video";
    /**
     * From here to youtubeCatVideos every field is a full literal, under either myrest or
     * cricuv/user on the bare host. None follows BASEURL.
     */
    public static String youtubeCatList = "https://fantasy.example/admin/myrest/user/video_category_list";
    public static String leagueList = "https://fantasy.example/admin/myrest/user/league_exch";
    public static String matchTeamList = "https://fantasy.example/admin/myrest/user/teams_teapp";
    public static String league_matches = "https://fantasy.example/admin/myrest/user/league_matches_teapp";
    public static String team_matches = "https://fantasy.example/admin/myrest/user/teams_matches_teapp";
    public static String expert_request_list = "https://fantasy.example/admin/myrest/user/exp_team_rqst_all_list";
    public static String expert_request = "https://fantasy.example/admin/myrest/user/exp_team_rqst_list";
    public static String my_request = "https://fantasy.example/admin/myrest/user/my_exp_team_rqst_all_list";
    public static String expert_teams_list = "https://fantasy.example/admin/cricuv/user/providers_match_team_list";
    public static String expert_team_request = "https://fantasy.example/admin/cricuv/user/exp_team_rqst";
    public static String request_single_expert = "https://fantasy.example/admin/myrest/user/exp_team_sp_rqst";
    public static String youtubeCatVideos = "https://fantasy.example/admin/myrest/user/video_category_wise";

    /**
     * The daily earning fields combine user_, extra_, monthly_ and daily_ parts in their segments.
     * The field names mirror those segments, which helps when matching a field to its URL.
     */
    public static String USERDailyEarning = BASEURL + "user_daily_earning";
    public static String USEREXTRADailyEarning = BASEURL + "user_extra_daily_earning";
    public static String USERMonthlyDailyEarning = BASEURL + "user_monthly_daily_earning";
    public static String USERExtraMonthlyDailyEarning = BASEURL + "user_extra_monthly_daily_earning";
    public static String LeaderboardByContest = BASEURL + "leaderboard_by_contest";
    public static String LeaderboardByContestDetail = BASEURL + "leaderboard_by_contest_detail";
    public static String LeaderboardByContestPlayer = BASEURL + "leaderboard_contest_player";
    public static String LeaderboardMVPContestPlayer = BASEURL + "mvp_contest_player";
    /**
     * FollowerCloneTeam appends follower_clone_team, distinct from the clone_team segment used by
     * ProviderCloneTeam.
     */
    public static String FollowerCloneTeam = BASEURL + "follower_clone_team";
    public static String rummy_banner = "https://fantasy.example/admin/myrest/user/rummy_banner";

    /**
     * tour_list through transfer_amount_rummy are myrest literals and do not move with BASEURL.
     */
    public static String tour_list = "https://fantasy.example/admin/myrest/user/xsubcribe";
    public static String faqList =  "https://fantasy.example/admin/myrest/user/faq_links";
    public static String whatsapp_number =  "https://fantasy.example/admin/myrest/user/whatsappnum";
    public static String xsubscribe_join =  "https://fantasy.example/admin/myrest/user/join_xsubcribe";

    public static String transfer_amount_rummy =  "https://fantasy.example/admin/myrest/user/trnsf_amount_rummy";


    //Football_api
    public static String footballBaseUrl = "https://fantasy.example/admin/football/api/";

    public static String footballMatchByStatus = footballBaseUrl + "football_match_by_status";
    /**
     * The FB-prefixed fields mirror ProvidersFollowingTeamList, ProviderCloneTeam and
     * ProvidersTeamList, but resolve under footballBaseUrl.
     */
    public static String FBProvidersFollowingTeamList = footballBaseUrl + "my_following_provider_team_list";
    public static String FBProviderCloneTeam = footballBaseUrl + "clone_team";
    public static String FBProvidersTeamList = footballBaseUrl + "providers_team_list";
    public static String contestListByCategory = footballBaseUrl + "contest_by_category";
    public static String teamList = footballBaseUrl + "team_list";
    public static String matchElevenOut = footballBaseUrl + "match_eleven_out";
    public static String getMatchTime = footballBaseUrl + "get_match_time";
    public static String playerInformation = footballBaseUrl + "player_information";

    /**
     * Holds footballBaseUrl plus add_team.
     */
    public static String addTime = footballBaseUrl + "add_team";
    public static String joinContest = footballBaseUrl + "join_contest";
    public static String multiJoinContest = footballBaseUrl + "multi_join_contest";

    /**
     * joinedContestListFixture and joinedContestListLiveResult use the same segments as
     * MYJOINCONTESTLIST and MYJOINLIVECONTESTLIST, under the football base.
     */
    public static String joinedContestListFixture = footballBaseUrl + "my_join_contest_list";
    public static String joinedContestListLiveResult = footballBaseUrl + "my_join_contest_list_new_live";
    public static String joinedContestLeaderBoard = footballBaseUrl + "joined_contest_page";
    /**
     * The Fb suffix separates this field from the BASEURL-derived myTeamListTemp, which ends in
     * the same segment.
     */
    public static String myTeamListTempFb = footballBaseUrl + "my_team_list_temp";
    public static String myContestTeamList = footballBaseUrl + "my_contest_team_list";
    public static String winningInfo = footballBaseUrl + "winning_info";
    public static String myJoinedTeamList = footballBaseUrl + "my_joined_team_list";
    public static String FbMyMatchRecord = footballBaseUrl + "mymatch_record";

    public static String contestDetailFb = footballBaseUrl + "contest_list_id";
    public static String fbJoinGroup = footballBaseUrl + "join_group";

    /**
     * Football counterparts of myGroupLeaderBoard and myGroupMemberLeaderBoard, built from the
     * same segments.
     */
    public static String fbContestGroupList = footballBaseUrl + "contest_group_list";
    public static String fbContestGroupTeam_list = footballBaseUrl + "contest_group_team_list";


    public static String ContestByMatchId = "contest_by_match_id";
    public static String contestListFootball = footballBaseUrl + Config.ContestByMatchId;


}
