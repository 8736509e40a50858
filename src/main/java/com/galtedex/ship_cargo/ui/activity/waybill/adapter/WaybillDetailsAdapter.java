/*
 * Renders waybill line detail entries as list rows. getView inflates a new row or reuses a
 * recycled one, keeping its ViewHolder in the view's tag. It then fills the route, cargo category,
 * signed total and shipment start date from the entry's origin and destination port info.
 */
package com.galtedex.ship_cargo.ui.activity.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.waybill.WaybillDetailBean;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

public class WaybillDetailsAdapter extends BaseListAdapter<WaybillDetailBean.WaybillLineDetailVoListEntity> {


    /**
     * Besides calling the base constructor, it sets the inherited context and mList fields;
     * getView inflates rows with that context.
     */
    public WaybillDetailsAdapter(Context context, List<WaybillDetailBean.WaybillLineDetailVoListEntity> list) {
        super(context, list);
        this.context = context;
        mList = list;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent skips the layout root's params; storing the holder as
            // the tag lets recycled rows skip the id lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_waybill_details, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both port objects are dereferenced below, so each entry must carry non-null origin and
        // destination port info.
        WaybillDetailBean.WaybillLineDetailVoListEntity.FromPortInfoEntity fromentity = getItem(position).getFromPortInfo();
        WaybillDetailBean.WaybillLineDetailVoListEntity.ToPortInfoEntity toentity = getItem(position).getToPortInfo();
        // Joins the origin and destination names with an em dash, e.g. origin A and destination B
        // show "A—B".
        viewHolder.tvItemWaybillDetailsPort.setText(fromentity.getFromPortName() + "—" + toentity.getToPortName());
        viewHolder.tvItemWaybillDetailsGoods.setText(fromentity.getMaterialCategoryName());
        // The ton unit is appended to the signed total, e.g. a total of 120 shows "120吨".
        viewHolder.tvItemWaybillDetailsAmount.setText(fromentity.getSignTotal() + "吨");
        viewHolder.tvItemWaybillDetailsDate.setText(fromentity.getShipmentDateStart());
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_item_waybill_details_port)
        TextView tvItemWaybillDetailsPort;
        @BindView(R.id.iv_item_waybill_details_status)
        ImageView ivItemWaybillDetailsStatus;
        @BindView(R.id.tv_item_waybill_details_status)
        TextView tvItemWaybillDetailsStatus;
        @BindView(R.id.tv_item_waybill_details_goods)
        TextView tvItemWaybillDetailsGoods;
        @BindView(R.id.tv_item_waybill_details_amount)
        TextView tvItemWaybillDetailsAmount;
        @BindView(R.id.tv_item_waybill_details_date)
        TextView tvItemWaybillDetailsDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
