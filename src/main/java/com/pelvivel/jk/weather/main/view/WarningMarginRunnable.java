/*
 * Sets the warning row's top margin from two other views: -5dp when the network or permission text
 * is visible, pulling the row up, and 0 otherwise.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;
import android.widget.LinearLayout;

import com.pelvivel.jk.weather.utils.DensityUtil;

class WarningMarginRunnable implements Runnable {
    final MainWeatherView view;

    WarningMarginRunnable(MainWeatherView view) {
        this.view = view;
    }

    public void run() {
        LinearLayout.LayoutParams layoutParams;
        if (view.networkTv.getVisibility() == View.VISIBLE || view.permisionTv.getVisibility() == View.VISIBLE) {
            // The cast requires warningRLyt to sit inside a LinearLayout. Setting the params back
            // is what applies the changed margin.
            layoutParams = (LinearLayout.LayoutParams) view.warningRLyt.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dip2px(view.mContext, -5.0f);
            view.warningRLyt.setLayoutParams(layoutParams);
            return;
        }
        layoutParams = (LinearLayout.LayoutParams) view.warningRLyt.getLayoutParams();
        // 0dp converts to a margin of 0. This resets any earlier -5dp once both texts are hidden.
        layoutParams.topMargin = DensityUtil.dip2px(view.mContext, 0.0f);
        view.warningRLyt.setLayoutParams(layoutParams);
    }
}
