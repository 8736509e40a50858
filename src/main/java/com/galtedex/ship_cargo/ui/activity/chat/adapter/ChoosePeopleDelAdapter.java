package com.galtedex.ship_cargo.ui.activity.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.chat.ImGroupInfoEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Group members that can be removed, each with a check box. The checked members are kept by
 * chat user name, so they survive a reload of the list; rows toggle through setCheckBoxToggle.
 */
public class ChoosePeopleDelAdapter extends BaseListAdapter<ImGroupInfoEntity.MembersBean> {

    private final Set<String> checkedChatUserNames = new HashSet<>();

    public ChoosePeopleDelAdapter(Context context, List<ImGroupInfoEntity.MembersBean> data) {
        super(context, data);
    }

    /**
     * Drops checks of members that are no longer in the new list.
     */
    @Override
    public void setData(List<ImGroupInfoEntity.MembersBean> data) {
        super.setData(data);
        Set<String> present = new HashSet<>();
        if (data != null) {
            for (ImGroupInfoEntity.MembersBean member : data) {
                present.add(member.getChatUserName());
            }
        }
        checkedChatUserNames.retainAll(present);
        notifyDataSetChanged();
    }

    public void setCheckBoxToggle(int position) {
        ImGroupInfoEntity.MembersBean member = getItem(position);
        if (member == null) {
            return;
        }
        String name = member.getChatUserName();
        if (!checkedChatUserNames.remove(name)) {
            checkedChatUserNames.add(name);
        }
        notifyDataSetChanged();
    }

    public int getCheckedNum() {
        return getCheckedMembers().size();
    }

    /**
     * Chat user names of the checked members, comma separated, as the remove request takes them.
     */
    public String getCheckChatUserNameList() {
        List<String> names = new ArrayList<>();
        for (ImGroupInfoEntity.MembersBean member : getCheckedMembers()) {
            names.add(member.getChatUserName());
        }
        return TextUtils.join(",", names);
    }

    /**
     * Display names of the checked members, joined with "、", for the notice in the chat.
     */
    public String getCheckUserNameList() {
        List<String> names = new ArrayList<>();
        for (ImGroupInfoEntity.MembersBean member : getCheckedMembers()) {
            names.add(StringUtils.getInfostr(member.getUserName()));
        }
        return TextUtils.join("、", names);
    }

    /**
     * After a successful removal: the checked members leave the list and no row stays checked.
     */
    public void updateAdapter() {
        if (mList != null) {
            Iterator<ImGroupInfoEntity.MembersBean> iterator = mList.iterator();
            while (iterator.hasNext()) {
                if (checkedChatUserNames.contains(iterator.next().getChatUserName())) {
                    iterator.remove();
                }
            }
        }
        checkedChatUserNames.clear();
        notifyDataSetChanged();
    }

    private List<ImGroupInfoEntity.MembersBean> getCheckedMembers() {
        List<ImGroupInfoEntity.MembersBean> checked = new ArrayList<>();
        if (mList != null) {
            for (ImGroupInfoEntity.MembersBean member : mList) {
                if (checkedChatUserNames.contains(member.getChatUserName())) {
                    checked.add(member);
                }
            }
        }
        return checked;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_people_del, parent, false);
            holder = new ViewHolder();
            holder.cbCheck = (CheckBox) convertView.findViewById(R.id.cb_choose_people_del);
            holder.tvName = (TextView) convertView.findViewById(R.id.choose_people_del_name);
            // The row handles the tap (the activity's item click toggles), so the box itself must
            // not take the touch or the focus.
            holder.cbCheck.setClickable(false);
            holder.cbCheck.setFocusable(false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImGroupInfoEntity.MembersBean member = getItem(position);
        String role = StringUtils.getInfostr(member.getRoleName());
        role = role.equals("") ? "" : "(" + role + ")";
        holder.tvName.setText(StringUtils.getInfostr(member.getUserName()) + role);
        holder.cbCheck.setChecked(checkedChatUserNames.contains(member.getChatUserName()));
        return convertView;
    }

    static class ViewHolder {
        CheckBox cbCheck;
        TextView tvName;
    }
}
