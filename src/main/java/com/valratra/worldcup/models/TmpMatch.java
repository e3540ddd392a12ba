/*
 * Gson target for a match record with league, id, date and home team; it is not Parcelable, and
 * only the league has accessors.
 */
package com.valratra.worldcup.models;

import com.google.gson.annotations.SerializedName;

public class TmpMatch {
    @SerializedName("League")
    private String mLeague;

    @SerializedName("Id")
    private int mId;

    @SerializedName("Date")
    private String mDate;

    @SerializedName("Hometeam")
    private String mHomeTeam;

    public String getLeague() {
        return mLeague;
    }

    public void setLeague(String iLeague) {
        mLeague = iLeague;
    }
}
