/*
 * A ViewPager depth effect in which pages at or left of the current position stay flat and opaque,
 * while the incoming page on the right fades in and grows from 0.75 scale, held in place behind
 * the current page.
 */
package com.pelvivel.jk.weather.modules.widget.viewpager;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        //position < -1：此页面位于屏幕左侧
        if (position < -1) {
            //让动画不可见
            ViewHelper.setAlpha(view, 0);
        }
        //position <= 0：[-1, 0]此页为首页或者正在滑动到首页
        else if (position <= 0) {
            ViewHelper.setAlpha(view, 1);
            ViewHelper.setTranslationX(view, 0);
            ViewHelper.setScaleX(view, 1f);
            ViewHelper.setScaleY(view, 1f);
        } else if (position <= 1) {
            //position <= 1, 此页是第二页或者正在换到下一页
            float alpha =  1 - position;
            ViewHelper.setAlpha(view, alpha);
            // Shifting by minus the page width times position cancels the pager's own slide, so
            // the page stays put underneath.
            ViewHelper.setTranslationX(view, -pageWidth * position);

            //最小缩放为0.75
            float scale = alpha * (1-MIN_SCALE) + MIN_SCALE;
            ViewHelper.setScaleX(view, scale);
            ViewHelper.setScaleY(view, scale);
        }//position > 1：目标页不可见
        else {
            ViewHelper.setAlpha(view, 0);
        }
    }
}
