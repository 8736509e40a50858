package com.galtedex.ship_cargo.model.net;

import okhttp3.Callback;

/**
 * OkHttp Callback with progress reporting; total may be -1 when the length is unknown.
 */
public interface ReqProgressCallBack extends Callback {

    /**
     * @param total    总大小
     * @param current  目前大小
     */
    void onProgress(long total, long current);
}
