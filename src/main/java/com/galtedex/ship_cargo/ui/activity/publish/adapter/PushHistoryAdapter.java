/*
 * Renders push-history records as list rows, each showing a ship company name, a ship name, a push
 * time and a status icon. A row is inflated once, its child views are cached in a holder stored in
 * the row's tag, and later calls only rebind the current record's values into the reused row.
 */
package com.galtedex.ship_cargo.ui.activity.publish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.publish.PushHistoryEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

/**
 * 描述：推送历史
 */

public class PushHistoryAdapter extends BaseListAdapter<PushHistoryEntity.pushHistotyBean> {

    public PushHistoryAdapter(Context context, List<PushHistoryEntity.pushHistotyBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // child views are looked up once; reused rows fetch the cached holder from the tag
        // instead.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_push_history, null);
            holder.itemPushHistoryCompanyName = (TextView) convertView.findViewById(R.id.item_push_history_company);
            holder.itemPushHistoryImg = (ImageView) convertView.findViewById(R.id.item_push_history_img);
            holder.itemPushHistoryImg = (ImageView) convertView.findViewById(R.id.item_push_history_img);
            holder.itemPushHistoryShipName = (TextView)convertView.findViewById(R.id.item_push_history_ship_name);
            holder.itemPushHistoryTime = (TextView)convertView.findViewById(R.id.item_push_history_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The record comes from the base adapter's list at this position.
        PushHistoryEntity.pushHistotyBean entity = getItem(position);
        holder.itemPushHistoryCompanyName.setText(entity.getShipCompanyName());
        holder.itemPushHistoryShipName.setText(entity.getShipName());
        // The push time is shown after a fixed label, exactly as the entity returns it.
        holder.itemPushHistoryTime.setText("推送时间："+entity.getPushTime());
        // Only status 0 and status 1 pick an icon. Any other status sets no image, so a reused row
        // keeps the icon its previous record set.
        if (entity.getStatus()==0){
            holder.itemPushHistoryImg.setImageResource(R.mipmap.icon_shipowner_already_accept);
        }else if (entity.getStatus()==1){
            holder.itemPushHistoryImg.setImageResource(R.mipmap.icon_push_history_img_status);
        }

        return convertView;
    }
    /**
     * Caches a row's child views so that a reused row can be rebound without searching its view
     * tree again.
     */
    static class ViewHolder {

        private TextView itemPushHistoryCompanyName;
        private ImageView itemPushHistoryImg;
        private TextView itemPushHistoryShipName;
        private TextView itemPushHistoryTime;
    }
}
