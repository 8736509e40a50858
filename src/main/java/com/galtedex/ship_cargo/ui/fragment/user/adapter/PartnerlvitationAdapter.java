/*
 * Builds each invitation row with the view-holder pattern. A new row is inflated once and its six
 * text views are cached in a ViewHolder stored in the row's tag; a recycled row reuses them.
 * getView fills in the company, ship count and contact, switches between the unanswered and
 * answered layouts, and sets both click listeners again for the current item on every call.
 */
package com.galtedex.ship_cargo.ui.fragment.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.user.PartnerInvitationBean;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

/**
 * Rows of the cooperation invitations tab. An invitation that can still be answered
 * (InvitationBean.canAgree()) shows 同意, which opens the partner's ships to agree to, and 拒绝;
 * an answered one shows its status and 删除. 拒绝 and 删除 both go to the listener set with
 * setOnRefuseInvitationListener, with the row position; the fragment tells them apart by
 * canAgree().
 */
public class PartnerlvitationAdapter extends BaseListAdapter<PartnerInvitationBean.InvitationBean> {

    /**
     * Gets a null parent, the clicked button, and the row position as both position and id, so
     * callers must not use the parent argument.
     */
    private AdapterView.OnItemClickListener onRefuseInvitationListener;

    public PartnerlvitationAdapter(Context context, List<PartnerInvitationBean.InvitationBean> data) {
        super(context, data);
    }

    /**
     * Read at click time: while it is null, 拒绝 and 删除 do nothing.
     */
    public void setOnRefuseInvitationListener(AdapterView.OnItemClickListener listener) {
        this.onRefuseInvitationListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Not attached to parent here, because the ListView attaches the row it receives.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_partnerlvitation, parent, false);
            holder = new ViewHolder();
            holder.tvCompanyName = (TextView) convertView.findViewById(R.id.item_lvitation_company_name);
            holder.tvShipNum = (TextView) convertView.findViewById(R.id.item_lvitation_ship_num);
            holder.tvUser = (TextView) convertView.findViewById(R.id.item_lvitation_user);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.item_lvitation_status);
            holder.tvAgree = (TextView) convertView.findViewById(R.id.item_lvitation_agree);
            holder.tvRefuse = (TextView) convertView.findViewById(R.id.item_lvitation_refuse);
            // The tag carries the holder to later calls that reuse this row.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PartnerInvitationBean.InvitationBean bean = getItem(position);
        holder.tvCompanyName.setText(StringUtils.getInfostr(bean.getShipCompanyName()));
        // A partner with 3 ships shows "合作船舶（3）".
        holder.tvShipNum.setText("合作船舶（" + bean.getShipCount() + "）");
        // Name and phone on one line, separated by two spaces.
        holder.tvUser.setText(StringUtils.getInfostr(bean.getBusinessUserName()) + "  "
                + StringUtils.getInfostr(bean.getBusinessUserPhone()));

        // Both branches set every view, because a recycled row still holds another item's state.
        if (bean.canAgree()) {
            holder.tvStatus.setVisibility(View.GONE);
            holder.tvAgree.setVisibility(View.VISIBLE);
            holder.tvRefuse.setText("拒绝");
        } else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(StringUtils.getInfostr(bean.getAgreeStatus()));
            holder.tvAgree.setVisibility(View.GONE);
            holder.tvRefuse.setText("删除");
        }

        // Set on every call because a recycled row would otherwise act on the item it showed
        // before.
        holder.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the partner's id, company and contact to the ships page, where the user
                // agrees by choosing ships.
                PageManager.openPartnerMaintainShipPage(context, bean.getPartnerId(), bean.getShipCompanyName(),
                        bean.getBusinessUserName(), bean.getBusinessUserPhone());
            }
        });
        holder.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRefuseInvitationListener != null) {
                    // position is captured as a final parameter, so the click reports the row this
                    // view showed when it was last bound.
                    onRefuseInvitationListener.onItemClick(null, v, position, position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvCompanyName;
        TextView tvShipNum;
        TextView tvUser;
        TextView tvStatus;
        TextView tvAgree;
        TextView tvRefuse;
    }
}
