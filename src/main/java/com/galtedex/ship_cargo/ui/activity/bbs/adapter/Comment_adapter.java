/*
 * Shows each comment string in an item_bbs_comment row, with comment_name set to a fixed label and
 * comment_info set to the string; the row count is the size of the list passed in.
 */
package com.galtedex.ship_cargo.ui.activity.bbs.adapter;

import android.content.Context;

import com.androidkun.adapter.BaseAdapter;
import com.androidkun.adapter.ViewHolder;
import com.galtedex.ship_cargo.R;

import java.util.List;

public class Comment_adapter extends BaseAdapter<String> {
    List<String> datas;

    public Comment_adapter(Context context, int laytoutRedId, List<String> datas) {
        super(context, R.layout.item_bbs_comment, datas);
        this.datas = datas;
    }

    @Override
    public void convert(ViewHolder holder, String s) {
        holder.setText(R.id.comment_name, "孔明：");
        holder.setText(R.id.comment_info, s);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
