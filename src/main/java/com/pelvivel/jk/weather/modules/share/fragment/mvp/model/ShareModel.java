/*
 * Model for the share fragment. The constructor hands the repository manager to BaseModel, and
 * Gson and Application are set by field injection afterwards. onDestroy runs the base cleanup and
 * then nulls both fields.
 */
package com.pelvivel.jk.weather.modules.share.fragment.mvp.model;

import android.app.Application;

import com.jalvono.frame.di.scope.FragmentScope;
import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.contract.ShareContract;
import com.google.gson.Gson;

import javax.inject.Inject;

@FragmentScope
public class ShareModel extends BaseModel implements ShareContract.Model
{

    @Inject
    public ShareModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    /**
     * Null while the constructor runs; ShareModel_MembersInjector sets it once the object exists.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * 清除内存缓存
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
