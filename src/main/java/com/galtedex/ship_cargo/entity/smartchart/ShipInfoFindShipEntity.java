/*
 * Holds one ship's position, motion and listing fields and adapts them for map markers by
 * implementing IMapMarkerInfo on top of its own getters. Position comes from the two coordinate
 * strings turned into a LatLng, title from the ship name with null or empty replaced by "", and
 * speed from the speed string with 0 for null or empty. Id, MMSI and rotation pass through
 * unchanged. The remaining getters and setters read and write single fields with no checks.
 */
package com.galtedex.ship_cargo.entity.smartchart;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.galtedex.commonlib.util.StringUtils;

import java.io.Serializable;

public class ShipInfoFindShipEntity implements Serializable, IMapMarkerInfo {
    /**
     * Fixed serial version id; changing it makes instances serialized earlier fail to deserialize
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = -8994951129637252814L;
	private String bdLatitude;
	private String bdLongitude;
    private String callSign;
    private String chineseShipName;
	private String direction;
	private String directionName;
	private int level;
	/**
	 * Only heading feeds getHeadRotate; course is stored but not used by any marker method.
	 */
	private String course;
	private String heading;
	private String emptyDateEnd;
	/**
	 * Load bounds are doubles here but strings in CargoShipEmptyDetailBean; copying between them
	 * needs a parse.
	 */
	private double intentionLoadStart;
	private String emptyDateStart;
	private String shipName;
	private String speed;
	private double intentionLoadEnd;
	private String shipMmsi;
	private String emptyPortName;
	private long shipId;
	private int publicType;
	private String companyName;
	private int boatFlag;
	private String shipClassName;
	private String shipJobAreaName;
	/**
	 * Job area is an int here but a string in ShipDetailRspEntity.
	 */
	private int shipJobArea;
    private int shipClass;


	/**
	 * Parses latitude then longitude through StringUtils.String2double, so the result depends on
	 * how that helper treats null or non-numeric text; a new LatLng is built on every call.
	 */
	@Override
	public LatLng getLatLng() {
		return new LatLng(StringUtils.String2double(getBdLatitude()),
				StringUtils.String2double(getBdLongitude()));
	}

	/**
	 * Never returns null: a null or empty shipName gives "", otherwise the name itself.
	 */
	@Override
	public String getTitle() {
		return TextUtils.isEmpty(getShipName()) ? "" : getShipName();
	}

	/**
	 * MMSI comes straight from shipMmsi and may be null, unlike getTitle.
	 */
	@Override
	public String getMMSI() {
		return getShipMmsi();
	}

	@Override
	public long getId() {
		return getShipId();
	}

	/**
	 * Passes the heading string through unchanged, so it may be null; any conversion to an angle
	 * is left to the caller.
	 */
	@Override
	public String getHeadRotate() {
		return getHeading();
	}
	/**
	 * Returns 0 for a null or empty speed, for example speed "" gives 0; other text goes through
	 * String2double.
	 */
	@Override
	public double getShipSpeed(){
		return TextUtils.isEmpty(getSpeed())? 0:StringUtils.String2double(getSpeed());
	}

	public String getHeading() {
		return heading;
	}

	public void setHeading(String heading) {
		this.heading = heading;
	}

	public String getEmptyDateEnd() {
		return emptyDateEnd;
	}

	public void setEmptyDateEnd(String emptyDateEnd) {
		this.emptyDateEnd = emptyDateEnd;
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

	public int getPublicType() {
		return publicType;
	}

	public void setPublicType(int publicType) {
		this.publicType = publicType;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getDirectionName() {
		return directionName;
	}

	public void setDirectionName(String directionName) {
		this.directionName = directionName;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}



	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getShipClassName() {
		return shipClassName;
	}

	public void setShipClassName(String shipClassName) {
		this.shipClassName = shipClassName;
	}


	public int getBoatFlag() {
		return boatFlag;
	}

	public void setBoatFlag(int boatFlag) {
		this.boatFlag = boatFlag;
	}

	public int getShipJobArea() {
		return shipJobArea;
	}

	public void setShipJobArea(int shipJobArea) {
		this.shipJobArea = shipJobArea;
	}

	public String getShipJobAreaName() {
		return shipJobAreaName;
	}

	public void setShipJobAreaName(String shipJobAreaName) {
		this.shipJobAreaName = shipJobAreaName;
	}

    public int getShipClass() {
        return shipClass;
    }

    public void setShipClass(int shipClass) {
        this.shipClass = shipClass;
    }
}
