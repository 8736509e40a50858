/*
 * Shows the contract-viewing layout; initView and initData do nothing, so everything on this
 * screen comes from that layout alone.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;

/**
 * description : 查看合同页面
 */


public class SeeContractActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_contract;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
