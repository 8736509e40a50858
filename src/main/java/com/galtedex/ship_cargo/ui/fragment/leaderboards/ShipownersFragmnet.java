/*
 * Hosts the two leaderboard pages in a swipeable pager, with a sliding tab strip on top. initView
 * creates one ShipCompleteTheWaybillFragment and one ShipReleaseVolumeFragment and passes them,
 * along with mTitles, to MyFragmentPagerAdapter. It then links the tab strip to the pager.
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

public class ShipownersFragmnet extends BaseFragment {
    @BindView(R.id.tab_ship_owner)
    SlidingTabLayout tabShipowner;
    @BindView(R.id.owner_ship_viewpager)
    ShipViewPager shipownerViewpager;
    /**
     * Tab labels by position. Their order must match mFragments, since index 0 labels the first
     * page added in initView.
     */
    String[] mTitles = {"完成运单", "承运货量"};

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_ship_owner;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {

        // The order of these calls sets the page order: position 0 holds the waybill page and
        // position 1 the volume page.
        mFragments.add(new ShipCompleteTheWaybillFragment());
        mFragments.add(new ShipReleaseVolumeFragment());
        // The child fragment manager makes the pages belong to this fragment rather than to its
        // activity.
        shipownerViewpager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
        tabShipowner.setViewPager(shipownerViewpager,mTitles);
        // A limit of 2 keeps both pages alive while either one is shown, so switching tabs does
        // not rebuild them.
        shipownerViewpager.setOffscreenPageLimit(2);
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    /**
     * ViewPager适配器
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
            // Positions stay below getCount, which is list.size, so mTitle needs at least as many
            // entries as list.
            return mTitle[position];
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

}
