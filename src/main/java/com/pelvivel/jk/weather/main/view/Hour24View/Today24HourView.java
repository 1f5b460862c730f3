/*
 * Draws a 24-slot hourly forecast strip: wind-level boxes merged across equal wind speeds,
 * AQI-coloured boxes, a filled temperature curve, weather icons centred over runs of equal sky
 * conditions, dividers where the condition changes, time labels, and a bubble showing temperature
 * and condition at the scroll marker. initHourItems turns the DayWeatherBean list into HourItem
 * geometry and fixes the size that onMeasure reports, so the view measures 0 by 0 until it has
 * run. setScrollOffset moves the marker and picks currentItemIndex. onDraw then sends every item
 * through the per-slot helpers in a fixed layer order. The helpers share mutable paints and the
 * scratch fields rect, mTemp and countList.
 */
package com.pelvivel.jk.weather.main.view.Hour24View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 自定义控件 显示24小时界面
 */
public class Today24HourView extends View {

    private static final String TAG = "Today24HourView";
    /**
     * Field initialisers run after the View super constructor has stored the context, so
     * getContext() works here. This is the space after the last slot, 30dp as converted by
     * DisplayUtil.
     */
    private int MARGIN_RIGHT_ITEM = DisplayUtil.dip2px(getContext(), 30);//右边边距
    /**
     * Raw pixels, not dp: every slot's left edge is 20 + ITEM_WIDTH * index.
     */
    private static final int MARGIN_LEFT_ITEM = 20;//左边边距
    /**
     * Stays 0 until initHourItems sets it, so any geometry built from it before then collapses to
     * the left margin.
     */
    private int ITEM_WIDTH = 0;//条目宽度
    /**
     * onMeasure reports these whatever the measure specs say; both are 0 until initHourItems.
     */
    private int mWidth, mHeight;

    /**
     * Bounds the index loops and the scroll-marker range; index 23 is handled as the last slot in
     * several helpers.
     */
    private static final int ITEM_SIZE = 24;//以项为单位
    private Rect targetRect;//目标Rect
    private final int textAlpha = 0x99;
    /**
     * Integer arithmetic: 0xff / 255 is 1, so this is 20, the starting alpha of airBoxPaint.
     */
    private final int windyBoxAlpha = 0xff / 255 * 20;
    private final int windyBoxMaxHeight = 80;
    private final int windyBoxMinHeight = 20;
    private final int windyBoxSubHight = windyBoxMaxHeight - windyBoxMinHeight;//max-min
    /**
     * maxTemp maps to tempBaseTop and minTemp to tempBaseBottom; a smaller y is higher on screen.
     */
    private int tempBaseTop;//温度顶部
    private int tempBaseBottom;//温度底部
    /**
     * Pixels kept below the chart; tempBaseBottom and the air boxes are measured up from mHeight
     * minus this.
     */
    private final int bottomTextHeight = 60;
    private Paint textPaint, textPaint1, textPaint2, textPaint6;
    private Paint linePaint, dashLinePaint, linePaint2, linePaint3;
    private Paint bitmapPaint;
    private Paint windyBoxPaint;
    private Paint airBoxPaint;
    private Paint pointPaint;
    /**
     * One entry per forecast hour, rebuilt by initHourItems; onDraw returns at once while it is
     * empty.
     */
    private List<HourItem> listItems = new ArrayList<HourItem>();
    /**
     * Scratch rectangle written by calWindyBoxRect or initWindyBoxRect and read straight after
     * into the current HourItem. A new Rect is made each time, so items do not share one.
     */
    private Rect rect;//风级背景框
    /**
     * Supplied by setScrollOffset; while it is 0, getScrollBarX pins the marker at the left
     * margin.
     */
    private int maxScrollOffset = 0;//最大滚动偏移
    private int scrollOffset = 0;//滚动偏移
    /**
     * Slot under the scroll marker. Only this slot draws the opaque air box with its AQI number,
     * the temperature bubble and the highlighted curve run.
     */
    private int currentItemIndex = 0;//当前条目索引
    /**
     * Placeholders until initHourItems reseeds both from the first item; getMinTemp and getMaxTemp
     * return them before any data arrives.
     */
    private int maxTemp = 0;
    private int minTemp = 50;
    /**
     * Raw list of Integer slot indexes, cleared and refilled by onDrawMyCurve on every call.
     */
    List countList = new ArrayList();
    private Point preFirstPoint = null;//上一个点
    private ArrayList<DayWeatherBean> dayWeatherList = new ArrayList<>();
    /**
     * Temperature difference between neighbouring slots. Each onDrawCurve branch overwrites it and
     * uses it to scale the Bezier control-point offsets.
     */
    private int mTemp = 1;
    private boolean mBoolean = true;

    /**
     * Highest temperature from the last initHourItems call, or 0 before any.
     */
    public int getMaxTemp() {
        return maxTemp;
    }


    /**
     * Lowest temperature from the last initHourItems call, or 50 before any.
     */
    public int getMinTemp() {
        return minTemp;
    }

