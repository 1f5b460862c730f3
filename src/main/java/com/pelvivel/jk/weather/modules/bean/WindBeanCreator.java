/*
 * Turns a Parcel back into a WindBean through its Parcel constructor, and allocates WindBean
 * arrays whose slots all start null.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class WindBeanCreator implements Parcelable.Creator<WindBean> {
    @Override
    public WindBean createFromParcel(Parcel source) {
        return new WindBean(source);
    }

    @Override
    public WindBean[] newArray(int size) {
        return new WindBean[size];
    }
}
