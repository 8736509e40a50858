/*
 * Fills each offline partner row using a cached ViewHolder. The first use inflates
 * item_partneroffline and stores its three text views in the row's tag; later uses read them back
 * and only reset the texts.
 */
package com.galtedex.ship_cargo.ui.fragment.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.user.PartnerofflineBean;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

/**
 * Rows of the offline partners tab: the invited company, its contact and the contact's phone.
 */
public class PartnerofflineAdapter extends BaseListAdapter<PartnerofflineBean.offlineBean> {

    public PartnerofflineAdapter(Context context, List<PartnerofflineBean.offlineBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Not attached to parent here, because the ListView attaches the row it receives.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_partneroffline, parent, false);
            holder = new ViewHolder();
            holder.tvCompanyName = (TextView) convertView.findViewById(R.id.item_offline_company_name);
            holder.tvContacts = (TextView) convertView.findViewById(R.id.item_offline_contacts);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.item_offline_phone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on each call, so a recycled row shows none of its previous item's
        // text.
        PartnerofflineBean.offlineBean bean = getItem(position);
        holder.tvCompanyName.setText(StringUtils.getInfostr(bean.getInvitedCompanyName()));
        holder.tvContacts.setText(StringUtils.getInfostr(bean.getContacts()));
        holder.tvPhone.setText(StringUtils.getInfostr(bean.getContactsPhone()));
        return convertView;
    }

    /**
     * Views looked up once per inflated row and kept in its tag.
     */
    static class ViewHolder {
        TextView tvCompanyName;
        TextView tvContacts;
        TextView tvPhone;
    }
}
