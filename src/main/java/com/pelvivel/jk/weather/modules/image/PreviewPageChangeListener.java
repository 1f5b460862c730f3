/*
 * Keeps the preview activity's current index, page title and choose badge in step with the page
 * the ViewPager selects; the scroll callbacks do nothing.
 */
package com.pelvivel.jk.weather.modules.image;

import android.support.v4.view.ViewPager;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.utils.ChooseUtils;

class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
  final PreviewImageActivity activity;
  PreviewPageChangeListener(PreviewImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  /**
   * position is the zero-based page index. It must be a valid index into activity.list.
   */
  @Override
  public void onPageSelected(int position) {
    activity.index = position;
    // position + 1 is added before string concatenation, so position 2 of 5 items shows "3/5", not
    // "21/5".
    activity.tvTitle.setText(position + 1 + "/" + activity.list.size());
    // A chosen image shows the selected background and its 1-based page number; otherwise it shows
    // the plain background and empty text.
    if (ChooseUtils.isChooesd(activity.list.get(position))) {
      activity.tvChoose.setBackgroundResource(R.mipmap.image_s);
      activity.tvChoose.setText(position + 1 + "");
    } else {
      activity.tvChoose.setBackgroundResource(R.mipmap.image_n);
      activity.tvChoose.setText("");
    }
  }
}
