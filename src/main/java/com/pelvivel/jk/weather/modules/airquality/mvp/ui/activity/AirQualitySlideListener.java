/*
 * Touch listener that records a custom analytics event when a finger lifts at any x position other
 * than exactly zero.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import com.pelvivel.jk.weather.utils.DataCollectUtils;

class AirQualitySlideListener implements View.OnTouchListener {
	final AirQutalityActivity activity;

	AirQualitySlideListener(AirQutalityActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float x;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				x = event.getX();
				break;
			case MotionEvent.ACTION_UP:
				x = event.getX();
				if (0 != x)
					DataCollectUtils.collectCustomEvent("滑动查看未来15天空气质量");
				break;
		}
		// Returning false leaves the event unconsumed, so the touched view still handles the
		// gesture itself, for example by scrolling.
		return false;
	}
}
