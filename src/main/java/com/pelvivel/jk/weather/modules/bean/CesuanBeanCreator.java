/*
 * Rebuilds CesuanBean objects from a Parcel through the class's Parcel constructor, and makes
 * CesuanBean arrays of a requested size.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CesuanBeanCreator implements Parcelable.Creator<CesuanBean> {
    @Override
    public CesuanBean createFromParcel(Parcel source) {
        return new CesuanBean(source);
    }

    @Override
    public CesuanBean[] newArray(int size) {
        return new CesuanBean[size];
    }
}
