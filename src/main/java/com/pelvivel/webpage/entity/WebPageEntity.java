package com.pelvivel.webpage.entity;

import java.io.Serializable;

/**
 * What the in-app web page shows and how: the url, whether it has a title bar (with the page's
 * title), light or dark status-bar text and the blue style. Serializable to travel in the Intent.
 */
public class WebPageEntity implements Serializable {
    /**
     * startWebpageActivity copies each field into its own Intent extra.
     */
    public String url;
    public boolean isShowTitleBar;
    public boolean isDarkFont;
    public boolean isBlueStyle;
    /**
     * Only shows when isShowTitleBar is also true, because the title sits in the bar.
     */
    public boolean showTitle;
}
