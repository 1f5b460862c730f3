/*
 * Describes one news item read from JSON by Gson, with lower-case JSON keys mapped to camel-case
 * fields through SerializedName. It also serves as a multi-type adapter item: getItemType picks a
 * one-picture or three-picture layout code from miniImgSize, the count of small images. The nested
 * ImgEntity holds one image's size and source. The boxed Integer flags stay null when their key is
 * absent.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoStreamEntity implements MultiItemEntity {

	public static final int INFO_STREAM_ONE_PIC_ITEM_TYPE = 1;
	public static final int INFO_STREAM_THREE_PIC_ITEM_TYPE = 2;

	/**
	 * 自定义
	 */
	public int itemType = 1;
	private String date;
	@SerializedName("hotnews")
	private Integer isHotNews;
	@SerializedName("isrecom")
	private Integer isRecommond;
	@SerializedName("isvideo")
	private Integer isVideo;
	@SerializedName("lbimg")
	private List<ImgEntity> lbImgs;//多图
	@SerializedName("miniimg")
	private List<ImgEntity> miniImgs;
	/**
	 * This count comes from the reply itself. getItemType decides the layout from this number, not
	 * from the size of miniImgs, so the two can disagree.
	 */
	@SerializedName("miniimg_size")
	private Integer miniImgSize;//miniimg 的实际数量
	private String source;
	private String type;
	private String topic;
	private String url;
	@SerializedName("videoalltime")
	private String videoAllTime;
	@SerializedName("httpsurl")
	private String httpsUrl;

	public String getDate() {
		return date;
	}

	public String getHttpsUrl() {
		return httpsUrl;
	}

	public Integer getIsHotNews() {
		return isHotNews;
	}

	public Integer getIsRecommond() {
		return isRecommond;
	}

	public Integer getIsVideo() {
		return isVideo;
	}

	/**
	 * Three or more small images give 2, the three-picture layout; anything less, including 0,
	 * gives 1. For example, 5 returns 2 and 1 returns 1. The field is unboxed here, so it must be
	 * set before the adapter asks for the type. These codes differ from InfoStreamAdsEntity, where
	 * three pictures map to 3.
	 */
	@Override
	public int getItemType() {
		if (miniImgSize >= 3) {
			return INFO_STREAM_THREE_PIC_ITEM_TYPE;
		} else {
			return INFO_STREAM_ONE_PIC_ITEM_TYPE;
		}
	}

	public List<ImgEntity> getLbImgs() {
		return lbImgs;
	}

	public Integer getMiniImgSize() {
		return miniImgSize;
	}

	public List<ImgEntity> getMiniImgs() {
		return miniImgs;
	}

	public String getSource() {
		return source;
	}

	public String getTopic() {
		return topic;
	}

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public String getVideoAllTime() {
		return videoAllTime;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setHttpsUrl(String httpsUrl) {
		this.httpsUrl = httpsUrl;
	}

	public void setIsHotNews(Integer isHotNews) {
		this.isHotNews = isHotNews;
	}

	public void setIsRecommond(Integer isRecommond) {
		this.isRecommond = isRecommond;
	}

	public void setIsVideo(Integer isVideo) {
		this.isVideo = isVideo;
	}

	public void setLbImgs(List<ImgEntity> lbImgs) {
		this.lbImgs = lbImgs;
	}

	public void setMiniImgSize(Integer miniImgSize) {
		this.miniImgSize = miniImgSize;
	}

	public void setMiniImgs(List<ImgEntity> miniImgs) {
		this.miniImgs = miniImgs;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVideoAllTime(String videoAllTime) {
		this.videoAllTime = videoAllTime;
	}

	/**
	 * Lists print through their own toString. ImgEntity does not override toString, so each image
	 * appears in the default class-and-hash form.
	 */
	@Override
	public String toString() {
		return "InfoStreamEntity{" +
				"itemType=" + itemType +
				", date='" + date + '\'' +
				", isHotNews=" + isHotNews +
				", isRecommond=" + isRecommond +
				", isVideo=" + isVideo +
				", lbImgs=" + lbImgs +
				", miniImgs=" + miniImgs +
				", miniImgSize=" + miniImgSize +
				", source='" + source + '\'' +
				", type='" + type + '\'' +
				", topic='" + topic + '\'' +
				", url='" + url + '\'' +
				", videoAllTime='" + videoAllTime + '\'' +
				", httpsUrl='" + httpsUrl + '\'' +
				'}';
	}

	/**
	 * One image from the "miniimg" or "lbimg" arrays. Height and width are ints that default to 0
	 * when absent, and the source comes from the key "src" into imsSrc.
	 */
	public static class ImgEntity {
		@SerializedName("imgheight")
		private int imgHeight;
		@SerializedName("imgwidth")
		private int imgWidth;
		@SerializedName("src")
		private String imsSrc;

		public int getImgHeight() {
			return imgHeight;
		}

		public int getImgWidth() {
			return imgWidth;
		}

		public String getImsSrc() {
			return imsSrc;
		}

		public void setImgHeight(int imgHeight) {
			this.imgHeight = imgHeight;
		}

		public void setImgWidth(int imgWidth) {
			this.imgWidth = imgWidth;
		}

		public void setImsSrc(String imsSrc) {
			this.imsSrc = imsSrc;
		}
	}

}
