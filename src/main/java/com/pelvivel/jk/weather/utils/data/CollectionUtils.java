/*
 * Null-tolerant emptiness checks for any Collection, and for lists by delegating to CommonUtils,
 * so callers need no null guard.
 */
package com.pelvivel.jk.weather.utils.data;

import com.pelvivel.jk.weather.utils.CommonUtils;

import java.util.Collection;
import java.util.List;

public class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isListNullOrEmpty(List<?> list) {
        return CommonUtils.isListNullOrEmpty(list);
    }
}
