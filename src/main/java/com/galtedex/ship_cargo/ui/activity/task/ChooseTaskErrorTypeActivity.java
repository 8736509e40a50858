/*
 * Lets the user choose an error type from three tabbed lists fetched from the server. initData
 * reads the port and waybill ids from the launching intent, then starts the request. While the
 * request runs the empty view shows a loading state. On success the empty view is hidden, missing
 * lists become empty ones, and three list fragments are built with the ids and placed in a
 * ViewPager that the sliding tab bar follows. On failure the empty view shows the error, and its
 * reload action sends the same request again.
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
import com.galtedex.ship_cargo.entity.task.ErrorListEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.fragment.task.TaskErrorNoteListFragment;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常类型
 */
public class ChooseTaskErrorTypeActivity extends BaseActivity {
    /**
     * Keys for intent extras; initData reads the port id, waybill line id and waybill id under the
     * first three of these.
     */
    public static final String WAYBILLLINEID_KEY = "waybillLineId";
    public static final String WAYBILLID_KEY = "waybillId";
    public static final String PORT_ID_KEY = "portID";
    public static final String PORTTYPE_KEY = "portType";
    @BindView(R.id.tab_t1)
    SlidingTabLayout tabT1;
    @BindView(R.id.mypageloading)
    ShipEmptyView mypageloading;
    @BindView(R.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R.id.ta_list1)
    ViewPager mViewPager;
    /**
     * Tab titles by position; they line up with the fragments added in initFragment for type codes
     * 1, 2 and 3.
     */
    String[] mTitles = {"异常", "纠纷", "事故"};
    String portId;
    /**
     * Both ids default to 0 when the intent has no such extra; portId is null in that case.
     */
    long waybillLineId;
    long waybillId;

    private List<Fragment> mFragments;

    /**
     * 初始化标题
     */
    @Override
    protected void initView() {
        myTopbar.setTitle("选择异常类型");
        myTopbar.setActionTextVisibility(false);
        myTopbar.setBackVisibility(true);
        myTopbar.setFinishActivity(this);
    }

    /**
     * 加载数据
     */
    @Override
    protected void initData() {
        portId = getIntent().getStringExtra(PORT_ID_KEY);
        waybillLineId = getIntent().getLongExtra(WAYBILLLINEID_KEY, 0);
        waybillId = getIntent().getLongExtra(WAYBILLID_KEY, 0);
        // The request starts only after the ids are read, because the fragments built on success
        // take portId, waybillLineId and waybillId.
        requestErrorTypeList();
        // Reload sends the same request again, for example after a failure shown by setErrorCode.
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                requestErrorTypeList();
            }
        });
    }

    /**
     * The parameters arrive as accident, dispute, exception but are added in the reverse order, so
     * tab 0 shows type 1 with the exception list. Each call builds a new fragment list and a new
     * adapter.
     */
    private void initFragment(List<ErrorListEntity.ExceptionBean> accidentList, List<ErrorListEntity.ExceptionBean> diputeList, List<ErrorListEntity.ExceptionBean> exceptionList) {
        mFragments = new ArrayList<>();
        // 类型：1 异常，2 纠纷，3 事故
        mFragments.add(new TaskErrorNoteListFragment(portId, 1, exceptionList, waybillLineId, waybillId));
        mFragments.add(new TaskErrorNoteListFragment(portId, 2, diputeList, waybillLineId, waybillId));
        mFragments.add(new TaskErrorNoteListFragment(portId, 3, accidentList, waybillLineId, waybillId));
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(myFragmentPagerAdapter);
        // The titles array is passed to the tab bar directly, so the tab labels come from mTitles.
        tabT1.setViewPager(mViewPager, mTitles);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mViewPager.setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 自定义ViewPage适配器
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> list;
        FragmentManager fm;
        String[] mTitle;

        /**
         * The fragment list and the titles array are used by position, so both must have the same
         * length; here they hold three entries each.
         */
        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, String[] mTitle) {
            super(fm);
            this.fm = fm;
            this.list = list;
            this.mTitle = mTitle;
        }

        @Override
        public Fragment getItem(int i) {

            return list.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list, and getPageTitle reads mTitle at the
            // same positions.
            return list.size();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_task_error;
    }

    /**
     * 请求获取异常类型列表
     */
    private void requestErrorTypeList() {
        // Puts the empty view into its loading state; only a successful response hides it.
        mypageloading.onLoading();
        RequestManager.errorList(new HttpRequestCallBack<ErrorListEntity>() {
            @Override
            public void onSuccess(ErrorListEntity entity) {
                // The callback does nothing when mContext is null, so a late response touches no
                // views.
                if (mContext != null) {
                    mypageloading.setVisibility(View.GONE);
                    // A null entity or a null list is replaced with an empty one, so three tabs
                    // are always built; for example, a response with only exceptions gives two
                    // empty tabs.
                    if (entity == null) {
                        entity = new ErrorListEntity();
                    }
                    List<ErrorListEntity.ExceptionBean> accidentList = entity.getAccident();
                    if (accidentList == null) {
                        accidentList = new ArrayList<>();
                    }
                    List<ErrorListEntity.ExceptionBean> dispuList = entity.getDipute();
                    if (dispuList == null) {
                        dispuList = new ArrayList<>();
                    }
                    List<ErrorListEntity.ExceptionBean> errorList = entity.getException();
                    if (errorList == null) {
                        errorList = new ArrayList<>();
                    }
                    initFragment(accidentList, dispuList, errorList);
                }
            }

            @Override
            public void onError(int code, String error) {
                if (mContext != null) {
                    // The code and message go to the empty view, which stays visible and offers
                    // reload.
                    mypageloading.setErrorCode(code, error);
                }
            }
        });
    }
}
