// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), not served by any registry:
// the refresh layout as the presenters see it, to end a load more.
package com.scwang.smartrefresh.layout.api;

/**
 * Declares only finishLoadMore; the library's interface has many more methods.
 */
public interface RefreshLayout {
    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);
}
