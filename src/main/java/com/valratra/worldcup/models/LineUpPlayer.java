/*
 * Holds one line-up entry as Gson reads it from the backend's JSON keys and carries it across
 * components as a Parcel. Unlike the event classes it extends Model directly; its parcel layout is
 * the Model state, then match id, team id, name and position.
 */
package com.valratra.worldcup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A player named in a team's line-up for one match, with the position he plays there.
 */
public class LineUpPlayer extends Model {
    @SerializedName("MatchId")
    private int mMatchId;

    @SerializedName("TeamId")
    private int mTeamId;

    @SerializedName("Name")
    private String mName;

    @SerializedName("Position")
    private String mPosition;

    public LineUpPlayer() {}

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int iMatchId) {
        mMatchId = iMatchId;
    }

    public int getTeamId() {
        return mTeamId;
    }

    public void setTeamId(int iTeamId) {
        mTeamId = iTeamId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String iName) {
        mName = iName;
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(String iPosition) {
        mPosition = iPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Model's state comes first, where super(in) reads it; match id is written before team id
        // here, the reverse of the event classes, and the constructor mirrors that order.
        super.writeToParcel(out, flags);

        out.writeInt(mMatchId);
        out.writeInt(mTeamId);
        out.writeString(mName);
        out.writeString(mPosition);
    }

    private LineUpPlayer(Parcel in) {
        super(in);

        mMatchId = in.readInt();
        mTeamId = in.readInt();
        mName = in.readString();
        mPosition = in.readString();
    }

    /**
     * Found by name when a LineUpPlayer is rebuilt from a Parcel.
     */
    public static final Parcelable.Creator<LineUpPlayer> CREATOR = new Parcelable.Creator<LineUpPlayer>() {
        @Override
        public LineUpPlayer createFromParcel(Parcel in) {
            return new LineUpPlayer(in);
        }

        @Override
        public LineUpPlayer[] newArray(int size) {
            return new LineUpPlayer[size];
        }
    };
}
