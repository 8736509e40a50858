package com.galtedex.ship_cargo.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The app's name for commonlib's ViewPagerAdapter: fragment pages with a title each, replaceable
 * through setFragments.
 */
public class ViewPagerAdapter extends com.galtedex.commonlib.widget.adapter.ViewPagerAdapter {

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm, fragmentList, titleList);
    }
}
