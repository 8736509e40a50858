/*
 * Fills each row of a list of panel entries from a PanelDetailEntity and opens the reply page when
 * a row is tapped. getView inflates the row layout only when no recycled view is offered and keeps
 * a ViewHolder in the view's tag. On every call it rewrites texts and visibilities from the item
 * at that position. The ViewHolder constructor binds its annotated fields through ButterKnife,
 * which uses the companion binding class to look up each view id. Because rows are reused, any
 * visibility set here carries into the next item drawn in that row unless it is set again.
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
import com.galtedex.ship_cargo.entity.panel.PanelRspEntity.PanelDetailEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

public class NotNegotiationAdapter extends BaseListAdapter<PanelDetailEntity> {
    /**
     * Status value that marks a draft entry. getView compares getStatus() against it to show the
     * draft label instead of the publish-type label.
     */
    private final static int DRAFT = -500;

    public NotNegotiationAdapter(Context context, List<PanelDetailEntity> mList) {
        super(context, mList);
    }

    /**
     * Returns the row for position i, reusing view when the list hands back a recycled row. The
     * holder created on first inflation stays in the view's tag, so later calls skip the id
     * lookups and only rebind data.
     */
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_negotiation_not, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        PanelDetailEntity panelEntity = getItem(i);

        viewHolder.tvItemNegotiationNotGoods.setText(panelEntity.getMaterialCategoryName());
        viewHolder.tvItemNegotiationNotLastTime.setText(panelEntity.getLeftTime());
        viewHolder.itemNotFromPortName.setText(panelEntity.getFromPortName());
        viewHolder.tvItemNegotiationNotToPortNameF.setText(panelEntity.getToPortNameF());
        viewHolder.tvItemNegotiationNotToPortNameS.setText(panelEntity.getToPortNameS());
        viewHolder.tvItemNegotiationNotToPortNameT.setText(panelEntity.getToPortNameT());
        viewHolder.tvItemNegotiationNotPublishName.setText(panelEntity.getBusinessUserName());
        viewHolder.tvItemNegotiationNotPublishTime.setText(panelEntity.getCreateTime());
        // Weight line is the total, the ton unit, "±", the range and a full-width percent sign.
        // For example, total 500 and range 5 give "500吨±5％".
        viewHolder.tvItemNegotiationNotTotal.setText(panelEntity.getTotal() + "吨" +
                "±" + panelEntity.getTotalRange() + "％");

        // Load window is the start and end values joined by 至, giving "A至B" for start A and end B.
        viewHolder.tvItemNegotiationNotLoadDate.setText(panelEntity.getLoadDateStart()
                + "至"
                + panelEntity.getLoadDateEnd());

        // TextUtils.isEmpty treats null and "" alike, so the whole view-count container is hidden
        // in both cases and a reused row never keeps an earlier count.
        if (!TextUtils.isEmpty(panelEntity.getTotalViews())) {
            viewHolder.tvPanelBrowse.setText(panelEntity.getTotalViews());
            viewHolder.linearBrowse.setVisibility(View.VISIBLE);
        } else {
            viewHolder.linearBrowse.setVisibility(View.GONE);
        }

        // A pushNum of 3 shows a line saying the entry was pushed to 3 ship owners. Zero hides the
        // line entirely.
        if (panelEntity.getPushNum() != 0) {
            viewHolder.tvItemNegotiationNotPushShipCount.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotPushShipCount.setText("已定向推送" + panelEntity.getPushNum() + "家船东");
        } else {
            viewHolder.tvItemNegotiationNotPushShipCount.setVisibility(View.GONE);
        }

        // Status label rules: a draft shows the draft text. Otherwise publicType 0 (public) hides
        // the label and publicType 1 (pushed) shows the push text.
        if (!TextUtils.isEmpty(String.valueOf(panelEntity.getStatus()))) {
            if (panelEntity.getStatus() == DRAFT) {                  //草稿
                viewHolder.itemNotPushImg.setText("草稿");
                viewHolder.itemNotPushImg.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(String.valueOf(panelEntity.getPublicType()))) {
                    if (panelEntity.getPublicType() == 0) {          //0 公开
                        viewHolder.itemNotPushImg.setVisibility(View.GONE);
                    } else if (panelEntity.getPublicType() == 1) {   //1 推送
                        viewHolder.itemNotPushImg.setText("推送");
                        viewHolder.itemNotPushImg.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Port layout is chosen by which destination names are non-empty. This branch covers the
        // case where the second and third names are empty. It shows only the first name with the
        // branch-one and discharge-one marks. Each of the three branches sets all nine port views,
        // so a reused row drops the previous item's layout.
        if (TextUtils.isEmpty(panelEntity.getToPortNameT()) && TextUtils.isEmpty(panelEntity.getToPortNameS())) {               //只有第一个港口
            viewHolder.itemNotBranchOne.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameF.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameT.setVisibility(View.GONE);
            viewHolder.tvItemNegotiationNotToPortNameS.setVisibility(View.GONE);
            viewHolder.itemNotBranch.setVisibility(View.GONE);
            viewHolder.itemNotBranchTwo.setVisibility(View.GONE);
            viewHolder.itemPanelDischargeTwo.setVisibility(View.GONE);
            viewHolder.itemPanelDischargeThree.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(panelEntity.getToPortNameS()) &&
                TextUtils.isEmpty(panelEntity.getToPortNameT())) {      //第一、二个港口
            // Second name present, third empty: the first two names show with the branch-two mark
            // and discharge marks one and two.
            viewHolder.itemNotBranchOne.setVisibility(View.GONE);
            viewHolder.itemNotBranch.setVisibility(View.GONE);
            viewHolder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameT.setVisibility(View.GONE);
            viewHolder.itemNotBranchTwo.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeTwo.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameF.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameS.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeThree.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(panelEntity.getToPortNameF()) &&
                !TextUtils.isEmpty(panelEntity.getToPortNameS())
                && !TextUtils.isEmpty(panelEntity.getToPortNameT())) {  //三个港口
            // All three names non-empty: the general branch mark and all three discharge marks
            // show, and the one- and two-port branch marks are hidden.
            viewHolder.itemNotBranchOne.setVisibility(View.GONE);
            viewHolder.tvItemNegotiationNotToPortNameT.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameS.setVisibility(View.VISIBLE);
            viewHolder.tvItemNegotiationNotToPortNameF.setVisibility(View.VISIBLE);
            viewHolder.itemNotBranchTwo.setVisibility(View.GONE);
            viewHolder.itemPanelDischargeTwo.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeThree.setVisibility(View.VISIBLE);
            viewHolder.itemPanelDischargeOne.setVisibility(View.VISIBLE);
            viewHolder.itemNotBranch.setVisibility(View.VISIBLE);
        }

        // A fresh listener is attached on every bind, so a recycled row opens the item now at
        // position i. It reads mList at tap time, so it uses whatever element sits at i when
        // tapped.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到出价页面
                PageManager.openReplyPage(context, mList.get(i).getMaterialId(), "货盘列表");
            }
        });

        return view;
    }

    /**
     * Keeps one row's views so getView need not search the layout again. The fields are
     * package-private because the binding class in this package assigns them directly.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_negotiation_not_material_no)
        TextView tvItemNegotiationNotMaterialNo;
        @BindView(R.id.tv_item_negotiation_not_push_ship_count)
        TextView tvItemNegotiationNotPushShipCount;
        @BindView(R.id.tv_item_negotiation_not_goods)
        TextView tvItemNegotiationNotGoods;
        @BindView(R.id.tv_item_negotiation_not_last_time)
        TextView tvItemNegotiationNotLastTime;
        @BindView(R.id.item_not_pretend)
        ImageView itemNotPretend;
        @BindView(R.id.item_not_from_port_name)
        TextView itemNotFromPortName;
        @BindView(R.id.item_not_branch)
        ImageView itemNotBranch;
        @BindView(R.id.item_not_branch_one)
        ImageView itemNotBranchOne;
        @BindView(R.id.item_not_branch_two)
        ImageView itemNotBranchTwo;
        @BindView(R.id.item_panel_discharge_two)
        ImageView itemPanelDischargeTwo;
        @BindView(R.id.item_panel_discharge_one)
        ImageView itemPanelDischargeOne;
        @BindView(R.id.item_panel_discharge_three)
        ImageView itemPanelDischargeThree;
        @BindView(R.id.linear_panel_discharge)
        LinearLayout linearPanelDischarge;
        @BindView(R.id.tv_item_negotiation_not_to_port_name_f)
        TextView tvItemNegotiationNotToPortNameF;
        @BindView(R.id.tv_item_negotiation_not_to_port_name_s)
        TextView tvItemNegotiationNotToPortNameS;
        @BindView(R.id.tv_item_negotiation_not_to_port_name_t)
        TextView tvItemNegotiationNotToPortNameT;
        @BindView(R.id.tv_item_negotiation_not_publish_name)
        TextView tvItemNegotiationNotPublishName;
        @BindView(R.id.tv_item_negotiation_not_total)
        TextView tvItemNegotiationNotTotal;
        @BindView(R.id.tv_item_negotiation_not_publish_time)
        TextView tvItemNegotiationNotPublishTime;
        @BindView(R.id.tv_item_negotiation_not_load_date)
        TextView tvItemNegotiationNotLoadDate;
        /**
         * TextView that carries the draft or push label text set in getView.
         */
        @BindView(R.id.item_not_push_img)
        TextView itemNotPushImg;
        @BindView(R.id.tv_panel_browse)
        TextView tvPanelBrowse;
        @BindView(R.id.linear_browse)
        LinearLayout linearBrowse;

        /**
         * ButterKnife.bind locates the binding class for this holder and fills every field above
         * from view. A missing or mistyped id throws here.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
