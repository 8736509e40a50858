/*
 * Shows a three-page leaderboard in a ShipViewPager, with three avatar slots above it acting as
 * tabs. initView builds the pages and sizes the header views from the screen width. initData reads
 * the logged-in user's type to decide which role label and image go in each slot and which page
 * shows first. A tap on a slot reads that slot's label text to pick the page, so the labels
 * written in initData are what tie slots to pages. The background image then marks the tapped
 * slot.
 */
package com.galtedex.ship_cargo.ui.fragment.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.user.UserInfoEntity;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.fragment.leaderboards.OwnerFragmnet;
import com.galtedex.ship_cargo.ui.fragment.leaderboards.SalesmanFragmnet;
import com.galtedex.ship_cargo.ui.fragment.leaderboards.ShipownersFragmnet;
import com.galtedex.ship_cargo.ui.widget.ShipViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class LeaderboardsFragment extends BaseFragment {
    @BindView(R.id.leaderboards_viewpager)
    ShipViewPager leaderboardsViewpager;
    @BindView(R.id.iv_leaderboards_bg)
    ImageView ivLeaderboardsBg;
    @BindView(R.id.iv_leaderboards_avatar1)
    ImageView ivLeaderboardsAvatar1;
    @BindView(R.id.iv_leaderboards_avatar2)
    ImageView ivLeaderboardsAvatar2;
    @BindView(R.id.iv_leaderboards_avatar3)
    ImageView ivLeaderboardsAvatar3;
    @BindView(R.id.tv_leaderboards_name1)
    TextView tvLeaderboardsName1;
    @BindView(R.id.tv_leaderboards_name2)
    TextView tvLeaderboardsName2;
    @BindView(R.id.tv_leaderboards_name3)
    TextView tvLeaderboardsName3;
    @BindView(R.id.ll_leaderboards_avatar1)
    LinearLayout llLeaderboardsAvatar1;
    @BindView(R.id.ll_leaderboards_avatar2)
    LinearLayout llLeaderboardsAvatar2;
    @BindView(R.id.ll_leaderboards_avatar3)
    LinearLayout llLeaderboardsAvatar3;
    @BindView(R.id.iv_title_bg)
    ImageView ivTitleBg;
    @BindView(R.id.ll_leaderboards_layout)
    LinearLayout llLeaderboardsLayout;
    @BindView(R.id.rl_leaderboards)
    RelativeLayout rlLeaderboards;
    /**
     * Page fragments in adapter order: index 0 OwnerFragmnet, 1 ShipownersFragmnet, 2
     * SalesmanFragmnet; the label-to-index mapping in onViewClicked depends on this order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Page titles, indexed alongside mFragments; it needs at least as many entries as there are
     * pages, or getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    String[] mTitles = {"货主", "船东", "业务员"};
    /**
     * Only the values 0, 1 and 2 change the header; any other value leaves the layout's default
     * labels and images in place.
     */
    private int userType;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_leaderboards;
    }

    @Override
    protected void initData() {
        // Expects the cached user info and its UcUser to be present; nothing here checks for null.
        UserInfoEntity.UcUserEntity ucUser = UserManager.getInstance().getUserInfo().getUcUser();
        userType = ucUser.getType();
        // Each branch fills the three slots with a role label and its matching image, then selects
        // a start page. Example: type 2 puts "船东" in slot 1, "业务员" in slot 2 and "货主" in slot 3,
        // and starts on page 2.
        if (userType == 0) {
            tvLeaderboardsName1.setText("船东");
            tvLeaderboardsName2.setText("货主");
            tvLeaderboardsName3.setText("业务员");
            leaderboardsViewpager.setCurrentItem(0);
            ivLeaderboardsAvatar1.setImageResource(R.mipmap.shipowner_role);
            ivLeaderboardsAvatar2.setImageResource(R.mipmap.the_owner_role);
            ivLeaderboardsAvatar3.setImageResource(R.mipmap.salesman_role);
        } else if (userType == 1) {
            tvLeaderboardsName2.setText("船东");
            tvLeaderboardsName1.setText("货主");
            tvLeaderboardsName3.setText("业务员");
            leaderboardsViewpager.setCurrentItem(1);
            ivLeaderboardsAvatar2.setImageResource(R.mipmap.shipowner_role);
            ivLeaderboardsAvatar1.setImageResource(R.mipmap.the_owner_role);
            ivLeaderboardsAvatar3.setImageResource(R.mipmap.salesman_role);
        } else if (userType == 2) {
            tvLeaderboardsName1.setText("船东");
            tvLeaderboardsName3.setText("货主");
            tvLeaderboardsName2.setText("业务员");
            leaderboardsViewpager.setCurrentItem(2);
            ivLeaderboardsAvatar1.setImageResource(R.mipmap.shipowner_role);
            ivLeaderboardsAvatar3.setImageResource(R.mipmap.the_owner_role);
            ivLeaderboardsAvatar2.setImageResource(R.mipmap.salesman_role);
        }
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    protected void initView(View rootView) {
        mFragments.add(new OwnerFragmnet());
        mFragments.add(new ShipownersFragmnet());
        mFragments.add(new SalesmanFragmnet());
        // The pages are held by this fragment's child manager, not the activity's fragment
        // manager.
        FragmentManager supportFragmentManager = getChildFragmentManager();
        // The adapter hands out these already built instances; FragmentPagerAdapter calls getItem
        // only when the child manager has no fragment for a position yet.
        leaderboardsViewpager.setAdapter(new MyFragmentPagerAdapter(supportFragmentManager, mFragments, mTitles));
        leaderboardsViewpager.setScrollable(false);
        leaderboardsViewpager.setSmoothScroll(false);
        // With three pages, a limit of 3 keeps every page attached, so switching slots does not
        // destroy and recreate page views.
        leaderboardsViewpager.setOffscreenPageLimit(3);
        // Header sizes scale with screen width, and integer results truncate; multiplying before
        // dividing keeps precision. Example for width 1080: title height 480*1080/1125 = 460,
        // layout height 468*1080/1110 = 455, layout width 45*1080/49 = 991.
        int width = ScreenUtils.getScreenWidth(getActivity());
        ivTitleBg.getLayoutParams().height = 480 * width / 1125;
        ivTitleBg.getLayoutParams().width = width;
        llLeaderboardsLayout.getLayoutParams().height = 468 * width / 1110;
        llLeaderboardsLayout.getLayoutParams().width = 45 * width / 49;
        ivLeaderboardsBg.getLayoutParams().height = 468 * width / 1110;
        // The margin is set only when the parent supplied RelativeLayout params; for width 1080
        // the top margin is 240*1080/1125 = 230.
        if (rlLeaderboards.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) rlLeaderboards.getLayoutParams()).setMargins(0, 240 * width / 1125, 0, 0);
        }
    }

    /**
     * Pager adapter over a fixed fragment list and a parallel title array; getCount follows the
     * list size, so the title array must be at least as long.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        FragmentManager fm;
        List<Fragment> list;
        String[] mTitle;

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
     * The page is chosen from the tapped slot's current label, not from its position: "船东" goes to
     * 1, "货主" to 0, "业务员" to 2. Example: for user type 2, slot 3 reads "货主", so tapping it shows
     * page 0 and sets the slot 3 background. A label matching none of the three leaves the page
     * unchanged but still swaps the background.
     */
    @OnClick({R.id.ll_leaderboards_avatar1, R.id.ll_leaderboards_avatar2, R.id.ll_leaderboards_avatar3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_leaderboards_avatar1:
                String trim = tvLeaderboardsName1.getText().toString();
                if ("船东".equals(trim)) {
                    leaderboardsViewpager.setCurrentItem(1);
                } else if ("货主".equals(trim)) {
                    leaderboardsViewpager.setCurrentItem(0);
                } else if ("业务员".equals(trim)) {
                    leaderboardsViewpager.setCurrentItem(2);
                }
                // Each slot has its own background image that marks it as the selected one.
                ivLeaderboardsBg.setImageResource(R.mipmap.leaderboards_but1);
                break;
            case R.id.ll_leaderboards_avatar2:
                String trim2 = tvLeaderboardsName2.getText().toString();
                if ("船东".equals(trim2)) {
                    leaderboardsViewpager.setCurrentItem(1);
                } else if ("货主".equals(trim2)) {
                    leaderboardsViewpager.setCurrentItem(0);
                } else if ("业务员".equals(trim2)) {
                    leaderboardsViewpager.setCurrentItem(2);
                }
                ivLeaderboardsBg.setImageResource(R.mipmap.leaderboards_but2);
                break;
            case R.id.ll_leaderboards_avatar3:
                String trim3 = tvLeaderboardsName3.getText().toString();
                if ("船东".equals(trim3)) {
                    leaderboardsViewpager.setCurrentItem(1);
                } else if ("货主".equals(trim3)) {
                    leaderboardsViewpager.setCurrentItem(0);
                } else if ("业务员".equals(trim3)) {
                    leaderboardsViewpager.setCurrentItem(2);
                }
                ivLeaderboardsBg.setImageResource(R.mipmap.leaderboards_but3);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
