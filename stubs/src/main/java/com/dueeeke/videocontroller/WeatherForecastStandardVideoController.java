// Stand-in for the forecast-video controller of the app's copy of DKPlayer 2.x
// (com.dueeeke.videocontroller), not served by any registry: the same views, states and ad hooks
// as the stand-in StandardVideoController.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;

public class WeatherForecastStandardVideoController extends StandardVideoController {

    public WeatherForecastStandardVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
