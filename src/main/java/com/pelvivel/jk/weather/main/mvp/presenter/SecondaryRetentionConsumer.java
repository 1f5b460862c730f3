/*
 * Success side of the secondary-retention request. It logs that the call succeeded and, for a
 * non-null response, logs its data string; nothing else is changed.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.response.JinRiTouTiaoBaseResponse;

import io.reactivex.functions.Consumer;

class SecondaryRetentionConsumer implements Consumer<JinRiTouTiaoBaseResponse<String>> {
    final WeatherPresenter presenter;

    SecondaryRetentionConsumer(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(JinRiTouTiaoBaseResponse<String> response) throws Exception {
        LogUtils.d(presenter.TAG, "requestSecondaryRetention->success: ");
        // A null response is skipped after the first log line.
        if (response != null) {
            String data = response.getData();
            LogUtils.d(presenter.TAG, "requestSecondaryRetention->data: " + data);
        }
    }
}
