/*
 * Reacts to page changes in MainWeatherView's ViewPager by reading and writing that view's
 * package-visible fields directly. Selecting a page records the index, posts an event to pause the
 * background animation and updates the title from the matching city. It then looks up that city's
 * real-time weather, sends it as a notification update and refreshes the background from the
 * page's fragment. Scroll state changes other than idle are forwarded to the view's callback.
 */
package com.pelvivel.jk.weather.main.view;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.pelvivel.jk.weather.base.event.bus.message.MessageBus;

import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.events.PauseAnimBackgroudEvent;

import org.simple.eventbus.EventBus;

class MainWeatherPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainWeatherView weatherView;

    MainWeatherPageChangeListener(MainWeatherView view) {
        this.weatherView = view;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onPageSelected(int position) {
        // The index is stored before any checks, so it is updated even when no city exists for
        // this position.
        weatherView.mCurrentPageIndex = position;
        EventBus.getDefault().post(new PauseAnimBackgroudEvent());
        // A position outside mCityList, or a null city entry, skips the title, notification and
        // background updates.
        if (weatherView.mCityList != null && position < weatherView.mCityList.size()) {
            WeatherCity city = weatherView.mCityList.get(position);
            if (city != null) {
                weatherView.updateTitleUI(city, position);
                String areaCode = city.getAreaCode();
                // With a null or empty mRealTimeList, neither the notification nor the background
                // is updated for this page.
                if (!(weatherView.mRealTimeList == null || weatherView.mRealTimeList.isEmpty())) {
                    for (RealTimeWeatherBean bean : weatherView.mRealTimeList) {
                        if (bean != null && areaCode.equals(bean.getAreaCode())) {
                            // The first bean with the same area code wins. If none matches,
                            // mTargetBean keeps its earlier value, and that value is what gets
                            // sent.
                            weatherView.mTargetBean = bean;
                            break;
                        }
                    }
                    MessageBus.getInstance().sendMessage("msg_update_notification", weatherView.mTargetBean);
                    // mFragmentList is checked on its own, since it may hold fewer entries than
                    // mCityList.
                    if (position < weatherView.mFragmentList.size()) {
                        Log.w("dkk", "------切换页面-----");
                        WeatherFragment fragment = weatherView.mFragmentList.get(position);
                        if (fragment != null) {
                            weatherView.updateBackgroud(fragment.isFirstPage());
                        }
                    }
                }
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        // 0 is ViewPager's idle state, so only dragging and settling are passed to the background
        // animation callback.
        if (state != 0) {
            weatherView.mCallback.operateBackgroudAnim(state);
        }
    }
}
