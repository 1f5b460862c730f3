/*
 * Parcelable factory for WeatherBean: reading is done by the bean's Parcel constructor, and
 * newArray returns null-filled arrays.
 */
package com.pelvivel.jk.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class WeatherBeanCreator implements Parcelable.Creator<WeatherBean> {
    @Override
    public WeatherBean createFromParcel(Parcel source) {
        return new WeatherBean(source);
    }

    @Override
    public WeatherBean[] newArray(int size) {
        return new WeatherBean[size];
    }
}
