/*
 * Carries daily PM2.5 statistics, a date with float maximum, average and minimum, as a Parcelable
 * with plain accessors and no validation.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Pm25Bean implements Parcelable {

    private String date;
    private float max;
    private float avg;
    private float min;

    public float getAvg() {
        return avg;
    }

    public String getDate() {
        return date;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public void setAvg(float avg) {
        this.avg = avg;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public void setMin(float min) {
        this.min = min;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<Pm25Bean> CREATOR = new Pm25BeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four values, the date then max, avg and min as floats. The Parcel constructor
        // reads them back in the same order with the same types, so both must change together.
        dest.writeString(this.date);
        dest.writeFloat(this.max);
        dest.writeFloat(this.avg);
        dest.writeFloat(this.min);
    }

    public Pm25Bean() {
    }

    protected Pm25Bean(Parcel in) {
        this.date = in.readString();
        this.max = in.readFloat();
        this.avg = in.readFloat();
        this.min = in.readFloat();
    }
}
