// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), not served by any registry:
// the classic header, here a spinner shown above the content while it is pulled or refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/**
 * A spinner only; the library's header shows an arrow, text and time.
 */
public class ClassicsHeader extends ProgressBar implements com.scwang.smartrefresh.layout.api.RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }

    @Override
    public View getView() {
        return this;
    }
}
