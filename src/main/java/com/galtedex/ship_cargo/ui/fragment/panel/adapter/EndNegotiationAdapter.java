/*
 * Fills the rows of a list of finished cargo offers from PanelRspEntity.PanelDetailEntity items;
 * context, mList and getItem are inherited from BaseListAdapter. getView reuses a row's ViewHolder
 * through the view's tag. It writes the entity's texts and shows or hides the counters, the label
 * and the discharge-port graphics based on the entity's values. It also attaches two click
 * handlers that open the stowage page and the reply page for the item's material id.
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

/**
 * 类描述：已完成的货盘
 */
public class EndNegotiationAdapter extends BaseListAdapter<PanelRspEntity.PanelDetailEntity> {

    /**
     * Status value marking a draft; a matching status shows the 草稿 label ahead of any push label.
     */
    private static final int DRAFT = -500;//草稿

    /**
     * The list is handed to BaseListAdapter, which supplies getItem and mList below.
     */
    public EndNegotiationAdapter(Context context, List<PanelRspEntity.PanelDetailEntity> mList) {
        super(context, mList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent discards the layout root's layout params; the row is
            // then sized by the list.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_negotiation_end, null);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets recycled rows skip the view lookups on later
            // calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        final PanelRspEntity.PanelDetailEntity entity = getItem(position);
        // 货物名称
		holder.tvItemNegotiationEndGoods.setText(entity.getMaterialCategoryName());
		
		holder.tvItemNegotiationEndGoods.setText(entity.getMaterialCategoryName());

        // The remaining-time text is always hidden here and the status text is always 已完成, since
        // every row in this list is finished.
        holder.tvItemNegotiationEndLastTime.setVisibility(View.GONE);
        holder.tvEndTime.setText("已完成");
        //起
        holder.itemEndFromPortName.setText(entity.getFromPortName());
        //卸 F
        holder.tvItemNegotiationEndToPortNameF.setText(entity.getToPortNameF());
        //卸 S
        holder.tvItemNegotiationEndToPortNameS.setText(entity.getToPortNameS());
        //卸 T
        holder.tvItemNegotiationEndToPortNameT.setText(entity.getToPortNameT());
        // 发布人
        holder.tvItemNegotiationEndPublishName.setText(entity.getBusinessUserName());
        //发货人发布时间
        holder.tvItemNegotiationEndPublishTime.setText(entity.getCreateTime());
        //货总量
        holder.tvItemNegotiationEndTotal.setText(entity.getTotal() + "吨±" + entity.getTotalRange() + "％");

        // 预装货时间
        holder.tvItemNegotiationEndLoadDate.setText(entity.getLoadDateStart() + "至" + entity.getLoadDateEnd());
        // 浏览次数
        if (!TextUtils.isEmpty(entity.getTotalViews())) {
            // Both branches set visibility because a recycled row still carries the previous
            // item's state; an empty view count hides the whole browse container.
            holder.linearBrowse.setVisibility(View.VISIBLE);
            holder.tvPanelBrowse.setText(entity.getTotalViews());
        } else {
            holder.linearBrowse.setVisibility(View.GONE);
        }
        // 船东已报价
        if (entity.getBidNum() != 0) {
            // Example: a bidNum of 3 shows 船东已报价(3); 0 hides the text.
            holder.tvItemNegotiationEndCount.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationEndCount.setText("船东已报价(" + entity.getBidNum() + ")");
        } else {
            holder.tvItemNegotiationEndCount.setVisibility(View.GONE);
        }
        // 已定向推送船东
        if (entity.getPushNum() != 0) {
            // Example: a pushNum of 5 shows 已定向推送5家船东; 0 hides the text.
            holder.tvItemNegotiationEndPushShipCount.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationEndPushShipCount.setText("已定向推送" +
                    entity.getPushNum() + "家船东");
        } else {
            holder.tvItemNegotiationEndPushShipCount.setVisibility(View.GONE);
        }
        // 标签：草稿优先，其次按公开类型显示推送
        if (!TextUtils.isEmpty(String.valueOf(entity.getStatus()))) {
            // Draft status wins over publicType: a status of -500 shows 草稿 whatever publicType
            // holds.
            if (entity.getStatus() == DRAFT) {//草稿 优先显示
                holder.itemEndPanelPushImg.setText("草稿");
                holder.itemEndPanelPushImg.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(String.valueOf(entity.getPublicType()))) {
                // publicType 0 hides the label and 1 shows 推送.
                if (entity.getPublicType() == 0) {
                    holder.itemEndPanelPushImg.setVisibility(View.GONE);
                } else if (entity.getPublicType() == 1) {
                    holder.itemEndPanelPushImg.setText("推送");
                    holder.itemEndPanelPushImg.setVisibility(View.VISIBLE);
                }
            }
        }

        // The port layout is chosen from which discharge names are empty. If S and T are both
        // empty, the one-port layout is used. If S is set and T is empty, the two-port layout is
        // used. If F, S and T are all set, the three-port layout is used. Example: F="A", S="B",
        // T="" takes the second branch and shows texts A and B.
        if (TextUtils.isEmpty(entity.getToPortNameT()) && TextUtils.isEmpty(entity.getToPortNameS())) {
            //只有一个卸货港
            holder.itemEndBranchOne.setVisibility(View.VISIBLE);
            // The one-port layout uses the itemEndBranchOne connector, the first discharge icon
            // and the F text; every second- and third-port piece is hidden.
            holder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationEndToPortNameF.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationEndToPortNameT.setVisibility(View.GONE);
            holder.tvItemNegotiationEndToPortNameS.setVisibility(View.GONE);
            holder.itemEndBranch.setVisibility(View.GONE);
            holder.itemEndBranchTwo.setVisibility(View.GONE);
            holder.itemPanelDischargeTwo.setVisibility(View.GONE);
            holder.itemPanelDischargeThree.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(entity.getToPortNameS()) && TextUtils.isEmpty(entity.getToPortNameT())) {
            //两个卸货港
            holder.itemEndBranchOne.setVisibility(View.GONE);
            holder.itemEndBranch.setVisibility(View.GONE);
            holder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationEndToPortNameT.setVisibility(View.GONE);

            // The two-port layout uses the itemEndBranchTwo connector with discharge icons one and
            // two, while T and the third icon stay hidden.
            holder.itemEndBranchTwo.setVisibility(View.VISIBLE);
            holder.itemPanelDischargeTwo.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationEndToPortNameF.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationEndToPortNameS.setVisibility(View.VISIBLE);
            holder.itemPanelDischargeThree.setVisibility(View.GONE);

        } else if (!TextUtils.isEmpty(entity.getToPortNameF()) && !TextUtils.isEmpty(entity.getToPortNameS()) && !TextUtils.isEmpty(entity.getToPortNameT())) {
            //三个都有
            holder.itemEndBranchOne.setVisibility(View.GONE);
            // The three-port layout uses the itemEndBranch connector with all three discharge
            // icons and all three port texts.
            holder.tvItemNegotiationEndToPortNameT.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationEndToPortNameS.setVisibility(View.VISIBLE);
            holder.tvItemNegotiationEndToPortNameF.setVisibility(View.VISIBLE);
            holder.itemEndBranchTwo.setVisibility(View.GONE);
            holder.itemPanelDischargeTwo.setVisibility(View.VISIBLE);
            holder.itemPanelDischargeThree.setVisibility(View.VISIBLE);
            holder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            holder.itemEndBranch.setVisibility(View.VISIBLE);
        }

        //配载信息入口
        holder.itemEndStowageInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // entity is captured per bind, so the listener opens the stowage page for this
                // row's own material id.
                PageManager.openStowageInformationPage(context, entity.getMaterialId());
            }
        });

        // A new listener replaces the one set for the view's previous item on every bind.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the item in mList by the position captured at bind time and passes the
                // fixed text 货盘列表 as the third argument.
                PageManager.openReplyPage(context,
                        mList.get(position).getMaterialId(), "货盘列表");
            }
        });
        return convertView;
    }

    /**
     * Its fields are filled by ButterKnife.bind through
     * EndNegotiationAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_negotiation_end_material_no)
        TextView tvItemNegotiationEndMaterialNo;
        @BindView(R.id.tv_item_negotiation_end_push_ship_count)
        TextView tvItemNegotiationEndPushShipCount;
        @BindView(R.id.tv_item_negotiation_end_goods)
        TextView tvItemNegotiationEndGoods;
        @BindView(R.id.tv_item_negotiation_end_last_time)
        TextView tvItemNegotiationEndLastTime;
        @BindView(R.id.item_end_pretend)
        ImageView itemEndPretend;
        //起运港
        @BindView(R.id.item_end_from_port_name)
        TextView itemEndFromPortName;
        @BindView(R.id.item_end_branch)
        ImageView itemEndBranch;
        @BindView(R.id.item_end_branch_two)
        ImageView itemEndBranchTwo;
        @BindView(R.id.item_end_branch_one)
        ImageView itemEndBranchOne;
        @BindView(R.id.item_panel_discharge_one)
        ImageView itemPanelDischargeOne;

        @BindView(R.id.item_panel_discharge_two)
        ImageView itemPanelDischargeTwo;
        @BindView(R.id.item_panel_discharge_three)
        ImageView itemPanelDischargeThree;
        @BindView(R.id.linear_panel_discharge)
        LinearLayout linearPanelDischarge;
        //卸货港
        @BindView(R.id.tv_item_negotiation_end_to_port_name_f)
        TextView tvItemNegotiationEndToPortNameF;
        @BindView(R.id.tv_item_negotiation_end_to_port_name_s)
        TextView tvItemNegotiationEndToPortNameS;
        @BindView(R.id.tv_item_negotiation_end_to_port_name_t)
        TextView tvItemNegotiationEndToPortNameT;
        //发布人
        @BindView(R.id.tv_item_negotiation_end_publish_name)
        TextView tvItemNegotiationEndPublishName;
        //货总量
        @BindView(R.id.tv_item_negotiation_end_total)
        TextView tvItemNegotiationEndTotal;
        //发布时间
        @BindView(R.id.tv_item_negotiation_end_publish_time)
        TextView tvItemNegotiationEndPublishTime;
        //装货时间
        @BindView(R.id.tv_item_negotiation_end_load_date)
        TextView tvItemNegotiationEndLoadDate;

        @BindView(R.id.tv_item_negotiation_end_count)
        TextView tvItemNegotiationEndCount;
        //配载信息入口
        @BindView(R.id.item_end_stowage_information)
        TextView itemEndStowageInformation;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.item_end_panel_push_img)
        TextView itemEndPanelPushImg; //草稿、推送标示

        @BindView(R.id.tv_panel_browse)//浏览次数
        TextView tvPanelBrowse;
        @BindView(R.id.linear_browse)//浏览次数父控件
        LinearLayout linearBrowse;

        ViewHolder(View view) {
            // ButterKnife.bind finds the matching _ViewBinding class and runs its constructor,
            // which throws if a required view is missing. The returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }

}
