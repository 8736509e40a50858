/*
 * Holds three display strings for one cooperative ship entry: a name, a phone and a data text. It
 * is built either all at once through the three-argument constructor or empty and then filled by
 * setters, and toString prints all three values quoted.
 */
package com.galtedex.ship_cargo.entity.user;

public class MyCooperativeShipBean {
    private String itemMyCooperativeShipName;
    private String itemMyCooperativeShipPhone;
    private String itemMyCooperativeShipData;

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null' and an empty one as
     * ''.
     */
    @Override
    public String toString() {
        return "MyCooperativeShipBean{" +
                "itemMyCooperativeShipName='" + itemMyCooperativeShipName + '\'' +
                ", itemMyCooperativeShipPhone='" + itemMyCooperativeShipPhone + '\'' +
                ", itemMyCooperativeShipData='" + itemMyCooperativeShipData + '\'' +
                '}';
    }

    public String getItemMyCooperativeShipName() {
        return itemMyCooperativeShipName;
    }

    public void setItemMyCooperativeShipName(String itemMyCooperativeShipName) {
        this.itemMyCooperativeShipName = itemMyCooperativeShipName;
    }

    public String getItemMyCooperativeShipPhone() {
        return itemMyCooperativeShipPhone;
    }

    public void setItemMyCooperativeShipPhone(String itemMyCooperativeShipPhone) {
        this.itemMyCooperativeShipPhone = itemMyCooperativeShipPhone;
    }

    public String getItemMyCooperativeShipData() {
        return itemMyCooperativeShipData;
    }

    public void setItemMyCooperativeShipData(String itemMyCooperativeShipData) {
        this.itemMyCooperativeShipData = itemMyCooperativeShipData;
    }

    /**
     * Arguments are stored in name, phone, data order; swapping them still compiles because all
     * three are Strings.
     */
    public MyCooperativeShipBean(String itemMyCooperativeShipName, String itemMyCooperativeShipPhone, String itemMyCooperativeShipData) {
        this.itemMyCooperativeShipName = itemMyCooperativeShipName;
        this.itemMyCooperativeShipPhone = itemMyCooperativeShipPhone;
        this.itemMyCooperativeShipData = itemMyCooperativeShipData;
    }

    /**
     * Leaves all three fields null until the setters run.
     */
    public MyCooperativeShipBean() {
    }
}
