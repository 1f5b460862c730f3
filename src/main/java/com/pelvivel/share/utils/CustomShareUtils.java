package com.pelvivel.share.utils;

import android.text.TextUtils;

import com.pelvivel.share.adapter.CustomShare;

import java.util.ArrayList;
import java.util.List;

/**
 * The share targets a share dialog lists. Target ids: 1 WeChat, 2 WeChat Moments, 3 WeChat
 * favourite, 4 QZone, 5 QQ.
 */
public class CustomShareUtils {

    /** What the grid lists when the caller names no targets: WeChat, Moments, QQ, QZone. */
    private static final int[] DEFAULT_IDS = {1, 2, 5, 4};

    /**
     * @param shareId the target ids to list, comma separated (e.g. "1,2"); empty for the default
     *                targets
     */
    public static List<CustomShare> getCustomShare(String shareId) {
        List<CustomShare> list = new ArrayList<>();
        // Null or empty gives the default targets in DEFAULT_IDS order.
        if (TextUtils.isEmpty(shareId)) {
            for (int id : DEFAULT_IDS) {
                list.add(share(id));
            }
            return list;
        }
        // Order and duplicates are kept as given. A blank or non-numeric part such as "1,,2"
        // throws NumberFormatException. Unknown ids are still listed.
        for (String id : shareId.split(",")) {
            list.add(share(Integer.parseInt(id.trim())));
        }
        return list;
    }

    private static CustomShare share(int id) {
        CustomShare share = new CustomShare();
        share.setShareId(id);
        return share;
    }
}
