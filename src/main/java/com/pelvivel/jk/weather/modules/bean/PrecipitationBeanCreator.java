/*
 * Rebuilds PrecipitationBean objects from a Parcel through the class's Parcel constructor, and
 * makes PrecipitationBean arrays of a requested size for Parcelable use.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class PrecipitationBeanCreator implements Parcelable.Creator<PrecipitationBean> {
    @Override
    public PrecipitationBean createFromParcel(Parcel source) {
        return new PrecipitationBean(source);
    }

    @Override
    public PrecipitationBean[] newArray(int size) {
        return new PrecipitationBean[size];
    }
}
