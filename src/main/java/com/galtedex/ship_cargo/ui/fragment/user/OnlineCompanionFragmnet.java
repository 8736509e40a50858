/*
 * Shows a searchable, paged list of online partners. initView connects the list to its adapter,
 * the tap and long-press handlers and a search box whose edits wait 500 ms before reloading.
 * initData hooks the refresh layout, so a pull-to-refresh calls refresh() and a load-more fetches
 * the next page. Every load goes through getOnlineList, which sends keywords, pageNum and
 * pageSize, replaces the rows on page 1 and appends them otherwise. onResume and
 * setUserVisibleHint reload page 1 whenever the fragment is the one being shown.
 */
package com.galtedex.ship_cargo.ui.fragment.user;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.user.PartnerOnlineBean;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.fragment.user.adapter.PartneronlineAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 线上合作伙伴列表 (ship-owner companies that cooperate with this cargo company).
 * A tap opens the partner's ships to choose from; a long press ends the cooperation.
 */
public class OnlineCompanionFragmnet extends BaseFragment {

    @BindView(R.id.online_Edittext)
    EditText onlineEdittext;
    @BindView(R.id.lv_partneronline)
    ShipListView lvPartneronline;
    @BindView(R.id.srl_partneronline)
    ShipRefreshLayout srlPartneronline;
    private PartneronlineAdapter adapter;

    /**
     * Starting rows handed to the adapter; later pages reach the adapter through setData and
     * addData, not through this field.
     */
    private List<PartnerOnlineBean.OnlineBean> list;
    /**
     * The list shows this view when it has no rows, in the no-data or error state set by the last
     * request.
     */
    private ShipEmptyView emptyView;
    //分页信息
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Last search text sent; starts empty, matching an empty search box, so the first load
     * searches without a filter.
     */
    private String keywords = "";
    /**
     * Holds the pending delayed search; removing its messages cancels a search that has not run
     * yet.
     */
    private Handler refreshHandler = new Handler();

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_partneronline;
    }

    @Override
    protected void initView(View view) {
        emptyView = new ShipEmptyView(mContext);
        list = new ArrayList<>();
        adapter = new PartneronlineAdapter(mContext, list);
        lvPartneronline.setAdapter(adapter);
        lvPartneronline.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // autoRefresh goes through onRefresh to refresh(), so a reload always restarts at
                // page 1.
                srlPartneronline.autoRefresh();
            }
        });

        lvPartneronline.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PartnerOnlineBean.OnlineBean bean = adapter.getItem(position);
                if (bean != null) {
                    // The int partnerId becomes a String by concatenation, e.g. 15 becomes "15".
                    PageManager.openMaintainShipPage(mContext, bean.getPartnerId() + "");
                }
            }
        });
        lvPartneronline.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                PartnerOnlineBean.OnlineBean bean = adapter.getItem(position);
                if (bean != null) {
                    showAbolishDialog(bean);
                }
                // Returning true consumes the long press, so the list does not also treat it as a
                // tap that opens the ships page.
                return true;
            }
        });

        onlineEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String string = onlineEdittext.getText().toString();
                // Skips the search when the text equals the last keywords, e.g. when the same
                // value is set again.
                if (!string.equals(keywords)) {
                    keywords = string;
                    // The search goes out 500 ms after the last edit.
                    refreshHandler.removeCallbacksAndMessages(null);
                    // Typing "abc" quickly posts three runnables, and each removes the one before,
                    // so one refresh runs with keywords "abc".
                    refreshHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    }, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {
        srlPartneronline.setEnableLoadmore(true);
        // Load-more runs only when the user pulls up, not automatically on reaching the bottom.
        srlPartneronline.setEnableAutoLoadmore(false);
        srlPartneronline.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No reset here: the current pageNum is already the page after the last non-empty
                // one.
                getOnlineList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    private void refresh() {
        pageNum = 1;
        getOnlineList();
    }

    /**
     * 获取线上伙伴列表: page 1 replaces the rows, later pages append.
     */
    private void getOnlineList() {
        // A null field means the views were unbound, so no request is sent.
        if (onlineEdittext == null) {
            return;
        }
        // The callback reads pageNum when the answer arrives, not when it was sent, so a refresh
        // in between changes how the answer is applied.
        RequestManager.getPartnerOnlineList(keywords, pageNum, pageSize, new HttpRequestCallBack<PartnerOnlineBean>() {
            @Override
            public void onSuccess(PartnerOnlineBean result) {
                // The views were unbound before the answer came back, so nothing is touched.
                if (srlPartneronline == null) {
                    return;
                }
                emptyView.onNoData();
                srlPartneronline.finishRefresh();
                // A null result or a null row list counts as an empty page.
                List<PartnerOnlineBean.OnlineBean> rows = result == null ? null : result.getOnlineBeanList();
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                // After pages 1 and 2, pageNum is 3. A load-more that returns no rows appends
                // nothing, shows the toast and leaves pageNum at 3, so the next pull asks for page
                // 3 again.
                if (pageNum == 1) {
                    adapter.setData(rows);
                } else {
                    adapter.addData(rows);
                    if (rows.isEmpty()) {
                        ToastUtils.showToast(mContext, "没有更多数据");
                    }
                }
                if (!rows.isEmpty()) {
                    pageNum++;
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (srlPartneronline == null) {
                    return;
                }
                srlPartneronline.finishRefresh();
                LogUtils.e(errorMsg);
                // Switches the empty view to the error state; rows already shown stay in the
                // adapter.
                emptyView.setErrorCode(errorCode, errorMsg);
            }
        });
    }

    /**
     * 终止合作: asks first, then reloads the list from page 1.
     */
    private void showAbolishDialog(final PartnerOnlineBean.OnlineBean bean) {
        // Empty title; 取消 only closes the dialog, and 确定 ends the cooperation with this row's
        // partner.
        DialogManager.getInstance(mContext).showCommonDialog("", "确定与" + bean.getShipCompanyName() + "终止合作？",
                "取消", "确定", new DialogManager.DialogBtnClick() {
                    @Override
                    public void btn_leftClick() {

                    }

                    @Override
                    public void btn_rightClick() {
                        abolishCooperation(bean.getPartnerId());
                    }
                });
    }

    private void abolishCooperation(int partnerId) {
        // Both callbacks close the progress dialog unless the views were unbound first.
        showProgressDialog();
        RequestManager.abolishCooperation(partnerId + "", new HttpRequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (srlPartneronline == null) {
                    return;
                }
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "已终止合作");
                // Reloads from page 1 so the row of the ended partner drops out.
                srlPartneronline.autoRefresh();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (srlPartneronline == null) {
                    return;
                }
                dismissProgressDialog();
                // Shows the server's message and leaves the list as it was.
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming the shown tab reloads page 1; before binding onResume covers it.
        if (isVisibleToUser && srlPartneronline != null) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment outside a pager keeps the default visible hint of true and reloads on every
        // resume; in a pager, only the tab being shown reloads.
        if (getUserVisibleHint()) {
            refresh();
        }
    }
}
