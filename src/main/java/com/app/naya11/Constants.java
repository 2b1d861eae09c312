/*
 * Holds the tags that let a reply be matched to the call that asked for it. A screen passes one as
 * requestFor, VolleyApiCalling hands the same string back to the listener with the reply or the
 * failure, and ResponseManager delivers it as the type argument. The class keeps no state and
 * needs no call order. Each member is a compile-time constant, so its text is copied into every
 * class that uses it, and changing a value means recompiling those classes.
 */
package com.app.naya11;

/**
 * Request tags handed to APIRequestManager.callAPI and compared in each screen's getResult/onError.
 * Each tag's value is its own name, so tags stay distinct from one another and from the Config URLs.
 */
public class Constants {

    /** Delay in ms before SplashScreen routes on; longer than its 3 s logo swap. */
    public static final int SPLASH_TIME_OUT = 4000;

    /**
     * Each value keeps the exact spelling and case of its name, mixed case included, so the
     * constant can be found from its text and the text from the constant. A new tag must differ in
     * text from every tag here, or replies to two different requests would reach the same branch
     * of getResult or onError.
     */
    public static final String AFFILIATEBANNERTYPE = "AFFILIATEBANNERTYPE";
    public static final String CONTESTLISTTYPE = "CONTESTLISTTYPE";
    public static final String COUNTTYPEEXPERT = "COUNTTYPEEXPERT";
    public static final String COUNTTYPEMVP = "COUNTTYPEMVP";
    public static final String COUNTTYPEMYCONTEST = "COUNTTYPEMYCONTEST";
    public static final String COUNTTYPEMYTEAMS = "COUNTTYPEMYTEAMS";
    public static final String CREATEOWNCONTESTLISTTYPE = "CREATEOWNCONTESTLISTTYPE";
    /**
     * A mixed-case tag such as this one matches only text spelled with the same case when tags are
     * compared with a case-sensitive check such as equals.
     */
    public static final String ContestWinningBreakupType = "ContestWinningBreakupType";
    public static final String FBMYTEAMLISTTYPE = "FBMYTEAMLISTTYPE";
    public static final String FIXTURESHOMETYPE = "FIXTURESHOMETYPE";
    public static final String GLOBALRANKINGTYPE = "GLOBALRANKINGTYPE";
    public static final String HOMEBANNERTYPE = "HOMEBANNERTYPE";
    public static final String INVITEDFRIENDSLISTTYPE = "INVITEDFRIENDSLISTTYPE";
    public static final String JOINCONTESTLISTIDTYPE = "JOINCONTESTLISTIDTYPE";
    public static final String JOINCONTESTTYPE = "JOINCONTESTTYPE";
    public static final String LeaderboardByContestPlayerType = "LeaderboardByContestPlayerType";
    public static final String LeaderboardMVPContestPlayerType = "LeaderboardMVPContestPlayerType";
    public static final String MYACCOUNTTYPE = "MYACCOUNTTYPE";
    public static final String MYJOINCONTESTLISTTYPE = "MYJOINCONTESTLISTTYPE";
    public static final String MYLIVELEADERBORADTEAMTYPE = "MYLIVELEADERBORADTEAMTYPE";
    public static final String MYLIVELEADERBORADTYPE = "MYLIVELEADERBORADTYPE";
    public static final String MYPLAYINGHISTORYTYPE = "MYPLAYINGHISTORYTYPE";
    /**
     * MYTEAMLISTTYPE and MYTEAMLISTTYPEMVP share a prefix but are separate strings, so a reply to
     * one matches the other only if tags are compared by prefix rather than as whole strings.
     */
    public static final String MYTEAMLISTTYPE = "MYTEAMLISTTYPE";
    public static final String MYTEAMLISTTYPEMVP = "MYTEAMLISTTYPEMVP";
    public static final String MatchTimeType = "MatchTimeType";
    public static final String NETWORKCONTESTTYPE = "NETWORKCONTESTTYPE";
    public static final String NOTIFICATIONTYPE = "NOTIFICATIONTYPE";
    public static final String PDFURLTYPE = "PDFURLTYPE";
    public static final String PLAYERLISTTYPE = "PLAYERLISTTYPE";
    /**
     * The lowercase "type" ending is part of the value, so under a case-sensitive compare such as
     * equals these two tags match only text with that same ending.
     */
    public static final String PROFILECOMMONMATCHRECORDtype = "PROFILECOMMONMATCHRECORDtype";
    public static final String PROFILEMYMATCHRECORDtype = "PROFILEMYMATCHRECORDtype";
    /**
     * The two ProviderCloneTeam tags differ only in the trailing FB, so each needs its own branch
     * in getResult and onError.
     */
    public static final String ProviderCloneTeamType = "ProviderCloneTeamType";
    public static final String ProviderCloneTeamTypeFB = "ProviderCloneTeamTypeFB";
    public static final String ProviderFootballLeaguesType = "ProviderFootballLeaguesType";
    public static final String ProviderGetLeaguesType = "ProviderGetLeaguesType";
    public static final String ProviderProfileViewType = "ProviderProfileViewType";
    public static final String ProviderStatisticsType = "ProviderStatisticsType";
    public static final String ProvidersFollowUnfollowType = "ProvidersFollowUnfollowType";
    public static final String ProvidersListType = "ProvidersListType";
    public static final String ProvidersProviderTeamType = "ProvidersProviderTeamType";
    public static final String ProvidersStoneStageType = "ProvidersStoneStageType";
    public static final String STATEAGETYPE = "STATEAGETYPE";
    public static final String SUGGESTEDCONTESTTYPE = "SUGGESTEDCONTESTTYPE";
    public static final String TEAMCOMPARISONTYPE = "TEAMCOMPARISONTYPE";
    public static final String TEAMSKILLLEADERBOARDTYPE = "TEAMSKILLLEADERBOARDTYPE";
    public static final String USERCOMPAREEARNINGStype = "USERCOMPAREEARNINGStype";
    public static final String USEREARNINGStype = "USEREARNINGStype";
    public static final String USEREXTRADailyEarningType = "USEREXTRADailyEarningType";
    public static final String USERExtraMonthlyDailyEarningType = "USERExtraMonthlyDailyEarningType";
    public static final String UpdateProfileImage = "UpdateProfileImage";
    public static final String VIEWPROFILETYPE = "VIEWPROFILETYPE";
    /**
     * WINNINGINFOLISTTYPETWO is a tag of its own, not a variant of WINNINGINFOLISTTYPE, and is
     * routed separately.
     */
    public static final String WINNINGINFOLISTTYPE = "WINNINGINFOLISTTYPE";
    public static final String WINNINGINFOLISTTYPETWO = "WINNINGINFOLISTTYPETWO";
    /**
     * callLeaderboardByContestType and LeaderboardByContestPlayerType are two different tags, so a
     * screen that makes both calls tells the replies apart by these exact texts.
     */
    public static final String callLeaderboardByContestType = "callLeaderboardByContestType";
    public static final String countryListType = "countryListType";
    public static final String getLeagueNameType = "getLeagueNameType";
    public static final String latestWinnerType = "latestWinnerType";
    public static final String monthly_winningInfoTYPE = "monthly_winningInfoTYPE";
    public static final String providerMonthlyEarningType = "providerMonthlyEarningType";
    public static final String providerextraMonthlyEarningType = "providerextraMonthlyEarningType";
    public static final String stateInvalidListType = "stateInvalidListType";
    public static final String stateListType = "stateListType";
    public static final String xsubscribe_joinTYPE = "xsubscribe_joinTYPE";
    public static final String xtra_winningInfoTYPE = "xtra_winningInfoTYPE";
}
