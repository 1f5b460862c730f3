package com.pelvivel.jk.weather.utils;

import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The images picked for a feedback, in the order they were picked.
 */
public class ChooseUtils {

    private static final int MAX_COUNT = 3;

    /**
     * Shared by all pages, and callers add to it directly. Nothing here enforces MAX_COUNT, so
     * check isFull() before adding.
     */
    public static final List<ImageInfoBean> chooses = new ArrayList<>();

    private ChooseUtils() {
    }

    public static boolean isChooesd(ImageInfoBean bean) {
        // contains, indexOf and remove all match by ImageInfoBean's equals.
        return chooses.contains(bean);
    }

    /** The 0-based position of the image in the pick order, -1 when not picked. */
    public static int chooseIndex(ImageInfoBean bean) {
        return chooses.indexOf(bean);
    }

    public static void remove(ImageInfoBean bean) {
        chooses.remove(bean);
    }

    public static boolean isFull() {
        return chooses.size() >= MAX_COUNT;
    }

    public static int getMaxCount() {
        return MAX_COUNT;
    }
}
