/*
 * Parcelable.Creator for SunRiseSet: createFromParcel passes the Parcel to SunRiseSet's Parcel
 * constructor, and newArray returns an array of the requested length with null slots.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class SunRiseSetCreator implements Parcelable.Creator<SunRiseSet> {
    SunRiseSetCreator() {
    }

    @Override
    public SunRiseSet createFromParcel(Parcel parcel) {
        return new SunRiseSet(parcel);
    }

    @Override
    public SunRiseSet[] newArray(int i) {
        return new SunRiseSet[i];
    }
}
