/*
 * Rebuilds AqiBean objects from a Parcel through the class's Parcel constructor, and makes AqiBean
 * arrays of a requested size.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AqiBeanCreator implements Parcelable.Creator<AqiBean> {
    @Override
    public AqiBean createFromParcel(Parcel source) {
        return new AqiBean(source);
    }

    @Override
    public AqiBean[] newArray(int size) {
        return new AqiBean[size];
    }
}
