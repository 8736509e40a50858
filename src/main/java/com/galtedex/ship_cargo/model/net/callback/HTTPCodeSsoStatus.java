/*
 * Holds the server's response status codes as enum constants; getValue gives each one's int value.
 */
package com.galtedex.ship_cargo.model.net.callback;

/**
 * 接口返回状态码
 */
public enum HTTPCodeSsoStatus {

    /**
     * 请求成功
     */
    CODE_SUCCESS(0);

    private final int value;

    HTTPCodeSsoStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
