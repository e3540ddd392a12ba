/*
 * Wraps one Boolean read from a JSON Value key, together with Model's error state, and can be
 * passed through a Parcel.
 */
package com.valratra.worldcup.models;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class ModelBoolean extends Model {
    @SerializedName("Value")
    private Boolean mValue;

    public ModelBoolean() {
        super();
    }

    public Boolean getValue() {
        return mValue;
    }

    public void setValue(Boolean iValue) {
        mValue = iValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int iFlags) {
        super.writeToParcel(out, iFlags);
        // writeValue tags the value with its type, which lets null survive the round trip. The
        // constructor reads it back with readValue after Model's fields.
        out.writeValue(mValue);
    }

    public static final Creator<ModelBoolean> CREATOR = new Creator<ModelBoolean>() {
        public ModelBoolean createFromParcel(Parcel in) {
            return new ModelBoolean(in);
        }

        public ModelBoolean[] newArray(int size) {
            return new ModelBoolean[size];
        }
    };

    private ModelBoolean(Parcel in) {
        super(in);
        mValue = (Boolean)in.readValue(null);
    }
}
