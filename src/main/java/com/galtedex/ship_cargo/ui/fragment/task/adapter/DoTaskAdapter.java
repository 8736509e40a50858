/*
 * Renders each node of a port task as a row with its name, a finished or unfinished icon and a
 * status text. getView reuses recycled row views through a ViewHolder kept in the view's tag.
 * ButterKnife fills the holder's fields when the holder is built.
 */
package com.galtedex.ship_cargo.ui.fragment.task.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.task.MyTaskNoteListEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

/**
 * 执行任务 Adapter
 */

public class DoTaskAdapter extends BaseListAdapter<MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity> {
    Context context;

    public DoTaskAdapter(Context context, List<MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when no recycled view is given; otherwise its holder comes
        // back from the tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_do_task, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity taskNote = getItem(position);

        holder.tvItemDoTaskNodeName.setText(taskNote.getNodeName());
        // Status 0 shows the unfinished icon and the submit-progress text in dark grey; any other
        // value, such as 1, counts as finished and shows the finished icon with lighter grey text.
        if (taskNote.getNodeStatus() == 0) {
            // Both icons are set on every call, because a recycled row may still show the other
            // state.
            holder.ivItemDoTaskFinish.setVisibility(View.INVISIBLE);
            holder.ivItemDoTaskUnFinish.setVisibility(View.VISIBLE);
            holder.tvItemDoTaskPush.setText("提交进度");
            holder.tvItemDoTaskPush.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.ivItemDoTaskFinish.setVisibility(View.VISIBLE);
            holder.ivItemDoTaskUnFinish.setVisibility(View.INVISIBLE);
            holder.tvItemDoTaskPush.setText("已完成");
            holder.tvItemDoTaskPush.setTextColor(Color.parseColor("#888888"));
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item_do_task_finish)
        ImageView ivItemDoTaskFinish;
        @BindView(R.id.iv_item_do_task_un_finish)
        ImageView ivItemDoTaskUnFinish;
        @BindView(R.id.tv_item_do_task_node_name)
        TextView tvItemDoTaskNodeName;
        @BindView(R.id.tv_item_do_task_push)
        TextView tvItemDoTaskPush;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
