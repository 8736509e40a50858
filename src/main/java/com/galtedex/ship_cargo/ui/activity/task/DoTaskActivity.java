/*
 * Loads the port tasks of one waybill and shows one DoTaskFragment per port in a swipeable pager
 * with a tab strip. initData reads the waybill id and starts the request. Each request callback
 * builds the fragment and title lists, sets up the title bar, and then calls initFragment to
 * attach the adapter and tabs. The portTaskEntity field follows the selected page, and the
 * title-bar action uses it to open the error-report screen for that port. On a failed request or
 * an empty port list, a single fragment with a blank port id is shown instead.
 */
package com.galtedex.ship_cargo.ui.activity.task;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.task.MyTaskNoteListEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.fragment.task.DoTaskFragment;
import com.galtedex.ship_cargo.ui.widget.ShipViewPager;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class DoTaskActivity extends BaseActivity {

    /**
     * Intent extra key for the waybill id, read once in initData.
     */
    public static final String WAYBILL_ID = "waybill_Id";

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.stl_do_task)
    SlidingTabLayout stlDoTask;
    @BindView(R.id.svp_do_task)
    ShipViewPager svpDoTask;

    /**
     * Tab labels are looked up by each port's portNum, so portNum must be 0 to 3. Index 0 is the
     * loading port and 1 to 3 are the unloading ports.
     */
    String[] titles = {"装货港", "卸货港一", "卸货港二", "卸货港三"};

    /**
     * Built fresh in each request callback, together with mTitles. Both lists must be filled
     * before initFragment runs.
     */
    private List<Fragment> mFragments;
    List<String> mTitles;

    private String waybillId;

    /**
     * The whole response is kept so that a page position can be mapped back to its port entity.
     */
    MyTaskNoteListEntity myTaskNoteListEntity;

    /**
     * The port of the current page. It is set to the first port on success and updated on each
     * page change. It stays null in the fallback path, where the action text is hidden.
     */
    MyTaskNoteListEntity.PortTaskEntity portTaskEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_do_task;
    }

    @Override
    protected void initView() {
        mytitlebar.setBackVisibility(true);
        // The action text stays hidden until a response with at least one port arrives.
        mytitlebar.setActionTextVisibility(false);
        mytitlebar.setActionText("提交异常");

        mytitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The port id is turned into a String by appending "".
                PageManager.openChooseTaskErrorActivity(mContext, portTaskEntity.getLineId(), portTaskEntity.getWaybillId(), portTaskEntity.getPortId()+"");
            }
        });

    }

    @Override
    protected void initData() {
        waybillId = getIntent().getStringExtra(WAYBILL_ID);
        getWaybillTask();
    }

    /**
     * Expects mFragments and mTitles to be non-null and the same length. The tab strip takes its
     * titles from mTitles as an array.
     */
    private void initFragment() {
        svpDoTask.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        stlDoTask.setViewPager(svpDoTask, mTitles.toArray(new String[0]));
        svpDoTask.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                svpDoTask.setCurrentItem(position);
                // Page positions match list indexes because fragments were added in list order.
                portTaskEntity = myTaskNoteListEntity.getPortTaskEntityList().get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getWaybillTask() {
        RequestManager.myTaskNoteList("", waybillId, new HttpRequestCallBack<MyTaskNoteListEntity>() {
            @Override
            public void onSuccess(MyTaskNoteListEntity taskNoteListEntity) {
                // A null mContext means the screen is gone, so no views are touched.
                if (mContext == null) {
                    return;
                }
                myTaskNoteListEntity = taskNoteListEntity;
                mFragments = new ArrayList<>();
                mTitles = new ArrayList<>();

                if (myTaskNoteListEntity.getPortTaskEntityList() != null && myTaskNoteListEntity.getPortTaskEntityList().size() != 0) {

                    // A single port hides the tab strip. For example, a size of 1 gives GONE and a
                    // size of 3 shows three tabs.
                    if (myTaskNoteListEntity.getPortTaskEntityList().size() < 2) {
                        stlDoTask.setVisibility(View.GONE);
                    } else {
                        stlDoTask.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < myTaskNoteListEntity.getPortTaskEntityList().size(); i++) {
                        // This local variable shadows the field; the field is assigned separately
                        // below.
                        MyTaskNoteListEntity.PortTaskEntity portTaskEntity = myTaskNoteListEntity.getPortTaskEntityList().get(i);
                        // Each fragment gets the port id as a String, the waybill id and the port
                        // number.
                        mFragments.add(new DoTaskFragment(portTaskEntity.getPortId() + "", waybillId, portTaskEntity.getPortNum()));
                        mTitles.add(titles[portTaskEntity.getPortNum()]);
                    }
                    mytitlebar.setActionTextVisibility(true);
                    // The screen title comes from the first port's line name.
                    mytitlebar.setTitle( myTaskNoteListEntity.getPortTaskEntityList().get(0).getLineName());
                    portTaskEntity = myTaskNoteListEntity.getPortTaskEntityList().get(0);
                } else {
                    // A null or empty list gives a single page with a blank port id and port
                    // number 0, labelled with titles[0].
                    stlDoTask.setVisibility(View.GONE);
                    mFragments.add(new DoTaskFragment("", waybillId, 0));
                    mTitles.add(titles[0]);
                    mytitlebar.setActionTextVisibility(false);
                    mytitlebar.setTitle("做任务");
                }

                initFragment();
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Same single-page fallback as an empty port list, so the screen still shows a
                // task page after a failed request.
                stlDoTask.setVisibility(View.GONE);
                mFragments = new ArrayList<>();
                mTitles = new ArrayList<>();
                mFragments.add(new DoTaskFragment("", waybillId, 0));
                mTitles.add(titles[0]);
                mytitlebar.setActionTextVisibility(false);
                mytitlebar.setTitle("做任务");
                initFragment();
            }
        });

    }

    /**
     * Serves pages straight from the given lists, and its page count follows the size of the
     * fragment list.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        FragmentManager fm;
        List<Fragment> list;
        List<String> mTitle;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> mTitles) {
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
            return mTitle.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

}
