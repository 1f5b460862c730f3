/*
 * Holds one reminder text for the share card and whether it is currently chosen; ShareFragment
 * marks only the first entry as chosen.
 */
package com.pelvivel.jk.weather.modules.share.fragment.mvp.model;

import java.io.Serializable;

public class ShareTextBean implements Serializable {

    private String text;
    private boolean choose;

    public String getText() {
        return text;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setText(String text) {
        this.text = text;
    }
}
