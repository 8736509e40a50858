/*
 * Fetches the details of one waybill line and fills read-only text fields with them: cargo, route,
 * signed total, loading and shipment windows, companies, ship and other values. Every value goes
 * through StringUtils.getInfostr before display. A ShipEmptyView covers the content while loading
 * and shows errors, and its reload action runs the same request again.
 */
package com.galtedex.ship_cargo.ui.activity.task;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.task.TaskDetailsEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.StringUtils;

/**
 * 订单信息--任务详情
 */

public class OrderInfoActivity extends BaseActivity {

    /**
     * Intent key for the line id. requestTaskInfo1 reads it as a long, defaulting to 0 when it is
     * absent.
     */
    public static final String ORDERID_KEY = "orderId";
    @BindView(R.id.mytitlebar)
    TitleBar myTopbar;

    @BindView(R.id.item22_tv1)
    TextView item22Tv1;
    @BindView(R.id.item22_tv2)
    TextView item22Tv2;
    @BindView(R.id.item22_tv3)
    TextView item22Tv3;

    @BindView(R.id.item32_tv1)
    TextView item32Tv1;
    @BindView(R.id.item32_tv6)
    TextView item32Tv6;

    @BindView(R.id.item42_tv1)
    TextView item42Tv1;
    @BindView(R.id.item42_tv4)
    TextView item42Tv4;

    @BindView(R.id.item12_tv2)
    TextView item12Tv2;
    @BindView(R.id.item12_tv3)
    TextView item12Tv3;
    @BindView(R.id.item12_tv4)
    TextView item12Tv4;
    @BindView(R.id.item12_tv5)
    TextView item12Tv5;

    @BindView(R.id.mypageloading)
    ShipEmptyView mypageloading;

    private long orderId;
    private long wayBillLineId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderinfo;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        getIntent().getStringExtra(ORDERID_KEY);
        myTopbar.setTitle("航线详情");
        myTopbar.setBackVisibility(true);
        myTopbar.setFinishActivity(this);

        // The reload listener calls the same request method, so a retry goes through the same
        // steps as the first load.
        this.requestTaskInfo1();
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                requestTaskInfo1();
            }
        });
    }


    private void requestTaskInfo1() {
        // The loading state is shown again on every request, including retries.
        mypageloading.onLoading();
        // The id is read again from the intent on each request, so a reload uses the same id.
        wayBillLineId = getIntent().getLongExtra(ORDERID_KEY, 0);
        RequestManager.shipRouteDetails(wayBillLineId, new HttpRequestCallBack<TaskDetailsEntity>() {
            @Override
            public void onSuccess(final TaskDetailsEntity taskDetailsEntity) {
                // A null mContext means the screen is gone, so the result is dropped.
                if(mContext == null){
                    return;
                }
                // The overlay is hidden only on success; on error it stays visible to show the
                // error.
                mypageloading.setVisibility(View.GONE);
                //航线信息_任务详情
                item12Tv2.setText(StringUtils.getInfostr(taskDetailsEntity.getMaterialCategoryName()));
                // The route is shown as "from--to".
                item12Tv3.setText(StringUtils.getInfostr(taskDetailsEntity.getFromPortName()) + "--" + StringUtils.getInfostr(taskDetailsEntity.getToPortName()));
                item12Tv4.setText(StringUtils.getInfostr(taskDetailsEntity.getSignTotal()));//签约总量
                // The loading window is the date, then "±", the range in days and "天". A range of
                // 3 ends the text with "±3天".
                item12Tv5.setText(StringUtils.getInfostr(taskDetailsEntity.getLoadDate()) + "±" + StringUtils.getInfostr(taskDetailsEntity.getLoadingDateRangeDay()) + "天");//装期

                //船商货商信息
                item22Tv1.setText(StringUtils.getInfostr(taskDetailsEntity.getShipCompanyName()));
                item22Tv2.setText(StringUtils.getInfostr(taskDetailsEntity.getCargoCompanyName()));
                item22Tv3.setText(StringUtils.getInfostr(taskDetailsEntity.getShipName()));
                //其他信息
                item32Tv1.setText(StringUtils.getInfostr(taskDetailsEntity.getWater()));
                if (taskDetailsEntity.getPaymentType() == 0) {
                } else if (taskDetailsEntity.getPaymentType() == 1) {
                }
                item32Tv6.setText(StringUtils.getInfostr(taskDetailsEntity.getLoss()));

                item42Tv1.setText(StringUtils.getInfostr(taskDetailsEntity.getPoint()));
                if (taskDetailsEntity.getInvoiceType() == 0) {
                } else if (taskDetailsEntity.getInvoiceType() == 1) {
                } else if (taskDetailsEntity.getInvoiceType() == 2) {
                }
                // Built the same way as the loading window above.
                String rangeDay = StringUtils.getInfostr(taskDetailsEntity.getShipmentDate()) + "±" + StringUtils.getInfostr(taskDetailsEntity.getShipmentDateRangeDay()) + "天";
                // When both parts come back empty, only the two characters "±天" remain, so the
                // field is left blank instead.
                if (rangeDay.length() <= 2) {
                    rangeDay = "";
                }
                item42Tv4.setText(rangeDay);
            }

            @Override
            public void onError(int errorCode, String msg) {
                if(mContext == null){
                    return;
                }
                // The error code and message go to the overlay, which keeps covering the content
                // and offers reload.
                mypageloading.setErrorCode(errorCode, msg);
            }
        });
    }

}
