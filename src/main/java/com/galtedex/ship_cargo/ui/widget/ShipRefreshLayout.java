/*
 * Refresh layout that starts an auto-refresh after a fixed 100 ms delay. When a refresh finishes,
 * it ends both the refresh and any load-more at once, with no delay.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShipRefreshLayout  extends SmartRefreshLayout {


    private final int REFRESH_DELAY_TIME =100;

    public ShipRefreshLayout(Context context) {
        super(context);
    }

    public ShipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShipRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 自动刷新
     */
    @Override
    public boolean autoRefresh() {
        return super.autoRefresh(REFRESH_DELAY_TIME);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // Load-more is finished as well, so one call stops either indicator.
        finishLoadmore(0);
        return super.finishRefresh(0);
    }
}
