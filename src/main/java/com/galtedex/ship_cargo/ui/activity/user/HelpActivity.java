/*
 * Presents a help menu of three rows and a title bar that finishes the activity. Each row opens a
 * web page under its own title through PageManager.openWebViewPage. ButterKnife routes clicks on
 * the three row ids to the onViewClicked that takes a View, and that method picks the page from
 * the clicked view's id.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class HelpActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.ll_help_regist_guide)
    RelativeLayout llHelpRegistGuide;
    @BindView(R.id.ll_help_question)
    RelativeLayout llHelpQuestion;
    @BindView(R.id.ll_help_raiders)
    RelativeLayout llHelpRaiders;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("帮助");
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    /**
     * An id outside the three listed matches no case and does nothing, so a new row needs its id
     * added both to this annotation and as a case.
     */
    @OnClick({R.id.ll_help_regist_guide, R.id.ll_help_question, R.id.ll_help_raiders})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // mContext is the launching context. Each title and address is fixed in code, so
            // changing a page means editing the matching case.
            case R.id.ll_help_regist_guide:
                // 注册流程
                PageManager.openWebViewPage(mContext, "注册流程", "http://shipping-help.example/static/qa/register.html");
                break;
            case R.id.ll_help_question:
                // 常见问题
                PageManager.openWebViewPage(mContext, "常见问题", "http://shipping-help.example/static/qa/question.html");
                break;
            case R.id.ll_help_raiders:
                // 货主攻略
                PageManager.openWebViewPage(mContext, "货主攻略", "http://shipping-help.example/static/qa/cargo.html");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked() {
    }


}
