/*
 * OkHttp callback for report requests whose result needs no handling: it only writes the outcome
 * to the debug log under one tag and passes nothing back to the caller.
 */
package com.pelvivel.jk.weather.jpush;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * Jpush上报Callback ，不用额外处理结果
 */
final class JpushReportCallback implements Callback {

    /**
     * Called when no HTTP response arrives at all; only the exception message is logged.
     */
    @Override public void onFailure(Call call, IOException e) {
        Log.d("JpushUnionReportUtil", "onFailure:" + e.getMessage());
    }

    @Override public void onResponse(Call call, Response response) throws IOException {
        // Only status 200 counts as success; any other code, even another 2xx, is logged as a
        // failed report.
        if (response != null && response.code() == 200) {
            Log.d("JpushUnionReportUtil", "onResponse:上报成功");
        } else {
            Log.d("JpushUnionReportUtil", "onResponse:请求成功，上报失败,responseCode:"
                + response.code() + ",responseMessage:" + response.message());
        }
    }

}
