/*
 * Contract for the HTTP backend. get, post and upload each deliver a parsed BaseEntity subtype or
 * an error to an HttpRequestCallBack. cancel stops calls by tag, and downLoad writes a URL to a
 * file while reporting progress.
 */
package com.galtedex.ship_cargo.model.net;

import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;

/**
 * @类描述: 网络请求分发类
 */

public interface IBaseHttp {

    /**
     * The OkHttp implementation applies these with TimeUnit.SECONDS: 60 s connect, 100 s read and
     * 60 s write.
     */
    int CONNECT_TIMEOUT = 60;
    int READ_TIMEOUT = 100;
    int WRITE_TIMEOUT = 60;

    <T extends BaseEntity> void get(HttpRequestParams netRequestParams, HttpRequestCallBack<T> callback);

    <T extends BaseEntity> void post(HttpRequestParams netRequestParams, HttpRequestCallBack<T> callback);

    <T extends BaseEntity> void upload(HttpRequestParams netRequestParams, HttpRequestCallBack<T> callback);

    void cancel(final String tag);

    <T extends BaseEntity> void downLoad(String url, String dest, String desDir, ReqProgressCallBack callback);

}
