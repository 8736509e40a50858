/*
 * Shows a paged, filterable list of tasks for one waybill, with pull-to-refresh and pull-up
 * load-more. Filters come from two spinner tabs (completion status and port type), a search box,
 * and a right-hand drawer that holds start and end load dates, start and end ports, and event-type
 * tags. Each request reads the current text of those views and maps it to request codes. Port
 * choices come from a list that is fetched at startup, cached, and read back from the cache when
 * the port dialog opens. page_num is shared paging state: refresh resets it to 1, a non-empty
 * first page sets it to 2, and each later non-empty page advances it by one.
 */
package com.galtedex.ship_cargo.ui.activity.task;

import android.app.DatePickerDialog;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.panel.PortEntity;
import com.galtedex.ship_cargo.entity.task.PortListRspEntity;
import com.galtedex.ship_cargo.entity.task.TaskListEntity;
import com.galtedex.ship_cargo.manager.PopWindowManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.task.adapter.TaskFragmentAdapter;
import com.galtedex.ship_cargo.ui.widget.EditTextWithIcon;
import com.galtedex.ship_cargo.ui.widget.MultistageDialog;
import com.galtedex.ship_cargo.ui.widget.PickerViewManager;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.ui.widget.spinerPWAbout.AbstractSpinerAdapter;
import com.galtedex.ship_cargo.util.MaxLengthWatcher;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Overrides getLayoutId, initView and initData from BaseActivity; every filter value lives in view
 * text or fields and is read at request time.
 */
public class TaskActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R.id.task_pulltorecycler)
    ShipListView mRecyclerView;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    @BindView(R.id.et_Search)
    EditTextWithIcon etSearch;
    @BindView(R.id.f_t_wancheng)
    TextView fTWancheng;
    @BindView(R.id.f_t_zhuang)
    TextView fTZhuang;
    @BindView(R.id.tab_lan1)
    View tab_lan1;
    @BindView(R.id.f_t_more)
    TextView fTMore;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_data_error)
    TextView tvDataError;
    @BindView(R.id.tv_address_start)
    TextView tvAddressStart;
    @BindView(R.id.tv_address_end)
    TextView tvAddressEnd;

    TaskFragmentAdapter adapter;
    /**
     * Read from the intent extra WAYBILLID_KEY, defaulting to 0 when absent, and sent with every
     * task list request.
     */
    long waybillId;
    /**
     * Backing list handed to the adapter at creation; later changes go through adapter.setData and
     * adapter.addData.
     */
    List<TaskListEntity.TaskInfo> taskinfo_list=new ArrayList<>();
    /**
     * Date seed shared by both date pickers, holding the last chosen date or today. The month is
     * stored 1-based and converted back to 0-based when a DatePickerDialog is built.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private ShipEmptyView emptyView;
    private static int PAGE_SIZE = 20;
    /**
     * Next page to request. While it is 1, no page has produced rows yet, so loadMore does not
     * send a request.
     */
    private int page_num = 1;
    /**
     * Strings in year-month-day form set by the date pickers, without zero padding. They are null
     * before any choice and after reset, and are passed to the request as they are.
     */
    private String loadDateStart ,  loadDateEnd ;
    @BindView(R.id.flowLayout2)
    TagFlowLayout flowLayout2;

    /**
     * Kept as a field so that reset can assign it to the flow layout again, which rebuilds the tag
     * views.
     */
    TagAdapter<String> tagAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    protected void initView() {
        myTopbar.setTitle("任务");
        myTopbar.setFinishActivity(this);
        myTopbar.setBackVisibility(true);
        waybillId=getIntent().getLongExtra(WAYBILLID_KEY,0L);
        initButton();
        setSearchState ();
        // With auto load-more off, the next page is only requested when the user pulls up.
        shiplistRefreshLayout.setEnableLoadmore(true);
        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableAutoLoadmore(false);//关闭自动加载更多
        //下拉刷新，上拉加载更多
        shiplistRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });

        // Triggers onRefresh, which calls refresh() to request page 1.
        shiplistRefreshLayout.autoRefresh();
        //设置空页面回调接口
        emptyView = new ShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                shiplistRefreshLayout.autoRefresh();
            }
        });

        // The empty view is shown by the list when the adapter has no rows; its reload callback
        // runs another refresh.
        adapter=new TaskFragmentAdapter(mContext,taskinfo_list);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyView);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            // Drawer edits take effect only when the confirm button refreshes; closing just
            // recolors the "more" tab from the current drawer values.
            @Override
            public void onDrawerClosed(View drawerView) {
                setSearchState ();
                KeyboardUtils.hideKeyboard(mContext);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                KeyboardUtils.hideKeyboard(mContext);
            }
        });
        // The icon button inside the search field reruns the query with the current keyword.
        etSearch.setbuttonOnclickListenr(new EditTextWithIcon.MyEdittexbuttonInterface() {
            @Override
            public void addbuttononclickLestener() {
                shiplistRefreshLayout.autoRefresh();
            }
        });
        // Attaches MaxLengthWatcher with a limit of 20 to the search text.
        etSearch.addTextChangedListener(new MaxLengthWatcher(mContext, etSearch, 20));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Search action hides the keyboard and refreshes. Returning true
                // consumes the event; other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(mContext);
                    shiplistRefreshLayout.autoRefresh();
                    return true;
                }

                return false;
            }
        });
        // Fills the port cache that showselectPortSelectDialog reads.
        requestPortList();
    }
