/*
 * Lets the user search company assign records by keyword and add one of them to the group whose id
 * arrives in the intent extra under ADD_GROUP_ID_KEY. initView wires up the title bar, refresh
 * layout, empty view, list and search box. Every reload goes through requestSignerList, which
 * reads the current text of the search field; reloads come from onResume, pull-to-refresh, the
 * empty view's reload and the keyboard search action. Tapping a row sends that row's user id to
 * imAddUserToGroup with no confirmation. A result with no failed names shows a toast and finishes
 * the activity; otherwise the first failure message is shown.
 */
package com.galtedex.ship_cargo.ui.activity.chat;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.chat.ImGroupAddEntity;
import com.galtedex.ship_cargo.entity.waybill.AssignsEntity;
import com.galtedex.ship_cargo.entity.waybill.AssignsRspEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.chat.adapter.ChoosePeopleAddAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatGroupAddActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_search_signer)
    EditText etSearchSigner;
    @BindView(R.id.choose_people_lv)
    ShipListView shipListView;
    @BindView(R.id.srl_my_ships)
    ShipRefreshLayout srlMyShips;
    /**
     * Backing list for the adapter, replaced whole on each successful search. The item click reads
     * positions from it, so it must stay the same list the adapter was last given.
     */
    List<AssignsEntity> signerList = new ArrayList<>();
    ChoosePeopleAddAdapter adapter;
    private ShipEmptyView emptyView;

    /**
     * Intent extra key the caller sets to the group id; if the extra is absent, groupId stays null
     * and is passed that way to the add request.
     */
    public static final String ADD_GROUP_ID_KEY = "groupId";
    String groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_peole;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("添加帮成员");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setActionText("邀请");
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The action button opens the invite screen instead of adding anyone; adding
                // happens only by tapping a row.
                PageManager.openInviteSigner(mContext);
            }
        });

        groupId = getIntent().getStringExtra(ADD_GROUP_ID_KEY);

        // Load-more is enabled but its callback only ends the load. The whole result set comes
        // from a single keyword request.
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
        // The empty view's reload hook calls autoRefresh, which fires onRefresh and so runs the
        // same refresh path as a pull gesture.
        emptyView = new ShipEmptyView(mContext);
        adapter = new ChoosePeopleAddAdapter(mContext, signerList);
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
                // The position indexes signerList directly; this matches the adapter's rows
                // because requestSignerList sets both together.
                submitCheckedFriends(signerList.get(position).getUserId());
            }
        });
        etSearchSigner.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new query. Returning true consumes
                // it, while any other action returns false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(mContext);
                    refresh();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView starts no request, so this call also performs the first load, and it reloads
        // the list each time the activity comes back to the foreground.
        refresh();
    }

    @Override
    protected void initData() {

    }

    private void refresh() {
        requestSignerList();
    }

    /**
     * Receives the user id of one tapped row and asks the server to add it to groupId.
     */
    private void submitCheckedFriends(String checkIdList) {
        RequestManager.imAddUserToGroup(checkIdList, groupId, new HttpRequestCallBack<ImGroupAddEntity>() {
            @Override
            public void onSuccess(ImGroupAddEntity imGroupAddEntity) {
                // Returns early when mContext is null, so no toast, finish or dialog call runs
                // without a context.
                if (null == mContext)
                    return;

                ArrayList failedChatUserNames = imGroupAddEntity.getFailedChatUserNames();
                // A null failedChatUserNames list counts as success: a toast is shown and the
                // screen closes.
                if (null == failedChatUserNames) {//成功
                    ToastUtils.showToast(mContext, "添加成功");
                    finish();
                } else {//失败
                    // Only the first element is read, as a JSON object, and the value under its
                    // first key becomes the toast text; for example, an element {someName: reason}
                    // shows reason. A missing or non-object first element throws JSONException and
                    // falls back to the generic failure toast, as does an object with no keys.
                    JSONArray array = new JSONArray(failedChatUserNames);
                    try {
                        JSONObject jsonObject = array.getJSONObject(0);
                        Iterator<String> keys = jsonObject.keys();
                        if (keys.hasNext()) {
                            String key = keys.next();//key
                            String value = (String) jsonObject.get(key);//value
                            ToastUtils.showToast(mContext, value);
                        } else {
                            ToastUtils.showToast(mContext, "添加失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showToast(mContext, "添加失败");
                    }
                }

                // Reached on both the success and failure branches, after a possible finish().
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (null == mContext)
                    return;

                dismissProgressDialog();
            }
        });
    }

    private void requestSignerList() {
        // Empty on the first load, in which case the empty keyword is sent as is.
        String keyword = etSearchSigner.getText().toString();
        RequestManager.getFindCompanyAssigns(keyword, new HttpRequestCallBack<AssignsRspEntity>() {
            @Override
            public void onSuccess(AssignsRspEntity assignsRspEntity) {
                if (null == mContext)
                    return;
                srlMyShips.finishRefresh();
                // The no-data state is set before the rows are replaced, so it is what the empty
                // view shows if the new list is empty.
                emptyView.onNoData();

                List<AssignsEntity> list = assignsRspEntity.getAssignsEntitiesList();
                // A null list from the response is treated as empty, which also triggers the hint
                // toast pointing at the invite action.
                if (null == list) {
                    list = new ArrayList<>();
                }
                if (list.size() == 0) {
                    ToastUtils.showToast(mContext, "搜不到？您还可以点击右上角【邀请】签收代表");
                }
                // Assigning before setData keeps the list read by the click handler in step with
                // the adapter's rows.
                signerList = list;
                adapter.setData(signerList);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Stops the refresh spinner and lets the empty view show the error code and
                // message; the current rows stay as they were.
                srlMyShips.finishRefresh();
                emptyView.setErrorCode(errorCode, errorMsg);
            }
        });
    }
}
