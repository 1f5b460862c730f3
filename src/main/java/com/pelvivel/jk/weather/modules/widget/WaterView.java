/*
 * Draws a precipitation chart: six time labels along the bottom, a baseline with three guide
 * lines, and the values as a smooth line over a gradient fill. Each value maps to a height where 0
 * sits on the baseline and 10 at the top, with points mWidth/120 pixels apart and one extra point
 * at the right edge that repeats the first value. The x and y lists are smoothed separately by
 * calculate, and each cubic piece is sampled STEPS times into a Path.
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
import android.util.TypedValue;
import android.view.View;

import com.pelvivel.jk.weather.utils.DisplayUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * <p/>
 * 降水曲线的view
 */

public class WaterView extends View {

    private Paint linePaint;                    //x轴时间刻度lin的画笔
    private Paint timeTextPaint;                //x轴时间刻度text的画笔
    private Paint tempPointPaint;               //气温点的画笔
    private Paint tempLinePaint;                //气温线的画笔
    private Paint tempTextPaint;
    private Paint colorPaint;                   //图片的填充画笔

    /**
     * Number of straight segments each cubic piece is split into when sampled.
     */
    private static final int STEPS = 12;

    /**
     * Set only in onSizeChanged; it is still 0 while init builds its paints.
     */
    private int mHeight;
    private int mWidth;
    /**
     * Six labels, 20 minutes apart, cover the 100 minutes after construction.
     */
    private final int TIME_COUNT = 6;               //x轴所需时间刻度的个数
    private String[] timeString;
    /**
     * Values are drawn on a scale of 0 to 10. The default holds 24 zeros, and both addColor and
     * drawPointAndLine skip drawing while the array length is 24.
     */
    private int[] mWaters = new int[24];                //每个点的水量数值
    private Context context;

    private Paint waterPaint;
    /**
     * Scratch lists shared by addColor and drawCurve; each call clears and refills them before
     * calling calculate.
     */
    List<Integer> points_x ;
    List<Integer> points_y ;

    public WaterView(Context context) {
        this(context, null);
    }

    public WaterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Builds the time labels and paints once, before any size is known.
     */
    private void init() {
        initTime();
        points_x = new LinkedList<>();
        points_y = new LinkedList<>();
        linePaint = new Paint();
        linePaint.setStrokeWidth(dp2px(context, 0.5f));
        linePaint.setColor(Color.parseColor("#F2F2F5"));
        linePaint.setAntiAlias(true);

        tempLinePaint = new Paint();
        tempLinePaint.setStrokeWidth(2);
        tempLinePaint.setStyle(Paint.Style.STROKE);
        tempLinePaint.setColor(Color.parseColor("#50A7FF"));
        tempLinePaint.setAntiAlias(true);

        tempPointPaint = new Paint();
        tempPointPaint.setColor(Color.parseColor("#f71b23"));
        tempPointPaint.setAntiAlias(true);

        timeTextPaint = new Paint();
        timeTextPaint.setColor(Color.parseColor("#B6B6B6"));
        timeTextPaint.setAntiAlias(true);
        timeTextPaint.setTextSize(dp2px(context, 12));

        tempTextPaint = new Paint();
        tempTextPaint.setStrokeWidth(1);
        tempTextPaint.setAntiAlias(true);
        tempTextPaint.setColor(Color.parseColor("#a5212121"));
        tempTextPaint.setTextSize(dp2px(context, 12));

        waterPaint = new Paint();                   //画渐变色填充
        waterPaint.setAlpha(125);
        waterPaint.setAntiAlias(true);
        waterPaint.setStyle(Paint.Style.FILL);
        // mHeight is still 0 here, so this gradient spans from y = 10dp to y = 0.
        LinearGradient gradient = new LinearGradient(0f, (mHeight / 3) * 2 + dp2px(context, 10),
                0, mHeight, Color.parseColor("#63a7ff"), Color.parseColor("#87dff5"), Shader.TileMode.CLAMP);

        waterPaint.setShader(gradient);
        waterPaint.setStrokeWidth(dp2px(context, 9));
        waterPaint.setStrokeCap(Paint.Cap.ROUND);   //设置画笔样式样式

    }

