/*
 * Shows the details of one waybill, fetched from the server by the id passed in the launching
 * intent. After the base activity has the layout, initView binds the views and wires the
 * empty/error view's reload callback, and initData reads the id and starts the first request.
 * getWaybillDetail is the one fetch path: it puts the page into its loading state, then either
 * fills every text field from the returned bean or passes the error to the empty view. The reload
 * callback calls the same method again, so a retry repeats the request with the same stored id.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.waybill.WaybillDetailBean;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.StringUtils;

public class WaybillInfoActivity extends BaseActivity {

    /**
     * Intent extra key under which callers put the waybill id as a long; initData reads it and
     * falls back to 0 when it is absent.
     */
    public static final String WAYBILL_ID = "waybill_id";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.item21_tv1)
    TextView item21Tv1;
    @BindView(R.id.mypageloading)
    ShipEmptyView mypageloading;
    @BindView(R.id.wayb_port)
    TextView waybPort;
    @BindView(R.id.wayb_ship_name)
    TextView waybShipName;
    @BindView(R.id.wayb_rating)
    RatingBar waybRating;
    @BindView(R.id.tv_waybill_info_number)
    TextView tvWaybillInfoNumber;
    @BindView(R.id.tv_waybill_info_goods)
    TextView tvWaybillInfoGoods;
    @BindView(R.id.tv_waybill_info_amount)
    TextView tvWaybillInfoAmount;
    @BindView(R.id.tv_waybill_info_load_date)
    TextView tvWaybillInfoLoadDate;
    @BindView(R.id.tv_waybill_info_loss)
    TextView tvWaybillInfoLoss;
    @BindView(R.id.waybill_ll)
    LinearLayout waybillLl;
    @BindView(R.id.waybill_load)
    TextView waybillLoad;
    @BindView(R.id.ll_waybill_load)
    LinearLayout llWaybillLoad;
    @BindView(R.id.waybill_unload1)
    TextView waybillUnload1;
    @BindView(R.id.ll_waybill_unload1)
    LinearLayout llWaybillUnload1;
    @BindView(R.id.waybill_unload2)
    TextView waybillUnload2;
    @BindView(R.id.ll_waybill_unload2)
    LinearLayout llWaybillUnload2;
    @BindView(R.id.waybill_unload3)
    TextView waybillUnload3;
    @BindView(R.id.ll_waybill_unload3)
    LinearLayout llWaybillUnload3;
    @BindView(R.id.item21_tv2)
    TextView item21Tv2;
    @BindView(R.id.item21_tv3)
    TextView item21Tv3;
    @BindView(R.id.item21_tv4)
    TextView item21Tv4;
    @BindView(R.id.item21_tv5)
    TextView item21Tv5;
    @BindView(R.id.item21_tv6)
    TextView item21Tv6;
    @BindView(R.id.tv2000)
    TextView tv2000;
    @BindView(R.id.item22_tv1)
    TextView item22Tv1;
    @BindView(R.id.item22_tv2)
    TextView item22Tv2;
    @BindView(R.id.item22_tv3)
    TextView item22Tv3;
    @BindView(R.id.item22_tv4)
    TextView item22Tv4;
    @BindView(R.id.item22_tv5)
    TextView item22Tv5;
    @BindView(R.id.item22_tv6)
    TextView item22Tv6;
    /**
     * Set once in initData before the first request and reused unchanged by every reload.
     */
    private long waybillId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_info;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mytitlebar.setTitle("运单详情");
        mytitlebar.setFinishActivity(this);
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                getWaybillDetail();
            }
        });
    }

    @Override
    protected void initData() {
        waybillId = getIntent().getLongExtra(WAYBILL_ID, 0);
        getWaybillDetail();
    }

    /**
     * Each call first switches the page to its loading state. On success the whole loading view is
     * hidden and the fields are filled. On error the view stays shown with the error, and its
     * reload callback re-enters this method.
     */
    private void getWaybillDetail() {
        mypageloading.onLoading();
        RequestManager.getWaybillDetail(waybillId, "", new HttpRequestCallBack<WaybillDetailBean>() {
            @Override
            public void onSuccess(WaybillDetailBean waybillEntity) {
                if (null == mContext) { //防止页面关闭后请求结果返回
                    return;
                }
                // The loading view is hidden before any field is set, so the filled content
                // becomes visible in the same pass.
                mypageloading.setVisibility(View.GONE);

                waybShipName.setText(StringUtils.getInfostr(waybillEntity.getShipName()));
                waybRating.setRating(waybillEntity.getShipLevel());
                waybPort.setText(StringUtils.getInfostr(waybillEntity.getLineName()));
                tvWaybillInfoNumber.setText(StringUtils.getInfostr(waybillEntity.getWaybillNo()));
                tvWaybillInfoGoods.setText(StringUtils.getInfostr(waybillEntity.getMaterialCategoryName()));
                // Joins the signed total and its tolerance, for example total "500" and range "5"
                // give "500±5%".
                tvWaybillInfoAmount.setText(StringUtils.getInfostr(waybillEntity.getSignTotal()) + "±" + StringUtils.getInfostr(waybillEntity.getSignTotalRange()) + "%");

                // Shows the loading window as "start至end" (start to end); both ends are always
                // included, even when one is blank.
                tvWaybillInfoLoadDate.setText(StringUtils.getInfostr(waybillEntity.getLoadDateStart()) + "至" + StringUtils.getInfostr(waybillEntity.getLoadDateEnd()));
                // The per-mille sign is added only when TextUtils.isEmpty says the loss is neither
                // null nor empty, so loss "3" shows "3‰" and a missing loss shows no unit.
                tvWaybillInfoLoss.setText(StringUtils.getInfostr(waybillEntity.getLoss()) + (TextUtils.isEmpty(waybillEntity.getLoss()) ? "" : "‰"));


                // The loading port, the three unloading ports and the last six fields all come
                // from this nested route object, which is read without a null check.
                WaybillDetailBean.WaybillLineFormBean waybillLineForm = waybillEntity.getWaybillLineForm();
                waybillLoad.setText(StringUtils.getInfostr(waybillLineForm.getFromPortName()));
                // The three unloading rows follow the same rule. A port whose name string equals
                // "" has its row hidden; otherwise the name gets the unload amount in brackets.
                String unLoad_st1 = StringUtils.getInfostr(waybillLineForm.getToPortNameF());
                if (!unLoad_st1.equals("")) {
                    // The "吨" unit is added only when the total is present. E.g. port "A" and
                    // total 500 give "A (卸货量：500吨)".
                    unLoad_st1 += " (卸货量：" + StringUtils.getInfostr(waybillLineForm.getToPortTotalF() == null ? "" : waybillLineForm.getToPortTotalF() + "吨") + ")";
                } else {
                    llWaybillUnload1.setVisibility(View.GONE);
                }
                String unLoad_st2 = StringUtils.getInfostr(waybillLineForm.getToPortNameS());
                if (!unLoad_st2.equals("")) {
                    unLoad_st2 += " (卸货量：" + StringUtils.getInfostr(waybillLineForm.getToPortTotalS() == null ? "" : waybillLineForm.getToPortTotalS() + "吨") + ")";
                } else {
                    llWaybillUnload2.setVisibility(View.GONE);
                }
                String unLoad_st3 = StringUtils.getInfostr(waybillLineForm.getToPortNameT());
                if (!unLoad_st3.equals("")) {
                    unLoad_st3 += " (卸货量：" + StringUtils.getInfostr(waybillLineForm.getToPortTotalT() == null ? "" : waybillLineForm.getToPortTotalT() + "吨") + ")";
                } else {
                    llWaybillUnload3.setVisibility(View.GONE);
                }

                // Texts are set for all three rows, including hidden ones, whose text is then the
                // empty string.
                waybillUnload1.setText(unLoad_st1);
                waybillUnload2.setText(unLoad_st2);
                waybillUnload3.setText(unLoad_st3);

                item22Tv1.setText(StringUtils.getInfostr(waybillLineForm.getTwoPortHour()));
                item22Tv2.setText(StringUtils.getInfostr(waybillLineForm.getSealedAmount()));
                item22Tv3.setText(StringUtils.getInfostr(waybillLineForm.getShipCompanyName()));
                item22Tv4.setText(StringUtils.getInfostr(waybillLineForm.getCargoCompanyName()));
                item22Tv5.setText(StringUtils.getInfostr(waybillLineForm.getFromPortMeasureTypeName()));
                item22Tv6.setText(StringUtils.getInfostr(waybillLineForm.getToPortMeasureTypeName()));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Passes the code and message to the empty view, which stays visible so the user
                // can trigger the reload callback.
                mypageloading.setErrorCode(errorCode, errorMsg);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated fields again right after the superclass has set up the activity.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
