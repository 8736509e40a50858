/*
 * Holds one ship's position, motion and identity, together with its offer of empty capacity
 * (intended load range, empty port and dates, company and direction), and exposes them to map code
 * through IMapMarkerInfo. The marker methods derive their values from the fields the same way as
 * ShipInfoLoadShipEntity: coordinates are parsed on each call, and title and speed guard against
 * null or empty strings. There is no waybill list; shipEmptyId is kept apart from shipId, and only
 * shipId feeds the marker id.
 */
package com.galtedex.ship_cargo.entity.smartchart;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.galtedex.commonlib.util.StringUtils;

import java.io.Serializable;

public class ShipInfoPartnerEntity implements Serializable, IMapMarkerInfo {
    /**
     * Java serialization compares this value, so changing it breaks deserialization of data
     * written before the change.
     */
    private static final long serialVersionUID = 1753910764946162103L;

    private String bdLatitude;
    private String bdLongitude;
    private String chineseShipName;
    private String course;
    private String heading;
    private String shipMmsi;
    private int shipClass;
    private String callSign;
    private String speed;
    private int publicType;
    private String shipClassDesc;

    /**
     * The start and end of the load range are independent doubles that default to 0, and no code
     * checks that start is at most end.
     */
    private double intentionLoadStart;//意向载量开始
    private double intentionLoadEnd;//意向载量结束
    /**
     * Separate from shipId and never used by getId, so markers are still keyed by the ship, not by
     * this record.
     */
    private long shipEmptyId;
    private String emptyPortName;
    private String emptyDateEnd;
    private String emptyDateStart;
    private String companyName;
    /**
     * A code string and its display text are set separately; no code keeps them consistent.
     */
    private String direction;
    private String directionDesc;
    private long shipId;
    private String shipName;
    /**
     * Plain int flags with default 0, read here only through their getters.
     */
    private int boatFlag;
    private int level;

    public long getShipEmptyId() {
        return shipEmptyId;
    }

    public void setShipEmptyId(long shipEmptyId) {
        this.shipEmptyId = shipEmptyId;
    }

    @Override
    public LatLng getLatLng() {
        // A new LatLng is built each call, latitude before longitude as the Baidu constructor
        // requires; invalid strings are left to String2double.
        return new LatLng(StringUtils.String2double(getBdLatitude()), StringUtils.String2double(getBdLongitude()));
    }

    @Override
    public String getTitle() {
        // Null and "" both give "", so the title is never null.
        return TextUtils.isEmpty(getShipName()) ? "" : getShipName();
    }

    @Override
    public String getMMSI() {
        return getShipMmsi();
    }

    @Override
    public long getId() {
        // Uses shipId, not shipEmptyId, so two records for the same ship report the same id.
        return getShipId();
    }

    @Override
    public String getHeadRotate() {
        return getHeading();
    }

    @Override
    public double getShipSpeed() {
        // Null or "" returns 0 without parsing; any other text goes to String2double.
        return TextUtils.isEmpty(getSpeed()) ? 0 : StringUtils.String2double(getSpeed());
    }

    public String getShipClassDesc() {
        return shipClassDesc;
    }

    public void setShipClassDesc(String shipClassDesc) {
        this.shipClassDesc = shipClassDesc;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getPublicType() {
        return publicType;
    }

    public void setPublicType(int publicType) {
        this.publicType = publicType;
    }

    public String getEmptyDateEnd() {
        return emptyDateEnd;
    }

    public void setEmptyDateEnd(String emptyDateEnd) {
        this.emptyDateEnd = emptyDateEnd;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public double getIntentionLoadStart() {
        return intentionLoadStart;
    }

    public void setIntentionLoadStart(double intentionLoadStart) {
        this.intentionLoadStart = intentionLoadStart;
    }

    public String getEmptyDateStart() {
        return emptyDateStart;
    }

    public void setEmptyDateStart(String emptyDateStart) {
        this.emptyDateStart = emptyDateStart;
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

    public double getIntentionLoadEnd() {
        return intentionLoadEnd;
    }

    public void setIntentionLoadEnd(double intentionLoadEnd) {
        this.intentionLoadEnd = intentionLoadEnd;
    }

    public String getDirectionDesc() {
        return directionDesc;
    }

    public void setDirectionDesc(String directionDesc) {
        this.directionDesc = directionDesc;
    }

    public String getBdLongitude() {
        return bdLongitude;
    }

    public void setBdLongitude(String bdLongitude) {
        this.bdLongitude = bdLongitude;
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

    public int getBoatFlag() {
        return boatFlag;
    }

    public void setBoatFlag(int boatFlag) {
        this.boatFlag = boatFlag;
    }

    public String getEmptyPortName() {
        return emptyPortName;
    }

    public void setEmptyPortName(String emptyPortName) {
        this.emptyPortName = emptyPortName;
    }

    public long getShipId() {
        return shipId;
    }

    public void setShipId(long shipId) {
        this.shipId = shipId;
    }

    /**
     * The raw direction code; getDirectionDesc returns a separately set text.
     */
    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
