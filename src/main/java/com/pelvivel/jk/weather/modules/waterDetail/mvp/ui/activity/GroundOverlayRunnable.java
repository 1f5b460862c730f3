/*
 * Redraws the activity's map. When the map exists, it clears it, adds the prepared ground overlay
 * and then redraws the markers through drawMarker.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.util.Log;

import com.amap.api.maps2d.model.GroundOverlayOptions;

class GroundOverlayRunnable implements Runnable {

    final WaterDetailActivity activity;
    final GroundOverlayOptions options;

    GroundOverlayRunnable(WaterDetailActivity activity, GroundOverlayOptions options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void run() {
        try {
            if (activity.aMap != null) {
                // Clearing first stops overlays from earlier runs piling up, and drawMarker comes
                // last so its markers are not wiped by the clear.
                activity.aMap.clear();
                activity.aMap.addGroundOverlay(options);
                activity.drawMarker();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("dkk", "error = " + e.getMessage());
        }
    }
}
