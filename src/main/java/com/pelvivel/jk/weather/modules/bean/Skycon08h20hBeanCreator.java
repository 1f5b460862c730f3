/*
 * Rebuilds Skycon08h20hBean objects from a Parcel through the class's Parcel constructor, and
 * makes Skycon08h20hBean arrays of a requested size for Parcelable use.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class Skycon08h20hBeanCreator implements Parcelable.Creator<Skycon08h20hBean> {
    @Override
    public Skycon08h20hBean createFromParcel(Parcel source) {
        return new Skycon08h20hBean(source);
    }

    @Override
    public Skycon08h20hBean[] newArray(int size) {
        return new Skycon08h20hBean[size];
    }
}
