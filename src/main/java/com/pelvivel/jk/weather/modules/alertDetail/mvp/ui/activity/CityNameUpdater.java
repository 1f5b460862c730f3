/*
 * Runnable that refreshes the alert detail header for one pager position. It takes the warning
 * entity at that index from the activity's list and shows its county name. It shows the location
 * icon only when that entity's area code equals the activity's positioned city. It reads and
 * writes activity state through the listener that created it, and PageChangeListener posts it to
 * the city name view, so it runs later on the UI thread.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity;

import android.view.View;

import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.utils.CommonUtils;

class CityNameUpdater implements Runnable {
    final PageChangeListener listener;
    final int position;

    CityNameUpdater(PageChangeListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run() {
        // Skips the update when the list is null or empty or the position lies past its end, so
        // get cannot throw IndexOutOfBoundsException.
        if (!CommonUtils.isListNullOrEmpty(this.listener.activity.warnWeatherPushEntities) && this.position < this.listener.activity.warnWeatherPushEntities.size()) {
            WarnWeatherPushEntity warnWeatherPushEntity = this.listener.activity.warnWeatherPushEntities.get(this.position);
            if (warnWeatherPushEntity != null) {
                this.listener.activity.tvAlertWarnDetailCityName.setText(warnWeatherPushEntity.getCountyName());
                WeatherCity positionWeatherCity = this.listener.activity.positionWeatherCity;
                // With no positioned city, or an area code that differs, the icon is hidden with
                // GONE so it takes no layout space. For example, a positioned code equal to the
                // entity's code shows it.
                if (positionWeatherCity == null || !positionWeatherCity.getAreaCode().equals(warnWeatherPushEntity.getAreaCode())) {
                    this.listener.activity.ivAlertWarnDetailLocation.setVisibility(View.GONE);
                } else {
                    this.listener.activity.ivAlertWarnDetailLocation.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
