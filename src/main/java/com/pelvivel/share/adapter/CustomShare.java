/*
 * Holds one integer id that picks which share target a grid cell shows and opens.
 */
package com.pelvivel.share.adapter;

public class CustomShare {

    private int shareId;

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }
}
