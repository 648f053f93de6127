/*
 * Holds one step of a location request. OsLocationServerDelegateImpl builds a new one for each
 * step rather than changing an old one, and keeps the latest as its last result.
 */
package com.zalrilor.locationservice.bean;

/**
 * The outcome of a location request: where it stands, the located place on success, the reason on failure.
 */
public class OsLocationResultBean {
    private LocationStatus locationStatus;
    /**
     * The service sets it only on LOCATION_SUCCESS; it is null for running and failed results.
     */
    private OsLocationCityInfo locationCityInfo;
    /**
     * The service sets it only on LOCATION_FAILED, to REASON_NO_PERMISSION or REASON_NO_POSITION.
     */
    private String locationFailedReason;

    public OsLocationResultBean() {
    }

    public OsLocationResultBean(LocationStatus locationStatus, OsLocationCityInfo locationCityInfo, String locationFailedReason) {
        this.locationStatus = locationStatus;
        this.locationCityInfo = locationCityInfo;
        this.locationFailedReason = locationFailedReason;
    }

    public LocationStatus getLocationStatus() {
        return locationStatus;
    }

    public void setLocationStatus(LocationStatus locationStatus) {
        this.locationStatus = locationStatus;
    }

    public OsLocationCityInfo getLocationCityInfo() {
        return locationCityInfo;
    }

    public void setLocationCityInfo(OsLocationCityInfo locationCityInfo) {
        this.locationCityInfo = locationCityInfo;
    }

    public String getLocationFailedReason() {
        return locationFailedReason;
    }

    public void setLocationFailedReason(String locationFailedReason) {
        this.locationFailedReason = locationFailedReason;
    }
}
