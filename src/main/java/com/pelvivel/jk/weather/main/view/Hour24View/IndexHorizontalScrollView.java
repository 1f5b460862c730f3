package com.pelvivel.jk.weather.main.view.Hour24View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroller around Today24HourView. Every scroll step tells the chart how far it is
 * scrolled out of how far it can scroll, so the chart moves its current-hour marker along.
 */
public class IndexHorizontalScrollView extends HorizontalScrollView {
    /**
     * Null until setToday24HourView is called; scroll changes before then are not forwarded.
     */
    private Today24HourView today24HourView;

    public IndexHorizontalScrollView(Context context) {
        super(context);
    }

    public IndexHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setToday24HourView(Today24HourView today24HourView) {
        this.today24HourView = today24HourView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (today24HourView != null) {
            // For example, content 2000 px wide in a 1080 px viewport gives 920, so an offset of
            // 460 is halfway. When the chart fits the viewport, this can be 0 or negative.
            int maxScrollOffset = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
            today24HourView.setScrollOffset(computeHorizontalScrollOffset(), maxScrollOffset);
        }
    }
}
