/*
 * Rebuilds BriefDetailsBean objects from a Parcel through the class's Parcel constructor, and
 * makes BriefDetailsBean arrays of a requested size for Parcelable use.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class BriefDetailsBeanCreator implements Parcelable.Creator<BriefDetailsBean> {
    @Override
    public BriefDetailsBean createFromParcel(Parcel source) {
        return new BriefDetailsBean(source);
    }

    @Override
    public BriefDetailsBean[] newArray(int size) {
        return new BriefDetailsBean[size];
    }
}
