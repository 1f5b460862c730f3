/*
 * Serializable holder for one slot's attribute strings: operation type and style, display name,
 * icon and target links, a close-button value, an ad source and a new-user block day count. Every
 * field is a String with a plain getter and setter, so numeric values such as the block days
 * arrive as text and must be parsed by the reader.
 */
package com.pelvivel.jk.weather.config;

import java.io.Serializable;

public class AttributeMap implements Serializable {
    private String operating_type;
    private String name;
    private String iconUrl;
    private String url;
    /**
     * Read and written through getUsaerBlockDays and setUsaerBlockDays, whose names do not follow
     * the field name.
     */
    private String new_user_block_days;
    private String operating_style; // 运营位样式

    public String getCloseBtn() {
        return closeBtn;
    }

    public void setCloseBtn(String closeBtn) {
        this.closeBtn = closeBtn;
    }

    /**
     * Declared after its accessors; field order does not change how the class behaves or
     * serializes.
     */
    private String closeBtn;

    private String advertising_source; // 广告源

    public String getAdvertising_source() {
        return advertising_source;
    }

    public void setAdvertising_source(String advertising_source) {
        this.advertising_source = advertising_source;
    }


    public String getOperating_style() {
        return operating_style;
    }

    public void setOperating_style(String operating_style) {
        this.operating_style = operating_style;
    }

    public String getOperating_type() {
        return operating_type;
    }

    public void setOperating_type(String operating_type) {
        this.operating_type = operating_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUsaerBlockDays() {
        return new_user_block_days;
    }

    public void setUsaerBlockDays(String usaerBlockDays) {
        this.new_user_block_days = usaerBlockDays;
    }
}
