/*
 * Static entry point for network calls. request() checks the action and its params, takes the
 * IBaseHttp returned by HttpFactory.getOKHttp(), and dispatches on the params' request type to
 * get, post or upload with the caller's callback. cancel() forwards a tag to the cancel of that
 * same backend, which matches the tag each request carries.
 */
package com.galtedex.ship_cargo.model.net;

import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.model.net.factory.HttpFactory;

/**
 * @类描述:网络请求代理接口入口
 */

public class HttpRequestProxy {

    private static final String TAG = "HttpRequestProxy";

    public static void request(IBaseAction baseAction, HttpRequestCallBack httpRequestCallBack) {
        LogUtils.d(TAG, "request()");

        // When the action or its params are null, the method only logs and returns, and the
        // callback is never invoked.
        if (baseAction == null || baseAction.getParams() == null) {
            LogUtils.e(TAG, "request(), baseAction or baseAction.getParams is null");
            return;
        }

        IBaseHttp netRequest = HttpFactory.getOKHttp();

        // Only these three types are dispatched, and there is no default case. Any other type
        // sends nothing and calls nothing back, and a null type makes the enum switch throw
        // NullPointerException.
        switch (baseAction.getParams().getType()) {
            case GET:
                netRequest.get(baseAction.getParams(), httpRequestCallBack);
                break;
            case POST:
                netRequest.post(baseAction.getParams(), httpRequestCallBack);
                break;
            case UPLOAD_POST:
                netRequest.upload(baseAction.getParams(), httpRequestCallBack);
                break;
        }
    }

    /**
     * The tag must equal the one set in the request's params for a call to be found.
     */
    public static void cancel(final String tag) {
        IBaseHttp netRequest = HttpFactory.getOKHttp();
        netRequest.cancel(tag);
    }

}
