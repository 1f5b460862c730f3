/*
 * Draws an air-quality gauge: a faint 270-degree track, seven labelled tick marks around it, a
 * coloured progress arc, and the reading with an icon and category text in the middle. setValue
 * maps a reading onto a 0 to 1 fraction through a piecewise scale and starts an animation from
 * mPercent toward it. onDraw then paints the track, the text, the ticks and the progress arc in
 * that order, so the progress arc lands on top. onSizeChanged fills mRectF, mCenterPoint, the text
 * offsets and the tick radii that every draw method reads. init runs initAttrs before setValue,
 * because the clamp limit and the animation time come from the attributes.
 */
package com.pelvivel.jk.weather.modules.widget.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.PointBean;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.G;
import com.pelvivel.jk.weather.utils.WeatherUtils;

/**
 * 空气质量详情的圆形刻度进度组件
 */
public class DetailCircleScaleProgressView extends View {
  private static final String TAG = "DetailCircleScaleProgressView";
  /**
   * Applied to the arc paint on each size change; drawArc can then replace it with an AQI colour
   * or clear it in favour of a gradient shader.
   */
  private int mArcColor;
  /**
   * Half the view width, set in onSizeChanged; drawLine uses it as both the x and the y of the
   * tick circle's centre, so the ticks sit around (w/2, w/2).
   */
  private int mArcCenterX;
  private Paint mArcPaint;
  private float mArcWidth;
  /** 窗口上下文 */
  private Context mContext;
  /** 背景圆弧颜色 */
  private int mBgArcColor;
  private float mBgArcWidth;
  private Paint mBgArcPaint;
  private float bottomBgArcWidth;
  /** 圆的外接矩形-用于画圆弧 */
  private RectF mRectF;
  /** 圆中心点 */
  private Point mCenterPoint;
  /** 视图的默认大小 */
  private int mDefaultSize;
  private CharSequence mHint;
  private int mHintColor;
  private float mHintSize;
  private TextPaint mHintPaint;
  private boolean antiAlias;
  /**
   * The raw reading passed to setValue before clamping; it drives the centre number, the icon, the
   * category text and the arc colour.
   */
  private double aqi;
  private float fubusize;
  /**
   * Text size for the tick numbers; keduSize is for the tick descriptions. Both read the same
   * attribute index and differ only in their defaults of 18sp and 14sp.
   */
  private float keduSize1;
  private float keduSize;
  /**
   * Paint for the small caption under the category text, drawn in white at alpha 60.
   */
  private Paint fabuPaint;
  /** 当前进度 */
  float mValue;
  /** 总进度 */
  float mMaxValue;
  /** 当前百分比 */
  float mPercent;
  /**
   * 圆半径
   */
  private float mRadius;
  /**
   * 圆弧起始角度
   */
  private float mStartAngle;
  /**
   * 圆弧经过的角度
   */
  private float mSweepAngle;
  /**
   * 值字体颜色
   */
  private int mValueColor;
  /**
   * 值字体size
   */
  private float mValueSize;
  /**
   * 单位
   */
  private CharSequence mUnit;
  /**
   * 单位字体颜色
   */
  private int mUnitColor;
  /**
   * 单位字体size
   */
  private float mUnitSize;
  /**
   * 值的字体画笔
   */
  private TextPaint mValuePaint;
  /**
   * 单位的字体画笔
   */
  private TextPaint mUnitPaint;
  /**
   * 小数点精度
   */
  private int mPrecision;
  /**
   * 小数点精度的格式化字符串
   */
  private String mPrecisionFormat;
  /**
   * 值的位置偏移量
   */
  private float mValueOffset;
  /**
   * 底部提示文字的位置偏移量
   */
  private float mHintOffset;
  /**
   * 底部单位文字的偏移量
   */
  private float mUnitOffset;
  /**
   * 文字的偏移占半径的比例
   */
  private float mTextOffsetPercentInRadius;
  /**
   * 动画时间
   */
  private long mAnimTime;
  /**
   * 属性动画
   */
  private ValueAnimator mAnimator;
  /**
   * 小圆点数量
   */
  private int mDottedLineCount = 8;
  /**
   * 刻度线与外接矩形之间的距离
   */
  private int mLineDistance = 10;
  /**
   * 外聚虚线半径
   */
  private float mExternalDottedLineRadius;
  /**
   * 内聚虚线半径
   */
  private float mInsideDottedLineRadius;
  /**
   * 小圆点宽度
   */
  private float mDottedLineWidth = 10;

