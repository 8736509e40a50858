/*
 * Hosts three partner pages in a swipeable pager with fixed tabs and keeps the title bar's action
 * label in step with the visible page. setView fills the title bar and the parallel fragment and
 * title lists. initView then builds the adapter from those lists and links the tabs to the pager.
 * setTabOnClick routes both tab taps and page changes to the same label logic. The action listener
 * reads that label text back to decide which page to open, so the label strings are the state
 * these steps share. An intent extra can jump to a page at start or when the activity is reused.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.adapter.ViewPagerAdapter;
import com.galtedex.ship_cargo.ui.fragment.user.CooperationInvitationfragment;
import com.galtedex.ship_cargo.ui.fragment.user.OfflineCompanionFragment;
import com.galtedex.ship_cargo.ui.fragment.user.OnlineCompanionFragmnet;
import com.galtedex.ship_cargo.ui.widget.ShipViewPager;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PartnerActivity extends BaseActivity {

    /**
     * Intent extra key for the pager index to show; a value of 0 or below leaves the first page in
     * view.
     */
    public static final String PAGE_INDEX = "pageIndex";
    private ViewPagerAdapter viewPagerAdapter;
    private List<Fragment> fragmentList;
    private List<String> titleList;
    @BindView(R.id.partner_tablayout)
    TabLayout partnerTablayout;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.partner_fragment)
    ShipViewPager partnerFragment;
    /**
     * Set in onNewIntent only when the pager field is null.
     */
    private int pageIndex=0;

    @Override
    protected void initView() {
        // Must run first: it creates fragmentList and titleList, which the adapter below takes.
        setView();
        partnerTablayout.setTabMode(TabLayout.MODE_FIXED);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        partnerFragment.setAdapter(viewPagerAdapter);
        partnerFragment.setCurrentItem(0);
        // With three pages, a limit of 3 keeps all fragments alive instead of recreating them on
        // swipe.
        partnerFragment.setOffscreenPageLimit(3);
        // Tab labels come from the adapter's titles, so titleList order must match fragmentList.
        partnerTablayout.setupWithViewPager(partnerFragment);
        setTabOnClick();
        setActionListner();
    }

    @Override
    protected void initData() {
        // For example, an extra of 2 opens the third page, while 0 or a missing extra skips the
        // call because page 0 is already current.
        int i = getIntent().getIntExtra(PAGE_INDEX, 0);
        if (i > 0) {
            partnerFragment.setCurrentItem(i);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int i = intent.getIntExtra(PAGE_INDEX, 0);
        if (i > 0) {
            // The pager field is null before views are bound or after unbind, so the index is held
            // in pageIndex instead.
            if (partnerFragment!=null){
                partnerFragment.setCurrentItem(i);
            }else {
                this.pageIndex=i;
            }
        }
    }

    private void setActionListner() {
        mytitlebar.setOnActionListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               // The branch is picked by the label text currently
                                               // shown, which the tab and page listeners set, so
                                               // these strings must match the ones set there
                                               // exactly.
                                               if (mytitlebar.getActionText().getText().toString().equals("添加合作伙伴")) {
                                                   PageManager.openAddOnlineShipownerPage(mContext);
                                               } else if (mytitlebar.getActionText().getText().toString().equals("邀请线下伙伴")) {
                                                   PageManager.openInviteOfflineShipownerPage(mContext);
                                               }

                                           }
                                       }
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner;
    }

    private void setTabOnClick() {
        // Visits each tab to attach a click listener to the view it draws.
        for (int x = 0; x < partnerTablayout.getTabCount(); x++) {
            TabLayout.Tab mTabAt = partnerTablayout.getTabAt(x);
            if (mTabAt == null) {
                // A null tab or view returns from the whole method, so the page change listener
                // below is not added either.
                return;
            }
            Class<? extends TabLayout.Tab> classType = mTabAt.getClass();
            try {
                // TabLayout.Tab keeps its view in the private field mView and this code reaches it
                // by reflection; if the field is absent, the exception is logged and that tab gets
                // no listener.
                Field mViewField = classType.getDeclaredField("mView");
                mViewField.setAccessible(true);
                View mViewInstance = (View) mViewField.get(mTabAt);
                if (mViewInstance == null) {
                    return;
                }
                // The tab index goes into the tag so one listener shape can tell the tabs apart;
                // tab 1 gets tag 1 and shows the second label.
                mViewInstance.setTag(x);
                mViewInstance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unboxes the Integer tag stored above; indexes 0 and 1 show a label, 2
                        // hides it.
                        int i = (int) view.getTag();
                        if (i == 0) {
                            mytitlebar.setActionTextVisibility(true);
                            mytitlebar.setActionText("添加合作伙伴");
                        } else if (i == 1) {
                            mytitlebar.setActionTextVisibility(true);
                            mytitlebar.setActionText("邀请线下伙伴");
                        } else if (i == 2) {
                            mytitlebar.setActionTextVisibility(false);
                        }

                    }
                });
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
        // Covers swipes, which do not pass through the tab view clicks, with the same
        // index-to-label mapping.
        partnerFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mytitlebar.setActionTextVisibility(true);
                    mytitlebar.setActionText("添加合作伙伴");
                } else if (position == 1) {
                    mytitlebar.setActionTextVisibility(true);
                    mytitlebar.setActionText("邀请线下伙伴");
                } else if (position == 2) {
                    mytitlebar.setActionTextVisibility(false);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setView() {
        mytitlebar.setTitle("合作伙伴");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setActionText("添加合作伙伴");
        // Insertion order fixes the page order: indexes 0, 1 and 2 here match the label cases in
        // setTabOnClick.
        fragmentList = new ArrayList<>();
        fragmentList.add(0, new OnlineCompanionFragmnet());
        fragmentList.add(1, new OfflineCompanionFragment());
        fragmentList.add(2, new CooperationInvitationfragment());
        titleList = new ArrayList<>();
        titleList.add("线上合作伙伴");
        titleList.add("线下合作伙伴");
        titleList.add("合作邀请");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
