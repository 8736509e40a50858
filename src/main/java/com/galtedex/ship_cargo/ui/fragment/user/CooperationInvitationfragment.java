/*
 * Shows the paged list of partner invitations, filtered by a search keyword, with pull-to-refresh,
 * load-more and a per-row delete action. refresh resets the page to 1 and bumps refreshGeneration.
 * getIvitationList captures both values before the request and drops any reply whose page or
 * generation has since changed, so a slow older search cannot overwrite a newer one. Keyword
 * typing, becoming visible, resuming, the empty view's reload and each delete all lead back to a
 * refresh. A null srlPartnerIvtitation marks views that are already unbound, and every network
 * callback checks it before touching the UI.
 */
package com.galtedex.ship_cargo.ui.fragment.user;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.user.PartnerInvitationBean;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.fragment.user.adapter.PartnerlvitationAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 我的合作伙伴 待我邀请
 */
public class CooperationInvitationfragment extends BaseFragment {

    @BindView(R.id.online_Edittext)
    EditText onlineEdittext;
    @BindView(R.id.partnerlvitation_listView)
    ShipListView partnerlvitationListView;
    @BindView(R.id.srl_partner_Ivtitation)
    ShipRefreshLayout srlPartnerIvtitation;
    private ShipEmptyView emptyView;
    private PartnerlvitationAdapter adapter;
    private List<PartnerInvitationBean.InvitationBean> list;
    /**
     * Both values are passed unchanged as the first two arguments of submitAgreeOrRefuse in
     * refuseInvitation.
     */
    private final int HANDLER_TYPE_REFUSE = 3;
    private final int IS_OPEN_SHIP_FALSE = 0;
    /**
     * Next page to request; it starts at 1 and rises by one after each page that returns a list,
     * so with pageSize 20, two loaded pages leave it at 3.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Raised on every refresh so that replies to requests sent before it can be recognised and
     * ignored.
     */
    private int refreshGeneration = 0;
    private String keywords = "";//搜索关键词
    /**
     * Holds at most one pending search refresh at a time.
     */
    private Handler refreshHandler = new Handler();

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_partnerlvitation;
    }

    @Override
    protected void initData() {
        srlPartnerIvtitation.setEnableLoadmore(true);

        srlPartnerIvtitation.setEnableAutoLoadmore(false);
        srlPartnerIvtitation.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });

    }

    private void refresh() {
        pageNum = 1;
        refreshGeneration++;
        getIvitationList();

    }

    /**
     * Keeps the current pageNum and generation, so it fetches the page after the last one that
     * loaded.
     */
    private void loadMore() {
        getIvitationList();
    }

    @Override
    protected void initView(View view) {

        emptyView = new ShipEmptyView(mContext);
        list = new ArrayList<>();
        adapter = new PartnerlvitationAdapter(mContext, list);
        partnerlvitationListView.setAdapter(adapter);
        partnerlvitationListView.setEmptyView(emptyView);

        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // Goes through the layout's onRefresh, so the spinner shows and refresh resets
                // paging.
                srlPartnerIvtitation.autoRefresh();
            }
        });

        onlineEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = onlineEdittext.getText().toString();
                // Only a real change of text restarts the timer, so setting the same text again
                // sends no request.
                if (onlineEdittext != null && !input.equals(keywords)) {
                    keywords = input;
                    // Cancels any search still waiting, so fast typing ends in a single refresh
                    // for the last keyword.
                    refreshHandler.removeCallbacksAndMessages(null);
                    refreshHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    }, 500);//延时500毫秒，输入停止后500毫秒才触发搜索。
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adapter.setOnRefuseInvitationListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PartnerInvitationBean.InvitationBean entity = adapter.getItem(position);
                if (entity != null) {
                    // A row that can still be agreed is refused through submitAgreeOrRefuse; any
                    // other row is removed with deleteRecord. Both paths reload the list whether
                    // the call succeeds or fails.
                    if (entity.canAgree()) {
                        refuseInvitation(entity.getPartnerId());
                    } else {
                        RequestManager.deleteRecord(0, entity.getPartnerId(), new HttpRequestCallBack() {
                            @Override
                            public void onSuccess(BaseEntity baseEntity) {
                                if (srlPartnerIvtitation != null) {
                                    ToastUtils.showToast(mContext, "删除成功");
                                    srlPartnerIvtitation.autoRefresh();
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                if (srlPartnerIvtitation != null) {
                                    ToastUtils.showToast(mContext, errorMsg);
                                    srlPartnerIvtitation.autoRefresh();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    private void getIvitationList() {
        // Copies of the page and generation at send time, which the reply compares with the live
        // fields.
        final int requestPage = pageNum;
        final int requestGeneration = refreshGeneration;

        RequestManager.getPartnerIvitation(pageNum, pageSize, keywords, new HttpRequestCallBack<PartnerInvitationBean>() {
            @Override
            public void onSuccess(PartnerInvitationBean partnerlvitationBean) {
                if (srlPartnerIvtitation != null) {
                    // The spinner and empty-view state are reset before the staleness check, so a
                    // dropped reply still ends the loading indicator.
                    emptyView.onNoData();
                    srlPartnerIvtitation.finishRefresh();
                    // Example: page 2 is loading when the keyword changes; refresh sets pageNum to
                    // 1 and the generation from 4 to 5, so the old reply for page 2, generation 4,
                    // is ignored.
                    if (requestPage != pageNum || requestGeneration != refreshGeneration) {
                        return;
                    }
                    if (partnerlvitationBean != null) {
                        List<PartnerInvitationBean.InvitationBean> lvitationList = partnerlvitationBean.getLvitationList();

                        if (lvitationList != null) {

                            // Page 1 replaces the rows and later pages append; pageNum moves on
                            // only here, so a page that failed is requested again by the next
                            // load-more.
                            if (pageNum == 1) {
                                adapter.setData(lvitationList);
                            } else {
                                adapter.addData(lvitationList);
                            }
                            pageNum++;
                        } else {
                            // A null list on page 1 is handed to setData as it is; on a later page
                            // it only shows a no-more-data toast, and pageNum stays.
                            if (pageNum == 1) {
                                adapter.setData(lvitationList);
                            } else {
                                ToastUtils.showToast(mContext, "没有更多数据");
                            }
                        }
                    }
                }
            }


            @Override
            public void onError(int errorCode, String errorMsg) {
                if (srlPartnerIvtitation != null) {
                    srlPartnerIvtitation.finishRefresh();
                    // An error keeps the current rows and pageNum and passes the code and message
                    // to the empty view.
                    emptyView.setErrorCode(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Sends the refuse request for one partner and refreshes the list on either outcome; only
     * success shows a toast.
     */
    private void refuseInvitation(long partnerId) {
        RequestManager.submitAgreeOrRefuse(IS_OPEN_SHIP_FALSE, HANDLER_TYPE_REFUSE, partnerId, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity BaseEntity) {
                if (srlPartnerIvtitation != null) {
                    ToastUtils.showToast(mContext, "删除成功");
                    srlPartnerIvtitation.autoRefresh();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (srlPartnerIvtitation != null) {
                    srlPartnerIvtitation.autoRefresh();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The layout field is null until views are bound, so a visibility change before that is
        // skipped. onResume may refresh again, and because each refresh bumps the generation, only
        // the last reply is used.
        if (isVisibleToUser && srlPartnerIvtitation != null) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getUserVisibleHint()){
            refresh();
        }
    }
}
