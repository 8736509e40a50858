/*
 * Shows a partner's company, business contact and ships, and lets the user pick ships and save
 * them for that partner. The partner id comes in as an intent extra. A request fetches that
 * partner's ships, and only when it succeeds is the list adapter built and filled and the company,
 * contact name and phone shown. The title bar action sends the adapter's selected ships for the
 * partner, closes the screen on success and shows the error text otherwise. Tapping the add-to row
 * folds the ship list in and out.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.panel.ShipDetailsEntity;
import com.galtedex.ship_cargo.entity.user.PartnerShipReqEntity;
import com.galtedex.ship_cargo.entity.user.PartnerShipsRspEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.user.adapter.ChoosePartnerShipsAdapter;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;
import com.galtedex.commonlib.util.ToastUtils;

/**
 * 维护船舶界面
 */
public class MaintainActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_maintain_name)
    TextView tvMaintainName;
    @BindView(R.id.tv_maintain_contact)
    TextView tvMaintainContact;
    @BindView(R.id.tv_maintain_phone)
    TextView tvMaintainPhone;
    @BindView(R.id.tv_maintain_addto)
    TextView tvMaintainAddto;
    @BindView(R.id.img_maintain_arrow)
    ImageView imgMaintainArrow;
    @BindView(R.id.rl_maintain_addto)
    RelativeLayout rlMaintainAddto;
    @BindView(R.id.lv_maintain)
    ListView lvMaintain;
    @BindView(R.id.maintain_company_name)
    TextView maintainCompanyName;
    @BindView(R.id.maintain_user_name)
    TextView maintainUserName;
    @BindView(R.id.maintain_user_phone)
    TextView maintainUserPhone;
    /**
     * Key under which callers put the partner id; initData reads this key, while initView reads
     * the key "partnerId".
     */
    public static final String PARTNER_ID = "partner_id";
    /**
     * Stays null until the first successful ship request; savePartnerShipsInfo treats null as
     * nothing to save.
     */
    private ChoosePartnerShipsAdapter maintainAdapter;
    /**
     * Partner id as text; savePartnerShipsInfo parses it as a long, so it must hold a decimal
     * number by the time the user saves.
     */
    private String partnerId;
    /**
     * Replaced by a new empty list on each ship request and handed to the new adapter, whose data
     * setData then replaces.
     */
    private List<ShipDetailsEntity> mList;

    @Override
    protected void initData() {
        partnerId = getIntent().getStringExtra(PARTNER_ID);
        requestParterShipList();
    }

    //船舶列表
    private void requestParterShipList() {
        // A fresh empty list per request, so the adapter built in setListView starts empty until
        // setData fills it.
        mList = new ArrayList<>();
        // Fetches the ships for partnerId. Views are touched only in onSuccess, so on an error the
        // list and header texts keep their layout values.
        RequestManager.getFindPartnerShips(partnerId, new HttpRequestCallBack<PartnerShipsRspEntity>() {
            @Override
            public void onSuccess(PartnerShipsRspEntity baseEntity) {
                // The adapter is created here rather than in initView, so it exists only after a
                // successful fetch; each later success replaces it with a new one.
                setListView();
                maintainAdapter.setData(baseEntity.getPartShipEntityList());

                // The header texts come from the same response as the ship list.
                maintainCompanyName.setText(baseEntity.getCompanyName());
                maintainUserName.setText(baseEntity.getBusinessUserName());
                maintainUserPhone.setText(baseEntity.getBusinessUserPhone());

            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Builds a new adapter over mList and attaches it; multiple choice mode lets several rows stay
     * checked at once.
     */
    private void setListView() {
        maintainAdapter = new ChoosePartnerShipsAdapter(mContext, mList);
        lvMaintain.setAdapter(maintainAdapter);
        lvMaintain.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lvMaintain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

    }

    @Override
    protected void initView() {
        setTitle();
        partnerId = getIntent().getStringExtra("partnerId");
    }

    private void setTitle() {
        mytitlebar.setTitle(R.string.mine_maintain);
        mytitlebar.setActionText("完成");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setFinishActivity(this);
        // The action text saves the selection. The progress dialog shown here is dismissed when the
        // save finishes or cannot start.
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                savePartnerShipsInfo();
            }
        });
    }

    //保存伙伴建立的船舶信息
    private void savePartnerShipsInfo() {

        // No adapter means the ship list never loaded, so there is nothing to send; the dialog
        // opened by the action click is closed before returning.
        if (maintainAdapter == null) {
            dismissProgressDialog();
            return;
        }
        List<PartnerShipReqEntity> entityList = maintainAdapter.getSelectedData();
        if (entityList != null) {
            // Sends the selection with a first argument of 0 and partnerId parsed as a long;
            // Long.parseLong throws NumberFormatException if partnerId is null or not a number,
            // for example "12a".
            RequestManager.requestHandlerPartnerShips(0, Long.parseLong(partnerId), maintainAdapter.getSelectedData(), new HttpRequestCallBack() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    // The dialog is dismissed before finish so it does not outlive the activity's
                    // window.
                    dismissProgressDialog();
                    finish();

                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // On failure the screen stays open with the selection intact, and the server's
                    // message is shown as a toast.
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, errorMsg);
                }
            });
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintain;
    }


    /**
     * Bound to both the arrow image and the add-to row; only the row toggles the list.
     */
    @OnClick({R.id.img_maintain_arrow, R.id.rl_maintain_addto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_maintain_arrow:
                break;
            case R.id.rl_maintain_addto:
                // Any state other than GONE, INVISIBLE included, collapses the list; the arrow
                // points up while the list is shown and down while it is hidden.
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
     * Helpers that return 500 ms slide animations measured against the animated view's own height;
     * they do not start them, so callers must.
     */
    public static class AnimationUtil {
        private static final String TAG = AnimationUtil.class.getSimpleName();

        /**
         * 从控件所在位置移动到控件的底部
         */
        public static TranslateAnimation moveToViewBottom() {
            // Arguments are fromX, toX, fromY, toY, all relative to the view itself: X stays at 0
            // and Y goes from 0 to 1.0, so a view 300 px tall slides 300 px down over 500 ms.
            TranslateAnimation mHiddenAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f);
            mHiddenAction.setDuration(500);
            return mHiddenAction;
        }

        /**
         * 从控件的底部移动到控件所在位置
         */
        public static TranslateAnimation moveToViewLocation() {
            // The reverse of moveToViewBottom: Y runs from 1.0 to 0, so a view 300 px tall starts
            // one height below its place and slides up into it.
            TranslateAnimation mHiddenAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            mHiddenAction.setDuration(500);
            return mHiddenAction;
        }

    }

}
