/*
 * Holds news request parameters that Gson writes to JSON and that are also Java-serializable.
 * Fields carry the app version, type, count, direction, timestamp, os and the PassbackEntity
 * paging values from BaseNewsResponse. Under Gson's default settings, boxed fields left null are
 * omitted from the JSON.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InfoStreamRequestEntity implements Serializable {

	/**
	 * Fixed, so Java serialization still treats stored instances as compatible after fields are
	 * added or reordered.
	 */
	private static final long serialVersionUID = -3298256861843749038L;

	/**
	 * Written to JSON as "appver"; newsNum below likewise becomes "newsnum", and the other fields
	 * keep their own names.
	 */
	@SerializedName("appver")
	private String appVersion;
	private String code;
	private Integer direction;
	private String ime;
	private String key;
	@SerializedName("newsnum")
	private Integer newsNum;
	private String type;
	private String qid;
	private Long ts;
	private String os;

	private BaseNewsResponse.PassbackEntity passback;


	public String getAppVersion() {
		return appVersion;
	}

	public String getCode() {
		return code;
	}

	public Integer getDirection() {
		return direction;
	}

	public String getIme() {
		return ime;
	}

	public String getKey() {
		return key;
	}

	public Integer getNewsNum() {
		return newsNum;
	}

	public String getOs() {
		return os;
	}

	public BaseNewsResponse.PassbackEntity getPassback() {
		return passback;
	}

	public String getQid() {
		return qid;
	}

	public Long getTs() {
		return ts;
	}

	public String getType() {
		return type;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public void setIme(String ime) {
		this.ime = ime;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setNewsNum(Integer newsNum) {
		this.newsNum = newsNum;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public void setPassback(BaseNewsResponse.PassbackEntity passback) {
		this.passback = passback;
	}

	public void setQid(String qid) {
		this.qid = qid;
	}

	public void setTs(Long ts) {
		this.ts = ts;
	}

	public void setType(String type) {
		this.type = type;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
