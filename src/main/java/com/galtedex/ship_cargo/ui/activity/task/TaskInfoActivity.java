/*
 * Shows the detail screen for one task that arrives as a serializable intent extra. initData
 * copies the task's ids into fields, fills the header and body text views, and picks colours by
 * port type and a finished/unfinished badge by status. It then builds four TaskNoteFragment pages
 * behind sliding tabs, and wires buttons that open a chat, check the ship's position, or open the
 * waybill. On each resume, a non-empty preferences flag under SP_addProgress is cleared and
 * triggers requestIsFinish, which asks the server for the task's status and redraws only the
 * badge.
 */
package com.galtedex.ship_cargo.ui.activity.task;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.smartchart.ShipLoactionEntity;
import com.galtedex.ship_cargo.entity.task.TaskIsFinishEntity;
import com.galtedex.ship_cargo.entity.task.TaskListEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.SPManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.fragment.task.TaskNoteFragment;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.ui.widget.UseonPullRcViewPager;
import com.galtedex.ship_cargo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskInfoActivity extends BaseActivity {

    /**
     * Pages for the view pager, built in initData in tab order; index i must line up with
     * mTitles[i] because the adapter reads both by the same position.
     */
    private List<Fragment> mFragments;

    /**
     * Preferences key checked in onResume: any non-empty value there means the status badge should
     * be re-queried, after which the value is reset to empty.
     */
    public static final String SP_addProgress = "addProgress";
    @BindView(R.id.tab_t1)
    SlidingTabLayout tabT1;
    @BindView(R.id.ta_list1)
    UseonPullRcViewPager mViewPager;

    /**
     * Intent extra key for the serializable TaskListEntity.TaskInfo; read both in initData and
     * again in requestIsFinish.
     */
    public static final String TASKINFO_KEY = "taskInfo";
    @BindView(R.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R.id.item1_tv1)
    TextView item1_tv1;
    @BindView(R.id.item1_tv2)
    TextView item1_tv2;
    @BindView(R.id.item1_tv3)
    TextView item1_tv3;
    @BindView(R.id.item1_tv4)
    TextView item1_tv4;
    @BindView(R.id.item1_tv5)
    TextView item1_tv5;
    @BindView(R.id.item001)
    TextView item001;
    @BindView(R.id.item2_tv1)
    TextView item2_tv1;
    @BindView(R.id.item2_tv2)
    TextView item2_tv2;
    @BindView(R.id.item2_tv3)
    TextView item2_tv3;
    @BindView(R.id.item2_tv4)
    TextView item2_tv4;
    @BindView(R.id.item2_tv5)
    TextView item2_tv5;
    @BindView(R.id.tv_port_name)
    TextView tvPortName;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.task_item)
    RelativeLayout task_item;
    @BindView(R.id.zhg_icon)
    ImageView zhg_icon;
    @BindView(R.id.tv_zhg)
    TextView tv_zhg;
    @BindView(R.id.iv_isfinish)
    ImageView iv_isfinish;
    @BindView(R.id.tv_isfinish)
    TextView tv_isfinish;
    @BindView(R.id.task_goin_talk)
    ImageView taskGoinTalk;
    @BindView(R.id.task_goin_location)
    TextView taskGoinLocation;


    private TaskListEntity.TaskInfo taskInfo;
    /**
     * Ids and port type copied from taskInfo in initData; they stay 0 until then.
     */
    private long waybillLineId = 0;
    private long waybillId = 0;
    private int assignType = 0;
    /**
     * Port id passed to every page fragment and to the finish-status request; set only in
     * initData, so requestIsFinish relies on initData having run first.
     */
    String portId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_task_info;
    }


    @Override
    protected void initView() {
        myTopbar.setTitle("任务详情");
        myTopbar.setActionTextVisibility(false);
        myTopbar.setBackVisibility(true);
        myTopbar.setFinishActivity(this);
    }

    /**
     * Tab titles in page order; getPageTitle indexes this array by pager position, so it must have
     * at least as many entries as mFragments.
     */
    String[] mTitles = {
            "全部节点",
            "作业进度",
            "跟踪日志",
            "异常回放"
    };

    @Override
    protected void initData() {

        // A missing extra is replaced by an empty TaskInfo, so the code below works on an empty
        // object instead of a null reference.
        taskInfo = (TaskListEntity.TaskInfo) getIntent().getSerializableExtra(TASKINFO_KEY);
        if (null == taskInfo) {
            taskInfo = new TaskListEntity.TaskInfo();
        }
        waybillLineId = taskInfo.getWayBillLineId();
        waybillId = taskInfo.getWayBillId();
        portId = taskInfo.getPortId();
        assignType = taskInfo.getPortType();

        tvPortName.setText(StringUtils.getInfostr(taskInfo.getPortName()));

        //货品名称
        item2_tv1.setText(StringUtils.getInfostr(taskInfo.getMaterialCategoryName()));
        //船名
        item2_tv5.setText(StringUtils.getInfostr(taskInfo.getShipName()));
        //计划吨数
        String signTotalRange = StringUtils.getInfostr(taskInfo.getSignTotalRange());
        // The tolerance suffix is added only when a range exists: total "500" with range "5" shows
        // "500±5%", while an empty range shows just "500".
        if (!signTotalRange.equals("")) {
            signTotalRange = "±" + signTotalRange + "%";
        }
        item2_tv3.setText(StringUtils.getInfostr(taskInfo.getSignTotal()) + signTotalRange);
        //装卸时间
        item2_tv4.setText(StringUtils.getInfostr(taskInfo.getStartLoadTime()) + "-" + StringUtils.getInfostr(taskInfo.getEndLoadTime()));
        //起始经停港
        item2_tv2.setText(StringUtils.getInfostr(taskInfo.getFromPortName()) + "--" + StringUtils.getInfostr(taskInfo.getToPortName()));
        //港口类型
        final String postType_str = assignType == 0 ? "装货港" : "卸货港";
        // Port type 0 gets the first label; any other value, not only 1, gets the second.
        tv_zhg.setText(postType_str);
        //是否完成
        boolean isfinish = taskInfo.getStatus() == 1;
        //是否已读
        boolean isRead = taskInfo.getHadRead() == 1;
        //设置背景
        if (this.assignType == 0) {
            // Port type 0 uses the first set of header, body, icon and text-colour resources; any
            // other port type uses the second set.
            ll_head.setBackgroundResource(R.color.task_nofinish_bg_head);
            task_item.setBackgroundResource(R.color.task_nofinish_bg_body);
            zhg_icon.setBackgroundResource(R.mipmap.icon_shopping_nofinish);
            tv_zhg.setTextColor(getResources().getColor(R.color.text_blue));
        } else {
            ll_head.setBackgroundResource(R.color.task_finish_bg_head);
            task_item.setBackgroundResource(R.color.task_finish_bg_body);
            zhg_icon.setBackgroundResource(R.mipmap.icon_shopping_finish);
            tv_zhg.setTextColor(getResources().getColor(R.color.text_orange));

        }
        // Only status 1 counts as finished; any other value shows the unfinished badge. Both
        // branches set the same parent background, so only the dot and label differ.
        if (isfinish) {
            iv_isfinish.setBackgroundResource(R.drawable.round_isfinish);
            tv_isfinish.setText("已完成");
            ll_parent.setBackgroundResource(R.drawable.item_task_bg3);
        } else {
            iv_isfinish.setBackgroundResource(R.drawable.round_nofinish);
            tv_isfinish.setText("未完成");
            ll_parent.setBackgroundResource(R.drawable.item_task_bg3);

        }
        if (taskInfo.getWaybillStatus() == 3) {
        }


        final int portType = assignType;

        final long wayBillLineId = taskInfo.getWayBillLineId();

        // All four pages share the same port type, waybill line id and port id; only the first
        // argument differs: empty for the first tab, then "0", "1" and "2" in tab order.
        mFragments = new ArrayList<>();
        //全部节点
        mFragments.add(new TaskNoteFragment("", portType, wayBillLineId, portId));
        //作业进度
        mFragments.add(new TaskNoteFragment("0", portType, wayBillLineId, portId));
        //跟踪日志

        mFragments.add(new TaskNoteFragment("1", portType, wayBillLineId, portId));

        //异常回放
        mFragments.add(new TaskNoteFragment("2", portType, wayBillLineId, portId));


        // The adapter is set before the tab layout is linked, so the tabs are attached to a pager
        // that already has its pages and titles.
        mViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        tabT1.setViewPager(mViewPager, mTitles);
        // With four pages, a limit of 3 keeps every other page alive, so switching tabs does not
        // rebuild any page.
        mViewPager.setOffscreenPageLimit(3);


        // The chat group id is the target of the chat button; the button shows only when it is
        // non-null and non-empty.
        final String username = taskInfo.getChatGroupId();
        taskInfo.getChatFlag();

        if (!TextUtils.isEmpty(username)) {
            taskGoinTalk.setVisibility(View.VISIBLE);

        } else {
            taskGoinTalk.setVisibility(View.GONE);
        }

        // The listener captures the chat group id read above, so a later change to taskInfo does
        // not change the chat target.
        taskGoinTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean yes = true;
                PageManager.openChatActivity(mContext, yes, username);
            }
        });

        taskGoinLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ship id is read from taskInfo at click time, not when the listener is set.
                requestShipLocation(taskInfo.getShipId());
            }
        });

        task_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long wayBillId = taskInfo.getWayBillId();
                // Opens the waybill detail for the task's waybill id, read when the body area is
                // clicked.
                PageManager.openWaybillInfoActivity(mContext, wayBillId);
            }
        });


    }

    //查询船的坐标
    private void requestShipLocation(String shipId) {
        // The returned entity serves only as a check: the location page is opened with the ship id
        // alone, not with the coordinates fetched here.
        RequestManager.getShipLocation(shipId, "", new HttpRequestCallBack<ShipLoactionEntity>() {
            @Override
            public void onSuccess(ShipLoactionEntity shipLoactionEntity) {
                // A latitude and longitude that both parse to 0 are taken as having no usable
                // position. The user gets a toast instead of the map page.
                if (com.galtedex.commonlib.util.StringUtils.String2double(shipLoactionEntity.getBdLatitude()) == 0
                        && com.galtedex.commonlib.util.StringUtils.String2double(shipLoactionEntity.getBdLongitude()) == 0) {
                    ToastUtils.showToast(mContext, "没有准确的位置信息");
                } else {
                    PageManager.openShipLocationPage(mContext, shipId, "");
                }
            }

            // On failure a toast is shown and the screen stays as it was.
            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, "获取船舶位置失败");
            }
        });
    }

    /**
     * Serves the shared page list and title array by position; getCount comes from the list, so a
     * title array shorter than the list fails in getPageTitle. FragmentPagerAdapter calls getItem
     * only for a page whose fragment is not already held by the manager.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        FragmentManager fm;
        List<Fragment> list;
        String[] mTitle;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, String[] title) {
            super(fm);
            this.fm = fm;
            this.list = list;
            mTitle = title;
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

    @Override
    protected void onResume() {
        super.onResume();
        // An empty default means no flag was set, so no request is made.
        String addProgress = SPManager.getInstance().getString(SP_addProgress, "");
        if (!addProgress.equals("")) {
            // The flag is cleared before the request, so the next resume does not repeat it unless
            // the flag is set again.
            SPManager.getInstance().saveString(SP_addProgress, "");
            requestIsFinish();
        }

    }

    /**
     * 请求任务是否已经完成
     */
    private void requestIsFinish() {
        // Re-reads the intent extra rather than the current field, applying the same empty-object
        // fallback as initData.
        taskInfo = (TaskListEntity.TaskInfo) getIntent().getSerializableExtra(TASKINFO_KEY);
        if (null == taskInfo) {
            taskInfo = new TaskListEntity.TaskInfo();
        }
        waybillLineId = taskInfo.getWayBillLineId();
        // This local port type shadows the field of the same name, so the field keeps the value
        // from initData.
        int assignType = taskInfo.getPortType();
        // Only the badge is redrawn from the reply; the header, pages and port-type colours stay
        // as initData set them.
        RequestManager.taskIsFinish(portId, assignType, waybillLineId, new HttpRequestCallBack<TaskIsFinishEntity>() {
            @Override
            public void onSuccess(TaskIsFinishEntity taskIsFinishEntity) {
                //是否完成
                boolean isfinish = taskIsFinishEntity.getStatus() == 1;
                // Same mapping as initData: status 1 shows finished, anything else shows
                // unfinished.
                if (isfinish) {
                    iv_isfinish.setBackgroundResource(R.drawable.round_isfinish);
                    tv_isfinish.setText("已完成");
                    ll_parent.setBackgroundResource(R.drawable.item_task_bg3);
                } else {
                    iv_isfinish.setBackgroundResource(R.drawable.round_nofinish);
                    tv_isfinish.setText("未完成");
                    ll_parent.setBackgroundResource(R.drawable.item_task_bg3);

                }
                if (taskIsFinishEntity.getWaybillStatus() == 3) {
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });


    }




}
