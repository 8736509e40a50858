/*
 * Lets the user pick or type a reason for renegotiating a bid and submits it to the server.
 * initData reads the bid id from the launching intent. onViewClicked updates the chosen reason in
 * feedback as the radio buttons change, and the OK button calls setReplyAgin. That method sends
 * the bid id and reason through RequestManager and reports the result. On success it also finishes
 * BidDetailsActivity and this screen.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.manager.ActivityManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

/**
 * description : 再议价
 */


public class ReplyAginActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.reply_agin_flow_measurement)
    RadioButton replyAginFlowMeasurement;
    @BindView(R.id.reply_agin_ship_flow)
    RadioButton replyAginShipFlow;
    @BindView(R.id.reply_agin_otner)
    RadioButton replyAginOtner;
    @BindView(R.id.reply_agin_feed_back)
    EditText replyAginFeedBack;
    @BindView(R.id.reply_agin_ok)
    Button replyAginOk;
    /**
     * Read from the "bidId" extra; it stays 0 when the extra is missing, and that 0 is then sent
     * as is.
     */
    private long bidId;
    /**
     * Null until a reason is chosen. Two radio buttons set it to a preset text, the other-reason
     * button empties it, and typed text replaces it on OK.
     */
    private String feedback;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_reply_agin;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("再议价");
        mytitlebar.setFinishActivity(this);
        // Allows multi-line input for the free-text reason.
        replyAginFeedBack.setSingleLine(false);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        bidId = intent.getLongExtra("bidId", 0);

    }

    @OnClick({R.id.reply_agin_flow_measurement, R.id.reply_agin_ok, R.id.reply_agin_otner, R.id.reply_agin_ship_flow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reply_agin_flow_measurement:
                feedback = "价格过高";
                // Hiding and clearing the box matters, because on OK typed text takes priority
                // over the preset reason, and leftover text would replace it.
                replyAginFeedBack.setVisibility(View.GONE);
                replyAginFeedBack.setText("");
                break;
            case R.id.reply_agin_ok:
                // Example: choosing the other-reason button and typing "  late  " gives "late",
                // which becomes feedback. Leaving the box blank keeps feedback empty, so neither
                // branch runs and nothing is sent.
                String trim = replyAginFeedBack.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    feedback = trim;
                    setReplyAgin();
                } else if (!TextUtils.isEmpty(feedback)) {
                    setReplyAgin();
                }
                break;
            case R.id.reply_agin_otner:
                // Emptied so that pressing OK with a blank box sends nothing, rather than a preset
                // reason picked earlier.
                feedback = "";
                replyAginFeedBack.setVisibility(View.VISIBLE);
                break;
            case R.id.reply_agin_ship_flow:
                feedback = "受载期不一致";
                replyAginFeedBack.setVisibility(View.GONE);
                replyAginFeedBack.setText("");
                break;
        }
    }


    private void setReplyAgin() {
        // Both callbacks dismiss this dialog, so it closes whether the request succeeds or fails.
        showProgressDialog();
        RequestManager.submitAginReply(bidId, feedback, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity data) {
                dismissProgressDialog();
                // Also asks ActivityManager to finish BidDetailsActivity before this screen
                // finishes itself.
                ActivityManager.getInstance().finishActivity(BidDetailsActivity.class);
                finish();
                ToastUtils.showToast(mContext, "提交成功");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
                // The callback's error text is shown as is, and the screen stays open so the user
                // can submit again.
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }
}
