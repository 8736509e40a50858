/*
 * Shows a paged waybill list with pull-to-refresh, load-more, a keyword search and a side drawer
 * that filters by a status tag and a start and end date. The search button, the keyboard search
 * action, the empty view's reload and the drawer's confirm button all reload through autoRefresh,
 * whose refresh callback resets pageNum to 1 and calls getWaybillList. getWaybillList reads the
 * current tag selection, dates and keyword on each request, so filter changes only take effect on
 * the next request. The request callback replaces or appends adapter data and advances pageNum
 * only when a page came back with items.
 */
package com.galtedex.ship_cargo.ui.fragment.waybill;

import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.waybill.WaybillRspEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.fragment.waybill.adapter.WaybillAdapter;
import com.galtedex.ship_cargo.ui.widget.EditTextWithIcon;
import com.galtedex.ship_cargo.ui.widget.PickerViewManager;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.MaxLengthWatcher;
import com.galtedex.ship_cargo.util.StringUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class WaybillFragment extends BaseFragment {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_Search)
    EditTextWithIcon etSearch;
    @BindView(R.id.f_wayb_screen)
    TextView fWaybScreen;
    @BindView(R.id.lv_waybill)
    ShipListView lvWaybill;
    @BindView(R.id.refresh_layout_waybill_home)
    ShipRefreshLayout refreshLayoutWaybillHome;
    @BindView(R.id.drawer_waybill)
    DrawerLayout drawerWaybill;
    @BindView(R.id.flowLayout2)
    TagFlowLayout flowLayout2;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    /**
     * Backing list handed to the adapter when it is created; later pages reach the adapter through
     * setData and addData.
     */
    private List<WaybillRspEntity.WaybillEntity> list = new ArrayList<>();
    private WaybillAdapter waybillAdapter;
    /**
     * pageNum is the next page to request; it starts at 1 and moves on only after a non-empty
     * response.
     */
    private int pageNum = 1; //页码
    private int pageSize = 20;//页必数量
    /**
     * Set on pause and never cleared, so after the first pause every resume reloads page one.
     */
    private boolean flag_isbackground = false;
    private ShipEmptyView emptyView;
    TagAdapter<String>tagAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_waybill;
    }

    @Override
    protected void initData() {

        //设置刷新样式
        refreshLayoutWaybillHome.setEnableLoadmore(true);
        // Load-more fires only when the user pulls up at the bottom, not automatically on reaching
        // the end of the list.
        refreshLayoutWaybillHome.setEnableAutoLoadmore(false);
        refreshLayoutWaybillHome.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // Starts the first load: the refresh triggers onRefresh, which resets to page one.
        refreshLayoutWaybillHome.autoRefresh();

        etSearch.setbuttonOnclickListenr(new EditTextWithIcon.MyEdittexbuttonInterface() {
            @Override
            public void addbuttononclickLestener() {
                refreshLayoutWaybillHome.autoRefresh();
            }
        });
        etSearch.addTextChangedListener(new MaxLengthWatcher(mContext, etSearch, 20));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(mContext);
                    refreshLayoutWaybillHome.autoRefresh();
                    handled = true;
                }
                return handled;
            }
        });
        fWaybScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(mContext);
                if (drawerWaybill.isDrawerOpen(GravityCompat.END)) {
                    drawerWaybill.closeDrawer(GravityCompat.END);
                } else {
                    drawerWaybill.openDrawer(GravityCompat.END);
                }
            }
        });
        // Hiding the keyboard on every drawer state change keeps the soft keyboard opened by the
        // search box from staying up while the drawer moves or after it closes.
        drawerWaybill.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                KeyboardUtils.hideKeyboard(mContext);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                KeyboardUtils.hideKeyboard(mContext);
            }
        });
    }

    @Override
    protected void initView(View view) {
        initButton();
        // getWaybillList calls methods on emptyView, so initView must have run before the first
        // refresh fires. The list view is given emptyView to show in place of rows.
        waybillAdapter = new WaybillAdapter(getActivity(), list, false);
        lvWaybill.setAdapter(waybillAdapter);
        emptyView = new ShipEmptyView(mContext);
        lvWaybill.setEmptyView(emptyView);

        mytitlebar.setTitle(R.string.waybill);
        mytitlebar.setFinishActivity(getActivity());
        mytitlebar.setActionText("历史");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openWayBillHistoryPage(getActivity());
            }
        });

        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                refreshLayoutWaybillHome.autoRefresh();
            }
        });
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    private void initButton() {
        // The tag order fixes the positions that getWaybillList maps to status codes: 0 all, 1
        // unallocated, 2 allocating, 3 executing.
        List<String> flowLayoutList = new ArrayList<>();
        flowLayoutList.add(getResources().getString(R.string.all));
        flowLayoutList.add(getResources().getString(R.string.waybill_status_unallocated));
        flowLayoutList.add(getResources().getString(R.string.waybill_status_allocating));
        flowLayoutList.add(getResources().getString(R.string.waybill_status_executing));
        tagAdapter = new TagAdapter<String>(flowLayoutList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                RelativeLayout tv = (RelativeLayout) getLayoutInflater().inflate(R.layout.flowlayout_item, flowLayout2, false);
                final TextView viewById = (TextView) tv.findViewById(R.id.fl_item_tv);
                viewById.setText(o);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                // Selected tags turn blue and unselected ones grey; the super calls keep the
                // library's own selection handling.
                super.onSelected(position, view);
                TextView textView = (TextView) view.findViewById(R.id.fl_item_tv);
                textView.setTextColor(mContext.getResources().getColor(R.color.text_blue));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView textView = (TextView) view.findViewById(R.id.fl_item_tv);
                textView.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }
        };
        flowLayout2.setAdapter(tagAdapter);
    }

    @OnItemClick(R.id.lv_waybill)
    public void onItemClicked(int position) {
        WaybillRspEntity.WaybillEntity waybillEntity = waybillAdapter.getItem(position);
        // A null item is logged rather than passed on to the details page.
        if (waybillEntity != null) {
            PageManager.openWayBillDetailsPage(mContext, waybillEntity.getWaybillId(),null);
        } else {
            LogUtils.e("onItemClicked(), waybillEntity is null.");
        }
    }

    @OnClick({R.id.tv_tasksearch_reset, R.id.tv_tasksearch_sure, R.id.tv_time_end, R.id.tv_time_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tasksearch_reset:
                // Reset re-applies the tag adapter to drop the status selection and blanks both
                // dates; the list is not reloaded until the confirm button is pressed.
                flowLayout2.setAdapter(tagAdapter);
                tvTimeStart.setText("");
                tvTimeEnd.setText("");
                break;
            case R.id.tv_tasksearch_sure:
                // Confirm closes the drawer and reloads from page one with the new filters.
                drawerWaybill.closeDrawers();
                refreshLayoutWaybillHome.autoRefresh();
                break;
            case R.id.tv_time_end:
                PickerViewManager.getInstance(mContext).showDatePickerView(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is written to the label as text, and that text is what
                        // getWaybillList later sends as the end load time.
                        tvTimeEnd.setText(StringUtils.Date2String(date));
                    }
                });
                break;
            case R.id.tv_time_start:
                PickerViewManager.getInstance(mContext).showDatePickerView(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvTimeStart.setText(StringUtils.Date2String(date));
                    }
                });
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        flag_isbackground = true;
    }

    /**
     * Coming back to the page reloads it; the first load comes from initData's autoRefresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page one directly, without going through autoRefresh, when the page comes
        // back after a pause.
        if (flag_isbackground) refresh();
    }

    private void refresh() {
        pageNum = 1;
        getWaybillList();
    }

    private void loadMore() {
        // Load-more reuses pageNum as the last successful response left it, so after a failed or
        // empty page the same page is requested again.
        getWaybillList();
    }

    private void getWaybillList() {
        // Puts the empty view in its loading state until onSuccess or onError changes it.
        emptyView.onLoading();
        String filter_status="";
        //将选中的标签转换为运单状态筛选值
        Set<Integer> set = flowLayout2.getSelectedList();
        // Checks run from position 0 upward, so with several tags selected the lowest one wins;
        // with none selected the filter stays empty. Example: only the executing tag (position 3)
        // selected sends 2.
        if (set.contains(0)){
            filter_status="";
        }else if (set.contains(1)){
            filter_status="0";
        }else if (set.contains(2)){
            filter_status="1";
        }else if (set.contains(3)){
            filter_status="2";
        };
        // Blank date labels and an empty keyword are sent as empty strings.
        String startLoadTime = tvTimeStart.getText().toString();
        String endLoadTime = tvTimeEnd.getText().toString();
        String keyword = etSearch.getText().toString();
        RequestManager.requestWaybillList(keyword, pageNum, pageSize,filter_status,startLoadTime,endLoadTime, new
                HttpRequestCallBack<WaybillRspEntity>(){
                    @Override
                    public void onSuccess(WaybillRspEntity waybillInfoBean) {
                        // The fragment's views may have been unbound by the time the response
                        // arrives, which leaves this field null; the callback then does nothing.
                        if (refreshLayoutWaybillHome == null) {
                            return;
                        }
                        refreshLayoutWaybillHome.finishRefresh();
                        // Switches the empty view from loading to its no-data state, which is what
                        // remains if the page brings no rows.
                        emptyView.onNoData();
                        List<WaybillRspEntity.WaybillEntity> waybillEntityList = waybillInfoBean.getWaybillEntityList();
                        // Trace: refresh asks for page 1 and gets 20 rows, so the adapter data is
                        // replaced and pageNum becomes 2; a load-more gets 5 rows for page 2,
                        // appends them and moves to 3; the next load-more gets none, shows the
                        // toast and stays at 3.
                        if (pageNum == 1) {
                            //如果是刷新，清除上次查询到的数据
                            if (waybillEntityList == null || waybillEntityList.isEmpty()) {
                            } else {
                                // An empty first page still clears the old rows through setData
                                // below but keeps pageNum at 1.
                                pageNum++;
                            }
                            waybillAdapter.setData(waybillEntityList);
                        } else {
                            waybillAdapter.addData(waybillEntityList);
                            // An empty later page leaves pageNum unchanged, so another load-more
                            // asks for the same page again.
                            if (waybillEntityList == null || waybillEntityList.isEmpty()) {
                                //没有更多数据时提示
                                ToastUtils.showToast(getContext(),"没有更多数据");
                            } else {
                                pageNum++;
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // On failure pageNum is left as it was, and the empty view shows the error
                        // code and message, behind the same guard against unbound views.
                        if (refreshLayoutWaybillHome != null) {
                            refreshLayoutWaybillHome.finishRefresh();
                            emptyView.setErrorCode(errorCode, errorMsg);
                        }
                    }
                });
    }
}
