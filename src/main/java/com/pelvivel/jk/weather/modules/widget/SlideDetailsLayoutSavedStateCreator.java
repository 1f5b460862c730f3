/*
 * Parcelable creator that restores the layout's saved state from a parcel and allocates arrays of
 * that state type.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class SlideDetailsLayoutSavedStateCreator implements Parcelable.Creator<SlideDetailsLayout.SavedState> {
    @Override
    public SlideDetailsLayout.SavedState createFromParcel(Parcel source) {
        // The SavedState parcel constructor does all the field reading.
        return new SlideDetailsLayout.SavedState(source);
    }

    @Override
    public SlideDetailsLayout.SavedState[] newArray(int size) {
        return new SlideDetailsLayout.SavedState[size];
    }
}
