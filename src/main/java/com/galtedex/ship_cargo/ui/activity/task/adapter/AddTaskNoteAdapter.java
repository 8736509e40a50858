/*
 * Binds each node item to a row that shows one kind of editor, picked by dataType: free text (0),
 * a date-time picker (1), a limited number field (2) or a list of sub item names (3). Every editor
 * writes the user's choice back into the item in datas at the row's position with
 * setSelectedValue, so that list is the shared state the row views and the two query methods meet
 * on. Before submitting, a caller can use getIsSubItem_jsonFinish to check that every item has a
 * value, and getSubItem_json to turn the filled values into a JSON object keyed by item name. Rows
 * are recycled, so text watchers from the previous binding are kept in view tags and removed
 * before new text is set.
 */
package com.galtedex.ship_cargo.ui.activity.task.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.adapter.BaseAdapter;
import com.androidkun.adapter.ViewHolder;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.task.NoteProgressDetailsEntity;
import com.galtedex.ship_cargo.ui.widget.PickerViewManager;
import com.galtedex.ship_cargo.util.StringUtils;
import com.galtedex.ship_cargo.util.TextViewUtils;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 创建任务
 */
public class AddTaskNoteAdapter extends BaseAdapter<NoteProgressDetailsEntity.NodeItem> {
    /**
     * The list given to the base adapter; convert writes the user's choices into its items and
     * both query methods read them back from here.
     */
    List<NoteProgressDetailsEntity.NodeItem> datas;

    public AddTaskNoteAdapter( Context context, int layoutId, List<NoteProgressDetailsEntity.NodeItem> datas) {
        super(context, R.layout.item_addtaskprogress, datas);
        this.datas=datas;
    }
    /**
     * Walks datas in order and stops at the first item whose value StringUtils.getInfostr turns
     * into an empty string, so only one toast naming that item is shown; an empty list returns
     * true.
     */
    public boolean getIsSubItem_jsonFinish(Context context){
        boolean isFinish=true;
        for (int i = 0; i <datas.size() ; i++) {
            if (StringUtils.getInfostr(datas.get(i).getSelectedValue()).equals("")){
                ToastUtils.showToast(context,"请完成"+datas.get(i).getItemName());
                isFinish=false;
                break;
            }
        }
        return isFinish;
    }
    /**
     * A LinkedHashMap keeps the keys in list order, so items A="x", B="", C="y" give
     * {"A":"x","C":"y"} with B left out. If two items share a name, the later value replaces the
     * earlier one but keeps the first one's place.
     */
    public String   getSubItem_json(){
        LinkedHashMap<String,String>  params=new LinkedHashMap<>();
        for (int i = 0; i <datas.size() ; i++) {
            if (!StringUtils.getInfostr(datas.get(i).getSelectedValue()).equals("")){
                params.put(datas.get(i).getItemName(),datas.get(i).getSelectedValue());
            }
        }
        return new Gson().toJson(params);
    }

    /**
     * The watchers of a previous binding are stored as an array in the view's tag under key; any
     * other tag content is left alone. They must be removed before setText, or the old watcher
     * would write the new row's text into the item that the view showed before.
     */
    private static void removeOldWatchers(EditText editText, int key){
        Object old=editText.getTag(key);
        if (old instanceof TextWatcher[]){
            for (TextWatcher watcher : (TextWatcher[]) old) {
                editText.removeTextChangedListener(watcher);
            }
        }
    }


