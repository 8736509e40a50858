/*
 * Hosts the message screen: a titled tab strip over a pager holding two child message fragments.
 * selectPage may run before or after the views are bound; the chosen index is stored and applied
 * in initView once the pager exists. refresh forwards to the home message fragment only after
 * initView has created it.
 */
package com.galtedex.ship_cargo.ui.fragment.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.widget.ShipViewPager;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MessagePageFragment extends BaseFragment {

    @BindView(R.id.mytitlebar)
    TitleBar myTopbar;

    @BindView(R.id.tab_11)
    SlidingTabLayout tabT1;

    @BindView(R.id.message_viewPager)
    ShipViewPager messageViewPager;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_message_page;
    }


    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * The pager adapter reads tab titles by position, so this array needs at least as many entries
     * as mFragments.
     */
    String[] mTitles = {"任务帮消息", "系统消息"};


    private ArrayList<Fragment> mFragments = new ArrayList<>();
    TaskMsgListFragment taskMsgListFragment;
    MessageHomeFragment messageHomeFragment;

    private int selectedPage;

    /**
     * Before the view is bound the page is kept and shown by initView.
     */
    public void selectPage(int posstion) {
        selectedPage = posstion;
        if (messageViewPager != null) {
            messageViewPager.setCurrentItem(posstion);
        }
    }
    @Override
    protected void initView(View view) {
        myTopbar.setTitle("消息");

        taskMsgListFragment = new TaskMsgListFragment();
        messageHomeFragment = new MessageHomeFragment();
        // The add order fixes the pager positions: index 0 is the home fragment and index 1 is the
        // task list.
        mFragments.add(messageHomeFragment);
        mFragments.add(taskMsgListFragment);
        messageViewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
        tabT1.setViewPager(messageViewPager, mTitles);
        // A limit of 2 keeps both pages alive off screen, so switching tabs does not recreate
        // either list.
        messageViewPager.setOffscreenPageLimit(2);
        messageViewPager.setCurrentItem(selectedPage);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void setBundle(Bundle bundle) {

    }


    /**
     * Serves the fixed fragment list as pages; getCount comes from the list, and getPageTitle
     * reads the title array at the same position.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter{
        FragmentManager fm;
        List<Fragment> list;
        String[] mTitle;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, String[] ms) {
            super(fm);
            this.fm = fm;
            this.list = list;
            this.mTitle = ms;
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
     * Does nothing before initView has run, because the home fragment is still null then.
     */
    public void refresh() {
        if (messageHomeFragment != null) {
            messageHomeFragment.refresh();
        }
    }
}
