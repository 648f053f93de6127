package unnamed;

import android.text.TextUtils;

/**
 * The city the home shows now (set by QjHomeFragment when its page changes: area code, parent area code, located or
 * not, title "district address" or the city name) and the located district. Its pages open the city's detail with
 * primaryKey (the area code) and secondaryKey (the title); the fragment delegate reads locationName/locationCode.
 * The area code and title are also kept as the settings' primary and secondary keys, where the other pages read
 * the current city.
 */
public class LocationStore {

    /** The one store, under each name its callers use. */
    public static final LocationStore eneity = new LocationStore();

    private String areaCode;
    private String parentAreaCode;
    private String district;
    private String detailAddress;
    private String title;
    private boolean positionCity;

    public static LocationStore getInstance() {
        return eneity;
    }

    public static LocationStore getSharedInstance() {
        return eneity;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        SettingsStore.getSharedInstance().setPrimaryKey(getPrimaryKey());
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        SettingsStore.getSharedInstance().setSecondaryKey(getSecondaryKey());
    }

    public boolean isPositionCity() {
        return positionCity;
    }

    public void setPositionCity(boolean positionCity) {
        this.positionCity = positionCity;
    }

    /** The shown city's area code. */
    public String getPrimaryKey() {
        return areaCode == null ? "" : areaCode;
    }

    /** The shown city's name: its title, else its district. */
    public String getSecondaryKey() {
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        return district == null ? "" : district;
    }

    public String getLocationCode() {
        return areaCode;
    }

    public String getLocationName() {
        return TextUtils.isEmpty(title) ? district : title;
    }
}
