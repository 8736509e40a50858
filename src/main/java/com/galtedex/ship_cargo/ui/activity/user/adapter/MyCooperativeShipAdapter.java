/*
 * Fills one list row per cooperating ship. It inflates item_my_cooperative_ship once per new row,
 * caches its three TextViews in a tagged ViewHolder, and writes each bean value through
 * StringUtils.getInfostr. The items and context come from BaseListAdapter.
 */
package com.galtedex.ship_cargo.ui.activity.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.user.MyCooperativeShipBean;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

/**
 * Rows of 我的合作船舶: ship name, phone and date of each cooperating ship.
 */
public class MyCooperativeShipAdapter extends BaseListAdapter<MyCooperativeShipBean> {

    public MyCooperativeShipAdapter(Context context, List<MyCooperativeShipBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused convertView is expected to be a row this adapter inflated. Its tag must be a
        // ViewHolder, or the cast below throws.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_cooperative_ship, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.item_my_cooperative_ship_name);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.item_my_cooperative_ship_phone);
            holder.tvData = (TextView) convertView.findViewById(R.id.item_my_cooperative_ship_data);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All three texts are rewritten on every call, so a recycled row shows only the current
        // bean. tvData takes getItemMyCooperativeShipData.
        MyCooperativeShipBean bean = getItem(position);
        holder.tvName.setText(StringUtils.getInfostr(bean.getItemMyCooperativeShipName()));
        holder.tvPhone.setText(StringUtils.getInfostr(bean.getItemMyCooperativeShipPhone()));
        holder.tvData.setText(StringUtils.getInfostr(bean.getItemMyCooperativeShipData()));
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvData;
    }
}
