/*
 * Shows the details of a single bid and lets the user give it up, ask for a renegotiation, or
 * confirm stowage. initData reads the bid id from the intent and getBidList fetches it. The
 * response fills three areas in a fixed order: setHeaderView, then refreshUpView, then
 * refreshDownView. After that, the caller hides the whole details block if every detail row came
 * back empty. When the activity is reused, onNewIntent loads a history entry by bidLogId into the
 * same views. All three actions still use bidId, and the confirm dialog reads bidBasicInfoEntity,
 * which only the current-bid load assigns. A counter toggles the expandable "more" section.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.widget.CompanyLevelImgGetter;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.currency.BidBasicInfoEntity;
import com.galtedex.ship_cargo.entity.currency.BidDetailInfoEntity;
import com.galtedex.ship_cargo.entity.panel.BidInfoRspEntity;
import com.galtedex.ship_cargo.manager.ActivityManager;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

/**
 * Function: 报价详情
 */
public class BidDetailsActivity extends BaseActivity {
    /**
     * Intent extra key for the current bid id, read in initData. A missing extra yields 0.
     */
    public static final String BID_ID = "bidId";
    /**
     * Intent extra key for a history entry id, read only in onNewIntent.
     */
    public static final String BID_LOG_BID = "bidLogId";
    /**
     * Status value that, together with a non-zero validFlag, makes the action buttons visible in
     * setHeaderView.
     */
    private static final int BID = 4500;
    public static final String MATERIAL_ID = "materialId";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.down_img)
    ImageView downImg;
    @BindView(R.id.ll_cargo_comments)
    LinearLayout LlCargoComments;

    @BindView(R.id.tv_bid_details_to_port_name_s)
    TextView tvBidDetailsToPortNameS;
    @BindView(R.id.tv_bid_details_to_port_t)
    TextView tvBidDetailsToPortNameT;
    @BindView(R.id.ll_three_port)
    LinearLayout LlThreePort;
    @BindView(R.id.ll_two_port)
    LinearLayout LlTwoPort;
    @BindView(R.id.bid_details_rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.tv_bid_details_to_port_name_f)
    TextView tvBidDetailsToPortNameF;
    @BindView(R.id.tv_bid_details_from_port_name)
    TextView tvBidDetailsFromPortName;
    @BindView(R.id.tv_bid_details_loss)
    TextView tvBidDetailsLoss;
    @BindView(R.id.tv_bid_company_name)
    TextView tvBidCompanyName;
    @BindView(R.id.tv_bid_details_status)
    TextView tvBidDetailsStatus;
    @BindView(R.id.tv_item_negotiation_ship_name)
    TextView tvItemNegotiationShipName;
    @BindView(R.id.bid_details_price)
    TextView bidDetailsPrice;
    @BindView(R.id.bid_details_price_unit)
    TextView bidDetailsPriceUnit;
    @BindView(R.id.bid_details_invoice_type)
    TextView bidDetailsInvoiceType;
    @BindView(R.id.bid_details_bid_num)
    TextView bidDetailsBidNum;
    @BindView(R.id.bid_details_img)
    ImageView bidDetailsImg;
    @BindView(R.id.bid_details_give_up)
    TextView bidDetailsGiveUp;
    @BindView(R.id.bid_details_renegotiation)
    TextView bidDetailsRenegotiation;
    @BindView(R.id.bid_details_ok)
    TextView bidDetailsOk;
    @BindView(R.id.ll_bid_btn)
    LinearLayout llBidBtn;
    @BindView(R.id.tv_bid_details_cargo_comments)
    TextView tvBidDetailsCargoComments;
    @BindView(R.id.tv_bid_details_latest_material_category_names)
    TextView tvBidDetailsLatestMaterialCategoryNames;
    @BindView(R.id.tv_bid_details_total)
    TextView tvBidDetailsTotal;
    @BindView(R.id.tv_bid_details_load_date)
    TextView tvBidDetailsLoadDate;
    @BindView(R.id.line_content_down)
    View lineContentDown;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.linear_details_bid)
    LinearLayout linearDetailsBid;
    @BindView(R.id.linear_design)
    LinearLayout linearDesign;
    @BindView(R.id.tv_panel_details_down_design)
    TextView tvPanelDetailsDownDesign;
    @BindView(R.id.linear_payment)
    LinearLayout linearPayment;
    @BindView(R.id.tv_panel_details_down_payment)
    TextView tvPanelDetailsDownPayment;
    @BindView(R.id.linear_loading)
    LinearLayout linearLoading;
    @BindView(R.id.tv_panel_details_down_loading)
    TextView tvPanelDetailsDownLoading;
    @BindView(R.id.linear_port_fee_pay_by_name)
    LinearLayout linearPortFeePayByName;
    @BindView(R.id.tv_panel_details_down_portFeePayByName)
    TextView tvPanelDetailsDownPortFeePayByName;
    @BindView(R.id.tv_bid_details_comments)
    TextView tvBidDetailsComments;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_content_down)
    LinearLayout tvContentDown;
    @BindView(R.id.bid_tv_content_up)
    LinearLayout bidTvContentUp;
    @BindView(R.id.linear_demurrage_fee)
    LinearLayout linearDemurrageFee;
    @BindView(R.id.tv_panel_details_down_demurrage_fee)
    TextView tvPanelDetailsDownDemurrageFee;
    @BindView(R.id.linear_two_port_hour)
    LinearLayout linearTwoPortHour;
    @BindView(R.id.tv_panel_details_down_two_port_hour)
    TextView tvPanelDetailsDownTwoPortHour;
    @BindView(R.id.linear_ship_oil_pollution_pay_by_name)
    LinearLayout linearShipOilPollutionPayByName;
    @BindView(R.id.tv_panel_details_down_ship_oil_pollution_pay_by_name)
    TextView tvPanelDetailsDownShipOilPollutionPayByName;
    @BindView(R.id.linear_look_more)
    LinearLayout linearLookMore;
    @BindView(R.id.linear_from_sampling_model_name)
    LinearLayout linearFromSamplingModelName;
    @BindView(R.id.tv_panel_details_down_from_sampling_model_name)
    TextView tvPanelDetailsDownFromSamplingModelName;
    @BindView(R.id.linear_to_sampling_model_name)
    LinearLayout linearToSamplingModelName;
    @BindView(R.id.tv_panel_details_down_to_sampling_model_name)
    TextView tvPanelDetailsDownToSamplingModelName;
    @BindView(R.id.linear_from_port_measure_type_name)
    LinearLayout linearFromPortMeasureTypeName;
    @BindView(R.id.tv_panel_details_down_from_port_measure_type_name)
    TextView tvPanelDetailsDownFromPortMeasureTypeName;
    @BindView(R.id.linear_to_port_measure_type_name)
    LinearLayout linearToPortMeasureTypeName;
    @BindView(R.id.tv_panel_details_down_to_port_measure_type_name)
    TextView tvPanelDetailsDownToPortMeasureTypeName;

    /**
     * Id of the history entry last shown through onNewIntent. It is used only by getLogList and
     * never by the actions.
     */
    private long bidLogId;
    /**
     * Id of the current bid. It is set once in initData and passed to the history page, give-up,
     * renegotiation and confirm requests. A history entry shown later does not change it.
     */
    private long bidId;
    /**
     * Basic info of the current bid, cached for showMarkTrueDialog and getToPortMessage. It stays
     * null until getBidList succeeds.
     */
    private BidBasicInfoEntity bidBasicInfoEntity;
    /**
     * Toggle state for the "more" section: 2 means the next tap collapses it, 1 means the next tap
     * expands it. Starting at 2, the first tap takes the collapse branch.
     */
    private int num = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_details;
    }

    @Override
    protected void initView() {
        // The title bar's action text opens the bid history page. The listener reads bidId when
        // the user taps, so it sees the value that initData stored.
        mytitlebar.setTitle("报价详情");
        mytitlebar.setFinishActivity(BidDetailsActivity.this);
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setActionText("历史报价");
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openBidHistoryPage(mContext, bidId);
            }
        });
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is absent, and the request is then sent with that 0.
        bidId = getIntent().getLongExtra(BID_ID, 0);
        getBidList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that getIntent on the next line returns the new extras
        // rather than the ones the activity was started with.
        setIntent(intent);
        bidLogId = getIntent().getLongExtra(BID_LOG_BID, 0);
        getLogList();
    }

    /**
     * Loads the current bid. This is the only place bidBasicInfoEntity is assigned, and it happens
     * only on success. On error the server message is shown and the field keeps its previous value.
     */
    private void getBidList() {
        RequestManager.getBidDetails(bidId, new HttpRequestCallBack<BidInfoRspEntity>() {
            @Override
            public void onSuccess(BidInfoRspEntity result) {
                // Cached before the views are filled so that the confirm dialog can later read the
                // same values shown on screen.
                bidBasicInfoEntity = result.getBasicInfo();
                // The order matters: setHeaderView sets the rating bar's visibility, and
                // refreshUpView then sets its rating.
                setHeaderView(bidBasicInfoEntity);
                refreshUpView(bidBasicInfoEntity);
                refreshDownView(result.getDetailInfo());

                // The details block is hidden only when all eleven value views read exactly "-".
                // refreshDownView must run first; it writes "-" into the view of each row it hides.
                // The same check is repeated in getLogList, so the
                // two lists must be kept in step.
                if (tvPanelDetailsDownDesign.getText().toString().equals("-") &&
                        tvPanelDetailsDownPayment.getText().toString().equals("-") &&
                        tvPanelDetailsDownLoading.getText().toString().equals("-") &&
                        tvPanelDetailsDownPortFeePayByName.getText().toString().equals("-") &&
                        tvPanelDetailsDownDemurrageFee.getText().toString().equals("-") &&
                        tvPanelDetailsDownTwoPortHour.getText().toString().equals("-") &&
                        tvPanelDetailsDownShipOilPollutionPayByName.getText().toString().equals("-") &&
                        tvPanelDetailsDownFromSamplingModelName.getText().toString().equals("-") &&
                        tvPanelDetailsDownToSamplingModelName.getText().toString().equals("-") &&
                        tvPanelDetailsDownFromPortMeasureTypeName.getText().toString().equals("-") &&
                        tvPanelDetailsDownToPortMeasureTypeName.getText().toString().equals("-")) {
                    linearDetailsBid.setVisibility(View.GONE);
                } else {
                    linearDetailsBid.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }

    /**
     * Mirrors getBidList for a history entry fetched by bidLogId. It does not store the basic
     * info, so after it runs the confirm dialog still reflects the current bid rather than the
     * entry on screen.
     */
    private void getLogList() {
        RequestManager.getBidHistorydetails(bidLogId, new HttpRequestCallBack<BidInfoRspEntity>() {
            @Override
            public void onSuccess(BidInfoRspEntity result) {
                // getBasicInfo is read again for each call instead of being stored, so
                // bidBasicInfoEntity keeps the current bid's data.
                setHeaderView(result.getBasicInfo());
                refreshUpView(result.getBasicInfo());
                refreshDownView(result.getDetailInfo());
                if (tvPanelDetailsDownDesign.getText().toString().equals("-") &&
                        tvPanelDetailsDownPayment.getText().toString().equals("-") &&
                        tvPanelDetailsDownLoading.getText().toString().equals("-") &&
                        tvPanelDetailsDownPortFeePayByName.getText().toString().equals("-") &&
                        tvPanelDetailsDownDemurrageFee.getText().toString().equals("-") &&
                        tvPanelDetailsDownTwoPortHour.getText().toString().equals("-") &&
                        tvPanelDetailsDownShipOilPollutionPayByName.getText().toString().equals("-") &&
                        tvPanelDetailsDownFromSamplingModelName.getText().toString().equals("-") &&
                        tvPanelDetailsDownToSamplingModelName.getText().toString().equals("-") &&
                        tvPanelDetailsDownFromPortMeasureTypeName.getText().toString().equals("-") &&
                        tvPanelDetailsDownToPortMeasureTypeName.getText().toString().equals("-")) {
                    linearDetailsBid.setVisibility(View.GONE);
                } else {
                    linearDetailsBid.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }

    /**
     * Fills the company name, ship name and action buttons. A field that is empty here leaves its
     * view unchanged, except for the ship name, which falls back to a placeholder.
     */
    private void setHeaderView(BidBasicInfoEntity result) {
        if (!TextUtils.isEmpty(result.getShipCompanyName())) {
            // With a level name present, the company name is followed by an img tag. Html.fromHtml
            // then renders it as rich text, and CompanyLevelImgGetter resolves the tag's src into
            // the inline image. Without a level name, the plain name is shown.
            if (!TextUtils.isEmpty(result.getCompanyLevelName())) {
                String msg = result.getShipCompanyName() + "<img src='2131558525'>";
                tvBidCompanyName.setText(Html.fromHtml(msg,new CompanyLevelImgGetter(mContext),null));
            } else {
                tvBidCompanyName.setText(result.getShipCompanyName());
            }
        }
        // With no ship name, a placeholder text is shown and the rating bar is hidden.
        // refreshUpView still sets a rating value on the hidden bar.
        if (!TextUtils.isEmpty(result.getShipName())) {
            tvItemNegotiationShipName.setText(result.getShipName());
            ratingBar.setVisibility(View.VISIBLE);
        } else {
            tvItemNegotiationShipName.setText("(未指定船舶)");
            ratingBar.setVisibility(View.GONE);
        }
        // The buttons are shown only when validFlag is non-zero and status equals BID. For
        // example, validFlag 1 with status BID shows them, while validFlag 0 hides them whatever
        // the status.
        if (result.getValidFlag() == 0) {
            llBidBtn.setVisibility(View.GONE);
        } else {
            if (result.getStatus() == BID) {
                llBidBtn.setVisibility(View.VISIBLE);
            } else {
                llBidBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches the three action buttons. All of them act on bidId, even while a history entry
     * loaded through onNewIntent is displayed.
     */
    @OnClick({R.id.bid_details_give_up, R.id.bid_details_ok, R.id.bid_details_renegotiation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bid_details_give_up:    //放弃
                // Giving up goes through a confirmation dialog. Only the positive button sends the
                // request, and the negative one just dismisses the dialog.
                new AlertDialog.Builder(mContext)
                        .setTitle("您即将放弃")
                        .setMessage("该船东提交报价信息，放弃的报价将不再显示")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setGiveUp();
                            }
                        }).show();
                break;
            case R.id.bid_details_renegotiation: //再议价
                // Renegotiation opens another page with bidId and sends no request from here.
                PageManager.openReplyAginPage(mContext, bidId);
                break;
            case R.id.bid_details_ok:    //确认配载
                showMarkTrueDialog();
                break;
        }
    }

    /**
     * Does nothing when no bid is loaded. The right button submits the
     * confirmation; the left one only closes the dialog.
     */
    private void showMarkTrueDialog() {
        // bidBasicInfoEntity is null until getBidList succeeds, so a tap before then, or after a
        // failed load, is ignored.
        if (bidBasicInfoEntity == null) {
            return;
        }
        String toPortMsg = getToPortMessage();
        // Builds a multi-line summary from the cached bid: cargo volume with its range, quoted
        // volume with its range, ship name, unit price, and the discharge port lines from
        // getToPortMessage. Values are concatenated as they are, with no empty checks.
        DialogManager.getInstance(mContext).showCommonDialog("确认配载", "货盘承运货量: " + bidBasicInfoEntity.getMaterialTotal() + "吨±" + bidBasicInfoEntity.getMaterialTotalRange() + "%\n" +
                "报价承运货量: " + bidBasicInfoEntity.getTotal() + "吨±" + bidBasicInfoEntity.getTotalRange() + "%\n" +
                "船名：" + bidBasicInfoEntity.getShipName() + "\n" +
                "运费单价:" + bidBasicInfoEntity.getPrice() + "元/吨\n" +
                toPortMsg, "取消", "确定", new DialogManager.DialogBtnClick() {
            @Override
            public void btn_rightClick() {
                setConfirm();
            }

            @Override
            public void btn_leftClick() {

            }
        });
    }

    /**
     * Returns one line per discharge port that has a name, in the order first, second, third. For
     * example, a first port named A with total 100 and the other two names empty gives "第一卸货港：A
     * 100吨\n". It returns an empty string when no bid is cached.
     */
    private String getToPortMessage() {
        StringBuilder str = new StringBuilder();
        if (bidBasicInfoEntity == null) {
            return str.toString();
        }
        String totalToPort1 = bidBasicInfoEntity.getToPortTotalF();
        String totalToPort2 = bidBasicInfoEntity.getToPortTotalS();
        String totalToPort3 = bidBasicInfoEntity.getToPortTotalT();
        // Only the port name decides whether a line appears, and its total is appended unchecked.
        // refreshUpView, by contrast, needs both name and total before writing a port.
        if (!TextUtils.isEmpty(bidBasicInfoEntity.getToPortNameF()))
            str.append("第一卸货港：" + bidBasicInfoEntity.getToPortNameF() + "  " + totalToPort1 + "吨\n");
        if (!TextUtils.isEmpty(bidBasicInfoEntity.getToPortNameS()))
            str.append("第二卸货港：" + bidBasicInfoEntity.getToPortNameS() + "  " + totalToPort2 + "吨\n");
        if (!TextUtils.isEmpty(bidBasicInfoEntity.getToPortNameT()))
            str.append("第三卸货港：" + bidBasicInfoEntity.getToPortNameT() + "  " + totalToPort3 + "吨\n");
        return str.toString();
    }

    /**
     * Sends the give-up request for bidId. On success the activity finishes and a toast confirms
     * it, and on error the server message is shown and the screen stays open.
     */
    private void setGiveUp() {
        RequestManager.submitGiewUpReply(bidId, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity result) {
                BidDetailsActivity.this.finish();
                ToastUtils.showToast(mContext, "您已放弃该货盘报价");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }

    private void setConfirm() {
        // Sends the stowage confirmation for bidId and, on success, shows a follow-up dialog with
        // two ways out.
        RequestManager.submitConfirmStowage(bidId, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity result) {
                DialogManager.getInstance(mContext).showCommonDialog("恭喜", "货盘已成功配载!\n您可在【我的-运单任务】或【首页-运单任务】中继续分配任务", "稍后再去", "马上就去", new DialogManager.DialogBtnClick() {
                    @Override
                    public void btn_rightClick() {
                        // Both follow-up buttons first close the PanelHomeActivity and
                        // ReplyActivity instances through ActivityManager, so the page opened next
                        // is not stacked on top of them. They then finish this activity.
                        ActivityManager.getInstance().finishActivity(PanelHomeActivity.class);
                        ActivityManager.getInstance().finishActivity(ReplyActivity.class);
                        // The right button goes to the waybill page.
                        PageManager.openWaybillActivity(mContext);
                        BidDetailsActivity.this.finish();
                    }

                    @Override
                    public void btn_leftClick() {//稍后再去
                        ActivityManager.getInstance().finishActivity(PanelHomeActivity.class);
                        ActivityManager.getInstance().finishActivity(ReplyActivity.class);
                        // The left button reopens the panel home page with PANEL_END_NEGOTIATE.
                        PageManager.openPanelHomePage(mContext, PanelHomeActivity.PANEL_END_NEGOTIATE);
                        BidDetailsActivity.this.finish();
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }

    /**
     * Fills the detail rows. Each row is shown with its formatted value, or hidden with its value
     * view set to "-". The callers read that marker to decide whether to hide the whole details
     * block.
     */
    private void refreshDownView(BidDetailInfoEntity result) {
        // With null detail info nothing is written. The callers' marker check then compares
        // whatever text the views already hold from the layout or an earlier load.
        if (result == null) {
            return;
        }
        if (!TextUtils.isEmpty(result.getDensity())) {
            linearDesign.setVisibility(View.VISIBLE);
            tvPanelDetailsDownDesign.setText(result.getDensity() + "千克/立方米");
        } else {
            linearDesign.setVisibility(View.GONE);
            tvPanelDetailsDownDesign.setText("-");
        }
        if (!TextUtils.isEmpty(result.getPaymentTypeName())) {
            linearPayment.setVisibility(View.VISIBLE);
            tvPanelDetailsDownPayment.setText(result.getPaymentTypeName());
        } else {
            linearPayment.setVisibility(View.GONE);
            tvPanelDetailsDownPayment.setText("-");
        }
        // The loading row joins the shipment date and the range in days. For example, date D with
        // range 3 becomes "D ± 3天".
        if (!TextUtils.isEmpty(result.getShipmentDate()) && !TextUtils.isEmpty(String.valueOf(result.getShipmentDateRangeDay()))) {
            linearLoading.setVisibility(View.VISIBLE);
            tvPanelDetailsDownLoading.setText(result.getShipmentDate() + " ± " + result.getShipmentDateRangeDay() + "天");
        } else {
            linearLoading.setVisibility(View.GONE);
            tvPanelDetailsDownLoading.setText("-");
        }
        // The port-fee row needs both the payer name and the fee and reads "payer  fee元". If
        // either is missing, the row is hidden.
        if (!TextUtils.isEmpty(result.getPortFeePayByName()) && !TextUtils.isEmpty(result.getPortFee())) {
            linearPortFeePayByName.setVisibility(View.VISIBLE);
            tvPanelDetailsDownPortFeePayByName.setText(result.getPortFeePayByName() + "  " + result.getPortFee() + "元");
        } else {
            linearPortFeePayByName.setVisibility(View.GONE);
            tvPanelDetailsDownPortFeePayByName.setText("-");
        }
        // The demurrage row concatenates the fee and the type name with no separator. For example,
        // fee "500" followed by the type name.
        if (!TextUtils.isEmpty(result.getDemurrageFee()) && !TextUtils.isEmpty(result.getDemurrageTypeName())) {
            linearDemurrageFee.setVisibility(View.VISIBLE);
            tvPanelDetailsDownDemurrageFee.setText(result.getDemurrageFee() + result.getDemurrageTypeName());
        } else {
            linearDemurrageFee.setVisibility(View.GONE);
            tvPanelDetailsDownDemurrageFee.setText("-");
        }
        if (!TextUtils.isEmpty(result.getTwoPortHour())) {
            linearTwoPortHour.setVisibility(View.VISIBLE);
            tvPanelDetailsDownTwoPortHour.setText(result.getTwoPortHour() + "小时");
        } else {
            linearTwoPortHour.setVisibility(View.GONE);
            tvPanelDetailsDownTwoPortHour.setText("-");
        }
        if (!TextUtils.isEmpty(result.getShipOilPollutionPayByName())) {
            linearShipOilPollutionPayByName.setVisibility(View.VISIBLE);
            tvPanelDetailsDownShipOilPollutionPayByName.setText(result.getShipOilPollutionPayByName());
        } else {
            linearShipOilPollutionPayByName.setVisibility(View.GONE);
            tvPanelDetailsDownShipOilPollutionPayByName.setText("-");
        }
        if (!TextUtils.isEmpty(result.getFromSamplingModelName())) {
            linearFromSamplingModelName.setVisibility(View.VISIBLE);
            tvPanelDetailsDownFromSamplingModelName.setText(result.getFromSamplingModelName());
        } else {
            linearFromSamplingModelName.setVisibility(View.GONE);
            tvPanelDetailsDownFromSamplingModelName.setText("-");
        }
        if (!TextUtils.isEmpty(result.getToSamplingModelName())) {
            linearToSamplingModelName.setVisibility(View.VISIBLE);
            tvPanelDetailsDownToSamplingModelName.setText(result.getToSamplingModelName());
        } else {
            linearToSamplingModelName.setVisibility(View.GONE);
            tvPanelDetailsDownToSamplingModelName.setText("-");
        }
        if (!TextUtils.isEmpty(result.getFromPortMeasureTypeName())) {
            linearFromPortMeasureTypeName.setVisibility(View.VISIBLE);
            tvPanelDetailsDownFromPortMeasureTypeName.setText(result.getFromPortMeasureTypeName());
        } else {
            linearFromPortMeasureTypeName.setVisibility(View.GONE);
            tvPanelDetailsDownFromPortMeasureTypeName.setText("-");
        }
        if (!TextUtils.isEmpty(result.getToPortMeasureTypeName())) {
            linearToPortMeasureTypeName.setVisibility(View.VISIBLE);
            tvPanelDetailsDownToPortMeasureTypeName.setText(result.getToPortMeasureTypeName());
        } else {
            linearToPortMeasureTypeName.setVisibility(View.GONE);
            tvPanelDetailsDownToPortMeasureTypeName.setText("-");
        }
    }

    /**
     * Fills the upper area. Most fields are written only when non-empty, so during a reload
     * through onNewIntent an empty field keeps the previous bid's text on screen. The exceptions
     * are the quote count, price, second and third ports, and feedback, which are hidden or reset.
     */
    private void refreshUpView(BidBasicInfoEntity result) {
        // A quote count of 0 hides the label, 1 shows the first-quote text, and any other count
        // shows the number. For example, 3 becomes "3次报价".
        if (result.getBidNum() == 0) {
            bidDetailsBidNum.setVisibility(View.GONE);
        } else if (result.getBidNum() == 1) {
            bidDetailsBidNum.setText("首次报价");
            bidDetailsBidNum.setVisibility(View.VISIBLE);
        } else {
            bidDetailsBidNum.setVisibility(View.VISIBLE);
            bidDetailsBidNum.setText(result.getBidNum() + "次报价");
        }
        // The loss value is shown with a per-mille sign. For example, "2" becomes "2‰".
        if (!TextUtils.isEmpty(result.getLoss())) {
            tvBidDetailsLoss.setText(result.getLoss() + "‰");
        }
        // Without a price, the unit is hidden and a fixed text replaces the number.
        if (!TextUtils.isEmpty(result.getPrice())) {
            bidDetailsPrice.setText(result.getPrice());
            bidDetailsPriceUnit.setVisibility(View.VISIBLE);
        } else {
            bidDetailsPriceUnit.setVisibility(View.GONE);
            bidDetailsPrice.setText("货主询价");
        }
        if (!TextUtils.isEmpty(result.getStatusDesc())) {
            tvBidDetailsStatus.setText(result.getStatusDesc());
        }
        if (!TextUtils.isEmpty(String.valueOf(result.getLevel()))) {
            ratingBar.setRating(result.getLevel());
        }
        // The load window is written only when both ends are present and reads "start至end".
        if (!TextUtils.isEmpty(result.getLoadDateStart()) && !TextUtils.isEmpty(result.getLoadDateEnd())) {
            tvBidDetailsLoadDate.setText(result.getLoadDateStart() + "至" + result.getLoadDateEnd());
        }
        if (!TextUtils.isEmpty(result.getTotal()) && !TextUtils.isEmpty(result.getTotalRange())) {
            tvBidDetailsTotal.setText(result.getTotal() + "吨±" + result.getTotalRange() + "%");
        }
        // The first port row has no container toggled here, unlike the second and third ports,
        // whose rows are hidden when either the name or the total is missing.
        if (!TextUtils.isEmpty(result.getToPortNameF()) && !TextUtils.isEmpty(result.getToPortTotalF())) {
            tvBidDetailsToPortNameF.setText(result.getToPortNameF() + "  " + result.getToPortTotalF() + "吨");
        }
        if (!TextUtils.isEmpty(result.getToPortNameS()) && !TextUtils.isEmpty(result.getToPortTotalS())) {
            tvBidDetailsToPortNameS.setText(result.getToPortNameS() + "  " + result.getToPortTotalS() + "吨");
            LlTwoPort.setVisibility(View.VISIBLE);
        } else {
            LlTwoPort.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(result.getToPortNameT()) && !TextUtils.isEmpty(result.getToPortTotalT())) {
            tvBidDetailsToPortNameT.setText(result.getToPortNameT() + "  " + result.getToPortTotalT() + "吨");
            LlThreePort.setVisibility(View.VISIBLE);
        } else {
            LlThreePort.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(result.getLatestMaterialCategoryNames())) {
            tvBidDetailsLatestMaterialCategoryNames.setText(result.getLatestMaterialCategoryNames());
        }
        if (!TextUtils.isEmpty(result.getComments())) {
            tvBidDetailsComments.setText(result.getComments());
        }
        // The feedback section is shown only when feedback text exists, so it is hidden again when
        // a later load has none.
        if (!TextUtils.isEmpty(result.getFeedback())) {
            tvBidDetailsCargoComments.setText(result.getFeedback());
            LlCargoComments.setVisibility(View.VISIBLE);
        } else {
            LlCargoComments.setVisibility(View.GONE);
        }
        // Both the invoice type and the fee name are needed. They are written type first, then
        // fee.
        if (!TextUtils.isEmpty(result.getInvoiceFeeName()) && !TextUtils.isEmpty(result.getInvoiceTypeName())) {
            bidDetailsInvoiceType.setText(result.getInvoiceTypeName() + "    " + result.getInvoiceFeeName());
        }
        if (!TextUtils.isEmpty(result.getFromPortName())) {
            tvBidDetailsFromPortName.setText(result.getFromPortName());
        }
    }

    @OnClick({R.id.linear_look_more})
    public void onViewClicked() {
        if (num == 1) {
            tvContentDown.setVisibility(View.VISIBLE);
            downImg.setImageResource(R.mipmap.up_arrow);
            lineContentDown.setVisibility(View.VISIBLE);
            tvMore.setText("收起更多");
            num = 2;
        } else if (num == 2) {
            tvContentDown.setVisibility(View.GONE);
            downImg.setImageResource(R.mipmap.down_arrow);
            lineContentDown.setVisibility(View.GONE);
            tvMore.setText("查看更多");
            num = 1;
        }
    }
}
