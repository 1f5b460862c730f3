/*
 * Defines empty View and Model marker interfaces for the push-switch screen, built on the
 * framework's IView and IModel.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.contract;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;

public interface PushSwitchContract {
    interface View extends IView {
    }
    interface Model extends IModel {
    }
}
