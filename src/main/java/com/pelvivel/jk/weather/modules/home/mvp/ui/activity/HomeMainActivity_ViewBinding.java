/*
 * Binds the home screen's eight views, including the background image, animations, drawer and
 * location row, to HomeMainActivity fields by looking each id up under a root view. unbind sets
 * them back to null. The one-argument constructor uses the window's decor view as that root, so it
 * can only succeed after the activity's content view holding these ids is set. unbind may run only
 * once; after that the fields are null.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;

public class HomeMainActivity_ViewBinding implements Unbinder {
  private HomeMainActivity target;

  @UiThread
  public HomeMainActivity_ViewBinding(HomeMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMainActivity_ViewBinding(HomeMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the field, so a
    // layout without any of these ids fails here instead of later.
    target.ivWeatherBg = Utils.findRequiredViewAsType(source, R.id.iv_weather_bg, "field 'ivWeatherBg'", ImageView.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.weather_lottie_view, "field 'lottieView'", LottieAnimationView.class);
    target.placeholderLlyt = Utils.findRequiredViewAsType(source, R.id.weather_placeholder_llyt, "field 'placeholderLlyt'", LinearLayout.class);
    target.mainViewRlyt = Utils.findRequiredViewAsType(source, R.id.weather_mainview, "field 'mainViewRlyt'", RelativeLayout.class);
    target.leftDrawerllyt = Utils.findRequiredViewAsType(source, R.id.weather_leftdrawer, "field 'leftDrawerllyt'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.weather_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.locationLlyt = Utils.findRequiredViewAsType(source, R.id.weather_location_llyt, "field 'locationLlyt'", LinearLayout.class);
    target.locationLottieView = Utils.findRequiredViewAsType(source, R.id.weather_location_lottie_view, "field 'locationLottieView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing fields makes any later unbind fail the null check above.
    this.target = null;

    target.ivWeatherBg = null;
    target.lottieView = null;
    target.placeholderLlyt = null;
    target.mainViewRlyt = null;
    target.leftDrawerllyt = null;
    target.drawerLayout = null;
    target.locationLlyt = null;
    target.locationLottieView = null;
  }
}
