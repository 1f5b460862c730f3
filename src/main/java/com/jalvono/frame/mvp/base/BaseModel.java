package com.jalvono.frame.mvp.base;

import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.IModel;

/**
 * Holds the repository manager that the models obtain their Retrofit services from.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        // After this, obtaining a service through mRepositoryManager throws NullPointerException.
        mRepositoryManager = null;
    }
}
