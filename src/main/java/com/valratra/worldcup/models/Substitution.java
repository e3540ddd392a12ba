/*
 * Records one substitution: which team and match it belongs to, the minute, and the names of the
 * players coming on and going off. Gson fills it from JSON, and it travels as a Parcel, writing
 * the MatchEvent state first and reading it back in the same order. getMinute and getIcon override
 * MatchEvent so a substitution can be handled alongside other match events.
 */
package com.valratra.worldcup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.valratra.worldcup.R;

public class Substitution extends MatchEvent {
    @SerializedName("TeamId")
    private int mTeamId;

    @SerializedName("MatchId")
    private int mMatchId;

    @SerializedName("Minute")
    private int mMinute;

    /**
     * Players are held by name as plain strings, not as Player objects or ids.
     */
    @SerializedName("PlayerIn")
    private String mPlayerIn;

    @SerializedName("PlayerOut")
    private String mPlayerOut;

    public Substitution() {}

    public int getTeamId() {
        return mTeamId;
    }

    public void setTeamId(int iTeamId) {
        mTeamId = iTeamId;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int iMatchId) {
        mMatchId = iMatchId;
    }

    @Override
    public int getMinute() {
        return mMinute;
    }

    public void setMinute(int iMinute) {
        mMinute = iMinute;
    }

    public String getPlayerIn() {
        return mPlayerIn;
    }

    public void setPlayerIn(String iPlayerIn) {
        mPlayerIn = iPlayerIn;
    }

    public String getPlayerOut() {
        return mPlayerOut;
    }

    public void setPlayerOut(String iPlayerOut) {
        mPlayerOut = iPlayerOut;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Superclass data goes first, then these five fields in the same order the Parcel
        // constructor reads them.
        super.writeToParcel(out, flags);

        out.writeInt(mTeamId);
        out.writeInt(mMatchId);
        out.writeInt(mMinute);
        out.writeString(mPlayerIn);
        out.writeString(mPlayerOut);
    }

    private Substitution(Parcel in) {
        super(in);

        mTeamId = in.readInt();
        mMatchId = in.readInt();
        mMinute = in.readInt();
        mPlayerIn = in.readString();
        mPlayerOut = in.readString();
    }

    public static final Parcelable.Creator<Substitution> CREATOR = new Parcelable.Creator<Substitution>() {
        @Override
        public Substitution createFromParcel(Parcel in) {
            return new Substitution(in);
        }

        @Override
        public Substitution[] newArray(int size) {
            return new Substitution[size];
        }
    };

    @Override
    public int getIcon() {
        return R.drawable.substitution;
    }
}
