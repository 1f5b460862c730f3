/*
 * Toggles one image in the shared ChooseUtils selection when its grid cell is tapped. It updates
 * that cell's badge through the holder, then asks the activity to refresh its bottom summary.
 */
package com.pelvivel.jk.weather.modules.feedback.adapter;

import android.view.View;
import android.widget.Toast;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.jk.weather.utils.ChooseUtils;
import com.pelvivel.jk.weather.utils.MuiltipicChooseG;

class GridClickListener implements View.OnClickListener {

	final ImageInfoGridAdapter adapter;
	final ImageInfoBean bean;
	final ImageInfoGridAdapter.GridViewHolder holder;

	GridClickListener(ImageInfoGridAdapter adapter, ImageInfoBean bean,
			ImageInfoGridAdapter.GridViewHolder holder) {
		super();
		this.adapter = adapter;
		this.bean = bean;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {

		if (ChooseUtils.isChooesd(bean)) {
			ChooseUtils.remove(bean);
			holder.count.setBackgroundResource(R.mipmap.image_n);
			holder.count.setText("");
			MuiltipicChooseG.look("remove!!!!:now size is:"
					+ ChooseUtils.chooses.size());
		} else {
			// When the selection is full, nothing is added and only a toast naming the maximum is
			// shown.
			if (ChooseUtils.isFull()) {
				Toast.makeText(adapter.context,
						"最多只可以选择" + ChooseUtils.getMaxCount() + "张图片",
						Toast.LENGTH_SHORT).show();
			} else {
				ChooseUtils.chooses.add(bean);

				holder.count.setBackgroundResource(R.mipmap.image_s);
				// The badge shows the new list size, which is this image's 1-based position
				// because it was just appended; e.g. the third pick shows 3.
				holder.count.setText(ChooseUtils.chooses.size() + "");
			}
		}

		adapter.context.refreshBottomInfo();

	}

}
