/*
 * Draws faint dashed vertical grid lines behind a horizontally scrolling row, one at each boundary
 * between neighbouring columns. onMeasure takes the column count from the LinearLayout inside the
 * first child LinearLayout, and the width from that first child. onDraw spaces the lines with
 * those two values, so both casts depend on that exact nesting.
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

import com.pelvivel.jk.weather.utils.DisplayUtil;

public class DashAirScrollView extends HorizontalScrollView {

    /**
     * Column count, overwritten in onMeasure; it must be at least 1 there because onDraw divides
     * by it.
     */
    private int LENGTH = 15;

    private final float mDensity;

    private int width;
    private int mHeight;
    private float[] mXAxis = new float[LENGTH];

    public DashAirScrollView(Context context, AttributeSet attrs) {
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
     * Fills mXAxis with the centres of 15 equal columns: width / 30 in integer arithmetic, times
     * 1, 3, …, 29; a width of 1500 gives 50, 150, …, 1450.
     */
    private void setHeightAndXAxis() {
        this.mHeight = getHeight();
        float xAxis = width / 30;
        mXAxis[0] = xAxis;
        mXAxis[1] = xAxis * 3;
        mXAxis[2] = xAxis * 5;
        mXAxis[3] = xAxis * 7;
        mXAxis[4] = xAxis * 9;
        mXAxis[5] = xAxis * 11;
        mXAxis[6] = xAxis * 13;
        mXAxis[7] = xAxis * 15;
        mXAxis[8] = xAxis * 17;
        mXAxis[9] = xAxis * 19;
        mXAxis[10] = xAxis * 21;
        mXAxis[11] = xAxis * 23;
        mXAxis[12] = xAxis * 25;
        mXAxis[13] = xAxis * 27;
        mXAxis[14] = xAxis * 29;
    }

    /**
     * Field initialisers run before the constructor body, so the constructor can already configure
     * this paint.
     */
    private final Paint paint = new Paint();

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < LENGTH; i++) {
            if (i != 0) {
                Path path2 = new Path();
                // Integer arithmetic: a width of 1500 with 15 columns gives 1500 / 30 * 2 = 100,
                // so lines fall at 100, 200, …, 1400; i = 0 is skipped so the left edge gets no
                // line.
                path2.moveTo(width / (LENGTH * 2) * 2 * i, 0);
                // 竖向直线
                path2.lineTo(width / (LENGTH * 2) * 2 * i, getHeight() - DisplayUtil.dip2px(getContext(), 35));
                canvas.drawPath(path2, paint);
            }
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LinearLayout layout = (LinearLayout) getChildAt(0);
        LinearLayout linearLayout = (LinearLayout) layout.getChildAt(0);
        LENGTH = linearLayout.getChildCount();
        width = layout.getMeasuredWidth();
    }
}
