/*
 * Hands out the instance from OkBaseHttpImpl.getInstance as the IBaseHttp that requests are sent
 * through.
 */
package com.galtedex.ship_cargo.model.net.factory;

import com.galtedex.ship_cargo.model.net.IBaseHttp;
import com.galtedex.ship_cargo.model.net.OkBaseHttpImpl;

/**
 * 网络请求实现工厂
 */
public class HttpFactory {

    public static IBaseHttp getOKHttp() {
        return OkBaseHttpImpl.getInstance();
    }
}
