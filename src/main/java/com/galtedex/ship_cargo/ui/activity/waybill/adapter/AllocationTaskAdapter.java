/*
 * Backs a ListView of task nodes and works in two modes: a batch mode where rows show checkboxes
 * and a normal mode where each row shows its assignee or an assign prompt. The adapter keeps no
 * selection state of its own. Each ATaskNote in the shared mList carries its withCheckbox and
 * checked flags, and the counting methods rescan that list on every call. getView renders each row
 * from its nodeStatus: "1" is finished, "0" is in progress, and anything else is not started. Row
 * clicks either toggle a check and report all-or-none to a host context that implements
 * TittleBarEvent, or mark one row and open the signer page. submitAllocationSigner sends the
 * checked node ids and, on success, marks those rows as in progress under the chosen assignee.
 */
package com.galtedex.ship_cargo.ui.activity.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.waybill.AllocationTaskNoteEntity.ATaskNote;
import com.galtedex.ship_cargo.entity.waybill.AssignsEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.waybill.TittleBarEvent;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AllocationTaskAdapter extends BaseListAdapter<ATaskNote> {


    public AllocationTaskAdapter(Context context, List<ATaskNote> dataList) {
        super(context, dataList);
        // context and mList are read directly by every method here, and mList is the caller's list
        // object, so edits made through the adapter change that list.
        this.context = context;
        this.mList = dataList;
    }

    /**
     * Clears every check whenever the mode changes, so a selection made in one mode never carries
     * over to the other.
     */
    public void setItemWithCheckbox(boolean withCheckbox) {

        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setWithCheckbox(withCheckbox);
            mList.get(i).setChecked(false);
        }
        notifyDataSetChanged();

    }

    /**
     * Finished nodes are skipped, so "check all" never selects a row that cannot be reassigned.
     */
    public void checkAllItem(boolean checkAll) {
        for (int i = 0; i < mList.size(); i++) {
            if (!StringUtils.getInfostr(mList.get(i).getNodeStatus()).equals("1")) {
                mList.get(i).setChecked(checkAll);
            }
        }
        notifyDataSetChanged();

    }

    public int getCheckedItemNum() {
        int num = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isChecked()) {
                num++;
            }
        }
        return num;
    }


    public int getWithCbItemNum() {
        int num = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isWithCheckbox()) {
                num++;
            }
        }
        return num;
    }

    /**
     * The result sets how many rows can be selected. For example, with 10 rows and 3 finished,
     * "all checked" means 7 checked.
     */
    public int getFinishedItemNum() {
        int num = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (StringUtils.getInfostr(mList.get(i).getNodeStatus()).equals("1")) {
                num++;
            }
        }
        return num;
    }

    public List<ATaskNote> getData() {
        return mList;
    }

    /**
     * Ids come out in list order, and this is the node list sent with the allocation request.
     */
    public List<String> getCheckedItemIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isChecked()) {
                ids.add(mList.get(i).getNodeId());
            }
        }
        return ids;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_alloction_task_note, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ATaskNote entity = getItem(position);

        // A recycled row may still show the finished marker from an earlier item, so it is hidden
        // first and shown again only in the finished branch.
        holder.itemCustomNoteFinished.setVisibility(View.GONE);

        String nodeName = StringUtils.getInfostr(entity.getNodeName());
        String nodeStatus = StringUtils.getInfostr(entity.getNodeStatus());
        int required = entity.getRequired();
        boolean isAddToMust = entity.isAddToMust();
        // A node counts as a backup node when it was added to the must list, or when it has a
        // status but is not required. Such nodes get the "(备选节点)" suffix and orange text, and all
        // others get black text.
        if (isAddToMust || (!nodeStatus.equals("") && required == 0)) {
            //不可用点||必经节点> 备选
            nodeName += "(备选节点)";
            holder.chooseNoteName.setTextColor(context.getResources().getColor(R.color.text_orange));
        } else {
            holder.chooseNoteName.setTextColor(context.getResources().getColor(R.color.text_black));
        }
        holder.chooseNoteName.setText(nodeName);

        String assignName = StringUtils.getInfostr(entity.getAssignName());
        // In batch mode the arrow icon is always hidden and the checkbox reflects the entity's
        // checked flag. Only the status then decides whether the checkbox and the assignee text
        // appear.
        if (entity.isWithCheckbox()) {
            holder.cbChooseNote.setChecked(entity.isChecked());
            holder.ivAlloction.setVisibility(View.GONE);
            //进入带checkbox 分支
            if (nodeStatus.equals("1")) {
                //已完成不显示勾选框
                holder.cbChooseNote.setVisibility(View.GONE);
                holder.tvAlloction.setText(assignName + "(已完成)");
                holder.itemCustomNoteFinished.setVisibility(View.VISIBLE);
                holder.itemCustomNoteFinished.setBackgroundResource(R.mipmap.icon_note_finish);
                holder.tvAlloction.setTextColor(context.getResources().getColor(R.color.text_allocation_gray));
                holder.tvAlloction.setVisibility(View.VISIBLE);

            } else if (nodeStatus.equals("0")) {
                //进行中更换分配人
                holder.cbChooseNote.setVisibility(View.VISIBLE);

                holder.tvAlloction.setText(assignName);
                holder.tvAlloction.setTextColor(context.getResources().getColor(R.color.text_blue));
                holder.tvAlloction.setVisibility(View.VISIBLE);

            } else {
                //未开始+可以再次分配
                holder.tvAlloction.setVisibility(View.GONE);
                holder.cbChooseNote.setVisibility(View.VISIBLE);

            }

        } else {

            // Normal mode first sets its defaults (text and arrow shown, checkbox hidden), and
            // each status branch then overrides only what differs.
            holder.tvAlloction.setVisibility(View.VISIBLE);
            holder.cbChooseNote.setVisibility(View.GONE);
            holder.ivAlloction.setVisibility(View.VISIBLE);
            //进入正常进度查看+分配分支
            if (nodeStatus.equals("1")) {

                holder.tvAlloction.setText(assignName + "(已完成)");
                holder.tvAlloction.setTextColor(context.getResources().getColor(R.color.text_gray));
                holder.ivAlloction.setVisibility(View.GONE);

            } else if (nodeStatus.equals("0")) {
                holder.tvAlloction.setText(assignName);
                holder.tvAlloction.setTextColor(context.getResources().getColor(R.color.text_blue));

            } else {
                holder.tvAlloction.setText("分配");
                holder.tvAlloction.setTextColor(context.getResources().getColor(R.color.text_black));
            }
        }
        // Visibility is read once, at bind time, and the click listener captures that value. A
        // click is therefore handled by the row's state as last rendered, not by any change made
        // since.
        final int visibility = holder.cbChooseNote.getVisibility();
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (visibility == View.VISIBLE) {
                    // Toggles the row and then compares the checked count with the number of
                    // selectable rows. With 5 rows, 1 finished and 4 checked, the host gets
                    // checkedAll. With 2 checked, it gets checkedNone, because a partial selection
                    // is reported the same way as none.
                    mList.get(position).setChecked(!mList.get(position).isChecked());
                    int checkedNum = getCheckedItemNum();
                    if (checkedNum == 0) {
                        if (context instanceof TittleBarEvent) {
                            ((TittleBarEvent) context).checkedNone();
                        }
                    } else if (checkedNum == mList.size() - getFinishedItemNum()) {
                        if (context instanceof TittleBarEvent) {
                            ((TittleBarEvent) context).checkedAll();
                        }
                    } else {
                        if (context instanceof TittleBarEvent) {
                            ((TittleBarEvent) context).checkedNone();
                        }

                    }
                    notifyDataSetChanged();

                } else {
                    //直接选中
                    if (!nodeStatus.equals("1")) {
                        // Outside batch mode a click on an unfinished row marks just that row as
                        // checked before opening the signer page with 430. That flag is what
                        // getCheckedItemIds later picks up for the request.
                        mList.get(position).setChecked(true);
                        //跳转分配代理界面
                        PageManager.openSigner(context, 430);
                    }

                }
            }
        });

        return convertView;
    }

    /**
     * 根据当前勾选数量通知标题栏全选/未全选状态
     */

    public void setActionButtonStatus() {
        // Reports only while at least one row is in batch mode. It uses the same all-or-none rule
        // as the row click, so the title bar can be resynced without a click.
        if (getWithCbItemNum() > 0) {

            int checkedNum = getCheckedItemNum();
            if (checkedNum == 0) {
                if (context instanceof TittleBarEvent) {
                    ((TittleBarEvent) context).checkedNone();
                }
            } else if (checkedNum == mList.size() - getFinishedItemNum()) {
                if (context instanceof TittleBarEvent) {
                    ((TittleBarEvent) context).checkedAll();
                }
            } else {
                if (context instanceof TittleBarEvent) {
                    ((TittleBarEvent) context).checkedNone();
                }
            }

        }
    }

    public void submitAllocationSigner(String id, String portType, String portId, String portName, AssignsEntity data) {

        final String assignName = data.getAssignName();

        // The checked ids are gathered when the request is sent. Changing checks while the request
        // is pending does not change what was sent, but the success handler updates whatever is
        // checked at the time it runs.
        RequestManager.taskAllocation(id, portType + "", portId, portName, data.getUserId(), getCheckedItemIds(), new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity data) {
                ToastUtils.showSuccessToast(context, "分配成功");

                // Each checked row becomes in progress ("0") under the new assignee and is
                // unchecked. The host is then told to leave batch mode, passing false.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isChecked()) {
                        mList.get(i).setNodeStatus("0");
                        mList.get(i).setAssignName(assignName);
                        mList.get(i).setChecked(false);
                    }
                }
                notifyDataSetChanged();
                if (context instanceof TittleBarEvent) {
                    ((TittleBarEvent) context).cancelBatchAllocation(false);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showToast(context, msg);
                // Only checks on rows not in batch mode are cleared here, which undoes the single
                // row marked by a normal-mode click. Checks made in batch mode are left as they
                // are.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isChecked() && !mList.get(i).isWithCheckbox()) {
                        mList.get(i).setChecked(false);
                    }
                }
            }
        });

    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, and getView stores one holder
     * per inflated row as the view's tag.
     */
    static class ViewHolder {

        @BindView(R.id.cb_choose_note)
        CheckBox cbChooseNote;
        @BindView(R.id.choose_note_name)
        TextView chooseNoteName;
        @BindView(R.id.tv_alloction)
        TextView tvAlloction;
        @BindView(R.id.item_custom_note_finished)
        View itemCustomNoteFinished;
        @BindView(R.id.iv_alloction)
        ImageView ivAlloction;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
