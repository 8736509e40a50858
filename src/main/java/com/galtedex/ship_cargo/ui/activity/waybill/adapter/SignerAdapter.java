/*
 * Lists assignees, one per row. Each row shows the assignee name, followed by the task role in
 * parentheses when a role is present. The row's communication control opens a chat with the
 * assignee's chat user name, or shows a toast when that name is empty.
 */
package com.galtedex.ship_cargo.ui.activity.waybill.adapter;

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

public class SignerAdapter extends BaseListAdapter<AssignsEntity> {

    public SignerAdapter(Context context, List<AssignsEntity> list) {
        super(context, list);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_signer, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AssignsEntity assign = getItem(position);
        String strrole_name = StringUtils.getInfostr(assign.getTaskRoleName());
        // An empty role adds nothing; otherwise role R and name N display as "N(R)".
        if(strrole_name.equals("")){
            strrole_name="";
        }else{
            strrole_name="("+strrole_name+")";
        }

        String struser_name = StringUtils.getInfostr(assign.getAssignName()) + strrole_name;
        holder.choosePeopleName.setText(struser_name);
        holder.tvCommunication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the chat name at click time from the assignee captured for this row.
                String strchat_name=StringUtils.getInfostr(assign.getChatUserName());
                if(strchat_name.equals("")){
                    // The toast says the other party has no chat account, so chat is not possible.
                    ToastUtils.showToast(context,"对方聊天帐号不存在，不能聊天");
                }else{
                    PageManager.openChatActivity(context, false, strchat_name);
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
