/*
 * Customizes the library chat screen by restyling the title bar and then branching on the chat
 * type. A one-to-one chat (chatType 1) fetches the peer's profile. Any other chat fetches group
 * info, caches each member locally and stores the waybill id that the chart button and the
 * allocation check rely on. When the current user is a group admin, a follow-up request may insert
 * a local reminder message and then refreshes the list. Text messages are routed to custom rows by
 * their integer "type" attribute, and a logging message listener is registered in onResume and
 * removed in onPause.
 */
package com.galtedex.ship_cargo.ui.fragment.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseIMChatUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.chat.ImChatUserInfoEntity;
import com.galtedex.ship_cargo.entity.chat.ImGroupInfoEntity;
import com.galtedex.ship_cargo.entity.smartchart.ShipLoactionEntity;
import com.galtedex.ship_cargo.entity.waybill.IsHasUnAssignNoteEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.PopWindowManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.db.DemoDBManager;
import com.galtedex.ship_cargo.model.db.domain.ImUser;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.chat.GroupDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页面
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {
    private static final int ITEM_FILE = 12;
    private static final int ITEM_VIDEO = 11;
    /**
     * Row-type ids the custom row provider returns for received and sent notice messages; text
     * notices use the literals 3 and 4 instead.
     */
    private static final int MESSAGE_TYPE_RECV_NOIICE_Lain = 1;
    private static final int MESSAGE_TYPE_SENT_NOIICE_Lain = 2;
    /**
     * Cached in onCreateView; the allocation callback checks it for null before touching the
     * message list.
     */
    private Context context;
    /**
     * Set in onResume and cleared in onPause after being unregistered, so it is non-null only
     * while the fragment is resumed.
     */
    private EMMessageListener messageLogListener;
    /**
     * Filled only by the group info response, so it stays null in one-to-one chats and until that
     * request succeeds; the chart button checks for this.
     */
    String waybillId;

    /**
     * Request code used when the pop-up menu opens the group details screen.
     */
    private static final int REQUEST_CODE_GROUP_DETAIL = 13;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        return super.onCreateView(inflater, container, savedInstanceState, true);
    }

    @Override
    protected void setUpView() {
        // The helper is set before super.setUpView runs, so it is already registered during the
        // base setup.
        setChatFragmentHelper(this);
        super.setUpView();
        titleBar.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        titleBar.setLeftImageResource(R.mipmap.ic_title_back);
        titleBar.setTitleTextColor(getActivity().getResources().getColor(R.color.text_black));
        // A locally cached nickname gives an immediate title; the network responses below
        // overwrite it later.
        ImUser tempuser = DemoDBManager.getInstance().getUserInfo(toChatUsername);
        if (tempuser != null) {
            titleBar.setTitle(tempuser.getNickName());
        }
        // chatType 1 is a one-to-one chat, which hides the menu and the chart button and fetches
        // only the peer's profile; any other value is handled as a group.
        if (chatType == 1) {//单聊
            titleBar.setRightImageResource(0);
            titleBar.setRightLayoutVisibility(View.GONE);
            look_chart.setVisibility(View.GONE);
            requestChatUserInfo(toChatUsername);
        } else {
            look_chart.setVisibility(View.VISIBLE);
            titleBar.setRightImageResource(R.mipmap.more);
            titleBar.setRightLayoutVisibility(View.VISIBLE);
            requestChatGroup();
        }

        look_chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null waybill id means the group info has not arrived yet, so the user is only
                // asked to retry.
                if (waybillId == null) {
                    ToastUtils.showToast(getContext(),"请稍后重试");
                }else{
                    RequestManager.getShipLocation("", waybillId, new HttpRequestCallBack<ShipLoactionEntity>() {
                        @Override
                        public void onSuccess(ShipLoactionEntity entity) {
                           // The page opens only when latitude and longitude are not both zero:
                           // for example, 0 and 0 shows the no-position toast, while 0 and 30.5
                           // opens the location page.
                           if (StringUtils.String2double(entity.getBdLatitude())==0&&StringUtils.String2double(entity.getBdLongitude())==0){
                               ToastUtils.showToast(getContext(),"没有准确的位置信息");
                           }else {
                               PageManager.openShipLocationPage(getContext(),"",waybillId);
                           }
                        }

                        @Override
                        public void onError(int errCode, String msg) {

                        }
                    });
                }

            }
        });
    }

    /**
     * 请求个人的信息
     *
     * @param user
     */
    private void requestChatUserInfo(String user) {
        // Caches the returned member under its chat name with its user name and avatar so later
        // rows can show them, then replaces the title with the server's user name.
        RequestManager.imChatUserInfo(user, new HttpRequestCallBack<ImGroupInfoEntity.MembersBean>() {
            @Override
            public void onSuccess(ImGroupInfoEntity.MembersBean baseEntity) {
                String username = baseEntity.getUserName();
                String chatUserName = baseEntity.getChatUserName();
                String userImg = baseEntity.getHeadUrl();
                DemoDBManager.getInstance().saveUserInfo(chatUserName, username, userImg);
                titleBar.setTitle(username);
            }

            @Override
            public void onError(int errCode, String msg) {
            }
        });
    }

    /**
     * Runs only for group admins. It asks whether the waybill still has unassigned task nodes in
     * this group and, if so, inserts a local reminder message through EaseIMChatUtils using
     * shipmmId and the group id.
     */
    private void requestIsFinishedAllocation(final String waybillId, final String chatGroupName, final String shipmmId) {
        RequestManager.isHasUnAssignNote(toChatUsername, waybillId, new HttpRequestCallBack<IsHasUnAssignNoteEntity>() {
            @Override
            public void onSuccess(IsHasUnAssignNoteEntity isHasUnAssignNoteEntity) {
                // Skips all list work when context is null.
                if (context != null) {
                    if (isHasUnAssignNoteEntity.isHasUnAssignNode()) {
                        String content = String.format("您有未分配任务节点，分配完成后查看完整运单跟踪信息。", chatGroupName);
                        String otherContent = String.format("您有未分配任务节点，分配完成后查看完整运单跟踪信息。", chatGroupName);
                        EaseIMChatUtils.insertLocalMsg(shipmmId, toChatUsername, otherContent, 2, content, waybillId);
                    }
                    // Refreshes whether or not a message was inserted, so the list picks up any
                    // new local message.
                    messageList.refresh();
                }
            }

            @Override
            public void onError(int errCode, String msg) {

            }
        });
    }

    /**
     * 获取群信息
     */
    private void requestChatGroup() {
        RequestManager.imGroupInfo(toChatUsername, new HttpRequestCallBack<ImGroupInfoEntity>() {
            @Override
            public void onSuccess(ImGroupInfoEntity infoEntity) {
                // getContext returns null once the fragment is detached; in that case the response
                // is discarded.
                if (getContext() == null) {

                } else {
                    String chatGroupImg = StringUtils.getInfostr(infoEntity.getChatGroupImg());
                    String chatGroupname = StringUtils.getInfostr(infoEntity.getChatGroupName());
                    String chatGroupId = StringUtils.getInfostr(infoEntity.getChatGroupId());
                    String chatgroupdesc = StringUtils.getInfostr(infoEntity.getChatGroupDesc());
                    // Stored on the field so that the chart button and the allocation check below
                    // can use it.
                    waybillId = StringUtils.getInfostr(infoEntity.getWaybillId());
                    // The group's name and avatar are cached, and its name is shown as the title,
                    // only when the response carries a non-empty group id.
                    if (!TextUtils.isEmpty(chatGroupId)) {//群id
                        DemoDBManager.getInstance().saveUserInfo(chatGroupId, chatGroupname, chatGroupImg);//头像昵称
                        titleBar.setTitle(chatGroupname);
                    }
                    List<ImGroupInfoEntity.MembersBean> membersBeanList = infoEntity.getMembers();


                    // A null member list is treated as empty, so the loop runs zero times,
                    // mine_isAdmin stays 0 and no allocation check is made.
                    if (membersBeanList == null) {
                        membersBeanList = new ArrayList<>();
                    }
                    String shipmmId = "";
                    // Each member is compared with the logged-in user's chat name to find this
                    // user's admin flag; this line requires the logged-in user info to be present.
                    String mine_id = UserManager.getInstance().getUserInfo().getUcUser().getChatUserName();
                    int mine_isAdmin = 0;
                    for (int i = 0; i < membersBeanList.size(); i++) {

                        String userName = StringUtils.getInfostr(membersBeanList.get(i).getUserName());
                        String roleName = StringUtils.getInfostr(membersBeanList.get(i).getRoleName());
                        int isAdmin = membersBeanList.get(i).getIsAdmin();
                        int roleCode = membersBeanList.get(i).getRoleCode();


                        String headUrl = StringUtils.getInfostr(membersBeanList.get(i).getHeadUrl());
                        String chatUserName = StringUtils.getInfostr(membersBeanList.get(i).getChatUserName());
                        // Every member is cached under this group id with its role, so later rows
                        // can show role names.
                        DemoDBManager.getInstance().saveGroupUserInfo(toChatUsername, chatUserName, userName, headUrl, roleName, roleCode);
                        // The member with this fixed user name supplies shipmmId; if several
                        // match, the last one wins, and if none match it stays empty.
                        if ("船小秘".equals(userName)) {
                            shipmmId = chatUserName;
                        }
                        // If the same chat name appears twice, the later entry's isAdmin value is
                        // the one used.
                        if (chatUserName.equals(mine_id)) {
                            mine_isAdmin = isAdmin;
                        }
                    }
                    //已经建群直接去请求判断是否分配完成
                    if (mine_isAdmin == 1) {
                        // Only an admin flag of exactly 1 triggers the check; a list in which this
                        // user has isAdmin 0 or 2 leaves no reminder.
                        requestIsFinishedAllocation(waybillId, chatGroupname, shipmmId);
                    }

                }
            }

            @Override
            public void onError(int errCode, String msg) {

            }
        });

    }


    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        super.onMessageDelivered(messages);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh listener is built on each resume. For each received batch it only logs the last
        // message, with its sender, body and custom content and type attributes.
        messageLogListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                // Only the last message of the batch is read, so earlier messages in the same
                // batch are not logged.
                EMMessage emMessage = messages.get(messages.size() - 1);
                String from = emMessage.getFrom();
                String body = emMessage.getBody().toString();

                String content = emMessage.getStringAttribute("content", "");
                int type = emMessage.getIntAttribute("type", 0);
                LogUtils.e("kkkkkkkkkkkkkkkk收到环信消息", "from==" + from + "body===" + body + "content==" + content + "type===" + type);
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {

            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {

            }

            @Override
            public void onMessageDelivered(List<EMMessage> messages) {

            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
            }

            @Override
            public void onMessageChanged(EMMessage emMessage, Object change) {

            }
        };
        EMClient.getInstance().chatManager().addMessageListener(messageLogListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering and then nulling the field keeps listeners from piling up across resume
        // cycles and stops a later pause from removing the same one twice.
        if (messageLogListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(messageLogListener);
            messageLogListener = null;
        }
    }

    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
    }

    /**
     * Left with no body, so the base class's handling of this hook is replaced by nothing.
     */
    @Override
    protected void emptyHistory() {

    }

    @Override
    public void onEnterToChatDetails() {
        boolean isChAble = true;
        // Shows the menu anchored on flag_view. Option one opens waybill details by group id with
        // waybill id 0, option two opens group details only in group chats (chatType 2), and
        // option three starts a chat with the assistant account.
        PopWindowManager.getInstance(getActivity()).showChatPopWindow(flag_view, isChAble, new PopWindowManager.ChatPopOnClickListener() {
            @Override
            public void onTv1Click() {
                //关联运单
                PageManager.openWayBillDetailsPage(getActivity(), 0L, toChatUsername);
            }

            @Override
            public void onTv2Click() {
                //群组详情

                if (chatType == 2) {
                    startActivityForResult(new Intent(getActivity(), GroupDetailsActivity.class).putExtra("groupId", toChatUsername), REQUEST_CODE_GROUP_DETAIL);

                }

            }

            @Override
            public void onTv3Click() {
                //按钮点击
                requestShipMiInfo();

            }
        });

    }

    /**
     * Fetches the assistant account. An empty chat name means it is unavailable and a toast is
     * shown; otherwise its profile is cached before the one-to-one chat opens, so the new screen
     * already has a name and avatar.
     */
    private void requestShipMiInfo() {
        RequestManager.imChatMiUserInfo(new HttpRequestCallBack<ImChatUserInfoEntity>() {
            @Override
            public void onSuccess(ImChatUserInfoEntity imChatUserInfoEntity) {
                if (getContext() == null) {
                } else {
                    String chatUserName = StringUtils.getInfostr(imChatUserInfoEntity.getChatUserName());
                    String headUrl = StringUtils.getInfostr(imChatUserInfoEntity.getHeadUrl());
                    String userName = StringUtils.getInfostr(imChatUserInfoEntity.getUserName());
                    if (!chatUserName.equals("")) {
                        DemoDBManager.getInstance().saveUserInfo(chatUserName, userName, headUrl);
                        PageManager.openChatActivity(getContext(), false, chatUserName);
                    } else {
                        ToastUtils.showToast(getContext(), "船小秘暂不能使用");
                    }
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                if (getContext() == null) {

                } else {

                }
            }
        });
    }

    @Override
    public void onAvatarClick(String username) {
        // Only group chats react. Tapping your own avatar or one with a blank name does nothing,
        // while any other member's avatar opens a one-to-one chat with that member.
        if (chatType == 2) {//群聊头像点击监听
            //user who login
            String minechatusername = UserManager.getInstance().getUserInfo().getUcUser().getChatUserName();
            if (!username.equals(minechatusername) && !username.equals("")) {
                PageManager.openChatActivity(getActivity(), false, username);
            }
        }
    }

    @Override
    public void onAvatarLongClick(String username) {
    }

    /**
     * Returns false for every message, so this helper claims no bubble click.
     */
    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
    }

    @Override
    protected void sendMessage(EMMessage emMessage) {

        super.sendMessage(emMessage);
    }

    /**
     * Returns false for every item, so this helper claims no extend-menu click.
     */
    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new CustomChatRowProvider();
    }

    /**
     * Maps text messages to four custom row types through getShowUiType. Row type 0 leaves the
     * message to the library's default rows, and getCustomChatRow returns null in that case.
     */
    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {
        @Override
        public int getCustomChatRowTypeCount() {
            //自定义消息布局：通知与文本通知各分接收、发送两种
            return 4;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            // For example, a received text message with type attribute 200 gives uitype 2 and row
            // type 3, and a sent one with type 100 gives uitype 1 and row type 2; non-text
            // messages always get 0.
            if (message.getType() == EMMessage.Type.TXT) {
                //自定义那几条消息走自定义布局
                int uitype = getShowUiType(message);
                if (uitype == 1) {
                    if (message.direct() == EMMessage.Direct.RECEIVE) {
                        return MESSAGE_TYPE_RECV_NOIICE_Lain;
                    } else {
                        return MESSAGE_TYPE_SENT_NOIICE_Lain;
                    }
                } else if (uitype == 2) {
                    if (message.direct() == EMMessage.Direct.RECEIVE) {
                        return 3;
                    } else {
                        return 4;
                    }
                }
                return 0;
            }
            return 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            // Uses the same classification as getCustomChatRowType, so row types 1 and 2 pair with
            // notice rows and row types 3 and 4 with text notice rows.
            EaseChatRowPresenter presenter = null;
            if (message.getType() == EMMessage.Type.TXT) {
                int uitype = getShowUiType(message);
                switch (uitype) {
                    case 1:
                        presenter = new EaseChatNoticePresenter();
                        break;
                    case 2:
                        presenter = new EaseChatTextNoticePresenter();
                        break;
                }
                return presenter;
            }
            return null;
        }
    }

    /**
     * @return 0：普通文本消息 1：通知消息 2：文本通知消息
     */
    private int getShowUiType(EMMessage message) {
        // Missing attributes default to 0. Codes 100, 110, 120, 1 and 210 give 1, codes 200, 310,
        // 2 and 300 give 2, and any other code, including 0, gives 0.
        int type = message.getIntAttribute("type", 0);
        int showType = 0;
        switch (type) {
            case 100:
            case 110:
            case 120:
            case 1:
            case 210:
                showType = 1;
                break;
            case 200:
            case 310:
            case 2:
            case 300:
                showType = 2;
                break;
        }
        return showType;
    }

}
