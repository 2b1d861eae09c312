/*
 * Values go in through setters with no checks or conversions, so each getter returns exactly what
 * was last set. Only ten fields have getters, and GameLiveAdapter reads all ten to fill its row
 * and to build the prize sheet.
 */
package com.app.naya11.gamethone.model;

/**
 * A tournament match of get_tourn_match_live; GameTournamentFragment fills it key by key. Fields are
 * named as the JSON keys (max_score is the high score, matchsub_id the match sub id).
 */
public class LivePojo {

    /**
     * String fields keep their values as given, times and Minimum_join included; any field whose
     * setter is never called stays null.
     */
    String currenttime, timestamp, match_format, is_web_game, id, title, time, end_time, platform, pool_type, match_desc, image,
            entry_type, version, map, is_private, match_type, sponsored_by, spectate_url, rules, match_status, match_id, room_id, room_pass,
            joined_status, is_cancel, cancel_reason, game, gamebanner, game_id, url, Minimum_join, gametype, max_score, matchsub_id;
    /**
     * The counts and amounts are ints and read as 0 until set, so a match with no room size shows
     * e.g. "7/0 joined" in GameLiveAdapter.
     */
    int prize_pool, per_kill, entry_fee, room_size, total_joined, admin_share;

    public void setCurrenttime(String currenttime) {
        this.currenttime = currenttime;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setMatch_format(String match_format) {
        this.match_format = match_format;
    }

    /**
     * Setter names do not always follow the fields: this one fills is_web_game, and setEnd_Time
     * and setGame_Banner below fill end_time and gamebanner.
     */
    public void setIs_webGame(String is_web_game) {
        this.is_web_game = is_web_game;
    }

    /**
     * The match id handed to BottomSheetPricePool when a row is tapped.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Shown as given in the row's time text; nothing here parses or formats it.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setEnd_Time(String end_time) {
        this.end_time = end_time;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Passed to BottomSheetPricePool; the row itself does not show it.
     */
    public String getPool_type() {
        return pool_type;
    }

    public void setPool_type(String pool_type) {
        this.pool_type = pool_type;
    }

    /**
     * GameLiveAdapter shows this in the row and passes it to BottomSheetPricePool twice, once as a
     * String and once as the int.
     */
    public int getPrize_pool() {
        return prize_pool;
    }

    public void setPrize_pool(int prize_pool) {
        this.prize_pool = prize_pool;
    }

    public void setMatch_desc(String match_desc) {
        this.match_desc = match_desc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPer_kill(int per_kill) {
        this.per_kill = per_kill;
    }

    /**
     * Only shown, as "Entry ₹ " followed by the number; the row's click does not pass it on.
     */
    public int getEntry_fee() {
        return entry_fee;
    }

    public void setEntry_fee(int entry_fee) {
        this.entry_fee = entry_fee;
    }

    public void setEntry_type(String entry_type) {
        this.entry_type = entry_type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public void setIs_private(String is_private) {
        this.is_private = is_private;
    }

    public void setMatch_type(String match_type) {
        this.match_type = match_type;
    }

    public void setSponsored_by(String sponsored_by) {
        this.sponsored_by = sponsored_by;
    }

    public void setSpectate_url(String spectate_url) {
        this.spectate_url = spectate_url;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setMatch_status(String match_status) {
        this.match_status = match_status;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_pass(String room_pass) {
        this.room_pass = room_pass;
    }

    public int getRoom_size() {
        return room_size;
    }

    public void setRoom_size(int room_size) {
        this.room_size = room_size;
    }

    /**
     * Used both in the row's joined text and as the joined count handed to BottomSheetPricePool.
     */
    public int getTotal_joined() {
        return total_joined;
    }

    public void setTotal_joined(int total_joined) {
        this.total_joined = total_joined;
    }

    public void setJoined_status(String joined_status) {
        this.joined_status = joined_status;
    }

    public void setIs_cancel(String is_cancel) {
        this.is_cancel = is_cancel;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setGame_Banner(String gamebanner) {
        this.gamebanner = gamebanner;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAdmin_share(int admin_share) {
        this.admin_share = admin_share;
    }

    /**
     * Kept as a String, unlike the int counts, and passed to BottomSheetPricePool as it is.
     */
    public String getMinimum_join() {
        return Minimum_join;
    }

    public void setMinimum_join(String Minimum_join) {
        this.Minimum_join = Minimum_join;
    }

    public String getGametype() {
        return gametype;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public void setHigh_score(String max_score) {
        this.max_score = max_score;
    }

    public void setMatchSubId(String matchsub_id) {
        this.matchsub_id = matchsub_id;
    }
}
