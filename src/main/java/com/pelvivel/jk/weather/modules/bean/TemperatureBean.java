/*
 * Holds one temperature reading, a value with max, avg and min, together with a date string and a
 * datetime string, and carries them through an Android Parcel. It is filled through the no-arg
 * constructor and setters, or directly through the public datetime field. Nothing here checks that
 * min, avg and max are ordered or consistent with value.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TemperatureBean implements Parcelable {
    private String date;
    private double avg;
    private double min;
    private double max;
    private double value;
    public String datetime;

    public TemperatureBean() {
    }

    public double getAvg() {
        return avg;
    }

    public String getDate() {
        return date;
    }

    public String getDatetime() {
        return datetime;
    }

    public double getMax() {
        return max;
    }

    public double getMin() {
        return min;
    }

    public double getValue() {
        return value;
    }

    public void setAvg(double avg) {
        this.avg = avg;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel order is date, datetime, value, max, avg, min, and the constructor reads the same
     * sequence. The last four are all doubles, so any mismatch swaps numbers without an error; for
     * example, reading max first would put the written value into max.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.date);
        parcel.writeString(this.datetime);
        parcel.writeDouble(this.value);
        parcel.writeDouble(this.max);
        parcel.writeDouble(this.avg);
        parcel.writeDouble(this.min);
    }

    protected TemperatureBean(Parcel in) {
        this.date = in.readString();
        this.datetime = in.readString();
        this.value = in.readDouble();
        this.max = in.readDouble();
        this.avg = in.readDouble();
        this.min = in.readDouble();
    }

    public static final Parcelable.Creator<TemperatureBean> CREATOR = new Parcelable.Creator<TemperatureBean>() {
        @Override
        public TemperatureBean createFromParcel(Parcel source) {
            return new TemperatureBean(source);
        }

        @Override
        public TemperatureBean[] newArray(int size) {
            return new TemperatureBean[size];
        }
    };
}
