/*
 * Binds ship candidates for a push into list rows. Each row shows a check box, online state,
 * rating, browse count, cooperation and trade status, capacity, dates, area, class and recent
 * cargo categories. Selection is held on each entity's checked flag, not on the row views:
 * setSelectData marks entities that match earlier choices, setUnselectItem clears them, and
 * getIdList collects the ship ids of checked entities. Row clicks are forwarded to a registered
 * item-selected listener with the position and the entity's item id. Every row is then rebound, so
 * each check box is redrawn from its entity's flag.
 */
package com.galtedex.ship_cargo.ui.activity.publish.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galtedex.commonbusiness.widget.CompanyLevelImgGetter;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.publish.PushShipRspEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.ui.widget.XCFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PushShipAdapter extends BaseListAdapter<PushShipRspEntity.PushShipEntity> {

    /**
     * Receives row clicks. Only onItemSelected is called on it, with null parent and view
     * arguments.
     */
    private AdapterView.OnItemSelectedListener listener;

    public PushShipAdapter(Context context, List<PushShipRspEntity.PushShipEntity> list) {
        super(context, list);
    }

    /**
     * Scans the whole list and returns the ship ids of checked entities in list order. The result
     * is empty when nothing is checked.
     */
    public ArrayList<Long> getIdList() {
        ArrayList<Long> idList = new ArrayList<>();
        for (PushShipRspEntity.PushShipEntity entity : mList) {
            if (entity.isChecked()) {
                idList.add(Long.valueOf(entity.getShipId()));
            }
        }
        return idList;
    }

    /**
     * 发布时，设置选中
     */
    public void setSelectData(List<PushShipRspEntity.PushShipEntity> selectData) {
        // Null or empty input leaves every flag as it is. This method only ever sets flags and
        // never clears them. It does not redraw the list, so the caller must refresh it for the
        // marks to show.
        if (selectData != null && !selectData.isEmpty()) {
            // Matching runs against a copy, so entries can be removed without touching the
            // caller's list. Each selected entry can mark at most one list entity. Example: list
            // item ids 5, 7 and 9 with selection 7 and 9 give cache [7,9]. Entity 5 finds nothing,
            // entity 7 matches and leaves [9], and entity 9 matches and leaves [].
            List<PushShipRspEntity.PushShipEntity> cacheList = new ArrayList<>();
            cacheList.addAll(selectData);
            for (PushShipRspEntity.PushShipEntity entity : mList) {
                for (PushShipRspEntity.PushShipEntity idEntity : cacheList) {
                    if (entity.getItemId() == idEntity.getItemId()) {
                        entity.setChecked(true);
                        cacheList.remove(idEntity);
                        // This break must follow the remove, because continuing a for-each over
                        // cacheList after removing from it throws ConcurrentModificationException.
                        break;
                    }
                }
            }
        }
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflation and view lookup happen only for a new row. Recycled rows reuse the holder kept
        // in their tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_push_ship_listview, null);
            holder.pushShipName = (TextView) view.findViewById(R.id.item_push_ship_name);
            holder.pushShipCompany = (TextView) view.findViewById(R.id.item_push_company_name);
            holder.pushShipPort = (TextView) view.findViewById(R.id.item_push_ship_port);
            holder.pushShipCheck = (CheckBox) view.findViewById(R.id.item_push_ship_checkbox);
            holder.shipImg = (ImageView) view.findViewById(R.id.item_push_ship_img);
            holder.pushShipTon = (TextView) view.findViewById(R.id.item_push_ship_ton);
            holder.pushDate = (TextView) view.findViewById(R.id.item_push_ship_data);
            holder.cpStatus = (TextView) view.findViewById(R.id.item_push_ship_cp_status);
            holder.tradeStatus = (TextView) view.findViewById(R.id.item_push_ship_trade_status);
            holder.pushMaterialCategoryName = (TextView) view.findViewById(R.id.item_push_ship_material_category_name);
            holder.ratingBar = (RatingBar) view.findViewById(R.id.item_push_ship_ratingbar);
            holder.shipJobAreaName = (TextView) view.findViewById(R.id.tv_push_ship_job_area_name);
            holder.shipClassName = (TextView) view.findViewById(R.id.tv_push_ship_class_name);
            holder.tv = (TextView)view.findViewById(R.id.item_push_ship_status_tv);
            holder.tvPushShipBrowes = (TextView) view.findViewById(R.id.tv_push_ship_browse);
            holder.linearBrowse = (LinearLayout) view.findViewById(R.id.linear_browse);
            holder.flowLayout = (XCFlowLayout) view.findViewById(R.id.item_push_ship_company_tag_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final PushShipRspEntity.PushShipEntity entity = getItem(i);

        // Online value 0 shows the online icon and text, and 1 shows the offline ones. Any other
        // value leaves whatever the reused row last displayed.
        if(entity.getOnline()==0){
            holder.shipImg.setImageResource(R.mipmap.icon_push_on_line);
            holder.tv.setText("在线");
        }else if(entity.getOnline()==1){
            holder.shipImg.setImageResource(R.mipmap.icon_push_off_line);
            holder.tv.setText("离线");
        }

        holder.ratingBar.setRating(entity.getLevel());
        // The browse-count block is hidden when the count is null or empty, so a reused row never
        // shows a stale count.
        if (!TextUtils.isEmpty(entity.getTotalViews())) {
            holder.linearBrowse.setVisibility(View.VISIBLE);
            holder.tvPushShipBrowes.setText(entity.getTotalViews());
        } else {
            holder.linearBrowse.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(entity.getCpStatusDesc())) {
            holder.cpStatus.setText(entity.getCpStatusDesc());
            holder.cpStatus.setVisibility(View.VISIBLE);
        } else {
            holder.cpStatus.setVisibility(View.GONE);
        }
        //交易状态
        if (entity.getTradeStatus() == 0) {
            //暂无交易状态 不显示
            holder.tradeStatus.setVisibility(View.GONE);
        } else if (entity.getTradeStatus() == 1) {
            //曾报价
            holder.tradeStatus.setVisibility(View.VISIBLE);
            holder.tradeStatus.setText("曾报价");
        } else if (entity.getTradeStatus() == 2) {
            //曾配载
            holder.tradeStatus.setVisibility(View.VISIBLE);
            holder.tradeStatus.setText("曾配载");
        }
        // Ship name, company, port, tonnage, dates, area, class and categories each fall back to
        // "-" when empty, so every one of these fields is overwritten on each bind.
        if (!TextUtils.isEmpty(entity.getShipName())) {
            holder.pushShipName.setText(entity.getShipName());
        } else {
            holder.pushShipName.setText("-");
        }
        if (!TextUtils.isEmpty(entity.getCompanyName())) {
            if (!TextUtils.isEmpty(entity.getCompanyLevelName())) {
                // With a level name present, an img tag follows the company name. Html.fromHtml
                // asks CompanyLevelImgGetter for the drawable of that tag's source. Without a
                // level name, the plain name is shown.
                String content = entity.getCompanyName() + "<img src='2131558525'>";
                holder.pushShipCompany.setText(Html.fromHtml(content, new CompanyLevelImgGetter(context), null));
            } else {
                holder.pushShipCompany.setText(entity.getCompanyName());
            }
        } else {
            holder.pushShipCompany.setText("-");
        }

        if (!TextUtils.isEmpty(entity.getEmptyPortName())) {
            holder.pushShipPort.setText(entity.getEmptyPortName());
        } else {
            holder.pushShipPort.setText("-");
        }
        // The check box only mirrors the entity's flag. This adapter never writes the flag back
        // from the check box.
        holder.pushShipCheck.setChecked(entity.isChecked());
        // Both tonnage bounds are needed. For example, start "1000" and end "3000" show as "1000吨
        // — 3000吨", and a missing bound shows "-".
        if (!TextUtils.isEmpty(entity.getIntentionTotalStart()) && !TextUtils.isEmpty(entity.getIntentionTotalEnd())) {
            holder.pushShipTon.setText(entity.getIntentionTotalStart() + "吨" + " — " + entity.getIntentionTotalEnd() + "吨");
        } else {
            holder.pushShipTon.setText("-");
        }
        // Start and end dates are both needed and are joined by "至". If either is empty, "-" is
        // shown.
        if (!TextUtils.isEmpty(entity.getEmptyDateStart()) && !TextUtils.isEmpty(entity.getEmptyDateEnd())) {
            holder.pushDate.setText(entity.getEmptyDateStart() + "至" + entity.getEmptyDateEnd());
        } else {
            holder.pushDate.setText("-");
        }
        if (!TextUtils.isEmpty(entity.getShipJobAreaName())) {
            holder.shipJobAreaName.setText(entity.getShipJobAreaName());
        } else {
            holder.shipJobAreaName.setText("-");
        }
        if (!TextUtils.isEmpty(entity.getShipClassName())) {
            holder.shipClassName.setText(entity.getShipClassName());
        } else {
            holder.shipClassName.setText("-");
        }
        // Up to three recent categories are joined with "、" in order, stopping at the first empty
        // one. For example, first "coal", second empty and third "ore" shows only "coal".
        String frist = entity.getLatestMaterialCategoryNameF();
        String second = entity.getLatestMaterialCategoryNameS();
        String third = entity.getLatestMaterialCategoryNameT();
        if (!TextUtils.isEmpty(frist) && !TextUtils.isEmpty(second) && !TextUtils.isEmpty(third)) {
            holder.pushMaterialCategoryName.setText(frist + "、" + second + "、" + third);
        } else if (!TextUtils.isEmpty(frist) && !TextUtils.isEmpty(second)) {
            holder.pushMaterialCategoryName.setText(frist + "、" + second);
        } else if (!TextUtils.isEmpty(frist)) {
            holder.pushMaterialCategoryName.setText(frist);
        } else {
            holder.pushMaterialCategoryName.setText("-");
        }

        // A new listener is attached on every bind and replaces the reused row's old one, so the
        // captured position and entity always belong to the current record.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The id passed here is the entity's item id, while getIdList and
                    // setUnselectItem work with ship ids.
                    listener.onItemSelected(null, null, i, entity.getItemId());
                }
                // Every row is rebound after the listener returns, so any flag it changed shows up
                // on the check boxes.
                notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * Only one listener is kept. A later call replaces it, and null stops click forwarding.
     */
    public void setOnItemSelectListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 数据界面回调
     */
    public void setUnselectItem(long itemId) {
        // Clears every entity whose ship id equals itemId, without stopping at the first match,
        // then rebinds all rows.
        for (PushShipRspEntity.PushShipEntity entity : mList) {
            if (entity.getShipId() == itemId) {
                entity.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views. Only the check box is public.
     */
    public final class ViewHolder {
        private TextView pushShipName;
        private TextView pushShipCompany;
        public CheckBox pushShipCheck;
        private TextView pushShipPort;
        private TextView pushShipTon;
        private TextView pushMaterialCategoryName;
        private TextView pushDate;
        private TextView cpStatus;
        private TextView tradeStatus;
        private ImageView shipImg;
        private RatingBar ratingBar;
        private TextView shipJobAreaName;
        private TextView shipClassName;
        private TextView tv;
        private TextView tvPushShipBrowes;
        private XCFlowLayout flowLayout;
        private LinearLayout linearBrowse;
    }

}
