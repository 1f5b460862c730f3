/*
 * A RecyclerView that logs each touch dispatch, intercept and touch call under the tag "dkk" and
 * then returns the stock RecyclerView result. Scrolling and return values therefore stay
 * unchanged; only log lines are added.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class CustomRecyclerView extends RecyclerView {

    private float xLast;
    private float yLast;

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Dispatch is logged first for each event reaching this view, so the intercept and touch
        // lines after it show which stage handled it.
        Log.w("dkk", "CustomRecyclerView dispatchTouchEvent");
        return super.dispatchTouchEvent(e);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Logged on every call, including those during a scroll.
        Log.w("dkk", "CustomRecyclerView onInterceptTouchEvent");
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Log.w("dkk", "CustomRecyclerView onTouchEvent");
        return super.onTouchEvent(e);
    }
}
