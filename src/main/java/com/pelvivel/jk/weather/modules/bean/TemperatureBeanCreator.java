/*
 * Parcelable.Creator for TemperatureBean: createFromParcel passes the Parcel to TemperatureBean's
 * Parcel constructor, and newArray returns a null-filled array of the requested length.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class TemperatureBeanCreator implements Parcelable.Creator<TemperatureBean> {
    TemperatureBeanCreator() {
    }

    @Override
    public TemperatureBean createFromParcel(Parcel parcel) {
        return new TemperatureBean(parcel);
    }

    @Override
    public TemperatureBean[] newArray(int i) {
        return new TemperatureBean[i];
    }
}
