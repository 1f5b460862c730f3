/*
 * Gson TypeToken subclass that captures the full generic type List<InfoStreamEntity>, which
 * erasure would otherwise lose, so JSON can be parsed into a typed list of feed items.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NewsInfoStreamTypeToken extends TypeToken<List<InfoStreamEntity>> {

    final NewsPresenter presenter;

    NewsInfoStreamTypeToken(NewsPresenter presenter) {
        this.presenter = presenter;
    }
}
