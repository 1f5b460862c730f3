/*
 * App constants; DIR_PATH ends in a slash, so file names can be appended directly.
 */
package com.pelvivel.jk.weather.utils;

import android.os.Environment;

public class WeatherConstant {

	/**
	 * 工作目录
	 */
	public static final String DIR_PATH = Environment.getExternalStorageDirectory()+"/geekWeather/";

	public static final String FEEDBACK_URL = "/feedback/save";

	public static boolean ORIGIN_IMAGE = false;
}
