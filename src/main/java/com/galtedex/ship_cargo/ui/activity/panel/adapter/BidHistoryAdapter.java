/*
 * Turns a list of bid log entries into rows. getView either inflates a new row or reuses a
 * recycled one, then writes the entry's time, price, load dates, quantity, destination ports,
 * goods, loss, comments, bid count, ship name and status into the row's views. A short dash
 * placeholder stands in for empty values. The holder's views are resolved only once, when a row is
 * first inflated, and are kept as the row's tag. Tapping the row's details text opens the
 * bid-history details page for that entry's bid log id.
 */
package com.galtedex.ship_cargo.ui.activity.panel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.panel.BidLogBasicInfo;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

public class BidHistoryAdapter extends BaseListAdapter<BidLogBasicInfo.BidLogEntity> {
    public void setOnItemBidClick(onItemBidClick onItemBidClick) {
        this.onItemBidClick = onItemBidClick;
    }

    private onItemBidClick onItemBidClick;
    private static final long BID = -1;

    public interface onItemBidClick {
        void onItemClick(long bidLogId);
    }

    public BidHistoryAdapter(Context context, List<BidLogBasicInfo.BidLogEntity> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A brand-new row is inflated and bound once. Its holder is stored as the tag so that a
        // recycled convertView can return it through getTag without searching for the views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bid_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every conditionally set view is written in both branches below, because a recycled row
        // would otherwise keep the text or visibility left by the entry it showed before.
        BidLogBasicInfo.BidLogEntity item = getItem(position);
        holder.tvBidTime.setText("报价时间： " + item.getUpdateTime());
        // A null or empty price shows a fixed inquiry label instead of a price. A price of "1200",
        // for example, is shown with the per-ton unit appended, as "1200元/吨".
        if (!TextUtils.isEmpty(item.getPrice())) {
            holder.tvBidPrice.setText(item.getPrice() + "元/吨");
        } else {
            holder.tvBidPrice.setText("货主询价");
        }
        // The placeholder is used only when both the start and end dates are empty. Otherwise the
        // two values are joined with a separator.
        if (TextUtils.isEmpty(item.getLoadDateStart()) && TextUtils.isEmpty(item.getLoadDateEnd())) {
            holder.tvBidLoadDate.setText(" -");
        } else {
            holder.tvBidLoadDate.setText(item.getLoadDateStart() + "至" + item.getLoadDateEnd());
        }
        // The same rule applies to quantity: the placeholder shows only if both total and range
        // are empty. A total of "5000" with a range of "5" gives "5000吨±5％".
        if (TextUtils.isEmpty(item.getTotal()) && TextUtils.isEmpty(item.getTotalRange())) {
            holder.tvBidPriceTotal.setText(" -");
        } else {
            holder.tvBidPriceTotal.setText(item.getTotal() + "吨" + "±" + item.getTotalRange() + "％");
        }
        // A first-port name makes the second-port row visible and fills the first-port text with
        // the name and tonnage. Without that name the second-port row is hidden and the first-port
        // text is not touched.
        if (!TextUtils.isEmpty(item.getToPortNameF())) {
            holder.llBidSecond.setVisibility(View.VISIBLE);
            holder.tvBidFirstPort.setText( item.getToPortNameF() + " " + item.getToPortTotalF() + "吨");
        } else {
            holder.llBidSecond.setVisibility(View.GONE);
        }
        // This mirrors the block above, one step later: a second-port name shows the third-port
        // row and fills the second-port text.
        if (!TextUtils.isEmpty(item.getToPortNameS())) {
            holder.llBidThird.setVisibility(View.VISIBLE);
            holder.tvBidSecondPort.setText( item.getToPortNameS() + " " + item.getToPortTotalS() + "吨");
        } else {
            holder.llBidThird.setVisibility(View.GONE);
        }
        // The third-port text falls back to the placeholder, and its row visibility is left to the
        // block above.
        if (!TextUtils.isEmpty(item.getToPortNameT())) {
            holder.tvBidThirdPort.setText( item.getToPortNameT() + " " + item.getToPortTotalT() + "吨");
        } else {
            holder.tvBidThirdPort.setText(" -");
        }
        if (!TextUtils.isEmpty(item.getLatestMaterialCategoryNames())) {
            holder.tvBidGoods.setText(item.getLatestMaterialCategoryNames());
        } else {
            holder.tvBidGoods.setText(" -");
        }
        // Loss is shown with a per-mille sign, so "3" becomes "3‰".
        if (!TextUtils.isEmpty(item.getLoss())) {
            holder.tvBidLoss.setText(item.getLoss() + "‰");
        } else {
            holder.tvBidLoss.setText(" -");
        }
        if (!TextUtils.isEmpty(item.getComments())) {
            holder.tvBidComments.setText(item.getComments());
        } else {
            holder.tvBidComments.setText(" -");
        }
        // A bid count of 0 hides the label, and 1 shows the first-bid text. Any other value,
        // including a negative one, falls through to the count text, so 3 gives "3次报价".
        if (item.getBidNum() == 0) {
            holder.itemBidTv.setVisibility(View.GONE);
        } else if (item.getBidNum() == 1) {
            holder.itemBidTv.setText("首次报价");
            holder.itemBidTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemBidTv.setVisibility(View.VISIBLE);
            holder.itemBidTv.setText(item.getBidNum() + "次报价");
        }
        if (!TextUtils.isEmpty(item.getShipName())) {
            holder.tvShipName.setText(item.getShipName());
        } else {
            holder.tvShipName.setText("未指定船舶");
        }
        if (!TextUtils.isEmpty(item.getStatusDesc())) {
            holder.tvBidStatus.setText(item.getStatusDesc());
        } else {
            holder.tvBidStatus.setText(" -");
        }
        // The id is copied into a final local so the anonymous listener captures this row's value.
        // The listener is replaced on every call, so a recycled row opens the entry it currently
        // shows.
        final long bidLogId = item.getBidLogId();
        holder.tvBidDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openBidHistoryDetailsPage(context,bidLogId);
            }
        });

        return convertView;
    }

    /**
     * Each annotation names the layout id for its field. The constructor's ButterKnife.bind call
     * fills all of these fields from the given row view and fails if a required view is missing.
     */
    static class ViewHolder {
        @BindView(R.id.tv_bid_time)
        TextView tvBidTime;
        @BindView(R.id.tv_bid_price)
        TextView tvBidPrice;
        @BindView(R.id.ll_bid_price)
        LinearLayout llBidPrice;
        @BindView(R.id.tv_bid_load_date)
        TextView tvBidLoadDate;
        @BindView(R.id.ll_bid_load_date)
        LinearLayout llBidLoadDate;
        @BindView(R.id.tv_bid_price_total)
        TextView tvBidPriceTotal;
        @BindView(R.id.ll_bid_price_total)
        LinearLayout llBidPriceTotal;
        @BindView(R.id.tv_bid_first_port)
        TextView tvBidFirstPort;
        @BindView(R.id.ll_bid_first)
        LinearLayout llBidFirst;
        @BindView(R.id.tv_bid_second_port)
        TextView tvBidSecondPort;
        @BindView(R.id.ll_bid_second)
        LinearLayout llBidSecond;
        @BindView(R.id.tv_bid_third_port)
        TextView tvBidThirdPort;
        @BindView(R.id.ll_bid_third)
        LinearLayout llBidThird;
        @BindView(R.id.tv_bid_goods)
        TextView tvBidGoods;
        @BindView(R.id.ll_bid_goods)
        LinearLayout llBidGoods;
        @BindView(R.id.tv_bid_loss)
        TextView tvBidLoss;
        @BindView(R.id.ll_bid_loss)
        LinearLayout llBidLoss;
        @BindView(R.id.tv_bid_comments)
        TextView tvBidComments;
        @BindView(R.id.ll_bid_comments)
        LinearLayout llBidComments;
        @BindView(R.id.tv_bid_details)
        TextView tvBidDetails;
        @BindView(R.id.item_bid_img)
        TextView itemBidTv;
        @BindView(R.id.tv_bid_status)
        TextView tvBidStatus;
        @BindView(R.id.ll_ship_name)
        LinearLayout llShipName;
        @BindView(R.id.tv_ship_name)
        TextView tvShipName;
        @BindView(R.id.ll_bid_status)
        LinearLayout llBidStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
