package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView placed inside a scrolling page: it measures to the full height of all its rows instead
 * of scrolling by itself, so the page scrolls over the whole grid.
 */
public class GridViewInRecycleView extends GridView {

    public GridViewInRecycleView(Context context) {
        super(context);
    }

    public GridViewInRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewInRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size a MeasureSpec can carry, so GridView lays out all rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Only the height is unbounded and the width passes through. The shift keeps the size
        // within the 30 bits a MeasureSpec leaves beside its mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
