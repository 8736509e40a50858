/*
 * Shows the home screen: a ListView whose header carries a banner pager, shortcut entries, a task
 * promo, a shipping headline and a to-do red spot, and whose rows list waybills page by page.
 * initView builds the header and the adapter and hooks up pull-to-refresh and load-more. initData
 * fetches the banner, cache first and then network, and the headline. Every onResume calls
 * refresh, which resets pageNum to 1 and reloads the waybills and the to-do flag. Waybill results
 * go through refreshWaybillView, which switches the header between an empty and a list layout and
 * hands paging to ShipUtils.processPage, whose return value becomes the next page number.
 */
package com.galtedex.ship_cargo.ui.fragment.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.entity.TodoTaskEntity;
import com.galtedex.ship_cargo.entity.chat.HomeAdsRspEntity;
import com.galtedex.ship_cargo.entity.common.AdsEntity;
import com.galtedex.ship_cargo.entity.common.ImageEntity;
import com.galtedex.ship_cargo.entity.waybill.WaybillRspEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.panel.PanelHomeActivity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.widget.ShipImageViewPager;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.util.ShipUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    /**
     * Key under which the banner list is both read and written in DataCacheUtils. Both calls must
     * use the same tag for the cached banner to reappear.
     */
    private final String HOME_BANNER_CACHE_TAG = "home_banner";
    private HeadHolder headHolder;
    private WaybillHomeAdapter waybillHomeAdapter;
    @BindView(R.id.lv_home_list)
    ListView lvHomeList;
    @BindView(R.id.refresh_layout_home)
    ShipRefreshLayout shipRefreshLayout;
    @BindView(R.id.home_fragment_img)
    ImageView homeFragmentImg;
    /**
     * Page requested by the next waybill call, where 1 is the first page. refresh resets it, and
     * refreshWaybillView replaces it with the result of ShipUtils.processPage, so loadMore asks
     * for whatever page that left.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Ads behind the banner currently shown. The click listener indexes it by pager position, so
     * it must be the same list the images were built from.
     */
    private List<AdsEntity> bannerList;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    protected void initView(View root) {
        // Runs before setAdapter, because the header view is added to the ListView before it gets
        // an adapter, the order older platform versions require.
        initHeaderView();
        // Starts with no data; rows arrive through ShipUtils.processPage after the first waybill
        // request.
        waybillHomeAdapter = new WaybillHomeAdapter(getContext(), null);
        lvHomeList.setAdapter(waybillHomeAdapter);
        shipRefreshLayout.setEnableLoadmore(true);
        // More waybills load only on an explicit pull at the bottom of the list, not automatically
        // on reaching it.
        shipRefreshLayout.setEnableAutoLoadmore(false);
        shipRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }

    private void initHeaderView() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.home_header_layout, null);
        headHolder = new HeadHolder(headerView);
        lvHomeList.addHeaderView(headerView);
        // 此处将banner的高度设定为屏幕宽度的37/75
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        // Multiplying before dividing keeps each ratio, because 37 / 75 alone is 0 in integer
        // arithmetic. On a 1080 px wide screen the banner gets 1080 * 37 / 75 = 39960 / 75 = 532
        // px (532.8 truncated), the task guide 19440 / 55 = 353 px and the headline image 162000 /
        // 375 = 432 px.
        headHolder.vpHomeAds.getLayoutParams().height = screenWidth * 37 / 75;
        // 代接任务广告位高度计算
        headHolder.ivTaskGuide.getLayoutParams().height = screenWidth * 18 / 55;
        // 航运头条广告位高度
        headHolder.ivShippingHeadline.getLayoutParams().height = screenWidth * 150 / 375;
        // 船舶调度
        headHolder.llShipSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openPublishPage(mContext);
            }
        });
        // 找船找货
        headHolder.llFindCargo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openFindShipPage(mContext);
            }
        });
        // 业务工作台
        headHolder.llPanelHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openPanelHomePage(mContext, PanelHomeActivity.PANEL_NOT_NEGOTIATE);
            }
        });
        // 合作伙伴
        headHolder.llPartner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openPartnerPage(mContext);
            }
        });
        // 代接任务
        headHolder.llTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openWaybillActivity(mContext);
            }
        });

        // The task-guide image opens the same find-ship page as llFindCargo, not the waybill page
        // behind llTask.
        headHolder.ivTaskGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openFindShipPage(mContext);
            }
        });
    }

    @Override
    protected void initData() {
        // Only the banner and headline are fetched here. Waybills and the to-do flag load from
        // onResume, so they reload each time the fragment returns to the front.
        requestHomeBannerData();
        requestHeadlineData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 列表刷新
        refresh();
    }

    private void requestHomeBannerData() {
        // 先获取缓存
        ArrayList<AdsEntity> adsEntityArrayList = DataCacheUtils.loadListCache(mContext, AdsEntity.class, HOME_BANNER_CACHE_TAG);
        // Cached ads are shown at once when present, so the banner has content while the network
        // call runs. A missing or empty cache leaves the pager as it is.
        if (adsEntityArrayList != null && !adsEntityArrayList.isEmpty()) {
            // 设置banner
            refreshBannerView(adsEntityArrayList);
        }

        // On success the network list overwrites both the cache and the banner. On error nothing
        // happens, so any cached banner stays.
        RequestManager.requestHomeBannerData(new HttpRequestCallBack<HomeAdsRspEntity>() {
            @Override
            public void onSuccess(HomeAdsRspEntity baseEntity) {
                // 设置缓存
                DataCacheUtils.saveListCache(mContext, baseEntity.getAdsEntityList(), HOME_BANNER_CACHE_TAG);
                // 设置banner
                refreshBannerView(baseEntity.getAdsEntityList());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    private void refresh() {
        // Refresh always restarts from page 1, since refreshWaybillView checks pageNum == 1 to
        // decide whether an empty result means an empty list.
        pageNum = 1;
        requestWaybillData();
        getTodoTask();
    }

    private void loadMore() {
        // Leaves pageNum untouched, so it requests the page number that processPage left after the
        // previous result.
        requestWaybillData();
    }

    private void requestWaybillData() {
        RequestManager.requestHomeWaybillList(pageNum, pageSize, new HttpRequestCallBack<WaybillRspEntity>() {
            @Override
            public void onSuccess(WaybillRspEntity baseEntity) {
                // finishRefresh is called in both callbacks, so the refresh indicator stops
                // whether or not the request succeeds.
                shipRefreshLayout.finishRefresh();
                refreshWaybillView(baseEntity.getWaybillEntityList());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                shipRefreshLayout.finishRefresh();
                // A failure is handled like an empty page: with pageNum at 1 it switches the
                // header to the empty layout.
                refreshWaybillView(null);
            }
        });
    }

    private void requestHeadlineData() {
        RequestManager.requestHomeHeadline(new HttpRequestCallBack<AdsEntity>() {
            @Override
            public void onSuccess(AdsEntity baseEntity) {
                refreshHeadlineView(baseEntity);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    private void refreshBannerView(List<AdsEntity> entityList) {
        // Stored before the pager is set, so the click listener, which reads bannerList later,
        // sees the list that matches these images.
        bannerList = entityList;
        ArrayList<ImageEntity> imageEntityArrayList = ShipImageViewPager.transfromAdsEntityToImageEntity(entityList);
        headHolder.vpHomeAds.setImageResources(imageEntityArrayList, new ShipImageViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {
                // position indexes bannerList directly. For example, tapping the third image opens
                // the title and target URL of bannerList.get(2).
                PageManager.openWebViewPage(mContext, bannerList.get(position).getTitle(), bannerList.get(position).getTargetUrl());
            }
        });
    }

    private void refreshWaybillView(List<WaybillRspEntity.WaybillEntity> waybillEntityList) {
        // The empty layout applies only when the first page comes back empty or fails: task promo
        // and big headline image visible, task title and small headline row hidden. An empty
        // result with pageNum at 2 or more takes the else branch, so the header keeps the list
        // layout.
        if (pageNum == 1 && (waybillEntityList == null || waybillEntityList.isEmpty())) {
            headHolder.llHomeTask.setVisibility(View.VISIBLE);
            headHolder.tvTaskTitle.setVisibility(View.GONE);
            headHolder.ivShippingHeadline.setVisibility(View.VISIBLE);
            headHolder.llShippingHeadlineSmall.setVisibility(View.GONE);
            headHolder.tvShippingHeadlineLayoutSmall.setVisibility(View.GONE);
            headHolder.tvShippingHeadlineLayoutBig.setVisibility(View.VISIBLE);
        } else {
            // When rows exist, the promo and big image are hidden and the compact headline row and
            // task title are shown instead.
            headHolder.llHomeTask.setVisibility(View.GONE);
            headHolder.tvTaskTitle.setVisibility(View.VISIBLE);
            headHolder.ivShippingHeadline.setVisibility(View.GONE);
            headHolder.llShippingHeadlineSmall.setVisibility(View.VISIBLE);
            headHolder.tvShippingHeadlineLayoutSmall.setVisibility(View.VISIBLE);
            headHolder.tvShippingHeadlineLayoutBig.setVisibility(View.GONE);
        }
        // Runs after the header switch because it replaces pageNum. Moving it earlier would make
        // the check above test the next page rather than the one just loaded.
        pageNum = ShipUtils.processPage(mContext, waybillEntityList, waybillHomeAdapter, pageNum);
    }

    private void refreshHeadlineView(final AdsEntity adsEntity) {
        // One ad drives both headline forms: the big image gets the picture and the small row gets
        // the title.
        ImageLoader.load(mContext, headHolder.ivShippingHeadline, adsEntity.getImageUrl());
        headHolder.tvShppingHeadlineTitle.setText(adsEntity.getTitle());
        // 设置点击
        headHolder.ivShippingHeadline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openWebViewPage(mContext, "船运头条", adsEntity.getTargetUrl());
            }
        });

        // Both headline forms open the same page, because refreshWaybillView shows only one of
        // them at a time, depending on whether waybills exist.
        headHolder.llShippingHeadlineSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openWebViewPage(mContext, "船运头条", adsEntity.getTargetUrl());
            }
        });
    }

    /**
     * 获取待办事项
     */
    private void getTodoTask() {
        RequestManager.getTodoTask(new HttpRequestCallBack<TodoTaskEntity>() {
            @Override
            public void onSuccess(TodoTaskEntity todoTaskEntity) {
                // The red spot is set from the flag on every refresh, so it also disappears once
                // no to-do task is left. On error it keeps its last state.
                if (todoTaskEntity.isHasTodoTask()) {
                    //显示红点
                    headHolder.imgHomeRedSpot.setVisibility(View.VISIBLE);
                } else {
                    headHolder.imgHomeRedSpot.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }


    @OnClick(R.id.home_fragment_img)
    public void onViewClicked() {
        PageManager.openWebViewPage(getContext(), "船运帮攻略", HttpUrlConstants.PAGE_URL.RAIDERS_URL, true);
    }


    /**
     * Adapter for the waybill rows. After setData with a null or empty list it reports one item
     * and draws a bare View, so the list shows a single blank row below the header instead of
     * none.
     */
    class WaybillHomeAdapter extends BaseListAdapter<WaybillRspEntity.WaybillEntity> {
        /**
         * Set only by setData; getCount and getView read it to switch into blank-row mode.
         */
        boolean isEmpty = false;

        public WaybillHomeAdapter(Context context, List list) {
            super(context, list);
        }

        @Override
        public void setData(List<WaybillRspEntity.WaybillEntity> list) {
            if (list == null || list.isEmpty()) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            // The flag is set before the list is handed over, so it is current for any getCount or
            // getView call that follows.
            super.setData(list);
        }

        @Override
        public int getCount() {
            // For example, setData with an empty list makes this 1, while setData with five
            // entries returns whatever the parent counts for them.
            return isEmpty ? 1 : super.getCount();
        }

        @Override
        @SuppressLint("ResourceAsColor")
        public View getView(int position, View convertView, ViewGroup parent) {
            if (isEmpty) {
                // The placeholder is a plain View with no holder tag, which is why the check below
                // rejects convert views that are not a LinearLayout.
                return new View(context);
            }
            // A recycled view may be the placeholder, so anything that is not a LinearLayout is
            // dropped and a fresh row is inflated. This assumes the item layout's root is a
            // LinearLayout; otherwise no row would ever be reused.
            if (!(convertView instanceof LinearLayout)) {
                convertView = null;
            }
            final WaybillHolder waybillHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_home_waybill_item, null);
                waybillHolder = new WaybillHolder(convertView);
                // The holder is kept in the tag, so a reused row skips the view lookups.
                convertView.setTag(waybillHolder);
            } else {
                waybillHolder = (WaybillHolder) convertView.getTag();
            }
            final WaybillRspEntity.WaybillEntity entity = (WaybillRspEntity.WaybillEntity) getItem(position);
            // With a null item, a reused row keeps whatever it showed before.
            if (entity == null) {
                return convertView;
            }
            // 显示上一节点
            if (TextUtils.isEmpty(entity.getLastNodeName())) {
                // Both node blocks are shown or hidden on every call, since a reused row may still
                // carry the visibility of another entry.
                waybillHolder.llHomeLastnode.setVisibility(View.GONE);
            } else {
                waybillHolder.llHomeLastnode.setVisibility(View.VISIBLE);
                waybillHolder.tvHomeLastnodeTag.setText(entity.getLastNodeName());
            }
            // 显示下一节点
            if (TextUtils.isEmpty(entity.getNextNodeName())) {
                waybillHolder.llHomeNextnode.setVisibility(View.GONE);
            } else {
                waybillHolder.llHomeNextnode.setVisibility(View.VISIBLE);
                waybillHolder.tvHomeNextnodeTag.setText(entity.getNextNodeName());
            }

            // 设置目的港
            waybillHolder.tvRouteName.setText(entity.getToPortName());
            // 设置始发港
            waybillHolder.tvOriginatingTime.setText(entity.getFromPortName());
            // 设置船名
            waybillHolder.tvShipName.setText(entity.getShipName());
            // 设置货名
            waybillHolder.tvGoodsName.setText(entity.getMaterialCategoryName());
            // 下一节点类型
            String nextNodeType = StringUtils.getInfostr(entity.getNextNodeType());
            // 上一节点类型
            String lastNodeType = StringUtils.getInfostr(entity.getLastNodeType());

            // The getInfostr result is both the badge text and the style key. Equal to "装", it
            // gets the loading drawable and the lastnode colour; any other value gets the
            // unloading drawable and the nextnode colour.
            waybillHolder.ivHomeLastnode.setText(lastNodeType);
            waybillHolder.ivHomeNextnode.setText(nextNodeType);
            if ("装".equals(lastNodeType)) {
                waybillHolder.ivHomeLastnode.setBackgroundResource(R.drawable.home_waybill_loading_bg);
                waybillHolder.ivHomeLastnode.setTextColor(getActivity().getResources().getColor(R.color.lastnode));
            } else {
                waybillHolder.ivHomeLastnode.setBackgroundResource(R.drawable.home_waybill_unloading_bg);
                waybillHolder.ivHomeLastnode.setTextColor(getActivity().getResources().getColor(R.color.nextnode));
            }
            // The same rule applies to the next node independently, so a row can show two badges
            // of the same style.
            if ("装".equals(nextNodeType)) {
                waybillHolder.ivHomeNextnode.setBackgroundResource(R.drawable.home_waybill_loading_bg);
                waybillHolder.ivHomeNextnode.setTextColor(getActivity().getResources().getColor(R.color.lastnode));
            } else {
                waybillHolder.ivHomeNextnode.setBackgroundResource(R.drawable.home_waybill_unloading_bg);
                waybillHolder.ivHomeNextnode.setTextColor(getActivity().getResources().getColor(R.color.nextnode));
            }

            // A new listener is set on every bind, so a reused row opens the chat of its current
            // entry. Rows without a chat group id do nothing when tapped.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(entity.getChatGroupId())) {
                        PageManager.openChatActivity(HomeFragment.this.mContext, true, entity.getChatGroupId());
                    }
                }
            });

            return convertView;
        }

        /**
         * Holds the views of one waybill row; it is built once per inflated row and kept in that
         * row's tag.
         */
        class WaybillHolder {
            @BindView(R.id.tv_node_name)
            TextView tvNodeName;
            @BindView(R.id.tv_originating_time)
            TextView tvOriginatingTime;
            @BindView(R.id.tv_route_name)
            TextView tvRouteName;
            @BindView(R.id.tv_ship_name)
            TextView tvShipName;
            @BindView(R.id.ll_ship_layout)
            LinearLayout llShipLayout;
            @BindView(R.id.tv_home_lastnode)
            TextView tvHomeLastnodeTag;
            @BindView(R.id.tv_home_nextnode)
            TextView tvHomeNextnodeTag;
            @BindView(R.id.tv_goods_name)
            TextView tvGoodsName;
            @BindView(R.id.iv_home_lastnode)
            TextView ivHomeLastnode;
            @BindView(R.id.iv_home_nextnode)
            TextView ivHomeNextnode;
            @BindView(R.id.linear_loaction)
            LinearLayout linearLoaction;
            @BindView(R.id.ll_home_nextnode)
            LinearLayout llHomeNextnode;
            @BindView(R.id.ll_home_lastnode)
            LinearLayout llHomeLastnode;

            WaybillHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Views of the list header, bound once in initHeaderView. It is static, so it keeps no
     * reference to the fragment.
     */
    static class HeadHolder {
        @BindView(R.id.vp_home_ads)
        ShipImageViewPager vpHomeAds;
        @BindView(R.id.ll_ship_schedule)
        LinearLayout llShipSchedule;
        @BindView(R.id.ll_find_ship)
        LinearLayout llFindCargo;
        @BindView(R.id.ll_task)
        LinearLayout llTask;
        @BindView(R.id.ll_panel_home)
        LinearLayout llPanelHome;
        @BindView(R.id.ll_partner)
        LinearLayout llPartner;
        @BindView(R.id.iv_task_guide)
        ImageView ivTaskGuide;
        @BindView(R.id.iv_shipping_headline)
        ImageView ivShippingHeadline;
        @BindView(R.id.ll_home_task)
        LinearLayout llHomeTask;
        @BindView(R.id.ll_shipping_headline_small)
        LinearLayout llShippingHeadlineSmall;
        @BindView(R.id.tv_shipping_headline_title)
        TextView tvShppingHeadlineTitle;
        @BindView(R.id.tv_task_title)
        TextView tvTaskTitle;
        @BindView(R.id.tv_shipping_headline_layout_big)
        TextView tvShippingHeadlineLayoutBig;
        @BindView(R.id.tv_shipping_headline_layout_small)
        TextView tvShippingHeadlineLayoutSmall;
        @BindView(R.id.img_home_red_spot)
        ImageView imgHomeRedSpot;

        HeadHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
