/*
 * Draws one vertical bar whose height and color follow a value passed to setRect, with that value
 * printed above the bar as a whole number. Nothing is drawn until setRect has created the paints.
 * Each setRect call rebuilds the geometry and paints, then invalidates.
 */
package com.pelvivel.jk.weather.modules.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;

public class RectView extends View {
    private Paint paint;
    private Canvas canvas;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private TextPaint textPaint;
    private static final String TAG = "FackMask";
    private double air;
    public RectView(Context context) {
        super(context);
    }

    public RectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float[] rids = new float[8];
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint != null) {

            // top holds the lower screen edge and bottom the upper one, so this rect is inverted
            // and r2.bottom is the bar's upper edge. The label sits 5dp above that edge and is
            // drawn before the clip, so the clip does not cut it.
            RectF r2 = new RectF(left, top,
                    right, bottom);
            canvas.drawText(((int)air)+"", r2.centerX(), r2.bottom- DisplayUtil.dip2px(getContext(),5), textPaint);
            Path p = new Path();
            // Swapping the edges gives a normal rect. The fill is clipped to a path with rounded
            // top corners, so the plain rect drawn through it shows rounded corners.
            RectF r1 = new RectF(left, bottom,
                    right, top);
            p.addRoundRect(r1,rids, Path.Direction.CW);
            canvas.clipPath(p);
            //绘制圆角矩形
            canvas.drawRoundRect(r1, 0, 0, paint);
        }
    }

    public void setRect(double air) {
        this.air=air;
        paint = new Paint();//画笔
        paint.setColor(getContext().getResources().getColor(WeatherUtils.getColorAqi(air)));//画笔颜色
        paint.setStyle(Paint.Style.FILL_AND_STROKE);//画笔
        paint.setAntiAlias(true);//抗锯齿
        left = DisplayUtil.dip2px(getContext(),22);
        top = DisplayUtil.dip2px(getContext(),60);
        right = DisplayUtil.dip2px(getContext(),40);
        // The bar runs from bottom down to top at 60dp. A value of 0 gives a 5dp stub, and above
        // 300 the upper edge is a fixed 20dp. Otherwise the upper edge is 15 + 40 - value * 40 /
        // 300 dp; for example, 150 gives 35dp and a 25dp bar.
        if (air ==0){
            bottom = DisplayUtil.dip2px(getContext(),55);
        }else if (air >300){
            bottom = DisplayUtil.dip2px(getContext(),20);
        }else {
            bottom = DisplayUtil.dip2px(getContext(),15)+DisplayUtil.dip2px(getContext(),(float) (40.0-(air * 40.0/300.0 )));
        }
        textPaint = new TextPaint();//画笔
        textPaint.setColor(getContext().getResources().getColor(R.color.white));//画笔颜色
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);//画笔
        textPaint.setTextSize(DisplayUtil.dp2px(getContext(),12));//画笔
        textPaint.setAntiAlias(true);//抗锯齿
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // top two corners get 3dp.
        rids[0] = DisplayUtil.dip2px(getContext(),3);
        rids[1] = DisplayUtil.dip2px(getContext(),3);
        rids[2] = DisplayUtil.dip2px(getContext(),3);
        rids[3] = DisplayUtil.dip2px(getContext(),3);
        rids[4] = 0;
        rids[5] = 0;
        rids[6] = 0;
        rids[7] = 0;
        invalidate();
    }
}
