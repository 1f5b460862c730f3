/*
 * Parcelable creator for LuckYiJiEntity: createFromParcel delegates to the entity's Parcel
 * constructor, and newArray allocates a typed array of the requested size, all null.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

import android.os.Parcel;
import android.os.Parcelable;

final class LuckYiJiEntityCreator implements Parcelable.Creator<LuckYiJiEntity> {
    LuckYiJiEntityCreator() {
    }

    @Override
    public LuckYiJiEntity createFromParcel(Parcel parcel) {
        return new LuckYiJiEntity(parcel);
    }

    @Override
    public LuckYiJiEntity[] newArray(int size) {
        return new LuckYiJiEntity[size];
    }
}
