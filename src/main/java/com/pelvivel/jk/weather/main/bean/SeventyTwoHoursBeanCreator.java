/*
 * Parcelable factory for WeatherBean.SeventyTwoHoursBean: createFromParcel passes the Parcel to
 * the bean's own constructor, and newArray returns a typed array of null slots.
 */
package com.pelvivel.jk.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class SeventyTwoHoursBeanCreator implements Parcelable.Creator<WeatherBean.SeventyTwoHoursBean> {
    @Override
    public WeatherBean.SeventyTwoHoursBean createFromParcel(Parcel source) {
        return new WeatherBean.SeventyTwoHoursBean(source);
    }

    @Override
    public WeatherBean.SeventyTwoHoursBean[] newArray(int size) {
        return new WeatherBean.SeventyTwoHoursBean[size];
    }
}