    @Override
    public void convert(ViewHolder holder, NoteProgressDetailsEntity.NodeItem dataBean) {
        LinearLayout view= (LinearLayout) holder.getView(R.id.reLayout_111);
        EditText ed_text_str= (EditText) holder.getView(R.id.ed_text_str);
        EditText ed_text_num= (EditText) holder.getView(R.id.ed_text_num);
        TextView textv_spiner= (TextView) holder.getView(R.id.textv_spiner);
        TextView textv_time= (TextView) holder.getView(R.id.textv_time);
        holder.setText(R.id.progress_item_name, StringUtils.getInfostr(dataBean.getItemName()));
        // Taken once per binding; every listener below writes to datas at this index, and the
        // shown value is read from datas rather than from dataBean.
        final int adapterPosition = holder.getAdapterPosition();
        final ImageView item_right_arrow= (ImageView) holder.getView(R.id.iv_item_add_task_progress_arrow);
        // A type outside 0 to 3 matches no case, so the row keeps whatever views and listeners its
        // previous binding left.
        final int dataType=dataBean.getDataType();//0字符串  1 时间 2 数字 3 枚举
        final String selected_str=StringUtils.getInfostr(datas.get(adapterPosition).getSelectedValue());
        switch (dataType){
            case 0:{
                ed_text_str.setVisibility(View.VISIBLE);
                ed_text_num.setVisibility(View.GONE);
                textv_time.setVisibility(View.GONE);
                textv_spiner.setVisibility(View.GONE);
                item_right_arrow.setVisibility(View.GONE);
                // Runs before setText so that filling in the stored value does not fire a watcher
                // that still points at another position.
                removeOldWatchers(ed_text_str,R.id.ed_text_str);
                ed_text_str.setText(selected_str);
                TextWatcher strWatcher=new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The trimmed text is stored on each edit, so clearing the field stores an
                        // empty value and getIsSubItem_jsonFinish will report the item again.
                        datas.get(adapterPosition).setSelectedValue(ed_text_str.getText().toString().trim());
                    }
                };
                ed_text_str.addTextChangedListener(strWatcher);
                // Stored so the next binding of this view can find and remove this watcher.
                ed_text_str.setTag(R.id.ed_text_str,new TextWatcher[]{strWatcher});
            }break;
            case 1:{
                ed_text_str.setVisibility(View.GONE);
                ed_text_num.setVisibility(View.GONE);
                textv_time.setVisibility(View.VISIBLE);
                textv_spiner.setVisibility(View.GONE);
                // The arrow is shown only while no value has been chosen, and the time pick below
                // hides it.
                item_right_arrow.setVisibility(TextUtils.isEmpty(selected_str)?View.VISIBLE:View.GONE);
                textv_time.setText(selected_str);
                // setOnClickListener replaces the listener of the previous binding, so unlike the
                // text fields no cleanup is needed.
                textv_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PickerViewManager.getInstance(context).showDateTimePickerView(new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // The same formatted string is shown and stored, so what the user
                                // sees is what getSubItem_json sends.
                                String date_time= StringUtils.DateTime2String(date);
                                textv_time.setText(date_time);
                                datas.get(adapterPosition).setSelectedValue(date_time);
                                item_right_arrow.setVisibility(View.GONE);
                            }
                        });
                    }
                });
            }break;
            case 2:{
                ed_text_str.setVisibility(View.GONE);
                ed_text_num.setVisibility(View.VISIBLE);
                textv_time.setVisibility(View.GONE);
                textv_spiner.setVisibility(View.GONE);
                item_right_arrow.setVisibility(View.GONE);
                // Removes both the limiting watcher and the storing watcher that the last number
                // binding added.
                removeOldWatchers(ed_text_num,R.id.ed_text_num);
                ed_text_num.setText(selected_str);
                // Added before numWatcher, so for each edit it runs first, and numWatcher then
                // reads the field as it stands after this watcher has run.
                TextWatcher limitWatcher=new TextViewUtils(context,"",999999.999,3,0);
                ed_text_num.addTextChangedListener(limitWatcher);
                TextWatcher numWatcher=new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        datas.get(adapterPosition).setSelectedValue(ed_text_num.getText().toString().trim());
                    }
                };
                ed_text_num.addTextChangedListener(numWatcher);
                // Both watchers go in one array so that removeOldWatchers takes both off on the
                // next binding.
                ed_text_num.setTag(R.id.ed_text_num,new TextWatcher[]{limitWatcher,numWatcher});
            }break;
            case 3:{//枚举
                ed_text_str.setVisibility(View.GONE);
                ed_text_num.setVisibility(View.GONE);
                textv_time.setVisibility(View.GONE);
                textv_spiner.setVisibility(View.VISIBLE);
                item_right_arrow.setVisibility(TextUtils.isEmpty(selected_str)?View.VISIBLE:View.GONE);
                final List<NoteProgressDetailsEntity.NodeItem.SubItemEntity> subItems =dataBean.getSubItem();
                textv_spiner.setText(selected_str);
                if (subItems!=null&&subItems.size()>0){
                    // Sub items are keyed by name in list order; a repeated name keeps its first
                    // place but maps to the last entity with that name.
                    final LinkedHashMap<String,NoteProgressDetailsEntity.NodeItem.SubItemEntity>  pullItemLinkedHashMap=new LinkedHashMap<>();
                    for (int i = 0; i < subItems.size(); i++) {
                        pullItemLinkedHashMap.put(subItems.get(i).getItemName(),subItems.get(i));
                    }
                    textv_spiner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BottomListDialog<NoteProgressDetailsEntity.NodeItem.SubItemEntity> dialog=new BottomListDialog<>(context);
                            dialog.setTitle("请选择");
                            // The current text marks which entry the dialog shows as chosen.
                            dialog.setSelectedItem(textv_spiner.getText().toString());
                            dialog.setItems(pullItemLinkedHashMap, new BottomListDialog.OnItemClickListener<NoteProgressDetailsEntity.NodeItem.SubItemEntity>() {
                                @Override
                                public void onItemClick(int pos, String key, NoteProgressDetailsEntity.NodeItem.SubItemEntity value) {
                                    textv_spiner.setText(value.getItemName());
                                    // Only the sub item's name is stored, not the entity, so the
                                    // JSON holds names.
                                    datas.get(adapterPosition).setSelectedValue(value.getItemName());
                                    item_right_arrow.setVisibility(View.GONE);
                                }
                            });
                            dialog.show();
                        }
                    });
                }else{
                    // With no sub items any earlier click listener is cleared, so the stored value is
                    // shown but cannot be changed here.
                    textv_spiner.setOnClickListener(null);
                    textv_spiner.setVisibility(View.VISIBLE);
                }
            }break;


        }

    }
}
