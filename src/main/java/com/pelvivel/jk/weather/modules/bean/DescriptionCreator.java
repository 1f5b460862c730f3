/*
 * Rebuilds Description objects from a Parcel through the class's Parcel constructor, and makes
 * Description arrays of a requested size.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class DescriptionCreator implements Parcelable.Creator<Description> {
    @Override
    public Description createFromParcel(Parcel source) {
        return new Description(source);
    }

    @Override
    public Description[] newArray(int size) {
        return new Description[size];
    }
}
