/*
 * Shows the members of the chat group named by the "groupId" intent extra in a grid and lets the
 * current user leave that group. Every onResume calls requestChatGroup, which fetches the group
 * info, caches the group and each member through DemoDBManager, and builds a new adapter. The
 * current user is found by matching the chat user name read in initData. If that member has
 * isAdmin 1, two extra "add" and "del" tiles are added to the grid and the leave button is hidden;
 * otherwise the leave button is shown. Leaving asks for confirmation, then calls
 * requestExitChatGroup, which finishes the activity on success.
 */
package com.galtedex.ship_cargo.ui.activity.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.widget.EaseExpandGridView;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.chat.ImGroupInfoEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.db.DemoDBManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailsActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.group_member_gridview)
    EaseExpandGridView ownerAdminGridview;
    @BindView(R.id.mypageloading)
    ShipEmptyView mypageloading;

    @BindView(R.id.bt_delgroup)
    TextView btDelgroup;

    /**
     * Comes from the intent and is used for the leave request and the adapter's add and del pages;
     * the id in the server response is used only for caching.
     */
    String groupId;
    List<ImGroupInfoEntity.MembersBean> memberList;
    String mineId;//自己的chatUserName

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_details;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("任务帮成员");
        titleBar.setFinishActivity(this);
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                requestChatGroup();
            }
        });
    }


    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        mineId = UserManager.getInstance().getUserInfo().getUcUser().getChatUserName();
    }

    private void requestChatGroup() {
        // The loading view is hidden on success and switched to an error state on failure, where
        // its reload listener repeats this request.
        mypageloading.onLoading();
        RequestManager.imGroupInfo(groupId, new HttpRequestCallBack<ImGroupInfoEntity>() {
            @Override
            public void onSuccess(ImGroupInfoEntity imGroupInfoEntity) {
                // When mContext is null the response is dropped and no view is touched.
                if (mContext != null) {
                    String headUrl = StringUtils.getInfostr(imGroupInfoEntity.getChatGroupImg());
                    String grouName = StringUtils.getInfostr(imGroupInfoEntity.getChatGroupName());
                    String groupId = StringUtils.getInfostr(imGroupInfoEntity.getChatGroupId());
                    StringUtils.getInfostr(imGroupInfoEntity.getChatGroupDesc());

                    // An empty group id skips caching the group's name and image, but members are
                    // still cached under that id below.
                    if (!groupId.equals("")) {
                        DemoDBManager.getInstance().saveUserInfo(groupId, grouName, headUrl);
                    }
                    mypageloading.setVisibility(View.GONE);
                    List<ImGroupInfoEntity.MembersBean> list = imGroupInfoEntity.getMembers();
                    // A null member list is treated as empty, so the title shows (0), isAdmin
                    // stays 0 and the leave button is shown.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Stays 0 unless the current user is in the list; if the user appears more
                    // than once, the last match wins.
                    int isAdmin = 0;//是不是管理员 1是 0 否
                    memberList = new ArrayList<>();
                    // The count covers real members only, so an admin in a group of 5 sees "(5)"
                    // while the grid holds 7 cells.
                    titleBar.setTitle("任务帮成员(" + list.size() + ")");
                    for (int i = 0; i < list.size(); i++) {

                        if (list.get(i).getChatUserName().equals(mineId)) {
                            isAdmin = list.get(i).getIsAdmin();
                        }

                        String shipperName = list.get(i).getUserName();
                        String jobTitle = list.get(i).getRoleName();
                        String imgUrl = list.get(i).getHeadUrl();
                        String hxId = list.get(i).getChatUserName();
                        int jobTitleValue = list.get(i).getRoleCode();

                        DemoDBManager.getInstance().saveGroupUserInfo(groupId, hxId, shipperName, imgUrl, jobTitle, jobTitleValue);
                    }
                    memberList.addAll(list);
                    // The two marker beans carry the chat user names "add" and "del" and are
                    // appended after all members, so those tiles come last; getView recognises
                    // them by that name.
                    boolean isShowButton = isAdmin == 1 ? true : false;
                    if (isShowButton) {
                        memberList.add(new ImGroupInfoEntity.MembersBean("add"));
                        memberList.add(new ImGroupInfoEntity.MembersBean("del"));
                        btDelgroup.setVisibility(View.GONE);
                    } else {
                        btDelgroup.setVisibility(View.VISIBLE);
                    }
                    // Passes the activity's intent group id, not the local id from the response. A
                    // new adapter on each call makes the grid show the latest list when the
                    // activity resumes.
                    GroupMemberAdapter groupMemberAdapter = new GroupMemberAdapter(mContext, memberList, GroupDetailsActivity.this.groupId);
                    ownerAdminGridview.setAdapter(groupMemberAdapter);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (mContext != null) {
                    mypageloading.setErrorCode(code, msg);
                }
            }
        });

    }

    @OnClick(R.id.bt_delgroup)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_delgroup:
                //退出帮会
                DialogManager.getInstance(mContext).showCommonDialog("", "是否确定退出本帮？", "确定", "不退", new DialogManager.DialogBtnClick() {
                    @Override
                    public void btn_leftClick() {
                        requestExitChatGroup();
                    }

                    @Override
                    public void btn_rightClick() {

                    }
                });

                break;
        }
    }

    //自己退出群
    private void requestExitChatGroup() {
        // The progress dialog is dismissed in both callbacks when mContext is non-null.
        showProgressDialog();
        // Removes the current user, by mineId, from the group. On error the progress dialog is
        // dismissed and the error message is shown.
        RequestManager.imRemoveUserFromGroup(mineId, groupId, new HttpRequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (mContext != null) {
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, "退出成功");
                    GroupDetailsActivity.this.finish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (mContext != null) {
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, msg);
                }
            }
        });
    }

    /**
     * Renders memberList without copying it. Each cell is a real member, or one of the "add" and
     * "del" tiles that open the invite and remove pages for groupId.
     */
    private class GroupMemberAdapter extends BaseAdapter {

        Context context;
        List<ImGroupInfoEntity.MembersBean> list;
        String groupId;

        public GroupMemberAdapter(Context context, List<ImGroupInfoEntity.MembersBean> list, String groupId) {
            this.context = context;
            this.list = list;
            this.groupId = groupId;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so item ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;
            // A recycled view brings its holder from the tag, so each branch below resets the
            // image, both texts and the click listener to avoid showing the previous row's data.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_chatgroup_member, null);
                viewHolder.imageView = (ImageView) view.findViewById(R.id.member_photo);
                viewHolder.member_name = (TextView) view.findViewById(R.id.member_name);
                viewHolder.member_roal = (TextView) view.findViewById(R.id.member_roal);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }


            if (list.get(i).getChatUserName().equals("add")) {
                viewHolder.imageView.setImageResource(R.mipmap.chat_group_add);
                viewHolder.member_name.setText("");
                viewHolder.member_roal.setText("");
                viewHolder.imageView.setOnClickListener(null);
                viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //进入邀请添加群成员页面
                        PageManager.openChatGroupAddActivity(context, groupId);
                    }
                });
            } else if (list.get(i).getChatUserName().equals("del")) {
                viewHolder.imageView.setImageResource(R.mipmap.chat_group_del);
                viewHolder.imageView.setOnClickListener(null);
                viewHolder.member_name.setText("");
                viewHolder.member_roal.setText("");
                viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //进入删除群成员页面
                        PageManager.openChatGroupDelActivity(context, groupId);
                    }
                });
            } else {
                // The avatar is centre-cropped, then circle-cropped, and falls back to the default
                // head picture if loading fails.
                RequestOptions options = new RequestOptions().centerCrop();
                options.error(R.mipmap.icon_default_headpic);
                options.circleCrop();
                Glide.with(context)
                        .load(list.get(i).getHeadUrl())
                        .apply(options).into(viewHolder.imageView);
                viewHolder.member_name.setText(list.get(i).getUserName());
                viewHolder.member_roal.setText(list.get(i).getRoleName());
                // Read again from UserManager for each row rather than taken from the activity's
                // mineId.
                final String mine_id = UserManager.getInstance().getUserInfo().getUcUser().getChatUserName();
                viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String hxId = list.get(i).getChatUserName();
                        // Tapping your own avatar only shows a toast, an empty id shows a
                        // no-such-member toast, and any other id opens a one-to-one chat with that
                        // member.
                        if (hxId.equals(mine_id)) {
                            ToastUtils.showToast(context, "不能和自己聊天");
                        } else {
                            if (!TextUtils.isEmpty(hxId)) {
                                PageManager.openChatActivity(context, false, hxId);
                            } else {
                                ToastUtils.showToast(context, "没有这个群员信息");
                            }
                        }

                    }
                });
            }
            return view;
        }
    }

    /**
     * Holds the three views of one grid cell so recycled cells skip the findViewById lookups.
     */
    private static class ViewHolder {
        ImageView imageView;
        TextView member_name;
        TextView member_roal;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the first load and also reloads after returning from the add or remove pages, so
        // membership changes made there appear.
        requestChatGroup();
    }

}
