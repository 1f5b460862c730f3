/*
 * Holds a date, a value and a skycon code, all strings, and carries them through an Android
 * Parcel. The parcel order is date, value, skycon, which differs from the declaration order, and
 * the Parcel constructor reads them back in that same sequence.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Skycon08h20hBean implements Parcelable {
    private String date;
    public String skycon;
    private String value;

    public Skycon08h20hBean() {
    }

    public String getDate() {
        return date;
    }

    public String getSkycon() {
        return skycon;
    }

    public String getValue() {
        return value;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the constructor, not the field list. All three fields are strings,
     * so swapping two writes would quietly exchange value and skycon on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.date);
        parcel.writeString(this.value);
        parcel.writeString(this.skycon);
    }

    protected Skycon08h20hBean(Parcel in) {
        this.date = in.readString();
        this.value = in.readString();
        this.skycon = in.readString();
    }

    public static final Parcelable.Creator<Skycon08h20hBean> CREATOR = new Parcelable.Creator<Skycon08h20hBean>() {
        @Override
        public Skycon08h20hBean createFromParcel(Parcel source) {
            return new Skycon08h20hBean(source);
        }

        @Override
        public Skycon08h20hBean[] newArray(int size) {
            return new Skycon08h20hBean[size];
        }
    };
}
