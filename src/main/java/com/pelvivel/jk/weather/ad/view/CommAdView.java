/*
 * Ad view base that holds the position id and the AdListener. Its protected ad* methods forward
 * events to the listener only when one is set, so events raised before setAdListener are lost.
 * requestAd and initView are empty hooks for subclasses.
 */
package com.pelvivel.jk.weather.ad.view;

import android.content.Context;

import com.pelvivel.jk.weather.ad.AdListener;

public class CommAdView extends AbsAdView {
	protected String mAdPositionId = "";
	protected AdListener mAdListener = null;
	public CommAdView(Context context,String adPositionId) {
		super(context);
		this.mAdPositionId = adPositionId;
		// Runs after the superclass constructor has inflated and bound the layout, but before any
		// subclass field initialisers.
		initView();
	}

	public void initView() {

	}

	protected void adError(int errCode,String errMsg) {
		if(mAdListener != null) {
			mAdListener.adError(errCode,errMsg);
		}
	}
	protected void adSuccess() {
		if(mAdListener != null) {
			mAdListener.adSuccess();
		}
	}
	protected void adExposed() {
		if(mAdListener != null) {
			mAdListener.adExposed();
		}
	}
	protected void adClicked() {
		if(mAdListener != null) {
			mAdListener.adClicked();
		}
	}

	protected void adClickClose() {
		if(mAdListener != null) {
			mAdListener.adClickClose();
		}
	}

	public void setAdListener(AdListener mAdListener) {
		this.mAdListener = mAdListener;
	}

	@Override
	public void requestAd() {

	}

	@Override
	public int getLayoutId() {
		return 0;
	}
}
