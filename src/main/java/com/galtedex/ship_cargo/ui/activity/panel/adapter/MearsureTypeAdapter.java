/*
 * Lists dictionary entries as rows with a checkbox and a name, keeping the checked state on each
 * entity rather than in the views. getView copies isChecked into the checkbox. getDictEntityList
 * collects the checked entries in list order, and clear unchecks all entries and redraws. The
 * adapter itself never changes an entity's state on tap. It forwards the position to the
 * registered listener and then redraws, so the listener is what toggles the checked flag.
 */
package com.galtedex.ship_cargo.ui.activity.panel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.common.DictListRspEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MearsureTypeAdapter extends BaseListAdapter<DictListRspEntity.DictEntity> {

    /**
     * Optional; while null, a row tap only triggers a redraw.
     */
    private AdapterView.OnItemSelectedListener listener;

    public MearsureTypeAdapter(Context context, List<DictListRspEntity.DictEntity> mList) {
        super(context, mList);
    }
    /**
     * Builds a new list on each call. For example, three entries with only the second checked give
     * a one-element list.
     */
    public ArrayList<DictListRspEntity.DictEntity> getDictEntityList(){
        ArrayList<DictListRspEntity.DictEntity> list = new ArrayList<>();
        for (DictListRspEntity.DictEntity entity : mList) {
            if (entity.isChecked()) {
                list.add(entity);
            }
        }
        return list;
    }

    @Override
    public void clear() {
        for (DictListRspEntity.DictEntity entity : mList) {
            entity.setChecked(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mearsure_type, null);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.item_checkbox);
            viewHolder.tvItemName = (TextView) convertView.findViewById(R.id.item_type_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DictListRspEntity.DictEntity entity = getItem(position);
        viewHolder.checkBox.setChecked(entity.isChecked());
        viewHolder.tvItemName.setText(entity.getItemName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // Only the position carries meaning. The parent view, row view and id are
                    // passed as null, null and 0, so the listener must not rely on them.
                    listener.onItemSelected(null,null,position,0);
                }
                // The redraw runs after the listener so the checkbox reflects any checked state
                // the listener just changed.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public void setOnItemSelectListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }


    static class ViewHolder {
        private CheckBox checkBox;
        private TextView tvItemName;
    }
}
