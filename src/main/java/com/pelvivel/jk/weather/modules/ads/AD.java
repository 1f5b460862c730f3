/*
 * Wraps one TTFeedAd from the ad SDK with two mutable flags, idAddView and isOnclick. Callers read
 * and set them through getters and setters, and both start false because the constructor leaves
 * them unset.
 */
package com.pelvivel.jk.weather.modules.ads;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class AD {

    private TTFeedAd ttFeedAd;
    private boolean idAddView;
    private boolean isOnclick;

    public AD(TTFeedAd ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
    }

    public TTFeedAd getTtFeedAd() {
        return ttFeedAd;
    }

    public boolean isIdAddView() {
        return idAddView;
    }

    public boolean isOnclick() {
        return isOnclick;
    }

    public void setIdAddView(boolean idAddView) {
        this.idAddView = idAddView;
    }

    public void setOnclick(boolean isOnclick) {
        this.isOnclick = isOnclick;
    }

    public void setTtFeedAd(TTFeedAd ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
    }
}
