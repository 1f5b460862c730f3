/*
 * Receives the result of the native ad load started by YLHAdView.requestAd. A non-empty list goes
 * to parseAd, and a null or empty list is ignored. A failure is only logged and recorded as a
 * custom event, without reaching the view's AdListener.
 */
package com.pelvivel.jk.weather.ad.view;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

class AdLoadListener implements NativeADUnifiedListener {
	final YLHAdView adView;
	AdLoadListener(YLHAdView adView) {
		this.adView = adView;
	}

	@Override
	public void onADLoaded(List<NativeUnifiedADData> adList) {
		LogUtils.d("dkk","onADLoaded->请求优量汇成功");
		if(adList != null && !adList.isEmpty()) {
			adView.parseAd(adList);
		}
	}

	@Override
	public void onNoAD(AdError adError) {
		if(adError != null){
			LogUtils.d("dkk","onNoAD->请求优量汇失败,ErrorCode:"+adError.getErrorCode() + ",ErrorMsg:" + adError.getErrorMsg());
			DataCollectUtils.collectCustomEvent("优量汇banner请求失败", adError.getErrorCode() + "", adError.getErrorMsg());
		}
	}
}
