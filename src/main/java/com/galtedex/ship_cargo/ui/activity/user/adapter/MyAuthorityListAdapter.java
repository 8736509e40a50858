/*
 * Fills one list row per role. It inflates item_my_authority the first time, caches the row's two
 * TextViews in a ViewHolder set as the row's tag, and writes the role name and description through
 * StringUtils.getInfostr. The item list and context come from BaseListAdapter.
 */
package com.galtedex.ship_cargo.ui.activity.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.common.RoleRspEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

/**
 * Rows of 我的权限: each role of the user with its description.
 */
public class MyAuthorityListAdapter extends BaseListAdapter<RoleRspEntity.RoleEntity> {

    public MyAuthorityListAdapter(Context context, List<RoleRspEntity.RoleEntity> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries its ViewHolder in its tag. Only a new row pays
        // for inflation and the findViewById calls.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_authority, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.item_authority_name);
            holder.tvDescription = (TextView) convertView.findViewById(R.id.item_authority_description);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both texts are set on every call, so a reused row never keeps the previous role's text.
        RoleRspEntity.RoleEntity role = getItem(position);
        holder.tvName.setText(StringUtils.getInfostr(role.getRoleName()));
        holder.tvDescription.setText(StringUtils.getInfostr(role.getDiscription()));
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvDescription;
    }
}
