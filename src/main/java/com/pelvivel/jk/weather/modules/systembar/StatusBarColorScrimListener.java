/*
 * Animates the window's status bar color between a scrim color and transparent as an app bar
 * collapses. It uses the same threshold and duration as the collapsing toolbar's own scrim.
 */
package com.pelvivel.jk.weather.modules.systembar;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.Window;

final class StatusBarColorScrimListener implements AppBarLayout.OnOffsetChangedListener {
    final CollapsingToolbarLayout collapsingToolbar;
    final Window window;
    final int scrimColor;

    StatusBarColorScrimListener(CollapsingToolbarLayout collapsingToolbar, Window window, int scrimColor) {
        this.collapsingToolbar = collapsingToolbar;
        this.window = window;
        this.scrimColor = scrimColor;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBar, int offset) {
        // The offset is negative while collapsing. Example: height 600 and trigger 200 switch to
        // the scrim color past -400. Animating only when the current color differs from the target
        // avoids restarting on every offset callback.
        if (Math.abs(offset) > appBar.getHeight() - collapsingToolbar.getScrimVisibleHeightTrigger()) {
            if (window.getStatusBarColor() != scrimColor) {
                LollipopStatusBarImpl.animateStatusBarColor(window.getStatusBarColor(), scrimColor, collapsingToolbar.getScrimAnimationDuration(), window);
            }
        } else {
            // Zero is fully transparent ARGB, which reveals the content drawn behind the status
            // bar.
            if (window.getStatusBarColor() != 0) {
                LollipopStatusBarImpl.animateStatusBarColor(window.getStatusBarColor(), 0, collapsingToolbar.getScrimAnimationDuration(), window);
            }
        }
    }
}
