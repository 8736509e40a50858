/*
 * Shows dictionary entries as check boxes whose checked state lives in each DictEntity, not in the
 * view. Tapping a row toggles that entity, notifies the optional listener and redraws the list.
 * When multiSelect is false, all other entities are cleared first. Callers read the choices with
 * getItemValueList or getSingleItemValue.
 */
package com.galtedex.ship_cargo.ui.fragment.smartchart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.common.DictListRspEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterGridViewAdapter extends BaseListAdapter<DictListRspEntity.DictEntity> {

    private AdapterView.OnItemSelectedListener listener;
    private boolean multiSelect;

    public FilterGridViewAdapter(Context context, List<DictListRspEntity.DictEntity> mList, boolean multiSelect) {
        super(context, mList);
        this.multiSelect = multiSelect;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_checkbox, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final DictListRspEntity.DictEntity entity = getItem(position);
        // The check state is copied from the entity on every bind, so a recycled view shows its
        // current item's state.
        viewHolder.cbItemFilter.setChecked(entity.isChecked());
        // 船东推送的名字特殊处理
        if ("定向推送".equals(entity.getItemName())) {
            // Only the label shown changes. The entity's item name and value stay as received.
            viewHolder.cbItemFilter.setText("船东推送");
        } else {
            viewHolder.cbItemFilter.setText(entity.getItemName());
        }

        // The click is handled on the whole row and flips the entity's flag, so the data is the
        // source of truth. notifyDataSetChanged then redraws every box from it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 单选则清空选中状态
                if (!multiSelect) {
                    // clearCheck runs before the toggle. So in single-select mode, tapping an
                    // already checked row leaves it checked: its flag is false by then and is set
                    // back to true.
                    clearCheck();
                }
                if (!entity.isChecked()) {
                    entity.setChecked(true);
                } else {
                    entity.setChecked(false);
                }
                if (listener != null) {
                    // The listener gets null for the parent and the view, and 0 for the id. Only
                    // the position carries information.
                    listener.onItemSelected(null, null, position, 0);
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.cb_item_filter)
        CheckBox cbItemFilter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemSelectListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 获取选中值的列表 多选
     *
     * @return 选中值列表
     */
    public ArrayList<String> getItemValueList() {
        // Collects the value of every checked entity in list order. The list is empty when nothing
        // is checked.
        ArrayList<String> list = new ArrayList<>();
        for (DictListRspEntity.DictEntity entity : mList) {
            if (entity.isChecked()) {
                list.add(entity.getItemValue());
            }
        }
        return list;
    }

    /**
     * 获取选中值 单选
     *
     * @return 选中值
     */
    public String getSingleItemValue() {
        // Returns the first checked entity's value in list order, or an empty string when none is
        // checked.
        for (DictListRspEntity.DictEntity entity : mList) {
            if (entity.isChecked()) {
                return entity.getItemValue();
            }
        }
        return "";
    }

    /**
     * 清空选中状态
     */
    public void clearCheck() {
        // Unchecks every entity and redraws. The row click calls this in single-select mode.
        for (DictListRspEntity.DictEntity entity : mList) {
            entity.setChecked(false);
        }
        notifyDataSetChanged();
    }

}
