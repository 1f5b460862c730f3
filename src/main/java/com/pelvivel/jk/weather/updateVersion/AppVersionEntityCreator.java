/*
 * Parcelable.Creator that rebuilds each AppVersionEntity by handing the Parcel to the entity's own
 * Parcel constructor, and allocates typed arrays of the requested size.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.os.Parcel;
import android.os.Parcelable;

final class AppVersionEntityCreator implements Parcelable.Creator<AppVersionEntity> {
    @Override
    public AppVersionEntity createFromParcel(Parcel source) {
        return new AppVersionEntity(source);
    }

    @Override
    public AppVersionEntity[] newArray(int size) {
        return new AppVersionEntity[size];
    }
}
