package com.pelvivel.jk.weather.modules.image;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.jk.weather.utils.ChooseUtils;

/**
 * Keeps the preview title and the choose badge in step with the page shown in the pager.
 */
class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
  final PreviewImageActivity activity;
  PreviewPageChangeListener(PreviewImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int p0, float p1, int p2) {
  }

  @Override
  public void onPageScrollStateChanged(int p0) {
  }

  /**
   * p0 is the zero-based page index. It must be a valid index into activity.list.
   */
  @Override
  public void onPageSelected(int p0) {
    activity.index = p0;
    TextView tvTitle = activity.tvTitle;
    // The counter is one-based: page 0 of 5 shows "1/5".
    tvTitle.setText(p0 + 1 + "/" + activity.list.size());
    if (ChooseUtils.isChooesd((ImageInfoBean) activity.list.get(p0))) {
      activity.tvChoose.setBackgroundResource(R.mipmap.image_s);
      // The badge shows the one-based page number, not the order in which images were chosen.
      activity.tvChoose.setText(p0 + 1 + "");
    } else {
      activity.tvChoose.setBackgroundResource(R.mipmap.image_n);
      activity.tvChoose.setText("");
    }
  }
}
