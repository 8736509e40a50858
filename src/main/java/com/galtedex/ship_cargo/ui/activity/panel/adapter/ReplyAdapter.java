/*
 * Shows a list of BidBasicInfoEntity rows, or a single placeholder row when the data set is null
 * or empty. setData records that case in isEmpty, which getCount and getView then read. Each row
 * shows company, ship name with rating, load-date range, price, tonnage with tolerance, status
 * text and company level tags. A tap on the row opens bid details, and a tap on the ship name
 * opens ship details.
 */
package com.galtedex.ship_cargo.ui.activity.panel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.currency.BidBasicInfoEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.ui.widget.XCFlowLayout;
import com.galtedex.ship_cargo.util.TextTagUtils;

import java.util.List;

public class ReplyAdapter extends BaseListAdapter<BidBasicInfoEntity> {
    private static final long BID_LOG_ID = -2;
    /**
     * Starts false and changes only in setData, so getCount and getView follow whatever setData
     * last received.
     */
    private boolean isEmpty = false;

    public ReplyAdapter(Context context, List<BidBasicInfoEntity> mList) {
        super(context, mList);
    }

    @Override
    public void setData(List<BidBasicInfoEntity> mList) {
        // A null list and an empty list are treated the same way, and both switch the adapter into
        // placeholder mode.
        if(mList == null||mList.isEmpty()){
            isEmpty = true;
        }else {
            isEmpty = false;
        }
        super.setData(mList);
    }

    @Override
    public int getCount() {
        // In placeholder mode exactly one row is reported, so the list still draws the placeholder
        // view.
        return isEmpty ? 1 : super.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(isEmpty){
            // The placeholder is inflated fresh with no ViewHolder tag, and a recycled convertView
            // is not reused for it.
            return LayoutInflater.from(context).inflate(R.layout.item_is_empty, null);
        }
        ViewHolder holder;
        // A recycled view may be the placeholder, which has no ViewHolder tag, so it is replaced
        // by a newly inflated row instead of being cast.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bid_listview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final BidBasicInfoEntity entity = getItem(position);

        holder.itemBidCompanyName.setText(entity.getShipCompanyName());
        // With no ship name, the row shows a fixed label and hides the rating bar; otherwise the
        // rating bar is shown again.
        if (!TextUtils.isEmpty(entity.getShipName())) {
            holder.itemBidShipName.setText(entity.getShipName());
            holder.ratingBar.setVisibility(View.VISIBLE);
        } else {
            holder.itemBidShipName.setText("未指定船舶");
            holder.ratingBar.setVisibility(View.GONE);
        }

        holder.itemBidLoadDate.setText(entity.getLoadDateStart() + "至" + entity.getLoadDateEnd());

        String price = entity.getPrice();
        // An empty price shows a fixed inquiry label and hides the price suffix view. A non-empty
        // price shows the value with its suffix.
        if (TextUtils.isEmpty(price)) {
            holder.itemBidPrice.setText("货主询价");
            holder.tvItemBidPriceSub.setVisibility(View.GONE);
        } else {
            holder.itemBidPrice.setText(String.valueOf(price));
            holder.tvItemBidPriceSub.setVisibility(View.VISIBLE);
        }

        // The tonnage line is hidden for the two literal status texts "已完成" and "已失效". Otherwise,
        // for example, total 1000 with range 5 is shown as "1000吨±5％".
        if ("已完成".equals(entity.getStatusDesc()) || "已失效".equals(entity.getStatusDesc())) {
            holder.itemlinearTotal.setVisibility(View.GONE);
        } else {
            holder.itemlinearTotal.setVisibility(View.VISIBLE);
            holder.itemBidTotal.setText(entity.getTotal() + "吨±" + entity.getTotalRange() + "％");
        }

        // The status text is written only when the description is non-empty.
        if (!TextUtils.isEmpty(entity.getStatusDesc())) {
            holder.itemBidStatusImg.setText(entity.getStatusDesc());
        }
        if (!TextUtils.isEmpty(String.valueOf(entity.getLevel()))) {
            holder.ratingBar.setRating(entity.getLevel());
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openBidDetailsPage(context, entity.getBidId());
            }
        });

        // The ship name has its own click listener, so a tap on it is handled there and opens ship
        // details instead of bid details.
        holder.itemBidShipName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openShipDetailsPage(context, entity.getShipId());
            }
        });
        // The flow layout is emptied before tags are added, so a recycled row does not keep tags
        // from earlier items.
        holder.flowLayout.removeAllViews();
        if (!TextUtils.isEmpty(entity.getCompanyLevelName())) {
            TextTagUtils.levelNameBg(context, entity.getCompanyLevelName(), holder.flowLayout);
        }
        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor. Each id and type here must agree
     * with the ViewBinding class, which performs the lookups.
     */
    static class ViewHolder {
        @BindView(R.id.item_bid_publictype_img)
        ImageView itemBidPublictypeImg;
        @BindView(R.id.item_bid_company_name)
        TextView itemBidCompanyName;
        @BindView(R.id.item_bid_ship_name)
        TextView itemBidShipName;
        @BindView(R.id.item_bid_price)
        TextView itemBidPrice;
        @BindView(R.id.item_bid_load_date)
        TextView itemBidLoadDate;
        @BindView(R.id.item_bid_total)
        TextView itemBidTotal;
        @BindView(R.id.item_bid_status_img)
        TextView itemBidStatusImg;
        @BindView(R.id.item_linear_total)
        LinearLayout itemlinearTotal;
        @BindView(R.id.tv_item_bid_price_sub)
        TextView tvItemBidPriceSub;
        @BindView(R.id.bid_listview_rating_bar)
        RatingBar ratingBar;
        @BindView(R.id.reply_page_details)
        ImageView imageView;
        @BindView(R.id.reply_flowlayout)
        XCFlowLayout flowLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
