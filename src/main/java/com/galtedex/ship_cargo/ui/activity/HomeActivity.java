/*
 * Hosts five main tabs, each a fragment in a non-swiping pager kept in step with a bottom tab bar.
 * The first launch and each new intent pick a tab from the PAGE_INDEX extra. When a push payload
 * is present, they switch to the message tab and hand the payload to PushManager. Each onResume
 * asks UserManager for user info, and the event bus registered in initView delivers UserInfoEntity
 * to onUserInfoUpdate, which forces a logout for account types other than 0 and 2. Activity
 * results are passed on to the leaderboards fragment.
 */
package com.galtedex.ship_cargo.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.squareup.otto.Subscribe;
import com.galtedex.commonlib.util.ClickUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.user.UserInfoEntity;
import com.galtedex.ship_cargo.manager.ActivityManager;
import com.galtedex.ship_cargo.manager.EventBusManager;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.PushManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.ui.fragment.home.HomeFragment;
import com.galtedex.ship_cargo.ui.fragment.message.MessagePageFragment;
import com.galtedex.ship_cargo.ui.fragment.smartchart.MapFragment;
import com.galtedex.ship_cargo.ui.fragment.user.LeaderboardsFragment;
import com.galtedex.ship_cargo.ui.fragment.user.MineFragment;
import com.galtedex.ship_cargo.ui.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Activity
 */
public class HomeActivity extends BaseActivity {

    /**
     * Intent extra read as the tab to show. When it is absent the value is -1, which selectPage
     * rejects and logs.
     */
    public static final String PAGE_INDEX = "page_index";//指定展示的fragment
    /**
     * These indexes follow the order in which initView adds the fragments, and the order of
     * mTitles and the icon arrays. Changing one order means changing all of them.
     */
    public static final int HOME_INDEX = 0;
    public static final int SMART_CHART_INDEX = 1;
    public static final int MESSAGE_INDEX = 2;
    public static final int BBS_INDEX = 3;
    public static final int MINE_INDEX = 4;

    @BindView(R.id.home_viewpager)
    NoScrollViewPager homeViewpager;
    @BindView(R.id.tab_main)
    CommonTabLayout tabMain;

