/*
 * Business card editing screen that sets its title, passes itself to the title bar, and loads no
 * data. The bound button gets no handler in this class.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

/**
 * 编辑名片
 */

public class BusinessCardEditActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.bussinesscard_btn)
    Button bussinesscardBtn;

    @Override
    protected void initView() {
    mytitlebar.setTitle("编辑名片");
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_card_edit;
    }

    @Override
    protected void initData() {

    }

    /**
     * Adds nothing beyond the base class's onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
