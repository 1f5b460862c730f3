/*
 * Draws a rainfall-style chart: a row of three time labels along the bottom edge and a smoothed
 * white curve with a translucent fill over the values passed to setWaters. onSizeChanged derives
 * the vertical scale from the view height minus the label row. Each onDraw draws the labels, then
 * converts the current mWaters into pixel points with initPoint, then draws curve segments from
 * those points down to the baseline. setWaters only stores the array, so the caller must
 * invalidate to see new data.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

public class HomeWaterView extends View {

    private static final String TAG = "HomeWaterView";

    private static final int STEPS = 12;

    private Paint linePaint;
    private Paint tempLinePaint;
    private Paint tempPointPaint;
    private Paint tempTextPaint;
    private Paint colorPaint;

    private Paint waterPaint;

    private Paint timeTextPaint;

    private final int TIME_COUNT = 3;

    /**
     * Drawn in order: the first at the left edge, the last right-aligned and any middle ones at a
     * fraction of the width.
     */
    private String[] timeString = new String[] {"现在","60分钟","120分钟"};

    private Rect mXMaxTextRect;
    private Rect mYMaxTextRect;
    private int mMaxTextWidth;
    private int mMaxTextHeight;

    private int mWidth;
    private int mHeight;

    // X，Y轴的单位长度
    float widthPer;
    float heightPer;

    private int mXAxisMaxValue;
    private int mYAxisMaxValue;

    /**
     * Top of the value range: a value of 70 maps to y = 0 and a value of 0 maps to the baseline
     * XLineHeight.
     */
    private int MAX_RAINFALL = 70;
    private int MIN_RAINFALL = 0;

    /**
     * Baseline y of the chart area, set in onSizeChanged to the height left above the label row
     * and its gap.
     */
    float XLineHeight;
    float zhongyuHeight;

    private Context context;
    private float timeTextHeight;
    private float timeTextMarginTopHeight;
    /**
     * Number of horizontal units across the width, so index i lands at mWidth * i / 120 and index
     * 120 lands on the right edge.
     */
    private int XAxisMaxValue = 120;

    private int yAxisSpace = 120;
    private int xAxisSpace = 200;

    private int mKeduWidth = 20;

    private int yIncreaseValue;
    private float keduTextSize = 20;

    private int textPadinng=10;

    private boolean isCurve=true;

    private Point[] mPoints;

    List<Integer> points_x; //x坐标集合
    List<Integer> points_y; //y坐标集合

    public HomeWaterView(Context context) {
        this(context, null);
    }

    public HomeWaterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeWaterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        init();
    }

    private void init() {
        points_x = new LinkedList<>();
        points_y = new LinkedList<>();

        linePaint = new Paint();
        linePaint.setStrokeWidth(dp2px(context, 0.5f));
        linePaint.setColor(Color.parseColor("#F2F2F5"));
        linePaint.setAntiAlias(true);

        tempLinePaint = new Paint();
        tempLinePaint.setStrokeWidth(2);
        tempLinePaint.setStyle(Paint.Style.STROKE);//空心
        tempLinePaint.setColor(Color.parseColor("#50A7FF"));
        tempLinePaint.setAntiAlias(true);

        tempPointPaint = new Paint();
        tempPointPaint.setColor(Color.parseColor("#f71b23"));
        tempPointPaint.setAntiAlias(true);

        timeTextPaint = new Paint();
        timeTextPaint.setColor(Color.parseColor("#ffffffff"));
        timeTextPaint.setAntiAlias(true);
        timeTextPaint.setTextSize(dp2px(context,10));

        tempTextPaint = new Paint();
        tempTextPaint.setStrokeWidth(1);
        tempTextPaint.setAntiAlias(true);
        tempTextPaint.setColor(Color.parseColor("#a5212121"));
        tempTextPaint.setTextSize(dp2px(context,12));

        waterPaint = new Paint();
        waterPaint.setColor(Color.parseColor("#FFFFFF"));
        waterPaint.setAntiAlias(true);
        waterPaint.setStyle(Paint.Style.STROKE);
        waterPaint.setStrokeWidth(dp2px(context,1.5f));


        Rect rect = new Rect();
        // The first label's height is measured once here so that onSizeChanged can reserve room
        // for the label row below the chart.
        timeTextPaint.getTextBounds("现在",0, 2,rect);

        timeTextHeight = rect.height();

        timeTextMarginTopHeight = dp2px(context, 6);
    }

    /**
     * The pixel value is truncated toward zero, e.g. 0.5dp at density 1.5 gives 0.75 and then 0.
     */
    public int dp2px(Context context, float dpValue) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
        return px;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawTimeAxisText(canvas);
        // Points are rebuilt on every draw, so they always follow the current size and the latest
        // array from setWaters.
        mPoints = initPoint();
        drawCurveLine(canvas);

    }

    private void drawCurveLine(Canvas canvas) {
        // mPoints is null until setWaters has supplied an array.
        if (mPoints == null || mPoints.length == 0)return;
        colorPaint = new Paint();
        colorPaint.setAntiAlias(true);
        colorPaint.setStyle(Paint.Style.FILL);
        colorPaint.setColor(Color.parseColor("#33FFFFFF"));
        // Steps five points at a time and draws a segment only while i + 5 <= length; when i + 5
        // equals the length it ends at the last point, e.g. for 10 points the segments are 0 to 5
        // and 5 to 9.
        for (int i = 0; i + 5 <= mPoints.length; i += 5) {
            Point p1 = mPoints[i];
            Point p2;
            if (i + 5 < mPoints.length) {
                p2 = mPoints[i + 5];
            }else {
                p2 = mPoints[mPoints.length - 1];
            }
            //求出控制点
            int wt = (p1.x + p2.x) / 2;
            Point p3 = new Point();
            Point p4 = new Point();
            p3.y = p1.y;
            p3.x = wt;
            p4.y = p2.y;
            p4.x = wt;
            Path path = new Path();
            path.moveTo(p1.x, p1.y);
            path.cubicTo(p3.x, p3.y, p4.x, p4.y, p2.x, p2.y);

            // A copy of the curve is closed down to the baseline to form the area under it; the
            // fill is drawn before the stroke so the line stays on top.
            Path path1 = new Path(path);
            path1.lineTo(p2.x, p2.y);
            path1.lineTo(p2.x, XLineHeight);
            path1.lineTo(p1.x, XLineHeight);
            path1.close();


            canvas.drawPath(path1, colorPaint);
            canvas.drawPath(path, waterPaint);
        }

    }

    /**
     * Alternative rendering: each adjacent pair becomes a trapezoid filled with a vertical
     * gradient from zhongyuHeight down to the baseline, plus a quadratic whose midpoint control
     * makes it trace the straight chord. zhongyuHeight is only set by drawLines and stays 0 until
     * then.
     */
    private void drawCurveLine2(Canvas canvas) {
        colorPaint = new Paint();
        colorPaint.setAntiAlias(true);
        colorPaint.setStyle(Paint.Style.FILL);
        Shader shader = new LinearGradient(0, zhongyuHeight, 0, XLineHeight, Color.parseColor("#50A7FF"), Color.parseColor("#DFEEFF"), Shader.TileMode.CLAMP);
        colorPaint.setShader(shader);
        for (int i = 0; i < mPoints.length - 1; i++) {
            Point p1 = mPoints[i];
            Point p2 = mPoints[i + 1];
            if (p2 == null){
                p2 = p1;
            }
            Point p3 = new Point();
            p3.x = (p1.x + p2.x) / 2;
            p3.y = (p1.y + p2.y) / 2;

            Path path = new Path();
            path.moveTo(p1.x,p1.y);
            path.lineTo(p1.x,XLineHeight);
            path.lineTo(p2.x,XLineHeight);
            path.lineTo(p2.x,p2.y);
            path.close();
            canvas.drawPath(path,colorPaint);

            Path linePath = new Path();
            linePath.moveTo(p1.x, p1.y);
            linePath.quadTo(p3.x, p3.y, p2.x, p2.y);
            canvas.drawPath(linePath, waterPaint);

        }

    }

    /**
     * Draws full-width grid lines at the y positions of values 3, 25, 35 and 48, using the same
     * mapping as initPoint: y = (70 - value) * heightPer.
     */
    private void drawLines(Canvas canvas) {
        float lineHeight;
        float lineWidth = 0;

        lineHeight = (MAX_RAINFALL - 3) * heightPer;
        canvas.drawLine(lineWidth, lineHeight, mWidth, lineHeight, linePaint);

        lineHeight = (MAX_RAINFALL - 25) * heightPer;
        canvas.drawLine(lineWidth, lineHeight, mWidth, lineHeight, linePaint);

        zhongyuHeight = (MAX_RAINFALL - 35) * heightPer;
        canvas.drawLine(lineWidth, zhongyuHeight, mWidth, zhongyuHeight, linePaint);

        lineHeight = (MAX_RAINFALL - 48) * heightPer;
        canvas.drawLine(lineWidth, lineHeight, mWidth, lineHeight, linePaint);

    }

    private void drawTimeAxisText(Canvas canvas) {
        if(timeString == null) return;

        for (int i = 0; i < timeString.length; i++) {
            Rect rect = new Rect();
            String s = timeString[i];
            timeTextPaint.getTextBounds(s,0, s.length(),rect);
            float width = rect.width();
            float textHeight = rect.height();

            if (i == 0){ //绘制第一个文字
                // Every label's baseline sits at mHeight minus half its text height, inside the
                // strip reserved below the chart.
                canvas.drawText(timeString[i],0,mHeight - textHeight/2f,timeTextPaint);
            }else if(i == timeString.length - 1){ //绘制最后一个文字
                canvas.drawText(timeString[i],mWidth - width - 10,mHeight - textHeight/2f,timeTextPaint);
            }else {
                // Middle labels start at mWidth * i / count, e.g. the single middle label in a
                // 900px-wide view starts at x = 300.
                float endX = mWidth * 1f * i / timeString.length;
                canvas.drawText(timeString[i],endX,mHeight - textHeight/2f,timeTextPaint);
            }

        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.mWidth = w;
        this.mHeight = h;

        // Both operands are int, so the result is truncated, e.g. 1000 / 120 gives 8.
        widthPer = this.mWidth / XAxisMaxValue;
        // The label height and the gap are subtracted before dividing by 70, e.g. h = 400, label
        // 30, gap 18 gives 352 / 70, about 5.03 px per unit.
        heightPer = (this.mHeight - timeTextHeight - timeTextMarginTopHeight) / MAX_RAINFALL;
        // X轴所在的高度
        XLineHeight = (MAX_RAINFALL) * heightPer;


        Log.d(TAG, "onSizeChanged()->mWidth:" + mWidth + ",mHeight:" + mHeight);
    }

    /**
     * Returns null when no data is set. Values above 70 are clamped to 70, but negative values are
     * not, so they map below the baseline.
     */
    private Point[] initPoint() {
        if (mWaters == null) return null;
        Point[] points = new Point[mWaters.length];
        for (int i = 0; i < mWaters.length; i++) {
            int value = (mWaters[i] > MAX_RAINFALL) ? MAX_RAINFALL : mWaters[i];
            // The product is cast to int before the integer division, e.g. width 1080 and i = 5
            // gives 5400 / 120 = 45. Indices past 120 fall beyond the right edge.
            int x = (int) (mWidth * 1.0f * i) / XAxisMaxValue;
            int y = (int)((MAX_RAINFALL - value) * heightPer);
            points[i] = new Point(x, y);
        }

        return points;
    }

    private int[] mWaters = null;

    /**
     * Keeps the caller's array reference and triggers no redraw.
     */
    public void setWaters(int[] waters) {
        this.mWaters = waters;
    }
}