  public DetailCircleScaleProgressView(Context context) {
    super(context);
    init(context, null);
  }

  public DetailCircleScaleProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  private void drawArc(Canvas canvas) {
    canvas.save();
    // Rotating by the start angle lets the arc be drawn from angle 0; with a start of 135 and a
    // sweep of 270 it lines up with the track from drawBgArc. The gradient coordinates below also
    // live in this rotated space.
    canvas.rotate(mStartAngle, mCenterPoint.x, mCenterPoint.y);
    LinearGradient linearGradient = null;
    // Level 0 uses one solid colour; levels 1 to 5 build a gradient from the worst category colour
    // down to the best, adding one colour per level, so level 5 has six stops.
    int gradientLevel = WeatherUtils.getGradientColorAqi(aqi);
    if (gradientLevel == 0) {
      mArcPaint.setShader(null);
      mArcPaint.setColor(mContext.getResources().getColor( WeatherUtils.getColorAqi(aqi)));
    } else if (gradientLevel == 1) {
      int[] colors = {getContext().getResources().getColor(R.color.liang), getContext().getResources().getColor(R.color.you)};
      // The gradient runs along a fixed horizontal line from x 100 to 600 pixels at y 850,
      // whatever the view size; CLAMP extends the end colours beyond it.
      linearGradient = new LinearGradient(100,850,600,850, colors, null, Shader.TileMode.CLAMP);
      mArcPaint.setShader(linearGradient);
    } else if (gradientLevel == 2) {
      int[] colors = {getContext().getResources().getColor(R.color.qingdu), getContext().getResources().getColor(R.color.liang), getContext().getResources().getColor(R.color.you)};
      linearGradient = new LinearGradient(100,850,600,850, colors, null, Shader.TileMode.CLAMP);
      mArcPaint.setShader(linearGradient);
    } else if (gradientLevel == 3) {
      int[] colors = {getContext().getResources().getColor(R.color.modeldu), getContext().getResources().getColor(R.color.qingdu), getContext().getResources().getColor(R.color.liang), getContext().getResources().getColor(R.color.you)};
      linearGradient = new LinearGradient(100,850,600,850, colors, null, Shader.TileMode.CLAMP);
      mArcPaint.setShader(linearGradient);
    } else if (gradientLevel == 4) {
      int[] colors = {getContext().getResources().getColor(R.color.zhongdu), getContext().getResources().getColor(R.color.modeldu), getContext().getResources().getColor(R.color.qingdu), getContext().getResources().getColor(R.color.liang), getContext().getResources().getColor(R.color.you)};
      linearGradient = new LinearGradient(100, 850, 600, 850, colors, null, Shader.TileMode.CLAMP);
      mArcPaint.setShader(linearGradient);
    } else if (gradientLevel == 5) {
      int[] colors = {getContext().getResources().getColor(R.color.yanzhongwuran), getContext().getResources().getColor(R.color.zhongdu), getContext().getResources().getColor(R.color.modeldu), getContext().getResources().getColor(R.color.qingdu), getContext().getResources().getColor(R.color.liang), getContext().getResources().getColor(R.color.you)};
      linearGradient = new LinearGradient(100,850,600,850, colors, null, Shader.TileMode.CLAMP);
      mArcPaint.setShader(linearGradient);
    } else {
      // For any other level linearGradient is still null, so the shader is cleared and the paint
      // keeps whatever colour it last had.
      mArcPaint.setShader(linearGradient);
    }

    Log.d(TAG,"drawArc->mSweepAngle:"+mSweepAngle+",mPercent:"+mPercent);
    // Example: with mSweepAngle 270 and mPercent 0.5 (a reading of 150) the arc covers 135 degrees
    // and ends at the top, where the 150 tick sits.
    canvas.drawArc(mRectF, 0, mSweepAngle * mPercent, false, mArcPaint);
    canvas.restore();
  }

