/*
 * A phone contact as a name and number pair, set once by the constructor and read through getters.
 * It is Serializable, so it can travel in a Bundle or Intent.
 */
package com.galtedex.ship_cargo.entity.common;

import java.io.Serializable;

/**
 * 通讯录联系人（姓名、电话）
 */
public class ContactInfoEntity implements Serializable {
    private static final long serialVersionUID = 2143558077626442507L;

    private String name;
    private String phone;

    public ContactInfoEntity(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
