/*
 * Compound layout that inflates min_water_view into itself and keeps its RainFallView and
 * horizontal scroll view. setData hands the values to the chart, requests a redraw and registers a
 * global layout listener built with this layout and the current hour.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.pelvivel.jk.weather.R;

import java.util.Calendar;

public class MinWaterLayout extends LinearLayout {
    RainFallView hourView;
    HorizontalScrollView scrollView;
    private Context context;

    public MinWaterLayout(Context context) {
        this(context, null);
    }

    public MinWaterLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MinWaterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Hour of day, 0 to 23, from the device's default calendar and time zone.
     */
    private int getHour() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    private void init() {
        View view = View.inflate(context, R.layout.min_water_view, this);
        hourView = view.findViewById(R.id.hour_view);
        scrollView = view.findViewById(R.id.scrollView_day_water_view);
    }

    public void setData(int[] data) {
        hourView.setWaters(data);
        // invalidate is needed because setWaters only stores the array.
        hourView.invalidate();

        final int hour = getHour();
        // Each setData call adds a new listener instance; the hour is read at call time, not when
        // layout happens.
        hourView.getViewTreeObserver().addOnGlobalLayoutListener(new MinWaterLayoutLayoutListener(MinWaterLayout.this, hour));

    }
}
