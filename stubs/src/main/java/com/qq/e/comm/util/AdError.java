// Plain stand-in for the Tencent GDT / YLH ad SDK (outside ad service, not served): every request answers that no ad is available.
package com.qq.e.comm.util;

public class AdError {
    /** Error code and message the SDK gives when it has no ad to fill a request. */
    public static final int NO_AD_CODE = 5004;
    public static final String NO_AD_MESSAGE = "no ad available";

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
