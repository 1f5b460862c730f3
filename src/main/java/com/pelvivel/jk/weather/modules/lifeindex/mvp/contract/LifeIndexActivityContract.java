package com.pelvivel.jk.weather.modules.lifeindex.mvp.contract;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;

/**
 * Contract of the life index screen; the screen is filled from its intent extras, so neither side
 * adds anything to IView and IModel.
 */
public interface LifeIndexActivityContract {
    /**
     * Adds nothing, but it lets the presenter's type parameters name this screen's view.
     */
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
