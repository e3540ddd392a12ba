/*
 * Holds one goal as Gson reads it from the backend's JSON keys, and moves it between components as
 * a Parcel. The parcel layout is the base MatchEvent state, then team id, match id, minute and
 * player, and the private Parcel constructor reads them in the same order.
 */
package com.valratra.worldcup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.valratra.worldcup.R;

/**
 * Goal event within a match. The scorer is named as a string and is the event's description; it
 * is parceled after the MatchEvent base state.
 */
public class Goal extends MatchEvent {
    @SerializedName("TeamId")
    private int mTeamId;

    @SerializedName("MatchId")
    private int mMatchId;

    @SerializedName("Minute")
    private int mMinute;

    @SerializedName("Player")
    private String mPlayer;

    public Goal() {}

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

    public String getPlayer() {
        return mPlayer;
    }

    public void setPlayer(String iPlayer) {
        mPlayer = iPlayer;
    }

    @Override
    public String getEventDescription() {
        return mPlayer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The base state goes first, matching super(in) in the Parcel constructor; reordering
        // either side would shift every later field.
        super.writeToParcel(out, flags);

        out.writeInt(mTeamId);
        out.writeInt(mMatchId);
        out.writeInt(mMinute);
        // A null player is accepted here and comes back as null from readString.
        out.writeString(mPlayer);
    }

    private Goal(Parcel in) {
        super(in);

        mTeamId = in.readInt();
        mMatchId = in.readInt();
        mMinute = in.readInt();
        mPlayer = in.readString();
    }

    /**
     * Looked up by name when a Goal is rebuilt from a Parcel, so it stays public static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<Goal> CREATOR = new Parcelable.Creator<Goal>() {
        @Override
        public Goal createFromParcel(Parcel in) {
            return new Goal(in);
        }

        @Override
        public Goal[] newArray(int size) {
            return new Goal[size];
        }
    };

    @Override
    public int getIcon() {
        return R.drawable.goal;
    }
}
