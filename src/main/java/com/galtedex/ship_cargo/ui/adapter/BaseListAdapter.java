package com.galtedex.ship_cargo.ui.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over mList; subclasses write getView. The list given to the constructor is kept
 * (not copied), so a caller that refills that list and calls notifyDataSetChanged sees the rows
 * change. setData refills mList with the given items; addData appends to it. Subclasses may point
 * mList at another list: getCount and getItem always read the current mList.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> mList;

    public BaseListAdapter(Context context, List<T> list) {
        this.context = context;
        this.mList = list != null ? list : new ArrayList<T>();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        if (mList == null || position < 0 || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the rows with the given items (null means none). Handing the adapter its own list
     * just refreshes it.
     */
    public void setData(List<T> list) {
        if (list != mList) {
            List<T> items = list == null ? new ArrayList<T>() : new ArrayList<>(list);
            try {
                mList.clear();
                mList.addAll(items);
            } catch (RuntimeException e) {
                // mList is null or a list that can't change: the adapter takes its own list.
                mList = items;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the given items (null or empty adds nothing) and refreshes.
     */
    public void addData(List<T> list) {
        if (list != null && !list.isEmpty()) {
            List<T> items = new ArrayList<>(list);
            try {
                mList.addAll(items);
            } catch (RuntimeException e) {
                List<T> all = mList == null ? new ArrayList<T>() : new ArrayList<>(mList);
                all.addAll(items);
                mList = all;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * @return the adapter's live list (not a copy)
     */
    public List<T> getData() {
        return mList;
    }

    /**
     * Removes every row.
     */
    public void clear() {
        setData(null);
    }

    /**
     * Removes the row at position, if there is one, and refreshes.
     */
    public void remove(int position) {
        if (mList != null && position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }
}
