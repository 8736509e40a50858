/*
 * Carries one ship listing as a plain bean with private fields, each read and written only through
 * its own getter and setter, which pass values straight through with no checks, parsing or
 * copying. Dates, times, ranges, temperature and material category lists are held as raw strings,
 * so any parsing or ordering checks fall to the callers. Primitive fields start at zero and list
 * and string fields at null until set. The two lists are kept by reference.
 */
package com.galtedex.ship_cargo.entity.shipment;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.util.List;

public class CargoShipEmptyDetailBean extends BaseEntity {
    /**
     * Fixed serial version id; if instances are serialized through the base type, changing this
     * value stops copies written earlier from being read back.
     */
    private static final long serialVersionUID = -3864289454375416549L;
    /**
     * Plain int with no allowed range enforced here; an unset flag reads as 0, the same as an
     * explicit 0.
     */
    private int boatFlag;
    /**
     * Kept apart from directions further down; nothing here keeps the two lists the same length or
     * in matching order, so a caller pairing them by index must check both.
     */
    private List<String> directionNames;
    /**
     * Both empty dates are free-form strings; the setters accept any text, including null, and
     * never check that the start comes before the end.
     */
    private String emptyDateEnd;
    private String emptyDateStart;
    /**
     * Port id and port name are set independently, so changing one leaves the other stale unless
     * the caller updates both.
     */
    private long emptyPortId;
    private String emptyPortName;
    /**
     * Separate from shipId below: getId returns this field, not the ship's id, and both read 0
     * when never set.
     */
    private long id;
    /**
     * Intended load bounds stay as strings here, while ShipInfoFindShipEntity holds fields of the
     * same names as double, so copying between the two needs a parse.
     */
    private String intentionLoadEnd;
    private String intentionLoadStart;
    /**
     * Ids and names are each a single string; no code here splits them or checks that their counts
     * match.
     */
    private String intentionMaterialCategoryIds;
    private String intentionMaterialCategoryNames;
    /**
     * Each range value has a separate Str companion; setting intentionRangeEnd does not update
     * intentionRangeEndStr or the reverse, so both must be written together.
     */
    private String intentionRangeEnd;
    private String intentionRangeEndStr;
    private String intentionRangeStart;
    private String intentionRangeStartStr;
    /**
     * Three id fields with suffixes F, S and T, each beside a name field of the same suffix; every
     * setter writes only its own field, so an id and its name can drift apart.
     */
    private long latestMaterialCategoryIdF;
    private long latestMaterialCategoryIdS;
    private long latestMaterialCategoryIdT;
    private String latestMaterialCategoryNameF;
    private String latestMaterialCategoryNameS;
    private String latestMaterialCategoryNameT;
    private int publicType;
    private long shipId;
    private String shipName;
    private String shipNo;
    private String temperature;
    private String updateTime;

    /**
     * Held as a string here, whereas ShipDetailRspEntity and ShipInfoFindShipEntity hold shipClass
     * as int, so values moved between them need conversion.
     */
    private String shipClass;
    private String shipClassName;
    /**
     * Integer list held by reference; null is accepted and not replaced with an empty list.
     */
    private List<Integer> directions;


    public String getShipClass() {
        return shipClass;
    }

    public void setShipClass(String shipClass) {
        this.shipClass = shipClass;
    }

    public String getShipClassName() {
        return shipClassName;
    }

