/*
 * Shows a paged ship list that is filtered by a search box and by options in a side drawer.
 * Pull-to-refresh, load-more, every edit of the search box, the empty view's reload button and
 * each close of the drawer all lead to requestFindBoat. The two single-choice filters are copied
 * into publicType and intentionLoad only when the drawer closes, whereas the ship class and work
 * area choices, the dates and the keyword are read when each request is sent. pageNum holds the
 * next page to ask for, and requestSeq lets only the newest request's callback change the list.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.app.DatePickerDialog;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.common.DictListRspEntity;
import com.galtedex.ship_cargo.entity.common.DictListRspEntity.DictEntity;
import com.galtedex.ship_cargo.entity.publish.PushShipRspEntity;
import com.galtedex.ship_cargo.entity.publish.PushShipRspEntity.PushShipEntity;
import com.galtedex.ship_cargo.manager.DictManager;
import com.galtedex.ship_cargo.manager.DictManager.DictCode;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.panel.adapter.FindBoatAdapter;
import com.galtedex.ship_cargo.ui.fragment.smartchart.adapter.FilterGridViewAdapter;
import com.galtedex.ship_cargo.ui.widget.NoScrollGridView;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.ShipUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FindShipActivity extends BaseActivity {


  @BindView(R.id.mytitlebar)
  TitleBar mytitlebar;
  @BindView(R.id.find_boat_editview)
  EditText findBoatEditview;
  @BindView(R.id.find_boat_screen)
  TextView findBoatScreen;

  @BindView(R.id.ll_find_ship_search_layout)
  LinearLayout llFindShipSearchLayout;
  @BindView(R.id.lv_find_boat)
  ShipListView lvFindBoat;
  @BindView(R.id.srl_find_boat)
  ShipRefreshLayout srlFindBoat;
  @BindView(R.id.find_ship_drawer)
  DrawerLayout drawer;
  @BindView(R.id.gv_find_ship_filter_public_type)
  NoScrollGridView gvFindShipFilterPublicType;
  @BindView(R.id.gv_find_ship_filter_intention_load)
  NoScrollGridView gvFindShipFilterIntentionLoad;
  @BindView(R.id.tv_find_ship_load_date_start)
  TextView tvFindShipLoadDateStart;
  @BindView(R.id.tv_find_ship_load_date_end)
  TextView tvFindShipLoadDateEnd;
  @BindView(R.id.gv_find_ship_filter_ship_type)
  NoScrollGridView gvFindShipFilterShipType;
  @BindView(R.id.gv_find_ship_filter_ship_zone)
  NoScrollGridView gvFindShipFilterShipZone;
  @BindView(R.id.find_ship_clear)
  TextView findShipClear;
  @BindView(R.id.find_ship_ok)
  TextView findShipOk;

  private FilterGridViewAdapter filterPublicTypeAdapter;//信息类型
  private FilterGridViewAdapter filterIntentionLoadAdapter;//选择载量
  private FilterGridViewAdapter filterShipTypeAdapter;//船级
  private FilterGridViewAdapter filterShipZoneAdapter;//作业区

  private String loadDateStart = "";//开始日期
  private String loadDateEnd = "";//结束日期

  private List<DictEntity> shipClassList;//船级
  private List<DictEntity> intentionLoadList;//意向载重
  private List<DictEntity> shipJobAreasList;//船作业区
  private List<DictEntity> publicTypeList;//信息类型

  /**
   * Reset to 1 by refresh and advanced only in the success callback, so a failed load-more asks
   * for the same page again.
   */
  private int pageNum = 1;
  private int pageSize = 20;
  /**
   * Raised once per request; callbacks compare their own id with it and return early when a newer
   * request has been sent.
   */
  private int requestSeq;
  /**
   * Matches the value "-1" of the checked "all" entry that resetFilter puts into the information
   * type grid.
   */
  private int RELATION_TYPE_ALL = -1;
  private int publicType = RELATION_TYPE_ALL; //信息类型
  private int intentionLoad = 1;//意向载重，1为全部
  /**
   * Not changed anywhere in this class, so every request sends -1.
   */
  private int tagFlowTradeStatus = -1;//标签流通状态

  private FindBoatAdapter adapter;
  private List<PushShipEntity> mList;
  private String keyword;
  private ShipEmptyView emptyView;

  /**
   * Last date picked in either picker, with mMonth counted from 1; the next picker opens on it.
   */
  private int mYear;
  private int mMonth;
  private int mDay;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_find_boat;
  }

  @Override
  protected void initView() {
    mytitlebar.setTitle("找船");
    mytitlebar.setFinishActivity(this);
    mList = new ArrayList<>();
    adapter = new FindBoatAdapter(mContext, mList);
    emptyView = new ShipEmptyView(mContext);
    lvFindBoat.setAdapter(adapter);
    lvFindBoat.setEmptyView(emptyView);

    drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
      @Override
      public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

      }

      @Override
      public void onDrawerOpened(@NonNull View drawerView) {
      }

      @Override
      public void onDrawerClosed(@NonNull View drawerView) {
        // Closing the drawer is the point where the single-choice filters are applied.
        ShipUtils.closeKeybox(mContext);
        // The fallbacks -1 and 1 are the values of the two "all" entries.
        publicType = ShipUtils.string2Integer(filterPublicTypeAdapter.getSingleItemValue(),-1);
        intentionLoad = ShipUtils.string2Integer(filterIntentionLoadAdapter.getSingleItemValue(),1);

        // Every close refreshes, even when no filter changed, so closing via the OK button or the
        // screen toggle reloads page 1.
        refresh();

      }

      @Override
      public void onDrawerStateChanged(int newState) {
        ShipUtils.closeKeybox(mContext);
      }
    });


  }

  @Override
  protected void initData() {
    Calendar calendar = Calendar.getInstance();
    mYear = calendar.get(Calendar.YEAR);
    // Calendar.MONTH starts at 0; the +1 here is undone by the mMonth - 1 passed to each picker.
    mMonth = calendar.get(Calendar.MONTH) + 1;
    mDay = calendar.get(Calendar.DAY_OF_MONTH);

    srlFindBoat.setEnableLoadmore(true);
    srlFindBoat.setEnableAutoLoadmore(false);
    emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
      @Override
      public void reload() {
        srlFindBoat.autoRefresh();
      }
    });
    srlFindBoat.autoRefresh();
    srlFindBoat.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshlayout) {
        loadMore();
      }

      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        refresh();

      }
    });
    // resetFilter must run before any request is sent, since requestFindBoat reads the ship type
    // and zone adapters that resetFilter creates.
    setEdit();
    resetFilter();

  }

  //监听 搜索编辑框
  private void setEdit() {
    findBoatEditview.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Each keystroke starts a fresh page 1 request; requestSeq makes answers for earlier text
        // do nothing.
        refresh();
      }
    });
  }

  //重置条件
  private void resetFilter() {
    // Puts every filter back to "all" and rebuilds the four grids from new, empty option lists,
    // then refetches their options; it sends no list request of its own.
    publicType = RELATION_TYPE_ALL;
    intentionLoad = 1;
    tvFindShipLoadDateStart.setText("起始时间");
    tvFindShipLoadDateEnd.setText("结束时间");
    loadDateStart = "";
    loadDateEnd = "";
    shipClassList = new ArrayList<>();
    intentionLoadList = new ArrayList<>();
    shipJobAreasList = new ArrayList<>();
    publicTypeList = new ArrayList<>();

    // The two single-choice grids start with a checked "all" entry whose values "1" and "-1" equal
    // the defaults of intentionLoad and publicType; fetched options are appended after it.
    DictEntity entity1 = new DictEntity("全部", "1");
    entity1.setChecked(true);
    intentionLoadList.add(entity1);
    DictEntity entity2 = new DictEntity("全部", "-1");
    entity2.setChecked(true);
    publicTypeList.add(entity2);

    // The third argument is false for the two grids read through getSingleItemValue and true for
    // the two read through getItemValueList.
    filterIntentionLoadAdapter = new FilterGridViewAdapter(mContext, intentionLoadList, false);
    gvFindShipFilterIntentionLoad.setAdapter(filterIntentionLoadAdapter);
    // These listeners do nothing; choices are read from the adapters when the drawer closes or a
    // request is built.
    filterIntentionLoadAdapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
    filterPublicTypeAdapter = new FilterGridViewAdapter(mContext, publicTypeList, false);
    gvFindShipFilterPublicType.setAdapter(filterPublicTypeAdapter);
    filterPublicTypeAdapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
    // Ship class and work area get no "all" entry, so their lists start empty until the dictionary
    // answers arrive.
    filterShipTypeAdapter = new FilterGridViewAdapter(mContext, shipClassList, true);
    gvFindShipFilterShipType.setAdapter(filterShipTypeAdapter);
    filterShipTypeAdapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
    filterShipZoneAdapter = new FilterGridViewAdapter(mContext, shipJobAreasList, true);
    gvFindShipFilterShipZone.setAdapter(filterShipZoneAdapter);

    filterShipZoneAdapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
    // Runs on every reset, so options are fetched again each time Clear is pressed.
    initTotalButton();
  }

  //刷新
  private void refresh() {
    // Going back to page 1 makes the answer replace the rows instead of appending to them.
    pageNum = 1;
    requestFindBoat();

  }

  //加载更多
  private void loadMore() {
    // Uses pageNum as left by the last successful answer; after page 1 it is 2.
    requestFindBoat();
  }

  /**
   * Sends one list request built from the current filter fields and adapter choices; the keyword
   * is read from the box at send time.
   */
  private void requestFindBoat() {
    emptyView.onLoading();
    keyword = findBoatEditview.getText().toString();
    // Each answer is placed by the page its own request asked for, not by the shared counter.
    final int requestPage = pageNum;
    // Captured before the call so the callbacks can tell whether they still belong to the newest
    // request.
    final int requestId = ++requestSeq;

    RequestManager.requestPushShipList(requestPage, pageSize, -1,
            publicType, intentionLoad, filterShipTypeAdapter.getItemValueList(),
            filterShipZoneAdapter.getItemValueList(), keyword, null,
            tagFlowTradeStatus, loadDateStart, loadDateEnd,
            new HttpRequestCallBack<PushShipRspEntity>() {
              @Override
              public void onSuccess(PushShipRspEntity pushShipRspEntity) {
                // Typing "a" then "ab" sends requests 1 and 2; if the answer for "a" arrives last,
                // requestSeq is 2, so it is dropped.
                if (requestId != requestSeq) {
                  return;
                }
                emptyView.onNoData();
                srlFindBoat.finishRefresh();
                List<PushShipEntity> shipBeanList = pushShipRspEntity.getPushShipList();
                // Page 1 replaces the rows; later pages are appended. pageNum moves past the page
                // answered after page 1 and when a later page brings rows; an empty later page
                // shows a toast instead.
                if (requestPage == 1) {
                  adapter.setData(shipBeanList);
                  // After page 1, pageNum is 2; a load-more that gets rows for page 2 sets 3, and
                  // an empty page 3 leaves it at 3, so the next load-more asks for page 3 again.
                  pageNum = requestPage + 1;
                } else {
                  adapter.addData(shipBeanList);
                  if (shipBeanList == null || shipBeanList.isEmpty()) {
                    ToastUtils.showToast(mContext, "没有更多数据");
                  } else {
                    pageNum = requestPage + 1;
                  }
                }
              }

              @Override
              public void onError(int errorCode, String errorMsg) {
                // A failure of a superseded request is ignored as well, so it cannot cover the
                // rows of a newer one.
                if (requestId != requestSeq) {
                  return;
                }
                srlFindBoat.finishRefresh();
                // The empty view shows the error, and its reload button starts a new refresh.
                emptyView.setErrorCode(errorCode, errorMsg);
              }
            });

  }

  @OnClick({R.id.find_boat_screen, R.id.find_ship_clear, R.id.find_ship_ok, R.id.tv_find_ship_load_date_end, R.id.tv_find_ship_load_date_start})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.find_boat_screen://筛选
        // The filter drawer sits at the END edge, and this button toggles it.
        if (drawer.isDrawerOpen(GravityCompat.END)) {
          drawer.closeDrawer(GravityCompat.END);
        } else {
          drawer.openDrawer(GravityCompat.END);
        }
        break;
      case R.id.find_ship_clear:
        // The list is not reloaded here; the reset values reach the server on the refresh that
        // runs when the drawer closes.
        resetFilter();
        break;
      case R.id.find_ship_ok:
        // Closing triggers onDrawerClosed, which applies the single-choice filters and refreshes.
        drawer.closeDrawers();
        break;
      case R.id.tv_find_ship_load_date_end:
        setSelectEnd();
        break;
      case R.id.tv_find_ship_load_date_start:
        setSelectStart();
        break;
    }
  }

  /**
   * Lets the user pick the end of the load date range; the picker opens on the last date chosen in
   * either picker. Choosing a date only stores it, and it is sent with the next request.
   */
  private void setSelectEnd() {
    DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        mYear = year;
        mMonth = month + 1;
        mDay = dayOfMonth;
        // The date has no zero padding: month index 2 and day 5 give "...-3-5".
        loadDateEnd = new StringBuffer().append(mYear).append("-").append(mMonth).append("-").append(mDay).toString();
        tvFindShipLoadDateEnd.setText(loadDateEnd);
        mYear = year;
        mMonth = month + 1;
        mDay = dayOfMonth;
      }
    }, mYear, mMonth - 1, mDay);
    // Dates before the present cannot be picked for either end of the range.
    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
    datePickerDialog.show();
  }

  /**
   * Same as setSelectEnd but fills loadDateStart; because mYear, mMonth and mDay are shared,
   * picking an end date moves where this picker opens.
   */
  private void setSelectStart() {
    DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        mYear = year;
        mMonth = month + 1;
        mDay = dayOfMonth;
        loadDateStart = new StringBuffer().append(mYear).append("-").append(mMonth).append("-").append(mDay).toString();
        tvFindShipLoadDateStart.setText(loadDateStart);
        mYear = year;
        mMonth = month + 1;
        mDay = dayOfMonth;
      }
    }, mYear, mMonth - 1, mDay);
    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
    datePickerDialog.show();
  }

  //获取所有筛选条件
  private void initTotalButton() {
    //信息类型
    DictManager.getInstance().getDictList(mContext, DictCode.PublicType, new HttpRequestCallBack<DictListRspEntity>() {
      @Override
      public void onSuccess(DictListRspEntity dictListRspEntity) {
        // The fetched information types go after the "all" entry already in the list, so "all"
        // stays first; a failed fetch only shows a toast and leaves that entry alone.
        publicTypeList.addAll(dictListRspEntity.getDictEntityList());
        filterPublicTypeAdapter.setData(publicTypeList);
      }

      @Override
      public void onError(int errorCode, String errorMsg) {
        ToastUtils.showToast(mContext, errorMsg);
      }
    });
    //选择载重
    DictManager.getInstance().getDictList(mContext, DictCode.Total, new HttpRequestCallBack<DictListRspEntity>() {
      @Override
      public void onSuccess(DictListRspEntity dictListRspEntity) {
        // The fetched load options are likewise appended after their "all" entry.
        intentionLoadList.addAll(dictListRspEntity.getDictEntityList());
        filterIntentionLoadAdapter.setData(intentionLoadList);
      }

      @Override
      public void onError(int errorCode, String errorMsg) {
        ToastUtils.showToast(mContext, errorMsg);
      }
    });
    //船级
    DictManager.getInstance().getDictList(mContext, DictCode.ShipClass, new HttpRequestCallBack<DictListRspEntity>() {
      @Override
      public void onSuccess(DictListRspEntity dictListRspEntity) {
        // Ship class and work area options are handed straight to their adapters, with no "all"
        // entry added.
        filterShipTypeAdapter.setData(dictListRspEntity.getDictEntityList());
      }

      @Override
      public void onError(int errorCode, String errorMsg) {
        ToastUtils.showToast(mContext, errorMsg);
      }
    });
    //作业区
    DictManager.getInstance().getDictList(mContext, DictCode.ShipJobArea, new HttpRequestCallBack<DictListRspEntity>() {
      @Override
      public void onSuccess(DictListRspEntity dictListRspEntity) {
        filterShipZoneAdapter.setData(dictListRspEntity.getDictEntityList());
      }

      @Override
      public void onError(int errorCode, String errorMsg) {
        ToastUtils.showToast(mContext, errorMsg);
      }
    });


  }
}
