/*
 * Parcelable factory for DeployData: it rebuilds an instance through DeployData's protected Parcel
 * constructor, which it can reach from the same package, and allocates typed arrays.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

import android.os.Parcel;
import android.os.Parcelable;

final class DeployDataCreator implements Parcelable.Creator<DeployData> {
    @Override
    public DeployData createFromParcel(Parcel source) {
        return new DeployData(source);
    }

    @Override
    public DeployData[] newArray(int size) {
        return new DeployData[size];
    }
}
