/*
 * Holds one booking as Gson reads it from the backend's JSON keys, and moves it between components
 * as a Parcel. The parcel layout is the base MatchEvent state first, then team id, match id,
 * minute, player and the expulsion flag. The private Parcel constructor reads them back in exactly
 * that order, so the two lists must change together.
 */
package com.valratra.worldcup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.valratra.worldcup.R;

/**
 * Yellow or red card within a match; an expulsion is a red card. The booked player is the event's
 * description, and it is parceled after the MatchEvent base state.
 */
public class Card extends MatchEvent {
    @SerializedName("TeamId")
    private int mTeamId;

    @SerializedName("MatchId")
    private int mMatchId;

    @SerializedName("Minute")
    private int mMinute;

    @SerializedName("Player")
    private String mPlayer;

    @SerializedName("Expulsion")
    private boolean mExpulsion;

    public Card() {}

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

    public boolean getExpulsion() {
        return mExpulsion;
    }

    public void setExpulsion(boolean iExpulsion) {
        mExpulsion = iExpulsion;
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
        // Calling super first keeps the base state at the front, where the Parcel constructor's
        // super(in) expects it.
        super.writeToParcel(out, flags);

        out.writeInt(mTeamId);
        out.writeInt(mMatchId);
        out.writeInt(mMinute);
        out.writeString(mPlayer);
        // The flag goes out as an int, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        out.writeInt(mExpulsion ? 1 : 0);
    }

    private Card(Parcel in) {
        super(in);

        mTeamId = in.readInt();
        mMatchId = in.readInt();
        mMinute = in.readInt();
        mPlayer = in.readString();
        mExpulsion = in.readInt() != 0;
    }

    /**
     * Android finds this field by name when it rebuilds a Card from a Parcel, so it must stay
     * public static and named CREATOR.
     */
    public static final Parcelable.Creator<Card> CREATOR = new Parcelable.Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    @Override
    public int getIcon() {
        return mExpulsion ? R.drawable.red_card : R.drawable.yellow_card;
    }
}
