/*
 * Draws two temperature curves, day and night, over up to LENGTH evenly spaced columns, with a dot
 * and a label at each reading. On each draw, onDraw sizes the columns from the view's current
 * width and height and maps both series onto one shared vertical scale. It then has drawChart
 * trace the day series with labels above and, unless single mode is set, the night series with
 * labels below. Callers supply the arrays, the index of today and the single-series flag through
 * the setters, then invalidate. Columns before today are dimmed, and a column missing in either
 * series is left blank in both.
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
 * 15日温度曲线
 */
public class DoubleLineChartView extends View {
    /**
     * Height in pixels, refreshed from getHeight on each draw before the y values are computed.
     */
    private int mHeight;
    private int mColorDay;
    private int mColorNight;
    private int mPointColorDay;
    private int mPointColorNight;
    private float mDensity;
    /**
     * Sizes in pixels, set once in init from the display density; mTextSize uses the scaled
     * density so it follows the user's font size setting.
     */
    private float mTextSize, mRadius, mRadiusToday, mSpace, mTextSpace;
    private Paint mLinePaint, mPointPaint, mTextPaint, mVectorPaint;

    private static final int LENGTH = 16;
    // 缺失数据的标记值
    private static final int ITEM_ERROR = -1000;
    /**
     * Pixel x of each column center, recomputed on every draw.
     */
    private float[] mXAxis = new float[LENGTH];
    /**
     * Pixel y of each reading, or ITEM_ERROR where either series lacks a value at that column.
     */
    private float[] mYAxisDay = new float[LENGTH];
    private float[] mYAxisNight = new float[LENGTH];

    private int[] mTempDay = new int[LENGTH];
    private int[] mTempNight = new int[LENGTH];
    /**
     * Column index of the current day; lower indices get dimmed lines and labels and a different
     * dot color.
     */
    private int today;


   /**
    * When true, only the day series is drawn and labels omit the degree sign.
    */
   private boolean isNotDouble;

    public DoubleLineChartView(Context context) {
        super(context);
        init();
    }


    public DoubleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /**
     * Maps temperatures to pixel y so the highest reading across both series lands paddingY from
     * the top and the lowest paddingY from the bottom, leaving room for a dot, a label and
     * spacing. With mHeight 300, paddingY 50 and readings from 10 to 30, h is 200 and percent is
     * 10, so 20 degrees lands at 300 - 100 - 50 = 150.
     */
    private void computeYAxisValues() {
        // Min and max are seeded from index 1, so each array needs at least two entries.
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

        int min2 = mTempNight[1], max2 = mTempNight[1];

        for (int value : mTempNight) {
            if (value != ITEM_ERROR) {
                if (value < min2) {
                    min2 = value;
                }
                if (value > max2) {
                    max2 = value;
                }
            }
        }

        int min = min2 < min1 ? min2 : min1;
        int max = max1 > max2 ? max1 : max2;

        float y = max - min;
        float paddingY = mSpace + mTextSize + mTextSpace + mRadius;
        float h = mHeight - (2 * paddingY);
        // When every reading is equal the scale would divide by zero, so all valid points go to
        // the vertical middle instead.
        if (y == 0) {
            for (int i = 0; i < Math.min(mTempDay.length, LENGTH); i++) {
                // A column missing from either series is marked missing in both, so the day and
                // night curves break at the same places.
                if (mTempDay[i] == ITEM_ERROR || mTempNight[i] == ITEM_ERROR) {
                    mYAxisDay[i] = ITEM_ERROR;
                    mYAxisNight[i] = ITEM_ERROR;
                } else {
                    mYAxisDay[i] = h / 2 + paddingY;
                    mYAxisNight[i] = h / 2 + paddingY;
                }
            }
        } else {
            float percent = h / y;
            for (int i = 0; i < Math.min(mTempDay.length, LENGTH); i++) {
                if (mTempDay[i] == ITEM_ERROR || mTempNight[i] == ITEM_ERROR) {
                    mYAxisDay[i] = ITEM_ERROR;
                    mYAxisNight[i] = ITEM_ERROR;
                } else {
                    mYAxisDay[i] = mHeight - (mTempDay[i] - min) * percent - paddingY;
                    mYAxisNight[i] = mHeight - (mTempNight[i] - min) * percent - paddingY;
                }
            }
        }
    }