    /**
     * Fills the area under the smoothed value curve down to the baseline with a vertical gradient,
     * building the same points as drawPointAndLine.
     */
    private void addColor(Canvas canvas) {
        if (mWaters.length == 24) {
            return;
        }
        List<Point> points = new LinkedList<>();    //选取参与计算贝塞尔曲线的点
        colorPaint = new Paint();
        colorPaint.setAlpha(125);
        colorPaint.setAntiAlias(true);
        colorPaint.setStyle(Paint.Style.FILL);
        LinearGradient gradient = new LinearGradient(0f, 0f,
                0, (mHeight / 5) * 4 + dp2px(context, 10), Color.parseColor("#50A7FF"), Color.parseColor("#DFEEFF"), Shader.TileMode.CLAMP);
        colorPaint.setShader(gradient);                             //设置渐变到画笔

        // The chart height is four fifths of the view plus 10dp, split into ten units, all in
        // integer math: a height of 500 with 10dp = 30px gives 430 and a unit of 43.
        float unitHeight = ((mHeight / 5) * 4 + dp2px(context, 10)) / 10;//每单位占的高度

        for (int i = 0; i < mWaters.length; i++) {                  //循环贝塞尔曲线的每个点

            // y = (10 - value) * unit, so with a unit of 43 a value of 3 sits at 301 and a value
            // of 10 at 0. x steps by mWidth/120 rounded down, for example 8px for a width of 1020.
            points.add(new Point((mWidth / 120) * i, (int) ((10 - mWaters[i]) * unitHeight)));//添加每个点
        }
        // The closing point pins the curve to the right edge, reusing the first value's height.
        points.add(new Point(mWidth, (int) ((10 - mWaters[0]) * unitHeight)));

        Path path = new Path();

        points_x.clear();
        points_y.clear();

        for (int i = 0; i < points.size(); i++) {    //传给计算贝塞尔曲线的参数
            points_x.add(points.get(i).x);
            points_y.add(points.get(i).y);
        }

        List<Cubic> calculate_x = calculate(points_x);
        List<Cubic> calculate_y = calculate(points_y);

        // Starts at the first segment evaluated at parameter 0.
        path.moveTo(calculate_x.get(0).eval(0), calculate_y.get(0).eval(0));    //确定开始画的点

        for (int i = 0; i < calculate_x.size(); i++) {                           //每段贝塞尔曲线分STEPS步画出
            for (int j = 1; j <= STEPS; j++) {                        //传入一个参数 t  来确定画贝塞尔曲线的下一点
                float u = j / (float) STEPS;
                path.lineTo(calculate_x.get(i).eval(u),
                        calculate_y.get(i).eval(u));                           //确定画贝塞尔曲线的下一点
            }
        }

        // These two lines drop to the baseline at both edges, closing the path into an area under
        // the curve.
        path.lineTo(mWidth, (mHeight / 5) * 4 + dp2px(context, 10));
        path.lineTo(0, (mHeight / 5) * 4 + dp2px(context, 10));

        canvas.drawPath(path, colorPaint);

    }

    /**
     * 贝塞尔曲线的系数完成此方法
     * <p>
     * 返回一个 存放价节贝塞尔曲线函数的各系数的集合。
     */
    private List<Cubic> calculate(List<Integer> x) {

        // Finds one slope per point with the Thomas algorithm on the tridiagonal system above; n
        // is the number of segments, and at least two values are needed.
        int n = x.size() - 1;                                    //存储贝塞尔曲线个数
        float[] a = new float[n + 1];
        float[] b = new float[n + 1];
        float[] r = new float[n + 1];

        //     首先求出 a,b,r  的 值。
        //     P0,1=3(P1-P0)/2 + D0/2;
        //     Pi,i+1+Pi,i-1=3(Pi+1-Pi-1);
        //     Pn-1,n=3(Pn-Pn-1)/2 + Dn/2;
        a[0] = 0.5f;
        // a holds reciprocal pivots: 0.5 for the first row's 2, then 1/(4 - previous), for example
        // 1/3.5 ≈ 0.286; the last row's 2 gives a[n].
        for (int i = 1; i < n; i++) a[i] = 1 / (4.0f - a[i - 1]);
        a[n] = 1f / (2.0f - a[n - 1]);

        b[0] = 3 * (x.get(1) - x.get(0)) * a[0];
        // Forward elimination of the right-hand sides, scaled by the same pivots.
        for (int i = 1; i < n; i++) b[i] = (3 * (x.get(i + 1) - x.get(i - 1)) - b[i - 1]) * a[i];
        b[n] = (3 * (x.get(n) - x.get(n - 1)) - b[n - 1]) * a[n];

        r[n] = b[n];
        // Back substitution, after which r[i] is the slope at point i.
        for (int i = n - 1; i >= 0; i--) r[i] = b[i] - a[i] * r[i + 1];

        //计算出系数后，我们通过下面循环计算出曲线的起点、两个控制点、终点

        List<Cubic> result = new LinkedList<>();

        for (int i = 0; i < n; i++) {
            // Coefficients for segment i are the value, the slope, and square and cube terms
            // chosen so the cubic equals x(i) at 0 and x(i+1) at 1. For example, 0, 8 and 16 give
            // every slope 8 and zero higher terms, a straight line.
            result.add(new Cubic(x.get(i), r[i], 3 * (x.get(i + 1) - x.get(i)) - 2 * r[i] - r[i + 1],
                    2 * (x.get(i) - x.get(i + 1)) + r[i] + r[i + 1]));
        }
        return result;
    }


