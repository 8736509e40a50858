package com.galtedex.ship_cargo.model.net.callback;

import com.galtedex.ship_cargo.entity.BaseEntity;

/**
 * 网络请求回调。Callers implement it as an anonymous class; its type argument names the entity
 * that the response is parsed into (OkBaseHttpImpl reads it from getGenericInterfaces()).
 * Both methods are called on the main thread.
 */
public interface HttpRequestCallBack<T extends BaseEntity> {

    void onSuccess(T t);

    void onError(int errorCode, String errorMsg);
}
