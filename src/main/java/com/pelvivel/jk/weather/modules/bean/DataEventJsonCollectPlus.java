/*
 * Holds a page event with page and module identifiers and up to three nodes. node1 is marked
 * @NonNull, while node2 and node3 are not. Gson keys for pageName, modName and pageId come from
 * @SerializedName, and the other fields use their own names. The two constructors differ only in
 * node3, which the six-argument one leaves null.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class DataEventJsonCollectPlus {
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
    private String node2;//node2
    private String node3;//node3

    /**
     * Sets node2 from the argument and leaves node3 null.
     */
    public DataEventJsonCollectPlus(@NonNull String pageName, @NonNull String modName,
                                    @NonNull String pageId, @NonNull String mod,
                                    @NonNull String node1, String node2) {
        this.pageName = pageName;
        this.modName = modName;
        this.pageId = pageId;
        this.mod = mod;
        this.node1 = node1;
        this.node2 = node2;
    }

    /**
     * Sets every field, including node3.
     */
    public DataEventJsonCollectPlus(@NonNull String pageName, @NonNull String modName,
                                    @NonNull String pageId, @NonNull String mod,
                                    @NonNull String node1, String node2, String node3) {
        this.pageName = pageName;
        this.modName = modName;
        this.pageId = pageId;
        this.mod = mod;
        this.node1 = node1;
        this.node2 = node2;
        this.node3 = node3;
    }

    /**
     * Getter and Setter  start
     */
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

    public String getNode2() {
        return node2;
    }

    public String getNode3() {
        return node3;
    }

    @NonNull
    public String getPageId() {
        return pageId;
    }

    @NonNull
    public String getPageName() {
        return pageName;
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

    public void setNode2(String node2) {
        this.node2 = node2;
    }

    public void setNode3(String node3) {
        this.node3 = node3;
    }

    public void setPageId(@NonNull String pageId) {
        this.pageId = pageId;
    }

    public void setPageName(@NonNull String pageName) {
        this.pageName = pageName;
    }

    @Override
    public String toString() {
        // A null node2 or node3 prints as 'null' inside the quotes.
        return "DataEventJsonCollectPlus{" +
                "pageName='" + pageName + '\'' +
                ", modName='" + modName + '\'' +
                ", pageId='" + pageId + '\'' +
                ", mod='" + mod + '\'' +
                ", node1='" + node1 + '\'' +
                ", node2='" + node2 + '\'' +
                ", node3='" + node3 + '\'' +
                '}';
    }
    /**
     * Getter and Setter  end
     */

}
