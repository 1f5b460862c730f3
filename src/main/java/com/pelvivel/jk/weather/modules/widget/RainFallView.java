/*
 * Draws a rainfall chart: horizontal guide lines, time labels along the bottom and a blue curve of
 * per-step rain amounts with a gradient fill under it. setWaters stores the amounts, onSizeChanged
 * derives the pixel scale, and onDraw rebuilds the points from both on every pass. Data runs from
 * mWaters through initPoint into mPoints, which drawCurveLine joins into Bezier segments. Time
 * labels are fixed once at construction from the clock then.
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

import com.pelvivel.jk.weather.utils.DisplayUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class RainFallView extends View {
    private static final int STEPS = 12;
    private static final String TAG = "RainFallView";

    private Context context;
    //横轴最大刻度值
    private int XAxisMaxValue = 120;

    //高
    private int mHeight;
    //宽
    private int mWidth;

    private int mXAxisMaxValue; //横坐标最大值

    private int mYAxisMaxValue; //纵坐标最大值

    private Rect mXMaxTextRect, mYMaxTextRect; //记录最大值文本的范围

    private int mMaxTextWidth = 0; //记录最大文本宽度

    private int mMaxTextHeight = 0; //字符串高度


    private String[] timeString;


    /**
     * Rain amounts, one per horizontal step; index i maps to x = mWidth * i / 120.
     */
    private int[] mWaters = null;

    private final int TIME_COUNT = 6;
    private int MAX_RAINFALL = 72;
    private int RAIN_LINES = 4;
    private String[] rainFalls = {"小雨", "中雨", "大雨"};

    private int MIN_RAINFALL = 0;
    private int yAxisSpace = XAxisMaxValue;
    private int xAxisSpace = 200;
    private int mKeduWidth = 20;//刻度间隔px
    private int yIncreaseValue;
    private float keduTextSize = 20;
    private int textPadinng = 10;
    private Paint linePaint, rainTextPaint, timeTextPaint, waterPaint;
    private float timeTextHeight;
    private float timeTextMarginTopHeight;
    /**
     * Pixels per rain unit, set in onSizeChanged; 72 units fill the height left above the time
     * labels.
     */
    float heightPer;
    float widthPer;
    private Paint colorPaint;
    /**
     * Y of the third guide line, set by drawLines and used as the top of the fill gradient, so
     * drawLines must run before drawCurveLine.
     */
    float zhongyuHeight;
    /**
     * Y of the zero-rain baseline; fills under the curve are closed down to it.
     */
    float XLineHeight;
    private boolean isCurve = true;
    List<Integer> points_x;
    List<Integer> points_y;

    private Point[] mPoints;


    public RainFallView(Context context) {
        this(context, null);
    }

    public RainFallView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RainFallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * The float pixel result is truncated toward zero by the int cast.
     */
    public int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


    /**
     * Joins every fifth point with a cubic curve and fills the area under it; with fewer than six
     * points nothing is drawn.
     */
    private void drawCurveLine(Canvas canvas) {
        if (mPoints == null || mPoints.length == 0) {
            return;
        }
        colorPaint = new Paint();
        colorPaint.setAntiAlias(true);
        colorPaint.setStyle(Paint.Style.FILL);
        // CLAMP keeps the full top color above zhongyuHeight and fades toward the baseline.
        LinearGradient lg = new LinearGradient(0, zhongyuHeight, 0, XLineHeight, Color.parseColor("#FF076EFA"), Color.parseColor("#0050A7FF"), Shader.TileMode.CLAMP);
        colorPaint.setShader(lg);
        int start = 0;
        // Points after the last multiple of five are skipped: with 8 points only 0 to 5 is drawn.
        while (start + 5 <= mPoints.length - 1) {
            Point p1 = mPoints[start];
            Point p2 = null;
            if (start + 5 >= mPoints.length) {
                p2 = mPoints[mPoints.length - 1];
            } else {
                p2 = mPoints[start + 5];
            }
            // Both control points sit at the horizontal midpoint, one at each end's height, so
            // each segment leaves and enters flat.
            int centerX = (p1.x + p2.x) / 2;
            Point p3 = new Point();
            Point p4 = new Point();
            //中间两个点的横坐标为两者横坐标的中间,y轴不变
            p3.y = p1.y;
            p3.x = centerX;
            p4.y = p2.y;
            p4.x = centerX;


            Path path = new Path();
            //创建起始点
            path.moveTo(p1.x, p1.y);
            //创建贝塞尔曲线
            path.cubicTo(p3.x, p3.y, p4.x, p4.y, p2.x, p2.y);


            // The copy keeps the stroke path open while the copy is closed into a fill region down
            // to the baseline.
            Path pathB = new Path(path);


            // Fill goes first so the stroke drawn next stays on top.
            pathB.lineTo(p2.x, p2.y);
            pathB.lineTo(p2.x, XLineHeight);
            pathB.lineTo(p1.x, XLineHeight);
            pathB.close();


            canvas.drawPath(pathB, colorPaint);
            canvas.drawPath(path, waterPaint);


            start = start + 5;

        }
    }

    /**
     * Fills a strip under each pair of neighbors; its control point is the midpoint, so each
     * segment is a straight line.
     */
    private void drawCurveLine2(Canvas canvas) {

        colorPaint = new Paint();
        colorPaint.setAntiAlias(true);
        colorPaint.setStyle(Paint.Style.FILL);
        LinearGradient lg = new LinearGradient(0, zhongyuHeight, 0, XLineHeight, Color.parseColor("#50A7FF"), Color.parseColor("#DFEEFF"), Shader.TileMode.CLAMP);
        colorPaint.setShader(lg);

        // Unlike drawCurveLine, this loop does not check mPoints for null.
        for (int i = 0; i < mPoints.length - 1; i++) {
            Point p1 = mPoints[i];
            Point p2 = mPoints[i + 1];
            if (p2 == null) {
                p2 = p1;
            }
            Point p3 = new Point();
            // Midpoint of the two ends, e.g. (0,100) and (10,50) give (5,75).
            p3.x = (p1.x + p2.x) / 2;
            p3.y = (p1.y + p2.y) / 2;


            Path pathB = new Path();

            pathB.moveTo(p1.x, p1.y);
            pathB.lineTo(p1.x, XLineHeight);
            pathB.lineTo(p2.x, XLineHeight);
            pathB.lineTo(p2.x, p2.y);
            pathB.close();
            canvas.drawPath(pathB, colorPaint);

            Path path = new Path();
            //创建起始点
            path.moveTo(p1.x, p1.y);
            //创建贝塞尔曲线
            path.quadTo(p3.x, p3.y, p2.x, p2.y);
            canvas.drawPath(path, waterPaint);

        }


    }


    private void drawLines(Canvas canvas) {
        // Y grows downward, so this first line is the baseline at 72 units; the others sit 18, 36
        // and 54 units above it.
        float firstLineHeight = MAX_RAINFALL * heightPer;

        canvas.drawLine(0, firstLineHeight, mWidth, firstLineHeight, linePaint);

        float secondLineHeight = (MAX_RAINFALL - 18) * heightPer;

        canvas.drawLine(0, secondLineHeight, mWidth, secondLineHeight, linePaint);

        float thirdLineHeight = (MAX_RAINFALL - 36) * heightPer;
        // Stored here for the fill gradient drawn later in the same onDraw.
        zhongyuHeight = thirdLineHeight;
        canvas.drawLine(0, thirdLineHeight, mWidth, thirdLineHeight, linePaint);

        float forthLineHeight = (MAX_RAINFALL - 54) * heightPer;

        canvas.drawLine(0, forthLineHeight, mWidth, forthLineHeight, linePaint);
    }


    private void drawRainAxisText(Canvas canvas) {
        if (rainFalls == null) {
            return;
        }
        int leftMargin = dp2px(context, 12);
        // Splits the full height into two bands per label; with 3 labels and height 300, segment
        // is 50 and baselines fall at 250, 150 and 50.
        float segment = mHeight * 1.0f / (rainFalls.length * 2);
        for (int i = 0; i < rainFalls.length; i++) {
            Rect heightBound = new Rect();
            String inch = rainFalls[i];
            rainTextPaint.getTextBounds(inch, 0, inch.length(), heightBound);
            float width = heightBound.width();
            float height = heightBound.height();
            if (i == 0) {
                // X is the margin plus the label's own width, so the left edge shifts with wider
                // text.
                canvas.drawText(rainFalls[i], leftMargin + width, mHeight - (i * 2 + 1) * segment, rainTextPaint);

            } else if (i == rainFalls.length - 1) {
                canvas.drawText(rainFalls[i], leftMargin + width, mHeight - (i * 2 + 1) * segment, rainTextPaint);
            } else {
                canvas.drawText(rainFalls[i], leftMargin + width, mHeight - (i * 2 + 1) * segment, rainTextPaint);

            }

        }
    }

    private void drawTimeAxisText(Canvas canvas) {
        if (timeString == null) {
            return;
        }
        for (int i = 0; i < timeString.length; i++) {
            Rect heightBound = new Rect();
            String inch = timeString[i];
            timeTextPaint.getTextBounds(inch, 0, inch.length(), heightBound);
            float width = heightBound.width();
            float height = heightBound.height();
            if (i == 0) {
                canvas.drawText(timeString[i], 0, mHeight - height / 2.0f, timeTextPaint);
            } else {
                // Label i starts at i/6 of the width; e.g. width 960 puts label 3 at 480.
                canvas.drawText(timeString[i], (mWidth * 1.0f * i) / timeString.length, mHeight - height / 2.0f, timeTextPaint);
            }
        }
    }

    private void init() {
        // Labels are built once here, so they show times from when the view was created.
        initTime();
        points_x=new LinkedList<>();
        points_y=new LinkedList<>();
        linePaint = new Paint();
        linePaint.setStrokeWidth(dp2px(context, 0.5f));
        linePaint.setColor(Color.parseColor("#F2F2F5"));
        linePaint.setAntiAlias(true);


        rainTextPaint = new Paint();
        rainTextPaint.setColor(Color.parseColor("#666666"));
        rainTextPaint.setAntiAlias(true);
        rainTextPaint.setTextSize(dp2px(context, 11));


        timeTextPaint = new Paint();
        timeTextPaint.setColor(Color.parseColor("#ABAEB3"));
        timeTextPaint.setAntiAlias(true);
        timeTextPaint.setTextSize(dp2px(context, 12));


        waterPaint = new Paint();
        waterPaint.setColor(Color.parseColor("#3389FF"));
        waterPaint.setAntiAlias(true);
        waterPaint.setStyle(Paint.Style.STROKE);
        waterPaint.setStrokeWidth(dp2px(context, 1f));


        Rect rect = new Rect();

        // Height of this sample text at 12dp sets the space reserved under the chart for time
        // labels.
        timeTextPaint.getTextBounds("现在", 0, "现在".length(), rect);
        timeTextHeight = rect.height();
        timeTextMarginTopHeight = dp2px(context, 9);

    }

    private Point[] initPoint() {
        if (mWaters == null) {
            return null;
        }

        Point[] points = new Point[mWaters.length];
        for (int i = 0; i < mWaters.length; i++) {
            int water = mWaters[i];
            // Only values above 72 are clamped; 100 is drawn as 72, at the top.
            if (water > MAX_RAINFALL) {
                water = MAX_RAINFALL;
            }
            // Rain 0 maps to the baseline, 72 to y 0; e.g. heightPer 3.5 and rain 18 give
            // (72-18)*3.5 = 189.
            int yLength = (int) ((MAX_RAINFALL - water) * heightPer);

            // The int cast applies before dividing by 120, so the division truncates: width 960
            // and i 61 give 58560/120 = 488.
            int xLength = (int) (mWidth * 1.0f * i) / XAxisMaxValue;

            Point point = new Point(xLength, yLength);
            points[i] = point;
        }

        return points;

    }


    /**
     * Only the reference is stored; points are rebuilt from it on the next onDraw.
     */
    public void setWaters(int[] waters) {
        mWaters = waters;
    }

    private void initTime() {
        long startTime = System.currentTimeMillis();
        timeString = new String[TIME_COUNT];
        for (int i = 0; i < TIME_COUNT; i++) {
            // Six labels, 20 minutes apart, from now to now plus 100 minutes.
            Date date = new Date(startTime + 20 * i * 60 * 1000);
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
            String dateString = formatter.format(date);
            timeString[i] = dateString;
        }

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Lines are drawn before the curve so the curve covers them, and so that zhongyuHeight is
        // set first.
        drawTimeAxisText(canvas);
        drawLines(canvas);
        // Rebuilt each pass so new data or a new size is picked up.
        mPoints = initPoint();
        drawCurveLine(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width always comes from the screen width minus 65dp, whatever the parent offers. The
        // height is the size the parent's spec offers.
        mWidth = DisplayUtil.getWidthPixels(context) - dp2px(context, 65);
        setMeasuredDimension(mWidth, MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Same width rule as onMeasure, so the width does not depend on w.
        mWidth = DisplayUtil.getWidthPixels(context) - dp2px(context, 65);
        mHeight = h;
        // Integer division: 960 / 120 gives 8 and remainders are dropped.
        widthPer = mWidth / XAxisMaxValue;
        // Example: h 300, label height 16 and margin 27 give (300-16-27)/72, about 3.57.
        heightPer = (mHeight - timeTextHeight - timeTextMarginTopHeight) / MAX_RAINFALL;
        // Equals the height left above the labels, 257 in that example.
        XLineHeight = MAX_RAINFALL * heightPer;

        Log.d(TAG, "onSizeChanged()->mWidth:" + mWidth + ",mHeight:" + mHeight);

    }


}
