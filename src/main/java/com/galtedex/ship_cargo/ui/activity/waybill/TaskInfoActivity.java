/*
 * Shows the details of one waybill line as four swipeable tabs. initData reads the line id from
 * the launching intent and builds one TaskNoteFragment per tab, each carrying that id. It hands
 * the fragments and titles to the inner pager adapter, then attaches the sliding tab strip to the
 * same ViewPager so that tab taps and swipes stay in step. initView only sets up the title bar,
 * whose back button acts like the system back key.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.fragment.waybill.TaskNoteFragment;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class TaskInfoActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tab_t1)
    SlidingTabLayout tabT1;
    @BindView(R.id.ta_list1)
    ViewPager mViewPager;

    /**
     * Fragments in tab order; it is filled in initData, so it is null before that runs.
     */
    private List<Fragment> mFragments;
    /**
     * Tab titles, paired with mFragments by index; the adapter reads mTitle[position], so this
     * array must be at least as long as the fragment list.
     */
    String[] mTitles = {"全部节点", "作业进度", "跟踪日志", "异常回放"};
    /**
     * Intent extra key under which the caller passes the waybill line id as a long.
     */
    public static final String WAYBILLLINEID_KEY = "waybillLineId";

    @Override
    public int getLayoutId() {
        return R.layout.activity_waybill_line_detail2;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.waybill_line_detail);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, and that 0 is still passed to every fragment.
        long waybillLineDetailId = getIntent().getLongExtra(WAYBILLLINEID_KEY, 0);
        mFragments = new ArrayList<>();
        // The four fragments differ only in their first constructor argument (-1, 0, 1, 2); all
        // share the same second argument and line id.
        mFragments.add(new TaskNoteFragment(-1,0,waybillLineDetailId));
        mFragments.add(new TaskNoteFragment(0,0,waybillLineDetailId));
        mFragments.add(new TaskNoteFragment(1,0,waybillLineDetailId));
        mFragments.add(new TaskNoteFragment(2,0,waybillLineDetailId));
        mViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        // Runs after setAdapter so the tab strip can read the pager's pages; the titles array
        // supplies the tab labels.
        tabT1.setViewPager(mViewPager, mTitles);
        // Up to three pages on each side of the current one stay alive, which with four pages
        // covers them all, so switching tabs never destroys a fragment.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the prebuilt fragments by position; FragmentPagerAdapter calls getItem only for a
     * position whose fragment its FragmentManager does not already hold.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        List<Fragment> list;
        FragmentManager fm;
        String[] mTitle;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, String[] mTitle) {
            super(fm);
            this.fm = fm;
            this.list = list;
            this.mTitle = mTitle;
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
            // The page count follows the fragment list, not the titles array.
            return list.size();
        }
    }
}
