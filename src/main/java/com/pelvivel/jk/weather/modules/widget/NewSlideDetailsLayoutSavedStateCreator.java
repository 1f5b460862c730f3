/*
 * Parcelable creator that rebuilds the layout's saved state from a parcel and allocates typed
 * arrays of it, as Android's parcel machinery expects.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class NewSlideDetailsLayoutSavedStateCreator implements Parcelable.Creator<NewSlideDetailsLayout.SavedState> {
    @Override
    public NewSlideDetailsLayout.SavedState createFromParcel(Parcel source) {
        // All field reading happens in the SavedState parcel constructor.
        return new NewSlideDetailsLayout.SavedState(source);
    }

    @Override
    public NewSlideDetailsLayout.SavedState[] newArray(int size) {
        return new NewSlideDetailsLayout.SavedState[size];
    }
}
