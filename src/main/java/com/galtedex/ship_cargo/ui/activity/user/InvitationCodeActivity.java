/*
 * Handles the invitation-code step of joining a company. The caller passes an SMS id and a company
 * name in the intent, and the user requests a code with a countdown button and then submits the
 * code. The time of the last successful send is stored in SPManager under this class's canonical
 * name. Reopening the screen within a minute therefore resumes the countdown. Submitting checks
 * the code against the server together with the SMS id and closes the screen on success.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.SPManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TimeButton;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class InvitationCodeActivity extends BaseActivity {

  /**
   * Intent extra keys the launching screen must use; a missing SMS id reads as 0, and a missing
   * company name is concatenated into the heading as the text null.
   */
  public static final String SMS_ID = "sms_id";
  public static final String COMPANY_NAME = "company_name";
  @BindView(R.id.mytitlebar)
  TitleBar titleBar;
  @BindView(R.id.btn_submit_invite_code)
  Button btSendInviteCode;
  @BindView(R.id.et_invitation_code)
  EditText etInvitationCode;
  @BindView(R.id.bt_invitation)
  TimeButton btInvitation;
  @BindView(R.id.tv_company_title)
  TextView tvCompanyTitle;

  private long smsId;
  private String companyName;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_invitation_code;
  }

  @Override
  protected void initView() {
    titleBar.setTitle(R.string.registered_Invitationcode);
    titleBar.setFinishActivity(this);
  }

  @Override
  protected void initData() {
    smsId = getIntent().getLongExtra(SMS_ID, 0);
    companyName = getIntent().getStringExtra(COMPANY_NAME);
    tvCompanyTitle.setText("您申请加入" + companyName);
    btSendInviteCode.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        submitInviteCode();
      }
    });
    // With no stored send time the default 0 makes the difference the whole current epoch time,
    // far above a minute, so no countdown starts. If the last send was 20 seconds ago, the
    // difference is 20000 ms and the button starts with that elapsed time.
    long lastTimeStemp = SPManager.getInstance().getLong(InvitationCodeActivity.class.getCanonicalName(), 0);
    long currentTimeStemp = System.currentTimeMillis();
    long temp = currentTimeStemp - lastTimeStemp;
    if (temp < 60 * 1000) {
      btInvitation.start(temp);
    }
  }

  //提交邀请码验证
  private void submitInviteCode() {
    String code = etInvitationCode.getText().toString().trim();
    if (TextUtils.isEmpty(code)) {
      ToastUtils.showToast(mContext, "请输入邀请码");
    } else {
      // The progress dialog is dismissed in both callbacks; a server error shows no toast and
      // leaves the entered code in place.
      showProgressDialog();
      RequestManager.checkInviteCode(code, smsId, new HttpRequestCallBack() {
        @Override
        public void onSuccess(BaseEntity baseEntity) {
          dismissProgressDialog();
          // Only the exact response message SUCCESS counts as a valid code; any other message
          // keeps the screen open with an error toast.
          if (baseEntity.getRsp_msg().equals("SUCCESS")) {
            ToastUtils.showToast(mContext, "验证成功");
            finish();
          } else {
            ToastUtils.showToast(mContext, "邀请码错误");
          }
        }

        @Override
        public void onError(int code, String message) {
          dismissProgressDialog();
        }
      });
    }
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @OnClick({R.id.bt_invitation})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bt_invitation:
        showProgressDialog();
        RequestManager.sendInviteCode(new HttpRequestCallBack() {
          @Override
          public void onSuccess(BaseEntity baseEntity) {
            dismissProgressDialog();
            // The send time is saved before the countdown starts so a later visit to this screen
            // can resume it; a failed send saves nothing and starts no countdown.
            SPManager.getInstance().saveLong(InvitationCodeActivity.class.getCanonicalName(), System.currentTimeMillis());
            btInvitation.start();
            ToastUtils.showToast(mContext, "验证码发送成功");
          }

          @Override
          public void onError(int code, String message) {
            dismissProgressDialog();
          }
        });
        break;
    }
  }
}
