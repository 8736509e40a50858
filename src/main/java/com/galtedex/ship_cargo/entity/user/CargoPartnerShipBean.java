/*
 * A partner's ships: the JSON "data" array becomes a list of ships, each with a name, a numeric
 * level, a class name and a reference tonnage as text.
 */
package com.galtedex.ship_cargo.entity.user;

import com.galtedex.ship_cargo.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 合作伙伴的船舶，data为数组
 */
public class CargoPartnerShipBean extends BaseEntity {
    private static final long serialVersionUID = -319365672407097656L;

    @SerializedName("data")
    private List<DataBean> cargoBeanList;

    public List<DataBean> getCargoBeanList() {
        return cargoBeanList;
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = -1563564372988499855L;

        private String shipName;
        /**
         * A float, so a fractional level such as 4.5 is kept; a missing key leaves 0.0.
         */
        private float level;
        private String shipClassName;
        /**
         * The tonnage stays a string and is not parsed here.
         */
        private String referTonnage;

        public String getShipName() {
            return shipName;
        }

        public float getLevel() {
            return level;
        }

        public String getShipClassName() {
            return shipClassName;
        }

        public String getReferTonnage() {
            return referTonnage;
        }
    }
}
