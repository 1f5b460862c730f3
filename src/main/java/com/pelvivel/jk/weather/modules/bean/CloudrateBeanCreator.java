/*
 * Rebuilds CloudrateBean objects from a Parcel through the class's Parcel constructor, and makes
 * CloudrateBean arrays of a requested size for Parcelable use.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CloudrateBeanCreator implements Parcelable.Creator<CloudrateBean> {
    @Override
    public CloudrateBean createFromParcel(Parcel source) {
        return new CloudrateBean(source);
    }

    @Override
    public CloudrateBean[] newArray(int size) {
        return new CloudrateBean[size];
    }
}
