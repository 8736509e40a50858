/*
 * Shows one partner's details passed in the intent, loads that partner's ship list into a
 * collapsible list, and sends a submit request when the title bar action is tapped. initView
 * creates the empty list and adapter. initData reads the extras, fills the text views and starts
 * the fetch, whose callback hands the rows to the adapter. The submit callback hides the progress
 * dialog either way and closes the screen only on success.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.user.CargoPartnerShipBean;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.user.adapter.PartnerMaintainAdapter;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class PartnerMaintainActivity extends BaseActivity {

    /**
     * Intent extra keys; PARTNER_ID is read as a string and parsed to a long, the others are read
     * as plain strings.
     */
    public static final String PARTNER_ID = "partner_id",
            SHIP_COMPANY_NAME = "shipCompanyName",
            BUSINESS_USER_NAME = "businessUserName",
            BUSINESS_USER_PHONE = "businessUserPhone";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.img_maintain_arrow)
    ImageView imgMaintainArrow;
    @BindView(R.id.lv_maintain)
    ListView lvMaintain;
    @BindView(R.id.rl_maintain_addto)
    RelativeLayout rlMaintainAddto;
    @BindView(R.id.partner_maintain_company_name)
    TextView partnerMaintainCompanyName;
    @BindView(R.id.partner_maintain_user_name)
    TextView partnerMaintainUserName;
    @BindView(R.id.partner_maintain_phone)
    TextView partnerMaintainPhone;
    private long partnerId;//合作伙伴ID
    private String shipCompanyName;
    private String businessUserName;
    private String businessUserPhone;
    private PartnerMaintainAdapter adapter;
    /**
     * Backing list handed to the adapter here; the fetch passes its result to setData rather than
     * adding to this list.
     */
    private List<CargoPartnerShipBean.DataBean> mList;

    @Override
    protected void initView() {
        setTitle();
        mList = new ArrayList<>();
        // The adapter must exist before the fetch started in initData calls back, since onSuccess
        // uses it.
        adapter = new PartnerMaintainAdapter(mContext, mList);
        lvMaintain.setAdapter(adapter);
    }
    @Override
    protected void initData() {
        // The id must arrive as a numeric string; a missing or non-numeric extra makes
        // Long.parseLong throw here, before the other fields are set.
        partnerId = Long.parseLong(getIntent().getStringExtra(PARTNER_ID));
        shipCompanyName = getIntent().getStringExtra(SHIP_COMPANY_NAME);
        businessUserName = getIntent().getStringExtra(BUSINESS_USER_NAME);
        businessUserPhone = getIntent().getStringExtra(BUSINESS_USER_PHONE);
        partnerMaintainCompanyName.setText(shipCompanyName);
        partnerMaintainUserName.setText(businessUserName);
        partnerMaintainPhone.setText(businessUserPhone);
        requestMyShipList();
    }

    private void setTitle() {
        mytitlebar.setTitle("邀请伙伴");
        mytitlebar.setActionText("完成");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both submit callbacks dismiss this dialog.
                showProgressDialog();
                submitAgreeOrRefuse(partnerId);
            }
        });
    }

    /**
     * 获取我的船舶列表
     */
    private void requestMyShipList() {
        RequestManager.getCargoPartnerShip(partnerId, new HttpRequestCallBack<CargoPartnerShipBean>() {
            @Override
            public void onSuccess(CargoPartnerShipBean bean) {
                // A null response changes nothing; a response with a null list shows a toast and
                // keeps the adapter's current rows.
                if (bean != null) {
                    List<CargoPartnerShipBean.DataBean> data = bean.getCargoBeanList();
                    if (data != null) {
                        adapter.setData(data);
                    } else {
                        ToastUtils.showToast(mContext, "没有更多数据");
                    }
                }
            }

            @Override
            public void onError(int errorcode, String msg) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner_maintain;
    }


    /**
     * 列表显示与隐藏
     */
    @OnClick({R.id.img_maintain_arrow, R.id.rl_maintain_addto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the arrow itself does nothing; only the surrounding row toggles the list.
            case R.id.img_maintain_arrow:
                break;
            case R.id.rl_maintain_addto:
                // Flips between GONE and VISIBLE and swaps the arrow to match: up while the list
                // shows, down while it is hidden.
                if (lvMaintain.getVisibility() == View.GONE) {
                    lvMaintain.setVisibility(View.VISIBLE);
                    imgMaintainArrow.setImageResource(R.mipmap.up_arrow);
                } else {
                    lvMaintain.setVisibility(View.GONE);
                    imgMaintainArrow.setImageResource(R.mipmap.down_arrow);
                }
                break;
        }
    }
    /**
     * 提交同意或拒绝
     */
    private void submitAgreeOrRefuse(long partnerId) {
        // The partner id goes with two fixed leading arguments; the response body is not read.
        RequestManager.submitAgreeOrRefuse(0, 2, partnerId, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity bean) {
                dismissProgressDialog();
                // Closes the screen only once the request succeeds.
                finish();
            }

            @Override
            public void onError(int errorcode, String msg) {
                // On error the screen stays open, so the action can be tapped again.
                dismissProgressDialog();
            }
        });
    }
}
