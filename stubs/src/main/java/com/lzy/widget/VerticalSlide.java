// Stand-in for the app's edited copy of lzy's VerticalSlide (com.lzy.widget.VerticalSlide), not served
// by any registry; member names as agreed in tools/NAMES.md. Shows its two children as two pages, one
// above the other, each as large as the view. Dragging past the end of a page (when enabled), or
// goNextPage / goTop, slides to the other page; the listener hears every move (onSlide), the arrival
// on page 2 (onReachNextPage, after onShowNextPage the first time) and the return to page 1
// (onBackFirstPage). setEnable gates dragging, setChangePage gates changing the page.
package com.lzy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class VerticalSlide extends ViewGroup {
    public interface OnShowNextPageListener {
        /** Page 2 is shown for the first time. */
        void onShowNextPage();

        /** The pages moved. */
        void onSlide();

        /** The slide arrived on page 2. */
        void onReachNextPage();

        /** The slide came back to page 1. */
        void onBackFirstPage();
    }

    public interface OnGoTopListener {
        void goTop();
    }

    private static final int DURATION = 300;
    private final int mTouchSlop;
    private final Scroller mScroller;
    private OnShowNextPageListener mListener;
    private OnGoTopListener mGoTopListener;
    private boolean mEnable = true;
    private boolean mChangePage = true;
    private boolean mSliding;
    private boolean mDragging;
    private boolean mShownNextPage;
    /** 0 for the first page, 1 for the second. */
    private int mPage;
    private int mTargetPage;
    private float mDownX;
    private float mDownY;
    private int mDownScrollY;

    private final Runnable mAnimation = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                scrollTo(0, mScroller.getCurrY());
                postOnAnimation(this);
            } else {
                settle();
            }
        }
    };

    public VerticalSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    public void setOnShowNextPageListener(OnShowNextPageListener listener) {
        mListener = listener;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public void setChangePage(boolean changePage) {
        mChangePage = changePage;
    }

    /** True while the pages are dragged or animating. */
    public boolean isSliding() {
        return mSliding;
    }

    public void goNextPage() {
        if (mChangePage && mPage == 0 && !mDragging) {
            slideTo(1);
        }
    }

    /** Slides back to page 1, then calls the listener (may be null). */
    public void goTop(OnGoTopListener listener) {
        mGoTopListener = listener;
        if (mPage == 0 && getScrollY() == 0 && !mSliding) {
            mGoTopListener = null;
            if (listener != null) {
                listener.goTop();
            }
        } else {
            slideTo(0);
        }
    }

    private void slideTo(int page) {
        mTargetPage = page;
        mSliding = true;
        removeCallbacks(mAnimation);
        mScroller.forceFinished(true);
        mScroller.startScroll(0, getScrollY(), 0, page * getHeight() - getScrollY(), DURATION);
        postOnAnimation(mAnimation);
    }

    private void settle() {
        mSliding = false;
        int from = mPage;
        mPage = mTargetPage;
        if (mPage == 1) {
            if (from == 0 && mListener != null) {
                if (!mShownNextPage) {
                    mShownNextPage = true;
                    mListener.onShowNextPage();
                }
                mListener.onReachNextPage();
            }
        } else {
            if (mListener != null) {
                mListener.onBackFirstPage();
            }
            OnGoTopListener goTop = mGoTopListener;
            mGoTopListener = null;
            if (goTop != null) {
                goTop.goTop();
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onSlide();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!mSliding) {
            scrollTo(0, mPage * h);
        }
    }

    /** Both pages count, so a parent sees that page 1 can scroll down and page 2 up. */
    @Override
    protected int computeVerticalScrollRange() {
        return getChildCount() * getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return checkDrag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    checkDrag(event);
                } else {
                    int scrollY = mDownScrollY - (int) (event.getY() - mDownY);
                    scrollTo(0, Math.max(0, Math.min(scrollY, (getChildCount() - 1) * getHeight())));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // An eighth of the height towards the other page is enough to change pages.
                    boolean change = mChangePage && event.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(getScrollY() - mPage * getHeight()) > getHeight() / 8;
                    slideTo(change ? 1 - mPage : mPage);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Starts a drag once a vertical move towards the other page goes past the slop where the page cannot scroll that way. */
    private boolean checkDrag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                View page = getChildAt(mPage);
                if (!mDragging && mEnable && !mSliding && page != null && getChildCount() > 1
                        && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(event.getX() - mDownX)
                        && (mPage == 0 ? dy < 0 : dy > 0)
                        && !canScroll(page, mPage == 0 ? 1 : -1, mDownX + getScrollX() - page.getLeft(),
                        mDownY + getScrollY() - page.getTop())) {
                    mDragging = true;
                    mSliding = true;
                    mDownY = event.getY();
                    mDownScrollY = getScrollY();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    /** Whether the view, or a descendant under the point (in the view's coordinates), can scroll that way. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth()
                        && cy < child.getHeight() && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
