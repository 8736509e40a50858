/*
 * Renegotiation screen that only sets up its title bar, handing the activity over through
 * setFinishActivity.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import butterknife.BindView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

/**
 * 再议价
 */
public class RenegotiationActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_renegotiation;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("再议价");
        mytitlebar.setFinishActivity(this);
    }

    /**
     * Nothing is loaded, because the screen has no data fields.
     */
    @Override
    protected void initData() {

    }
}
