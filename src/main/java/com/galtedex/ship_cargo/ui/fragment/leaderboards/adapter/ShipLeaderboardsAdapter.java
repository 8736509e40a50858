/*
 * Binds company ranking entries to rows of the same item_leaderboards layout that
 * LeaderboardsAdapter uses, with the same rank styling. It differs only in the label text: a count
 * above 100 shows its own label, and a null count gets the same label as a count of 100 or less
 * instead of an empty one. Rows are reused through the ViewHolder kept in the view tag, so each
 * call resets every text, image and color.
 */
package com.galtedex.ship_cargo.ui.fragment.leaderboards.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.user.LeaderboardsEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

public class ShipLeaderboardsAdapter extends BaseListAdapter<LeaderboardsEntity.RankingListBean> {
    public ShipLeaderboardsAdapter(Context context, List<LeaderboardsEntity.RankingListBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating only when convertView is null, and storing the holder as the tag, lets
            // reused rows skip both inflation and view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_leaderboards, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LeaderboardsEntity.RankingListBean entity = getItem(position);
        // Concatenating an empty string passes text rather than an int, so setText does not read
        // the number as a string resource id.
        viewHolder.leaderboardsId.setText(entity.getRanking() + "");
        viewHolder.leaderboardsName.setText(entity.getCompanyName());
        viewHolder.leaderboardsNum.setText(entity.getFinishedCount() + "");
        // The count string is parsed as a double. "250" gives 250.0 and the first label, and "80"
        // gives 80.0 and the second. Text that is not a number makes parseDouble throw
        // NumberFormatException out of getView.
        if(!(entity.getFinishedCount() == null)){
            if (Double.parseDouble(entity.getFinishedCount())> 100){
                viewHolder.leaderboardsCarryOut.setText("承运货量");
            } else {
                viewHolder.leaderboardsCarryOut.setText("完成运单");
            }
        } else {
            // Setting the label even when the count is null keeps a reused row from showing the
            // previous entry's label.
            viewHolder.leaderboardsCarryOut.setText("完成运单");
        }
        // Ranks 1, 2 and 3 each get their own image with white text, and every other rank gets
        // salesman_bg with #666666 text. Each branch sets the image and all four colors again
        // because a recycled row keeps the earlier entry's values.
        if (entity.getRanking() == 1) {
            viewHolder.ivItemSalesman.setImageResource(R.mipmap.champion);
            viewHolder.leaderboardsId.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.leaderboardsName.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.leaderboardsCarryOut.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.leaderboardsNum.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (entity.getRanking() == 2){
            viewHolder.ivItemSalesman.setImageResource(R.mipmap.second_place);
            viewHolder.leaderboardsId.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.leaderboardsName.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.leaderboardsCarryOut.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.leaderboardsNum.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (entity.getRanking() == 3){
            viewHolder.ivItemSalesman.setImageResource(R.mipmap.runner_up);
            viewHolder.leaderboardsId.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.leaderboardsName.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.leaderboardsCarryOut.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.leaderboardsNum.setTextColor(Color.parseColor("#FFFFFF"));
        } else
        {
            viewHolder.ivItemSalesman.setImageResource(R.mipmap.salesman_bg);
            viewHolder.ivItemSalesman.setImageResource(R.mipmap.salesman_bg);
            viewHolder.leaderboardsId.setTextColor(Color.parseColor("#666666"));
            viewHolder.leaderboardsName.setTextColor(Color.parseColor("#666666"));
            viewHolder.leaderboardsCarryOut.setTextColor(Color.parseColor("#666666"));
            viewHolder.leaderboardsNum.setTextColor(Color.parseColor("#666666"));
        }
        return convertView;
    }

    /**
     * ButterKnife.bind finds ShipLeaderboardsAdapter$ViewHolder_ViewBinding by name and runs its
     * constructor, which fills these five fields from the row.
     */
    static class ViewHolder {
        @BindView(R.id.leaderboards_id)
        TextView leaderboardsId;
        @BindView(R.id.leaderboards_name)
        TextView leaderboardsName;
        @BindView(R.id.leaderboards_carry_out)
        TextView leaderboardsCarryOut;
        @BindView(R.id.leaderboards_num)
        TextView leaderboardsNum;
        @BindView(R.id.iv_item_salesman)
        ImageView ivItemSalesman;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
