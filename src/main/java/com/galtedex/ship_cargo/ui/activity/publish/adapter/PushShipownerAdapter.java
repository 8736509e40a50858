/*
 * Binds shipowner companies for a push into list rows. Each row shows a check box, a company name
 * with an optional level icon, cooperation and trade status, and online state. Selection is held
 * on each entity's checked flag: setSelectData checks entities that match given items and
 * setUnselectItem clears one. getSelectShipOwnerList and getIdList read back the checked entities
 * or their company ids. Row clicks go to the registered item-selected listener with the position
 * and company id, and then every row is rebound from the flags.
 */
package com.galtedex.ship_cargo.ui.activity.publish.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtedex.commonbusiness.widget.CompanyLevelImgGetter;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.publish.PushShipownerRspEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.ui.widget.XCFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PushShipownerAdapter extends BaseListAdapter<PushShipownerRspEntity.PushShipOwnerEntity> {

    /**
     * Receives row clicks through onItemSelected, with null parent and view arguments.
     */
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public PushShipownerAdapter(Context context, List<PushShipownerRspEntity.PushShipOwnerEntity> list) {
        super(context, list);

    }

    /**
     * Returns the checked entity objects themselves, in list order. The list is new, but its
     * elements are shared with the adapter's data.
     */
    public ArrayList<PushShipownerRspEntity.PushShipOwnerEntity> getSelectShipOwnerList() {
        ArrayList<PushShipownerRspEntity.PushShipOwnerEntity> shipOwnerEntities = new ArrayList<>();
        for (PushShipownerRspEntity.PushShipOwnerEntity entity : mList)
            if (entity.isChecked()) {
                shipOwnerEntities.add(entity);
            }
        return shipOwnerEntities;
    }

    /**
     * Returns the company ids of the checked entities, in list order. The result is empty when
     * nothing is checked.
     */
    public ArrayList<Long> getIdList() {
        ArrayList<Long> idList = new ArrayList<>();
        for (PushShipownerRspEntity.PushShipOwnerEntity entity : mList) {
            if (entity.isChecked()) {
                idList.add(Long.valueOf(entity.getCompanyId()));
            }
        }
        return idList;
    }

    /**
     * Matches on item id and stops at the first match, so only one entity is cleared even if item
     * ids repeat. All rows are then rebound.
     */
    public void setUnselectItem(long itemId) {
        for (PushShipownerRspEntity.PushShipOwnerEntity entity : mList) {
            if (entity.getItemId() == itemId) {
                entity.setChecked(false);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_push_shipowner_listview, null);
            holder.shipOwnerCompany = (TextView) view.findViewById(R.id.item_push_shipowner_company);
            holder.checkBox = (CheckBox) view.findViewById(R.id.item_push_shipowner_checkbox);
            holder.itemPushShiownerTradeStatus = (TextView)view.findViewById(R.id.item_push_shiowner_tradeStatus) ;
            holder.itemStatusImg = (TextView) view.findViewById(R.id.item_status_img);
            holder.shipownerImg  = (ImageView)view.findViewById(R.id.item_push_shipowner_line_state);
            holder.tv = (TextView)view.findViewById(R.id.item_push_ship_status_tv);
            holder.flowLayout = (XCFlowLayout) view.findViewById(R.id.item_push_shipowner_company_tag_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final PushShipownerRspEntity.PushShipOwnerEntity entity = getItem(position);
        // The check box is set from the entity's flag on every bind, so a reused row never keeps
        // another record's check state.
        holder.checkBox.setChecked(entity.isChecked());
        if (!TextUtils.isEmpty(entity.getCompanyName())) {
            // When a level name exists, Html.fromHtml renders the img tag after the name through
            // CompanyLevelImgGetter. Otherwise the plain name is shown, and "-" is shown when the
            // name is empty.
            if (!TextUtils.isEmpty(entity.getCompanyLevelName())) {
                String content = entity.getCompanyName() + "<img src='2131558525'>";
                holder.shipOwnerCompany.setText(Html.fromHtml(content, new CompanyLevelImgGetter(context), null));
            }else{
                holder.shipOwnerCompany.setText(entity.getCompanyName());
            }

        } else {
            holder.shipOwnerCompany.setText("-");
        }
        // Cooperation status 1 and 0 both show the label, each with its own text. Any other value
        // leaves the label's visibility and text as the reused row last had them.
        if (entity.getCpStatus()==1){
            //合作
            holder.itemStatusImg.setVisibility(View.VISIBLE);
            holder.itemStatusImg.setText("合作船东");
        }else if (entity.getCpStatus()==0){
            holder.itemStatusImg.setVisibility(View.VISIBLE);
            holder.itemStatusImg.setText("未合作船东");
        }
        // Trade status 0 hides the label, 1 shows "曾报价" and 2 shows "曾配载". Other values leave the
        // label unchanged.
        if (entity.getTradeStatus() == 0) {
            holder.itemPushShiownerTradeStatus.setVisibility(View.GONE);
        } else if (entity.getTradeStatus() == 2) {
            holder.itemPushShiownerTradeStatus.setVisibility(View.VISIBLE);
            holder.itemPushShiownerTradeStatus.setText("曾配载");
        } else if (entity.getTradeStatus() == 1) {
            holder.itemPushShiownerTradeStatus.setVisibility(View.VISIBLE);
            holder.itemPushShiownerTradeStatus.setText("曾报价");
        }
        // Online value 0 picks the online icon and text, and 1 picks the offline ones. Other
        // values keep the previous row's state.
        if(entity.getOnline()==0){
            holder.shipownerImg.setImageResource(R.mipmap.icon_push_on_line);
            holder.tv.setText("在线");
        }else if(entity.getOnline()==1){
            holder.shipownerImg.setImageResource(R.mipmap.icon_push_off_line);
            holder.tv.setText("离线");
        }
        // A fresh listener is attached on each bind so that the captured position and entity
        // belong to the current record.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectedListener != null) {
                    // The id passed here is the company id, while setSelectData and
                    // setUnselectItem match entities on item id.
                    onItemSelectedListener.onItemSelected(null, null, position, entity.getCompanyId());
                }
                notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * Null or empty input changes nothing, and flags are only ever set, never cleared. The caller
     * has to refresh the list afterwards. The break after remove stops the for-each before it can
     * touch the modified cacheList.
     */
    public void setSelectData(List<PushShipownerRspEntity.PushShipOwnerEntity> selectData) {
        if (selectData != null && !selectData.isEmpty()) {
            List<PushShipownerRspEntity.PushShipOwnerEntity> cacheList = new ArrayList<>();
            cacheList.addAll(selectData);
            for (PushShipownerRspEntity.PushShipOwnerEntity entity : mList) {
                for (PushShipownerRspEntity.PushShipOwnerEntity idEntity : cacheList) {
                    if (entity.getItemId() == idEntity.getItemId()) {
                        entity.setChecked(true);
                        cacheList.remove(idEntity);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Splits a comma-separated string and appends one white-on-orange TextView per piece to the
     * row's flow layout, with 5-pixel margins. For example, "a,b" adds two tags, "a,,b" adds three
     * tags with an empty middle one, and an empty string adds one empty tag. Existing tags are
     * never removed.
     */
    private void initChildViews(String result, ViewHolder holder) {
        String[] tag = result.split(",");
        // 定义外边界
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置4个方向的外边界为5
        lp.leftMargin = 5;
        lp.rightMargin = 5;
        lp.topMargin = 5;
        lp.bottomMargin = 5;
        for (int i = 0; i < tag.length; i++) {
            TextView textView = new TextView(context);
            textView.setText(tag[i]);
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundColor(Color.parseColor("#FF8300"));
            holder.flowLayout.addView(textView, lp);
        }
    }

    /**
     * Caches a row's child views. Only the check box is public.
     */
    public final class ViewHolder {
        private TextView shipOwnerCompany;
        public CheckBox checkBox;
        private XCFlowLayout flowLayout;
        private TextView itemPushShiownerTradeStatus;
        private TextView  itemStatusImg;
        private ImageView shipownerImg;
        private  TextView tv;
    }
}
