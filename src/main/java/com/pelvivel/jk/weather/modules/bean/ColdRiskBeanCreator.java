/*
 * Rebuilds ColdRiskBean objects from a Parcel through the class's Parcel constructor, and makes
 * ColdRiskBean arrays of a requested size.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ColdRiskBeanCreator implements Parcelable.Creator<ColdRiskBean> {
    @Override
    public ColdRiskBean createFromParcel(Parcel source) {
        return new ColdRiskBean(source);
    }

    @Override
    public ColdRiskBean[] newArray(int size) {
        return new ColdRiskBean[size];
    }
}
