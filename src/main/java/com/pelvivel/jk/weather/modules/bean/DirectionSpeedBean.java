/*
 * Holds a wind reading as two doubles, direction and speed, with public fields plus getters and
 * setters; DayWeatherBean keeps one as its wind. In the parcel, direction comes first and speed
 * second, and the Parcel constructor reads them back in that order.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DirectionSpeedBean implements Parcelable {
    public static final Creator<DirectionSpeedBean> CREATOR = new DirectionSpeedBeanCreator();
    public double direction;

    public double speed;

    /**
     * Both values stay 0.0 until they are set.
     */
    public DirectionSpeedBean() {
    }

    public double getDirection() {
        return direction;
    }

    public double getSpeed() {
        return speed;
    }

    public void setDirection(double direction) {
        this.direction = direction;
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
        dest.writeDouble(this.direction);
        dest.writeDouble(this.speed);
    }

    protected DirectionSpeedBean(Parcel in) {
        this.direction = in.readDouble();
        this.speed = in.readDouble();
    }

}