    public void setShipClassName(String shipClassName) {
        this.shipClassName = shipClassName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getBoatFlag() {
        return boatFlag;
    }

    public void setBoatFlag(int boatFlag) {
        this.boatFlag = boatFlag;
    }

    public String getEmptyDateEnd() {
        return emptyDateEnd;
    }

    public void setEmptyDateEnd(String emptyDateEnd) {
        this.emptyDateEnd = emptyDateEnd;
    }

    public String getEmptyDateStart() {
        return emptyDateStart;
    }

    public void setEmptyDateStart(String emptyDateStart) {
        this.emptyDateStart = emptyDateStart;
    }

    public long getEmptyPortId() {
        return emptyPortId;
    }

    public void setEmptyPortId(long emptyPortId) {
        this.emptyPortId = emptyPortId;
    }

    public String getEmptyPortName() {
        return emptyPortName;
    }

    public void setEmptyPortName(String emptyPortName) {
        this.emptyPortName = emptyPortName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIntentionLoadEnd() {
        return intentionLoadEnd;
    }

    public void setIntentionLoadEnd(String intentionLoadEnd) {
        this.intentionLoadEnd = intentionLoadEnd;
    }

    public String getIntentionLoadStart() {
        return intentionLoadStart;
    }

    public void setIntentionLoadStart(String intentionLoadStart) {
        this.intentionLoadStart = intentionLoadStart;
    }

    public String getIntentionMaterialCategoryIds() {
        return intentionMaterialCategoryIds;
    }

    public void setIntentionMaterialCategoryIds(String intentionMaterialCategoryIds) {
        this.intentionMaterialCategoryIds = intentionMaterialCategoryIds;
    }

    public String getIntentionMaterialCategoryNames() {
        return intentionMaterialCategoryNames;
    }

    public void setIntentionMaterialCategoryNames(String intentionMaterialCategoryNames) {
        this.intentionMaterialCategoryNames = intentionMaterialCategoryNames;
    }

    public String getIntentionRangeEnd() {
        return intentionRangeEnd;
    }

    public void setIntentionRangeEnd(String intentionRangeEnd) {
        this.intentionRangeEnd = intentionRangeEnd;
    }

    public String getIntentionRangeEndStr() {
        return intentionRangeEndStr;
    }

    public void setIntentionRangeEndStr(String intentionRangeEndStr) {
        this.intentionRangeEndStr = intentionRangeEndStr;
    }

    public String getIntentionRangeStart() {
        return intentionRangeStart;
    }

    public void setIntentionRangeStart(String intentionRangeStart) {
        this.intentionRangeStart = intentionRangeStart;
    }

    public String getIntentionRangeStartStr() {
        return intentionRangeStartStr;
    }

    public void setIntentionRangeStartStr(String intentionRangeStartStr) {
        this.intentionRangeStartStr = intentionRangeStartStr;
    }

    public long getLatestMaterialCategoryIdF() {
        return latestMaterialCategoryIdF;
    }

    public void setLatestMaterialCategoryIdF(long latestMaterialCategoryIdF) {
        this.latestMaterialCategoryIdF = latestMaterialCategoryIdF;
    }

    public long getLatestMaterialCategoryIdS() {
        return latestMaterialCategoryIdS;
    }

    public void setLatestMaterialCategoryIdS(long latestMaterialCategoryIdS) {
        this.latestMaterialCategoryIdS = latestMaterialCategoryIdS;
    }

    public long getLatestMaterialCategoryIdT() {
        return latestMaterialCategoryIdT;
    }

    public void setLatestMaterialCategoryIdT(long latestMaterialCategoryIdT) {
        this.latestMaterialCategoryIdT = latestMaterialCategoryIdT;
    }

    public String getLatestMaterialCategoryNameF() {
        return latestMaterialCategoryNameF;
    }

    public void setLatestMaterialCategoryNameF(String latestMaterialCategoryNameF) {
        this.latestMaterialCategoryNameF = latestMaterialCategoryNameF;
    }

    public String getLatestMaterialCategoryNameS() {
        return latestMaterialCategoryNameS;
    }

    public void setLatestMaterialCategoryNameS(String latestMaterialCategoryNameS) {
        this.latestMaterialCategoryNameS = latestMaterialCategoryNameS;
    }

    public String getLatestMaterialCategoryNameT() {
        return latestMaterialCategoryNameT;
    }

    public void setLatestMaterialCategoryNameT(String latestMaterialCategoryNameT) {
        this.latestMaterialCategoryNameT = latestMaterialCategoryNameT;
    }

    public int getPublicType() {
        return publicType;
    }

    public void setPublicType(int publicType) {
        this.publicType = publicType;
    }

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

    public String getShipNo() {
        return shipNo;
    }

    public void setShipNo(String shipNo) {
        this.shipNo = shipNo;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    /**
     * Returns the stored list itself, so a caller that adds to or clears it changes this bean too.
     */
    public List<String> getDirectionNames() {
        return directionNames;
    }

    /**
     * Stores the caller's list without copying; later changes the caller makes to that list show
     * up here.
     */
    public void setDirectionNames(List<String> directionNames) {
        this.directionNames = directionNames;
    }

    public List<Integer> getDirections() {
        return directions;
    }

    public void setDirections(List<Integer> directions) {
        this.directions = directions;
    }
}
