/*
 * A mutable holder for a user's nickname, picture URL, roal and roalCode. The constructor fills
 * all four fields and the setters replace them one at a time. There is no no-argument constructor,
 * so callers must supply every value when they create one.
 */
package com.galtedex.ship_cargo.model.db.domain;

/**
 * @类描述:环信用户信息类
 */

public class ImUser {
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getRoalCode() {
        return roalCode;
    }

    public void setRoalCode(int roalCode) {
        this.roalCode = roalCode;
    }

    public String getRoal() {
        return roal;
    }

    public void setRoal(String roal) {
        this.roal = roal;
    }

    private String picUrl;

    private int roalCode;
    private String roal;

    /**
     * The parameter order is nickName, picUrl, roal, roalCode, with the string roal before the
     * int, which differs from the field declaration order.
     */
    public ImUser(String nickName, String picUrl, String roal, int roalCode) {
        this.nickName = nickName;
        this.picUrl = picUrl;
        this.roal = roal;
        this.roalCode = roalCode;
    }
}
