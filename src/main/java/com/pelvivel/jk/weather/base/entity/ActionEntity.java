/*
 * Holds a target controller name together with a payload to pass to it.
 */
package com.pelvivel.jk.weather.base.entity;

public class ActionEntity {
	/**
	 * 跳转的目标控制器
	 */
	public String action;
	/**
	 * 传递需要的数据
	 */
	public Object data;
}
