/*
 * Lists the members of the group given by the DEL_GROUP_ID_KEY extra, leaving out any member whose
 * isAdmin flag is nonzero, and lets the user check several and remove them in one request. The
 * search box is hidden, and data comes only from imGroupInfo. It loads on pull-to-refresh, on the
 * empty view's reload and through an autoRefresh started in initView. Row taps toggle a check
 * state in the adapter, and actionClickAble shows the checked count in the title bar's action
 * text. The action asks for confirmation, then calls imRemoveUserFromGroup with the checked chat
 * user names and records a notice naming the removed users in the group conversation.
 */
package com.galtedex.ship_cargo.ui.activity.chat;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;

import com.hyphenate.easeui.utils.EaseIMChatUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.chat.ImGroupInfoEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.chat.adapter.ChoosePeopleDelAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupDelActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_search_signer)
    EditText etSearchSigner;
    @BindView(R.id.choose_people_lv)
    ShipListView shipListView;
    @BindView(R.id.srl_my_ships)
    ShipRefreshLayout srlMyShips;
    List<ImGroupInfoEntity.MembersBean> memberList = new ArrayList<>();
    ChoosePeopleDelAdapter adapter;
    private ShipEmptyView emptyView;

    public static final String DEL_GROUP_ID_KEY = "groupId";
    String groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_peole;
    }

    @Override
    protected void initView() {
        // The layout is shared with the add screen. Here the list comes only from the group's
        // member info, so the search field is hidden.
        etSearchSigner.setVisibility(View.GONE);
        mytitlebar.setTitle("删除帮成员");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setActionText("删除");
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // With nothing checked, only a toast is shown and no dialog opens.
                if (adapter.getCheckedNum() == 0) {
                    ToastUtils.showToast(mContext, "请选择要删除的帮成员");
                    return;
                }
                // Both strings are read before the dialog opens, so the request uses the selection
                // as it stood when the action was tapped.
                final String checkedChatUserNameList = adapter.getCheckChatUserNameList();
                final String checkUserNameList = adapter.getCheckUserNameList();
                DialogManager.getInstance(mContext)
                        .showCommonDialog("", "确定要删除帮成员？", "取消", "确定",
                                new DialogManager.DialogBtnClick() {
                                    // The cancel button has no action here.
                                    @Override
                                    public void btn_leftClick() {

                                    }

                                    @Override
                                    public void btn_rightClick() {
                                        submitCheckedFriends(checkedChatUserNameList, checkUserNameList);
                                    }
                                });
            }
        });

        groupId = getIntent().getStringExtra(DEL_GROUP_ID_KEY);

        srlMyShips.setEnableLoadmore(true);
        srlMyShips.setEnableAutoLoadmore(false);
        srlMyShips.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore();
            }
        });
        // Starts the first load by firing onRefresh, which calls requestChatGroup.
        srlMyShips.autoRefresh();

        emptyView = new ShipEmptyView(mContext);
        adapter = new ChoosePeopleDelAdapter(mContext, memberList);
        shipListView.setAdapter(adapter);
        shipListView.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                srlMyShips.autoRefresh();
            }
        });

        shipListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips the check state of that row in the adapter, then the title text is
                // recomputed from the new count.
                adapter.setCheckBoxToggle(position);
                actionClickAble();
            }
        });

        // Sets the initial action label so it matches the adapter's checked count from the start.
        actionClickAble();
    }

    /**
     * Shows the checked count in the action text, for example 3 checked rows give 删除(3), and the
     * bare label when the count is zero.
     */
    private void actionClickAble() {
        int checkedNum = adapter.getCheckedNum();
        if (checkedNum == 0) {
            mytitlebar.setActionText("删除");
        } else {
            mytitlebar.setActionText("删除(" + checkedNum + ")");
        }
    }

    private void requestChatGroup() {
        RequestManager.imGroupInfo(groupId, new HttpRequestCallBack<ImGroupInfoEntity>() {
            @Override
            public void onSuccess(ImGroupInfoEntity imGroupInfoEntity) {
                if (null == mContext)
                    return;

                srlMyShips.finishRefresh();
                // The no-data state is set first, so the empty view shows it if the filtered list
                // ends up empty.
                emptyView.onNoData();
                List<ImGroupInfoEntity.MembersBean> allList = imGroupInfoEntity.getMembers();
                if (null == allList) {
                    allList = new ArrayList<>();
                }

                // Builds a new list holding only members whose isAdmin is exactly 0; any other
                // value, such as 1, keeps that member from being offered for removal.
                List<ImGroupInfoEntity.MembersBean> list = new ArrayList<>();
                for (int i = 0; i < allList.size(); i++) {
                    if (allList.get(i).getIsAdmin() == 0) {//除了群主
                        list.add(allList.get(i));
                    }
                }
                // memberList itself is not reassigned; the adapter receives the filtered list
                // directly.
                adapter.setData(list);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (null == mContext)
                    return;

                srlMyShips.finishRefresh();
                emptyView.setErrorCode(errorCode, errorMsg);
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void refresh() {
        requestChatGroup();
    }

    /**
     * The first argument is the checked chat user name list sent to the server; the second, the
     * checked user names, is used only in the notice text.
     */
    private void submitCheckedFriends(String checkIdList, final String checkUserList) {
        showProgressDialog();

        RequestManager.imRemoveUserFromGroup(checkIdList, groupId, new HttpRequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity imAddDelGroupMemberEntity) {
                if (null == mContext)
                    return;

                dismissProgressDialog();

                ToastUtils.showToast(mContext, "删除成功");
                // Rows are refreshed through the adapter after removal; the group info is not
                // fetched again here.
                adapter.updateAdapter();

                // The names sit inside a blue font tag, so the notice is HTML; %s is replaced by
                // the string from getCheckUserNameList exactly as returned.
                String content = String.format("你将<font color='#0062FD'>%s</font>请出了任务帮", checkUserList);

                // Records the notice through EaseIMChatUtils.insertLocalMsg, passing groupId as
                // the conversation and the formatted content.
                EaseIMChatUtils.insertLocalMsg("", groupId, "", 1, content, "");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (null == mContext)
                    return;

                // On error only the progress dialog is closed; the selection and rows are
                // unchanged and no message is shown.
                dismissProgressDialog();
            }
        });
    }
}
