// Stand-in for AndroidEventBus (org.simple.eventbus), not served by any registry: the thread a
// @Subscriber method is called on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread (directly when posted from it, else through the main Looper). */
    MAIN,
    /** On the thread that posts. */
    POST,
    /** On a background thread. */
    ASYNC
}
