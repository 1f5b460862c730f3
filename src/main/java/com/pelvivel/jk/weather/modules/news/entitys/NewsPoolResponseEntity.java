/*
 * Gson-mapped model of one news item from a news pool response: author, category, date, a key,
 * title, link, up to three thumbnail URLs and a thumbnail width and height. It implements
 * Serializable, so a whole item can be put into an Intent or Bundle extra as one value.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 描述：获取信息流新闻实体类
 */
public class NewsPoolResponseEntity implements Serializable {
    /**
     * Gson reads the snake_case JSON key named in the annotation. Renaming the Java field does not
     * break parsing, but changing the annotation string does.
     */
    @SerializedName("author_name")
    private String authorName;
    private String category;
    private String date;
    private String pk;
    /**
     * Thumbnail height as an int. If the key is absent it stays 0, so a missing size cannot be
     * told apart from a zero size.
     */
    @SerializedName("thumbnail_pic_h")
    private int thumbnailPicH;
    @SerializedName("thumbnail_pic_s")
    private String thumbnailPicS;
    /**
     * s2 and s3 are extra thumbnail URLs beside thumbnail_pic_s; each is null when its key is
     * missing from the JSON.
     */
    @SerializedName("thumbnail_pic_s2")
    private String thumbnailPicS2;
    @SerializedName("thumbnail_pic_s3")
    private String thumbnailPicS3;
    /**
     * Width counterpart of thumbnailPicH, with the same default of 0 when absent.
     */
    @SerializedName("thumbnail_pic_w")
    private int thumbnailPicW;
    private String title;
    private String url;

    public String getAuthorName() {
        return authorName;
    }

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }

    public String getPk() {
        return pk;
    }

    public int getThumbnailPicH() {
        return thumbnailPicH;
    }

    public String getThumbnailPicS() {
        return thumbnailPicS;
    }

    public String getThumbnailPicS2() {
        return thumbnailPicS2;
    }

    public String getThumbnailPicS3() {
        return thumbnailPicS3;
    }

    public int getThumbnailPicW() {
        return thumbnailPicW;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setThumbnailPicH(int thumbnailPicH) {
        this.thumbnailPicH = thumbnailPicH;
    }

    public void setThumbnailPicS(String thumbnailPicS) {
        this.thumbnailPicS = thumbnailPicS;
    }

    public void setThumbnailPicS2(String thumbnailPicS2) {
        this.thumbnailPicS2 = thumbnailPicS2;
    }

    public void setThumbnailPicS3(String thumbnailPicS3) {
        this.thumbnailPicS3 = thumbnailPicS3;
    }

    public void setThumbnailPicW(int thumbnailPicW) {
        this.thumbnailPicW = thumbnailPicW;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
