package com.pelvivel.jk.weather.base.response;

/**
 * Answer of the feedback image upload: the same envelope as every "weather" answer (code, msg,
 * data = the stored images' URLs).
 */
public class UploadImageResponse<T> extends BaseResponse<T> {
}
