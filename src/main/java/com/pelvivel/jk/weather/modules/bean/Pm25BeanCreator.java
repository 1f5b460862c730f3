/*
 * Rebuilds Pm25Bean objects from a Parcel through the class's Parcel constructor, and makes
 * Pm25Bean arrays of a requested size.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class Pm25BeanCreator implements Parcelable.Creator<Pm25Bean> {
    @Override
    public Pm25Bean createFromParcel(Parcel source) {
        return new Pm25Bean(source);
    }

    @Override
    public Pm25Bean[] newArray(int size) {
        return new Pm25Bean[size];
    }
}
