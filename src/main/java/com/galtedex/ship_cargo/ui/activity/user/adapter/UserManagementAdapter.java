/*
 * Lists a company's users, showing each one's user name and login name, and marks rows for invited
 * users with a waiting label.
 */
package com.galtedex.ship_cargo.ui.activity.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.user.CompanyUserListRspEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

public class UserManagementAdapter extends BaseListAdapter<CompanyUserListRspEntity.CompanyUserEntity> {
    static class ViewHolder{
        private TextView mName;
        private TextView userAccount;
        private TextView tvWait;
    }
    /**
     * Type code that marks a row as an invitation; getView compares each entity's getType() with
     * it.
     */
    private int INVITE=0;
    private int MY_USER=1;
    /**
     * Takes a raw List, so the element type is not checked here; getView reads the items as
     * CompanyUserEntity.
     */
    public UserManagementAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view==null){
            holder=new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.item_user_management,null);
            holder.mName= (TextView) view.findViewById(R.id.item_user_manege_name);
            holder.userAccount= (TextView) view.findViewById(R.id.item_user_manage_user_account);
            holder.tvWait= (TextView) view.findViewById(R.id.tv_user_management_wait);
            view.setTag(holder);
        }else {
            holder= (ViewHolder) view.getTag();
        }
        CompanyUserListRspEntity.CompanyUserEntity companyUserEntity=getItem(position);

        holder.userAccount.setText(companyUserEntity.getLoginName());
        holder.mName.setText(companyUserEntity.getUserName());
        // Type 0 shows the waiting label and every other type hides it; the hide branch is needed
        // because a recycled row may still show the label left by an invited user.
        if (companyUserEntity.getType()==INVITE){
            //邀请
            holder.tvWait.setVisibility(View.VISIBLE);
        }else {
            //我的成员
            holder.tvWait.setVisibility(View.GONE);
        }

        return view;
    }
}