    /**
     * initView reads the titles and the two icon arrays at the same index, so all three need the
     * same length and order.
     */
    private String[] mTitles = {"首页", "海图", "消息", "江湖", "我的"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private int[] mIconUnselectIds = {
            R.mipmap.icon_main_tab_homepage,
            R.mipmap.icon_main_tab_chart,
            R.mipmap.icon_main_tab_message,
            R.mipmap.icon_main_tab_bbs,
            R.mipmap.icon_main_tab_mine};
    private int[] mIconSelectIds = {
            R.mipmap.icon_main_tab_homepage_selected,
            R.mipmap.icon_main_tab_chart_selected,
            R.mipmap.icon_main_tab_message_selected,
            R.mipmap.icon_main_tab_bbs_selected,
            R.mipmap.icon_main_tab_mine_selected};

    /**
     * Kept as references so that onPush and onActivityResult can reach these two fragments
     * directly.
     */
    MessagePageFragment messagePageFragment;
    LeaderboardsFragment bbsFragment;

    private int pageIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        EventBusManager.getInstance().register(this);

        mFragments.add(new HomeFragment());
        mFragments.add(new MapFragment());
        messagePageFragment = new MessagePageFragment();
        mFragments.add(messagePageFragment);
        bbsFragment = new LeaderboardsFragment();
        mFragments.add(bbsFragment);
        mFragments.add(new MineFragment());

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        //set adapter and configuration view pager
        homeViewpager.setAdapter(new HomeActivity.MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
        homeViewpager.setSmoothScroll(false);
        // With five pages, a limit of 4 keeps every fragment attached once it is created, so
        // switching tabs doesn't rebuild them.
        homeViewpager.setOffscreenPageLimit(4);
        // The pager and the tab bar update each other: a page change selects the tab, and a tab
        // tap sets the pager item.
        homeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabMain.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //set navigation tabs
        tabMain.setTabData(mTabEntities);
        tabMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                homeViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the leaderboards fragment; the other fragments don't
        // receive them here.
        if (bbsFragment != null) {//转发给bbsFragment
            bbsFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The push is handled first and the PAGE_INDEX page is applied afterwards, so an explicit
        // index overrides the message tab that onPush selected. Example: push_extras with
        // PAGE_INDEX 0 ends on the home tab. push_extras alone ends on the message tab, because
        // the default -1 is only logged.
        if (intent.hasExtra("push_extras")) {
            onPush(intent);
        }

        pageIndex = intent.getIntExtra(PAGE_INDEX, -1);
        selectPage(pageIndex);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The order here is the reverse of initData: the index is applied first and the push
        // after, so a push always ends on the message tab. If the pager isn't bound yet, the index
        // is only stored in the field.
        int pageIndex = intent.getIntExtra(PAGE_INDEX, -1);
        if (homeViewpager != null) {
            selectPage(pageIndex);
        } else {
            this.pageIndex = pageIndex;
        }
        if (intent.hasExtra("push_extras")) {
            onPush(intent);
        }
    }

    private void selectPage(int pageIndex) {
        // Only indexes inside the fragment list move the pager. Anything else, such as the -1
        // default, is logged and ignored.
        if (pageIndex >= 0 && pageIndex < mFragments.size()) {
            homeViewpager.setCurrentItem(pageIndex);
        } else {
            LogUtils.e("页码错误，pageIndex = " + pageIndex);
        }
    }

    /**
     * Moves to the message tab (index 2), page 1 inside it, then opens the page the push names.
     */
    private void onPush(Intent intent) {
        //首先跳到消息首页
        selectPage(2);
        if (messagePageFragment != null) {
            messagePageFragment.selectPage(1);//然后跳到指定的类型页面
        }
        // The page switches above happen before the push is opened, so whatever openPushMessage
        // shows starts from the message tab.
        PushManager.getInstance().openPushMessage(this, intent.getStringExtra(PushManager.PUSH_EXTRAS));
    }

    @Override
    public void onBackPressed() {
        // The app exits only when ClickUtils reports this press as the exit click; otherwise a
        // toast asks for another back press.
        if (ClickUtils.isExitBackClick()) {
            ActivityManager.getInstance().exit();
        } else {
            ToastUtils.showToast(mContext, "再次返回退出");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests user info from UserManager every time the activity comes to the foreground.
        uploadUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus holds no reference to a destroyed
        // activity.
        EventBusManager.getInstance().unregister(this);
    }
    private void uploadUserInfo() {
        UserManager.getInstance().requestAndPostUserInfo();
    }

    @Subscribe
    public void onUserInfoUpdate(final UserInfoEntity infoEntity) {
        // A missing entity or missing user data is skipped silently.
        if(infoEntity == null || infoEntity.getUcUser() == null) return;
        UserInfoEntity.UcUserEntity ucUserEntity = infoEntity.getUcUser();
        int userType = ucUserEntity.getType();
        // Only types 0 and 2 may stay. Any other type gets a dialog that can't be dismissed
        // without pressing its button.
        if(userType != 0 && userType != 2){//船东端用户
            new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("您的这个帐号为船东端身份，请到船东端APP登陆或者换个帐号重新登录！")
                    .setCancelable(false)
                    .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The button clears the login, opens the login page and then finishes
                            // this activity, in that order.
                            UserManager.getInstance().onLogout();
                            PageManager.openLoginPage(mContext);
                            ActivityManager.getInstance().finishActivity(HomeActivity.class);
                        }
                    })
                    .show();
        }
    }

    /**
     * Serves the fixed fragment list by position. It is the same list that selectPage
     * bounds-checks against.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> list;
        FragmentManager fm;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.fm = fm;
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }


}