    /**
     * Recreates the paints, derives sizes, scans the temperature range, then builds one HourItem
     * per bean and schedules a redraw. Example: if the dp helpers return 60 for 30 and 380 for
     * 190, mWidth = 60 + 20 + 24 * 60 = 1520 and mHeight = 380. The new size reaches the layout
     * only on the next measure pass.
     */
    public void initHourItems(ArrayList<DayWeatherBean> items) {
        init();
        //条目宽度
        ITEM_WIDTH = DisplayUtil.dp2px(getContext(), 30);
        mWidth = MARGIN_RIGHT_ITEM + MARGIN_LEFT_ITEM + ITEM_WIDTH * ITEM_SIZE;
        // With mHeight 380, and 38dp and 50dp converting to 76 and 100, tempBaseBottom = (380 -
        // 60) * 3 / 4 - 76 = 164 and tempBaseTop = 64, giving the curve a 100-pixel band.
        mHeight = DisplayUtil.dp2px(getContext(), 190);
        //温度底部
        tempBaseBottom = (mHeight - bottomTextHeight) * 3 / 4 - DisplayUtil.dip2px(getContext(), 38);
        //温度顶部
        tempBaseTop = tempBaseBottom - DisplayUtil.dip2px(getContext(), 50);
        // The beans are copied into the view's own list, so later adds or removes on the caller's
        // list do not change what is drawn.
        dayWeatherList.clear();
        dayWeatherList.addAll(items);
        listItems.clear();
        // Sets minTemp and maxTemp from the first item, then widens them. calculateTempPoint
        // scales every point between these two values, so this scan has to finish before the item
        // loop below.
        for (int i = 0; i < dayWeatherList.size(); i++) {
            int intTemp = dayWeatherList.get(i).getIntTemp();
            // i == 0 seeds both bounds from the first bean, replacing the placeholders or the
            // values left by an earlier call.
            if (i == 0 || minTemp > intTemp) {
                minTemp = intTemp;
            }
            if (i == 0 || maxTemp < intTemp) {
                maxTemp = intTemp;
            }
        }
        //添加条目
        int count = dayWeatherList.size();
        for (int i = 0; i < count; i++) {
            // Only even indexes get a time label, so labels appear every second hour; odd slots
            // get an empty string. A time of 00:00 is replaced by the word for tomorrow.
            String time = !((i & 1) == 1) ? dayWeatherList.get(i).getDate() : "";
            if (time.equals("00:00")) {
                time = "明天";
            }
            //计算风级框
            initWindyBoxRect(i);//传入索引
            //计算条目左右边界
            int left = MARGIN_LEFT_ITEM + ITEM_WIDTH * i;
            // right stops 2dp short of the next slot's left edge, which leaves a gap between
            // neighbouring air boxes.
            int right = left + ITEM_WIDTH - DisplayUtil.dip2px(getContext(), 2);
            int bottom = mHeight - bottomTextHeight;
            //温度点
            left += ITEM_WIDTH;
            // left now holds the next slot's left edge, so the point's x lands 1dp inside this
            // slot's right edge. With ITEM_WIDTH 60 and a 4px gap, slot 0 gives x = (80 + 76) / 2
            // = 78.
            Point tempPoint = calculateTempPoint(left, right, dayWeatherList.get(i).getIntTemp());
            //空气框
            Rect airBoxRect;
            // When DisplayUtil reports a density of exactly 2.0, the 3dp-tall air box sits 29 to
            // 26dp above bottom; any other density uses 38 to 35dp. Both versions start at the
            // slot's own left edge, undoing the shift above.
            if (Math.abs(DisplayUtil.getDisplayDensity(getContext()) - 2.0) != 0.0d) {
                airBoxRect = new Rect(left - ITEM_WIDTH, bottom - DisplayUtil.dip2px(getContext(), 38), right, bottom - DisplayUtil.dip2px(getContext(), 35));
            } else {
                airBoxRect = new Rect(left - ITEM_WIDTH, bottom - DisplayUtil.dip2px(getContext(), 29), right, bottom - DisplayUtil.dip2px(getContext(), 26));
            }
            HourItem hourItem = new HourItem();
            // initWindyBoxRect has just replaced rect, so it must run before this read. Slots that
            // continue a run of equal wind speed receive an empty rectangle.
            hourItem.windyBoxRect = rect;
            hourItem.time = time;
            hourItem.windy = dayWeatherList.get(i).windSpeed;
            hourItem.temperature = dayWeatherList.get(i).getIntTemp();
            hourItem.tempPoint = tempPoint;
            hourItem.res = dayWeatherList.get(i).getWeatherImg();
            hourItem.airBoxRect = airBoxRect;
            // The int cast truncates the AQI value toward zero.
            hourItem.air = (int) dayWeatherList.get(i).getAqi();
            listItems.add(hourItem);
        }
        // postInvalidate can be called off the UI thread; the next onDraw reads the new listItems.
        postInvalidate();
    }

    public Today24HourView(Context context) {
        this(context, null);
    }

