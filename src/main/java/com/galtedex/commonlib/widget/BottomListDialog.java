/*
 * A bottom-anchored dialog that lists string keys and hands the chosen key, its position and its
 * mapped value of type T to a listener. Callers fill it through setItems, which copies the map and
 * passes its keys, in insertion order, to the inner adapter. setTitle and setSelectedItem can be
 * chained before show. When first shown, onCreate builds the view, caps the list at six rows,
 * stretches the window and hides the keyboard. Picking a row updates the highlighted key, notifies
 * the listener and closes the dialog shortly after; tapping the background closes it with no
 * callback.
 */
package com.galtedex.commonlib.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 底部列表选择对话框
 */
public class BottomListDialog<T> extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    private BottomListDialog<T>.ItemTextAdater mAdapter;
    /**
     * Key-to-value lookup used when an item is picked; the adapter holds only the keys.
     */
    private LinkedHashMap<String, T> mData = new LinkedHashMap<>();
    private String title;
    /**
     * Key drawn in the highlight colour; it is set by setSelectedItem and by each pick.
     */
    private String deafultkey;
    private TextView mMTvDialogTitle, tvDialogClear;
    private ListView mItemLayout;
    private OnItemClickListener<T> mOnItemClickListener;

    /**
     * Only assigned by the one-argument constructor; it is the context passed to
     * KeyboardUtils.hideKeyboard in onCreate.
     */
    private Context mContext;

    public interface OnItemClickListener<T> {
        void onItemClick(int position, String key, T val);
    }

    public BottomListDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    //设定风格
    public BottomListDialog(Context context) {
        this(context, R.style.list_dialog_style);
        mContext = context;
    }

    /**
     * Field initialisers run after the Dialog constructor, so getContext() is already set here.
     * This value is the height of each row and the unit for the six-row cap.
     */
    private final int ITEM_HEIGHT = CommonUtils.dip2px(getContext(), 40);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_dialog);
        mMTvDialogTitle = ((TextView) findViewById(R.id.tvDialogTitle));
        if (!TextUtils.isEmpty(title)) {
            mMTvDialogTitle.setVisibility(View.VISIBLE);
            mMTvDialogTitle.setText(title);
        }
        LinearLayout dialogBg = ((LinearLayout) findViewById(R.id.dialogBg));
        mItemLayout = ((ListView) findViewById(R.id.listItems));
        //测量ListView高度，最大显示6条
        mItemLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removes itself so that the cap is computed only once, from the first measured
                // height.
                mItemLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                int viewHeight = mItemLayout.getHeight();
                //限制高度
                int maxHeight = ITEM_HEIGHT * 6;
                // If ITEM_HEIGHT were 80, the cap would be 480, so a list drawn 800 high is cut to
                // 480 while a 300-high list is left alone. Returning false cancels this draw so
                // that the next pass uses the new height.
                if (viewHeight > maxHeight) {
                    mItemLayout.getLayoutParams().height = maxHeight;
                }
                return false;
            }
        });
        // mAdapter exists only if setItems ran before the dialog was first shown.
        mItemLayout.setAdapter(mAdapter);
        mItemLayout.setOnItemClickListener(this);
        dialogBg.setOnClickListener(this);
        //窗口设置，适应屏幕宽度
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);// 此处可以设置dialog显示的位置
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.dimAmount = 0.5f;
        window.setAttributes(windowAttributes);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // x, y, gravity and height are changed on the attribute object after setAttributes, so
        // onWindowAttributesChanged is called to apply them.
        windowAttributes.x = 0;
        int cMakeBottom = -1000;
        windowAttributes.y = cMakeBottom;
        windowAttributes.gravity = Gravity.BOTTOM;
        windowAttributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.onWindowAttributesChanged(windowAttributes);
        //隐藏键盘
        KeyboardUtils.hideKeyboard(mContext);
    }

    public BottomListDialog<T> setItems(LinkedHashMap<String, T> data, OnItemClickListener<T> onItemClickListener) {
        // Each call adds to what earlier calls set, in both the map and the adapter list, rather
        // than replacing it.
        mData.putAll(data);
        if (mAdapter == null) {
            mAdapter = new ItemTextAdater();
        }
        mAdapter.setData(data.keySet());
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Once the view exists, only the text changes; whether the title is visible is decided once,
     * in onCreate.
     */
    public BottomListDialog<T> setTitle(String title) {
        this.title = title;
        if (mMTvDialogTitle != null) {
            mMTvDialogTitle.setText(this.title);
        }
        return this;
    }

    /**
     * 设置默认选中项
     *
     * @param key
     */
    public void setSelectedItem(String key) {
        this.deafultkey = key;

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String itemText = mAdapter.getItem(position);
        if (mOnItemClickListener != null) {
            // The key 不选 reports position -1, an empty key and a null value instead of its own
            // entry.
            if (itemText.equals("不选")) {
                mOnItemClickListener.onItemClick(-1, "", null);
            } else {
                mOnItemClickListener.onItemClick(position, itemText, mData.get(itemText));
            }
        }

        // The picked key becomes the highlighted one even when no listener is set.
        deafultkey = itemText;
        mAdapter.notifyDataSetChanged();

        if (isShowing()) {
            // Dismissal is posted 100 ms later rather than done at once, leaving time for the new
            // highlight to draw.
            mMTvDialogTitle.postDelayed(new Runnable() {
                @Override
                public void run() {

                    dismiss();
                }
            }, 100);
        }
    }

    @Override
    public void onClick(View v) {
        if (isShowing()) {
            dismiss();
        }
    }

    private class ItemTextAdater extends BaseAdapter {
        List<String> mList = new ArrayList<>();

        /**
         * Appends to the list; the order follows the key set's insertion order.
         */
        private void setData(Collection<String> data) {
            mList.addAll(data);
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
                item.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                // The class object serves as a tag so that a recycled row's TextView can be found
                // again with findViewWithTag.
                item.setTag(BottomListDialog.class);
                item.setGravity(Gravity.CENTER);
                linearLayout.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ITEM_HEIGHT);
                convertView = linearLayout;
            }
            TextView tv = (TextView) convertView.findViewWithTag(BottomListDialog.class);
            String text = getItem(position);
            // Only the row equal to deafultkey gets the colour 0062FD. All others are reset to
            // black, which matters because rows are recycled.
            if (text.equals(deafultkey)) {
                tv.setTextColor(Color.parseColor("#0062FD"));
            } else {
                tv.setTextColor(Color.BLACK);
            }

            tv.setText(getItem(position));
            return convertView;
        }
    }
}
