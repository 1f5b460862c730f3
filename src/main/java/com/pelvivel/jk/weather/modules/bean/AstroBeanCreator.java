/*
 * Rebuilds AstroBean objects from a Parcel through the class's Parcel constructor, and makes
 * AstroBean arrays of a requested size.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AstroBeanCreator implements Parcelable.Creator<AstroBean> {
    @Override
    public AstroBean createFromParcel(Parcel source) {
        return new AstroBean(source);
    }

    @Override
    public AstroBean[] newArray(int size) {
        return new AstroBean[size];
    }
}
