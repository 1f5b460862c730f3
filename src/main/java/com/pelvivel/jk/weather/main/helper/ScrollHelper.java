/*
 * Makes the tab indicator on the home screen snap to the top when the finger lifts with it in the
 * upper quarter of the screen. init attaches a touch listener, which on release starts polling
 * through scrollHandler, and a scroll-change listener that reports stick state to the
 * ScrollCallBack. When scrolling stops, the handler calls scrollAnima. All of these share state
 * through this object's package-private fields.
 */
package com.pelvivel.jk.weather.main.helper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;

import com.comm.libary.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.main.listener.ScrollCallBack;
import com.pelvivel.multiscroll.JudgeNestedScrollView;

/**
 * 首页滚动辅助类
 */
public class ScrollHelper {

    Context mContext = null;//上下文context
    SmartTabLayout mMagicIndicator = null;//顶部栏目layout
    JudgeNestedScrollView mNestedScrollView = null;//主界面滚动布局
    ScrollCallBack mScrollCallBack = null;//栏目粘连回调callBack

    int lastY = 0;//滑动位置标记
    boolean isMove = false;//手指移动标记
    boolean isStick = false;//栏目粘连标记
    boolean isScrollAnimaRun = false;//自动滚动状态标记

    /**
     * Built with the constructing thread's Looper, so ScrollHelper must be created on a thread
     * that has one, normally the main thread.
     */
    Handler scrollHandler = new ScrollStickHandler(this);

    /**
     * Delay in milliseconds between scroll-position checks after the finger lifts.
     */
    static final int SCROLL_TIME = 20;
    /**
     * Message code the handler and touch listener use.
     */
    static final int SCROLL_WHAT = 111;

    public ScrollHelper(Context context, JudgeNestedScrollView scrollView, SmartTabLayout magicIndicator) {
        mContext = context;
        mNestedScrollView = scrollView;
        mMagicIndicator = magicIndicator;
    }


    /**
     * Must be called once after construction; until then no listener is attached and nothing
     * sticks.
     */
    public void init() {
        initListener();
    }

    private void initListener() {
        mNestedScrollView.setOnTouchListener(new ScrollTouchListener(this));

        mNestedScrollView.setOnScrollChangeListener(new ScrollChangeListener(this));
    }

    //调整机制，实现滚动粘连
    final void scrollAnima(int start, int end, int duration) {
        // A request made while an animation runs is dropped, not queued. ScrollAnimaListener owns
        // this flag.
        if (isScrollAnimaRun) {
            return;
        }
        //申明动画
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        //设置OnAnimationUpdateListener监听器
        valueAnimator.addUpdateListener(new ScrollAnimaUpdateListener(this));
        //设置OnAnimatorListener监听器
        valueAnimator.addListener(new ScrollAnimaListener(this));
        //设置动画时间
        valueAnimator.setDuration(duration);
        //开始动画
        valueAnimator.start();
    }


    public void setScrollCallBack(ScrollCallBack callBack) {
        mScrollCallBack = callBack;
    }

}
