/*
 * Moves both pages with one shared offset, mSlideOffset. onLayout places the front at that offset
 * and the behind page one height below it, so a slide only needs a new offset and a layout pass.
 * During a drag, onTouchEvent sets the offset straight from the finger. smoothOpen, smoothClose
 * and the release of a drag all go through animateTo instead, which runs a ValueAnimator from the
 * current offset to the target with listeners built by the factory methods. mStatus is switched
 * before an animation starts, and saved state keeps only that status.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two full-size pages stacked vertically: the first child (front) is shown, and dragging it up
 * past a fifth of the height, or smoothOpen, slides the second child (behind, the details) into
 * view; dragging the details down closes them again. A drag only starts where the page under the
 * finger cannot scroll further itself. The listener hears OPEN or CLOSE when a slide ends.
 */
public class SlideDetailsLayout extends ViewGroup {
    /**
     * Fraction of the height a release must have moved the page to switch state: with a height of
     * 1000 px, more than 200 px.
     */
    private static final float SLIDE_PERCENT = 0.2f;
    /**
     * Animation length in ms for smooth slides; a non-smooth slide uses 0, so the animator jumps
     * to its target.
     */
    private static final long DURATION = 300L;

    public enum Status {
        CLOSE, OPEN
    }

    public interface OnSlideDetailsListener {
        void onStatusChanged(Status status);
    }

    /**
     * The target state, set as soon as a slide toward it starts and not when it ends; both touch
     * methods take the drag direction from it.
     */
    Status mStatus = Status.CLOSE;
    /**
     * Vertical offset of both pages: 0 shows the front, minus the height shows the behind page.
     */
    float mSlideOffset;
    OnSlideDetailsListener mOnSlideDetailsListener;