    public Today24HourView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Today24HourView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The paints exist from construction onward; initHourItems calls init again, which
        // replaces every paint.
        init();
    }

    private void init() {
        initPaint();
    }

    /**
     * Creates each paint anew with its colour, size and style from app resources. Several helpers
     * later change these paints: onDrawMyCurve sets linePaint's colour, onDrawAirBox sets
     * airBoxPaint's colour and alpha, and onDrawText resets textPaint6. The values set here are
     * only starting points.
     */
    @SuppressLint("NewApi")
    private void initPaint() {
        //温度点
        pointPaint = new Paint();
        pointPaint.reset();
        pointPaint.setColor(getContext().getResources().getColor(R.color.white));
        pointPaint.setAntiAlias(true);
        pointPaint.setTextSize(0);
        //温度曲线
        linePaint = new Paint();
        linePaint.reset();
        linePaint.setColor(getContext().getResources().getColor(R.color.white));
        //画笔的抗锯齿
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(4);
        //两种模式 填充和画线
        linePaint.setStyle(Paint.Style.FILL);//填充
        //曲线描边
        linePaint2 = new Paint();
        linePaint2.reset();
        linePaint2.setColor(getContext().getResources().getColor(R.color.white));
        linePaint2.setStyle(Paint.Style.STROKE);
        linePaint2.setAntiAlias(true);
        linePaint2.setStrokeWidth(4);
        //分隔点线
        linePaint3 = new Paint();
        linePaint3.reset();
        linePaint3.setColor(getContext().getResources().getColor(R.color.gray1A));
        linePaint3.setStyle(Paint.Style.STROKE);//画线模式
        linePaint3.setAntiAlias(true);
        linePaint3.setStrokeWidth(DisplayUtil.dip2px(getContext(), 2));
        //虚线方式
        dashLinePaint = new Paint();
        dashLinePaint.reset();
        dashLinePaint.setColor(Color.YELLOW);
        // Dashes of 5 pixels on and 5 off, with the pattern shifted by 1 pixel.
        DashPathEffect afterPathEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        dashLinePaint.setPathEffect(afterPathEffect);
        dashLinePaint.setStrokeWidth(3);
        dashLinePaint.setAntiAlias(true);//抗锯齿
        dashLinePaint.setStyle(Paint.Style.STROKE);//画线模式
        //风级背景框
        windyBoxPaint = new Paint();
        windyBoxPaint.reset();
        windyBoxPaint.setColor(getContext().getResources().getColor(R.color.white_33));
        windyBoxPaint.setAntiAlias(true);
        //空气背景框
        airBoxPaint = new Paint();
        airBoxPaint.reset();
        airBoxPaint.setTextSize(DisplayUtil.dp2px(getContext(), 9));
        airBoxPaint.setColor(getContext().getResources().getColor(R.color.you));
        // Starting alpha of 20. onDrawAirBox sets the colour and alpha again for every box,
        // because setColor also replaces alpha.
        airBoxPaint.setAlpha(windyBoxAlpha);
        airBoxPaint.setAntiAlias(true);
        //空气文本
        textPaint = new Paint();
        textPaint.setTextSize(DisplayUtil.dp2px(getContext(), 10));
        textPaint.setColor(getContext().getResources().getColor(R.color.white));
        textPaint.setAntiAlias(true);
        //风级文本
        textPaint2 = new Paint();
        textPaint2.reset();
        textPaint2.setTextSize(DisplayUtil.dp2px(getContext(), 9));
        textPaint2.setColor(getContext().getResources().getColor(R.color.white));
        textPaint2.setAntiAlias(true);
        //温度气文本
        textPaint1 = new Paint();
        textPaint1.reset();
        textPaint1.setTextSize(DisplayUtil.dp2px(getContext(), 12));
        textPaint1.setColor(getContext().getResources().getColor(R.color.gray_1));
        textPaint1.setAntiAlias(true);
        //底部文本
        textPaint6 = new Paint();
        textPaint6.reset();
        textPaint6.setTextSize(DisplayUtil.dp2px(getContext(), 10));
        textPaint6.setColor(getContext().getResources().getColor(R.color.white_3));
        //bitmap
        bitmapPaint = new Paint();
        bitmapPaint.reset();
        bitmapPaint.setAntiAlias(true);
    }

    /**
     * 计算风级框
     *
     * @param count
     * @param index
     */
    private void calWindyBoxRect(int count, int index) {
        // The box spans count slots from slot index and ends 2dp before the last slot's right
        // edge. It is 16dp tall. Its bottom is mHeight - 45 minus 10dp at a density of exactly
        // 2.0, or minus 18dp otherwise. Example: mHeight 380 with 10dp as 20 gives bottom 315 and
        // top 283.
        int left = MARGIN_LEFT_ITEM + ITEM_WIDTH * index;
        int right = left + ITEM_WIDTH * count - DisplayUtil.dip2px(getContext(), 2);
        int bottom = mHeight - 45 - DisplayUtil.dip2px(getContext(), Math.abs(DisplayUtil.getDisplayDensity(getContext()) - 2.0) == 0.0d ? 10 : 18);
        int top = bottom - DisplayUtil.dip2px(getContext(), 16);
        rect = new Rect(left, top, right, bottom);
    }

    /**
     * 计算温度Y坐标
     *
     * @param baseLeft
     * @param baseRight
     * @param temperature
     */
    private Point calculateTempPoint(int baseLeft, int baseRight, int temperature) {
        // x is the midpoint of the two bounds. y maps the temperature linearly from tempBaseBottom
        // at minTemp to tempBaseTop at maxTemp: with a range of 10 to 20 and bases 164 and 64, 15
        // degrees gives 164 - 0.5 * 100 = 114. If maxTemp equals minTemp, the division is 0.0 / 0,
        // which is NaN, and the int cast yields 0.
        int x = (baseLeft + baseRight) / 2;
        int y;
        y = (int) (tempBaseBottom - ((temperature - minTemp) * 1.0 / (maxTemp - minTemp) * (tempBaseBottom - tempBaseTop)));
        return new Point(x, y);
    }

    /**
     * Maps scrollOffset in 0..maxScrollOffset onto the left edges of slots 0 to 23, from 20 to 20
     * + 23 * ITEM_WIDTH. With ITEM_WIDTH 60, max 1000 and offset 500: 60 * 23 * 500 / 1000 + 20 =
     * 710. The zero check avoids a division by zero before setScrollOffset supplies a range.
     */
    private int getScrollBarX() {
        if (maxScrollOffset == 0) {
            return MARGIN_LEFT_ITEM;
        }
        return (ITEM_WIDTH * (ITEM_SIZE - 1) * scrollOffset) / maxScrollOffset + MARGIN_LEFT_ITEM;
    }

    /**
     * Finds the first slot whose right edge passes the marker and interpolates the curve height
     * between its point and the next slot's. Example: marker 710 with ITEM_WIDTH 60 finds slot 11
     * (right edge 740), whose air box starts at 680. The result is halfway between points 11 and
     * 12. With no next slot, or no slot found, the last searched item's y is returned.
     */
    private int getTempBarY() {
        int scrollBarX = getScrollBarX();
        int itemLength = MARGIN_LEFT_ITEM;
        Point previousTemPoint = null;
        int index = -1;
        int count = listItems.size();
        // At most 24 slots are searched, even if more items exist.
        if (count > ITEM_SIZE) {
            count = ITEM_SIZE;
        }
        for (int i = 0; i < count; i++) {
            itemLength += ITEM_WIDTH;
            if (scrollBarX < itemLength) {
                index = i;
                previousTemPoint = listItems.get(i).tempPoint;
                break;
            }
        }
        if (index + 1 < count && previousTemPoint != null) {
            Point nextTemPoint = listItems.get(index + 1).tempPoint;
            Rect previousAirBoxRect = listItems.get(index).airBoxRect;
            return (int) (previousTemPoint.y + (scrollBarX - previousAirBoxRect.left) * 1.0 / ITEM_WIDTH * (nextTemPoint.y - previousTemPoint.y));
        } else {
            return listItems.get(count - 1).tempPoint.y;
        }
    }

    /**
     * 计算索引
     *
     * @param scrollOffset
     * @return
     */
    private int calculateItemIndex(int scrollOffset) {
        // Reads the marker through getScrollBarX, which uses the scrollOffset field, so
        // setScrollOffset stores that field first. The thresholds start half a slot left of slot
        // 0, which rounds the marker to the nearest slot edge. Example: marker 710 with ITEM_WIDTH
        // 60 meets thresholds -10 + 60(i + 1) and first falls below one at i = 12. A marker past
        // every threshold returns 23.
        int barX = getScrollBarX();
        int itemWidth = MARGIN_LEFT_ITEM - ITEM_WIDTH / 2;
        for (int i = 0; i < ITEM_SIZE; i++) {
            itemWidth += ITEM_WIDTH;
            if (barX < itemWidth) {
                return i;
            }
        }
        return ITEM_SIZE - 1;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides whatever super.onMeasure chose with the size from initHourItems.
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.listItems == null || listItems.size() == 0 || dayWeatherList == null || dayWeatherList.size() == 0) {
            return;
        }
        // Each slot is drawn completely before the next, in this layer order: wind box, wind
        // label, air box, faint fill, highlighted fill, curve stroke, icon, divider, bubble, time
        // label.
        int count = listItems.size();
        try {
            for (int i = 0; i < count; i++) {
                Rect windyBoxRect = listItems.get(i).windyBoxRect;
                Rect airBoxRect = listItems.get(i).airBoxRect;
                onDrawBox(canvas, windyBoxRect, i);
                onDrawWindyBoxText(canvas, i);
                onDrawAirBox(canvas, airBoxRect, i);
                // onDrawMyCurve sets linePaint's colour on every call, which also resets its
                // alpha, so the faint alpha of 15 is applied again before each fill.
                linePaint.setAlpha(15);
                onDrawCurve(canvas, i, 1);
                onDrawMyCurve(i, canvas);
                onDrawCurve(canvas, i, 2);
                initPicPoint(i, windyBoxRect, canvas);
                onDrawDivideLine(canvas, i);
                onDrawTemp(canvas, i);
                onDrawText(canvas, i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws one icon per run of consecutive equal sky conditions, at the run's first slot, and
     * passes the run length along. Example: conditions A, A, B give an icon at slot 0 spanning 2
     * slots and one at slot 2 spanning 1. Slots that continue a run draw no icon, and indexes 24
     * and above are skipped.
     */
    private void initPicPoint(int i, Rect windyBoxRect, Canvas canvas) {
        try {
            if (i == 0) {
                int x = 1;
                // Counting stops at the first change; j + 1 stays in range because j ends at size
                // - 2.
                for (int j = i; j < dayWeatherList.size() - 1; j++) {
                    if (dayWeatherList.get(j).getSkycon().trim().equals(dayWeatherList.get(j + 1).getSkycon().trim())) {
                        x++;
                        //天气不一样时
                    } else {
                        break;
                    }
                }
                //绘制
                onDrawPic(i, windyBoxRect, canvas, x);
            } else if (i < 24) {
                //前和后 不等时 以前为值 取其后的 匹配数
                if (!dayWeatherList.get(i).getSkycon().trim().equals(dayWeatherList.get(i - 1).getSkycon().trim())) {
                    int x = 1;
                    for (int j = i; j < dayWeatherList.size() - 1; j++) {
                        if (dayWeatherList.get(j).getSkycon().equals(dayWeatherList.get(j + 1).getSkycon())) {
                            x++;
                        } else {
                            break;
                        }
                    }
                    onDrawPic(i, windyBoxRect, canvas, x);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    private void onDrawAirBox(Canvas canvas, Rect airBoxRect, int i) {
        try {
            // The colour resource comes from WeatherUtils.getColorAqi for the item's AQI. Because
            // setColor also replaces alpha, the alpha is chosen after it: 255 for the current
            // slot, 20 for the others.
            airBoxPaint.setColor(getContext().getResources().getColor(WeatherUtils.getColorAqi(Double.valueOf(listItems.get(i).air))));
            RectF rectf = new RectF(airBoxRect);
            HourItem hourItem = listItems.get(i);
            if (i == currentItemIndex) {
                airBoxPaint.setAlpha(255);
                canvas.drawRoundRect(rectf, 10, 10, airBoxPaint);
                Rect winyRect;
                // The AQI number sits in a one-slot-wide, 15dp-tall area just above the box,
                // following the scroll marker. From slot 23 on, it is pinned to the last slot,
                // left of the right margin.
                if (i < 23) {
                    winyRect = new Rect(getScrollBarX(), airBoxRect.top - DisplayUtil.dip2px(getContext(), 15), getScrollBarX() + ITEM_WIDTH, airBoxRect.top);
                } else {
                    winyRect = new Rect(mWidth - MARGIN_RIGHT_ITEM - ITEM_WIDTH * 1, airBoxRect.top - DisplayUtil.dip2px(getContext(), 15), mWidth - MARGIN_RIGHT_ITEM, airBoxRect.top);
                }
                //文本高度
                Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
                // Centres the text vertically: the baseline is the rect's centre minus the
                // midpoint of the font's top and bottom metrics.
                int baseline = (winyRect.bottom + winyRect.top - fontMetricsInt.bottom - fontMetricsInt
                        .top) / 2;
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(hourItem.air + "", winyRect.centerX(), baseline, textPaint);
            } else {
                airBoxPaint.setAlpha(20);
                canvas.drawRoundRect(rectf, 10, 10, airBoxPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places the icon over the middle of a run of count slots starting at slot i, from 85dp to
     * 115dp down, with both edges shifted 1dp left. Odd runs cover the middle slot; a count of 3
     * covers slot i + 1. Even runs get one slot width centred on the middle boundary: a count of 2
     * spans 0.5 to 1.5 slots in, and a count of 4 spans 1.5 to 2.5. A resource id of 0 or less
     * draws nothing.
     */
    private void onDrawPic(int i, Rect windyBoxRect, Canvas canvas, int count) {
        if (listItems == null || listItems.get(i) == null || listItems.get(i).res <= 0) {
            return;
        }
        Drawable bitmap = ContextCompat.getDrawable(getContext(), listItems.get(i).res);
        //绘制对应中间点
        if (count % 2 == 1) {
            int left = MARGIN_LEFT_ITEM + ITEM_WIDTH * i + ((count - 1) / 2) * ITEM_WIDTH - DisplayUtil.dip2px(getContext(), 1);
            int top = DisplayUtil.dip2px(getContext(), 85);
            int right = MARGIN_LEFT_ITEM + ITEM_WIDTH * i + count * ITEM_WIDTH - ((count - 1) / 2) * ITEM_WIDTH - DisplayUtil.dip2px(getContext(), 1);
            int bottom = DisplayUtil.dip2px(getContext(), 115);
            bitmap.setBounds(left, top, right, bottom);
        } else {
            int left = MARGIN_LEFT_ITEM + ITEM_WIDTH * i + ((count - 1) / 2) * ITEM_WIDTH + ITEM_WIDTH / 2 - DisplayUtil.dip2px(getContext(), 1);
            int top = DisplayUtil.dip2px(getContext(), 85);
            int right = MARGIN_LEFT_ITEM + ITEM_WIDTH * i + ((count + 1) / 2) * ITEM_WIDTH + ITEM_WIDTH / 2 - DisplayUtil.dip2px(getContext(), 1);
            int bottom = DisplayUtil.dip2px(getContext(), 115);
            bitmap.setBounds(left, top, right, bottom);
        }
        bitmap.draw(canvas);
    }

    /**
     * Draws a bubble only for the current slot, resting on the interpolated curve height from
     * getTempBarY and following the marker. Its background and width grow with the length of the
     * sky-condition text. Slot 23 pins the bubble to the last slot, with slightly different
     * vertical offsets.
     */
    private void onDrawTemp(Canvas canvas, int index) {
        try {
            HourItem hourItem = listItems.get(index);
            if (currentItemIndex == index) {
                textPaint1.setAlpha(0xff);
                Drawable barbg;
                int bottom = getTempBarY();
                int width;
                int padding;
                // The text length picks the bubble width and text padding in dp: more than 3
                // characters 84 and 26, exactly 3 gives 71 and 20, 2 gives 58 and 14, anything
                // shorter 45 and 7.
                if (dayWeatherList.get(index).getSkycon().length() > 3) {
                    width = DisplayUtil.dip2px(getContext(), 84);
                    padding = DisplayUtil.dip2px(getContext(), 26);
                    barbg = ContextCompat.getDrawable(getContext(), R.mipmap.icon_24h_bar_four);
                } else if (dayWeatherList.get(index).getSkycon().length() == 3) {
                    width = DisplayUtil.dip2px(getContext(), 71);
                    padding = DisplayUtil.dip2px(getContext(), 20);
                    barbg = ContextCompat.getDrawable(getContext(), R.mipmap.icon_24h_bar_three);
                } else if (dayWeatherList.get(index).getSkycon().length() == 2) {
                    width = DisplayUtil.dip2px(getContext(), 58);
                    padding = DisplayUtil.dip2px(getContext(), 14);
                    barbg = ContextCompat.getDrawable(getContext(), R.mipmap.icon_24h_bar_two);
                } else {
                    width = DisplayUtil.dip2px(getContext(), 45);
                    padding = DisplayUtil.dip2px(getContext(), 7);
                    barbg = ContextCompat.getDrawable(getContext(), R.mipmap.icon_24h_bar_one);
                }
                if (index == 23) {
                    barbg.setBounds(mWidth - MARGIN_RIGHT_ITEM - ITEM_WIDTH * 1, bottom - DisplayUtil.dip2px(getContext(), 28), mWidth - MARGIN_RIGHT_ITEM - ITEM_WIDTH * 1 + width, bottom - DisplayUtil.dip2px(getContext(), 4));
                } else {
                    barbg.setBounds(getScrollBarX(), bottom - DisplayUtil.dip2px(getContext(), 25), getScrollBarX() + width, bottom - DisplayUtil.dip2px(getContext(), 1));
                }
                barbg.setAlpha(0xff);
                barbg.draw(canvas);

                // targetRect is one slot wide. The text is centred on it, then moved right by
                // padding and lowered 3dp, so it lands inside the wider background.
                int someHeight = ITEM_WIDTH;
                if (index == 23) {
                    targetRect = new Rect(mWidth - MARGIN_RIGHT_ITEM - ITEM_WIDTH * 1, bottom - DisplayUtil.dip2px(getContext(), 28), mWidth - MARGIN_RIGHT_ITEM - ITEM_WIDTH * 1 + someHeight, bottom - DisplayUtil.dip2px(getContext(), 12));
                } else {
                    targetRect = new Rect(getScrollBarX(), bottom - DisplayUtil.dip2px(getContext(), 24), getScrollBarX() + someHeight, bottom - DisplayUtil.dip2px(getContext(), 8));
                }
                Paint.FontMetricsInt fontMetricsInt = textPaint1.getFontMetricsInt();
                int baseline = (targetRect.bottom + targetRect.top - fontMetricsInt.bottom - fontMetricsInt
                        .top) / 2;
                textPaint1.setTextAlign(Paint.Align.CENTER);
                String myText = hourItem.temperature + "°" + dayWeatherList.get(index).getSkycon();
                int y2 = baseline + DisplayUtil.dip2px(getContext(), 3);
                canvas.drawText(myText, targetRect.centerX() + padding, y2, textPaint1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the wind speed followed by the level unit character, horizontally centred on the
     * slot's wind box.
     */
    private void onDrawWindyBoxText(Canvas canvas, int i) {
        try {
            Rect windyBoxRect = listItems.get(i).windyBoxRect;
            HourItem hourItem = listItems.get(i);
            // The top and bottom are passed swapped, so this rect's top is the wind box's bottom.
            // The label's baseline therefore ends 5dp above the box's bottom edge, inside the 16dp
            // box. Slots continuing a run have an empty rect at the origin, which puts their label
            // at y -5dp, above the view.
            Rect windyBoxTextRect = new Rect(windyBoxRect.left, windyBoxRect.bottom, windyBoxRect.right, windyBoxRect.top);
            Paint.FontMetricsInt fontMetricsInt = textPaint2.getFontMetricsInt();
            int baseline = (windyBoxTextRect.bottom + windyBoxTextRect.top - fontMetricsInt.bottom) / 2;
            textPaint2.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(hourItem.windy + "级", windyBoxTextRect.centerX(), windyBoxTextRect.top - DisplayUtil.dip2px(getContext(), 5), textPaint2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绘制框
     *
     * @param canvas
     * @param windyBoxRect
     */
    private void onDrawBox(Canvas canvas, Rect windyBoxRect, int i) {
        try {
            RectF rectf = new RectF(windyBoxRect);
            // Corner radius 6; the empty rects of continuation slots produce no visible box.
            canvas.drawRoundRect(rectf, 6, 6, windyBoxPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the curve segment ending at slot i as a cubic Bezier from slot i - 1. With index 2
     * the segment is stroked as the 1dp white line; any other index closes it down and fills it
     * with linePaint. Both control points sit at the segment's x midpoint and are pushed up or
     * down by a dp amount times the temperature difference. Whether the neighbours rise or fall
     * chooses the signs, which bends the segment into an S shape or a bow.
     */
    private void onDrawCurve(Canvas canvas, int i, int index) {
        try {
            linePaint2.setColor(getContext().getResources().getColor(R.color.white));
            linePaint2.setStrokeWidth(DisplayUtil.dip2px(getContext(), 1));
            Point tempPoint = listItems.get(i).tempPoint;
            Point previousTempPoint;
            Point previousTempPoint2;
            Path path2 = new Path();
            path2.reset();
            int count = listItems.size();
            if (i < count) {
                if (i == 0) {
                    // Slot 0 has no predecessor, so a lead-in point at its own temperature is made
                    // to the left. With ITEM_WIDTH 60 and 15dp as 30, its x is (-10 + 50) / 2 =
                    // 20, the left margin, giving a level start.
                    previousTempPoint = calculateTempPoint(MARGIN_LEFT_ITEM - DisplayUtil.dip2px(getContext(), 15), MARGIN_LEFT_ITEM + (ITEM_WIDTH / 2), listItems.get(i).temperature);
                    path2.moveTo(previousTempPoint.x, previousTempPoint.y);
                    path2.cubicTo((previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2, (previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 + 2, tempPoint.x, tempPoint.y);
                } else if (i == 1) {
                    previousTempPoint = listItems.get(i - 1).tempPoint;
                    path2.moveTo(previousTempPoint.x, previousTempPoint.y);
                    // Equal temperatures put both control points on the midpoint, which makes a
                    // straight segment.
                    if (listItems.get(i).temperature == listItems.get(i - 1).temperature) {
                        path2.cubicTo((previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2, (previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2, tempPoint.x, tempPoint.y);
                    } else if (listItems.get(i).temperature > listItems.get(i - 1).temperature) {
                        // When slot 1 is also the last item, a rising or falling segment adds no
                        // Bezier, only the moveTo.
                        if (i < count - 1) {
                            if (listItems.get(i).temperature >= listItems.get(i + 1).temperature) {
                                // y grows downward, so adding to y lowers a control point. Rising
                                // into a peak sets the points 4dp per degree below and above the
                                // midpoint: a 2-degree rise with 4dp as 8 puts them at mid + 16
                                // and mid - 16.
                                mTemp = listItems.get(i).temperature - listItems.get(i - 1).temperature;
                                path2.cubicTo((previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 + DisplayUtil.dip2px(getContext(), 4) * mTemp, (previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 - DisplayUtil.dip2px(getContext(), 4) * mTemp, tempPoint.x, tempPoint.y);
                            } else {
                                mTemp = listItems.get(i).temperature - listItems.get(i - 1).temperature;
                                path2.cubicTo((previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 - DisplayUtil.dip2px(getContext(), 4) * mTemp, (previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 - DisplayUtil.dip2px(getContext(), 6) * mTemp, tempPoint.x, tempPoint.y);
                            }
                        }
                    } else {
                        if (i < count - 1) {
                            if (listItems.get(i).temperature <= listItems.get(i + 1).temperature) {
                                mTemp = listItems.get(i - 1).temperature - listItems.get(i).temperature;
                                path2.cubicTo((previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 - DisplayUtil.dip2px(getContext(), 3) * mTemp, (previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 + DisplayUtil.dip2px(getContext(), 3) * mTemp, tempPoint.x, tempPoint.y);
                            } else {
                                mTemp = listItems.get(i - 1).temperature - listItems.get(i).temperature;
                                path2.cubicTo((previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 - DisplayUtil.dip2px(getContext(), 2) * mTemp, (previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2, tempPoint.x, tempPoint.y);
                            }
                        }
                    }
                } else {
                    // Interior slots compare i - 2, i - 1 and i + 1 to choose the bend; slots 0
                    // and 1 are handled above and the last slot below.
                    if (i > 1 && i < count - 1) {
                        previousTempPoint = listItems.get(i - 1).tempPoint;
                        path2.moveTo(previousTempPoint.x, previousTempPoint.y);
                        if (listItems.get(i).temperature > listItems.get(i - 1).temperature) {
                            if (listItems.get(i - 1).temperature <= listItems.get(i - 2).temperature) {
                                if (listItems.get(i).temperature >= listItems.get(i + 1).temperature) {
                                    mTemp = listItems.get(i).temperature - listItems.get(i - 1).temperature;
                                    path2.cubicTo((previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 + DisplayUtil.dip2px(getContext(), 4) * mTemp, (previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 - DisplayUtil.dip2px(getContext(), 4) * mTemp, tempPoint.x, tempPoint.y);
                                } else {
                                    mTemp = listItems.get(i).temperature - listItems.get(i - 1).temperature;
                                    path2.cubicTo((previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 + DisplayUtil.dip2px(getContext(), 1) * mTemp, (previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 - DisplayUtil.dip2px(getContext(), 2) * mTemp, tempPoint.x, tempPoint.y);
                                }
                            } else {
                                if (listItems.get(i).temperature >= listItems.get(i + 1).temperature) {
                                    mTemp = listItems.get(i).temperature - listItems.get(i - 1).temperature;
                                    // This branch offsets by raw pixels, 3 and 6 per degree, not
                                    // by dp.
                                    path2.cubicTo((previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 + mTemp * 3, (previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 - mTemp * 6, tempPoint.x, tempPoint.y);
                                } else {
                                    mTemp = listItems.get(i).temperature - listItems.get(i - 1).temperature;
                                    // Scaling by mTemp - 1 makes a one-degree step a straight
                                    // segment here.
                                    path2.cubicTo((previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 + DisplayUtil.dip2px(getContext(), 2) * (mTemp - 1), (previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 - DisplayUtil.dip2px(getContext(), 2) * (mTemp - 1), tempPoint.x, tempPoint.y);
                                }
                            }
                        } else if (listItems.get(i).temperature == listItems.get(i - 1).temperature) {
                            path2.cubicTo((previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2, (previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2, tempPoint.x, tempPoint.y);
                        } else {
                            if (listItems.get(i - 1).temperature >= listItems.get(i - 2).temperature) {
                                if (listItems.get(i).temperature <= listItems.get(i + 1).temperature) {
                                    mTemp = listItems.get(i - 1).temperature - listItems.get(i).temperature;
                                    path2.cubicTo((previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 - DisplayUtil.dip2px(getContext(), 4) * mTemp, (previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 + DisplayUtil.dip2px(getContext(), 4) * mTemp, tempPoint.x, tempPoint.y);
                                } else {
                                    mTemp = listItems.get(i - 1).temperature - listItems.get(i).temperature;
                                    path2.cubicTo((previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 - DisplayUtil.dip2px(getContext(), 2) * mTemp, (previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 - DisplayUtil.dip2px(getContext(), 3) * mTemp, tempPoint.x, tempPoint.y);
                                }
                            } else {
                                if (listItems.get(i).temperature <= listItems.get(i + 1).temperature) {
                                    mTemp = listItems.get(i - 1).temperature - listItems.get(i).temperature;
                                    path2.cubicTo((previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 + DisplayUtil.dip2px(getContext(), 2) * mTemp, (previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 + DisplayUtil.dip2px(getContext(), 4) * mTemp, tempPoint.x, tempPoint.y);
                                } else {
                                    mTemp = listItems.get(i - 1).temperature - listItems.get(i).temperature;
                                    path2.cubicTo((previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 - (mTemp - 1) * DisplayUtil.dip2px(getContext(), 2), (previousTempPoint.x + tempPoint.x) / 2, (previousTempPoint.y + tempPoint.y) / 2 + (mTemp - 1) * DisplayUtil.dip2px(getContext(), 2), tempPoint.x, tempPoint.y);
                                }
                            }
                        }
                    } else {
                        // Reached only for the last slot with i > 1. Both points are slot i - 1,
                        // so the segment runs level at that slot's height for one slot width
                        // instead of reaching this slot's point.
                        previousTempPoint = listItems.get(i - 1).tempPoint;
                        previousTempPoint2 = listItems.get(i - 1).tempPoint;
                        path2.moveTo(previousTempPoint.x, previousTempPoint.y);
                        path2.cubicTo(previousTempPoint.x, previousTempPoint.y,
                                (previousTempPoint2.x + previousTempPoint.x + ITEM_WIDTH) / 2,
                                (previousTempPoint2.y + previousTempPoint.y) / 2,
                                previousTempPoint2.x + ITEM_WIDTH,
                                previousTempPoint.y);
                    }
                }
                if (index == 2) {
                    canvas.drawPath(path2, linePaint2);
                } else {
                    // The fill closes down to a fixed y of 113dp, the same bottom the divider
                    // lines use.
                    path2.lineTo(tempPoint.x, DisplayUtil.dip2px(getContext(), 113));
                    path2.lineTo(previousTempPoint.x, DisplayUtil.dip2px(getContext(), 113));
                    path2.close();
                    canvas.drawPath(path2, linePaint);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When called for the current slot, collects the indexes of the run of equal sky conditions
     * that contains it and refills those segments with linePaint in white_33. Example with
     * conditions A, B, B, B, C and current 2: the forward scan adds 2, 3, 3 and the backward scan
     * adds 1, 1. After removeDuplicate and sorting the list is 1, 2, 3, so segments 0-1, 1-2 and
     * 2-3 are refilled.
     */
    private void onDrawMyCurve(int current, Canvas canvas) {
        try {
            countList.clear();
            // Set on every call, even when nothing is drawn, which is why onDraw reapplies alpha
            // 15 before the faint fill.
            linePaint.setColor(getContext().getResources().getColor(R.color.white_33));
            int size = dayWeatherList.size();
            if (current == currentItemIndex) {
                // From slot 0 the run is scanned forward only, and the slot where the condition
                // changes is still added: A, A, B adds 0 and then 1.
                if (current == 0) {
                    for (int i = current; i < size; i++) {
                        if (i < size - 1) {
                            if (dayWeatherList.get(i).getSkycon().trim().equals(dayWeatherList.get(i + 1).getSkycon().trim())) {
                                countList.add(i);
                            } else {
                                countList.add(i);
                                break;
                            }
                        }

                    }
                    removeDuplicate(countList);
                    Collections.sort(countList);
                } else {
                    for (int i = current; i < size; i++) {
                        if (i == current) {
                            // The current slot joins if it matches either neighbour. After it,
                            // each matching slot is added, and at the first change i - 1 is added
                            // before stopping.
                            if (dayWeatherList.get(i).getSkycon().trim().equals(dayWeatherList.get(i - 1).getSkycon().trim())) {
                                countList.add(i);
                            } else if (i < size - 1) {
                                if (dayWeatherList.get(i).getSkycon().trim().equals(dayWeatherList.get(i + 1).getSkycon().trim())) {
                                    countList.add(i);
                                }

                            }
                        } else {
                            if (dayWeatherList.get(i).getSkycon().trim().equals(dayWeatherList.get(i - 1).getSkycon().trim())) {
                                countList.add(i);
                            } else {
                                countList.add(i - 1);
                                break;
                            }
                        }
                    }
                    // Walks back while each slot matches its predecessor, adding the predecessor.
                    // At the first change the current position is added, so the current slot is
                    // always in the list.
                    for (int i = current; i > 0; i--) {
                        if (dayWeatherList.get(i).getSkycon().trim().equals(dayWeatherList.get(i - 1).getSkycon().trim())) {
                            countList.add(i - 1);
                        } else {
                            countList.add(i);
                            break;
                        }
                    }
                    // The scans can add the same index more than once; duplicates are removed
                    // before sorting, so each segment is filled once.
                    removeDuplicate(countList);
                    Collections.sort(countList);
                }
                for (int i = 0; i < countList.size(); i++) {
                    int index = (int) countList.get(i);
                    onDrawCurve(canvas, index, 1);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws a vertical line under slot index from 5 pixels below its temperature point down to
     * 113dp, only where the sky condition changes before the next slot. Slot 23 and the last item
     * never get one.
     */
    private void onDrawDivideLine(Canvas canvas, int index) {
        try {
            HourItem hourItem = listItems.get(index);
            Path path2 = new Path();
            path2.reset();
            int topy;
            float lineX = hourItem.tempPoint.x;
            //从温度点下方开始
            float lineTopY = hourItem.tempPoint.y + 5;
            topy = DisplayUtil.dip2px(getContext(), 113);
            float lineBottomY = topy;
            int lastIndex = dayWeatherList.size() - 1;
            //天气变化处绘制分隔线
            if (index < 23 && index < lastIndex && !dayWeatherList.get(index).getSkycon().trim().equals(dayWeatherList.get(index + 1).getSkycon().trim())) {
                path2.moveTo(lineX, lineTopY);
                path2.lineTo(lineX, lineBottomY);
                canvas.drawPath(path2, linePaint3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDrawText(Canvas canvas, int i) {
        try {
            // reset clears alignment and every other setting, so the size and colour are set again
            // before use.
            textPaint6.reset();
            textPaint6.setTextSize(DisplayUtil.dp2px(getContext(), 10));
            textPaint6.setColor(getContext().getResources().getColor(R.color.white_3));
            Rect airBoxRect = listItems.get(i).airBoxRect;
            Rect timeBoxRect;
            // Both density branches build the same rect: from the air box's bottom to 75dp below
            // its top.
            if (Math.abs(DisplayUtil.getDisplayDensity(getContext()) - 2.0) != 0.0d) {
                timeBoxRect = new Rect(airBoxRect.left, airBoxRect.bottom, airBoxRect.right, airBoxRect.top + DisplayUtil.dip2px(getContext(), 75));
            } else {
                timeBoxRect = new Rect(airBoxRect.left, airBoxRect.bottom, airBoxRect.right, airBoxRect.top + DisplayUtil.dip2px(getContext(), 75));
            }
            Paint.FontMetricsInt fontMetricsInt = textPaint6.getFontMetricsInt();
            int baseline = (timeBoxRect.bottom + timeBoxRect.top - fontMetricsInt.bottom - fontMetricsInt
                    .top) / 2;
            textPaint6.setTextAlign(Paint.Align.CENTER);
            // Odd slots hold an empty string and draw nothing; the label is centred 2dp left of
            // the slot centre.
            canvas.drawText(listItems.get(i).time, timeBoxRect.centerX() - DisplayUtil.dip2px(getContext(), 2), baseline, textPaint6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算风级框
     *
     * @param i
     */
    private void initWindyBoxRect(int i) {
        // Sets rect for slot i. A slot that starts a run of equal wind speed gets a box spanning
        // the whole run, and slots continuing the run get an empty rect, so each run shows one box
        // and one label. Example with speeds 3, 3, 4, 4, 4: slot 0 spans 2 slots, slot 2 spans 3,
        // and slots 1, 3 and 4 are empty.
        if (i == 0) {
            int x = 1;
            // The bound is size - 2, so the run from slot 0 never counts the final item: with 24
            // items of equal speed, x ends at 23.
            for (int j = i; j < dayWeatherList.size() - 1 - 1; j++) {
                if (dayWeatherList.get(j).windSpeed == dayWeatherList.get(j + 1).windSpeed) {
                    x++;
                } else {
                    break;
                }
            }
            calWindyBoxRect(x, i);
        } else {
            if (dayWeatherList.get(i).windSpeed != dayWeatherList.get(i - 1).windSpeed) {
                int x = 1;
                for (int j = i; j < dayWeatherList.size() - 1; j++) {
                    if (dayWeatherList.get(j).windSpeed == dayWeatherList.get(j + 1).windSpeed) {
                        x++;
                    } else {
                        break;
                    }
                }
                calWindyBoxRect(x, i);
            } else {
                rect = new Rect(0, 0, 0, 0);
            }
        }
    }

    /**
     * 设置滚动偏移
     *
     * @param offset
     */
    public void setScrollOffset(int offset, int maxScrollOffset) {
        // Both values are stored before calculateItemIndex runs, because it reads them through
        // getScrollBarX. invalidate must be called on the UI thread, unlike the postInvalidate in
        // initHourItems.
        this.maxScrollOffset = maxScrollOffset;
        this.scrollOffset = offset;
        currentItemIndex = calculateItemIndex(offset);
        invalidate();
    }

    /**
     * Keeps the first occurrence of each value, compared with equals, and removes later ones. j
     * runs from the end, so removals do not shift positions still to be checked. remove(int)
     * removes by position, not by value. Example: 2, 3, 3, 1, 1 becomes 2, 3, 1.
     */
    public static void removeDuplicate(List list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
    }
}
