// Plain stand-in for the Tencent GDT / YLH ad SDK (outside ad service, not served): every request answers that no ad is available.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;
    private int maxVideoDuration;

    public NativeUnifiedAD(Context context, String appId, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    /**
     * Stored only; the SDK uses it to limit ad video length.
     */
    public void setMaxVideoDuration(int seconds) {
        this.maxVideoDuration = seconds;
    }

    /** Answers on the main thread, as the SDK does, that there is no ad. */
    public void loadData(int count) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(AdError.NO_AD_CODE, AdError.NO_AD_MESSAGE));
            }
        });
    }
}
