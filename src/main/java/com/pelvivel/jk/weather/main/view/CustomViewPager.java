/*
 * A ViewPager whose swipe paging can be switched off. While scrollable is false, intercept and
 * touch handling both return false, so touches go to the children and a swipe never moves the
 * pager. While it is true, the stock handling runs; any exception is printed and the event counts
 * as not handled.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自定义ViewPager，可禁止左右滑动事件
 */
public class CustomViewPager extends ViewPager {
    /**
     * Starts true and changes only through setScrollable; the new value applies from the next
     * touch event.
     */
    private boolean scrollable = true;

    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!scrollable) {
            return scrollable;
        }

        boolean bIntercept = false;
        try {
            bIntercept = super.onInterceptTouchEvent(e);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return bIntercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!scrollable) {
            return scrollable;
        }

        boolean bIntercept = false;
        try {
            bIntercept = super.onTouchEvent(e);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return bIntercept;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

}
