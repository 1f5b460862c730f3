/*
 * Holds one app-update record (version details, download and change text, and several int flags
 * and settings) with plain getters and setters, and makes it Parcelable so it can be passed
 * between Android components. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, because a parcel stores values by position and not by name. CREATOR is what
 * the framework uses to rebuild an instance from a parcel.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.os.Parcel;
import android.os.Parcelable;

public class AppVersionEntity implements android.os.Parcelable {

    private int appType;
    private String channelId;
    private int deviceType;
    private int forcedUpdate;
    private String versionNo;
    private int versionSerialNo;
    private String downloadUrl;
    private String changeDesc;

    private int tag;
    private String popup;
    private int notifyDay;
    private int isOnlyWifi;

    public int getAppType() {
        return appType;
    }

    public String getChangeDesc() {
        return changeDesc;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForcedUpdate() {
        return forcedUpdate;
    }

    public int getIsOnlyWifi() {
        return isOnlyWifi;
    }

    public int getNotifyDay() {
        return notifyDay;
    }

    public String getPopup() {
        return popup;
    }

    public int getTag() {
        return tag;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public int getVersionSerialNo() {
        return versionSerialNo;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setChangeDesc(String changeDesc) {
        this.changeDesc = changeDesc;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForcedUpdate(int forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }

    public void setIsOnlyWifi(int isOnlyWifi) {
        this.isOnlyWifi = isOnlyWifi;
    }

    public void setNotifyDay(int notifyDay) {
        this.notifyDay = notifyDay;
    }

    public void setPopup(String popup) {
        this.popup = popup;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setVersionSerialNo(int versionSerialNo) {
        this.versionSerialNo = versionSerialNo;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel format: the Parcel constructor below reads the
        // fields back in exactly this sequence, so adding or moving a field means changing both
        // places together.
        dest.writeInt(this.appType);
        dest.writeString(this.channelId);
        dest.writeInt(this.deviceType);
        dest.writeInt(this.forcedUpdate);
        dest.writeString(this.versionNo);
        dest.writeInt(this.versionSerialNo);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.changeDesc);
        dest.writeInt(this.tag);
        dest.writeString(this.popup);
        dest.writeInt(this.notifyDay);
        dest.writeInt(this.isOnlyWifi);
    }

    /**
     * Creates an empty record in which every int is 0 and every String is null until the setters
     * fill it.
     */
    public AppVersionEntity() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them, because any mismatch would hand
     * each field the value meant for another.
     */
    protected AppVersionEntity(Parcel in) {
        this.appType = in.readInt();
        this.channelId = in.readString();
        this.deviceType = in.readInt();
        this.forcedUpdate = in.readInt();
        this.versionNo = in.readString();
        this.versionSerialNo = in.readInt();
        this.downloadUrl = in.readString();
        this.changeDesc = in.readString();
        this.tag = in.readInt();
        this.popup = in.readString();
        this.notifyDay = in.readInt();
        this.isOnlyWifi = in.readInt();
    }

    /**
     * The framework looks up this public static CREATOR field by name when unparcelling, and
     * reading the object back from a parcel fails without it.
     */
    public static final Parcelable.Creator<AppVersionEntity> CREATOR = new Parcelable.Creator<AppVersionEntity>() {
        @Override
        public AppVersionEntity createFromParcel(Parcel source) {
            return new AppVersionEntity(source);
        }

        @Override
        public AppVersionEntity[] newArray(int size) {
            return new AppVersionEntity[size];
        }
    };
}
