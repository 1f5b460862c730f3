/*
 * Carries no fields, so an instance signals by its type alone.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

/**
 * 检查信息流是否请求到数据
 */
public class CheckInfostreamDataEvent {
    public CheckInfostreamDataEvent(){

    }
}
