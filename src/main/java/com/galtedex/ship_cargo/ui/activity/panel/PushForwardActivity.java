/*
 * Screen for pushing a cargo order again to chosen shipowners or ships. The title bar's action, a
 * price field, a load date, a floating-day choice and two pickers feed the fields that getPush
 * reads. initView reads the material id from the intent and wires the action, and initData reads
 * the remaining-total extra and requests the panel detail with that id. The ship and shipowner
 * pickers are opened with request codes, and their results come back through onActivityResult,
 * which stores the selected lists and shows their counts. Those two lists are the state the push
 * action checks: at least one of them must be non-empty.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.publish.PanelInfoRspEntity;
import com.galtedex.ship_cargo.entity.publish.PushShipRspEntity;
import com.galtedex.ship_cargo.entity.publish.PushShipownerRspEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 继续推送
 */
@Deprecated
public class PushForwardActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.push_forward_goods)
    TextView pushForwardGoods;
    @BindView(R.id.push_forward_right1)
    ImageView pushForwardRight1;
    @BindView(R.id.push_forward_pushshipowner)
    RelativeLayout pushForwardPushshipowner;
    @BindView(R.id.push_forward_right2)
    ImageView pushForwardRight2;
    @BindView(R.id.push_forward_volume)
    TextView pushForwardVolume;
    @BindView(R.id.push_forward_pushship)
    RelativeLayout pushForwardPushship;
    @BindView(R.id.tv_push_forward_date)
    TextView tvPushForwardDate;
    @BindView(R.id.push_forward_route)
    TextView pushForwardRoute;
    @BindView(R.id.push_forward_temperature)
    TextView pushForwardTemperature;
    @BindView(R.id.tv_push_forward_date_day)
    TextView pushforwardDateDay;

    @BindView(R.id.et_push_forward_price)
    EditText etPublishPanelPrice;
    @BindView(R.id.tv_shipowner)
    TextView tvShipowner;
    @BindView(R.id.tv_ship)
    TextView tvShip;
    /**
     * 页面传过来的参数，物资id
     */
    private long materialId;
    private long startId;
    /**
     * Shipowners returned by the picker; null until a result arrives, and replaced as a whole on
     * each result.
     */
    private ArrayList<PushShipownerRspEntity.PushShipOwnerEntity> shipOwnerEntityList;
    /**
     * Ships returned by the picker; null until a result arrives, and replaced as a whole on each
     * result.
     */
    private ArrayList<PushShipRspEntity.PushShipEntity> shipEntityList;
    /**
     * Request codes that tell picker results apart in onActivityResult, so each must stay
     * distinct.
     */
    private final int REQUEST_CODE_SELECT_SHIP = 0;
    private final int REQUEST_CODE_SELECT_SHIP_OWNER = 1;
    private final int REQUEST_CODE_CARGO_COMMENTS = 2;

    /**
     * Form values that getPush reads or that dialogs and results set; loadDateRangeDay holds the
     * chosen item's value, which is an empty string for "不选".
     */
    private String priceStr, cargoComments, loadDateStart, loadDateEnd, loadDateRangeDay,leftTotal;

    /**
     * 年月日
     */
    private int mYear;
    /**
     * Kept as a 1-based month, so the picker is reopened with mMonth - 1 because DatePickerDialog
     * expects 0-based months.
     */
    private int mMonth;
    private int mDay;


    @Override
    protected void initData() {
        Intent intent = getIntent();
       // Extra stored under LEFT_TOTAL; the field is null when the caller did not put it.
       leftTotal= intent.getStringExtra(LEFT_TOTAL);

        // The request uses materialId, which initView sets from the intent.
        getPanelDetails();
    }


    @Override
    protected void initView() {
        mytitlebar.setTitle("继续推送");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setActionText("推送");
        // When the extra is absent, this falls back to the field's current value, which is 0 by
        // default.
        materialId = getIntent().getLongExtra(MATERIAL_ID, materialId);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击推送后
                showProgressDialog();

                // One non-empty list is enough. When both lists are null or empty, the progress
                // dialog shown above is closed again and a toast appears instead.
                if ((shipOwnerEntityList != null && shipOwnerEntityList.size() > 0)
                        || (shipEntityList != null && shipEntityList.size() > 0)) {
                    getPush();
                } else {
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, "船舶选择不能为空");
                }
            }
        });
    }

    /**
     * 获取推送数据
     */
    private void getPush() {
        // Start and end both come from the same date view text, which the picker writes without
        // zero padding; for example, month 3 and day 5 end in "-3-5".
        if (etPublishPanelPrice != null) {
            priceStr = etPublishPanelPrice.getText().toString().trim();
        }

        if (tvPushForwardDate != null) {
            loadDateStart = tvPushForwardDate.getText().toString();
        }

        if (tvPushForwardDate != null) {
            loadDateEnd = tvPushForwardDate.getText().toString();
        }


    }

    /**
     * 根据货单的id
     * 获取对应的货单信息
     * 更新UI
     */
    private void getPanelDetails() {
        // The request is asynchronous, so the callbacks run later; onError closes any progress
        // dialog and logs the message.
        RequestManager.getPanelDetail(materialId, new HttpRequestCallBack<PanelInfoRspEntity>() {

            @Override
            public void onSuccess(PanelInfoRspEntity response) {
                // Shows the current floating-day value, which only the day dialog sets.
                pushforwardDateDay.setText(loadDateRangeDay);
            }

            @Override
            public void onError(int error, String msg) {
                dismissProgressDialog();
                LogUtils.e(msg);

            }

        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_forward;
    }

    /**
     * Click handler for four views that the view-binding class wires up; the switch picks the
     * action by view id.
     */
    @OnClick({R.id.push_forward_pushshipowner, R.id.push_forward_pushship, R.id.tv_push_forward_date, R.id.tv_push_forward_date_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.push_forward_pushship:
                // The current selection list goes along with the request code, so the result comes
                // back to onActivityResult under that code.
                PageManager.openPushShipPage(mContext, shipEntityList, REQUEST_CODE_SELECT_SHIP);
                break;
            case R.id.push_forward_pushshipowner:
                PageManager.openPushShipownerPage(mContext, REQUEST_CODE_SELECT_SHIP_OWNER, shipOwnerEntityList);
                break;
            case R.id.tv_push_forward_date:
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        mYear = year;
                        // Picker months are 0-based, so one is added before the text is built.
                        mMonth = month + 1;
                        mDay = dayOfMonth;
                        StringBuilder str = new StringBuilder();
                        str.append(mYear).append("-").append(mMonth).append("-").append(mDay);
                        tvPushForwardDate.setText(str);
                        mYear = year;
                        mMonth = month + 1;
                        mDay = dayOfMonth;
                    }
                }, mYear, mMonth - 1, mDay);
                // Past days are blocked by using the current time as the lowest selectable date.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            case R.id.tv_push_forward_date_day:
                //受载期浮动天数
                showSelectLoadDateRangeDayDialog();
                break;
        }
    }

    /**
     * 选择载期浮动天数
     */
    private void showSelectLoadDateRangeDayDialog() {
        BottomListDialog<String> dialog = new BottomListDialog<>(this);
        dialog.setTitle("选择受载期浮动天数");

        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // Keys "0" to "15" map to the same strings, and "不选" maps to an empty value. Putting an
        // existing key into a LinkedHashMap again keeps its first position, so "不选" sits right
        // after "0" in iteration order.
        for (int i = 0; i < 16; i++) {
            linkedHashMap.put(i + "", i + "");
            linkedHashMap.put("不选", "");

        }

        dialog.setItems(linkedHashMap, new BottomListDialog.OnItemClickListener<String>() {
            @Override
            public void onItemClick(final int pos, final String key, final String data) {
                // Stores the value (empty for "不选") and shows the key as the label.
                loadDateRangeDay = data;
                pushforwardDateDay.setText(key);
            }
        });
        dialog.show();
    }


    /**
     * 返回已选择的船东id
     */
    private ArrayList<Long> getSelectShipOwnerIdList() {
        // Builds a new list on each call; it is empty when nothing is selected, and the ids follow
        // the selection order.
        ArrayList<Long> idList = new ArrayList<Long>();
        if (shipOwnerEntityList == null || shipOwnerEntityList.isEmpty()) {
            return idList;
        }
        for (PushShipownerRspEntity.PushShipOwnerEntity entity : shipOwnerEntityList) {
            idList.add(entity.getItemId());
        }

        return idList;
    }

    /**
     * 返回已选择的船舶id
     */
    private ArrayList<Long> getSelectShipIdList() {
        // Builds a new list on each call; it is empty when nothing is selected, and the ids follow
        // the selection order.
        ArrayList<Long> idList = new ArrayList<Long>();
        if (shipEntityList == null || shipEntityList.isEmpty()) {
            return idList;
        }
        for (PushShipRspEntity.PushShipEntity entity : shipEntityList) {
            idList.add(entity.getItemId());
        }

        return idList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result other than RESULT_OK leaves the lists and labels unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_SHIP_OWNER:
                    // Raw cast from the serializable extra. A missing extra yields null, which the
                    // branch below handles like an empty selection by hiding the label.
                    shipOwnerEntityList = (ArrayList) data.getSerializableExtra("response_ship_owner");
                    if (shipOwnerEntityList != null && shipOwnerEntityList.size() > 0) {
                        tvShipowner.setVisibility(View.VISIBLE);
                        int shipowner_size = shipOwnerEntityList.size();
                        if (shipowner_size != 0) {
                            tvShipowner.setText("已选择" + shipowner_size + "个船东");
                        } else {
                            tvShipowner.setVisibility(View.GONE);
                        }
                    } else {
                        tvShipowner.setVisibility(View.GONE);
                    }

                    break;
                case REQUEST_CODE_SELECT_SHIP:
                    shipEntityList = (ArrayList) data.getSerializableExtra("response_ship");
                    if (shipEntityList != null && shipEntityList.size() > 0) {
                        int ship_size = shipEntityList.size();
                        if (ship_size != 0) {
                            tvShip.setVisibility(View.VISIBLE);
                            tvShip.setText("已选择" + ship_size + "条船舶");
                        } else {
                            tvShip.setVisibility(View.GONE);
                        }
                    } else {
                        tvShip.setVisibility(View.GONE);
                    }

                    break;
                case REQUEST_CODE_CARGO_COMMENTS:
                    // Stores the returned comments text in cargoComments.
                    cargoComments = data.getStringExtra("panel_comments");
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Intent extra keys that callers use to pass the material id and the remaining total.
     */
    public static final String MATERIAL_ID = "materialId";
    public static final String LEFT_TOTAL = "leftTotal";

}
