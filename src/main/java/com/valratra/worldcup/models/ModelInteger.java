/*
 * Wraps one int read from a JSON Value key, together with Model's error state, and can be passed
 * through a Parcel.
 */
package com.valratra.worldcup.models;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class ModelInteger extends Model {
    @SerializedName("Value")
    private int mValue;

    public ModelInteger() {
        super();
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int iValue) {
        mValue = iValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int iFlags) {
        super.writeToParcel(out, iFlags);
        out.writeInt(mValue);
    }

    public static final Creator<ModelInteger> CREATOR = new Creator<ModelInteger>() {
        public ModelInteger createFromParcel(Parcel in) {
            return new ModelInteger(in);
        }

        public ModelInteger[] newArray(int size) {
            return new ModelInteger[size];
        }
    };

    private ModelInteger(Parcel in) {
        super(in);
        // Read after Model's fields to mirror writeToParcel, which writes the base fields and then
        // this int.
        mValue = in.readInt();
    }
}
