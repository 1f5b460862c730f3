/*
 * Gson model for the splash-screen switch response: switch identity, on/off flag, image URL and
 * size, show deadline, channel and version. Every field maps by its own name except imageUrl,
 * which is read from the JSON key "attributeValue". Missing JSON keys leave Java defaults: null
 * for strings, 0 for ints and false for isOpen. toString prints all thirteen fields for logging.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 开屏广告返回的实体类
 */
public class SplashImageResponseEntity {

    private String attributeCode;
    /**
     * A plain int code that is stored here and not interpreted.
     */
    private int deviceType;
    private String switcherKey;
    /**
     * Gson matches on the field name, so the JSON key is "isOpen", even though the accessors are
     * isOpen() and setOpen().
     */
    private boolean isOpen;
    /**
     * 开关名称
     */
    private String switcherName;
    /**
     * 图片url
     */
    @SerializedName(value = "attributeValue")
    private String imageUrl;
    /**
     * 图片宽度
     */
    private int imageWidth;
    /**
     * 图片高度
     */
    private int imageHeight;
    /**
     * Kept as raw text; nothing here parses it or compares it with the current time.
     */
    private String imageShowDeadline;
    private String channel;
    private String switcherType;
    private String attributeName;
    private String version;

    public String getAttributeCode() {
        return attributeCode;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getSwitcherKey() {
        return switcherKey;
    }

    public void setSwitcherKey(String switcherKey) {
        this.switcherKey = switcherKey;
    }

    /**
     * Reports false when the key was missing from the response.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getSwitcherName() {
        return switcherName;
    }

    public void setSwitcherName(String switcherName) {
        this.switcherName = switcherName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getImageShowDeadline() {
        return imageShowDeadline;
    }

    public void setImageShowDeadline(String imageShowDeadline) {
        this.imageShowDeadline = imageShowDeadline;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSwitcherType() {
        return switcherType;
    }

    public void setSwitcherType(String switcherType) {
        this.switcherType = switcherType;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    
    /**
     * Prints every field, including imageUrl under its Java name, not its JSON key.
     */
    @Override
    public String toString() {
        return "SplashImageResponseEntity{" +
                "attributeCode='" + attributeCode + '\'' +
                ", deviceType=" + deviceType +
                ", switcherKey='" + switcherKey + '\'' +
                ", isOpen=" + isOpen +
                ", switcherName='" + switcherName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", imageWidth=" + imageWidth +
                ", imageHeight=" + imageHeight +
                ", imageShowDeadline='" + imageShowDeadline + '\'' +
                ", channel='" + channel + '\'' +
                ", switcherType='" + switcherType + '\'' +
                ", attributeName='" + attributeName + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
