/*
 * Parcelable.Creator for Ultraviolet: createFromParcel calls Ultraviolet's Parcel constructor, and
 * newArray returns a null-filled array of the given size.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class UltravioletCreator implements Parcelable.Creator<Ultraviolet> {
    @Override
    public Ultraviolet createFromParcel(Parcel source) {
        return new Ultraviolet(source);
    }

    @Override
    public Ultraviolet[] newArray(int size) {
        return new Ultraviolet[size];
    }
}
