/*
 * Draws a dashed arc with a sun icon that moves along it to show how far the day has gone between
 * sunrise and sunset. setSunTime or startAnimator first resets the view. calDurationBySunRiseSet
 * then turns the rise, set and current times into a state and a fraction of the arc, and
 * startAnimator runs a ValueAnimator over that fraction of the arc length. onDraw uses drawCount
 * phases: it first draws the bare arc, then records the sun's start point, then grows a filled
 * band behind the sun and adds the baseline and time labels. The sun position in mCurrentPosition
 * is read here but never assigned in this class; it is package-private.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.SunRise;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;
import com.pelvivel.jk.weather.modules.bean.SunSet;
import com.pelvivel.jk.weather.utils.AppTimeUtils;

public class SunRiseSetView extends View {
    private Bitmap mSunBitmap;
    private Paint mPaint;

    private int mWidth;
    private int mHight;

    private long mAnimDuration = 1000;

    /**
     * Fraction of the arc length the animation covers, from 0.01 up to 1; it also scales the
     * animation duration.
     */
    private float mAnimProportion = 0;
    /**
     * 0 means no usable times (startAnimator then only invalidates), 1 a partial run and 2 the
     * full arc; reset puts it back to 0.
     */
    private int mAnimState = 0;//动画类型

    private float mCircleRadius;

    private int mBitmapW;
    private int mBitmapH;
    private int circleStrokeColor;
    private float circleStrokeWidth;
    private int circleStartAngle;
    private int circleSweepAngle;

    /**
     * Duration in milliseconds for the whole arc; a partial run lasts totalAnimDuration times
     * mAnimProportion.
     */
    private long totalAnimDuration;

    /**
     * Measures the arc path. It is rebuilt on every onDraw, and startAnimator builds it if no draw
     * has happened yet.
     */
    PathMeasure pathMeasure;
    /**
     * Current sun centre, in coordinates after the top-padding shift; this class only reads it.
     */
    float[] mCurrentPosition = new float[2];

    /**
     * Collects one quadrilateral per frame from the previous sun point to the current one, so the
     * filled band grows with the sun until reset clears it.
     */
    private Path linePath;
    /**
     * Sun position at the previous frame; it is the left edge of the next quadrilateral.
     */
    private float[] lastPathPosition=new float[2];
    private float[] leftPointPosition=new float[2];//底部水平线起点坐标，也用于绘制日出日落时间文字

    private int paddingTop;

    /**
     * Counts onDraw calls since reset and picks the phase: 0 draws the arc only, 1 draws the arc
     * plus sun and records the start point, 2 and later draw the full picture.
     */
    private int drawCount = 0;

    private float horizontalLineLength;
    private Paint horizontalLinePaint;
    private Paint sunTimeTextPaint;
    private Paint colorPaint;

    private String[] timeString;

    public SunRiseSetView(Context context) {
        this(context, null);
    }

    public SunRiseSetView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SunRiseSetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources resources = context.getResources();

        // Attributes are read by index, so indexes 0 to 5 must match the order of the
        // CustomSunRiseSetView styleable; each one falls back to a resource default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSunRiseSetView, defStyleAttr, 0);
        circleStrokeColor = typedArray.getColor(3, resources.getColor(R.color.white));
        circleStrokeWidth = typedArray.getDimension(4, resources.getDimension(R.dimen.srs_default_circle_stroke_width));
        circleStartAngle = typedArray.getInteger(2, resources.getInteger(R.integer.srs_default_circle_start_angle));
        circleSweepAngle = typedArray.getInteger(5, resources.getInteger(R.integer.srs_default_circle_sweep_angle));
        mCircleRadius = typedArray.getDimension(1, resources.getDimension(R.dimen.srs_default_circle_radius));
        totalAnimDuration = typedArray.getInteger(0, resources.getInteger(R.integer.srs_default_anim_total_duration));
        typedArray.recycle();

        init(context);
    }

    private void init(Context context) {
        mSunBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.day_sun_rise_set_icon);
        linePath = new Path();

        initPaint(context);
        initSunTimeTextPaint(context);
        initHorizontalLinePaint(context);
        initColorPaint(context);
        initTime();
    }

    private void initColorPaint(Context context) {
        colorPaint =new Paint();
        colorPaint.setColor(Color.parseColor("#17ffffff"));
        colorPaint.setStyle(Paint.Style.FILL);
        colorPaint.setAntiAlias(true);
        colorPaint.setStrokeWidth(1);
    }

    private void initHorizontalLinePaint(Context context) {
        horizontalLinePaint =new Paint();
        horizontalLinePaint.setColor(Color.parseColor("#1affffff"));
        horizontalLinePaint.setStyle(Paint.Style.STROKE);
        horizontalLinePaint.setAntiAlias(true);
        horizontalLinePaint.setStrokeWidth(1);
    }

    private void initPaint(Context context) {
        mPaint = new Paint();
        mPaint.setColor(circleStrokeColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        // Dashes 4px on and 4px off give the arc its dotted look.
        PathEffect pathEffect = new DashPathEffect(new float[]{4, 4}, 0);
        mPaint.setPathEffect(pathEffect);
        mPaint.setStrokeWidth(circleStrokeWidth);
    }

    private void initSunTimeTextPaint(Context context) {
        sunTimeTextPaint =new Paint();
        sunTimeTextPaint.setColor(Color.parseColor("#ffffffff"));
        sunTimeTextPaint.setAntiAlias(true);
        sunTimeTextPaint.setTextSize(dp2px(context,14));
    }


    public int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private void initTime() {
        timeString = new String[2];//默认显示太阳升落两个时间
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHight = h;
        // Half the bitmap size; drawing at the sun point minus these values centres the icon on
        // the arc.
        mBitmapW = mSunBitmap.getWidth() / 2;
        mBitmapH = mSunBitmap.getHeight() / 2;
        paddingTop = getPaddingTop();
        // The baseline length is a fixed multiple of the radius, for example 173.2px for a 100px
        // radius, whatever the arc angles are.
        horizontalLineLength=mCircleRadius*1.732f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the top padding moves the drawing; arc and sun coordinates are relative to this
        // shifted origin.
        canvas.translate(0, paddingTop);
        Path canvasPath = new Path();
        // The arc's bounding square sits at the origin with a side of twice the radius; start and
        // sweep angles are Canvas degrees, clockwise from the positive x axis.
        RectF rectF = new RectF(0, 0, mCircleRadius * 2, mCircleRadius * 2);
        canvasPath.arcTo(rectF, circleStartAngle, circleSweepAngle);

        pathMeasure=new PathMeasure(canvasPath,false);

        switch (drawCount){
            case 0:
                canvas.drawPath(canvasPath, mPaint);
                break;
            case 1://记录起点，作为底部水平线的左端
                // This relies on mCurrentPosition already holding the start point when the second
                // draw after reset happens.
                leftPointPosition[0]=mCurrentPosition[0];
                leftPointPosition[1]=mCurrentPosition[1];
                canvas.drawPath(canvasPath, mPaint);
                canvas.drawBitmap(mSunBitmap, mCurrentPosition[0] - mBitmapW, mCurrentPosition[1] - mBitmapH, null);

                // Seeds the previous point so that the first quadrilateral in later frames starts
                // at the sun's start.
                lastPathPosition[0]=mCurrentPosition[0];
                lastPathPosition[1]=mCurrentPosition[1];
                break;
            default:
                Path horizontalLinePath=new Path();
                horizontalLinePath.moveTo(leftPointPosition[0],leftPointPosition[1]);
                horizontalLinePath.lineTo(leftPointPosition[0]+horizontalLineLength,leftPointPosition[1]);
                canvas.drawPath(horizontalLinePath,horizontalLinePaint);

                drawSunRiseSetTimeText(canvas);

                // Adds a quadrilateral: previous sun point, current sun point, then straight to
                // the line y = mCircleRadius / 2 and back, which is y = 50 for a radius of 100.
                // Earlier segments stay in linePath, so the whole band is filled again each frame.
                linePath.moveTo(lastPathPosition[0],lastPathPosition[1]);
                linePath.lineTo(mCurrentPosition[0],mCurrentPosition[1]);
                linePath.lineTo(mCurrentPosition[0],mCircleRadius/2);
                linePath.lineTo(lastPathPosition[0],mCircleRadius/2);
                linePath.close();

                // The fill goes first so that the arc and sun are drawn on top of the translucent
                // band.
                canvas.drawPath(linePath,colorPaint);
                canvas.drawPath(canvasPath, mPaint);
                canvas.drawBitmap(mSunBitmap, mCurrentPosition[0] - mBitmapW, mCurrentPosition[1] - mBitmapH, null);

                lastPathPosition[0]=mCurrentPosition[0];
                lastPathPosition[1]=mCurrentPosition[1];
                break;
        }
        // Incremented on every draw, including redraws the animator did not cause, so phases
        // advance per frame and not per animation step.
        drawCount++;
    }

    private void drawSunRiseSetTimeText(Canvas canvas) {
        if (timeString==null){
            return;
        }
        for (int i=0;i<timeString.length;i++){
            Rect bounds = new Rect();
            String time = timeString[i];
            // Empty slots, such as those left by reset, are skipped.
            if (TextUtils.isEmpty(time)){
                continue;
            }
            sunTimeTextPaint.getTextBounds(time,0,time.length(),bounds);
            float width= bounds.width();
            float hight=bounds.height();
            // The first label is left-aligned at the baseline start and the last is right-aligned
            // at the baseline end, both one text height plus 7dp below the baseline; any middle
            // entries are not drawn.
            if (i==0){
                canvas.drawText(time,leftPointPosition[0],leftPointPosition[1]+hight+dp2px(getContext(),7),sunTimeTextPaint);
            }else if (i==timeString.length-1){
                canvas.drawText(time,leftPointPosition[0]+horizontalLineLength-width,leftPointPosition[1]+hight+dp2px(getContext(),7),sunTimeTextPaint);
            }
        }
    }

    /**
     * Clears the drawing phase, the filled path and the time labels.
     */
    public void reset() {
        drawCount = 0;
        linePath.reset();
        mAnimState = 0;
        for (int i=0;i<timeString.length;i++){
            timeString[i]=null;
        }
    }

    /**
     * Draws today's arc for the rise and set times given as "HH:mm".
     */
    public void setSunTime(String sunrise, String sunset) {
        // Stamps the current date, so the date comparison in calDurationBySunRiseSet sees today.
        SunRiseSet sunRiseSet = new SunRiseSet();
        sunRiseSet.setDate(AppTimeUtils.getCurrentDate());
        sunRiseSet.sunrise = new SunRise();
        sunRiseSet.sunrise.setTime(sunrise);
        sunRiseSet.sunset = new SunSet();
        sunRiseSet.sunset.setTime(sunset);
        startAnimator(sunRiseSet);
    }

    public void startAnimator(final SunRiseSet sunRiseSet) {
        // Locks on the view so that reset and the state calculation of two calls do not
        // interleave; the animator itself runs after the lock is released.
        synchronized (this) {
            reset();
            calDurationBySunRiseSet(sunRiseSet);
            // State 0 means the times could not be used; invalidate then redraws only the bare
            // arc, because drawCount was reset.
            if (mAnimState == 0) {
                LogUtils.w("devmAnimState:" + mAnimState);
                invalidate();
                return;
            }
            // Before the first onDraw there is no PathMeasure, so the same arc is built here to
            // get its length.
            if (pathMeasure==null){
                LogUtils.w("devpathMeasure:" + pathMeasure);
                Path path=new Path();
                path.arcTo(new RectF(0, 0, mCircleRadius * 2, mCircleRadius * 2), circleStartAngle, circleSweepAngle);
                pathMeasure = new PathMeasure(path,false);

            }
            // Animates a distance along the arc; for example, a 300px arc with proportion 0.5 runs
            // from 0 to 150px over half of totalAnimDuration.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength()*mAnimProportion);
            valueAnimator.setDuration((long) (totalAnimDuration *mAnimProportion));
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(new SunRiseSetViewAnimatorUpdateListener(this));
            valueAnimator.start();
        }
    }

    public void calDurationBySunRiseSet(SunRiseSet sunRiseSet) {
        // A null argument or any early return leaves mAnimState at the 0 set by reset, so
        // startAnimator skips the animation.
        if (sunRiseSet==null){
            return;
        }
        String date = AppTimeUtils.formatDate(sunRiseSet.getDate());
        SunRise sunRise = sunRiseSet.getSunRise();
        SunSet sunSet = sunRiseSet.getSunSet();
        String currTime = AppTimeUtils.getCurrentYYYYMMDDHHMM();
        // Both strings must be longer than ten characters, because their first ten characters are
        // compared.
        if (sunRise == null || sunSet == null
                || TextUtils.isEmpty(date) || date.length()<=10
                || TextUtils.isEmpty(currTime) || currTime.length()<=10) {
            return;
        }
        String timeRise = sunRise.getTime();
        // Labels put a prefix before the raw times, for example 日出06:00 and 日落18:00.
        timeString[0]="日出"+timeRise;
        String timeSet = sunSet.getTime();
        timeString[1]="日落"+timeSet;
        date = date.substring(0, 10);
        String currDate = currTime.substring(0, 10);
        // Both times are placed on the current day, whatever date the SunRiseSet carries.
        timeRise = currDate+" "+timeRise;
        timeSet = currDate+" "+timeSet;
        // Any result other than -1, 0 or 1 sets no state, so no animation runs.
        int result = AppTimeUtils.judgeYYYYMMDD(currDate, date);
        switch (result){
            case -1:
                // The -1 case shows the full arc, while the 1 case shows only the smallest step of
                // 0.01.
                mAnimState=2;
                mAnimProportion=1;
                mAnimDuration =totalAnimDuration;
                break;
            case 0:
                if (TextUtils.isEmpty(currDate)){
                    return;
                }
                if (TextUtils.isEmpty(timeRise)){
                    return;
                }
                if (TextUtils.isEmpty(timeSet)){
                    return;
                }
                // When judgeYYYYMMDDHHMMbefore(timeSet, timeRise) is false, the two times are
                // swapped, so the pair is in one fixed order before the differences are taken.
                if (!AppTimeUtils.judgeYYYYMMDDHHMMbefore(timeSet,timeRise)){
                    String time=timeRise;
                    timeRise=timeSet;
                    timeSet=time;
                }
                // If getTimeDiffMinute returns its first argument minus its second in minutes,
                // then rise 06:00, set 18:00 and now 12:00 give a span of 720, an elapsed part of
                // 360 and a proportion of 0.5.
                long riseSetDuration=AppTimeUtils.getTimeDiffMinute(timeSet,timeRise);
                long remRiseDuration=AppTimeUtils.getTimeDiffMinute(timeSet,currTime);
                long remCurrDuration=AppTimeUtils.getTimeDiffMinute(currTime,timeRise);
                // Before sunrise the sun stays at the arc start (0.01); after sunset it covers the
                // whole arc; in between, the fraction is elapsed minutes over total minutes.
                if (remCurrDuration<=0){
                    mAnimState=1;
                    mAnimProportion=0.01f;
                }else if (remRiseDuration<=0){
                    mAnimState=2;
                    mAnimProportion=1;
                    mAnimDuration =totalAnimDuration;

                }else{
                    mAnimState=1;
                    mAnimProportion=remCurrDuration*1f/riseSetDuration;
                }
                break;
            case 1:
                mAnimState=1;
                mAnimProportion=0.01f;
                break;
        }
    }
}
