/*
 * Holds a value, a date and a skycon code, all strings, and carries them through an Android
 * Parcel. Parceling ignores the declaration order and uses date, value, skycon, the same sequence
 * the Parcel constructor reads.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Skycon20h32hBean implements Parcelable {
    private String value;
    private String date;
    public String skycon;

    public Skycon20h32hBean() {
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
     * Because every field is a string, a mismatch between this order and the constructor raises no
     * error; it just puts the date into value or the skycon into date.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.date);
        parcel.writeString(this.value);
        parcel.writeString(this.skycon);
    }

    protected Skycon20h32hBean(Parcel in) {
        this.date = in.readString();
        this.value = in.readString();
        this.skycon = in.readString();
    }

    public static final Parcelable.Creator<Skycon20h32hBean> CREATOR = new Parcelable.Creator<Skycon20h32hBean>() {
        @Override
        public Skycon20h32hBean createFromParcel(Parcel source) {
            return new Skycon20h32hBean(source);
        }

        @Override
        public Skycon20h32hBean[] newArray(int size) {
            return new Skycon20h32hBean[size];
        }
    };
}
