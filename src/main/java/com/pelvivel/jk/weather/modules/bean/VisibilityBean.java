/*
 * Holds one dated record of maximum, average and minimum visibility as floats. writeToParcel
 * flattens the record into a Parcel, and the protected Parcel constructor reads it back in the
 * same field order. CREATOR, a VisibilityBeanCreator, is the entry Android's Parcelable machinery
 * looks up to restore instances.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VisibilityBean implements Parcelable {

    private String date;

    private float max;

    private float avg;

    private float min;

    public VisibilityBean() {
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is date, max, avg, min; the constructor below must read in exactly
        // this order, because floats carry no field tags and a mismatch would shuffle the values
        // without any error. A null date is allowed: writeString records null and readString
        // returns it.
        dest.writeString(this.date);
        dest.writeFloat(this.max);
        dest.writeFloat(this.avg);
        dest.writeFloat(this.min);
    }

    /**
     * Mirrors writeToParcel field by field, so a bean with max 10.0, avg 6.5 and min 2.0 comes
     * back with those same three values in the same fields.
     */
    protected VisibilityBean(Parcel in) {
        this.date = in.readString();
        this.max = in.readFloat();
        this.avg = in.readFloat();
        this.min = in.readFloat();
    }

    public static final Creator<VisibilityBean> CREATOR = new VisibilityBeanCreator();
}
