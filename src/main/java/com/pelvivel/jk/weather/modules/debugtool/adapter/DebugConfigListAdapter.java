package com.pelvivel.jk.weather.modules.debugtool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.pelvivel.jk.weather.modules.debugtool.item.DebugInfoItem;

import java.util.List;

/**
 * Rows of a debug config list: the entry's text with a check mark on the selected row.
 */
public class DebugConfigListAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final List<DebugInfoItem> mItems;
    private final int mConfigType;
    /** -1: none of the rows (the custom address is chosen). */
    private int mSelectedIndex = -1;

    public DebugConfigListAdapter(Context context, List<DebugInfoItem> items, int configType) {
        this.mInflater = LayoutInflater.from(context);
        this.mItems = items;
        this.mConfigType = configType;
    }

    /**
     * This does not redraw. The caller refreshes the list for the check mark to move.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.mSelectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public DebugInfoItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on the platform single-choice layout having a CheckedTextView as its
        // root. A reused row is one this adapter made.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : mInflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        row.setText(getItem(position).getText());
        // Types 1 and below are read-only lists (DebugConfigListActivity): no choice to show.
        row.setChecked(mConfigType > 1 && position == mSelectedIndex);
        return row;
    }
}
