/*
 * Runs after the second page is shown. It pauses the animated background through EventBus and
 * initialises the second view's info flow and guide. It then fills the view from
 * DayWeatherBean.deployData when that is present, or otherwise asks the presenter to fetch an ad
 * using the fragment's mTTAdNative.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.events.PauseAnimBackgroudEvent;
import com.pelvivel.jk.weather.modules.home.entitys.DeployData;

import org.simple.eventbus.EventBus;

class DelayedInitRunnable implements Runnable {
    final VerticalSlideListener outer;

    DelayedInitRunnable(VerticalSlideListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Nothing runs if the view bindings have been cleared, because unbind sets secondview to
        // null.
        if (outer.fragment.secondview != null) {
            EventBus.getDefault().post(new PauseAnimBackgroudEvent());

            outer.fragment.secondview.initInfoFlowData();
            outer.fragment.secondview.initGuide();

            DeployData deployData = DayWeatherBean.deployData;
            if (deployData != null) {
                outer.fragment.secondview.updateDeployData(deployData);
            } else {
                if (outer.fragment.mPresenter != null)
                    outer.fragment.mPresenter.getAd(outer.fragment.mTTAdNative);
            }
            // This request is made whether or not deployData was present, but only when the
            // presenter exists.
            if (outer.fragment.mPresenter != null)
                outer.fragment.mPresenter.requestAd(outer.fragment.getContext(), "6050288678738036", "");
        }
    }
}
