/*
 * Wraps a response whose "data" array Gson turns into a list of PortEntity. The list is null when
 * the key is absent and is returned as held, without a copy.
 */
package com.galtedex.ship_cargo.entity.task;

import com.google.gson.annotations.SerializedName;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.panel.PortEntity;

import java.util.List;

public class PortListRspEntity extends BaseEntity{

    private static final long serialVersionUID = 4297262882937185600L;
    @SerializedName("data")
    private List<PortEntity> portListEntity;

    public List<PortEntity> getPortListEntity() {
        return portListEntity;
    }


    public void setPortListEntity(List<PortEntity> portListEntity) {
        this.portListEntity = portListEntity;
    }
}
