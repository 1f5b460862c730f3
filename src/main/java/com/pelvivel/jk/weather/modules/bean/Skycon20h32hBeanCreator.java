/*
 * Rebuilds Skycon20h32hBean objects from a Parcel through the class's Parcel constructor, and
 * makes Skycon20h32hBean arrays of a requested size for Parcelable use.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class Skycon20h32hBeanCreator implements Parcelable.Creator<Skycon20h32hBean> {
    @Override
    public Skycon20h32hBean createFromParcel(Parcel source) {
        return new Skycon20h32hBean(source);
    }

    @Override
    public Skycon20h32hBean[] newArray(int size) {
        return new Skycon20h32hBean[size];
    }
}
