/*
 * Shows one waybill's details and its task-log list, and lets the user act on the waybill. Every
 * onResume, pull-to-refresh, filter change or completed action calls refresh, which loads the
 * detail. The detail's success handler stores the bean and its line form, replaces waybillId with
 * the server's id, and then chains requestTaskLogList. That log request builds its query from the
 * current text of the two filter labels and from portIdMap, which is filled only when the port
 * spinner is opened. Status and isApplyAction from the response decide which buttons show and
 * whether a confirm dialog pops up. Owner actions and dialog answers go through completeWaybill,
 * which reloads on success.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonbusiness.manager.ShareManager;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.smartchart.ShipLoactionEntity;
import com.galtedex.ship_cargo.entity.task.TaskLogListEntity;
import com.galtedex.ship_cargo.entity.waybill.ShareWaybillRspEntity;
import com.galtedex.ship_cargo.entity.waybill.WaybillDetailBean;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.PopWindowManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.task.adapter.TaskNoteAdapter;
import com.galtedex.ship_cargo.ui.widget.NoScrollListView;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.ui.widget.spinerPWAbout.AbstractSpinerAdapter;
import com.galtedex.ship_cargo.util.ShipUtils;
import com.galtedex.ship_cargo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单详情
 */
public class WaybillDetailsActivity extends BaseActivity {
    /**
     * Intent extra keys. WAYBILL_ID is read as a long and WAYBILL_CHAT_GROUP_ID as a string; both
     * are passed to the detail request.
     */
    public static final String WAYBILL_ID = "waybill_id";
    public static final String WAYBILL_CHAT_GROUP_ID = "chat_group_id";
    public static final String WAYBILL_INFO = "waybill_info";
    /**
     * handleType codes sent by completeWaybill. CANCEL_WAYBILL and COMPLETE_WAYBILL come from the
     * owner's title-bar menu. CONFIRM_WAYBILL and CANCEL_REQUEST_WAYBILL answer a request already
     * pending from the ship owner.
     */
    public static final int CANCEL_WAYBILL = 0;
    public static final int COMPLETE_WAYBILL = 1;
    public static final int CONFIRM_WAYBILL = 2;
    public static final int CANCEL_REQUEST_WAYBILL = 3;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_waybill_detail_ship_name)
    TextView tvWaybillDetailShipName;
    @BindView(R.id.rb_waybill_detail_grade)
    RatingBar rbWaybillDetailGrade;
    @BindView(R.id.tv_waybill_detail_create_time)
    TextView tvWaybillDetailCreateTime;
    @BindView(R.id.tv_waybill_detail_port)
    TextView tvWaybillDetailPort;
    @BindView(R.id.tv_waybill_detail_more)
    TextView tvWaybillDetailMore;
    @BindView(R.id.tv_waybill_detail_map)
    TextView tvWaybillDetailMap;
    @BindView(R.id.tv_waybill_detail_number)
    TextView tvWaybillDetailNumber;
    @BindView(R.id.tv_waybill_detail_goods)
    TextView tvWaybillDetailGoods;
    @BindView(R.id.tv_waybill_detail_load_date)
    TextView tvWaybillDetailLoadDate;
    @BindView(R.id.tv_waybill_detail_loss)
    TextView tvWaybillDetailLoss;
    @BindView(R.id.btn_waybill_detail_chat)
    TextView btnWaybillDetailChat;
    @BindView(R.id.btn_waybill_detail_allocate_task)
    TextView btnWaybillDetailAllocateTask;
    @BindView(R.id.btn_waybill_detail_do_task)
    RelativeLayout btnWaybillDetailDoTask;
    @BindView(R.id.recyclerV)
    NoScrollListView mRecyclerView;
    @BindView(R.id.tv_waybill_detail_status)
    TextView tvWaybillDetailStatus;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    @BindView(R.id.mypageloading)
    ShipEmptyView mypageloading;
    @BindView(R.id.tv_waybill_detail_no_data)
    TextView tvWaybillDetailNoData;
    /**
     * The text of this label is the selected log-type filter. requestTaskLogList matches it
     * literally against four labels, so the spinner items and the switch there must use the same
     * strings.
     */
    @BindView(R.id.f_t_wancheng)
    TextView fTWancheng;
    /**
     * The trimmed text of this label is the key looked up in portIdMap to get the port filter.
     */
    @BindView(R.id.f_t_zhuang)
    TextView fTZhuang;
    @BindView(R.id.tab_lan1)
    View tabLan1;

    @BindView(R.id.f_ll_wancheng)
    LinearLayout fLlWancheng;

    @BindView(R.id.f_ll_zhuang)
    LinearLayout fLlZhuang;
    TaskNoteAdapter adapter;
    /**
     * Starts empty and is given to the adapter. Later loads hand a fresh list to adapter.setData
     * rather than filling this one.
     */
    List<TaskLogListEntity.TaskLogInfo> taskLogInfoList = new ArrayList<>();
    private ShipEmptyView emptyView;
    private long waybillId;
    /**
     * Stays null until the first successful detail load. The chat, do-task and map clicks and the
     * share success handler all read it.
     */
    private WaybillDetailBean waybillDetailEntity;
    private String chat_group_id;
    /**
     * Set together with waybillDetailEntity. It supplies the line id for the log request and the
     * port names and ids for the port spinner.
     */
    WaybillDetailBean.WaybillLineFormBean waybillLineForm;
    /**
     * Maps a port spinner label to its port id. It is filled only inside the port spinner click.
     * Before that, lookups return null and null is passed as the port filter.
     */
    private ArrayMap<String, String> portIdMap = new ArrayMap<>();
    /**
     * Copied from the response: 0 shows no dialog, 1 asks to confirm a cancel, 2 asks to confirm a
     * close.
     */
    private int isApplyAction = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_details;
    }

    @Override
    protected void initView() {
        // Binding must happen first, because every later line here and in initData uses the
        // injected views.
        ButterKnife.bind(this);
        mytitlebar.setTitle("运单详情");
        // The share text and the menu icon start hidden and are shown only after a detail load
        // succeeds, so neither action runs before the bean exists.
        mytitlebar.setActionText(R.string.share);
        mytitlebar.setActionImgVisibility(false);
        mytitlebar.setActionTextVisibility(false);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WaybillDetailsActivity.this.onBackPressed();
            }
        });
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareUrl();
            }
        });
        mytitlebar.setOnActionImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu's first item asks to cancel and the second asks to close; the third
                // does nothing. Only a confirmed right-hand button sends a request.
                PopWindowManager.getInstance(mContext).showWaybillPopWindow(shiplistRefreshLayout, new PopWindowManager.ChatPopOnClickListener() {
                    @Override
                    public void onTv1Click() {
                        DialogManager.getInstance(mContext).showCommonDialog("", "是否确定取消运单", "暂不取消", "确定取消", new DialogManager.DialogBtnClick() {
                            @Override
                            public void btn_rightClick() {
                                // Uses the waybillId field, which after a load holds the id parsed
                                // from the server response rather than the intent value.
                                completeWaybill(waybillId, CANCEL_WAYBILL);
                            }

                            @Override
                            public void btn_leftClick() {

                            }
                        });
                    }

                    @Override
                    public void onTv2Click() {
                        DialogManager.getInstance(mContext).showCommonDialog("", "是否确定关闭运单", "暂不关闭", "确定关闭", new DialogManager.DialogBtnClick() {
                            @Override
                            public void btn_rightClick() {
                                completeWaybill(waybillId, COMPLETE_WAYBILL);
                            }

                            @Override
                            public void btn_leftClick() {

                            }
                        });
                    }

                    @Override
                    public void onTv3Click() {

                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is absent.
        waybillId = getIntent().getLongExtra(WAYBILL_ID, 0);
        chat_group_id = StringUtils.getInfostr(getIntent().getStringExtra(WAYBILL_CHAT_GROUP_ID));
        // The page-level loader's reload reruns the full detail load, unlike emptyView below,
        // which only reruns the log request.
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                getWaybillDetail();
            }
        });
        // Only pull-to-refresh is enabled, because the log list is not paged. onLoadmore is left
        // empty for that reason.
        shiplistRefreshLayout.setEnableLoadmore(false);
        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableAutoLoadmore(false);
        shiplistRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // A separate empty view for the log list. Its reload calls requestTaskLogList directly,
        // reusing the already loaded detail.
        emptyView = new ShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                requestTaskLogList();
            }
        });
        // The adapter's doRefresh callback reloads the whole detail, not just the list.
        adapter = new TaskNoteAdapter(mContext, taskLogInfoList, new TaskNoteAdapter.onCallback() {
            @Override
            public void doRefresh() {

                refresh();
            }
        }, 0);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyView);
    }

    /**
     * initData sends no request, so this is also the first load. Returning from any page opened
     * here reloads the detail and logs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Only the detail is requested here. The log list follows from the detail's success handler,
     * so it always sees the current bean and line form.
     */
    private void refresh() {
        getWaybillDetail();

    }

    private void getWaybillDetail() {

        // Shows the full-page loading state for the duration of the request.
        if (null != mypageloading) {
            mypageloading.onLoading();
        }
        RequestManager.getWaybillDetail(waybillId, chat_group_id, new HttpRequestCallBack<WaybillDetailBean>() {
            @Override
            public void onSuccess(WaybillDetailBean waybillEntity) {
                if (null != mContext) {
                    mypageloading.setVisibility(View.GONE);
                    // The action text and icon become visible here. The icon is then narrowed
                    // below to owners and to statuses other than 3 and 4.
                    mytitlebar.setActionTextVisibility(true);
                    mytitlebar.setActionImgVisibility(true);
                    //运单信息
                    waybillDetailEntity = waybillEntity;
                    waybillLineForm = waybillEntity.getWaybillLineForm();
                    // Replaces the intent id with the server's. If the id fails to parse, the
                    // default 0 is used.
                    waybillId = ShipUtils.string2Long(waybillEntity.getId(), 0);
                    //运单动态信息
                    requestTaskLogList();
                    tvWaybillDetailShipName.setText(StringUtils.getInfostr(waybillEntity.getShipName()));
                    rbWaybillDetailGrade.setRating(waybillEntity.getShipLevel());
                    tvWaybillDetailCreateTime.setText(StringUtils.getInfostr(waybillEntity.getCreateTime()));
                    tvWaybillDetailPort.setText(StringUtils.getInfostr(waybillEntity.getLineName()));
                    tvWaybillDetailNumber.setText(StringUtils.getInfostr("运单编码：" + waybillEntity.getWaybillNo()));
                    // Builds category/quantity±range%. For example, category "Coal", total "5000"
                    // and range "5" give "Coal/5000±5%".
                    tvWaybillDetailGoods.setText(StringUtils.getInfostr(waybillEntity.getMaterialCategoryName())
                            + "/" + StringUtils.getInfostr(waybillEntity.getSignTotal())
                            + "±" + StringUtils.getInfostr(waybillEntity.getSignTotalRange())
                            + "%");
                    tvWaybillDetailLoadDate.setText(StringUtils.getInfostr(waybillEntity.getLoadDateStart()) + "至" +
                            StringUtils.getInfostr(waybillEntity.getLoadDateEnd()));
                    // The per-mille sign is appended only when loss is non-empty. "3" gives "3‰";
                    // an empty loss gives an empty label.
                    tvWaybillDetailLoss.setText(StringUtils.getInfostr(waybillEntity.getLoss()) + (TextUtils.isEmpty(waybillEntity.getLoss()) ? "" : "‰"));
                    //分配任务按钮显示与否
                    btnWaybillDetailAllocateTask.setVisibility(waybillEntity.isOwener() ? View.VISIBLE : View.GONE);
                    mytitlebar.setActionImgVisibility(waybillEntity.isOwener());
                    // Pending requests are offered only while the status is neither 3 (finished)
                    // nor 4 (canceled). Since onResume reloads, the dialog reappears on every
                    // successful load while isApplyAction stays 1 or 2.
                    if (waybillEntity.getStatus() != 3 && waybillEntity.getStatus() != 4) {
                        isApplyAction = waybillEntity.getIsApplyAction();
                        switch (isApplyAction) {
                            case 0://不显示对话框
                                break;
                            case 1://显示取消运单对话框
                                // Both request cases send CONFIRM_WAYBILL on the right button and
                                // CANCEL_REQUEST_WAYBILL on the left. The code sent does not say
                                // which kind of request is being answered.
                                DialogManager.getInstance(mContext).showCommonDialog("", "船东已点击取消运单，请确认是否取消？", "暂不取消", "确定取消", new DialogManager.DialogBtnClick() {
                                    @Override
                                    public void btn_rightClick() {
                                        completeWaybill(waybillId, CONFIRM_WAYBILL);
                                    }

                                    @Override
                                    public void btn_leftClick() {
                                        completeWaybill(waybillId, CANCEL_REQUEST_WAYBILL);
                                    }
                                });
                                break;
                            case 2://显示关闭运单对话框
                                DialogManager.getInstance(mContext).showCommonDialog("", "船东已点击关单，请确定是否关闭运单？", "暂不关闭", "确定关闭", new DialogManager.DialogBtnClick() {
                                    @Override
                                    public void btn_rightClick() {
                                        completeWaybill(waybillId, CONFIRM_WAYBILL);
                                    }

                                    @Override
                                    public void btn_leftClick() {
                                        completeWaybill(waybillId, CANCEL_REQUEST_WAYBILL);
                                    }
                                });
                                break;
                        }
                    }
                    // Only statuses 0 to 4 set the label; any other value leaves the previous
                    // text. Statuses 3 and 4 also hide the menu and both task buttons and change
                    // the no-data text.
                    switch (waybillEntity.getStatus()) {
                        case 0://未分配
                            tvWaybillDetailStatus.setText(R.string.waybill_status_unallocated);
                            break;
                        case 1://分配中
                            tvWaybillDetailStatus.setText(R.string.waybill_status_allocating);
                            break;
                        case 2://执行中
                            tvWaybillDetailStatus.setText(R.string.waybill_status_executing);
                            break;
                        case 3://已完成
                            tvWaybillDetailStatus.setText(R.string.waybill_status_allocated);
                            mytitlebar.setActionImgVisibility(false);
                            btnWaybillDetailDoTask.setVisibility(View.GONE);
                            btnWaybillDetailAllocateTask.setVisibility(View.GONE);
                            tvWaybillDetailNoData.setText("暂无全程跟踪信息");
                            break;
                        case 4://已取消
                            tvWaybillDetailStatus.setText(R.string.waybill_status_canceled);
                            mytitlebar.setActionImgVisibility(false);
                            btnWaybillDetailDoTask.setVisibility(View.GONE);
                            btnWaybillDetailAllocateTask.setVisibility(View.GONE);
                            tvWaybillDetailNoData.setText("暂无全程跟踪信息");
                            break;
                    }
                }
            }

            // A failed detail load shows the error in the page loader and stops the pull gesture.
            // No log request is made in this case.
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (null != mContext && null != mypageloading) {
                    mypageloading.setErrorCode(errorCode, errorMsg);
                }
                if (null != mContext && null != shiplistRefreshLayout) {
                    shiplistRefreshLayout.finishRefresh();
                }
            }
        });
    }

    private void requestTaskLogList() {
        String logType = "";
        // Label to log-type code: "全部" gives "", "进度" gives "0", "日志" gives "1" and "异常" gives
        // "2". Any other text keeps "", the same as "全部".
        switch (fTWancheng.getText().toString()) {
            case "全部":
                logType = "";
                break;
            case "进度":
                logType = "0";
                break;
            case "日志":
                logType = "1";
                break;
            case "异常":
                logType = "2";
                break;
        }
        // "装/卸港" maps to "", meaning no port filter. A label not yet in the map yields null.
        String portId = portIdMap.get(fTZhuang.getText().toString().trim());
        String id = StringUtils.getInfostr(waybillDetailEntity.getId());
        String lineId = StringUtils.getInfostr(waybillLineForm.getLineId());
        // Puts the list's empty view into its loading state while the request is in flight.
        emptyView.onLoading();
        RequestManager.waybillPortLogList(id, lineId, portId, StringUtils.getInfostr(logType), new HttpRequestCallBack<TaskLogListEntity>() {
            @Override
            public void onSuccess(TaskLogListEntity taskLogListEntity) {
                // If the context or views are gone, it only shows the no-data text and returns
                // without touching the list.
                if (null == mContext || null == emptyView || null == mRecyclerView) {
                    tvWaybillDetailNoData.setVisibility(View.VISIBLE);
                    return;
                }
                // Ends the pull-to-refresh gesture that started the chain in onRefresh.
                shiplistRefreshLayout.finishRefresh();
                // The empty view is switched to no-data before the data arrives, so an empty
                // result shows that state.
                emptyView.onNoData();
                // This local shadows the field. A null list from the server becomes an empty one,
                // so setData never receives null.
                List<TaskLogListEntity.TaskLogInfo> taskLogInfoList = taskLogListEntity.getTaskLogInfoList();
                if (taskLogInfoList == null) {
                    taskLogInfoList = new ArrayList<>();
                }

                if (taskLogInfoList.size() == 0) {
                    tvWaybillDetailNoData.setVisibility(View.VISIBLE);
                } else {
                    tvWaybillDetailNoData.setVisibility(View.GONE);
                }
                adapter.setData(taskLogInfoList);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On error the no-data text is always shown. If the context still exists, the
                // error goes to the empty view, whose reload retries only this request.
                tvWaybillDetailNoData.setVisibility(View.VISIBLE);
                if (null == mContext) {
                    return;
                }
                shiplistRefreshLayout.finishRefresh();
                emptyView.setErrorCode(errorCode, errorMsg);
            }
        });

    }

    /**
     * One ButterKnife handler for all clicks. Chat, do-task and map read waybillDetailEntity, so
     * they expect a detail load to have finished.
     */
    @OnClick({R.id.btn_waybill_detail_allocate_task, R.id.btn_waybill_detail_chat, R.id.btn_waybill_detail_do_task, R.id.tv_waybill_detail_map, R.id.tv_waybill_detail_more, R.id.f_ll_wancheng, R.id.f_ll_zhuang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_waybill_detail_allocate_task://分配任务
                // The long id is turned into a string by concatenation; for example, 123 becomes
                // "123".
                PageManager.openAllocationTask(mContext, waybillId + "");
                break;
            case R.id.btn_waybill_detail_chat://聊天
                // Chat always opens as a group using the waybill's chat group id. If that id is
                // empty, it shows a toast and opens nothing.
                boolean isGroup = true;
                //  控制跳转到哪个页面
                String username = waybillDetailEntity.getChatGroupId();
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.showToast(mContext, "请联系任务帮成员邀请您进入");
                    return;
                }
                PageManager.openChatActivity(mContext, isGroup, username);
                break;
            case R.id.btn_waybill_detail_do_task://执行任务
                // Opens the task page only when the waybill is assigned to the current user;
                // otherwise it shows a toast.
                if (waybillDetailEntity.isAssignMe()) {
                    PageManager.openDoTaskPage(mContext, waybillId + "");
                } else {
                    ToastUtils.showToast(mContext, "暂未被分配任务");
                }
                break;
            case R.id.tv_waybill_detail_map://地图
                // The ship id is appended to "" to pass it as a String. The map opens only after
                // the location check in requestShipLocation.
                requestShipLocation(waybillDetailEntity.getShipId() + "");//需要船的shipId进行请求

                break;
            case R.id.tv_waybill_detail_more://查看更多
                PageManager.openWaybillInfoActivity(mContext, waybillId);
                break;
            case R.id.f_ll_wancheng:
                // The label turns blue while the popup is open, and onPopDismiss turns it back to
                // black.
                KeyboardUtils.hideKeyboard(mContext);
                fTWancheng.setTextColor(getResources().getColor(R.color.text_blue));
                final List<String> taskdatelist = new ArrayList<>();
                taskdatelist.add("全部");
                taskdatelist.add("进度");
                taskdatelist.add("日志");
                taskdatelist.add("异常");
                PopWindowManager.getInstance(mContext).showSpinerPopWindow(taskdatelist, tabLan1, fTWancheng.getText().toString(), new AbstractSpinerAdapter.IOnItemSelectListener() {

                    @Override
                    public void onItemClick(int pos) {
                        fTWancheng.setText("" + taskdatelist.get(pos));
                        // Choosing an item changes the label and then reloads the detail. The log
                        // request that follows reads the new label.
                        refresh();
                    }

                    @Override
                    public void onPopDismiss() {
                        fTWancheng.setTextColor(getResources().getColor(R.color.text_black));
                    }
                });

                break;
            case R.id.f_ll_zhuang:
                KeyboardUtils.hideKeyboard(mContext);
                fTZhuang.setTextColor(getResources().getColor(R.color.text_blue));

                // The option list and map entries are rebuilt on each open. Identical labels
                // overwrite their earlier map entry. For example, load port "A" with discharge
                // port "B" (total "100") and an empty second total gives "装/卸港", "A(装)", "B(卸一)".
                final List<String> sprButtonlist2 = new ArrayList<>();
                sprButtonlist2.add("装/卸港");
                portIdMap.put("装/卸港", "");
                if (null != waybillLineForm) {
                    sprButtonlist2.add(waybillLineForm.getFromPortName() + "(装)");
                    portIdMap.put(waybillLineForm.getFromPortName() + "(装)", waybillLineForm.getFromPortId());
                    if (!TextUtils.isEmpty(waybillLineForm.getToPortTotalF())
                            && StringUtils.String2float(waybillLineForm.getToPortTotalF()) > 0) {
                        sprButtonlist2.add(waybillLineForm.getToPortNameF() + "(卸一)");
                        portIdMap.put(waybillLineForm.getToPortNameF() + "(卸一)", waybillLineForm.getToPortIdF());
                    }
                    if (!TextUtils.isEmpty(waybillLineForm.getToPortTotalS())
                            && StringUtils.String2float(waybillLineForm.getToPortTotalS()) > 0) {
                        sprButtonlist2.add(waybillLineForm.getToPortNameS() + "(卸二)");
                        portIdMap.put(waybillLineForm.getToPortNameS() + "(卸二)", waybillLineForm.getToPortIdS());
                    }
                    if (!TextUtils.isEmpty(waybillLineForm.getToPortTotalT())
                            && StringUtils.String2float(waybillLineForm.getToPortTotalT()) > 0) {
                        sprButtonlist2.add(waybillLineForm.getToPortNameT() + "(卸三)");
                        portIdMap.put(waybillLineForm.getToPortNameT() + "(卸三)", waybillLineForm.getToPortIdT());
                    }
                }

                PopWindowManager.getInstance(mContext).showSpinerPopWindow(sprButtonlist2, tabLan1, fTZhuang.getText().toString(), new AbstractSpinerAdapter.IOnItemSelectListener() {

                    @Override
                    public void onItemClick(int pos) {
                        fTZhuang.setText("" + sprButtonlist2.get(pos));
                        refresh();
                    }

                    @Override
                    public void onPopDismiss() {
                        fTZhuang.setTextColor(getResources().getColor(R.color.text_black));
                    }
                });

                break;
        }
    }

    /**
     * 根据船的id，请求船舶位置
     */
    private void requestShipLocation(String shipId) {
        // Requests the location by ship id with an empty second argument. Errors are ignored
        // without any message.
        RequestManager.getShipLocation(shipId, "", new HttpRequestCallBack<ShipLoactionEntity>() {
            @Override
            public void onSuccess(ShipLoactionEntity shipLoactionEntity) {
                // A position where both coordinates parse to 0.0 counts as missing and shows a
                // toast. Otherwise the location page opens with only the ship id.
                if (com.galtedex.commonlib.util.StringUtils.String2double(shipLoactionEntity.getBdLatitude()) == 0.0 && com.galtedex.commonlib.util.StringUtils.String2double(shipLoactionEntity.getBdLongitude()) == 0.0) {
                    ToastUtils.showToast(mContext, "没有准确的位置信息");

                } else {
                    PageManager.openShipLocationPage(mContext, shipId, "");
                }
            }


            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * The id is empty when no detail has loaded yet. The share action is hidden until then anyway.
     */
    private void getShareUrl() {
        String id = "";
        if (null != waybillDetailEntity) {
            id = StringUtils.getInfostr(waybillDetailEntity.getId());
        }
        RequestManager.shareWaybill(id, new HttpRequestCallBack<ShareWaybillRspEntity>() {
            @Override
            public void onSuccess(ShareWaybillRspEntity shareWaybillRspEntity) {

                // Nothing is shared when the server returns no URL.
                if (!TextUtils.isEmpty(shareWaybillRspEntity.getUrl())) {
                    // The title prefers the share line name and falls back to the line name. It is
                    // cut to 12 characters plus "…", so a 15-character name keeps its first 12.
                    String title = waybillDetailEntity.getShareLineName();
                    if (TextUtils.isEmpty(title)) {
                        title = waybillDetailEntity.getLineName();
                    }
                    if (title.length() > 12) {
                        title = title.substring(0, 12) + "…";
                    }
                    ShareManager.getInstance().shareUrl((Activity) mContext, title, "货主找船、船东找货就用船运帮App，发货盘、查报价、看海图、跟踪船舶更方便喔！", shareWaybillRspEntity.getUrl(), R.mipmap.ic_launcher);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 处理运单（取消、关闭、确认或拒绝船东的申请）
     *
     * @param waybillId
     * @param handleType
     */
    private void completeWaybill(long waybillId, final int handleType) {
        // The callback is raw, so onSuccess gets a BaseEntity. The confirm case shows its rsp_msg.
        RequestManager.requestCompleteWaybill(waybillId, handleType, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // Every listed type reloads the detail on success. Cancel and close show fixed
                // toasts, confirm shows the server message, and refusing a request shows nothing.
                switch (handleType) {
                    case CANCEL_REQUEST_WAYBILL:
                        refresh();
                        break;
                    case CANCEL_WAYBILL:
                        ToastUtils.showToast(mContext, "取消成功");
                        refresh();
                        break;
                    case COMPLETE_WAYBILL:
                        ToastUtils.showToast(mContext, "关闭成功");
                        refresh();
                        break;
                    case CONFIRM_WAYBILL:
                        ToastUtils.showToast(mContext, baseEntity.getRsp_msg());
                        refresh();
                        break;
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Every error except code -1002 is shown as a toast; -1002 shows nothing.
                if (errorCode != -1002) {
                    ToastUtils.showToast(mContext, errorMsg);
                }
            }
        });
    }
}
