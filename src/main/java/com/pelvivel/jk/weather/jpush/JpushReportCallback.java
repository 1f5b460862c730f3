package com.pelvivel.jk.weather.jpush;

import android.util.Log;

import d.N;
import d.f_2;
import d.g;

import java.io.IOException;

/**
 * Jpush上报Callback ，不用额外处理结果
 */
final class JpushReportCallback implements g {

    @Override public void onFailure(f_2 call, IOException e) {
        Log.d("JpushUnionReportUtil", "onFailure:" + e.getMessage());
    }

    @Override public void onResponse(f_2 call, N response) throws IOException {
        if (response != null && response.e() == 200) {
            Log.d("JpushUnionReportUtil", "onResponse:上报成功");
        } else {
            Log.d("JpushUnionReportUtil", "onResponse:请求成功，上报失败,responseCode:"
                + response.e() + ",responseMessage:" + response.k());
        }
    }

}
