/*
 * Runs the screen where a cargo offer is filled in and submitted: cargo category, quantities,
 * loading and unloading ports, loading window, fees and optional measuring and sampling methods.
 * initView uses the intent extras to choose between publish mode and push-to-one-ship mode, then
 * installs input limits and click routing. initData loads the category and port trees that the
 * picker dialogs read. Picks from dialogs and result pages land in entity fields. publishPanel
 * validates them through checkParams, builds a basic and a detail request entity and passes them
 * to requestPushPanel; publicType decides which ship and shipowner ids go along.
 */
package com.galtedex.ship_cargo.ui.activity.publish;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kyleduo.switchbutton.SwitchButton;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.config.CommonConstants;
import com.galtedex.ship_cargo.entity.common.DictListRspEntity;
import com.galtedex.ship_cargo.entity.currency.MaterialBasicInfoReqEntity;
import com.galtedex.ship_cargo.entity.currency.MaterialDetailInfoReqEntity;
import com.galtedex.ship_cargo.entity.panel.GoodsCategoryListRspEntity;
import com.galtedex.ship_cargo.entity.panel.PortEntity;
import com.galtedex.ship_cargo.entity.panel.PortListRspEntity;
import com.galtedex.ship_cargo.entity.publish.PublishPanelRspEntity;
import com.galtedex.ship_cargo.entity.publish.PushShipRspEntity;
import com.galtedex.ship_cargo.entity.publish.PushShipownerRspEntity;
import com.galtedex.ship_cargo.manager.DictManager;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.panel.PanelHomeActivity;
import com.galtedex.ship_cargo.ui.widget.MultistageDialog;
import com.galtedex.ship_cargo.ui.widget.TextViewWithStar;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.ShipUtils;
import com.galtedex.ship_cargo.util.TextViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PublishPanelActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.sv_publish_panel)
    ScrollView svPublishPanel;
    //发布货盘
    @BindView(R.id.tv_select_cargo_name)
    TextView tvSelectCargoName;
    @BindView(R.id.tv_load_date_start)
    TextView tvLoadDateStart;
    @BindView(R.id.tv_load_date_end)
    TextView tvLoadDateEnd;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.tv_cargo_message)
    TextView tvCargoMessage;
    @BindView(R.id.et_density)
    EditText etDensity;
    @BindView(R.id.et_total)
    EditText etTotal;
    @BindView(R.id.et_total_range)
    EditText etTotalRange;
    @BindView(R.id.et_fare)
    EditText etFare;
    @BindView(R.id.et_loss)
    EditText etLoss;
    @BindView(R.id.et_two_port_hour)
    EditText etTwoPortHour;
    @BindView(R.id.et_shipment_date_range_day)
    EditText etShipmentDateRangeDay;
    @BindView(R.id.tv_shipment_date)
    TextView tvShipmentDate;
    @BindView(R.id.tv_select_from_port)
    TextView tvSelectFromPort;
    /**
     * The first unloading-port row. The second and third rows live in toPortSLayout and
     * toPortTLayout; addExtraToPort reveals them and the delete icons hide them again.
     */
    @BindView(R.id.tv_to_port_first)
    TextView tvToPortFirst;
    @BindView(R.id.et_to_port_total)
    EditText etToPortTotal;
    @BindView(R.id.tv_to_port_s)
    TextView tvToPortS;
    @BindView(R.id.et_to_port_s)
    EditText etToPortS;
    @BindView(R.id.tv_to_port_t)
    TextView tvToPortT;
    @BindView(R.id.et_to_port_t)
    EditText etToPortT;
    @BindView(R.id.et_demurrage_fee)
    EditText etDemurrageFee;
    @BindView(R.id.et_port_fee)
    EditText etPortFee;
    @BindView(R.id.btn_publish_panel_confirm)
    TextView btnPublishPanelConfirm;
    @BindView(R.id.ll_publish_panel_public)
    LinearLayout llPublishPanelPublic;
    @BindView(R.id.tv_publish_public)
    TextView tvPublishPublic;
    @BindView(R.id.iv_ship_right)
    ImageView ivShipRight;
    @BindView(R.id.iv_ship_owner_right)
    ImageView ivShipOwnerRight;
    @BindView(R.id.tv_switch_selected)
    TextView tvSwitchSelected;
    /**
     * Checked means public. The listener installed in setSwitchButton keeps publicType, the label
     * and the visibility of the target pickers in step with this switch.
     */
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.tv_payment_type)
    TextView tvPaymentType;
    //更多
    @BindView(R.id.ll_more_button)
    LinearLayout llMoreButton;
    @BindView(R.id.iv_more_icon)
    ImageView ivMoreIcon;
    @BindView(R.id.ll_more_layout)
    LinearLayout llMoreLayout;
    @BindView(R.id.tv_from_port_measure_type)
    TextView tvFromPortMeasureType;
    @BindView(R.id.tv_to_sampling_model)
    TextView tvToSamplingModel;
    @BindView(R.id.tv_from_sampling_model)
    TextView tvFromSamplingModel;
    @BindView(R.id.tv_to_port_measure_type)
    TextView tvToPortMeasureType;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_fee)
    TextView tvInvoiceFee;
    @BindView(R.id.tv_ship_oil_pollution_pay_by)
    TextView tvShipOilPollutionPayBy;
    @BindView(R.id.tv_port_fee_pay_by)
    TextView tvPortFeePayBy;
    @BindView(R.id.tv_demurrage_fee_pay_by)
    TextView tvDemurrageFeePayBy;

    //船舶
    @BindView(R.id.Linear_publish_panel_push)
    LinearLayout linearPublishpanelPush;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.tv_push_ship_name)
    TextView tvPushShip;
    /**
     * These counts show how many ships or shipowners came back from the picker pages. They are
     * hidden when a page returns an empty list, and again on reset.
     */
    @BindView(R.id.ship_count)
    TextView shipCount;
    @BindView(R.id.ship_owner_count)
    TextView shipOwnerCount;
    @BindView(R.id.to_port_s_layout)
    LinearLayout toPortSLayout;
    @BindView(R.id.to_port_t_layout)
    LinearLayout toPortTLayout;
    @BindView(R.id.iv_to_port_s_delete)
    ImageView ivToPortSDelete;
    @BindView(R.id.iv_to_port_t_delete)
    ImageView ivToPortTDelete;
    /**
     * Shown only in push mode, with the target ship as company name over ship name. llPushLayout,
     * which holds the public/private switch, is shown only in publish mode; the two layouts are
     * switched together in showPublicTypeLayout and showPushShipLayout.
     */
    @BindView(R.id.ll_publish_push_ship_info)
    LinearLayout llPublishPushShipInfo;
    @BindView(R.id.ll_add_next_to_port)
    LinearLayout llAddNextToPort;
    @BindView(R.id.iv_publish_panel_ships)
    ImageView ivPublishPanelShips;
    @BindView(R.id.iv_publish_panel_shipowner)
    ImageView ivPushShipCompany;
    @BindView(R.id.ll_publish_panel_shipowner)
    RelativeLayout llPublishPanelShipowner;
    @BindView(R.id.ll_publish_panel_ship)
    RelativeLayout llPublishPanelShip;
    @BindView(R.id.ll_push_layout)
    LinearLayout llPushLayout;
    @BindView(R.id.tv_to_port_t_key)
    TextViewWithStar tvToPortTKey;

    /**
     * Whether llMoreLayout is expanded. The ll_more_button case in onClick reads it to pick the
     * arrow icon and visibility, then flips it.
     */
    private boolean isOpenMoreInfo = false;
    /**
     * Intent extra keys read in initView. A non-empty SHIP_ID puts the screen into push mode for
     * that single ship.
     */
    public static final String SHIP_ID = "ship_id";
    public static final String SHIP_NAME = "ship_name";
    public static final String SHIP_COMPANY_NAME = "ship_company_name";
    /**
     * Copied from the intent in initView. getStringExtra gives null when an extra is absent, and
     * TextUtils.isEmpty treats that the same as an empty string, so both mean publish mode.
     */
    private String pushShipId = "";
    private String pushShipName = "";
    private String pushShipCompanyName = "";

    /**
     * The date last picked in any of the three date dialogs, with mMonth kept 1-based. Each dialog
     * opens on it, so a new picker starts where the previous one ended. For example, picking the
     * fourth month stores mMonth 4, and the next dialog is given 3 as its zero-based month.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * The picked leaf category. It stays null until the category dialog returns, and checkParams
     * reports a null here as missing goods.
     */
    private GoodsCategoryListRspEntity.GoodsCategoryEntity goodsCategoryEntity;
    /**
     * Picked ports. Each is null before any selection, and also after showSelectPortDialog rejects
     * a pick whose name clashes with another port field.
     */
    private PortEntity startPortEntity;
    private PortEntity toPortFirstEntity;
    private PortEntity toPortSecondEntity;
    private PortEntity toPortThirdEntity;
    /**
     * Picked dates stored as year-month-day text without zero padding, the same yyyy-M-d form the
     * pickers parse back. checkParams requires loadDateStart and loadDateEnd. loadDate, the
     * shipment date, is optional but must come together with etShipmentDateRangeDay.
     */
    private String loadDate;
    private String loadDateStart;
    private String loadDateEnd;
    /**
     * Targets returned by the ship and shipowner picker pages. They are passed back to those pages
     * when they are reopened, and their ids are sent only when publicType is private.
     */
    private ArrayList<PushShipRspEntity.PushShipEntity> shipEntityList;
    private ArrayList<PushShipownerRspEntity.PushShipOwnerEntity> shipOwnerEntityList;
    private List<PushShipownerRspEntity.PushShipOwnerEntity> ownerList;
    /**
     * Request codes that onActivityResult uses to route each result page's data to its field.
     */
    private final int REQUEST_CODE_SELECT_SHIP = 0;
    private final int REQUEST_CODE_SELECT_SHIP_OWNER = 1;
    private final int REQUEST_CODE_CARGO_COMMENTS = 2;
    private final int REQUEST_CODE_TO_MEASURE_TYPE = 3;
    private final int REQUEST_CODE_FROM_MEASURE_TYPE = 4;
    private final int REQUEST_CODE_FROM_SAMPLING_MODEL = 5;
    private final int REQUEST_CODE_TO_SAMPLING_MODEL = 6;

    /**
     * The two values publicType takes. publishPanel maps them to CommonConstants.PanelPublicType
     * when filling the request.
     */
    private final int PUBLIC_TYPE = 0;
    private final int PRIVATE_TYPE = 1;

    /**
     * Which port slot showSelectPortDialog writes into: the loading port or the first, second or
     * third unloading port.
     */
    private final int PORT_FROM = 0;
    private final int PORT_TO_F = 1;
    private final int PORT_TO_S = 2;
    private final int PORT_TO_T = 3;
    /**
     * Number of unloading-port rows shown. It starts at 1, addExtraToPort raises it no higher than
     * 3, and each delete icon lowers it by one.
     */
    private int toPortCount = 1;
    private int shipLevel = -1;
    /**
     * Starts as public. Besides the request's public type, it gates whether getSelectShipIdList
     * and getSelectShipOwnerIdList return any picked ids.
     */
    private int publicType = PUBLIC_TYPE;
    private int moreUp = 1;
    private int unloadingport = 1;
    private int minDat = 1;
    private int panelType;
    private String priceStr;
    private double total;


    /**
     * Trees shown by the picker dialogs. goodsCategoryEntityList is set by initGoodsCategoryList.
     * Both lists are loaded from DataCacheUtils when they are still null as their dialog opens.
     */
    private List<GoodsCategoryListRspEntity.GoodsCategoryEntity> goodsCategoryEntityList;
    private List<PortEntity> portEntityList;

    /**
     * Single picks from DictManager bottom dialogs; publishPanel sends their item values. reset
     * blanks those values but keeps the objects, so the paired checks in publishPanel treat a
     * reset pick as unfilled.
     */
    private DictListRspEntity.DictEntity paymentTypeEntity;
    private DictListRspEntity.DictEntity portFeePayByEntity;
    private DictListRspEntity.DictEntity demurrageTypeEntity;
    private DictListRspEntity.DictEntity shipOilPollutionPayByEntity;
    private DictListRspEntity.DictEntity invoiceTypeEntity;
    private DictListRspEntity.DictEntity invoiceFeeEntity;

    /**
     * Multi-picks returned by the dict select pages. The text views show the joined item names,
     * while publishPanel sends the joined item values. The lists stay null until their page first
     * returns, and reset empties them in place.
     */
    private ArrayList<DictListRspEntity.DictEntity> fromPortMeasureTypeDictEntity;
    private ArrayList<DictListRspEntity.DictEntity> toPortMeasureTypeDictEntity;
    private ArrayList<DictListRspEntity.DictEntity> fromPortSamplingTypeDictEntity;
    private ArrayList<DictListRspEntity.DictEntity> toPortSamplingTypeDictEntity;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_panel;
    }

    /**
     * Uses the intent extras to choose push or publish layout, wires the title bar's back and
     * reset actions, installs the input limits and routes the tappable form views to onClick.
     */
    @Override
    protected void initView() {
        Intent intent = getIntent();
        pushShipId = intent.getStringExtra(SHIP_ID);
        pushShipName = intent.getStringExtra(SHIP_NAME);
        pushShipCompanyName = intent.getStringExtra(SHIP_COMPANY_NAME);
        // A missing or empty SHIP_ID means a normal publish. Otherwise the offer targets only that
        // ship, and getSelectShipIdList returns its id.
        if(TextUtils.isEmpty(pushShipId)) {
            showPublicTypeLayout();
        } else {
            showPushShipLayout();
        }
        titleBar.setBackVisibility(true);
        // The title bar's action text reads "reset"; its click runs reset, which blanks the form
        // but stays in the current mode.
        titleBar.setActionText("重置");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
        setEditLimit();
        tvSelectCargoName.setOnClickListener(this);
        tvSelectFromPort.setOnClickListener(this);
        tvLoadDateStart.setOnClickListener(this);
        tvLoadDateEnd.setOnClickListener(this);
        llMessage.setOnClickListener(this);
        llAddNextToPort.setOnClickListener(this);
        llPublishPanelShipowner.setOnClickListener(this);
        llPublishPanelShip.setOnClickListener(this);
        llMoreButton.setOnClickListener(this);
        tvPaymentType.setOnClickListener(this);
        tvShipOilPollutionPayBy.setOnClickListener(this);
        tvPortFeePayBy.setOnClickListener(this);
        tvInvoiceType.setOnClickListener(this);
        //更多
        tvFromSamplingModel.setOnClickListener(this);
        tvToSamplingModel.setOnClickListener(this);
        tvFromPortMeasureType.setOnClickListener(this);
        tvToPortMeasureType.setOnClickListener(this);
        btnPublishPanelConfirm.setOnClickListener(this);

        llAddNextToPort.setOnClickListener(this);
        ivToPortSDelete.setOnClickListener(this);
        ivToPortTDelete.setOnClickListener(this);
        tvToPortS.setOnClickListener(this);
        tvToPortT.setOnClickListener(this);
        tvToPortFirst.setOnClickListener(this);
        tvShipmentDate.setOnClickListener(this);
        tvDemurrageFeePayBy.setOnClickListener(this);
        tvInvoiceFee.setOnClickListener(this);
    }

    /**
     * Attaches a watcher to each numeric field. Each TextViewUtils gets the field's label and a
     * maximum whose number of decimal places matches the count passed after it. For example,
     * etLoss gets 99.9 with 1 and etFare gets 9999.99 with 2, while whole-number fields such as
     * etTwoPortHour get 999 with 0.
     */
    private void setEditLimit(){
        etTotal.addTextChangedListener(new TextViewUtils(mContext,"承运货量",999999.999,3,0));
        // The tolerance percentage uses its own watcher instead of TextViewUtils. It keeps the
        // value at or below 100 by dropping the last character of an over-limit entry.
        etTotalRange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // For example, typing 5 after 100 gives 1005, which is over 100. The text is
                // rebuilt as its first three characters, 100, and a toast asks for a whole number
                // from 0 to 100. str2double lets partial input such as "" or "." count as 0 here.
                if(str2double(str)>100.0){
                    s.clear();
                    s.insert(0, str.substring(0,str.length() - 1));
                    str=s.toString();
                    ToastUtils.showToast(mContext, "请输入0~100之间的整数");
                }
                if(str2double(str)<0.0){
                    s.clear();
                    s.insert(0, str.substring(0,str.length()));
                    s.toString();
                    ToastUtils.showToast(mContext, "请输入0~100之间的整数");
                }
            }
        });
        etLoss.addTextChangedListener(new TextViewUtils(mContext,"合理损耗",99.9,1,0));
        etToPortTotal.addTextChangedListener(new TextViewUtils(mContext,"第一卸货量",999999.999,3,0));
        etToPortS.addTextChangedListener(new TextViewUtils(mContext,"第二卸货量",999999.999,3,0));
        etToPortT.addTextChangedListener(new TextViewUtils(mContext,"第三卸货量",999999.999,3,0));
        etFare.addTextChangedListener(new TextViewUtils(mContext,"运费单价",9999.99,2,0));
        etDensity.addTextChangedListener(new TextViewUtils(mContext,"密度",9999.99,2,0));
        etPortFee.addTextChangedListener(new TextViewUtils(mContext,"港建费",9999.99,2,0));
        etDemurrageFee.addTextChangedListener(new TextViewUtils(mContext,"滞期费",9999.99,2,0));
        etShipmentDateRangeDay.addTextChangedListener(new TextViewUtils(mContext,"装货时间",999,0,0));
        etTwoPortHour.addTextChangedListener(new TextViewUtils(mContext,"两港作业时间",999,0,0));
    }

    /**
     * Seeds the date fields with today's date, starts the category and port list requests, gives
     * both target lists an empty starting value and installs the switch listener.
     */
    @Override
    protected void initData() {
        Calendar mCalendar = Calendar.getInstance();
        mYear = mCalendar.get(Calendar.YEAR);// 获取当前年份
        // Calendar.MONTH is zero-based, so one is added here, and every DatePickerDialog below is
        // given mMonth - 1.
        mMonth = mCalendar.get(Calendar.MONTH) + 1;// 获取当前月份
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

        // Results come back through callbacks. Until a list arrives, the picker dialogs load the
        // last saved copy from DataCacheUtils.
        initGoodsCategoryList();
        initPortList();
        shipEntityList = new ArrayList<>();
        shipOwnerEntityList = new ArrayList<>();
        setSwitchButton();
    }

    /**
     * Publish mode: the title reads "publish offer", the area with the public/private switch is
     * visible and the push-target info is hidden.
     */
    private void showPublicTypeLayout() {
        titleBar.setTitle("发布货盘");
        llPushLayout.setVisibility(View.VISIBLE);
        llPublishPushShipInfo.setVisibility(View.GONE);
    }

    /**
     * Push mode also shows the target ship in llPublishPushShipInfo, as company name over ship
     * name, both taken from the intent.
     */
    private void showPushShipLayout() {
        // Push mode is always private. setSwitchButton reads this value for the switch's initial
        // state. llPushLayout is hidden here, so the user cannot flip the switch back to public.
        publicType = PRIVATE_TYPE;
        titleBar.setTitle("推送货盘");
        llPushLayout.setVisibility(View.GONE);
        llPublishPushShipInfo.setVisibility(View.VISIBLE);
        tvPushShip.setText(pushShipCompanyName + "\n" + pushShipName);
    }

    /**
     * Ties publicType and the picker visibility to the switch. Checked means public, with the ship
     * and shipowner pickers hidden. Unchecked means private, with both pickers shown so targets
     * can be chosen.
     */
    private void setSwitchButton() {
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvSwitchSelected.setText("公开");
                    llPublishPanelShipowner.setVisibility(View.GONE);
                    llPublishPanelShip.setVisibility(View.GONE);
                    publicType = PUBLIC_TYPE;
                } else {
                    tvSwitchSelected.setText("非公开");
                    llPublishPanelShipowner.setVisibility(View.VISIBLE);
                    llPublishPanelShip.setVisibility(View.VISIBLE);
                    publicType = PRIVATE_TYPE;
                }
            }
        });
        // The listener is registered before this call, so the initial state can run through the
        // same code that later toggles handle.
        switchButton.setChecked( publicType==PUBLIC_TYPE ? true  : false);
    }

    /**
     * Opens a date picker for the start of the loading window, starting on the last picked date.
     * The choice is written as yyyy-M-d text to loadDateStart and shown on tvLoadDateStart, where
     * checkParams and the end picker read it back.
     */
    private void showSelectLoadDateStart() {
        String mLoadDateEnd= tvLoadDateEnd.getText().toString();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
                loadDateStart = new StringBuffer().append(mYear).append("-")
                        .append(mMonth).append("-").append(mDay).toString();
                tvLoadDateStart.setText(loadDateStart);
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
            }
        }, mYear, mMonth - 1, mDay);
        DatePicker mDatePicker = datePickerDialog.getDatePicker();
        // When an end date is already shown, the start may be no later than it. In both branches
        // the earliest allowed date is the current time.
        if (!TextUtils.isEmpty(mLoadDateEnd)) {
            long time = 0;
            // yyyy-M-d matches the unpadded text the pickers write, so a date picked earlier
            // parses back. A parse failure leaves time at 0, which skips the bound instead of
            // setting it to the epoch.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");//定义一个时间格式
            try {
                Date date = sdf.parse(mLoadDateEnd);//上面格式的时间
                time = date.getTime();//转换成毫秒格式
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (time != 0) {
                mDatePicker.setMaxDate(time);//开始日期不晚于结束日期
            }
            mDatePicker.setMinDate(System.currentTimeMillis());
        } else {
            mDatePicker.setMinDate(System.currentTimeMillis());
        }
        datePickerDialog.show();
    }

    /**
     * Mirror of the start picker. The end date is given only a lower bound: the chosen start date
     * when one is shown, otherwise the current time.
     */
    private void showSelectLoadDateEnd() {
        String mLoadDateStart= tvLoadDateStart.getText().toString();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
                loadDateEnd = new StringBuffer().append(mYear).append("-")
                        .append(mMonth).append("-").append(mDay).toString();
                tvLoadDateEnd.setText(loadDateEnd);
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
            }
        }, mYear, mMonth - 1, mDay);
        DatePicker mDatePicker = datePickerDialog.getDatePicker();
        // The start date is read from the text view, not from loadDateStart; the two stay in step
        // because every path that writes one writes the other.
        if (!TextUtils.isEmpty(mLoadDateStart)) {
            long time = 0;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");//定义一个时间格式
            try {
                Date date = sdf.parse(mLoadDateStart);//上面格式的时间
                time = date.getTime();//转换成毫秒格式
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (time != 0) {
                mDatePicker.setMinDate(time);//结束日期不早于开始日期
            }
        } else {
            mDatePicker.setMinDate(System.currentTimeMillis());
        }
        datePickerDialog.show();
    }

    /**
     * Picks loadDate, the shipment date. Its earliest value is the loading window start when one
     * is set, otherwise the current time, and it has no upper bound.
     */
    private void showSelecttvShipmentDate() {
        String mLoadDateStart= tvLoadDateStart.getText().toString();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
                loadDate = new StringBuffer().append(mYear).append("-")
                        .append(mMonth).append("-").append(mDay).toString();
                tvShipmentDate.setText(loadDate);
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
            }
        }, mYear, mMonth - 1, mDay);
        DatePicker mDatePicker = datePickerDialog.getDatePicker();
        if (!TextUtils.isEmpty(mLoadDateStart)) {
            long time = 0;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");//定义一个时间格式
            try {
                Date date = sdf.parse(mLoadDateStart);//上面格式的时间
                time = date.getTime();//转换成毫秒格式
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (time != 0) {
                mDatePicker.setMinDate(time);//装货日期不早于受载期开始日期
            }
        } else {
            mDatePicker.setMinDate(System.currentTimeMillis());
        }
        datePickerDialog.show();
    }

    /**
     * Shows the category tree in a MultistageDialog. positionList holds one index per level, so
     * the chosen entity is found by descending from the top list. For example, [2, 0] selects
     * child 0 of top-level entry 2.
     */
    private void showSelectGoodsCategoryDialog() {
        // A null list here means initGoodsCategoryList has not stored a result yet, so the saved
        // cache is used instead.
        if (goodsCategoryEntityList == null) {
            goodsCategoryEntityList = DataCacheUtils.loadListCache(mContext, GoodsCategoryListRspEntity.GoodsCategoryEntity.class);
        }
        MultistageDialog<GoodsCategoryListRspEntity.GoodsCategoryEntity> dialog = new MultistageDialog<>();
        dialog.setTitle("选择货品种类");
        dialog.setOnSelectedListener(new MultistageDialog.OnSelectedListener() {
            @Override
            public void onSelected(List<Integer> positionList) {
                // The first index picks a top-level entry, and each later index selects among the
                // current node's children; the last node reached is the stored category.
                goodsCategoryEntity = goodsCategoryEntityList.get(positionList.get(0));
                for (int i = 1; i < positionList.size(); i++) {
                    goodsCategoryEntity = goodsCategoryEntity.getChildrens().get(positionList.get(i));
                }
                tvSelectCargoName.setText(goodsCategoryEntity.getCategoryName());
            }
        });
        dialog.setData(goodsCategoryEntityList).show(getSupportFragmentManager(), "");
    }


    /**
     * Uses the same tree walk as the category picker, then stores the port in the slot named by
     * portType. A pick whose name equals the text of any other port field is rejected: the slot's
     * entity and text are cleared, and showPortDialog says that ports must differ.
     */
    private void showSelectPortDialog(final int portType) {
        if (portEntityList == null) {
            portEntityList = DataCacheUtils.loadListCache(mContext, PortEntity.class);
        }
        MultistageDialog<PortEntity> dialog = new MultistageDialog<>();
        dialog.setTitle("选择港口");
        dialog.setOnSelectedListener(new MultistageDialog.OnSelectedListener() {
            @Override
            public void onSelected(List<Integer> positionList) {
                // Walks down getChildrens one level per index, the same way as the category
                // dialog.
                PortEntity portEntity = portEntityList.get(positionList.get(0));
                for (int i = 1; i < positionList.size(); i++) {
                    portEntity = portEntity.getChildrens().get(positionList.get(i));
                }
                switch (portType) {
                    case PORT_FROM:
                        startPortEntity = portEntity;
                        // When the other three port texts are all empty no clash is possible, so
                        // the name is shown directly. Ports are compared by their displayed names,
                        // not by id.
                        if((TextUtils.isEmpty(tvToPortFirst.getText().toString()))&&(TextUtils.isEmpty(tvToPortS.getText().toString()))&&(TextUtils.isEmpty(tvToPortT.getText().toString()))){
                            tvSelectFromPort.setText(startPortEntity.getPortName());
                        }else {
                            // For example, if tvToPortFirst already shows the same name as the
                            // picked origin, the origin text is cleared and startPortEntity
                            // becomes null. Any earlier valid origin is lost too, so checkParams
                            // will ask for the loading port again.
                            if((tvToPortFirst.getText().toString().equals(startPortEntity.getPortName()))||(tvToPortS.getText().toString().equals(startPortEntity.getPortName()))||(tvToPortT.getText().toString().equals(startPortEntity.getPortName()))){
                                tvSelectFromPort.setText("");
                                startPortEntity = null;
                                showPortDialog();
                            }else {
                                tvSelectFromPort.setText(startPortEntity.getPortName());
                            }
                        }
                        break;
                    // The three unloading slots repeat the same rule, each compared against the
                    // origin and the other two unloading texts. A hidden row's text is empty after
                    // deletion, so it never causes a clash.
                    case PORT_TO_F:
                        toPortFirstEntity = portEntity;
                        if((TextUtils.isEmpty(tvSelectFromPort.getText().toString()))&&(TextUtils.isEmpty(tvToPortS.getText().toString()))&&(TextUtils.isEmpty(tvToPortT.getText().toString()))){
                            tvToPortFirst.setText(toPortFirstEntity.getPortName());
                        }else {
                            if((tvSelectFromPort.getText().toString().equals(toPortFirstEntity.getPortName()))||(tvToPortS.getText().toString().equals(toPortFirstEntity.getPortName()))||(tvToPortT.getText().toString().equals(toPortFirstEntity.getPortName()))){
                                tvToPortFirst.setText("");
                                toPortFirstEntity = null;
                                showPortDialog();
                            }else {
                                tvToPortFirst.setText(toPortFirstEntity.getPortName());
                            }
                        }
                        break;
                    case PORT_TO_S:
                        toPortSecondEntity = portEntity;
                        if((TextUtils.isEmpty(tvSelectFromPort.getText().toString()))&&(TextUtils.isEmpty(tvToPortFirst.getText().toString()))&&(TextUtils.isEmpty(tvToPortT.getText().toString()))){
                            tvToPortS.setText(toPortSecondEntity.getPortName());
                        }else {
                            if((tvSelectFromPort.getText().toString().equals(toPortSecondEntity.getPortName()))||tvToPortFirst.getText().toString().equals(toPortSecondEntity.getPortName())||(tvToPortT.getText().toString().equals(toPortSecondEntity.getPortName()))){
                                tvToPortS.setText("");
                                toPortSecondEntity = null;
                                showPortDialog();
                            }else {
                                tvToPortS.setText(toPortSecondEntity.getPortName());
                            }
                        }
                        break;
                    case PORT_TO_T:
                        toPortThirdEntity = portEntity;
                        if((TextUtils.isEmpty(tvSelectFromPort.getText().toString()))&&(TextUtils.isEmpty(tvToPortFirst.getText().toString()))&&(TextUtils.isEmpty(tvToPortS.getText().toString()))){
                            tvToPortT.setText(toPortThirdEntity.getPortName());
                        }else {
                            if((tvSelectFromPort.getText().toString().equals(toPortThirdEntity.getPortName()))||(tvToPortFirst.getText().toString().equals(toPortThirdEntity.getPortName()))||(tvToPortS.getText().toString().equals(toPortThirdEntity.getPortName()))){
                                tvToPortT.setText("");
                                toPortThirdEntity = null;
                                showPortDialog();
                            }else {
                                tvToPortT.setText(toPortThirdEntity.getPortName());
                            }
                        }
                        break;
                }
            }
        });
        dialog.setData(portEntityList).show(getSupportFragmentManager(), "");
    }

    /**
     * Notice shown after a rejected port pick. Its single button closes it, and touching outside
     * does not.
     */
    private void showPortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage("港口选择不能一致");
        builder.setPositiveButton(R.string.bottom_dialog_confirm, null);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Clears the form's text, picks and dictionary selections, hides the target pickers and returns to
     * public mode unless pushing to a single ship.
     */
    private void reset() {
        //发布货盘
        tvSelectCargoName.setText("");
        // Only texts are cleared in this block; the matching entity fields are nulled further
        // down.
        tvLoadDateStart.setText("");
        tvLoadDateEnd.setText("");
        etTotal.setText("");
        etTotalRange.setText("");
        etLoss.setText("");
        tvSelectFromPort.setText("");
        tvToPortFirst.setText("");
        etToPortTotal.setText("");
        tvToPortS.setText("");
        etToPortS.setText("");
        tvToPortT.setText("");
        etToPortT.setText("");
        etFare.setText("");
        tvCargoMessage.setText("");
        etDensity.setText("");
        tvPaymentType.setText("");
        etPortFee.setText("");
        etDemurrageFee.setText("");
        etTwoPortHour.setText("");
        tvShipmentDate.setText("");
        etShipmentDateRangeDay.setText("");
        tvFromPortMeasureType.setText("");
        tvFromSamplingModel.setText("");
        tvToPortMeasureType.setText("");
        tvToSamplingModel.setText("");
        if (paymentTypeEntity != null) {
            paymentTypeEntity.setItemValue("");
        }
        //船舶
        ivPushShipCompany.setVisibility(View.INVISIBLE);
        // Hides the selection counts and drops the picked targets by replacing both lists with new
        // empty ones. The picker pages are then reopened with nothing selected.
        shipOwnerCount.setVisibility(View.INVISIBLE);
        ivPublishPanelShips.setVisibility(View.INVISIBLE);
        shipCount.setVisibility(View.INVISIBLE);
        shipEntityList = new ArrayList<>();
        shipOwnerEntityList = new ArrayList<>();
        tvInvoiceType.setText("");
        tvInvoiceFee.setText("");
        if (invoiceFeeEntity != null) {
            invoiceFeeEntity.setItemValue("");
        }
        if (invoiceTypeEntity != null) {
            invoiceTypeEntity.setItemValue("");
        }
        tvPortFeePayBy.setText("");
        etPortFee.setText("");
        if (portFeePayByEntity != null) {
            portFeePayByEntity.setItemValue("");
        }
        etDemurrageFee.setText("");
        tvDemurrageFeePayBy.setText("");
        if (demurrageTypeEntity != null) {
            demurrageTypeEntity.setItemValue("");
        }
        tvShipOilPollutionPayBy.setText("");
        if (shipOilPollutionPayByEntity != null) {
            shipOilPollutionPayByEntity.setItemValue("");
        }
        if (invoiceTypeEntity != null) {
            invoiceTypeEntity.setItemValue("");
        }
        if (invoiceFeeEntity != null) {
            invoiceFeeEntity.setItemValue("");
        }
        // The lists are emptied in place rather than nulled, so publishPanel still sends each one,
        // joined as an empty string.
        if (fromPortMeasureTypeDictEntity != null) {
            fromPortMeasureTypeDictEntity.clear();
        }
        if (toPortMeasureTypeDictEntity != null) {
            toPortMeasureTypeDictEntity.clear();
        }
        if (fromPortSamplingTypeDictEntity != null) {
            fromPortSamplingTypeDictEntity.clear();
        }
        if (toPortSamplingTypeDictEntity != null) {
            toPortSamplingTypeDictEntity.clear();
        }
        // The picks checkParams tests go with their texts.
        goodsCategoryEntity = null;
        // Nulling these makes checkParams report the category, ports and loading window as missing
        // again, matching the cleared texts.
        startPortEntity = toPortFirstEntity = toPortSecondEntity = toPortThirdEntity = null;
        loadDate = loadDateStart = loadDateEnd = null;
        // Both target pickers are hidden in either mode. In publish mode, the switch and label
        // below are set back to public.
        llPublishPanelShip.setVisibility(View.GONE);
        llPublishPanelShipowner.setVisibility(View.GONE);
        linearPublishpanelPush.setVisibility(View.VISIBLE);
        // In push mode publicType stays private, and the switch area stays hidden.
        if (TextUtils.isEmpty(pushShipId)) {
            tvSwitchSelected.setText("公开");
            publicType = PUBLIC_TYPE;
            switchButton.setChecked(true);
        }
    }

    /**
     * Validates with checkParams, copies the form into a basic and a detail request entity, then
     * checks that each paired field is either filled on both sides or empty on both before
     * sending. Optional text fields are set only when non-empty, so blank inputs are simply left
     * unset on the entities.
     */
    private void publishPanel() {
        if (checkParams()) {
            // goodsCategoryEntity, startPortEntity and toPortFirstEntity are non-null inside this
            // branch, because checkParams returns false when any of them is missing.
            MaterialBasicInfoReqEntity reqBasicEntity = new MaterialBasicInfoReqEntity();
            MaterialDetailInfoReqEntity reqDetailEntity = new MaterialDetailInfoReqEntity();
            //发布货盘
            reqBasicEntity.setMaterialCategoryId("" + goodsCategoryEntity.getId());
            if (!TextUtils.isEmpty(etTotal.getText().toString())) {
                reqBasicEntity.setTotal(etTotal.getText().toString());
            }
            if (!TextUtils.isEmpty(etTotalRange.getText().toString())) {
                reqBasicEntity.setTotalRange(etTotalRange.getText().toString());
            }
            if (!TextUtils.isEmpty(etFare.getText().toString())) {
                reqBasicEntity.setPrice(etFare.getText().toString());
            }
            if (!TextUtils.isEmpty(etLoss.getText().toString())) {
                reqBasicEntity.setLoss(etLoss.getText().toString());
            }
            reqBasicEntity.setFromPortId(startPortEntity.getId());
            reqBasicEntity.setToPortIdF(toPortFirstEntity.getId());
            reqBasicEntity.setToPortTotalF(etToPortTotal.getText().toString());
            // A second or third unloading port is sent only when its row is visible and a port was
            // picked. A quantity typed without a port has already been stopped by checkParams.
            if ((toPortSLayout.getVisibility() == View.VISIBLE) && (toPortSecondEntity != null)) {
                reqBasicEntity.setToPortIdS(toPortSecondEntity.getId());
                reqBasicEntity.setToPortTotalS(etToPortS.getText().toString());
            }
            if ((toPortTLayout.getVisibility() == View.VISIBLE) && (toPortThirdEntity != null)) {
                reqBasicEntity.setToPortIdT(toPortThirdEntity.getId());
                reqBasicEntity.setToPortTotalT(etToPortT.getText().toString());
            }
            if (invoiceTypeEntity != null) {
                reqBasicEntity.setInvoiceType(invoiceTypeEntity.getItemValue());
            }
            if (invoiceFeeEntity != null) {
                reqBasicEntity.setInvoiceFee(invoiceFeeEntity.getItemValue());
            }
            // Both loading dates are present here, since checkParams requires them.
            reqBasicEntity.setLoadDateStart(loadDateStart);
            reqBasicEntity.setLoadDateEnd(loadDateEnd);
            if (tvCargoMessage.getText().toString() != null) {
                reqBasicEntity.setComments(tvCargoMessage.getText().toString());
            }
            // Maps the screen's two modes onto the server's public-type values; push mode always
            // arrives here as private.
            if (publicType == PRIVATE_TYPE) {
                reqBasicEntity.setPublicType(CommonConstants.PanelPublicType.非公开.getValue());
            } else if (publicType == PUBLIC_TYPE) {
                reqBasicEntity.setPublicType(CommonConstants.PanelPublicType.公开.getValue());
            }
            if (!TextUtils.isEmpty(etDensity.getText().toString())) {
                reqDetailEntity.setDensity(etDensity.getText().toString());
            }
            if (paymentTypeEntity != null) {
                reqDetailEntity.setPaymentType(paymentTypeEntity.getItemValue());
            }
            if (!TextUtils.isEmpty(loadDate)) {
                reqDetailEntity.setShipmentDate(loadDate);
            }
            if (!TextUtils.isEmpty(etShipmentDateRangeDay.getText().toString())) {
                reqDetailEntity.setShipmentDateRangeDay(etShipmentDateRangeDay.getText().toString());
            }
            if (!TextUtils.isEmpty(etDemurrageFee.getText().toString())) {
                reqDetailEntity.setDemurrageFee(etDemurrageFee.getText().toString());
            }
            if (demurrageTypeEntity != null) {
                reqDetailEntity.setDemurrageType(demurrageTypeEntity.getItemValue());
            }
            //更多
            if (portFeePayByEntity != null) {
                reqDetailEntity.setPortFeePayBy(portFeePayByEntity.getItemValue());
            }
            if (!TextUtils.isEmpty(etPortFee.getText().toString())) {
                reqDetailEntity.setPortFee(etPortFee.getText().toString());
            }
            if (shipOilPollutionPayByEntity != null) {
                reqDetailEntity.setShipOilPollutionPayBy(shipOilPollutionPayByEntity.getItemValue());
            }
            if (!TextUtils.isEmpty(etTwoPortHour.getText().toString())) {
                reqDetailEntity.setTwoPortHour(etTwoPortHour.getText().toString());
            }
            // Each list is null until its result page first returns. After that, even an emptied
            // list is sent, as an empty string from processDictList.
            if (fromPortMeasureTypeDictEntity != null) {
                reqDetailEntity.setFromPortMeasureType(processDictList(fromPortMeasureTypeDictEntity));
            }
            if (fromPortSamplingTypeDictEntity != null) {
                reqDetailEntity.setFromSamplingModel(processDictList(fromPortSamplingTypeDictEntity));
            }
            if (toPortMeasureTypeDictEntity != null) {
                reqDetailEntity.setToPortMeasureType(processDictList(toPortMeasureTypeDictEntity));
            }
            if (toPortSamplingTypeDictEntity != null) {
                reqDetailEntity.setToSamplingModel(processDictList(toPortSamplingTypeDictEntity));
            }

            //成对的字段须同时为空或同时填写，才可以提交。
            if (!TextUtils.isEmpty(reqBasicEntity.getInvoiceFee()) && TextUtils.isEmpty(reqBasicEntity.getInvoiceType())) {
                ToastUtils.showToast(mContext, "请填写完整发票类型");
            } else if (TextUtils.isEmpty(reqBasicEntity.getInvoiceFee()) && !TextUtils.isEmpty(reqBasicEntity.getInvoiceType())) {
                ToastUtils.showToast(mContext, "请填写完整发票类型");
            } else if (!TextUtils.isEmpty(reqDetailEntity.getDemurrageFee()) && TextUtils.isEmpty(reqDetailEntity.getDemurrageType())) {
                ToastUtils.showToast(mContext, "请填写完整滞期费");
            } else if (TextUtils.isEmpty(reqDetailEntity.getDemurrageFee()) && !TextUtils.isEmpty(reqDetailEntity.getDemurrageType())) {
                ToastUtils.showToast(mContext, "请填写完整滞期费");
            } else if (!TextUtils.isEmpty(reqDetailEntity.getPortFee()) && TextUtils.isEmpty(reqDetailEntity.getPortFeePayBy())) {
                ToastUtils.showToast(mContext, "请填写完整港建费");
            } else if (TextUtils.isEmpty(reqDetailEntity.getPortFee()) && !TextUtils.isEmpty(reqDetailEntity.getPortFeePayBy())) {
                ToastUtils.showToast(mContext, "请填写完整港建费");
            } else if (!TextUtils.isEmpty(loadDate) && TextUtils.isEmpty(etShipmentDateRangeDay.getText().toString())) {
                ToastUtils.showToast(mContext, "请填写完整装货时间");
            } else if (TextUtils.isEmpty(loadDate) && !TextUtils.isEmpty(etShipmentDateRangeDay.getText().toString())) {
                ToastUtils.showToast(mContext, "请填写完整装货时间");
            } else if (publicType == PRIVATE_TYPE && getSelectShipIdList().isEmpty() && getSelectShipOwnerIdList().isEmpty()) {
                DialogManager.getInstance(this).showCommonDialog("提示", "定向推送货盘，请选择船东或船舶，否则船东无法看到货盘信息。也可以公开货盘，扩大选船范围。", "", "确定", new DialogManager.DialogBtnClick() {
                    @Override
                    public void btn_rightClick() {

                    }

                    @Override
                    public void btn_leftClick() {

                    }
                });
            } else {
                // Only reached when every pair matches and private mode has at least one target.
                requestPushPanel(reqBasicEntity, reqDetailEntity);
            }
        }

    }

    /**
     * Sends both entities together with the target id lists, which are computed again from the
     * current state. A progress dialog covers the request. On success the panel home page opens
     * with PanelHomeActivity.PANEL_NOT_NEGOTIATE and this screen finishes.
     */
    private void requestPushPanel(MaterialBasicInfoReqEntity reqBasicEntity, MaterialDetailInfoReqEntity reqDetailEntity) {
        showProgressDialog();
        RequestManager.publishPanel(reqBasicEntity, reqDetailEntity, getSelectShipOwnerIdList(), getSelectShipIdList(), new HttpRequestCallBack<PublishPanelRspEntity>() {
            @Override
            public void onSuccess(PublishPanelRspEntity publishPanelRspEntity) {
                dismissProgressDialog();
                PageManager.openPanelHomePage(mContext, PanelHomeActivity.PANEL_NOT_NEGOTIATE);
                finish();
            }

            // On error only the progress dialog is closed, so the form stays as filled for another
            // attempt.
            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Checks the required fields in form order and stops at the first gap, showing
     * showNoticeDialog with that field's label and returning false. It returns true only after
     * every check passes. An empty tolerance reports the same label as an empty total.
     */
    private boolean checkParams() {
        boolean valid=false;
        if (goodsCategoryEntity == null) {
            showNoticeDialog("货品");
        } else if (TextUtils.isEmpty(etTotal.getText().toString())) {
            showNoticeDialog("承运货量");
        } else if (TextUtils.isEmpty(etTotalRange.getText().toString())) {
            showNoticeDialog("承运货量");
        }  else if (TextUtils.isEmpty(etLoss.getText().toString())) {
            showNoticeDialog("合理损耗");
        }  else if (startPortEntity == null) {
            showNoticeDialog("装货港");
        } else if (toPortFirstEntity == null) {
            showNoticeDialog("第一卸货港");
        } else if (TextUtils.isEmpty(etToPortTotal.getText().toString())) {
            showNoticeDialog("第一卸货量");
        } else {
            // Hidden rows are skipped entirely. In a visible row, port and quantity must be both
            // set or both empty, so a visible row left blank passes.
            if (toPortSLayout.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(tvToPortS.getText().toString()) && TextUtils.isEmpty(etToPortS.getText().toString())) {
                    showNoticeDialog("第二卸货港");
                    return valid;
                }
                if (TextUtils.isEmpty(tvToPortS.getText().toString()) && !TextUtils.isEmpty(etToPortS.getText().toString())) {
                    showNoticeDialog("第二卸货量");
                    return valid;
                }
            }
            if (toPortTLayout.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(tvToPortT.getText().toString()) && TextUtils.isEmpty(etToPortT.getText().toString())) {
                    showNoticeDialog("第三卸货港");
                    return valid;
                }
                if (TextUtils.isEmpty(tvToPortT.getText().toString()) && !TextUtils.isEmpty(etToPortT.getText().toString())) {
                    showNoticeDialog("第三卸货量");
                    return valid;
                }
            }
            // The loading window is checked last, using the stored strings rather than the text
            // views.
            if (TextUtils.isEmpty(loadDateStart)) {
                showNoticeDialog("受载期");
            } else if (TextUtils.isEmpty(loadDateEnd)) {
                showNoticeDialog("受载期");
            } else {
                valid=true;
            }
        }
        return valid;
    }

    /**
     * Joins the item values with commas and trims the trailing comma. For example, values 1 and 3
     * give "1,3", and an empty list gives "".
     */
    private String processDictList(List<DictListRspEntity.DictEntity> dictEntityList) {
        if (dictEntityList == null) {
            return "";
        } else {
            StringBuffer sb = new StringBuffer();
            for (DictListRspEntity.DictEntity entity : dictEntityList) {
                sb.append(entity.getItemValue());
                sb.append((","));
            }
            if (sb.toString().endsWith(",")) {
                sb = sb.delete(sb.length() - 1, sb.length());
            }
            return sb.toString();
        }
    }

    /**
     * Asks the user to complete the named field before publishing again; wait is the label shown
     * inside the brackets.
     */
    private void showNoticeDialog(String wait) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("发布确认");
        builder.setMessage("请补充完整【" + wait + "】信息后,再次发布");
        builder.setPositiveButton(R.string.bottom_dialog_confirm, null);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Success dialog with two choices: go back to the panel list, which finishes this screen, or
     * keep publishing, which clears the form through reset.
     */
    private void showSubmitSuccessDialog() {
        new AlertDialog.Builder(this)
                .setTitle("发布成功")
                .setMessage("您的货盘信息已发送成功")
                .setPositiveButton("返回货盘列表", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                        PageManager.openPanelListPage(mContext);
                    }
                })
                .setNegativeButton("继续发布", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        reset();
                    }
                })
                .show()
                .setCanceledOnTouchOutside(false);
    }

    /**
     * Fetches the category tree. A non-null response replaces goodsCategoryEntityList, and a
     * non-empty list is also saved to the cache for later fallbacks. Errors are ignored, which
     * leaves the dialog to load from the cache.
     */
    private void initGoodsCategoryList() {
        RequestManager.getGoodsCategoryList(new HttpRequestCallBack<GoodsCategoryListRspEntity>() {
            @Override
            public void onSuccess(GoodsCategoryListRspEntity baseEntity) {
                if (baseEntity != null) {
                    goodsCategoryEntityList = baseEntity.getGoodsCategoryList();
                    if (goodsCategoryEntityList != null && !goodsCategoryEntityList.isEmpty()) {
                        DataCacheUtils.saveListCache(mContext, goodsCategoryEntityList);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Fetches the port tree and saves a non-empty result only to the cache. showSelectPortDialog
     * picks it up from there when its own list is still null.
     */
    private void initPortList() {
        RequestManager.getPortList(new HttpRequestCallBack<PortListRspEntity>() {
            @Override
            public void onSuccess(PortListRspEntity baseEntity) {
                if (baseEntity != null) {
                    // This is a local variable, separate from the portEntityList field, so the
                    // field is filled only by the dialog's cache load.
                    List<PortEntity> portEntityList = baseEntity.getPortListEntity();
                    if (portEntityList != null && !portEntityList.isEmpty()) {
                        DataCacheUtils.saveListCache(mContext, portEntityList);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Returns shipowner ids only in private mode. In public mode the list is empty, even if owners
     * were picked before the switch was turned back on.
     */
    private ArrayList<Long> getSelectShipOwnerIdList() {
        ArrayList<Long> idList = new ArrayList<>();
        if (publicType == PRIVATE_TYPE && shipOwnerEntityList != null && !shipOwnerEntityList.isEmpty()) {
            for (PushShipownerRspEntity.PushShipOwnerEntity entity : shipOwnerEntityList) {
                idList.add(entity.getItemId());
            }
        }
        return idList;
    }

    /**
     * Push mode comes first and returns just the single ship id from the intent, converted by
     * ShipUtils.string2Long with 0 passed as the default. Otherwise private mode returns the
     * picked ships' ids, and public mode returns an empty list.
     */
    private ArrayList<Long> getSelectShipIdList() {
        ArrayList<Long> idList = new ArrayList<>();
        if (!TextUtils.isEmpty(pushShipId)) {
            idList.add(ShipUtils.string2Long(pushShipId, 0));
        } else if (publicType == PRIVATE_TYPE && shipEntityList != null && !shipEntityList.isEmpty()) {
            for (PushShipRspEntity.PushShipEntity entity : shipEntityList) {
                idList.add(entity.getItemId());
            }
        }
        return idList;
    }

    /**
     * Reveals the next unloading-port row. At count 1 the second row is shown; at count 2 the
     * third is shown and the add button is hidden, so the count cannot pass 3. At 3 nothing
     * changes.
     */
    private synchronized void addExtraToPort() {
        switch (toPortCount) {
            case 1:
                toPortSLayout.setVisibility(View.VISIBLE);
                toPortCount++;
                break;
            case 2:
                toPortTLayout.setVisibility(View.VISIBLE);
                llAddNextToPort.setVisibility(View.GONE);
                toPortCount++;
                break;
        }
    }

    /**
     * Routes each result page's data by request code. Only RESULT_OK results are read, so a
     * cancelled page leaves the previous selection as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_SHIP_OWNER) {
                // The returned list replaces the old one entirely. A null or empty extra hides the
                // icon and count rather than showing zero.
                shipOwnerEntityList = (ArrayList<PushShipownerRspEntity.PushShipOwnerEntity>) data.getSerializableExtra("response_ship_owner");
                if (shipOwnerEntityList != null && shipOwnerEntityList.size() > 0) {
                    ivPushShipCompany.setVisibility(View.VISIBLE);
                    shipOwnerCount.setVisibility(View.VISIBLE);
                    shipOwnerCount.setText("已选择" + shipOwnerEntityList.size() + "个船东");
                } else {
                    ivPushShipCompany.setVisibility(View.INVISIBLE);
                    shipOwnerCount.setVisibility(View.INVISIBLE);
                }
            } else if (requestCode == REQUEST_CODE_SELECT_SHIP) {
                shipEntityList = (ArrayList<PushShipRspEntity.PushShipEntity>) data.getSerializableExtra("response_ship");
                if (shipEntityList != null && shipEntityList.size() > 0) {
                    ivPublishPanelShips.setVisibility(View.VISIBLE);
                    shipCount.setVisibility(View.VISIBLE);
                    shipCount.setText("已选择" + shipEntityList.size() + "条船舶");
                } else {
                    ivPublishPanelShips.setVisibility(View.INVISIBLE);
                    shipCount.setVisibility(View.INVISIBLE);
                }
            } else if (requestCode == REQUEST_CODE_CARGO_COMMENTS) {
                String cargoComments = data.getStringExtra("panel_comments");
                tvCargoMessage.setText(cargoComments);
            } else if (requestCode == REQUEST_CODE_TO_MEASURE_TYPE) {
                // An empty or missing list clears the text and restores the prompt hint. The field
                // keeps what came back: an empty list is later sent as "", while a null one is
                // left out of the request.
                toPortMeasureTypeDictEntity = (ArrayList<DictListRspEntity.DictEntity>) data.getSerializableExtra("response_to_item_value");
                if (toPortMeasureTypeDictEntity != null && !toPortMeasureTypeDictEntity.isEmpty()) {
                    tvToPortMeasureType.setVisibility(View.VISIBLE);
                    tvToPortMeasureType.setText(processNameDictList(toPortMeasureTypeDictEntity));
                } else {
                    tvToPortMeasureType.setText("");
                    tvToPortMeasureType.setHint("请选择卸货港计量方式");
                }
            } else if (requestCode == REQUEST_CODE_FROM_SAMPLING_MODEL) {
                fromPortSamplingTypeDictEntity = (ArrayList<DictListRspEntity.DictEntity>) data.getSerializableExtra("response_to_item_value");
                if (fromPortSamplingTypeDictEntity != null && !fromPortSamplingTypeDictEntity.isEmpty()) {
                    tvFromSamplingModel.setVisibility(View.VISIBLE);
                    tvFromSamplingModel.setText(processNameDictList(fromPortSamplingTypeDictEntity));
                } else {
                    tvFromSamplingModel.setText("");
                    tvFromSamplingModel.setHint("请选择装货港取样方式");
                }
            } else if (requestCode == REQUEST_CODE_FROM_MEASURE_TYPE) {
                fromPortMeasureTypeDictEntity = (ArrayList<DictListRspEntity.DictEntity>) data.getSerializableExtra("response_to_item_value");
                if (fromPortMeasureTypeDictEntity != null && !fromPortMeasureTypeDictEntity.isEmpty()) {
                    tvFromPortMeasureType.setVisibility(View.VISIBLE);
                    tvFromPortMeasureType.setText(processNameDictList(fromPortMeasureTypeDictEntity));
                } else {
                    tvFromPortMeasureType.setText("");
                    tvFromPortMeasureType.setHint("请选择装货港计量方式");
                }
            } else if (requestCode == REQUEST_CODE_TO_SAMPLING_MODEL) {
                toPortSamplingTypeDictEntity = (ArrayList<DictListRspEntity.DictEntity>) data.getSerializableExtra("response_to_item_value");
                if (toPortSamplingTypeDictEntity != null && !toPortSamplingTypeDictEntity.isEmpty()) {
                    tvToSamplingModel.setVisibility(View.VISIBLE);
                    tvToSamplingModel.setText(processNameDictList(toPortSamplingTypeDictEntity));
                } else {
                    tvToSamplingModel.setText("");
                    tvToSamplingModel.setHint("请选择卸货港取样方式");
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Display counterpart of processDictList. It joins item names instead of values, so names X
     * and Y become "X,Y".
     */
    private String processNameDictList(List<DictListRspEntity.DictEntity> dictEntityList) {
        if (dictEntityList == null) {
            return "";
        } else {
            StringBuffer sb = new StringBuffer();
            for (DictListRspEntity.DictEntity entity : dictEntityList) {
                sb.append(entity.getItemName());
                sb.append((","));
            }
            if (sb.toString().endsWith(",")) {
                sb = sb.delete(sb.length() - 1, sb.length());
            }
            return sb.toString();
        }
    }

    /**
     * Dispatches taps by view id to pickers, result pages and row edits. Result pages report back
     * through onActivityResult with the request code passed here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_cargo_name:
                showSelectGoodsCategoryDialog();
                break;
            case R.id.tv_load_date_start:
                showSelectLoadDateStart();
                break;
            case R.id.tv_load_date_end:
                showSelectLoadDateEnd();
                break;
            case R.id.ll_message:
                PageManager.openCargoCommentsPage(mContext, tvCargoMessage.getText().toString(), REQUEST_CODE_CARGO_COMMENTS);
                break;
            case R.id.tv_select_from_port:
                showSelectPortDialog(PORT_FROM);
                break;
            case R.id.tv_to_port_first:
                showSelectPortDialog(PORT_TO_F);
                break;
            case R.id.tv_to_port_s:
                showSelectPortDialog(PORT_TO_S);
                break;
            case R.id.tv_to_port_t:
                showSelectPortDialog(PORT_TO_T);
                break;
            // Flips the more section open or closed, with the arrow pointing up while it is open.
            case R.id.ll_more_button:
                if (isOpenMoreInfo) {
                    ivMoreIcon.setImageResource(R.mipmap.down_arrow);
                    llMoreLayout.setVisibility(View.GONE);
                } else {
                    ivMoreIcon.setImageResource(R.mipmap.up_arrow);
                    llMoreLayout.setVisibility(View.VISIBLE);
                }
                isOpenMoreInfo = !isOpenMoreInfo;
                break;
            // Each DictManager bottom list shows the picked key on its text view and stores the
            // picked entity. publishPanel sends that entity's item value.
            case R.id.tv_payment_type:
                DictManager.getInstance().showDictSelectDialog(mContext, DictManager.DictCode.PayMentType, "请选择付款方式", new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {
                    @Override
                    public void onItemClick(int pos, String key, DictListRspEntity.DictEntity value) {
                        dismissProgressDialog();
                        tvPaymentType.setText(key);
                        paymentTypeEntity = value;
                    }
                });
                break;
            case R.id.tv_invoice_type:
                DictManager.getInstance().showDictSelectDialog(mContext, DictManager.DictCode.InvoiceType, "请选择发票类型", new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {
                    @Override
                    public void onItemClick(int pos, String key, DictListRspEntity.DictEntity value) {
                        dismissProgressDialog();
                        tvInvoiceType.setText(key);
                        invoiceTypeEntity = value;
                    }
                });
                break;
            case R.id.tv_invoice_fee:
                DictManager.getInstance().showDictSelectDialog(mContext, DictManager.DictCode.InvoiceFee, "请选择税率", new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {
                    @Override
                    public void onItemClick(int pos, String key, DictListRspEntity.DictEntity value) {
                        dismissProgressDialog();
                        tvInvoiceFee.setText(key);
                        invoiceFeeEntity = value;
                    }
                });
                break;
            case R.id.tv_port_fee_pay_by:
                DictManager.getInstance().showDictSelectDialog(mContext, DictManager.DictCode.PortFeePayBy, "请选择港建费支付方", new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {
                    @Override
                    public void onItemClick(int pos, String key, DictListRspEntity.DictEntity value) {
                        dismissProgressDialog();
                        tvPortFeePayBy.setText(key);
                        portFeePayByEntity = value;
                    }
                });
                break;
            case R.id.tv_demurrage_fee_pay_by:
                DictManager.getInstance().showDictSelectDialog(mContext, DictManager.DictCode.DemurrageType, "请选择滞期费单位", new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {
                    @Override
                    public void onItemClick(int pos, String key, DictListRspEntity.DictEntity value) {
                        dismissProgressDialog();
                        tvDemurrageFeePayBy.setText(key);
                        demurrageTypeEntity = value;
                    }
                });
                break;
            case R.id.tv_ship_oil_pollution_pay_by:
                DictManager.getInstance().showDictSelectDialog(mContext, DictManager.DictCode.OilDamageFund, "请选择油污损害基金支付方", new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {
                    @Override
                    public void onItemClick(int pos, String key, DictListRspEntity.DictEntity value) {
                        dismissProgressDialog();
                        tvShipOilPollutionPayBy.setText(key);
                        shipOilPollutionPayByEntity = value;
                    }
                });
                break;
            case R.id.tv_shipment_date:
                showSelecttvShipmentDate();
                break;
            // Each dict page gets the dict code, the current selection list (null before the first
            // pick), a title and the request code its result returns under.
            case R.id.tv_from_port_measure_type:
                PageManager.openDictSelectPage(mContext, DictManager.DictCode.MeasureType, fromPortMeasureTypeDictEntity, "装货港计量方式", REQUEST_CODE_FROM_MEASURE_TYPE);
                break;
            case R.id.tv_from_sampling_model:
                PageManager.openDictSelectPage(mContext, DictManager.DictCode.SamplingModel, fromPortSamplingTypeDictEntity, "装货港取样方式", REQUEST_CODE_FROM_SAMPLING_MODEL);
                break;
            case R.id.tv_to_port_measure_type:
                PageManager.openDictSelectPage(mContext, DictManager.DictCode.MeasureType, toPortMeasureTypeDictEntity, "卸货港计量方式", REQUEST_CODE_TO_MEASURE_TYPE);
                break;
            case R.id.tv_to_sampling_model:
                PageManager.openDictSelectPage(mContext, DictManager.DictCode.SamplingModel, toPortSamplingTypeDictEntity, "卸货港取样方式", REQUEST_CODE_TO_SAMPLING_MODEL);
                break;
            // Push mode shows a confirmation quoting the quantity first; publish mode validates
            // and sends directly.
            case R.id.btn_publish_panel_confirm:
                if (!TextUtils.isEmpty(pushShipId)) {
                    showMakeTrueDialog();
                } else {
                    publishPanel();
                }
                break;
            // The current target lists are passed to the picker pages, and their results replace
            // these lists in onActivityResult.
            case R.id.ll_publish_panel_shipowner:
                PageManager.openPushShipownerPage(mContext, REQUEST_CODE_SELECT_SHIP_OWNER, shipOwnerEntityList);
                break;
            case R.id.ll_publish_panel_ship:
                PageManager.openPushShipPage(mContext, shipEntityList, REQUEST_CODE_SELECT_SHIP);
                break;
            // Tapping add reveals at most one more row per tap, up to the third.
            case R.id.ll_add_next_to_port:
                addExtraToPort();
                break;
            // Deleting the second row while the third is shown moves the third row's port,
            // quantity and entity up, then hides the third layout, so the shown rows stay
            // contiguous. For example, rows B and C become a single second row showing C.
            // Otherwise the second row is cleared and hidden.
            case R.id.iv_to_port_s_delete:
                if (toPortTLayout.getVisibility() == View.VISIBLE) {
                    toPortTLayout.setVisibility(View.GONE);
                    etToPortS.setText(etToPortT.getText());
                    tvToPortS.setText(tvToPortT.getText());
                    toPortSecondEntity = toPortThirdEntity;
                    etToPortT.setText("");
                    tvToPortT.setText("");
                    toPortThirdEntity = null;
                } else {
                    toPortSLayout.setVisibility(View.GONE);
                    toPortSecondEntity = null;
                    etToPortS.setText("");
                    tvToPortS.setText("");
                }
                // Either way one row fewer is shown, so the add button is shown again.
                toPortCount--;
                llAddNextToPort.setVisibility(View.VISIBLE);
                break;
            // Deleting the third row clears its port, quantity and entity before hiding it, so
            // publishPanel and checkParams ignore it.
            case R.id.iv_to_port_t_delete:
                etToPortT.setText("");
                tvToPortT.setText("");
                toPortThirdEntity = null;
                toPortTLayout.setVisibility(View.GONE);
                toPortCount--;
                llAddNextToPort.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Confirmation for push mode that quotes the total tonnage with its ± tolerance percent; for
     * example, 5000 and 10 read as 5000 tons ± 10%. Only the confirm button goes on to
     * publishPanel, and its checks still apply.
     */
    private void showMakeTrueDialog() {
        new AlertDialog.Builder(mContext)
                .setTitle("货盘确认")
                .setMessage("您的货盘信息即将推送\n货盘总量：" + etTotal.getText().toString() + "吨 ± " + etTotalRange.getText().toString() + "%\n货盘有效期：72小时")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        publishPanel();
                    }
                })
                .show();
    }

    /**
     * Holds one port row's views. ButterKnife.bind fills them through the generated
     * PortViewHolder_ViewBinding for the given view.
     */
    static class PortViewHolder {
        @BindView(R.id.tv_port_key)
        TextView tvPortKey;
        @BindView(R.id.tv_to_port_extra)
        TextView tvToPortExtra;
        @BindView(R.id.et_to_port_total)
        EditText etToPortTotal;

        PortViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Parses partly typed numbers. Both "" and "." count as 0, and a trailing dot gets a 0
     * appended, so "12." reads as 12.0. Any other text that is not a number makes Double.valueOf
     * throw NumberFormatException.
     */
    private double str2double(String string) {
        return string.equals("")||string.equals(".")?0:Double.valueOf(string.endsWith(".") ? string + "0" : string);
    }
}
