package com.service.dbcitys.entity;

/**
 * An area code that was replaced (a district merged into another): the old code, the code and name that stand for
 * it now (greenDAO entity, table of CityMapsDao).
 */
public class CityMaps {

    private String areaCode;
    private String newAreaCode;
    private String newAreaName;

    public CityMaps() {
    }

    public CityMaps(String areaCode, String newAreaCode, String newAreaName) {
        this.areaCode = areaCode;
        this.newAreaCode = newAreaCode;
        this.newAreaName = newAreaName;
    }

    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public String getNewAreaCode() { return newAreaCode; }
    public void setNewAreaCode(String newAreaCode) { this.newAreaCode = newAreaCode; }
    public String getNewAreaName() { return newAreaName; }
    public void setNewAreaName(String newAreaName) { this.newAreaName = newAreaName; }
}
