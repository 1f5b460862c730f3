/*
 * Carries two request parameters for Gson; appQid is written under the key "appqid" and ime under
 * its own field name.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import com.google.gson.annotations.SerializedName;

public class EncryptRequest {
    //公共参数
    @SerializedName("appqid")
    private String appQid;
    private String ime;
    public String getAppQid() {
        return appQid;
    }

    public String getIme() {
        return ime;
    }

    public void setAppQid(String appQid) {
        this.appQid = appQid;
    }

    public void setIme(String ime) {
        this.ime = ime;
    }

}
