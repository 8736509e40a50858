/*
 * Loads one ship's details by id from the server and fills a detail page with them; it also offers
 * an info dialog about the rating. initData reads the id from the launching intent, sets the empty
 * view's reload action and starts the first request. getShipDetail puts the empty view into its
 * loading state, then either replaces it with the data on success or switches it to an error state
 * on failure; from that state, reload repeats the same request. initView binds the views and makes
 * the empty view visible, so the page starts covered until a response arrives.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.smartchart.ShipDetailRspEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class MyShipDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key under which callers pass the long ship id this screen loads.
     */
    public static final String SHIP_DETAILS_KEY = "shipId";
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.tv_ship_detail_mmsi)
    TextView tvShipDetailMmsi;
    @BindView(R.id.tv_ship_detail_principal)
    TextView tvShipDetailPrincipal;
    @BindView(R.id.tv_ship_detail_type)
    TextView tvShipDetailType;
    @BindView(R.id.tv_ship_detail_date)
    TextView tvShipDetailDate;
    @BindView(R.id.tv_ship_detail_total_weight)
    TextView tvShipDetailTotalWeight;
    @BindView(R.id.tv_ship_detail_carry)
    TextView tvShipDetailCarry;
    @BindView(R.id.tv_ship_detail_length)
    TextView tvShipDetailLength;
    @BindView(R.id.tv_ship_detail_width)
    TextView tvShipDetailWidth;
    @BindView(R.id.tv_ship_detail_draught)
    TextView tvShipDetailDraught;
    @BindView(R.id.tv_ship_detail_check_type)
    TextView tvShipDetailCheckType;
    @BindView(R.id.tv_ship_detail_project)
    TextView tvShipDetailProject;
    @BindView(R.id.tv_ship_detail_certificate)
    TextView tvShipDetailCertificate;
    @BindView(R.id.tv_ship_line_area)
    TextView tvShipLineArea;
    @BindView(R.id.ratingbar_ship_detail_level)
    RatingBar ratingbarShipDetailLevel;
    @BindView(R.id.tv_ship_details_company_name)
    TextView tvShipDetailsCompanyName;
    @BindView(R.id.ship_details_empty)
    ShipEmptyView emptyView;
    @BindView(R.id.img_ship_detail_level)
    ImageView imgShipDetailLevel;
    @BindView(R.id.tv_panel_browse)
    TextView tvPanelBrowse;

    /**
     * Id sent with every detail request; it is 0 when the launching intent carries no
     * SHIP_DETAILS_KEY extra.
     */
    private long shipId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected  void initData() {
        shipId = getIntent().getLongExtra(SHIP_DETAILS_KEY, 0);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                getShipDetail();
            }
        });
        getShipDetail();
        imgShipDetailLevel.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Binding happens here, so the view fields used below and in initData are only set after
        // this line has run.
        ButterKnife.bind(this);
        titleBar.setTitle(getString(R.string.ship_detail));
        titleBar.setFinishActivity(this);
        // Keeps the page covered by the empty view until a request succeeds and hides it.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ship_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Every call, whether the first one or one from reload, puts the empty view into its loading
     * state and sends a new request for the same shipId.
     */
    private void getShipDetail() {
        emptyView.onLoading();
        RequestManager.getShipDetail(shipId, new HttpRequestCallBack<ShipDetailRspEntity>() {
            @Override
            public void onSuccess(ShipDetailRspEntity shipDetailRspEntity) {
                // The callback can arrive after the screen is gone; a null mContext skips every
                // view update.
                if(mContext != null) {
                    // The empty view is hidden even when the response body is null, which leaves
                    // the layout's default texts in place.
                    emptyView.setVisibility(View.GONE);
                    if(shipDetailRspEntity != null){
                        // The text fields in this group are only overwritten when the server value
                        // is non-empty, so blank values keep whatever the layout already shows.
                        if(!TextUtils.isEmpty(shipDetailRspEntity.getShipName())){
                            tvShipDetailsCompanyName.setText(shipDetailRspEntity.getShipName());
                        }
                        if(!TextUtils.isEmpty(shipDetailRspEntity.getShipMmsi())){
                            tvShipDetailMmsi.setText("移动通信标识(MMSI号):"+shipDetailRspEntity.getShipMmsi());
                        }
                        if(!TextUtils.isEmpty(shipDetailRspEntity.getBusinessUserName())){
                            tvShipDetailPrincipal.setText(shipDetailRspEntity.getBusinessUserName());
                        }
                        if(!TextUtils.isEmpty(shipDetailRspEntity.getShipClassName())){
                            tvShipDetailType.setText(shipDetailRspEntity.getShipClassName());
                        }
                        if(!TextUtils.isEmpty(shipDetailRspEntity.getShipJobAreaName())){
                            tvShipLineArea.setText(shipDetailRspEntity.getShipJobAreaName());
                        }
                        // The view count is treated as text; when it is empty, the panel shows
                        // "1".
                        if(!TextUtils.isEmpty(shipDetailRspEntity.getShipViewNum())){
                            tvPanelBrowse.setText(""+shipDetailRspEntity.getShipViewNum());
                        }else{
                            tvPanelBrowse.setText("1");
                        }
                        // These fields are set without emptiness checks; the numeric values become
                        // text by concatenation with "".
                        tvShipDetailDate.setText(shipDetailRspEntity.getShipBuildTime());
                        tvShipDetailCarry.setText(shipDetailRspEntity.getReferTonnage()+"");
                        tvShipDetailLength.setText(shipDetailRspEntity.getShipLength()+"");
                        tvShipDetailWidth.setText(shipDetailRspEntity.getShipWidth()+"");
                        tvShipDetailDraught.setText(shipDetailRspEntity.getLoadDraught()+"");
                        // Extra certifications are appended after a comma; for example, "A" and
                        // "B" give "A,B". Otherwise only the main list is shown.
                        if (!TextUtils.isEmpty(shipDetailRspEntity.getShipCertificationsOther())){
                            tvShipDetailCheckType.setText(shipDetailRspEntity.getShipCertifications() + ","
                                    + shipDetailRspEntity.getShipCertificationsOther());
                        }else {
                            tvShipDetailCheckType.setText(shipDetailRspEntity.getShipCertifications());
                        }
                        ratingbarShipDetailLevel.setRating(shipDetailRspEntity.getLevel());
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure, the code and message go to the empty view, whose reload listener set
                // in initData repeats the request.
                dismissProgressDialog();
                emptyView.setErrorCode(errorCode, errorMsg);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only the rating icon is registered with this listener in initData, so it is the only id
        // handled here.
        switch (view.getId()){
            case R.id.img_ship_detail_level:
                DialogManager dialog = new DialogManager(mContext);
                // A fixed info dialog about what the rating is based on: the left label is empty,
                // the right label is "知道了", and neither handler does anything.
                dialog.showCommonDialog("船舶评级","依据船舶的运营、船龄、结构、管理评级","","知道了",new DialogManager.DialogBtnClick() {
                    @Override
                    public void btn_leftClick() {
                    }
                    @Override
                    public void btn_rightClick() {

                    }
                });
                break;
        }
    }
}
