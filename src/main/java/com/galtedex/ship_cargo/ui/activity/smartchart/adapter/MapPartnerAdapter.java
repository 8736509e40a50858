/*
 * Fills partner list rows from ShipInfoPartnerEntity items. getView reuses a recycled row and its
 * ViewHolder through the view tag, or inflates a new row and binds a fresh holder. Each row shows
 * ship name, rating, company, ship class and an image whose visibility follows the public type.
 * The boat flag picks one of two layouts: flag 1 hides the schedule block and the button opens
 * ship details, while any other value fills the schedule block and the button opens shipment
 * details for company-authorized users or explains the user's authorization status in a toast.
 */
package com.galtedex.ship_cargo.ui.activity.smartchart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.smartchart.ShipInfoPartnerEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

public class MapPartnerAdapter extends BaseListAdapter<ShipInfoPartnerEntity> {
    public MapPartnerAdapter(Context context, List<ShipInfoPartnerEntity> list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A recycled row already carries its holder as the tag, so views are looked up only when a
        // row is first inflated.
        if (view == null) {
            // Inflated with no parent, so layout parameters on the item's root element are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_map_partner_listview, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final ShipInfoPartnerEntity mapPartnerEntity = getItem(i);
        holder.mapPartnerShipName.setText(mapPartnerEntity.getShipName());
        // The entity's level goes straight into the rating bar.
        holder.itemMapPartnerRating.setRating(mapPartnerEntity.getLevel());
        holder.mapPartnerCompanyName.setText(mapPartnerEntity.getCompanyName());
        holder.mapPartnerShipClassName.setText(mapPartnerEntity.getShipClassDesc());

        //暂戒货盘中是否公开货盘 - 0否
        if(mapPartnerEntity.getPublicType() == 0){
            holder.mapPartnerImg.setVisibility(View.GONE);
        }else{
            holder.mapPartnerImg.setVisibility(View.VISIBLE);
        }

        // Only the value 1 selects the ship-details layout; every other flag value, including 0,
        // gets the schedule layout.
        if (mapPartnerEntity.getBoatFlag() == 1) {
            holder.rlItemMapPartnerSchedule.setVisibility(View.GONE);
            holder.btnItemMapPartner.setText("船舶详情");
            // A new listener is set on every bind, replacing the one from the row's previous item,
            // and it captures this position's entity.
            holder.btnItemMapPartner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //进入船舶详情
                    PageManager.openShipDetailsPage(context,mapPartnerEntity.getShipId());
                }
            });

        } else {
            holder.rlItemMapPartnerSchedule.setVisibility(View.VISIBLE);
            holder.btnItemMapPartner.setText("船期详情");
            holder.btnItemMapPartner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Authorization is checked at click time, so a change in the user's status
                    // takes effect without rebinding the row.
                    if(UserManager.getInstance().isAuthForCompany()){
                        //船期详情 传递了船舶id   和   船舶暂戒货盘id
                        PageManager.openShipMentDetailsPage(context, mapPartnerEntity.getShipId() , mapPartnerEntity.getShipEmptyId());
                    }else{
                        final int userAuthStatus = UserManager.getInstance().getUserAuthStatus();
                        // Statuses 0 to 3 each get a toast; any other value makes the click do
                        // nothing.
                        switch (userAuthStatus ){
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

            // Either bound being zero or negative shows "--"; for example start 500 and end 0
            // gives "--", while 500 and 1000 gives "500 - 1000吨".
            if(mapPartnerEntity.getIntentionLoadStart() <= 0 || mapPartnerEntity.getIntentionLoadEnd() <= 0){
                holder.mapPartnerSignTotal.setText("--");
            }else{
                holder.mapPartnerSignTotal.setText(mapPartnerEntity.getIntentionLoadStart() + " - " + mapPartnerEntity.getIntentionLoadEnd()+ "吨");
            }
            // Both dates must be non-empty; each '-' in them becomes '.', and the two are joined
            // with " - ".
            if(!TextUtils.isEmpty(mapPartnerEntity.getEmptyDateStart()) && !TextUtils.isEmpty(mapPartnerEntity.getEmptyDateEnd())){
                holder.mapPartnerEmptyTime.setText(mapPartnerEntity.getEmptyDateStart().replace("-" , ".") + " - " + mapPartnerEntity.getEmptyDateEnd().replace("-" , "."));
            }else{
                holder.mapPartnerEmptyTime.setText("--");
            }
            // A null or empty port name or direction shows "--" instead.
            holder.mapPartnerEmptyPort.setText(TextUtils.isEmpty(mapPartnerEntity.getEmptyPortName()) ? "--" :  mapPartnerEntity.getEmptyPortName());
            holder.mapPartnerShipCourse.setText(TextUtils.isEmpty(mapPartnerEntity.getDirectionDesc()) ? "--" :  mapPartnerEntity.getDirectionDesc());
        }
        return view;
    }

    public final class ViewHolder {
        @BindView(R.id.map_partner_img)
        ImageView mapPartnerImg;
        @BindView(R.id.map_partner_ship_name)
        TextView mapPartnerShipName;
        @BindView(R.id.map_partner_company_name)
        TextView mapPartnerCompanyName;
        @BindView(R.id.map_partner_ship_class_name)
        TextView mapPartnerShipClassName;
        @BindView(R.id.map_partner_sign_total)
        TextView mapPartnerSignTotal;
        @BindView(R.id.map_partner_empty_time)
        TextView mapPartnerEmptyTime;
        @BindView(R.id.map_partner_empty_port)
        TextView mapPartnerEmptyPort;
        @BindView(R.id.map_partner_ship_course)
        TextView mapPartnerShipCourse;
        @BindView(R.id.item_map_partner_rating)
        RatingBar itemMapPartnerRating;  // 暂戒货盘中企业等级
        @BindView(R.id.rl_item_map_partner_schedule)
        RelativeLayout rlItemMapPartnerSchedule;
        @BindView(R.id.btn_item_map_partner)
        TextView btnItemMapPartner;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
