/*
 * Rebuilds a UsaChnBean from a Parcel by calling its Parcel constructor, and allocates typed
 * arrays whose slots all start null.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class UsaChnBeanCreator implements Parcelable.Creator<UsaChnBean> {
    @Override
    public UsaChnBean createFromParcel(Parcel source) {
        return new UsaChnBean(source);
    }

    @Override
    public UsaChnBean[] newArray(int size) {
        return new UsaChnBean[size];
    }
}
