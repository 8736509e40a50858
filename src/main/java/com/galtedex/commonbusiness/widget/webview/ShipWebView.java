/*
 * Gathers share data from the loaded page and hands it to ShareManager, and forwards page events
 * to an optional listener. share() first resets the share fields and injects one script per meta
 * tag. Each script reports a tag's content back through JsBridge, which calls the setters here.
 * After a fixed delay on the UI thread, dealShare() fills any still-empty field from page
 * fallbacks and shares. The share fields are the only state shared between the bridge calls and
 * the UI thread.
 */
package com.galtedex.commonbusiness.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtedex.commonbusiness.manager.ShareManager;
import com.galtedex.commonlib.manager.ThreadManager;

public class ShipWebView extends WebView {
    /**
     * Used both to register the bridge and inside the injected scripts, so the two must stay equal
     * or the scripts call an undefined object.
     */
    private final String JS_BRIDGE_NAME = "ScaJsBridge";
    private final String SHARE_TITLE_NAME = "og:title";
    private final String SHARE_DESC_NAME = "og:description";
    private final String SHARE_URL_NAME = "og:url";
    private final String SHARE_IMAGE_URL_NAME = "og:image";
    /**
     * Looked up by the name attribute, unlike the og: entries above, which are matched by
     * property.
     */
    private final String HTML_DESC_NAME = "description";
    private Activity mActivity;
    private WebViewListener mWebViewListener;
    private volatile String shareTitle, shareDesc, shareUrl, shareImageUrl, htmlDesc;

    public ShipWebView(Context context) {
        super(context);
        init();
    }

    public ShipWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShipWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Every load skips the HTTP cache, so metadata always comes from a fresh copy of the page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setWebChromeClient(new MyChromeClient());
        setWebViewClient(new MyWebViewClient());
        addJavascriptInterface(new JsBridge(this), JS_BRIDGE_NAME);
    }

    public void setWebViewListener(WebViewListener listener) {
        mWebViewListener = listener;
    }

    /**
     * Callers pass a string prefixed with "javascript:" so the same text also works on the
     * pre-KitKat loadUrl path. On newer versions the script's result is discarded because no
     * callback is given.
     */
    public void loadJavascript(String javascript) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(javascript, null);
        } else {
            loadUrl(javascript);
        }
    }

    public void setShareTitle(String title) {
        shareTitle = title;
    }

    public void setShareDesc(String desc) {
        shareDesc = desc;
    }

    public void setShareUrl(String url) {
        shareUrl = url;
    }

    public void setShareImageUrl(String imageUrl) {
        shareImageUrl = imageUrl;
    }

    public void setHtmlDesc(String desc) {
        htmlDesc = desc;
    }

    public void share() {
        loadShareInfo();
        // give the page scripts time to report the meta values back through the bridge
        ThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dealShare();
            }
        }, 100);
    }

    /**
     * Fallback order: title falls back to the page title. The description falls back to the meta
     * description, then to the title. The URL falls back to the current URL. For example, a page
     * with only a title "News" and no meta tags shares "News" as both title and description with
     * getUrl() as the link. The image URL gets no fallback and may be empty.
     */
    private void dealShare() {
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = getTitle();
        }
        if (TextUtils.isEmpty(shareDesc)) {
            shareDesc = htmlDesc;
        }
        if (TextUtils.isEmpty(shareDesc)) {
            shareDesc = shareTitle;
        }
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = getUrl();
        }
        // The view's context must be an Activity here, or the cast throws ClassCastException.
        ShareManager.getInstance().shareUrl((Activity) getContext(), shareTitle, shareDesc, shareUrl, shareImageUrl);
    }

    /**
     * Clearing first keeps values from an earlier page from leaking into this share. If a queried
     * meta tag is absent, querySelector yields null and getAttribute throws in the page, so the
     * bridge is never called and the field stays "". A tag with no content attribute sends null
     * instead; TextUtils.isEmpty treats both the same.
     */
    private void loadShareInfo() {
        shareTitle = "";
        shareDesc = "";
        shareUrl = "";
        shareImageUrl = "";
        htmlDesc = "";
        loadJavascript("javascript:"
                + JS_BRIDGE_NAME + "." + "setShareTitle" + "("
                + "document.querySelector('meta[property=\""+ SHARE_TITLE_NAME +"\"]')" + "." + "getAttribute('content')" + ")" + ";");
        loadJavascript("javascript:"
                + JS_BRIDGE_NAME + "." + "setShareDesc" + "("
                + "document.querySelector('meta[property=\""+ SHARE_DESC_NAME +"\"]')" + "." + "getAttribute('content')" + ")" + ";");
        loadJavascript("javascript:"
                + JS_BRIDGE_NAME + "." + "setShareUrl" + "("
                + "document.querySelector('meta[property=\""+ SHARE_URL_NAME +"\"]')" + "." + "getAttribute('content')" + ")" + ";");
        loadJavascript("javascript:"
                + JS_BRIDGE_NAME + "." + "setShareImageUrl" + "("
                + "document.querySelector('meta[property=\""+ SHARE_IMAGE_URL_NAME +"\"]')" + "." + "getAttribute('content')" + ")" + ";");
        loadJavascript("javascript:"
                + JS_BRIDGE_NAME + "." + "setDesc" + "("
                + "document.querySelector('meta[name=\""+ HTML_DESC_NAME +"\"]')" + "." + "getAttribute('content')" + ")" + ";");

    }

    /**
     * Forwards load progress and the document title to the listener, if one is set.
     */
    private class MyChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mWebViewListener != null) {
                mWebViewListener.onProgressChanged(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (mWebViewListener != null) {
                mWebViewListener.onReceivedTitle(title);
            }
        }
    }

    /**
     * Forwards page start and finish events with their URL to the listener, if one is set.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (mWebViewListener != null) {
                mWebViewListener.onPageStarted(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mWebViewListener != null) {
                mWebViewListener.onPageFinished(url);
            }
        }

    }

    /**
     * Callbacks for page lifecycle and title. Set one with setWebViewListener; a null listener
     * simply receives nothing.
     */
    public interface WebViewListener {
        void onPageStarted(String url);

        void onPageFinished(String url);

        void onProgressChanged(int newProgress);

        void onReceivedTitle(String title);
    }

}
