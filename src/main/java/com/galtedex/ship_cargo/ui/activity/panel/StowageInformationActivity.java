/*
 * Shows one bid's stowage details for a material. It reads a materialId from the launching intent,
 * requests the bid through RequestManager, and on success fills an upper section (ship, price,
 * quantity, ports, dates, comments) and a collapsible lower section (density, payment, fees,
 * sampling and measuring methods). The success callback runs setBasicView and refreshUpView on the
 * basic info, then refreshDownView on the detail info. It then hides the whole stowage container
 * when every lower text still reads "-". Each field is shown only when its source values are
 * non-empty; otherwise its row is hidden or the view keeps its existing text. A click on the
 * look-more row flips the lower section open or closed, with the num field as a two-state flag.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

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
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.currency.BidBasicInfoEntity;
import com.galtedex.ship_cargo.entity.currency.BidDetailInfoEntity;
import com.galtedex.ship_cargo.entity.panel.BidInfoRspEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class StowageInformationActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    /**
     * Identifier of the material whose bid is shown; set in initView from the intent and sent
     * unchanged by getBidDetails.
     */
    private long materialId;
    @BindView(R.id.stowage_information_push)
    ImageView stowageInformationPush;
    @BindView(R.id.stowage_ship_name)
    TextView stowageShipName;
    @BindView(R.id.ratingbar_stowage_level)
    RatingBar ratingBar;
    @BindView(R.id.stowage_ll)
    LinearLayout stowageLl;
   @BindView(R.id.stowage_information_company_name)
    TextView stowageInformationCompanyName;
    @BindView(R.id.bid_details_price_unit)
    TextView bidDetailsPriceUnit;
    @BindView(R.id.bid_details_bid_num)
    TextView bidDetailsBidNum;
    @BindView(R.id.bid_details_price)
    TextView bidDetailsPrice;
    @BindView(R.id.bid_details_invoice_type)
    TextView bidDetailsInvoiceType;
    @BindView(R.id.tv_bid_details_status)
    TextView tvBidDetailsStatus;
    @BindView(R.id.tv_bid_details_load_date)
    TextView tvBidDetailsLoadDate;
    @BindView(R.id.tv_bid_details_total)
    TextView tvBidDetailsTotal;
    @BindView(R.id.tv_bid_details_loss)
    TextView tvBidDetailsLoss;
    @BindView(R.id.tv_bid_details_from_port_name)
    TextView tvBidDetailsFromPortName;
    @BindView(R.id.tv_bid_details_to_port_name_f)
    TextView tvBidDetailsToPortNameF;
    @BindView(R.id.tv_bid_details_to_port_name_s)
    TextView tvBidDetailsToPortNameS;
    @BindView(R.id.tv_bid_details_to_port_t)
    TextView tvBidDetailsToPortT;
    @BindView(R.id.tv_bid_details_comments)
    TextView tvBidDetailsComments;
    @BindView(R.id.tv_bid_details_cargo_comments)
    TextView tvBidDetailsCargoComments;
    @BindView(R.id.tv_bid_details_latest_material_category_names)
    TextView tvBidDetailsLatestMaterialCategoryNames;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Row whose click runs onViewClicked to expand or collapse the lower section.
     */
    @BindView(R.id.linear_look_more)
    LinearLayout linearLookMore;

    /**
     * Rows for the first, second and third destination ports; refreshUpView hides any row whose
     * port name or tonnage is empty.
     */
    @BindView(R.id.ll_first_port)
    LinearLayout LlFirstPort;
    @BindView(R.id.ll_two_port)
    LinearLayout LlTwoPort;
    @BindView(R.id.ll_three_port)
    LinearLayout LlThreePort;
    @BindView(R.id.ll_cargo_comments)
    LinearLayout LlCargoComments;

    @BindView(R.id.line_content_down)
    View lineContentDown;
    /**
     * Arrow image that onViewClicked switches between the up and down arrow resources.
     */
    @BindView(R.id.down_img)
    ImageView downImg;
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
    @BindView(R.id.bid_tv_content_up)
    LinearLayout bidTvContentUp;
    /**
     * Collapsible lower section that onViewClicked shows and hides together with lineContentDown,
     * the arrow image and the tvMore label.
     */
    @BindView(R.id.tv_content_down)
    LinearLayout tvContentDown;


    /**
     * //更多弹出按钮是否显示
     */
    private int num = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stowage_information;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("配载信息");
        mytitlebar.setFinishActivity(this);
        // Falls back to 0 when the intent carries no materialId extra; getBidDetails sends
        // whatever value ends up here.
        materialId = getIntent().getLongExtra("materialId", 0);

    }

    @Override
    protected void initData() {
        // The bid request is the only data load; no other method refreshes the screen afterwards.
        getBidDetails();
    }
    private void getBidDetails() {
        // On success the callback fills the sections in a fixed order, so anything refreshUpView
        // writes, such as the rating, replaces what setBasicView wrote before it.
        RequestManager.getBidDetailsEnd(materialId, new HttpRequestCallBack<BidInfoRspEntity>() {
            @Override
            public void onSuccess(BidInfoRspEntity bidInfoRspEntity) {
                // A null response leaves the screen unchanged; setBasicView and refreshUpView both
                // call methods on getBasicInfo() directly, while refreshDownView skips its work
                // when the detail is null.
                if (bidInfoRspEntity != null) {
                    //基础信息
                    setBasicView(bidInfoRspEntity.getBasicInfo());
                    refreshUpView(bidInfoRspEntity.getBasicInfo());
                    refreshDownView(bidInfoRspEntity.getDetailInfo());
                    //判断下面是否为空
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
                        // Reached only if all eleven lower texts equal "-". refreshDownView writes
                        // a text only when its field is non-empty, so an empty field counts as
                        // blank here only if its view already read "-".
                        stowageLl.setVisibility(View.GONE);
                    } else {
                        stowageLl.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onError(int code, String bidInfoRspEntity) {

            }
        });
    }
    private void setBasicView(BidBasicInfoEntity basicInfo) {
        //公司名称和图标
        if (!TextUtils.isEmpty(basicInfo.getShipCompanyName())) {
            if (!TextUtils.isEmpty(basicInfo.getCompanyLevelName())) {
                // With a company level present, an inline img tag is appended after the name;
                // Html.fromHtml passes that src to CompanyLevelImgGetter, whose drawable is shown
                // beside the name. Without a level, the plain name is set.
                String tmp = basicInfo.getShipCompanyName() + "<img src='2131558525'>";
                stowageInformationCompanyName.setText(Html.fromHtml(tmp, new CompanyLevelImgGetter(mContext), null));
            }else {
                stowageInformationCompanyName.setText(basicInfo.getShipCompanyName());
            }
        }else {
            // An empty company name clears the view instead of leaving an earlier value.
            stowageInformationCompanyName.setText("");
        }

        // A missing ship name shows the placeholder "未指定船舶" and hides the rating bar, so the level
        // set below is then not seen.
        if (!TextUtils.isEmpty(basicInfo.getShipName())) {
            ratingBar.setVisibility(View.VISIBLE);
            stowageShipName.setText(basicInfo.getShipName());
        } else {
            stowageShipName.setText("未指定船舶");
            ratingBar.setVisibility(View.GONE);
        }
        // The rating comes from getLevel(); refreshUpView sets it again from the same entity.
        if (!TextUtils.isEmpty(String.valueOf(basicInfo.getLevel()))) {
            ratingBar.setRating(basicInfo.getLevel());
        }
        // pushType 1 hides the push icon; every other value shows it.
        if (basicInfo.getPushType()==1){
            stowageInformationPush.setVisibility(View.GONE);
        }else {
            stowageInformationPush.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 显示货盘下面信息
     */
    private void refreshDownView(BidDetailInfoEntity detailInfo) {
        // A null detail leaves every lower row and text exactly as it was.
        if (detailInfo != null) {
            if (!TextUtils.isEmpty(detailInfo.getDensity())) {
                linearDesign.setVisibility(View.VISIBLE);
                // The density gets the unit 千克/立方米 appended, e.g. "850" becomes "850千克/立方米".
                tvPanelDetailsDownDesign.setText(detailInfo.getDensity() + "千克/立方米");
            }else {
                linearDesign.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detailInfo.getPaymentTypeName())) {
                linearPayment.setVisibility(View.VISIBLE);
                tvPanelDetailsDownPayment.setText(detailInfo.getPaymentTypeName());
            }else {
                linearPayment.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detailInfo.getShipmentDate()) &&
                    !TextUtils.isEmpty(String.valueOf(detailInfo.getShipmentDateRangeDay()))) {
                linearLoading.setVisibility(View.VISIBLE);
                // Needs both the shipment date and the range in days; the text is the date, " ± ",
                // the days and 天, e.g. a range of 3 gives "<date> ± 3天".
                tvPanelDetailsDownLoading.setText(detailInfo.getShipmentDate() + " ± " + detailInfo.getShipmentDateRangeDay() + "天");
            }else {
                linearLoading.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detailInfo.getPortFeePayByName()) && !TextUtils.isEmpty(detailInfo.getPortFee())) {
                linearPortFeePayByName.setVisibility(View.VISIBLE);
                // The payer name and fee are joined by two spaces, with 元 appended, e.g. payer P
                // and fee 2000 give "P  2000元".
                tvPanelDetailsDownPortFeePayByName.setText(detailInfo.getPortFeePayByName() + "  " + detailInfo.getPortFee() + "元");
            }else {
                linearPortFeePayByName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detailInfo.getDemurrageFee()) &&
                    !TextUtils.isEmpty(detailInfo.getDemurrageTypeName())) {
                linearDemurrageFee.setVisibility(View.VISIBLE);
                // The fee and the demurrage type name are joined with no separator, so the type
                // name follows the number directly.
                tvPanelDetailsDownDemurrageFee.setText(detailInfo.getDemurrageFee() + detailInfo.getDemurrageTypeName());
            }else {
                linearDemurrageFee.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detailInfo.getTwoPortHour())) {
                linearTwoPortHour.setVisibility(View.VISIBLE);
                // Hours get 小时 appended, e.g. "12" becomes "12小时".
                tvPanelDetailsDownTwoPortHour.setText(detailInfo.getTwoPortHour() + "小时");
            }else {
                linearTwoPortHour.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detailInfo.getShipOilPollutionPayByName())) {
                linearShipOilPollutionPayByName.setVisibility(View.VISIBLE);
                tvPanelDetailsDownShipOilPollutionPayByName.setText(detailInfo.getShipOilPollutionPayByName());
            }else {
                linearShipOilPollutionPayByName.setVisibility(View.GONE);
            }
            // This row and the three after it follow one rule: each is visible with the raw name
            // when the name is non-empty, and hidden otherwise.
            if (!TextUtils.isEmpty(detailInfo.getFromSamplingModelName())) {
                linearFromSamplingModelName.setVisibility(View.VISIBLE);
                tvPanelDetailsDownFromSamplingModelName.setText(detailInfo.getFromSamplingModelName());
            }else {
                linearFromSamplingModelName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detailInfo.getToSamplingModelName())) {
                linearToSamplingModelName.setVisibility(View.VISIBLE);
                tvPanelDetailsDownToSamplingModelName.setText(detailInfo.getToSamplingModelName());
            }else {
                linearToSamplingModelName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detailInfo.getFromPortMeasureTypeName())) {
                linearFromPortMeasureTypeName.setVisibility(View.VISIBLE);
                tvPanelDetailsDownFromPortMeasureTypeName.setText(detailInfo.getFromPortMeasureTypeName());
            }else {
                linearFromPortMeasureTypeName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detailInfo.getToPortMeasureTypeName())) {
                linearToPortMeasureTypeName.setVisibility(View.VISIBLE);
                tvPanelDetailsDownToPortMeasureTypeName.setText(detailInfo.getToPortMeasureTypeName());
            }else {
                linearToPortMeasureTypeName.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Fills the upper section from the basic info. Most texts here are written only when their
     * fields are non-empty and otherwise keep their earlier text. The bid count label, the three
     * destination rows and the feedback row are shown or hidden explicitly.
     */
    private void refreshUpView(BidBasicInfoEntity entity) {
        if (!TextUtils.isEmpty(String.valueOf(entity.getBidNum()))) {
            // A bid count of 0 hides the label and 1 shows "首次报价". Any other count n shows n
            // followed by 次报价, e.g. 3 gives "3次报价".
            if (entity.getBidNum()==0){
                //次数为0则隐藏
                bidDetailsBidNum.setVisibility(View.GONE);
            }else if (entity.getBidNum()==1){
                bidDetailsBidNum.setText("首次报价");
                bidDetailsBidNum.setVisibility(View.VISIBLE);
            }else {
                bidDetailsBidNum.setVisibility(View.VISIBLE);
                bidDetailsBidNum.setText(entity.getBidNum() + "次报价");
            }
           //价格设置
            if (!TextUtils.isEmpty(entity.getPrice())){
                // An empty price hides the unit label and shows "货主询价" in place of a number.
                bidDetailsPrice.setText(entity.getPrice());
                bidDetailsPriceUnit.setVisibility(View.VISIBLE);
            }else {
                bidDetailsPriceUnit.setVisibility(View.GONE);
                bidDetailsPrice.setText("货主询价");
            }

        }
        if (!TextUtils.isEmpty(entity.getStatusDesc())) {
            tvBidDetailsStatus.setText(entity.getStatusDesc());
        }
        if (!TextUtils.isEmpty(entity.getLoss())) {
            // Loss is shown per mille, e.g. "2" becomes "2‰".
            tvBidDetailsLoss.setText(entity.getLoss() + "‰");
        }
        if (!TextUtils.isEmpty(entity.getInvoiceFeeName()) && !TextUtils.isEmpty(entity.getInvoiceTypeName())) {
            // Needs both invoice names; the type name comes first, then three spaces and the fee
            // name.
            bidDetailsInvoiceType.setText(entity.getInvoiceTypeName() + "   " + entity.getInvoiceFeeName());
        }
        if (!TextUtils.isEmpty(entity.getFromPortName())) {
            tvBidDetailsFromPortName.setText(entity.getFromPortName());
        }
        if (!TextUtils.isEmpty(String.valueOf(entity.getLevel()))) {
            ratingBar.setRating(entity.getLevel());
        }
        if (!TextUtils.isEmpty(entity.getLoadDateStart()) && !TextUtils.isEmpty(entity.getLoadDateEnd())) {
            // The start and end dates are joined with 至, and both must be non-empty.
            tvBidDetailsLoadDate.setText(entity.getLoadDateStart() + "至" + entity.getLoadDateEnd());
        }
        if (!TextUtils.isEmpty(entity.getTotal()) && !TextUtils.isEmpty(entity.getTotalRange())) {
            // Quantity and tolerance, e.g. total 500 and range 5 give "500吨±5%"; both values must
            // be present.
            tvBidDetailsTotal.setText(entity.getTotal() + "吨±" + entity.getTotalRange() + "%");
        }
        // Each of the three destination rows is shown only when both its port name and tonnage are
        // non-empty, e.g. name N and 300 give "N  300吨"; otherwise the row is hidden.
        if (!TextUtils.isEmpty(entity.getToPortNameF()) && !TextUtils.isEmpty(entity.getToPortTotalF())) {
            tvBidDetailsToPortNameF.setText(entity.getToPortNameF() + "  " + entity.getToPortTotalF() + "吨");
            LlFirstPort.setVisibility(View.VISIBLE);
        }else {
            LlFirstPort.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getToPortNameS()) && !TextUtils.isEmpty(entity.getToPortTotalS())) {
            tvBidDetailsToPortNameS.setText(entity.getToPortNameS() + "  " + entity.getToPortTotalS() + "吨");
            LlTwoPort.setVisibility(View.VISIBLE);
        }else {
            LlTwoPort.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(entity.getToPortNameT()) && !TextUtils.isEmpty(entity.getToPortTotalT())) {
            tvBidDetailsToPortT.setText(entity.getToPortNameT() + "  " + entity.getToPortTotalT() + "吨");
            LlThreePort.setVisibility(View.VISIBLE);
        }else {
            LlThreePort.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(entity.getLatestMaterialCategoryNames())) {
            // Category names and comments keep their earlier text when empty, while the feedback
            // below also hides its whole row.
            tvBidDetailsLatestMaterialCategoryNames.setText(entity.getLatestMaterialCategoryNames());
        }
        if (!TextUtils.isEmpty(entity.getComments())) {
            tvBidDetailsComments.setText(entity.getComments());
        }
        if (!TextUtils.isEmpty(entity.getFeedback())) {
            // Feedback fills the cargo comments row, which is the only comment row hidden when its
            // text is empty.
            tvBidDetailsCargoComments.setText(entity.getFeedback());
            LlCargoComments.setVisibility(View.VISIBLE);
        } else {
            LlCargoComments.setVisibility(View.GONE);
        }
    }

    /**
     * num acts as a toggle starting at 2. The first click takes the second branch: it hides the
     * lower section and divider, shows the down arrow with "查看更多", and sets num to 1. The next
     * click shows them again with the up arrow and "收起更多", and sets num back to 2. Any other value
     * of num makes a click do nothing.
     */
    @OnClick(R.id.linear_look_more)
    public void onViewClicked() {
        if (num == 1) {
            //展开!
            tvContentDown.setVisibility(View.VISIBLE);//显示
            downImg.setImageResource(R.mipmap.up_arrow);
            //分割线显示
            lineContentDown.setVisibility(View.VISIBLE);
            tvMore.setText("收起更多");
            num = 2;
        } else if (num == 2) {
            //关闭
            tvContentDown.setVisibility(View.GONE);//隐藏
            downImg.setImageResource(R.mipmap.down_arrow);
            tvMore.setText("查看更多");
            //分割线隐藏
            lineContentDown.setVisibility(View.GONE);
            num = 1;
        }
    }


}
