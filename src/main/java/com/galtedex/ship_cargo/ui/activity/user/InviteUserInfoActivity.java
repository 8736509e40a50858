/*
 * Shows one company invitation's name, phone and company as read-only fields, chosen by the list
 * position passed in the intent. The invite is looked up in the auth info held by UserManager. A
 * bad position shows a toast and closes the page. Confirming opens the home page. Back needs a
 * second press to exit.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.util.ClickUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.user.AuthEnticateInfoEntity;
import com.galtedex.ship_cargo.manager.ActivityManager;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

/**
 * 邀请注册用户信息展示/确定页面
 */

public class InviteUserInfoActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.register_user_info_name)
    EditText registerUserInfoName;
    @BindView(R.id.register_user_info_phone)
    EditText registerUserInfoPhone;
    @BindView(R.id.register_user_info_company)
    EditText registerUserInfoCompany;
    @BindView(R.id.register_user_info_ok_btn)
    Button registerUserInfoOkBtn;
    @BindView(R.id.register_user_info_linear)
    LinearLayout registerUserInfoLinear;
    public static final String POSITION_KEY="position_key";
    /**
     * Set only in initData and only when the position is in range. Otherwise the fields stay
     * empty.
     */
    AuthEnticateInfoEntity.UcInviteEntity ucInviteEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_user_info_edit;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set here rather than in initView, which is left empty.
        setTitle();

    }

    private void setTitle(){
        mytitlebar.setTitle("个人信息");

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A missing extra falls back to 0, the first invite.
        int postion=getIntent().getIntExtra(POSITION_KEY,0);
        AuthEnticateInfoEntity enticateInfoEntity=UserManager.getInstance().getUserAuthEnticateInfo();
        // With no auth info or no invite list, the method returns without a toast. The page then
        // stays open with its fields empty and still editable.
        if(enticateInfoEntity==null||enticateInfoEntity.getUcInvite()==null){
            return;
        }
        // For example, with three invites, positions 0 to 2 load an entry. Position 3 shows "参数有误"
        // and finishes.
        if(postion<enticateInfoEntity.getUcInvite().size()){
             ucInviteEntity=  enticateInfoEntity.getUcInvite().get(postion);
            refreshEditableStatus();
        }else {
            ToastUtils.showToast(mContext,"参数有误");
            finish();
        }






    }




    /**
     * Fills the three fields from ucInviteEntity and disables them. It must only run after
     * ucInviteEntity is set, because it dereferences it with no null check.
     */
    private void refreshEditableStatus() {

        registerUserInfoName.setEnabled(false);
        registerUserInfoPhone.setEnabled(false);
        registerUserInfoCompany.setEnabled(false);
        registerUserInfoName.setText(ucInviteEntity.getUserName());
        registerUserInfoPhone.setText(ucInviteEntity.getUserPhone());
        registerUserInfoCompany.setText(ucInviteEntity.getCompanyName());



    }



    @OnClick(R.id.register_user_info_ok_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_user_info_ok_btn:
                // Confirming does no request of its own. It only moves on to the home page and
                // closes this one.
                PageManager.openHomePage(mContext);
                finish();

                break;
            default:
                break;

        }
    }

    @Override
    public void onBackPressed() {

        // A single back press only shows the "press again" toast. A press that
        // ClickUtils.isExitBackClick accepts calls ActivityManager's exit instead of the normal
        // back behaviour.
        if (ClickUtils.isExitBackClick()) {
            ActivityManager.getInstance().exit();
        } else {
            ToastUtils.showToast(mContext, "再次返回退出");
        }

    }



}
