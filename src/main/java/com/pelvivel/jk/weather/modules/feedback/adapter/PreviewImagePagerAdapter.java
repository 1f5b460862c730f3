/*
 * Supplies full-size ImageViews as pages for a preview of a list of images. Each page's view is
 * built once, loaded with Glide from the image path, cached by position and reused when that page
 * is instantiated again; destroyItem only detaches it from the container. Tapping any page calls
 * the activity's showOrHide through PreviewClickListener.
 */
package com.pelvivel.jk.weather.modules.feedback.adapter;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.jk.weather.modules.image.PreviewImageActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreviewImagePagerAdapter extends PagerAdapter {

	private List<ImageInfoBean> list;

	@SuppressLint("UseSparseArrays")
	private Map<Integer, ImageView> map = new HashMap<Integer, ImageView>();

	PreviewImageActivity context;

	public PreviewImagePagerAdapter(PreviewImageActivity context,
			List<ImageInfoBean> list) {
		this.context = context;
		this.list = list;
	}

	/**
	 * Picks a decode divisor from the shorter side's ratio, then raises it until the pixel count
	 * is at most twice the requested area. E.g. 4000x3000 into 1000x1000: it starts at 3000 / 1000
	 * = 3, and 12,000,000 / 9 ≈ 1,333,333 is already under 2,000,000, so 3 is returned.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// 源图片的高度和宽度
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (width > reqWidth || height > reqHeight) {
			// 计算出实际宽高和目标宽高的比率
			if (width > height) {
				inSampleSize = Math.round(height / reqHeight);
			} else {
				inSampleSize = Math.round(width / reqWidth);
			}

			float totalPixels = width * height;
			final float totalReqPixelsCap = reqWidth * reqHeight * 2;

			while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
				inSampleSize++;
			}
		}

		return inSampleSize;
	}


	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		ImageView view = map.get(position);
		if (view != null) {
			container.removeView(view);
		}
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so an equality check on the two
		// is enough.
		return view.equals(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		ImageView view = map.get(position);

		if (view == null) {
			view = new ImageView(context);
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
					AbsListView.LayoutParams.MATCH_PARENT);
			view.setLayoutParams(params);
			view.setScaleType(ImageView.ScaleType.FIT_CENTER);

			Glide.with(context).load(list.get(position).path).into(view);

			map.put(position, view);
			view.setOnClickListener(new PreviewClickListener(this));
		}
		container.addView(view);
		return view;
	}

}
