/*
 * Native ad view for one ad SDK. requestAd skips loading when the stored close date equals today;
 * otherwise it asks for up to four ads. AdLoadListener hands the result to parseAd, which picks
 * one at random, reports success, and fills in the title, description, view count, image and
 * action label. The SDK's event listener forwards clicks, exposures and errors to the AdListener
 * and refreshes the label when the status changes. Tapping close hides the view and stores today's
 * date, which requestAd reads on its next call.
 */
package com.pelvivel.jk.weather.ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import butterknife.BindView;

import com.jalvono.frame.utils.LogUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.HelpUtil;
import com.pelvivel.jk.weather.utils.SPUtils;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class YLHAdView extends CommAdView {
	@BindView(R.id.iv_img)
	ImageView ivImg;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_subTitle)
	TextView tvSubTitle;
	@BindView(R.id.tv_download)
	TextView tvDownload;
	@BindView(R.id.iv_ad_close)
	ImageView ivAdClose;

	/**
	 * Number of ads asked for in one load; parseAd shows only one of them.
	 */
	private static final int REQUEST_AD_COUNTS = 4;
	@BindView(R.id.fl_native_ad_container)
	NativeAdContainer nativeAdContainer;
	@BindView(R.id.ll_native_ad_layout)
	LinearLayout llNativeAdLayout;
	@BindView(R.id.tv_ad_browse_count)
	TextView tvAdBrowseCount;
	private NativeUnifiedADData mNativeADData = null;
	private RequestOptions requestOptions;
	private FrameLayout.LayoutParams adlogoParams;

	public YLHAdView(Context context, String adPositionId) {
		super(context,adPositionId);
		// The SDK's ad logo is 13 by 5 dp, placed at the bottom with a 2 dp bottom margin and a
		// left margin taken from a dimension resource.
		int width = DisplayUtil.dp2px(context,13.0f);
		int height = DisplayUtil.dp2px(context,5.0f);
		adlogoParams = new FrameLayout.LayoutParams(width,height);
		adlogoParams.gravity = Gravity.BOTTOM ;
		adlogoParams.bottomMargin = DisplayUtil.dp2px(context,2.0f);
		adlogoParams.leftMargin = (int) getContext().getResources().getDimension(R.dimen.common_ad_img_width_40dp);
		requestOptions = new RequestOptions();
		// Images are drawn with 3 dp rounded corners and fall back to a colour resource when
		// loading fails.
		requestOptions = requestOptions.transforms(new RoundedCorners(DisplayUtil.dp2px(context,3.0f)));
		requestOptions = requestOptions.error(R.color.returncolor);
	}

	@Override
	public int getLayoutId() {
		return R.layout.ad_ylh_layout;
	}

	@Override
	public void requestAd() {
		// The ad stays hidden for the rest of the day once the user closed it
		String currentDate = (String) SPUtils.get(mContext, "current_date_time", "");
		String nowDate = AppTimeUtils.getCurrentYYYYMMDD();
		// The stored value is the date written by clickClose; any other value, including the
		// default when nothing was stored, lets the load go ahead.
		if (nowDate.equals(currentDate)) {
			LogUtils.e(TAG,"广告已被手动关闭，今天不再展示广告");
			setVisibility(View.GONE);
		} else {
			NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(getContext(),"YOUR_GDT_APP_ID",mAdPositionId,new AdLoadListener(this));
			nativeUnifiedAD.loadData(REQUEST_AD_COUNTS);
		}
	}

	final void parseAd(List<NativeUnifiedADData> adList) {
		if(adList != null && !adList.isEmpty()) {
			int size = adList.size();
			// Uniform choice among the returned ads; for example, four ads give an index from 0 to
			// 3.
			int index = new Random().nextInt(size);
			NativeUnifiedADData item = adList.get(index);
			if(item == null) return;
			mNativeADData = item;
			// Success is reported before the views are filled, and even when initAdData then
			// returns early.
			adSuccess();
			initAdData(item);
		}
	}
	private void initAdData(NativeUnifiedADData ad) {
		// These fields are null once unbind has cleared the bindings, so nothing is shown in that
		// case.
		if(tvTitle == null || mContext == null ) return;
		setVisibility(VISIBLE);
		long downloadCount = ad.getDownloadCount();
		String titleText = ad.getTitle();
		String subTitleText = ad.getDesc();
		String imgUrl = ad.getImgUrl();

		if (!TextUtils.isEmpty(titleText)) {
			tvTitle.setText(titleText);
		}
		if (!TextUtils.isEmpty(subTitleText)) {
			tvSubTitle.setText(subTitleText);
		}
		String browseCount = getBrowseDesc(downloadCount);
		tvAdBrowseCount.setText(browseCount);
		try {
			if (!TextUtils.isEmpty(imgUrl)) {
				Glide.with(mContext).load(ad.getImgUrl()).transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(ivImg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The close listener, the SDK binding and the event listener are set again for each shown
		// ad; only llNativeAdLayout is registered as clickable.
		ivAdClose.setOnClickListener(new CloseClickListener(this));
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(llNativeAdLayout);
		try {
			ad.bindAdToView(mContext,nativeAdContainer,adlogoParams,clickableViews);
		} catch (Exception e) {
			e.printStackTrace();
		}
		ad.setNativeAdEventListener(new AdEventListener());

		updateClickDesc(tvDownload,ad);
	}
	/**
	 * 数字转换
	 */
	private String getBrowseDesc(long downloadCount) {
		String browseDesc = "";
		// Zero or negative counts show a random number instead. For example, 9999 is shown as is,
		// while 25000 becomes 25000 / 10000 = 2 and is shown as "2w+".
		if (downloadCount <= 0) {
			int randowNum = getRandowNum();
			browseDesc = randowNum + "人浏览";
		} else if (0 < downloadCount && downloadCount < 10000) {
			String num = downloadCount + "";
			browseDesc = num + "人浏览";
		} else {
			Long ten = downloadCount / 10000;
			String num = ten + "w+";
			browseDesc = num + "人浏览";
		}
		return browseDesc;
	}

	/**
	 * 2000-10000的随机数
	 */
	private int getRandowNum() {
		// Math.random stays below 1, so the result ranges from 2000 to 9999.
		return (int) (Math.random() * 8000.0 + 2000.0);
	}

	private void updateClickDesc(TextView view,final NativeUnifiedADData ad) {
		// Non-app ads, and app statuses not listed here, take the default label; several statuses
		// share one label.
		if (ad.isAppAd()) {
			switch(ad.getAppStatus()) {
				case 0:
					view.setText("立即下载");
					break;
				case 8:
					view.setText("立即安装");
					break;
				case 1:
					view.setText("立即启动");
					break;
				case 2:
					view.setText("立即更新");
					break;
				case 4:
					view.setText("立即下载");
					break;
				case 16:
					view.setText("立即下载");
					break;
				default:
					view.setText("查看详情");
					break;
			}
		} else {
			view.setText("查看详情");
		}
	}

	private class AdEventListener  implements NativeADEventListener {
		@Override
		public void onADClicked() {
			adClicked();
		}

		@Override
		public void onADError(AdError adError) {
			if (adError != null) {
				adError(adError.getErrorCode(),adError.getErrorMsg());
			}
		}

		@Override
		public void onADExposed() {
			adExposed();
		}

		@Override
		public void onADStatusChanged() {
			// Reads mNativeADData, the ad most recently chosen by parseAd.
			updateClickDesc(tvDownload,mNativeADData);
		}
	}

	final void clickClose() {
		// Taps that HelpUtil reports as too quick after the last one are ignored.
		if (HelpUtil.isFastDoubleClick()) {
			return;
		}
		this.setVisibility(GONE);
		String date = AppTimeUtils.getCurrentYYYYMMDD();
		// This stored date makes requestAd skip loading until the current date string changes.
		SPUtils.put(getContext(), "current_date_time", date);
		adClickClose();
	}
}
