package com.pelvivel.push;

import com.jalvono.frame.app.BaseApplication;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's push facade over JPush: subscribes this device to a tag or drops it.
 */
public class GeekPush {

    /** JPush answers each tag/alias operation with the sequence it was given. */
    private static int sSequence;

    /**
     * synchronized so that two calls never share a sequence. The count starts at 1 in each
     * process.
     */
    public static synchronized void addTag(String tag) {
        // The tag is added to the device's existing tags and does not replace them.
        JPushInterface.addTags(BaseApplication.getContext(), ++sSequence, Collections.singleton(tag));
    }

    public static synchronized void deleteTag(String tag) {
        JPushInterface.deleteTags(BaseApplication.getContext(), ++sSequence, Collections.singleton(tag));
    }
}
