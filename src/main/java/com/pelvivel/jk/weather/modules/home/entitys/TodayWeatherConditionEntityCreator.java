/*
 * Rebuilds TodayWeatherConditionEntity objects from a Parcel through that entity's Parcel
 * constructor and allocates typed arrays of it, serving as its Parcelable creator during
 * unmarshalling.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

import android.os.Parcel;
import android.os.Parcelable;

final class TodayWeatherConditionEntityCreator implements Parcelable.Creator<TodayWeatherConditionEntity> {
    TodayWeatherConditionEntityCreator() {
    }

    @Override
    public TodayWeatherConditionEntity createFromParcel(Parcel parcel) {
        return new TodayWeatherConditionEntity(parcel);
    }

    @Override
    public TodayWeatherConditionEntity[] newArray(int size) {
        return new TodayWeatherConditionEntity[size];
    }
}
