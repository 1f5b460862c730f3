/*
 * Rebuilds PresBean objects from a Parcel through the class's Parcel constructor, and makes
 * PresBean arrays of a requested size.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class PresBeanCreator implements Parcelable.Creator<PresBean> {
    @Override
    public PresBean createFromParcel(Parcel source) {
        return new PresBean(source);
    }

    @Override
    public PresBean[] newArray(int size) {
        return new PresBean[size];
    }
}
