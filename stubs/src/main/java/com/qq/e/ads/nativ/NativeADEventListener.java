// Plain stand-in for the Tencent GDT / YLH ad SDK (outside ad service, not served): every request answers that no ad is available.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
