/*
 * Shows the task notes held in reserve and splits a shared full note list between itself and a
 * paired CustomTaskNoteNowAdapter. refreshData(null, all) sorts every note: a note that is
 * required, has a non-empty node status or is marked add-to-must goes to the now list unless it is
 * flagged need-del, and every other note stays here. The now list is then passed to the other
 * adapter, so setOtherAdapter must be called before that path runs. Tapping a row's add control
 * marks its note add-to-must and reruns the split, which moves the note across.
 */
package com.galtedex.ship_cargo.ui.activity.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.waybill.AllocationTaskNoteEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomTaskNoteReserveAdapter extends BaseListAdapter<AllocationTaskNoteEntity.ATaskNote> {

    public CustomTaskNoteReserveAdapter(Context context, List<AllocationTaskNoteEntity.ATaskNote> list, List<AllocationTaskNoteEntity.ATaskNote> list_all) {
        super(context, list);
        this.context=context;
        mList = list;
        this.list_all=list_all;
    }
    /**
     * The full note list shared by both adapters; its entries are changed in place by refreshData
     * and the row click handler.
     */
    List<AllocationTaskNoteEntity.ATaskNote> list_all;

    CustomTaskNoteNowAdapter otherAdapter;


    public void setOtherAdapter(CustomTaskNoteNowAdapter otherAdapter){
        this.otherAdapter=otherAdapter;
    }

    /**
     * Returns true at the first note that has its checkbox flag set, and false for an empty list;
     * refreshData then gives every note this result, so one flagged note turns the checkbox on for
     * all of them.
     */
    public boolean getShowCb(List<AllocationTaskNoteEntity.ATaskNote> list_all){
        boolean is_show=false;
        for (int i = 0; i <list_all.size() ; i++) {
            AllocationTaskNoteEntity.ATaskNote aTaskNote=list_all.get(i);
            if(aTaskNote.isWithCheckbox()){
                is_show=true;
                break;
            }
        }
        return is_show;
    }

    public void refreshData(List<AllocationTaskNoteEntity.ATaskNote> list,List<AllocationTaskNoteEntity.ATaskNote> listAll){
        if(list==null){
            list_all=listAll;
            List<AllocationTaskNoteEntity.ATaskNote> now_list=new ArrayList<>();
            List<AllocationTaskNoteEntity.ATaskNote> reserve_list=new ArrayList<>();
            boolean is_show_cb=getShowCb(list_all);
            for (int i = 0; i <list_all.size() ; i++) {
                AllocationTaskNoteEntity.ATaskNote aTaskNote=list_all.get(i);
                if(is_show_cb){
                    aTaskNote.setWithCheckbox(true);
                }else{
                    aTaskNote.setWithCheckbox(false);
                }
                boolean is_add_to_must=aTaskNote.isAddToMust();
                int required=aTaskNote.getRequired();
                boolean is_need_del=aTaskNote.isNeedDel();
                String strnode_status = StringUtils.getInfostr(aTaskNote.getNodeStatus());
                // Example: required 0, an empty status and add-to-must false sends the note to
                // reserve; required 1 sends it to now, unless need-del is set.
                if(required==1||!strnode_status.equals("")||is_add_to_must){
                    if(is_need_del){
                        reserve_list.add(aTaskNote);
                    }else{
                        now_list.add(aTaskNote);
                    }

                }else{
                    reserve_list.add(aTaskNote);
                }
            }
            mList=reserve_list;
            notifyDataSetChanged();
            // Hands the now list and the same full list to the paired adapter; this throws
            // NullPointerException if setOtherAdapter was never called.
            otherAdapter.refreshData(now_list,list_all);
        }else{
            // With a non-null list the items are shown exactly as given, with no re-sorting;
            // listAll is only recorded.
            mList=list;
            list_all=listAll;
            notifyDataSetChanged();
        }
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_custom_note_reserve, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AllocationTaskNoteEntity.ATaskNote entity = getItem(position);
        String strnode_name = StringUtils.getInfostr(entity.getNodeName());
        holder.itemReserveNoteName.setText(strnode_name);
        boolean is_add_to_must=entity.isAddToMust();
        final int required=entity.getRequired();
        holder.itemReserveNoteAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the tapped note in the full list by indexOf; if it is not found, no
                // flags change but the split is still rerun.
                int index=list_all.indexOf(mList.get(position));
                if(index!=-1){
                    list_all.get(index).setAddToMust(true);
                    // Clearing need-del is required as well, because a need-del note would go back
                    // to reserve even with add-to-must set.
                    list_all.get(index).setNeedDel(false);
                }
                refreshData(null,list_all);

            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_reserve_note_name)
        TextView itemReserveNoteName;
        @BindView(R.id.item_reserve_note_add)
        LinearLayout itemReserveNoteAdd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
