/*
 * Turns the remote configuration reply into applied settings. The data string is
 * gzip-decompressed, parsed from JSON into a ConfigBean, and then handed to the presenter's config
 * steps. If any stage yields nothing (body, data, decompressed text or parsed bean), it logs a
 * failure and returns, so no config step runs on partial input.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import android.text.TextUtils;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.config.bean.ConfigBean;
import com.pelvivel.jk.weather.utils.GZipUtils;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ConfigSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final WeatherPresenter presenter;

    ConfigSubscriber(WeatherPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> baseResponse) {
        if (baseResponse == null) {
            LogUtils.e("dkk", "请求配置失败...");
            return;
        }
        String data = baseResponse.getData();
        if (TextUtils.isEmpty(data)) {
            LogUtils.e("dkk", "请求配置失败...");
            return;
        }
        LogUtils.w("dkk", "请求配置成功...");
        LogUtils.w("dkk", "配置data: " + data);
        // The data arrives compressed, so Gson can only read it after decompression.
        String decompress = GZipUtils.decompress(data);
        if (TextUtils.isEmpty(decompress)) {
            LogUtils.e("dkk", "请求配置失败...");
            return;
        }
        ConfigBean configBean = new Gson().fromJson(decompress, ConfigBean.class);
        if (configBean == null) {
            LogUtils.e("dkk", "请求配置失败...");
            return;
        }
        // The open config is stored on AppConfig first. The presenter then applies the start,
        // prediction and home top-right config, and saves the bean last.
        AppConfig.getInstance().setOpenConfigBean(configBean.openConfig);
        presenter.doStartConfig(configBean);
        presenter.doPredictionConfig(configBean);
        presenter.doHomeTopRightConfig();
        presenter.doSaveConfig(configBean);
    }

    @Override
    public void onError(Throwable t) {
        LogUtils.e("dkk", "请求配置失败...");
    }
}
