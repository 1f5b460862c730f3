// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), not served by any registry:
// a header the refresh layout shows above its content while it is pulled or refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Has only getView, unlike the library's fuller header interface.
 */
public interface RefreshHeader {
    View getView();
}
