/*
 * Renders each PushShipEntity as one row of a ship list: name, company, class, tonnage range,
 * empty-date range, empty port, direction, job area, a rating and a visibility-toggled image.
 * getView recycles rows through a ViewHolder kept in the view's tag, and any text field with an
 * empty value is shown as "-". Tapping a row opens the shipment details page only when UserManager
 * reports company authorization. Otherwise it shows a toast chosen by the user's auth status.
 * Items and the context come from BaseListAdapter.
 */
package com.galtedex.ship_cargo.ui.activity.panel.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.widget.CompanyLevelImgGetter;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.publish.PushShipRspEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

public class FindBoatAdapter extends BaseListAdapter<PushShipRspEntity.PushShipEntity> {
    public FindBoatAdapter(Context context, List<PushShipRspEntity.PushShipEntity> mList) {
        super(context, mList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // A new row is inflated with no parent, and its holder is created once and stored as
            // the tag, so recycled rows skip the id lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_find_boat_listview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The entity is final because the click listener below captures it. Each field is set on
        // both the empty and non-empty branch, so a recycled row never keeps text from the item it
        // showed before.
        final PushShipRspEntity.PushShipEntity entity = getItem(position);
        if (!TextUtils.isEmpty(entity.getShipName())) {
            holder.itemFindBoatShipName.setText(entity.getShipName());
        } else {
            holder.itemFindBoatShipName.setText("-");
        }

        if (!TextUtils.isEmpty(entity.getCompanyName())) {
            // The level image is appended only when both the company name and the level name are
            // non-empty. The level name text itself is not displayed; its presence only decides
            // whether the image is added.
            if (!TextUtils.isEmpty(entity.getCompanyLevelName())) {
                // The image source is a drawable resource id resolved by CompanyLevelImgGetter
                String source = entity.getCompanyName() + "<img src='2131558525'>";
                holder.itemFindBoatShipCompanyName.setText(Html.fromHtml(source, new CompanyLevelImgGetter(context), null));
            } else {
                holder.itemFindBoatShipCompanyName.setText(entity.getCompanyName());
            }
        } else {
            holder.itemFindBoatShipCompanyName.setText("-");
        }

        if (!TextUtils.isEmpty(entity.getShipClassName())) {
            holder.itemFindBoatShipClass.setText(entity.getShipClassName());
        } else {
            holder.itemFindBoatShipClass.setText("-");
        }

        // Both bounds are required: start "500" and end "1000" give "500吨 — 1000吨". If either is
        // empty the row shows "-".
        if (!TextUtils.isEmpty(entity.getIntentionTotalStart()) && !TextUtils.isEmpty(entity.getIntentionTotalEnd())) {
            holder.itemFindBoatShipTotal.setText(entity.getIntentionTotalStart() + "吨 — " + entity.getIntentionTotalEnd() + "吨");
        } else {
            holder.itemFindBoatShipTotal.setText("-");
        }

        // Start "A" and end "B" are joined as "A至B". A single missing bound shows "-" rather than
        // a half range.
        if (!TextUtils.isEmpty(entity.getEmptyDateStart()) && !TextUtils.isEmpty(entity.getEmptyDateEnd())) {
            holder.itemFindBoatShipEmpty.setText(entity.getEmptyDateStart() + "至" + entity.getEmptyDateEnd());
        } else {
            holder.itemFindBoatShipEmpty.setText("-");
        }

        if (!TextUtils.isEmpty(entity.getEmptyPortName())) {
            holder.itemFindBoatShipEmptyPort.setText(entity.getEmptyPortName());
        } else {
            holder.itemFindBoatShipEmptyPort.setText("-");
        }

        if (!TextUtils.isEmpty(entity.getDirectionName())) {
            holder.itemFindBoatShipLine.setText(entity.getDirectionName());
        } else {
            holder.itemFindBoatShipLine.setText("-");
        }

        // The rating is taken straight from getLevel with no blank check, unlike the text fields.
        holder.ratingBar.setRating(entity.getLevel());
        if (!TextUtils.isEmpty(entity.getShipJobAreaName())) {
            holder.shipJobAreaName.setText(entity.getShipJobAreaName());
        } else {
            holder.shipJobAreaName.setText("-");
        }

        // A publicType of 0 hides the image and any other value shows it. Both states are set
        // explicitly because the view may be recycled.
        if (entity.getPublicType() == 0) {
            holder.findShipPushImg.setVisibility(View.GONE);
        } else {
            holder.findShipPushImg.setVisibility(View.VISIBLE);
        }

        // A fresh listener is attached on every bind, replacing the one left by the previous item
        // on a recycled row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isAuthForCompany()) {
                    PageManager.openShipMentDetailsPage(context, entity.getShipId(), entity.getShipEmptyId());
                } else {
                    // Status values 0 to 3 each map to a message: review pending, review rejected,
                    // join request sent to the administrator, and join request refused. Any other
                    // value shows nothing.
                    switch (UserManager.getInstance().getUserAuthStatus()) {
                        case 0:
                            ToastUtils.showToast(context, "该功能仅对货主开放，您的认证资料正在审核中，请耐性等待!");
                            break;
                        case 1:
                            ToastUtils.showToast(context, "很遗憾，您提交的货主认证资料未通过审核。");
                            break;
                        case 2:
                            ToastUtils.showToast(context, "您申请加入公司的申请已经发送至管理员，等待管理员审核。");
                            break;
                        case 3:
                            ToastUtils.showToast(context, "管理员已经拒绝您的申请，您可以重新申请加入货主或者认证货主。");
                            break;
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor. Each id and type here must agree
     * with the ViewBinding class, which does the actual lookups.
     */
    static class ViewHolder {
        @BindView(R.id.item_find_boat_ship_name)
        TextView itemFindBoatShipName;
        @BindView(R.id.item_find_boat_shipment)
        LinearLayout itemFindBoatShipment;
        @BindView(R.id.linear_find_boat_title)
        LinearLayout linearFindBoatTitle;
        @BindView(R.id.item_find_boat_ship_company_name)
        TextView itemFindBoatShipCompanyName;
        @BindView(R.id.item_find_boat_ship_class)
        TextView itemFindBoatShipClass;
        @BindView(R.id.item_find_boat_ship_total)
        TextView itemFindBoatShipTotal;
        @BindView(R.id.item_find_boat_ship_empty)
        TextView itemFindBoatShipEmpty;
        @BindView(R.id.item_find_boat_ship_empty_port)
        TextView itemFindBoatShipEmptyPort;
        @BindView(R.id.item_find_boat_ship_line)
        TextView itemFindBoatShipLine;
        @BindView(R.id.item_find_boat_ship_right)
        RelativeLayout itemFindBoatShipRight;
        @BindView(R.id.find_ship_push_img)
        ImageView findShipPushImg;
        @BindView(R.id.find_ship_ratingbar)
        RatingBar ratingBar;
        @BindView(R.id.item_find_boat_ship_job_area_name)
        TextView shipJobAreaName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
