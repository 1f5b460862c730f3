/*
 * Rebuilds GanZiBean objects from a Parcel through its protected constructor, and allocates typed
 * arrays when a Parcel reads an array of them.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class GanZiBeanCreator implements Parcelable.Creator<GanZiBean> {
    @Override
    public GanZiBean createFromParcel(Parcel source) {
        return new GanZiBean(source);
    }

    @Override
    public GanZiBean[] newArray(int size) {
        return new GanZiBean[size];
    }
}
