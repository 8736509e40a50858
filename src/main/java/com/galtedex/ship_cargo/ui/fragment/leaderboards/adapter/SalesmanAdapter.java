/*
 * Binds salesman ranking entries to list rows, one row per
 * SalesmanLeaderboardsEntity.SalesmanRankingListBean from BaseListAdapter. getView reuses a
 * passed-in row through the ViewHolder kept in its tag. It writes the sort position, name and
 * finished task count, then loads the portrait or falls back to a placeholder. It also sets the
 * visibility of tvItemSalesmanMyself from isCurrentSales, and finally styles the image and text
 * colors by sort position.
 */
package com.galtedex.ship_cargo.ui.fragment.leaderboards.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.user.SalesmanLeaderboardsEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

public class SalesmanAdapter extends BaseListAdapter<SalesmanLeaderboardsEntity.SalesmanRankingListBean> {
    private Boolean currentSales = true;

    public SalesmanAdapter(Context context, List<SalesmanLeaderboardsEntity.SalesmanRankingListBean> list) {
        super(context, list);
    }

    /**
     * SuppressLint silences the lint check about passing a color resource id where a color value
     * is expected; the colors below are parsed from hex strings instead.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A row is inflated only when none is offered for reuse. The holder goes into the tag
            // so later calls can skip the seven view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_salesman, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SalesmanLeaderboardsEntity.SalesmanRankingListBean entity = getItem(position);
        // The empty-string concatenation hands setText text instead of an int, which it would read
        // as a string resource id.
        viewHolder.leaderboardsId.setText(entity.getCurrentSalesmanSort() + "");
        viewHolder.leaderboardsName.setText(entity.getSalesmanName());
        viewHolder.leaderboardsNum.setText(entity.getFinishedTaskCount() + "");
        // A null or empty portrait string takes the placeholder branch. Setting the placeholder
        // matters on reused rows, which would otherwise keep the previous salesman's avatar.
        if (!(entity.getSalesmanPortrait() == null) && !(TextUtils.isEmpty(entity.getSalesmanPortrait()))) {
            ImageLoader.load(context, viewHolder.leaderboardsAvatar, entity.getSalesmanPortrait());
        } else {
            viewHolder.leaderboardsAvatar.setImageResource(R.mipmap.placeholder);
        }
        if (entity.getCurrentSalesmanSort() > 3 || entity.getCurrentSalesmanSort() < 10) {
            if (entity.isCurrentSales()) {
                viewHolder.tvItemSalesmanMyself.setVisibility(View.VISIBLE);
                viewHolder.ivItemSalesman.setImageResource(R.mipmap.salesman_bg_gray);
            } else {
                viewHolder.tvItemSalesmanMyself.setVisibility(View.GONE);
            }
        }
        // Positions 1 to 3 each get their own image and white text, and any other position gets
        // the salesman_bg image and #666666 text. Every branch resets the image and all four text
        // colors because a reused row still holds the previous entry's look.
        if (entity.getCurrentSalesmanSort() == 1) {
            viewHolder.ivItemSalesman.setImageResource(R.mipmap.champion);
            viewHolder.leaderboardsId.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.leaderboardsName.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.leaderboardsCarryOut.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.leaderboardsNum.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (entity.getCurrentSalesmanSort() == 2){
            viewHolder.ivItemSalesman.setImageResource(R.mipmap.second_place);
            viewHolder.leaderboardsId.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.leaderboardsName.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.leaderboardsCarryOut.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.leaderboardsNum.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (entity.getCurrentSalesmanSort() == 3){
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
     * ButterKnife.bind finds SalesmanAdapter$ViewHolder_ViewBinding by name and fills these seven
     * fields, so every bound id must exist in item_salesman or the bind throws.
     */
    static class ViewHolder {
        @BindView(R.id.leaderboards_id_salesman)
        TextView leaderboardsId;
        @BindView(R.id.leaderboards_name_salesman)
        TextView leaderboardsName;
        @BindView(R.id.leaderboards_carry_out_salesman)
        TextView leaderboardsCarryOut;
        @BindView(R.id.tv_item_salesman_myself)
        TextView tvItemSalesmanMyself;
        @BindView(R.id.leaderboards_avatar)
        ImageView leaderboardsAvatar;
        @BindView(R.id.iv_item_salesman)
        ImageView ivItemSalesman;
        @BindView(R.id.leaderboards_num_salesman)
        TextView leaderboardsNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
