/*
 * Rebuilds WeatherResponseContent objects from parcels and makes typed arrays of them for
 * Android's Parcelable machinery.
 */
package com.pelvivel.jk.weather.base.response;

import android.os.Parcel;
import android.os.Parcelable;

final class WeatherResponseContentCreator implements Parcelable.Creator<WeatherResponseContent> {
    @Override
    public WeatherResponseContent createFromParcel(Parcel parcel) {
        return new WeatherResponseContent(parcel);
    }

    @Override
    public WeatherResponseContent[] newArray(int size) {
        // The array holds size null entries, which the framework fills in.
        return new WeatherResponseContent[size];
    }
}
