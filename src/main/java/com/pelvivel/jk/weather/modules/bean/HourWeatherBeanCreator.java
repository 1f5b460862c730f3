/*
 * Rebuilds HourWeatherBean objects from a Parcel through the class's Parcel constructor, and makes
 * HourWeatherBean arrays of a requested size for Parcelable use.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class HourWeatherBeanCreator implements Parcelable.Creator<HourWeatherBean> {
    @Override
    public HourWeatherBean createFromParcel(Parcel source) {
        return new HourWeatherBean(source);
    }

    @Override
    public HourWeatherBean[] newArray(int size) {
        return new HourWeatherBean[size];
    }
}
