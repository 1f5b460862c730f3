/*
 * Rebuilds Lifeindex objects from a Parcel through the class's Parcel constructor, and makes
 * Lifeindex arrays of a requested size.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class LifeindexCreator implements Parcelable.Creator<Lifeindex> {
    @Override
    public Lifeindex createFromParcel(Parcel source) {
        return new Lifeindex(source);
    }

    @Override
    public Lifeindex[] newArray(int size) {
        return new Lifeindex[size];
    }
}
