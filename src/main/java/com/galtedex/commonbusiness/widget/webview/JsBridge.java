/*
 * Receives page metadata strings from JavaScript and stores each on the owning ShipWebView.
 * ShipWebView registers one instance under its bridge name, its injected scripts call these
 * methods, and it reads the stored values when sharing.
 */
package com.galtedex.commonbusiness.widget.webview;

import android.webkit.JavascriptInterface;

/**
 * 方法调用 请求
 */
public class JsBridge{
    /**
     * Null checks below guard each call, so a bridge built with a null view drops every value.
     */
    private ShipWebView mWebView;

    JsBridge(ShipWebView webView) {
        mWebView = webView;
    }

    @JavascriptInterface
    public void setShareTitle(String title) {
        if (mWebView != null) {
            mWebView.setShareTitle(title);
        }
    }

    @JavascriptInterface
    public void setShareDesc(String desc) {
        if (mWebView != null) {
            mWebView.setShareDesc(desc);
        }
    }

    @JavascriptInterface
    public void setShareUrl(String url) {
        if (mWebView != null) {
            mWebView.setShareUrl(url);
        }
    }

    @JavascriptInterface
    public void setShareImageUrl(String url) {
        if (mWebView != null) {
            mWebView.setShareImageUrl(url);
        }
    }

    /**
     * Stored as the page description, which is only a fallback for the share description.
     */
    @JavascriptInterface
    public void setDesc(String desc) {
        if (mWebView != null) {
            mWebView.setHtmlDesc(desc);
        }
    }
}
