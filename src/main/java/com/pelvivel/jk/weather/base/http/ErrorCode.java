/*
 * Integer status codes: SUCCESS is 0 and ERROR is -1. The other constants name specific failures,
 * such as a server exception, missing required parameters, bad header parameters or a failed token
 * check.
 */
package com.pelvivel.jk.weather.base.http;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /**
     * 服务器异常
     */
    public static final int ERROR_ABNORMAL = 50000;
    public static final int ERROR = -1;
    public static final int ERROR_SYSTEM = 1000;
    public static final int ERROR_PARAMETER = 10001;
    public static final int ERROR_UUID_NO_EMPTY = 10002;
    public static final int ERROR_AGENCY_STATE_NO = 10004;

    /**
     * 必要的参数不能为空
     */
    public static final int ERROR_PARAMETER_REQUIRED = 10005;

    public static final int ERROR_HEADER_PARAMETER = 10013;
    /**
     * token 验证失败
     */
    public static final int ERROR_TOKEN_VALIDATE_FAILE = 11111;

}
