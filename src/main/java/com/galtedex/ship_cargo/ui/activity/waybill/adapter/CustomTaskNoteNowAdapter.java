/*
 * Shows the "now" list of task nodes beside a paired CustomTaskNoteReserveAdapter that holds the
 * rest. list_all is the full node set, and the two lists are views of it split by refreshData. A
 * delete click changes flags on the node in list_all and then re-runs the split, which moves the
 * node to the reserve side. setOtherAdapter must be called before any delete or refreshData(null,
 * …), since the split hands its reserve list to otherAdapter. getNeedDelIds later reads the
 * deletion flags from list_all.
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
import com.galtedex.ship_cargo.entity.waybill.AllocationTaskNoteEntity.ATaskNote;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomTaskNoteNowAdapter extends BaseListAdapter<ATaskNote> {


    String id;
    String portId;
    CustomTaskNoteReserveAdapter otherAdapter;
    /**
     * This full list holds the addToMust and needDel flags that decide which side each node lands
     * on.
     */
    List<ATaskNote> list_all;

    public CustomTaskNoteNowAdapter(String id, String portId, Context context, List<ATaskNote> dataList, List<ATaskNote> list_all) {
        super(context, dataList);
        this.id = id;
        this.portId = portId;
        this.context = context;
        this.mList = dataList;
        this.list_all = list_all;
    }

    public void setOtherAdapter(CustomTaskNoteReserveAdapter adapter) {

        this.otherAdapter = adapter;
    }

    /**
     * Wraps the current now-list in a new entity. The list itself is handed over, not copied.
     */
    public AllocationTaskNoteEntity getNowData() {
        AllocationTaskNoteEntity data = new AllocationTaskNoteEntity();
        data.setData(mList);
        return data;
    }

    /**
     * A null first argument asks for the split to be recomputed from alllist. A non-null one is
     * shown as given, with no split.
     */
    public void refreshData(List<ATaskNote> now_list1, List<ATaskNote> alllist) {
        if (now_list1 == null) {

            list_all = alllist;

            List<ATaskNote> now_list = new ArrayList<>();
            List<ATaskNote> reserve_list = new ArrayList<>();
            for (int i = 0; i < alllist.size(); i++) {
                ATaskNote tmp = alllist.get(i);
                boolean isAddToMust = tmp.isAddToMust();
                int nodeCommand = tmp.getRequired();
                boolean isNeedDel = tmp.isNeedDel();
                String nodeStatus = StringUtils.getInfostr(tmp.getNodeStatus());
                // Required nodes, nodes with any status and nodes added to the must list go left
                // unless flagged needDel. Everything else goes right. For example, a node with
                // required 0, an empty status and no addToMust goes right, and so does a required
                // node flagged needDel.
                if (nodeCommand == 1 || !nodeStatus.equals("") || isAddToMust) {
                    //非暂不可用点 归为左边
                    if (isNeedDel) {
                        reserve_list.add(tmp);
                    } else {
                        now_list.add(tmp);
                    }

                } else {
                    //暂不可用点 归为右边，优先级高于 删除点
                    reserve_list.add(tmp);
                }

            }
            mList = now_list;
            notifyDataSetChanged();
            // After this call, both adapters hold lists drawn from the same alllist.
            otherAdapter.refreshData(reserve_list, alllist);

        } else {
            mList = now_list1;
            list_all = alllist;
            notifyDataSetChanged();

        }

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_custom_note_now, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ATaskNote entity = getItem(position);

        String nodeStatus = StringUtils.getInfostr(entity.getNodeStatus());
        boolean isAddToMust = entity.isAddToMust();
        int nodeCommand = entity.getRequired();
        //  显示节点名称
        String name = StringUtils.getInfostr(entity.getNodeName());
        // Uses the same backup-node rule as the allocation list. Backup nodes are orange and
        // deletable unless finished, and required nodes are blue with the delete button hidden.
        if (isAddToMust || (!nodeStatus.equals("") && nodeCommand == 0)) {
            //备选节点 标橙，可删除
            name += "(备选节点)";
            holder.itemCustomNoteClassify.setBackgroundResource(R.drawable.round_shape_orange);
            holder.itemCustomNoteDel.setVisibility(View.VISIBLE);
            //已完成状态不可删除
            if (nodeStatus.equals("1")) {
                holder.itemCustomNoteDel.setVisibility(View.GONE);
            }
        } else {
            //必经节点 标蓝，不可删除
            holder.itemCustomNoteClassify.setBackgroundResource(R.drawable.round_shape_blue);
            holder.itemCustomNoteDel.setVisibility(View.GONE);
        }
        holder.itemCustomNoteName.setText(name);

        // An empty status and "0" look the same here, both showing the classify dot. Any other
        // status shows the finished icon instead.
        if (nodeStatus.equals("")) {
            holder.itemCustomNoteClassify.setVisibility(View.VISIBLE);
            holder.itemCustomNoteFinished.setVisibility(View.GONE);
        } else if (nodeStatus.equals("0")) {
            holder.itemCustomNoteClassify.setVisibility(View.VISIBLE);
            holder.itemCustomNoteFinished.setVisibility(View.GONE);
        } else {
            holder.itemCustomNoteClassify.setVisibility(View.GONE);
            holder.itemCustomNoteFinished.setVisibility(View.VISIBLE);
            holder.itemCustomNoteFinished.setBackgroundResource(R.mipmap.icon_note_finish_blue);
        }

        // A node with an assignee is flagged needDel, so its id is reported by getNeedDelIds. A
        // node without one is only moved off the list.
        holder.itemCustomNoteDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String assignName = StringUtils.getInfostr(entity.getAssignName());
                if (!assignName.equals("")) {
                    //有代理，标记为需删除
                    delItem(position, true);

                } else {
                    //无代理，直接删除
                    delItem(position, false);
                }
            }
        });

        return convertView;
    }

    public List<String> getNeedDelIds() {
        List<String> ids = new ArrayList<>();

        // Scans list_all rather than mList because flagged nodes have already moved to the reserve
        // list.
        for (int i = 0; i < list_all.size(); i++) {
            if (list_all.get(i).isNeedDel()) {
                ids.add(list_all.get(i).getNodeId());
            }
        }
        return ids;

    }

    /**
     * Clearing addToMust and, for unrequired status-less nodes, that alone sends them right. For
     * example, an addToMust node with an empty status and no assignee moves right with needDel
     * false, while a "0" node with an assignee moves right with needDel true. The node is found in
     * list_all via indexOf, so the match follows ATaskNote.equals.
     */
    private boolean delItem(int position, boolean isCheck) {
        ATaskNote delItem = mList.get(position);
        //全表要记录删除项目
        int j = list_all.indexOf(delItem);
        if (j != -1) {
            list_all.get(j).setAddToMust(false);
            list_all.get(j).setNeedDel(isCheck);
        }
        //刷新表
        refreshData(null, list_all);
        return false;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, and getView keeps one holder
     * per inflated row as the view's tag.
     */
    static class ViewHolder {

        @BindView(R.id.item_custom_note_name)
        TextView itemCustomNoteName;
        @BindView(R.id.item_custom_note_del)
        LinearLayout itemCustomNoteDel;
        @BindView(R.id.item_custom_note_classify)
        View itemCustomNoteClassify;
        @BindView(R.id.item_custom_note_finished)
        View itemCustomNoteFinished;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
