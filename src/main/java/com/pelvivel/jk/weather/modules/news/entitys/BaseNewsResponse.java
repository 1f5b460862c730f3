/*
 * Wraps a news API reply read by Gson: a payload of type T, an info message, a status code and
 * paging values in PassbackEntity. Callers check isSuccess() before trusting getData(). The same
 * PassbackEntity type is also a field of InfoStreamRequestEntity.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseNewsResponse<T> implements Serializable {

    private T data;

    private String info;

    private PassbackEntity passback;
    /**
     * Read from the JSON key "stat" into an int, so a reply without that key leaves state at 0.
     */
    @SerializedName("stat")
    private int state;


    public T getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public PassbackEntity getPassback() {
        return passback;
    }

    public int getState() {
        return state;
    }

    /**
     * Only a state of exactly 1 counts as success; 0, a negative value or any other code returns
     * false.
     */
    public boolean isSuccess() {
        return state == 1;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPassback(PassbackEntity passback) {
        this.passback = passback;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * All fields are boxed, so a key missing from the JSON stays null rather than 0, and callers
     * must check before unboxing.
     */
    public static class PassbackEntity {
        private Integer direction;
        private String  endkey;
        private Integer negativePgNum;
        private String  newkey;
        private Integer positivePgNum;

        public Integer getDirection() {
            return direction;
        }

        public String getEndkey() {
            return endkey;
        }

        public Integer getNegativePgNum() {
            return negativePgNum;
        }

        public String getNewkey() {
            return newkey;
        }

        public Integer getPositivePgNum() {
            return positivePgNum;
        }

        public void setDirection(Integer direction) {
            this.direction = direction;
        }

        public void setEndkey(String endkey) {
            this.endkey = endkey;
        }

        public void setNegativePgNum(Integer negativePgNum) {
            this.negativePgNum = negativePgNum;
        }

        public void setNewkey(String newkey) {
            this.newkey = newkey;
        }

        public void setPositivePgNum(Integer positivePgNum) {
            this.positivePgNum = positivePgNum;
        }
    }
}
