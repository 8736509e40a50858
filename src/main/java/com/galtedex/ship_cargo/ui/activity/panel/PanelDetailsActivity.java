/*
 * Shows the details of one cargo panel, loaded from the server by its id. initView reads the id
 * from the launching intent and sets up the title bar, and onResume calls getPanelDetails on every
 * resume. On success, getPanelDetails fills the status and destination views itself, then passes
 * the basic info to refreshUpView and the detail info to refreshDownView. Afterwards it hides the
 * whole detail block when every detail row still reads "-". Clicking the "look more" row toggles
 * the lower content area, and the num field records which way the next click goes.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.widget.CompanyLevelImgGetter;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.config.CommonConstants;
import com.galtedex.ship_cargo.entity.currency.PushMaterialBasicInfoEntity;
import com.galtedex.ship_cargo.entity.currency.PushMaterialDetailInfoEntity;
import com.galtedex.ship_cargo.entity.panel.PanelDetailsEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.ui.widget.XCFlowLayout;

/**
 * describe:货盘详情
 */
public class PanelDetailsActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.goods_order_push_img)
    TextView goodsOrderPushImg;
    @BindView(R.id.tv_panel_details_material_no)
    TextView tvPanelDetailsMaterialNo;

    @BindView(R.id.tv_panel_details_goods)
    TextView tvPanelDetailsGoods;
    @BindView(R.id.tv_panel_details_time)
    TextView tvPanelDetailsTime;
    @BindView(R.id.tv_panel_details_last_time)
    TextView tvPanelDetailsLastTime;
    @BindView(R.id.tv_panel_details_from_port_name)
    TextView tvPanelDetailsFromPortName;
    @BindView(R.id.item_from_img)
    ImageView itemFromImg;
    @BindView(R.id.tv_panel_details_to_port_name_f)
    TextView tvPanelDetailsToPortNameF;
    @BindView(R.id.item_to_img_f)
    ImageView itemToImgF;
    @BindView(R.id.tv_panel_details_to_port_name_s)
    TextView tvPanelDetailsToPortNameS;
    @BindView(R.id.item_to_img_s)
    ImageView itemToImgS;
    @BindView(R.id.tv_panel_details_to_port_name_t)
    TextView tvPanelDetailsToPortNameT;
    @BindView(R.id.item_to_img_t)
    ImageView itemToImgT;
    @BindView(R.id.tv_panel_details_browse)
    TextView tvPanelDetailsBrowse;
    @BindView(R.id.linear_browse)
    LinearLayout linearBrowse;
    @BindView(R.id.tv_panel_details_publish_time)
    TextView tvPanelDetailsPublishTime;
    @BindView(R.id.tv_panel_details_publisher_name)
    TextView tvPanelDetailsPublisherName;
    @BindView(R.id.tv_panel_details_cargo_company_name)
    TextView tvPanelDetailsCargoCompanyName;
    @BindView(R.id.tv_panel_details_price)
    TextView tvPanelDetailsPrice;
    @BindView(R.id.tv_panel_details_total)
    TextView tvPanelDetailsTotal;
    @BindView(R.id.tv_panel_details_loss)
    TextView tvPanelDetailsLoss;
    @BindView(R.id.tv_panel_details_date)
    TextView tvPanelDetailsDate;
    @BindView(R.id.tv_panel_details_push_ship_count)
    TextView tvPanelDetailsPushShipCount;
    @BindView(R.id.tv_panel_details_invoice_type)
    TextView tvPanelDetailsInvoiceType;
    @BindView(R.id.tv_panel_details_cargo_message)
    TextView tvPanelDetailsCargoMessage;


    @BindView(R.id.tv_more)
    TextView tvMore;

    @BindView(R.id.down_img)
    ImageView downImg;
    @BindView(R.id.linear_look_more)
    LinearLayout linearLookMore;
    @BindView(R.id.line_content_down)
    View lineContentDown;


    /**
     * Outer container of the eleven detail rows filled by refreshDownView; getPanelDetails hides
     * it when none of those rows has a value.
     */
    @BindView(R.id.linear_details)
    LinearLayout linearDetails;
    //以下是下拉显示的内容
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
    @BindView(R.id.tv_content_up)
    LinearLayout tvContentUp;
    /**
     * Lower content area that onViewClicked shows and hides together with lineContentDown.
     */
    @BindView(R.id.tv_content_down)
    LinearLayout tvContentDown;

    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;

    /**
     * Row around the remaining-time text; the status branches in getPanelDetails change the views
     * inside it but never this row.
     */
    @BindView(R.id.linear_panel_details_last_time)
    LinearLayout linearPanelDetailsLastTime;
    @BindView(R.id.panel_details_flow_layout)
    XCFlowLayout flowLayout;

    /**
     * Panel id sent to RequestManager.getPanelDetail; it is 0 when the intent carries no
     * "materialId" extra.
     */
    private long materialId;
    /**
     * Toggle state for onViewClicked: 2 means the next click collapses the lower content, 1 means
     * it expands it. It starts at 2, so the first click collapses.
     */
    private int num = 2;


    @Override
    protected int getLayoutId() {
        // BaseActivity inflates this layout; the @BindView fields above must match view ids in it.
        return R.layout.activity_panel_details;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("货盘详情");
        mytitlebar.setFinishActivity(this);
        // Read here rather than in onResume so the id is set before the first getPanelDetails
        // call.
        materialId = getIntent().getLongExtra("materialId", 0L);
    }

    @Override
    protected void initData() {

    }

    /**
     * Sends one request per call with no check for a request already in flight; onResume can
     * therefore start a new one on every resume. The error callback does nothing, so on failure
     * the views keep whatever they showed before.
     */
    private void getPanelDetails() {
        RequestManager.getPanelDetail(materialId, new HttpRequestCallBack<PanelDetailsEntity>() {
            @Override
            public void onSuccess(PanelDetailsEntity data) {
                // The callback reads basicData fields without a null check, so it needs the
                // response to carry basic info and a status.
                PushMaterialBasicInfoEntity basicData = data.getBasicInfo();
                if (!TextUtils.isEmpty(basicData.getMaterialNo())) {
                    tvPanelDetailsMaterialNo.setText("货盘编号:" + basicData.getMaterialNo());
                }
                // Status "-500" shows the 草稿 label and takes priority over the public type. A
                // non-public type shows 推送. Any other case hides the label.
                if (basicData.getStatus().equals("-500")) {
                    goodsOrderPushImg.setText("草稿");
                    goodsOrderPushImg.setVisibility(View.VISIBLE);
                } else if (CommonConstants.PanelPublicType.非公开.getValue().equals(basicData.getPublicType())) {
                    goodsOrderPushImg.setVisibility(View.VISIBLE);
                    goodsOrderPushImg.setText("推送");
                } else {
                    goodsOrderPushImg.setVisibility(View.GONE);
                }
                tvPanelDetailsGoods.setText(basicData.getMaterialCategoryName());

                // Statuses "1000" and "0" show the remaining validity time. "5000", "-2000" and
                // "-3000" hide it and show the status description with a completion, expiry or
                // cancel time title. Any other status leaves these views as they were.
                if (basicData.getStatus().equals("1000") ||
                        basicData.getStatus().equals("0")) {
                    tvPanelDetailsLastTime.setText(basicData.getLeftTime());
                    tvPanelDetailsTime.setText("货盘剩余有效期:");
                    tvPanelDetailsLastTime.setVisibility(View.VISIBLE);
                    tvTimeTitle.setVisibility(View.GONE);
                    tvUpdateTime.setVisibility(View.GONE);
                } else if (basicData.getStatus().equals("5000")) {
                    tvPanelDetailsLastTime.setVisibility(View.GONE);
                    tvPanelDetailsTime.setText(basicData.getStatusDesc());
                    tvTimeTitle.setVisibility(View.VISIBLE);
                    tvUpdateTime.setVisibility(View.VISIBLE);
                    tvTimeTitle.setText("完成时间");
                    // When the update time is empty, tvUpdateTime is shown but keeps its earlier
                    // text.
                    if (!TextUtils.isEmpty(basicData.getUpdateTime())) {
                        tvUpdateTime.setText(basicData.getUpdateTime());
                    }
                } else if (basicData.getStatus().equals("-2000")) {
                    tvPanelDetailsTime.setText(basicData.getStatusDesc());
                    tvPanelDetailsLastTime.setVisibility(View.GONE);
                    tvTimeTitle.setVisibility(View.VISIBLE);
                    tvUpdateTime.setVisibility(View.VISIBLE);
                    tvTimeTitle.setText("过期时间");
                    if (!TextUtils.isEmpty(basicData.getUpdateTime())) {
                        tvUpdateTime.setText(basicData.getUpdateTime());
                    }
                } else if (basicData.getStatus().equals("-3000")) {
                    tvPanelDetailsTime.setText(basicData.getStatusDesc());
                    tvPanelDetailsLastTime.setVisibility(View.GONE);
                    tvTimeTitle.setVisibility(View.VISIBLE);
                    tvUpdateTime.setVisibility(View.VISIBLE);
                    tvTimeTitle.setText("取消时间");
                    if (!TextUtils.isEmpty(basicData.getUpdateTime())) {
                        tvUpdateTime.setText(basicData.getUpdateTime());
                    }
                }

                // The origin port is set without an empty check, unlike the destination rows
                // below.
                tvPanelDetailsFromPortName.setText(basicData.getFromPortName());
                // Each destination row is shown only when it has both a name and a tonnage. For
                // example, name A with tonnage 500 gives "A(卸货量：500吨)".
                if (!TextUtils.isEmpty(basicData.getToPortNameF()) && !TextUtils.isEmpty(basicData.getToPortTotalF())) {
                    tvPanelDetailsToPortNameF.setVisibility(View.VISIBLE);
                    itemToImgF.setVisibility(View.VISIBLE);
                    tvPanelDetailsToPortNameF.setText(basicData.getToPortNameF() + "(卸货量：" + basicData.getToPortTotalF() + "吨)");
                } else {
                    tvPanelDetailsToPortNameF.setVisibility(View.GONE);
                    itemToImgF.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(basicData.getToPortNameS()) && !TextUtils.isEmpty(basicData.getToPortTotalS())) {
                    tvPanelDetailsToPortNameS.setVisibility(View.VISIBLE);
                    itemToImgS.setVisibility(View.VISIBLE);
                    tvPanelDetailsToPortNameS.setText(basicData.getToPortNameS() + "(卸货量：" + basicData.getToPortTotalS() + "吨)");
                } else {
                    tvPanelDetailsToPortNameS.setVisibility(View.GONE);
                    itemToImgS.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(basicData.getToPortNameT()) && !TextUtils.isEmpty(basicData.getToPortTotalT())) {
                    tvPanelDetailsToPortNameT.setVisibility(View.VISIBLE);
                    itemToImgT.setVisibility(View.VISIBLE);
                    tvPanelDetailsToPortNameT.setText(basicData.getToPortNameT() + "(卸货量：" + basicData.getToPortTotalT() + "吨)");
                } else {
                    tvPanelDetailsToPortNameT.setVisibility(View.GONE);
                    itemToImgT.setVisibility(View.GONE);
                }

                // Runs after the status and port views are set; it fills the publisher, quantity,
                // price and comment fields.
                refreshUpView(basicData);

                // refreshDownView does nothing when the detail info is null, and the "-" check
                // below then sees the rows' earlier text.
                refreshDownView(data.getDetailInfo());

                // refreshDownView never writes "-". A row reads "-" here only if its text view
                // already held that text and its value was empty. The block is hidden only when
                // all eleven rows read "-"; one row with a value keeps it visible.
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
                    linearDetails.setVisibility(View.GONE);
                } else {
                    linearDetails.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Each row is shown with its formatted value when its field or fields are non-empty, and
     * hidden otherwise. A hidden row's text view keeps its earlier text, which is what the "-"
     * check in getPanelDetails reads.
     */
    private void refreshDownView(PushMaterialDetailInfoEntity data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getDensity())) {
                linearDesign.setVisibility(View.VISIBLE);
                tvPanelDetailsDownDesign.setText(data.getDensity() + "千克/立方米");
            } else {
                linearDesign.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getPaymentTypeName())) {
                linearPayment.setVisibility(View.VISIBLE);
                tvPanelDetailsDownPayment.setText(data.getPaymentTypeName());
            } else {
                linearPayment.setVisibility(View.GONE);
            }

            // Needs both the shipment date and the range. For example, date D with range 3 gives
            // "D ± 3天".
            if (!TextUtils.isEmpty(data.getShipmentDate()) && !TextUtils.isEmpty(data.getShipmentDateRangeDay())) {
                linearLoading.setVisibility(View.VISIBLE);
                tvPanelDetailsDownLoading.setText(data.getShipmentDate() + " ± " + data.getShipmentDateRangeDay() + "天");
            } else {
                linearLoading.setVisibility(View.GONE);
            }

            // Shows the payer name, two spaces, then the fee. For example, payer P with fee 200
            // gives "P  200元".
            if (!TextUtils.isEmpty(data.getPortFeePayByName()) && !TextUtils.isEmpty(data.getPortFee())) {
                linearPortFeePayByName.setVisibility(View.VISIBLE);
                tvPanelDetailsDownPortFeePayByName.setText(data.getPortFeePayByName() + "  " + data.getPortFee() + "元");
            } else {
                linearPortFeePayByName.setVisibility(View.GONE);
            }

            // The fee and the demurrage type name are joined with no separator, so the type name's
            // text directly follows the number.
            if (!TextUtils.isEmpty(data.getDemurrageFee()) && !TextUtils.isEmpty(data.getDemurrageTypeName())) {
                linearDemurrageFee.setVisibility(View.VISIBLE);
                tvPanelDetailsDownDemurrageFee.setText(data.getDemurrageFee() + data.getDemurrageTypeName());
            } else {
                linearDemurrageFee.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getTwoPortHour())) {
                linearTwoPortHour.setVisibility(View.VISIBLE);
                tvPanelDetailsDownTwoPortHour.setText(data.getTwoPortHour() + "小时");
            } else {
                linearTwoPortHour.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getShipOilPollutionPayByName())) {
                linearShipOilPollutionPayByName.setVisibility(View.VISIBLE);
                tvPanelDetailsDownShipOilPollutionPayByName.setText(data.getShipOilPollutionPayByName());
            } else {
                linearShipOilPollutionPayByName.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getFromSamplingModelName())) {
                linearFromSamplingModelName.setVisibility(View.VISIBLE);
                tvPanelDetailsDownFromSamplingModelName.setText(data.getFromSamplingModelName());
            } else {
                linearFromSamplingModelName.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getToSamplingModelName())) {
                linearToSamplingModelName.setVisibility(View.VISIBLE);
                tvPanelDetailsDownToSamplingModelName.setText(data.getToSamplingModelName());
            } else {
                linearToSamplingModelName.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getFromPortMeasureTypeName())) {
                linearFromPortMeasureTypeName.setVisibility(View.VISIBLE);
                tvPanelDetailsDownFromPortMeasureTypeName.setText(data.getFromPortMeasureTypeName());
            } else {
                linearFromPortMeasureTypeName.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getToPortMeasureTypeName())) {
                linearToPortMeasureTypeName.setVisibility(View.VISIBLE);
                tvPanelDetailsDownToPortMeasureTypeName.setText(data.getToPortMeasureTypeName());
            } else {
                linearToPortMeasureTypeName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the publisher and cargo fields from the basic info. Most fields are only written when
     * their value is non-empty, so after a refresh an empty value leaves the previous text in
     * place. The company name and price always overwrite.
     */
    private void refreshUpView(PushMaterialBasicInfoEntity basicData) {
        // The browse row is hidden, not just left blank, when there is no view count.
        if (!TextUtils.isEmpty(basicData.getTotalViews())) {
            linearBrowse.setVisibility(View.VISIBLE);
            tvPanelDetailsBrowse.setText(basicData.getTotalViews());
        } else {
            linearBrowse.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(basicData.getBusinessUserName())) {
            tvPanelDetailsPublisherName.setText(basicData.getBusinessUserName());
        }

        // An empty company name clears the text view. A name with a level name gets an inline
        // image appended; otherwise the plain name is shown.
        if (!TextUtils.isEmpty(basicData.getCompanyName())) {
            if (!TextUtils.isEmpty(basicData.getCompanyLevelName())) {
                StringBuilder sb = new StringBuilder();
                sb.append(basicData.getCompanyName());
                // The img tag's source string is passed to CompanyLevelImgGetter, which
                // Html.fromHtml calls to supply the drawable shown after the company name. The tag
                // handler is null, so no custom tags are handled.
                sb.append("<img src='2131558525'>");
                CharSequence charSequence = Html.fromHtml(sb.toString(), new CompanyLevelImgGetter(mContext), null);
                tvPanelDetailsCargoCompanyName.setText(charSequence);
            } else {
                tvPanelDetailsCargoCompanyName.setText(basicData.getCompanyName());
            }
        } else {
            tvPanelDetailsCargoCompanyName.setText("");
        }

        if (!TextUtils.isEmpty(basicData.getCreateTime())) {
            tvPanelDetailsPublishTime.setText(basicData.getCreateTime());
        }

        // Needs both the total and the range. For example, total 1000 with range 5 gives
        // "1000吨±5%".
        if (!TextUtils.isEmpty(basicData.getTotal()) && !TextUtils.isEmpty(basicData.getTotalRange())) {
            tvPanelDetailsTotal.setText(basicData.getTotal() + "吨" + "±" + basicData.getTotalRange() + "%");
        }

        // Joins the start and end of the load window with 至. For example, start S and end E give
        // "S至E".
        if (!TextUtils.isEmpty(basicData.getLoadDateStart()) && !TextUtils.isEmpty(basicData.getLoadDateEnd())) {
            tvPanelDetailsDate.setText(basicData.getLoadDateStart() + "至" + basicData.getLoadDateEnd());
        }

        // The loss value is shown per mille. For example, 3 gives "3‰".
        if (!TextUtils.isEmpty(basicData.getLoss())) {
            tvPanelDetailsLoss.setText(basicData.getLoss() + "‰");
        }

        // An empty price shows 货主询价 instead of a per-ton price, so this view is overwritten on
        // every refresh.
        if (!TextUtils.isEmpty(basicData.getPrice())) {
            tvPanelDetailsPrice.setText(basicData.getPrice() + "元/吨");
        } else {
            tvPanelDetailsPrice.setText("货主询价");
        }

        // Both the invoice type and the fee name must be present; they are joined with two spaces.
        if (!TextUtils.isEmpty(basicData.getInvoiceTypeName())&&!TextUtils.isEmpty(basicData.getInvoiceFeeName())) {
            tvPanelDetailsInvoiceType.setText(basicData.getInvoiceTypeName()+"  "+ basicData.getInvoiceFeeName());
        }

        if (!TextUtils.isEmpty(basicData.getComments())) {
            tvPanelDetailsCargoMessage.setText(basicData.getComments());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs here rather than in initData, so the details reload every time the
        // activity returns to the foreground.
        getPanelDetails();
    }

    /**
     * Toggles the lower content area. The divider line, arrow icon and button text change with it,
     * and num records the new state.
     */
    @OnClick(R.id.linear_look_more)
    public void onViewClicked() {
        // With num at 1, the click expands: content and divider become visible, the arrow points
        // up, the text reads 收起更多, and num becomes 2.
        if (num == 1) {
            tvContentDown.setVisibility(View.VISIBLE);
            lineContentDown.setVisibility(View.VISIBLE);
            downImg.setImageResource(R.mipmap.up_arrow);
            tvMore.setText("收起更多");
            num = 2;
        } else if (num == 2) {
            tvContentDown.setVisibility(View.GONE);
            lineContentDown.setVisibility(View.GONE);
            downImg.setImageResource(R.mipmap.down_arrow);
            tvMore.setText("查看更多");
            num = 1;
        }
    }

}
