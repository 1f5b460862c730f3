/*
 * Base layout for ad views: each constructor stores the context, inflates the subclass's
 * getLayoutId layout into this view and binds its annotated fields with ButterKnife.
 */
package com.pelvivel.jk.weather.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

public abstract class AbsAdView extends RelativeLayout {
	protected final String TAG = "dkk";
	public Context mContext = null;
	public AbsAdView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		// This runs inside the superclass constructor, before subclass field initialisers, so
		// getLayoutId must not depend on subclass fields.
		LayoutInflater.from(mContext).inflate(getLayoutId(),this);
		ButterKnife.bind(this);
	}

	public AbsAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public AbsAdView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}
	public abstract void requestAd();

	public abstract int getLayoutId();
}
