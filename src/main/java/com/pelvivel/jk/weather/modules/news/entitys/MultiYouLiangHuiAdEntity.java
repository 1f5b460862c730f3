package com.pelvivel.jk.weather.modules.news.entitys;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A GDT native ad of the weather page that also keeps the ad type it was requested with; the
 * exposure statistics report it.
 */
public class MultiYouLiangHuiAdEntity extends CommYouLiangHuiAdEntity {
    private String multiType;

    /**
     * The first three arguments go unchanged to CommYouLiangHuiAdEntity; only multiType is added
     * here.
     */
    public MultiYouLiangHuiAdEntity(String showPos, String codeId, NativeUnifiedADData nativeUnifiedADData, String multiType) {
        super(showPos, codeId, nativeUnifiedADData);
        this.multiType = multiType;
    }

    public String getMultiType() {
        return multiType;
    }
}
