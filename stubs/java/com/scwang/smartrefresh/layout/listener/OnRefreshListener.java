// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): refresh callback.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the layout starts refreshing (pulled down and released, or autoRefresh).
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
