/*
 * Rebuilds CityDetailWeather objects from a Parcel through the class's Parcel constructor, and
 * makes CityDetailWeather arrays of a requested size for Parcelable use.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CityDetailWeatherCreator implements Parcelable.Creator<CityDetailWeather> {
    @Override
    public CityDetailWeather createFromParcel(Parcel source) {
        return new CityDetailWeather(source);
    }

    @Override
    public CityDetailWeather[] newArray(int size) {
        return new CityDetailWeather[size];
    }
}
