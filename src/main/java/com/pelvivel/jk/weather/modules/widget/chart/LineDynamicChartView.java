/*
 * Draws a 24-point temperature curve like LineChartView, but with every point centered in its
 * slot, a thicker line in the passed color, and no guide lines or highlighted label. setTempList
 * supplies the values. On the first usable pass, onDraw caches the height and x positions; on
 * every pass it recomputes the y coordinates, then draws curve segments, dots and labels. -1000
 * marks a missing point and is skipped throughout.
 */
package com.pelvivel.jk.weather.modules.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;

public class LineDynamicChartView extends View {

    private final static int LENGTH = 24;
    private float mTextSize;
    private float mRadius;
    private float mRadiusToday;
    private float mDensity;
    private int mHeight;
    private float mSpace;
    private float mTextSpace;
    /**
     * 线的画笔与文字画笔
     */
    private Paint mLinePaint, mTextPaint, mPointPaint;
    private float[] mXAxis = new float[LENGTH];
    private float[] mYAxisDay = new float[LENGTH];
    private int[] mTempDay = new int[LENGTH];
    private int[] mTempNight = new int[LENGTH];
    /**
     * 日夜温度图线颜色
     */
    private int mColorDay;

    public LineDynamicChartView(Context context) {
        super(context);
        init();
    }

    public LineDynamicChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 计算温度的Y轴高度
     */
    private void computeYAxisValues() {
        //温度找出最大值和最小值的跨度区间
        int minTemp = Integer.MAX_VALUE;
        // The bounds start at the int extremes so that any real value replaces them. If every
        // entry is -1000, the span wraps around to 1 rather than 0, but every y still comes out as
        // -1000, so nothing is drawn.
        int maxTemp = Integer.MIN_VALUE;
        for (int i : mTempDay) {
            // -1000 entries are skipped when finding the span.
            if (i != -1000) {
                if (i < minTemp) {
                    minTemp = i;
                }
                if (i > maxTemp) {
                    maxTemp = i;
                }
            }
        }
        int tempSpan = maxTemp - minTemp;//温度差
        // 第一天和第七天预留出高度 温度文字大小+温度文字跟线的间隔+半径+竖向间隔=上方或下方的预留高度
        float reserved_height = mSpace + mTextSize + mTextSpace + mRadius;// 上方或下方的预留高度
        // Height left after reserving room for label, gap, dot radius and spacing at top and
        // bottom, so top labels and bottom dots stay inside the view.
        float yAxisHeight = mHeight - 2 * reserved_height;// Y轴方向格子区间
        float eachYLength;// Y轴方向每个温度代表的高度
        // A zero span would divide by zero, so present points go to reserved_height + yAxisHeight
        // / 2, which is mHeight / 2.
        if (tempSpan == 0) {// 如果一周的温度都是一样的
            for (int i = 0; i < LENGTH; i++) {
                if (mTempDay[i] == -1000) {
                    mYAxisDay[i] = -1000;
                } else {
                    mYAxisDay[i] = reserved_height + yAxisHeight / 2;
                }
            }
        } else {
            eachYLength = yAxisHeight / tempSpan;
            for (int i = 0; i < LENGTH; i++) {
                // Here a point is also hidden when the same index of mTempNight is -1000; the
                // equal-span branch above checks only mTempDay.
                if (mTempDay[i] == -1000 || mTempNight[i] == -1000) {
                    mYAxisDay[i] = -1000;
                } else {
                    // Screen y grows downward, so the scaled value is subtracted from mHeight.
                    // Example: mHeight 300, reserved_height 40 and values 10..20 give eachYLength
                    // 22; 15 maps to 300 - 110 - 40 = 150.
                    mYAxisDay[i] = mHeight - (mTempDay[i] - minTemp) * eachYLength - reserved_height;// Y轴高度要手动翻转
                }
            }
        }

    }

    private void init() {
        mDensity = getResources().getDisplayMetrics().density;
        mTextSize = getResources().getDisplayMetrics().scaledDensity * 14;
        mRadius = 3 * mDensity;
        mRadiusToday = 3 * mDensity;
        mSpace = 3 * mDensity;
        mTextSpace = 10 * mDensity;
        mColorDay = getResources().getColor(R.color.white);
        int mColorNight = getResources().getColor(R.color.white);
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(2 * mDensity);
        mLinePaint.setStyle(Paint.Style.STROKE);// 空心
        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mColorNight);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     *
     * 对温度点进行赋值，直线画法
     */
    private void setHeightAndXAxis() {
        // onDraw calls this only while mHeight is 0, so these values are cached once a laid-out
        // height has been read.
        mHeight = getHeight();// 控件高度
        // Slot width is one sixth of the screen width minus 40dp, measured from the display rather
        // than from this view.
        float width = (DisplayUtil.getWidthPixels(this.getContext()) - DisplayUtil.dp2px(this.getContext(), 40)) / 6;
//        X 坐标点区间
        CommonUtils.look("w=" + width);
        // Every point sits at its slot center, width * (i + 0.5). Example: width 160px gives x0 =
        // 80, x1 = 240 and x23 = 3760.
        mXAxis[0] = width* 0.5f;
        mXAxis[1] = width* 1.5f;
        mXAxis[2] = width* 2.5f;
        mXAxis[3] = width* 3.5f;
        mXAxis[4] = width* 4.5f;
        mXAxis[5] = width* 5.5f;
        mXAxis[6] = width* 6.5f;
        mXAxis[7] = width* 7.5f;
        mXAxis[8] = width* 8.5f;
        mXAxis[9] = width* 9.5f;
        mXAxis[10] = width* 10.5f;
        mXAxis[11] = width* 11.5f;
        mXAxis[12] = width* 12.5f;
        mXAxis[13] = width* 13.5f;
        mXAxis[14] = width* 14.5f;
        mXAxis[15] = width* 15.5f;
        mXAxis[16] = width* 16.5f;
        mXAxis[17] = width* 17.5f;
        mXAxis[18] = width* 18.5f;
        mXAxis[19] = width* 19.5f;
        mXAxis[20] = width* 20.5f;
        mXAxis[21] = width* 21.5f;
        mXAxis[22] = width* 22.5f;
        mXAxis[23] = width*23.5f;

    }

