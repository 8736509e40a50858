/*
 * Lets the user hand out a waybill's tasks port by port. initView reads the waybill id from the
 * intent and wires up the title bar, the reload view and the pager. initData then asks the server
 * for the waybill's ports, and the reply builds one tab and one AllocationTaskFragment page for
 * each non-empty port. The selected pager position is kept in index_flag, and getCurrentFragment
 * uses it to route the select-all action and activity results to the visible page. The
 * TittleBarEvent callbacks at the end move the title bar and pager into and out of batch
 * allocation mode.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.waybill.AllocationTaskPortsEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipViewPager;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:分配任务
 */
public class AllocationTaskActivity extends BaseActivity implements TittleBarEvent {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tab_16)
    SlidingTabLayout tab16;
    @BindView(R.id.allocation_viewPager)
    ShipViewPager allocationViewPager;
    @BindView(R.id.mypageloading)
    ShipEmptyView mypageloading;
    /**
     * Pages in pager order; its indices are pager positions, not port slot numbers, and the list
     * is replaced on each successful load.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Intent extra key under which callers pass the waybill id.
     */
    public static String TASK_ID_KEY = "taskId";
    /**
     * Cached pages for slots 0 to 3, each created on first use by getCreateFragment.
     */
    AllocationTaskFragment fragment1;
    AllocationTaskFragment fragment0;
    AllocationTaskFragment fragment2;
    AllocationTaskFragment fragment3;
    /**
     * Port names and ids from the last reply; the F, S and T suffixes hold unload ports one to
     * three.
     */
    String fromPortName;
    String fromPortId;
    String toPortNameF;
    String toPortNameS;
    String toPortNameT;
    String toPortIdF;
    String toPortIdS;
    String toPortIdT;
    String id;
    String shipName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allocation_task;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra(TASK_ID_KEY);
        // A missing or empty id shows a toast and closes the screen; the return stops the rest of
        // setup from running on a finishing activity.
        if (id == null || id.equals("")) {
            ToastUtils.showToast(mContext, "运单id不存在");
            finish();
            return;
        }

        mytitlebar.setTitle("分配任务");
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label decides what happens: the select-all label selects every item
                // on the page and flips to the cancel-all label, the cancel-all label clears them
                // and flips back, and any other text does nothing.
                String action_text = mytitlebar.getActionText().getText().toString().trim();
                // Returns the page shown at the selected pager position.
                AllocationTaskFragment createFragment = getCurrentFragment();
                if (action_text.equals("全选")) {
                    createFragment.setCheckAll();
                    mytitlebar.setActionText("取消全选");
                } else if (action_text.equals("取消全选")) {
                    createFragment.setCheckNone();
                    mytitlebar.setActionText("全选");
                }
            }
        });
        // The empty view's reload retries the port request, for example after onError has shown an
        // error.
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                requestAllocationTaskPorts();
            }
        });
        allocationViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tracks the selected pager position, which the title bar actions and
                // onActivityResult use to find the current page.
                index_flag = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Selected pager position; it starts at 0, the first page the pager shows after its adapter is
     * set.
     */
    int index_flag = 0;

    @Override
    protected void initData() {
        requestAllocationTaskPorts();
    }

    /**
     * 任务分配获取港口信息
     */
    private void requestAllocationTaskPorts() {
        // Shows the loading state until the reply arrives; onSuccess hides the view, and onError
        // hands it the code and message.
        mypageloading.onLoading();
        RequestManager.allocationTaskPorts(id, new HttpRequestCallBack<AllocationTaskPortsEntity>() {

            @Override
            public void onSuccess(AllocationTaskPortsEntity allocationTaskPortsEntity) {
                if (mContext != null) {
                    mypageloading.setVisibility(View.GONE);
                    // The equals("") checks below call equals on these values, so they must come
                    // back non-null.
                    shipName = StringUtils.getInfostr(allocationTaskPortsEntity.getShipName());
                    StringUtils.getInfostr(allocationTaskPortsEntity.getLineName());
                    fromPortName = StringUtils.getInfostr(allocationTaskPortsEntity.getFromPortName());
                    toPortNameF = StringUtils.getInfostr(allocationTaskPortsEntity.getToPortNameF());
                    toPortNameS = StringUtils.getInfostr(allocationTaskPortsEntity.getToPortNameS());
                    toPortNameT = StringUtils.getInfostr(allocationTaskPortsEntity.getToPortNameT());

                    fromPortId = StringUtils.getInfostr(allocationTaskPortsEntity.getFromPortId());
                    toPortIdF = StringUtils.getInfostr(allocationTaskPortsEntity.getToPortIdF());
                    toPortIdS = StringUtils.getInfostr(allocationTaskPortsEntity.getToPortIdS());
                    toPortIdT = StringUtils.getInfostr(allocationTaskPortsEntity.getToPortIdT());

                    List<String> list_ports = new ArrayList<>();

                    // A fresh list each time, so a reload does not append pages to the old ones;
                    // the pages themselves come from the cache.
                    mFragments = new ArrayList<>();
                    // Tabs and pages are added in the same order, so titles[k] always labels
                    // mFragments.get(k). Example: a loading port, unload port one and unload port
                    // three give the titles loading port, unload port one and unload port three,
                    // with pages fragment0, fragment1 and fragment3 at positions 0, 1 and 2.
                    if (!fromPortName.equals("")) {
                        list_ports.add("装货港");
                        mFragments.add(getCreateFragment(0));
                    }
                    if (!toPortNameF.equals("")) {
                        //添加卸货港一的fragment
                        if (toPortNameS.equals("") && toPortNameT.equals("")) {
                            list_ports.add("卸货港");
                        } else {
                            list_ports.add("卸货港一");
                        }
                        mFragments.add(getCreateFragment(1));
                    }

                    if (!toPortNameS.equals("")) {
                        list_ports.add("卸货港二");
                        mFragments.add(getCreateFragment(2));
                    }
                    if (!toPortNameT.equals("")) {
                        list_ports.add("卸货港三");
                        mFragments.add(getCreateFragment(3));
                    }
                    String[] tittles = list_ports.toArray(new String[0]);
                    allocationViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(),
                            mFragments, tittles));
                    tab16.setViewPager(allocationViewPager, tittles);
                    // A limit of 4 on each side covers all of the at most four pages, so no page
                    // is destroyed while the user switches tabs and each keeps its state.
                    allocationViewPager.setOffscreenPageLimit(4);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mContext != null) {
                    mypageloading.setErrorCode(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Pages and titles are looked up by index; the loading code passes lists of equal length
     * because it adds both in one step.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        FragmentManager fm;
        List<Fragment> list;
        String[] mTitle;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, String[] mTitles) {
            super(fm);
            this.fm = fm;
            this.list = list;
            this.mTitle = mTitles;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    /**
     * Returns the cached page for a port slot: 0 is the loading port, 1 to 3 are the unload ports.
     * A page is created once and kept in its field, so a reload reuses it. Unknown slots return
     * null.
     */
    private AllocationTaskFragment getCreateFragment(int position) {
        AllocationTaskFragment fragment = null;
        if (position == 0) {
            if (fragment0 == null) {
                // Slot 0 passes 0 and the unload slots pass 1 as the fourth argument; the id, port
                // and ship name are fixed when the page is first created.
                fragment0 = new AllocationTaskFragment(id, fromPortId, fromPortName, 0,shipName);
            }
            fragment = fragment0;
        } else if (position == 1) {
            if (fragment1 == null) {
                fragment1 = new AllocationTaskFragment(id, toPortIdF, toPortNameF, 1,shipName);
            }
            fragment = fragment1;
        } else if (position == 2) {
            if (fragment2 == null) {
                fragment2 = new AllocationTaskFragment(id, toPortIdS, toPortNameS, 1,shipName);
            }
            fragment = fragment2;
        } else if (position == 3) {
            if (fragment3 == null) {
                fragment3 = new AllocationTaskFragment(id, toPortIdT, toPortNameT, 1,shipName);
            }
            fragment = fragment3;
        }
        return fragment;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the visible page receives the result; nothing is forwarded while no pages are
        // loaded.
        AllocationTaskFragment createFragment = getCurrentFragment();
        if (createFragment != null) {
            createFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void cancelBatchAllocation(boolean showcancerBtn) {
        if (showcancerBtn) {
            mytitlebar.setBackTextVisibility(true);
            mytitlebar.setLeftText("取消批量分配");
            mytitlebar.setActionText("全选");
            allocationViewPager.setScrollable(false);

            tab16.setCheckedAble(false);
            mytitlebar.setOnLeftTextClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allocationViewPager.setScrollable(true);
                    tab16.setCheckedAble(true);
                    mytitlebar.setBackVisibility(true);
                    mytitlebar.setActionTextVisibility(false);
                    AllocationTaskFragment now_Fragment = getCurrentFragment();
                    if (now_Fragment != null)
                        now_Fragment.setBtnDefault();
                }
            });

        } else {
            allocationViewPager.setScrollable(true);
            tab16.setCheckedAble(true);
            mytitlebar.setBackVisibility(true);
            mytitlebar.setActionTextVisibility(false);
            AllocationTaskFragment now_Fragment = getCurrentFragment();
            if (now_Fragment != null)
                now_Fragment.setBtnDefault();
        }
    }


    @Override
    public void checkedAll() {
        // Shows the action with the cancel-all label, so the next tap runs setCheckNone through
        // the action listener.
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setActionText("取消全选");
    }

    private AllocationTaskFragment getCurrentFragment() {
        // Guards against an empty page list, for example before the first reply, and against a
        // stale position; callers get null in those cases.
        if (index_flag < 0 || index_flag >= mFragments.size()) {
            return null;
        }
        return (AllocationTaskFragment) mFragments.get(index_flag);
    }

    @Override
    public void checkedNone() {
        // Mirror of checkedAll: the next tap on the action selects every item again.
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setActionText("全选");
    }

}
