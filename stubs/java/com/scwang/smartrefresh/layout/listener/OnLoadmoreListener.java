// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): load-more callback.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the layout starts loading more (pulled up at the end, or scrolled to the end with
 * auto load-more on).
 */
public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
