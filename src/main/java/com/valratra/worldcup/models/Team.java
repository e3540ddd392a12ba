/*
 * Holds one team's standing: group name, match counts, results, discipline and goal figures, all
 * taken as given from JSON via Gson rather than derived. It moves between Android components as a
 * Parcel. writeToParcel writes the superclass state and then each field in a fixed order, the
 * private constructor reads them back in that order after super(in), and CREATOR rebuilds
 * instances.
 */
package com.valratra.worldcup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Team extends Model {
    /**
     * mTeamId is the numeric id, while mTeam (JSON key Team) holds the team's name as a string.
     */
    @SerializedName("TeamId")
    private int mTeamId;

    @SerializedName("Team")
    private String mTeam;

    @SerializedName("GroupName")
    private String mGroupName;

    /**
     * Played is not summed from the home and away counts or from Won, Draw and Lost. Each comes
     * straight from its own JSON key, so they can disagree if the source does.
     */
    @SerializedName("Played")
    private int mPlayed;

    @SerializedName("PlayedAtHome")
    private int mPlayedAtHome;

    @SerializedName("PlayedAway")
    private int mPlayedAway;

    @SerializedName("Won")
    private int mWon;

    @SerializedName("Draw")
    private int mDraw;

    @SerializedName("Lost")
    private int mLost;

    @SerializedName("NumberOfShots")
    private int mNumberOfShots;

    @SerializedName("YellowCards")
    private int mYellowCards;

    @SerializedName("RedCards")
    private int mRedCards;

    @SerializedName("Points")
    private int mPoints;

    @SerializedName("GoalsFor")
    private int mGoalsFor;

    @SerializedName("GoalsAgainst")
    private int mGoalsAgainst;

    /**
     * No setter recomputes this. Setting GoalsFor to 5 and GoalsAgainst to 2 leaves GoalDifference
     * at whatever it held before, not 3; Points is likewise stored as given.
     */
    @SerializedName("GoalDifference")
    private int mGoalDifference;

    /**
     * Ints default to 0 and strings to null until set.
     */
    public Team() {}

    public int getTeamId() {
        return mTeamId;
    }

    public void setTeamId(int iTeamId) {
        mTeamId = iTeamId;
    }

    public String getTeam() {
        return mTeam;
    }

    public void setTeam(String iTeam) {
        mTeam = iTeam;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public void setGroupName(String iGroupName) {
        mGroupName = iGroupName;
    }

    public int getPlayed() {
        return mPlayed;
    }

    public void setPlayed(int iPlayed) {
        mPlayed = iPlayed;
    }

    public int getPlayedAtHome() {
        return mPlayedAtHome;
    }

    public void setPlayedAtHome(int iPlayedAtHome) {
        mPlayedAtHome = iPlayedAtHome;
    }

    public int getPlayedAway() {
        return mPlayedAway;
    }

    public void setPlayedAway(int iPlayedAway) {
        mPlayedAway = iPlayedAway;
    }

    public int getWon() {
        return mWon;
    }

    public void setWon(int iWon) {
        mWon = iWon;
    }

    public int getDraw() {
        return mDraw;
    }

    public void setDraw(int iDraw) {
        mDraw = iDraw;
    }

    public int getLost() {
        return mLost;
    }

    public void setLost(int iLost) {
        mLost = iLost;
    }

    public int getNumberOfShots() {
        return mNumberOfShots;
    }

    public void setNumberOfShots(int iNumberOfShots) {
        mNumberOfShots = iNumberOfShots;
    }

    public int getYellowCards() {
        return mYellowCards;
    }

    public void setYellowCards(int iYellowCards) {
        mYellowCards = iYellowCards;
    }

    public int getRedCards() {
        return mRedCards;
    }

    public void setRedCards(int iRedCards) {
        mRedCards = iRedCards;
    }

    public int getPoints() {
        return mPoints;
    }

    public void setPoints(int iPoints) {
        mPoints = iPoints;
    }

    public int getGoalsFor() {
        return mGoalsFor;
    }

    public void setGoalsFor(int iGoalsFor) {
        mGoalsFor = iGoalsFor;
    }

    public int getGoalsAgainst() {
        return mGoalsAgainst;
    }

    public void setGoalsAgainst(int iGoalsAgainst) {
        mGoalsAgainst = iGoalsAgainst;
    }

    public int getGoalDifference() {
        return mGoalDifference;
    }

    public void setGoalDifference(int iGoalDifference) {
        mGoalDifference = iGoalDifference;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The layout is superclass data, one int, two strings, then thirteen ints; the constructor
        // below must read the same sequence.
        super.writeToParcel(out, flags);

        out.writeInt(mTeamId);
        out.writeString(mTeam);
        out.writeString(mGroupName);
        out.writeInt(mPlayed);
        out.writeInt(mPlayedAtHome);
        out.writeInt(mPlayedAway);
        out.writeInt(mWon);
        out.writeInt(mDraw);
        out.writeInt(mLost);
        out.writeInt(mNumberOfShots);
        out.writeInt(mYellowCards);
        out.writeInt(mRedCards);
        out.writeInt(mPoints);
        out.writeInt(mGoalsFor);
        out.writeInt(mGoalsAgainst);
        out.writeInt(mGoalDifference);
    }

    /**
     * Only CREATOR calls this. Adding a field means adding a write and a read at the same position
     * in both methods, or every later value is misread.
     */
    private Team(Parcel in) {
        super(in);

        mTeamId = in.readInt();
        mTeam = in.readString();
        mGroupName = in.readString();
        mPlayed = in.readInt();
        mPlayedAtHome = in.readInt();
        mPlayedAway = in.readInt();
        mWon = in.readInt();
        mDraw = in.readInt();
        mLost = in.readInt();
        mNumberOfShots = in.readInt();
        mYellowCards = in.readInt();
        mRedCards = in.readInt();
        mPoints = in.readInt();
        mGoalsFor = in.readInt();
        mGoalsAgainst = in.readInt();
        mGoalDifference = in.readInt();

    }

    /**
     * Android looks this field up by name to unparcel a Team; newArray only allocates, leaving
     * every slot null.
     */
    public static final Parcelable.Creator<Team> CREATOR = new Parcelable.Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel in) {
            return new Team(in);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };
}
