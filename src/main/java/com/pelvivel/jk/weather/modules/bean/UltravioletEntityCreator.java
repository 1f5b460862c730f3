/*
 * Parcelable.Creator for UltravioletEntity: turns a Parcel into an instance through its Parcel
 * constructor, and supplies null-filled arrays of the requested size.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class UltravioletEntityCreator implements Parcelable.Creator<UltravioletEntity> {
    @Override
    public UltravioletEntity createFromParcel(Parcel source) {
        return new UltravioletEntity(source);
    }

    @Override
    public UltravioletEntity[] newArray(int size) {
        return new UltravioletEntity[size];
    }
}
