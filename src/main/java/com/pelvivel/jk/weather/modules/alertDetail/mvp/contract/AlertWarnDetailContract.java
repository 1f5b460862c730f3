/*
 * Declares the empty view and model roles that the alert detail activity, presenter and model
 * implement.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.contract;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;

public interface AlertWarnDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
