// Stand-in for FlowLayout (com.zhy.view.flowlayout): TagAdapter, the tags' data and views.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas != null ? datas : new ArrayList<T>();
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** Makes the view of one tag. */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** The tag at position (its view as made by getView) became selected. */
    public void onSelected(int position, View view) {
    }

    /** The tag at position (its view as made by getView) stopped being selected. */
    public void unSelected(int position, View view) {
    }
}
