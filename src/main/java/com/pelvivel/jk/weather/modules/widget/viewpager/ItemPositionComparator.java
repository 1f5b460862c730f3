/*
 * Orders ViewPagerCompat item records by ascending position, so lower page indices sort first.
 */
package com.pelvivel.jk.weather.modules.widget.viewpager;

import java.util.Comparator;

final class ItemPositionComparator implements Comparator<ViewPagerCompat.ItemInfo> {

    @Override
    public int compare(ViewPagerCompat.ItemInfo lhs, ViewPagerCompat.ItemInfo rhs) {
        return lhs.position - rhs.position;
    }
}
