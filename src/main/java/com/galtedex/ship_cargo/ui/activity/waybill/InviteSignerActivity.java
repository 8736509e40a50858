/*
 * Collects a name, a mobile number and a task role for a person to invite, checks them, and sends
 * them with RequestManager.submitAnInvitation. The name and phone can be typed, or filled from the
 * system contacts picker by tapping the drawable at the right end of the name field; the pick
 * comes back through onActivityResult under request code 0. The role comes from a dictionary
 * dialog, which stores the chosen item's value in taskRoleId. Each field has its own error label.
 * The request goes out only when all three labels are hidden. After a successful send, a dialog
 * lets the user either leave the screen or clear the form and invite again.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.common.ContactInfoEntity;
import com.galtedex.ship_cargo.entity.common.DictListRspEntity;
import com.galtedex.ship_cargo.entity.common.RoleRspEntity;
import com.galtedex.ship_cargo.manager.DictManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.PhoneContactsUtils;

import java.util.List;

public class InviteSignerActivity extends BaseActivity  {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.ll_invite_signer)
    LinearLayout llInviteSigner;
    @BindView(R.id.et_invite_signer_name)
    EditText etInviteSignerName;
    @BindView(R.id.et_invite_signer_phone)
    EditText etInviteSignerPhone;
    @BindView(R.id.tv_invite_signer_identity)
    TextView tvInviteSignerIdentity;
    @BindView(R.id.tv_invite_signer_send_invitation)
    TextView tvInviteSignerSendInvitation;
    @BindView(R.id.tv_invite_name_error)
    TextView tvInviteNameError;
    @BindView(R.id.tv_invite_phone_error)
    TextView tvInvitePhoneError;
    @BindView(R.id.tv_invite_identity_error)
    TextView tvInviteIdentityError;
    /**
     * Filled by requestRoleList when the role request succeeds; it stays null if the request fails
     * or returns null.
     */
    private List<RoleRspEntity.RoleEntity> roleList;
    private String name;
    private String phone;
    private String identity;
    /**
     * Item value of the role picked in the dictionary dialog. It starts as null and is reset to ""
     * when the dialog gives no entity or the form is cleared. TextUtils.isEmpty treats both values
     * as "no role chosen".
     */
    private String taskRoleId;

    private int roleId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_signer;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("邀请签收代表");
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected void initData() {
        requestRoleList();
        etInviteSignerName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Compound drawables come in the order left, top, right, bottom, so index 2 is the
                // icon at the right end.
                Drawable drawable = etInviteSignerName.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null)
                    return false;
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                // Touch x is measured from the view's left edge, so the icon area starts at width
                // minus right padding minus icon width. For example, with width 600, padding 20
                // and icon 48, only x > 532 opens the picker.
                if (event.getX() > etInviteSignerName.getWidth()
                        - etInviteSignerName.getPaddingRight()
                        - drawable.getIntrinsicWidth()){
                    // Request code 0 must match the check in onActivityResult, or the picked
                    // contact is ignored.
                    PhoneContactsUtils.openContactsPage((Activity)InviteSignerActivity.this.mContext,0);
                }
                // Returning false leaves the event to the EditText, so focus and cursor handling
                // still work after an icon tap.
                return false;
            }
        });

    }

    @OnClick({R.id.tv_invite_signer_identity, R.id.tv_invite_signer_send_invitation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_invite_signer_identity:
                identity = tvInviteSignerIdentity.getText().toString();
                // The current label text is handed to the dialog with the selection request. The
                // listener below updates the label and taskRoleId together.
                DictManager.getInstance().showDictSelectDialog(mContext, DictManager.DictCode.TaskRole, identity, true,
                        new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {
                            @Override
                            public void onItemClick(int pos, String item, DictListRspEntity.DictEntity customize) {
                                // If customize is null, taskRoleId is cleared.
                                // submitAnInvitation sets the identity error from taskRoleId
                                // alone.
                                tvInviteSignerIdentity.setText(item);
                                if (customize != null) {
                                    taskRoleId = customize.getItemValue();
                                    tvInviteIdentityError.setVisibility(View.GONE);
                                } else {
                                    taskRoleId = "";
                                    tvInviteIdentityError.setVisibility(View.VISIBLE);
                                }

                            }
                        });
                break;
            case R.id.tv_invite_signer_send_invitation:
                // The watchers are attached only from a send tap on. After that, the name and
                // phone error labels update as the user types instead of only on submit.
                addTextWatcher();
                submitAnInvitation();
                break;
            default:
                break;
        }
    }
    /**
     * 权限回调
     *
     * @param requestCode   权限请求码
     * @param permissions   权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are handed to PhoneContactsUtils before the base class handles them.
        PhoneContactsUtils.onRequestPermissionsResult((Activity) mContext, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 获取系统联系人页面选择数据,这个与startActivityForResult对应
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for request code 0, the contacts picker, is handled. Cancelled
        // picks leave the fields unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                Uri uri = data.getData();
                ContactInfoEntity item = PhoneContactsUtils.getPhoneContacts(mContext, uri);
                // The number is normalised with filterTelNumber before the mobile check. A contact
                // whose number fails isMobileNum only raises a toast and fills neither field.
                if(!StringUtils.isMobileNum(PhoneContactsUtils.filterTelNumber(item.getPhone()))){
                    ToastUtils.showToast(mContext,"不能选择座机号");
                }else {
                    etInviteSignerName.setText(item.getName());
                    // The filtered number is written, so the phone field gets the same form that
                    // passed the mobile check.
                    etInviteSignerPhone.setText(PhoneContactsUtils.filterTelNumber(item.getPhone()));
                }
            }
        }
    }
    //获取角色列表
    private void requestRoleList() {
        // Errors are ignored here, which leaves roleList as it was.
        RequestManager.requestRoleList(new HttpRequestCallBack<RoleRspEntity>() {
                                           @Override
                                           public void onSuccess(RoleRspEntity roleRspEntity) {
                                               if (roleRspEntity != null) {
                                                   roleList = roleRspEntity.getRoleList();
                                               }
                                           }

                                           @Override
                                           public void onError(int errorCode, String errorMsg) {

                                           }
                                       }
        );
    }

    private void addTextWatcher() {
        etInviteSignerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                name = etInviteSignerName.getText().toString().trim();
                // The name must be 2 to 15 characters after trimming. For example, " A " trims to
                // "A" (length 1) and shows the error, while "Li" (length 2) hides it.
                if (!TextUtils.isEmpty(name) && name.length()>= 2 && name.length()<=15) {
                    tvInviteNameError.setVisibility(View.GONE);
                } else {
                    tvInviteNameError.setVisibility(View.VISIBLE);
                }
            }
        });
        etInviteSignerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher reads the whole field again instead of using the Editable it is
                // given, and stores the result in the shared phone field.
                phone = etInviteSignerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || !StringUtils.isMobileNum(phone)) {
                    tvInvitePhoneError.setVisibility(View.VISIBLE);
                } else{
                    tvInvitePhoneError.setVisibility(View.GONE);
                }
            }
        });
    }

    private void submitAnInvitation() {
        // Both values are read fresh here, because the watchers may not be attached yet, so name
        // and phone could still be stale.
        name = etInviteSignerName.getText().toString().trim();
        phone = etInviteSignerPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name) || name.length() < 2 || name.length() > 15 ) {
            tvInviteNameError.setVisibility(View.VISIBLE);
        } else {
            tvInviteNameError.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(phone) || !StringUtils.isMobileNum(phone) ) {
            tvInvitePhoneError.setVisibility(View.VISIBLE);
        } else {
            tvInvitePhoneError.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(taskRoleId)) {
            tvInviteIdentityError.setVisibility(View.VISIBLE);
        } else {
            tvInviteIdentityError.setVisibility(View.GONE);
        }
        // The visibility of the error labels is the only pass/fail state. The request goes out
        // only when the name, phone and role checks above have all hidden their labels.
        if (tvInviteNameError.getVisibility() != View.VISIBLE && tvInvitePhoneError.getVisibility() != View.VISIBLE && tvInviteIdentityError.getVisibility() != View.VISIBLE) {
            RequestManager.submitAnInvitation(name, phone, taskRoleId, new HttpRequestCallBack() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    // The left button finishes the activity. The right button keeps the screen
                    // open and resets the form for another invitation.
                    DialogManager.getInstance(mContext).showCommonDialog("", "您已成功发送邀请函", "稍后邀请", "继续邀请", new DialogManager.DialogBtnClick() {
                        @Override
                        public void btn_rightClick() {
                            // Clearing the text fires any attached watchers, which show the name
                            // and phone errors for the empty fields. That is why both labels are
                            // hidden again after the reset.
                            etInviteSignerName.setText("");
                            etInviteSignerPhone.setText("");
                            tvInviteSignerIdentity.setText("");
                            // Clearing taskRoleId means the next submit fails the role check until
                            // a role is picked again.
                            taskRoleId = "";
                            tvInviteNameError.setVisibility(View.GONE);
                            tvInvitePhoneError.setVisibility(View.GONE);
                        }

                        @Override
                        public void btn_leftClick() {
                            finish();

                        }
                    });
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // Shows the server's message when there is one, and otherwise a fixed failure
                    // text.
                    ToastUtils.showToast(mContext, TextUtils.isEmpty(errorMsg) ? "邀请发送失败" : errorMsg);
                }
            });
        }
    }


}
