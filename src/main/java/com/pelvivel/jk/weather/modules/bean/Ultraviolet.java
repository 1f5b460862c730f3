/*
 * Holds an ultraviolet index as a double and its text desc, and carries both through an Android
 * Parcel. desc is also a public field, so other code can read it without the getter.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Ultraviolet implements Parcelable {
    private double index;
    public String desc;

    public Ultraviolet() {
    }

    public String getDesc() {
        return desc;
    }

    public double getIndex() {
        return index;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIndex(double index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the double first and the string second. The constructor must read in the same order;
     * reversed, the Parcel would read from the wrong position and return meaningless values.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(this.index);
        parcel.writeString(this.desc);
    }

    protected Ultraviolet(Parcel in) {
        this.index = in.readDouble();
        this.desc = in.readString();
    }

    public static final Parcelable.Creator<Ultraviolet> CREATOR = new Parcelable.Creator<Ultraviolet>() {
        @Override
        public Ultraviolet createFromParcel(Parcel source) {
            return new Ultraviolet(source);
        }

        @Override
        public Ultraviolet[] newArray(int size) {
            return new Ultraviolet[size];
        }
    };
}
