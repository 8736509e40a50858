/*
 * Fills the rows of a chat participant picker from AssignsEntity items. Each row shows the
 * assignee name with the task role in parentheses. Its communication view opens a chat with that
 * person's chat account, or shows a toast when the account name is empty. Rows are recycled
 * through the ViewHolder kept in the view tag, so the text and listener are set again on every
 * getView call.
 */
package com.galtedex.ship_cargo.ui.activity.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.waybill.AssignsEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.util.StringUtils;

import java.util.List;

public class ChoosePeopleAddAdapter extends BaseListAdapter<AssignsEntity> {


    public ChoosePeopleAddAdapter(Context context, List<AssignsEntity> mData) {
        super(context, mData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered. The holder is stored in the tag
        // so that later reuse skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_signer, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final AssignsEntity assign = getItem(position);

        String role = StringUtils.getInfostr(assign.getTaskRoleName());
        // An empty role adds nothing. A role R after name N gives the label N(R).
        role = role.equals("") ? "" : "(" + role + ")";
        String username = StringUtils.getInfostr(assign.getAssignName()) + role;
        holder.choosePeopleName.setText(username);

        // The listener is replaced on every call, so a recycled row chats with the item now at
        // this position, captured as assign.
        holder.tvCommunication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String memberName = StringUtils.getInfostr(assign.getChatUserName());
                // Only an empty chat account name blocks the chat. Any other value is passed to
                // openChatActivity as it is.
                if (memberName.equals("")) {
                    ToastUtils.showToast(context, "对方聊天帐号不存在，不能聊天");
                } else {
                    PageManager.openChatActivity(context, false, memberName);
                }
            }
        });
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.choose_people_name)
        TextView choosePeopleName;
        @BindView(R.id.tv_communication)
        TextView tvCommunication;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
