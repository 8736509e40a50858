/*
 * Shows the ships already linked to a partner as a read-only list, reusing the ship-choice row
 * layout. Each CargoPartnerShipBean.DataBean fills in the name, rating, class name and tonnage.
 * The check box is hidden and no click listener is set, so rows cannot be selected.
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
import com.galtedex.ship_cargo.entity.user.CargoPartnerShipBean;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

/**
 * 描述：通过配载船 查看维保选择的船adapter
 */

public class PartnerMaintainAdapter extends BaseListAdapter<CargoPartnerShipBean.DataBean> {
    static class ViewHolder {
        private TextView ShipName;
        private TextView ShipType;
        private TextView ShipLoad;
        private CheckBox ShipCheck;
        private RatingBar ratingBar;
    }




    public PartnerMaintainAdapter(Context context, List<CargoPartnerShipBean.DataBean> mList) {
        super(context, mList);
        this.mList= mList;
        this.context=context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row inflates the layout and stores its child views in a view holder in the tag; a
        // recycled row takes them back from the tag.
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_choose_ship, null);
            holder.ShipName = (TextView) view.findViewById(R.id.item_choose_ship_Name);
            holder.ShipType = (TextView) view.findViewById(R.id.item_choose_ship_type);
            holder.ShipLoad = (TextView) view.findViewById(R.id.item_choose_ship_load);
            holder.ShipCheck = (CheckBox) view.findViewById(R.id.item_choose_ship_check);
            holder.ratingBar = (RatingBar) view.findViewById(R.id.tv_boat_rating);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }
        final CargoPartnerShipBean.DataBean entity =  getItem(i);
        holder.ShipName.setText(entity.getShipName());
        holder.ratingBar.setRating(entity.getLevel());
        holder.ShipType.setText(entity.getShipClassName());
        // The tonnage is set as returned, without a unit.
        holder.ShipLoad.setText(entity.getReferTonnage());
        // Visibility is set on every bind, not only on inflate, so each row shows the tonnage and
        // hides the check box whatever the shared layout declares by default.
        holder.ShipLoad.setVisibility(View.VISIBLE);
        holder.ShipCheck.setVisibility(View.GONE);
        return view;
    }


}
