/*
 * Click handler for the close icon that delegates to the owning view's clickClose.
 */
package com.pelvivel.jk.weather.ad.view;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final YLHAdView adView;
	CloseClickListener(YLHAdView adView) {
		this.adView = adView;
	}

	@Override
	public void onClick(View v) {
		this.adView.clickClose();
	}
}
