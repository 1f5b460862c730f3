/*
 * Parcelable creator for Luck: createFromParcel delegates to Luck's Parcel constructor, and
 * newArray allocates a Luck array of the requested size.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

import android.os.Parcel;
import android.os.Parcelable;

final class LuckCreator implements Parcelable.Creator<Luck> {
    LuckCreator() {
    }

    @Override
    public Luck createFromParcel(Parcel parcel) {
        return new Luck(parcel);
    }

    @Override
    public Luck[] newArray(int size) {
        return new Luck[size];
    }
}
