/*
 * Holds three strings, yi (宜), ji (忌) and yjDate, and lets them pass between Android components as
 * a Parcelable or through Java serialization, with GanZiBeanCreator rebuilding the object from a
 * Parcel.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * <p>描述：干支</p>
 */
public class GanZiBean implements Parcelable, Serializable{

    /**
     * 宜
     */
    public String yi;
    /**
     * 忌
     */
    public String ji;
    public String yjDate;


    @Override
    public String toString() {
        // A null field prints as the text null inside quotes, e.g. yi='null', so the output cannot
        // tell a null from the string "null".
        return "GanZiBean{" +
                "yi='" + yi + '\'' +
                ", ji='" + ji + '\'' +
                ", yjDate='" + yjDate + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so this write order (yi, ji, yjDate) must match the
        // read order in the Parcel constructor.
        dest.writeString(this.yi);
        dest.writeString(this.ji);
        dest.writeString(this.yjDate);
    }

    public GanZiBean() {
    }

    protected GanZiBean(Parcel in) {
        this.yi = in.readString();
        this.ji = in.readString();
        this.yjDate = in.readString();
    }

    public static final Creator<GanZiBean> CREATOR = new GanZiBeanCreator();
}
