/*
 * Shows past waybills as list rows. getView reuses a recycled row when one is given, reading its
 * ViewHolder from the tag. It then writes the waybill number, ship name, contact, phone and last
 * node name, and finishes with a status dot and label chosen by the status code.
 */
package com.galtedex.ship_cargo.ui.activity.waybill.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.waybill.WaybillRspEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

public class WaybillHistoryAdapter extends BaseListAdapter<WaybillRspEntity.WaybillEntity> {

    /**
     * Also assigns the inherited context and mList fields; getView reads both directly.
     */
    public WaybillHistoryAdapter(Context context, List<WaybillRspEntity.WaybillEntity> list) {
        super(context, list);
        this.context = context;
        mList = list;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A null parent means the layout root's params are not applied; tagging the holder
            // lets recycled rows skip the id lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_waybill_history, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The waybill number is written as returned, without the empty check used for the fields
        // below.
        viewHolder.tvItemWaybillHistoryIds.setText(mList.get(position).getWaybillNo());
        // TextUtils.isEmpty is true for both null and "", so a null ship name shows as an empty
        // string; every row rewrites each text, so a recycled row keeps nothing from its previous
        // item.
        viewHolder.tvItemWaybillHistoryShipName.setText(TextUtils.isEmpty(mList.get(position).getShipName())?"":mList.get(position).getShipName());
        // The contact, phone and last node name follow the same rule of turning null or empty into
        // "".
        viewHolder.tvItemWaybillHistoryContact.setText(TextUtils.isEmpty(mList.get(position).getContacts())?"":mList.get(position).getContacts());
        viewHolder.tvItemWaybillHistoryPhone.setText(TextUtils.isEmpty(mList.get(position).getContactsPhone())?"":mList.get(position).getContactsPhone());
        viewHolder.tvItemWaybillHistoryTime.setText(TextUtils.isEmpty(mList.get(position).getLastNodeName())?"":mList.get(position).getLastNodeName());
        // Only status 3 (blue, allocated) and status 4 (gray, canceled) write the status views.
        // Any other value clears them, so a recycled row does not keep the previous item's
        // status.
        switch (mList.get(position).getStatus()){
            case 3:
                viewHolder.ivItemWaybillStatus.setImageResource(R.drawable.shape_point_blue);
                viewHolder.tvItemWaybillStatus.setText(R.string.waybill_status_allocated);
                break;
            case 4:
                //已作废
                viewHolder.ivItemWaybillStatus.setImageResource(R.drawable.shape_point_gray);
                viewHolder.tvItemWaybillStatus.setText(R.string.waybill_status_canceled);
                break;
            default:
                // Passing null removes the dot image entirely rather than swapping in a blank
                // shape.
                viewHolder.ivItemWaybillStatus.setImageDrawable(null);
                viewHolder.tvItemWaybillStatus.setText("");
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_waybill_history_ids)
        TextView tvItemWaybillHistoryIds;
        @BindView(R.id.iv_item_waybill_history_status)
        ImageView ivItemWaybillStatus;
        @BindView(R.id.tv_item_waybill_history_status)
        TextView tvItemWaybillStatus;
        @BindView(R.id.tv_item_waybill_history_ship_name)
        TextView tvItemWaybillHistoryShipName;
        @BindView(R.id.tv_item_waybill_history_contact)
        TextView tvItemWaybillHistoryContact;
        @BindView(R.id.tv_item_waybill_history_phone)
        TextView tvItemWaybillHistoryPhone;
        @BindView(R.id.tv_item_waybill_history_time)
        TextView tvItemWaybillHistoryTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
