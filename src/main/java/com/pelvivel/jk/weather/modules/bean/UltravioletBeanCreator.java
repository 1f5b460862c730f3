/*
 * Rebuilds UltravioletBean objects from a Parcel by calling its Parcel constructor, and allocates
 * null-filled arrays of the requested size.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class UltravioletBeanCreator implements Parcelable.Creator<UltravioletBean> {
    @Override
    public UltravioletBean createFromParcel(Parcel source) {
        return new UltravioletBean(source);
    }

    @Override
    public UltravioletBean[] newArray(int size) {
        return new UltravioletBean[size];
    }
}
