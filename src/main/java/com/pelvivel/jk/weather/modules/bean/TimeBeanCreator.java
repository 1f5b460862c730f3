/*
 * Parcelable.Creator for TimeBean: createFromParcel passes the Parcel to TimeBean's Parcel
 * constructor, and newArray returns an array of the requested length with null slots.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class TimeBeanCreator implements Parcelable.Creator<TimeBean> {
    TimeBeanCreator() {
    }

    @Override
    public TimeBean createFromParcel(Parcel parcel) {
        return new TimeBean(parcel);
    }

    @Override
    public TimeBean[] newArray(int i) {
        return new TimeBean[i];
    }
}
