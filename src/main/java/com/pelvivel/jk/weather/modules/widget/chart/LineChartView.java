/*
 * Draws a 24-point temperature line. setTempList supplies the values. On the first usable pass,
 * onDraw caches the view height and the x positions. Each onDraw then maps every temperature to a
 * y coordinate in computeYAxisValues, and drawScrollLine draws curve segments, guide lines, dots
 * and labels through drawText. The value -1000 marks a missing point: it is carried into the y
 * array and skipped by every drawing step, which leaves gaps.
 */
package com.pelvivel.jk.weather.modules.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;

public class LineChartView extends View {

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

    /**
     * 日夜温度图线颜色
     */
    private int mColorDay;
    private Paint alphaWhitePaint;
    // Y轴方向格子区间
    float yAxisHeight;
    public LineChartView(Context context) {
        super(context);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 计算温度的Y轴高度
     */
    private void computeYAxisValues() {
        //温度找出最大值和最小值的跨度区间
        int minTemp = mTempDay[0];
        // Both bounds start at the first entry. If every entry is -1000, they stay -1000, the span
        // is 0 and every y comes out as -1000, so nothing is drawn.
        int maxTemp = mTempDay[0];
        for (int i : mTempDay) {
            // -1000 entries are skipped. If mTempDay[0] is itself -1000, the first real value
            // replaces it as the starting min and max.
            if (i != -1000) {
                if (minTemp == -1000 || i < minTemp) {
                    minTemp = i;
                }
                if (maxTemp == -1000 || i > maxTemp) {
                    maxTemp = i;
                }
            }
        }
        int tempSpan = maxTemp - minTemp;//温度差
        // 第一天和第七天预留出高度 温度文字大小+温度文字跟线的间隔+半径+竖向间隔=上方或下方的预留高度
        float reserved_height = mSpace + mTextSize + mTextSpace + mRadius;// 上方或下方的预留高度
        // yAxisHeight is what remains after reserving room for label, gap, dot radius and spacing
        // at both top and bottom.
        yAxisHeight = mHeight - 2 * reserved_height;// Y轴方向格子区间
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
                if (mTempDay[i] == -1000) {
                    mYAxisDay[i] = -1000;
                } else {
                    // Screen y grows downward, so the scaled value is subtracted from mHeight.
                    // Example: mHeight 300, reserved_height 40 and values 10..20 give yAxisHeight
                    // 220 and eachYLength 22; 10 maps to 260 and 20 maps to 40.
                    mYAxisDay[i] = mHeight - (mTempDay[i] - minTemp) * eachYLength - reserved_height;// Y轴高度要手动翻转
                }
            }
        }

    }
    private void init() {
        mDensity = getResources().getDisplayMetrics().density;
        mTextSize = getResources().getDisplayMetrics().scaledDensity * 13;
        mRadius = 3 * mDensity;
        mRadiusToday = 3 * mDensity;
        mSpace = 3 * mDensity;
        mTextSpace = 10 * mDensity;
        mColorDay = getResources().getColor(R.color.white);
        int mColorNight = getResources().getColor(R.color.white);
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(mDensity);
        mLinePaint.setStyle(Paint.Style.STROKE);// 空心
        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.parseColor("#E4FFFFFF"));
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        alphaWhitePaint = new Paint();
        alphaWhitePaint.setAntiAlias(true);
        alphaWhitePaint.setStrokeWidth(mDensity);
        alphaWhitePaint.setColor(Color.parseColor("#1FFFFFFF"));
        alphaWhitePaint.setStyle(Paint.Style.STROKE);// 空心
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
        // than from this view, so the 24 points span four such widths.
        float width = (DisplayUtil.getWidthPixels(this.getContext()) - DisplayUtil.dp2px(this.getContext(), 40)) / 6;
//        X 坐标点区间
        CommonUtils.look("w=" + width);

        // Point 0 sits 10dp from the left edge rather than at half a slot; points 1 to 22 sit at
        // width * (i + 0.5).
        this.mXAxis[0] = DisplayUtil.dp2px(this.getContext(), 10f);
        this.mXAxis[1] = width * 1.5f;
        this.mXAxis[2] = width * 2.5f;
        this.mXAxis[3] = width * 3.5f;
        this.mXAxis[4] = width * 4.5f;
        this.mXAxis[5] = width * 5.5f;
        this.mXAxis[6] = width * 6.5f;
        this.mXAxis[7] = width * 7.5f;
        this.mXAxis[8] = width * 8.5f;
        this.mXAxis[9] = width * 9.5f;
        this.mXAxis[10] = width * 10.5f;
        this.mXAxis[11] = width * 11.5f;
        this.mXAxis[12] = width * 12.5f;
        this.mXAxis[13] = width * 13.5f;
        this.mXAxis[14] = width * 14.5f;
        this.mXAxis[15] = width * 15.5f;
        this.mXAxis[16] = width * 16.5f;
        this.mXAxis[17] = width * 17.5f;
        this.mXAxis[18] = width * 18.5f;
        this.mXAxis[19] = width * 19.5f;
        this.mXAxis[20] = width * 20.5f;
        this.mXAxis[21] = width * 21.5f;
        this.mXAxis[22] = width * 22.5f;
        this.mXAxis[23] = width * 23.5f;
        // Overwrites the slot center with a position 10dp before the end of slot 24, mirroring
        // point 0. Example: width 160px and 10dp = 30px give x0 = 30, x1 = 240 and x23 = 3810.
        this.mXAxis[23] = width * 24f - DisplayUtil.dp2px(this.getContext(), 10f);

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
        // The curve is always white here; the color argument only colors the dots.
        mLinePaint.setColor(Color.parseColor("#FFFFFF"));// 线的颜色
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
                // while the present point still gets its dot and label.
                if (i < LENGTH - 1 && yAxis[i + 1] != -1000) {
                    startp.y = (int) yAxis[i];
                    startp.x = (int) mXAxis[i];
                    endp.y = (int) yAxis[i + 1];
                    endp.x = (int) mXAxis[i + 1];

                    // Both control points sit at the horizontal midpoint, at the start and end
                    // heights, so the curve leaves and enters each point level. Example: (240,
                    // 260) to (400, 40) uses controls (320, 260) and (320, 40).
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

                    canvas.drawLine(mXAxis[i], mHeight, mXAxis[i + 1], mHeight, alphaWhitePaint);
                }
                // Guide line from the bottom edge up to the point, drawn before the dot so the dot
                // covers its end.
                canvas.drawLine(mXAxis[i], mHeight, mXAxis[i], yAxis[i], alphaWhitePaint);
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
        if (type==0){
            // Index 1 gets a distinct color. The shared paint's color is set on every call, so
            // that color does not carry over to later labels.
            if (i==1){
                paint.setColor(Color.parseColor("#E4FFBF62"));
            }else {
                paint.setColor(Color.parseColor("#E4FFFFFF"));
            }

            // The label is centered on x, with its baseline mRadius + mTextSpace above the point,
            // inside the reserved top margin.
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
        // Keeps a reference to the caller's array, not a copy, and does not invalidate, so the
        // caller must request the redraw. The array needs at least 24 entries, because the index
        // loops run to 23.
        this.mTempDay = temp;
    }
}
