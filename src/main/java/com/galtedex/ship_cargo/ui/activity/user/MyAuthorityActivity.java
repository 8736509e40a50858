/*
 * Lists the current user's roles. initView attaches an adapter over an empty list, and initData
 * reads the role list from the stored user info and passes it to the adapter. A null role list
 * also shows a toast.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.widget.ListView;

import butterknife.BindView;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.common.RoleRspEntity;
import com.galtedex.ship_cargo.entity.user.UserInfoEntity;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.user.adapter.MyAuthorityListAdapter;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyAuthorityActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.slv_authority_listview)
    ListView slvAuthorityListview;


    private MyAuthorityListAdapter adapter;
    /**
     * Starts empty so the adapter has a list before roles load; loadMore later replaces this
     * reference, so the adapter learns of the roles only through setData.
     */
    private List<RoleRspEntity.RoleEntity> AuthorityEntityList = new ArrayList<>();

    @Override
    protected void initData() {
        loadMore();
    }


    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_myauthority);
        mytitlebar.setFinishActivity(this);

        adapter = new MyAuthorityListAdapter(mContext, AuthorityEntityList);
        slvAuthorityListview.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_authority;
    }

    /**
     * Needs adapter, which initView creates. If ucUser is null, the field keeps its empty list and
     * the final setData passes that; if the role list is null, a toast is shown and null is still
     * passed to setData.
     */
    private void loadMore() {
         UserInfoEntity.UcUserEntity ucUser=UserManager.getInstance().getUserInfo().getUcUser();
         if (ucUser!=null) {
             AuthorityEntityList = ucUser.getRoleLists();

             if (AuthorityEntityList != null) {
                 adapter.setData(AuthorityEntityList);
             } else {
                 ToastUtils.showToast(mContext, "没有更多数据");
             }
         }

        adapter.setData(AuthorityEntityList);
    }
}
