/*
 * Holds descriptive ship and company data as a BaseEntity subclass, with one accessor pair per
 * field and no checks or derived values. shipBuildTime and the dimensions and capacities
 * (shipLength, shipWidth, loadDraught, totalStorage, referTonnage) are Strings, so callers must
 * parse them before arithmetic or comparison. ShipMentInfoRspEntity embeds this class as its ship
 * part.
 */
package com.galtedex.ship_cargo.entity.panel;

import com.galtedex.ship_cargo.entity.BaseEntity;

public class ShipVoBean extends BaseEntity{

    private static final long serialVersionUID = 5849454674748810810L;
    private String companyLevelName;
    private String shipClassName;
    private String shipJobAreaName;
    private String companyName;
    /**
     * The only int field; companyLevelName is separate text, and nothing ties the two together.
     */
    private int level;
    /**
     * Length, width and draught are text, so a value like "95.5" must be parsed, for example with
     * Double.parseDouble, before comparison.
     */
    private String shipLength;
    private String shipWidth;
    private String loadDraught;
    private String totalStorage;
    /**
     * String here but int in ShipDetailsEntity; Integer.parseInt turns "1200" into 1200, while
     * blank or decimal text throws NumberFormatException.
     */
    private String referTonnage;
    /**
     * Text as received; no date parsing happens here.
     */
    private String shipBuildTime;

    public String getCompanyLevelName() {
        return companyLevelName;
    }

    public void setCompanyLevelName(String companyLevelName) {
        this.companyLevelName = companyLevelName;
    }

    public String getShipClassName() {
        return shipClassName;
    }

    public void setShipClassName(String shipClassName) {
        this.shipClassName = shipClassName;
    }

    public String getShipJobAreaName() {
        return shipJobAreaName;
    }

    public void setShipJobAreaName(String shipJobAreaName) {
        this.shipJobAreaName = shipJobAreaName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getShipLength() {
        return shipLength;
    }

    public void setShipLength(String shipLength) {
        this.shipLength = shipLength;
    }

    public String getShipWidth() {
        return shipWidth;
    }

    public void setShipWidth(String shipWidth) {
        this.shipWidth = shipWidth;
    }

    public String getLoadDraught() {
        return loadDraught;
    }

    public void setLoadDraught(String loadDraught) {
        this.loadDraught = loadDraught;
    }

    public String getTotalStorage() {
        return totalStorage;
    }

    public void setTotalStorage(String totalStorage) {
        this.totalStorage = totalStorage;
    }

    public String getReferTonnage() {
        return referTonnage;
    }

    public void setReferTonnage(String referTonnage) {
        this.referTonnage = referTonnage;
    }

    public String getShipBuildTime() {
        return shipBuildTime;
    }

    public void setShipBuildTime(String shipBuildTime) {
        this.shipBuildTime = shipBuildTime;
    }
}
