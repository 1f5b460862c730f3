/*
 * Lets WeatherBean.AlertInfo be rebuilt from a Parcel by handing it to the bean's Parcel
 * constructor, and builds empty typed arrays for the framework.
 */
package com.pelvivel.jk.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AlertInfoCreator implements Parcelable.Creator<WeatherBean.AlertInfo> {

    @Override
    public WeatherBean.AlertInfo createFromParcel(Parcel source) {
        return new WeatherBean.AlertInfo(source);
    }

    @Override
    public WeatherBean.AlertInfo[] newArray(int size) {
        return new WeatherBean.AlertInfo[size];
    }
}
