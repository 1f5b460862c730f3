package com.pelvivel.jk.weather.modules.widget.viewpager;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.view.AbsSavedState;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager kept under the app's own name. The support ViewPager already does the work of the old
 * fork (page transformers on every API level, its own end-of-scroll repopulation), so this only
 * adds the members the fork's helper classes in this package use.
 */
public class ViewPagerCompat extends ViewPager {
    private int mScrollState = SCROLL_STATE_IDLE;

    public ViewPagerCompat(Context context) {
        super(context);
    }

    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Records the scroll state given by PopulateRunnable.
     */
    void setScrollState(int newState) {
        mScrollState = newState;
    }

    /**
     * Rebuilds the pages around the current item; ViewPager does that when it is measured.
     */
    void populate() {
        // Only asks for layout; the pages are rebuilt in ViewPager's next measure, not during this
        // call.
        requestLayout();
    }

    /**
     * A page position of the adapter (ItemPositionComparator orders them).
     */
    static class ItemInfo {
        int position;
    }

    /**
     * Saved state restored with the given class loader, so the adapter's state can hold app
     * classes.
     */
    public static class SavedState extends AbsSavedState {
        /**
         * ParcelableCompat's creator passes a class loader on to the two-argument constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new SavedStateCreator());

        public SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in, ClassLoader loader) {
            // The loader reads the nested super state.
            super(in, loader);
        }
    }
}
