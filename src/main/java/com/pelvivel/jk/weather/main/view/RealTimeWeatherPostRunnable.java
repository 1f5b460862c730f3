package com.pelvivel.jk.weather.main.view;

import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/**
 * Starts the weather icon animation for the real-time data once the view has been updated.
 */
class RealTimeWeatherPostRunnable implements Runnable {
    final FirstWeatherView view;
    /**
     * Read when run executes, not when the runnable is posted, so any change to the bean in
     * between is what the icon shows. It must not be null.
     */
    final RealTimeWeatherBean realTimeBean;

    RealTimeWeatherPostRunnable(FirstWeatherView view, RealTimeWeatherBean realTimeBean) {
        this.view = view;
        this.realTimeBean = realTimeBean;
    }

    @Override
    public void run() {
        // setIconAnimationView's second parameter is handed on as the night flag, so isNight is
        // what it needs.
        view.setIconAnimationView(realTimeBean.getSkycon(), realTimeBean.isNight);
    }
}
