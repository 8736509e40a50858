/*
 * Shows a WaybillFragment in R.id.container and passes the launching intent's extras to it as
 * arguments.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.fragment.waybill.WaybillFragment;

public class WaybillActivity extends BaseActivity {

    WaybillFragment waybillFragment ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill;
    }

    @Override
    protected void initView() {
        // If the container already holds a WaybillFragment, as it does after the activity is
        // recreated with saved state, that fragment is reused instead of adding a second one on
        // top.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof WaybillFragment) {
            waybillFragment = (WaybillFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            return;
        }
        waybillFragment = new WaybillFragment();
        // Extras may be null, and the fragment then gets no arguments.
        waybillFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container,waybillFragment).commit();
    }

    @Override
    protected void initData() {

    }

}
