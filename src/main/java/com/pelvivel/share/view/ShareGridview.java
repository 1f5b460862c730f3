package com.pelvivel.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid of share targets in the share dialog. It measures to the full height of all its rows, so a
 * wrap_content dialog shows every target instead of one scrolling row.
 */
public class ShareGridview extends GridView {

    public ShareGridview(Context context) {
        super(context);
    }

    public ShareGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareGridview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size a MeasureSpec can carry, so GridView lays out all rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec is passed on unchanged. AT_MOST lets the grid take only the height its
        // rows need.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
