/*
 * Recreates a VisibilityBean by passing the Parcel to its constructor. newArray returns an array
 * of the requested size with every element null.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class VisibilityBeanCreator implements Parcelable.Creator<VisibilityBean> {
    @Override
    public VisibilityBean createFromParcel(Parcel source) {
        return new VisibilityBean(source);
    }

    @Override
    public VisibilityBean[] newArray(int size) {
        return new VisibilityBean[size];
    }
}
