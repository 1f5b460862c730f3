/*
 * Rebuilds RealTimeWeatherBean objects from a Parcel through the class's Parcel constructor, and
 * makes RealTimeWeatherBean arrays of a requested size for Parcelable use.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class RealTimeWeatherBeanCreator implements Parcelable.Creator<RealTimeWeatherBean> {
    @Override
    public RealTimeWeatherBean createFromParcel(Parcel source) {
        return new RealTimeWeatherBean(source);
    }

    @Override
    public RealTimeWeatherBean[] newArray(int size) {
        return new RealTimeWeatherBean[size];
    }
}
