/*
 * Shows a remote page in a ShipWebView, taking its URL, starting title and whether sharing is
 * offered from the launching Intent's extras. initView wires the back, close and share controls.
 * initData then reads the extras, registers a listener that feeds page title and load progress
 * into the header, and starts the load. Back first walks the page's own history before it leaves
 * the screen.
 */
package com.galtedex.ship_cargo.ui.activity.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.widget.webview.ShipWebView;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.webview)
    ShipWebView webview;
    /**
     * Copied from the SHARE extra in initData and decides whether the share control is visible.
     */
    private boolean isShare;
    /**
     * Intent extra keys that callers use to pass the page URL, the header title and the share
     * flag.
     */
    public static final String URL = "remoteUrl";
    public static final String TITLE = "remoteTitle";
    public static final String SHARE = "shareImage";
    private String remoteUrl;
    private String remoteTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_layout;
    }

    @Override
    protected void initView() {
        ivBack.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        tvShare.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        remoteUrl = intent.getStringExtra(URL);
        remoteTitle = intent.getStringExtra(TITLE);
        // Defaults to true, so the share control shows unless a caller explicitly passes false.
        isShare = intent.getBooleanExtra(SHARE, true);
        // The caller's title is set first, and a non-empty title reported later by the page
        // replaces it.
        updateTitle(remoteTitle);
        tvShare.setVisibility(isShare ? View.VISIBLE : View.GONE);
        webview.setWebViewListener(new ShipWebView.WebViewListener() {
            @Override
            public void onProgressChanged(int newProgress) {
                updateProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(String title) {
                updateTitle(title);
            }

            @Override
            public void onPageStarted(String url) {

            }

            @Override
            public void onPageFinished(String url) {

            }

        });

        //加载Url
        webview.loadUrl(remoteUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back steps through web history via onBackPressed, while close finishes the screen at
            // once.
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_share:
                webview.share();
                break;

        }
    }

    private void reload() {
        webview.reload();
    }

    @Override
    public void onBackPressed() {
        // With no web view bound, the back press is consumed and the screen stays open.
        if (webview != null) {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    private void updateTitle(String title) {
        // Null or empty titles are ignored, so the header keeps its current text.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    private void updateProgress(int newProgress) {

        // Only values strictly between 0 and 100 show the bar; for example, 45 shows it at 45,
        // while 0 or 100 on completion hides it.
        if (newProgress > 0 && newProgress < 100) {
            pbProgress.setVisibility(View.VISIBLE);
            pbProgress.setProgress(newProgress);
        } else {
            pbProgress.setVisibility(View.GONE);
        }
    }
}
