/*
 * Binding class ButterKnife uses for YLHAdView. The constructor looks up each view by id in source
 * and assigns it to the matching field, failing with the field's name when a view is missing or
 * has the wrong type. unbind nulls every field and the stored target, so a second call throws.
 * Once the fields are cleared, YLHAdView.initAdData returns early.
 */
package com.pelvivel.jk.weather.ad.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class YLHAdView_ViewBinding implements Unbinder {
	private YLHAdView target;

	@UiThread
	public YLHAdView_ViewBinding(YLHAdView target) {
		// The view itself is the root searched for the ids, matching AbsAdView's
		// ButterKnife.bind(this).
		this(target, target);
	}

	@UiThread
	public YLHAdView_ViewBinding(YLHAdView target, View source) {
		this.target = target;

		target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
		target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
		target.ivAdClose = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'ivAdClose'", ImageView.class);
		target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_native_ad_container, "field 'nativeAdContainer'", NativeAdContainer.class);
		target.llNativeAdLayout = Utils.findRequiredViewAsType(source, R.id.ll_native_ad_layout, "field 'llNativeAdLayout'", LinearLayout.class);
		target.tvAdBrowseCount = Utils.findRequiredViewAsType(source, R.id.tv_ad_browse_count, "field 'tvAdBrowseCount'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		YLHAdView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared first so that the check above detects a repeated unbind.
		this.target = null;

		target.ivImg = null;
		target.tvTitle = null;
		target.tvSubTitle = null;
		target.tvDownload = null;
		target.ivAdClose = null;
		target.nativeAdContainer = null;
		target.llNativeAdLayout = null;
		target.tvAdBrowseCount = null;
	}
}
