package com.pelvivel.jk.weather.modules.feedback.adapter;

import android.view.View;

class PreviewClickListener implements View.OnClickListener{

	final PreviewImagePagerAdapter adapter;
	
	PreviewClickListener(PreviewImagePagerAdapter adapter) {
		this.adapter=adapter;
	}

	@Override
	public void onClick(View v) {
		// A tap on any preview page toggles the activity's overlay controls.
		adapter.context.showOrHide();
	}

}