@Override
protected void onResume() {
    super.onResume();
    // Reloads page 1 and resets paging each time the activity resumes.
    refresh();
}

    private void loadMore() {
        // If page_num is 1, the first page returned no rows, so the spinner is stopped instead of
        // sending a request.
        if (page_num <= 1) {
            shiplistRefreshLayout.finishRefresh();
        }else{
            requestTaskListData(page_num);
        }
    }

    private void refresh() {
        // page_num is reset before the call, but it is advanced only in the success callback.
        page_num = 1;
        requestTaskListData(page_num);
    }

    @Override
    protected void initData() {
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so January (0) is stored as 1.
        mMonth = calendar.get(Calendar.MONTH) +1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }
/*
根据筛选条件是否为空设置“更多”的文字颜色
 */
    private void setSearchState () {
        // The "more" tab turns blue when any drawer filter is set: either date, either port, or at
        // least one selected tag.
        if (tvData.getText().toString().equals("") && tvDataError.getText().toString().equals("")&&tvAddressStart
        .getText().toString() .equals("")&&tvAddressEnd.getText().toString().equals("")&&flowLayout2.getSelectedList().size()==0) {
            fTMore.setTextColor(getResources().getColor(R.color.text_black));

        } else {
            fTMore.setTextColor(getResources().getColor(R.color.text_blue));

        }
    }

    public static final String WAYBILLID_KEY="waybillId_";

    /**
     * Builds the query from the current UI state, so a filter change only takes effect on the next
     * call.
     */
    private void requestTaskListData (int page_index) {
        String keyword = etSearch.getText().toString();
        emptyView.onLoading();
        String status="";
        // Maps the status tab label to a code. "All" sends an empty string (no filter),
        // "completed" sends "1" and "not completed" sends "0". Any other label also leaves the
        // string empty.
        switch (fTWancheng.getText().toString()) {
            case "全部":
                status="";
                break;
            case "已完成":
                status="1";
                break;
            case "未完成":
                status="0";
                break;

        }
        String portType="";
        // Maps the port-type tab label to a code. "Load/discharge port" sends an empty string,
        // "discharge port" sends "1" and "load port" sends "0".
        switch (fTZhuang.getText().toString()) {
            case "装/卸港":
                portType="";
                break;
            case "卸港":
               portType="1";
                break;
            case "装港":
                portType="0";
                break;

        }
        String fromPort=tvAddressStart.getText().toString();
        String toPort=tvAddressEnd.getText().toString();
        String eventType="";
        // Only one event type is sent even when several tags are selected, and the lowest selected
        // position wins. For example, with tags 1 and 2 both selected, "1" is sent. Positions
        // follow the tag order set in initButton.
        Set<Integer>  selectList=  flowLayout2.getSelectedList();
        if (selectList.contains(0)){
            eventType="0";
        }else if (selectList.contains(1)){
            eventType="1";
        }else if (selectList.contains(2)){
            eventType="2";
        }
        // fromPort and toPort are the port names shown in the drawer fields, empty when none is
        // chosen. The date arguments are null until a date is picked.
        RequestManager.taskList(waybillId, loadDateEnd,"",eventType,fromPort,keyword,page_index, PAGE_SIZE,portType,loadDateStart,"",status,
                toPort,0, new HttpRequestCallBack<TaskListEntity>() {
            @Override
            public void onSuccess(TaskListEntity taskListEntity) {
                // Ignores the callback once the context is gone.
                if (mContext == null) {
                    return;
                }
                shiplistRefreshLayout.finishRefresh();
                // Puts the empty view into its no-data state, which is what shows if the list
                // stays empty.
                emptyView.onNoData();
                taskListEntity.getTotal();
                List<TaskListEntity.TaskInfo> rows = taskListEntity.getTaskInfoList();
                // A null row list is treated as empty.
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                // Page 1 replaces the data, and a later page is appended. For example, 20 rows on
                // page 1 set page_num to 2. A pull-up that then returns 5 rows appends them and
                // sets page_num to 3. A following empty page shows the "all loaded" toast and
                // leaves page_num at 3.
                if (page_index == 1) {
                    adapter.setData(rows);
                    if (rows.size() > 0) {
                        page_num = 2;
                    }
                } else {
                    if (rows.size() > 0) {
                        adapter.addData(rows);
                        page_num++;
                    } else {
                        ToastUtils.showToast(mContext, "已加载全部");
                    }

                }
            }


            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mContext == null) {//如果页面退出后，不再处理回调
                    return;
                }
                shiplistRefreshLayout.finishRefresh();
                // Shows the error code and message in the empty view; rows already in the adapter
                // are left unchanged.
                emptyView.setErrorCode(errorCode, errorMsg);
            }
        });
    }
    /**
     * Loaded from the cache the first time a port dialog opens, then reused. If the cache returns
     * null, it is loaded again on the next open.
     */
    private List<PortEntity> portEntityList ;

    private void showselectPortSelectDialog (TextView textView) {

        if (portEntityList == null) {
            portEntityList = DataCacheUtils.loadListCache(mContext,  PortEntity.class);
        }
        MultistageDialog dialog=new MultistageDialog<PortEntity>();
        dialog.setTitle("选择港口");
        dialog.setOnSelectedListener(new MultistageDialog.OnSelectedListener() {
            @Override
            public void onSelected(List<Integer> positionList) {
                // positionList is an index path: the first index picks a top-level port, and each
                // following index picks a child of the previous node. For example, [2, 0] selects
                // the first child of the third top-level port. The deepest node's name is written
                // into the tapped field.
                PortEntity module = portEntityList.get(positionList.get(0));
                for (int i=1;i<positionList.size();i++){
                    module = (PortEntity) module.getChildrens().get(positionList.get(i));
                }
                textView.setText(module.getPortName());
                ToastUtils.showToast(mContext,"选择的港口名字是："+module.getPortName());
            }
        });
        dialog.setData(portEntityList).show(getSupportFragmentManager(),"");

    }
    private void requestPortList () {

        // Saves the fetched ports to the cache only when the list is non-empty; failures are
        // ignored, so the previous cache stays.
        RequestManager.getAllAnon(new HttpRequestCallBack<PortListRspEntity>() {
            @Override
            public void onSuccess(PortListRspEntity baseEntity) {
                if (mContext == null ||baseEntity==null) {
                    return;
                }

                // This local variable shadows the field; the field is not updated here.
                List<PortEntity> portEntityList = baseEntity.getPortListEntity();
                if (portEntityList == null || portEntityList.isEmpty()) {
                    return;
                }
                DataCacheUtils.saveListCache(mContext, portEntityList);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mContext == null) {
                    return;
                }

            }
        });
    }

    /**
     * The three tag labels, in this order, define event-type codes 0, 1 and 2 in
     * requestTaskListData.
     */
    private void initButton() {
        List<String> mstring2=new ArrayList<>();
        mstring2.add("异常");
        mstring2.add("纠纷");
        mstring2.add("事故");
       tagAdapter= new TagAdapter<String>(mstring2) {

            @Override

            public View getView(FlowLayout parent, int position, String s) {

                // Inflated with attachToRoot false so that the flow layout adds the returned view
                // itself.
                RelativeLayout tv = (RelativeLayout) getLayoutInflater().inflate(R.layout.flowlayout_item, flowLayout2, false);

                TextView viewById = (TextView) tv.findViewById(R.id.fl_item_tv);

                viewById.setText(s);

                return tv;

            }

            @Override
            public void onSelected(int position, View view) {
                // A selected tag's text turns blue, and unSelected restores it to gray.
                super.onSelected(position, view);
                TextView viewById = (TextView) view.findViewById(R.id.fl_item_tv);
                viewById.setTextColor(mContext.getResources().getColor(R.color.tab_tv_blue));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView viewById = (TextView) view.findViewById(R.id.fl_item_tv);
                viewById.setTextColor(mContext.getResources().getColor(R.color.gray_text));

            }
        };
        flowLayout2.setAdapter(tagAdapter);

    }

    @OnClick({  R.id.f_ll_wancheng ,  R.id.f_ll_zhuang , R.id.f_t_more , R.id.tv_tasksearch_reset , R.id.tv_tasksearch_sure , R.id.tv_data , R.id.tv_data_error , R.id.tv_address_start , R.id.tv_address_end})
    public void onViewClicked(View view) {
        PickerViewManager.getInstance(mContext);
        switch (view.getId()) {
            // The status tab is highlighted blue while its popup is open. The popup is anchored to
            // tab_lan1 and receives the current label. Picking an item sets the label and
            // refreshes, and dismissing the popup restores black.
            case R.id.f_ll_wancheng:
                KeyboardUtils.hideKeyboard(mContext);
                fTWancheng.setTextColor(getResources().getColor(R.color.text_blue));
                final List<String> list = new ArrayList<>();
                list.add("全部");
                list.add("未完成");
                list.add("已完成");
                PopWindowManager.getInstance(mContext).showSpinerPopWindow(list, tab_lan1, fTWancheng.getText().toString(), new AbstractSpinerAdapter.IOnItemSelectListener() {
                    @Override
                    public void onItemClick(int pos) {
                        fTWancheng.setText(""+list.get(pos));
                        shiplistRefreshLayout.autoRefresh();
                    }

                    @Override
                    public void onPopDismiss() {
                        fTWancheng.setTextColor(getResources().getColor(R.color.text_black));
                    }
                });


                break;
            // The port-type tab follows the same pattern as the status tab, using its own three
            // labels.
            case R.id.f_ll_zhuang:
                KeyboardUtils.hideKeyboard(mContext);
                fTZhuang.setTextColor(getResources().getColor(R.color.text_blue));
                final List<String> list2 = new ArrayList<>();
                list2.add("装港");
                list2.add("卸港");
                list2.add("装/卸港");
                PopWindowManager.getInstance(mContext).showSpinerPopWindow(list2, tab_lan1, fTZhuang.getText().toString(), new AbstractSpinerAdapter.IOnItemSelectListener() {
                    @Override
                    public void onItemClick(int pos) {
                        fTZhuang.setText("" + list2.get(pos));
                        shiplistRefreshLayout.autoRefresh();
                    }

                    @Override
                    public void onPopDismiss() {
                        fTZhuang.setTextColor(getResources().getColor(R.color.text_black));
                    }
                });
                break;
            case R.id.f_t_more:
                KeyboardUtils.hideKeyboard(mContext);
              // Toggles the end-side filter drawer.
              if(drawerLayout.isDrawerOpen(Gravity.END)){
                  drawerLayout.closeDrawer(Gravity.END);
              }
            else {
                  drawerLayout.openDrawer(Gravity.END);
              }
                break;
            // The date fields open pickers that limit the range against each other, and the port
            // fields open the port dialog, which writes into the tapped field.
            case R.id.tv_data:
                showStartLoadDate();
                break;
            case R.id.tv_data_error:
                showSelectLoadDateEnd();
                break;
            case R.id.tv_address_start:
               showselectPortSelectDialog (tvAddressStart);
                break;
            case R.id.tv_address_end:
                showselectPortSelectDialog (tvAddressEnd);
                break;
            // Clears every drawer filter and turns the "more" tab black without re-querying. The
            // shown list and the status and port tabs stay as they are until the next refresh.
            case R.id.tv_tasksearch_reset:
                tvData.setText("");
                loadDateStart=null;
                loadDateEnd=null;
                tvDataError.setText("");
                tvAddressStart .setText("");
                tvAddressEnd.setText("");
                fTMore.setTextColor(getResources().getColor(R.color.text_black));
                flowLayout2.setAdapter(tagAdapter);
                break;
            case R.id.tv_tasksearch_sure:

                // Closing the drawer also fires onDrawerClosed, which recolors the "more" tab
                // before the refresh runs.
                drawerLayout.closeDrawer(Gravity.END);
                shiplistRefreshLayout.autoRefresh();
                break;
        }
    }
    /**
     * The start picker opens at the shared date seed, and its earliest selectable date is now. If
     * an end date is set and parses, that date becomes the latest selectable date.
     */
    private void showStartLoadDate () {
        String strEnd = tvDataError .getText().toString();
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog
                .OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                mYear = year;
                // DatePicker months are 0-based, so the value is shifted to 1-based for both the
                // text and the seed.
                mMonth = month + 1;
                mDay = dayOfMonth;
                StringBuffer sb = new StringBuffer();
                // Written as year-month-day without padding, which matches the "yyyy-M-d" pattern
                // used to parse it back.
                sb.append(mYear).append("-").append(mMonth).append("-").append(mDay);
                loadDateStart =  sb.toString();
                tvData .setText(loadDateStart);
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
            }
        }, mYear, mMonth -1, mDay);
        DatePicker datePicker = dialog.getDatePicker();
        // If parsing fails, songtime stays 0 and no maximum is set; the minimum of now still
        // applies.
        if (!TextUtils.isEmpty(strEnd)) {
            long songtime = 0;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
            try {
                Date date = sdf.parse(strEnd);
                songtime = date.getTime();
            } catch (ParseException e) {

                e.printStackTrace();
            }
            if (songtime != 0) {
                datePicker.setMaxDate(songtime);
            }
            datePicker.setMinDate(System.currentTimeMillis());
        } else {
            datePicker.setMinDate(System.currentTimeMillis());
        }


        dialog.show();

    }
    /**
     * The end picker's earliest date is the chosen start date when one parses, otherwise now; it
     * has no latest date.
     */
    private void showSelectLoadDateEnd () {
        String strStartDate = tvData.getText().toString();
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog
                .OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
                StringBuffer sb = new StringBuffer();
                sb.append(mYear).append("-").append(mMonth).append("-").append(mDay);
                loadDateEnd = sb.toString();
                tvDataError.setText(loadDateEnd);
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
            }
        }, mYear, mMonth -1, mDay);
        DatePicker datePicker = dialog.getDatePicker();
        if (!TextUtils.isEmpty(strStartDate)) {
            long songtime = 0;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
            try {
                Date date = sdf.parse(strStartDate);
                songtime = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If the start text fails to parse, no minimum is set at all, so past dates remain
            // selectable.
            if (songtime != 0) {
                datePicker.setMinDate(songtime);
            }
        } else {
            datePicker.setMinDate(System.currentTimeMillis());
        }
        dialog.show();
    }


}
