/*
 * Holds one hourly forecast entry (hour, an integer status, a temperature string, a city id and
 * two date strings) and lets Android pass it between components as a Parcelable. Callers fill it
 * through one of the constructors or the setters. The parcel carries no field names, only values
 * in sequence, so writeToParcel and the Parcel constructor must stay in lockstep.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HourWeatherBean implements Parcelable {

    private String cityId;
    private String hour;
    private int status;
    private String temperature;
    private String date;
    private String dateInfo;

    public String getCityId() {
        return cityId;
    }
    public String getDate() {
        return date;
    }
    public String getDateInfo() {
        return dateInfo;
    }
    public String getHour() {
        return hour;
    }
    public int getStatus() {
        return status;
    }
    public String getTemperature() {
        return temperature;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public void setDateInfo(String dateInfo) {
        this.dateInfo = dateInfo;
    }
    public void setHour(String hour) {
        this.hour = hour;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    /**
     * Android finds this static field by name when it recreates the object from a Parcel.
     */
    public static final Creator<HourWeatherBean> CREATOR = new HourWeatherBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is date, dateInfo, cityId, hour, status, temperature, which is not the
        // declaration order. The Parcel constructor reads in exactly this sequence, so adding or
        // moving a field means changing both places.
        dest.writeString(this.date);
        dest.writeString(this.dateInfo);
        dest.writeString(this.cityId);
        dest.writeString(this.hour);
        dest.writeInt(this.status);
        dest.writeString(this.temperature);
    }

    public HourWeatherBean() {
    }

    /**
     * Leaves date and dateInfo null, while the five-argument constructor below leaves cityId null
     * instead. writeString accepts null, so either shape still parcels.
     */
    public HourWeatherBean(String cityId, String hour, int status, String temperature) {
        this.cityId = cityId;
        this.hour = hour;
        this.status = status;
        this.temperature = temperature;
    }

    public HourWeatherBean(String date, String dateInfo, String hour, int status, String temperature) {
        this.date = date;
        this.dateInfo = dateInfo;
        this.hour = hour;
        this.status = status;
        this.temperature = temperature;
    }

    public HourWeatherBean(String date, String dateInfo, String hour, int status, String temperature, String cityId) {
        this.date = date;
        this.dateInfo = dateInfo;
        this.hour = hour;
        this.status = status;
        this.temperature = temperature;
        this.cityId = cityId;
    }

    protected HourWeatherBean(Parcel in) {
        this.date = in.readString();
        this.dateInfo = in.readString();
        this.cityId = in.readString();
        this.hour = in.readString();
        this.status = in.readInt();
        this.temperature = in.readString();
    }
}
