/*
 * Supplies a list of dictionary entries to an adapter view, showing each entry's item name in a
 * single text row. Positions double as item ids, and getItem returns the raw entry for the caller
 * to cast.
 */
package com.galtedex.ship_cargo.ui.activity.publish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.common.DictListRspEntity;

import java.util.List;

public class SpinnerAdpater extends BaseAdapter {

    private Context context;
    private List<DictListRspEntity.DictEntity> dictEntities;

    public SpinnerAdpater(Context context,
                          List<DictListRspEntity.DictEntity> dictEntities){
        this.context = context;
        // The list is kept by reference, so the count and rows follow later changes to the
        // caller's list.
        this.dictEntities = dictEntities;
    }

    @Override
    public int getCount() {
        return dictEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return dictEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no row is ever
        // recycled.
        View view = LayoutInflater.from(context).inflate(R.layout.item_spinner,null);
        if(view != null){
            TextView spinnerItem = (TextView) view.findViewById(R.id.spinner_text);
            spinnerItem.setText(dictEntities.get(position).getItemName());
        }
        return view;
    }
}
