/*
 * A Parcelable holder for three string fields, an area code, a content string and a living string,
 * so they can travel between Android components. The nested creator rebuilds instances through the
 * protected Parcel constructor.
 */
package com.pelvivel.jk.weather.base.response;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherResponseContent implements Parcelable {


    /**
     * Android finds this creator by its field name CREATOR when it unparcels the object.
     */
    public static final Creator<WeatherResponseContent> CREATOR = new WeatherResponseContentCreator();

    private String areaCode;
    private String content;
    private String living;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLiving() {
        return living;
    }

    public void setLiving(String living) {
        this.living = living;
    }

    public WeatherResponseContent() {

    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order (areaCode, content, living) must match the read order in the Parcel
        // constructor, or the fields come back swapped.
        parcel.writeString(this.areaCode);
        parcel.writeString(this.content);
        parcel.writeString(this.living);
    }

    protected WeatherResponseContent(Parcel in) {
        this.areaCode = in.readString();
        this.content = in.readString();
        this.living = in.readString();
    }
}
