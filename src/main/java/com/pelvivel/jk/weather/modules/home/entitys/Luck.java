/*
 * Holds two strings, yi and ji, and sends them through a Parcel. LuckCreator rebuilds them by
 * reading back in the order writeToParcel used.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 运气实体
 */
public class Luck implements Parcelable {

    private String ji;

    private String yi;

    public Luck() {
    }

    public String getJi() {
        return ji;
    }

    public String getYi() {
        return yi;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is yi then ji; the Parcel constructor reads the same order, and changing only one side
     * would swap the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.yi);
        dest.writeString(this.ji);
    }

    protected Luck(Parcel in) {
        this.yi = in.readString();
        this.ji = in.readString();
    }

    public static final Parcelable.Creator<Luck> CREATOR = new LuckCreator();

}

/**
 * Package-private factory in this file, used only through Luck.CREATOR.
 */
class LuckCreator implements Parcelable.Creator<Luck> {
    @Override
    public Luck createFromParcel(Parcel source) {
        return new Luck(source);
    }

    @Override
    public Luck[] newArray(int size) {
        return new Luck[size];
    }
}
