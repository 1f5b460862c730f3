/*
 * Rebuilds Day15WeatherBean objects from a Parcel through the class's Parcel constructor, and
 * makes Day15WeatherBean arrays of a requested size for Parcelable use.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class Day15WeatherBeanCreator implements Parcelable.Creator<Day15WeatherBean> {
    @Override
    public Day15WeatherBean createFromParcel(Parcel source) {
        return new Day15WeatherBean(source);
    }

    @Override
    public Day15WeatherBean[] newArray(int size) {
        return new Day15WeatherBean[size];
    }
}
