/*
 * Deferred task that starts a smooth open of the layout, passing false as the flag.
 */
package com.pelvivel.jk.weather.modules.widget;

class SlideDetailsLayoutOpenRunnable implements Runnable {
    final SlideDetailsLayout layout;

    SlideDetailsLayoutOpenRunnable(SlideDetailsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        // The newer variant passes true here instead.
        layout.smoothOpen(false);
    }
}
