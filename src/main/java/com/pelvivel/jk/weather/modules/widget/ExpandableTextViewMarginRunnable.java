/*
 * Deferred task that records the gap between the view's height and its content text's height.
 */
package com.pelvivel.jk.weather.modules.widget;

class ExpandableTextViewMarginRunnable implements Runnable {
    final ExpandableTextView view;

    ExpandableTextViewMarginRunnable(ExpandableTextView view) {
        this.view = view;
    }

    /**
     * Must run after layout, because both heights read as 0 before the views are laid out.
     */
    @Override
    public void run() {
        //计算文字与控件底部的间距
        view.mMarginBetweenTxtAndBottom = view.getHeight() - view.mTvContent.getHeight();
    }
}
