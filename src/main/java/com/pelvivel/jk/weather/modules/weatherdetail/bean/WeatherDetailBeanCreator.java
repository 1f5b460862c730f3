/*
 * Rebuilds WeatherDetailBean objects from a Parcel by calling its protected constructor, and
 * allocates typed arrays when a Parcel reads an array of them.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class WeatherDetailBeanCreator implements Parcelable.Creator<WeatherDetailBean> {
    @Override
    public WeatherDetailBean createFromParcel(Parcel source) {
        return new WeatherDetailBean(source);
    }

    @Override
    public WeatherDetailBean[] newArray(int size) {
        return new WeatherDetailBean[size];
    }
}
