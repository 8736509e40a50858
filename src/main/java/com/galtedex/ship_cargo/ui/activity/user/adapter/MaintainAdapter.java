/*
 * Lists maintenance ship entries from MaintainBean and lets the user tick several of them. Rows
 * are inflated once and reused through a view holder kept in the row tag. A row tap toggles the
 * bean's cpStatus between 0 and 1 and refreshes the whole list, which redraws every check box from
 * the beans. getSelectedData collects the beans with cpStatus 1 into PartnerShipReqEntity objects
 * that carry the ship id and name.
 */
package com.galtedex.ship_cargo.ui.activity.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.user.MaintainBean;
import com.galtedex.ship_cargo.entity.user.PartnerShipReqEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择配载船
 */

public class MaintainAdapter extends BaseListAdapter<MaintainBean> {
    static class ViewHolder {
        private TextView ShipName;
        private TextView ShipType;
        private TextView ShipLoad;
        private CheckBox ShipCheck;
    }

    @Override
    public void setData(List<MaintainBean> list) {
        super.setData(list);
    }

    public MaintainAdapter(Context context, List<MaintainBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_maintainlistview, null);
            holder.ShipName = (TextView) view.findViewById(R.id.item_maintain_name);
            holder.ShipType = (TextView) view.findViewById(R.id.tv_maintain_types);
            holder.ShipLoad = (TextView) view.findViewById(R.id.tv_maintain_tones);
            holder.ShipCheck = (CheckBox) view.findViewById(R.id.cb_maintain);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }
        final MaintainBean entity =  getItem(i);
        // Unlike the ship chooser, the tonnage is shown as returned, with no unit added.
        holder.ShipLoad.setText(entity.getReferTonnage());
        holder.ShipName.setText(entity.getShipName());
        holder.ShipType.setText(entity.getShipClass());
        // Rebound on every call so that a recycled row acts on the bean now at position i.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle rule as the ship chooser: an even status becomes 1 and an odd one
                // becomes 0.
                entity.setCpStatus((entity.getCpStatus()+1)%2);
                MaintainAdapter.this.notifyDataSetChanged();
            }
        });
        boolean carried = true;
        // Checked only when cpStatus equals 1; any other value clears the box, which matters for
        // recycled rows that were checked before.
        holder.ShipCheck.setChecked(entity.getCpStatus()==1?carried:!carried);
        return view;
    }


    /**
     * Builds a fresh list in adapter order; beans with any status other than 1 are skipped.
     */
    public List<PartnerShipReqEntity> getSelectedData() {
        List<PartnerShipReqEntity> shipReqEntityList = new ArrayList<>();
        for (MaintainBean entity : mList) {
            if (entity.getCpStatus()==1) {
                PartnerShipReqEntity shipReqEntity = new PartnerShipReqEntity();
                shipReqEntity.setShipId(entity.getShipId());
                shipReqEntity.setShipName(entity.getShipName());
                shipReqEntityList.add(shipReqEntity);
            }
        }
        return shipReqEntityList;
    }
}
