package com.galtedex.commonlib.widget.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment pages with a title each. The pages can be replaced (setFragments, then
 * notifyDataSetChanged): each fragment has its own item id, so a position whose fragment was
 * swapped shows the new fragment, not the one the FragmentManager kept for that position.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private List<String> titleList;
    private final Map<Fragment, Long> itemIds = new IdentityHashMap<>();
    private long nextItemId = 0;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    public void setFragments(List<Fragment> fragmentList, List<String> titleList) {
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        Fragment fragment = fragmentList.get(position);
        Long id = itemIds.get(fragment);
        if (id == null) {
            id = nextItemId++;
            itemIds.put(fragment, id);
        }
        return id;
    }

    @Override
    public int getItemPosition(Object object) {
        if (fragmentList != null) {
            for (int i = 0; i < fragmentList.size(); i++) {
                if (fragmentList.get(i) == object) {
                    return i;
                }
            }
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titleList == null || position < 0 || position >= titleList.size()) {
            return "";
        }
        return titleList.get(position);
    }
}
