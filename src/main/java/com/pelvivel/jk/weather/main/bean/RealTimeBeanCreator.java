/*
 * Parcelable factory for WeatherBean.RealTimeBean: the Parcel goes to the bean's own constructor,
 * and newArray returns an array of null slots.
 */
package com.pelvivel.jk.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class RealTimeBeanCreator implements Parcelable.Creator<WeatherBean.RealTimeBean> {
    @Override
    public WeatherBean.RealTimeBean createFromParcel(Parcel source) {
        return new WeatherBean.RealTimeBean(source);
    }

    @Override
    public WeatherBean.RealTimeBean[] newArray(int size) {
        return new WeatherBean.RealTimeBean[size];
    }
}
