package com.jalvono.frame.mvp;

/**
 * A model is told when its presenter is destroyed, so it can drop what it holds.
 */
public interface IModel {

    /**
     * BaseModel drops its repository manager here, so the model is not usable afterwards.
     */
    void onDestroy();
}
