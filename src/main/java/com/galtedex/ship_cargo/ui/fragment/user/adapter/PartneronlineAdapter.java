/*
 * Fills a list of online partner rows from PartnerOnlineBean.OnlineBean entries and recycles row
 * views through a ViewHolder kept in each view's tag. ButterKnife binds the holder's fields once
 * per inflated row, and getView then writes the company name and ship count for the requested
 * position.
 */
package com.galtedex.ship_cargo.ui.fragment.user.adapter;

import android.content.Context;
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
import com.galtedex.ship_cargo.entity.user.PartnerOnlineBean;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

public class PartneronlineAdapter extends BaseListAdapter<PartnerOnlineBean.OnlineBean> {
    public PartneronlineAdapter(Context context, List<PartnerOnlineBean.OnlineBean> data) {
        super(context, data);
        this.mList = data;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and bound only when there is no view to reuse; a recycled view
        // already carries its holder in its tag, so no lookups are repeated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_partneronline, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.itemOnlineCompanyName.setText(mList.get(position).getShipCompanyName());
        // The ship count goes in full-width parentheses after the label, so a count of 3 ends the
        // text with （3）.
        holder.itemOnlineShipNum.setText("合作船舶（"+mList.get(position).getShipCount()+"）");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_online_imgview)
        ImageView itemOnlineImgview;
        @BindView(R.id.item_online_company_name)
        TextView itemOnlineCompanyName;
        @BindView(R.id.item_online_ship_num)
        TextView itemOnlineShipNum;
        @BindView(R.id.item_online_linear)
        LinearLayout itemOnlineLinear;
        @BindView(R.id.tv_boat_rating)
        RatingBar tvBoatRating;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
