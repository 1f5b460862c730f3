/*
 * Holds an IRepositoryManager passed to its constructor and implements IModel with an onDestroy
 * that does nothing.
 */
package com.pelvivel.jk.weather.modules.news.mvp.model;

import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.IModel;

public class NewsRepository implements IModel {
    private IRepositoryManager mManager;

    public NewsRepository(IRepositoryManager manager){
        this.mManager = manager;
    }
    @Override
    public void onDestroy() {

    }
}
