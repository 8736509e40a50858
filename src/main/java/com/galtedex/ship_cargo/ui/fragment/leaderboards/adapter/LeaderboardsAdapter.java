/*
 * Binds company ranking entries to list rows, one row per LeaderboardsEntity.RankingListBean
 * supplied through BaseListAdapter. getView reuses a row when the list passes one back and keeps
 * its ViewHolder in the view tag. It then writes the rank, company name and finished count, and
 * chooses a label from the count and a look from the rank. Because rows are recycled, every text,
 * image and color that one entry sets is set again for each other entry.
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

public class LeaderboardsAdapter extends BaseListAdapter<LeaderboardsEntity.RankingListBean> {
    public LeaderboardsAdapter(Context context, List<LeaderboardsEntity.RankingListBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when there is nothing to reuse. The holder is stored as the
        // tag so the else branch can fetch it without repeating the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_leaderboards, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LeaderboardsEntity.RankingListBean entity = getItem(position);
        // Appending an empty string turns the number into text, so setText takes the CharSequence
        // overload instead of treating the value as a string resource id.
        viewHolder.leaderboardsId.setText(entity.getRanking() + "");
        viewHolder.leaderboardsName.setText(entity.getCompanyName());
        viewHolder.leaderboardsNum.setText(entity.getFinishedCount() + "");
        if (!(entity.getFinishedCount() == null)){
            // The count is a string parsed as a double. For example, "150" gives 150.0 and takes
            // the first label, while "100" is not above 100 and takes the second. A value that is
            // not a number makes parseDouble throw NumberFormatException out of getView.
            if (Double.parseDouble(entity.getFinishedCount())> 100){
                viewHolder.leaderboardsCarryOut.setText("发布货量");
            } else {
                viewHolder.leaderboardsCarryOut.setText("完成运单");
            }
        } else {
            // Clearing the label keeps a reused row from showing the previous entry's label.
            viewHolder.leaderboardsCarryOut.setText("");
        }
        // Ranks 1 to 3 each get their own image and white text, and any other rank gets the
        // salesman_bg image and #666666 text. Every branch sets the image and all four colors
        // because a recycled row still carries the previous entry's values.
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
            viewHolder.leaderboardsId.setTextColor(Color.parseColor("#666666"));
            viewHolder.leaderboardsName.setTextColor(Color.parseColor("#666666"));
            viewHolder.leaderboardsCarryOut.setTextColor(Color.parseColor("#666666"));
            viewHolder.leaderboardsNum.setTextColor(Color.parseColor("#666666"));
        }
        return convertView;
    }

    /**
     * ButterKnife.bind finds LeaderboardsAdapter$ViewHolder_ViewBinding by name and runs its
     * constructor, which fills these fields. The returned Unbinder is not kept.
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
