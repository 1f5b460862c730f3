/*
 * Rebuilds LivingBean objects from a Parcel through the class's Parcel constructor, and makes
 * LivingBean arrays of a requested size.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class LivingBeanCreator implements Parcelable.Creator<LivingBean> {
    @Override
    public LivingBean createFromParcel(Parcel source) {
        return new LivingBean(source);
    }

    @Override
    public LivingBean[] newArray(int size) {
        return new LivingBean[size];
    }
}