    /**
     * Draws one series: for each valid column a curve to the next column, a dot and a label placed
     * by type. The shared paints are recolored before each element, so colors and alphas from the
     * previous series or column do not carry over.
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
                // The last column, or one before a missing column, has no next point, so it gets
                // a dot but no curve.
                if (i < count - 1 && yAxis[i + 1] != ITEM_ERROR) {
                    start.y = (int) yAxis[i];
                    start.x = (int) mXAxis[i];

                    // The next point is known to be a valid reading here.
                    end.y = (int) yAxis[i + 1];
                    end.x = (int) mXAxis[i + 1];

                    // Both control points sit halfway across, at the start and end heights, so the
                    // curve leaves and reaches each dot level; from (10,100) to (30,60) the
                    // controls are (20,100) and (20,60).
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
                    // Segments starting before today are drawn at alpha 102 of 255, about 40
                    // percent opacity.
                    if (i < today) {
                        mLinePaint.setAlpha(102);
                    } else {
                        mLinePaint.setAlpha(255);
                    }
                    canvas.drawPath(path, mLinePaint);
                }

                // Only points before today take the R.color.color_91A8BB color; today and later
                // use the series point color, all with the same radius.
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

                // Labels before today are dimmed to alpha 102, and single mode switches to
                // drawTextSingln.
                if (i < today) {
                    mTextPaint.setAlpha(102);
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
     * The label baseline sits above the dot for type 0 and
     * one text height below it for type 1.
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
     * Converts dp sizes to pixels and builds the paints once; the paint colors that vary are set
     * later in drawChart.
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
        // Centered alignment puts the middle of each label on the column x.
        mTextPaint.setTextAlign(Paint.Align.CENTER);


        mVectorPaint = new Paint();
        mVectorPaint.setAntiAlias(true);
        mVectorPaint.setColor(Color.parseColor("#1AF7F7F7"));
        mVectorPaint.setStyle(Paint.Style.STROKE);
        mVectorPaint.setStrokeWidth(1*mDensity+0.5f);

        mVectorPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
    }


    /**
     * Splits the width into LENGTH equal columns and puts each x at a column center. The divisor
     * is integer arithmetic, so with a width of 330 and LENGTH 16, w is 330 / 32 = 10 and the
     * centers run 10, 30, up to 310.
     */
    private void setHeightAndXAxis() {
        mHeight = getHeight();
        float w = getWidth() / (mXAxis.length * 2);

        for (int i = 0; i < LENGTH; i++) {
            mXAxis[i] = (2 * i + 1) * w;
        }
    }


    /**
     * The x positions and height must be set before computeYAxisValues, which reads mHeight; the
     * day series uses type 0 and the night type 1, so their labels sit above and below the dots.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setHeightAndXAxis();
        computeYAxisValues();
        drawChart(canvas, mColorDay, mPointColorDay, mTempDay, mYAxisDay, 0);
        if(!isNotDouble){
            drawChart(canvas, mColorNight, mPointColorNight, mTempNight, mYAxisNight, 1);
        }
    }

    /**
     * Stores the array itself, not a copy. Only its first LENGTH entries are drawn, because the
     * drawing loops index the fixed-size x array. A caller has to invalidate the view to redraw
     * it.
     */
    public void setTempDay(int[] tempDay) {
        this.mTempDay = tempDay;
    }

    /**
     * Same reference rule as setTempDay; an entry equal to ITEM_ERROR hides that column in both
     * curves.
     */
    public void setTempNight(int[] tempNight) {
        this.mTempNight = tempNight;
    }

    public void setNotDouble(boolean notDouble) {
        isNotDouble = notDouble;
    }

    /**
     * Takes a column index; 0 dims nothing, and any value above the last index dims every column.
     */
    public void setToday(int today) {
        this.today = today;
    }
}
