/*
 * Supplies the callbacks a ParcelableCompat creator uses to rebuild ViewPagerCompat saved state
 * from a parcel with a given class loader, and to allocate arrays of it.
 */
package com.pelvivel.jk.weather.modules.widget.viewpager;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<ViewPagerCompat.SavedState> {

    @Override
    public ViewPagerCompat.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new ViewPagerCompat.SavedState(in, loader);
    }

    @Override
    public ViewPagerCompat.SavedState[] newArray(int size) {
        return new ViewPagerCompat.SavedState[size];
    }
}
