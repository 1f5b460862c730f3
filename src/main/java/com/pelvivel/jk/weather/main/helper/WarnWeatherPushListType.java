package com.pelvivel.jk.weather.main.helper;

import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 预警数据列表Json解析类型TypeToken
 */
final class WarnWeatherPushListType extends TypeToken<ArrayList<WarnWeatherPushEntity>> {
}
