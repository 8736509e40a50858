/*
 * Backs a RecyclerView with a private LinkedList of MultiSelectListHeaderItem, showing each item's
 * name in a row. Clicks are reported to an AdapterView.OnItemClickListener. setData copies the
 * given items in, while addData and both removeItem overloads edit the internal list. Each of
 * these, and clear, calls notifyDataSetChanged. getData returns the internal list itself, so edits
 * made through it skip that notification.
 */
package com.galtedex.commonlib.widget.selectheader;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.util.ToastUtils;

import java.util.LinkedList;
import java.util.List;

public class MultiSelectListHeaderAdapter extends RecyclerView.Adapter<MultiSelectListHeaderAdapter.ViewHolder> {
    private Context context;
    private List<MultiSelectListHeaderItem> dataList = new LinkedList<>();
    /**
     * Read only when a view holder is created. Holders built before setOnItemClickListener keep
     * the earlier listener.
     */
    private AdapterView.OnItemClickListener mListener;

    public MultiSelectListHeaderAdapter(Context context, List<MultiSelectListHeaderItem> dataList) {
        this.context = context;
        setData(dataList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_multi_select_list_header, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, mListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvAssignCargoRv.setText(dataList.get(position).getItemName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAssignCargoRv;

        public ViewHolder(View itemView, final AdapterView.OnItemClickListener listener) {
            super(itemView);
            tvAssignCargoRv = (TextView) itemView.findViewById(R.id.tv_assign_cargo_rv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION skips clicks on a row that is being removed or not yet laid out.
                    // The parent is passed as null and the id as -1.
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(null, v, position, -1);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<MultiSelectListHeaderItem> getData() {
        return dataList;
    }

    public <T extends MultiSelectListHeaderItem> void setData(List<T> dataList) {
        if (this.dataList == null) {
            this.dataList = new LinkedList<MultiSelectListHeaderItem>();
        }
        // Copies the elements, so a null list leaves the adapter empty, and later changes to the
        // caller's list do not show.
        this.dataList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public <T extends MultiSelectListHeaderItem> void addData(T data) {
        if (this.dataList == null) {
            this.dataList = new LinkedList<MultiSelectListHeaderItem>();
        }
        if (data != null) {
            this.dataList.add(data);
        }
        notifyDataSetChanged();
    }

    public MultiSelectListHeaderItem removeItem(int index) {
        if (this.dataList == null) {
            this.dataList = new LinkedList<MultiSelectListHeaderItem>();
        }
        MultiSelectListHeaderItem data = null;
        // An index at or past the size removes nothing, shows a debug toast and returns null.
        // notifyDataSetChanged still runs.
        if (dataList.size() > index) {
            data = this.dataList.remove(index);
        } else {
            ToastUtils.showDebugToast(context, "移除元素位置超过集合长度，抓紧修复！");
        }
        notifyDataSetChanged();
        return data;
    }

    public <T extends MultiSelectListHeaderItem> boolean removeItem(T t) {
        if (this.dataList == null) {
            this.dataList = new LinkedList<MultiSelectListHeaderItem>();
        }
        boolean isRemove = false;
        for (MultiSelectListHeaderItem item : this.dataList) {
            // Matches by getItemId alone, so only the first item with that id is removed. The
            // break is needed because removing during the for-each would fail on the next
            // iteration.
            if (item.getItemId() == t.getItemId()) {
                isRemove = this.dataList.remove(item);
                break;
            }
        }
        notifyDataSetChanged();
        return isRemove;
    }

    public boolean clear() {
        if (this.dataList == null) {
            this.dataList = new LinkedList<MultiSelectListHeaderItem>();
        }
        this.dataList.clear();
        notifyDataSetChanged();
        // Always returns true.
        return true;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.mListener = listener;
    }
}
