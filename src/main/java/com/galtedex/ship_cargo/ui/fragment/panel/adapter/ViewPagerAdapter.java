/*
 * Serves a fixed list of fragments to a ViewPager, one per page, with titles from a parallel list.
 * The page count comes from the fragment list alone.
 */
package com.galtedex.ship_cargo.ui.fragment.panel.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> list_fragment;
    private List<String> list_Title;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> mList) {
        super(fm);
        this.list_fragment = list;
        this.list_Title = mList;
    }

    //每个Item
    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    //有多少个Item
    @Override
    public int getCount() {
        return list_fragment.size();
    }

    //获取标题
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Wrapping the index by the title count lets fewer titles than pages repeat. For example,
        // page 3 with 2 titles uses index 1. An empty title list throws ArithmeticException.
        return list_Title.get(position % list_Title.size());//防止数组下标越界
    }
}
