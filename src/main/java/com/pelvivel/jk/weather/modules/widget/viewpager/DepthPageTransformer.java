package com.pelvivel.jk.weather.modules.widget.viewpager;

import android.support.v4.view.ViewPager;
import android.view.View;

import b.j.c.a_2;

/**
 * Depth-style page transition: the page on the right fades and shrinks to 0.75 while held in
 * place.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        //position < -1：此页面位于屏幕左侧
        if (position < -1) {
            //让动画不可见
            a_2.a(view, 0);
        }
        //position <= 0：[-1, 0]此页为首页或者正在滑动到首页
        else if (position <= 0) {
            a_2.a(view, 1);
            a_2.g(view, 0);
            a_2.e(view, 1f);
            a_2.f(view, 1f);
        } else if (position <= 1) {
            //position <= 1, 此页是第二页或者正在换到下一页
            float alpha =  1 - position;
            a_2.a(view, alpha);
            // Offsets the page's natural slide so it stays centered while fading out behind the
            // current page.
            a_2.g(view, -pageWidth * position);

            //最小缩放为0.75
            float scale = alpha * (1-MIN_SCALE) + MIN_SCALE;
            a_2.e(view, scale);
            a_2.f(view, scale);
        }//position > 1：目标页不可见
        else {
            a_2.a(view, 0);
        }
    }
}
