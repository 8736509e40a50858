/*
 * Displays one schedule and the vessel behind it, fetched from the server by the ids passed in the
 * launching Intent. initView sets the header and reads both ids, and initData sends a single
 * request. Its success callback fills the schedule section through setShipMent and the vessel
 * section through setShipVo, and each stores its bean for later clicks. Most fields are written
 * only when the server value is non-empty, so the layout's default text stays otherwise. Clicks
 * open the vessel page by id or, once both beans have arrived, the publish page.
 */
package com.galtedex.ship_cargo.ui.activity.shipment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.widget.CompanyLevelImgGetter;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.panel.ShipMentInfoRspEntity;
import com.galtedex.ship_cargo.entity.panel.ShipVoBean;
import com.galtedex.ship_cargo.entity.shipment.CargoShipEmptyDetailBean;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.List;
import java.util.regex.Pattern;

public class ShipMentDetailsActivity extends BaseActivity {


    /**
     * Intent extra keys for the two ids that are sent with the details request.
     */
    public static final String SHIP_ID = "shipId";
    public static final String SHIP_EMPTY_ID = "ship_empty_id";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.ship_ment_push_panel_btn)
    ImageView shipmentPushpanelBtn;
    @BindView(R.id.ship_ment_push_img)
    ImageView shipMentPushImg;
    @BindView(R.id.ship_ment_ship_name)
    TextView shipMentShipName;
    @BindView(R.id.ship_ment_ship_class)
    TextView shipMentShipClass;
    @BindView(R.id.ship_ment_empty_port)
    TextView shipMentEmptyPort;
    @BindView(R.id.ship_ment_load_date)
    TextView shipMentLoadDate;
    @BindView(R.id.ship_ment_line)
    TextView shipMentLine;
    @BindView(R.id.ship_ment_total)
    TextView shipMentTotal;
    @BindView(R.id.other_Intentional_goods)
    TextView otherIntentionalGoods;
    @BindView(R.id.other_goods)
    TextView otherGoods;
    @BindView(R.id.other_pretend)
    TextView otherPretend;
    @BindView(R.id.other_discharge)
    TextView otherDischarge;
    @BindView(R.id.tv_ship_long)
    TextView tvShipLong;
    @BindView(R.id.tv_ship_width)
    TextView tvShipWidth;
    @BindView(R.id.tv_ship_water)
    TextView tvShipWater;
    @BindView(R.id.tv_ship_volume)
    TextView tvShipVolume;
    @BindView(R.id.tv_ship_total)
    TextView tvShipTotal;
    @BindView(R.id.tv_ship_create_time)
    TextView tvShipCreateTime;
    @BindView(R.id.tv_ship_grade)
    RatingBar tvShipGrade;
    @BindView(R.id.relative_ship_details)
    RelativeLayout relativeShipDetails;
    @BindView(R.id.item_shipment_ship_grade)
    TextView itemShipMentshipGrade;
    @BindView(R.id.item_shipment_total_storage)
    TextView itemShipMEntTotalStorage;
    @BindView(R.id.item_shipment_type_of_ship)
    TextView itemShipmentTypeOfShip;
    @BindView(R.id.item_shipment_ship_navigation_area)
    TextView itemShipmenShipNavigationArea;
    private long shipId;
    private long shipEmptyId;
    /**
     * Kept from the latest successful response; both stay null until then, which the publish click
     * checks.
     */
    private CargoShipEmptyDetailBean cargoShipEmptyDetailBean;
    private ShipVoBean shipVoBean;
    private String shipClassName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_ment;
    }

    @Override
    protected void initView() {
        //设置标题内容，及返回
        mytitlebar.setTitle("船期详情");
        mytitlebar.setFinishActivity(this);
        //获取shipmentId
        shipId = getIntent().getLongExtra(SHIP_ID, 0);
        shipEmptyId = getIntent().getLongExtra(SHIP_EMPTY_ID, 0);
    }

    @Override
    protected void initData() {
        getShipMentDetails();
    }

    //请求船期详情
    private void getShipMentDetails() {
        // A failed request leaves every field at its layout default, because onError does nothing.
        RequestManager.getShipMentDetails(shipId, shipEmptyId, new HttpRequestCallBack<ShipMentInfoRspEntity>() {
            @Override
            public void onSuccess(ShipMentInfoRspEntity shipMentEntity) {
                // Schedule and vessel details come from the same response, and each setter skips
                // its part when it is null.
                setShipMent(shipMentEntity.getCargoShipEmptyDetail());
                setShipVo(shipMentEntity.getShipVo());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    //设置船期信息
    private void setShipMent(CargoShipEmptyDetailBean shipMentEntity) {
        if (shipMentEntity != null) {
            cargoShipEmptyDetailBean = shipMentEntity;
            if (!TextUtils.isEmpty(String.valueOf(shipMentEntity.getPublicType()))) {
                // Public type 0 hides the badge image, and any other value shows it.
                if (shipMentEntity.getPublicType() == 0) {
                    shipMentPushImg.setVisibility(View.GONE);
                } else {
                    shipMentPushImg.setVisibility(View.VISIBLE);
                }
            }

            if (!TextUtils.isEmpty(shipMentEntity.getShipName())) {
                shipMentShipName.setText(shipMentEntity.getShipName());
            }

            if (!TextUtils.isEmpty(shipMentEntity.getEmptyPortName())) {
                shipMentEmptyPort.setText(shipMentEntity.getEmptyPortName());
            }

            List<String> list = shipMentEntity.getDirectionNames();

            // The list's toString form is bracketed and comma separated, so the filter turns [A,
            // B] into "A B". An empty list gives "[]", which filters to "", and the line text is
            // left unchanged.
            String str = stringFilter(list.toString());
            if (!TextUtils.isEmpty(str)) {
                shipMentLine.setText(str);
            }

            // Dates are shown only when both ends exist, joined as start至end.
            if (!TextUtils.isEmpty(shipMentEntity.getEmptyDateStart())
                    && !TextUtils.isEmpty(shipMentEntity.getEmptyDateEnd())) {
                shipMentLoadDate.setText(shipMentEntity.getEmptyDateStart()
                        + "至" + shipMentEntity.getEmptyDateEnd());
            }

            if (!TextUtils.isEmpty(shipMentEntity.getIntentionLoadStart()) &&
                    !TextUtils.isEmpty(shipMentEntity.getIntentionLoadEnd())) {
                // A load range with start 100 and end 200 renders as 100─200吨.
                shipMentTotal.setText(shipMentEntity.getIntentionLoadStart() + "─"
                        + shipMentEntity.getIntentionLoadEnd() + "吨");
            }
            if (!TextUtils.isEmpty(shipMentEntity.getIntentionMaterialCategoryNames())) {
                otherIntentionalGoods.setText(shipMentEntity.getIntentionMaterialCategoryNames());
            }
            String goodsF = shipMentEntity.getLatestMaterialCategoryNameF();
            String goodsS = shipMentEntity.getLatestMaterialCategoryNameS();
            String goodsT = shipMentEntity.getLatestMaterialCategoryNameT();
            // Up to three recent goods names are joined by 、, taken in order and stopping at the
            // first empty one. With F=a, S empty and T=c, only a is shown; an empty F leaves the
            // text unchanged.
            if (!TextUtils.isEmpty(goodsF) && !TextUtils.isEmpty(goodsS) && !TextUtils.isEmpty(goodsT)) {
                otherGoods.setText(goodsF + "、" + goodsS + "、" + goodsT);
            } else if (!TextUtils.isEmpty(goodsF) && !TextUtils.isEmpty(goodsS)) {
                otherGoods.setText(goodsF + "、" + goodsS);
            } else if (!TextUtils.isEmpty(goodsF)) {
                otherGoods.setText(goodsF);
            }

            if (!TextUtils.isEmpty(shipMentEntity.getIntentionRangeStartStr())) {
                otherPretend.setText(shipMentEntity.getIntentionRangeStartStr());
            }
            if (!TextUtils.isEmpty(shipMentEntity.getIntentionRangeEndStr())) {
                otherDischarge.setText(shipMentEntity.getIntentionRangeEndStr());
            }
        }

    }

    //设置船只信息
    private void setShipVo(ShipVoBean shipVo) {
        if (shipVo != null) {
            shipVoBean = shipVo;

            // Dimensions, draught and tonnage are written with their units without any emptiness
            // check, unlike the schedule fields.
            tvShipLong.setText(shipVo.getShipLength() + "米");
            tvShipWidth.setText(shipVo.getShipWidth() + "米");
            tvShipCreateTime.setText(shipVo.getShipBuildTime());
            tvShipWater.setText(shipVo.getLoadDraught() + "米");
            tvShipTotal.setText(shipVo.getReferTonnage() + "吨");
            if (!TextUtils.isEmpty(shipVo.getCompanyName())) {
                // With a level name, the company name is followed by an img tag parsed by
                // Html.fromHtml, which asks the CompanyLevelImgGetter for a drawable for that src.
                // Without a company name the field shows a dash.
                if (!TextUtils.isEmpty(shipVo.getCompanyLevelName())) {
                    String companyLevelName = shipVo.getCompanyName() + "<img src='2131558525'>";
                    shipMentShipClass.setText(Html.fromHtml(companyLevelName, new CompanyLevelImgGetter(mContext), null));
                } else {
                    shipMentShipClass.setText(shipVo.getCompanyName());
                }
            } else {
                shipMentShipClass.setText("-");
            }
            itemShipmentTypeOfShip.setText(shipVo.getShipClassName());
            itemShipmenShipNavigationArea.setText(shipVo.getShipJobAreaName());
            // The storage label and value are shown or hidden together, depending on whether the
            // storage text is empty.
            if (!TextUtils.isEmpty(shipVo.getTotalStorage())) {
                tvShipVolume.setVisibility(View.VISIBLE);
                itemShipMEntTotalStorage.setVisibility(View.VISIBLE);
                tvShipVolume.setText(shipVo.getTotalStorage());
            } else {
                itemShipMEntTotalStorage.setVisibility(View.GONE);
                tvShipVolume.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(String.valueOf(shipVo.getLevel()))) {
                tvShipGrade.setVisibility(View.VISIBLE);
                itemShipMentshipGrade.setVisibility(View.VISIBLE);
                // Makes the rating bar and its label visible and uses the level as the star
                // rating.
                tvShipGrade.setRating(shipVo.getLevel());
            } else {
                tvShipGrade.setVisibility(View.GONE);
                itemShipMentshipGrade.setVisibility(View.GONE);
            }

        }
    }

    @OnClick({R.id.relative_ship_details, R.id.ship_ment_push_panel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //跳转到船只详情界面
            case R.id.relative_ship_details:
                // Opens the vessel page with the id read from the Intent, not one taken from the
                // response.
                PageManager.openShipDetailsPage(mContext, shipId);
                break;
            //跳转到发布货盘页面
            case R.id.ship_ment_push_panel_btn:
                // Ignores the tap until both response beans are stored, because the publish page
                // takes the ship id and name from the schedule and the company name from the
                // vessel.
                if (cargoShipEmptyDetailBean == null || shipVoBean == null) {
                    break;
                }
                PageManager.openPublishPage(mContext,
                        cargoShipEmptyDetailBean.getShipId() + "",
                        cargoShipEmptyDetailBean.getShipName(),
                        shipVoBean.getCompanyName());
                break;
        }
    }

    /**
     * Deletes each character in the class, which covers many ASCII and full-width punctuation
     * marks including brackets and commas, then trims outer whitespace. Spaces between words are
     * kept.
     */
    public static String stringFilter(String str)  {
        String regEx="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，？]";
        // The pattern is compiled again on every call.
        Pattern p = Pattern.compile(regEx);
        return p.matcher(str).replaceAll("").trim();
    }
}
