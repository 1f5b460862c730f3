/*
 * Declares empty View and Model roles, built on IView and IModel, that the weather presenter pairs
 * together.
 */
package com.pelvivel.jk.weather.modules.weather.mvp.contract;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;

public interface WeatherContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
