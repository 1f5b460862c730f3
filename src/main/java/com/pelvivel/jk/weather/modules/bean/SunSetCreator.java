/*
 * Parcelable.Creator for SunSet: createFromParcel passes the Parcel to SunSet's Parcel
 * constructor, and newArray returns a null-filled array of the given length.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class SunSetCreator implements Parcelable.Creator<SunSet> {
    SunSetCreator() {
    }

    @Override
    public SunSet createFromParcel(Parcel parcel) {
        return new SunSet(parcel);
    }

    @Override
    public SunSet[] newArray(int i) {
        return new SunSet[i];
    }
}
