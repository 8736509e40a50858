/*
 * Builds the rows of a list from IMultistageItem objects, one plain TextView per item, made in
 * code with no layout file. Callers mark a row with setSelectedPos, which stores the index and
 * asks the list to redraw. getView then gives the row at that index the selected colour and every
 * other row the normal one. The list reference is kept as given, so later changes to it show only
 * after notifyDataSetChanged.
 */
package com.galtedex.commonlib.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.widget.multistage.IMultistageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one level of the cascade (MultistageItemFragment): each shows the item's display
 * name; the picked row is drawn in blue.
 */
public class LinkageAdapter extends BaseAdapter {

    private static final int COLOR_SELECTED = Color.parseColor("#0062FD");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private final Context mContext;
    private final List<? extends IMultistageItem> mList;
    /**
     * -1 matches no position, since positions start at 0, so no row is coloured as selected until
     * setSelectedPos picks one.
     */
    private int selectedPos = -1;

    /**
     * A null list shows no rows.
     */
    public LinkageAdapter(Context context, List<? extends IMultistageItem> list) {
        this.mContext = context;
        // Putting an empty list in place of null lets getCount return 0 and avoids a failure
        // there.
        this.mList = list == null ? new ArrayList<IMultistageItem>() : list;
    }

    /**
     * Marks the row (-1: none) and redraws.
     */
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public IMultistageItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a different item once the list order
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        // A recycled view is reused only when it is a TextView, which is what this adapter
        // creates; null on the first draw, or any other view, gets a new TextView.
        if (convertView instanceof TextView) {
            tv = (TextView) convertView;
        } else {
            tv = new TextView(mContext);
            // Each row is 44 dp high, rounded by ScreenUtils.dp2Px: at density 2 that is 44 × 2 +
            // 0.5 = 88.5, cut to 88 px.
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dp2Px(mContext, 44)));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            int padding = ScreenUtils.dp2Px(mContext, 16);
            tv.setPadding(padding, 0, padding, 0);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        IMultistageItem item = getItem(position);
        // A null item shows as an empty row instead of failing on getDisplayName.
        tv.setText(item == null ? "" : item.getDisplayName());
        // The colour is set on every call, not only for new views, so a recycled view that held
        // the selected row goes back to the normal colour.
        tv.setTextColor(position == selectedPos ? COLOR_SELECTED : COLOR_NORMAL);
        return tv;
    }
}