    /**
     * Uses the same spline sampling as addColor but strokes the open curve with tempLinePaint
     * instead of filling it.
     */
    private void drawCurve(Canvas canvas, List<Point> points) {
        Path path = new Path();

        points_x.clear();
        points_y.clear();

        for (int i = 0; i < points.size(); i++) {    //传给计算贝塞尔曲线的参数
            points_x.add(points.get(i).x);
            points_y.add(points.get(i).y);
        }

        List<Cubic> calculate_x = calculate(points_x);
        List<Cubic> calculate_y = calculate(points_y);

        path.moveTo(calculate_x.get(0).eval(0), calculate_y.get(0).eval(0));
        for (int i = 0; i < calculate_x.size(); i++) {
            for (int j = 1; j <= STEPS; j++) {
                float u = j / (float) STEPS;
                path.lineTo(calculate_x.get(i).eval(u), calculate_y.get(i).eval(u));
            }
        }

        canvas.drawPath(path, tempLinePaint);

    }

    /**
     * 画刻度线
     *
     * @param canvas 画布
     */
    private void drawLines(Canvas canvas) {
        float unitHeight = ((mHeight / 5) * 4 + dp2px(context, 10)) / 10;      //每单位占的高度
        //画x轴  y轴  刻度
        canvas.drawLine(0, (mHeight / 5) * 4 + dp2px(context, 10), mWidth, (mHeight / 5) * 4 + dp2px(context, 10), linePaint);
        // With a unit of 43, these guide lines sit at y 344, 258 and 172, the heights of values 2,
        // 4 and 6.
        canvas.drawLine(0, (int) (8 * unitHeight), mWidth, (int) (8 * unitHeight), linePaint);
        canvas.drawLine(0, (int) (6 * unitHeight), mWidth, (int) (6 * unitHeight), linePaint);
        canvas.drawLine(0, (int) (4 * unitHeight), mWidth, (int) (4 * unitHeight), linePaint);


    }

    /**
     * Builds the same points as addColor and strokes them as a curve, with the same early exit for
     * a 24-value array.
     */
    private void drawPointAndLine(Canvas canvas) {
        if (mWaters.length == 24) {
            return;
        }
        List<Point> points = new ArrayList<>();

        float unitHeight = ((mHeight / 5) * 4 + dp2px(context, 10)) / 10;//每单位占的高度

        for (int i = 0; i < mWaters.length; i++) {                  //循环贝塞尔曲线的每个点

            points.add(new Point((mWidth / 120) * i, (int) ((10 - mWaters[i]) * unitHeight)));//添加每个点
        }
        points.add(new Point(mWidth, (int) ((10 - mWaters[0]) * unitHeight)));

        drawCurve(canvas, points);

    }


    /**
     * 画x轴的时间刻度
     *
     * @param canvas 画布
     */
    private void drawTimeAxisText(Canvas canvas) {
        // Labels share one baseline half a text height above the bottom; only the x position
        // depends on the index.
        for (int i = 0; i < timeString.length; i++) {
            Rect rect = new Rect();
            String time = timeString[i];
            timeTextPaint.getTextBounds(time, 0, time.length(), rect);
            float startTextWidth = rect.width();
            float startTextHeight = rect.height();
            if (i == 0) {
                // The first label starts half its own width in from the left edge.
                canvas.drawText(timeString[i], startTextWidth / 2, mHeight - startTextHeight / 2, timeTextPaint);
            } else if (i == timeString.length - 1) {
                // The last label is right-aligned 10px from the right edge.
                canvas.drawText(timeString[i], mWidth - startTextWidth - 10, mHeight - startTextHeight / 2, timeTextPaint);
            } else {
                // Middle labels start at i sixths of the width plus half their width; a width of
                // 1020 gives slots at 170, 340, 510 and 680.
                canvas.drawText(timeString[i], (mWidth / timeString.length) * i + startTextWidth / 2, mHeight - startTextHeight / 2, timeTextPaint);
            }
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Layers are drawn as text, guide lines, fill and then curve, so the line is painted over
        // the fill.
        super.onDraw(canvas);

        //x轴时间
        drawTimeAxisText(canvas);

        //刻度线
        drawLines(canvas);

        addColor(canvas);

        drawPointAndLine(canvas);


    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the screen width minus 60dp, not from the measure spec. The height
        // is the size the parent's spec offers.
        mWidth = DisplayUtil.getWidthPixels(context) - dp2px(context, 60);
        setMeasuredDimension(mWidth, MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //确定控件的大小
        mWidth = DisplayUtil.getWidthPixels(context) - dp2px(context, 60);
        // All drawing reads this height, so a draw before the first size change uses 0.
        mHeight = h;
    }

    public int dp2px(Context context, float dpVal) {
      // The pixel result is truncated toward zero by the int cast.
      return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }


    public void setWaters(int[] mWaters) {
        // Stores the caller's array as given, and the next onDraw reads from it.
        this.mWaters = mWaters;
    }

    private void initTime(){
        long nowtime = System.currentTimeMillis();
        timeString = new String[TIME_COUNT];
        for (int i = 0; i < TIME_COUNT; i++) {
            // Labels come from the clock once, at construction: a start at 14:05 gives 14:05,
            // 14:25 and so on up to 15:45.
            Date date = new Date(nowtime + (long) i * 20 * 60 * 1000);
            // Formats as 24-hour time in the device's default locale and time zone.
            final String dateStr = new SimpleDateFormat("HH:mm").format(date);
            timeString[i] = dateStr;
        }

    }
}
