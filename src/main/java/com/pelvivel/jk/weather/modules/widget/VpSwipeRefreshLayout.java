/*
 * A refresh layout with the classic pull header that stops intercepting a touch gesture once it
 * turns mainly horizontal, so a horizontally scrolling child keeps the drag. onInterceptTouchEvent
 * decides this from the distance moved since the down event, and mIsVpDragger keeps the decision
 * until the gesture ends.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 实现ViewPager的左右滑动事件不受刷新布局的上下滑动控制器干扰
 */
public class VpSwipeRefreshLayout extends SmartRefreshLayout {
    private static final String TAG = "VpSwipeRefreshLayout";
    /**
     * True once the current gesture is judged horizontal; cleared on down, up and cancel.
     */
    private boolean mIsVpDragger;
    /**
     * System touch slop in pixels for this screen: the least sideways travel before a drag counts
     * as horizontal.
     */
    private final int mTouchSlop;
    private float startY;
    private float startX;
    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setRefreshHeader(new ClassicsHeader(context));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d("devIntercept", "VpSwipeRefreshLayout->onInterceptTouchEvent->ACTION_DOWN");
                startY =  event.getY();
                startX = event.getX();
                mIsVpDragger = false;
                break;

            case MotionEvent.ACTION_MOVE:
                Log.d("devIntercept", "VpSwipeRefreshLayout->onInterceptTouchEvent->ACTION_MOVE");
                // Once a gesture is horizontal, every later move is left to the children for the
                // rest of that gesture.
                if (mIsVpDragger) {
                    return false;
                }
                final float y = event.getY();
                final float x = event.getX();
                float xDiff = Math.abs(x - startX);
                float yDiff = Math.abs(y - startY);
                // With a slop of 8px, a move of 20px sideways and 5px down hands the gesture to
                // the child; 6px sideways and 2px down does not yet, and super still decides.
                if (xDiff > yDiff) {
                    Log.d("devIntercept", "VpSwipeRefreshLayout->onInterceptTouchEvent: X轴位移大于Y轴");
                    if (xDiff > mTouchSlop) {
                        mIsVpDragger = true;
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.d("devIntercept", "VpSwipeRefreshLayout->onInterceptTouchEvent->ACTION_UP");
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;

        }
        // Vertical or short moves fall through to SmartRefreshLayout, which may start the pull to
        // refresh.
        return super.onInterceptTouchEvent(event);
    }
}
