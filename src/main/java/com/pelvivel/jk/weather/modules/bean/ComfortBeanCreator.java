/*
 * Rebuilds ComfortBean objects from a Parcel through the class's Parcel constructor, and makes
 * ComfortBean arrays of a requested size.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ComfortBeanCreator implements Parcelable.Creator<ComfortBean> {
    @Override
    public ComfortBean createFromParcel(Parcel source) {
        return new ComfortBean(source);
    }

    @Override
    public ComfortBean[] newArray(int size) {
        return new ComfortBean[size];
    }
}
