/*
 * Serializable request parameters for fetching news: device kind, item count, a query id, a start
 * key and a category. ispc and startkey are renamed for Gson.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsResquestEntity implements Serializable {


    //0表示移动端，1表示pc端
    @SerializedName("ispc")
    private int isPc;
    /**
     * num and startKey are plain ints with no bounds check, and both are 0 when unset.
     */
    private int num;
    private String qid;
    @SerializedName("startkey")
    private int startKey;
    //指定新闻分类
    private String type;

    public int getIsPc() {
        return isPc;
    }

    public int getNum() {
        return num;
    }

    public String getQid() {
        return qid;
    }

    public int getStartKey() {
        return startKey;
    }

    public String getType() {
        return type;
    }

    public void setIsPc(int isPc) {
        this.isPc = isPc;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setStartKey(int startKey) {
        this.startKey = startKey;
    }

    public void setType(String type) {
        this.type = type;
    }
}
