package com.jalvono.frame.mvp;

/**
 * BaseActivity and BaseFrgt call onDestroy when their screen is destroyed.
 */
public interface IPresenter {

    /**
     * Called once by the destroyed screen, which then nulls its reference.
     */
    void onDestroy();
}
