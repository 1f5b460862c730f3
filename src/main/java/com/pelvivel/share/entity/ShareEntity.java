/*
 * Holds the content of one share request, which CustomShareView reads. If title, desc and link are
 * all empty, only shareImage is shared. Otherwise a web share is built from link, title and desc,
 * with imgsUrl as the thumbnail.
 */
package com.pelvivel.share.entity;

import com.umeng.socialize.media.UMImage;

public class ShareEntity {
    private String desc;
    /**
     * Values 1 to 5 pick a target platform in CustomShareView.singleShare, and any other value
     * shares nothing there.
     */
    private int shareType;
    private String imgsUrl;
    private String link;
    private String title;

    private UMImage shareImage;

    private  String callbackMethods; // 回调方法名

    public String getDesc() {
        return desc;
    }

    public String getImgsUrl() {
        return imgsUrl;
    }

    public String getLink() {
        return link;
    }

    public UMImage getShareImage() {
        return shareImage;
    }

    public int getShareType() {
        return shareType;
    }

    public String getTitle() {
        return title;
    }

    public String getcallbackMethods() {
        return callbackMethods;
    }



    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgsUrl(String imgsUrl) {
        this.imgsUrl = imgsUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setShareImage(UMImage shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setcallbackMethods(String callbackMethods) {
        this.callbackMethods = callbackMethods;
    }
}
