/*
 * Pairs the base code id and show position with a NativeUnifiedADData object, so one value carries
 * both the ad slot details and the loaded native ad. Like the base fields, the ad object is stored
 * without a null check.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class CommYouLiangHuiAdEntity extends BaseAdEntity {
    @NonNull
    private NativeUnifiedADData nativeUnifiedADData;

    public CommYouLiangHuiAdEntity(@Nullable String showPos, @NonNull String codeId, @NonNull NativeUnifiedADData nativeUnifiedADData) {
        super(showPos, codeId);
        this.nativeUnifiedADData = nativeUnifiedADData;
    }

    @NonNull
    public NativeUnifiedADData getNativeUnifiedADData() {
        return nativeUnifiedADData;
    }

    public void setNativeUnifiedADData(@NonNull NativeUnifiedADData nativeUnifiedADData) {
        this.nativeUnifiedADData = nativeUnifiedADData;
    }
}
