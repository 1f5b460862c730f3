/*
 * Serializable envelope for a push message: an int type, a sender string and a payload of generic
 * type T, with plain accessors.
 */
package com.pelvivel.jk.weather.jpush.entitys;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasePushResponse<T> implements Serializable {

    private int type;

    private String from;

    /**
     * Read from the JSON key msg_content; unless the Type handed to Gson names a concrete T, Gson
     * fills this with its generic map or list objects.
     */
    @SerializedName(value = "msg_content") private T msgContent;


    public String getFrom() {
        return from;
    }

    public T getMsgContent() {
        return msgContent;
    }

    public int getType() {
        return type;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMsgContent(T msgContent) {
        this.msgContent = msgContent;
    }

    public void setType(int type) {
        this.type = type;
    }
}
