/*
 * Serializable holder of one located place: coordinates as strings plus address parts from country
 * to street, point of interest and a full address line. OsLocationServerDelegateImpl.toCityInfo
 * fills it through setters, always the coordinates and the address parts only when the Geocoder
 * finds an address, so any address part may be null. Nothing in that path sets aoiName or reset.
 */
package com.zalrilor.locationservice.bean;

import java.io.Serializable;

/**
 * A located place: coordinates and address parts, as the location SDK reports them.
 */
public class OsLocationCityInfo implements Serializable {
    /**
     * Kept as strings, e.g. String.valueOf(120.15) stores "120.15".
     */
    private String longitude;
    private String latitude;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String poiName;
    private String aoiName;
    private String address;
    /** set when the location was reset (e.g. the user picked another city) */
    private boolean reset;

    /**
     * Leaves every field null and reset false; toCityInfo starts from this constructor.
     */
    public OsLocationCityInfo() {
    }

    /**
     * Longitude comes before latitude here; reset stays false.
     */
    public OsLocationCityInfo(String longitude, String latitude, String country, String province, String city,
                              String district, String street, String poiName, String aoiName, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.poiName = poiName;
        this.aoiName = aoiName;
        this.address = address;
    }

    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String poiName) { this.poiName = poiName; }
    public String getAoiName() { return aoiName; }
    public void setAoiName(String aoiName) { this.aoiName = aoiName; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public boolean isReset() { return reset; }
    /**
     * Reads the same field as isReset.
     */
    public boolean getReset() { return reset; }
    public void setReset(boolean reset) { this.reset = reset; }

    @Override
    public String toString() {
        // Prints province, city and district with no separator, e.g. "ProvCityDist" for "Prov",
        // "City" and "Dist"; a missing part prints as "null".
        return "OsLocationCityInfo{" + longitude + "," + latitude + " " + province + city + district + " " + address + "}";
    }
}
