/*
 * Rebuilds DayWeatherBean objects from a Parcel through the class's Parcel constructor, and makes
 * DayWeatherBean arrays of a requested size for Parcelable use.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class DayWeatherBeanCreator implements Parcelable.Creator<DayWeatherBean> {
    @Override
    public DayWeatherBean createFromParcel(Parcel source) {
        return new DayWeatherBean(source);
    }

    @Override
    public DayWeatherBean[] newArray(int size) {
        return new DayWeatherBean[size];
    }
}
