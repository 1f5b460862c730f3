/*
 * Sets a drawable resource as the background of the activity's weather image when run.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.graphics.drawable.Drawable;

class SetBackgroundRunnable implements Runnable {
    final HomeMainActivity activity;
    final int imageResId;

    SetBackgroundRunnable(HomeMainActivity activity, int imageResId) {
        this.activity = activity;
        this.imageResId = imageResId;
    }

    @Override
    public void run() {
        try {
            // Skipped while the image view is null; a missing resource or other error is printed,
            // and the old background stays.
            if (activity.ivWeatherBg != null) {
                Drawable drawable = activity.getBaseContext().getResources().getDrawable(imageResId);
                activity.ivWeatherBg.setBackground(drawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
