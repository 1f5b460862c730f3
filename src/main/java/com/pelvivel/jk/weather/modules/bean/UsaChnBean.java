/*
 * Holds two double readings, usa and chn, and flattens them into a Parcel as two consecutive
 * doubles so Android can pass the object between components.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UsaChnBean implements Parcelable {

    private double usa;

    private double chn;

    public UsaChnBean() {
    }

    public double getChn() {
        return chn;
    }

    public double getUsa() {
        return usa;
    }

    public void setChn(double chn) {
        this.chn = chn;
    }

    public void setUsa(double usa) {
        this.usa = usa;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.usa);
        dest.writeDouble(this.chn);
    }

    /**
     * Reads the doubles back in the order writeToParcel wrote them, usa then chn; reversing either
     * side would silently swap the two values.
     */
    protected UsaChnBean(Parcel in) {
        this.usa = in.readDouble();
        this.chn = in.readDouble();
    }

    public static final Creator<UsaChnBean> CREATOR = new UsaChnBeanCreator();
}
