/*
 * Deferred task that starts a smooth open of the layout, passing true as the flag.
 */
package com.pelvivel.jk.weather.modules.widget;

class NewSlideDetailsLayoutOpenRunnable implements Runnable {
    final NewSlideDetailsLayout layout;

    NewSlideDetailsLayoutOpenRunnable(NewSlideDetailsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        // The older slide-details variant passes false here instead.
        layout.smoothOpen(true);
    }
}
