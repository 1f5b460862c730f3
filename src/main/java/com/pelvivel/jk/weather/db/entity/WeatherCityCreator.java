package com.pelvivel.jk.weather.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for WeatherCity; createFromParcel calls its protected Parcel constructor.
 */
final class WeatherCityCreator implements Parcelable.Creator<WeatherCity> {
    @Override
    public WeatherCity createFromParcel(Parcel source) {
        // Same package as WeatherCity, so it can reach the protected Parcel constructor.
        return new WeatherCity(source);
    }

    @Override
    public WeatherCity[] newArray(int size) {
        return new WeatherCity[size];
    }
}
