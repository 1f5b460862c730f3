package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One day's sunrise and sunset ("astro" in the weather JSON): {"date": ..., "sunrise": {"time":
 * "06:12"}, "sunset": {"time": "18:40"}}. getSunrise()/getSunset() give the two times as text,
 * null when the block is missing.
 */
public class SunRiseSet implements Parcelable {
    public static final Creator<SunRiseSet> CREATOR = new SunRiseSetCreator();

    private String date;
    public SunRise sunrise;
    public SunSet sunset;

    public SunRiseSet() {
    }

    /**
     * Reads in the order writeToParcel writes: date, sunrise, sunset. Changing one order without
     * the other mixes the fields up.
     */
    protected SunRiseSet(Parcel in) {
        this.date = in.readString();
        this.sunrise = in.readParcelable(SunRise.class.getClassLoader());
        this.sunset = in.readParcelable(SunSet.class.getClassLoader());
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * These give the nested objects; getSunrise and getSunset below give only their time text.
     */
    public SunRise getSunRise() {
        return sunrise;
    }

    public SunSet getSunSet() {
        return sunset;
    }

    public String getSunrise() {
        return sunrise == null ? null : sunrise.getTime();
    }

    public String getSunset() {
        return sunset == null ? null : sunset.getTime();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeString(this.date);
        dest.writeParcelable(this.sunrise, flags);
        dest.writeParcelable(this.sunset, flags);
    }
}
