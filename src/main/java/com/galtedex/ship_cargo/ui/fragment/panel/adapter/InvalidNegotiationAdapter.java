/*
 * Renders each entry of the list as one row of a list view. It fills the row's texts and toggles
 * its labels, icons and port slots according to the entry's fields. getView reuses a recycled row
 * when one is passed in and reads its holder from the row's tag. Otherwise it inflates the item
 * layout and binds a new holder through Butter Knife. Because rows are recycled, the optional
 * parts are explicitly shown for entries that have the data and hidden for those that lack it.
 * Tapping a row opens the reply page for that entry's material id.
 */
package com.galtedex.ship_cargo.ui.fragment.panel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.panel.PanelRspEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

public class InvalidNegotiationAdapter extends BaseListAdapter<PanelRspEntity.PanelDetailEntity> {
    /**
     * When an entry's status equals this value, the push tag shows the "草稿" label. This is checked
     * before publicType.
     */
    private static final int DRAFT = -500;  // 草稿

    /**
     * The context and the list go to BaseListAdapter; getView later reads them through context,
     * getItem and mList.
     */
    public InvalidNegotiationAdapter(Context context, List<PanelRspEntity.PanelDetailEntity> list) {
        super(context, list);
    }

    /**
     * Builds or refreshes the row for one position. Every value comes from the entry at that
     * position, and the tag and listener are renewed on each call.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            // Inflates the item layout with no parent, so the row is not attached here; the list
            // view adds the returned row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_negotiation_invalid, null);
            holder = new ViewHolder(convertView);
            // Storing the holder as the row's tag lets a recycled row skip the view lookups next
            // time.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PanelRspEntity.PanelDetailEntity bean = getItem(position);

        // 货物类型
        holder.tvItemNegotiationInvalidGoods.setText(bean.getMaterialCategoryName());
        // 最后编辑时间
        holder.tvItemNegotiationInvalidLastTime.setVisibility(View.GONE);
        // 状态文字描述
        if (!TextUtils.isEmpty(bean.getStatusDesc())) {
            holder.tvTime.setText(bean.getStatusDesc());
        } else {
            holder.tvTime.setText("");
        }
        // 出发港口
        holder.itemInvalidFromPortName.setText(bean.getFromPortName());
        // 卸货港口
        holder.tvItemNegotiationInvalidToPortNameF.setText(bean.getToPortNameF());
        holder.tvItemNegotiationInvalidToPortNameS.setText(bean.getToPortNameS());
        holder.tvItemNegotiationInvalidToPortNameT.setText(bean.getToPortNameT());
        // 货主姓名
        holder.tvItemNegotiationInvalidPublishName.setText(bean.getBusinessUserName());
        // 创建时间
        holder.tvItemNegotiationInvalidPublishTime.setText(bean.getCreateTime());
        // 总量
        holder.tvItemNegotiationInvalidTotal.setText(bean.getTotal() + "吨±" + bean.getTotalRange() + "％");
        // 装货时间
        holder.tvItemNegotiationInvalidLoadDate.setText(bean.getLoadDateStart() + "至" + bean.getLoadDateEnd());
        // 货盘浏览量
        if (!TextUtils.isEmpty(bean.getTotalViews())) {
            holder.linearBrowse.setVisibility(View.VISIBLE);
            holder.tvPanelBrowse.setText(bean.getTotalViews());
        } else {
            holder.linearBrowse.setVisibility(View.GONE);
        }
        // 推送数量
        if (bean.getPushNum() != 0) {
            holder.tvItemNegotiationInvalidPushShipCount.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationInvalidPushShipCount.setText("已定向推送" + bean.getPushNum() + "家船东");
        } else {
            holder.tvItemNegotiationInvalidPushShipCount.setVisibility(View.GONE);
        }
        // 报价数量
        if (bean.getBidNum() != 0) {
            holder.tvItemNegotiationInvalidCount.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationInvalidCount.setText("船东已报价(" + bean.getBidNum() + ")");
        } else {
            holder.tvItemNegotiationInvalidCount.setVisibility(View.GONE);
        }
        // 是否推送
        if (!TextUtils.isEmpty(String.valueOf(bean.getStatus()))) {
            // The draft status is tested first, so a draft shows "草稿" whatever its publicType is.
            // Otherwise, a publicType of 0 hides the tag and a publicType of 1 shows "推送".
            if (bean.getStatus() == DRAFT) {
                holder.itemInvalidPushImg.setText("草稿");
                holder.itemInvalidPushImg.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(String.valueOf(bean.getPublicType()))) {
                if (bean.getPublicType() == 0) {
                    holder.itemInvalidPushImg.setVisibility(View.GONE);
                } else if (bean.getPublicType() == 1) {
                    holder.itemInvalidPushImg.setText("推送");
                    holder.itemInvalidPushImg.setVisibility(View.VISIBLE);
                }
            }
        }
        // 卸货港口个数
        if (TextUtils.isEmpty(bean.getToPortNameT()) && TextUtils.isEmpty(bean.getToPortNameS())) {
            holder.itemInvalidBranchOne.setVisibility(View.VISIBLE);
            holder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationInvalidToPortNameF.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationInvalidToPortNameT.setVisibility(View.GONE);
            holder.tvItemNegotiationInvalidToPortNameS.setVisibility(View.GONE);
            holder.itemInvalidBranch.setVisibility(View.GONE);
            holder.itemInvalidBranchTwo.setVisibility(View.GONE);
            holder.itemPanelDischargeTwo.setVisibility(View.GONE);
            holder.itemPanelDischargeThree.setVisibility(View.GONE);
        } else if(!TextUtils.isEmpty(bean.getToPortNameS()) && TextUtils.isEmpty(bean.getToPortNameT())) {
            holder.itemInvalidBranchOne.setVisibility(View.GONE);
            holder.itemInvalidBranch.setVisibility(View.GONE);
            holder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationInvalidToPortNameT.setVisibility(View.GONE);
            holder.itemInvalidBranchTwo.setVisibility(View.VISIBLE);
            holder.itemPanelDischargeTwo.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationInvalidToPortNameF.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationInvalidToPortNameS.setVisibility(View.VISIBLE);
            holder.itemPanelDischargeThree.setVisibility(View.GONE);
        } else if(!TextUtils.isEmpty(bean.getToPortNameF()) && !TextUtils.isEmpty(bean.getToPortNameS()) && !TextUtils.isEmpty(bean.getToPortNameT())) {
            holder.itemInvalidBranchOne.setVisibility(View.GONE);
            holder.tvItemNegotiationInvalidToPortNameT.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationInvalidToPortNameS.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationInvalidToPortNameF.setVisibility(View.VISIBLE);
            holder.itemInvalidBranchTwo.setVisibility(View.GONE);
            holder.itemPanelDischargeTwo.setVisibility(View.VISIBLE);
            holder.itemPanelDischargeThree.setVisibility(View.VISIBLE);
            holder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            holder.itemInvalidBranch.setVisibility(View.VISIBLE);
        }

        // A new listener replaces the old one on each call. It captures the final position and
        // reads mList at click time, so it opens whatever entry sits at that index when tapped. It
        // passes the fixed text "货盘列表" as the third argument.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openReplyPage(context, mList.get(position).getMaterialId(), "货盘列表");
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views between recycles. The fields are left non-private so the binding class
     * can assign and clear them directly.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_negotiation_invalid_material_no)
        TextView tvItemNegotiationInvalidMaterialNo;
        @BindView(R.id.tv_item_negotiation_invalid_push_ship_count)
        TextView tvItemNegotiationInvalidPushShipCount;
        @BindView(R.id.tv_item_negotiation_invalid_goods)
        TextView tvItemNegotiationInvalidGoods;
        @BindView(R.id.tv_item_negotiation_invalid_last_time)
        TextView tvItemNegotiationInvalidLastTime;
        @BindView(R.id.item_invalid_pretend)
        ImageView itemInvalidPretend;
        @BindView(R.id.item_invalid_from_port_name)
        TextView itemInvalidFromPortName;
        @BindView(R.id.item_invalid_branch)
        ImageView itemInvalidBranch;
        @BindView(R.id.item_invalid_branch_two)
        ImageView itemInvalidBranchTwo;
        @BindView(R.id.item_invalid_branch_one)
        ImageView itemInvalidBranchOne;
        @BindView(R.id.item_panel_discharge_one)
        ImageView itemPanelDischargeOne;
        @BindView(R.id.item_panel_discharge_two)
        ImageView itemPanelDischargeTwo;
        @BindView(R.id.item_panel_discharge_three)
        ImageView itemPanelDischargeThree;
        @BindView(R.id.linear_panel_discharge)
        LinearLayout linearPanelDischarge;
        @BindView(R.id.tv_item_negotiation_invalid_to_port_name_f)
        TextView tvItemNegotiationInvalidToPortNameF;
        @BindView(R.id.tv_item_negotiation_invalid_to_port_name_s)
        TextView tvItemNegotiationInvalidToPortNameS;
        @BindView(R.id.tv_item_negotiation_invalid_to_port_name_t)
        TextView tvItemNegotiationInvalidToPortNameT;
        @BindView(R.id.tv_item_negotiation_invalid_publish_name)
        TextView tvItemNegotiationInvalidPublishName;
        @BindView(R.id.tv_item_negotiation_invalid_total)
        TextView tvItemNegotiationInvalidTotal;
        @BindView(R.id.tv_item_negotiation_invalid_publish_time)
        TextView tvItemNegotiationInvalidPublishTime;
        @BindView(R.id.tv_item_negotiation_invalid_load_date)
        TextView tvItemNegotiationInvalidLoadDate;
        @BindView(R.id.tv_item_negotiation_invalid_count)
        TextView tvItemNegotiationInvalidCount;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.item_invalid_push_img)
        TextView itemInvalidPushImg;
        @BindView(R.id.tv_panel_browse)
        TextView tvPanelBrowse;
        @BindView(R.id.linear_browse)
        LinearLayout linearBrowse;

        /**
         * ButterKnife.bind finds the matching ViewBinding class and runs its constructor. A row
         * layout missing any bound id therefore throws here when the row is first inflated.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
