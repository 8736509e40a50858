/*
 * Carries one route used for task allocation: a ship name, a line name, a starting port and up to
 * three transit ports. Each port is kept as an id string paired with a name string. Nothing is
 * checked or derived, so a transit slot that is never set stays null.
 */
package com.galtedex.ship_cargo.entity.waybill;

import com.galtedex.ship_cargo.entity.BaseEntity;

public class AllocationTaskPortsEntity extends BaseEntity{

    /**
     * 船名
     */
    private String shipName;
    /**
     * 航线名称
     */
    private String lineName;

    /**
     * 起始港口
     */
    private String fromPortId;
    /**
     * The id and the name of a port are set independently and nothing keeps them in step. Updating
     * one without the other leaves them describing different ports.
     */
    private String fromPortName;
    /**
     * 第一中转港
     */
    private String toPortIdF;
    /**
     * The three transit ports are separate field pairs rather than a list, so a reader has to test
     * each pair in turn to find which slots are filled.
     */
    private String toPortNameF;
    /**
     * 第二中转港
     */
    private String toPortIdS;
    private String toPortNameS;

    /**
     * 第三中转港
     */
    private String toPortIdT;
    private String toPortNameT;

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getFromPortId() {
        return fromPortId;
    }

    public void setFromPortId(String fromPortId) {
        this.fromPortId = fromPortId;
    }

    public String getFromPortName() {
        return fromPortName;
    }

    public void setFromPortName(String fromPortName) {
        this.fromPortName = fromPortName;
    }

    public String getToPortIdF() {
        return toPortIdF;
    }

    public void setToPortIdF(String toPortIdF) {
        this.toPortIdF = toPortIdF;
    }

    public String getToPortNameF() {
        return toPortNameF;
    }

    public void setToPortNameF(String toPortNameF) {
        this.toPortNameF = toPortNameF;
    }

    public String getToPortIdS() {
        return toPortIdS;
    }

    public void setToPortIdS(String toPortIdS) {
        this.toPortIdS = toPortIdS;
    }

    public String getToPortNameS() {
        return toPortNameS;
    }

    public void setToPortNameS(String toPortNameS) {
        this.toPortNameS = toPortNameS;
    }

    public String getToPortIdT() {
        return toPortIdT;
    }

    public void setToPortIdT(String toPortIdT) {
        this.toPortIdT = toPortIdT;
    }

    public String getToPortNameT() {
        return toPortNameT;
    }

    public void setToPortNameT(String toPortNameT) {
        this.toPortNameT = toPortNameT;
    }
}
