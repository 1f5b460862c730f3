/*
 * Rebuilds AirQuality objects from a Parcel through the class's Parcel constructor, and makes
 * AirQuality arrays of a requested size.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AirQualityCreator implements Parcelable.Creator<AirQuality> {
    @Override
    public AirQuality createFromParcel(Parcel source) {
        return new AirQuality(source);
    }

    @Override
    public AirQuality[] newArray(int size) {
        return new AirQuality[size];
    }
}
