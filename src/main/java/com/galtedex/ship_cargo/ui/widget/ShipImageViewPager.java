/*
 * An auto-scrolling image carousel: a ViewPager with a near-endless page count shows a list of
 * ImageEntity URLs in a loop, with one indicator dot per image. setImageResources loads the list,
 * rebuilds the dots, starts the pager at a multiple of the list size so that position modulo size
 * maps each page to an image, and starts a 5 second timer. The timer moves one page forward; when
 * the scroll settles, the page-change listener restarts the timer and moves the selected dot,
 * which keeps the cycle going. Only the two-argument constructor inflates the layout.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.common.AdsEntity;
import com.galtedex.ship_cargo.entity.common.ImageEntity;

import java.util.ArrayList;
import java.util.List;

public class ShipImageViewPager extends LinearLayout {

    /**
     * 轮播指示点容器
     */
    private ViewGroup mGroup;

    /**
     * 图片滚动当前图片下标
     */
    private int previousPosition = 0;

    /**
     * 图像适配器
     */
    private ImageCycleAdapter mAdvAdapter;

    /**
     * 滚动图片视图
     */
    private ViewPager mAdvPager = null;

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 图片轮播列表
     */
    private ArrayList<ImageEntity> mImgLists = new ArrayList<ImageEntity>();

    /**
     * Read only inside setImageResources, so a change through setViewGroupState takes effect at
     * the next call; dots are hidden for a single image whatever this says.
     */
    private boolean isShowViewPoint = true;

    /**
     * 滚动图片监听接口
     */
    private ImageCycleViewScrollListener mImageCycleViewScrollListener;

    private Handler mHandler = new Handler();
    /**
     * Moves one page forward and does not repost itself; the next post comes from
     * onPageScrollStateChanged once the scroll goes idle.
     */
    private Runnable mImageTimerTask = new Runnable() {

        @Override
        public void run() {
            mAdvPager.setCurrentItem(mAdvPager.getCurrentItem() + 1);
        }
    };

    public ShipImageViewPager(Context context) {
        // This constructor inflates nothing and leaves mContext, mAdvPager and mGroup null, so the
        // carousel methods need the attribute constructor.
        super(context);
    }

    public ShipImageViewPager(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_common_ads_cycle, this);
        mAdvPager = (ViewPager) findViewById(R.id.adv_pager);
        mAdvPager.setOnPageChangeListener(new GuidePageChangeListener());
        mGroup = (ViewGroup) findViewById(R.id.viewGroup);
    }

    /**
     * 为ViewPager添加图片资源并设置轮播事件监听器
     *
     * @param imgEntities          图片资源
     * @param imageCycleViewListener 轮播事件监听回调对象
     */
    public void setImageResources(ArrayList<ImageEntity> imgEntities, ImageCycleViewListener imageCycleViewListener) {
        // A null or empty list changes nothing: the old images, dots and timer stay as they were.
        if (imgEntities != null && imgEntities.size() > 0) {
            mImgLists.clear();
            mImgLists.addAll(imgEntities);
            // 设置viewpoint小控件
            mGroup.removeAllViews();
            for (int i = 0; i < mImgLists.size(); i++) {

                // Each dot is a 6 dp square with 5 dp margins on every side; later code changes
                // only its selected flag.
                View image = new View(mContext);
                LayoutParams layoutParams = new LayoutParams(
                        ScreenUtils.dp2Px(mContext, 6), ScreenUtils.dp2Px(mContext, 6));
                layoutParams.setMargins(ScreenUtils.dp2Px(mContext, 5),
                        ScreenUtils.dp2Px(mContext, 5), ScreenUtils.dp2Px(mContext, 5), ScreenUtils.dp2Px(mContext, 5));
                image.setBackgroundResource(R.drawable.home_ads_indicator_dot_bg);
                image.setLayoutParams(layoutParams);

                mGroup.addView(image);
            }
            if (mImgLists.size() > 1 && isShowViewPoint) {
                mGroup.setVisibility(View.VISIBLE);
            } else {
                mGroup.setVisibility(View.GONE);
            }

            mAdvAdapter = new ImageCycleAdapter(mContext, mImgLists, imageCycleViewListener);
            mAdvPager.setAdapter(mAdvAdapter);
            // Reset before the jump, so the dot update starts from dot 0 rather than from an index
            // in the old list that may exceed the new dot count.
            previousPosition = 0;
            // Starting at size*100 leaves room to swipe backwards; with 3 images the pager opens
            // on item 300, and 300 % 3 = 0 shows the first image.
            mAdvPager.setCurrentItem(mImgLists.size() * 100);
            // Dot 0 matches the start item, which maps to image 0.
            mGroup.getChildAt(0).setSelected(true);
            startImageTimerTask();
        }
    }


    /**
     * 开始轮播
     */
    public void startImageCycle() {
        startImageTimerTask();
    }

    /**
     * 挂起轮播
     */
    public void pushImageCycle() {
        stopImageTimerTask();
    }

    /**
     * 启动图片轮播定时器
     */
    private void startImageTimerTask() {
        // Removing first keeps at most one pending tick, since this runs on every idle scroll as
        // well as at start.
        stopImageTimerTask();

        // 图片每5秒滚动一次
        mHandler.postDelayed(mImageTimerTask, 5000);
    }

    /**
     * 暂停图片轮播定时器
     */
    private void stopImageTimerTask() {
        mHandler.removeCallbacks(mImageTimerTask);
    }

    /**
     * A null listener is ignored, so a listener that is already set cannot be cleared through
     * here.
     */
    public void setImageCycleViewScrollListener(ImageCycleViewScrollListener li) {
        if (li != null) {
            mImageCycleViewScrollListener = li;
        }
    }

    public void setViewGroupState(boolean state) {
        isShowViewPoint = state;
    }

    /**
     * Null entries are skipped, and a null or empty input gives an empty list, which
     * setImageResources then ignores.
     */
    public static ArrayList<ImageEntity> transfromAdsEntityToImageEntity(List<AdsEntity> adsEntityLists) {
        ArrayList<ImageEntity> imgLists = new ArrayList<>();
        if (adsEntityLists != null && adsEntityLists.size() > 0) {
            for (int i = 0; i < adsEntityLists.size(); i++) {
                if (adsEntityLists.get(i) != null) {
                    ImageEntity imgEntity = new ImageEntity();
                    imgEntity.setUrl(adsEntityLists.get(i).getImageUrl());
                    imgLists.add(imgEntity);
                }
            }
        }
        return imgLists;
    }

    /**
     * ImageCycleViewListener.
     *
     */
    public interface ImageCycleViewListener {

        /**
         * 单击图像事件
         */
        void onImageClick(int position, View imageView);
    }

    /**
     * 滚动图片监听接口
     * ImageCycleViewScrollListener.
     *
     */
    public interface ImageCycleViewScrollListener {
        public void onScroll(int oldIndex, int newIndex);
    }

    /**
     * 轮播图片适配器
     *
     */
    private class ImageCycleAdapter extends PagerAdapter {

        /**
         * 图片视图缓存列表
         */
        private ArrayList<ImageView> mImageViewCacheList;

        /**
         * 图片资源列表
         */
        private ArrayList<ImageEntity> sImgLists = new ArrayList<>();

        /**
         * 上下文
         */
        private Context mContext;

        private ImageCycleViewListener mImageCycleViewListener;

        public ImageCycleAdapter(Context context,
                                 ArrayList<ImageEntity> imgList, ImageCycleViewListener imageCycleViewListener) {
            mContext = context;
            if (imgList != null && imgList.size() > 0) {
                sImgLists.clear();
                sImgLists.addAll(imgList);
            }
            mImageCycleViewListener = imageCycleViewListener;
            mImageViewCacheList = new ArrayList<ImageView>();
        }

        @Override
        public int getCount() {
            if (sImgLists == null || sImgLists.size() <= 0) {
                return 0;
            }
            // Integer.MAX_VALUE pages make the list seem endless; instantiateItem reduces each
            // position modulo the list size.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Each page's key object is its ImageView itself.
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // For example, position 301 with 3 images gives index 1.
            int newposition = position % sImgLists.size();
            if (newposition < 0) {
                newposition = sImgLists.size() + position;
            }
            String imageUrl = "";
            if (sImgLists != null && sImgLists.size() > 0 && sImgLists.size() > newposition
                    && sImgLists.get(newposition) != null) {
                imageUrl = sImgLists.get(newposition).getUrl();
            }
            ImageView imageView = null;
            // Reuses an ImageView released by destroyItem when one is cached; otherwise it builds
            // a new center-cropped one.
            if (mImageViewCacheList.isEmpty()) {
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                imageView = mImageViewCacheList.remove(0);
            }
            // 设置图片点击监听
            final int index = newposition;
            // The listener receives the image index, not the pager position, and must be non-null
            // by the time a page is tapped.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mImageCycleViewListener.onImageClick(index, v);
                }
            });
            container.addView(imageView);
            ImageLoader.load(mContext, imageView, imageUrl);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ImageView view = (ImageView) object;
            container.removeView(view);
            // Removed pages go back into the cache for the next instantiateItem.
            mImageViewCacheList.add(view);
        }

    }

    /**
     * 当ViewPager中页面的状态发生改变时调用
     *
     */
    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

            // Restarting on idle covers both the timer's own page change and a manual swipe, so
            // the next advance comes 5 s after the scroll ends.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                startImageTimerTask();
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            if (mImgLists != null && mImgLists.size() > 0) {
                // The dots and the scroll listener use the wrapped index, going from
                // previousPosition to the new one.
                int newPosition = position % mImgLists.size();

                // 设置图片滚动指示器背景
                mGroup.getChildAt(previousPosition).setSelected(false);
                mGroup.getChildAt(newPosition).setSelected(true);

                if (mImageCycleViewScrollListener != null) {
                    mImageCycleViewScrollListener.onScroll(previousPosition, newPosition);
                }
                previousPosition = newPosition;

                if (mGroup != null && mGroup.getChildCount() > 1 && mGroup.getChildAt(0).isSelected() && mGroup.getChildAt(1).isSelected()) {
                    mGroup.getChildAt(1).setSelected(false);
                }
            }

        }

    }

}
