/*
 * Rebuilds a WindInfoEntity by handing the Parcel to its constructor. newArray gives a
 * WindInfoEntity array of the requested size with every slot null.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class WindInfoEntityCreator implements Parcelable.Creator<WindInfoEntity> {
    @Override
    public WindInfoEntity createFromParcel(Parcel source) {
        return new WindInfoEntity(source);
    }

    @Override
    public WindInfoEntity[] newArray(int size) {
        return new WindInfoEntity[size];
    }
}
