/*
 * Builder whose chained setters collect context, ad type, position id and listener; build then
 * creates the ad view for that type, starts its request and attaches the listener. build returns
 * null when context, type or position id is missing, or when the type yields no view.
 */
package com.pelvivel.jk.weather.ad;

import android.content.Context;
import android.text.TextUtils;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.ad.view.CommAdView;
import com.pelvivel.jk.weather.ad.view.YLHAdView;

public class AdsManger {
	public static final String TAG = "dkk";
	private String mAdType;
	private String mAdPositionId;
	private Context mContext;
	private AdListener mAdListener;

	private CommAdView mAdView = null;

	public CommAdView build() {
		if(mContext == null) {
			LogUtils.w(TAG,"广告上下文(context)不能为空");
			return null;
		}

		if(TextUtils.isEmpty(mAdType)) {
			LogUtils.w(TAG,"广告类型不能为空");
			return null;
		}
		if(TextUtils.isEmpty(mAdPositionId)) {
			LogUtils.w(TAG,"广告位ID不能为空");
			return null;
		}

		// Only "YouLiangHui" creates a view; a type matching neither branch keeps whatever view an
		// earlier build left in mAdView.
		if("ChuanShanJia".equals(mAdType)) {
			mAdView = null;
		} else if ("YouLiangHui".equals(mAdType)) {
			mAdView = new YLHAdView(mContext,mAdPositionId);
		}
		// The listener is attached only after the request starts, and CommAdView drops any
		// callback that arrives before a listener is set.
		requestAd();
		if(mAdView != null && mAdListener != null) {
			mAdView.setAdListener(mAdListener);
		}
		return mAdView;
	}

	public CommAdView getAdView() {
		return mAdView;
	}

	public void requestAd() {
		if(mAdView != null) {
			mAdView.requestAd();
		}
	}

	public AdsManger setAdListener(AdListener adListener) {
		this.mAdListener = adListener;
		return this;
	}

	public AdsManger setAdPositionId(String adPositionId) {
		this.mAdPositionId = adPositionId;
		return this;
	}

	public AdsManger setAdType(String adType) {
		this.mAdType = adType;
		return this;
	}

	public AdsManger setContext(Context context) {
		this.mContext = context;
		return this;
	}
}
