package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs optionData on the given looper for messages with what MSG_OPTION_DATA; every other message is ignored.
 */
class OptionDataHandler extends Handler {

    final WaterDetailActivity activity;

    OptionDataHandler(WaterDetailActivity activity , Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == WaterDetailActivity.MSG_OPTION_DATA) {

            // The sender must put a boxed Integer in obj, or the cast throws.
            int index = (int) msg.obj;

            this.activity.optionData(index);
        }
    }
}
