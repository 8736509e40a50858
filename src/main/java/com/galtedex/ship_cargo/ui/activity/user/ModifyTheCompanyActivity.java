/*
 * Screen for editing the company name. It fills an edit field with the stored company name and
 * gives it focus, and the title bar shows a title, a visible action text and a finish control.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.widget.EditText;

import butterknife.BindView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class ModifyTheCompanyActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.modify_the_company_edittext)
    EditText modifyTheCompanyEdittext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_the_company;
    }

    @Override
    protected void initView() {
        setView();
        // Prefilled from UserManager so the user starts from the current name rather than an empty
        // field.
        modifyTheCompanyEdittext.setText(UserManager.getInstance().getCompanyname());
        // Focus goes to the field so typing lands there without a tap.
        modifyTheCompanyEdittext.requestFocus();
    }

    @Override
    protected void initData() {

    }
    private void setView(){
        mytitlebar.setTitle(R.string.mine_modifythecompany);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText(R.string.carryout);
        mytitlebar.setActionTextVisibility(true);
    }
}
