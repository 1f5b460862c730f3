/*
 * ButterKnife binding for AdItemView, which ButterKnife.bind(this) in BaseItemView reaches. The
 * constructor looks up each bound id in the source view and assigns the matching field.
 * findRequiredViewAsType fails when a view is missing or of another type. unbind clears the target
 * and every bound field, so views must not be used after it.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class AdItemView_ViewBinding implements Unbinder {
    private AdItemView target;

    @UiThread
    public AdItemView_ViewBinding(AdItemView adItemView) {
        // The one-argument form uses the item itself as the view to search, which fits layouts
        // inflated into the view.
        this(adItemView, adItemView);
    }

    @UiThread
    public AdItemView_ViewBinding(AdItemView adItemView, View source) {
        this.target = adItemView;
        // Each lookup passes a field description that ButterKnife uses in its error message when
        // the id is absent or the cast fails.
        adItemView.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        adItemView.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        adItemView.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
        adItemView.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
        adItemView.ivAdClose = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'ivAdClose'", ImageView.class);
        adItemView.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_native_ad_container, "field 'nativeAdContainer'", NativeAdContainer.class);
        adItemView.llNativeAdLayout = Utils.findRequiredViewAsType(source, R.id.ll_native_ad_layout, "field 'llNativeAdLayout'", LinearLayout.class);
        adItemView.tvAdBrowseCount = Utils.findRequiredViewAsType(source, R.id.tv_ad_browse_count, "field 'tvAdBrowseCount'", TextView.class);
        adItemView.rlAdItemRoot = Utils.findRequiredViewAsType(source, R.id.rl_ad_item_root, "field 'rlAdItemRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdItemView adItemView = this.target;
        // A null target means unbind already ran, so a second call throws IllegalStateException
        // instead of clearing twice.
        if (adItemView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind hit the check above.
            this.target = null;
            adItemView.ivImg = null;
            adItemView.tvTitle = null;
            adItemView.tvSubTitle = null;
            adItemView.tvDownload = null;
            adItemView.ivAdClose = null;
            adItemView.nativeAdContainer = null;
            adItemView.llNativeAdLayout = null;
            adItemView.tvAdBrowseCount = null;
            adItemView.rlAdItemRoot = null;
        }
    }
}
