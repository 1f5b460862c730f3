/*
 * Gson target for a news list response: a status number plus a data array of news entries. Each
 * entry holds text fields, int flags and sizes, and three lists of image descriptors.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*信息流新闻实体类*/
public class NewsResponseEntity {

    /**
     * The JSON array under data lands in NewsDatas; only this annotation links the two, because
     * the field name differs from the key.
     */
    @SerializedName("data")
    private List<NewsEntity> NewsDatas;
    private int stat;

    public static  class NewsEntity{
        private String type;
        private String date;
        @SerializedName("source")
        private String source;
        private String topic;
        private String pk;
        private String sourceurl;
        private String url;
        @SerializedName("miniimg02_size")
        private int miniImg02Size;
        /**
         * ispicnews arrives as an int flag, not as a boolean.
         */
        @SerializedName("ispicnews")
        private int isPicNews;
        @SerializedName("miniimg_size")
        private int miniImgSize;
        @SerializedName("lbimg")
        private List<MiniImg> lunboImgs;
        @SerializedName("miniimg02")
        private List<MiniImg> miniImg02s;
        @SerializedName("miniimg")
        private List<MiniImg> miniImgs;
        //主键
        @Nullable
        private String rowkey;
    }
    /**
     * Width, height and source of one image; all three image lists in NewsEntity use this type.
     */
    public static class MiniImg {
        @SerializedName("imgheight")
        private int imgHeight;
        @SerializedName("imgwidth")
        private int imgWidth;
        @SerializedName("src")
        private String imsSrc;
    }
}
