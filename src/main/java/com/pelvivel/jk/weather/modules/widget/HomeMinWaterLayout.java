/*
 * Wraps a HomeWaterView inside a horizontal scroll view, both inflated from home_min_water_view
 * into this layout. setData hands the water values to the view and redraws it. It then registers a
 * global-layout listener built with this layout and the current hour, and that listener is
 * notified after layout passes.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.pelvivel.jk.weather.R;

import java.util.Calendar;

public class HomeMinWaterLayout extends LinearLayout {
    HomeWaterView hourView;
    HorizontalScrollView scrollView;
    private Context context;

    public HomeMinWaterLayout(Context context) {
        this(context, null);
    }

    public HomeMinWaterLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMinWaterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    // 获取当前小时
    private int getHour() {
        // Hour of day from 0 to 23 in the device's default time zone, e.g. 14 at 14:30.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    private void init() {
        View view = inflate(context, R.layout.home_min_water_view, this);
        hourView = (HomeWaterView) view.findViewById(R.id.hour_view);
        scrollView = (HorizontalScrollView) view.findViewById(R.id.scrollView_day_water_view);
    }

    public void setData(int[] waters) {

        hourView.setWaters(waters);
        hourView.invalidate();
        int hour = getHour();

        hourView.getViewTreeObserver().addOnGlobalLayoutListener(
                new HomeMinWaterLayoutLayoutListener(this, hour));

    }

    /**
     * 拦截所有触摸事件，不交给子View，直接由当前View处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true for every event means no child, the scroll view included, ever receives
        // touches; each gesture goes to this layout's own onTouchEvent.
        return true;
    }
}
