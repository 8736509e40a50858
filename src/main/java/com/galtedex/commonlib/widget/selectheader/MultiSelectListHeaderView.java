/*
 * A horizontal RecyclerView that shows the items picked in a multi-select list as a strip of
 * names. It wraps a MultiSelectListHeaderAdapter. setData and addItem show the strip and scroll to
 * the last item when it has content. Removals, clear, or an empty setData hide it with GONE once
 * it is empty. Row clicks come back through onItemClick, which looks up the item and passes it to
 * the OnHeaderItemClickListener.
 */
package com.galtedex.commonlib.widget.selectheader;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.ToastUtils;

import java.util.List;

/**
 * 多选列表头部
 */
public class MultiSelectListHeaderView<T extends MultiSelectListHeaderItem> extends RecyclerView implements AdapterView.OnItemClickListener {
    private MultiSelectListHeaderAdapter headerAdapter;
    private MultiSelectListHeaderView.OnHeaderItemClickListener itemClickListener;

    public MultiSelectListHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public MultiSelectListHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(layoutManager);
        addItemDecoration(new SpacesItemDecoration(ScreenUtils.dp2Px(context, 12), ScreenUtils.dp2Px(context, 12)));
        // The adapter starts empty, since setData(null) copies nothing. This view is its click
        // listener.
        headerAdapter = new MultiSelectListHeaderAdapter(context,null);
        headerAdapter.setOnItemClickListener(this);
        setAdapter(headerAdapter);
    }

    public <F extends MultiSelectListHeaderItem> void setData(List<F> dataList) {
        headerAdapter.setData(dataList);
        if (dataList != null && !dataList.isEmpty()) {
            setVisibility(VISIBLE);
            // Scrolls to the last index so the end of a newly set list is shown.
            smoothScrollToPosition(headerAdapter.getItemCount() - 1);
        } else {
            setVisibility(GONE);
        }
    }

    public void removeItem(int index) {
        headerAdapter.removeItem(index);
        // Hides the strip once the last item is gone; visibility is not changed while items
        // remain.
        if (headerAdapter.getItemCount() == 0) {
            setVisibility(GONE);
        }
    }

    public <F extends MultiSelectListHeaderItem> void removeItem(F f) {
        headerAdapter.removeItem(f);
        if (headerAdapter.getItemCount() == 0) {
            setVisibility(GONE);
        }
    }

    public void clear() {
        headerAdapter.clear();
        if (headerAdapter.getItemCount() == 0) {
            setVisibility(GONE);
        }
    }

    public <F extends MultiSelectListHeaderItem> void addItem(F data) {
        if (data != null) {
            headerAdapter.addData(data);
            setVisibility(VISIBLE);

            // 平滑滚动到最后一条索引
            smoothScrollToPosition(headerAdapter.getItemCount() - 1);
        } else {
            // A null item is not added: the toast is shown instead, and visibility is left as it
            // was.
            ToastUtils.showToast(getContext(), "addData(), param T is null");
        }
    }

    public int getItemCount() {
        return headerAdapter.getItemCount();
    }

    public List<T> getData() {
        // An unchecked cast of the adapter's live list. Only T items should be put in, and edits
        // made through it are not notified.
        return (List<T>) headerAdapter.getData();
    }

    public void setOnItemClickListener(MultiSelectListHeaderView.OnHeaderItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemClickListener != null) {
            // position comes from getAdapterPosition, which the holder has already filtered for
            // NO_POSITION.
            itemClickListener.onItemClick(view, position, headerAdapter.getData().get(position));
        }
    }

    /**
     * L is the item type passed back. setOnItemClickListener takes the raw type, so L is not
     * checked against T.
     */
    public interface OnHeaderItemClickListener<L extends MultiSelectListHeaderItem> {
        void onItemClick(View view, int position, L headerItem);
    }
}
