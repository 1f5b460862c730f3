/*
 * Binds the three no-network views of an UnNetworkHelper from a source view and releases them on
 * unbind. The fields are package-private so this class can assign them.
 */
package com.pelvivel.jk.weather.main.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;

public class UnNetworkHelper_ViewBinding implements Unbinder {
  private UnNetworkHelper target;

  @UiThread
  public UnNetworkHelper_ViewBinding(UnNetworkHelper target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has the wrong type, and names
    // the field in the message.
    target.networkIcon = Utils.findRequiredViewAsType(source, R.id.comm_network_error_icon, "field 'networkIcon'", LottieAnimationView.class);
    target.networkDesc = Utils.findRequiredViewAsType(source, R.id.comm_network_error_desc, "field 'networkDesc'", TextView.class);
    target.netwrokRefresh = Utils.findRequiredViewAsType(source, R.id.comm_network_error_refresh, "field 'netwrokRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnNetworkHelper target = this.target;
    // A second unbind throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkIcon = null;
    target.networkDesc = null;
    target.netwrokRefresh = null;
  }
}
