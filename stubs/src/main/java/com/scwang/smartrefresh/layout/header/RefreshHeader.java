// Stand-in for the app's own header class in SmartRefreshLayout's package
// (com.scwang.smartrefresh.layout.header.RefreshHeader, `new RefreshHeader(ctx)`; the public library
// has only the interface api.RefreshHeader): a spinner shown above the content while it is pulled
// or refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public class RefreshHeader extends ProgressBar implements com.scwang.smartrefresh.layout.api.RefreshHeader {
    public RefreshHeader(Context context) {
        super(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }

    @Override
    public View getView() {
        return this;
    }
}
