/*
 * Recreates WeatherBean.SixteenDayBean from a Parcel through the bean's Parcel constructor, and
 * supplies arrays of the requested length with every slot null.
 */
package com.pelvivel.jk.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class SixteenDayBeanCreator implements Parcelable.Creator<WeatherBean.SixteenDayBean> {
    @Override
    public WeatherBean.SixteenDayBean createFromParcel(Parcel source) {
        return new WeatherBean.SixteenDayBean(source);
    }

    @Override
    public WeatherBean.SixteenDayBean[] newArray(int size) {
        return new WeatherBean.SixteenDayBean[size];
    }
}
