/*
 * Draws a circular gauge for an air-quality value: a fixed 270° background track, radial tick
 * marks, a rounded progress arc coloured by WeatherUtils for the value, the value as a number in
 * the centre, and a WeatherUtils label below it. The constructor reads the attributes and then
 * builds the paints from them, so initAttrs must run before initPaint. onSizeChanged works out the
 * arc rectangle, the text baselines and the tick radii that every draw method reads. setValue maps
 * the value to a fraction of the sweep and starts a ValueAnimator from the current mPercent to
 * that fraction, with an ArcAnimationListener attached to its updates.
 */
package com.pelvivel.jk.weather.modules.widget.chart;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;

/**
 * CircleProgressBar
 */
public class CircleScaleProgressView extends View {
    private static final String TAG = "CircleScaleProgressView";
    /**
     * 底部弧和进度弧
     */
    private Paint mBgArcPaint, mArcPaint;
    /**
     * Half the view width, set in onSizeChanged; drawLine uses it as the centre coordinate of the
     * tick marks.
     */
    private int mArcCenterX;
    /**
     * 文字
     */
    private TextPaint mHintPaint, mValuePaint, mUnitPaint;
    private boolean antiAlias;       //抗锯齿
    private float mStartAngle;             //起始角度
    private float mSweepAngle;             //绘制角度
    private float mRadius;                 //大圆半径
    private RectF mRectF;
    private Point mCenterPoint;            // 圆心坐标
    /**
     * Baseline y positions for the centre number, the hint and the label, all computed in
     * onSizeChanged from the centre and the radius.
     */
    private float mValueOffset;
    private float mHintOffset;
    private float mUnitOffset;             //文字偏移

    private float mExternalDottedLineRadius;      //外部卡表刻度线距离中心的半径
    private float mInsideDottedLineRadius;        //内部卡表刻度线距离中心的半径
    private int mDottedLineCount = 8;   //刻度线的数量
    private int mLineDistance = 10;     //外部 虚线距离进度浮层的边距
    private float mDottedLineWidth = 10.0f;    //刻度线宽度(高度)
    private float bottomBgArcWidth;         //底部扫描弧的距离
    /**
     * Pattern such as "%.0f" built by getPrecisionFormat from mPrecision; drawText formats aqi
     * with it.
     */
    private String mPrecisionFormat;       //精度
    /**
     * 画笔相关
     */
    private float mArcWidth;               //绘制弧线宽度
    private float mBgArcWidth;             //底部圆弧宽度
    private float mTextOffsetPercentInRadius;//文字偏移量占大圆半径百分比
    private int mBgArcColor;               //底部圆弧颜色
    private int mArcColor;                 //绘制弧线颜色
    private int mHintColor;                //提示语颜色
    private int mValueColor;               //数值颜色,即中间数字的颜色
    private int mUnitColor;                //单位颜色
    private int mDefaultSize;              //默认尺寸
    private int mPrecision;                //精度 格式化AQI保留的小数位

    private ValueAnimator mAnimator;        //属性动画
    private Context mContext;
    /**
     * 属性默认设置
     */
    private long mAnimTime;                                   //动画时长
    private CharSequence mHint, mUnit;                        //提示语、单位

    /**
     * Package-visible fields; mPercent is the fraction of mSweepAngle that drawArc draws, and
     * setValue and reset use it as the start of each new animation.
     */
    float mValue, mMaxValue, mPercent;                          //数值、最大数值、百分比
    /**
     * Raw value last passed to setValue, kept from before the clamp to mMaxValue; it drives the
     * centre number, the label and the arc colour.
     */
    private double aqi;

    /**
     * This constructor runs init() without an AttributeSet, so every attribute takes its default.
     */
    public CircleScaleProgressView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Inflation constructor: attributes set in the layout XML replace the defaults listed in
     * initAttrs.
     */
    public CircleScaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Builds a String.format pattern with the given number of decimals: precision 0 gives "%.0f",
     * so 57.6 prints as 58, and precision 2 gives "%.2f".
     */
    public static String getPrecisionFormat(int precision) {
        return "%." + precision + "f";
    }

