/*
 * Lists the waybills loaded on one ship, one row per WaybillListEntity. Ship name, class and
 * rating come from the single ShipInfoLoadShipEntity given at construction, so they repeat on
 * every row. Cargo, tonnage and route come from each waybill. The two links in each row open the
 * ship-details and waybill-details pages through PageManager.
 */
package com.galtedex.ship_cargo.ui.fragment.smartchart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.smartchart.ShipInfoLoadShipEntity;
import com.galtedex.ship_cargo.manager.PageManager;

import java.util.List;

/**
 * 在装载船舶的适配器
 */
public class LoadShipAdapter extends BaseListAdapter<ShipInfoLoadShipEntity.WaybillListEntity> {

    /**
     * Shared by all rows. Every bind reads it, so it must be set before the first getView.
     */
    private ShipInfoLoadShipEntity shipInfoLoadShipEntity;

    public LoadShipAdapter(Context context, List<ShipInfoLoadShipEntity.WaybillListEntity> mList, ShipInfoLoadShipEntity shipInfoLoadShipEntity) {
        super(context, mList);
        this.shipInfoLoadShipEntity = shipInfoLoadShipEntity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        // Inflate-or-reuse pattern: a recycled row's texts and listeners are all overwritten
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_map_load_ship, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ShipInfoLoadShipEntity.WaybillListEntity waybillListEntity = getItem(position);
        //设置船满载等级,名字,船舶类型,货物名字,装载量,路线
        viewHolder.mapLoadShipName.setText(shipInfoLoadShipEntity.getShipName());
        viewHolder.mapLoadShipType.setText(shipInfoLoadShipEntity.getShipClassDesc());
        //设置船的等级
        viewHolder.rbMapLoadShip.setRating(shipInfoLoadShipEntity.getLevel());
        //货物的名字
        viewHolder.mapLoadShipGoodsName.setText(waybillListEntity.getMaterialCategoryName());
        //装载量
        viewHolder.mapLoadShipAmount.setText(waybillListEntity.getSignTotal() + "吨");
        //设置路线
        StringBuffer buffer = new StringBuffer();
        // The route is the origin, " - ", and the first destination. The second and third
        // destinations follow, each after "/", only when TextUtils.isEmpty finds them neither null
        // nor empty. For example, origin A with destinations B, empty and D gives "A - B/D".
        buffer.append(waybillListEntity.getFromPortName()).append(" - ").append(waybillListEntity.getToPortNameF());
        if (!TextUtils.isEmpty(waybillListEntity.getToPortNameS())) {
            buffer.append("/").append(waybillListEntity.getToPortNameS());
        }
        if (!TextUtils.isEmpty(waybillListEntity.getToPortNameT())) {
            buffer.append("/").append(waybillListEntity.getToPortNameT());
        }
        viewHolder.mapLoadShipLine.setText(buffer.toString());
        // Listeners are attached again on each bind and capture this row's waybill, so a tap acts
        // on the item now shown.
        viewHolder.mapLoadShipDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the waybill's own shipId, not the shared ship entity.
                PageManager.openShipDetailsPage(context, waybillListEntity.getShipId());
            }
        });
        viewHolder.mapLoadShipWaybill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens waybill details by waybillId, with an empty string as the third argument.
                PageManager.openWayBillDetailsPage(context, waybillListEntity.getWaybillId(), "");
            }
        });
        return convertView;
    }

    /**
     * Holds one row's views, bound by ButterKnife in the constructor. The class has package access
     * only.
     */
    static class ViewHolder {
        @BindView(R.id.rb_map_load_ship)
        RatingBar rbMapLoadShip;
        @BindView(R.id.map_load_ship_name)
        TextView mapLoadShipName;//船名
        @BindView(R.id.map_load_ship_goods_name)
        TextView mapLoadShipGoodsName;//货物名称
        @BindView(R.id.map_load_ship_amount)
        TextView mapLoadShipAmount;//装载量
        @BindView(R.id.map_load_ship_line)
        TextView mapLoadShipLine;//路线
        @BindView(R.id.map_load_ship_detail)
        TextView mapLoadShipDetail;//船舶详情
        @BindView(R.id.map_load_ship_waybill)
        TextView mapLoadShipWaybill;//查看运单
        @BindView(R.id.map_load_ship_type)
        TextView mapLoadShipType;//船舶类型


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
