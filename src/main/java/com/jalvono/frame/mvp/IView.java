package com.jalvono.frame.mvp;

import android.support.annotation.NonNull;

/**
 * What every MVP screen offers its presenter. The presenters call these through mRootView.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    void showMessage(@NonNull String message);

    /**
     * Ends the screen; a presenter calls it to close its view.
     */
    void killMyself();
}
