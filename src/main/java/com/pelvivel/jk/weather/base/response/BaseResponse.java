package com.pelvivel.jk.weather.base.response;

import com.pelvivel.jk.weather.base.http.ErrorCode;

/**
 * The envelope of the app's own servers ("weather", "user"): {"code": int, "msg": String,
 * "data": T}. Code 0 (ErrorCode.SUCCESS) means success; msg says what went wrong otherwise.
 */
public class BaseResponse<T> {

    /**
     * Gson fills these fields by name; a missing "code" stays 0, the int default.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the answer carries no data, even when it succeeded.
     */
    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == ErrorCode.SUCCESS;
    }
}
