/*
 * Rebuilds HumidityBean objects from a Parcel through the class's Parcel constructor, and makes
 * HumidityBean arrays of a requested size.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class HumidityBeanCreator implements Parcelable.Creator<HumidityBean> {
    @Override
    public HumidityBean createFromParcel(Parcel source) {
        return new HumidityBean(source);
    }

    @Override
    public HumidityBean[] newArray(int size) {
        return new HumidityBean[size];
    }
}
