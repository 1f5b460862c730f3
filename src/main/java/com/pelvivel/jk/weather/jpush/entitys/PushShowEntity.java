/*
 * Plain holder for a push to display: area code, title and content, each a string with a getter
 * and setter.
 */
package com.pelvivel.jk.weather.jpush.entitys;

/**
 * Unlike the other push entities it does not implement Serializable, so it cannot be passed where
 * a Serializable is required.
 */
public class PushShowEntity {

    /**
     * 城市编码
     */
    private String areaCode;

    /**
     * 推送的标题
     */
    private String title;

    /**
     * 推送的内容
     */
    private String content;

    @Override
    public String toString() {
        // Debug text only; order is area code, title, content, and nulls print as null.
        return "PushShowEntity{" + "areaCode='" + areaCode + '\'' + ", title='" + title + '\''
            + ", content='" + content + '\'' + '}';
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
