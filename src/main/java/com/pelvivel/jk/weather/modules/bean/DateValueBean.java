/*
 * Holds one dated entry of a series as three strings (datetime, date and value); Day15WeatherBean
 * keeps a list of these as its skycon series. It is Parcelable: writeToParcel writes the three
 * strings and the Parcel constructor reads them back in the same order.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DateValueBean implements Parcelable {
    public static final Creator<DateValueBean> CREATOR = new DateValueBeanCreator();
    private String datetime;

    private String date;

    private String value;

    public DateValueBean() {
    }

    public String getDate() {
        return date;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getValue() {
        return value;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order datetime, date, value is the wire format, and the Parcel constructor must read
        // in exactly this order. If one side is reordered, the strings land in the wrong fields.
        dest.writeString(this.datetime);
        dest.writeString(this.date);
        dest.writeString(this.value);
    }

    protected DateValueBean(Parcel in) {
        this.datetime = in.readString();
        this.date = in.readString();
        this.value = in.readString();
    }


}