    /**
     * 画日夜两条线
     *
     * @param color  画笔颜色
     * @param yAxis  点的Y轴坐标数组
     */
    private void drawChart(Canvas canvas, int color, int[] temps, float yAxis[],int type) {
        mLinePaint.setColor(color);// 线的颜色
        mPointPaint.setColor(color);// 点的颜色
        for (int i = 0; i < LENGTH; i++) {
            if (yAxis[i] != -1000) {// 若当天有实际温度
                if (i < LENGTH - 1) {
                    mLinePaint.setAlpha(255);
                    mLinePaint.setPathEffect(null);
                    canvas.drawLine(mXAxis[i], yAxis[i], mXAxis[i + 1], yAxis[i + 1], mLinePaint);
                }
                mPointPaint.setAlpha(255);
                canvas.drawCircle(mXAxis[i], yAxis[i], mRadiusToday, mPointPaint);
                mTextPaint.setAlpha(255);
                drawText(canvas, mTextPaint, i, temps, yAxis,type);
            }
        }
    }

    private void drawScrollLine(Canvas canvas, int color, int[] temps, float yAxis[],int type) {
        // Unlike LineChartView, the curve takes the passed color as well as the dots.
        mLinePaint.setColor(color);// 线的颜色
        mPointPaint.setColor(color);// 点的颜色
        Point startp;//前一个点
        Point endp;//后一个点
        Point p1;//前点的控制点
        Point p2;//后点的控制点
        startp = new Point();
        endp = new Point();
        for (int i = 0; i < LENGTH; i++) {
            if (yAxis[i] != -1000) {// 若当天有实际温度
                // A segment needs both neighbors present, so -1000 on either side leaves a gap,
                // while a present point still gets its dot and label.
                if (i < LENGTH - 1 && yAxis[i + 1] != -1000) {
                    startp.y = (int) yAxis[i];
                    startp.x = (int) mXAxis[i];
                    endp.y = (int) yAxis[i + 1];
                    endp.x = (int) mXAxis[i + 1];

                    // Both control points sit at the horizontal midpoint, at the start and end
                    // heights, so the curve leaves and enters each point level. Point holds ints,
                    // so coordinates are truncated.
                    int B = (startp.x + endp.x) / 2;
                    p1 = new Point();
                    p2 = new Point();
                    p1.y = startp.y;
                    p1.x = B;
                    p2.y = endp.y;
                    p2.x = B;
                    Path path = new Path();
                    path.moveTo(startp.x, startp.y);/*此点为贝塞尔曲线的起点*/
                    path.cubicTo(p1.x, p1.y, p2.x, p2.y, endp.x, endp.y);
                    canvas.drawPath(path, mLinePaint);
                }
                canvas.drawCircle(mXAxis[i], yAxis[i], mRadiusToday, mPointPaint);
                drawText(canvas, mTextPaint, i, temps, yAxis,type);
            }
        }
    }
    /**
     * 写日夜温度
     *
     * @param yAxis
     */
    private void drawText(Canvas canvas, Paint paint, int i, int[] temps, float yAxis[],int type) {
        // Only type 0 draws. The label keeps the color set in init and is centered on x, with its
        // baseline mRadius + mTextSpace above the point.
        if (type==0){
            canvas.drawText(temps[i] + getResources().getString(R.string.du), mXAxis[i], yAxis[i] - mRadius - mTextSpace, paint);
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mHeight == 0) {
            setHeightAndXAxis();
        }
        // y values are recomputed on each draw, so a new array from setTempList shows up on the
        // next redraw.
        computeYAxisValues();
        drawScrollLine(canvas, mColorDay, mTempDay, mYAxisDay,0);
    }
    public void setTempList(int[] temp) {
        // Keeps a reference to the caller's array, not a copy, and does not invalidate. The array
        // needs at least 24 entries, because the index loops run to 23.
        this.mTempDay = temp;
    }
}
