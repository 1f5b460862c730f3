/*
 * Extends InfoStreamAd with a NativeUnifiedADData object. The slot id, id and request source go to
 * the parent, so sorting by slot id and the default item type of 1 work unchanged.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class InfoNativeUnifiedAd extends InfoStreamAd {
    private NativeUnifiedADData nativeUnifiedADData;

    public InfoNativeUnifiedAd(int itemId, String id,NativeUnifiedADData nativeUnifiedADData, String requestSource) {
        super(itemId,id,requestSource);
        this.nativeUnifiedADData = nativeUnifiedADData;
    }


    public NativeUnifiedADData getNativeUnifiedADData() {
        return nativeUnifiedADData;
    }

    public void setNativeUnifiedADData(NativeUnifiedADData nativeUnifiedADData) {
        this.nativeUnifiedADData = nativeUnifiedADData;
    }
}
