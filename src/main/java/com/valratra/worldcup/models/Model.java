/*
 * Base class for the models. It carries an error description and code alongside the data, and
 * writes them first in every parcel so that subclasses append their own fields after them.
 */
package com.valratra.worldcup.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Model implements Parcelable {
    private String mErrorDescription;
    private int mErrorCode;

    /**
     * A code of 0 means success, so setError(text, 0) still reads as not failed, while
     * setError(text, 5) reads as failed.
     */
    public Boolean failed() {
        return mErrorCode != 0;
    }

    public String getErrorDescription() {
        return mErrorDescription;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setError(String iErrorDescription, int iErrorCode) {
        mErrorDescription = iErrorDescription;
        mErrorCode = iErrorCode;
    }

    public Model() {
        mErrorDescription = new String();
        mErrorCode = 0;
    }

    /**
     * Subclass Parcel constructors call this first, matching writeToParcel's description-then-code
     * order.
     */
    protected Model(Parcel in) {
        mErrorDescription = in.readString();
        mErrorCode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mErrorDescription);
        dest.writeInt(mErrorCode);
    }
}
