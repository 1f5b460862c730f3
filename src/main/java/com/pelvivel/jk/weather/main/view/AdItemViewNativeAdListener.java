/*
 * Relays NativeUnifiedADData event callbacks to the AdItemView that shows the ad. Clicks and
 * exposures are recorded under the tag given at construction, and errors are only logged. A status
 * change refreshes the download button from the ad data's current state.
 */
package com.pelvivel.jk.weather.main.view;

import android.util.Log;

import com.pelvivel.jk.weather.modules.news.entitys.CommYouLiangHuiAdEntity;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

class AdItemViewNativeAdListener implements NativeADEventListener {
    final AdItemView adItemView;
    final NativeUnifiedADData adData;
    final String buriedPointTag;
    /**
     * The entity is passed only with the exposure event; the click event gets just the tag.
     */
    final CommYouLiangHuiAdEntity adEntity;

    AdItemViewNativeAdListener(AdItemView adItemView, NativeUnifiedADData adData, String buriedPointTag, CommYouLiangHuiAdEntity adEntity) {
        this.adItemView = adItemView;
        this.adData = adData;
        this.buriedPointTag = buriedPointTag;
        this.adEntity = adEntity;
    }

    @Override
    public void onADClicked() {
        Log.d(adItemView.TAG, "onADClicked: " + adData.getTitle());
        adItemView.clickAdBuriedPoint(buriedPointTag);
    }

    @Override
    public void onADError(AdError adError) {
        // An error is written to the log and nothing else; no tracking point is recorded and the
        // view is not changed.
        Log.d(adItemView.TAG, "onADError error code :" + adError.getErrorCode() + "  error msg: " + adError.getErrorMsg());
    }

    @Override
    public void onADExposed() {
        Log.d(adItemView.TAG, "onADExposed: " + adData.getTitle());
        adItemView.AdExposedBuriedPoint(buriedPointTag, adEntity);
    }

    @Override
    public void onADStatusChanged() {
        // This relies on adItemView.tvDownload already being bound when the SDK reports a status
        // change, since the field is read at call time.
        adItemView.updateAdAction(adItemView.tvDownload, adData);
    }
}
