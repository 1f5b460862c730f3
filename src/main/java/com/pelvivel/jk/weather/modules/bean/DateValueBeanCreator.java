/*
 * Rebuilds DateValueBean objects from a Parcel through the class's Parcel constructor, and makes
 * DateValueBean arrays of a requested size for Parcelable use.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class DateValueBeanCreator implements Parcelable.Creator<DateValueBean> {
    @Override
    public DateValueBean createFromParcel(Parcel source) {
        return new DateValueBean(source);
    }

    @Override
    public DateValueBean[] newArray(int size) {
        return new DateValueBean[size];
    }
}
