/*
 * Shows a white list of strings under an anchor and reports the user's pick through an
 * IOnItemSelectListener. The rows come from a private SpinerAdapter, which refreshData and
 * setCheckItem feed. A row tap first moves the check, then reports onItemClick, then dismisses.
 * The dismiss listener set in the constructor turns that close into onPopDismiss, so for a pick
 * the listener sees onItemClick before onPopDismiss.
 */
package com.galtedex.ship_cargo.ui.widget.spinerPWAbout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Drop-down list shown under a view (showAsDropDown), like a spinner's. Picking a row closes it and
 * reports the row; every close (pick, outside touch, back) reports onPopDismiss.
 */
public class SpinerPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    private final SpinerAdapter mAdapter;
    private AbstractSpinerAdapter.IOnItemSelectListener mItemSelectListener;

    public SpinerPopWindow(Context context) {
        super(context);
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        mAdapter = new SpinerAdapter(context);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);

        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with the background drawable set below, let a
        // touch outside or the back key close the window; that close also reaches onPopDismiss.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The listener is optional and may be set after construction, so it can still be
                // null when the window closes.
                if (mItemSelectListener != null) {
                    mItemSelectListener.onPopDismiss();
                }
            }
        });
    }

    public void setItemListener(AbstractSpinerAdapter.IOnItemSelectListener listener) {
        mItemSelectListener = listener;
    }

    public void refreshData(List<String> list, int selIndex) {
        mAdapter.refreshData(list, selIndex);
    }

    public void setCheckItem(int position) {
        mAdapter.setCheckItem(position);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // The check moves before the callback, so the listener already reads the new row from the
        // adapter.
        mAdapter.setCheckItem(pos);
        if (mItemSelectListener != null) {
            mItemSelectListener.onItemClick(pos);
        }
        dismiss();
    }

    private static class SpinerAdapter extends AbstractSpinerAdapter<String> {
        SpinerAdapter(Context context) {
            super(context);
        }
    }
}
