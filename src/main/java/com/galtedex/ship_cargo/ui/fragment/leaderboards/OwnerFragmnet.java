/*
 * Hosts two leaderboard tabs, CompleteTheWaybillFragment and then ReleaseVolumeFragment, in a
 * ViewPager linked to a sliding tab strip. initView builds the page list, gives it to a pager
 * adapter on the child fragment manager, and hands the same title array to the tab strip. The
 * order of mTitles must match the order of mFragments, because position i gets both page i and
 * title i.
 */
package com.galtedex.ship_cargo.ui.fragment.leaderboards;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.widget.ShipViewPager;

import java.util.ArrayList;
import java.util.List;

public class OwnerFragmnet extends BaseFragment {
    @BindView(R.id.tab_owner)
    SlidingTabLayout tabShipowner;
    @BindView(R.id.owner_viewpager)
    ShipViewPager shipownerViewpager;

    /**
     * Tab labels, one per page, in the same order as mFragments.
     */
    String[] mTitles = {"完成运单", "发布货量"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_owner;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        mFragments.add(new CompleteTheWaybillFragment());
        mFragments.add(new ReleaseVolumeFragment());
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        shipownerViewpager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
        tabShipowner.setViewPager(shipownerViewpager, mTitles);
        // With two pages, a limit of 2 keeps the page that is off screen alive when tabs are
        // switched.
        shipownerViewpager.setOffscreenPageLimit(2);
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    /**
     * Serves pages straight from the shared list. getCount follows the list's size, so the title
     * array must be at least as long as the list, or getPageTitle goes out of bounds.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        List<Fragment> list;
        String[] mTitle;
        FragmentManager fm;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, String[] title) {
            super(fm);
            this.fm = fm;
            this.list = list;
            this.mTitle = title;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
