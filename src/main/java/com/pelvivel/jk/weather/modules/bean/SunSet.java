/*
 * Wraps a single time string and carries it through an Android Parcel as one string. time is
 * public, so code can bypass the getter and setter.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SunSet implements Parcelable {
    public String time;

    public SunSet() {
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null time is parceled as a null string and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.time);
    }

    protected SunSet(Parcel in) {
        this.time = in.readString();
    }

    public static final Parcelable.Creator<SunSet> CREATOR = new Parcelable.Creator<SunSet>() {
        @Override
        public SunSet createFromParcel(Parcel source) {
            return new SunSet(source);
        }

        @Override
        public SunSet[] newArray(int size) {
            return new SunSet[size];
        }
    };
}
