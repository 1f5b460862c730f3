package com.pelvivel.jk.weather.base.response;

/**
 * Answer of the install-retention callback host ("jinritoutiao_retention"): {"data": T}.
 */
public class JinRiTouTiaoBaseResponse<T> {

    /**
     * Null when the answer has no "data" member; nothing here checks for that.
     */
    private T data;

    public T getData() {
        return data;
    }
}
