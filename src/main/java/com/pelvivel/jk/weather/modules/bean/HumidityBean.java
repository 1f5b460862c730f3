/*
 * Carries daily humidity statistics, a date with maximum, average and minimum doubles, as a
 * Parcelable. The three numbers are public fields and also have accessors.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HumidityBean implements Parcelable {

    private String date;
    public double max;
    public double avg;
    public double min;

    public double getAvg() {
        return avg;
    }

    public String getDate() {
        return date;
    }

    public double getMax() {
        return max;
    }

    public double getMin() {
        return min;
    }

    public void setAvg(double avg) {
        this.avg = avg;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public static final Creator<HumidityBean> CREATOR = new HumidityBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is date, then max, avg and min as doubles. The Parcel constructor reads the
        // same four with readString and readDouble, and a float read there would misalign every
        // later value.
        dest.writeString(this.date);
        dest.writeDouble(this.max);
        dest.writeDouble(this.avg);
        dest.writeDouble(this.min);
    }

    public HumidityBean() {
    }

    protected HumidityBean(Parcel in) {
        this.date = in.readString();
        this.max = in.readDouble();
        this.avg = in.readDouble();
        this.min = in.readDouble();
    }
}
