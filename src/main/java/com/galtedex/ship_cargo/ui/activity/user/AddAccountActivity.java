/*
 * Screen for inviting a new account. It loads the selectable roles into a flexible layout of
 * checkboxes, validates the typed name, phone, email and position, and sends them together with
 * the ids of the checked roles. initData starts the role request, and its success callback
 * rebuilds the checkbox list that the submit step later reads, so submission only sees roles from
 * the latest successful load. The title bar action triggers submission. A successful send closes
 * the screen, while each failure is shown as a toast and leaves the form open for correction.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.galtedex.commonlib.util.FormatUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.common.RoleRspEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AddAccountActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    /**
     * 角色列表
     */
    @BindView(R.id.flex_addaccount_join)
    FlexboxLayout flexAddaccountJoin;
    /**
     * 姓名
     */
    @BindView(R.id.et_add_account_name)
    EditText etAddAccountName;
    /**
     * 手机
     */
    @BindView(R.id.et_add_account_phone)
    EditText etAddAccountPhone;
    /**
     * 职位
     */
    @BindView(R.id.et_add_account_positon)
    EditText etAddAccountPositon;
    /**
     * 邮箱
     */
    @BindView(R.id.et_add_account_email)
    EditText etAddAccountEmail;

    /**
     * One checkbox per displayed role, each tagged with its role entity; it is cleared and
     * refilled together with the flex layout, so it matches the boxes on screen.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();

    @Override
    protected void initView() {
        mytitlebar.setTitle("邀请");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText("发送邀请");
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAddAccount();
            }
        });
    }

    @Override
    protected void initData() {
        requestRoleList();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast, so only one
     * message shows at a time; for example a one-character name reports the name rule even if the
     * phone is also empty.
     */
    private void submitAddAccount() {

        String email = etAddAccountEmail.getText().toString().trim();
        String username = etAddAccountName.getText().toString().trim();
        String phone = etAddAccountPhone.getText().toString().trim();
        String position = etAddAccountPositon.getText().toString().trim();
        String errMsg;

        if (TextUtils.isEmpty(username)) {
            errMsg = "姓名不能为空";
            ToastUtils.showToast(mContext, errMsg);
        } else {
            if (username.length() < 2) {
                errMsg = "姓名格式最少两个字";
                ToastUtils.showToast(mContext, errMsg);
            } else if (TextUtils.isEmpty(phone)) {
                errMsg = "手机号不能为空";
                ToastUtils.showToast(mContext, errMsg);
            } else {
                // Email is optional: an empty value skips the format check, and only a non-empty
                // value must pass FormatUtils.isEmail.
                if (!TextUtils.isEmpty(email) && !FormatUtils.isEmail(email)) {
                    errMsg = "邮箱格式不正确";
                    ToastUtils.showToast(mContext, errMsg);
                } else {
                    // Position is optional as well: an empty value passes, but a value of exactly
                    // one character is rejected, so "" and "AB" pass while "A" fails.
                    if (position.length() == 1) {
                        errMsg = "职位格式至少两个字";
                        ToastUtils.showToast(mContext, errMsg);
                    } else {
                        List<Integer> roleIds = new ArrayList<>();
                        // Reads the role id from the tag of each checked box; refreshRoleLayout
                        // set that tag to the role entity, which is what makes the cast hold.
                        for (CheckBox checkBox : checkBoxList) {
                            if (checkBox.isChecked()) {
                                RoleRspEntity.RoleEntity role = (RoleRspEntity.RoleEntity) checkBox.getTag();
                                roleIds.add(role.getRoleId());
                            }
                        }
                        // At least one role is required; if no roles were loaded, for instance
                        // after a failed role request, nothing can be checked and submission stops
                        // here.
                        if(roleIds.size() < 1){
                            ToastUtils.showToast(mContext,"请至少选择一个权限");
                        }else {
                            // Both callbacks dismiss the dialog, so it does not stay up once the
                            // request answers.
                            showProgressDialog();
                            RequestManager.requestAddUserToCompanyUser(email,phone,position,roleIds,username,new HttpRequestCallBack<BaseEntity>() {
                                @Override
                                public void onSuccess(BaseEntity result) {
                                    dismissProgressDialog();
                                    ToastUtils.showToast(mContext,"邀请发送成功");
                                    finish();
                                }
                                @Override
                                public void onError(int status, String msg) {
                                    dismissProgressDialog();
                                    ToastUtils.showToast(mContext, msg);
                                }
                            });
                        }
                    }
                }
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_account;
    }

    /**
     * 请求角色列表列表
     */
    private void requestRoleList() {

        showProgressDialog();

        // On error the dialog is dismissed and the role area keeps whatever it showed before, with
        // no message to the user.
        RequestManager.requestRoleList(new HttpRequestCallBack<RoleRspEntity>() {
            @Override
            public void onSuccess(RoleRspEntity result) {
                dismissProgressDialog();

                // A null result leaves the existing role boxes untouched.
                if (result != null) {
                    refreshRoleLayout(result.getRoleList());
                }
            }

            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 刷新角色布局
     */
    private void refreshRoleLayout(List<RoleRspEntity.RoleEntity> roleList) {

        // A null list keeps the current boxes, while a non-null one, even an empty one, replaces
        // all of them.
        if (roleList != null) {

            flexAddaccountJoin.removeAllViews();
            checkBoxList.clear();
            for (RoleRspEntity.RoleEntity role : roleList) {
                // Null entries are skipped, so the number of boxes can be smaller than the list
                // size.
                if (role != null) {
                    // Each inflated row supplies a checkbox and its label; the box stores the role
                    // as its tag so submitAddAccount can recover the id.
                    View roleView = LayoutInflater.from(mContext).inflate(R.layout.item_role_list, null);
                    CheckBox checkBox = (CheckBox) roleView.findViewById(R.id.checkbox_role_item);
                    TextView roleText = (TextView) roleView.findViewById(R.id.tv_role_item);
                    checkBoxList.add(checkBox);
                    checkBox.setTag(role);
                    roleText.setText(role.getRoleName());
                    flexAddaccountJoin.addView(roleView);
                }
            }
        }

    }
}
