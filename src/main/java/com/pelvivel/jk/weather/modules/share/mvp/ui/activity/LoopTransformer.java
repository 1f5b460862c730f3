/*
 * Shrinks ViewPager pages by their distance from the centre: full size at position 0, down to 0.9
 * at one page away or farther.
 */
package com.pelvivel.jk.weather.modules.share.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

public class LoopTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }

        // scaleFactor is 1 minus the clamped distance; position 0.5 gives 0.5, so scale is 0.9 +
        // 0.05 = 0.95.
        float scaleFactor = position < 0 ? position + 1 : 1 - position;
        float scale = MIN_SCALE + scaleFactor * 0.1f;
        page.setScaleX(scale);
        page.setScaleY(scale);

    }

}
