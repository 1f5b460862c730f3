/*
 * Subclass that changes only which helper objects SlideDetailsLayout is given. Each factory
 * override returns this class's own slide listener, animator listener, open runnable or saved
 * state, each created with this instance.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

/**
 * The newer copy of SlideDetailsLayout: it slides the same way, with its own helper classes, and
 * on restoring an open state it opens again with the slide animation.
 */
public class NewSlideDetailsLayout extends SlideDetailsLayout {

    public NewSlideDetailsLayout(Context context) {
        super(context);
    }

    public NewSlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewSlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    ValueAnimator.AnimatorUpdateListener newSlideListener() {
        return new NewSlideDetailsLayoutSlideListener(this);
    }

    @Override
    Animator.AnimatorListener newAnimatorListener(boolean notify) {
        // notify is passed on unchanged to the listener.
        return new NewSlideDetailsLayoutAnimatorListener(this, notify);
    }

    @Override
    Runnable newOpenRunnable() {
        return new NewSlideDetailsLayoutOpenRunnable(this);
    }

    @Override
    SlideDetailsLayout.SavedState newSavedState(Parcelable superState) {
        // Returns this class's SavedState, so restoring goes through its own CREATOR.
        return new SavedState(superState);
    }

    static class SavedState extends SlideDetailsLayout.SavedState {
        /**
         * Parcelable needs a static CREATOR on the concrete class; without it a saved state of
         * this type could not be read back from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new NewSlideDetailsLayoutSavedStateCreator();

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Used when reading back from a Parcel; all field reading is left to the parent
         * constructor.
         */
        SavedState(Parcel source) {
            super(source);
        }
    }
}
