/*
 * Shows a supplied empty view as the only row while the real adapter has no items, and switches
 * back to the real adapter once it has items. setAdapter stores the real adapter and hands
 * ListView either that adapter or a private one-row EmptyAdapter. It also registers one shared
 * DataSetObserver on the real adapter, so each data change calls onDataChanged to pick again which
 * adapter is shown. The empty row is sized to fill the list height left below the visible header
 * views.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.galtedex.commonlib.util.LogUtils;

/**
 * 数据为空时显示空视图的ListView
 */
public class ShipListView<T extends View & EmptyViewController> extends ListView {
    /**
     * The view placed as the single row of EmptyAdapter; while it is null, that row is a blank
     * View.
     */
    private T emptyView = null;

    /**
     * The adapter the caller set. Its count decides which adapter is shown, even while ListView
     * holds EmptyAdapter.
     */
    ListAdapter realAdapter;
    EmptyAdapter emptyAdapter;
    /**
     * Created once and reused across setAdapter calls; it is moved from the old real adapter to
     * the new one.
     */
    DataSetObserver myDataSetObserver;
    Context context;

    public ShipListView(Context context) {
        this(context, null);
    }

    public ShipListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShipListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    public void setEmptyView(View emptyView) {
        // A view that does not implement EmptyViewController is only logged, so the previous empty
        // view stays in place.
        if (emptyView instanceof EmptyViewController) {
            this.emptyView = (T) emptyView;
            // Runs onDataChanged through the observer. Before the first setAdapter call the
            // observer is null and this step is skipped.
            if (myDataSetObserver != null) {
                myDataSetObserver.onChanged();
            }
        } else {
            LogUtils.e("setEmptyView(), emptyView is not instanceof LoadingListView.OnMapDefault。");
        }
    }

    public void setMyEmptyView(T emptyView) {
        this.emptyView = emptyView;
        if (myDataSetObserver != null) {
            myDataSetObserver.onChanged();
        }
    }


    /**
     * 当设置adapter时，检查该adapter是否为空，如果为空则替换为EmptyAdapter
     *
     * @param adapter
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregistering from the previous real adapter stops its later changes from switching this
        // list.
        if (realAdapter != null && myDataSetObserver != null) {
            realAdapter.unregisterDataSetObserver(myDataSetObserver);
        }
        realAdapter = adapter;
        // The adapter must be non-null here because its count is read directly. Example: a count
        // of 0 puts the shared EmptyAdapter, with its one row, in place of the real adapter.
        int count = adapter.getCount();
        if (count != 0) {
            super.setAdapter(adapter);
        } else {
            if (emptyAdapter == null) {
                emptyAdapter = new EmptyAdapter();
            }
            super.setAdapter(emptyAdapter);
        }

        // onDataChanged runs before the base onChanged.
        if (myDataSetObserver == null) {
            myDataSetObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    onDataChanged();
                    super.onChanged();
                }
            };
        }
        // Registered on the real adapter even while EmptyAdapter is shown, so notifyDataSetChanged
        // on the real adapter can swap the two.
        adapter.registerDataSetObserver(myDataSetObserver);
    }

    /**
     * 根据realAdapter是否为空，切换realAdapter或EmptyAdapter
     */
    private void onDataChanged() {

        // An adapter is set only when the wanted one is not already shown. When the real adapter
        // is already in place, ListView's own observer refreshes its rows.
        int count = realAdapter.getCount();
        if (count != 0) {
            if (getShownAdapter() != realAdapter) {
                serRealAdapter(realAdapter);
            }
        } else {
            if (emptyAdapter == null) {
                emptyAdapter = new EmptyAdapter();
            }
            if (getShownAdapter() != emptyAdapter) {
                serRealAdapter(emptyAdapter);
            }

        }
    }

    /**
     * 使用super设置adapter
     */
    private void serRealAdapter(ListAdapter realAdapter) {
        // Calls the base setAdapter directly, skipping the override, so the count check and
        // observer handling do not run again.
        super.setAdapter(realAdapter);
    }

    /**
     * The adapter currently shown, unwrapped from any header wrapper.
     */
    private ListAdapter getShownAdapter() {
        // ListView wraps the adapter in a HeaderViewListAdapter when headers or footers exist, so
        // the wrapped adapter is returned to be compared against realAdapter and emptyAdapter.
        ListAdapter shown = getAdapter();
        if (shown instanceof HeaderViewListAdapter) {
            return ((HeaderViewListAdapter) shown).getWrappedAdapter();
        }
        return shown;
    }


    /**
     * Exactly one row whose view is the empty view; its item and id carry no data.
     */
    private class EmptyAdapter extends BaseAdapter {

        /***
         * 只显示一个空视图条目
         * @return  1
         */
        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {

            if (emptyView != null) {
                // Treats the first headerCount children as the header views and adds up the
                // heights of the visible ones. Example: a parent height of 1000 with visible
                // headers of 200 and 150 gives 650. If the empty view's minimum height is 700, the
                // row falls back to wrap content.
                int headerCount = getHeaderViewsCount();
                if(getHeaderViewsCount()>0){
                    int headerHight =0;
                    for(int i=0;i<headerCount;i++){
                        final View headerItemView = getChildAt(i);
                        if (headerItemView.getVisibility() == View.VISIBLE) {
                            headerHight +=  headerItemView.getHeight();
                        }
                    }
                    int itemHeight = parent.getHeight() - headerHight;
                    if(itemHeight>emptyView.getMinimumHeight()){
                        emptyView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
                    }else {
                        emptyView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,  AbsListView.LayoutParams.WRAP_CONTENT));
                    }

                }else {
                    // With no headers, the row takes the whole list height.
                    emptyView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, parent.getHeight()));
                }
                convertView = emptyView;
                // The empty listener makes the empty view clickable, so taps on it are handled
                // here and do nothing.
                convertView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            }
            // Without an empty view, a blank View is returned as the row.
            return convertView != null ? convertView : new View(context);
        }
    }

}
