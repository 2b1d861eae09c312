/*
 * Holds venue-level match information as a plain mutable bean. Its text fields cover the venue,
 * pitch, toss ratio, tip and toss decision, and its integers cover batting and bowling points,
 * match-wide average scores, pace and spin. It also holds a nested per-team breakdown of averages.
 * There is no logic beyond getters and setters and nothing is validated or defaulted, so unset
 * strings read as null and unset integers as 0. AvgScoreDetails carries two Team objects, each
 * with its own name and its own batting-first and batting-second averages.
 */
package com.app.naya11;

public class MatchDetails {
    private String venue;
    /**
     * Capitalised, like Tip, so the setter's lower-case parameter does not shadow it and the
     * assignment needs no this.
     */
    private String Pitch_behavious;
    private String toss_ratio;
    private String Tip;
    private int batting_points;
    private int bowling_points;
    /**
     * These are match-wide averages, kept apart from the per-team averages in avg_score_details;
     * setting one never updates the other.
     */
    private int avg_batting_first_score;
    private int avg_batting_second_score;
    /**
     * Null until setAvg_score_details is called, so chained reads of team1 or team2 need a null
     * check first.
     */
    private AvgScoreDetails avg_score_details;
    private int pace;
    private int spin;
    private String tossDecision;

    public String getVenue() {
        return venue;
    }

    public int getBatting_points() {
        return batting_points;
    }

    public void setBatting_points(int batting_points) {
        this.batting_points = batting_points;
    }

    public int getBowling_points() {
        return bowling_points;
    }

    public void setBowling_points(int bowling_points) {
        this.bowling_points = bowling_points;
    }

    public String getPitch_behavious() {
        return Pitch_behavious;
    }

    public void setPitch_behavious(String pitch_behavious) {
        Pitch_behavious = pitch_behavious;
    }

    public String getToss_ratio() {
        return toss_ratio;
    }

    public void setToss_ratio(String toss_ratio) {
        this.toss_ratio = toss_ratio;
    }

    public int getAvg_batting_first_score() {
        return avg_batting_first_score;
    }

    public void setAvg_batting_first_score(int avg_batting_first_score) {
        this.avg_batting_first_score = avg_batting_first_score;
    }

    public int getAvg_batting_second_score() {
        return avg_batting_second_score;
    }

    public void setAvg_batting_second_score(int avg_batting_second_score) {
        this.avg_batting_second_score = avg_batting_second_score;
    }

    public String getTip() {
        return Tip;
    }

    public void setTip(String tip) {
        Tip = tip;
    }

    public AvgScoreDetails getAvg_score_details() {
        return avg_score_details;
    }

    public void setAvg_score_details(AvgScoreDetails avg_score_details) {
        this.avg_score_details = avg_score_details;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public int getPace() {
        return pace;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public int getSpin() {
        return spin;
    }

    public void setSpin(int spin) {
        this.spin = spin;
    }

    public String getTossDecision() {
        return tossDecision;
    }

    public void setTossDecision(String tossDecision) {
        this.tossDecision = tossDecision;
    }

    public static class AvgScoreDetails {
        private Team team1;
        private Team team2;

        public Team getTeam1() {
            return team1;
        }

        public void setTeam1(Team team1) {
            this.team1 = team1;
        }

        public Team getTeam2() {
            return team2;
        }

        public void setTeam2(Team team2) {
            this.team2 = team2;
        }

        /**
         * Unlike the outer class, the accessors here use camel-case names that differ from the
         * underscore field names they read and write.
         */
        public static class Team {
            private int avg_batting_first_score;
            private int avg_batting_second_score;
            private String team_name;

            public String getTeamName() {
                return team_name;
            }

            public void setTeamName(String team_name) {
                this.team_name = team_name;
            }

            public int getAvgBattingFirstScore() {
                return avg_batting_first_score;
            }

            public void setAvgBattingFirstScore(int avg_batting_first_score) {
                this.avg_batting_first_score = avg_batting_first_score;
            }

            public int getAvgBattingSecondScore() {
                return avg_batting_second_score;
            }

            public void setAvgBattingSecondScore(int avg_batting_second_score) {
                this.avg_batting_second_score = avg_batting_second_score;
            }
        }
    }
}
