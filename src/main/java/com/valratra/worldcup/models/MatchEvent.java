/*
 * Describes a single event shown for a match: the minute, a text, an icon value and whether it
 * belongs to the home side. Parcel support is built on top of Model's error fields.
 */
package com.valratra.worldcup.models;

import android.os.Parcel;

public class MatchEvent extends Model {
    /**
     * Defaults to home. The four-argument constructor may set it to null, which writeValue and
     * readValue carry through a parcel.
     */
    private Boolean mHome = true;
    private int mMinute;
    private int mIcon;
    private String mText;

    public MatchEvent() {
        super();
    }

    public MatchEvent(int iMinute, String iText, int iIcon, Boolean iHome) {
        super();
        mHome = iHome;
        mMinute = iMinute;
        mIcon = iIcon;
        mText = iText;
    }

    public MatchEvent(Parcel in) {
        super(in);
        // Fields are read in the same order writeToParcel writes them, after Model's error fields.
        mHome = (Boolean) in.readValue(null);
        mMinute = in.readInt();
        mIcon = in.readInt();
        mText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(mHome);
        out.writeInt(mMinute);
        out.writeInt(mIcon);
        out.writeString(mText);
    }

    public Boolean isHome() {
        return mHome;
    }

    public void setHome() {
        mHome = true;
    }

    public void setAway() {
        mHome = false;
    }

    public String getEventDescription() {
        return mText;
    }

    public int getMinute() {
        return mMinute;
    }

    public int getIcon() {
        return mIcon;
    }
}
