/*
 * Runnable that applies a drawable as the activity's blurred background at level 100, skipping the
 * work when the blur view is null, as it is once unbind clears it.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity;

import android.graphics.drawable.Drawable;

class BlurBackgroundTask implements Runnable {
	final AirQutalityActivity activity;
	final Drawable drawable;

	BlurBackgroundTask(AirQutalityActivity activity, Drawable drawable) {
		this.activity = activity;
		this.drawable = drawable;
	}

	@Override
	public void run() {
		if (null != activity.ivBlur) {
			activity.ivBlur.setBlurredImg(drawable);
			activity.ivBlur.setBlurredLevel(100);
		}
	}
}
