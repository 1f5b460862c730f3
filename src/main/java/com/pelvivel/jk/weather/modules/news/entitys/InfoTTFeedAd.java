/*
 * Wraps one TTFeedAd from the ad SDK as an InfoStreamAd feed entry. The constructor passes type,
 * label and source to the parent and keeps the ad so view holders can read it through getTtFeedAd.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class InfoTTFeedAd extends InfoStreamAd {

    private TTFeedAd ttFeedAd;

    public InfoTTFeedAd(int type,String label,TTFeedAd ttFeedAd,String source) {
        super(type,label,source);
        this.ttFeedAd = ttFeedAd;
    }


    public TTFeedAd getTtFeedAd() {
        return ttFeedAd;
    }

    public void setTtFeedAd(TTFeedAd ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
    }
}
