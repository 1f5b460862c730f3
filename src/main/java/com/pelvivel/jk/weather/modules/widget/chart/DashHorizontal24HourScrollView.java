/*
 * Draws faint 4 px dashed vertical lines between the hourly columns of a horizontally scrolling
 * row. onMeasure expects a RelativeLayout child holding a LinearLayout, whose first child
 * LinearLayout holds the columns. It records the column count and the outer LinearLayout's width
 * for onDraw to use.
 */
package com.pelvivel.jk.weather.modules.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class DashHorizontal24HourScrollView extends HorizontalScrollView {

    /**
     * Static, so the count measured by one instance is shared with every other instance of this
     * class.
     */
    private static int LENGTH = 24;

    private float mDensity;

    private int width;

    public DashHorizontal24HourScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mDensity * 1.0f + 0.5f);
        paint.setColor(Color.parseColor("#1AF7F7F7"));
        paint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
    }

    /**
     * Set up by the constructor, which can use it because field initialisers run first.
     */
    private final Paint paint = new Paint();

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < LENGTH; i++) {
            if (i != 0) {
                Path path2 = new Path();
                // Integer arithmetic: a width of 2400 with 24 columns gives 2400 / 48 * 2 = 100,
                // so lines fall at 100 … 2300 over the full height; any remainder of width / 48 is
                // dropped.
                path2.moveTo(width / (LENGTH * 2) * 2 * i, 0);
                // 竖向直线
                path2.lineTo(width / (LENGTH * 2) * 2 * i, getHeight());
                canvas.drawPath(path2, paint);
            }
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        RelativeLayout layout = (RelativeLayout) getChildAt(0);
        LinearLayout linearLayout1 = (LinearLayout) layout.getChildAt(0);
        LinearLayout linearLayout = (LinearLayout) linearLayout1.getChildAt(0);
        LENGTH = linearLayout.getChildCount();
        width = linearLayout1.getMeasuredWidth();
    }
}