  private void drawBgArc(Canvas canvas) {
    canvas.save();
    Paint bgArcPaint = new Paint();
    // An ARGB string, so the track is white at a low alpha.
    int trackColor = Color.parseColor("#12FFFFFF");
    bgArcPaint.setStyle(Paint.Style.STROKE);
    bgArcPaint.setColor(trackColor);
    bgArcPaint.setAntiAlias(true);//抗锯齿
    bgArcPaint.setStyle(Paint.Style.STROKE);
    bgArcPaint.setStrokeWidth(mBgArcWidth);//弧形线的宽度
    bgArcPaint.setStrokeCap(Paint.Cap.ROUND);//计帽为圆形的时候，在矩形的长度上要减少Stroke Width的长度，正好是和矩形的长度是重叠的
    bgArcPaint.setAntiAlias(antiAlias);
    // Android angles run clockwise from 3 o'clock, so starting at 135 and sweeping 270 leaves a
    // 90-degree gap centred on the bottom.
    canvas.drawArc(mRectF, 135, 270, false, bgArcPaint);
    canvas.restore();
  }

  private void drawLine(Canvas canvas) {
    canvas.save();
    // With the default 8 ticks each step is 45 degrees; angle 0 points straight up, and angles
    // grow clockwise because x adds sin and y subtracts cos.
    float dotAngle = (float) (Math.PI * 2 / mDottedLineCount);
    Paint textPaint = new Paint();
    textPaint.setAntiAlias(antiAlias);
    int labelColor = Color.parseColor("#4DFFFFFF");
    textPaint.setColor(labelColor);
    textPaint.setTypeface(Typeface.DEFAULT);
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setAntiAlias(antiAlias);

    Paint linePaint = new Paint();
    linePaint.setAntiAlias(antiAlias);
    int lineColor = Color.parseColor("#12FFFFFF");
    linePaint.setColor(lineColor);
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setStrokeWidth(DisplayUtil.dip2px(getContext(),2.5f));//弧形线的宽度
    linePaint.setStrokeCap(Paint.Cap.ROUND);//计帽为圆形的时候，在矩形的长度上要减少Stroke Width的长度，正好是和矩形的长度是重叠的

    for (int i = 0; i < mDottedLineCount; i++) {
      float angle = i * dotAngle;
      // Index 4 would point straight down into the gap in the track, so it gets no tick or label;
      // going clockwise from the top, the other seven indexes carry 150, 200, 300, 500, then 0,
      // 50, 100.
      if (i != 4) {
        // Each tick starts on the inner radius and ends 6dp plus the dot width inside the outer
        // radius; since the inner radius is the outer radius minus the dot width, each tick is 6dp
        // long and points toward the centre.
        float pxStartX = mArcCenterX + (float) Math.sin(angle) * mInsideDottedLineRadius;
        float pxStartY = mArcCenterX - (float) Math.cos(angle) * mInsideDottedLineRadius;
        float pxEndX = mArcCenterX + (float) Math.sin(angle) * (mExternalDottedLineRadius - DisplayUtil.dip2px(getContext(),6) - mDottedLineWidth);
        float pxEndY = mArcCenterX - (float) Math.cos(angle) * (mExternalDottedLineRadius - DisplayUtil.dip2px(getContext(),6) - mDottedLineWidth);

        canvas.drawLine(pxStartX, pxStartY, pxEndX, pxEndY, linePaint);
        textPaint.setTextSize(keduSize1);
        // Label positions are hand-tuned offsets from the tick's inner end, chosen per index; the
        // description gets an extra 5dp here, on top of its own offset.
        PointBean bean = setScaleXy(pxStartX, pxStartY, i);
        canvas.drawText(drawScale(i), bean.getX(), bean.getY(), textPaint);
        PointBean bean1 = setScaleDescXy(pxStartX, pxStartY, i);
        textPaint.setTextSize(keduSize);
        canvas.drawText(drawScaleDesc(i), bean1.getX(), bean1.getY() + DisplayUtil.dip2px(getContext(),5), textPaint);
      }
    }
    canvas.restore();
  }

