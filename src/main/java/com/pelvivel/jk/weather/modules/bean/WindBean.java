/*
 * Holds wind data in two forms: a plain speed and direction pair of doubles, and a dated set of
 * maximum, average and minimum readings, each a nested DirectionSpeedBean. writeToParcel writes
 * the two doubles, the date, and then the three nested beans. The protected constructor reads the
 * same sequence back, and CREATOR, a WindBeanCreator, is the hook Android uses to restore
 * instances. speed and direction are public and also have getters and setters, so callers may set
 * them either way.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WindBean implements Parcelable {

    /**
     * 风速
     */
    public double speed;

    /**
     * 风向
     */
    public double direction;

    private String date;

    /**
     * max, avg and min may each be null; writeParcelable records a null marker for them and
     * readParcelable turns that marker back into null.
     */
    private DirectionSpeedBean max;

    private DirectionSpeedBean avg;

    private DirectionSpeedBean min;

    public WindBean() {
    }

    public DirectionSpeedBean getAvg() {
        return avg;
    }

    public String getDate() {
        return date;
    }

    public double getDirection() {
        return direction;
    }

    public DirectionSpeedBean getMax() {
        return max;
    }

    public DirectionSpeedBean getMin() {
        return min;
    }

    public double getSpeed() {
        return speed;
    }

    public void setAvg(DirectionSpeedBean avg) {
        this.avg = avg;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public void setMax(DirectionSpeedBean max) {
        this.max = max;
    }

    public void setMin(DirectionSpeedBean min) {
        this.min = min;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.speed);
        dest.writeDouble(this.direction);
        dest.writeString(this.date);
        // writeParcelable stores each nested bean's class name along with its fields, which is why
        // the reader needs a class loader to look that class up again.
        dest.writeParcelable(this.max, flags);
        dest.writeParcelable(this.avg, flags);
        dest.writeParcelable(this.min, flags);
    }

    /**
     * Reads in exactly the write order: speed, direction, date, then max, avg and min. Moving any
     * line out of step would misread every field after it.
     */
    protected WindBean(Parcel in) {
        this.speed = in.readDouble();
        this.direction = in.readDouble();
        this.date = in.readString();
        // Each nested bean is read through the class loader of DirectionSpeedBean, so the class
        // name stored by writeParcelable can be resolved.
        this.max = in.readParcelable(DirectionSpeedBean.class.getClassLoader());
        this.avg = in.readParcelable(DirectionSpeedBean.class.getClassLoader());
        this.min = in.readParcelable(DirectionSpeedBean.class.getClassLoader());
    }

    public static final Creator<WindBean> CREATOR = new WindBeanCreator();
}
