package com.pelvivel.multiscroll;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Outer scroll view of the second weather page. While needScroll is false (the news tab bar has
 * stuck to the top) it stops taking touches from its children, so the inner news list scrolls
 * instead; horizontal moves are always left to the children (the news pager).
 */
public class JudgeNestedScrollView extends NestedScrollView {
    private boolean needScroll = true;
    private float downX;
    private float downY;

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes effect from the next move event.
     */
    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    /**
     * True only when the view is scrolled fully to the top.
     */
    public boolean isAtTop() {
        return getScrollY() == 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The scroll view still sees the down event, so a later move can be taken over.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                // A move that is more horizontal than vertical goes to the children. A tie counts
                // as vertical.
                if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    return false;
                }
                // With needScroll false, vertical moves are never intercepted either.
                return needScroll && super.onInterceptTouchEvent(ev);
            default:
                // Up and cancel still reach super so it resets its drag state.
                return super.onInterceptTouchEvent(ev);
        }
    }
}
