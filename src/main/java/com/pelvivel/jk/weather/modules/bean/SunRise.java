/*
 * Wraps a single time string and passes it through an Android Parcel as one string. The public
 * field and the getter and setter reach the same value.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SunRise implements Parcelable {
    public String time;

    public SunRise() {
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
     * A null time is written as a null string, and readString in the constructor returns null for
     * it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.time);
    }

    protected SunRise(Parcel in) {
        this.time = in.readString();
    }

    public static final Parcelable.Creator<SunRise> CREATOR = new Parcelable.Creator<SunRise>() {
        @Override
        public SunRise createFromParcel(Parcel source) {
            return new SunRise(source);
        }

        @Override
        public SunRise[] newArray(int size) {
            return new SunRise[size];
        }
    };
}
