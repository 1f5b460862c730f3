/*
 * Wraps a CoordinatorLayout in a Runnable whose run asks it for a new layout pass, so the request
 * can be posted and run later.
 */
package com.pelvivel.jk.weather.modules.widget.statusbar;

import android.support.design.widget.CoordinatorLayout;

final class LayoutRequester implements Runnable {
    final CoordinatorLayout layout;

    LayoutRequester(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        this.layout.requestLayout();
    }
}
