/*
 * Lists signers that RequestManager.getFindCompanyAssigns returns for the keyword in the search
 * field. Tapping one returns it to the caller under the "signer_info" extra with RESULT_OK, then
 * closes the screen. The title bar's action opens the invite screen. The list is fetched again on
 * every onResume, so it is refreshed after returning from that screen. A search key press on the
 * keyboard, or a reload from the empty view, fetches it again for the current keyword.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.waybill.AssignsEntity;
import com.galtedex.ship_cargo.entity.waybill.AssignsRspEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.adapter.SignerAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择签收代表
 */
public class SignerActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.choose_signer_lv)
    ShipListView shipListView;

    @BindView(R.id.et_search_signer)
    EditText etSearchSigner;

    private ShipEmptyView emptyView;

    /**
     * This one list instance is shared with the adapter and the item click handler. Click
     * positions index into it, so it is changed in place and never replaced.
     */
    List<AssignsEntity> signerList;
    SignerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signer;
    }

    @Override
    protected void initView() {
        setTitle();
        emptyView = new ShipEmptyView(mContext);
        signerList = new ArrayList<>();
        adapter = new SignerAdapter(mContext, signerList);
        shipListView.setAdapter(adapter);
        shipListView.setEmptyView(emptyView);
        etSearchSigner.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard's search action: it hides the keyboard, reloads, and
                // consumes the event. Other actions fall through with false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(mContext);
                    refresh();
                    return true;
                }else {
                    return false;
                }
            }
        });
        shipListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The chosen entry is stored as an intent extra, so AssignsEntity must be an extra
                // type that putExtra accepts.
                intent.putExtra("signer_info", signerList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void setTitle() {
        mytitlebar.setTitle("签收代表");
        mytitlebar.setActionText("邀请");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openInviteSigner(mContext);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return to this screen, including after the invite
        // screen closes.
        requestFriendsList();
    }

    @Override
    protected void initData() {
        requestFriendsList();
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                refresh();
            }
        });
    }

    private void refresh() {
        requestFriendsList();
    }

    private void requestFriendsList() {
        // The keyword is sent untrimmed. An empty field sends an empty keyword.
        String keyword = etSearchSigner.getText().toString();
        RequestManager.getFindCompanyAssigns(keyword, new HttpRequestCallBack<AssignsRspEntity>() {
            @Override
            public void onSuccess(AssignsRspEntity t) {
                // The empty view is switched to its no-data state first. The list view shows it
                // only if the adapter ends up empty.
                emptyView.onNoData();
                List<AssignsEntity> assignsEntities = t.getAssignsEntitiesList();
                // A null list is treated as empty, so the hint toast appears and the old entries
                // are still cleared.
                if(assignsEntities == null)assignsEntities = new ArrayList<>();
                if(assignsEntities.size()==0){
                    ToastUtils.showToast(mContext,"搜不到？您还可以点击右上角【邀请】签收代表");
                }
                // Clearing and refilling in place keeps the adapter and click handler pointing at
                // the same list.
                signerList.clear();
                signerList.addAll(assignsEntities);
                adapter.setData(signerList);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure the previous entries stay in the list. Only the empty view gets the
                // error code and message.
                emptyView.setErrorCode(errorCode, errorMsg);
            }
        });

    }
}
