/*
 * Base entry for an ad in an information stream list; it can serve as a multi-type adapter item
 * and be sorted by slot id. A subclass such as InfoNativeUnifiedAd adds the loaded ad object.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class InfoStreamAd implements MultiItemEntity, Comparable<InfoStreamAd> {

    /**
     * 自定义itemType
     */
    public int itemType = 1;
    /**
     * 广告位 ID，按其值升序排序
     */
    protected int itemId;
    /**
     * dsp id 或者广告 codeId
     */
    protected String id;
    /**
     * 请求来源
     */
    private String requestSource;

    public InfoStreamAd(int itemId, String id, String requestSource) {
        this.itemId = itemId;
        this.id = id;
        this.requestSource = requestSource;
    }

    public String getId() {
        return id;
    }

    public int getItemId() {
        return itemId;
    }

    /**
     * Returns the public itemType field, which is 1 unless a caller writes a different value into
     * it.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getRequestSource() {
        return requestSource;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    /**
     * Orders by itemId, smallest first. For slots 2 and 5 the result is 2 - 5 = -3, so slot 2
     * sorts first; equal ids give 0.
     */
    @Override
    public int compareTo(InfoStreamAd o) {
        return this.itemId - o.itemId;
    }
}
