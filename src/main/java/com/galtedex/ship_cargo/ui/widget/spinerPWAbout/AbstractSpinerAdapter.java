/*
 * Supplies the rows of a drop-down list from a list of items and one checked index. refreshData
 * replaces the items and the checked index together, while setCheckItem moves only the check. Both
 * call notifyDataSetChanged, so the list redraws and getView recolours each row by comparing its
 * position with the checked index.
 */
package com.galtedex.ship_cargo.ui.widget.spinerPWAbout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a spinner-like drop-down: one text per item (its toString()), the checked row in blue.
 */
public abstract class AbstractSpinerAdapter<T> extends BaseAdapter {

    /**
     * What the drop-down reports: the picked row, and that it was closed.
     */
    public interface IOnItemSelectListener {
        void onItemClick(int pos);

        void onPopDismiss();
    }

    private static final int CHECKED_COLOR = Color.parseColor("#2B7CE9");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    protected Context mContext;
    /**
     * Starts empty, so getCount returns 0 before any refreshData. refreshData keeps the caller's
     * list object itself rather than a copy, so later changes to that list appear on the next
     * redraw.
     */
    private List<T> mObjects = new ArrayList<>();
    /**
     * The index is not checked against the list size. A value such as -1, or one past the end,
     * leaves every row in the normal colour.
     */
    private int mSelectItem = 0;

    public AbstractSpinerAdapter(Context context) {
        mContext = context;
    }

    /**
     * @param objects  the rows (null means none)
     * @param selIndex the checked row
     */
    public void refreshData(List<T> objects, int selIndex) {
        mObjects = objects == null ? new ArrayList<T>() : objects;
        mSelectItem = selIndex;
        notifyDataSetChanged();
    }

    public void setCheckItem(int position) {
        mSelectItem = position;
        notifyDataSetChanged();
    }

    public int getCheckItem() {
        return mSelectItem;
    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public T getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A recycled row only gets new text and colour. Padding, gravity, size and layout params
        // are set once, when the TextView is made, so style changes belong in the else branch.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(mContext);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    mContext.getResources().getDisplayMetrics());
            textView.setPadding(pad, pad, pad, pad);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // String.valueOf turns a null item into the text "null" instead of throwing.
        textView.setText(String.valueOf(getItem(position)));
        textView.setTextColor(position == mSelectItem ? CHECKED_COLOR : NORMAL_COLOR);
        return textView;
    }
}
