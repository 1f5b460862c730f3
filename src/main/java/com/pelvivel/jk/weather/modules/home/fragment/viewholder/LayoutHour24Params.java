/*
 * Sizes a view for the 24-hour row from the screen width.
 */
package com.pelvivel.jk.weather.modules.home.fragment.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.jk.weather.utils.DisplayUtil;

public class LayoutHour24Params {

    /**
     * 设置item布局
     */
    public static void addLayout(Context context, View view) {
        // one sixth of the screen width minus 40dp
        int width = (DisplayUtil.getWidthPixels(context) - DisplayUtil.dp2px(context, 40))/6;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // If getWidthPixels gives 1080 and dp2px gives 120, width is (1080 - 120) / 6 = 160, with
        // integer division dropping any remainder. The width is used only when the view has no
        // layout params; otherwise its existing params are set back unchanged.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        view.setLayoutParams(lp);
    }
}
