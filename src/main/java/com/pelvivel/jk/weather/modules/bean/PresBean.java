/*
 * Carries a date with float maximum, average and minimum values as a Parcelable, laid out the same
 * way as Pm25Bean.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PresBean implements Parcelable {
    private String date;
    private float max;
    private float avg;
    private float min;

    /**
     * Accessors do no checks, so nothing enforces min ≤ avg ≤ max.
     */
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

    public static final Creator<PresBean> CREATOR = new PresBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout is date, max, avg, min. The readFloat calls in the Parcel constructor must
        // follow the same sequence, or values land in the wrong fields.
        dest.writeString(this.date);
        dest.writeFloat(this.max);
        dest.writeFloat(this.avg);
        dest.writeFloat(this.min);
    }

    public PresBean() {
    }

    protected PresBean(Parcel in) {
        this.date = in.readString();
        this.max = in.readFloat();
        this.avg = in.readFloat();
        this.min = in.readFloat();
    }
}
