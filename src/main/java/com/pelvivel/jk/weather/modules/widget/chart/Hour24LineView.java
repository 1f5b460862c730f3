/*
 * Draws one temperature curve over LENGTH evenly spaced hourly columns, with each reading shown as
 * a dot and a label above it. Every onDraw recomputes column centers from the current width,
 * scales the readings against the view height, then has drawChart join neighbouring valid readings
 * with smooth curves. The caller sets the readings and today index, then invalidates; entries
 * equal to ITEM_ERROR leave a gap. Only one series exists here, so the night setter keeps nothing.
 */
package com.pelvivel.jk.weather.modules.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.pelvivel.jk.weather.R;

/**
 * 24小时温度曲线
 */
public class Hour24LineView extends View {
    private int mHeight;
    private int mColorDay;
    private int mColorNight;
    private int mPointColorDay;
    private int mPointColorNight;
    private float mDensity;
    private float mTextSize, mRadius, mRadiusToday, mSpace, mTextSpace;
    private Paint mLinePaint, mPointPaint, mTextPaint;
    private Paint mVectorPaint;

    /**
     * One column per hour.
     */
    private static final int LENGTH = 24;
    // 缺失数据的标记值
    private static final int ITEM_ERROR = -1000;
    private float[] mXAxis = new float[LENGTH];
    private float[] mYAxisDay = new float[LENGTH];
    private int[] mTempDay = new int[LENGTH];

    /**
     * Chooses the label form: with the default false, labels carry a degree sign.
     */
    private boolean isNotDouble;
    /**
     * Index below which dots take a different color; lines and labels are not affected by it here.
     */
    private int today;


    public Hour24LineView(Context context) {
        super(context);
        init();
    }

    public Hour24LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /*****************计算Y轴的值****************************/

    private void computeYAxisValues() {
        // Min and max are seeded from index 1, so the array needs at least two entries.
        int min1 = mTempDay[1], max1 = mTempDay[1];
        for (int value : mTempDay) {
            if (value != ITEM_ERROR) {
                if (value < min1) {
                    min1 = value;
                }
                if (value > max1) {
                    max1 = value;
                }
            }
        }

        int min = min1;
        int max = max1;

        float y = max - min;
        float paddingY = mSpace  + mTextSize + mTextSpace + mRadius;
        // Only the top is padded: the lowest reading maps to mHeight - mRadius and the highest to
        // paddingY - mRadius. At density 2, paddingY is 58; with mHeight 218 and readings 10 to
        // 26, h is 160 and percent 10, so 18 degrees lands at 218 - 80 - 6 = 132 and 26 at 52.
        float h = mHeight - paddingY;
        // Equal readings would divide by zero, so every valid point goes to h + paddingY, which
        // equals mHeight.
        if (y == 0) {
            for (int i = 0; i < Math.min(mTempDay.length, LENGTH); i++) {
                if (mTempDay[i] == ITEM_ERROR) {
                    mYAxisDay[i] = ITEM_ERROR;
                } else {
                    mYAxisDay[i] =  h +paddingY ;
                }
            }
        } else {
            float percent = h  / y;
            for (int i = 0; i < Math.min(mTempDay.length, LENGTH); i++) {
                if (mTempDay[i] == ITEM_ERROR) {
                    mYAxisDay[i] = ITEM_ERROR;
                } else {
                    mYAxisDay[i] = mHeight - (mTempDay[i] - min) * percent - mRadius;

                }
            }
        }
    }


    /**
     * Called only with type 0, so each label is placed above its dot.
     */
    private void drawChart(Canvas canvas, int lineColor, int pointColor, int[] temps, float[] yAxis, int type) {
        mLinePaint.setColor(lineColor);
        mPointPaint.setColor(pointColor);

        Path path;
        Point start, end, c1, c2;
        start = new Point();
        end = new Point();

        int count = Math.min(temps.length, LENGTH);
        for (int i = 0; i < count; i++) {
            if (yAxis[i] != ITEM_ERROR) {
                if (i < count - 1 && yAxis[i + 1] != ITEM_ERROR) {
                    start.y = (int) yAxis[i];
                    start.x = (int) mXAxis[i];

                    // The curve is drawn only when the next y is a valid reading.
                    end.y = (int) yAxis[i + 1];
                    end.x = (int) mXAxis[i + 1];

                    // Control points at the horizontal midpoint, at the start and end heights,
                    // make the curve leave and arrive level; from (15,132) to (45,52) they are
                    // (30,132) and (30,52).
                    int midX = (start.x + end.x) / 2;
                    c1 = new Point();
                    c2 = new Point();
                    c1.y = start.y;
                    c1.x = midX;
                    c2.y = end.y;
                    c2.x = midX;

                    path = new Path();
                    path.moveTo(start.x, start.y);
                    path.cubicTo(c1.x, c1.y, c2.x, c2.y, end.x, end.y);
                    if (i < today) {
                        mLinePaint.setAlpha(255);
                    } else {
                        mLinePaint.setAlpha(255);
                    }
                    // Both branches set full opacity, so every segment is drawn opaque whatever
                    // today is.
                    canvas.drawPath(path, mLinePaint);
                }

                // Points before today use the R.color.color_91A8BB color; the rest use the series
                // point color.
                if (i != today) {
                    if (i < today) {
                        mPointPaint.setAlpha(255);
                        mPointPaint.setColor(getContext().getResources().getColor(R.color.color_91A8BB));
                        canvas.drawCircle(mXAxis[i], yAxis[i], mRadius, mPointPaint);

                    } else {
                        mPointPaint.setColor(pointColor);
                        mPointPaint.setAlpha(255);
                        canvas.drawCircle(mXAxis[i], yAxis[i], mRadius, mPointPaint);

                    }
                } else {
                    mPointPaint.setColor(pointColor);
                    mPointPaint.setAlpha(255);
                    canvas.drawCircle(mXAxis[i], yAxis[i], mRadius, mPointPaint);

                }

                // Labels are opaque on either side of today; isNotDouble only decides whether the
                // degree sign is shown.
                if (i < today) {
                    mTextPaint.setAlpha(255);
                    if (!isNotDouble) {
                        drawText(canvas, mTextPaint, i, temps, yAxis, type);
                    } else {
                        drawTextSingln(canvas, mTextPaint, i, temps, yAxis, type);
                    }
                } else {
                    mTextPaint.setAlpha(255);
                    if (!isNotDouble) {
                        drawText(canvas, mTextPaint, i, temps, yAxis, type);
                    } else {
                        drawTextSingln(canvas, mTextPaint, i, temps, yAxis, type);
                    }
                }
            }
        }
    }

