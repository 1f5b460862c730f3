package com.pelvivel.jk.weather.main.view;

/**
 * Sizes the news pager once the tab strip has been laid out and has its height.
 */
class ViewPagerSizeRunnable implements Runnable {
    /**
     * Keeps a strong reference to the view for as long as this runnable is queued.
     */
    final InformationFlowView view;

    ViewPagerSizeRunnable(InformationFlowView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.dealWithViewPager();
    }
}
