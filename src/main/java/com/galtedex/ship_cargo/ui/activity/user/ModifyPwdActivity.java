/*
 * Password-change screen that only sets its title bar text and its finish behaviour; it loads no
 * data and binds no other views.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import butterknife.BindView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

/**
 * 修改密码
 */
public class ModifyPwdActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("修改密码");
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }
}