    /**
     * Type 0 puts the label baseline a radius plus the text gap above the dot; type 1 puts it one
     * text size plus the gap below.
     */
    private void drawText(Canvas canvas, Paint textPaint, int i, int[] temps, float[] yAxis, int type) {
        switch (type) {
            case 0:
                canvas.drawText(temps[i] + "°", mXAxis[i], yAxis[i] - mRadius - mTextSpace, textPaint);
                break;
            case 1:
                canvas.drawText(temps[i] + "°", mXAxis[i], yAxis[i] + mTextSpace + mTextSize, textPaint);
                break;
        }
    }

    /**
     * Same placement as drawText, but the label is the bare number.
     */
    private void drawTextSingln(Canvas canvas, Paint textPaint, int i, int[] temps, float[] yAxis, int type) {
        switch (type) {
            case 0:
                canvas.drawText("" + temps[i], mXAxis[i], yAxis[i] - mRadius - mTextSpace, textPaint);
                break;
            case 1:
                canvas.drawText("" + temps[i], mXAxis[i], yAxis[i] + mTextSpace + mTextSize, textPaint);
                break;
        }
    }

    /**
     * Converts dp to pixels with the screen density; the text size uses scaledDensity so it
     * follows the font scale setting.
     */
    private void init() {
        mDensity = getResources().getDisplayMetrics().density;
        mTextSize = 13 * getResources().getDisplayMetrics().scaledDensity;
        mRadius = 3 * mDensity;
        mRadiusToday = 5 * mDensity;
        mSpace = 3 * mDensity;
        mTextSpace = 10 * mDensity;

        mColorDay = getResources().getColor(R.color.home_15day_line_color);
        mColorNight = getResources().getColor(R.color.home_15day_line2_color);
        mPointColorDay = getResources().getColor(R.color.home_15day_day_point_color);
        mPointColorNight = getResources().getColor(R.color.home_15day_night_point_color);
        int textColor = getResources().getColor(R.color.white);

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(mDensity);
        mLinePaint.setStyle(Paint.Style.STROKE);

        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);


        mVectorPaint = new Paint();
        mVectorPaint.setAntiAlias(true);
        mVectorPaint.setColor(Color.parseColor("#1AF7F7F7"));
        mVectorPaint.setStyle(Paint.Style.STROKE);
        mVectorPaint.setStrokeWidth(1*mDensity+0.5f);

        mVectorPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
    }


    /**
     * Integer division: a width of 720 over 48 gives w 15, so the centers run 15, 45, up to 705.
     */
    private void setHeightAndXAxis() {
        mHeight = getHeight();
        float w = getWidth() / (mXAxis.length * 2);

        for (int i = 0; i < LENGTH; i++) {
            mXAxis[i] = (2 * i + 1) * w;
        }
    }


    /**
     * Height and x positions are refreshed first because computeYAxisValues and drawChart read
     * them; no second series is drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setHeightAndXAxis();
        computeYAxisValues();
        drawChart(canvas, mColorDay, mPointColorDay, mTempDay, mYAxisDay, 0);
    }

    /**
     * Keeps a reference to the caller's array. Only its first LENGTH entries are drawn; it needs
     * an index 1 that is not ITEM_ERROR.
     */
    public void setTempDay(int[] tempDay) {
        this.mTempDay = tempDay;
    }

    /**
     * Ignores its argument; this view keeps no night series.
     */
    public void setTempNight(int[] tempNight) {
    }

    public void setNotDouble(boolean notDouble) {
        isNotDouble = notDouble;
    }

    /**
     * Points with a lower index get the alternate dot color; 0 changes none of them.
     */
    public void setToday(int today) {
        this.today = today;
    }
}
