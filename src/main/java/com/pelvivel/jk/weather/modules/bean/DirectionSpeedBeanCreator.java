/*
 * Rebuilds DirectionSpeedBean objects from a Parcel through the class's Parcel constructor, and
 * makes DirectionSpeedBean arrays of a requested size for Parcelable use.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class DirectionSpeedBeanCreator implements Parcelable.Creator<DirectionSpeedBean> {
    @Override
    public DirectionSpeedBean createFromParcel(Parcel source) {
        return new DirectionSpeedBean(source);
    }

    @Override
    public DirectionSpeedBean[] newArray(int size) {
        return new DirectionSpeedBean[size];
    }
}
