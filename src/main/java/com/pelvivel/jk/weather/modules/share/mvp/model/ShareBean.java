/*
 * Parcelable holder for one share day. It has no setters, so apart from reflection its fields are
 * set only by reading a parcel. writeToParcel and the Parcel constructor must keep the same field
 * order, because the parcel carries no field names.
 */
package com.pelvivel.jk.weather.modules.share.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One day of the share screen: background image urls, reminder texts, and the day's weather
 * (date "yyyy-MM-ddTHH:mm...", skycon code, temperature text, aqi as a number in a string).
 * Passed to each ShareFragment as a Parcelable argument.
 */
public class ShareBean implements Parcelable {
    private String aqi;
    private List<String> imgUrls;
    private List<String> reminders;
    private String temperature;
    private String weatherDate;
    private String weatherType;

    public ShareBean() {
    }

    /**
     * Reads fields in the exact order that writeToParcel wrote them: aqi, the two string lists,
     * then temperature, date and type. A new field must be added at the same place in both
     * methods.
     */
    protected ShareBean(Parcel in) {
        this.aqi = in.readString();
        // createStringArrayList returns null when a null list was written, so the list getters can
        // still return null after a round trip.
        this.imgUrls = in.createStringArrayList();
        this.reminders = in.createStringArrayList();
        this.temperature = in.readString();
        this.weatherDate = in.readString();
        this.weatherType = in.readString();
    }

    public String getAqi() {
        return aqi;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public List<String> getReminders() {
        return reminders;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWeatherDate() {
        return weatherDate;
    }

    public String getWeatherType() {
        return weatherType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.aqi);
        dest.writeStringList(this.imgUrls);
        dest.writeStringList(this.reminders);
        dest.writeString(this.temperature);
        dest.writeString(this.weatherDate);
        dest.writeString(this.weatherType);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild ShareBean objects from a
     * parcel.
     */
    public static final Parcelable.Creator<ShareBean> CREATOR = new Parcelable.Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel source) {
            return new ShareBean(source);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };
}
