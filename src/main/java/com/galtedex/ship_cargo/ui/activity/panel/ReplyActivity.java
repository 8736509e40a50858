/*
 * Shows one cargo panel as a header card of basic info above a paged list of bid replies, all fed
 * by RequestManager.getPanelWithBid. initView inflates the header, binds its views through setView
 * and builds the adapter and empty view; initData wires pull-to-refresh and pull-up loading;
 * onResume calls refresh, so the list restarts at page 1 whenever the screen comes back. Each
 * successful response repaints the header (setViewInvisible, then setMaterialBasic) and either
 * replaces or appends list rows, with the shared pageNum tracking the next page to ask for. The
 * three bottom buttons either open a price dialog that forwards the typed freight price to a push
 * page, or confirm a cancel request.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.config.CommonConstants;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.currency.BidBasicInfoEntity;
import com.galtedex.ship_cargo.entity.currency.MaterialBasicInfoEntity;
import com.galtedex.ship_cargo.entity.panel.PanelBidInfoRspEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.panel.adapter.ReplyAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.TextViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ReplyActivity extends BaseActivity {
    /**
     * Intent key for a message-source string; only the exact value "系统消息" makes setViewInvisible
     * show status toasts.
     */
    public static final String REPLY_STR = "replyStr";
    /**
     * Intent key for the panel id sent with every request; a missing extra yields 0.
     */
    public static final String MATERIAL_ID = "materialId";
    /**
     * Fixed status code handed to both push pages along with the panel id and the typed price.
     */
    public static final int PUSHSTATUS = 20;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.srl_push_panel_details)
    ShipRefreshLayout srlPushPanelDetails;
    @BindView(R.id.lieanr_not_btn_panel)
    LinearLayout lieanrNotBtnPanel;
    @BindView(R.id.panel_details_cancel_btn)
    TextView panelDetailsCancelBtn;
    @BindView(R.id.panel_details_push_ship_btn)
    TextView panelDetailsPushShipBtn;
    @BindView(R.id.panel_details_push_shipowner_btn)
    TextView panelDetailsPushShipownerBtn;
    @BindView(R.id.push_shipowner_panel_details)
    ShipListView lvPanelDetails;
    private ReplyAdapter adapter;
    private List<BidBasicInfoEntity> mList;
    private ShipEmptyView emptyView;
    /**
     * Panel id read once in initView and reused by the list request, the cancel request, the push
     * pages and the details page.
     */
    private long materialId;
    private String taskMsgString;
    /**
     * Last non-empty price from the server, used to prefill both push dialogs; an empty price in a
     * later response leaves the earlier value in place.
     */
    private String price;

    private View headerView;
    private TextView tvPanelDetailsMaterialNo;
    private TextView tvPanelDetailsPushShipCount;
    private TextView goodsOrderPushImg;
    private TextView tvPanelDetailsGoods;
    private TextView tvPanelDetailsLastTime;
    private TextView tvPanelDetailsFromPortName;
    private TextView tvPanelDetailsToPortNameF;
    private TextView tvPanelDetailsToPortNameS;
    private TextView tvPanelDetailsToPortNameT;
    private ImageView panelDetailsRightImg;
    private RelativeLayout tvPanelDetailsStatusMore;
    private LinearLayout llPanelDetails;
    private long bidId;
    private TextView tvPanelDetailsTime;
    private ImageView itemFromImg;
    private ImageView itemToImgF;
    private ImageView itemToImgS;
    private ImageView itemToImgT;
    private TextView tvUpdateTime;
    private TextView tvReplyBrowse;
    private LinearLayout linearBrowse;
    /**
     * pageNum is the next page to request: refresh resets it to 1, and a successful response moves
     * it to one past the page that response asked for.
     */
    private int pageSize = 20;
    private int pageNum = 1;

    

    @Override
    protected void initView() {
        mytitlebar.setTitle("货盘详情");
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText("推送记录");
        mytitlebar.setActionTextVisibility(false);

        // With no extra the id stays 0 and is still sent to the server as-is.
        materialId = getIntent().getLongExtra(MATERIAL_ID, 0);
        taskMsgString = getIntent().getStringExtra(REPLY_STR);

        mList = new ArrayList<>();
        emptyView = new ShipEmptyView(mContext);
        // The adapter is built on mList, but later data goes in through setData and addData on the
        // adapter itself.
        adapter = new ReplyAdapter(mContext, mList);
        lvPanelDetails.setAdapter(adapter);
        lvPanelDetails.setEmptyView(emptyView);

        // Inflated with no parent and added as a list header, so the panel card scrolls with the
        // replies; setView must run right after, because setMaterialBasic writes to the header
        // fields it fills.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.item_panel_details_header, null);
        lvPanelDetails.addHeaderView(headerView);
        //设置内容
        setView();

        // Retrying from the empty view goes through the refresh layout's auto refresh, which calls
        // back into onRefresh and so into refresh().
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                srlPushPanelDetails.autoRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        // Pull-up loading is allowed but not triggered automatically on reaching the bottom, so
        // loadMore runs only on an explicit pull.
        srlPushPanelDetails.setEnableLoadmore(true);
        srlPushPanelDetails.setEnableAutoLoadmore(false);

        srlPushPanelDetails.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not once in initView, means that returning from a push or details page
        // always shows page 1 with a fresh header.
        refresh();
    }

    /**
     * Sets the button bar from the status code: "0" and "1000" show it, every other value hides
     * it, and the refresh layout and status row are always made visible. setMaterialBasic runs
     * next and resets the bar for any non-empty status. For example, "-500" is hidden here but
     * shown again there, because it is not one of "5000", "-3000" or "-2000".
     */
    private void setViewInvisible(MaterialBasicInfoEntity materialBasicInfoEntity) {
        String status = materialBasicInfoEntity.getStatus();
        if ("0".equals(status)) {
            lieanrNotBtnPanel.setVisibility(View.VISIBLE);
            srlPushPanelDetails.setVisibility(View.VISIBLE);
            tvPanelDetailsStatusMore.setVisibility(View.VISIBLE);
        } else if ("1000".equals(status)) {
            lieanrNotBtnPanel.setVisibility(View.VISIBLE);
            tvPanelDetailsStatusMore.setVisibility(View.VISIBLE);
            srlPushPanelDetails.setVisibility(View.VISIBLE);
        } else if ("5000".equals(status)) {
            // The completed toast appears only when the screen was opened with the "系统消息" source
            // string.
            if ("系统消息".equals(taskMsgString)) {
                ToastUtils.showToast(mContext,"该货盘为“已完成”，请关注其他货盘");
            }
            lieanrNotBtnPanel.setVisibility(View.GONE);
            tvPanelDetailsStatusMore.setVisibility(View.VISIBLE);
            srlPushPanelDetails.setVisibility(View.VISIBLE);
        } else {
            // Statuses other than "-2000" and "-3000" reach this branch without any toast.
            if ("系统消息".equals(taskMsgString)){
                if ("-2000".equals(status)){
                    ToastUtils.showToast(mContext,"该货盘为“已过期”，请关注其他货盘");
                }else if ("-3000".equals(status)){
                    ToastUtils.showToast(mContext,"该货盘为“已取消”，请关注其他货盘");
                }
            }
            lieanrNotBtnPanel.setVisibility(View.GONE);
            tvPanelDetailsStatusMore.setVisibility(View.VISIBLE);
            srlPushPanelDetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求网络
     */
    private void getPanelWithBid() {
        // Puts the empty view in its loading state until either callback calls onNoData.
        emptyView.onLoading();
        // Each answer is placed by the page its own request asked for, not by the shared counter.
        final int requestPage = pageNum;
        RequestManager.getPanelWithBid(materialId, requestPage, pageSize,
                new HttpRequestCallBack<PanelBidInfoRspEntity>() {
                    @Override
                    public void onSuccess(PanelBidInfoRspEntity result) {

                        // Success and failure both leave the loading state and stop the
                        // pull-to-refresh spinner before any data is handled.
                        emptyView.onNoData();
                        srlPushPanelDetails.finishRefresh();
                        // setViewInvisible must come before setMaterialBasic, because the second
                        // call decides the final visibility of the button bar.
                        setViewInvisible(result.getBasicInfo());
                        setMaterialBasic(result.getBasicInfo());
                        // Rows are read through getBidPageInfo() without a check, so a response
                        // with no page info would fail here after the header is already repainted.
                        List<BidBasicInfoEntity> bidBasicInfoEntityBidPageList = result.getBidPageInfo().getBidBasicInfoEntityList();
                        //初始化
                        if (requestPage == 1) {
                            adapter.setData(bidBasicInfoEntityBidPageList);
                            pageNum = requestPage + 1;
                        } else {
                            //加载更多
                            adapter.addData(bidBasicInfoEntityBidPageList);
                            // An empty or null later page shows the no-more toast and leaves
                            // pageNum as it is, so the next pull asks for the same page again. For
                            // example, after pages 1 and 2 pageNum is 3, and an empty page 3 keeps
                            // it at 3.
                            if (bidBasicInfoEntityBidPageList == null || bidBasicInfoEntityBidPageList.isEmpty()) {
                                ToastUtils.showToast(mContext, "没有更多数据");
                            } else {
                                // Setting pageNum from requestPage rather than incrementing it
                                // means a response that arrives after a refresh cannot push the
                                // counter past page 2.
                                pageNum = requestPage + 1;
                            }
                        }

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Stops the spinners and leaves the loading state; rows already shown are kept.
                        emptyView.onNoData();
                        srlPushPanelDetails.finishRefresh();
                        ToastUtils.showToast(mContext, errorMsg);
                    }
                });
    }

    /**
     * 解析数据
     */
    private void setMaterialBasic(MaterialBasicInfoEntity basicInfoBean) {
        // Fills the header from the panel's basic info. The public-type check compares the enum's
        // value with the type turned into a string, so it works whether the type is a number or
        // text.
        tvPanelDetailsGoods.setText(basicInfoBean.getMaterialCategoryName());

        // An empty panel number leaves whatever text the view already had.
        if (!TextUtils.isEmpty(basicInfoBean.getMaterialNo())) {
            tvPanelDetailsMaterialNo.setText("货盘编号: " + basicInfoBean.getMaterialNo());
        }

        // "-500" shows the label as a draft no matter what the public type is; otherwise the label
        // appears as a push tag only for the non-public type.
        if ("-500".equals(basicInfoBean.getStatus())) {
            goodsOrderPushImg.setText("草稿");
            goodsOrderPushImg.setVisibility(View.VISIBLE);
        } else {
            if (CommonConstants.PanelPublicType.非公开.getValue().equals("" + basicInfoBean.getPublicType())) {
                goodsOrderPushImg.setVisibility(View.VISIBLE);
                goodsOrderPushImg.setText("推送");
            } else {
                goodsOrderPushImg.setVisibility(View.GONE);
            }
        }

        String updateTime = basicInfoBean.getUpdateTime();
        String status = basicInfoBean.getStatus();

        // With an empty status none of the time views or the button bar are touched, so they keep
        // their values from the previous response.
        if (!TextUtils.isEmpty(basicInfoBean.getStatus())) {
            // The three closed statuses ("5000", "-3000", "-2000") show the update time with a
            // matching prefix and the server's status text, and hide the remaining-time line and
            // the buttons; any other status shows the remaining valid time and the buttons.
            if ("5000".equals(status)) {
                tvUpdateTime.setText("完成时间:" + updateTime);
                tvUpdateTime.setVisibility(View.VISIBLE);
                tvPanelDetailsTime.setText(basicInfoBean.getStatusDesc());
                tvPanelDetailsLastTime.setVisibility(View.GONE);
                lieanrNotBtnPanel.setVisibility(View.GONE);
            } else if ("-3000".equals(status)) {
                tvUpdateTime.setText("取消时间:" + updateTime);
                tvUpdateTime.setVisibility(View.VISIBLE);
                tvPanelDetailsTime.setText(basicInfoBean.getStatusDesc());
                tvPanelDetailsLastTime.setVisibility(View.GONE);
                lieanrNotBtnPanel.setVisibility(View.GONE);
            } else if ("-2000".equals(status)) {
                tvUpdateTime.setText("过期时间:" + updateTime);
                tvUpdateTime.setVisibility(View.VISIBLE);
                tvPanelDetailsTime.setText(basicInfoBean.getStatusDesc());
                tvPanelDetailsLastTime.setVisibility(View.GONE);
                lieanrNotBtnPanel.setVisibility(View.GONE);
            } else {
                tvUpdateTime.setVisibility(View.GONE);
                tvPanelDetailsLastTime.setText(basicInfoBean.getLeftTime());
                tvPanelDetailsTime.setText("货盘剩余有效期:");
                tvPanelDetailsLastTime.setVisibility(View.VISIBLE);
                lieanrNotBtnPanel.setVisibility(View.VISIBLE);
            }
        }
        tvPanelDetailsFromPortName.setText(basicInfoBean.getFromPortName());

        // The view-count row is shown only when the server sends a non-empty total.
        if (!TextUtils.isEmpty(basicInfoBean.getTotalViews())) {
            linearBrowse.setVisibility(View.VISIBLE);
            tvReplyBrowse.setText(basicInfoBean.getTotalViews());
        } else {
            linearBrowse.setVisibility(View.GONE);
        }

        // Each unload-port row has its own condition. The first needs both name and tonnage, the
        // second only the name, and the third only the tonnage, so the second and third rows can
        // show with one of the two parts empty.
        if (!TextUtils.isEmpty(basicInfoBean.getToPortNameF()) && !TextUtils.isEmpty(basicInfoBean.getToPortTotalF())) {
            tvPanelDetailsToPortNameF.setVisibility(View.VISIBLE);
            itemToImgF.setVisibility(View.VISIBLE);
            tvPanelDetailsToPortNameF.setText(basicInfoBean.getToPortNameF() + "(卸货量：" + basicInfoBean.getToPortTotalF() + "吨)");
        } else {
            tvPanelDetailsToPortNameF.setVisibility(View.GONE);
            itemToImgF.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(basicInfoBean.getToPortNameS())) {
            tvPanelDetailsToPortNameS.setVisibility(View.VISIBLE);
            itemToImgS.setVisibility(View.VISIBLE);
            tvPanelDetailsToPortNameS.setText(basicInfoBean.getToPortNameS() + "(卸货量：" + basicInfoBean.getToPortTotalS() + "吨)");
        } else {
            tvPanelDetailsToPortNameS.setVisibility(View.GONE);
            itemToImgS.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(basicInfoBean.getToPortTotalT())) {
            tvPanelDetailsToPortNameT.setVisibility(View.VISIBLE);
            itemToImgT.setVisibility(View.VISIBLE);
            tvPanelDetailsToPortNameT.setText(basicInfoBean.getToPortNameT() + "(卸货量：" + basicInfoBean.getToPortTotalT() + "吨)");
        } else {
            tvPanelDetailsToPortNameT.setVisibility(View.GONE);
            itemToImgT.setVisibility(View.GONE);
        }
        // Only a non-empty price overwrites the stored one, which keeps the last known value for
        // the dialogs.
        if (!TextUtils.isEmpty(basicInfoBean.getPrice())) {
            price = basicInfoBean.getPrice();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply;
    }

    /**
     * Handles the three bottom buttons. The two push cases build the same dialog from the same
     * layout and differ only in title and in which push page gets opened.
     */
    @OnClick({R.id.panel_details_cancel_btn, R.id.panel_details_push_ship_btn, R.id.panel_details_push_shipowner_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.panel_details_cancel_btn:
                showCancel();
                break;
            case R.id.panel_details_push_ship_btn:
                final View shipView = LayoutInflater.from(mContext).inflate(R.layout.dialog_reply, null);
                final EditText edit = (EditText) shipView.findViewById(R.id.dialog_et);
                TextView btnOk = (TextView) shipView.findViewById(R.id.btn_right);
                TextView shipTitle = (TextView) shipView.findViewById(R.id.tv_title);
                LinearLayout btnCanel = (LinearLayout) shipView.findViewById(R.id.btn_left);
                edit.setBackgroundColor(Color.WHITE);
                shipTitle.setText("即将推送船舶");
                // The watcher is built from a label, a decimal bound and two ints, and is attached
                // before the prefill, so the prefilled price passes through it like typed input.
                TextViewUtils textViewUtils = new TextViewUtils(mContext, "运费单价", 9999.99, 2, 0);
                edit.addTextChangedListener(textViewUtils);
                //创建dialog
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
                if (!TextUtils.isEmpty(price)) {
                    edit.setText(price);
                }

                dialog.setContentView(shipView);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is passed on exactly as entered, even if empty, and the dialog
                        // is dismissed before the push page opens.
                        String str = edit.getText().toString();
                        //取消dialog
                        dialog.dismiss();
                        PageManager.openPanelPushShipPage(mContext, PUSHSTATUS, materialId,str);
                    }
                });
                btnCanel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消dialog
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;

            case R.id.panel_details_push_shipowner_btn:

                // Uses its own inflated layout and dialog instance, so the ship and shipowner
                // dialogs share no state.
                final View etView = LayoutInflater.from(mContext).inflate(R.layout.dialog_reply, null);
                final EditText editText = (EditText) etView.findViewById(R.id.dialog_et);
                TextView btnRight = (TextView) etView.findViewById(R.id.btn_right);
                LinearLayout btnleft = (LinearLayout) etView.findViewById(R.id.btn_left);
                TextView ownerTitle = (TextView) etView.findViewById(R.id.tv_title);
                editText.setBackgroundColor(Color.WHITE);
                ownerTitle.setText("即将推送船东");
                // Built with the same label and bounds as the ship dialog's watcher.
                TextViewUtils textView = new TextViewUtils(mContext, "运费单价", 9999.99, 2, 0);
                editText.addTextChangedListener(textView);
                //创建dialog
                final Dialog ownerDialog = new Dialog(mContext);
                ownerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
                // Prefilled from the same stored price as the ship dialog.
                if (!TextUtils.isEmpty(price)) {
                    editText.setText(price);
                }
                ownerDialog.setContentView(etView);
                btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // As with the ship dialog, the raw text goes on to the shipowner push page
                        // after the dialog closes.
                        String str = editText.getText().toString();
                        //取消dialog
                        ownerDialog.dismiss();
                        PageManager.openPanelPushShipOwnerPage(mContext, PUSHSTATUS, materialId, str);
                    }
                });
                btnleft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消dialog
                        ownerDialog.dismiss();
                    }
                });
                ownerDialog.show();
                break;
        }
    }

    /**
     * 取消货盘
     */
    private void showCancel() {
        // Asks for confirmation before cancelling; the negative button has no listener and only
        // closes the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您即将取消货盘，\n已经收到货盘的船东将无法查看该货盘")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //调用取消货盘的方法
                        RequestManager.submitPanelCancel(materialId, new HttpRequestCallBack() {
                            @Override
                            public void onSuccess(BaseEntity result) {
                                // On success this screen finishes and the panel home opens with
                                // the invalid/negotiate page selector.
                                finish();
                                PageManager.openPanelHomePage(mContext, PanelHomeActivity.PANEL_INVALID_NEGOTIATE);
                            }
                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                ToastUtils.showToast(mContext, errorMsg);
                            }
                        });
                    }
                }).setNegativeButton("取消", null)
                .show();
        // Set after show() on the returned dialog, so a tap outside cannot dismiss it while the
        // user decides.
        alertDialog.setCanceledOnTouchOutside(false);//对话框外不能点击
    }

    /**
     * Resetting to page 1 first makes the response replace the list rather than append to it.
     */
    private void refresh() {
        pageNum = 1;
        getPanelWithBid();
    }

    /**
     * Asks for whatever page pageNum holds, which the last successful response has already moved
     * forward.
     */
    private void loadMore() {
        getPanelWithBid();
    }

    /**
     * Looks up every header child inside headerView rather than the activity layout, because these
     * views only exist in the inflated header.
     */
    private void setView() {
        tvPanelDetailsMaterialNo = (TextView) headerView.findViewById(R.id.tv_panel_details_material_no);
        tvPanelDetailsPushShipCount = (TextView) headerView.findViewById(R.id.tv_panel_details_push_ship_count);
        goodsOrderPushImg = (TextView) headerView.findViewById(R.id.goods_order_push_img);
        tvPanelDetailsGoods = (TextView) headerView.findViewById(R.id.tv_panel_details_goods);
        tvPanelDetailsLastTime = (TextView) headerView.findViewById(R.id.tv_panel_details_last_time);
        tvPanelDetailsFromPortName = (TextView) headerView.findViewById(R.id.tv_panel_details_from_port_name);
        tvPanelDetailsToPortNameF = (TextView) headerView.findViewById(R.id.tv_panel_details_to_port_name_f);
        tvPanelDetailsToPortNameS = (TextView) headerView.findViewById(R.id.tv_panel_details_to_port_name_s);
        tvPanelDetailsToPortNameT = (TextView) headerView.findViewById(R.id.tv_panel_details_to_port_name_t);
        panelDetailsRightImg = (ImageView) headerView.findViewById(R.id.panel_details_right_img);
        tvPanelDetailsStatusMore = (RelativeLayout) headerView.findViewById(R.id.tv_panel_details_status_more);
        llPanelDetails = (LinearLayout) headerView.findViewById(R.id.ll_panel_details);

        tvPanelDetailsTime = (TextView) headerView.findViewById(R.id.tv_panel_details_time);
        itemFromImg = (ImageView) headerView.findViewById(R.id.item_from_img);
        itemToImgF = (ImageView) headerView.findViewById(R.id.item_to_img_f);
        itemToImgS = (ImageView) headerView.findViewById(R.id.item_to_img_s);
        itemToImgT = (ImageView) headerView.findViewById(R.id.item_to_img_t);
        tvUpdateTime = (TextView) headerView.findViewById(R.id.tv_update_time);
        tvReplyBrowse = (TextView) headerView.findViewById(R.id.tv_reply_browse);
        linearBrowse = (LinearLayout) headerView.findViewById(R.id.linear_browse);

        // Tapping the status row opens the full details page for the same panel id.
        tvPanelDetailsStatusMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openPanelDetailsPage(mContext, materialId);
            }
        });
    }
}