    private View mFrontView;
    private View mBehindView;
    /**
     * The details page is kept invisible until it is first opened.
     */
    private boolean isFirstShowBehindView = true;
    /**
     * Distance in px a vertical move must exceed before a drag is intercepted.
     */
    private final int mTouchSlop;
    /**
     * Where the current gesture began; the dx and dy of every later event are measured from here.
     */
    private float mInitMotionX;
    private float mInitMotionY;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        mOnSlideDetailsListener = listener;
    }

    /**
     * Does nothing when already open. The target is minus the measured height, so before measuring
     * that height is 0 and the page would not move.
     */
    public void smoothOpen(boolean smoothly) {
        if (mStatus != Status.OPEN) {
            mStatus = Status.OPEN;
            animateTo(-getMeasuredHeight(), smoothly, true);
        }
    }

    public void smoothClose(boolean smoothly) {
        if (mStatus != Status.CLOSE) {
            mStatus = Status.CLOSE;
            animateTo(0, smoothly, true);
        }
    }

    /**
     * Shows the behind page the first time a slide toward it begins; later calls do nothing, so it
     * can be called on every move.
     */
    void checkAndFirstOpenPanel() {
        if (isFirstShowBehindView) {
            isFirstShowBehindView = false;
            mBehindView.setVisibility(VISIBLE);
        }
    }

    private void animateTo(float target, boolean smoothly, boolean notify) {
        // Any non-zero target is the open position, so the details must be visible before they
        // slide in.
        if (target != 0) {
            checkAndFirstOpenPanel();
        }
        // Starting from the current offset lets a release mid-drag continue from where the finger
        // left the page.
        ValueAnimator animator = ValueAnimator.ofFloat(mSlideOffset, target);
        animator.setDuration(smoothly ? DURATION : 0);
        animator.addUpdateListener(newSlideListener());
        // notify is true only when mStatus changed, so a slide back to the same state is not
        // reported.
        animator.addListener(newAnimatorListener(notify));
        animator.start();
    }

    ValueAnimator.AnimatorUpdateListener newSlideListener() {
        return new SlideDetailsLayoutSlideListener(this);
    }

    Animator.AnimatorListener newAnimatorListener(boolean notify) {
        return new SlideDetailsLayoutAnimatorListener(this, notify);
    }

    Runnable newOpenRunnable() {
        return new SlideDetailsLayoutOpenRunnable(this);
    }

    SavedState newSavedState(Parcelable superState) {
        return new SavedState(superState);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fails at once on any other count, since layout and touch handling use exactly children 0
        // and 1.
        if (getChildCount() != 2) {
            throw new IllegalStateException("SlideDetailsLayout needs exactly two children");
        }
        mFrontView = getChildAt(0);
        mBehindView = getChildAt(1);
        mBehindView.setVisibility(INVISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the given sizes whatever their mode and makes both children exactly that size, so
        // each page fills the layout.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Example: with height 1000 and offset -300, the front spans -300..700 and the behind page
        // 700..1700, so 300 px of details show.
        int offset = (int) mSlideOffset;
        int height = getMeasuredHeight();
        mFrontView.layout(0, offset, r - l, offset + height);
        mBehindView.layout(0, offset + height, r - l, offset + 2 * height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // Only records the start point; the down event still goes on to the children.
            case MotionEvent.ACTION_DOWN:
                mInitMotionX = ev.getX();
                mInitMotionY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mInitMotionX;
                float dy = ev.getY() - mInitMotionY;
                // Ignores moves within the touch slop and moves more horizontal than vertical,
                // e.g. dx 30 with dy 20.
                if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
                    return false;
                }
                if (mStatus == Status.CLOSE) {
                    // Closed: take an upward drag only when neither the front page nor any visible
                    // view inside it can scroll further down.
                    return dy < 0 && !canScroll(mFrontView, 1);
                }
                // Open: take a downward drag only when the details can't scroll further up.
                return dy > 0 && !canScroll(mBehindView, -1);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int height = getMeasuredHeight();
        float dy = ev.getY() - mInitMotionY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitMotionX = ev.getX();
                mInitMotionY = ev.getY();
                // Returning true keeps the rest of the gesture here when no child took the down
                // event.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mStatus == Status.CLOSE) {
                    // Clamped to -height..0: with height 1000, dy -250 gives -250 and dy 80 gives
                    // 0.
                    mSlideOffset = Math.max(-height, Math.min(0, dy));
                    if (mSlideOffset < 0) {
                        checkAndFirstOpenPanel();
                    }
                } else {
                    // Starts from the open position: dy 300 with height 1000 gives -700.
                    mSlideOffset = Math.max(-height, Math.min(0, -height + dy));
                }
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mStatus == Status.CLOSE) {
                    // Example: height 1000, released at -250: 250 > 200, so it opens; at -150 it
                    // slides back shut without notifying.
                    if (-mSlideOffset > height * SLIDE_PERCENT) {
                        mStatus = Status.OPEN;
                        animateTo(-height, true, true);
                    } else {
                        animateTo(0, true, false);
                    }
                } else {
                    // mSlideOffset + height is how far the details were pulled down: at -700 that
                    // is 300 > 200, so they close.
                    if (mSlideOffset + height > height * SLIDE_PERCENT) {
                        mStatus = Status.CLOSE;
                        animateTo(0, true, true);
                    } else {
                        animateTo(-height, true, false);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Whether the view, or any view inside it, can still scroll in the direction (1 down, -1 up).
     */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Only visible children count, searched depth first; the first one that can scroll
                // decides.
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState savedState = newSavedState(super.onSaveInstanceState());
        // Stores the ordinal, so reordering the Status constants would change what a restore
        // reads.
        savedState.status = mStatus.ordinal();
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState here; any other Parcelable throws
        // ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Opened again once laid out, so the open offset is known.
        if (savedState.status == Status.OPEN.ordinal()) {
            post(newOpenRunnable());
        }
    }

    static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new SlideDetailsLayoutSavedStateCreator();
        int status;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel source) {
            super(source);
            // Reads status right after the superclass fields, in the order writeToParcel writes
            // them.
            status = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(status);
        }
    }
}
