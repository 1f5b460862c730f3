/*
 * Holds an error event with the page, module and node1 fields used by the other collect beans,
 * plus an error code and message. Gson @SerializedName keys map pageName, modName, pageId,
 * errorCode and errorMsg to pagename, modname, page_id, error_code and error_msg. mod and node1
 * keep their field names as keys. One constructor sets all seven fields, and setters allow later
 * changes.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class DataEventErrorJsonCollect {

    @NonNull
    @SerializedName("pagename")
    private String pageName;//pagename
    @NonNull
    @SerializedName("modname")
    private String modName;//modname
    @NonNull
    @SerializedName("page_id")
    private String pageId;//page_id
    @NonNull
    private String mod;//mod
    @NonNull
    private String node1;//node1
    @SerializedName("error_code")
    private String errorCode;//error_code
    @SerializedName("error_msg")
    private String errorMsg;//error_msg

    /**
     * Parameter order differs from field order: the error code and message come first, then the
     * five page fields. All seven are Strings, so swapped arguments still compile but land in the
     * wrong fields.
     */
    public DataEventErrorJsonCollect(String errorCode, String errorMsg,
                                     @NonNull String pageName, @NonNull String modName,
                                     @NonNull String pageId, @NonNull String mod, @NonNull String node1) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.pageName = pageName;
        this.modName = modName;
        this.pageId = pageId;
        this.mod = mod;
        this.node1 = node1;
    }

    /**
     * Getter and Setter  start
     */

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @NonNull
    public String getMod() {
        return mod;
    }

    @NonNull
    public String getModName() {
        return modName;
    }

    @NonNull
    public String getNode1() {
        return node1;
    }

    @NonNull
    public String getPageId() {
        return pageId;
    }

    @NonNull
    public String getPageName() {
        return pageName;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMod(@NonNull String mod) {
        this.mod = mod;
    }

    public void setModName(@NonNull String modName) {
        this.modName = modName;
    }

    public void setNode1(@NonNull String node1) {
        this.node1 = node1;
    }

    public void setPageId(@NonNull String pageId) {
        this.pageId = pageId;
    }

    public void setPageName(@NonNull String pageName) {
        this.pageName = pageName;
    }

    @Override
    public String toString() {
        // Prints every field in single quotes, with the error parts first to match the constructor
        // order.
        return "DataEventErrorJsonCollect{" +
                "errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", pageName='" + pageName + '\'' +
                ", modName='" + modName + '\'' +
                ", pageId='" + pageId + '\'' +
                ", mod='" + mod + '\'' +
                ", node1='" + node1 + '\'' +
                '}';
    }

    /**
     * Getter and Setter  end
     */
}
