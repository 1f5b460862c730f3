/*
 * Fades a scrim view in or out as an app bar collapses or expands. It uses the collapsing
 * toolbar's scrim trigger height as the threshold and its scrim duration as the animation length.
 */
package com.pelvivel.jk.weather.modules.systembar;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;

final class ScrimFadeListener implements AppBarLayout.OnOffsetChangedListener {
    final CollapsingToolbarLayout collapsingToolbar;
    final View scrimView;

    ScrimFadeListener(CollapsingToolbarLayout collapsingToolbar, View scrimView) {
        this.collapsingToolbar = collapsingToolbar;
        this.scrimView = scrimView;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBar, int offset) {
        // The offset runs negative while collapsing, so abs is taken. Example: height 600 and
        // trigger 200 fade in once the offset passes -400. An animation starts only from an exact
        // settled alpha of 0 or 1, so repeated callbacks mid-fade don't restart it.
        if (Math.abs(offset) > appBar.getHeight() - collapsingToolbar.getScrimVisibleHeightTrigger()) {
            if(scrimView.getAlpha() == 0) {
                scrimView.animate().cancel();
                scrimView.animate()
                        .alpha(1)
                        .setDuration(collapsingToolbar.getScrimAnimationDuration())
                        .start();
            }
        } else {
            if(scrimView.getAlpha() == 1){
                scrimView.animate().cancel();
                scrimView.animate()
                        .alpha(0)
                        .setDuration(collapsingToolbar.getScrimAnimationDuration())
                        .start();
            }
        }
    }
}
