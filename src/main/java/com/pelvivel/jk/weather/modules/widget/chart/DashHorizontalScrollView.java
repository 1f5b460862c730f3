/*
 * Draws faint 4 px dashed vertical lines between the columns of a horizontally scrolling row.
 * onMeasure expects a RelativeLayout child holding a LinearLayout, whose first child LinearLayout
 * holds the columns. It stores the column count and the outer LinearLayout's width, which onDraw
 * uses to space the lines.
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

/**
 * Description : 横向滚动的的背景虚线
 */
public class DashHorizontalScrollView extends HorizontalScrollView {

    /**
     * Static and shared by every instance of this class; it starts at 15 until the first onMeasure
     * and is separate from the 24-hour view's count.
     */
    private static int LENGTH = 15;

    private float mDensity;

    private int width;

    public DashHorizontalScrollView(Context context, AttributeSet attrs) {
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
     * Configured in the constructor, which can use it because field initialisers run first.
     */
    private final Paint paint = new Paint();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < LENGTH; i++) {
            if (i != 0) {
                Path path2 = new Path();
                // Truncating division: a width of 1000 with 15 columns gives 1000 / 30 = 33, so
                // the spacing is 66 and the last line falls at 924 rather than at 933.
                path2.moveTo(width / (LENGTH * 2) * 2 * i, 0);
                // 竖向直线
                path2.lineTo(width / (LENGTH * 2) * 2 * i, getHeight());
                canvas.drawPath(path2, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        RelativeLayout layout = (RelativeLayout) getChildAt(0);
        LinearLayout linearLayout1 = (LinearLayout) layout.getChildAt(0);
        LinearLayout linearLayout2 = (LinearLayout) linearLayout1.getChildAt(0);
        LENGTH = linearLayout2.getChildCount();
        width = linearLayout1.getMeasuredWidth();
    }
}