  /**
   * Maps a tick index to its scale number; index 5 has no case and falls through to "0", the
   * lowest mark at the start of the track.
   */
  private String drawScale(int i) {
    switch (i) {
      case 0:
        return "150";
      case 1:
        return "200";
      case 2:
        return "300";
      case 6:
        return "50";
      case 7:
        return "100";
      case 3:
        return "500";
    }
    return "0";
  }

  /**
   * Uses the same index mapping as drawScale to give the category word; the default branch labels
   * the index-5 tick at the start of the track.
   */
  private String drawScaleDesc(int i) {
    switch (i) {
      case 0:
        return "轻度";
      case 1:
        return "中度";
      case 2:
        return "重度";
      case 6:
        return "优";
      case 7:
        return "良";
      case 3:
        return "严重";
    }
    return "健康";
  }

  /**
   * 绘制文字
   */
  private void drawText(Canvas canvas) {
    LogUtils.d(TAG, "drawText()->mValue:" + mValue);
    // Formats aqi, not the clamped value, so readings above mMaxValue still show their real
    // number; mPrecisionFormat sets the decimals.
    canvas.drawText(String.format(mPrecisionFormat, aqi), mCenterPoint.x, mValueOffset, mValuePaint);
    //按描述文字的长度调整图标位置
    if (setWeatherAqi().length() == 3) {
      // The bitmap is decoded from resources again on every draw.
      canvas.drawBitmap(BitmapFactory.decodeResource(getContext().getResources(), WeatherUtils.getAirQualityResId(aqi)), mCenterPoint.x - DisplayUtil.dip2px(getContext(), 38), mUnitOffset - DisplayUtil.dip2px(getContext(), 10), null);
    } else {
      canvas.drawBitmap(BitmapFactory.decodeResource(getContext().getResources(), WeatherUtils.getAirQualityResId(aqi)), mCenterPoint.x - DisplayUtil.dip2px(getContext(), 46), mUnitOffset - DisplayUtil.dip2px(getContext(), 10), null);
    }
    canvas.drawText(setWeatherAqi(), mCenterPoint.x + DisplayUtil.dip2px(getContext(), 10), mUnitOffset + DisplayUtil.dip2px(getContext(), 7), mUnitPaint);
    canvas.drawText("中国发布值", mCenterPoint.x, mUnitOffset + getBaselineOffsetFromY(mUnitPaint)+60, fabuPaint);
  }