    /**
     * 绘制进度圆弧
     *
     * @param canvas 画布
     */
    private void drawArc(Canvas canvas) {
        canvas.save();
        // Rotating by mStartAngle lets the arc itself start at angle 0; with the default 270 the
        // progress begins at the top, because Canvas angles run clockwise from 3 o'clock.
        canvas.rotate(mStartAngle, mCenterPoint.x, mCenterPoint.y);
        // The colour is looked up from aqi on every draw, so it replaces the mArcColor set in
        // onSizeChanged.
        mArcPaint.setColor(mContext.getResources().getColor(WeatherUtils.getColorAqi(aqi)));
        // Example: a sweep of 360 and an mPercent of 0.75 draw a 270° arc.
        float currentAngle = mSweepAngle * mPercent;
        canvas.drawArc(mRectF, 0, currentAngle, false, mArcPaint);
        canvas.restore();
    }

    /**
     * 绘制底部圆弧
     *
     * @param canvas 画布
     */
    private void drawBgArc(Canvas canvas) {
        canvas.save();
        //底部圆
        @SuppressLint("DrawAllocation") Paint arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(mBgArcColor);
        arcPaint.setAntiAlias(true);
        //设置画笔的图形宽度
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(mBgArcWidth);
        arcPaint.setAntiAlias(antiAlias);
        // Fixed start 135° and sweep 270°, running from bottom-left over the top to bottom-right,
        // whatever mStartAngle and mSweepAngle are; this leaves a 90° gap centred straight down.
        canvas.drawArc(mRectF, 135, 270, false, arcPaint);
        canvas.restore();
    }

    //刻度线
    private void drawLine(Canvas canvas) {
        canvas.save();
        // Angle between ticks in radians: with the default 8 ticks it is 45°, and index 0 points
        // straight up because x uses sin and y subtracts cos.
        float mDocolorDot = (float) (Math.PI * 2 / mDottedLineCount);
        for (int i = 0; i < mDottedLineCount; i++) {
            float rad = i * mDocolorDot;
            // With 8 ticks, index 4 sits at π, straight down, inside the gap of the background
            // arc; with any other count, index 4 lands somewhere else.
            if (i != 4) {
                // Each tick runs between mInsideDottedLineRadius and mExternalDottedLineRadius
                // minus mBgArcWidth minus 8 px; with the defaults traced in onSizeChanged these
                // are 142 and 134, an 8 px segment.
                canvas.drawLine(mArcCenterX + (float) Math.sin(rad) * mInsideDottedLineRadius, mArcCenterX - (float) Math.cos(rad) * mInsideDottedLineRadius
                        , mArcCenterX + (float) Math.sin(rad) * (mExternalDottedLineRadius - mBgArcWidth - 8), mArcCenterX - (float) Math.cos(rad) * (mExternalDottedLineRadius - mBgArcWidth - 8), mBgArcPaint);
            }
        }
        canvas.restore();

    }

    /**
     * 绘制文字
     *
     * @param canvas 画布
     */
    private void drawText(Canvas canvas) {
        // The number comes from aqi rather than the clamped value, so it can exceed mMaxValue.
        canvas.drawText(String.format(mPrecisionFormat, aqi), mCenterPoint.x, mValueOffset, mValuePaint);
        canvas.drawText(setWeatherAqi(), mCenterPoint.x, mUnitOffset, mUnitPaint);
    }

