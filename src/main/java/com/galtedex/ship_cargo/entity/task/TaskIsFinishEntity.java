/*
 * Holds two int codes, waybillStatus and status, each 0 until set. Nothing here interprets them or
 * decides whether a task is finished.
 */
package com.galtedex.ship_cargo.entity.task;

import com.galtedex.ship_cargo.entity.BaseEntity;

public class TaskIsFinishEntity extends BaseEntity {
    private int waybillStatus;

    private int status ;

    public int getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
