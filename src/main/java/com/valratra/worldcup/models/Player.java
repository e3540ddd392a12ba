/*
 * Holds one player's profile and tournament statistics. Gson fills it from JSON through the
 * @SerializedName keys, and it is passed between Android components as a Parcel. writeToParcel
 * writes the superclass state first and then each field in a fixed order. The private Parcel
 * constructor reads them back in that same order after super(in), and CREATOR is what Android uses
 * to rebuild a Player or allocate an array of them.
 */
package com.valratra.worldcup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Player extends Model {
    /**
     * Gson matches the JSON key exactly, including case; a missing Id leaves the int at 0.
     */
    @SerializedName("Id")
    private int mId;

    @SerializedName("Name")
    private String mName;

    @SerializedName("TeamId")
    private int mTeamId;

    /**
     * Boxed Float rather than float, so a missing JSON Height stays null instead of becoming 0.0,
     * and the parcel code keeps that null.
     */
    @SerializedName("Height")
    private Float mHeight;

    @SerializedName("Weight")
    private Float mWeight;

    @SerializedName("Nationality")
    private String mNationality;

    @SerializedName("Position")
    private String mPosition;

    @SerializedName("PlayerNumber")
    private int mPlayerNumber;

    @SerializedName("DateOfBirth")
    private String mDateOfBirth;

    @SerializedName("Picture")
    private String mPicture;

    @SerializedName("Goals")
    private int mGoals;

    @SerializedName("Assists")
    private int mAssists;

    @SerializedName("OwnGoals")
    private int mOwnGoals;

    @SerializedName("Penalties")
    private int mPenalties;

    @SerializedName("YellowCards")
    private int mYellowCards;

    @SerializedName("RedCards")
    private int mRedCards;

    /**
     * Every int field starts at 0 and every String and Float at null until set.
     */
    public Player() {}

    public int getId() {
        return mId;
    }

    public void setId(int iId) {
        mId = iId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String iName) {
        mName = iName;
    }

    public int getTeamId() {
        return mTeamId;
    }

    public void setTeamId(int iTeamId) {
        mTeamId = iTeamId;
    }

    public Float getHeight() {
        return mHeight;
    }

    public void setHeight(Float iHeight) {
        mHeight = iHeight;
    }

    public Float getWeight() {
        return mWeight;
    }

    public void setWeight(Float iWeight) {
        mWeight = iWeight;
    }

    public String getNationality() {
        return mNationality;
    }

    public void setNationality(String iNationality) {
        mNationality = iNationality;
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(String iPosition) {
        mPosition = iPosition;
    }

    public int getPlayerNumber() {
        return mPlayerNumber;
    }

    public void setPlayerNumber(int iPlayerNumber) {
        mPlayerNumber = iPlayerNumber;
    }

    public String getDateOfBirth() {
        return mDateOfBirth;
    }

    public void setDateOfBirth(String iDateOfBirth) {
        mDateOfBirth = iDateOfBirth;
    }

    public String getPicture() {
        return mPicture;
    }

    public void setPicture(String iPicture) {
        mPicture = iPicture;
    }

    public int getGoals() {
        return mGoals;
    }

    public void setGoals(int iGoals) {
        mGoals = iGoals;
    }

    public int getAssists() {
        return mAssists;
    }

    public void setAssists(int iAssists) {
        mAssists = iAssists;
    }

    public int getOwnGoals() {
        return mOwnGoals;
    }

    public void setOwnGoals(int iOwnGoals) {
        mOwnGoals = iOwnGoals;
    }

    public int getPenalties() {
        return mPenalties;
    }

    public void setPenalties(int iPenalties) {
        mPenalties = iPenalties;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Superclass fields must come first because the Parcel constructor calls super(in) before
        // reading anything else. Adding or reordering a write here without the matching read
        // shifts every later value.
        super.writeToParcel(out, flags);

        out.writeInt(mId);
        // writeString accepts null, so a missing name, nationality, position, date or picture
        // comes back as null.
        out.writeString(mName);
        out.writeInt(mTeamId);
        // writeValue keeps a null height or weight as null.
        out.writeValue(mHeight);
        out.writeValue(mWeight);
        out.writeString(mNationality);
        out.writeString(mPosition);
        out.writeInt(mPlayerNumber);
        out.writeString(mDateOfBirth);
        out.writeString(mPicture);
        out.writeInt(mGoals);
        out.writeInt(mAssists);
        out.writeInt(mOwnGoals);
        out.writeInt(mPenalties);
        out.writeInt(mYellowCards);
        out.writeInt(mRedCards);
    }

    /**
     * Reads must mirror writeToParcel exactly. For example, height is the fourth value after the
     * superclass data, so swapping it with mTeamId would read an int where a Float value record is
     * expected.
     */
    private Player(Parcel in) {
        super(in);

        mId = in.readInt();
        mName = in.readString();
        mTeamId = in.readInt();
        // A null ClassLoader is enough here because the framework decodes a Float itself; the cast
        // yields null when null was written.
        mHeight = (Float) in.readValue(null);
        mWeight = (Float) in.readValue(null);
        mNationality = in.readString();
        mPosition = in.readString();
        mPlayerNumber = in.readInt();
        mDateOfBirth = in.readString();
        mPicture = in.readString();
        mGoals = in.readInt();
        mAssists = in.readInt();
        mOwnGoals = in.readInt();
        mPenalties = in.readInt();
        mYellowCards = in.readInt();
        mRedCards = in.readInt();
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<Player> CREATOR = new Parcelable.Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            return new Player(in);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };
}
