/*
 * Bottom-anchored dialog that lists string labels and reports which one the user picked. onCreate
 * reads the title and attaches mAdapter when it builds the content view, so setTitle and setItems
 * take effect only if they are called before that. A tap on a row looks up the label's value in
 * mData, passes the position, label and value to the listener, and dismisses the dialog. The
 * cancel text and the dimmed background only dismiss it. Once its first layout is known, the list
 * is capped at six rows high.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.ship_cargo.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public class BottomListDialog<T> extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Receives the clicked row's position, its label and the value mapped to that label.
     */
    public interface OnItemClickListener<T> {

        void onItemClick(int position, String key, T value);
    }


    public BottomListDialog(Context context) {

        this(context, R.style.list_dialog_style);
    }

    public BottomListDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the label-to-value pairs from every setItems call; a LinkedHashMap keeps them in
     * insertion order, matching the order in which rows are added to the adapter.
     */
    private LinkedHashMap<String, T> mData = new LinkedHashMap<>();
    private ListView mItemLayout;
    private BottomListDialog<T>.ItemTextAdater mAdapter;
    private OnItemClickListener<T> mOnItemClickListener;
    /**
     * Row height in pixels, from CommonUtils.dip2px for 48. getContext works here because field
     * initialisers run after the Dialog constructor has stored the context.
     */
    private final int ITEM_HEIGHT = CommonUtils.dip2px(getContext(), 48);
    private TextView mTvCancel;
    private TextView mMTvDialogTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_dialog);
        mMTvDialogTitle = (TextView) findViewById(R.id.tvDialogTitle);

        if(!TextUtils.isEmpty(title)){
            mMTvDialogTitle.setVisibility(View.VISIBLE);
            mMTvDialogTitle.setText(title);
        }
        LinearLayout dialogBg = (LinearLayout) findViewById(R.id.dialogBg);

        mItemLayout = (ListView) findViewById(R.id.listItems);
        mItemLayout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself, so the height is checked only on the first
                        // draw after layout.
                        mItemLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                        int itemHeight = mItemLayout.getHeight();
                        // at most six rows are shown, the rest scrolls
                        int ideaHeight = ITEM_HEIGHT * 6;
                        // Example: with ten rows the measured height is ten row heights, above the
                        // six-row cap, so the list is fixed at six rows and scrolls; with four
                        // rows it keeps its own height.
                        if (itemHeight > ideaHeight) {
                            ViewGroup.LayoutParams lp = mItemLayout.getLayoutParams();
                            lp.height = ideaHeight;
                            mItemLayout.setLayoutParams(lp);
                        }
                        // Returning false cancels this draw pass, so the list is laid out again
                        // with the new height before it is drawn.
                        return false;
                    }
                });
        mItemLayout.setAdapter(mAdapter);
        mItemLayout.setOnItemClickListener(this);
        mTvCancel = (TextView) findViewById(R.id.textView_view_select_photo_cancel);
        mTvCancel.setText(getContext().getResources().getString(R.string.bottom_dialog_cancel));
        mTvCancel.setOnClickListener(this);
        dialogBg.setOnClickListener(this);

        Window window = getWindow();
        getWindow().setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(lp);

    }

    public BottomListDialog<T> setItems(LinkedHashMap<String, T> itemStr, OnItemClickListener<T> listener) {
        mData.putAll(itemStr);
        if (mAdapter == null) {
            mAdapter = new ItemTextAdater();
        }
        // Each call appends the new labels after those already in the adapter, while mData merges
        // by key, so a label passed twice shows as two rows that both resolve to the latest value.
        mAdapter.setData(itemStr.keySet());
        mAdapter.notifyDataSetChanged();
        mOnItemClickListener = listener;
        return this;
    }

    private String title;

    public BottomListDialog<T> setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Shared by the cancel text and the dialog background, so a tap on either one closes the
        // dialog.
        if (this != null && isShowing()) {
            this.dismiss();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        if (mOnItemClickListener != null) {
            // The label is taken from the adapter row, then used as the key into mData to fetch
            // the value.
            String key = mAdapter.getItem(position);
            mOnItemClickListener.onItemClick(position, key, mData.get(key));
        }

        if (this != null && isShowing()) {
            this.dismiss();
        }
    }

    private class ItemTextAdater extends BaseAdapter {
        List<String> mList = new ArrayList<>();

        private void setData(Collection<String> mList) {
            this.mList.addAll(mList);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public String getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LinearLayout linearLayout = new LinearLayout(getContext());
                TextView item = new TextView(getContext());
                item.setTextAppearance(getContext(), R.style.black_more_large_text_style);
                item.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                // The class object serves as a tag, so the TextView inside a recycled row can be
                // found again with findViewWithTag below.
                item.setTag(BottomListDialog.class);
                item.setGravity(Gravity.CENTER);
                // Each row is a wrapper LinearLayout holding one centred TextView, MATCH_PARENT
                // wide and ITEM_HEIGHT tall, which is the height the six-row cap assumes.
                linearLayout.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ITEM_HEIGHT);
                convertView = linearLayout;
            }
            TextView tv = (TextView) convertView.findViewWithTag(BottomListDialog.class);
            tv.setText(getItem(position));
            return convertView;
        }
    }
}
