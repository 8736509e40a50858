/*
 * Shows the help menu: a titled bar with a back action and three rows, each of which opens a web
 * page through PageManager with its own title and a URL from HttpUrlConstants.PAGE_URL.
 */
package com.galtedex.ship_cargo.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.ll_help_regist_guide)
    RelativeLayout llHelpRegistGuide;
    @BindView(R.id.ll_help_raiders)
    RelativeLayout llHelpRaiders;
    @BindView(R.id.ll_help_question)
    RelativeLayout llHelpQuestion;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // initView only sets up the title bar; the rows need no setup here because their clicks
        // are bound by annotation.
        mytitlebar.setTitle("帮助");
        mytitlebar.setFinishActivity(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    /**
     * One handler serves all three rows; the clicked view's id picks which title and URL go to
     * openWebViewPage, and an id outside the three cases does nothing.
     */
    @OnClick({R.id.ll_help_regist_guide, R.id.ll_help_raiders, R.id.ll_help_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_help_regist_guide:
                PageManager.openWebViewPage(mContext,"注册流程", HttpUrlConstants.PAGE_URL.REGISTE_GUIDE_URL,false);
                break;
            case R.id.ll_help_raiders:
                PageManager.openWebViewPage(mContext,"货主攻略", HttpUrlConstants.PAGE_URL.RAIDER_URL,false);
                break;
            case R.id.ll_help_question:
                PageManager.openWebViewPage(mContext,"常见问题",HttpUrlConstants.PAGE_URL.QUESTION_URL,false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick()
    public void onViewClicked() {
    }
}
