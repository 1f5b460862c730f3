/*
 * A Parcelable value object that holds one feedback submission: the message, contact details,
 * attachment URL, app version, device brand and model, screen size and area fields. Callers fill
 * it through setters and read it through getters, and it can travel between Android components in
 * a Parcel. writeToParcel and the Parcel constructor are a matched pair that must handle the
 * fields in the same order. The static CREATOR hands rebuilding off to FeedBackBeanCreator, which
 * calls the protected Parcel constructor.
 */
package com.pelvivel.jk.weather.modules.feedback.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is independent and mutable; nothing is checked or derived, so any String may stay
 * null until its setter is called.
 */
public class FeedBackBean implements Parcelable {
    private String userId;
    private String content;
    private String contactWay;
    private String attachmentUrl;
    private String optUser;
    private String appVersionCode;
    private String appVersionName;
    private String systemVersion;
    private String deviceBrand;//品牌
    private String modelType;
    private String imageResolution;//分辨率
    /**
     * Screen width and height are the only primitive fields, so if they are never set they read
     * back as 0, not null.
     */
    private int screenWidth;
    private int screenHeight;
    private String areaCode;
    private String areaInfo;

    /**
     * The no-argument constructor leaves every field at its default so callers can populate the
     * bean through setters.
     */
    public FeedBackBean() {

    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getContactWay() {
        return contactWay;
    }

    public String getContent() {
        return content;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getImageResolution() {
        return imageResolution;
    }

    public String getModelType() {
        return modelType;
    }

    public String getOptUser() {
        return optUser;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setImageResolution(String imageResolution) {
        this.imageResolution = imageResolution;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setOptUser(String optUser) {
        this.optUser = optUser;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object that Parcel
        // needs flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.content);
        dest.writeString(this.contactWay);
        dest.writeString(this.attachmentUrl);
        dest.writeString(this.optUser);
        dest.writeString(this.appVersionCode);
        dest.writeString(this.appVersionName);
        dest.writeString(this.systemVersion);
        dest.writeString(this.deviceBrand);
        dest.writeString(this.modelType);
        dest.writeString(this.imageResolution);
        dest.writeInt(this.screenWidth);
        dest.writeInt(this.screenHeight);
        dest.writeString(this.areaCode);
        dest.writeString(this.areaInfo);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. readString gives back null
     * for a field that was written as null. The constructor is protected so FeedBackBeanCreator in
     * the same package can call it.
     */
    protected FeedBackBean(Parcel in) {
        this.userId = in.readString();
        this.content = in.readString();
        this.contactWay = in.readString();
        this.attachmentUrl = in.readString();
        this.optUser = in.readString();
        this.appVersionCode = in.readString();
        this.appVersionName = in.readString();
        this.systemVersion = in.readString();
        this.deviceBrand = in.readString();
        this.modelType = in.readString();
        this.imageResolution = in.readString();
        this.screenWidth = in.readInt();
        this.screenHeight = in.readInt();
        this.areaCode = in.readString();
        this.areaInfo = in.readString();
    }

    /**
     * Android looks up this static CREATOR field when it unparcels a FeedBackBean, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<FeedBackBean> CREATOR = new FeedBackBeanCreator();
}
