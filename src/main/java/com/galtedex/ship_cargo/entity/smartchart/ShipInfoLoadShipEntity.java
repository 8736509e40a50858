/*
 * Holds one ship's position, motion and identity, plus the waybills it carries, and exposes them
 * to map code through the IMapMarkerInfo methods. Those marker methods are views over the plain
 * fields: getLatLng parses the two coordinate strings into a Baidu LatLng, getTitle and
 * getShipSpeed guard against null or empty strings, and getMMSI, getId and getHeadRotate forward
 * to their field getters. Fields are filled only through setters, and nothing enforces an order of
 * calls, so a marker read before the setters run sees nulls and zeros. The nested
 * WaybillListEntity also implements Serializable, so the waybill elements can be serialized
 * together with the ship.
 */
package com.galtedex.ship_cargo.entity.smartchart;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.galtedex.commonlib.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class ShipInfoLoadShipEntity implements Serializable, IMapMarkerInfo {

    /**
     * Java serialization checks this value, so data serialized under one value fails to
     * deserialize, with InvalidClassException, once it is changed.
     */
    private static final long serialVersionUID = -7271264710491289456L;

    /**
     * Kept as text and parsed again on every getLatLng call, so setting it has no immediate effect
     * on any LatLng already built.
     */
    private String bdLatitude;
    private String chineseShipName;
    private String bdLongitude;
    /**
     * Passed unparsed to getHeadRotate; course, by contrast, is not used by any marker method.
     */
    private String heading;
    private String shipMmsi;
    private String course;
    /**
     * Numeric class code; shipClassDesc holds a separate text, and no code derives one from the
     * other.
     */
    private int shipClass;
    private String shipName;
    private String callSign;
    /**
     * Text form of the speed; only getShipSpeed converts it, returning 0 when it is null or empty.
     */
    private String speed;
    /**
     * A primitive that stays 0 until set; getId returns it, so unset entities all share id 0.
     */
    private long shipId;
    /**
     * Stays null until setWaybillList is called, and no method here replaces null with an empty
     * list.
     */
    private List<WaybillListEntity> waybillList;
    private int level;
    private String shipClassDesc;

    @Override
    public LatLng getLatLng() {
        return new LatLng(StringUtils.String2double(getBdLatitude()), StringUtils.String2double(getBdLongitude()));
    }

    @Override
    public String getTitle() {
        return TextUtils.isEmpty(getShipName()) ? "" : getShipName();
    }


    @Override
    public String getMMSI() {
        return getShipMmsi();
    }

    @Override
    public long getId() {
        return getShipId();
    }

    @Override
    public String getHeadRotate() {
        return getHeading();
    }

    @Override
    public double getShipSpeed() {
        return TextUtils.isEmpty(getSpeed()) ? 0 : StringUtils.String2double(getSpeed());
    }


    public String getBdLatitude() {
        return bdLatitude;
    }

    public void setBdLatitude(String bdLatitude) {
        this.bdLatitude = bdLatitude;
    }

    public String getChineseShipName() {
        return chineseShipName;
    }

    public void setChineseShipName(String chineseShipName) {
        this.chineseShipName = chineseShipName;
    }

    public String getBdLongitude() {
        return bdLongitude;
    }

    public void setBdLongitude(String bdLongitude) {
        this.bdLongitude = bdLongitude;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getShipMmsi() {
        return shipMmsi;
    }

    public void setShipMmsi(String shipMmsi) {
        this.shipMmsi = shipMmsi;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public int getShipClass() {
        return shipClass;
    }

    public void setShipClass(int shipClass) {
        this.shipClass = shipClass;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getCallSign() {
        return callSign;
    }

    public void setCallSign(String callSign) {
        this.callSign = callSign;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public long getShipId() {
        return shipId;
    }

    public void setShipId(long shipId) {
        this.shipId = shipId;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it also change this
     * entity's list.
     */
    public List<WaybillListEntity> getWaybillList() {
        return waybillList;
    }

    public void setWaybillList(List<WaybillListEntity> waybillList) {
        this.waybillList = waybillList;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getShipClassDesc() {
        return shipClassDesc;
    }

    public void setShipClassDesc(String shipClassDesc) {
        this.shipClassDesc = shipClassDesc;
    }

    /**
     * One waybill on the ship, a pure data holder with no derived methods. Its shipId and shipName
     * repeat the outer fields, but no code keeps the two copies in sync. Fields sharing the suffix
     * F, S or T come in groups of one port id, one port name and one total each.
     */
    public static class WaybillListEntity implements Serializable {

        /**
         * Has its own value, separate from the outer class, so either class can change its
         * serialized form independently.
         */
        private static final long serialVersionUID = 820667855585503789L;

        private String contactCompanyName;
        private String contactName;
        private String contactPhone;
        private long fromPortId;
        private String fromPortName;
        /**
         * A string id kept alongside the long waybillId; nothing here links or checks the two.
         */
        private String id;
        /**
         * Dates are stored as plain strings, and no code parses them or checks that the start
         * comes before the end.
         */
        private String loadDateEnd;
        private String loadDateStart;
        private double loss;
        private int materialCategoryId;
        private String materialCategoryName;
        private int sealedAmount;
        private long shipId;
        private String shipName;
        private double signTotal;
        private int signTotalRange;
        /**
         * The destination port ids are int, while fromPortId is long.
         */
        private int toPortIdF;
        private int toPortIdS;
        private int toPortIdT;
        private String toPortNameF;
        private String toPortNameS;
        private String toPortNameT;
        private double toPortTotalF;
        private double toPortTotalS;
        private double toPortTotalT;
        private int twoPortHour;
        private int water;
        private long waybillId;
        private String waybillNo;

        public String getContactCompanyName() {
            return contactCompanyName;
        }

        public void setContactCompanyName(String contactCompanyName) {
            this.contactCompanyName = contactCompanyName;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public long getFromPortId() {
            return fromPortId;
        }

        public void setFromPortId(long fromPortId) {
            this.fromPortId = fromPortId;
        }

        public String getFromPortName() {
            return fromPortName;
        }

        public void setFromPortName(String fromPortName) {
            this.fromPortName = fromPortName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLoadDateEnd() {
            return loadDateEnd;
        }

        public void setLoadDateEnd(String loadDateEnd) {
            this.loadDateEnd = loadDateEnd;
        }

        public String getLoadDateStart() {
            return loadDateStart;
        }

        public void setLoadDateStart(String loadDateStart) {
            this.loadDateStart = loadDateStart;
        }

        public double getLoss() {
            return loss;
        }

        public void setLoss(double loss) {
            this.loss = loss;
        }

        public int getMaterialCategoryId() {
            return materialCategoryId;
        }

        public void setMaterialCategoryId(int materialCategoryId) {
            this.materialCategoryId = materialCategoryId;
        }

        public String getMaterialCategoryName() {
            return materialCategoryName;
        }

        public void setMaterialCategoryName(String materialCategoryName) {
            this.materialCategoryName = materialCategoryName;
        }

        public int getSealedAmount() {
            return sealedAmount;
        }

        public void setSealedAmount(int sealedAmount) {
            this.sealedAmount = sealedAmount;
        }

        /**
         * This copy of the ship id defaults to 0 and is independent of the outer shipId.
         */
        public long getShipId() {
            return shipId;
        }

        public void setShipId(long shipId) {
            this.shipId = shipId;
        }

        public String getShipName() {
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public double getSignTotal() {
            return signTotal;
        }

        public void setSignTotal(double signTotal) {
            this.signTotal = signTotal;
        }

        public int getSignTotalRange() {
            return signTotalRange;
        }

        public void setSignTotalRange(int signTotalRange) {
            this.signTotalRange = signTotalRange;
        }

        public int getToPortIdF() {
            return toPortIdF;
        }

        public void setToPortIdF(int toPortIdF) {
            this.toPortIdF = toPortIdF;
        }

        public int getToPortIdS() {
            return toPortIdS;
        }

        public void setToPortIdS(int toPortIdS) {
            this.toPortIdS = toPortIdS;
        }

        public int getToPortIdT() {
            return toPortIdT;
        }

        public void setToPortIdT(int toPortIdT) {
            this.toPortIdT = toPortIdT;
        }

        public String getToPortNameF() {
            return toPortNameF;
        }

        public void setToPortNameF(String toPortNameF) {
            this.toPortNameF = toPortNameF;
        }

        public String getToPortNameS() {
            return toPortNameS;
        }

        public void setToPortNameS(String toPortNameS) {
            this.toPortNameS = toPortNameS;
        }

        public String getToPortNameT() {
            return toPortNameT;
        }

        public void setToPortNameT(String toPortNameT) {
            this.toPortNameT = toPortNameT;
        }

        public double getToPortTotalF() {
            return toPortTotalF;
        }

        public void setToPortTotalF(double toPortTotalF) {
            this.toPortTotalF = toPortTotalF;
        }

        public double getToPortTotalS() {
            return toPortTotalS;
        }

        public void setToPortTotalS(double toPortTotalS) {
            this.toPortTotalS = toPortTotalS;
        }

        public double getToPortTotalT() {
            return toPortTotalT;
        }

        public void setToPortTotalT(double toPortTotalT) {
            this.toPortTotalT = toPortTotalT;
        }

        public int getTwoPortHour() {
            return twoPortHour;
        }

        public void setTwoPortHour(int twoPortHour) {
            this.twoPortHour = twoPortHour;
        }

        public int getWater() {
            return water;
        }

        public void setWater(int water) {
            this.water = water;
        }

        /**
         * A primitive long that stays 0 until set, distinct from the string id.
         */
        public long getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(long waybillId) {
            this.waybillId = waybillId;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        /**
         * The value is stored as given, with no format or null check.
         */
        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }
    }
}
