/*
 * Shows the company's users in a pull-to-refresh, load-more list. The title-bar action opens the
 * add-account page, and a long press followed by confirmation deletes a user. Refresh and
 * load-more share requestCOmpanyUserList and the pageNum counter: refresh resets it to 1 and each
 * successful non-null response advances it. Page 1 replaces the adapter data and later pages
 * append to it. Each response is split by type and recombined with type-1 users first. Loads start
 * from initData, onResume and the empty view's reload action.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.user.CompanyUserListRspEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.user.adapter.UserManagementAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class UserManagementActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.user_manager_listview)
    ShipListView userManagementListview;
    @BindView(R.id.srl_user_manage_layout)
    ShipRefreshLayout shipRefreshLayout;
    private ShipEmptyView emptyView;
    private UserManagementAdapter adapter;
    /**
     * Users in the latest response whose type is not 1; cleared and refilled on each response.
     */
    private List<CompanyUserListRspEntity.CompanyUserEntity> administratorlist = new ArrayList<>();
    /**
     * Users in the latest response whose type is 1.
     */
    private List<CompanyUserListRspEntity.CompanyUserEntity> ordinarylist = new ArrayList<>();
    /**
     * The latest page merged with type-1 users first; it is also the list the adapter was
     * constructed with.
     */
    private List<CompanyUserListRspEntity.CompanyUserEntity> addlist = new ArrayList<>();
    private List<CompanyUserListRspEntity.CompanyUserEntity> companyUserEntityList;
    /**
     * Next page to request, starting at 1; each request asks for pageSize (20) users.
     */
    private int pageNum = 1;
    private int pageSize = 20;


    @Override
    protected void initData() {

        // Load-more runs only on the user's gesture, not automatically at the end of the list.
        shipRefreshLayout.setEnableLoadmore(true);
        shipRefreshLayout.setEnableAutoLoadmore(false);
        shipRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // The first load goes through onRefresh, so it requests page 1.
        shipRefreshLayout.autoRefresh();

    }

    /**
     * Requests whatever pageNum currently holds, which the last successful response has already
     * advanced.
     */
    private void loadMore() {
        requestCOmpanyUserList();
    }

    private void refresh() {
        // The reset makes the next response replace the adapter data instead of appending to it.
        pageNum = 1;
        requestCOmpanyUserList();
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("用户管理");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText("邀请");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openAddAccountPage(mContext);

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_management;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        emptyView = new ShipEmptyView(mContext);
        adapter = new UserManagementAdapter(mContext, addlist);
        userManagementListview.setAdapter(adapter);
        userManagementListview.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                shipRefreshLayout.autoRefresh();
            }
        });
        userManagementListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                showDeleteNoticeDialog(position);
                return false;
            }
        });
    }

    /**
     * The item is read from the list view at the long-pressed position, and that user's id and
     * type are sent for deletion.
     */
    private void showDeleteNoticeDialog(final int position) {

        new AlertDialog.Builder(mContext).setTitle("温馨提示!")
                .setMessage("您确定要删除此账号吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // the list shows all loaded pages, so look the user up in its data
                        deleteUserFromCompanyUser((CompanyUserListRspEntity.CompanyUserEntity) userManagementListview.getItemAtPosition(position), position);
                    }
                }).setNegativeButton("取消", null).show();
    }


    private void requestCOmpanyUserList() {
        RequestManager.requestCompanyUserList(pageNum, pageSize, new HttpRequestCallBack<CompanyUserListRspEntity>() {
            @Override
            public void onSuccess(CompanyUserListRspEntity companyUserListRspEntity) {
                // Skips all UI work when shipRefreshLayout is null, as it is after the bindings
                // are cleared.
                if (shipRefreshLayout != null) {
                    shipRefreshLayout.finishRefresh();
                    emptyView.onNoData();
                    if (companyUserListRspEntity != null) {
                        companyUserEntityList = companyUserListRspEntity.getCompanyUserEntityList();
                        if (companyUserEntityList != null) {
                            administratorlist.clear();
                            ordinarylist.clear();
                            for (int i = 0; i < companyUserEntityList.size(); i++) {
                                // Example: types [1, 2, 1] put the two type-1 users in
                                // ordinarylist and the type-2 user in administratorlist, so
                                // addlist holds the two type-1 users followed by the type-2 user.
                                if (companyUserEntityList.get(i).getType() != 1) {
                                    administratorlist.add(companyUserEntityList.get(i));
                                } else {
                                    ordinarylist.add(companyUserEntityList.get(i));
                                }
                            }
                        }

                        addlist.clear();
                        addlist.addAll(ordinarylist);
                        addlist.addAll(administratorlist);
                        if(addlist!=null){

                            // Page 1 replaces the adapter's data and later pages append to it.
                            // Afterwards pageNum points at the following page.
                            if (pageNum == 1) {
                                adapter.setData(addlist);
                            } else {
                                adapter.addData(addlist);
                            }
                            pageNum++;
                        }else {
                            emptyView.onNoData();
                        }

                    } else {
                        emptyView.onNoData();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (shipRefreshLayout != null) {
                    shipRefreshLayout.finishRefresh();
                    // pageNum is left unchanged on error, so the next load-more asks for the same
                    // page again.
                    emptyView.setErrorCode(errorCode, errorMsg);
                }

            }
        });
    }

    private void deleteUserFromCompanyUser(CompanyUserListRspEntity.CompanyUserEntity userEntity, final int position) {

        // Sends the user's id and type. Only on success is the row at position removed from the
        // adapter and the list redrawn, while errors just show the server's message.
        RequestManager.deleteUserFromCompanyUser(userEntity.getUserId(), userEntity.getType(), new HttpRequestCallBack() {

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                ToastUtils.showToast(mContext, "移除用户成功");
                adapter.remove(position);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });

    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 whenever the activity returns to the foreground, for example after
        // coming back from the add-account page.
        shipRefreshLayout.autoRefresh();
    }
}
