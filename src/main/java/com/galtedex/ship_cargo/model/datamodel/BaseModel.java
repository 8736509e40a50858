/*
 * Holds one HTTP client, taken from HttpFactory when the class loads, in a static field that any
 * caller can read or replace.
 */
package com.galtedex.ship_cargo.model.datamodel;

import com.galtedex.ship_cargo.model.net.IBaseHttp;
import com.galtedex.ship_cargo.model.net.factory.HttpFactory;

public class BaseModel {
    public static IBaseHttp iHttp = HttpFactory.getOKHttp();
}
