/*
 * Captures ArrayList<CesuanBean> as a Gson TypeToken subclass, so the list's element type stays
 * available at runtime despite erasure.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import com.pelvivel.jk.weather.modules.bean.CesuanBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 测算
 */
class CesuanTypeToken extends TypeToken<ArrayList<CesuanBean>> {
    final WeatherPresenter presenter;

    CesuanTypeToken(WeatherPresenter presenter) {
        this.presenter = presenter;
    }
}
