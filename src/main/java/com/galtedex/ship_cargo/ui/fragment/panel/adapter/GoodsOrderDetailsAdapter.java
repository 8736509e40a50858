/*
 * Serves the rows straight from mapList: count, item and id all index into the list, and the
 * position doubles as the row id. getView fills a recycled two-TextView holder from the map at
 * that position.
 */
package com.galtedex.ship_cargo.ui.fragment.panel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.publish.PanelInfoRspEntity;

import java.util.List;
import java.util.Map;

/**
 * Shows a list of string maps, one row per map, using item_goods_order: the map's
 * PanelInfoRspEntity.KEY on the left and its VALUE on the right.
 */
public class GoodsOrderDetailsAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String, String>> mapList;

    public GoodsOrderDetailsAdapter(Context context, List<Map<String, String>> mapList) {
        // The list is stored as given, so it must be non-null before getCount is called.
        this.context = context;
        this.mapList = mapList;
    }

    @Override
    public int getCount() {
        return mapList.size();
    }

    @Override
    public Object getItem(int position) {
        return mapList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_order, null);
            holder.tvLeft = (TextView) convertView.findViewById(R.id.tv_goods_left);
            holder.tvRight = (TextView) convertView.findViewById(R.id.tv_goods_right);
            // The holder kept in the tag spares findViewById on recycled rows.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Map<String, String> map = mapList.get(position);
        // A map without KEY or VALUE yields null, which the TextView shows as empty text.
        holder.tvLeft.setText(map.get(PanelInfoRspEntity.KEY));
        holder.tvRight.setText(map.get(PanelInfoRspEntity.VALUE));
        return convertView;
    }

    static class ViewHolder {
        private TextView tvLeft;
        private TextView tvRight;
    }
}
