/*
 * Supplies the rows of a list of panel entries. getView inflates a row or reuses one, fills it
 * from the PanelDetailEntity at that position, and sets a click that opens the reply page for that
 * item's material id. The nested ViewHolder is created once per inflated row and stored as the
 * row's tag, then read back on reuse, so view lookups happen only on inflation. The data list is
 * handed to the base adapter and also read directly by the click handler. DRAFT is the status
 * value that selects the draft label.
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

public class InNegotiationAdapter extends BaseListAdapter<PanelRspEntity.PanelDetailEntity> {

    /**
     * The base constructor receives the same list and context. The two inherited fields are
     * assigned again here, and they are what getView and the click listener read.
     */
    public InNegotiationAdapter(Context context, List<PanelRspEntity.PanelDetailEntity> list) {
        super(context, list);
        this.mList = list;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        InNegotiationAdapter.ViewHolder viewHolder = null;
        // A null convertView means there is no row to recycle: inflate one, bind a new holder to
        // it and keep the holder as the view's tag. Otherwise the tag set on an earlier call gives
        // back the already-bound holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_negotiation_in, null);
            viewHolder = new InNegotiationAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (InNegotiationAdapter.ViewHolder) convertView.getTag();
        }

        // The entity is fetched for this position on every call, because a recycled row may have
        // shown a different item before.
        PanelRspEntity.PanelDetailEntity entity = getItem(position);
        viewHolder.tvItemNegotiationInGoods.setText(entity.getMaterialCategoryName());
        viewHolder.tvItemNegotiationInLastTime.setText(entity.getLeftTime());
        viewHolder.itemInFromPortName.setText(entity.getFromPortName());

        //目的港口
        viewHolder.tvItemNegotiationInToPortNameF.setText(entity.getToPortNameF());
        viewHolder.tvItemNegotiationInToPortNameS.setText(entity.getToPortNameS());
        viewHolder.tvItemNegotiationInToPortNameT.setText(entity.getToPortNameT());

        //具体数据
        viewHolder.tvItemNegotiationInPublishName.setText(entity.getBusinessUserName());
        viewHolder.tvItemNegotiationInPublishTime.setText(entity.getCreateTime());
        // Shows the total with its range, e.g. total 5000 and range 5 give "5000吨±5％".
        viewHolder.tvItemNegotiationInTotal.setText(entity.getTotal() + "吨±" + entity.getTotalRange() + "％");
        // Joins the start and end load dates with 至, e.g. start A and end B give "A至B".
        viewHolder.tvItemNegotiationInLoadDate.setText(entity.getLoadDateStart() + "至" + entity.getLoadDateEnd());
        // The view-count container appears only when the count text is non-empty. Otherwise it is
        // set to GONE so it takes no space in the row.
        if (!TextUtils.isEmpty(entity.getTotalViews())){
            viewHolder.linearBrowse.setVisibility(View.VISIBLE);
            viewHolder.tvPanelBrowse.setText(entity.getTotalViews());
        }else {
            viewHolder.linearBrowse.setVisibility(View.GONE);
        }
        // A nonzero pushNum shows the line, e.g. 4 gives "已定向推送4家船东"; zero hides it.
        if (entity.getPushNum() != 0) {
            viewHolder.tvItemNegotiationInPushShipCount.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationInPushShipCount.setText("已定向推送" + entity.getPushNum() + "家船东");
        } else {
            viewHolder.tvItemNegotiationInPushShipCount.setVisibility(View.GONE);
        }
        // publicType 0 hides the label and 1 shows it. The status block below may then change the
        // label's text and visibility again.
        if (entity.getPublicType() == 0) {
            viewHolder.itemInPanelPushImg.setVisibility(View.GONE);
        } else if (entity.getPublicType() == 1) {
            viewHolder.itemInPanelPushImg.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(String.valueOf(entity.getStatus()))){
            // When status equals DRAFT, the label reads 草稿 and is shown whatever publicType is.
            // Otherwise publicType 0 hides the label, and 1 shows it with the text 推送, which
            // replaces any text left from an earlier item on a recycled row.
            if (entity.getStatus() == DRAFT){
                viewHolder.itemInPanelPushImg.setText("草稿");
                viewHolder.itemInPanelPushImg.setVisibility(View.VISIBLE);
            }else if (TextUtils.isEmpty(String.valueOf(entity.getPublicType()))){

            }else if (entity.getPublicType() == 0){
                viewHolder.itemInPanelPushImg.setVisibility(View.GONE);
            }else if (entity.getPublicType() == 1){
                viewHolder.itemInPanelPushImg.setText("推送");
                viewHolder.itemInPanelPushImg.setVisibility(View.VISIBLE);
            }
        }
        viewHolder.tvItemNegotiationInCount.setText("船东已报价("+entity.getBidNum()+")/待回复报价("+entity.getTodoNum()+")");
        // Picks the destination layout from which port names are present. With S and T both empty,
        // it shows port F with itemInBranchOne and the first discharge icon. With S set and T
        // empty, it shows F and S with itemInBranchTwo and two discharge icons. With F, S and T
        // all non-empty, it shows all three ports with itemInBranch and all three discharge icons.
        if (TextUtils.isEmpty(entity.getToPortNameT())&&TextUtils.isEmpty(entity.getToPortNameS())){
            viewHolder.itemInBranchOne.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationInToPortNameF.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationInToPortNameT.setVisibility(View.GONE);
            viewHolder.tvItemNegotiationInToPortNameS.setVisibility(View.GONE);
            viewHolder.itemInBranch.setVisibility(View.GONE);
            viewHolder.itemInBranchTwo.setVisibility(View.GONE);
            viewHolder.itemPanelDischargeTwo.setVisibility(View.GONE);
            viewHolder.itemPanelDischargeThree.setVisibility(View.GONE);
        }else if (!TextUtils.isEmpty(entity.getToPortNameS())&&TextUtils.isEmpty(entity.getToPortNameT())){
            viewHolder.itemInBranchOne.setVisibility(View.GONE);
            viewHolder.itemInBranch.setVisibility(View.GONE);
            viewHolder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationInToPortNameT.setVisibility(View.GONE);
            viewHolder.itemInBranchTwo.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeTwo.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationInToPortNameF.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationInToPortNameS.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeThree.setVisibility(View.GONE);
        }else if (!TextUtils.isEmpty(entity.getToPortNameF())&& !TextUtils.isEmpty(entity.getToPortNameS())&&!TextUtils.isEmpty(entity.getToPortNameT())){
            viewHolder.itemInBranchOne.setVisibility(View.GONE);
            viewHolder.tvItemNegotiationInToPortNameT.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationInToPortNameS.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationInToPortNameF.setVisibility(View.VISIBLE);
            viewHolder.itemInBranchTwo.setVisibility(View.GONE);
            viewHolder.itemPanelDischargeTwo.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeThree.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            viewHolder.itemInBranch.setVisibility(View.VISIBLE);
        }
        // A listener is set on every call because a recycled row may now show a different
        // position. It captures this call's position and opens the reply page with that item's
        // material id and the label 货盘列表.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openReplyPage(context, mList.get(position).getMaterialId(),"货盘列表");
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_negotiation_in_push_ship_count)
        TextView tvItemNegotiationInPushShipCount;
        @BindView(R.id.tv_item_negotiation_in_goods)
        TextView tvItemNegotiationInGoods;
        @BindView(R.id.tv_item_negotiation_in_last_time)
        TextView tvItemNegotiationInLastTime;
        @BindView(R.id.item_in_pretend)
        ImageView itemInPretend;
        @BindView(R.id.item_in_from_port_name)
        TextView itemInFromPortName;
        @BindView(R.id.item_in_branch)
        ImageView itemInBranch;
        @BindView(R.id.item_in_branch_two)
        ImageView itemInBranchTwo;
        @BindView(R.id.item_in_branch_one)
        ImageView itemInBranchOne;
        @BindView(R.id.item_panel_discharge_one)
        ImageView itemPanelDischargeOne;
        @BindView(R.id.item_panel_discharge_two)
        ImageView itemPanelDischargeTwo;
        @BindView(R.id.item_panel_discharge_three)
        ImageView itemPanelDischargeThree;
        @BindView(R.id.linear_panel_discharge)
        LinearLayout linearPanelDischarge;
        @BindView(R.id.tv_item_negotiation_in_to_port_name_f)
        TextView tvItemNegotiationInToPortNameF;
        @BindView(R.id.tv_item_negotiation_in_to_port_name_s)
        TextView tvItemNegotiationInToPortNameS;
        @BindView(R.id.tv_item_negotiation_in_to_port_name_t)
        TextView tvItemNegotiationInToPortNameT;
        @BindView(R.id.tv_item_negotiation_in_publish_name)
        TextView tvItemNegotiationInPublishName;
        @BindView(R.id.tv_item_negotiation_in_total)
        TextView tvItemNegotiationInTotal;
        @BindView(R.id.tv_item_negotiation_in_publish_time)
        TextView tvItemNegotiationInPublishTime;
        @BindView(R.id.tv_item_negotiation_in_load_date)
        TextView tvItemNegotiationInLoadDate;
        @BindView(R.id.tv_item_negotiation_in_count)
        TextView tvItemNegotiationInCount;
        @BindView(R.id.item_in_panel_push_img)
        TextView itemInPanelPushImg;
        @BindView(R.id.tv_panel_browse)
        TextView tvPanelBrowse;
        @BindView(R.id.linear_browse)
        LinearLayout linearBrowse;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Status value that getView compares with getStatus to choose the 草稿 label.
     */
    private static final int DRAFT = -500;
}
