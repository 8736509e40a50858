/*
 * Fills the rows of a node list: each row shows the node name and shows the check image only when
 * the node's status is not 0. A row view is inflated only when none is given for reuse, and its
 * ViewHolder is kept in the view tag so later calls skip the lookups. ButterKnife fills the
 * holder's fields from the row.
 */
package com.galtedex.ship_cargo.ui.activity.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.task.MyTaskNoteListEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

/**
 * 节点适配器
 */
public class ProgressNoteAdapter extends BaseListAdapter<MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity> {
    /**
     * Used to get the LayoutInflater for new rows.
     */
    Context context;

    public ProgressNoteAdapter(Context context, List<MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity> mDatas) {
        super(context, mDatas);
        this.context=context;
    }

    @Override
    public View getView(int position, View mView, ViewGroup parent) {
        ViewHolder holder;
        if (mView==null){
            // With a null parent, the layout params of the item layout's root are not applied.
            mView= LayoutInflater.from(context).inflate(R.layout.progress_note_item,null);
            holder=new ViewHolder(mView);
            mView.setTag(holder);
        }else{
            // A reused view already holds the holder set when it was first inflated.
            holder= (ViewHolder) mView.getTag();
        }
        MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity taskNote= getItem(position);
        holder.textNote.setText(taskNote.getNodeName());
        // Status 0 hides the image and any other value shows it; both branches set it, so a
        // recycled row never keeps the last node's state.
        if (taskNote.getNodeStatus()==0){
            holder.imgIschose.setVisibility(View.GONE);
        }else{
            holder.imgIschose.setVisibility(View.VISIBLE);
        }
        return mView;
    }

    /**
     * The annotated fields are filled by ButterKnife.bind through the generated binding class for
     * this holder.
     */
    static class ViewHolder {
        @BindView(R.id.text_note)
        TextView textNote;
        @BindView(R.id.img_ischose)
        ImageView imgIschose;
        @BindView(R.id.ll_button)
        LinearLayout llButton;
        @BindView(R.id.item_ll)
        LinearLayout itemLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
