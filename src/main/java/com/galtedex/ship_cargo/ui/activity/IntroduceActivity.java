/*
 * Shows a three-page image introduction with a row of grey dots and a separate selected dot that
 * slides under them as the pager scrolls. initData builds the page views, sets the adapter and
 * adds the dots. It then installs the listeners that measure the dot spacing and move the selected
 * dot. The start button appears only on the last page. Tapping it opens the home page if the user
 * is logged in, otherwise the login page, and finishes this screen.
 */
package com.galtedex.ship_cargo.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户引导页
 */
public class IntroduceActivity extends BaseActivity {

    @BindView(R.id.vp_introduce)
    ViewPager vpIntroduce;
    @BindView(R.id.btn_introduce_next)
    TextView btnIntroduceNext;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;
    @BindView(R.id.iv_selected_dot)
    ImageView ivSelectedDot;
    @BindView(R.id.rl_dots)
    RelativeLayout rlDots;

    /**
     * Built once in initData. The adapter adds and removes these same views rather than creating
     * new ones.
     */
    private List<View> mViewList;
    /**
     * Pixel gap between neighbouring dots, measured after layout. It is 0 until then, so early
     * scroll events leave the selected dot at the left edge.
     */
    private int mDistance;
    private ImageView dotFirst, dotSecond, dotThird;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate: the base onCreate runs inside that call, so a later
        // assignment would come too late for it.
        isFullScreen = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mViewList = getPageList(mContext);
        vpIntroduce.setAdapter(new ViewPagerAdatper(mViewList));

        // The order matters: moveDots reads indicator children 0 and 1, which exist only after
        // addDots has run.
        addDots();//添加指示点圆点
        moveDots();//指示点随着页码移动
    }

    /**
     * Left empty so that back does nothing; the start button is the only way out of this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @OnClick(R.id.btn_introduce_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_introduce_next:

                // Either way this activity is finished, so pressing back from home or login does
                // not return here.
                if (UserManager.getInstance().isLogin()) {//已登录
                    PageManager.openHomePage(mContext);
                } else {
                    PageManager.openLoginPage(mContext);
                }

                finish();
                break;
        }
    }

    public List<View> getPageList(Context context) {
        List<View> pageList = new ArrayList<View>();
        pageList.add(getPageView(context,R.mipmap.ic_introduce_01));
        pageList.add(getPageView(context,R.mipmap.ic_introduce_02));
        pageList.add(getPageView(context,R.mipmap.ic_introduce_03));
        return pageList;
    }

    private View getPageView(Context context, int imgResId) {
        // Inflated with no parent; the pager adapter attaches each view itself.
        View pageView = LayoutInflater.from(context).inflate(R.layout.item_introduce, null);
        ImageView imgPage = (ImageView) pageView.findViewById(R.id.iv_item_introduce);
        imgPage.setImageResource(imgResId);
        return pageView;
    }

    private void moveDots() {
        ivSelectedDot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {//布局完毕回调
                // The spacing is the difference between the left edges of the first two dots, that
                // is, the dot width plus the 40px right margin. Example: 20px-wide dots give
                // mDistance = 60.
                mDistance = llIndicator.getChildAt(1).getLeft() - llIndicator.getChildAt(0).getLeft();
                ivSelectedDot.getViewTreeObserver().removeGlobalOnLayoutListener(this);//避免回调多次，移除监听
            }
        });

        vpIntroduce.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * 页面滚动事件
             *
             * @param position             页坐标
             * @param positionOffset       百分比
             * @param positionOffsetPixels 页面在像素级别上的偏移
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The dot moves in proportion to the pages scrolled. Example: with mDistance 60,
                // position 1 and offset 0.5, leftMargin is 90, halfway between the second and
                // third dots.
                float leftMargin = mDistance * (position + positionOffset);
                //滑动时刻不断更改圆点的位置
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivSelectedDot.getLayoutParams();
                params.leftMargin = (int) leftMargin;
                ivSelectedDot.setLayoutParams(params);

            }

            /**
             * 页面被选中时事件
             *
             * @param position
             */
            @Override
            public void onPageSelected(int position) {
                // Sets the final spot directly; for example, position 2 with mDistance 60 gives
                // 120. Position 2 is hard-wired below as the last of the three pages.
                float leftMargin = mDistance * position;//即刻移动圆点
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivSelectedDot.getLayoutParams();
                params.leftMargin = (int) leftMargin;
                ivSelectedDot.setLayoutParams(params);

                //只在最后一页显示开始按钮
                if (position == 2) {
                    btnIntroduceNext.setVisibility(View.VISIBLE);
                }
                // Hides the button on any other page; the visibility check only avoids a redundant
                // call.
                if (position != 2 &&
                        btnIntroduceNext.getVisibility() == View.VISIBLE) {
                    btnIntroduceNext.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 添加指示点的圆点
     */
    private void addDots() {
        dotFirst = new ImageView(this);
        dotFirst.setImageResource(R.drawable.shape_point_gray);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // One params object is shared by all three dots, so each dot gets the same 40px right
        // margin, which sets their spacing.
        layoutParams.setMargins(0, 0, 40, 0);
        llIndicator.addView(dotFirst, layoutParams);

        dotSecond = new ImageView(this);
        dotSecond.setImageResource(R.drawable.shape_point_gray);
        llIndicator.addView(dotSecond, layoutParams);

        dotThird = new ImageView(this);
        dotThird.setImageResource(R.drawable.shape_point_gray);
        llIndicator.addView(dotThird, layoutParams);

        setClickListener();
    }


    private void setClickListener() {
        // Tapping a dot jumps the pager to its page; the dots are in page order.
        dotFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vpIntroduce.setCurrentItem(0);
            }
        });
        dotSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vpIntroduce.setCurrentItem(1);
            }
        });
        dotThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vpIntroduce.setCurrentItem(2);
            }
        });
    }

    public class ViewPagerAdatper extends PagerAdapter {

        private List<View> mViewList;

        public ViewPagerAdatper(List<View> mViewList) {
            this.mViewList = mViewList;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object instantiateItem returns is the page view itself, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt view and returns it as the page key. destroyItem removes that same
            // view, which stays in mViewList for reuse.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }
    }
}
