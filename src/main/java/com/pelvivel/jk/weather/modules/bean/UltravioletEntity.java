/*
 * Holds an ultraviolet index as a double and its desc text, both private behind getters and
 * setters, and carries them through an Android Parcel. RealTimeWeatherBean keeps one in its
 * ultraviolet field and parcels it with writeParcelable, so this layout must stay readable there.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UltravioletEntity implements Parcelable {
    private double index;
    private String desc;

    public UltravioletEntity() {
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
     * Writes the index as a double, then desc as a string; the Parcel constructor below reads them
     * in that order, and a null desc comes back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(this.index);
        parcel.writeString(this.desc);
    }

    protected UltravioletEntity(Parcel in) {
        this.index = in.readDouble();
        this.desc = in.readString();
    }

    public static final Parcelable.Creator<UltravioletEntity> CREATOR = new Parcelable.Creator<UltravioletEntity>() {
        @Override
        public UltravioletEntity createFromParcel(Parcel source) {
            return new UltravioletEntity(source);
        }

        @Override
        public UltravioletEntity[] newArray(int size) {
            return new UltravioletEntity[size];
        }
    };
}