    /**
     * 获取baseline到y轴中心的距离，用于文字居中
     *
     * @param paint 画笔
     * @return 距离
     */
    private float getBaselineOffsetFromY(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Half of (ascent magnitude minus descent) moves a baseline so the glyphs straddle the
        // given y; for example, ascent -20 and descent 5 give 7.5.
        return (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
    }

    /**
     * 初始化
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // Fallback size for wrap_content or unspecified measure modes; see measureView.
        mDefaultSize = DisplayUtil.dp2px(mContext, 150f);  //默认大小
        mAnimator = new ValueAnimator();
        mRectF = new RectF();
        mCenterPoint = new Point();
        initAttrs(attrs);
        initPaint();
        // Starts the first animation from mPercent, still 0 here, to the fraction for the
        // attribute value; the default 50 maps to 50/300 ≈ 0.167.
        setValue(mValue);
    }

    /**
     * 自定义属性
     *
     * @param attrs 属性
     */
    private void initAttrs(AttributeSet attrs) {
        // Reads the CircleProgressBar styleable; when attrs is null, each getter below returns its
        // default.
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        antiAlias = ta.getBoolean(R.styleable.CircleProgressBar_antiAlias, true);
        mHint = ta.getString(R.styleable.CircleProgressBar_hint);
        mHintColor = ta.getColor(R.styleable.CircleProgressBar_hint_color, Color.WHITE);
        mHintSize = ta.getDimension(R.styleable.CircleProgressBar_hint_size, 15);
        // The default range is 0 to 500, matching the top break point in setValue.
        mValue = ta.getFloat(R.styleable.CircleProgressBar_value, 50);
        mMaxValue = ta.getFloat(R.styleable.CircleProgressBar_max_value, 500);
        mPrecision = ta.getInt(R.styleable.CircleProgressBar_precision, 0);
        mPrecisionFormat = getPrecisionFormat(mPrecision);
        mValueColor = ta.getColor(R.styleable.CircleProgressBar_value_color, Color.WHITE);
        mValueSize = ta.getDimension(R.styleable.CircleProgressBar_value_size, 15);
        mUnit = ta.getString(R.styleable.CircleProgressBar_unit);
        mUnitColor = ta.getColor(R.styleable.CircleProgressBar_unit_color, Color.WHITE);
        mUnitSize = ta.getDimension(R.styleable.CircleProgressBar_unit_size, 10);
        mArcWidth = ta.getDimension(R.styleable.CircleProgressBar_arc_width, 15);
        mStartAngle = ta.getFloat(R.styleable.CircleProgressBar_start_angle, 270);
        mSweepAngle = ta.getFloat(R.styleable.CircleProgressBar_sweep_angle, 360);
        mBgArcColor = ta.getColor(R.styleable.CircleProgressBar_bg_arc_color, Color.WHITE);
        mArcColor = ta.getColor(R.styleable.CircleProgressBar_arc_color, Color.RED);
        mBgArcWidth = ta.getDimension(R.styleable.CircleProgressBar_bg_arc_width, 10);
        mTextOffsetPercentInRadius = ta.getFloat(R.styleable.CircleProgressBar_text_offset_percent_in_radius, 0.33f);
        mAnimTime = ta.getInt(R.styleable.CircleProgressBar_anim_time, 1000);
        // Tick count, distance and width fall back to the field initialisers above when the
        // attributes are absent.
        mDottedLineCount = ta.getInteger(R.styleable.CircleProgressBar_dotted_line_count, mDottedLineCount);
        mLineDistance = ta.getInteger(R.styleable.CircleProgressBar_line_distance, mLineDistance);
        mDottedLineWidth = ta.getDimension(R.styleable.CircleProgressBar_dotted_line_width, mDottedLineWidth);
        bottomBgArcWidth = ta.getDimension(14, 2);
        // Recycling must follow the last read from ta.
        ta.recycle();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        CommonUtils.look("Tag=" + TAG);
        mHintPaint = new TextPaint();
        mHintPaint.setAntiAlias(antiAlias);
        mHintPaint.setTextSize(mHintSize);
        mHintPaint.setColor(mHintColor);
        mHintPaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint = new TextPaint();
        mValuePaint.setAntiAlias(antiAlias);
        mValuePaint.setTextSize(mValueSize);
        mValuePaint.setColor(mValueColor);
        mValuePaint.setTypeface(Typeface.DEFAULT);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mUnitPaint = new TextPaint();
        mUnitPaint.setAntiAlias(antiAlias);
        mUnitPaint.setTextSize(mUnitSize);
        mUnitPaint.setColor(Color.parseColor("#99FFFFFF"));
        mUnitPaint.setTextAlign(Paint.Align.CENTER);
        mArcPaint = new Paint();
        mArcPaint.setAntiAlias(antiAlias);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mArcWidth);
        // The round cap rounds both ends of the progress arc.
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgArcPaint = new Paint();
        mBgArcPaint.setAntiAlias(antiAlias);
        mBgArcPaint.setColor(mBgArcColor);
        mBgArcPaint.setStyle(Paint.Style.STROKE);
        mBgArcPaint.setStrokeWidth(mBgArcWidth);
        mBgArcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Text sizes read in initAttrs and applied to the text paints in initPaint, which is why
     * initAttrs runs first.
     */
    private float mValueSize;
    private float mUnitSize;
    private float mHintSize;

    /**
     * 测量
     *
     * @param measureSpec  MeasureSpec
     * @param defaultValue 默认值
     * @return 测量后大小
     */
    private static int measureView(int measureSpec, int defaultValue) {
        // EXACTLY takes the offered size, AT_MOST caps the default at the offered size, and
        // UNSPECIFIED uses the default; for example, a 300 px default under AT_MOST 200 gives 200.
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int result;
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultValue, size);
        } else {
            result = defaultValue;
        }
        return result;
    }

    /**
     * 开启动画
     *
     * @param s 开始值
     * @param e 结束值
     * @param d 时长
     */
    private void startAnimator(float s, float e, long d) {
        // Each call builds a new animator from s to e and stores it in mAnimator; the
        // ArcAnimationListener is handed this view for every update.
        mAnimator = ValueAnimator.ofFloat(s, e);
        mAnimator.setDuration(d);
        mAnimator.addUpdateListener(new ArcAnimationListener(this));
        mAnimator.start();
    }

    public long getAnimTime() {
        return mAnimTime;
    }

    public CharSequence getHint() {
        return mHint;
    }

    public float getMaxValue() {
        return mMaxValue;
    }

    public int getPrecision() {
        return mPrecision;
    }

    public CharSequence getUnit() {
        return mUnit;
    }

    public float getValue() {
        return mValue;
    }

    public boolean isAntiAlias() {
        return antiAlias;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order sets the stacking: the background track first, then the number and label, then
        // the ticks, and the progress arc last so it sits over the track.
        drawBgArc(canvas);
        drawText(canvas);
        drawLine(canvas);
        drawArc(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width and height are measured separately; onSizeChanged fits the gauge to the smaller
        // padded side.
        int width = measureView(widthMeasureSpec, mDefaultSize);
        int height = measureView(heightMeasureSpec, mDefaultSize);
        setMeasuredDimension(width, height);
    }

    /** 初始化一些弧线位置，文字的位置 */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mArcCenterX = (int) (w / 2F);  //中心点
        Log.d(TAG, "onSizeChanged: w = " + w + "; h = " + h + "; oldw = " + oldw + "; oldh = " + oldh);
        // Room for the thicker of the two strokes is kept on each side so neither stroke is cut
        // off at the edge.
        float max = Math.max(mArcWidth, mBgArcWidth);
        // Half the smaller padded side less two stroke widths, in integer arithmetic; for example,
        // 300x300 with no padding and max 15 gives min(270, 270) / 2 = 135.
        mRadius = (Math.min(w - getPaddingLeft() - getPaddingRight() - ((int) max) * 2,    //最大圆弧的半径
                h - getPaddingTop() - getPaddingBottom() - ((int) max) * 2) / 2);
        mCenterPoint.x = w / 2;
        mCenterPoint.y = h / 2;
        // The rectangle reaches half a stroke beyond mRadius; with the numbers above it spans 7.5
        // to 292.5, a width of 285.
        mRectF.left = mCenterPoint.x - mRadius - max / 2;   //左上角x
        mRectF.top = mCenterPoint.y - mRadius - max / 2;          //左上角y
        mRectF.right = mCenterPoint.x + mRadius + max / 2;  //右下角x
        mRectF.bottom = mCenterPoint.y + mRadius + max / 2;//右下角y
        //参考基准线居中的位置
        mValueOffset = mCenterPoint.y + getBaselineOffsetFromY(mValuePaint) - 15;
        // The hint and the label sit mTextOffsetPercentInRadius of the radius above and below the
        // centre; the default 0.33 with radius 135 puts them about 44.6 px away.
        mHintOffset = mCenterPoint.y - mRadius * mTextOffsetPercentInRadius + getBaselineOffsetFromY(mHintPaint);
        mUnitOffset = mCenterPoint.y + mRadius * mTextOffsetPercentInRadius + getBaselineOffsetFromY(mUnitPaint);
        mArcPaint.setColor(mArcColor);//内部圆弧颜色
        //外部刻度线的半径
        mExternalDottedLineRadius = (int) (mRectF.width() / 2) + mLineDistance;
        CommonUtils.look("mDottedLineWidth=" + mDottedLineWidth);
        mInsideDottedLineRadius = mExternalDottedLineRadius - mDottedLineWidth;
    }

    /** 重置 */
    public void reset() {
        // Animates from the current fraction back to 0 over a fixed 1000 ms rather than mAnimTime.
        startAnimator(mPercent, 0, 1000);
    }

    /**
     * Affects only animations started by later setValue calls.
     */
    public void setAnimTime(long aninTime) {
        this.mAnimTime = aninTime;
    }

    /** 设置提示 */
    public void setHint(CharSequence hint) {
        this.mHint = hint;
    }

    /** 设置最大值 */
    public void setMaxValue(float maxValue) {
        // Only stored here; it takes part in the clamp at the next setValue, and the break points
        // at 200, 300 and 500 do not move with it.
        this.mMaxValue = maxValue;
    }

    /** 设置精度 */
    public void setPrecision(int precision) {
        // The new pattern takes effect the next time the view draws.
        this.mPrecision = precision;
        mPrecisionFormat = getPrecisionFormat(precision);
    }

    /** 设置单位 */
    public void setUnit(CharSequence unit) {
        this.mUnit = unit;
    }

    /** 设置数值 这种方式：ValueAnimator，就是通过动画去做的 */
    public void setValue(float value) {
        // aqi keeps the unclamped value for the text and colour; only the arc fraction uses the
        // clamped one.
        aqi = value;
        if (value > mMaxValue) {
            value = mMaxValue;
        }
        float start = mPercent;
        float end;
        // Piecewise mapping onto the arc: 0–200 covers 0 to 2/3, 200–300 covers 2/3 to 5/6, and
        // 300–500 covers 5/6 to 1, meeting at each break; exact 200, 300 and 500 are matched
        // within 0.001.
        if (Math.abs(value - 200) < 0.001) {
            end = 2 / 3f;
        } else if (Math.abs(value - 300) < 0.001) {
            end = 5 / 6f;
        } else if (Math.abs(value - 500) < 0.001 || value > 500) {
            end = 1f;
        } else if (200 < value && value < 300) {
            // For example, 250 gives 2/3 + 50/600 = 0.75.
            end = 2f / 3f + (value - 200) / 600;
        } else if (300 < value && value < 500) {
            // For example, 400 gives 5/6 + 100/1200 ≈ 0.917.
            end = 5f / 6f + (value - 300) / 1200;
        } else {
            // Values up to 200 are scaled by 300, so 100 gives 1/3; a negative value gives a
            // negative fraction.
            end = value / 300f;
        }

        LogUtils.d(TAG, "setValue()->end:" + end);
        // The animation starts from the current mPercent, not from 0.
        startAnimator(start, end, mAnimTime);
    }

    /**
     * Returns the WeatherUtils label for the unclamped aqi; drawText calls this on every draw.
     */
    public String setWeatherAqi() {
        return WeatherUtils.getCircleWeatherAqi(aqi);
    }
}