  /**
   * 计算y轴偏移量，使其居中
   */
  private float getBaselineOffsetFromY(Paint paint) {
    // ascent is negative above the baseline and descent positive below it, so half their
    // difference is how far to lower the baseline to centre the glyphs on a y; ascent -30 and
    // descent 8 give 11.
    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
    return (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
  }

  public static String getPrecisionFormat(int precision) {
    // Precision 1 gives "%.1f", which formats 47.26 as "47.3"; precision 0 rounds to a whole
    // number.
    return "%." + precision + "f";
  }

  /**
   * 根据测量规格计算尺寸
   *
   * @param measureSpec 测量规格
   * @param defaultSize 默认尺寸
   * @return 测量结果
   */
  private static int measureView(int measureSpec, int defaultSize) {
    // UNSPECIFIED keeps the default. Example: with a 450-pixel default, AT_MOST 300 gives 300 and
    // EXACTLY 600 gives 600.
    int result = defaultSize;

    int specMode = MeasureSpec.getMode(measureSpec);
    int specSize = MeasureSpec.getSize(measureSpec);
    if (specMode == MeasureSpec.EXACTLY) {//相当于我们设置为match_parent或者为一个具体的值
      result = specSize;
    } else if (specMode == MeasureSpec.AT_MOST) {//相当于我们设置为wrap_content
      result = Math.min(result, specSize);
    }

    return result;
  }

  /**
   * Offsets in pixels converted from dp; index 0 is centred over the top of mRectF rather than
   * following its tick. Indexes 4 and above 7 match no case, so no coordinates are set.
   */
  private PointBean setScaleDescXy(float pxStartX, float pxStartY, int i) {
    PointBean pointBean = new PointBean();
    switch (i) {
      case 0:
        pointBean.setX(mCenterPoint.x);
        pointBean.setY(mRectF.top - DisplayUtil.dip2px(getContext(), 21));
        break;
      case 1:
        pointBean.setX(pxStartX + DisplayUtil.dip2px(getContext(), 35));
        pointBean.setY(pxStartY - DisplayUtil.dip2px(getContext(), 6));
        break;
      case 2:
        pointBean.setX(pxStartX + DisplayUtil.dip2px(getContext(), 35));
        pointBean.setY(pxStartY + DisplayUtil.dip2px(getContext(), 10));
        break;
      case 5:
        pointBean.setX(pxStartX - DisplayUtil.dip2px(getContext(), 35));
        pointBean.setY(pxStartY + DisplayUtil.dip2px(getContext(), 20));
        break;
      case 6:
        pointBean.setX(pxStartX - DisplayUtil.dip2px(getContext(), 30));
        pointBean.setY(pxStartY + DisplayUtil.dip2px(getContext(), 10));
        break;
      case 3:
        pointBean.setX(pxStartX + DisplayUtil.dip2px(getContext(), 45));
        pointBean.setY(pxStartY + DisplayUtil.dip2px(getContext(), 20));
        break;
      case 7:
        pointBean.setX(pxStartX - DisplayUtil.dip2px(getContext(), 30));
        pointBean.setY(pxStartY - DisplayUtil.dip2px(getContext(), 6));
        break;
    }
    return pointBean;
  }

  /**
   * Same layout as setScaleDescXy but for the number, which ends up about 20dp above its
   * description once drawLine's extra 5dp is counted.
   */
  private PointBean setScaleXy(float pxStartX, float pxStartY, int item) {
    PointBean pointBean = new PointBean();
    switch (item) {
      case 0:
        pointBean.setX(mCenterPoint.x);
        pointBean.setY(mRectF.top - DisplayUtil.dip2px(getContext(), 35));
        break;
      case 1:
        pointBean.setX(pxStartX + DisplayUtil.dip2px(getContext(), 35));
        pointBean.setY(pxStartY - DisplayUtil.dip2px(getContext(), 22));
        break;
      case 2:
        pointBean.setX(pxStartX + DisplayUtil.dip2px(getContext(), 35));
        pointBean.setY(pxStartY - DisplayUtil.dip2px(getContext(), 6));
        break;
      case 5:
        pointBean.setX(pxStartX - DisplayUtil.dip2px(getContext(), 35));
        pointBean.setY(pxStartY + DisplayUtil.dip2px(getContext(), 5));
        break;
      case 6:
        pointBean.setX(pxStartX - DisplayUtil.dip2px(getContext(), 30));
        pointBean.setY(pxStartY - DisplayUtil.dip2px(getContext(), 6));
        break;
      case 3:
        pointBean.setX(pxStartX + DisplayUtil.dip2px(getContext(), 45));
        pointBean.setY(pxStartY + DisplayUtil.dip2px(getContext(), 5));
        break;
      case 7:
        pointBean.setX(pxStartX - DisplayUtil.dip2px(getContext(), 30));
        pointBean.setY(pxStartY - DisplayUtil.dip2px(getContext(), 22));
        break;
    }
    return pointBean;
  }


  /**
   * 开启属性动画
   * @param begin 起点
   * @param destination 终点
   * @param animDuration 动画时间
   * @param currentValue 当前进度
   */
  private void startAnimator(float begin, float destination, long animDuration, float currentValue) {
    //属性动画
    mAnimator = ValueAnimator.ofFloat(begin, destination);
    // ofFloat interpolates between begin and destination over the duration; the update listener is
    // handed this view so each frame can act on it.
    mAnimator.setDuration(animDuration);
    mAnimator.addUpdateListener( new DetailCircleScaleUpdateListener(this));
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

  /**
   * Holds the value read from attributes; setValue stores its argument in aqi, so this does not
   * follow later setValue calls.
   */
  public float getValue() {
    return mValue;
  }

  /**
   * Sets up the paints, rectangle and centre used for drawing.
   */
  private void init(Context context, AttributeSet attrs) {
    mContext = context;
    // 150dp default size, used by onMeasure when the parent leaves the size open.
    mDefaultSize = DisplayUtil.dp2px(mContext, 150);
    mAnimator = new ValueAnimator();
    mRectF = new RectF();
    mCenterPoint = new Point();

    // Must precede setValue, which clamps against mMaxValue and animates for mAnimTime; with both
    // still zero, every positive reading would clamp to 0.
    initAttrs(attrs);
    initPaint();
    // Starts the opening animation from mPercent 0 toward the attribute value, 50 by default,
    // which the scale turns into about 0.167.
    setValue(mValue);
  }

  private void initAttrs(AttributeSet attrs) {
    // Attributes are read by raw position in the CircleProgressBar styleable, so each number must
    // match the attribute order in that declaration.
    TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
    antiAlias = ta.getBoolean(1, true);
    mHint = ta.getString(9);
    mHintColor = ta.getColor(10, Color.WHITE);
    mHintSize = ta.getDimension(11, 15);
    mValue = ta.getFloat(23, 50);
    mMaxValue = ta.getFloat(15, 500);
    mPrecision = ta.getInt(16, 0);
    mPrecisionFormat = getPrecisionFormat(mPrecision);
    mValueColor = ta.getColor(24, Color.WHITE);
    mValueSize = ta.getDimension(25, 15);
    mUnit = ta.getString(20);
    mUnitColor = ta.getColor(21, Color.WHITE);
    mUnitSize = ta.getDimension(22, 18);
    mArcWidth = ta.getDimension(3, 15);
    // The defaults of 270 and 360 describe a full circle from the top; the progress arc matches
    // the fixed 135 to 270 track only when these attributes are set to 135 and 270.
    mStartAngle = ta.getFloat(17, 270);
    mSweepAngle = ta.getFloat(18, 360);

    mBgArcColor = ta.getColor(4, mContext.getResources().getColor(R.color.transparent));

    mArcColor = ta.getColor(2, Color.RED);
    mBgArcWidth = ta.getDimension(5, 10);
    mTextOffsetPercentInRadius = ta.getFloat(19, 0.33f);
    mAnimTime = ta.getInt(0, 1000);
    mDottedLineCount = ta.getInteger(6, mDottedLineCount);
    mLineDistance = ta.getInteger(13, mLineDistance);
    mDottedLineWidth = ta.getDimension(7, mDottedLineWidth);
    bottomBgArcWidth = ta.getDimension(14, 2);
    keduSize = ta.getDimension(12, DisplayUtil.sp2px(getContext(), 14));
    keduSize1 = ta.getDimension(12, DisplayUtil.sp2px(getContext(), 18));
    fubusize = ta.getDimension(8, 12);
    // The TypedArray must be recycled after the last read and not touched afterwards.
    ta.recycle();
  }

  private void initPaint() {
    G.look("Tag="+TAG);
    mHintPaint = new TextPaint();
    mHintPaint.setAntiAlias(antiAlias);
    mHintPaint.setTextSize(mHintSize);
    mHintPaint.setColor(mHintColor);
    mHintPaint.setTextAlign(Paint.Align.CENTER);

    mValuePaint = new TextPaint();
    mValuePaint.setAntiAlias(antiAlias);
    mValuePaint.setTextSize(mValueSize);
    mValuePaint.setColor(mValueColor);
    // Typeface.create falls back to a default family when no font of that name exists.
    Typeface font = Typeface.create("宋体", Typeface.NORMAL);
    mValuePaint.setTypeface(font);
    mValuePaint.setTextAlign(Paint.Align.CENTER);

    mUnitPaint = new TextPaint();
    mUnitPaint.setAntiAlias(antiAlias);
    mUnitPaint.setTextSize(mUnitSize);
    mUnitPaint.setColor(mUnitColor);
    mUnitPaint.setTextAlign(Paint.Align.CENTER);


    fabuPaint = new Paint();
    fabuPaint.setAntiAlias(antiAlias);
    fabuPaint.setTextSize(fubusize);
    fabuPaint.setColor(Color.WHITE);
    fabuPaint.setTextAlign(Paint.Align.CENTER);
    // Alpha is out of 255, so the caption is drawn at roughly a quarter opacity.
    fabuPaint.setAlpha(60);

    mArcPaint = new Paint();
    mArcPaint.setAntiAlias(antiAlias);
    mArcPaint.setStyle(Paint.Style.STROKE);
    mArcPaint.setStrokeWidth(mArcWidth);//弧形线的宽度
    mArcPaint.setStrokeCap(Paint.Cap.ROUND);//计帽为圆形的时候，在矩形的长度上要减少Stroke Width的长度，正好是和矩形的长度是重叠的

    mBgArcPaint = new Paint();
    mBgArcPaint.setAntiAlias(antiAlias);
    mBgArcPaint.setColor(mBgArcColor);
    mBgArcPaint.setStyle(Paint.Style.STROKE);
    mBgArcPaint.setStrokeWidth(mBgArcWidth);//弧形线的宽度
    mBgArcPaint.setStrokeCap(Paint.Cap.ROUND);//计帽为圆形的时候，在矩形的长度上要减少Stroke Width的长度，正好是和矩形的长度是重叠的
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
    // The track goes first and the progress arc last, so the arc covers the track and any tick
    // marks it crosses.
    drawBgArc(canvas);
    drawText(canvas);
    drawLine(canvas);
    drawArc(canvas);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Width and height are measured independently against mDefaultSize, so the result can be
    // non-square.
    setMeasuredDimension(measureView(widthMeasureSpec, mDefaultSize), measureView(heightMeasureSpec, mDefaultSize));
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    mArcCenterX = (int) (w / 2f);
    Log.d(TAG,"onSizeChanged: w = "+w+"; h = "+h+"; oldw = "+oldw+"; oldh = "+oldh);
    float maxArcWidth = Math.max(mArcWidth, mBgArcWidth);//取圆弧宽度的最大值
    // The cast applies before doubling, so widths of 15.6 and 10 give 30, not 31.
    int arcWidth = (int) maxArcWidth * 2;
    int viewHeight = h - getPaddingTop() - getPaddingBottom() - arcWidth;//控件高度
    int viewWidth = w - getPaddingLeft() - getPaddingRight() - arcWidth;//控件宽度
    // Integer division rounds odd sizes down, then 80 pixels are taken off, leaving a margin where
    // the tick labels are drawn. Example: a 600 by 600 view with no padding and widths 15 and 10
    // gives 570 / 2 - 80 = 205.
    this.mRadius = Math.min(viewWidth, viewHeight) / 2;
    this.mRadius -= 80;
    mCenterPoint.x = w / 2;
    mCenterPoint.y = h / 2;
    // The rectangle grows by half the stroke so the stroke's inner edge sits on the radius; in the
    // example it spans 87.5 to 512.5 on both axes.
    mRectF.left = mCenterPoint.x - mRadius - maxArcWidth / 2;
    mRectF.top = mCenterPoint.y - mRadius - maxArcWidth / 2;
    mRectF.right = mCenterPoint.x + mRadius + maxArcWidth / 2;
    mRectF.bottom = mCenterPoint.y + mRadius + maxArcWidth / 2;
    // The value baseline is centred 50 pixels above the middle; the unit line sits one more
    // baseline offset plus 20 pixels below it.
    mValueOffset = mCenterPoint.y + getBaselineOffsetFromY(mValuePaint)-50;
    mHintOffset = mCenterPoint.y - mRadius * mTextOffsetPercentInRadius + getBaselineOffsetFromY(mHintPaint);
    mUnitOffset = mValueOffset + getBaselineOffsetFromY(mValuePaint)+20;

    mArcPaint.setColor(mArcColor);
    Log.d(TAG,"onSizeChanged: 控件大小 = ("+w+", "+h+")"
            +"圆心坐标 = "+mCenterPoint.toString()+";"
            +"圆半径 = "+mRadius+";"
            +"圆的外接矩形 = "+mRectF.toString());

    // Continuing the example, half of 425 truncates to 212, plus the default distance of 10 gives
    // an outer radius of 222, and with the default dot width of 10 an inner radius of 212.
    int externalDottedLineRadius = (int) (mRectF.width() / 2f);//外聚虚线的半径
    mExternalDottedLineRadius = externalDottedLineRadius + mLineDistance;      //小圆点跟外接矩形之间的距离
    G.look("mDottedLineWidth="+mDottedLineWidth);
    mInsideDottedLineRadius = mExternalDottedLineRadius - mDottedLineWidth;
  }


  public void reset() {
    // Animates from the current fraction back to 0 over a fixed 1000 ms rather than mAnimTime.
    startAnimator(mPercent, 0, 1000, 0);
  }

  public void setAnimTime(long animTime) {
    this.mAnimTime = animTime;
  }

  public void setHint(CharSequence hint) {
    this.mHint = hint;
  }

  public void setMaxValue(float maxValue) {
    // Takes effect on the next setValue, which clamps against it; nothing is redrawn here.
    this.mMaxValue = maxValue;
  }

  public void setPrecision(int precision) {
    this.mPrecision = precision;
    // The format is rebuilt here so the next draw uses the new precision.
    this.mPrecisionFormat = getPrecisionFormat(precision);
  }

  public void setUnit(CharSequence unit) {
    this.mUnit = unit;
  }

  public void setValue(float value) {
    LogUtils.d(TAG, "setValue()");
    // aqi keeps the unclamped reading for the text and colours, while value is clamped before the
    // fraction is worked out.
    aqi = value;
    value = value > mMaxValue ? mMaxValue : value;
    float start = mPercent;

    // Scale: 0 to 200 rises 1/300 per unit, so 150 gives 0.5; 200 to 300 adds 1/600 per unit from
    // 2/3, so 250 gives 0.75; 300 to 500 adds 1/1200 per unit from 5/6, so 400 gives about 0.917;
    // 500 and above give 1. Readings below 0 give a negative fraction.
    float end = 0.8333334f;
    // Exact tick values are matched within 0.001 and snap to their fractions; the ranges meet at
    // the same values, so the scale has no jumps.
    if (Math.abs(value - 200.0f) < 0.001) {
      end = 0.6666667f;
    } else if (Math.abs(value - 300.0f) < 0.001) {
      end = 0.8333334f;

    } else if (Math.abs(value - 500.0f) < 0.001) {
      end = 1.0f;
    } else if (value > 500){
      end = 1.0f;
    } else if (200 < value && value < 300) {
      end = 0.6666667f+((value-200.0f)/600.0f);
    } else if (300 < value && value < 500) {
      end = 0.8333334f+((value-300.0f)/1200.0f);
    } else {
      end = value / 300.0f;
    }
    LogUtils.d(TAG, "setValue()->end:" + end);
    // The animation starts from mPercent, so a new reading continues from wherever the arc
    // currently is.
    startAnimator(start, end, this.mAnimTime, value);

  }


  public String setWeatherAqi() {
    // Category text for aqi; drawText reads it twice, once to measure its length and once to draw
    // it.
    return WeatherUtils.getCircleWeatherAqi(aqi);
  }
}
