/*
 * Shows selectable ships in a list and reports which ones the user picked. Each row is bound from
 * a ShipDetailsEntity, and tapping a row flips that entity's cpStatus between 0 and 1 and then
 * refreshes the list, so the check box is always redrawn from the data rather than from its own
 * state. getSelectedData then walks the adapter's list and turns every entity with cpStatus 1 into
 * a PartnerShipReqEntity that holds only the ship id and name.
 */
package com.galtedex.ship_cargo.ui.activity.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.panel.ShipDetailsEntity;
import com.galtedex.ship_cargo.entity.user.PartnerShipReqEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择配载船
 */

public class ChoosePartnerShipsAdapter extends BaseListAdapter<ShipDetailsEntity> {
    /**
     * Caches the row's child views in the row tag, so recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        private TextView ShipName;
        private TextView ShipType;
        private TextView ShipLoad;
        private RatingBar tvBoatRating;
        private CheckBox ShipCheck;
    }

    @Override
    public void setData(List<ShipDetailsEntity> list) {
        super.setData(list);
    }

    public ChoosePartnerShipsAdapter(Context context, List<ShipDetailsEntity> list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_choose_ship, null);
            holder.ShipName = (TextView) view.findViewById(R.id.item_choose_ship_Name);
            holder.ShipType = (TextView) view.findViewById(R.id.item_choose_ship_type);
            holder.ShipLoad = (TextView) view.findViewById(R.id.item_choose_ship_load);
            holder.tvBoatRating= (RatingBar) view.findViewById(R.id.tv_boat_rating);
            holder.ShipCheck = (CheckBox) view.findViewById(R.id.item_choose_ship_check);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }
        final ShipDetailsEntity entity =  getItem(i);
        // Appends the ton unit to the reference tonnage.
        holder.ShipLoad.setText(entity.getReferTonnage()+"吨");
        holder.ShipName.setText(entity.getShipName());
        holder.tvBoatRating.setRating(entity.getLevel());
        holder.ShipType.setText(entity.getShipClassName());
        // The listener is set on every bind, not only on inflate, because a recycled row must
        // toggle the entity it now shows, not the one it was first built for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles by (status + 1) % 2: an even status becomes 1 and an odd one becomes 0,
                // so 0 gives 1 and 1 gives 0.
                entity.setCpStatus((entity.getCpStatus()+1)%2);
                ChoosePartnerShipsAdapter.this.notifyDataSetChanged();
            }
        });
        // Only a status of exactly 1 checks the box.
        holder.ShipCheck.setChecked( entity.getCpStatus()==1?true:false);
        return view;
    }


    /**
     * Returns a new list on each call, in list order; it is empty when no entity has status 1.
     */
    public List<PartnerShipReqEntity> getSelectedData() {
        List<PartnerShipReqEntity> shipReqEntityList = new ArrayList<>();
        for (ShipDetailsEntity entity : mList) {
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
