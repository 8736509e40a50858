/*
 * Pairs ship details in a ShipVoBean with a CargoShipEmptyDetailBean in one response object; both
 * are plain references that stay null until set, and each accessor only reads or writes its field.
 */
package com.galtedex.ship_cargo.entity.panel;

import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.shipment.CargoShipEmptyDetailBean;

public class ShipMentInfoRspEntity extends BaseEntity {

    private static final long serialVersionUID = 3507821868456166454L;

    private ShipVoBean shipVo;
    private CargoShipEmptyDetailBean cargoShipEmptyDetail;

    public void setShipVo(ShipVoBean shipVo) {
        this.shipVo = shipVo;
    }

    public ShipVoBean getShipVo() {
        return shipVo;
    }

    public CargoShipEmptyDetailBean getCargoShipEmptyDetail() {
        return cargoShipEmptyDetail;
    }

    public void setCargoShipEmptyDetail(CargoShipEmptyDetailBean cargoShipEmptyDetail) {
        this.cargoShipEmptyDetail = cargoShipEmptyDetail;
    }
}
