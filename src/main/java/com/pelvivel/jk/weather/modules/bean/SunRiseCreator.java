/*
 * Rebuilds SunRise objects from a Parcel through the class's Parcel constructor, and makes SunRise
 * arrays of a requested size.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class SunRiseCreator implements Parcelable.Creator<SunRise> {
    @Override
    public SunRise createFromParcel(Parcel source) {
        return new SunRise(source);
    }

    @Override
    public SunRise[] newArray(int size) {
        return new SunRise[size];
    }
}
