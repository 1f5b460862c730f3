/*
 * Rebuilds DesUsaChnBean objects from a Parcel through the class's Parcel constructor, and makes
 * DesUsaChnBean arrays of a requested size for Parcelable use.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class DesUsaChnBeanCreator implements Parcelable.Creator<DesUsaChnBean> {
    @Override
    public DesUsaChnBean createFromParcel(Parcel source) {
        return new DesUsaChnBean(source);
    }

    @Override
    public DesUsaChnBean[] newArray(int size) {
        return new DesUsaChnBean[size];
    }
}
