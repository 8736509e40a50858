/*
 * Builds the cargo panel home screen: a title bar above a TabLayout and a ViewPager holding four
 * child fragments, one per negotiation state. initView sets up the title bar, applies the
 * company-auth rule to its action text, fills the fragment and title lists, and only then builds
 * the adapter from them. selectPage may be called before or after the views exist; before, it only
 * stores the index that initView applies. The action text is checked again each time the fragment
 * becomes visible to the user.
 */
package com.galtedex.ship_cargo.ui.fragment.panel;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.ui.adapter.ViewPagerAdapter;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 货盘
 */
public class PanelHomeFragment extends BaseFragment {
    /**
     * String status codes 1 to 4, named for the four negotiation states that the tabs show.
     */
    public static final String PANEL_STATUS_NOT_NEGOTIATE = "1";
    public static final String PANEL_STATUS_IN_NEGOTIATE = "2";
    public static final String PANEL_STATUS_END_NEGOTIATE = "3";
    public static final String PANEL_STATUS_INVALID_NEGOTIATE = "4";

    @BindView(R.id.pallet_fragment)
    ViewPager panelViewPager;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

    @BindView(R.id.pallet_tabLayout)
    TabLayout palletTabLayout;
    private List<Fragment> fragmentList;
    private List<String> titleList;


    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Page asked for through selectPage before the pager was bound; initView opens this page, so
     * the default opens the first tab.
     */
    private int pageIndex = 0;

    @Override
    protected int getLayoutRes() {
        return R.layout.pallet_fragment;
    }

    @Override
    protected void initView(View view) {
        setTitle();
        // Must run after setTitle, which always shows the action text; this call hides it again
        // for users not authorized for a company.
        refreshActionView();
        // Fills fragmentList and titleList, which the adapter below needs; before this call both
        // lists are null.
        setView();
        palletTabLayout.setTabMode(TabLayout.MODE_FIXED);
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList, titleList);
        panelViewPager.setAdapter(viewPagerAdapter);
        panelViewPager.setCurrentItem(pageIndex);
        // One page on screen plus up to three on each side covers all four tabs, so none of the
        // tab fragments is destroyed when the user switches tabs.
        panelViewPager.setOffscreenPageLimit(3);
        palletTabLayout.setupWithViewPager(panelViewPager);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    public void selectPage(int pageIndex) {
        if (panelViewPager != null) {
            // Once the pager exists, an index outside 0 to count minus 1 is ignored; for example,
            // with four tabs, selectPage(4) does nothing.
            if (pageIndex >= 0 && pageIndex < viewPagerAdapter.getCount()) {
                panelViewPager.setCurrentItem(pageIndex);
            }
        } else {
            // The view is not bound yet, so the index is kept unchecked until initView applies it.
            this.pageIndex = pageIndex;

        }

    }

    private void setTitle() {
        mytitlebar.setTitle("货盘");
        mytitlebar.setActionText("发布货盘");
        mytitlebar.setBackVisibility(true);
        mytitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openPublishPage(mContext);
            }
        });

    }

    private void setView() {
        fragmentList = new ArrayList<>();
        fragmentList.add(0, new NotNegotiationFragment());
        fragmentList.add(1, new InNegotiationFragment());
        fragmentList.add(2, new EndNegotiationFragment());
        fragmentList.add(3, new InvalidNegotiationFragment());

        titleList = new ArrayList<>();
        titleList.add("待报价");
        titleList.add("报价中");
        titleList.add("已完成");
        titleList.add("已失效");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Checks company authorization again each time the fragment is shown, so the action text
        // follows any change made elsewhere.
        if (isVisibleToUser) {
            refreshActionView();

        }
    }

    private void refreshActionView() {
        // Before the views are bound, the title bar is null and nothing is changed; initView calls
        // this again once it exists.
        if (mytitlebar != null) {
            if (UserManager.getInstance().isAuthForCompany()) {
                mytitlebar.setActionTextVisibility(true);
                mytitlebar.setBackTextVisibility(true);
            } else {
                mytitlebar.setActionTextVisibility(false);
                mytitlebar.setBackTextVisibility(false);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
