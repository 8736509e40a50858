/*
 * Invites an offline partner by phone. The user enters a name, mobile number, company name and
 * message, or fills the name and number from a picked phone contact. The title bar's send action
 * validates the fields and posts them to the server. The message is prefilled from the cached
 * company name and username. On success a custom toast is shown, the fields are cleared and the
 * screen closes; on failure nothing happens and the input stays. Contact picking goes through
 * PhoneContactsUtils with request code 0, which onActivityResult matches, and permission results
 * are forwarded to the same helper.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.common.ContactInfoEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.ui.widget.ToastCommom;
import com.galtedex.ship_cargo.util.PhoneContactsUtils;

public class InviteOfflineShipownerActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.inviting_offline_name)
    EditText invitingOfflineName;
    @BindView(R.id.inviting_offline_right_arrow)
    ImageView invitingOfflineRightArrow;
    @BindView(R.id.inviting_offline_mail_list)
    RelativeLayout invitingOfflineMailList;
    @BindView(R.id.inviting_offline_num)
    EditText invitingOfflineNum;
    @BindView(R.id.inviting_offline_msg)
    EditText invitingOfflineMsg;
    @BindView(R.id.inviting_offline_company_name)
    EditText invitingOfflineCompanyName;
    @BindView(R.id.name)
    LinearLayout name;

    /**
     * Created only when an invitation succeeds.
     */
    private ToastCommom toastCommom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_offline_shipowner;
    }

    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected void initData() {
        // Default invitation text naming the current user's company and username; the user can
        // edit it before sending.
        invitingOfflineMsg.setText("我是" + UserManager.getInstance().getCompanyname() + "的" + UserManager.getInstance().getUsername() +
            "，为方便业务往来，希望与贵公司建立稳定的合作关系。");
    }

    private void setTitle() {
        mytitlebar.setTitle("邀请线下伙伴");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setActionText("发送");
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOfflinePartner();
            }
        });
    }

    private void addOfflinePartner() {
        // Fields are read untrimmed, so spaces count toward the length checks; for example, one
        // letter plus a space passes the two-character minimum for the name.
        final String name = invitingOfflineName.getText().toString();
        final String phone = invitingOfflineNum.getText().toString();
        final String msg = invitingOfflineMsg.getText().toString();
        final String compantyName = invitingOfflineCompanyName.getText().toString();

        // Checks run in order and stop at the first failure, so only one toast shows: a name of at
        // least two characters, a non-empty number, a valid mobile format, then a company name of
        // at least two characters. The message is not checked and may be empty.
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            ToastUtils.showToast(mContext, "请输入正确的姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(mContext, "手机号不能为空");
            return;
        }
        if (!StringUtils.isMobileNum(phone)) {
            ToastUtils.showToast(mContext, "手机号格式不对，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(compantyName) || compantyName.length() < 2) {
            ToastUtils.showToast(mContext, "请输入正确的公司名称");
            return;
        }
        RequestManager.addOfflinePartner(name, phone, 0, msg, compantyName, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                toastCommom = ToastCommom.createToastConfig();
                toastCommom.ToastShow(mContext, ((ViewGroup) findViewById(R.id.toast_layout_root)), null);
                invitingOfflineCompanyName.setText("");
                invitingOfflineName.setText("");
                invitingOfflineMsg.setText("");
                invitingOfflineNum.setText("");
                finish();

            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    @OnClick(R.id.inviting_offline_mail_list)
    public void onViewClicked() {
        // Request code 0 here must match the check in onActivityResult, or the picked contact is
        // ignored.
        PhoneContactsUtils.openContactsPage((Activity) mContext, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PhoneContactsUtils.onRequestPermissionsResult((Activity) mContext, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for request code 0 is read; a cancelled picker returns another
        // result code and leaves the fields as they are.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            Uri uri = data.getData();
            ContactInfoEntity contactInfoEntity = PhoneContactsUtils.getPhoneContacts(mContext, uri);
            // The number is cleaned by filterTelNumber before the mobile-format check, and the
            // same cleaned value fills the field. A rejected landline therefore never overwrites
            // the name or number already entered.
            if (!StringUtils.isMobileNum(PhoneContactsUtils.filterTelNumber(contactInfoEntity.getPhone()))) {
                ToastUtils.showToast(mContext, "不能选择座机号");
            } else {
                invitingOfflineName.setText(contactInfoEntity.getName());
                invitingOfflineNum.setText(PhoneContactsUtils.filterTelNumber(contactInfoEntity.getPhone()));
            }
        }
    }
}
